/*
 * Function adapter that casts its argument to AnnotationValue and returns
 * AnnotationValues.getAnnotationMirror for it. Any other argument type throws ClassCastException.
 */
package unnamed;

import com.google.auto.common.AnnotationValues;

import java.util.function.Function;

import javax.lang.model.element.AnnotationValue;

public final class AnnotationMirrorFunction implements Function {
    @Override
    public final Object apply(Object value) {
        return AnnotationValues.getAnnotationMirror(((AnnotationValue)value));
    }
}
