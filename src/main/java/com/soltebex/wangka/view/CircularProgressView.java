/*
 * Draws a grey full ring and, over it, a round-capped coloured arc that starts at twelve o'clock.
 * The arc's sweep is the current progress as a share of 360 degrees. setProgress animates that
 * value from wherever it is to the new target, redrawing on every frame.
 */
package com.soltebex.wangka.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise to a percentage (0 to 100), animated over the given time.
 */
public class CircularProgressView extends View {
    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 8 dp to pixels, for example 24 px at density 3.0.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(stroke);
        backPaint.setColor(Color.parseColor("#e0e0e0"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#5660b5"));
    }

    public void setProgress(int progress, long animTime) {
        // Starts from the current value, which may be mid-animation, so a new call continues from
        // where the ring is now.
        ValueAnimator animator = ValueAnimator.ofFloat(this.progress, progress);
        animator.setDuration(animTime);
        animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so insetting by half its width keeps it inside
        // the view; a 24 px stroke insets by 12 px.
        float half = backPaint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(rect, backPaint);
        // -90 degrees is twelve o'clock, so progress 25 sweeps 360*25/100 = 90 degrees, a
        // clockwise quarter ring.
        canvas.drawArc(rect, -90, 360 * progress / 100, false, progressPaint);
    }
}
