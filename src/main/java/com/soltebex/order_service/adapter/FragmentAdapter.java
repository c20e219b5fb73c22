/*
 * Supplies a ViewPager with fragments and optional tab titles from lists the caller owns. Every
 * page is rebuilt on a data change. Each page's id follows the identity of the fragment at its
 * position.
 */
package com.soltebex.order_service.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.soltebex.order_service.fragment.BaseFragment;

import java.util.List;

/**
 * Fragment页面的适配器
 * 添加页标题数组
 */

public class FragmentAdapter extends FragmentPagerAdapter {
    //存放fragment的集合
    private List<BaseFragment> list_fragment;
    private List<String> list_Title;

    public FragmentAdapter(FragmentManager fm, List<BaseFragment> list_fragment, List<String> list_title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_title;
    }

    public  FragmentAdapter(FragmentManager fm, List<BaseFragment> list_fragment) {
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
        // POSITION_NONE makes the pager destroy and recreate every page on notifyDataSetChanged,
        // so fragments swapped in or out of the list show up.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags its stored fragments by this id, so a new fragment instance at
        // the same position normally gets a new tag rather than reusing the old fragment.
        return list_fragment.get(position).hashCode();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (list_Title !=null && list_Title.size() !=0) {
            // Titles wrap around: with two titles, position 3 gives 3 % 2 = 1, the second title. A
            // null or empty list gives no title.
            return list_Title.get(position % list_Title.size());
        }else {
            return null;
        }

    }
}
