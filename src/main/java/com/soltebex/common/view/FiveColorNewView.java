/*
 * Splits its width among the inflated child views by weight and can play a scale-in animation on
 * them after a change. The view_five_color_new layout is inflated without attaching and then
 * added, so getChildAt(0) is that layout's root, which every method casts to LinearLayout. Both
 * setWeight overloads set isChange, and startAnim plays only if a change happened since the last
 * animation.
 */
package com.soltebex.common.view;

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

    private View view;

    /**
     * Set by either setWeight and cleared by startAnim, so repeated startAnim calls without a new
     * weight change do nothing.
     */
    private boolean isChange;

    public FiveColorNewView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        view = null;
        view = LayoutInflater.from(context).inflate(R.layout.view_five_color_new,this,false);
        addView(view);
    }

    public FiveColorNewView(Context context) {
        this(context, null);
    }
    public FiveColorNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置每个视图的宽度。
     */
    public void setWeight(float... weights){
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);

        // Any other length only logs, yet isChange is already set above, so startAnim will still
        // animate.
        if(weights.length == 5) {
            for (int i = 0; i < linearLayout.getChildCount();i++){//遍历每个子view
                View childView = linearLayout.getChildAt(i);
                // Each weight is divided by the sum, so weights of 1,1,2,0,0 give 0.25, 0.25, 0.5,
                // 0, 0. If the sum is zero every weight is 0. If the layout has more than
                // five children, the index runs out of bounds.
                float sum = getSum(weights);
                float weight = sum == 0 ? 0 : weights[i]/sum;
                // A width of 0 with a weight lets the LinearLayout divide its width by weight
                // alone.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
                childView.setLayoutParams(lp);
            }
        }else{
            LogUtils.i(TAG,"数组长度不对");
        }

        postInvalidate();//重绘视图
    }
    public void startAnim(){
        if (isChange) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.view_scale_in);
            LinearLayout linearLayout = (LinearLayout) getChildAt(0);
            // One Animation instance is started on every child, so they animate together.
            for (int i = 0; i < linearLayout.getChildCount(); i++) {//遍历每个子view
                View childView = linearLayout.getChildAt(i);
                childView.startAnimation(animation);
            }
            isChange = false;
        }

    }
    //求和
    private float getSum(float[] weights){
        float sum = 0;
        for(int i =0;i<weights.length;i++){
            sum+=weights[i];
        }
        return sum;
    }

    /**
     * Sets a raw weight without normalizing, so it is relative to the others: after 0.25, 0.25,
     * 0.5, 0, 0, setting index 2 to 1 gives that child 1 of a total of 1.5, two thirds of the
     * width. getChildAt returns null for an index outside the children.
     */
    public void setWeight(int index, float weight){
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        View childView = linearLayout.getChildAt(index);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
        childView.setLayoutParams(lp);
    }
}
