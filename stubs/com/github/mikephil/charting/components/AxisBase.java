// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): an axis: its minimum, label count, step, formatter and grid lines.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    private Float axisMinimum;
    private float granularity;
    private int labelCount = 6;
    private boolean drawGridLines = true;
    private IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    /** The axis minimum set, or the given data minimum when none was set. */
    public float getAxisMinimum(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setLabelCount(int count, boolean force) {
        labelCount = count;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label of a value: the formatter's text, or the value itself (whole numbers without ".0"). */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        if (granularity >= 1f || value == (int) value) {
            return String.valueOf(Math.round(value));
        }
        return String.valueOf(value);
    }
}
