// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): an outline width and colour.
package com.baidu.mapapi.map;

public class Stroke {
    public final int strokeWidth;
    public final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
