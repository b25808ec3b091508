package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieEntry (served only by JitPack): one slice's value.
 */
public class PieEntry extends Entry {
    public PieEntry(float value) {
        super(0f, value, null);
    }

    public float getValue() {
        return getY();
    }
}
