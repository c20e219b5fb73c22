/*
 * A paged list of repair orders, 20 per page, for the current user, with pull-to-refresh and
 * load-more. The user's role flags pick the status and authority values sent with each request.
 * From a row, the user can cancel the order, which removes the row once the server accepts it. The
 * user can also open the review screen, and a "isReject" result updates just that row. The public
 * key constants name the values passed between these screens and InternalDispatchFragment.
 */
package com.soltebex.order_service.fragment;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.order_service.activity.OrderReviewActivity;
import com.soltebex.order_service.adapter.OrderMessageListAdapter;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.view.SpacesItemDecoration;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderMessageFragment extends Fragment {


    @BindView(R.id.rv_order_message)
    RecyclerView mRvOrderMessage;
    Unbinder unbinder;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * These keys are used both for the review intent's extras and for InternalDispatchFragment's
     * arguments.
     */
    public static final String REPAIR_SHEET_ID ="REPAIR_SHEET_ID";
    public static final String ORDER_POSITION ="ORDER_POSITION";
    /**
     * The request code that onActivityResult checks for to handle the review screen's reply.
     */
    public static  final int REQUEST_ORDER_REVIEW=16;
    public static final String STATUS="STATUS";
    public static final String SUBSTATUS="SUBSTATUS";
    /**
     * The adapter shares this list object, so rows are added and removed in place.
     */
    private ArrayList<RepairOrders> mRepairOrdersList;
    private OrderMessageListAdapter mAdapter;
    /**
     * 1-based number of the page last requested; lowered again when a page comes back empty.
     */
    private int page = 1;
    private static final int pageSize = 20;
    /**
     * At most one HUD is kept here; showMyDialog dismisses the old one before showing a new one.
     */
    protected ProgressHUD mProgressDialog;


    public OrderMessageFragment() {
        // Required empty public constructor
    }


    public static OrderMessageFragment newInstance() {
        OrderMessageFragment fragment = new OrderMessageFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initListView has to run first, because getData and initEvent both use the list and the
        // adapter it creates.
        initListView();
        showMyDialog(false, getResources().getString(R.string.loading));
        getData();
        initEvent();
    }

    private void initEvent() {
        mAdapter.setOnClickOrderReview(( view, position, isCancelOrder) -> {
            if(isCancelOrder) {
                // The position indexes mRepairOrdersList and is kept so that the row can be
                // removed on success.
                cancelOrder(mRepairOrdersList.get(position).getRepairSheetId(), position);
            } else {
                RepairOrders repairOrders = mRepairOrdersList.get(position);
                //用于审核订单的id
                int repairSheetId = repairOrders.getRepairSheetId();
                Intent intent = new Intent(getActivity(), OrderReviewActivity.class);
                intent.putExtra(REPAIR_SHEET_ID, repairSheetId );
                // The position goes to the review screen and is read back in onActivityResult, so
                // the row can be updated without a reload.
                intent.putExtra(ORDER_POSITION, position );
                intent.putExtra(STATUS, repairOrders.getStatus() );
                intent.putExtra(SUBSTATUS, repairOrders.getSubStatus() );
                intent.putExtra("REVIEW_TYPE", repairOrders.getRepairSheetType());
                startActivityForResult(intent, REQUEST_ORDER_REVIEW);

            }
        });
    }

    private void cancelOrder(int repairSheetId, int position) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Sends the "Close" operation for the sheet, with 0 as the engineer id and empty
            // strings for all the other fields.
            String result = BaoXiuNet.postServiceOrderFlowOperation(repairSheetId+"", "Close", "", "", 0, "", "", "", "");
            Log.d("OrderMessageFragment", "==================" + result);
            subscriber.onNext(result);

        }).map( s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;

        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( result -> {
            // Only Code 1 removes the row. notifyItemRemoved animates just that row, and any other
            // outcome leaves the list as it was.
            if(result != null && result.Code == 1) {
                mRepairOrdersList.remove(position);
                mAdapter.notifyItemRemoved(position);
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ORDER_REVIEW:
                    String s = data.getStringExtra("ORDER_RESULT");
                    int position = data.getIntExtra(ORDER_POSITION, -1);
                    // Only a "isReject" reply changes the row; any other string leaves it as it
                    // is.
                    if("isReject".equals(s)) {
                        mAdapter.updateReviewStatus(position);
                    }
                    break;
            }
        }
    }

    /**
     * Builds the query from the role flags. With only the manager flag, it sends "202" and "0";
     * with only the dispatcher flag, "101" and "1". If both are set, the dispatcher values win
     * because that check runs second. With neither, all of them are empty strings. type_id is
     * always "0" and isReviewed is always empty.
     */
    private void getData() {

        String taskStatus = "", isReviewed = "", authorityType = "";
        if (AppGlobal.isManager) {  //管理员
            taskStatus = "202";
            authorityType = 0 + "";
        }
        if (AppGlobal.isAgree) { //派工员
            taskStatus = "101";
            authorityType = 1 + "";
        }
        getData(0 + "", taskStatus, isReviewed, authorityType);
    }

    /**
     * The request runs on an IO thread and is parsed into the page's item list, or null. The list
     * is then merged on the main thread. On an error, only the progress dialog is closed.
     */
    private void getData(String type_id, String status_id, String isCompleted, String authorityType) {

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {

            String s = BaoXiuNet.getSyncOrderMessageListStr(type_id, status_id, isCompleted, authorityType, "", page + "", "" + pageSize);
            LogUtils.i("OrderMessageFragment", "result-----------------------" + s);
            subscriber.onNext(s);

        }).map( s -> {
            Result<PageData<RepairOrders>> result = GsonUtils.parsePageListGsonData(s, RepairOrders.class);
            // The dialog is closed once parsing finishes, before the list is updated.
            cancelProgressDialog();
            LogUtils.i("OrderMessageFragment", "result-----------------------" + result);
            return result != null && result.Data != null ? result.Data.Data : null;

        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( baoXiuDans -> {

            if (page == 1) {
                mRepairOrdersList.clear();
            }
            if(baoXiuDans == null || baoXiuDans.size() == 0) {
                // An empty page rolls page back, so the next load-more asks for the same page
                // again.
                page--;
                Toast.makeText(getActivity(), R.string.have_no_more_data, Toast.LENGTH_SHORT).show();
            } else {
                mRepairOrdersList.addAll(baoXiuDans);
            }
            // The view binding's unbind sets this field to null, so a reply after the views are
            // gone skips the indicator calls.
            if(mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishLoadmore();
                mSmartRefreshLayout.finishRefresh();
            }
            mAdapter.notifyDataSetChanged();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();

        });
    }

    private void initListView() {

        mRepairOrdersList = new ArrayList<>();
        mAdapter = new OrderMessageListAdapter(mRepairOrdersList, getActivity());
        mRvOrderMessage.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Item spacing of 0, 16, 16 and 20 dp, converted to pixels.
        mRvOrderMessage.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 16), ScreenUtils.dip2px(getActivity(), 16), ScreenUtils.dip2px(getActivity(), 20)));
        ((SimpleItemAnimator)mRvOrderMessage.getItemAnimator()).setSupportsChangeAnimations(false);
        mRvOrderMessage.setAdapter(mAdapter);
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                OrderMessageFragment.this.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                OrderMessageFragment.this.refresh();
            }
        });
    }

    public void onLoadMore() {
        page++;
        getData();
    }

    /**
     * Clears the list and starts again from page 1; the page-1 reply clears it again before adding
     * the new items.
     */
    private void refresh() {
        mRepairOrdersList.clear();
        page = 1;
        showMyDialog(false, getResources().getString(R.string.loading));
        getData();
    }


    public void showMyDialog(boolean isCancelable, String message) {
        // Dismissing any HUD that is still showing keeps only one on screen. The new one is shown
        // as non-cancelable.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = ProgressHUD.show(getActivity(), message, false, null);
    }

    public void cancelProgressDialog() {
        // Does nothing when no dialog is showing, so it can be called from both the success path
        // and the error path.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound views to null; a reply that arrives later finds the refresh layout
        // null, and getData checks for that.
        unbinder.unbind();
    }
}
