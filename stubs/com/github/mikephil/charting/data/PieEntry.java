// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): one slice value of a pie, with its label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    private String label;

    public PieEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
