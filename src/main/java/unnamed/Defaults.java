/*
 * Interface holding a shared anonymous DEFAULT instance and an empty Marker class.
 */
package unnamed;

public interface Defaults {
    public static final Defaults DEFAULT = new Defaults() {
    };

    public static final class Marker {
    }
}
