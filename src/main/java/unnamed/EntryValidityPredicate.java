/*
 * Adapts SuperficialValidation.a to a Predicate; any argument that is not a Map.Entry throws
 * ClassCastException.
 */
package unnamed;

import com.google.auto.common.SuperficialValidation;

import java.util.Map;
import java.util.function.Predicate;

public final class EntryValidityPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return SuperficialValidation.a((Map.Entry) obj);
    }
}
