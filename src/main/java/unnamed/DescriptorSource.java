/*
 * Marker interface that adds nothing to the Kotlin reflection descriptor type it extends.
 */
package unnamed;

public interface DescriptorSource extends kotlin.reflect.jvm.internal.impl.descriptors.f {
}
