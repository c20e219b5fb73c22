/*
 * Shows a dialog listing logistics companies loaded from LogisticRepository, and hands the company
 * the user picked to a callback when OK is pressed. onActivityCreated builds the adapter over
 * mList and then starts the load; the result refills that same list and refreshes the adapter. The
 * adapter reports taps into selectPosition, which the OK handler checks against the list before
 * use. The subscription is dropped in onDestroyView.
 */
package com.soltebex.order_form2.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.bean.base.Result;
import com.soltebex.order_form2.adapter.LogisticCompanyAdapter;
import com.soltebex.order_form2.bean.LogisticCompany;
import com.soltebex.order_form2.repository.LogisticRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class LogisticCompanyFragmentDialog extends DialogFragment {
    private static final String TAG = "PurchaseArrivaTimeDialo";
    private static final String TITLE = "title";
    @BindView(R.id.rv_logistic_company)
    RecyclerView rvLogisticCompany;

    Unbinder unbinder;
    /**
     * Held only in this field, set by newInstance or setListener; it is not stored in the
     * arguments.
     */
    private ButtonClickCallback callback;
    private LogisticCompanyAdapter mAdapter;
    /**
     * A single list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter always sees the current entries.
     */
    private List<LogisticCompany> mList = new ArrayList<>();
    private View view;
    /**
     * -1 means no company has been tapped yet.
     */
    private int selectPosition = -1;
    private Subscription mSubscription;

    public static LogisticCompanyFragmentDialog newInstance(ButtonClickCallback callback) {
        LogisticCompanyFragmentDialog fragment = new LogisticCompanyFragmentDialog();
        fragment.setListener(callback);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateDialog and onCreateView both inflate only when view is null, so whichever runs
        // first creates it, and the dialog shows the same instance that ButterKnife binds.
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_logistic_company, null);
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created first; the load's result handler refreshes mAdapter only when it
        // exists.
        initAdapter();
        getLogisticCompanyList();
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rvLogisticCompany.setLayoutManager(linearLayoutManager);
        mAdapter = new LogisticCompanyAdapter(mList);
        rvLogisticCompany.setAdapter(mAdapter);
        // The lambda parameter shadows the field, so this.selectPosition names the field that the
        // OK handler reads.
        mAdapter.setListener(selectPosition -> this.selectPosition = selectPosition);
    }

    private void getLogisticCompanyList() {
        mSubscription = LogisticRepository.getLogisticCompanyList().
                subscribe(new Action1<Result<List<LogisticCompany>>>() {
                    @Override
                    public void call(Result<List<LogisticCompany>> listResult) {
                        // The list is cleared before the code check, so a result whose Code is not
                        // 1 leaves it empty rather than keeping the old entries.
                        mList.clear();
                        if (listResult.Code == 1) {
                            mList.addAll(listResult.Data);
                        }
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed; the list keeps whatever it held before.
                        throwable.printStackTrace();
                    }
                });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (view == null) {
            view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_logistic_company, null);
        }
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setTitle("选择物流公司")
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    // Nothing happens when no callback was set.
                    if (callback != null) {
                        // Guards both the unset -1 and a position past the end, e.g. position 4
                        // with a list of 3 entries; either case logs an error and the callback is
                        // not called.
                        if (selectPosition != -1 && selectPosition < mList.size()) {
                            callback.positiveClick(mList.get(selectPosition));
                        } else {
                            Log.e(TAG, "选中的位置有误");
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                })
                .create();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSubscription != null) {
            // Unsubscribing stops a late result from touching mList and the adapter after the view
            // is gone; the field is nulled so a repeat call skips this step.
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        unbinder.unbind();
    }


    public void setListener(ButtonClickCallback listener) {
        callback = listener;
    }

    public interface ButtonClickCallback {
        void positiveClick(LogisticCompany logisticCompany);
    }
}
