/*
 * Lays out its children vertically and, above its own background, draws a connector line plus one
 * dot per child in a left gutter 24 dp wide. The constructor adds that gutter to the left padding
 * so children never overlap the drawing.
 */
package com.soltebex.order_service.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical list of steps drawn as a timeline: a line down the left edge with a dot beside each
 * row.
 */
public class TimelineLayout extends LinearLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gutter;

    public TimelineLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A LinearLayout skips onDraw by default; clearing this flag makes the timeline drawing
        // run.
        setWillNotDraw(false);
        paint.setColor(Color.parseColor("#5660b5"));
        float density = getResources().getDisplayMetrics().density;
        gutter = 24 * density;
        paint.setStrokeWidth(2 * density);
        setPadding((int) gutter + getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        float x = gutter / 2;
        View first = getChildAt(0);
        View last = getChildAt(count - 1);
        // The line runs from the vertical centre of the first child to that of the last, so with a
        // single child it has zero length and only the dot shows.
        canvas.drawLine(x, first.getTop() + first.getHeight() / 2f, x, last.getTop() + last.getHeight() / 2f, paint);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            canvas.drawCircle(x, child.getTop() + child.getHeight() / 2f, gutter / 6, paint);
        }
    }
}
