// Stand-in for the drop view library (com.view.drop API): a red round badge with a count; dragged farther than CoverManager's maximum distance it
// fades away (over the explosion time), otherwise it returns to its place.
package com.view.drop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A drag moves the view by the raw touch offsets and asks the parent not to intercept. On release
 * or cancel the distance is the hypotenuse of the offsets: 80 and 70 px give about 106, which is
 * past the default 100, so the drop fades and is then hidden with its offsets reset. A shorter
 * drag snaps back.
 */
public class WaterDrop extends TextView {
    private float downX;
    private float downY;

    public WaterDrop(Context context) {
        this(context, null);
    }

    public WaterDrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable drop = new GradientDrawable();
        drop.setShape(GradientDrawable.OVAL);
        drop.setColor(Color.RED);
        setBackground(drop);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        int size = (int) (20 * context.getResources().getDisplayMetrics().density);
        setMinWidth(size);
        setMinHeight(size);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(event.getRawX() - downX);
                setTranslationY(event.getRawY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                CoverManager cover = CoverManager.getInstance();
                if (Math.hypot(getTranslationX(), getTranslationY()) > cover.getMaxDragDistance()) {
                    animate().alpha(0f).setDuration(cover.getExplosionTime()).withEndAction(() -> {
                        setVisibility(View.GONE);
                        setAlpha(1f);
                        setTranslationX(0);
                        setTranslationY(0);
                    });
                } else {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
