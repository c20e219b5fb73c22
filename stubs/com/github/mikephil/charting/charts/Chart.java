// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): the base of the chart views: data, description, legend, selection and touch.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Holds a description and a legend, which the library draws but LineChart here never draws.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected T data;
    protected Highlight highlighted;
    protected MarkerView marker;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private OnChartValueSelectedListener selectionListener;
    private OnChartGestureListener gestureListener;
    private final ChartTouchListener touchListener;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected float[] extraOffsets = new float[4];

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchListener = new ChartTouchListener(this);
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /**
     * The library's version only recomputes ranges and needs an invalidate() call to redraw, while
     * this one redraws at once and the ranges are recomputed on each draw.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** The stand-in draws at once: the animation only redraws. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return gestureListener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /**
     * Stored as given and never read, since there is no fling here; the library's clamping of the
     * value to the range 0 through 0.999 is also absent.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = coef;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /** Selects the given values (the first one shows), or none for null. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    /** A tap: selects the value under the point and tells the listener, or clears the selection. */
    public void selectAt(float x, float y) {
        if (!highlightPerTapEnabled || data == null) {
            return;
        }
        Highlight h = getHighlightByTouchPoint(x, y);
        highlighted = h;
        invalidate();
        if (selectionListener != null) {
            if (h == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(getEntryForHighlight(h), h);
            }
        }
    }

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract Entry getEntryForHighlight(Highlight h);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && touchListener.onTouch(this, event);
    }
}
