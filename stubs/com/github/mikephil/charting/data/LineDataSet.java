package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet (JitPack only): the points of one line and its colour.
 */
public class LineDataSet {
    final List<Entry> entries;
    int color = 0xFF4A90E2;

    /**
     * The label is dropped here; MPAndroidChart keeps it.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public List<Entry> getEntries() {
        return entries;
    }
}
