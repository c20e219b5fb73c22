/*
 * Supplies the equipment list screen's filter view with a button filter, a search box and a result
 * list. The order id, sub-order id and edit flag given at creation are passed through to the
 * result list. Calls go newInstance, then onCreate reads the arguments, then the base class asks
 * for the three fragments.
 */
package com.soltebex.order_form2.view.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.a8.bone.user.R;
import com.soltebex.common.view.FilterView;

public class EquipmentTrackListFilterFragment extends FilterViewFragment {

    private int orderId;
    private int subOrderId;
    private boolean canEdit;

    public EquipmentTrackListFilterFragment() {
    }

    /**
     * The values go in the arguments Bundle rather than straight into fields, so they come back
     * when the system recreates the fragment; onCreate reads them under the same three keys.
     */
    public static EquipmentTrackListFilterFragment newInstance(int orderId, int subOrderId,
            boolean canEdit) {
        EquipmentTrackListFilterFragment fragment = new EquipmentTrackListFilterFragment();
        Bundle args = new Bundle();
        args.putInt("order_id", orderId);
        args.putInt("sub_order_id", subOrderId);
        args.putBoolean("editable", canEdit);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read-only variant: the result list is created with canEdit set to false.
     */
    public static EquipmentTrackListFilterFragment newInstance(int orderId, int subOrderId) {
        return newInstance(orderId, subOrderId, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults of 0, 0 and false, and those reach
        // EquipmentListFragment unchanged.
        if (getArguments() != null) {
            orderId = getArguments().getInt("order_id");
            subOrderId = getArguments().getInt("sub_order_id");
            canEdit = getArguments().getBoolean("editable");
        }
    }


    @Override
    public FilterView.BtnFilterFragment getBtnFilterFragment() {
        return EquipmentFilterBtnFragment.newInstance();
    }

    @Override
    public FilterView.SearchFragment getSearchFragment() {
        return SearchOrderFragment
                .newInstance(getString(R.string.please_input_content),
                        getString(R.string.equipment_search_text));
    }

    @Override
    public FilterView.ResultFragment getResultFragment() {
        return EquipmentListFragment.newInstance(orderId, subOrderId, canEdit);
    }

    @Override
    public FragmentManager getFm() {
        return getChildFragmentManager();
    }

    /**
     * Delegates to the filter view's clearAndReset, the same call the base class's back handling
     * uses to close an open panel.
     */
    public void refresh() {
        filterView.clearAndReset();
    }

}
