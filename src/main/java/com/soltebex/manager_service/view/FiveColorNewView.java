/*
 * A FrameLayout that inflates one layout and shares the width of that layout's row among its five
 * children by relative weights, with an optional scale-in animation. The setWeight overloads write
 * new layout params on the children and set isChange. startAnim then plays the animation once and
 * clears the flag. Calling startAnim again without a new setWeight does nothing, so the order is
 * setWeight first, then startAnim.
 */
package com.soltebex.manager_service.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;

public class FiveColorNewView extends FrameLayout {
    private static final String TAG = "FiveColorNewView";

    private View view = null;

    public FiveColorNewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated with attachToRoot false and then added, so the inflated root becomes child 0,
        // which every other method casts to LinearLayout.
        view = LayoutInflater.from(context).inflate(R.layout.view_five_color_new, this, false);
        addView(view);
    }

    public FiveColorNewView(Context context) {
        this(context, null);
    }

    public FiveColorNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Set by both setWeight overloads and cleared by startAnim, so the animation runs once per
     * weight change.
     */
    private boolean isChange;

    /**
     * 设置子view权重
     *
     * @param weights
     */
    public void setWeight(float... weights) {
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        // Only an array of exactly five is applied; any other length just logs and keeps the old
        // params. The loop reads weights[i] for each child, so the row must have no more than five
        // children.
        if (weights.length == 5) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View childView = linearLayout.getChildAt(i);
                // Each weight is divided by the total, e.g. 1,1,2,0,4 gives
                // 0.125,0.125,0.25,0,0.5; an all-zero array gives 0 for every segment.
                float sum = getSum(weights);
                float weight = sum == 0 ? 0 : weights[i] / sum;
                // A width of 0 lets the weight alone decide each child's share of a horizontal
                // row.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
                childView.setLayoutParams(lp);
            }
        } else {
            LogUtils.i(TAG, "数组长度不对");
        }
        postInvalidate();
    }

    public void startAnim(){
        if (isChange) {
            // One Animation instance is shared by all children, so they scale in together.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.view_scale_in);
            LinearLayout linearLayout = (LinearLayout) getChildAt(0);

            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View childView = linearLayout.getChildAt(i);
                childView.startAnimation(animation);
            }
            isChange = false;
        }
    }

    private float getSum(float[] weights) {
        // Plain total, e.g. 1,1,2,0,4 sums to 8.
        float sum = 0;
        for (int i = 0; i < weights.length; i++) {
            sum += weights[i];
        }
        return sum;
    }

    /**
     * 设置单个子view权重
     *
     * @param weight
     */
    public void setWeight(int index, float weight) {
        // Uses the raw weight without normalising it against siblings and posts no redraw; an
        // index outside the row makes getChildAt return null.
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        View childView = linearLayout.getChildAt(index);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
        childView.setLayoutParams(lp);
    }
}
