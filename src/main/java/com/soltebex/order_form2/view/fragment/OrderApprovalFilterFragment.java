/*
 * Supplies the approval screen's filter layout with its three parts (the filter-button panel, an
 * order search box with its hint and label strings, and an order list), all hosted in this
 * fragment's child fragment manager.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.v4.app.FragmentManager;

import com.a8.bone.user.R;
import com.soltebex.common.view.FilterView;

public class OrderApprovalFilterFragment extends FilterViewFragment {
    public static OrderApprovalFilterFragment newInstance() {
        OrderApprovalFilterFragment fragment = new OrderApprovalFilterFragment();
        return fragment;
    }

    @Override
    public FilterView.BtnFilterFragment getBtnFilterFragment() {
        return ApprovalFilterBtnFragment.newInstance();
    }

    @Override
    public FilterView.SearchFragment getSearchFragment() {
        return SearchOrderFragment.newInstance(getString(R.string.please_input_content), getString(R.string.order_search_text));
    }

    @Override
    public FilterView.ResultFragment getResultFragment() {
        // Both status and order type start at -1, the same status value that search and resetView
        // restore later.
        return OrderListFragment.newInstance(-1, -1);
    }

    @Override
    public FragmentManager getFm() {
        return getChildFragmentManager();
    }

}
