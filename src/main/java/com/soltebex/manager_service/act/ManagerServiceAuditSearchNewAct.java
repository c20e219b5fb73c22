/*
 * Shows a searchable, paged list of service orders for a manager to audit, filtered by a side
 * drawer. Each load starts from autoRefresh on the SmartRefreshLayout: refreshData resets the
 * fixed query values and the page number, and initData sends the search text and filters with the
 * page to BaoXiuNet off the main thread. It then appends the parsed RepairOrders to
 * mRepairOrdersList, the list the adapter was built over. EventBus events update the time and
 * sheet-type filter fields or mark the list for reload on resume, and closing the drawer starts
 * the reload that applies them. Row callbacks from the adapter index mRepairOrdersList by position
 * and open audit, evaluation or genset screens, or close an order on the server.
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
import com.soltebex.manager_service.adapter.ManagerServiceOrdersAuditsRlvAdapter;
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
import com.soltebex.manager_service.bean.ServiceOrdersSearchNotifyEventBean;
import com.soltebex.manager_service.frag.NarServiceOrdersSearchFrag;
import com.soltebex.order_service.bean.OrdersRefreshBean;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.view.SpacesItemDecoration;
import com.view.drop.CoverManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the listener for every row action of ManagerServiceOrdersAuditsRlvAdapter, so each
 * callback gets an adapter position into mRepairOrdersList and looks up the order itself.
 */
