/*
 * Shows a paged, pull-to-refresh list of sync order messages for the genset id passed in the
 * arguments, requesting type "100" and status "103" six rows at a time through BaoXiuNet.
 * onCreateView binds an OrderListAdapter to the list field. onStart resets to page 1, fetches, and
 * routes refresh and load-more to the same getData. getData fetches and parses on an IO thread,
 * then on the main thread clears the list for page 1 or appends to it, and notifies the adapter.
 * The single Subscription field tracks the in-flight request so that a newer fetch or
 * onDestroyView can cancel it.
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

/**
 * Paged list of orders with status "103"; the list persists across onStart calls, and the adapter
 * holds the same list instance, so it must be mutated in place, never reassigned.
 */
public class CompletedFragment extends Fragment{
    RecyclerView rv_order;
    OrderListAdapter orderListAdapter;
    View view;
    /**
     * Read from the "gensetId" argument in onCreateView, defaulting to 0, and sent as a decimal
     * string with every request.
     */
    int mGensetId;
    SmartRefreshLayout refresh_layout;
    /**
     * 1-based page index. onStart and onRefresh reset it to 1, and onLoadmore increments it before
     * fetching. A failed request lowers it by one when it is above 1.
     */
    int page=1;
    /**
     * Rows per request, sent to the server as a string.
     */
    int pageSize=6;
    String type="100";//单据类型
    String status="103";//订单状态
    List<SyncOrderMessageListBean> syncOrderMessageListBeanList=new ArrayList<>();
    /**
     * The latest getData request. Each getData call replaces it, and getData and onDestroyView
     * unsubscribe it.
     */
    Subscription subscription;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching (false), because the fragment manager adds the returned view
        // to the container itself.
        view=LayoutInflater.from(getActivity()).inflate(R.layout.fragment_list_order,container,false);
        // Must run before the RecyclerView setup below, since it assigns rv_order and
        // refresh_layout from the freshly inflated view.
        initView();
        mGensetId=getArguments().getInt("gensetId",0);
        orderListAdapter=new OrderListAdapter(syncOrderMessageListBeanList,getActivity());
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // Two of the four item spacings are 10dp converted to pixels; the other two are 0.
        rv_order.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(),10),0, ScreenUtils.dip2px(getActivity(),10)));
        rv_order.setAdapter(orderListAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads from the first page on every onStart.
        page=1;
        getData(type,status,"false");
        // Set again on every onStart. Both callbacks go through getData, so refresh and load-more
        // share its cancel-the-previous-request behaviour.
        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advances before fetching, so getData captures the new value. For example, after
                // page 1 the first load-more requests page 2.
                page++;
                getData(type,status,"false");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                getData(type,status,"false");
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels a request still in flight, so its callback cannot touch the list or adapter once
        // the view is gone.
        if (subscription!=null){
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    private void initView() {
        refresh_layout=view.findViewById(R.id.refresh_layout);
        rv_order=view.findViewById(R.id.rv_order);
    }

    private void getData(String type, String status, String isCompleted){
        // Captured before the async work, so the request and the clear-or-append decision both use
        // the page as it was at call time, even if page changes before the response arrives.
        final int requestPage=page;
        if (subscription!=null){
            subscription.unsubscribe();
        }
        // The blocking network call runs when subscribed. Because of subscribeOn(Schedulers.io())
        // below, both this call and the map parse run off the main thread.
        subscription=Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                    String result = BaoXiuNet.getSyncOrderMessageListStr(type,status,"true","2",mGensetId+"",requestPage+"",pageSize+"");
                    LogUtils.i("UserServiceStatusTypeFragment","result-----------------------"+result);
                    subscriber.onNext(result);
                })
                .map(result -> {
                    Result<PageData<SyncOrderMessageListBean>> data = GsonUtils.parsePageListGsonData(result,SyncOrderMessageListBean.class);
                    LogUtils.i("UserServiceStatusTypeFragment","result-----------------------"+data);
                    // Yields null when parsing returned null or carried no page payload. The
                    // subscriber treats null the same as an empty page.
                    return data!= null && data.Data!=null?data.Data.Data:null;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baoXiuDans ->{
                    // Uses the page of this request; a newer request cancels an older one.
                    if (requestPage==1){
                        syncOrderMessageListBeanList.clear();
                    }
                    // An empty or null page adds nothing. On page 1 the clear above has already
                    // run, so the list ends up empty.
                    if(baoXiuDans == null || baoXiuDans.size() ==0){
                    }else {
                        syncOrderMessageListBeanList.addAll(baoXiuDans);
                    }
                    // Ends both indicators, because this request may have been started by either a
                    // refresh or a load-more.
                    if (refresh_layout!=null){
                        refresh_layout.finishLoadmore();
                        refresh_layout.finishRefresh();
                    }
                    orderListAdapter.notifyDataSetChanged();

                },throwable -> {
                    throwable.printStackTrace();
                    // Uses the current page, not requestPage. If a load-more from 1 to 2 fails,
                    // page goes back to 1, so the next load-more asks for page 2 again. A page 1
                    // failure leaves it at 1.
                    if (page>1){
                        page--;
                    }
                    finishRefresh();
                });
    }

    /**
     *  获取机组订单列表
     */
    private void initData() {
        BaoXiuNet.getGenSetDoingServiceOrdersList(mGensetId)
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(pageDataResult -> {
                    cancleDialog();
                    finishRefresh();
                    if (pageDataResult != null) {
                        if (pageDataResult.Code == 1) {
                            List<RepairOrders> repairOrdersList = pageDataResult.Data;
                            orderListAdapter = new OrderListAdapter(repairOrdersList, getActivity());
                            rv_order.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            rv_order.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(),10),0, ScreenUtils.dip2px(getActivity(),10)));
                            rv_order.setAdapter(orderListAdapter);
                            if (orderListAdapter != null) {
                                orderListAdapter.notifyDataSetChanged();
                            }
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
     * Stops both the refresh and load-more animations, and does nothing if the layout was never
     * found.
     */
    private void finishRefresh() {
        if (refresh_layout != null) {
            refresh_layout.finishLoadmore();
            refresh_layout.finishRefresh();
        }
    }

    private void cancleDialog() {
        ((OrderListActivity) getActivity()).cancelProgressDialog();
    }
}
