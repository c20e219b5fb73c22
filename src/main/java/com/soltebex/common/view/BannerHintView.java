/*
 * Draws the rollviewpager hint row as a horizontal layout holding a title TextView and a nested
 * row of dots. The pager calls initView with the page count, which rebuilds the dots and selects
 * page 0. It then calls setCurrent on each page change, which recolours every dot and takes the
 * title from textList by index.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jude.rollviewpager.HintView;

import java.util.List;

/**
 * The hint row under the banner: the current banner's title on the left and one dot per page on
 * the right, the current page's dot in the focus colour.
 */
public class BannerHintView extends LinearLayout implements HintView {

    private final int focusColor;
    private final int normalColor;
    /**
     * May be null or shorter than the page count; pages with no entry show an empty title.
     */
    private final List<String> textList;
    private final TextView tvTitle;
    private final LinearLayout llDots;

    public BannerHintView(Context context, int focusColor, int normalColor, List<String> textList) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
        this.textList = textList;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(6);
        setPadding(padding * 2, padding, padding * 2, padding);
        tvTitle = new TextView(context);
        tvTitle.setTextColor(normalColor);
        tvTitle.setSingleLine();
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        // Width 0 with weight 1 lets the title take whatever space the dots leave, and the
        // ellipsize setting cuts long titles at the end.
        addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        llDots = new LinearLayout(context);
        addView(llDots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 6 dp at density 2.75 gives 16.5 + 0.5, which is 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void initView(int length, int gravity) {
        llDots.removeAllViews();
        for (int i = 0; i < length; i++) {
            android.view.View dot = new android.view.View(getContext());
            LayoutParams params = new LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(4);
            llDots.addView(dot, params);
        }
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        for (int i = 0; i < llDots.getChildCount(); i++) {
            // A new oval drawable is made per dot on each call, so each dot carries its own
            // colour.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == current ? focusColor : normalColor);
            llDots.getChildAt(i).setBackground(dot);
        }
        tvTitle.setText(textList != null && current >= 0 && current < textList.size() ? textList.get(current) : "");
    }
}
