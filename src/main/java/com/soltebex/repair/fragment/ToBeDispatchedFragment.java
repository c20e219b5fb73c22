/*
 * Lists orders of type "100" and status "100" for one genset id, with pull-to-refresh and
 * load-more in the shared list layout. onCreateView binds an adapter to a list field, and onStart
 * loads the first page and wires the two gestures. Each gesture calls getData, which cancels the
 * request still running, fetches on the io scheduler and updates the list on the main thread. The
 * page counter and the subscription are shared between the gestures and getData.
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
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToBeDispatchedFragment extends Fragment {
    View view;
    SmartRefreshLayout refresh_layout;
    RecyclerView rv_order;
    int mGensetId;
    OrderListAdapter orderListAdapter;
    /**
     * 1-based page of the latest request. Load-more raises it, refresh and onStart set it to 1,
     * and a failed request lowers it while it is above 1.
     */
    int page = 1;
    /**
     * Sent as a string with each request, so the first page sends "1" and "6".
     */
    int pageSize = 6;
    String type = "100";
    String status = "100";
    /**
     * Filled in place by getData and read by the adapter, which is created once over this same
     * list.
     */
    List<SyncOrderMessageListBean> syncOrderMessageListBeanList=new ArrayList<>();
    Subscription subscription;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_list_order, container, false);
        initView();
        // A missing "gensetId" key falls back to 0, but getArguments() itself must not be null.
        mGensetId = getArguments().getInt("gensetId", 0);
        orderListAdapter=new OrderListAdapter<SyncOrderMessageListBean>(syncOrderMessageListBeanList,getActivity());
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // 10dp, converted to pixels, is passed as the decoration's second and fourth arguments.
        rv_order.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10), 0, ScreenUtils.dip2px(getActivity(), 10)));
        rv_order.setAdapter(orderListAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart reloads from the first page, replacing rows from earlier load-mores.
        page = 1;
        getData(type,status,"false");
        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The increment happens before the request and is rolled back on failure, so the
                // next load-more retries the same page.
                page++;
                getData(type,status,"false");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 tells the success handler to clear the old rows before adding the new
                // ones.
                page = 1;
                getData(type,status,"false");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Stops a pending result from updating the list after the view is destroyed.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void initView() {
        refresh_layout = view.findViewById(R.id.refresh_layout);
        rv_order = view.findViewById(R.id.rv_order);
    }

    private void getData(String type, String status, String IsCompleted) {
        // Captured so that both the request and the page-1 check use the value at call time. For
        // example, page 2 stays 2 for this request even if a refresh sets the field to 1
        // meanwhile.
        final int requestPage = page;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The source emits a single value and never calls onCompleted; an exception from the fetch
        // reaches the error handler.
        subscription = Observable.create(new Observable.OnSubscribe<String>(){

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // The page is the one taken when getData was called; a newer request cancels
                // this one.
                String result = BaoXiuNet.getSyncOrderMessageListStr(type, status, IsCompleted, "2", mGensetId + "", requestPage + "", pageSize+ "");
                LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + result);
                subscriber.onNext(result);
            }
        }).map(result -> {
            Result<PageData<SyncOrderMessageListBean>> result1 = GsonUtils.parsePageListGsonData(result, SyncOrderMessageListBean.class);
            LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + result1);
            // A null parse result or a missing Data yields null, which adds no rows.
            return result1 != null && result1.Data != null ? result1.Data.Data : null;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baoXiuDans -> {
            // The list is cleared for page 1 even when the response is empty, so a refresh with no
            // results shows an empty list.
            if (requestPage == 1) {
                syncOrderMessageListBeanList.clear();
            }
            if (baoXiuDans != null && baoXiuDans.size() != 0) {
                syncOrderMessageListBeanList.addAll(baoXiuDans);
            }
            // Both animations are ended because the handler does not know whether refresh or
            // load-more started the request.
            if(refresh_layout!=null) {
                refresh_layout.finishLoadmore();
                refresh_layout.finishRefresh();
            }
            orderListAdapter.notifyDataSetChanged();
        }, throwable -> {
            throwable.printStackTrace();
            // Lowers the field rather than requestPage. A failed load-more from page 1 to 2
            // returns page to 1.
            if (page > 1) {
                page--;
            }
            finishRefresh();
        });
    }

    private void initData() {
        BaoXiuNet.getGenSetDoingServiceOrdersList(mGensetId).compose(RxUtils.applyIoSchedulers()).subscribe(pageDataResult -> {
            cancleDialog();
            finishRefresh();
            // Only Code 1 swaps in a new adapter over RepairOrders; every other outcome just ends
            // the spinner and closes the activity's progress dialog.
            if (pageDataResult != null && pageDataResult.Code == 1) {
                List<RepairOrders> repairOrdersList = pageDataResult.Data;
                orderListAdapter=new OrderListAdapter<RepairOrders>(repairOrdersList,getActivity());
                rv_order.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                rv_order.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10), 0, ScreenUtils.dip2px(getActivity(), 10)));
                rv_order.setAdapter(orderListAdapter);
                if(orderListAdapter!=null){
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

    /**
     * Shared by the error paths; it ends both the refresh and load-more animations if the layout
     * was found.
     */
    private void finishRefresh() {
        if(refresh_layout!=null) {
            refresh_layout.finishLoadmore();
            refresh_layout.finishRefresh();
        }
    }

    /**
     * Casts the host to OrderListActivity, which must be the activity this fragment is attached
     * to.
     */
    private void cancleDialog() {
        ((OrderListActivity) getActivity()).cancelProgressDialog();
    }
}
