// Stand-in for the MPAndroidChart library (com.github.mikephil.charting 3.0.x API): a pie chart: draws the slices of its data set, the hole and the centre text; a tap selects a slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws only the slices, the hole with its transparent ring and one line of centre text. Unlike
 * the library's PieChart, it draws no values, no slice labels and no outward shift of a selected
 * slice. The percent-value, slice-text and rotation setters only store a flag that nothing reads,
 * so a touch never rotates the pie.
 */
public class PieChart extends Chart<PieData> {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean usePercentValues;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float centerTextSize = 12f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private boolean drawSliceText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    private PieDataSet dataSet() {
        return data == null ? null : data.getDataSetByIndex(0);
    }

    private float total(PieDataSet set) {
        float sum = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += set.getEntryForIndex(i).getValue();
        }
        return sum;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PieDataSet set = dataSet();
        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - selectionShift(set) * density;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        if (set != null && total(set) > 0) {
            float total = total(set);
            float angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
                paint.setColor(set.getColor(i));
                // The slice space is subtracted from the sweep as degrees, while the library
                // treats it as a distance in dp between slices, so here the gap widens as the pie
                // grows.
                canvas.drawArc(oval, angle, sweep - set.getSliceSpace(), true, paint);
                angle += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(centerTextSize * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    private float selectionShift(PieDataSet set) {
        return set == null ? 0 : set.getSelectionShift();
    }

    /** The slice under the point (outside the hole), as Highlight(slice index, value, 0). */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = dataSet();
        if (set == null || total(set) <= 0) {
            return null;
        }
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double dist = Math.sqrt(dx * dx + dy * dy);
        float radius = oval.width() / 2f;
        if (dist > radius || (drawHole && dist < radius * holeRadius / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        float total = total(set);
        float start = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            start += set.getEntryForIndex(i).getValue() / total * 360f;
            if (angle < start) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        return dataSet().getEntryForIndex((int) h.getX());
    }
}
