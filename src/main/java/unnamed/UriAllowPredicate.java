/*
 * Adapts a static Uri check in IntentSanitizer.Builder to Predicate, casting each tested object to
 * Uri.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class UriAllowPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.m((Uri) obj);
    }
}
