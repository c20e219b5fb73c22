/*
 * Lists sync order messages of type "100" and status "102" for the genset id given in the fragment
 * arguments, in pages of six, with pull-to-refresh and load-more. The view and adapter are built
 * once in onCreateView over a single list field. Every onStart, refresh and load-more goes through
 * getData. getData cancels the previous request, fetches and parses on an IO thread, and on the
 * main thread either replaces the list (page 1) or appends to it before notifying the adapter.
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
 * The adapter is built over syncOrderMessageListBeanList, so the list must be cleared and appended
 * to in place. Assigning a new list would leave the adapter showing the old one.
 */
public class InServiceFragment extends Fragment{
    RecyclerView rv_order;
    OrderListAdapter orderListAdapter;
    View view;
    /**
     * Taken from the "gensetId" argument, 0 when absent, and sent as a string in each request.
     */
    int mGensetId;
    SmartRefreshLayout refresh_layout;
    /**
     * 1-based page counter. It is reset to 1 by onStart and onRefresh, bumped by onLoadmore, and
     * stepped back on a failed request when above 1.
     */
    int page=1;
    /**
     * Number of rows asked for per page.
     */
    int pageSize=6;
    String type="100";//单据类型
    String status="102";//订单状态
    List<SyncOrderMessageListBean> syncOrderMessageListBeanList=new ArrayList<>();
    /**
     * The request currently in flight. getData replaces it after cancelling the old one, and
     * onDestroyView cancels it.
     */
    Subscription mSubscription;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The false flag leaves attaching the view to the container to the fragment manager.
        view=LayoutInflater.from(getActivity()).inflate(R.layout.fragment_list_order,container,false);
        // Has to precede the RecyclerView calls below, because it is what assigns rv_order and
        // refresh_layout.
        initView();
        mGensetId=getArguments().getInt("gensetId",0);
        orderListAdapter=new OrderListAdapter(syncOrderMessageListBeanList,getActivity());
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        // Sets two item spacings to 10dp in pixels and the other two to 0.
        rv_order.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(),10),0, ScreenUtils.dip2px(getActivity(),10)));
        rv_order.setAdapter(orderListAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each onStart and restarts from the first page, replacing the list contents.
        page=1;
        getData(type,status,"false");
        // Re-registered on every onStart. Both callbacks reuse getData with the same type, status
        // and "false".
        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented first so getData picks up the next page. Starting from page 1, the
                // first load-more fetches page 2.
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
        super.onDestroyView();
        // Cancels any pending request so a late result cannot update the adapter of a destroyed
        // view.
        if (mSubscription!=null){
            mSubscription.unsubscribe();
        }
    }

    private void initView() {
        refresh_layout=view.findViewById(R.id.refresh_layout);
        rv_order=view.findViewById(R.id.rv_order);
    }

    private void getData(String type, String status, String isCompleted){
        // Snapshot of page for this call. It decides both what is fetched and whether the list is
        // cleared, even if page changes while the request runs.
        final int requestPage=page;
        if (mSubscription!=null){
            mSubscription.unsubscribe();
        }
        mSubscription=Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // isCompleted is passed through here. Every caller in this class supplies "false".
            String result = BaoXiuNet.getSyncOrderMessageListStr(type,status,isCompleted,"2",mGensetId+"",requestPage+"",pageSize+"");
            LogUtils.i("UserServiceStatusTypeFragment","result-----------------------"+result);
            subscriber.onNext(result);
        })
                .map(result -> {
                    // Parsing runs in map, which sits before observeOn, so it still runs on the IO
                    // thread.
                    Result<PageData<SyncOrderMessageListBean>> data = GsonUtils.parsePageListGsonData(result,SyncOrderMessageListBean.class);
                    LogUtils.i("UserServiceStatusTypeFragment","result-----------------------"+data);
                    // Null when the parse failed or the payload is missing. The subscriber handles
                    // that like an empty page.
                    return data!= null && data.Data!=null?data.Data.Data:null;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baoXiuDans ->{
                    // Uses the page this request was made for; a newer request cancels
                    // the one still in flight.
                    if (requestPage==1){
                        syncOrderMessageListBeanList.clear();
                    }
                    // Nothing is appended for a null or empty page. For page 1 the list has
                    // already been cleared, so it becomes empty.
                    if(baoXiuDans == null || baoXiuDans.size() ==0){
                    }else {
                        syncOrderMessageListBeanList.addAll(baoXiuDans);
                    }
                    // Closes whichever indicator started this request, refresh or load-more.
                    if (refresh_layout!=null){
                        refresh_layout.finishLoadmore();
                        refresh_layout.finishRefresh();
                    }
                    orderListAdapter.notifyDataSetChanged();

                },throwable -> {
                    throwable.printStackTrace();
                    // Rolls back using the current page, not requestPage. If loading page 2 fails,
                    // page returns to 1, and the next load-more retries page 2.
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
     * Ends both the refresh and load-more animations when the layout exists.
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
