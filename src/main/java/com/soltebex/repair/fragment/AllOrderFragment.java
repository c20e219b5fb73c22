/*
 * Shows a paged, pull-to-refresh list of repair orders for one genset, chosen by the "gensetId"
 * argument. onCreateView inflates the layout and binds OrderListAdapter to
 * syncOrderMessageListBeanList, a list the fragment keeps and changes in place. onStart loads page
 * 1 and installs the refresh and load-more listener; each callback adjusts page before it calls
 * getData. getData fetches the raw response on the io scheduler and parses it into
 * SyncOrderMessageListBean items. On the main thread it then clears or appends to the shared list
 * and notifies the adapter. At most one request is live, held in subscription and cancelled by the
 * next request or when the view is destroyed.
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

public class AllOrderFragment extends Fragment {

    View view;
    SmartRefreshLayout refresh_layout;
    RecyclerView rv_order;

    OrderListAdapter orderListAdapter;

    int mGensetId;

    /**
     * page starts at 1. Load-more raises it, refresh and onStart reset it, and a failed request
     * steps it back.
     */
    int page = 1;
    /**
     * Each request asks for six records.
     */
    int pageSize = 6;
    /**
     * type and status are sent unchanged with every request from this fragment; their values are
     * not interpreted here.
     */
    String type = "100";
    String status = "0";
    /**
     * The adapter holds this same list object, so it must be changed in place and not reassigned,
     * or the adapter would keep showing the old list.
     */
    List<SyncOrderMessageListBean> syncOrderMessageListBeanList = new ArrayList<>();
    Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_list_order, container, false);
        initView();

        // The fragment must be created with an arguments bundle. A missing "gensetId" key falls
        // back to 0, and that 0 is then sent as the genset id.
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
        // Runs on every start, so returning to the fragment reloads from the first page.
        page = 1;
        getData(type, status,
                "false"
        );

        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // page is raised before the request is made. If the request fails, the error
                // handler steps it back: a failed load of page 3 leaves page at 2, so the next
                // load-more asks for page 3 again.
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

    private void getData(String type, String status, String isCompleted) {
        // The page is copied at call time so that the callback decides whether to clear by the
        // page actually requested. page itself may have changed by the time the response arrives.
        final int requestPage = page;
        // Example: if a refresh starts while a page-3 load is still running, the page-3 response
        // is dropped and is never appended after the new first page.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // All arguments are sent as strings. The call returns its result directly, which is
            // why it runs inside the io-scheduled block and not on the main thread.
            String result = BaoXiuNet.getSyncOrderMessageListStr(type, status,
                    isCompleted, "2",
                    "" + mGensetId, "" + requestPage,
                    "" + pageSize);
            LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<PageData<SyncOrderMessageListBean>> result = GsonUtils.parsePageListGsonData(s, SyncOrderMessageListBean.class);
                    LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + result);
                    // Returns the record list from inside the page wrapper, or null when parsing
                    // yields nothing. The subscriber treats null as an empty page.
                    return result != null && result.Data != null ? result.Data.Data : null;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baoXiuDans -> {
                    // Only the first page clears the list. Later pages are appended; a newer
                    // request cancels an older one.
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
                    // The whole data set is signalled, because one response can both remove items
                    // (on page 1) and add them.
                    orderListAdapter.notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    // Only page is rolled back; the list keeps the items it already had, and the
                    // refresh indicators are stopped.
                    if (page > 1) {
                        page--;
                    }
                    finishRefresh();
                });
    }

    private void initData() {
        // Fetches the genset's in-progress service orders through another call. When Code is 1, it
        // builds a new OrderListAdapter over RepairOrders and installs it, with a new layout
        // manager and another item decoration. That replaces the paged adapter and its shared
        // list. The dialog and the refresh indicators are closed on success, on error and on
        // completion.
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
     * The host activity must be an OrderListActivity; any other host makes this cast throw
     * ClassCastException.
     */
    private void cancleDialog() {
        ((OrderListActivity) getActivity()).cancelProgressDialog();
    }
}
