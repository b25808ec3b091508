/*
 * Rebuilds a PercentageRating from a Bundle to satisfy the Bundleable creator contract. It also
 * offers three small string helpers.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.PercentageRating;

public final class PercentageRatingCreator implements Bundleable.Creator {
    public static int lengthWithOffset(int top, String log) {
        // String.valueOf turns a null log into the four-character text "null", so the result is
        // then 4 plus top.
        return String.valueOf(log).length() + top;
    }

    public static String appendNumber(int base, String uploadId) {
        // Appends the number's decimal text, so base 7 with uploadId "ab" yields "ab7".
        return new StringBuilder(uploadId).append(base).toString();
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        return PercentageRating.b(bundle);
    }
}
