/*
 * Feeds a ViewPager with BaseNewFragment pages and optional tab titles held by reference. Every
 * page is recreated on a data change. Page ids follow the fragment instance at each position.
 */
package com.soltebex.order_service.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.soltebex.order_service.fragment.BaseNewFragment;

import java.util.List;

public class FragmentNewAdapter extends FragmentPagerAdapter {
    //存放fragment的集合
    private List<BaseNewFragment> list_fragment;
    private List<String> list_Title;

    public FragmentNewAdapter(FragmentManager fm, List<BaseNewFragment> list_fragment, List<String> list_title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_title;
    }

    public FragmentNewAdapter(FragmentManager fm, List<BaseNewFragment> list_fragment) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = null;
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes notifyDataSetChanged drop and rebuild every page, so changes to the fragment list
        // appear.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Used as the stored fragment's tag, so putting a different instance at a position
        // normally yields a fresh tag instead of the cached fragment.
        return list_fragment.get(position).hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (list_Title !=null && list_Title.size() !=0) {
            // Wraps by modulo, for example position 4 with three titles gives index 1; null or
            // empty titles give null.
            return list_Title.get(position % list_Title.size());
        }else {
            return null;
        }

    }
}
