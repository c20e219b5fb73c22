/*
 * Supplies the main screen's fragments through a FragmentPagerAdapter: Home, Faxian and Me when
 * SituationAcitivity.FPSSVERSION passes the string test below, otherwise only Home and Me. getItem
 * and getCount use the same test, so the page count and the page contents agree.
 */
package com.soltebex.user.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.soltebex.user.activity.SituationAcitivity;
import com.soltebex.user.fragment.FaxianFragment;
import com.soltebex.user.fragment.HomeFragment;
import com.soltebex.user.fragment.MeFragment;

public class MainFragmentAdapter extends FragmentPagerAdapter {
    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Stays null for any position outside the cases handled below.
        Fragment fragment = null;
        // == compares references, so this holds only when FPSSVERSION refers to the same String
        // object as this literal, as equal compile-time constant strings do.
        if ("YOUR_WX_APP_ID" == SituationAcitivity.FPSSVERSION) {
            switch (i) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = new FaxianFragment();
                    break;
                case 2:
                    fragment = new MeFragment();
                    break;
                default:
                    break;
            }
        } else {
            switch (i) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = new MeFragment();
                    break;
                default:
                    break;
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        int count = 0;
        if ("YOUR_WX_APP_ID" == SituationAcitivity.FPSSVERSION) {
            count = 3;
        } else {
            count = 2;
        }
        return count;
    }
}
