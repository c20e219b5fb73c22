/*
 * A FrameLayout holding a three-segment row whose children share its width by weight, with an
 * optional scale-in animation. Either setWeight overload replaces the children's layout params and
 * marks the view changed. startAnim plays the animation only while that mark is set, then clears
 * it, so it must be called after setWeight to have any effect.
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

public class ThreeColorView extends FrameLayout {
    private static final String TAG = "ThreeColorView";

    private View view = null;

    public ThreeColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Not attached at inflation but added right after, making this root child 0, which the
        // other methods cast to LinearLayout.
        view = LayoutInflater.from(context).inflate(R.layout.view_three_color_manager, this, false);
        addView(view);
    }

    public ThreeColorView(Context context) {
        this(context, null);
    }

    public ThreeColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Raised by each setWeight call and lowered by startAnim, so repeated startAnim calls animate
     * only once.
     */
    private boolean isChange;

    public void setWeight(float... weights) {
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        // Only three weights are applied; other lengths log and leave the params unchanged.
        // weights[i] is read per child, so the row may hold at most three children.
        if (weights.length == 3) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View childView = linearLayout.getChildAt(i);
                // Normalised by the total, e.g. 2,1,1 gives 0.5,0.25,0.25; a zero total gives every
                // child a weight of zero.
                float sum = getSum(weights);
                float weight = sum == 0 ? 0 : weights[i] / sum;
                // Zero width with a weight makes the weight set the child's share of the row's
                // width.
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
            // A single loaded animation is started on every child so all segments move in step.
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
        // Simple total, e.g. 2,1,1 sums to 4.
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
        // Applies the weight as given, not divided by any total, and requests no redraw; an
        // out-of-range index yields a null child.
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        View childView = linearLayout.getChildAt(index);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
        childView.setLayoutParams(lp);
    }
}
