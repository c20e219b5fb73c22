/*
 * Searches the manager's service orders by order number and shows the results as a paged list. A
 * search starts from the keyboard search action, the menu's search item or a swipe, and each route
 * goes through refreshData; scrolling near the end loads the next page through initData. Both
 * paths share pageno, mIsGetting, mIsRefreshing and mRepairOrdersList with the adapter's
 * callbacks. Tapping a row opens a screen chosen from the order's status and sheet type. The
 * detail button opens the bound genset, and the other buttons open evaluation or internal
 * dispatch.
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
import android.support.v7.widget.OrientationHelper;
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
import com.soltebex.manager_service.adapter.ManagerServiceOrdersMessagesRlvAdapter;
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
import com.soltebex.order_service.activity.InternalDispatchNewActivity;
import com.soltebex.order_service.bean.OrdersRefreshBean;
import com.soltebex.order_service.bean.RepairOrders2;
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
 * Desc: 管家端搜索订单
 */
public class ManagerServiceMessagesSearchAct extends AutoLoginAppCompatAty implements ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrdersItemClickListener,
        ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderDetailClickListener, ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrdersEvaluateClickListener
        , ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderDispatchClickListener {
    private static final String TAG = "ManagerServiceMessagesSearchAct";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.swipe_genset)
    SwipeRefreshLayout swipeGenset;
    private ManagerServiceOrdersMessagesRlvAdapter serviceManagerOrdersRlvAdapter;
    Map<String, String> params = new HashMap<>();
    /**
     * One-based page number for the next request; it goes up on scroll-triggered loads and back to
     * 1 on every refresh.
     */
    int pageno = 1;
    /**
     * Page size constant; the request in initData passes the literal "20", which matches it.
     */
    final int pagesize = 20;
    private static final String TYPE_SEARCH = "type";
    private int type;
    private WrapLinearLayoutManager mServiceLayoutManager;
    private int totalItemCount;
    /**
     * True while a request is in flight; initData returns early when it is set, so scroll events
     * fired during a load start nothing.
     */
    private boolean mIsGetting;
    /**
     * True only while the first page is loading; the touch listener returns it, so the list
     * swallows touches until page 1 arrives.
     */
    private boolean mIsRefreshing;
    /**
     * Status tab passed in by the caller; onCreate overwrites this default from the intent, and it
     * selects the filter values in initParams.
     */
    private int serviceType = 4;
    private String mAuthorityType;//订单权限
    private String mIsCompleted;//待接单：{接单：true；未接单：false}  进行中：{完成：true}
    private String mStatus;

    /**
     * Backing list handed to the adapter by reference, so every clear or addAll here must be
     * followed by notifyDataSetChanged.
     */
    private ArrayList<RepairOrders2> mRepairOrdersList = new ArrayList<>();
    /**
     * Set by a refresh event and read in onResume, so the list reloads when the user comes back
     * after an order changed elsewhere.
     */
    private boolean mIsShowRefesh = false;
    /**
     * Built once on the first load and reused afterwards; its source reads pageno and repairNumber
     * on each subscribe, so every reuse requests the current page and text.
     */
    private Observable<Result<PageData<RepairOrders2>>> mUserServiceStatusTypeFragment;
    private Subscription mSearchSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message_search);
        // Views must be bound before the init calls below, because all of them touch the bound
        // fields.
        ButterKnife.bind(this);
        // Has to run before initAdapter, which passes serviceType into the adapter's constructor.
        initIntent();
        initActionBar();
        initEvent();
        initAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only if a refresh event arrived since the last pause, because onPause clears the
        // flag.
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
    public void onMessageEvent(ManagerServiceOrdersMessagesRefreshBean event) {
        if (event != null) {
            // A null event is ignored; otherwise the event's own flag decides whether the next
            // onResume reloads.
            mIsShowRefesh = event.isNotifyRefresh();
        }
    }

    /**
     * 获取上一个页面传进来订单状态筛选信息
     */
    private void initIntent() {
        // A missing extra gives 0, which initParams maps to the first case rather than to the
        // field's initial 4.
        serviceType = getIntent().getIntExtra("SERVICE_STATUS_TYPE", 0);
        LogUtils.i(TAG, "====serviceType===" + serviceType);
    }

    private void initAdapter() {
        if (mServiceLayoutManager == null) {
            // The null check keeps a repeated call from replacing the manager that the scroll
            // listener reads.
            mServiceLayoutManager = new WrapLinearLayoutManager(this, OrientationHelper.VERTICAL, false);
            rvGenset.setLayoutManager(mServiceLayoutManager);
        }
        // Adds 10dp spacing on two sides of each row; the call is not guarded, so calling this
        // method twice would add the spacing twice.
        rvGenset.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(this, 10), 0, ScreenUtils.dip2px(this, 10)));

        if (serviceManagerOrdersRlvAdapter == null) {
            // The adapter shares mRepairOrdersList, so changes made in this class show up after a
            // notify call.
            serviceManagerOrdersRlvAdapter = new ManagerServiceOrdersMessagesRlvAdapter(mRepairOrdersList,
                    serviceType, 0, this);
            serviceManagerOrdersRlvAdapter.setHasHead(false);
            rvGenset.setAdapter(serviceManagerOrdersRlvAdapter);
        }

        rvGenset.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int allItemCount = mServiceLayoutManager.getItemCount();
                int lastPosition = mServiceLayoutManager.findLastVisibleItemPosition();
                // Loads more once the last visible row is within three of the end; for example,
                // with 20 items and row 17 visible, 20 <= 20 starts page 2. This runs on every
                // scroll-state change, and mIsGetting keeps it from starting a second load.
                if (!mIsGetting && allItemCount <= (lastPosition + 3)) {
                    // The page is advanced before the request; if the request returns an empty
                    // page, initData's handler steps it back.
                    pageno++;
                    initData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        serviceManagerOrdersRlvAdapter.setOnServiceOrdersItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDetailClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersEvaluateClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDispatchClickListener(this);

    }

    /**
     * 设置监听
     */
    private void initEvent() {
        // The search button on the keyboard starts a new search from page 1.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            //因为editText都是同一个，所以不需要加判断id了
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshData();
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
        swipeGenset.setColorSchemeResources(R.color.accent_color, R.color.sign_office,
                R.color.task_office, R.color.approval_office);
        swipeGenset.setOnRefreshListener(() -> refreshData());

        // Shows the clear icon only while the box has text, and the delete click empties the box.
        RxTextView.textChanges(etSearch)
                .subscribe(charSequence -> {
                    if (TextUtils.isEmpty(charSequence)) {
                        ivDelete.setVisibility(View.GONE);
                    } else {
                        ivDelete.setVisibility(View.VISIBLE);
                    }
                });
        RxView.clicks(ivDelete).subscribe(aVoid -> etSearch.setText(""));
        // Returning mIsRefreshing consumes touches while the cleared list waits for page 1, so no
        // tap reads a row that is gone.
        rvGenset.setOnTouchListener((view, motionEvent) -> mIsRefreshing);
    }

    /**
     * 初始化toolbar
     */
    private void initActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow; onOptionsItemSelected handles it with android.R.id.home.
            actionBar.setDisplayHomeAsUpEnabled(true);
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
            // The up arrow closes this screen.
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

    /**
     * Starts a search from page 1 with fresh filter values.
     */
    private void refreshData() {
        // Filter fields are reset first, because the request inside initData reads mIsCompleted
        // and mAuthorityType.
        initParams();
        pageno = 1;
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        mIsGetting = false;
        if (mRepairOrdersList.size() != 0) {
            // The list is emptied and the adapter notified before the request, so stale results
            // vanish while the spinner shows.
            mRepairOrdersList.clear();
        }
        swipeGenset.setRefreshing(true);
        LogUtils.i(TAG, "result-----------刷新==------------");
        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
        }
        initData();
    }

    private void initData() {
        // repairNumber is a field because the request source reads it when subscribed.
        repairNumber = OAViewUtils.getText(etSearch);
        // An empty box stops the search with a prompt and hides the spinner, so no request runs.
        if (TextUtils.isEmpty(repairNumber)) {
            Toast.makeText(this, "请输入服务单编号", Toast.LENGTH_SHORT).show();
            swipeGenset.setRefreshing(false);
            if (pageno > 1) {
                pageno--;
            }
            return;
        }
        // Only one load at a time; page 1 also sets mIsRefreshing, which blocks list touches until
        // the result is handled.
        if (!mIsGetting) {
            mIsGetting = true;
            if (pageno == 1) {
                mIsRefreshing = true;
            }
        } else {
            return;
        }
        // Hides the keyboard before the request so the results are not covered.
        resetViewFocusable();
        if (mUserServiceStatusTypeFragment == null) {
            mUserServiceStatusTypeFragment = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                // Sends a blocking search with the current page, a page size of 20 and the typed
                // order number; the source runs again on each subscribe.
                String reponseJson = BaoXiuNet.getSyncSearchOrders("0",
                        "", mIsCompleted, mAuthorityType, "" + pageno, "20", repairNumber);
                LogUtils.i(TAG, "result-----------------------" + reponseJson);
                // An empty response completes without a value, so only the completion handler runs
                // and clears the busy flags.
                if (TextUtils.isEmpty(reponseJson)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(reponseJson);
                }

            }).map(s -> GsonUtils.parsePageListGsonData(s, RepairOrders2.class));
        }
        // The source emits one value and does not complete afterwards, so debounce passes that
        // value on one second after parsing.
        mSearchSubscription = mUserServiceStatusTypeFragment.debounce(1, TimeUnit.SECONDS).compose(RxUtils.applyIoSchedulers())
                .subscribe(data -> {
                    cancelProgressDialog();
                    // Code 1 counts as success; any other code or a null result goes to the else
                    // branch.
                    if (data != null && data.Code == 1) {
                        LogUtils.i(TAG, "=========" + data.toString());
                        swipeGenset.setRefreshing(false);
                        if (swipeGenset == null) {
                            return;
                        }
                        // Page 1 replaces the list contents instead of appending to them.
                        if (pageno == 1) {
                            mRepairOrdersList.clear();
                        }
                        // An empty page steps pageno back, so the next scroll asks for the same
                        // page again; for example, a blank page 3 resets it to 2, and the next
                        // scroll tries 3 again.
                        if (data.Data == null || data.Data.Data.size() == 0) {
                            pageno--;
                        } else {
                            mRepairOrdersList.addAll(data.Data.Data);
                            totalItemCount = data.Data.TotalItemCount;
                        }
                        if (serviceManagerOrdersRlvAdapter != null) {
                            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                        }

                    } else {
                        // On a failed page 1 the list is cleared so old results are not left on
                        // screen; a failed later page leaves the rows already loaded.
                        swipeGenset.setRefreshing(false);
                        if (pageno == 1) {
                            mRepairOrdersList.clear();
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            }
                        } else {
                            pageno--;
                        }
                    }
                    // Both flags are cleared after every result so scrolling and touches work
                    // again.
                    mIsGetting = false;
                    mIsRefreshing = false;

                }, throwable -> {
                    // Errors clear the same flags and the spinner, so a failed request does not
                    // lock the list.
                    mIsGetting = false;
                    if (pageno > 1) {
                        pageno--;
                    }
                    mIsRefreshing = false;
                    swipeGenset.setRefreshing(false);
                    if (serviceManagerOrdersRlvAdapter != null) {
                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                    }
                    throwable.printStackTrace();
                }, () -> {
                    // The completion path, reached through an empty response, clears the same
                    // flags and the spinner.
                    mIsGetting = false;

                    mIsRefreshing = false;
                    swipeGenset.setRefreshing(false);
                    if (serviceManagerOrdersRlvAdapter != null) {
                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void resetViewFocusable() {
        hideInput();
        // Removing focus drops the cursor; turning on focus in touch mode lets a tap focus the box
        // again.
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(true);
    }

    private void hideInput() {
        InputUtils.hideInput(etSearch, getBaseContext());
    }

    private void initParams() {
        mStatus = "";
        mIsCompleted = "";
        // Maps the caller's tab to filter values; for example, serviceType 2 gives status "201"
        // with mIsCompleted "false". Values outside 0–4 keep both fields empty.
        switch (serviceType) {
            case 0://待派单
                mStatus = "200";
                mIsCompleted = "";
                break;
            case 1://待提报
                mStatus = "102";
                mIsCompleted = "";
                break;
            case 2://待接单
                mStatus = "201";
                mIsCompleted = "false";
                break;
            case 3://进行中
                mStatus = "201";
                mIsCompleted = "true";
                break;
            case 4://待评价
                mStatus = "202";
                mIsCompleted = "";
                break;
        }
        // The authority type is always "0" for this search.
        mAuthorityType = "0";
    }

    /**
     * Sends a "Close" flow operation for the order and shows a loading dialog until the answer
     * comes.
     */
    private void cancelOrder(int mRepairSheetId) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The order id is sent as a string; the other fields are left empty or false.
            String jsonResult = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Close", "",
                    "", 0, "", "", "", "", false);
            LogUtils.i(TAG, "==========取消订单========" + jsonResult);
            subscriber.onNext(jsonResult);
        }).map(s -> {
            Result<String> bean = GsonUtils.parseGsonData(s, String.class);
            return bean;
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On success this list reloads and an OrdersRefreshBean is posted, so other
                    // screens can reload too; the dialog is closed in every outcome.
                    if (result != null && result.Code == 1) {
                        refreshData();
                        OrdersRefreshBean bean = new OrdersRefreshBean();
                        bean.setOrdersRefresh(true);
                        EventBus.getDefault().post(bean);
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    String repairNumber = "";

    @Override
    public void onServiceOrderItemClick(int poisition) {
        // The position comes from the adapter and indexes the shared list directly.
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            repairOrders.getSubStatus();
            int repairSheetType = repairOrders.getRepairSheetType();
            // Statuses 0, 1 and 2 open the same audit screens by sheet type (0, 1 or 2); statuses
            // 3 and 4 open the completed reports. Other statuses and sheet types do nothing.
            if (status == 1) {
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(this, repairSheetId,
                            repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(this, repairSheetId,
                            repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(this, repairSheetId,
                            repairSheetType, true);
                }
            } else if (status == 3 || status == 4) {//待评价 已完成
                if (repairSheetType == 0) {
                    ManagerCheckCompletedReportAct.start(this, repairSheetId);
                } else if (repairSheetType == 1) {
                    ManagerCheckCompletedReportMaintenanceAct.start(this, repairSheetId);
                } else if (repairSheetType == 2) {
                    ManagerCheckCompletedReportInstallAndDebugAct.start(this, repairSheetId);
                }
            } else if (status == 2) {//待维修
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(this, repairSheetId,
                            repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(this, repairSheetId,
                            repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(this, repairSheetId,
                            repairSheetType, true);
                }
            } else if (status == 0) {//待提交
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(this, repairSheetId,
                            repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(this, repairSheetId,
                            repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(this, repairSheetId,
                            repairSheetType, true);
                }
            }
        }
    }

    @Override
    public void onServiceOrderDetailClick(int poisition) {
        // A bound genset id of 0 means no genset is bound, so the user gets a prompt instead of a
        // navigation.
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int bindGenSetId = repairOrders.getBindGenSetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (bindGenSetId == 0) {
                Toast.makeText(this, "未绑定机组", Toast.LENGTH_SHORT).show();
            } else {
                activityStartGenset(bindGenSetId, repairSheetId, repairSheetType);
            }
        }
    }

    /**
     * 跳转到机组详情
     *
     * @param bindGenSetId  机组Id
     * @param repairSheetId 订单ID
     */
    private void activityStartGenset(int bindGenSetId, int repairSheetId, int repairSheetType) {
        // Looks up the genset first and opens the detail screen only if it exists; otherwise the
        // server's message is shown.
        GensetInfoRepository.getGensetInfo(bindGenSetId)
                .subscribe(result -> {
                    if (result.Code == 1 && result.Data != null) {
                        Intent intent = new Intent(this, ManagerGensetDetailRealstatusAct.class);
                        intent.putExtra("genset_id", bindGenSetId);
                        intent.putExtra("repairSheetId", repairSheetId);
                        intent.putExtra("service_orders_type", repairSheetType);
                        // Tells the detail screen it was opened from a service order, together
                        // with the order id and type.
                        intent.putExtra("is_service_order_into", true);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(ManagerServiceMessagesSearchAct.this, "请求异常", Toast.LENGTH_SHORT).show();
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
            repairOrders.getLastEngineerAvatarUrl();
            repairOrders.getLastEngineerName();
            boolean outsourceToShop = repairOrders.isOutsourceToShop();
            //筛选订单 完成跳转到售后评价,服务被撤回不跳转到售后评价
            if (status == 3) {//待评价
                Toast.makeText(this, "用户暂未做出评价！", Toast.LENGTH_SHORT).show();
            } else if (status == 4) {//已完成
                if (subStatus == 1) {//完成
                    // The last service log id is passed as a string, along with the order number
                    // and the outsourcing flag.
                    ManagerEvaluationAct.start(this, repairSheetId, "" + lastServiceLogId, status, subStatus, repairSheetNumber, outsourceToShop);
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
    public void onServiceOrderDispatchOClick(int poisition) {//内部派工
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            // Hands the order's status, sub-status and id to the internal dispatch screen.
            InternalDispatchNewActivity.start(this, status, subStatus, repairSheetId);
        }
    }

}
