/*
 * Adapts an annotation value into a boxed Double so it can be passed wherever a plain Function is
 * expected.
 */
package unnamed;

import com.google.auto.common.AnnotationValues;

import java.util.function.Function;

import javax.lang.model.element.AnnotationValue;

public final class AnnotationDoubleFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object value) {
        // The input must be an AnnotationValue; any other object fails the cast with a
        // ClassCastException.
        return Double.valueOf(AnnotationValues.getDouble((AnnotationValue) value));
    }
}
