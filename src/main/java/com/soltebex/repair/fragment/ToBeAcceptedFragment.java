/*
 * Shows a paged, pull-to-refresh list of orders of type "100" and status "107" for one genset id.
 * onCreateView binds an adapter to a list field that getData later fills in place. onStart starts
 * the first load and wires the refresh and load-more gestures, and each gesture calls getData.
 * getData shares the page counter and a single subscription with those gestures, cancelling any
 * request still in flight before it starts the next one. Tapping an item's cancel control opens a
 * dialog built from the cancel-order layout.
 */
package com.soltebex.repair.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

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

public class ToBeAcceptedFragment extends Fragment {
    View view;
    SmartRefreshLayout refresh_layout;
    RecyclerView rv_order;
    int mGensetId;
    OrderListAdapter orderListAdapter;
    /**
     * 1-based page of the latest request. Load-more raises it, refresh and onStart set it back to
     * 1, and a failed request lowers it again while it is above 1.
     */
    int page = 1;
    /**
     * Sent with every request as a string beside the page, so a request for page 3 sends "3" and
     * "6".
     */
    int pageSize = 6;
    String type = "100";
    String status = "107";
    /**
     * The only list the adapter reads. getData clears it for page 1, appends rows for later pages
     * and then notifies the adapter, so it must be changed in place rather than replaced.
     */
    List<SyncOrderMessageListBean> syncOrderMessageListBeanList=new ArrayList<>();
    /**
     * Holds the newest request so that getData and onDestroyView can cancel it.
     */
    Subscription subscription;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment returns the view for
        // the fragment manager to attach.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_list_order, container, false);
        initView();
        // getArguments() must not be null here; a missing "gensetId" key reads as 0 and is still
        // sent with every request.
        mGensetId = getArguments().getInt("gensetId");
        orderListAdapter=new OrderListAdapter<>(syncOrderMessageListBeanList,getActivity());
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // 10dp is converted to pixels for the decoration's second and fourth arguments; the other
        // two are 0.
        rv_order.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10), 0, ScreenUtils.dip2px(getActivity(), 10)));
        rv_order.setAdapter(orderListAdapter);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so page is reset first and the list is
        // reloaded from the first page.
        page = 1;
        getData(type,status,"false");
        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. A failed load-more steps it back, so
                // the next swipe requests that page again.
                page++;
                getData(type,status,"false");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success handler clear the old rows before it adds
                // the new ones.
                page = 1;
                getData(type,status,"false");
            }
        });
        orderListAdapter.setOnItemClickListener(new OrderListAdapter.OnItemClickListener(){

            @Override
            public void onItemClick(View v, int position) {
                // Only clicks on a view with the cancel id react; any other view the adapter
                // passes in is ignored.
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        showCancelDialog();
                        break;
                }
            }
        });
    }

    /**
     * Both the dialog's cancel text and its commit button only dismiss it.
     */
    private void showCancelDialog(){
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_cancel_order, null);
        RadioGroup group= view.findViewById(R.id.rg_cancel);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView btn_commit = view.findViewById(R.id.btn_commit);
        builder.setView(view);
        // show() builds and displays the dialog in one step, and the returned instance is the one
        // the two click handlers dismiss.
        android.support.v7.app.AlertDialog alertDialog = builder.show();
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelling here keeps a pending result from reaching the list and the refresh layout
        // after the view is gone.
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
     * Runs the blocking fetch on the io scheduler and updates the list on the main thread.
     * A newer request cancels the one still in flight, so refresh and load-more never interleave.
     */
    private void getData(String type, String status, String IsCompleted) {
        // Taken before the request, so the fetch and the clear-on-page-1 check both use the page
        // as it was at call time. For example, a load-more that raised page to 3 sends "3", even
        // if a later gesture changes the field.
        final int requestPage = page;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = Observable.create(new Observable.OnSubscribe<String>(){

            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.getSyncOrderMessageListStr(type, status, IsCompleted, "2", mGensetId + "", requestPage + "", pageSize+ "");
                LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + result);
                // Only onNext is emitted, never onCompleted. Any exception thrown by the fetch
                // goes to the error handler, which prints it, steps back the page and finishes
                // the spinner.
                subscriber.onNext(result);
            }
        }).map(result -> {
            // A null parse result or a null Data becomes null, which the success handler treats
            // like an empty page.
            Result<PageData<SyncOrderMessageListBean>> result1 = GsonUtils.parsePageListGsonData(result, SyncOrderMessageListBean.class);
            LogUtils.i("UserServiceStatusTypeFragment", "result-----------------------" + result1);
            return result1 != null && result1.Data != null ? result1.Data.Data : null;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baoXiuDans -> {
            // Page 1 drops the old rows even when the response has none, so a refresh that returns
            // nothing shows an empty list.
            if (requestPage == 1) {
                syncOrderMessageListBeanList.clear();
            }
            if (baoXiuDans != null && baoXiuDans.size() != 0) {
                syncOrderMessageListBeanList.addAll(baoXiuDans);
            }
            // Both finish calls are made regardless of which gesture started the request. On
            // error the error handler finishes the spinner instead.
            if(refresh_layout!=null) {
                refresh_layout.finishLoadmore();
                refresh_layout.finishRefresh();
            }
            orderListAdapter.notifyDataSetChanged();
        }, throwable -> {
            throwable.printStackTrace();
            // Adjusts the field, not requestPage. A failed load-more from page 2 to 3 leaves page
            // at 2, while a failed first page stays at 1.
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
            // Code 1 is the only case that changes the list. Any other code, an error or
            // completion only ends the spinner and closes the activity's progress dialog.
            if (pageDataResult != null && pageDataResult.Code == 1) {
                List<RepairOrders> repairOrdersList = pageDataResult.Data;
                // Replaces the adapter with one over RepairOrders and adds one more item
                // decoration on each call.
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
     * Ends both animations, because nothing records which gesture is running.
     */
    private void finishRefresh() {
        if(refresh_layout!=null) {
            refresh_layout.finishLoadmore();
            refresh_layout.finishRefresh();
        }
    }

    /**
     * The host activity must be an OrderListActivity, or the cast throws.
     */
    private void cancleDialog() {
        ((OrderListActivity) getActivity()).cancelProgressDialog();
    }
}
