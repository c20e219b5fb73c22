/*
 * Reads the sub-order id from its arguments and binds a ListView to a SubDesignListAdapter over
 * subDesignList. In onActivityCreated it fetches the whole sub-order from SubOrderRepository and
 * copies its design list into subDesignList, then notifies the adapter. The list is loaded when
 * the activity is created, not on every resume.
 */
package com.soltebex.order_form2.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.order_form2.adapter.SubDesignListAdapter;
import com.soltebex.order_form2.bean.SubDesign;
import com.soltebex.order_form2.repository.SubOrderRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the parts list (BOM) of one sub-order ("sub_order_id"): name, brand, model, quantity and
 * remark of each part, read only.
 */
public class ShowSubDesignListFragment extends Fragment {
    @BindView(R.id.lv_sub_design)
    ListView lvSubDesign;
    Unbinder unbinder;

    private int subOrderId;
    /**
     * Shared by reference with the adapter, so it is only cleared and refilled in place.
     */
    private List<SubDesign> subDesignList = new ArrayList<>();
    private SubDesignListAdapter adapter;

    public static ShowSubDesignListFragment newInstance(int subOrderId) {
        ShowSubDesignListFragment fragment = new ShowSubDesignListFragment();
        Bundle args = new Bundle();
        args.putInt("sub_order_id", subOrderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            subOrderId = getArguments().getInt("sub_order_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_sub_design_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new SubDesignListAdapter(subDesignList, getContext());
        lvSubDesign.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SubOrderRepository.getSubOrderById(subOrderId).subscribe(result -> {
            // Code 1 means success. A null lvSubDesign means the view is already unbound, so the
            // answer is ignored.
            if (result.Code == 1 && result.Data != null && lvSubDesign != null) {
                subDesignList.clear();
                // If the sub-order has no design list, the cleared list stays empty. The adapter
                // is still notified, so an empty list is shown rather than stale rows.
                if (result.Data.getOrderFormForDesignLists() != null) {
                    subDesignList.addAll(result.Data.getOrderFormForDesignLists());
                }
                adapter.notifyDataSetChanged();
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls lvSubDesign, which stops the pending request callback from writing to a
        // gone view.
        unbinder.unbind();
    }
}
