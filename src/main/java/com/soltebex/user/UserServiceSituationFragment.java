/*
 * Builds its pager in onCreateView: three status-filtered list fragments with matching titles go
 * into a TitleFragmentAdapter on the child fragment manager, the tab row is tied to the pager, and
 * the remembered page is selected. setViewPager may be called before or after the view exists; the
 * chosen page is stored either way and applied at once or when the view is built. onDestroyView
 * releases the ButterKnife bindings.
 */
package com.soltebex.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.user.fragment.UserServiceStatusTypeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 服务情况: the customer's service orders in three tabs, pending (page 0), uncompleted (page 1)
 * and completed (page 2), each a UserServiceStatusTypeFragment that loads its own list.
 */
public class UserServiceSituationFragment extends Fragment {

    @BindView(R.id.tl_service_situation)
    TabLayout tlServiceSituation;
    @BindView(R.id.vp_service_situation)
    ViewPager vpServiceSituation;
    Unbinder unbinder;
    /**
     * Page asked for by setViewPager; kept so a call before the view exists still takes effect.
     */
    private int mCurrentItem;

    public static UserServiceSituationFragment newInstance() {
        return new UserServiceSituationFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_service_situation, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Fragments and titles are listed in the same order, which fixes the page indices that
        // setViewPager relies on.
        List<Fragment> fragments = new ArrayList<>(Arrays.asList(
                UserServiceStatusTypeFragment.newInstance(UserServiceStatusTypeFragment.SERVICE_STATUS_TYPE_DISPATCH),
                UserServiceStatusTypeFragment.newInstance(UserServiceStatusTypeFragment.SERVICE_STATUS_TYPE_UNDONE),
                UserServiceStatusTypeFragment.newInstance(UserServiceStatusTypeFragment.SERVICE_STATUS_TYPE_COMPLETED)));
        List<String> titles = Arrays.asList(getString(R.string.user_service_pending),
                getString(R.string.user_service_uncompleted), getString(R.string.user_service_completed));
        vpServiceSituation.setAdapter(new TitleFragmentAdapter(getChildFragmentManager(), fragments, titles));
        // A limit of 2 with three pages keeps every page alive, so switching tabs does not
        // recreate a list.
        vpServiceSituation.setOffscreenPageLimit(2);
        tlServiceSituation.setupWithViewPager(vpServiceSituation);
        // Applies a page chosen by setViewPager before this view existed, or page 0 (pending) when
        // none was chosen.
        vpServiceSituation.setCurrentItem(mCurrentItem);
        return view;
    }

    /**
     * Shows page index (0 pending, 1 uncompleted, 2 completed).
     */
    public void setViewPager(int index) {
        mCurrentItem = index;
        // The pager field is null until the views are bound, so an early call only stores the
        // page.
        if (vpServiceSituation != null) {
            vpServiceSituation.setCurrentItem(index);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
