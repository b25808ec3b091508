/*
 * Predicate that accepts a MIME type string only when IntentSanitizer.Builder.isAllowedType
 * approves it; non-String input throws ClassCastException.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SafeIntentStringPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        String mimeType = (String) obj;
        return IntentSanitizer.Builder.isAllowedType(mimeType);
    }
}
