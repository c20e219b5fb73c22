/*
 * Hands a fixed list of prebuilt views to a ViewPager. instantiateItem adds the view at the
 * position to the container and returns that same view as the page key, destroyItem removes it
 * again, and isViewFromObject matches by identity.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages a screen's views in a ViewPager (MaintenanceActivity's entry and home pages), one view a page.
 */
public class ActivityViewAadpter extends PagerAdapter {

    private final Context context;
    private final List<View> views;

    public ActivityViewAadpter(Context context, List<View> views) {
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // The removal in destroyItem is required before this view is added again, because a view
        // may have only one parent.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
