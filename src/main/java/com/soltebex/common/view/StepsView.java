/*
 * Draws a step-progress indicator: a numbered circle per step, bars linking neighbouring circles,
 * and three text lines (the titles, names and times entries at the same index) under each circle.
 * Steps wrap every rawNum entries onto a new row rawHeight tall, and onMeasure sizes the height
 * from that row count. onSizeChanged fixes the first circle's x and the bar's vertical band, which
 * onDraw combines with a spacing derived from the view width. The 1-based position marks the
 * current step; next, back and reset move it and redraw, while the setters only store values for
 * the next pass.
 */
package com.soltebex.common.view;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.List;

public class StepsView extends View {

    /**
     * Only a starting value; initPaint replaces the radius with 10dp before any drawing.
     */
    public static final int DEFAULT_CIRCLE_RADIUS = 30;
    public static final int DEFAULT_PADDING = 20;
    /**
     * Used as raw pixels, not converted from dp.
     */
    public static final int DEFAULT_LINE_HEIGHT = 5;

    // 控件颜色
    public static final int COLOR_BAR_DONE = 0xff94c540;
    public static final int COLOR_BAR_UNDONE = 0xffdddde1;
    /**
     * Title colors: the done one marks only the current step's text, and every other step uses the
     * undone one.
     */
    public static final int COLOR_TITLE_BAR_DONE = 0xff828282;
    public static final int COLOR_TITLE_BAR_UNDONE = 0xffceced0;

    private int mUnDoneColor = COLOR_BAR_UNDONE;
    private int mDoneColor = COLOR_BAR_DONE;
    private int titleUnDoneCloor = COLOR_TITLE_BAR_UNDONE;
    private int titleDoneCloor = COLOR_TITLE_BAR_DONE;
    private float mLineHeight = DEFAULT_LINE_HEIGHT;
    private float mRadius = DEFAULT_CIRCLE_RADIUS;

    private float mCenterY = 0;
    /**
     * Set in onSizeChanged: x of the first circle in each row and y of every circle centre in the
     * first row; onDraw adds the row offset to the y.
     */
    private float mLeftX = 0;
    private float mLeftY = 0;
    private float mRightX = 0;
    /**
     * Bottom edge of the bars, half a line height below their top edge at mLeftY.
     */
    private float mRightY = 0;
    /**
     * Horizontal gap between circle centres in a row, recomputed on each onDraw.
     */
    private float mDistance = 0;

    /**
     * 1-based: steps before it are done, and the step at index position-1 is current.
     */
    private int position = 1;

    private Paint mCirclePaint;
    private Paint mLinePaint;
    private Paint textPaint;
    private Paint titlePaint;

    /**
     * Read in parallel by index; names and times must hold at least as many entries as titles,
     * since onDraw reads them at each title index.
     */
    private List<String> titles;
    private List<String> names;
    private List<String> times;
    private int rawHeight;//每一行的高度
    private int rawNum = 3;//每一行个数

    public StepsView(Context context) {
        this(context, null);
    }

