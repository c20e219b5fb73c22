/*
 * Shows the paged, pull-to-refresh list of evaluated repair orders for one genset, chosen by the
 * "gensetId" argument. It works like the all-orders list, but it sends status "104" and a
 * completed flag fixed to "true". onCreateView binds OrderListAdapter to
 * syncOrderMessageListBeanList, which is only ever changed in place. onStart loads page 1 and
 * installs the refresh and load-more listener. getData then fetches and parses on the io scheduler
 * and updates the shared list on the main thread. The single live request is kept in subscription
 * and cancelled by the next request or by onDestroyView.
 */
package com.soltebex.repair.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.view.SpacesItemDecoration;
import com.soltebex.repair.activity.OrderListActivity;
import com.soltebex.repair.adapter.OrderListAdapter;
import com.soltebex.repair.bean.SyncOrderMessageListBean;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlreadyEvaluatedFragment extends Fragment {
    View view;
    SmartRefreshLayout refresh_layout;
    RecyclerView rv_order;

    OrderListAdapter orderListAdapter;

    /**
     * page starts at 1. It is raised by load-more, reset by refresh and onStart, and stepped back
     * after a failed request.
     */
    int page = 1;
    /**
     * Six records are asked for per page.
     */
    int pageSize = 6;
    /**
     * type and status are sent unchanged with every request from this fragment; status is the only
     * value that differs from the all-orders list.
     */
    String type = "100";
    String status = "104";

    int mGensetId;
    /**
     * The adapter keeps a reference to this list, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing stale rows.
     */
    List<SyncOrderMessageListBean> syncOrderMessageListBeanList = new ArrayList<>();
    Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_list_order, container, false);
        initView();
        // The fragment needs an arguments bundle. Without a "gensetId" entry the id becomes 0, and
        // 0 is what the request then sends.
        mGensetId = getArguments().getInt("gensetId", 0);
        orderListAdapter = new OrderListAdapter(syncOrderMessageListBeanList, getActivity());
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        rv_order.addItemDecoration(new SpacesItemDecoration(0,
                ScreenUtils.dip2px(getActivity(), 10),
                0,
                ScreenUtils.dip2px(getActivity(), 10)));
        rv_order.setAdapter(orderListAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This reset runs on every onStart, so coming back to the fragment reloads from the first
        // page.
        page = 1;
        getData(type, status,
                "false"
        );

        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the fetch. If the fetch fails it is lowered again, so a
                // failed page-2 load leaves page at 1 and the next load-more retries page 2.
                page++;
                getData(type, status,
                        "false"
                );
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(type, status,
                        "false"
                );
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void initView() {
        refresh_layout = view.findViewById(R.id.refresh_layout);
        rv_order = view.findViewById(R.id.rv_order);
    }

    /**
     * The isCompleted parameter is accepted but never read; the request always sends "true" in its
     * place.
     */
    private void getData(String type, String status, String isCompleted) {
        // Evaluated orders are always requested as completed
        final int requestPage = page;
        // Cancelling the previous request keeps a slow older response from being appended after a
        // newer first page.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The fetch returns its string directly, so it has to run inside this io-scheduled
            // block rather than on the main thread.
            String result = BaoXiuNet.getSyncOrderMessageListStr(type, status,
                    "true", "2",
                    "" + mGensetId,
                    "" + requestPage, "" + pageSize);
            LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<PageData<SyncOrderMessageListBean>> result = GsonUtils.parsePageListGsonData(s, SyncOrderMessageListBean.class);
                    LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + result);
                    // Returns the inner record list, or null if the parse yields no result or no
                    // page. The subscriber handles null the same as an empty page.
                    return result != null && result.Data != null ? result.Data.Data : null;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baoXiuDans -> {
                    // Clearing happens even when the new page is empty, so a refresh that returns
                    // nothing leaves an empty list. A newer request cancels an older one.
                    if (requestPage == 1) {
                        syncOrderMessageListBeanList.clear();
                    }
                    if (baoXiuDans != null && baoXiuDans.size() != 0) {
                        syncOrderMessageListBeanList.addAll(baoXiuDans);
                    }
                    if (refresh_layout != null) {
                        refresh_layout.finishLoadmore();
                        refresh_layout.finishRefresh();
                    }
                    // The whole data set is signalled, because page 1 can both remove old rows and
                    // add new ones.
                    orderListAdapter.notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    // Only page is rolled back; rows already shown stay, and the refresh
                    // indicators are stopped.
                    if (page > 1) {
                        page--;
                    }
                    finishRefresh();
                });
    }

    /**
     * Requests the genset's in-progress service orders through a separate call. On Code 1 it
     * installs a new adapter over RepairOrders, with its own layout manager and an added item
     * decoration, which replaces the paged adapter. Every outcome (success, error or completion)
     * closes the dialog and the refresh indicators.
     */
    private void initData() {
        BaoXiuNet.getGenSetDoingServiceOrdersList(mGensetId)
                .compose(RxUtils.applyIoSchedulers()).subscribe(result -> {
            cancleDialog();
            finishRefresh();
            if (result != null && result.Code == 1) {
                List<RepairOrders> repairOrdersList = result.Data;
                orderListAdapter = new OrderListAdapter(repairOrdersList, getActivity());
                rv_order.setLayoutManager(new LinearLayoutManager(getActivity(),
                        LinearLayoutManager.VERTICAL, false));
                rv_order.addItemDecoration(new SpacesItemDecoration(0,
                        ScreenUtils.dip2px(getActivity(), 10),
                        0,
                        ScreenUtils.dip2px(getActivity(), 10)));
                rv_order.setAdapter(orderListAdapter);

                if (orderListAdapter != null) {
                    orderListAdapter.notifyDataSetChanged();
                }
            }
        }, throwable -> {
            finishRefresh();
            cancleDialog();
        }, () -> {
            finishRefresh();
            cancleDialog();
        });
    }

    private void finishRefresh() {
        if (refresh_layout != null) {
            refresh_layout.finishLoadmore();
            refresh_layout.finishRefresh();
        }
    }

    /**
     * The host activity must be an OrderListActivity, or this cast throws ClassCastException.
     */
    private void cancleDialog() {
        ((OrderListActivity) getActivity()).cancelProgressDialog();
    }
}