public class ManagerServiceAuditSearchNewAct extends AutoLoginAppCompatAty
        implements ManagerServiceOrdersAuditsRlvAdapter.OnServiceManagerHeadClickListener
        ,ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrdersItemClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderDetailClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrdersEvaluateClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderAuditClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderReAuditClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderCancleClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderRefuseClickListener{

    private static final String TAG = "ManagerServiceAuditSearchNewAct";
    private WrapLinearLayoutManager mServiceLayoutManager;
    private static final String TYPE_SEARCH = "type";

    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.swipe_genset)
    SmartRefreshLayout swipeGenset;

    /**
     * One map reused for every request; initData overwrites each key before each call, so values
     * from an earlier filter never linger.
     */
    HashMap<String, String> params = new HashMap<>();
    /**
     * One-based page index. Load-more raises it before fetching, and initData lowers it again when
     * the server returns an empty page.
     */
    int pageno = 1;
    /**
     * Sent as the page size string "20" on every request.
     */
    final int pagesize = 20;
    private int type;

    /**
     * Built once over mRepairOrdersList; the activity calls notifyDataSetChanged itself after each
     * change to that list.
     */
    private ManagerServiceOrdersAuditsRlvAdapter serviceManagerOrdersRlvAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.drawer_layout_service_orders_search)
    DrawerLayout drawerLayoutServiceOrdersSearch;
    @BindView(R.id.fl_nar_service_orders_search)
    FrameLayout flNarServiceOrdersSearch;
    /**
     * mAuthorityType, mStatus and mIsCompleted are set by initParams on every pull-to-refresh and
     * sent as AuthorityType, Status and IsCompleted.
     */
    private String mAuthorityType;
    private String mStatus;
    private String mIsCompleted;
    /**
     * True only while page one is loading; the touch listener on the list swallows touches while
     * it is set.
     */
    private boolean mIsRefreshing;
    private int totalItemCount;
    @BindView(R.id.tv_btn_select_orders)
    TextView tvBtnSelectOrders;

    /**
     * Set while a request is in flight so that a second load-more cannot start an overlapping
     * request; a refresh cancels the request in flight and clears it.
     */
    private boolean mIsGetting;
    private Subscription mSearchSubscription;
    /**
     * Which time bounds the drawer filter has switched on; a bound that is off has its string
     * cleared to empty.
     */
    private boolean mTimeStart;
    private boolean mTimeEnd;

    /**
     * Replaced in initIntent by the SERVICE_STATUS_TYPE extra before the adapter and drawer
     * fragment receive it, so the 4 here is never what they see.
     */
    private int serviceType = 4;

    private Observable<Result<PageData<RepairOrders>>> mUserServiceStatusTypeFragment;
    private ArrayList<RepairOrders> mRepairOrdersList = new ArrayList<>();
    /**
     * Set by ManagerServiceOrdersMessagesRefreshBean and cleared in onPause, so only a request
     * that arrives after the screen pauses causes a reload in onResume.
     */
    private boolean mIsShowRefesh=false;

    /**
     * Empty strings mean no time bound and no sheet-type filter; they are sent as-is in StartTime,
     * EndTime and RepairSheetTypeString.
     */
    private String mTimeEndtStr="";
    private String mTimeStartStr="";
    private String mRepairSheetType="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_message_search_new);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so filter and refresh events reach this
        // screen for its whole lifetime, including while it is in the background.
        EventBus.getDefault().register(this);
        CoverManager.getInstance().init(this);
        CoverManager.getInstance().setMaxDragDistance(150);
        CoverManager.getInstance().setExplosionTime(150);
        // initIntent has to run first, because initAdapter and the drawer fragment both take
        // serviceType; initEvent must come before autoRefresh so the refresh listener is in place
        // to run refreshData.
        initIntent();
        initActionBar();
        initEvent();
        initAdapter();
        if (getSupportFragmentManager().findFragmentById(R.id.fl_nar_service_orders_search) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    NarServiceOrdersSearchFrag.newInstance(serviceType,false), R.id.fl_nar_service_orders_search);
        }
        if (swipeGenset != null) {
            swipeGenset.autoRefresh();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reload when a refresh was requested while this screen was in the background
        if(mIsShowRefesh){
            if (swipeGenset != null) {
                swipeGenset.autoRefresh();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate; skipping it would leave EventBus holding this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing here means a refresh request posted while the screen was still visible does not
        // trigger a second reload on the next resume.
        mIsShowRefesh=false;
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open filter drawer, and that close reloads the list through
        // onDrawerClosed; only a second press leaves the screen.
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
     * Applies the filter chosen in the drawer: time range and repair sheet types.
     *
     * @param serviceOrdersSearchNotifyEventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ServiceOrdersSearchNotifyEventBean serviceOrdersSearchNotifyEventBean) {
        if (serviceOrdersSearchNotifyEventBean != null) {
            boolean timeAll = serviceOrdersSearchNotifyEventBean.isTimeAll();
            mTimeStart = serviceOrdersSearchNotifyEventBean.isTimeStart();
            mTimeEnd = serviceOrdersSearchNotifyEventBean.isTimeEnd();
            mTimeEndtStr = serviceOrdersSearchNotifyEventBean.getTimeEndtStr();
            mTimeStartStr = serviceOrdersSearchNotifyEventBean.getTimeStartStr();
            boolean serviceTypeAll = serviceOrdersSearchNotifyEventBean.isServiceTypeAll();
             boolean serviceTypeRepaire = serviceOrdersSearchNotifyEventBean.isServiceTypeRepaire();
             boolean serviceTypeMaintenance = serviceOrdersSearchNotifyEventBean.isServiceTypeMaintenance();
             boolean serviceTypeInstallDebug = serviceOrdersSearchNotifyEventBean.isServiceTypeInstallDebug();
            // With "all time" chosen both bounds are cleared. Otherwise each bound keeps its
            // string only if its own flag is on, so start-only gives an open-ended range.
            if(timeAll){
                mTimeEndtStr="";
                mTimeStartStr="";
            }else{
                if(!mTimeStart){
                    mTimeStartStr="";
                }
                if(!mTimeEnd){
                    mTimeEndtStr="";
                }
            }
            // Turns the checked sheet types into a semicolon list of codes, repair 0, maintenance
            // 1, install-debug 2. All three give an empty string, meaning no filter; repair plus
            // install-debug gives "0;2". The last branch covers install-debug alone and also
            // nothing checked, both giving "2". serviceTypeAll is read only for the log.
            if(serviceTypeRepaire&&serviceTypeMaintenance&&serviceTypeInstallDebug){
                mRepairSheetType="";
            }else if(serviceTypeRepaire&&serviceTypeMaintenance){
                mRepairSheetType="0;1";
            }else if(serviceTypeRepaire&&serviceTypeInstallDebug){
                mRepairSheetType="0;2";
            }else if(serviceTypeMaintenance&&serviceTypeInstallDebug){
                mRepairSheetType="1;2";
            }else if(serviceTypeRepaire){
                mRepairSheetType="0";
            }else if(serviceTypeMaintenance){
                mRepairSheetType="1";
            }else {
                mRepairSheetType="2";
            }
            // Nothing is reloaded here; the new values are sent by the next initData, such as the
            // one that onDrawerClosed starts.
            LogUtils.i(TAG,"==timeAll=="+timeAll+"=timeStart=="+mTimeStart+"==timeEnd=="+mTimeEnd+
            "==serviceTypeAll=="+serviceTypeAll+"==serviceTypeRepaire=="+serviceTypeRepaire+
            "==serviceTypeMaintenance=="+serviceTypeMaintenance+"==serviceTypeInstallDebug==="+serviceTypeInstallDebug+"===serviceType==="+serviceType+"===mTimeEndtStr=="+mTimeEndtStr+"==mTimeStartStr="+mTimeStartStr);
        }

    }
    /**
     * Marks the list to be reloaded on the next resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean) {
        if(managerServiceOrdersMessagesRefreshBean!=null){
            // Only records the request; the reload itself happens in onResume.
            mIsShowRefesh=managerServiceOrdersMessagesRefreshBean.isNotifyRefresh();
        }
    }
    private void initIntent() {
        // Falls back to 0 when the launching intent carries no SERVICE_STATUS_TYPE extra.
        serviceType = getIntent().getIntExtra("SERVICE_STATUS_TYPE", 0);
        LogUtils.i(TAG,"====serviceType==="+serviceType);
    }

    private void initAdapter() {
        // Created only once; a second call to initAdapter would keep the existing layout manager.
        if (mServiceLayoutManager == null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvGenset.setLayoutManager(mServiceLayoutManager);
        }
        // Adds another decoration on every call, so this relies on initAdapter running once, from
        // onCreate.
        rvGenset.addItemDecoration(new SpacesItemDecoration(0,
                ScreenUtils.dip2px(this, 10),
                0,
                ScreenUtils.dip2px(this, 10)
        ));
        // The adapter gets the same list object that initData fills, so clearing or appending to
        // mRepairOrdersList followed by a notify is enough to redraw.
        if (serviceManagerOrdersRlvAdapter == null) {
            serviceManagerOrdersRlvAdapter = new ManagerServiceOrdersAuditsRlvAdapter(mRepairOrdersList,serviceType,this);
            serviceManagerOrdersRlvAdapter.setHasHead(false);
            rvGenset.setAdapter(serviceManagerOrdersRlvAdapter);
        }
        serviceManagerOrdersRlvAdapter.setOnServiceManagerHeadClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDetailClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersEvaluateClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderAuditClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderReAuditClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderCancleClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderRefuseClickListener(this);

    }

    private void initEvent() {
        // The keyboard's search key triggers autoRefresh, which runs refreshData through the
        // refresh listener. Returning false leaves the default IME handling in place.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (swipeGenset != null) {
                    swipeGenset.autoRefresh();
                }
            }
            return false;
        });

        swipeGenset.setOnRefreshListener(lis -> {
            refreshData();
        });

        swipeGenset.setOnLoadmoreListener(listenter -> {
            // The page number is raised before the fetch, and only when no request is in flight,
            // which initData would drop. If the page comes back empty, initData lowers it again.
            if (mIsGetting) return;
            pageno++;
            initData();
        });
        // Block touches on the list while the first page is loading
        rvGenset.setOnTouchListener((v, event) -> {
            return mIsRefreshing ? true : false;
        });


        // The filter button only opens the drawer; the new filter is applied when the drawer
        // closes.
        RxView.clicks(tvBtnSelectOrders).subscribe(aVoid -> {
            openDrawer();
        });

        drawerLayoutServiceOrdersSearch.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Hides the keyboard so it does not cover the filter panel.
                hideInput();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                LogUtils.i(TAG,"====\u5173\u95ed\u62bd\u5c49====");
                // Every close reloads from page one, even when no filter changed, so the drawer's
                // latest values are always applied.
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
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow leaves the screen. Every menu item is reported as handled.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Starts a load from page one. It resets the fixed query values, cancels a request in flight,
     * clears the current rows and redraws them empty, and re-enables load-more, which an earlier
     * empty page may have switched off.
     */
    private void refreshData() {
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
            swipeGenset.setLoadmoreFinished(false);
        }
        LogUtils.i(TAG,"result-----------\u5237\u65b0==------------");
        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
        }
        initData();
    }

    /**
     * Loads page pageno with the current filters. Page one replaces the list, and later pages are
     * appended.
     */
    private void initData() {
        // Reads the search box before the in-flight check, so the text typed at trigger time is
        // what gets sent; load-more reuses the SearchMore kept in params, so each page continues
        // the search that produced the list.
        String repairNumber = pageno == 1 ? OAViewUtils.getText(etSearch) : params.get("SearchMore");
        if (mIsGetting) return;
        mIsGetting = true;
        // Only page one blocks list touches; a load-more keeps the list usable.
        if (pageno == 1) mIsRefreshing = true;
        // Hides the keyboard and drops focus from the search box while loading.
        resetViewFocusable();
        params.put("Type", "0");
        params.put("Status", mStatus);
        params.put("IsCompleted", mIsCompleted);
        params.put("AuthorityType", mAuthorityType);
        params.put("StartTime", mTimeStartStr);
        params.put("EndTime",mTimeEndtStr);
        params.put("RepairSheetTypeString", "" + mRepairSheetType);
        params.put("SearchMore", repairNumber);
        LogUtils.i(TAG, "----params-----------------------" + params);
        // The network call runs inside the Observable on the schedulers from
        // RxUtils.applyIoSchedulers. An empty response emits nothing and completes, so the
        // completion handler resets the flags, steps a later page back and stops the spinners.
        mSearchSubscription = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String s = BaoXiuNet.getSyncSearchOrdersNew("" + pageno, pagesize + "", params);
            LogUtils.i(TAG, "result-----------------------" + s);
            if (TextUtils.isEmpty(s)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(s);
            }
        }).map(s -> GsonUtils.parsePageListGsonData(s, RepairOrders.class))
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(pageDataResult -> {
                            cancelProgressDialog();
                            finishRefresh();
                            // Only Code 1 counts as success; any other code or a null parse result
                            // goes to the failure branch below.
                            if (pageDataResult != null && pageDataResult.Code == 1) {
                                LogUtils.i(TAG, "=========" + pageDataResult.toString());
                                if (swipeGenset == null) return;
                                // Clears again on page one so the response replaces anything added
                                // since refreshData cleared the list.
                                if (pageno == 1) {
                                    mRepairOrdersList.clear();
                                }
                                // An empty page marks the end of the data and switches load-more
                                // off. pageno is lowered so it names the last page that had data:
                                // pages 1 and 2 loaded, asking for 3 returns nothing, and pageno
                                // goes back to 2.
                                if (pageDataResult.Data != null && pageDataResult.Data.Data.size() != 0) {
                                    mRepairOrdersList.addAll(pageDataResult.Data.Data);
                                    totalItemCount = pageDataResult.Data.TotalItemCount;
                                    swipeGenset.finishLoadmore(true);
                                } else {
                                    // No more pages
                                    swipeGenset.setLoadmoreFinished(true);
                                    swipeGenset.finishLoadmore(true);
                                    pageno--;
                                }
                                if (serviceManagerOrdersRlvAdapter != null) {
                                    serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // On failure, page one leaves an empty list, while a failed later
                                // page keeps the rows already shown and steps pageno back.
                                if (pageno == 1) {
                                    mRepairOrdersList.clear();
                                    if (serviceManagerOrdersRlvAdapter != null) {
                                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    pageno--;
                                }
                            }
                            // Clearing both flags lets the next refresh or load-more start and
                            // unblocks list touches.
                            mIsGetting = false;
                            mIsRefreshing = false;
                        },

                        throwable -> {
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
                        },
                        () -> {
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


    /**
     * setFocusable(false) drops the search box's current focus; setFocusableInTouchMode(true) then
     * lets a tap focus it again.
     */
    private void resetViewFocusable() {
        hideInput();
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(true);
    }

    private void hideInput() {
        InputUtils.hideInput(etSearch, getBaseContext());
    }

    /**
     * Stops both the pull-to-refresh and load-more spinners, whichever one started the request.
     */
    private void finishRefresh() {
        if (swipeGenset != null) {
            swipeGenset.finishLoadmore();
            swipeGenset.finishRefresh();
        }
    }



    /**
     * Fixed query values for this screen: AuthorityType "0", Status "202" and an empty
     * IsCompleted. They are reset on every refresh, and nothing else in this class changes them.
     */
    private void initParams() {
        mAuthorityType = "0";
        mStatus = "202";
        mIsCompleted = "";

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 16 and ORDER_RESULT "isReject" triggers work. It
        // reloads the list and posts an OrdersRefreshBean so other screens listening on EventBus
        // can refresh too. Comparing the literal first also copes with a missing extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16:
                    String isRefresh = data.getStringExtra("ORDER_RESULT");
                    if ("isReject".equals(isRefresh)) {
                        if (swipeGenset != null) {
                            swipeGenset.autoRefresh();
                        }
                        OrdersRefreshBean ordersRefreshBean=new OrdersRefreshBean();
                        ordersRefreshBean.setOrdersRefresh(true);
                        EventBus.getDefault().post(ordersRefreshBean);
                    }
                    break;
            }
        }
    }

    // Closes the service order through the "Close" flow operation
    private void cancelOrder(int mRepairSheetId) {
        // A progress dialog covers the request and is dismissed on both success and error.
        showMyDialog(false,getString(R.string.loading));
         Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Sends the "Close" flow operation for this repair sheet; all the other operation
            // fields are left blank, zero or false.
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Close", "",
                    "", 0, "", "",
                    "", "",false);
            LogUtils.i(TAG, "==========\u53d6\u6d88\u8ba2\u5355========" + result);
            subscriber.onNext(result);

        }).map(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On Code 1 the list reloads from page one and other screens get an
                    // OrdersRefreshBean. Any other code only closes the dialog, with no message to
                    // the user.
                    if (result != null && result.Code == 1) {
                        if (swipeGenset != null) {
                            swipeGenset.autoRefresh();
                        }
                        OrdersRefreshBean ordersRefreshBean=new OrdersRefreshBean();
                        ordersRefreshBean.setOrdersRefresh(true);
                        EventBus.getDefault().post(ordersRefreshBean);

                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }




    /**
     * Left empty because the adapter is set up without a head view.
     */
    @Override
    public void onHeadViewClick(View view) {

    }

    @Override
    public void onServiceOrderItemClick(int poisition) {
        // Opens a screen chosen by repairSheetType: 0 for repair, 1 for maintenance, 2 for
        // install-debug. Status 1 passes false as the last argument, while statuses 0 and 2 pass
        // true. Statuses 3, 4, 6, 7, any other status, and any other sheet type open nothing.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (status == 1) {
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(this, repairSheetId, repairSheetType, false);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(this, repairSheetId, repairSheetType, false);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(this, repairSheetId, repairSheetType,false);
                }
            } else if (status == 3||status==4) {
            } else if (status == 2) {
             if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(this, repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(this, repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(this, repairSheetId, repairSheetType, true);
                }
            }else if(status==6||status==7){
            }else if(status==0){
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(this, repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(this, repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(this, repairSheetId, repairSheetType, true);
                }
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
            // A bindGenSetId of 0 means no genset is bound, so the user gets a toast and no
            // request is sent.
            if (bindGenSetId == 0) {
                Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();
            } else {
                activityStartGenset(bindGenSetId,repairSheetId,repairSheetType);
            }
        }
    }

    /**
     * Fetches the genset first and opens the real-status screen only if the fetch returns Code 1
     * with data, passing the genset, repair sheet and sheet type as extras. Otherwise it shows the
     * server message or a fixed error toast.
     */
    private void activityStartGenset(int bindGenSetId,int repairSheetId,int repairSheetType) {
        GensetInfoRepository.getGensetInfo(bindGenSetId)
                .subscribe(result -> {
                    if (result.Code == 1 && result.Data != null) {
                        Intent intent = new Intent(this, ManagerGensetDetailRealstatusAct.class);
                        intent.putExtra("genset_id", bindGenSetId);
                        intent.putExtra("repairSheetId", repairSheetId);
                        intent.putExtra("service_orders_type", repairSheetType);
                        intent.putExtra("is_service_order_into", true);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(ManagerServiceAuditSearchNewAct.this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onServiceOrderEvaluateClick(int poisition) {
        // Only status 4 with subStatus 1 opens ManagerEvaluationAct, passing lastServiceLogId as a
        // string. Status 4 with any other subStatus, status 6, and all other statuses each show a
        // toast instead, and status 3 shares its toast with the last case.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus =repairOrders.getSubStatus();
            String repairSheetNumber = repairOrders.getRepairSheetNumber();
            int lastServiceLogId = repairOrders.getLastServiceLogId();
            String lastEngineerAvatarUrl = repairOrders.getLastEngineerAvatarUrl();
            String lastEngineerName = repairOrders.getLastEngineerName();
            boolean outsourceToShop = repairOrders.isOutsourceToShop();
            if (status == 3) {
                Toast.makeText(this, getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
            } else if (status == 4) {
                if (subStatus == 1) {
                    ManagerEvaluationAct.start(this, repairSheetId,
                            lastServiceLogId + "", status, subStatus, repairSheetNumber, outsourceToShop);
                } else {
                    Toast.makeText(this, getString(R.string.toast_service_order_cancled), Toast.LENGTH_SHORT).show();
                }
            } else if (status == 6) {
                Toast.makeText(this, getString(R.string.toast_service_order_withdrawned), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onServiceOrderAuditClick(int poisition) {
        // Opens the same screen for each sheet type that onServiceOrderItemClick opens for status
        // 1, always with false, whatever the order's status.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();

            if (repairSheetType == 0) {
                ManagerAuditServiceOrdersAct.start(this, repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {
                ManagerAuditServiceOrdersMaintenanceAct.start(this, repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 2) {
                ManagerAuditServiceOrdersInstallDebugAct.start(this, repairSheetId, repairSheetType,false);
            }
        }
    }

    @Override
    public void onServiceOrderReAuditClick(int poisition) {
        // Same routing as onServiceOrderAuditClick; each sheet type opens its screen with false.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();

            if (repairSheetType == 0) {
                ManagerAuditServiceOrdersAct.start(this, repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {
                ManagerAuditServiceOrdersMaintenanceAct.start(this, repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 2) {
                ManagerAuditServiceOrdersInstallDebugAct.start(this, repairSheetId, repairSheetType,false);
            }
        }
    }

    @Override
    public void onServiceOrderCancleClick(int poisition) {
        // Closes the order on the server straight away, with no confirmation step. The list
        // reloads only if the server returns Code 1.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            cancelOrder(repairSheetId);
        }
    }

    @Override
    public void onServiceOrderRefuseClick(int poisition) {
        // Same routing as the audit and re-audit callbacks. No refusal is sent from here; the
        // screen that opens handles it.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (repairSheetType == 0) {
                ManagerAuditServiceOrdersAct.start(this, repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {
                ManagerAuditServiceOrdersMaintenanceAct.start(this, repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 2) {
                ManagerAuditServiceOrdersInstallDebugAct.start(this, repairSheetId, repairSheetType,false);
            }
        }
    }


}
