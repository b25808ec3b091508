package unnamed;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jallenia.calendar.ui.my.activity.ReminderActivity;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

/**
 * One instance serves several callback interfaces; only fromBundle reads kind, where 0 restores an
 * ad playback state and any other value a track selection override.
 */
public final class MediaFactoryHelper implements Bundleable.Creator, Function, ChunkExtractor.Factory, QMUIDialogAction.a_2 {
    public final int kind;

    public MediaFactoryHelper(int kind) {
        this.kind = kind;
    }

    // Builds prefix + fragment + suffix as a string
    public static String join(String prefix, Fragment fragment, String suffix) {
        // A null fragment is appended as the text "null" rather than throwing.
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static StringBuilder startBuilder(String text) {
        return new StringBuilder().append(text);
    }

    @Override
    public final void b(QMUIDialog dialog) {
        // Reading this static field is what forces ReminderActivity's class to initialize before
        // the dialog closes; the local itself is never used.
        int classInitTrigger = ReminderActivity.classInitTrigger;
        dialog.dismiss();
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Boxes the database's schema version as an Integer, so callers get an Object and must
        // cast it back.
        return ((SupportSQLiteDatabase) obj).getVersion();
    }

    @Override // com.google.android.exoplayer2.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Any kind other than 0, including negative values, falls through to the track selection
        // override.
        switch (this.kind) {
            case 0:
                return AdPlaybackState.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

}