    public StepsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        // Row height and radius are replaced here in pixels, so these values hold from the first
        // measure.
        rawHeight = ScreenUtils.dip2px(getContext(), 80);
        mRadius = ScreenUtils.dip2px(getContext(), 10);

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStyle(Paint.Style.FILL);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setTextSize(ScreenUtils.sp2px(getContext(), 16));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(Color.WHITE);
        titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        titlePaint.setTextSize(ScreenUtils.sp2px(getContext(), 10));
        titlePaint.setTypeface(Typeface.DEFAULT_BOLD);
        // This starting color is replaced per step in onDraw.
        titlePaint.setColor(mUnDoneColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getDefaultWidth();
        int modeX = MeasureSpec.getMode(widthMeasureSpec);
        if (modeX != MeasureSpec.UNSPECIFIED) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int modeY = MeasureSpec.getMode(heightMeasureSpec);
        if (modeY != MeasureSpec.UNSPECIFIED) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            setMeasuredDimension(width, height);
        } else {
            if (titles != null) {
                // With an unspecified height, the row count is the ceiling of titles/rawNum: 7
                // titles give (7+2)/3 = 3 rows, so 3 * rawHeight.
                setMeasuredDimension(width, rawHeight * ((titles.size() + rawNum - 1) / rawNum));
            } else {
                setMeasuredDimension(width, rawHeight);
            }
        }
    }

    private int getDefaultWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        // Screen width less 20dp on each side, used only when the width spec is UNSPECIFIED.
        return widthPixels - dp2px(20) * 2;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onDraw relies on these values; the first circle sits 15dp inside the left padding.
        mLeftX = getPaddingLeft() + dp2px(15);
        // The bar band runs from the circle centre (mRadius + lineHeight/2) to mRadius +
        // lineHeight, so a 30px radius and a 5px line give y 32.5 to 35.
        mLeftY = mRadius + mLineHeight / 2;
        mRightX = getRight() - getPaddingRight() + dp2px(15);
        mRightY = mRadius + mLineHeight;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect r = new Rect();
        // Nothing is drawn until all three lists are set and non-empty.
        if (titles == null || titles.size() == 0 || names == null || names.size() == 0 || times == null || times.size() == 0) {
            return;
        }
        if (titles.size() <= rawNum) {
            // Circles span the width less an mLeftX margin on each side; up to rawNum steps share
            // it over steps minus one gaps, longer lists over rawNum-1. Width 1000 with mLeftX 45
            // gives 910/2 = 455.
            mDistance = (getWidth() - 2 * mLeftX) / (titles.size() - 1);
        } else {
            mDistance = (getWidth() - 2 * mLeftX) / (rawNum - 1);
        }
        for (int i = 0; i < titles.size(); i++) {
            int beishu = i / rawNum;
            // With rawNum 3, step index 4 lies in row 1 and is shifted down one rawHeight.
            int addheight = beishu * rawHeight;
            String cha = (i + 1) + "";
            // r now holds the digit's bounds; bars start past that width and the digit is centred
            // on its circle with it.
            textPaint.getTextBounds(cha, 0, cha.length(), r);
            if (i == position - 1) {
                titlePaint.setColor(titleDoneCloor);
            } else {
                titlePaint.setColor(titleUnDoneCloor);
            }
            // Circles are done-colored up to and including the current step; bars after earlier
            // steps are done, while the bar leaving the current step starts undone and is partly
            // overdrawn below.
            if (i < position) {
                mCirclePaint.setColor(mDoneColor);
                if (position - 1 == i) {
                    mLinePaint.setColor(mUnDoneColor);
                } else {
                    mLinePaint.setColor(mDoneColor);
                }
            } else {
                mCirclePaint.setColor(mUnDoneColor);
                mLinePaint.setColor(mUnDoneColor);
            }

            //绘制未完成线条
            if (i < titles.size() - 1 && i % rawNum != rawNum - 1) {
                // Skips the last step and the last column of each row, so no bar crosses a row
                // break; the bar ends at the next circle's centre.
                canvas.drawRect(this.mLeftX + (i % rawNum) * mDistance + r.width(), this.mLeftY + addheight, this.mLeftX + ((i + 1) % rawNum) * mDistance, this.mRightY + addheight,
                        mLinePaint);
            }
            //绘制完成线条
            if (position < titles.size() && i == position - 1 && i % rawNum != rawNum - 1) {
                mLinePaint.setColor(mDoneColor);
                // This bar is drawn at the current step's row. It runs from the current circle to
                // halfway to the next. With position 2 and a distance of 260, it ends at mLeftX +
                // 390.
                canvas.drawRect(this.mLeftX + (i % rawNum) * mDistance + r.width(), this.mLeftY + addheight, this.mLeftX + ((i % rawNum) * 2 + 1) * mDistance / 2, this.mRightY + addheight, mLinePaint);
            }

            //绘制圆
            if (i % rawNum == 0) {
                canvas.drawCircle(this.mLeftX, this.mLeftY + addheight, mRadius, mCirclePaint);
                // The digit baseline sits half its height below the centre to roughly centre it
                // vertically; the halves use integer division.
                canvas.drawText(cha, this.mLeftX - r.width() / 2, this.mLeftY + r.height() / 2 + addheight, textPaint);
            } else {
                canvas.drawCircle(this.mLeftX + i % rawNum * mDistance, this.mLeftY + addheight, mRadius, mCirclePaint);
                canvas.drawText(cha, this.mLeftX + i % rawNum * mDistance - r.width() / 2, this.mLeftY + r.height() / 2 + addheight, textPaint);
            }

            //绘制文字
            titlePaint.getTextBounds(titles.get(i), 0, titles.get(i).length(), r);
            // The title's height and half width are reused as line step and inset for all three
            // lines; baselines fall 24dp, height+30dp and 2*height+36dp below the circle centre.
            int padde = r.height();
            int paddw = r.width() / 2;
            int paddh = ScreenUtils.dip2px(getContext(), 24);
            int paddz = ScreenUtils.dip2px(getContext(), 6);
            if (i % rawNum == 0) {
                // First column: all lines start at the circle x minus half the title width, so
                // only the title is centred on the circle.
                canvas.drawText(titles.get(i), this.mLeftX - paddw, this.mLeftY + paddh + addheight, titlePaint);
                canvas.drawText(names.get(i), this.mLeftX - paddw, this.mLeftY + padde + paddh + paddz + addheight, titlePaint);
                canvas.drawText(times.get(i), this.mLeftX - paddw, this.mLeftY + padde * 2 + paddh + paddz * 2 + addheight, titlePaint);
            } else if (((i + 1) % rawNum == 0) || (i < rawNum && i == titles.size() - 1)) {
                titlePaint.getTextBounds(titles.get(i), 0, titles.get(i).length(), r);
                // Last column, or the last step of a short first row: each line is right-aligned
                // to the view width less paddw, which stays half the title's width.
                canvas.drawText(titles.get(i), getWidth() - r.width() - paddw, this.mLeftY + paddh + addheight, titlePaint);
                titlePaint.getTextBounds(names.get(i), 0, names.get(i).length(), r);
                canvas.drawText(names.get(i), getWidth() - r.width() - paddw, this.mLeftY + padde + paddh + paddz + addheight, titlePaint);
                titlePaint.getTextBounds(times.get(i), 0, times.get(i).length(), r);
                canvas.drawText(times.get(i), getWidth() - r.width() - paddw, this.mLeftY + padde * 2 + paddh + paddz * 2 + addheight, titlePaint);
            } else {
                titlePaint.getTextBounds(titles.get(i), 0, titles.get(i).length(), r);
                // Middle columns: each line is centred on its circle using its own measured width.
                canvas.drawText(titles.get(i), this.mLeftX + (i % rawNum) * mDistance - r.width() / 2, this.mLeftY + paddh + addheight, titlePaint);
                titlePaint.getTextBounds(names.get(i), 0, names.get(i).length(), r);
                canvas.drawText(names.get(i), this.mLeftX + (i % rawNum) * mDistance - r.width() / 2, this.mLeftY + padde + paddh + paddz + addheight, titlePaint);
                titlePaint.getTextBounds(times.get(i), 0, times.get(i).length(), r);
                canvas.drawText(times.get(i), this.mLeftX + (i % rawNum) * mDistance - r.width() / 2, this.mLeftY + padde * 2 + paddh + paddz * 2 + addheight, titlePaint);
            }

        }
    }

    /**
     * 下一步
     */
    public void next() {
        // Caps position at the step count; titles must already be set.
        if (position < titles.size()) {
            position++;
            invalidate();
        }
    }

    /**
     * 上一步
     */
    public void back() {
        // Floors the position at step 1.
        if (position > 1) {
            position--;
            invalidate();
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // Redraws only when the position actually changes.
        if (position != 1) {
            position = 1;
            invalidate();
        }
    }

    public void setTitles(List<String> titles) {
        // Takes effect on the next measure and draw; neither is requested here.
        this.titles = titles;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    public void setPosition(int position) {
        // Unlike next and back, this neither bounds the value nor redraws.
        this.position = position;
    }

    public void setRawHeight(int rawHeight) {
        // Changes row spacing and the unspecified-height measure; no relayout is requested.
        this.rawHeight = rawHeight;
    }

    public int dp2px(int dpVal) {
        // Adds 0.5 before truncating to round: density 2.75 and 15dp give 41.25 + 0.5, truncated
        // to 41.
        return (int) (getContext().getResources().getDisplayMetrics().density * dpVal + 0.5);
    }

}
