package com.soltebex.common.adapter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A live line chart: one line per name, in the colour of the same index; addEntry appends one
 * point to each line at the next x.
 */
public class DynamicLineChartManager {

    private final LineChart lineChart;
    private final LineData lineData = new LineData();

    public DynamicLineChartManager(LineChart lineChart, List<String> names, List<Integer> colors) {
        this.lineChart = lineChart;
        for (int i = 0; i < names.size(); i++) {
            LineDataSet set = new LineDataSet(new ArrayList<>(), names.get(i));
            set.setColor(colors.get(i));
            set.setCircleColor(colors.get(i));
            set.setDrawValues(false);
            lineData.addDataSet(set);
        }
        lineChart.setData(lineData);
    }

    public List<ILineDataSet> getLineDataSets() {
        return lineData.getDataSets();
    }

    /** One value per line, in line order; values past the last line are ignored. */
    public void addEntry(List<Integer> values) {
        for (int i = 0; i < values.size() && i < lineData.getDataSetCount(); i++) {
            LineDataSet set = (LineDataSet) lineData.getDataSetByIndex(i);
            lineData.addEntry(new Entry(set.getEntryCount(), values.get(i)), i);
        }
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
    }

    /** The left axis from min with labelCount labels; max is the top the callers expect the data under. */
    public void setYAxis(float max, float min, int labelCount) {
        YAxis axis = lineChart.getAxisLeft();
        axis.setAxisMinimum(min);
        axis.setLabelCount(labelCount, false);
        lineChart.invalidate();
    }
}
