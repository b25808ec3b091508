/*
 * Casts both arguments to a_2 and returns them as a Pair in argument order; an argument of another
 * type fails with ClassCastException.
 */
package unnamed;

import kotlin.Pair;

public final class PairCreator implements BinaryFunction {

    @Override
    public final Object invoke(Object o, Object o1) {
        kotlin.reflect.jvm.internal.impl.descriptors.a_2 _this = (kotlin.reflect.jvm.internal.impl.descriptors.a_2) o;
        kotlin.reflect.jvm.internal.impl.descriptors.a_2 overridden = (kotlin.reflect.jvm.internal.impl.descriptors.a_2) o1;
        return new Pair<>(_this, overridden);
    }
}
