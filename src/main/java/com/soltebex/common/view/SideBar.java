/*
 * Draws the letters of text in equal-height cells from top to bottom and maps touch heights back
 * to cells. While a finger is down, the touched letter is drawn blue and the listener is told of
 * each change of letter. Lifting or cancelling clears the highlight.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

/**
 * The A-Z index bar beside a list: touching or sliding over a letter reports the letter and its
 * index in {@link #text}.
 */
public class SideBar extends View {

    /**
     * Drawing and hit-testing both divide the height by this array's length, which is 27 entries
     * here.
     */
    public static String[] text = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private ListView listView;
    /**
     * Index of the highlighted letter, -1 when none; it is also used to report only changes of
     * letter.
     */
    private int choose = -1;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The list this bar indexes; while it has no rows, touches report nothing.
     */
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    /**
     * The index of the letter at height y of the bar, clamped to the first and last letter.
     */
    int letterIndexAt(float y) {
        // With a height of 540 px, y = 100 gives 100 / 540 * 27 = 5, the letter F; touches above
        // or below the bar give out-of-range values that are clamped.
        int index = (int) (y / getHeight() * text.length);
        return Math.max(0, Math.min(text.length - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cellHeight = (float) getHeight() / text.length;
        paint.setTextSize(Math.min(cellHeight * 0.8f, getWidth() * 0.8f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < text.length; i++) {
            paint.setColor(i == choose ? Color.BLUE : Color.GRAY);
            // The baseline sits at 80% of each cell's height, centred horizontally.
            canvas.drawText(text[i], getWidth() / 2f, cellHeight * (i + 1) - cellHeight * 0.2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            return true;
        }
        int index = letterIndexAt(event.getY());
        if (index != choose) {
            choose = index;
            invalidate();
            // A bar with no list set counts as not empty, so the listener still fires; a list with
            // no adapter or no rows silences it.
            boolean listEmpty = listView != null && (listView.getAdapter() == null || listView.getAdapter().isEmpty());
            if (listener != null && !listEmpty) {
                listener.onTouchingLetterChanged(text[index], index);
            }
        }
        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s, int textIndex);
    }
}
