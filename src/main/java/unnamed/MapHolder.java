/*
 * Final class whose no-argument constructor creates three empty HashMaps and declares no fields.
 */
package unnamed;

import java.util.HashMap;

public final class MapHolder {
    public MapHolder() {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }
}
