/*
 * Adapts a raw Function by casting each input to AnnotationValue and returning AnnotationValues.a
 * applied to it.
 */
package unnamed;

import com.google.auto.common.AnnotationValues;

import java.util.function.Function;

import javax.lang.model.element.AnnotationValue;

public final class AnnotationValueFunction implements Function {
    @Override
    public final Object apply(Object o) {
        return AnnotationValues.a((AnnotationValue) o);
    }
}
