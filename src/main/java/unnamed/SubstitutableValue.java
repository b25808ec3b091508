/*
 * A typed value that a TypeSubstitutor can rewrite into a nullable DescriptorRef, with non-null
 * type and value accessors.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubstitutableValue extends TypedValue {
    @Nullable
    DescriptorRef substitute(@NotNull TypeSubstitutor typeSubstitutor);

    @Override
    @NotNull
    TypeRef getType();

    @NotNull
    ValueRef getValue();
}
