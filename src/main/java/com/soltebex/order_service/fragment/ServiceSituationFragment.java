/*
 * Builds the tab bar and the pager with three ServiceStatusTypeFragment pages and their titles,
 * using TitleFragmentAdapter on the child fragment manager. The requested page is stored in
 * mCurrentItem, so setViewPager works both before and after the view exists. onCreateView applies
 * the stored page. onDestroyView drops the pager reference, so later calls only record the index.
 */
package com.soltebex.order_service.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 服务列表 of the service centre: the orders in three tabs, to accept (page 0), uncompleted
 * (page 1) and completed (page 2), each a ServiceStatusTypeFragment that loads its own list.
 */
public class ServiceSituationFragment extends Fragment {

    private ViewPager vpServiceSituation;
    /**
     * Page asked for by setViewPager; kept so a call before the view exists still takes effect.
     */
    private int mCurrentItem;

    public static ServiceSituationFragment newInstance() {
        return new ServiceSituationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_service_situation, container, false);
        TabLayout tlServiceSituation = view.findViewById(R.id.tl_service_situation);
        vpServiceSituation = view.findViewById(R.id.vp_service_situation);
        // The order here fixes the page indices that setViewPager uses. The same order must be
        // kept in titles.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(
                ServiceStatusTypeFragment.newInstance(ServiceStatusTypeFragment.SERVICE_STATUS_TYPE_DISPATCH),
                ServiceStatusTypeFragment.newInstance(ServiceStatusTypeFragment.SERVICE_STATUS_TYPE_UNDONE),
                ServiceStatusTypeFragment.newInstance(ServiceStatusTypeFragment.SERVICE_STATUS_TYPE_COMPLETED)));
        List<String> titles = Arrays.asList(getString(R.string.user_service_pending),
                getString(R.string.user_service_uncompleted), getString(R.string.user_service_completed));
        // The child fragment manager ties the pages to this fragment's lifecycle, not to the
        // activity's.
        vpServiceSituation.setAdapter(new TitleFragmentAdapter(getChildFragmentManager(), fragments, titles));
        // With three pages, a limit of 2 keeps both neighbours of any page alive. Switching tabs
        // therefore does not destroy a page or its loaded list.
        vpServiceSituation.setOffscreenPageLimit(2);
        tlServiceSituation.setupWithViewPager(vpServiceSituation);
        // Applies an index that setViewPager recorded before this view was built.
        vpServiceSituation.setCurrentItem(mCurrentItem);
        return view;
    }

    /**
     * Shows page index (0 to accept, 1 uncompleted, 2 completed).
     */
    public void setViewPager(int index) {
        mCurrentItem = index;
        // Without a pager, only the stored index changes. It takes effect in the next
        // onCreateView.
        if (vpServiceSituation != null) {
            vpServiceSituation.setCurrentItem(index);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference stops setViewPager from driving a pager whose view has been
        // destroyed.
        vpServiceSituation = null;
    }
}
