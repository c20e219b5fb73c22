/*
 * Reads the contract id from its arguments and binds a RecyclerView to a SubOrderListAdapter over
 * subOrderList. In onActivityCreated it fetches the contract together with its sub-orders from
 * ContractRepository. It copies the contract's sub-order list into subOrderList and notifies the
 * adapter.
 */
package com.soltebex.order_form2.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.order_form2.adapter.SubOrderListAdapter;
import com.soltebex.order_form2.bean.SubOrder;
import com.soltebex.order_form2.repository.ContractRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the sub-orders of one order contract ("order_id").
 */
public class ShowSubOrderListFragment extends Fragment {
    @BindView(R.id.rv_sub_order)
    RecyclerView rvSubOrder;
    Unbinder unbinder;

    private int orderId;
    /**
     * The adapter reads this same instance, so it is refilled in place rather than replaced.
     */
    private List<SubOrder> subOrderList = new ArrayList<>();
    private SubOrderListAdapter adapter;

    public static ShowSubOrderListFragment newInstance(int orderId) {
        ShowSubOrderListFragment fragment = new ShowSubOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("order_id", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt("order_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_sub_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new SubOrderListAdapter(getContext(), subOrderList);
        rvSubOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSubOrder.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the sub-orders are used from the contract answer. Errors are printed and leave the
        // list unchanged.
        ContractRepository.getContractAndSubOrderList(orderId).subscribe(result -> {
            // Code 1 is success. A null rvSubOrder means onDestroyView has unbound the view, so
            // the answer is ignored.
            if (result.Code == 1 && result.Data != null && rvSubOrder != null) {
                subOrderList.clear();
                // A contract without a sub-order list shows as empty after the clear, and the
                // adapter is still notified.
                if (result.Data.getOrderFormLists() != null) {
                    subOrderList.addAll(result.Data.getOrderFormLists());
                }
                adapter.notifyDataSetChanged();
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls rvSubOrder, which the success check above relies on.
        unbinder.unbind();
    }
}
