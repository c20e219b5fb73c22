/*
 * Reads the contract id from its arguments and binds a RecyclerView to an OrderProgressAdapter
 * over progressList. On every onResume it asks ContractRepository for the approval progress of
 * that contract. A successful answer replaces the contents of progressList in place and notifies
 * the adapter, which reads that same list. Answers that arrive after the view has been unbound are
 * dropped, and errors are only printed.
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
import com.soltebex.order_form2.adapter.OrderProgressAdapter;
import com.soltebex.order_form2.bean.ApprovalProgress;
import com.soltebex.order_form2.repository.ContractRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the approval steps of one order contract (who checks or approves, the state, the advice
 * and when), loaded by the contract's id each time the fragment is shown.
 */
public class ShowOrderProgressListFragment extends Fragment {
    private static final String ARG_ID = "order_id";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.rv_order_progress)
    RecyclerView rvOrderProgress;
    Unbinder unbinder;

    private int orderId;
    /**
     * The adapter holds this same list instance. It is cleared and refilled but never reassigned,
     * so the adapter always sees the current steps.
     */
    private List<ApprovalProgress> progressList = new ArrayList<>();
    private OrderProgressAdapter adapter;

    public static ShowOrderProgressListFragment newInstance(int orderId, String param2) {
        ShowOrderProgressListFragment fragment = new ShowOrderProgressListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID, orderId);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderId = getArguments().getInt(ARG_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_show_order_progress_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new OrderProgressAdapter(progressList);
        rvOrderProgress.setLayoutManager(new LinearLayoutManager(getContext()));
        // Turning off nested scrolling lets an enclosing scrolling parent move the whole list
        // instead of the RecyclerView scrolling on its own.
        rvOrderProgress.setNestedScrollingEnabled(false);
        rvOrderProgress.setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the steps when the user comes back from another
        // screen.
        getData();
    }

    private void getData() {
        ContractRepository.getOrderApprovalProgressListObservable(orderId).subscribe(result -> {
            // Code 1 marks success. rvOrderProgress is null once onDestroyView has unbound it, so
            // a late answer never touches a destroyed view. Any other code, or null Data, leaves
            // the previous list on screen.
            if (result.Code == 1 && result.Data != null && rvOrderProgress != null) {
                progressList.clear();
                progressList.addAll(result.Data);
                adapter.notifyDataSetChanged();
            }
        }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, which is the state the null check in getData
        // relies on.
        unbinder.unbind();
    }
}
