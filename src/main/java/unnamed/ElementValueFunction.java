/*
 * Wraps a map of annotation values as a Function over executable elements, passing the map and
 * each element to SimpleAnnotationMirror.b.
 */
package unnamed;

import com.google.auto.common.SimpleAnnotationMirror;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import javax.lang.model.element.ExecutableElement;

public final class ElementValueFunction implements Function {
    /**
     * Always the LinkedHashMap from the constructor, so the cast in apply holds.
     */
    public final Map annotationValues;

    public ElementValueFunction(LinkedHashMap linkedHashMap) {
        this.annotationValues = linkedHashMap;
    }

    @Override
    public final Object apply(Object element) {
        return SimpleAnnotationMirror.b((LinkedHashMap) this.annotationValues, (ExecutableElement) element);
    }
}
