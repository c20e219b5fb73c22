/*
 * Hosts two offline list tabs, inspections at index 0 and repairs at index 1, in a ViewPager
 * linked to a TabLayout, with a Toolbar used as the action bar. Back presses go to the current
 * tab. If that tab is showing its checkboxes, back clears the selection instead of leaving the
 * screen.
 */
package com.soltebex.after_sale.activity.zings;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.a8.bone.user.R;
import com.soltebex.after_sale.fragment.InspectionListFragment_Offline;
import com.soltebex.after_sale.fragment.RepairListFragment_Offline;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflineActivity extends AutoLoginAppCompatAty{
    private static final String TAG = "OfflineActivity";
    private TitleFragmentAdapter mAdapter;
    private List<String> titles;
    private List<Fragment> fragments;

    private ViewPager mViewPager;
    public Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        mViewPager=(ViewPager)findViewById(R.id.container);
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        TabLayout tabLayout=(TabLayout)findViewById(R.id.tabs);
        // The toolbar is looked up before this call because setSupportActionBar installs it as the
        // action bar.
        initActionBar();
        init();
        // init must have filled the lists first, because the adapter receives them directly.
        mAdapter=new TitleFragmentAdapter(getSupportFragmentManager(),fragments,titles);
        mViewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(mViewPager);
    }

    private void init() {
        fragments=new ArrayList<>();
        titles=new ArrayList<>();
        // The order of these adds fixes the tab indexes that onBackPressed checks: 0 is the
        // inspection list and 1 is the repair list.
        fragments.add(InspectionListFragment_Offline.newInstance());
        titles.add(getString(R.string.inspection_info));
        fragments.add(RepairListFragment_Offline.newInstance());
        titles.add(getString(R.string.inspectionreportcontnts));



    }

    private void initActionBar(){
        setSupportActionBar(toolbar);
        // getSupportActionBar is expected to be non-null here, since the toolbar was just set as
        // the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public void onBackPressed() {
        LogUtils.i(TAG, "current_item " + mViewPager.getCurrentItem());
        // With two pages the current item is 0 or 1, so at most one of the two branches applies on
        // each press.
        if(mViewPager.getCurrentItem()==0) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof InspectionListFragment_Offline) {
                InspectionListFragment_Offline inspectionListFragment = (InspectionListFragment_Offline) fragment;

                    // While checkboxes are shown, back only clears them; a second press then
                    // leaves through super.onBackPressed.
                    if (inspectionListFragment.isShowCheck()) {
                        inspectionListFragment.clearCheck();
                    } else {
                        super.onBackPressed();
                    }
            }
        }
        if(mViewPager.getCurrentItem()==1) {
            Fragment fragment = fragments.get(1);
            if (fragment instanceof RepairListFragment_Offline) {
                RepairListFragment_Offline inspectionListFragment = (RepairListFragment_Offline) fragment;

                    if (inspectionListFragment.isShowCheck()) {
                        inspectionListFragment.clearCheck();
                    } else {
                        super.onBackPressed();
                    }
            }
        }

    }
}
