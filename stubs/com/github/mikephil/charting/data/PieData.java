// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): the one data set of a pie chart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        addDataSet(dataSet);
    }
}
