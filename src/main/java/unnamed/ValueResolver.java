/*
 * Looks up a resolved value for a non-null key; resolve may return null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ValueResolver {
    @Nullable
    ResolvedValue resolve(@NotNull ValueKey key);
}
