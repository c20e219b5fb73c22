/*
 * Shows a manager's searchable, paged list of service orders, with a filter fragment in an
 * end-side drawer. onCreate reads the service type from the intent, wires the listeners, builds
 * the adapter over the shared mRepairOrdersList, adds the filter fragment and starts an
 * auto-refresh. Each refresh goes through refreshData and initParams to initData, which fetches
 * one page off the main thread and appends it to the shared list. The filter fragment posts
 * ServiceOrdersSearchNotifyEventBean to set the time and type filters, and closing the drawer
 * reloads with them. Row callbacks send the user to other screens based on each order's status and
 * repairSheetType.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.InputUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.manager_service.adapter.ManagerServiceOrdersMessagesRlvAdapter;
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
import com.soltebex.manager_service.bean.ServiceOrdersSearchNotifyEventBean;
import com.soltebex.manager_service.frag.NarServiceOrdersSearchFrag;
import com.soltebex.order_service.activity.InternalDispatchNewActivity;
import com.soltebex.order_service.bean.OrdersRefreshBean;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.bean.RepairOrders2;
import com.soltebex.order_service.view.SpacesItemDecoration;
import com.view.drop.CoverManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Receives the adapter's four row callbacks; each one gets a position that is used directly as an
 * index into mRepairOrdersList.
 */
