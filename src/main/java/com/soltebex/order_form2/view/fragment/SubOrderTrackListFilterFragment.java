/*
 * Builds the sub-order track list screen by supplying FilterViewFragment with three child
 * fragments: a filter-button panel, a search panel and a result list.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.v4.app.FragmentManager;

import com.a8.bone.user.R;
import com.soltebex.common.view.FilterView;

public class SubOrderTrackListFilterFragment extends FilterViewFragment {
    public static SubOrderTrackListFilterFragment newInstance() {
        SubOrderTrackListFilterFragment fragment = new SubOrderTrackListFilterFragment();
        return fragment;
    }
    @Override
    public FilterView.BtnFilterFragment getBtnFilterFragment() {
        return SubOrderFilterBtnFragment.newInstance();
    }

    @Override
    public FilterView.SearchFragment getSearchFragment() {
        // getString needs the fragment attached to a context, so this getter is only valid while
        // attached.
        return SearchOrderFragment.newInstance(getString(R.string.please_input_content), getString(R.string.sub_order_search_text));
    }

    @Override
    public FilterView.ResultFragment getResultFragment() {
        // Each getter builds a fresh instance on every call, and the result list always starts
        // from the same fixed arguments, -1 and an empty string.
        return SubOrderBriefListFragment.newInstance(-1, "");
    }


    @Override
    public FragmentManager getFm() {
        // The child manager scopes the nested fragments to this fragment's lifecycle instead of
        // the hosting activity's.
        return getChildFragmentManager();
    }

}
