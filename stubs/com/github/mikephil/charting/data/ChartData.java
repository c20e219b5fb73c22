// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): the data sets a chart draws.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T> {
    protected final List<T> dataSets = new ArrayList<>();

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    /** Appends the entry to the data set at the index. */
    @SuppressWarnings("unchecked")
    public void addEntry(Entry entry, int index) {
        ((DataSet<Entry>) dataSets.get(index)).getValues().add(entry);
    }

    public void clearValues() {
        dataSets.clear();
    }

    public void setValueTextSize(float size) {
        for (T set : dataSets) {
            ((DataSet<?>) set).setValueTextSize(size);
        }
    }

    public void setValueTextColor(int color) {
        for (T set : dataSets) {
            ((DataSet<?>) set).setValueTextColor(color);
        }
    }
}
