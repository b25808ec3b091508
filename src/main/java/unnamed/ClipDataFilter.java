/*
 * Predicate that casts each object to ClipData and returns the result of IntentSanitizer.Builder.q
 * for it.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataFilter implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.q((ClipData) obj);
    }
}
