/*
 * Shows a row of segments whose sizes follow given proportions. It inflates a layout whose root
 * must be a LinearLayout, because both setters cast child 0 to one. Callers set the weights either
 * all three at once, divided by their sum, or one segment at a time with a raw weight. Either call
 * raises a flag that the next startAnim consumes: it plays one scale-in animation on every segment
 * and then clears the flag, so an animation only follows a change.
 */
package com.soltebex.engneer_service.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;

public class ThreeColorView extends FrameLayout {
    private final static String TAG = "ThreeColorView";
    private View view = null;
    /**
     * Set by each setWeight call and cleared by startAnim, so the animation plays at most once per
     * change of weights.
     */
    private boolean isChange;

    public ThreeColorView(Context context) {
        this(context, null);
    }

    public ThreeColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThreeColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflated with attachToRoot false and then added, so it becomes child 0, which setWeight
        // and startAnim look up by index.
        view = LayoutInflater.from(context).inflate(R.layout.view_three_color, this, false);
        addView(view);
    }

    // 设置权重
    public void setWeight(float... weight) {
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        // Any other length is only logged; the segments keep their weights, but a redraw is still
        // posted below.
        if (weight.length == 3) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {

                View childView = linearLayout.getChildAt(i);

                // Each share is the weight over the sum of all three, e.g. 1, 2, 1 gives 0.25,
                // 0.5, 0.25; an all-zero array gives every child a weight of zero.
                float sum = getSum(weight);
                float yellow = sum == 0 ? 0 : weight[i] / sum;
                // A width of 0 leaves the weight alone to decide each segment's share of the row,
                // while the height fills the parent.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, yellow);

                childView.setLayoutParams(lp);                                                                      //将LayoutParams对象指定给他们
            }
        } else {
            LogUtils.i(TAG, "数组长度不对");
        }
        postInvalidate();
    }

    public void startAnim() {
        if (isChange) {
            // One Animation object is shared by all children so they scale in together.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.view_scale_in);
            LinearLayout linearLayout = (LinearLayout) getChildAt(0);
            for (int i = 0; i < linearLayout.getChildCount(); i++) {

                View childView = linearLayout.getChildAt(i);
                childView.startAnimation(animation);
            }
            isChange = false;
        }
    }

    // 获取权重和
    private float getSum(float[] weight) {
        float sum = 0;
        for (int i = 0; i < weight.length; i++) {
            sum += weight[i];
        }
        return sum;
    }

    /**
     * Unlike the array form, this weight is used as given, not divided by a sum, and no redraw is
     * posted.
     */
    public void setWeight(int index, float weight) {
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        View childView = linearLayout.getChildAt(index);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);

        childView.setLayoutParams(lp);
    }

}
