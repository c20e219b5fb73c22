/*
 * Hosts a tabbed screen of order-tracking lists: onCreate inflates the layout, binds the views,
 * sets up the toolbar with an up arrow, then builds the pages. Page titles come from a string
 * array. The first page, an order-approval filter list, is added only for order admins, department
 * managers and clerks, and its title is dropped otherwise so that titles and pages stay paired.
 * Back presses go to whichever page fragment reports a visible menu, and the activity's own back
 * handling runs only when that fragment's callback reports true.
 */
package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.order_form2.view.fragment.EquipmentTrackListFilterFragment;
import com.soltebex.order_form2.view.fragment.FilterViewFragment;
import com.soltebex.order_form2.view.fragment.OrderApprovalFilterFragment;
import com.soltebex.order_form2.view.fragment.SubOrderTrackListFilterFragment;

import java.util.ArrayList;
import java.util.List;

public class SubOrderTrackListActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    TitleFragmentAdapter adapter;
    private List<String> titleList = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null when the user has no order-department role, which onBackPressed checks before
     * using it.
     */
    FilterViewFragment contractListFragment = null;
    FilterViewFragment subOrderTrackListFragment = null;
    FilterViewFragment equipmentTrackListFilterFragment = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_order_track_list);
        ButterKnife.bind(this);
        initActionBar();
        // Must run after ButterKnife.bind, since initFragment uses the bound tab layout and pager.
        initFragment();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_activity_sub_order_track_list));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }

        // After finishing on the up arrow, the item still goes to the superclass, and that result
        // is returned for every item.
        return super.onOptionsItemSelected(item);
    }

    private void initFragment()  {
        String[] strArr = getResources().getStringArray(R.array.order_track_item);
        for (int i = 0; i < strArr.length; i ++) {
            titleList.add(strArr[i]);
        }
        if (AppGlobal.userInfo.isOrderAdmin() || // 订单部管理员
                AppGlobal.userInfo.isOrderDepartmentManager() || // 订单部部门负责人
                AppGlobal.userInfo.isOrderClerk() // 订单部文员
                ){
            contractListFragment = OrderApprovalFilterFragment.newInstance();
            fragments.add(contractListFragment);
        } else {
            // Drops the approval title when its fragment is skipped; for example, a three-entry
            // title array yields two titles for the two remaining pages, so the adapter's title
            // and fragment lists stay aligned by index.
            titleList.remove(0);
        }
        subOrderTrackListFragment = SubOrderTrackListFilterFragment.newInstance();
        equipmentTrackListFilterFragment = EquipmentTrackListFilterFragment.newInstance(0, 0);
        fragments.add(subOrderTrackListFragment);
        fragments.add(equipmentTrackListFilterFragment);
        adapter = new TitleFragmentAdapter(getSupportFragmentManager(), fragments , titleList);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        vp.setAdapter(adapter);
        // With at most three pages, a limit of two keeps every page alive whichever tab is
        // selected, so no page is destroyed by swiping.
        vp.setOffscreenPageLimit(2);
        // Called after the adapter is set so the tabs are created from the adapter's page titles.
        tabLayout.setupWithViewPager(vp);
    }

    @Override
    public void onBackPressed() {
        // Checked in page order: the first fragment with a visible menu gets the press, and the
        // activity's own back handling runs only from inside that fragment's callback when it
        // passes true; if no fragment matches, the press does nothing.
        if(null != contractListFragment && contractListFragment.isMenuVisible()) {
            contractListFragment.onBackPressed(isPressed -> {
                if(isPressed) {
                    SubOrderTrackListActivity.super.onBackPressed();
                }
            });
            return;
        } else if(null != subOrderTrackListFragment && subOrderTrackListFragment.isMenuVisible()) {
            subOrderTrackListFragment.onBackPressed(isPressed -> {
                if(isPressed) {
                    SubOrderTrackListActivity.super.onBackPressed();
                }
            });
            return;
        }else if (null != equipmentTrackListFilterFragment && equipmentTrackListFilterFragment.isMenuVisible()){
            equipmentTrackListFilterFragment.onBackPressed(isPressed -> {
                if (isPressed){
                    SubOrderTrackListActivity.super.onBackPressed();
                }
            });
        }
    }
}
