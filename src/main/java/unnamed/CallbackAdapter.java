package unnamed;

import android.view.Display;

import androidx.arch.core.util.Function;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jallenia.base.base.BaseActivity;
import com.jallenia.calendar.ui.chart.activity.ChartPieActivity;
import com.jallenia.calendar.ui.chart.viewmodel.ChartViewModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * Each interface method casts target to its own type, so an instance only works for the one
 * callback its target matches.
 */
public final class CallbackAdapter implements QMUIBottomSheet.d.a_2, ListenerSet.Event, Function,
        VideoFrameReleaseHelper.DisplayHelper.Listener {
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public void a(QMUIBottomSheet qMUIBottomSheet, int i, String str) {
        // Reading the static field makes sure the class is initialized
        int classInit = ChartPieActivity.classInitTrigger;
        BaseActivity activity = (ChartPieActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The sheet is dismissed before the selection is stored in the view model.
        qMUIBottomSheet.dismiss();
        ((ChartViewModel) activity.getMViewModel()).setSelectedIndex(i);
    }

    @Override
    public Object apply(Object obj) {
        return RoomDatabase.a((RoomDatabase) this.target, (SupportSQLiteDatabase) obj);
    }

    @Override
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.k0((AnalyticsListener.EventTime) this.target, (AnalyticsListener) obj);
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }
}
