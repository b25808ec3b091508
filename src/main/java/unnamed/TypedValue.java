/*
 * Typed element whose getType is narrowed to a non-null ValueType.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedValue extends TypedElement {
    @Override
    @NotNull
    ValueType getType();
}
