// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): turns the touches on a chart into gesture callbacks, and a tap into a selected value.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;

/**
 * Reports gestures to the chart's gesture listener and selects a value on a single tap. Unlike the
 * library's chart touch listeners, it never moves, zooms or rotates the chart, and it never calls
 * onChartScale because it has no pinch handling.
 */
public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
    public enum ChartGesture {
        NONE, DRAG, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    private final Chart<?> chart;
    private final GestureDetector detector;
    private ChartGesture lastGesture = ChartGesture.NONE;

    public ChartTouchListener(Chart<?> chart) {
        this.chart = chart;
        detector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener l = chart.getOnChartGestureListener();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastGesture = ChartGesture.NONE;
            if (l != null) {
                l.onChartGestureStart(event, lastGesture);
            }
        }
        detector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && l != null) {
            l.onChartGestureEnd(event, lastGesture);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        lastGesture = ChartGesture.SINGLE_TAP;
        if (chart.getOnChartGestureListener() != null) {
            chart.getOnChartGestureListener().onChartSingleTapped(e);
        }
        chart.selectAt(e.getX(), e.getY());
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        lastGesture = ChartGesture.DOUBLE_TAP;
        if (chart.getOnChartGestureListener() != null) {
            chart.getOnChartGestureListener().onChartDoubleTapped(e);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        lastGesture = ChartGesture.LONG_PRESS;
        if (chart.getOnChartGestureListener() != null) {
            chart.getOnChartGestureListener().onChartLongPressed(e);
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        lastGesture = ChartGesture.DRAG;
        if (chart.getOnChartGestureListener() != null) {
            chart.getOnChartGestureListener().onChartTranslate(e2, -distanceX, -distanceY);
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        lastGesture = ChartGesture.FLING;
        if (chart.getOnChartGestureListener() != null) {
            chart.getOnChartGestureListener().onChartFling(e1, e2, velocityX, velocityY);
        }
        return true;
    }
}
