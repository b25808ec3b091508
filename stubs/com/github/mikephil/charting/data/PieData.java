package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieData (JitPack only): the data set of a PieChart.
 */
public class PieData {
    final PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }
}
