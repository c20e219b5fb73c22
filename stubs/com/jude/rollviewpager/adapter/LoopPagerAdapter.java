// Stand-in for the RollViewPager library (com.jude.rollviewpager API): pages built by the app (getView), each click told to the pager's item click listener.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {
    private final RollPagerView viewPager;

    public LoopPagerAdapter(RollPagerView viewPager) {
        this.viewPager = viewPager;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    /**
     * Gives the real count, so manual swipes stop at both ends, unlike the library's loop adapter,
     * which lets the user swipe round endlessly.
     */
    @Override
    public int getCount() {
        return getRealCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position);
        view.setOnClickListener(v -> viewPager.onItemClick(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
