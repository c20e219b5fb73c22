package com.soltebex.common.adapter;

/**
 * One legend entry of the live charts: the position of its line and whether it is ticked.
 */
public class ChartLegendBean {

    private int position;
    private boolean checked;

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
