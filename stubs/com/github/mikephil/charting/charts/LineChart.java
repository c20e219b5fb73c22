// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): a line chart: draws the visible line data sets over the whole data range, the axis labels, the
// selected value with the marker; a tap selects the nearest value. No zoom or scroll.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Unlike the library, data sets tied to the right axis are still scaled to the left axis range,
 * and the right axis reserves space but draws no labels.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float minX, maxX, minY, maxY;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean pinchZoom;
    private float scaleMinimumX = 1f;
    private float scaleMinimumY = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setScaleMinima(float scaleX, float scaleY) {
        scaleMinimumX = scaleX;
        scaleMinimumY = scaleY;
    }

    /** The whole range is always shown, so every value is already in view: this only redraws. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        invalidate();
    }

    private LineDataSet set(int index) {
        ILineDataSet set = data.getDataSetByIndex(index);
        return set != null && set.isVisible() ? (LineDataSet) set : null;
    }

    private float px(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    private void computeBounds() {
        float d = getResources().getDisplayMetrics().density;
        // The margins are fixed dp widths and ignore the extra offsets, which the library adds
        // around the content.
        content.set((axisLeft.isEnabled() ? 40 : 8) * d, 8 * d,
                getWidth() - (axisRight.isEnabled() ? 40 : 8) * d, getHeight() - (xAxis.isEnabled() ? 24 : 8) * d);
        minX = minY = Float.MAX_VALUE;
        maxX = maxY = -Float.MAX_VALUE;
        for (int i = 0; data != null && i < data.getDataSetCount(); i++) {
            LineDataSet set = set(i);
            for (int j = 0; set != null && j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) {
            minX = minY = 0;
            maxX = maxY = 1;
        }
        // Only minima are taken from the axes, and no space is added, so the extreme values touch
        // the content edges, whereas the library's y axes leave 10 percent above and below by
        // default.
        minX = Math.min(xAxis.getAxisMinimum(minX), maxX);
        minY = Math.min(axisLeft.getAxisMinimum(minY), maxY);
        if (maxX == minX) {
            maxX = minX + 1;
        }
        if (maxY == minY) {
            maxY = minY + 1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        computeBounds();
        float d = getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(10 * d);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas, d);
        // With no data the library draws its no-data text instead of axes, while this stub draws
        // empty axes over 0 to 1.
        if (data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = set(i);
            if (set == null || set.getEntryCount() == 0) {
                continue;
            }
            // Entries are joined by straight segments whatever the data set's mode, whereas the
            // library can also draw cubic or stepped lines.
            Path path = new Path();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (j == 0) {
                    path.moveTo(px(e.getX()), py(e.getY()));
                } else {
                    path.lineTo(px(e.getX()), py(e.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(px(set.getEntryForIndex(set.getEntryCount() - 1).getX()), content.bottom);
                fill.lineTo(px(set.getEntryForIndex(0).getX()), content.bottom);
                fill.close();
                int saveId = canvas.save();
                canvas.clipPath(fill);
                if (set.getFillDrawable() != null) {
                    set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    set.getFillDrawable().draw(canvas);
                } else {
                    // Without a drawable the fill takes the line color, whereas the library uses
                    // its own fill color.
                    paint.setColor(set.getColor(0));
                    paint.setAlpha(set.getFillAlpha());
                    canvas.drawRect(content, paint);
                }
                canvas.restoreToCount(saveId);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * d);
            paint.setColor(set.getColor(0));
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * d, paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(px(e.getX()), py(e.getY()), set.getCircleRadius() * d / 2, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * d);
                    paint.setTextAlign(Paint.Align.CENTER);
                    // The raw float is printed, for example 12.0, whereas the library formats
                    // values through a value formatter.
                    canvas.drawText(String.valueOf(e.getY()), px(e.getX()), py(e.getY()) - 4 * d, paint);
                }
            }
        }
        drawHighlight(canvas, d);
    }

    private void drawAxes(Canvas canvas, float d) {
        paint.setStrokeWidth(d);
        if (axisLeft.isEnabled()) {
            int n = Math.max(2, axisLeft.getLabelCount());
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < n; i++) {
                // Labels are spaced evenly from minimum to maximum, for example 0, 2.5 and 5 for n
                // = 3 over 0 to 5, whereas the library rounds its label steps.
                float value = minY + (maxY - minY) * i / (n - 1);
                paint.setColor(Color.BLACK);
                canvas.drawText(axisLeft.getFormattedLabel(value), content.left - 4 * d, py(value), paint);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(content.left, py(value), content.right, py(value), paint);
                }
            }
        }
        if (xAxis.isEnabled()) {
            int n = Math.max(2, xAxis.getLabelCount());
            paint.setTextAlign(Paint.Align.CENTER);
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + 14 * d : content.top + 10 * d;
            for (int i = 0; i < n; i++) {
                float value = minX + (maxX - minX) * i / (n - 1);
                paint.setColor(Color.BLACK);
                canvas.drawText(xAxis.getFormattedLabel(value), px(value), y, paint);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(Color.LTGRAY);
                    canvas.drawLine(px(value), content.top, px(value), content.bottom, paint);
                }
            }
        }
        paint.setColor(Color.GRAY);
        canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(content, paint);
            paint.setStyle(Paint.Style.FILL);
        }
    }

    private void drawHighlight(Canvas canvas, float d) {
        if (highlighted == null || set(highlighted.getDataSetIndex()) == null) {
            return;
        }
        LineDataSet set = set(highlighted.getDataSetIndex());
        Entry e = getEntryForHighlight(highlighted);
        if (e == null || !set.isHighlightEnabled()) {
            return;
        }
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(set.getHighlightLineWidth() * d);
        canvas.drawLine(px(e.getX()), content.top, px(e.getX()), content.bottom, paint);
        canvas.drawLine(content.left, py(e.getY()), content.right, py(e.getY()), paint);
        if (marker != null) {
            marker.refreshContent(e, highlighted);
            marker.draw(canvas, px(e.getX()), py(e.getY()));
        }
    }

    /** The visible value nearest to the point, within 40 dp. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        // The library's default reach is 500 dp.
        float best = 40 * getResources().getDisplayMetrics().density;
        Highlight h = null;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = set(i);
            for (int j = 0; set != null && set.isHighlightEnabled() && j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dist = (float) Math.hypot(px(e.getX()) - x, py(e.getY()) - y);
                if (dist < best) {
                    best = dist;
                    h = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return h;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        LineDataSet set = data == null ? null : (LineDataSet) data.getDataSetByIndex(h.getDataSetIndex());
        Entry found = null;
        for (int j = 0; set != null && j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            if (e.getX() == h.getX() && (found == null || e.getY() == h.getY())) {
                found = e;
            }
        }
        return found;
    }
}
