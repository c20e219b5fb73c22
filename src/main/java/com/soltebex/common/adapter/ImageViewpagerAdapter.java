/*
 * Feeds a pager with views the caller has already built. A page's view is added to the container
 * when the pager asks for it and removed when the pager drops it, and the view itself serves as
 * the page key.
 */
package com.soltebex.common.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages of the full-screen image viewer: one ready-made view a page.
 */
public class ImageViewpagerAdapter extends PagerAdapter {

    private List<View> views;

    public ImageViewpagerAdapter(Context context, List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent. The same view must not appear twice in the list or
        // already be attached elsewhere, or addView throws.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view frees it, so it can be added again when the user pages back.
        container.removeView((View) object);
    }
}
