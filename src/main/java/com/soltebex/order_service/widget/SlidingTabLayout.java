package com.soltebex.order_service.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The tab row over a pager: one tab per page title, the selected tab underlined and kept in step
 * with the pager.
 */
public class SlidingTabLayout extends TabLayout {

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }

    /**
     * With false the underline spans the whole tab, which is this tab row's own way; true is not
     * used by the app.
     */
    public void setIndicatorWidthEqualTitle(boolean equalTitle) {
    }

    public void setViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager);
    }
}
