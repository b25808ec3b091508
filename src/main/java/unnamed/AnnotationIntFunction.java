/*
 * Function that reads an annotation value as an int through AnnotationValues.getInt and returns it
 * boxed as an Integer.
 */
package unnamed;

import com.google.auto.common.AnnotationValues;

import java.util.function.Function;

import javax.lang.model.element.AnnotationValue;

public final class AnnotationIntFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object value) {
        return Integer.valueOf(AnnotationValues.getInt((AnnotationValue) value));
    }
}
