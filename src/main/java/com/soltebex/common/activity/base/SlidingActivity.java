package com.soltebex.common.activity.base;

import android.view.MotionEvent;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

/**
 * Base activity with swipe-back: when enableSliding() is true, a swipe that starts at the left
 * edge and travels right over a third of the screen closes the activity.
 */
public class SlidingActivity extends RxAppCompatActivity {

    private static final float EDGE_DP = 24f;

    private float downX = -1;

    protected boolean enableSliding() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (enableSliding()) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX() <= EDGE_DP * getResources().getDisplayMetrics().density ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    if (downX >= 0 && ev.getX() - downX > getWindow().getDecorView().getWidth() / 3f) {
                        downX = -1;
                        finish();
                        return true;
                    }
                    downX = -1;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
