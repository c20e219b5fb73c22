// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): a line data set as the app's legend lists see it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;

public interface ILineDataSet {
    void setVisible(boolean visible);

    boolean isVisible();

    YAxis.AxisDependency getAxisDependency();
}
