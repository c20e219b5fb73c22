// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): the lines of a line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineData extends ChartData<ILineDataSet> {
    public LineData(ILineDataSet... dataSets) {
        for (ILineDataSet set : dataSets) {
            addDataSet(set);
        }
    }
}
