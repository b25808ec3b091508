/*
 * Function adapter that turns an annotation-processing AnnotationValue into its String through
 * AnnotationValues.getString; input of any other type fails the cast.
 */
package unnamed;

import com.google.auto.common.AnnotationValues;

import java.util.function.Function;

import javax.lang.model.element.AnnotationValue;

public final class AnnotationStringFunction implements Function {
    @Override
    public final Object apply(Object annotationValue) {
        return AnnotationValues.getString((AnnotationValue) annotationValue);
    }
}
