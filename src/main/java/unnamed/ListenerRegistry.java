/*
 * Holds a raw LinkedHashSet of listeners, which keeps insertion order and drops duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistry {
    public final LinkedHashSet listeners = new LinkedHashSet<>();
}
