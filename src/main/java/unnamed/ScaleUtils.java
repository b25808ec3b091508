/*
 * Static helpers for a linear map and a five-part string build. The class also serves as a
 * Function that reads a database's maximum size and as an ID3 frame predicate that defers to
 * Mp3Extractor.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;

public final class ScaleUtils implements Function, Id3Decoder.FramePredicate {
    public static double mapLinear(double d, double d2, double d3, double d4) {
        // Subtracts d2, multiplies by d3 and then adds d4, so (5, 2, 3, 1) gives (5 - 2) * 3 + 1 =
        // 10.
        return (d - d2) * d3 + d4;
    }

    public static StringBuilder buildString(int i, String str, String str2, String str3, String str4) {
        // i only sets the builder's initial capacity, so longer content still fits.
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4);
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
    }

    @Override // com.google.android.exoplayer2.metadata.id3.Id3Decoder.FramePredicate
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }
}
