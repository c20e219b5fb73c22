/*
 * Shows the repair orders of one genset, fetched in a single network request, as a pull-to-refresh
 * vertical list. newInstance stores the type and genset id as arguments, and onCreate reads them
 * back. onCreateView binds the views and registers for EventBus. onActivityCreated builds the list
 * and adapter, then starts an auto-refresh. The refresh listener shows a progress HUD and
 * subscribes to the request; the request's callbacks replace the shared order list in place and
 * stop the spinner and HUD. A refresh event received while paused makes the next onResume reload.
 * onDestroyView cancels the request, hides the HUD, unregisters and unbinds, in that order.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.view.SpacesItemDecoration;
import com.soltebex.user.activity.UserOrderTrackingChangeUIActivity;
import com.soltebex.user.adapter.UserServiceOrdersChangeUiRlvAdapter;
import com.soltebex.user.bean.UserServiceOrdersRefreshBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

public class UserServiceOrdersChangeUiFrag extends Fragment {

    // 订单状态
    public static final int SERVICE_STATUS_TYPE_DISPATCH = 0;   //待排单
    public static final int SERVICE_STATUS_TYPE_IN_SERVICE = 1; //服务中
    public static final int SERVICE_STATUS_TYPE_UNDONE = 2;     //未完成
    public static final int SERVICE_STATUS_TYPE_COMPLETED = 3;  //已完成
    /**
     * Argument key under which newInstance stores the type; the genset id uses its own literal
     * key.
     */
    public static final String SERVICE_STATUS_TYPE = "SERVICE_STATUS_TYPE";
    public static final String TAG = "UserServiceOrdersChangeUiFrag";
    /**
     * Filled by the generated binding in onCreateView and set to null again by unbind in
     * onDestroyView, so code that may run after that checks for null.
     */
    @BindView(R.id.rv_service_status)
    RecyclerView mRvServiceStatus;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    Unbinder unbinder;
    /**
     * The same list instance is handed to the adapter, so a refresh must clear and refill it
     * rather than assign a new list.
     */
    private ArrayList<RepairOrders> mRepairOrdersList;
    private UserServiceOrdersChangeUiRlvAdapter mAdapter;
    /**
     * Read from the arguments and passed only to the adapter; the request itself does not use it.
     */
    private int mType;
    /**
     * Sent with every request; it stays 0 when the fragment has no arguments.
     */
    private int mGensetId;
    private String mIsCompleted;
    private String mStatus;
    //收到刷新通知后，在 onResume 时刷新列表
    private boolean mIsShowRefesh = false;
    private Observable<Result<PageData<RepairOrders>>> mServiceStatusObservable;
    protected ProgressHUD mProgressDialog;
    /**
     * Each refresh overwrites this, and only the latest subscription is cancelled in
     * onDestroyView.
     */
    private Subscription mOrdersSubscription;

    public static UserServiceOrdersChangeUiFrag newInstance(int type, int gensetId) {
        UserServiceOrdersChangeUiFrag fragment = new UserServiceOrdersChangeUiFrag();
        Bundle args = new Bundle();
        args.putInt(SERVICE_STATUS_TYPE, type);
        args.putInt("genset_id", gensetId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both values keep their default of 0.
        if (getArguments() != null) {
            mType = getArguments().getInt(SERVICE_STATUS_TYPE);
            mGensetId = getArguments().getInt("genset_id");
        }
        LogUtils.i(TAG, "==mGensetId==" + mGensetId + "==mType==" + mType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_status_type, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so events are delivered only while the view
        // exists.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before autoRefresh, because the refresh listener that loads data is set inside
        // initListView.
        initListView();
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbinding so a late response does not update views that are being
        // released.
        if (mOrdersSubscription != null && !mOrdersSubscription.isUnsubscribed()) {
            mOrdersSubscription.unsubscribe();
        }
        cancelProgressDialog();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only onEvent sets this flag to true.
        if (mIsShowRefesh) {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.autoRefresh();
            }

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is cleared on every pause. An event received while the fragment is resumed is
        // therefore dropped here before the next onResume; only events that arrive while paused
        // cause a reload.
        mIsShowRefesh = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserServiceOrdersRefreshBean userServiceOrdersRefreshBean) {
        if (userServiceOrdersRefreshBean != null) {
            // A null event leaves the flag unchanged, and an event with false cancels a pending
            // reload.
            mIsShowRefesh = userServiceOrdersRefreshBean.isNotifyRefresh();
        }
    }

    private void initListView() {
        mRepairOrdersList = new ArrayList<>();
        mAdapter = new UserServiceOrdersChangeUiRlvAdapter(mRepairOrdersList, mType, getActivity());
        // Both 10dp gaps are converted to pixels for the screen density.
        SpacesItemDecoration decoration = new SpacesItemDecoration(0
                , ScreenUtils.dip2px(getActivity(), 10f)
                , 0
                , ScreenUtils.dip2px(getActivity(), 10f));
        mRvServiceStatus.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRvServiceStatus.addItemDecoration(decoration);
        mRvServiceStatus.setAdapter(mAdapter);
        mAdapter.setOnUserServiceOrdersItemClickListener(new UserServiceOrdersChangeUiRlvAdapter.OnUserServiceOrdersItemClickListener() {
            @Override
            public void onServiceOrdersClick(int position) {
                // The position is used directly as an index into the shared list.
                RepairOrders repairOrders = mRepairOrdersList.get(position);
                if (repairOrders != null) {
                    int status = repairOrders.getStatus();
                    int subStatus = repairOrders.getSubStatus();
                    int repairSheetId = repairOrders.getRepairSheetId();
                    // 已取消的订单不响应点击
                    if (6 != status) {
                        // Status 4 with sub-status 0 shows a toast instead of navigating. Every
                        // other status except 6 opens the tracking screen with the sheet id,
                        // status and sub-status.
                        if ((4 == status
                                && 0 == subStatus)) {
                            Toast.makeText(getActivity(), getString(R.string.toast_service_order_cancled), Toast.LENGTH_SHORT).show();
                        } else {
                            UserOrderTrackingChangeUIActivity.start(repairSheetId, status, subStatus, getActivity());
                        }
                    }

                }

            }

        });

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // showMyDialog dismisses any HUD still on screen first, so repeated pulls keep at
                // most one HUD.
                showMyDialog(false, getString(R.string.loading));
                refreshData();
            }
        });

        // The whole list comes from one request, so there is no paging.
        mSmartRefreshLayout.setEnableLoadmore(false); //是否启用上拉加载功能
    }

    private void refreshData() {
        initData();
    }

    private void initData() {
        // Requests the full order list for mGensetId. The three callbacks handle a result, a
        // failure and completion.
        mOrdersSubscription = BaoXiuNet.getGenSetDoingServiceOrdersList(mGensetId)
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(new Action1<Result<List<RepairOrders>>>() {
                    @Override
                    public void call(Result<List<RepairOrders>> pageDataResult) {
                        // The spinner and HUD are stopped for every response, including those
                        // whose Code is not 1.
                        cancelProgressDialog();
                        finishRefresh();
                        // Only Code 1 changes the list. A null or empty Data clears it: 3 shown
                        // orders plus an empty result leaves 0. Any other code keeps the old rows.
                        if (pageDataResult != null && pageDataResult.Code == 1) {
                            List<RepairOrders> repairOrdersList = pageDataResult.Data;
                            mRepairOrdersList.clear();
                            if (repairOrdersList != null && repairOrdersList.size() > 0) {
                                mRepairOrdersList.addAll(repairOrdersList);
                            }
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure logs the error, stops the spinner and HUD, and shows a toast;
                        // the list keeps its old rows.
                        LogUtils.i(TAG, "==load orders failed==" + throwable);
                        finishRefresh();
                        cancelProgressDialog();
                        Toast.makeText(getActivity(), getString(R.string.net_load_faild_please_reload), Toast.LENGTH_SHORT).show();
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        // Completion repeats the cleanup after a result. cancelProgressDialog acts
                        // only while the HUD is showing.
                        finishRefresh();
                        cancelProgressDialog();
                    }
                });

    }

    private void finishRefresh() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishLoadmore();
            mSmartRefreshLayout.finishRefresh();
        }
    }

    /**
     * Clamps the requested position to the last row. With 5 orders, a position of 8 scrolls to
     * index 4. With no orders it does nothing.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        if (mRepairOrdersList.size() == 0) {
            return;
        }
        if (firstVisibleItemPosition < mRepairOrdersList.size()) {
            mRvServiceStatus.smoothScrollToPosition(firstVisibleItemPosition);
        } else {
            mRvServiceStatus.smoothScrollToPosition(mRepairOrdersList.size() - 1);
        }
    }


    /**
     * 显示一个不可关闭的Dialog
     */
    public void showMyDialog(boolean cancelAble, String msg) {
        // Only one HUD is kept; a visible one is dismissed before the new one is shown.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = ProgressHUD.show(getActivity(), msg, false, null);
    }

    /**
     * 消除掉显示的Dialog
     */
    public void cancelProgressDialog() {

        // Does nothing when no HUD exists or it is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

}
