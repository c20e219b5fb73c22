/*
 * Formats chart axis labels so only whole-number values get text, and any fractional value gets an
 * empty label.
 */
package com.soltebex.common.view.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * 自定义坐标轴上的值：整数显示，非整数显示为空
 */


public class MyAxisValueFormatter implements IAxisValueFormatter {

    private DecimalFormat mFormat;

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        String label = "";
        int intValue = (int) value;
        // The int cast truncates toward zero, so 3.0 matches and prints "3", while 2.5 becomes 2,
        // fails the comparison and stays empty.
        if (intValue == value) {
            label = intValue + "";
        }
        return label;
    }
}
