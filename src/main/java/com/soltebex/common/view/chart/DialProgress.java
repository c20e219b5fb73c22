/*
 * Draws a dial gauge: a grey 270-degree track, then a filled arc whose sweep is the value's share
 * of the maximum, clamped to the track, then the value as text in the middle. Each setter stores
 * its number and calls invalidate, so the next onDraw picks it up; nothing is cached between
 * draws.
 */
package com.soltebex.common.view.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dial gauge: a 270-degree track with the value's share of the maximum filled in, and the value
 * written in the middle.
 */
public class DialProgress extends View {

    /**
     * Canvas.drawArc measures degrees clockwise from three o'clock, so starting at 135 and
     * sweeping 270 ends at 45 and leaves the 90-degree gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float maxValue = 100f;
    private float value;

    public DialProgress(Context context) {
        super(context);
    }

    public DialProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /**
     * The filled share of the track, 0 when there is no maximum and at most the whole track.
     */
    float getSweep() {
        if (maxValue <= 0) {
            return 0;
        }
        // The ratio is clamped to 0..1 before scaling: value 50 of max 200 gives 67.5 degrees,
        // value 250 gives the full 270, and a negative value gives 0.
        return SWEEP_ANGLE * Math.max(0f, Math.min(1f, value / maxValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is one twelfth of the shorter side, and the arc's box is shrunk by one stroke
        // so half a stroke fits on each side; a 240x300 view gives stroke 20, size 220 and the box
        // (10, 40, 230, 260).
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        rect.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(rect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        arcPaint.setColor(Color.rgb(0x2b, 0x8c, 0xe8));
        canvas.drawArc(rect, START_ANGLE, getSweep(), false, arcPaint);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size / 6);
        // Whole values print without a fraction, so 42f shows "42" and 42.5f shows "42.5".
        String text = value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
        // Drawing the baseline a third of the text size below the centre puts the digits roughly
        // in the middle of the dial.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
