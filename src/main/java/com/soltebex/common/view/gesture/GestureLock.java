/*
 * Lays out nine points as a centred 3x3 grid of square cells sized by the shorter side, and maps
 * touches onto them. A down event clears the pad and falls into the move handling; each move adds
 * any newly hit point to passList. Up or cancel hands a copy of the list to the listener: true, or
 * no listener, clears the pad, and false turns the drawing red and schedules a clear. onDraw reads
 * passList, error, drawing and the finger position to draw the circles, the joining lines and a
 * line to the finger.
 */
package com.soltebex.common.view.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The gesture lock pad: 3x3 points numbered 1 to 9, row by row. A finger joins points; on lifting
 * it the joined points, in order and each once, go to the OnDrawFinishedListener. A false answer
 * shows the drawing in red for a moment; then the pad clears for the next try. While candraw is
 * false the pad takes no drawing.
 */
public class GestureLock extends View {

    /**
     * How long, in milliseconds, a rejected pattern stays red before the pad clears.
     */
    private static final long ERROR_SHOW_MS = 600;

    /**
     * Checked at the top of onTouchEvent; false makes the pad ignore touches.
     */
    public boolean candraw = true;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> passList = new ArrayList<>();
    private OnDrawFinishedListener onDrawFinishedListener;
    /**
     * -1 means there is no finger position; onDraw draws the trailing line only while moveX >= 0.
     */
    private float moveX = -1, moveY = -1;
    private boolean error;
    private boolean drawing;

    public GestureLock(Context context) {
        super(context);
    }

    public GestureLock(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GestureLock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawFinishedListener(OnDrawFinishedListener listener) {
        this.onDrawFinishedListener = listener;
    }

    /**
     * Clears the drawn pattern.
     */
    public void resetPoints() {
        passList.clear();
        error = false;
        drawing = false;
        moveX = moveY = -1;
        invalidate();
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int point) {
        // The first term centres the grid in the view. In a 300x400 view the cell is 100 and the
        // grid starts at y 50, so point 5 sits at (150, 200) and point 7 at (50, 300).
        return (getWidth() - cell() * 3) / 2 + cell() * ((point - 1) % 3 + 0.5f);
    }

    private float centerY(int point) {
        return (getHeight() - cell() * 3) / 2 + cell() * ((point - 1) / 3 + 0.5f);
    }

    /**
     * The point (1 to 9) whose circle holds (x, y), or 0 when none does.
     */
    private int pointAt(float x, float y) {
        // The hit radius matches the drawn circle radius, a third of a cell, so touches in the
        // gaps between circles hit no point.
        float radius = cell() / 3;
        for (int point = 1; point <= 9; point++) {
            float dx = x - centerX(point), dy = y - centerY(point);
            if (dx * dx + dy * dy <= radius * radius) {
                return point;
            }
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!candraw) {
            // Returning false on a down event means this view gets no further events of that
            // gesture.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                resetPoints();
                drawing = true;
                // fall through: the first touch may already be on a point
            case MotionEvent.ACTION_MOVE:
                if (!drawing) {
                    return true;
                }
                int point = pointAt(event.getX(), event.getY());
                // A point joins only once; crossing it again adds nothing.
                if (point != 0 && !passList.contains(point)) {
                    passList.add(point);
                }
                moveX = event.getX();
                moveY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!drawing) {
                    return true;
                }
                drawing = false;
                moveX = moveY = -1;
                // A touch that hit no point just redraws and does not call the listener.
                if (passList.isEmpty()) {
                    invalidate();
                    return true;
                }
                boolean right = onDrawFinishedListener == null
                        || onDrawFinishedListener.OnDrawFinished(new ArrayList<>(passList));
                if (right) {
                    resetPoints();
                } else {
                    error = true;
                    invalidate();
                    postDelayed(() -> {
                        // A new touch resets error to false first, so a pending clear does not
                        // wipe a drawing already under way.
                        if (error) {
                            resetPoints();
                        }
                    }, ERROR_SHOW_MS);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = cell() / 3;
        // One colour serves the joined circles and the lines, red while error is set.
        int lineColor = error ? Color.RED : Color.rgb(0x2b, 0x8c, 0xe8);
        paint.setStrokeWidth(radius / 8);
        for (int point = 1; point <= 9; point++) {
            boolean on = passList.contains(point);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(on ? lineColor : Color.LTGRAY);
            canvas.drawCircle(centerX(point), centerY(point), radius, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(point), centerY(point), radius / 3, paint);
            }
        }
        paint.setColor(lineColor);
        for (int i = 1; i < passList.size(); i++) {
            int from = passList.get(i - 1), to = passList.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        // The trailing line runs from the last joined point to the finger only while a touch is in
        // progress.
        if (drawing && !passList.isEmpty() && moveX >= 0) {
            int last = passList.get(passList.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), moveX, moveY, paint);
        }
    }

    public interface OnDrawFinishedListener {
        boolean OnDrawFinished(List<Integer> passList);
    }
}
