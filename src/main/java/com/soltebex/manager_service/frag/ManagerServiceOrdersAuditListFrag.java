/*
 * Shows a manager's paged list of repair service orders, with a header of per-status counts,
 * loaded from the server through RxJava and driven by SmartRefreshLayout pull-to-refresh and
 * load-more callbacks. Every reload goes through autoRefresh: the refresh listener calls
 * refreshData, which resets the page to 1 and clears the list. getServiceStatusCount then fetches
 * the header counts and, only when that succeeds, initData fetches the page; load-more bumps the
 * page and calls initData directly. The first refresh waits until the fragment is both set up and
 * visible, and an EventBus message arms one more refresh for the next onResume. Row buttons open
 * one of three audit screens chosen by repair sheet type, show evaluation or genset status, or
 * close an order on the server.
 */
package com.soltebex.manager_service.frag;

import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.baidu.mapapi.SDKInitializer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.manager_service.act.ManagerAuditServiceOrdersAct;
import com.soltebex.manager_service.act.ManagerAuditServiceOrdersInstallDebugAct;
import com.soltebex.manager_service.act.ManagerAuditServiceOrdersMaintenanceAct;
import com.soltebex.manager_service.act.ManagerEvaluationAct;
import com.soltebex.manager_service.act.ManagerServiceAuditSearchNewAct;
import com.soltebex.manager_service.adapter.ManagerServiceOrdersAuditsRlvAdapter;
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.bean.ServiceOrdersCountBean;
import com.soltebex.order_service.fragment.BaseNewFragment;
import com.soltebex.order_service.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * initRlvParams registers this fragment as every click listener on the adapter; each callback gets
 * a position that is used directly as an index into mRepairOrdersList.
 */
public class ManagerServiceOrdersAuditListFrag extends BaseNewFragment implements ManagerServiceOrdersAuditsRlvAdapter.OnServiceManagerHeadClickListener, ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrdersItemClickListener, ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderDetailClickListener, ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrdersEvaluateClickListener, ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderAuditClickListener, ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderReAuditClickListener, ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderCancleClickListener, ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderRefuseClickListener {

    /**
     * Argument and intent key for the list type; the int constants below are its values, and
     * serviceType keeps SERVICE_STATUS_TYPE_ORDERS when no argument is given.
     */
    public static final String SERVICE_STATUS_TYPE = "SERVICE_STATUS_TYPE";
    public static final int SERVICE_STATUS_TYPE_DISPATCH = 0;  //待派单
    public static final int SERVICE_STATUS_TYPE_IN_SERVICE = 1; //进行中
    public static final int SERVICE_STATUS_TYPE_UNDONE = 2; //未完成
    public static final int SERVICE_STATUS_TYPE_COMPLETED = 3;  //已完成
    public static final int SERVICE_STATUS_TYPE_ORDERS = 4; //所有订单

    public static final String STATUS = "STATUS";
    public static final String SUBSTATUS = "SUBSTATUS";
    public static final String ORDER_POSITION = "ORDER_POSITION";
    public static final String REPAIR_SHEET_ID = "REPAIR_SHEET_ID";

    private static final String TAG = "ManagerServiceOrdersAuditListFrag";
    public static final int REQUEST_ORDER_REVIEW = 16;


    @BindView(R.id.rlv_service_manager)
    RecyclerView rlvServiceManager;
    @BindView(R.id.sfl_service_manger)
    SmartRefreshLayout sflServiceManger;
    Unbinder unbinder;

    /**
     * The same list is handed to the adapter's constructor and is never reassigned here; it is
     * changed in place with clear and addAll, and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<RepairOrders> mRepairOrdersList = new ArrayList<>();
    private ManagerServiceOrdersAuditsRlvAdapter serviceManagerOrdersRlvAdapter;
    private WrapLinearLayoutManager mServiceLayoutManager;


    /**
     * Read from the arguments in onCreate and passed to the adapter and to the search screen; the
     * list request in initData does not use it.
     */
    private int serviceType = SERVICE_STATUS_TYPE_ORDERS;

