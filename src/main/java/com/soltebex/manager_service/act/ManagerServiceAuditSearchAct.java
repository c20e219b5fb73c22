/*
 * Shows a service-manager search over service orders. The user types an order number, the list
 * loads it page by page from BaoXiuNet, and taps on a row open the audit, evaluation or
 * genset-detail screens. refreshData resets the page and the list, then calls initData. initData
 * runs a cached blocking request on a worker, parses it into PageData<RepairOrders>, and merges
 * the page into mRepairOrdersList. The shared flags mIsGetting and mIsRefreshing stop overlapping
 * requests and block touches while page one reloads. When an order is cancelled or rejected, the
 * search is rerun and an OrdersRefreshBean is posted on EventBus.
 */
package com.soltebex.manager_service.act;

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
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.manager_service.adapter.ManagerServiceOrdersAuditsRlvAdapter;
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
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
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 服务管理员==>服务单审核==>搜索.  （跟搜索列表一样）
 */
public class ManagerServiceAuditSearchAct extends AutoLoginAppCompatAty

        implements ManagerServiceOrdersAuditsRlvAdapter.OnServiceManagerHeadClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrdersItemClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderDetailClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrdersEvaluateClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderAuditClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderReAuditClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderCancleClickListener,
        ManagerServiceOrdersAuditsRlvAdapter.OnServiceOrderRefuseClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.swipe_genset)
    SwipeRefreshLayout swipeGenset;
    /**
     * Built once, on the first initData call. Every later subscribe runs the blocking search again
     * and reads pageno, mSearchStr and the filter fields as they are at that moment, so the
     * current page and text must be set before subscribing.
     */
    private Observable<com.soltebex.common.bean.base.Result<PageData<RepairOrders>>> mUserServiceStatusTypeFragment;
    private Subscription mSearchSubscription;

    private static final String TAG = "ManagerServiceAuditSearchAct";

    private int type;
    /**
     * mStatus, mIsCompleted and mAuthorityType are the search filters. initParams sets them on
     * every refresh, so they are null until the first refreshData call.
     */
    private String mStatus;
    private String mIsCompleted;
    private String mAuthorityType;
    // 当前搜索内容
    private String mSearchStr;

    Map<String, String> params = new HashMap<>();
    /**
     * The 1-based page to request next. A scroll near the bottom raises it, refreshData sets it
     * back to 1, and an empty page lowers it again so the same page is asked for on the next
     * scroll.
     */
    int pageno = 1;
    final int pagesize = 20;

    /**
     * The total item count the server reported with the last non-empty page.
     */
    private int totalItemCount;

    private WrapLinearLayoutManager mServiceLayoutManager;
    private ManagerServiceOrdersAuditsRlvAdapter serviceManagerOrdersRlvAdapter;
    /**
     * Passed to the adapter. initIntent always overwrites this value, and uses 0 when the extra is
     * absent.
     */
    private int serviceType = 4;
    /**
     * The backing list for the adapter. The code only changes it in place (clear, addAll) and then
     * calls notifyDataSetChanged; it never replaces the list object.
     */
    private ArrayList<RepairOrders> mRepairOrdersList = new ArrayList<>();
    private static final String TYPE_SEARCH = "type";
    /**
     * mIsGetting is true while a search is in flight and stops a second one from starting.
     * mIsRefreshing is true only while page 1 loads, and the RecyclerView touch listener uses it
     * to swallow touches.
     */
    private boolean mIsGetting;
    private boolean mIsRefreshing;
    /**
     * Set by a ManagerServiceOrdersMessagesRefreshBean event and cleared in onPause. So only an
     * event that arrives while this screen is not in front causes a reload on the next onResume.
     */
    private boolean mIsShowRefesh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message_search);
        // ButterKnife must bind the views before the init methods use them. initIntent must run
        // before initAdapter, because the adapter is built with serviceType.
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initEvent();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reruns the current search when another screen flagged the data as changed, for example
        // after an audit started from this list.
        if (mIsShowRefesh) {
            refreshData();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsShowRefesh = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ManagerServiceOrdersMessagesRefreshBean bean) {
        // Delivered on the main thread. A null event leaves the flag as it is.
        if (bean != null)
            mIsShowRefesh = bean.isNotifyRefresh();
    }

    private void initIntent() {
        // Reads the status type the caller passed in. A missing extra gives 0.
        serviceType = getIntent().getIntExtra("SERVICE_STATUS_TYPE", 0);// service type

        LogUtils.i(TAG, "====serviceType===" + serviceType);
    }

    private void initAdapter() {
        // The layout manager and the adapter are created only when null. The item decoration and
        // the scroll listener below are added on every call, and onCreate is the only caller.
        if (mServiceLayoutManager == null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvGenset.setLayoutManager(mServiceLayoutManager);
        }

        rvGenset.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(this, 10f), 0, ScreenUtils.dip2px(this, 10f)));
        if (serviceManagerOrdersRlvAdapter == null) {
            serviceManagerOrdersRlvAdapter = new ManagerServiceOrdersAuditsRlvAdapter(mRepairOrdersList, serviceType, this);
            serviceManagerOrdersRlvAdapter.setHasHead(false);// 不显示head
            rvGenset.setAdapter(serviceManagerOrdersRlvAdapter);
        }

        rvGenset.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, with 20 rows loaded and row 17 the last one visible, 20 <= 17 + 3
                // is true. So page 2 is requested three rows before the end, unless a request is
                // already running.
                int totalItemCount = mServiceLayoutManager.getItemCount();// 获取item 总数
                int firstVisibleItem = mServiceLayoutManager.findLastVisibleItemPosition();
                // 接近底部时加载下一页
                if (!mIsGetting && totalItemCount <= (firstVisibleItem + 3)) {
                    pageno++;
                    initData();
                }
            }
        });

        // 设置点击监听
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

        // The search key on the soft keyboard reloads from page 1. Returning false lets the
        // editor's default handling still run.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshData();
            }
            return false;
        });

        // A pull-to-refresh reruns the search from page 1, just as the search key does.
        swipeGenset.setColorSchemeResources(R.color.accent_color, R.color.sign_office, R.color.task_office, R.color.approval_office);
        swipeGenset.setOnRefreshListener(this::refreshData);

        // Shows the clear icon only while the field has text.
        Observable<CharSequence> editTextOnChanges = RxTextView.textChanges(etSearch);
        editTextOnChanges.subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence)) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        });

        Observable<Void> buttonOnCLick = RxView.clicks(ivDelete);
        // Clearing the text does not reload the list. The old results stay until the next search.
        buttonOnCLick.subscribe(aVoid -> etSearch.setText(""));

        // Returning true while page 1 loads consumes every touch on the list. This stops scrolls
        // and clicks while mRepairOrdersList has just been emptied.
        rvGenset.setOnTouchListener((v, event) -> mIsRefreshing);
    }

    private void initActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_orders, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Always returns true. Home closes the screen, and the toolbar search action reruns the
        // search from page 1.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_search:
                refreshData();
                break;
            default:
                break;
        }

        return true;
    }

    private void refreshData() {
        // Sets the fixed filters, goes back to page 1, and clears the shown rows at once, so stale
        // results never mix with the new page 1. The spinner starts here; initData stops it if the
        // field is empty.
        initParams();
        // 清空相关数据
        pageno = 1;// 重置加载页数
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        mIsGetting = false;

        if (mRepairOrdersList.size() != 0) {
            mRepairOrdersList.clear();
        }

        swipeGenset.setRefreshing(true);
        LogUtils.i(TAG, "result-----------刷新==------------");
        if (serviceManagerOrdersRlvAdapter != null)
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();

        initData();
    }


    private void initData() {
        // An empty field cancels the load with a toast. This also happens for a scroll-triggered
        // load, after pageno was already raised, so pageno is stepped back again.
        String searchStr = OAViewUtils.getText(etSearch);// 搜索内容
        if (TextUtils.isEmpty(searchStr)) {
            Toast.makeText(this, "请输入服务单编号", Toast.LENGTH_SHORT).show();
            swipeGenset.setRefreshing(false);
            if (pageno > 1)
                pageno--;
            return;
        }


        // A request already in flight makes this call do nothing. A fast scroll during a load
        // therefore cannot fire two requests for the same page.
        if (!mIsGetting) {
            mIsGetting = true;
            if (pageno == 1) {
                mIsRefreshing = true;
            }
            // Stored in a field because the cached observable reads mSearchStr, not this local
            // variable.
            mSearchStr = searchStr;


            resetViewFocusable();
            if (mUserServiceStatusTypeFragment == null) {
                mUserServiceStatusTypeFragment = Observable.create(new Observable.OnSubscribe<String>() {


                    // Runs the search request on the subscribing thread with the current field
                    // values. The page size is sent as 20, to match pagesize.
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        // 搜索服务单
                        String result = BaoXiuNet.getSyncSearchOrders("0", mStatus, mIsCompleted, mAuthorityType,
                                "" + pageno, "" + 20, mSearchStr);
                        LogUtils.i(TAG, "result-----------------------" + result);
                        // An empty response emits nothing and completes. The completion handler
                        // below then clears the flags and stops the spinner.
                        if (TextUtils.isEmpty(result))
                            subscriber.onCompleted();
                        else subscriber.onNext(result);
                    }
                }).map(s -> GsonUtils.parsePageListGsonData(s, RepairOrders.class));
            }

            // Each initData call subscribes anew, so the search request runs again. The debounce
            // holds the parsed page back for up to one second before it reaches the handlers.
            mSearchSubscription = mUserServiceStatusTypeFragment
                    .debounce(1, TimeUnit.SECONDS)// 防抖动
                    .compose(RxUtils.applyIoSchedulers())
                    .subscribe(pageDataResult -> {
                        cancelProgressDialog();
                        // Only Code 1 counts as success. Any other code, or a null parse result,
                        // falls to the branch that empties the list on page 1, or keeps the rows
                        // and steps pageno back on later pages.
                        if (pageDataResult != null && pageDataResult.Code == 1) {
                            LogUtils.i(TAG, "=========" + pageDataResult.toString());
                            swipeGenset.setRefreshing(false);
                            if (swipeGenset == null)
                                return;

                            // Clears again on page 1, so rows added between refreshData and this
                            // response do not stay.
                            if (pageno == 1)
                                mRepairOrdersList.clear();
                            // Adds a non-empty page and keeps the server total. An empty page
                            // lowers pageno; for example, page 3 coming back empty sets it back to
                            // 2, so the next scroll asks for page 3 again.
                            if (pageDataResult.Data != null && pageDataResult.Data.Data.size() != 0) {
                                mRepairOrdersList.addAll(pageDataResult.Data.Data);
                                totalItemCount = pageDataResult.Data.TotalItemCount;
                            } else {
                                pageno--;
                            }
                            if (serviceManagerOrdersRlvAdapter != null)
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                        } else if (pageno == 1) {
                            mRepairOrdersList.clear();
                            if (serviceManagerOrdersRlvAdapter != null)
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                        } else {
                            pageno--;
                        }
                        swipeGenset.setRefreshing(false);
                        // Both flags are reset on every path (success, error, completion), or no
                        // later search or scroll load could ever start.
                        mIsGetting = false;
                        mIsRefreshing = false;
                    }, throwable -> {
                        // On error the rows already loaded stay. The flags and the spinner are
                        // reset, and a failed later page steps pageno back.
                        if (pageno > 1)
                            pageno--;
                        mIsGetting = false;
                        mIsRefreshing = false;
                        swipeGenset.setRefreshing(false);
                        if (serviceManagerOrdersRlvAdapter != null)
                            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();

                        throwable.printStackTrace();
                    }, () -> {
                        mIsGetting = false;
                        mIsRefreshing = false;
                        swipeGenset.setRefreshing(false);
                        if (serviceManagerOrdersRlvAdapter != null)
                            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                    });
        }
    }

    private void resetViewFocusable() {
        // Hides the keyboard and takes focus off the search field. setFocusableInTouchMode(true)
        // makes the field focusable again, so a tap can still re-focus it for editing.
        hideInput();
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(true);
    }

    /**
     * 隐藏输入框
     */
    private void hideInput() {
        InputUtils.hideInput(etSearch, getBaseContext());
    }

    /**
     * 获取参数
     */
    private void initParams() {
        // Fixed filter values for this screen, sent with every page of the search.
        mAuthorityType = "0";
        mStatus = "202";
        mIsCompleted = "";
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 16, only an ORDER_RESULT of "isReject" reloads the search and posts
        // OrdersRefreshBean to other EventBus subscribers. Other results and canceled results are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16:
                    String orderResult = data.getStringExtra("ORDER_RESULT");
                    if ("isReject".equals(orderResult)) {// 刷新搜索结果
                        refreshData();

                        OrdersRefreshBean bean = new OrdersRefreshBean();
                        bean.setOrdersRefresh(true);
                        EventBus.getDefault().post(bean);
                    }
                    break;
            }
        }
    }

    /**
     * 取消订单
     *
     * @param mRepairSheetId 服务单id
     */
    private void cancelOrder(int mRepairSheetId) {
        // Shows a loading dialog, then sends the "Close" flow operation for the order on an IO
        // thread and parses the reply as Result<String> on the main thread.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // 更新服务单状态
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Close", "", "", 0, "", "",
                    "", "", false);
            LogUtils.i(TAG, "==========取消订单========" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<String> parseGsonData = GsonUtils.parseGsonData(s, String.class);
            return parseGsonData;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    // Only Code 1 reloads from page 1 and posts OrdersRefreshBean. On any reply,
                    // and on error, the loading dialog is dismissed.
                    if (result != null && result.Code == 1) {
                        refreshData();

                        OrdersRefreshBean bean = new OrdersRefreshBean();
                        bean.setOrdersRefresh(true);
                        EventBus.getDefault().post(bean);
                    }
                    cancelProgressDialog();
                }
                , throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    @Override
    public void onHeadViewClick(View imageView) {

    }

    @Override
    public void onServiceOrderItemClick(int poisition) {
        // The position comes from the adapter and is used directly as an index into
        // mRepairOrdersList.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);

        if (repairOrders != null) {
            int mRepairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            int repairSheetType = repairOrders.getRepairSheetType();// 0：故障维修 1：保养 2：安装调试
            // Status 1 opens the audit screen for the sheet type with the flag false. Statuses 0
            // and 2 open it with true. Statuses 3, 4, 6 and any other value do not navigate, and
            // neither does a sheet type outside 0 to 2.
            if (status == 1) {
                if (repairSheetType == 0) {// 故障维修
                    ManagerAuditServiceOrdersAct.start(this, mRepairSheetId, repairSheetType, false);
                } else if (repairSheetType == 1) {// 保养
                    ManagerAuditServiceOrdersMaintenanceAct.start(this, mRepairSheetId, repairSheetType, false);
                } else if (repairSheetType == 2) {// 安装调试
                    ManagerAuditServiceOrdersInstallDebugAct.start(this, mRepairSheetId, repairSheetType, false);
                }

            } else if (status == 3 || status == 4) {
                // 不跳转
            } else if (status == 2) {

                if (repairSheetType == 0) {// 故障维修
                    ManagerAuditServiceOrdersAct.start(this, mRepairSheetId, repairSheetType, true);
                } else if (repairSheetType == 1) {// 保养
                    ManagerAuditServiceOrdersMaintenanceAct.start(this, mRepairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {// 安装调试
                    ManagerAuditServiceOrdersInstallDebugAct.start(this, mRepairSheetId, repairSheetType, true);
                }


            } else if (status == 6) {
                // 不跳转
            } else {
                if (status == 0) {

                    if (repairSheetType == 0) {// 故障维修
                        ManagerAuditServiceOrdersAct.start(this, mRepairSheetId, repairSheetType, true);
                    } else if (repairSheetType == 1) {// 保养
                        ManagerAuditServiceOrdersMaintenanceAct.start(this, mRepairSheetId, repairSheetType, true);
                    } else if (repairSheetType == 2) {// 安装调试
                        ManagerAuditServiceOrdersInstallDebugAct.start(this, mRepairSheetId, repairSheetType, true);
                    }


                }
            }
        }
    }


    /**
     * 查看服务单绑定的机组详情
     *
     * @param poisition
     */
    @Override
    public void onServiceOrderDetailClick(int poisition) {
        // A bindGenSetId of 0 means no genset is bound, so only a toast is shown. Otherwise the
        // genset is fetched before the detail screen opens.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int bindGenSetId = repairOrders.getBindGenSetId();// 机组id
            int repairSheetId = repairOrders.getRepairSheetId();// 服务单id
            int repairSheetType = repairOrders.getRepairSheetType();// 0：故障维修 1：保养 2：安装调试
            // 机组未绑定，不能查看机组详情
            if (bindGenSetId == 0) {
                Toast.makeText(this, "未绑定机组", Toast.LENGTH_SHORT).show();
            } else {
                activityStartGenset(bindGenSetId, repairSheetId, repairSheetType);
            }
        }
    }

    private void activityStartGenset(int bindGenSetId, int repairSheetId, int repairSheetType) {
        // Opens ManagerGensetDetailRealstatusAct only if the lookup returns Code 1 with data.
        // Otherwise it shows the server's Message, or a generic toast if the request throws.
        GensetInfoRepository.getGensetInfo(bindGenSetId)
                .subscribe(result -> {
                    if (result.Code == 1 && result.Data != null) {
                        Intent intent = new Intent(ManagerServiceAuditSearchAct.this, ManagerGensetDetailRealstatusAct.class);
                        intent.putExtra("genset_id", bindGenSetId);
                        intent.putExtra("repairSheetId", repairSheetId);
                        intent.putExtra("service_orders_type", repairSheetType);
                        intent.putExtra("is_service_order_into", true);
                        startActivity(intent);
                    } else {
                        Toast.makeText(ManagerServiceAuditSearchAct.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(ManagerServiceAuditSearchAct.this, "请求异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onServiceOrderEvaluateClick(int poisition) {
        // Only status 4 with subStatus 1 opens the evaluation screen, passing the last service-log
        // id as a string. Every other status and subStatus pair only shows a toast.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);

        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();

            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            String serviceNo = repairOrders.getRepairSheetNumber();// 编号
            int serivces_ordersId = repairOrders.getLastServiceLogId();   // 点评的服务单列表item数据id
            String url = repairOrders.getLastEngineerAvatarUrl();
            String name = repairOrders.getLastEngineerName();

            boolean iShopToAll = repairOrders.isOutsourceToShop();

            if (status == 3) {
                Toast.makeText(this, "用户暂未做出评价！", Toast.LENGTH_SHORT).show();
            } else if (status == 4) {
                if (subStatus == 1) {
                    ManagerEvaluationAct.start(this, repairSheetId, "" + serivces_ordersId, status, subStatus, serviceNo, iShopToAll);
                } else {
                    Toast.makeText(this, "服务已取消！", Toast.LENGTH_SHORT).show();
                }
            } else if (status == 6) {
                Toast.makeText(this, "服务单已撤回！", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "用户暂未做出评价！", Toast.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onServiceOrderAuditClick(int poisition) {
        // Always opens the audit screen with the flag false. The screen is picked by
        // repairSheetType 0, 1 or 2; any other type does nothing.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);

        if (repairOrders != null) {
            int mRepairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();// 0：故障维修 1：保养 2：安装调试
            if (repairSheetType == 0) {// 故障维修
                ManagerAuditServiceOrdersAct.start(this, mRepairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {// 保养
                ManagerAuditServiceOrdersMaintenanceAct.start(this, mRepairSheetId, repairSheetType, false);
            } else if (repairSheetType == 2) {// 安装调试
                ManagerAuditServiceOrdersInstallDebugAct.start(this, mRepairSheetId, repairSheetType, false);
            }
        }
    }

    @Override
    public void onServiceOrderReAuditClick(int poisition) {
        // Same routing as the audit click: the flag is false and the screen is chosen by sheet
        // type.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);

        if (repairOrders != null) {
            int mRepairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();// 0：故障维修 1：保养 2：安装调试
            if (repairSheetType == 0) {// 故障维修
                ManagerAuditServiceOrdersAct.start(this, mRepairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {// 保养
                ManagerAuditServiceOrdersMaintenanceAct.start(this, mRepairSheetId, repairSheetType, false);
            } else if (repairSheetType == 2) {// 安装调试
                ManagerAuditServiceOrdersInstallDebugAct.start(this, mRepairSheetId, repairSheetType, false);
            }

        }
    }

    @Override
    public void onServiceOrderCancleClick(int poisition) {
        // Cancels the order by sending the "Close" flow operation at once, with no confirmation
        // step in this code.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int mRepairSheetId = repairOrders.getRepairSheetId();
            cancelOrder(mRepairSheetId);
        }

    }

    @Override
    public void onServiceOrderRefuseClick(int poisition) {
        // A refusal opens the same audit screen as the audit click, with the flag false and the
        // screen chosen by sheet type.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int mRepairSheetId = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();// 0：故障维修 1：保养 2：安装调试
            if (repairSheetType == 0) {// 故障维修
                ManagerAuditServiceOrdersAct.start(this, mRepairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {// 保养
                ManagerAuditServiceOrdersMaintenanceAct.start(this, mRepairSheetId, repairSheetType, false);
            } else if (repairSheetType == 2) {// 安装调试
                ManagerAuditServiceOrdersInstallDebugAct.start(this, mRepairSheetId, repairSheetType, false);
            }
        }
    }
}
