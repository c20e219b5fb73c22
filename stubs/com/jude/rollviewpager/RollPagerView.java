// Stand-in for the RollViewPager library (com.jude.rollviewpager API): a ViewPager that moves to the next page every 3 s while attached (after the last
// page back to the first), with a hint view at its bottom and an item click listener.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Each step posts one Runnable that moves the pager forward and then posts itself again after 3000
 * ms, until the view is detached. The modulo sends the last page back to page 0. With one page or
 * none the Runnable keeps posting but does not move the pager. Page selections and adapter data
 * changes go to the hint view, which is set up again with the page count, centred. Clicks reach
 * the listener only through onItemClick.
 */
public class RollPagerView extends RelativeLayout {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private static final int DELAY = 3000;
    private final ViewPager pager;
    private HintView hintView;
    private OnItemClickListener itemClickListener;
    private final Runnable roll = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, DELAY);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                initHint();
            }
        });
        pager.setAdapter(adapter);
        initHint();
    }

    public void setHintView(HintView hint) {
        if (hintView != null) {
            removeView((View) hintView);
        }
        hintView = hint;
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView((View) hint, params);
        initHint();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Called by the pages of LoopPagerAdapter when clicked. */
    public void onItemClick(int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    private void initHint() {
        if (hintView != null && pager.getAdapter() != null) {
            hintView.initView(pager.getAdapter().getCount(), Gravity.CENTER);
            hintView.setCurrent(pager.getCurrentItem());
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(roll, DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(roll);
        super.onDetachedFromWindow();
    }
}