    /**
     * Built once in initData and reused; its create lambda runs again on every subscription, so
     * each load sends the page and filter values current at that moment.
     */
    private Observable<Result<PageData<RepairOrders>>> mUserServiceStatusTypeFragment;
    /**
     * One-based number of the last page requested; initData lowers it again when a load throws or
     * returns an empty page, so the next load-more asks for that page again.
     */
    private int page = 1;
    private String mAuthorityType;
    private String mStatus;
    private String mIsCompleted;
    /**
     * mIsFirst makes the initial refresh run only once, from whichever of initFragmentData and
     * setUserVisibleHint first finds the view bound and the fragment visible; mIsVisibleToUser
     * carries the latest hint into initFragmentData.
     */
    private boolean mIsFirst = true;
    private boolean mIsVisibleToUser;
    /**
     * Rows per page, sent as a string in the list request.
     */
    private static final int pageSize = 10;
    /**
     * Set by onMessageEvent and cleared in onPause, so a message that arrives while the fragment
     * is already resumed is dropped at the next pause without causing a reload.
     */
    private boolean mIsShowRefesh = false;

    /**
     * Stores the list type in the arguments so it survives fragment recreation; onCreate reads it
     * back.
     */
    public static ManagerServiceOrdersAuditListFrag newInstance(int serviceType) {
        ManagerServiceOrdersAuditListFrag fragment = new ManagerServiceOrdersAuditListFrag();
        Bundle args = new Bundle();
        args.putInt(SERVICE_STATUS_TYPE, serviceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            serviceType = getArguments().getInt(SERVICE_STATUS_TYPE);
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items from the host or another fragment from stacking with this
        // menu; add and QR code are then hidden, leaving refresh and search.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        menu.findItem(R.id.action_add).setVisible(false);
        menu.findItem(R.id.action_qr_code).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add:
                break;
            // Goes through autoRefresh so the refresh listener set in initRlvParams does the
            // loading and the pull-down animation shows.
            case R.id.action_refresh:
                if (sflServiceManger != null) {
                    sflServiceManger.autoRefresh();
                }
                break;
            case R.id.action_search:
                // Search opens a separate screen and passes the list type along.
                Intent intent = new Intent(getActivity(), ManagerServiceAuditSearchNewAct.class);
                intent.putExtra(SERVICE_STATUS_TYPE, serviceType);
                startActivity(intent);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Baidu map SDK is initialized with the activity before the layout is inflated.
        SDKInitializer.initialize(getActivity());
        View view = inflater.inflate(R.layout.frag_manager_service_orders_audits_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Subscribes onMessageEvent; the matching unregister is in onDetach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    protected void initFragmentData() {
        // The layout manager, adapter and refresh listeners must be set before autoRefresh,
        // because the refresh listener installed there is what loads the data.
        initRlvParams();
        // Covers a visible hint that came before the view existed: setUserVisibleHint then found
        // sflServiceManger null, skipped the refresh and left mIsFirst true.
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (sflServiceManger != null) {
                sflServiceManger.autoRefresh();
            }
        }
        LogUtils.i(TAG, "===initFragmentData====" + "serviceType=====" + serviceType + "======mIsFirst====" + mIsFirst + "====mIsVisibleToUser==" + mIsVisibleToUser);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==serviceType====" + serviceType);
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // Only the first visible hint loads, and only once the refresh layout is bound;
            // otherwise mIsFirst stays true and initFragmentData does it.
            if (mIsFirst) {
                if (sflServiceManger != null) {
                    mIsFirst = false;
                    sflServiceManger.autoRefresh();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "==onResume=====mIsShowRefesh==" + mIsShowRefesh);
        // The flag is not cleared here; onPause resets it, so each message causes at most one
        // reload.
        if (mIsShowRefesh) {
            if (sflServiceManger != null) {
                sflServiceManger.autoRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsShowRefesh = false;
        LogUtils.i(TAG, "==onPause=====mIsShowRefesh==" + mIsShowRefesh);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering in onDetach rather than with the view means events can still set the flag
        // after the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; a null event leaves the flag unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean) {
        if (managerServiceOrdersMessagesRefreshBean != null) {
            mIsShowRefesh = managerServiceOrdersMessagesRefreshBean.isNotifyRefresh();
        }
    }

    @Override
    public void onHeadViewClick(View view) {

    }

    @Override
    public void onServiceOrderItemClick(int poisition) {
        // An out-of-range position throws from ArrayList.get and a null entry is ignored; sheet
        // types 0, 1 and 2 each open their own audit screen with the sheet id and type, and any
        // other type does nothing.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (repairSheetType == 0) {
                //故障维修
                ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {
                //保养巡检
                ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, false);

            } else if (repairSheetType == 2) {
                //安装调试
                ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, false);

            }
        }
    }

    @Override
    public void onServiceOrderDetailClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int bindGenSetId = repairOrders.getBindGenSetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            // A bound genset id of 0 means no genset is linked, so only a toast is shown.
            if (bindGenSetId == 0) {
                Toast.makeText(getActivity(), getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
            } else {
                activityStartGenset(bindGenSetId, repairSheetId, repairSheetType);
            }
        }

    }

    private void activityStartGenset(int bindGenSetId, int repairSheetId, int repairSheetType) {
        // Shows the server's Message when Code is not 1 or Data is null; a thrown error prints its
        // stack trace and shows a generic request-error toast.
        GensetInfoRepository.getGensetInfo(bindGenSetId).subscribe(
                result -> {
                    if (result.Code != 1 || result.Data == null) {
                        Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
                    }

                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                }
        );


    }

    @Override
    public void onServiceOrderEvaluateClick(int poisition) {

        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            String repairSheetNumber = repairOrders.getRepairSheetNumber();
            int lastServiceLogId = repairOrders.getLastServiceLogId();
            repairOrders.getLastEngineerAvatarUrl();
            repairOrders.getLastEngineerName();
            boolean outsourceToShop = repairOrders.isOutsourceToShop();
            // Evaluation opens only for status 4 with subStatus 1; status 4 with another subStatus
            // reports cancelled, 6 reports withdrawn, and 3 or any other status reports evaluation
            // in progress. Example: status 4, subStatus 1, lastServiceLogId 57 starts
            // ManagerEvaluationAct with the log id as the string "57".
            if (status == 3) {
                Toast.makeText(mContext, getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
            } else if (status == 4) {
                if (subStatus == 1) {
                    ManagerEvaluationAct.start(getActivity(), repairSheetId, lastServiceLogId + "",
                            status, subStatus, repairSheetNumber, outsourceToShop);
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_service_order_cancled), Toast.LENGTH_SHORT).show();
                }
            } else if (status == 6) {
                Toast.makeText(mContext, getString(R.string.toast_service_order_withdrawned), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
            }
        }

    }


