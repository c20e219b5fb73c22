/*
 * Draws the same kind of weighted five-segment bar from view_five_color and logs a wrong-length
 * weight array as an error. The inflated root is added as the only child and read back through
 * getChildAt(0) as a LinearLayout. Weight changes mark the view as changed, and startAnim replays
 * the scale-in animation once per change.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.a8.bone.user.R;

public class FiveColorView extends FrameLayout {


    private static final String TAG = "FiveColorView";

    private View view;

    /**
     * True between a weight change and the next startAnim.
     */
    private boolean isChange;

    public FiveColorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        view = null;
        view = LayoutInflater.from(context).inflate(R.layout.view_five_color,this,false);
        addView(view);
    }

    public FiveColorView(Context context) {
        this(context, null);
    }
    public FiveColorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 设置每个视图的宽度。
     */
    public void setWeight(float... weights){
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);

        // Only exactly five weights are applied; any other length logs an error and leaves the
        // children unchanged.
        if(weights.length == 5) {
            for (int i = 0; i < linearLayout.getChildCount();i++){//遍历每个子view
                View childView = linearLayout.getChildAt(i);
                // Weights are scaled to sum to 1, e.g. 2,2,2,2,2 gives 0.2 each. A zero total
                // gives zero weights.
                float sum = getSum(weights);
                float weight = sum == 0 ? 0 : weights[i]/sum;
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
                childView.setLayoutParams(lp);
            }
        }else{
            Log.e(TAG, "数组长度不对");
        }

        // setLayoutParams on the children already requests a new layout; postInvalidate also asks
        // for a redraw and may be called from any thread.
        postInvalidate();//重绘视图
    }
    public void startAnim(){
        if (isChange) {
            // Loaded fresh on each call and shared by all children.
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.view_scale_in);
            LinearLayout linearLayout = (LinearLayout) getChildAt(0);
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
     * Unlike the varargs overload, this neither normalizes nor checks the index: with 0.2 on each
     * child, setting index 0 to 0.8 gives it 0.8 of a total of 1.6, half the width.
     */
    public void setWeight(int index, float weight){
        isChange = true;
        LinearLayout linearLayout = (LinearLayout) getChildAt(0);
        View childView = linearLayout.getChildAt(index);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, weight);
        childView.setLayoutParams(lp);
    }
}
