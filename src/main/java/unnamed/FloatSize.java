/*
 * Mutable pair of float width and height that prints as width x height, for example 2.0x3.0, and
 * defaults to 1.0 by 1.0.
 */
package unnamed;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }

    public FloatSize() {
        this(1.0f, 1.0f);
    }
}