    @Override
    public void onServiceOrderAuditClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (repairSheetType == 0) {
                //故障维修
                ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {
                //保养巡检
                ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, false);

            } else if (repairSheetType == 2) {
                //安装调试
                ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, false);

            }
        }
    }

    @Override
    public void onServiceOrderReAuditClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (repairSheetType == 0) {
                //故障维修
                ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {
                //保养巡检
                ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, false);

            } else if (repairSheetType == 2) {
                //安装调试
                ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, false);

            }
        }
    }

    @Override
    public void onServiceOrderCancleClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            // This method does not ask for confirmation; the close request is sent as soon as the
            // button is pressed.
            cancelOrder(repairSheetId);
        }
    }

    @Override
    public void onServiceOrderRefuseClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (repairSheetType == 0) {
                //故障维修
                ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {
                //保养巡检
                ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, false);

            } else if (repairSheetType == 2) {
                //安装调试
                ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, false);

            }
        }
    }

    private void cancelOrder(int mRepairSheetId) {
        // The non-cancelable dialog stays until one of the subscriber callbacks below calls
        // cancelProgressDialog.
        showMyDialog(false, getString(R.string.loading));
        Observable.<String>create(subscriber -> {
            // Runs synchronously on the io scheduler set below; only the sheet id and the Close
            // operation carry data, and the other arguments are empty, zero or false.
            String str = BaoXiuNet.
                    postServiceOrderFlowOperation(mRepairSheetId + "", "Close", "", "", 0, "", "", "", "", false);
            LogUtils.i(TAG, "==========取消订单========" + str);
            subscriber.onNext(str);
        }).
                map(new Func1<String, Result<String>>() {
                    @Override
                    public Result<String> call(String s) {
                        // Parses the reply into a Result<String>; a null parse is answered below
                        // with a generic error toast.
                        Result<String> result = GsonUtils.parseGsonData(s, String.class);
                        return result;
                    }
                }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    cancelProgressDialog();
                    if (result != null) {
                        // Code 1 means the close succeeded: autoRefresh reloads from page 1 so the
                        // order's new state shows. Any other code shows the server's Message.
                        if (result.Code == 1) {
                            if (sflServiceManger != null) {
                                sflServiceManger.autoRefresh();
                            }
                            Toast.makeText(mContext, getString(R.string.toast_cancle_service_order_success), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });

    }

    private void initRlvParams() {
        // The adapter is created only on the first call, so later calls keep the same adapter; a
        // new list view gets a new layout manager; the adapter is told it has a header row.
        if (mServiceLayoutManager == null || rlvServiceManager.getLayoutManager() == null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(getActivity(), WrapLinearLayoutManager.VERTICAL, false);
            rlvServiceManager.setLayoutManager(mServiceLayoutManager);
        }
        rlvServiceManager.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10.0f), 0, ScreenUtils.dip2px(getActivity(), 10.0f)));
        if (serviceManagerOrdersRlvAdapter == null) {
            serviceManagerOrdersRlvAdapter = new ManagerServiceOrdersAuditsRlvAdapter(mRepairOrdersList, serviceType, mContext);
            serviceManagerOrdersRlvAdapter.setHasHead(true);
        }
        rlvServiceManager.setAdapter(serviceManagerOrdersRlvAdapter);
        // The listeners are set again on every call, all pointing at this fragment.
        serviceManagerOrdersRlvAdapter.setOnServiceManagerHeadClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDetailClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersEvaluateClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderAuditClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderReAuditClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderCancleClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderRefuseClickListener(this);

        // Pull-to-refresh shows the loading dialog and restarts from page 1; initData's callbacks
        // close the dialog.
        sflServiceManger.setOnRefreshListener(listener -> {
            showMyDialog(false, getString(R.string.loading));
            refreshData();
        });
        // Load-more raises page before initData, which reads it when the request runs. Example:
        // with pages 1 and 2 loaded, load-more asks for 3; if page 3 is empty, page drops back to
        // 2 and load-more is switched off.
        sflServiceManger.setOnLoadmoreListener(listener -> {
            page = page + 1;
            initData();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void refreshData() {
        // The filters are reset to the same fixed values before every refresh, and initData's
        // cached observable reads them on each request.
        initParams();
        page = 1;
        if (sflServiceManger != null) {
            // Turns load-more back on after an earlier empty page switched it off.
            sflServiceManger.setLoadmoreFinished(false);
        }
        // Clearing and notifying right away removes the old rows while the new page loads, so the
        // adapter never shows positions the list no longer has.
        if (mRepairOrdersList.size() != 0) {
            mRepairOrdersList.clear();
        }
        LogUtils.i(TAG, "result-----------刷新==------------");
        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
        }
        // With the header on, the list page is requested only from the count request's success
        // path, so the counts always load first.
        if (serviceManagerOrdersRlvAdapter.isHasHead()) {
            getServiceStatusCount();
        }
    }

    private void initParams() {
        mAuthorityType = "0";
        mStatus = "107";
        mIsCompleted = "";

    }


    private void initData() {
        if (mUserServiceStatusTypeFragment == null) {
            // Emits the raw reply, or completes with no value when the reply is empty; the
            // non-empty branch does not call onCompleted, and the map turns the reply into a paged
            // Result whose Data.Data holds the rows.
            mUserServiceStatusTypeFragment = Observable.<String>create(subscriber -> {
                String result = BaoXiuNet.getSyncOrderMessageListStr("", "", "0",
                        mStatus, mIsCompleted, mAuthorityType, page + "", pageSize + "");
                LogUtils.i(TAG, "result-----------------------" + result);
                if (TextUtils.isEmpty(result)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(result);
                }
            }).map(result -> GsonUtils.parsePageListGsonData(result, RepairOrders.class));

        }

        // debounce passes a value on only after one second with no newer value. The source emits
        // once and does not complete, so the page reaches the subscriber one second after the
        // reply; an empty reply instead reaches the completion callback, which only stops the
        // animations and closes the dialog.
        mUserServiceStatusTypeFragment.debounce(1, TimeUnit.SECONDS).
                compose(RxUtils.applyIoSchedulers())
                .subscribe(pageDataResult -> {
                    cancelProgressDialog();

                    // A null result or a Code other than 1 stops both animations and, on page 1,
                    // empties the list; on later pages page steps back so load-more asks again.
                    if (pageDataResult == null || pageDataResult.Code != 1) {
                        if (page == 1) {
                            mRepairOrdersList.clear();
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            }
                        } else {
                            page = page - 1;
                        }
                        finishRefresh();
                        return;
                    }
                    LogUtils.i(TAG, pageDataResult.toString());
                    // If the refresh layout is not bound, the result is dropped and nothing is
                    // added.
                    if (sflServiceManger != null) {
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            mRepairOrdersList.clear();
                            sflServiceManger.finishRefresh();
                        }
                        // An empty page switches load-more off and steps page back so it still
                        // names the last page that had rows; on page 1 this leaves page at 0 until
                        // the next refresh sets it to 1.
                        if (pageDataResult.Data == null || pageDataResult.Data.Data.size() == 0) {
                            sflServiceManger.setLoadmoreFinished(true);
                            sflServiceManger.finishLoadmore(true);
                            if (page == 1) {
                                resetCurrentPosition(0);
                            }
                            page = page - 1;
                        } else {
                            mRepairOrdersList.addAll(pageDataResult.Data.Data);
                            sflServiceManger.finishLoadmore(true);
                            // After a first page loads, the list scrolls back to the top row.
                            if (page == 1) {
                                resetCurrentPosition(0);
                            }
                        }
                        if (serviceManagerOrdersRlvAdapter != null) {
                            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> {
                    // A thrown error also steps page back, so a retried load-more asks for the
                    // same page.
                    page = page - 1;
                    finishRefresh();
                    cancelProgressDialog();
                    if (serviceManagerOrdersRlvAdapter != null) {
                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                    }
                    throwable.printStackTrace();
                }, () -> {
                    finishRefresh();
                    cancelProgressDialog();
                    if (serviceManagerOrdersRlvAdapter != null) {
                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                    }

                });

    }

    /**
     * Smoothly scrolls to the given row, clamped to the last row; an empty list does nothing.
     * Example: with 4 rows, 9 scrolls to index 3 and 0 scrolls to index 0.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        if (mRepairOrdersList.size() != 0) {
            if (firstVisibleItemPosition < mRepairOrdersList.size()) {
                rlvServiceManager.smoothScrollToPosition(firstVisibleItemPosition);
            } else {
                rlvServiceManager.smoothScrollToPosition(mRepairOrdersList.size() - 1);
            }
        }

    }

    /**
     * Ends both the load-more and the refresh animation, for callbacks that do not know which one
     * started the load.
     */
    private void finishRefresh() {
        if (sflServiceManger != null) {

            sflServiceManger.finishLoadmore();
            sflServiceManger.finishRefresh();
        }

    }

    /**
     * Fetches the per-status counts for the header. An empty reply gives a null result, and like a
     * Code other than 1 it skips the list load; in both cases the list stays empty after a refresh.
     */
    private void getServiceStatusCount() {
        Observable.<String>create(subscriber -> {
            String str = BaoXiuNet.getServiceOrdersCount("", "", 0);
            LogUtils.i(TAG, "=========str=======" + str);
            if (TextUtils.isEmpty(str)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(str);
            }
        }).
                map(new Func1<String, Result<ServiceOrdersCountBean>>() {
                    @Override
                    public Result<ServiceOrdersCountBean> call(String s) {
                        Result<ServiceOrdersCountBean> result = GsonUtils.parseGsonData(s, ServiceOrdersCountBean.class);
                        return result;
                    }
                }).defaultIfEmpty(null)
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {

                    if (result != null && result.Code == 1) {
                        ServiceOrdersCountBean data = result.Data;
                        if (data != null) {
                            if (serviceManagerOrdersRlvAdapter != null) {
                                // The header counts go to the adapter before the page load starts.
                                serviceManagerOrdersRlvAdapter.setServiceHeadWeight(data);
                            }

                        }
                        // This is the only path from a refresh to initData; it runs whenever Code
                        // is 1, even when Data is null.
                        initData();
                    } else {
                        finishRefresh();
                        cancelProgressDialog();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    finishRefresh();
                    cancelProgressDialog();
                });
    }


}