public class ManagerServiceMessagesSearchNewAct extends AutoLoginAppCompatAty
        implements ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrdersItemClickListener,
        ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderDetailClickListener,
        ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrdersEvaluateClickListener,
        ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderDispatchClickListener {
    private static final String TAG = "ManagerServiceMessagesSearchNewAct";
    private static final String TYPE_SEARCH = "type";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.swipe_genset)
    SmartRefreshLayout swipeGenset;
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.tv_btn_select_orders)
    TextView tvBtnSelectOrders;
    @BindView(R.id.drawer_layout_service_orders_search)
    DrawerLayout drawerLayoutServiceOrdersSearch;
    @BindView(R.id.fl_nar_service_orders_search)
    FrameLayout flNarServiceOrdersSearch;
    /**
     * One-based page number sent to the server. refreshData resets it to 1, load-more increments
     * it, and a page that comes back empty decrements it again.
     */
    int pageno = 1;
    final int pagesize = 10;
    private ManagerServiceOrdersMessagesRlvAdapter serviceManagerOrdersRlvAdapter;
    private WrapLinearLayoutManager mServiceLayoutManager;
    private int totalItemCount;
    private String mStatus;//搜索条件
    private String mIsCompleted;//Status==201 时的状态
    private String mAuthorityType;
    /**
     * Lets only one list request run at a time. initData sets it, and the success, error and
     * completion callbacks all clear it; a refresh cancels the request in flight and clears it.
     */
    private boolean mIsGetting;
    private Subscription mSearchSubscription;
    /**
     * The same map is reused for every request; initData overwrites every key each time, so no
     * filter from an earlier search survives into the next one.
     */
    Map<String, String> params = new HashMap<>();//用来搜索key
    /**
     * True only while page 1 is loading; the list's touch listener swallows touches while it is
     * set.
     */
    private boolean mIsRefreshing;
    private Observable<Result<PageData<RepairOrders>>> mUserServiceStatusTypeFragment;
    private int type;
    /**
     * Chooses the Status/IsCompleted pair in initParams. The default is replaced by the intent
     * value in initIntent and later by filter events in onEvent.
     */
    private int serviceType = 4;
    /**
     * This exact instance is handed to the adapter, so it is changed in place and then
     * notifyDataSetChanged is called; assigning a new list would detach it from what is shown.
     */
    private ArrayList<RepairOrders2> mRepairOrdersList = new ArrayList<>();
    /**
     * Set from a refresh event and used once in onResume; onPause clears it.
     */
    private boolean mIsShowRefesh = false;
    private boolean mTimeStart;
    private boolean mTimeEnd;
    /**
     * Filter values filled in by onEvent and sent as EndTime, StartTime and RepairSheetTypeString
     * on the next request.
     */
    private String mTimeEndtStr = "";
    private String mTimeStartStr = "";
    private String mRepairSheetType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_message_search_new);
        // Binding must come right after setContentView, because every init step below uses the
        // bound views.
        ButterKnife.bind(this);
        // Registering before the filter fragment is added means its events are received; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
        CoverManager.getInstance().init(this);
        CoverManager.getInstance().setMaxDragDistance(150);
        CoverManager.getInstance().setExplosionTime(150);
        // initIntent runs first so that serviceType is set before initAdapter passes it to the
        // adapter and before the fragment below is created with it.
        initIntent();
        initActionBar();
        initEvent();
        initAdapter();

        // Puts the filter fragment into the drawer container, seeded with the current serviceType,
        // unless the container already holds the one restored after a recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_nar_service_orders_search) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    NarServiceOrdersSearchFrag.newInstance(serviceType, true), R.id.fl_nar_service_orders_search);
        }

        if (swipeGenset != null) {
            // autoRefresh fires the refresh listener installed in initEvent, which runs
            // refreshData, so this produces the first load.
            swipeGenset.autoRefresh();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on return only if a refresh event arrived since the last pause, for example one
        // posted while another screen was in front.
        if (mIsShowRefesh) {
            if (swipeGenset != null) {
                swipeGenset.autoRefresh();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so a later resume with no new event does not reload.
        mIsShowRefesh = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open filter drawer first, and only finishes the activity when the drawer
        // is already closed.
        if (drawerLayoutServiceOrdersSearch.isDrawerOpen(Gravity.END)) {
            closeDrawer();
        } else {
            finish();
        }
    }

    public void closeDrawer() {
        if (drawerLayoutServiceOrdersSearch != null) {
            drawerLayoutServiceOrdersSearch.closeDrawer(Gravity.END);
        }
    }

    public void openDrawer() {
        if (drawerLayoutServiceOrdersSearch != null) {
            drawerLayoutServiceOrdersSearch.openDrawer(Gravity.END);
        }
    }

    /**
     * Only stores the filter state and does not fetch. The reload happens when the drawer closes,
     * where initParams and setServiceType pick up the new serviceType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean) {
        if (serviceOrdersSearchNotifyEventBean != null) {
            boolean mTimeAll = serviceOrdersSearchNotifyEventBean.isTimeAll();
            mTimeStart = serviceOrdersSearchNotifyEventBean.isTimeStart();
            mTimeEnd = serviceOrdersSearchNotifyEventBean.isTimeEnd();
            mTimeEndtStr = serviceOrdersSearchNotifyEventBean.getTimeEndtStr();
            mTimeStartStr = serviceOrdersSearchNotifyEventBean.getTimeStartStr();
            boolean mServiceTypeAll = serviceOrdersSearchNotifyEventBean.isServiceTypeAll();
            boolean mServiceTypeRepaire = serviceOrdersSearchNotifyEventBean.isServiceTypeRepaire();
            boolean mServiceTypeMaintenance = serviceOrdersSearchNotifyEventBean.isServiceTypeMaintenance();
            boolean mServiceTypeInstallDebug = serviceOrdersSearchNotifyEventBean.isServiceTypeInstallDebug();
            serviceType = serviceOrdersSearchNotifyEventBean.getServiceOrdersType();

            // Choosing all times clears both bounds; otherwise each bound is kept only if its own
            // flag is set.
            if (mTimeAll) {
                mTimeEndtStr = "";
                mTimeStartStr = "";
            } else {
                if (!mTimeStart) {
                    mTimeStartStr = "";
                }
                if (!mTimeEnd) {
                    mTimeEndtStr = "";
                }
            }
            // Maps the type flags to codes 0, 1 and 2. All three give an empty string, two give a
            // semicolon pair (repair plus install-debug gives "0;2"), one gives its code, and no
            // flag set also lands in the final branch, giving "2".
            if (mServiceTypeRepaire && mServiceTypeMaintenance && mServiceTypeInstallDebug) {
                mRepairSheetType = "";
            } else if (mServiceTypeRepaire && mServiceTypeMaintenance) {
                mRepairSheetType = "0" + ";" + "1";
            } else if (mServiceTypeRepaire && mServiceTypeInstallDebug) {
                mRepairSheetType = "0" + ";" + "2";
            } else if (mServiceTypeMaintenance && mServiceTypeInstallDebug) {
                mRepairSheetType = "1" + ";" + "2";
            } else if (mServiceTypeRepaire) {
                mRepairSheetType = "0";
            } else if (mServiceTypeMaintenance) {
                mRepairSheetType = "1";
            } else {
                mRepairSheetType = "2";
            }

            LogUtils.i(TAG, "==timeAll==" + mTimeAll + "=timeStart==" + mTimeStart + "==timeEnd==" + mTimeEnd +
                    "==serviceTypeAll==" + mServiceTypeAll + "==serviceTypeRepaire==" + mServiceTypeRepaire +
                    "==serviceTypeMaintenance==" + mServiceTypeMaintenance + "==serviceTypeInstallDebug===" + mServiceTypeInstallDebug +
                    "===serviceType===" + serviceType + "===mTimeEndtStr==" + mTimeEndtStr + "==mTimeStartStr=" + mTimeStartStr);
        }
    }

    /**
     * 服务订单刷新通知
     *
     * @param managerServiceOrdersMessagesRefreshBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ManagerServiceOrdersMessagesRefreshBean
                                       managerServiceOrdersMessagesRefreshBean) {
        // Only records the flag; the reload is deferred to onResume.
        if (managerServiceOrdersMessagesRefreshBean != null) {
            mIsShowRefesh = managerServiceOrdersMessagesRefreshBean.isNotifyRefresh();
        }
    }


    private void initIntent() {
        // If the extra is missing this falls back to 0, which initParams turns into Status "200".
        serviceType = getIntent().getIntExtra("SERVICE_STATUS_TYPE", 0);
        LogUtils.i(TAG, "====serviceType===" + serviceType);
    }

    private void initAdapter() {
        // The null checks keep one layout manager and one adapter. The item decoration is added
        // without a check, so this method is meant to run once.
        if (mServiceLayoutManager == null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false);
            rvGenset.setLayoutManager(mServiceLayoutManager);
        }
        rvGenset.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(this,
                10), 0, ScreenUtils.dip2px(this, 10)));

        if (serviceManagerOrdersRlvAdapter == null) {
            // Built over the shared list with the current serviceType. setHasHead(false) is
            // applied before the adapter is attached.
            serviceManagerOrdersRlvAdapter = new ManagerServiceOrdersMessagesRlvAdapter(mRepairOrdersList,
                    serviceType, 0, this);
            serviceManagerOrdersRlvAdapter.setHasHead(false);
            rvGenset.setAdapter(serviceManagerOrdersRlvAdapter);
        }
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDetailClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersEvaluateClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDispatchClickListener(this);
    }

    private void initEvent() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key goes through autoRefresh, which resets to page 1; initData then
                // reads the text. Returning false leaves the IME's own handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (swipeGenset != null) {
                        swipeGenset.autoRefresh();//刷新数据
                    }
                }
                return false;
            }
        });

        swipeGenset.setOnRefreshListener(listener -> refreshData());

        // pageno is incremented before initData runs, so the request asks for the next page, and
        // only when no request is in flight, which initData would drop.
        swipeGenset.setOnLoadmoreListener(listenter -> {
            if (mIsGetting) return;
            pageno++;
            initData();
        });

        RxTextView.textChanges(etSearch).subscribe(charSequence -> {
        });

        // 刷新期间屏蔽列表的触摸事件
        rvGenset.setOnTouchListener((v, ev) -> {
            // Returning true consumes the touch, so rows cannot be tapped while refreshData has
            // cleared the list and page 1 has not yet arrived.
            if (mIsRefreshing) {
                return true;
            } else {
                return false;
            }
        });
        RxView.clicks(tvBtnSelectOrders)
                .subscribe(aVoid -> openDrawer());

        // Opening the drawer hides the keyboard. Closing it always reloads, which is how filter
        // changes made in the drawer take effect.
        drawerLayoutServiceOrdersSearch.addDrawerListener(
                new DrawerLayout.SimpleDrawerListener() {

                    @Override
                    public void onDrawerSlide(View drawerView, float slideOffset) {
                        super.onDrawerSlide(drawerView, slideOffset);
                    }

                    @Override
                    public void onDrawerOpened(View drawerView) {
                        super.onDrawerOpened(drawerView);
                        hideInput();
                    }

                    @Override
                    public void onDrawerClosed(View drawerView) {
                        super.onDrawerClosed(drawerView);
                        LogUtils.i(TAG, "====关闭抽屉====");
                        if (swipeGenset != null) {
                            swipeGenset.autoRefresh();
                        }
                    }

                    @Override
                    public void onDrawerStateChanged(int newState) {
                        super.onDrawerStateChanged(newState);
                    }
                });
    }

    private void initActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is hidden and only the up arrow is shown.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity; every menu item is reported as handled.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return true;
    }

    private void refreshData() {
        // initParams runs first so Status and IsCompleted reflect the latest serviceType. The list
        // is cleared and the adapter notified before the request, so old rows disappear at once.
        initParams();
        pageno = 1;
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        mIsGetting = false;
        if (mRepairOrdersList.size() != 0) {
            mRepairOrdersList.clear();
        }
        if (swipeGenset != null) {
            // Re-enables load-more, which an earlier empty page may have turned off.
            swipeGenset.setLoadmoreFinished(false);
        }
        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
            serviceManagerOrdersRlvAdapter.setServiceType(serviceType);
        }
        initData();
    }

    private void initData() {
        // Page 1 reads the search text; load-more reuses the SearchMore kept in params, so each
        // page continues the search that produced the list.
        String repairNumber = pageno == 1 ? OAViewUtils.getText(etSearch) : params.get("SearchMore");
        // If a request is already running, the call is dropped rather than queued.
        if (!mIsGetting) {
            mIsGetting = true;
            if (pageno == 1) {
                mIsRefreshing = true;
            }
            resetViewFocusable();
            // Type and AuthorityType are fixed at "0"; the other values come from initParams,
            // onEvent and the search box.
            params.put("Type", "0");
            params.put("Status", mStatus);
            params.put("IsCompleted", mIsCompleted);
            params.put("AuthorityType", mAuthorityType);
            params.put("StartTime", mTimeStartStr);
            params.put("EndTime", mTimeEndtStr);
            params.put("RepairSheetTypeString", mRepairSheetType);
            params.put("SearchMore", repairNumber);
            // The network call runs synchronously inside the Observable. An empty response
            // completes without any item, which ends up in the completion callback rather than the
            // success one; there a later page steps pageno back.
            mSearchSubscription = Observable.<String>create(subscriber -> {
                // The page size is sent as the literal 10.
                String s = BaoXiuNet.getSyncSearchOrdersNew("" + pageno, "" + 10, params);
                LogUtils.i(TAG, "===params====" + params + "===result-----------------------" + s);
                if (TextUtils.isEmpty(s)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(s);
                }
            }).map(s -> {
                return GsonUtils.parsePageListGsonData(s, RepairOrders2.class);
            }).compose(RxUtils.applyIoSchedulers())
                    .subscribe(pageDataResult -> {
                        cancelProgressDialog();
                        finishRefresh();
                        // A Code of 1 is treated as success. Any other result, or a null one,
                        // falls to the branch further down.
                        if (pageDataResult != null && pageDataResult.Code == 1) {
                            LogUtils.i(TAG, "=========" + pageDataResult.toString());
                            if (swipeGenset == null) {
                                return;
                            }
                            // Page 1 replaces the rows while later pages append to them.
                            if (pageno == 1) {
                                mRepairOrdersList.clear();
                            }
                            // An empty page stops further load-more and steps pageno back. For
                            // example, if pages 1 to 3 had data and page 4 is empty, pageno
                            // returns to 3.
                            if (pageDataResult.Data != null && pageDataResult.Data.Data.size() != 0) {
                                mRepairOrdersList.addAll(pageDataResult.Data.Data);
                                // Records the total count reported by the server.
                                totalItemCount = pageDataResult.Data.TotalItemCount;
                                //这里是加载成功，不是获取集合数据成功
                                swipeGenset.finishLoadmore(true);
                            } else {
                                swipeGenset.setLoadmoreFinished(true);
                                swipeGenset.finishLoadmore(true);
                                pageno--;
                            }

                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            }

                        } else {//没有数据
                            // An unsuccessful result on page 1 empties the list; on later pages
                            // the rows already loaded are kept.
                            if (pageno == 1) {//第一页没数据
                                mRepairOrdersList.clear();
                                if (serviceManagerOrdersRlvAdapter != null) {
                                    serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                                }
                            } else {
                                pageno--;
                            }
                        }
                        mIsGetting = false;
                        mIsRefreshing = false;
                    }, throwable -> {
                        if (pageno > 1) {
                            pageno--;
                        }
                        mIsGetting = false;
                        mIsRefreshing = false;
                        finishRefresh();
                        if (serviceManagerOrdersRlvAdapter != null) {
                            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                        }
                        throwable.printStackTrace();
                    }, () -> {
                        if (pageno > 1) {
                            pageno--;
                        }
                        mIsGetting = false;
                        mIsRefreshing = false;
                        finishRefresh();
                        if (serviceManagerOrdersRlvAdapter != null) {
                            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Ends both animations, because refresh and load-more share the same request path.
     */
    private void finishRefresh() {
        if (swipeGenset != null) {
            swipeGenset.finishLoadmore();
            swipeGenset.finishRefresh();
        }
    }

    private void resetViewFocusable() {
        hideInput();
        //收起键盘并让搜索框失去焦点，触摸时可重新获取焦点
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(true);
    }

    private void hideInput() {
        InputUtils.hideInput(etSearch, getBaseContext());
    }


    /**
     * Maps serviceType to query values: 0 gives "200", 1 gives "102", 2 gives "201" with "false",
     * 3 gives "201" with "true", and 4 gives "202". Any other value leaves both empty.
     * AuthorityType is always "0".
     */
    private void initParams() {
        mStatus = "";
        mIsCompleted = "";
        switch (serviceType) {
            case 0:
                mStatus = "200";
                mIsCompleted = "";
                break;
            case 1:
                mStatus = "102";
                mIsCompleted = "";
                break;
            case 2:
                mStatus = "201";
                mIsCompleted = "false";
                break;
            case 3:
                mStatus = "201";
                mIsCompleted = "true";
                break;
            case 4:
                mStatus = "202";
                mIsCompleted = "";
                break;
        }
        mAuthorityType = "0";
    }

    /**
     * Posts a "Close" flow operation for the order. On Code 1 it reloads this list and posts
     * OrdersRefreshBean so other screens subscribed to it can refresh.
     */
    private void cancelOrder(int mRepairSheetId) {
        showMyDialog(false, getString(R.string.loading));
        Observable.<String>create(subscriber -> {
                    String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId,
                            "Close",
                            "",
                            "",
                            0,
                            "",
                            "",
                            "",
                            "",
                            false
                    );
                    LogUtils.i(TAG, "==========取消订单========" + result);
                    subscriber.onNext(result);
                }
        ).map(s -> {
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    return result;
                }
        ).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.Code == 1) {
                        //给主页发送刷新事件
                        if (swipeGenset != null) {
                            swipeGenset.autoRefresh();
                        }
                        OrdersRefreshBean ordersRefreshBean = new OrdersRefreshBean();
                        ordersRefreshBean.setOrdersRefresh(true);
                        EventBus.getDefault().post(ordersRefreshBean);
                    }
                    // The progress dialog is dismissed whether or not the result succeeded, and
                    // also in the error callback.
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    @Override
    public void onServiceOrderItemClick(int poisition) {
        // Reads the order at the given position directly from the shared list.
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            int repairSheetType = repairOrders.getRepairSheetType();//服务类型
            // Statuses 0, 1 and 2 open the audit screen for the order's type, and statuses 3 and 4
            // open the completed-report screen. For example, status 2 with type 1 opens
            // ManagerAuditServiceOrdersMaintenanceAct. Any other status or type does nothing.
            if (status == 1) {
                if (repairSheetType == 0) {//普通维修
                    ManagerAuditServiceOrdersAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId, repairSheetType, true);
                }
            } else if (status == 3 || status == 4) {//跳转到完工报告
                if (repairSheetType == 0) {
                    ManagerCheckCompletedReportAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId);
                } else if (repairSheetType == 1) {
                    ManagerCheckCompletedReportMaintenanceAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId);
                } else if (repairSheetType == 2) {
                    ManagerCheckCompletedReportInstallAndDebugAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId);
                }
            } else if (status == 2) {
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId, repairSheetType, true);
                }
            } else if (status == 0) {
                if (repairSheetType == 0) {//普通维修
                    ManagerAuditServiceOrdersAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(ManagerServiceMessagesSearchNewAct.this,
                            repairSheetId, repairSheetType, true);
                }
            }
        }
    }

    @Override
    public void onServiceOrderDetailClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int bindGenSetId = repairOrders.getBindGenSetId();
            int repairSheetType = repairOrders.getRepairSheetType();//服务类型
            // A bindGenSetId of 0 is treated as no genset bound, so only a toast is shown.
            if (bindGenSetId == 0) {
                Toast.makeText(ManagerServiceMessagesSearchNewAct.this,
                        getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
            } else {
                activityStartGenset(bindGenSetId, repairSheetId, repairSheetType);
            }
        }

    }

    private void activityStartGenset(int bindGenSetId, int repairSheetId, int repairSheetType) {
        // Fetches the genset info first and opens the detail screen only when Code is 1 and Data
        // is not null; otherwise it shows the server's Message, or an error toast if the request
        // fails.
        GensetInfoRepository.getGensetInfo(bindGenSetId)
                .subscribe(gensetInfoResult -> {
                    if (gensetInfoResult.Code == 1 && gensetInfoResult.Data != null) {
                        Intent intent = new Intent(ManagerServiceMessagesSearchNewAct.this,
                                ManagerGensetDetailRealstatusAct.class);
                        intent.putExtra("genset_id", bindGenSetId);
                        intent.putExtra("repairSheetId", repairSheetId);
                        intent.putExtra("service_orders_type", repairSheetType);
                        intent.putExtra("is_service_order_into", true);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ManagerServiceMessagesSearchNewAct.this,
                                gensetInfoResult.Message, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(ManagerServiceMessagesSearchNewAct.this,
                                getString(R.string.string_genset_detail_toast_require_error),
                                Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onServiceOrderEvaluateClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            String repairSheetNumber = repairOrders.getRepairSheetNumber();
            int lastServiceLogId = repairOrders.getLastServiceLogId();
            String lastEngineerAvatarUrl = repairOrders.getLastEngineerAvatarUrl();
            String lastEngineerName = repairOrders.getLastEngineerName();
            boolean isOutsourceToShop = repairOrders.isOutsourceToShop();
            // Status 3 shows a toast. Status 4 with subStatus 1 opens the evaluation screen, and
            // status 4 with any other subStatus shows a different toast. Status 6 shows a third
            // message, and any other status shows the same message as status 3.
            if (status == 3) {//请用户评价
                Toast.makeText(ManagerServiceMessagesSearchNewAct.this,
                        getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
            } else if (status == 4) {
                if (subStatus == 1) {
                    // lastServiceLogId is passed as a string.
                    ManagerEvaluationAct.start(
                            ManagerServiceMessagesSearchNewAct.this, repairSheetId,
                            "" + lastServiceLogId,
                            status, subStatus, repairSheetNumber, isOutsourceToShop);
                } else {
                    Toast.makeText(ManagerServiceMessagesSearchNewAct.this,
                            getString(R.string.toast_service_order_cancled), Toast.LENGTH_SHORT).show();
                }
            } else if (status == 6) {
                Toast.makeText(ManagerServiceMessagesSearchNewAct.this,
                        getString(R.string.toast_service_order_withdrawned), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ManagerServiceMessagesSearchNewAct.this,
                        getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onServiceOrderDispatchOClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            // Opens internal dispatch with the order's status, subStatus and id, whatever the
            // status is.
            InternalDispatchNewActivity.start
                    (
                            this,
                            status,
                            subStatus,
                            repairSheetId
                    );
        }
    }
}
