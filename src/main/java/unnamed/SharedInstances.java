/*
 * Holds one SharedPool, created when this class is initialized and shared by every caller.
 */
package unnamed;

public final class SharedInstances {
    public static final SharedPool instance = new SharedPool();
}
