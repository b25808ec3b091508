/*
 * Narrows the inherited getType to return a non-null ItemType.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TypedItem extends TypeHolder {
    @Override
    @NotNull
    ItemType getType();
}
