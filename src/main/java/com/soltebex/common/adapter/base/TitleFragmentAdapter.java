/*
 * Feeds a ViewPager fragments from a caller-owned list, with optional tab titles that cycle when
 * there are fewer titles than pages.
 */
package com.soltebex.common.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TitleFragmentAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are kept by reference, so later edits by the caller show up in getCount and
     * getItem.
     */
    private List<Fragment> list_fragment;
    private List<String> list_Title;

    public TitleFragmentAdapter(FragmentManager fm,
                                List<Fragment> list_fragment, List<String> list_Title) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = list_Title;
    }

    public TitleFragmentAdapter(FragmentManager fm,
                                List<Fragment> list_fragment) {
        super(fm);
        this.list_fragment = list_fragment;
        this.list_Title = null;
    }

    @Override
    public Fragment getItem(int position) {
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager rebuild every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {

        // FragmentPagerAdapter finds stored fragments by this id, so a new fragment instance at a
        // position gets a fresh page.
        return list_fragment.get(position).hashCode();

    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (list_Title != null) {
            if (list_Title.size() != 0) {
                // With 3 titles, position 4 gets index 1.
                int index = position % list_Title.size();
                return list_Title.get(index);
            } else {
                return null;
            }
        } else {
            return null;
        }


    }

}
