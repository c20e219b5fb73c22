/*
 * Reads the sub-order id from its arguments and binds a ListView to a SubOrderLogisticAdapter over
 * logisticList. In onActivityCreated it requests the sub-order's logistics records from
 * LogisticRepository. A successful answer replaces the list in place and notifies the adapter.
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
import com.soltebex.order_form2.adapter.SubOrderLogisticAdapter;
import com.soltebex.order_form2.bean.Logistic;
import com.soltebex.order_form2.repository.LogisticRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the logistics records of one sub-order ("sub_order_id").
 */
public class SubLogisticListFragment extends Fragment {
    @BindView(R.id.lv_sub_logistic)
    ListView lvSubLogistic;
    Unbinder unbinder;

    private int subOrderId;
    /**
     * The adapter holds this same list, so it is cleared and refilled, never reassigned.
     */
    private List<Logistic> logisticList = new ArrayList<>();
    private SubOrderLogisticAdapter adapter;

    public static SubLogisticListFragment newInstance(int subOrderId) {
        SubLogisticListFragment fragment = new SubLogisticListFragment();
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
        View view = inflater.inflate(R.layout.fragment_sub_logistic_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new SubOrderLogisticAdapter(logisticList, getContext());
        lvSubLogistic.setAdapter(adapter);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request is made once per activity creation. Errors are only printed, and the list
        // keeps what it had.
        LogisticRepository.getLogisticListObservable(subOrderId)
                .subscribe(result -> {
                    // Code 1 with non-null Data is success. lvSubLogistic is null after unbind, so
                    // an answer that arrives after the view is gone is ignored.
                    if (result.Code == 1 && result.Data != null && lvSubLogistic != null) {
                        logisticList.clear();
                        logisticList.addAll(result.Data);
                        adapter.notifyDataSetChanged();
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls lvSubLogistic, which the success check depends on.
        unbinder.unbind();
    }
}
