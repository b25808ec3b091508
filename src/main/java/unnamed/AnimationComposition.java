/*
 * Holds the state of a Lottie composition: frame range and rate, bounds, layers, precompositions,
 * image assets, fonts, characters and glyphs, plus the warnings collected so far. Its methods only
 * read these fields: getDuration turns the frame range into milliseconds, findFont looks up a font
 * by name, and toString lists the layers.
 */
package unnamed;

import android.graphics.Rect;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnimationComposition {
    public float endFrame;
    public float startFrame;
    public Rect bounds;
    public SparseArrayCompat<GlyphInfo> sparseGlyphs;
    public Map<String, CharacterInfo> characters;
    public Map<String, List<Layer>> precomps;
    public Map<String, ImageAssetInfo> imageAssets;
    public float frameRate;
    public List<FontInfo> fonts;
    public LongSparseArray<Layer> layersById;
    public List<Layer> layers;
    public boolean hasDependencies;
    public int unusedCount = 0;
    public final PerfTracker perfTracker = new PerfTracker();
    /**
     * A set, so a repeated warning is stored once, even though addWarning logs it again on every
     * call.
     */
    public final HashSet<String> warnings = new HashSet<>();

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void addWarning(String str) {
        WarningLogger.warning(str);
        this.warnings.add(str);
    }

    public final float getDuration() {
        // Frame count divided by frames per second gives seconds, and times 1000 gives
        // milliseconds. The cast to long drops the fraction before the value widens back to float.
        // Example: frames 0 to 90 at 30 fps give 3000; frames 0 to 100 at 30 fps give 3333.33,
        // returned as 3333.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    @Nullable
    public final FontInfo findFont(String str) {
        // Scans fonts in list order and returns the first match, ignoring case; returns null when
        // no font matches.
        int size = this.fonts.size();
        for (int i = 0; i < size; i++) {
            FontInfo fontInfo = this.fonts.get(i);
            String str2 = fontInfo.name;
            // also matches a name that carries a trailing carriage return
            if (str2.equalsIgnoreCase(str) || (str2.endsWith("\r") && str2.substring(0, str2.length() - 1).equalsIgnoreCase(str))) {
                return fontInfo;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        // Appends, for every layer in list order, the string its a("\t") call returns.
        Iterator<Layer> it = this.layers.iterator();
        while (it.hasNext()) {
            sb.append(it.next().a("\t"));
        }
        return sb.toString();
    }
}
