/*
 * An Android screen where the user types a search term and gets a paged list of service orders
 * matching it. Each search resets paging and fetches the first page on a background thread.
 * Scrolling near the bottom fetches the next page, and the results are parsed and appended to a
 * list that the adapter shows directly. The flags mIsGetting and mIsRefreshing are shared between
 * the fetch, the scroll listener and the touch listener, so only one request runs at a time. Taps
 * on a row open a screen chosen from the order's sheet type, status and sub-status.
 */
package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.InputUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.adapter.EngneerServiceOrdersRlvAdapter;
import com.soltebex.engneer_service.bean.EngneerServiceOrdersRefreshBean;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.order_service.adapter.ServiceManagerOrdersRlvAdapter;
import com.soltebex.order_service.bean.OrdersRefreshBean;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Handles the row, detail and evaluate callbacks of the list adapter itself, so all clicks come
 * back here with an index into mRepairOrdersList.
 */
public class EngneerServiceOrdersSearchAct extends AutoLoginAppCompatAty
        implements ServiceManagerOrdersRlvAdapter.OnServiceManagerHeadClickListener,
        EngneerServiceOrdersRlvAdapter.OnServiceOrdersItemClickListener,
        EngneerServiceOrdersRlvAdapter.OnServiceOrderDetailClickListener,
        EngneerServiceOrdersRlvAdapter.OnServiceOrdersEvaluateClickListener{
    private static final String TAG = "EngneerServiceOrdersSearchAct";

    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.swipe_genset)
    SwipeRefreshLayout swipeGenset;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Only the search editor action writes to this map; the request in initData builds its
     * arguments from the fields below instead.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * One-based page index sent with each request. The scroll listener increments it, refreshData
     * resets it to 1, and an empty page decrements it again so the same page is asked for next
     * time.
     */
    int pageno = 1;
    final int pagesize = 20;
    private WrapLinearLayoutManager mServiceLayoutManager;
    private int totalItemCount;
    private int serviceType = 4;
    /**
     * The adapter receives this same list instance, so the code edits it in place and then calls
     * notifyDataSetChanged; replacing the list would leave the adapter showing a stale copy.
     */
    private ArrayList<RepairOrders> mRepairOrdersList = new ArrayList<>();
    /**
     * True while the first page is loading; the RecyclerView touch listener returns it, which
     * consumes touches on the list until that load ends.
     */
    private boolean mIsRefreshing;
    private String mStatus;
    private String mIsCompleted;
    private String mAuthorityType;
    /**
     * Guards against overlapping requests: it is set before a fetch starts and cleared in every
     * result, error and completion handler.
     */
    private boolean mIsGetting;
    /**
     * Set by a refresh event and cleared in onPause, so a pending refresh runs at most once, on
     * the next onResume.
     */
    private boolean mIsShowRefesh = false;
    /**
     * Built once and then subscribed again for each page. The lambda reads pageno and repairNumber
     * only when subscribed, so each subscription sends the current values.
     */
    private Observable<Result<PageData<RepairOrders>>> mUserServiceStatusTypeFragment;
    private Subscription mSearchSubscription;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * The search text, copied from etSearch at the start of every fetch; page requests sent after
     * the user edits the box use the new text.
     */
    String repairNumber="";
    private EngneerServiceOrdersRlvAdapter serviceManagerOrdersRlvAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message_search);
        // Binding must come before the init methods, because they all use the @BindView fields.
        ButterKnife.bind(this);

        // initIntent has to run before initAdapter, because the adapter is built with serviceType.
        initIntent();
        initActionBar();
        initEvent();
        initAdapter();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only if a refresh event arrived since the last pause, so an ordinary return to
        // this screen keeps the current results and scroll position.
        if (mIsShowRefesh){
            refreshData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing here means an event received while the screen is visible does not trigger a
        // reload until it has been paused and resumed again.
        mIsShowRefesh = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EngneerServiceOrdersRefreshBean managerServiceOrdersMessagesRefreshBean) {
        if (managerServiceOrdersMessagesRefreshBean!=null){
            mIsShowRefesh = managerServiceOrdersMessagesRefreshBean.isNotifyRefresh();
        }

    }

    private void initIntent() {
        // Falls back to 0 when the extra is missing, which replaces the field's initial value of
        // 4.
        serviceType = getIntent().getIntExtra("SERVICE_STATUS_TYPE", 0);
        LogUtils.i(TAG, "====serviceType===" + serviceType);
    }

    private void initAdapter() {
        // The layout manager and adapter are each created only once; the scroll listener depends
        // on mServiceLayoutManager being this same instance.
        if (mServiceLayoutManager==null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvGenset.setLayoutManager(mServiceLayoutManager);
        }
        // Adds 10dp of top and bottom spacing to each item. The decoration is added on every call,
        // so calling this method twice would double the spacing.
        rvGenset.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(this, 10), 0, ScreenUtils.dip2px(this, 10)));
        if (serviceManagerOrdersRlvAdapter == null) {
            // The adapter gets mRepairOrdersList itself and serviceType, and has no header row.
            serviceManagerOrdersRlvAdapter = new EngneerServiceOrdersRlvAdapter(mRepairOrdersList, serviceType, this);
            serviceManagerOrdersRlvAdapter.setHasHead(false);
            rvGenset.setAdapter(serviceManagerOrdersRlvAdapter);
        }
        rvGenset.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int itemCount = mServiceLayoutManager.getItemCount();
                int findLastVisibleItemPosition = mServiceLayoutManager.findLastVisibleItemPosition();
                // Loads more when the last visible row is within three of the end. For example,
                // with 20 items and row 17 visible, 20 <= 17 + 3, so page 2 is requested. The
                // mIsGetting check comes first, so pageno is not increased while a request is
                // already running.
                if (!mIsGetting && itemCount <= (findLastVisibleItemPosition + 3)) {
                    pageno++;
                    initData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        serviceManagerOrdersRlvAdapter.setOnServiceManagerHeadClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDetailClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersEvaluateClickListener(this);
    }

    private void initEvent() {
        // The search key stores the text under DisplayName and starts a new search from page 1.
        // Returning false lets the keyboard carry out its own default handling as well.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String name = OAViewUtils.getText(v);
                params.put("DisplayName", name);
                refreshData();
            }
            return false;
        });


        swipeGenset.setColorSchemeResources(R.color.accent_color, R.color.sign_office, R.color.task_office, R.color.approval_office);
        // Pull-to-refresh always reloads from page 1 rather than fetching the next page.
        swipeGenset.setOnRefreshListener(() -> refreshData());

        //EditText监听输入框
        RxTextView.textChanges(etSearch)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Shows the clear icon only while the box has text. Because this listener
                        // also sees the empty text set by the clear action, the icon hides itself
                        // after a clear.
                        if (TextUtils.isEmpty(charSequence)) {
                            ivDelete.setVisibility(View.GONE);
                        } else {
                            ivDelete.setVisibility(View.VISIBLE);
                        }
                    }
                });
        RxView.clicks(ivDelete)
                .subscribe(aVoid -> {
                    // Clearing the text does not reload the list; the next fetch finds the box
                    // empty and stops with a prompt.
                    etSearch.setText("");
                });

        // Returning true consumes the touch, so the list cannot be scrolled or tapped while its
        // first page is loading and the old rows have been cleared.
        rvGenset.setOnTouchListener((v, event) -> mIsRefreshing);

    }

    private void initActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The title is hidden, leaving the toolbar space for the search box.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_orders, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // The toolbar search action does the same as the keyboard search key, but does not
            // write DisplayName into params.
            case R.id.action_search:
                refreshData();
                break;
        }
        // Returning true for every item, including unknown ones, marks the menu event as handled.
        return true;
    }

    /**
     * Starts a new search. It recomputes the filters, goes back to page 1, empties the list and
     * tells the adapter right away, so old rows disappear before the new request ends.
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
        // The spinner is switched on here and switched off by initData, either on an empty search
        // term or when the request ends.
        swipeGenset.setRefreshing(true);
        LogUtils.i(TAG, "result-----------刷新==------------");
        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
        }
        initData();
    }


    /**
     * Fetches page pageno for the current search text and applies the result to mRepairOrdersList
     * on the main thread.
     */
    private void initData() {
        repairNumber = OAViewUtils.getText(etSearch);
        // An empty search term sends no request; it shows a prompt and stops the spinner that
        // refreshData started.
        if (TextUtils.isEmpty(repairNumber)){
            Toast.makeText(this, getString(R.string.please_input_service_serial_user_name), Toast.LENGTH_SHORT).show();
            swipeGenset.setRefreshing(false);
            return;
        }
        if (mIsGetting) return;
        mIsGetting = true;
        // Only a first-page load blocks touches, because only then has the list been emptied.
        if (pageno == 1) {
            mIsRefreshing = true;
        }
        // Drops focus from the box and hides the keyboard, so the results are not covered while
        // they load.
        resetViewFocusable();

        if (mUserServiceStatusTypeFragment==null) {
            mUserServiceStatusTypeFragment = Observable.<String>create(subscriber -> {
                        // Sends mIsCompleted, mAuthorityType, the page number, a page size of 20
                        // and the search text. Besides these, the two leading arguments are the
                        // fixed values "0" and an empty string.
                        String result = BaoXiuNet.getSyncSearchOrders("0", "",mIsCompleted,
                                mAuthorityType, "" + pageno, "20",repairNumber);
                        LogUtils.i(TAG, "result-----------------------" + result);
                        // An empty response completes the stream without a value, so only the
                        // completion handler runs. A non-empty response emits one value and does
                        // not complete.
                        if (TextUtils.isEmpty(result)) {
                            subscriber.onCompleted();
                        } else {
                            subscriber.onNext(result);
                        }
                    })
                    .map(s -> {
                        Result<PageData<RepairOrders>> result = GsonUtils.parsePageListGsonData(s, RepairOrders.class);
                        return result;
                    });
        }
        mSearchSubscription = mUserServiceStatusTypeFragment
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(pageDataResult -> {
                            cancelProgressDialog();
                            if (pageDataResult != null && pageDataResult.Code == 1) {
                                LogUtils.i(TAG, "=========" + pageDataResult.toString());
                                swipeGenset.setRefreshing(false);
                                if (swipeGenset == null) return;
                                // On page 1, rows already in the list are replaced. On later pages
                                // the new rows are appended.
                                if (pageno == 1) {
                                    mRepairOrdersList.clear();
                                }
                                if (pageDataResult.Data == null || pageDataResult.Data.Data.size() == 0) {
                                    // An empty page undoes the increment made by the scroll
                                    // listener, so the next scroll asks for the same page again
                                    // and pageno never goes past the last page that had data.
                                    pageno--;
                                } else {
                                    mRepairOrdersList.addAll(pageDataResult.Data.Data);
                                    totalItemCount = pageDataResult.Data.TotalItemCount;
                                }
                                if (serviceManagerOrdersRlvAdapter != null) {
                                    serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                                }
                            } else {
                                swipeGenset.setRefreshing(false);
                                // On a failure code only a first-page search empties the list; a
                                // failure on a later page keeps the rows already loaded.
                                if (pageno == 1) {
                                    mRepairOrdersList.clear();
                                    if (serviceManagerOrdersRlvAdapter != null) {
                                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // Releases the request guard and the touch block so scrolling and
                            // further loads can run again.
                            mIsGetting = false;
                            mIsRefreshing = false;
                        },
                        throwable -> {
                            // Errors are logged and shown, the list is left as it is and a failed
                            // later page is asked for again on the next scroll. The guard, touch
                            // block and spinner are all reset so the screen does not stay locked.
                            mIsGetting = false;
                            mIsRefreshing = false;
                            swipeGenset.setRefreshing(false);
                            if (pageno > 1) {
                                pageno--;
                            }
                            Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            }
                            throwable.printStackTrace();
                        },
                        () -> {
                            // Reached when the response was empty. It clears the same flags and
                            // stops the spinner, leaving the list unchanged.
                            mIsGetting = false;
                            mIsRefreshing = false;
                            swipeGenset.setRefreshing(false);
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            }
                        }
                );
    }

    private void resetViewFocusable() {
        // Setting focusable to false removes focus from the box, and re-enabling focus in touch
        // mode lets the user tap it again to keep typing.
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(true);
        hideInput();
    }

    private void hideInput() {
        InputUtils.hideInput(etSearch,getBaseContext());
    }

    /**
     * Maps the service type to the status and completion filters of the search.
     */
    private void initParams() {
        // Both filters are reset first, so a serviceType outside 0 to 4 leaves them empty. For
        // example, type 3 gives mIsCompleted "true" and type 2 gives "false".
        mStatus="";
        mIsCompleted = "";
        switch (serviceType) {
            case 0:
                mStatus = "102";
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
                mStatus = "101";
                mIsCompleted = "";
                break;
        }
        // The authority type is the same for every service type.
        mAuthorityType = "1";
    }

    /**
     * Sends a "Close" flow operation for the given sheet id on an io thread while a loading dialog
     * is shown. On a success code it reloads this list and posts OrdersRefreshBean with refresh
     * set to true, so other subscribers can reload too.
     */
    private void cancelOrder(int mRepairSheetId) {
        showMyDialog(false,getString(R.string.loading));
        Observable.<String>create(subscriber -> {
            String s = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId+"", "Close",
                    "", "", 0, "",
                    "", "", "", false);
            LogUtils.i(TAG,"==========取消订单========"+s);
            subscriber.onNext(s);
        }).map(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.Code == 1){
                        refreshData();
                        OrdersRefreshBean ordersRefreshBean = new OrdersRefreshBean();
                        ordersRefreshBean.setOrdersRefresh(true);
                        EventBus.getDefault().post(ordersRefreshBean);
                    }
                    // The dialog is dismissed whether the result code was a success or not; the
                    // error path below dismisses it as well.
                    cancelProgressDialog();

                },
                throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    @Override
    public void onHeadViewClick(View view) {
    }

    @Override
    public void onServiceOrderItemClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders!=null){
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            int repairSheetType = repairOrders.getRepairSheetType();
            // Type 0 passes the id, status and sub-status as extras on an explicit Intent. Types 1
            // and 2 hand the same three values to each screen's static start method.
            if (repairSheetType==0){
                if (status==1){
                    Intent intent = new Intent(this,EngneerReceiveServiceOrdersRepairAct.class);
                    intent.putExtra("repairSheetId",repairSheetId);
                    intent.putExtra("repairSheetStatus",status);
                    intent.putExtra("repairSheetSubStatus",subStatus);
                    startActivity(intent);
                }else if (status==3
                        ||status==4){
                    Intent intent = new Intent(this,EngneerAuditReportServiceOrdersRepairAct.class);
                    intent.putExtra("repairSheetId",repairSheetId);
                    intent.putExtra("repairSheetStatus",status);
                    intent.putExtra("repairSheetSubStatus",subStatus);
                    startActivity(intent);
                }else if (status==2){
                    if (subStatus==2){
                        Intent intent = new Intent(this,EngneerAuditReportServiceOrdersRepairAct.class);
                        intent.putExtra("repairSheetId",repairSheetId);
                        intent.putExtra("repairSheetStatus",status);
                        intent.putExtra("repairSheetSubStatus",subStatus);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this,EngneerReceiveServiceOrdersRepairAct.class);
                        intent.putExtra("repairSheetId",repairSheetId);
                        intent.putExtra("repairSheetStatus",status);
                        intent.putExtra("repairSheetSubStatus",subStatus);
                        startActivity(intent);
                    }
                }
            }else if (repairSheetType==1){
                if (status==1){
                    EngneerReceiveServiceOrdersMaintenanceAct.start(this,repairSheetId,status,subStatus);
                }else if (status==3
                        ||status==4){
                    EngneerAuditReportServiceOrdersMaintenanceAct.start(this,repairSheetId,status,subStatus);
                }else if (status==2){
                    if (subStatus==2){
                        EngneerAuditReportServiceOrdersMaintenanceAct.start(this,repairSheetId,status,subStatus);
                    }else {
                        EngneerReceiveServiceOrdersMaintenanceAct.start(this,repairSheetId,status,subStatus);
                    }
                }
            }else if (repairSheetType==2){
                if (status==1){
                    EngneerReceiveServiceOrdersInstallDebugAct.start(this,repairSheetId,status,subStatus);
                }else if (status==3
                        ||status==4){
                    EngneerAuditReportServiceOrdersInstallDebugAct.start(this,repairSheetId,status,subStatus);
                }else if (status==2){
                    if (subStatus==2){
                        EngneerAuditReportServiceOrdersInstallDebugAct.start(this,repairSheetId,status,subStatus);
                    }else {
                        EngneerReceiveServiceOrdersInstallDebugAct.start(this,repairSheetId,status,subStatus);
                    }
                }
            }
        }
    }

    @Override
    public void onServiceOrderDetailClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders!=null){
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (repairSheetType==0){
                if (status==1){
                    Intent intent = new Intent(this,EngneerReceiveServiceOrdersRepairAct.class);
                    intent.putExtra("repairSheetId",repairSheetId);
                    intent.putExtra("repairSheetStatus",status);
                    intent.putExtra("repairSheetSubStatus",subStatus);
                    startActivity(intent);
                }else if (status==3
                        ||status==4){
                    Intent intent = new Intent(this,EngneerAuditReportServiceOrdersRepairAct.class);
                    intent.putExtra("repairSheetId",repairSheetId);
                    intent.putExtra("repairSheetStatus",status);
                    intent.putExtra("repairSheetSubStatus",subStatus);
                    startActivity(intent);
                }else if (status==2){
                    if (subStatus==2){
                        Intent intent = new Intent(this,EngneerAuditReportServiceOrdersRepairAct.class);
                        intent.putExtra("repairSheetId",repairSheetId);
                        intent.putExtra("repairSheetStatus",status);
                        intent.putExtra("repairSheetSubStatus",subStatus);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(this,EngneerReceiveServiceOrdersRepairAct.class);
                        intent.putExtra("repairSheetId",repairSheetId);
                        intent.putExtra("repairSheetStatus",status);
                        intent.putExtra("repairSheetSubStatus",subStatus);
                        startActivity(intent);
                    }
                }
            }else if (repairSheetType==1){
                if (status==1){
                    EngneerReceiveServiceOrdersMaintenanceAct.start(this,repairSheetId,status,subStatus);
                }else if (status==3
                        ||status==4){
                    EngneerAuditReportServiceOrdersMaintenanceAct.start(this,repairSheetId,status,subStatus);
                }else if (status==2){
                    if (subStatus==2){
                        EngneerAuditReportServiceOrdersMaintenanceAct.start(this,repairSheetId,status,subStatus);
                    }else {
                        EngneerReceiveServiceOrdersMaintenanceAct.start(this,repairSheetId,status,subStatus);
                    }
                }
            }else if (repairSheetType==2){
                if (status==1){
                    EngneerReceiveServiceOrdersInstallDebugAct.start(this,repairSheetId,status,subStatus);
                }else if (status==3
                        ||status==4){
                    EngneerAuditReportServiceOrdersInstallDebugAct.start(this,repairSheetId,status,subStatus);
                }else if (status==2){
                    if (subStatus==2){
                        EngneerAuditReportServiceOrdersInstallDebugAct.start(this,repairSheetId,status,subStatus);
                    }else {
                        EngneerReceiveServiceOrdersInstallDebugAct.start(this,repairSheetId,status,subStatus);
                    }
                }
            }
        }
    }

    /**
     * Looks up the genset first and opens its detail screen only when the lookup returns code 1
     * with data. Otherwise it shows the server's message, or a generic error toast if the request
     * fails.
     */
    private void activityStartGenset(int bindGenSetId, int repairSheetId, int repairSheetType) {
        GensetInfoRepository.getGensetInfo(bindGenSetId)
                .subscribe(result -> {
                    if (result.Code == 1 && result.Data != null) {
                        Intent intent=new Intent(this,EngneerGensetDetailRealstatusAct.class);
                        // The genset id, sheet id and sheet type are passed under the extra keys
                        // genset_id, repairSheetId and service_orders_type.
                        intent.putExtra("genset_id",bindGenSetId);
                        intent.putExtra("repairSheetId",repairSheetId);
                        intent.putExtra("service_orders_type",repairSheetType);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(EngneerServiceOrdersSearchAct.this, "请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onServiceOrderEvaluateClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders!=null){
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            String repairSheetNumber = repairOrders.getRepairSheetNumber();
            int lastServiceLogId = repairOrders.getLastServiceLogId();
            String lastEngineerAvatarUrl = repairOrders.getLastEngineerAvatarUrl();
            String lastEngineerName = repairOrders.getLastEngineerName();
            boolean outsourceToShop = repairOrders.isOutsourceToShop();
            if (status==3){
                Toast.makeText(this, getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
            }else if (status==4){
                EngneerEvaluationAct.start(this,repairSheetId,lastServiceLogId+"",status,subStatus,repairSheetNumber,
                        lastEngineerAvatarUrl,lastEngineerName,outsourceToShop);
            }else if (status==6){
                Toast.makeText(this, getString(R.string.toast_service_order_withdrawned)
                        , Toast.LENGTH_SHORT).show();
            }else {
                Toast.makeText(this, getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
