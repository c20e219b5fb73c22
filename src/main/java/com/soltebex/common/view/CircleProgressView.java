/*
 * Draws a ring split into up to five coloured arcs, starting at the top and going clockwise. The
 * constructor reads colours, stroke width and a total from XML attributes and stores the five
 * colours in order. setCurrentValue turns five values into whole-degree angles out of
 * mTotalProgress and requests a redraw. onDraw strokes each arc after the previous one; if the
 * angles fall short of a full turn, it closes the ring in the paint colour left over from the last
 * positive arc.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CircleProgressView extends View {

    private boolean mIsNext = false;
    private Paint mPaint;
    private int firstProgressValue = 20;
    private int sencondProgressValue = 20;
    private int thrirdProgressValue = 20;
    private int fourProgressValue = 20;
    private int fiveProgressValue = 20;
    private int mFisrstProgeress;
    private int mSecondProgeress;
    private int mThirdProgeress;
    private int mFoutProgeress;
    private int mFiveProgeress;
    private int mProgerss;
    private int mFirstColor;
    private int mSecondColor;
    private int mThirdColor;
    private int mFourColor;
    private int mFiveColor;
    /**
     * Stroke width in pixels; onDraw insets the arcs by half of it so the stroke stays inside the
     * view.
     */
    private int mCircleWidth;

    /**
     * These lists belong to each instance, so every view keeps its own arcs and colours.
     */
    private List<Integer> valueProgress = new ArrayList<>();
    /**
     * Colours in arc order; index 4 also seeds the paint colour before any arc is drawn.
     */
    private List<Integer> valueProgressColor = new ArrayList<>();
    private int mCircleSpeed;
    private int mTotalProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, com.soltebex.A8.dherss.R.styleable.CircleProgressView, defStyleAttr, 0);
        // getIndexCount covers only attributes actually set, so the fallbacks given below apply
        // only to those; attributes left out keep the field value 0.
        int n = a.getIndexCount();
        // cases are styleable attribute indices
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case 0:
                    mFiveColor = a.getColor(attr, getResources().getColor(R.color.genset_gray));
                    break;
                case 4:
                    mFirstColor = a.getColor(attr, getResources().getColor(R.color.genset_green));
                    break;

                case 5:
                    mFiveColor = a.getColor(attr, getResources().getColor(R.color.genset_gray));
                    break;
                case 6:
                    mFourColor = a.getColor(attr, getResources().getColor(R.color.genset_blue));
                    break;
                case 7:
                    mSecondColor = a.getColor(attr, getResources().getColor(R.color.genset_yellow));
                    break;
                case 8:
                    mThirdColor = a.getColor(attr, getResources().getColor(R.color.genset_red));
                    break;
                case 3:
                    mCircleWidth = a.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 40, getResources().getDisplayMetrics()));
                    break;
                case 2:
                    mTotalProgress = a.getInt(attr, 100);//最大进度
                    break;
                case 1:
                    mCircleSpeed = a.getInt(attr, 10);
                    break;
            }
        }
        // This order matches the angle order in valueProgress, pairing arc i with colour i.
        valueProgressColor.clear();
        valueProgressColor.add(mFirstColor);
        valueProgressColor.add(mSecondColor);
        valueProgressColor.add(mThirdColor);
        valueProgressColor.add(mFourColor);
        valueProgressColor.add(mFiveColor);

        a.recycle();
        mPaint = new Paint();
    }

    /**
     * 设置当前的值
     */
    public void setCurrentValue(int firstProgressValue, int sencondProgressValue, int thrirdProgressValue, int fourProgressValue, int fiveProgressValue, int mTotalProgress) {
        this.mTotalProgress = mTotalProgress;
        this.firstProgressValue = firstProgressValue;
        this.sencondProgressValue = sencondProgressValue;
        this.thrirdProgressValue = thrirdProgressValue;
        this.fourProgressValue = fourProgressValue;
        this.fiveProgressValue = fiveProgressValue;
        valueProgress.clear();
        // With a total of 0 the angle list stays empty, and onDraw then draws one full ring.
        if (mTotalProgress != 0) {
            // Each value becomes 360 / total * value, truncated to whole degrees. With total 100
            // and value 25 this gives 90. With total 7 and value 1 it gives 51, so five such
            // values cover 255 degrees and onDraw fills the remaining 105.
            mFisrstProgeress = (int) (((float) 360 / mTotalProgress) * (firstProgressValue));
            mSecondProgeress = (int) (((float) 360 / mTotalProgress) * (sencondProgressValue));
            mThirdProgeress = (int) (((float) 360 / mTotalProgress) * (thrirdProgressValue));
            mFoutProgeress = (int) (((float) 360 / mTotalProgress) * (fourProgressValue));
            mFiveProgeress = (int) (((float) 360 / mTotalProgress) * (fiveProgressValue));
            valueProgress.add(mFisrstProgeress);
            valueProgress.add(mSecondProgeress);
            valueProgress.add(mThirdProgeress);
            valueProgress.add(mFoutProgeress);
            valueProgress.add(mFiveProgeress);
            LogUtils.d("CircleProgressView", "============mFisrstProgeress================" + mFisrstProgeress + "=====mSecondProgeress=================" + mSecondProgeress + "======mThirdProgeress======" + mThirdProgeress + "=========mFoutProgeress========" + mFoutProgeress + "==========mFiveProgeress=========" + mFiveProgeress);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int mRadius = getWidth() / 2;
        // Radius minus half the stroke keeps the stroke inside the view: width 200 and stroke 40
        // give a rectangle from 20 to 180, so the band spans 60 to 100 pixels from the centre.
        // Only the width is used, so the ring assumes a square view.
        int mpadding = mRadius - mCircleWidth / 2;
        mPaint.setStrokeWidth(mCircleWidth);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);

        mPaint.setColor(valueProgressColor.get(4));
        Integer angle;

        // Drawing starts at -90 degrees, the top of the circle, since drawArc measures clockwise
        // from the positive x axis.
        int jiaogu = -90;
        RectF rectF = new RectF(getWidth() / 2 - mpadding, getWidth() / 2 - mpadding, getWidth() / 2 + mpadding, getWidth() / 2 + mpadding);
        for (int i = 0; i < valueProgress.size(); i++) {
            angle = valueProgress.get(i);
            // A zero or negative angle keeps the previous colour, but drawArc still runs with that
            // sweep and the start angle still moves by it.
            if (angle > 0) {
                mPaint.setColor(valueProgressColor.get(i));
            }
            canvas.drawArc(rectF, jiaogu, angle, false, mPaint);
            jiaogu += angle;
            LogUtils.d("CircleProgressView", "============startProgress================" + jiaogu);
        }
        // 270 is where a start of -90 ends after a full turn, so any shortfall is drawn in the
        // current paint colour; angles summing to 300 leave 60 degrees. With no angles at all,
        // this draws the whole ring in colour index 4.
        if (jiaogu < 270) {
            canvas.drawArc(rectF, jiaogu, 270 - jiaogu, false, mPaint);
        }

    }

}
