/*
 * Immutable holder for a single object reference of any type, set once at construction; null is
 * allowed.
 */
package unnamed;

public final class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
