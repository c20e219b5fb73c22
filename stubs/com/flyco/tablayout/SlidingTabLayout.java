// Stand-in for the FlycoTabLayout library (com.flyco.tablayout API): a scrolling strip of title tabs bound to a ViewPager: a tap on a tab shows its page, and
// the tab of the page shown is marked (bold, underlined).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The library's tl_ styling attributes are ignored here, and the indicator color is fixed.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private final Paint indicator = new Paint();
    private ViewPager viewPager;
    private int current;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Unlike the library, which throws IllegalStateException for a null pager or adapter, for
     * empty titles or for a title count other than the page count, this method accepts them all.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        viewPager = vp;
        tabs.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(vp.getCurrentItem());
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        if (position >= 0 && position < tabs.getChildCount()) {
            smoothScrollTo(tabs.getChildAt(position).getLeft(), 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (current >= 0 && current < tabs.getChildCount()) {
            float line = 2 * getResources().getDisplayMetrics().density;
            indicator.setColor(Color.rgb(0x3F, 0x51, 0xB5));
            canvas.drawRect(tabs.getChildAt(current).getLeft(), getHeight() - line,
                    tabs.getChildAt(current).getRight(), getHeight(), indicator);
        }
    }
}
