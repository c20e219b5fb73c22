// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): one value of a data set, with an optional payload.
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;
    private Object data;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
