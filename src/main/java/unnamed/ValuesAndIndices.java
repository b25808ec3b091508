package unnamed;

/** Holds an array of float values together with an array of int values. */
public final class ValuesAndIndices {

    public final float[] values;

    public final int[] indices;

    /** Constructs a new value and indices instance. */
    public ValuesAndIndices(float[] values, int[] indices) {
        this.values = values;
        this.indices = indices;
    }

}
