/*
 * Searches repair orders by the number typed into the search box and shows the paged results in a
 * RecyclerView, with pull-to-refresh and loading of more pages as the list scrolls. refreshData
 * resets the filter, the page number and the shared list, then initData fetches one page through a
 * cached Observable that reads mStatus, mIsCompleted, mAuthorityType, pageno and mRepairNumber
 * each time it is subscribed. mIsGetting stops requests from overlapping, and mIsRefreshing blocks
 * touches on the list while a first page loads. Tapping an item opens tracking, and the cancel
 * dialog routes to shopCancel, shopAppeal or cancelOrder, each of which reruns the search on
 * success.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.InputUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.OnItemClickListener;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.view.SpacesItemDecoration;
import com.soltebex.user.adapter.ServiceManagerOrdersRlvAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the item, cancel, recall and head click listener for its own adapter, so every adapter
 * callback lands in this activity and indexes into mRepairOrdersList.
 */
public class OrderMessageSearchActivity extends AutoLoginAppCompatAty implements OnItemClickListener, ServiceManagerOrdersRlvAdapter.OnCancleOrdersClickListener, ServiceManagerOrdersRlvAdapter.OnReCallOrdersClickListener, ServiceManagerOrdersRlvAdapter.OnServiceManagerHeadClickListener {

    private static final String TAG = "OrderMessageSearchActivity";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.swipe_genset)
    SwipeRefreshLayout swipeGenset;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * True while a page request is in flight. initData sets it and every subscriber callback
     * clears it; both initData and the scroll listener check it.
     */
    private boolean mIsGetting;
    /**
     * True while a page-1 load runs. The list's touch listener returns this value, so touches are
     * consumed during that time.
     */
    private boolean mIsRefreshing;
    private WrapLinearLayoutManager mServiceLayoutManager;
    private ServiceManagerOrdersRlvAdapter serviceManagerOrdersRlvAdapter;
    /**
     * Holds the TotalItemCount reported by the last non-empty page.
     */
    private int totalItemCount;
    /**
     * Built once in initData and subscribed again for every page; its lambda reads the fields at
     * subscription time, not at build time.
     */
    private Observable<Result<PageData<RepairOrders>>> mUserServiceStatusTypeFragment;
    private Subscription mSearchSubscription;
    private static final String TYPE_SEARCH = "type";
    private String mStatus;
    private String mIsCompleted;
    private String mAuthorityType;
    // 当前搜索的服务单编号，供缓存的请求读取
    private String mRepairNumber;
    Map<String, String> params  = new HashMap<>();
    /**
     * 1-based page index. refreshData resets it, the scroll listener increments it, and an empty
     * page steps it back.
     */
    int pageno = 1;
    /**
     * Sent to the server as a string together with pageno.
     */
    final int pagesize = 20;
    /**
     * Comes from the SERVICE_STATUS_TYPE extra and defaults to 0. It picks the filter in
     * initParams and the completion flag in onItemClick, and it is passed to the adapter.
     */
    private int serviceType = 0;//所以待接单已接单已受理已完成
    /**
     * The adapter gets this same instance, so it is only changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<RepairOrders> mRepairOrdersList = new ArrayList<>();
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before the other init steps touch them, and initIntent must run
        // before initAdapter because the adapter receives serviceType. Nothing is loaded until a
        // search is triggered.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message_search);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initEvent();
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initIntent() {
        serviceType = this.getIntent().getIntExtra("SERVICE_STATUS_TYPE", 0);
        LogUtils.i(TAG, "====serviceType===" + serviceType);
    }

    private void initAdapter() {

        // Runs once from onCreate. The decoration and the scroll listener below are added without
        // a guard, so a second call would stack them.
        if (mServiceLayoutManager == null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvGenset.setLayoutManager(mServiceLayoutManager);
        }
        rvGenset.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(this, 10), 0, ScreenUtils.dip2px(this, 10)));

        if (serviceManagerOrdersRlvAdapter == null) {
            // The adapter is created with no header, so adapter positions equal indices into
            // mRepairOrdersList.
            serviceManagerOrdersRlvAdapter = new ServiceManagerOrdersRlvAdapter(mRepairOrdersList, serviceType, this);
            serviceManagerOrdersRlvAdapter.setHasHead(false);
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
                //当前RecyclerView显示出来的最后一个的item的position
                int totalItemCount = mServiceLayoutManager.getItemCount();
                int lastVisibleItemPosition = mServiceLayoutManager.findLastVisibleItemPosition();
                //判断是否滚动到底部
                if (!mIsGetting && (totalItemCount <= (lastVisibleItemPosition + 3))
                        && !TextUtils.isEmpty(OAViewUtils.getText(etSearch))) {
                    // The page number is raised before initData reads it. initData then sets
                    // mIsGetting, so further onScrolled calls are ignored until the page arrives.
                    pageno++;
                    initData();
                }
            }
        });

        serviceManagerOrdersRlvAdapter.setOnItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnCancleOrdersClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnReCallOrdersClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceManagerHeadClickListener(this);
    }

    private void initEvent() {
        // 监听键盘的搜索按钮
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refreshData();
            }
            return false;
        });

        swipeGenset.setColorSchemeResources(R.color.accent_color, R.color.sign_office, R.color.task_office, R.color.approval_office);
        // Pull-to-refresh uses the same reset-and-fetch path as the search key and the menu item.
        swipeGenset.setOnRefreshListener(this::refreshData);

        // 当文本框发生改变时，显示删除图标
        RxTextView.textChanges(etSearch).subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence)) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        });

        // 点击删除图标
        RxView.clicks(ivDelete).subscribe(aVoid -> etSearch.setText(""));

        // Returning mIsRefreshing consumes touches while the first page loads, so the list can't
        // be scrolled just after it was cleared.
        rvGenset.setOnTouchListener((view, motionEvent)
                -> mIsRefreshing);
    }

    private void initActionBar() {
        Toolbar toolbar = ((Toolbar) findViewById(R.id.toolbar));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_orders, menu);
        return true;
    }

    /**
     * Home closes the activity and the search item starts a fresh search. Every item reports
     * itself as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_search:
                refreshData();
                break;
        }
        return true;
    }

    /**
     * 刷新啊!
     */
    private void refreshData() {
        // The filter is recomputed from serviceType on each refresh; scroll-triggered loads reuse
        // whatever the last refresh left in these fields.
        initParams();
        pageno = 1;
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        mIsGetting = false;
        // The old results are cleared and the adapter is notified before the request, so stale
        // rows disappear at once.
        if (mRepairOrdersList.size() != 0) {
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
        // Page 1 reads the box; pages loaded by scrolling reuse mRepairNumber, so each page
        // continues the search that produced the list.
        final String repairNumber = pageno == 1 ? OAViewUtils.getText(etSearch) : mRepairNumber;// 点击搜索时获取数据

        // With an empty box nothing is fetched: a toast asks for an order number and the spinner
        // stops, and a refresh leaves its cleared list empty.
        if (TextUtils.isEmpty(repairNumber)) {
            Toast.makeText(this, "请输入服务单编号", Toast.LENGTH_SHORT).show();
            swipeGenset.setRefreshing(false);
            if (pageno > 1) {
                pageno--;
            }
        } else if (!mIsGetting) {
            mIsGetting = true;
            // Stored in a field because the cached Observable reads mRepairNumber, not this local.
            mRepairNumber = repairNumber;
            if (pageno == 1) {
                mIsRefreshing = true;
            }

            resetViewFocusable();

            // The lambda captures fields rather than values, so later subscriptions send the
            // current page and filter.
            if (null == mUserServiceStatusTypeFragment) {
                mUserServiceStatusTypeFragment = Observable.create(subscriber -> {
                    String result = BaoXiuNet.getSyncSearchOrders("0", mStatus, mIsCompleted, mAuthorityType, "" + pageno, "" + pagesize, mRepairNumber);
                    LogUtils.i(TAG, "result-----------------------" + result);
                    // An empty response completes without a value, so the completion handler
                    // resets the flags. A non-empty one emits without completing.
                    if (TextUtils.isEmpty(result)) {
                        subscriber.onCompleted();
                    } else {
                        subscriber.onNext(result);
                    }
                }).map(data -> GsonUtils.parsePageListGsonData((String) data, RepairOrders.class));
            }

            // The source emits once and never completes after a value, so debounce passes that
            // value on after one quiet second. The success handler, not the completion handler,
            // then clears the flags; the subscription stays until the next page or destroy ends it.
            if (mSearchSubscription != null) {
                mSearchSubscription.unsubscribe();
            }
            mSearchSubscription = mUserServiceStatusTypeFragment.debounce(1, TimeUnit.SECONDS)
                    .compose(RxUtils.applyIoSchedulers())
                    .subscribe(pageDataResult -> {
                        cancelProgressDialog();
                        // Code 1 marks success. Any other code, or a null result, takes the else
                        // branch.
                        if (null != pageDataResult && pageDataResult.Code == 1) {
                            LogUtils.i(TAG, "=========" + pageDataResult.toString());
                            swipeGenset.setRefreshing(false);
                            if (null == swipeGenset) {
                                return;
                            }
                            // Page 1 replaces the list. Example: if the first page came back
                            // empty, pageno drops to 0; the next scroll raises it to 1, asks for
                            // the first page again and clears the list here.
                            if (pageno == 1) {
                                mRepairOrdersList.clear();
                            }

                            // An empty page steps pageno back, so the next scroll asks for the
                            // same page again. Example: page 3 empty gives pageno 2, and the next
                            // scroll requests page 3 again.
                            if (pageDataResult.Data == null || pageDataResult.Data.Data.size() == 0) {
                                pageno--;
                            } else {
                                mRepairOrdersList.addAll(pageDataResult.Data.Data);
                                totalItemCount = pageDataResult.Data.TotalItemCount;
                            }
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // On a failed code only a first-page load clears the list; pages
                            // already shown stay when a later page fails, and pageno steps back.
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
                        // The flags are cleared after every delivered result, so another page can
                        // be requested.
                        mIsGetting = false;
                        mIsRefreshing = false;

                    }, throwable -> {
                        // On an error the flags are cleared, the spinner stops and the adapter is
                        // notified, so whatever the list already holds stays visible. A failed
                        // later page steps pageno back.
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
                        // Reached when the server returns an empty string. Like the error path, it
                        // ends the loading state.
                        mIsGetting = false;
                        mIsRefreshing = false;
                        swipeGenset.setRefreshing(false);
                        if (serviceManagerOrdersRlvAdapter != null) {
                            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * 重置焦点
     */
    private void resetViewFocusable() {
        // Hides the keyboard and drops focus from the box, but keeps it focusable in touch mode so
        // a tap lets the user edit again.
        hideInput();
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(true);
    }

    // 隐藏软键盘
    private void hideInput() {
        InputUtils.hideInput(etSearch, getBaseContext());
    }

    /**
     * 初始化获取数据参数
     */
    private void initParams() {
        // Both fields are reset first, so a serviceType outside 0 to 4 sends empty strings.
        // mAuthorityType is always "2".
        mStatus = "";
        mIsCompleted = "";
        switch (serviceType) {
            case 0:  //所有订单
                mStatus = "400";
                mIsCompleted = "";
                break;
            case 1:  //待接单
                mStatus = "102";
                mIsCompleted = "";
                break;
            case 2:  //已接单
                mStatus = "201";
                mIsCompleted = "false";
                break;
            case 3:  //已受理
                mStatus = "201";
                mIsCompleted = "true";
                break;
            case 4:
                mStatus = "202";
                mIsCompleted = "";
                break;
        }
        mAuthorityType = "2";
    }

    /**
     * 跳转详情
     *
     * @param view    view
     * @param postion postion
     */
    @Override
    public void onItemClick(View view, int postion) {

        // The position indexes the list directly; this holds because the adapter has no header.
        RepairOrders repairOrders = mRepairOrdersList.get(postion);
        if (repairOrders != null) {

            String isCompleted;
            // The same string is passed twice to UserOrderTrackingActivity.start. Types 0, 1 and
            // any unlisted type share "isDispatch".
            switch (serviceType) {
                case 0:  //所有订单
                    isCompleted = "isDispatch";
                    break;
                case 1:  //待接单
                    isCompleted = "isDispatch";
                    break;
                case 2:  //已接单
                    isCompleted = "false";
                    break;
                case 3:  //已受理
                    isCompleted = "true";
                    break;
                default:
                    isCompleted = "isDispatch";
                    break;
            }

            int status = repairOrders.getStatus();
            // Orders with status 6 don't open tracking; the cancel dialog labels that status as
            // rejected.
            if (6 != status) {
                int subStatus = repairOrders.getSubStatus();
                UserOrderTrackingActivity.start(repairOrders.getRepairSheetId(), status, subStatus, isCompleted, isCompleted, this);
            }
        }
    }

    /**
     * Left empty; the adapter is built without a head view.
     */
    @Override
    public void onHeadViewClick(View view) {

    }

    /**
     * 取消订单
     */
    @Override
    public void onClickCancleOrder(View view, final int position) {

        dialogCancleShow(position);
    }

    /**
     * 用户弹出取消订单的dialog
     */
    private void dialogCancleShow(final int position) {
        // The order is captured once, and the confirm handler below uses its status and shop flag.
        final RepairOrders repairOrders = mRepairOrdersList.get(position);
        if (repairOrders != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View v = LayoutInflater.from(this).inflate(com.a8.bone.user.R.layout.update_manage_dialog, null);
            final Dialog dialog;
            TextView btn_sure = (TextView) v.findViewById(com.a8.bone.user.R.id.tv_cancel);
            TextView btn_cancel = (TextView) v.findViewById(com.a8.bone.user.R.id.tv_consider);
            TextView tvCancleRemark = (TextView) v.findViewById(com.a8.bone.user.R.id.tv_cancle_remark);
            // This default text stays for statuses not matched below, and for status 2 with a
            // subStatus other than 0, 1 or 2.
            String cancleRemark = "订单审核中";

            int status = repairOrders.getStatus(); //保修单管理的状态
            int subStatus = repairOrders.getSubStatus(); //保修单跟踪的状态

            if (status == 7) {
                cancleRemark = "订单审核中，现在取消服务可能需要支付一定服务费用，请您与服务商协商确认后再取消服务。";

            } else if (status == 0 || status == 1) {
                cancleRemark = "订单审已通过，现在取消服务可能需要支付一定服务费用，请您与服务商协商确认后再取消服务。";

            } else if (status == 2) {

                if (subStatus == 0) { //工程师已出发,现在取消服务可能需要支付一定路程费用

                    cancleRemark = "工程师已出发，现在取消服务可能需要支付一定路程费用，请您与服务商协商确认后再取消服务。";

                } else if (subStatus == 1) { //工程师正在途中

                    cancleRemark = "工程师正在途中，现在取消服务可能需要支付一定路程费用，请您与服务商协商确认后再取消服务。";

                } else if (subStatus == 2) { //工程师已达到,现在取消服务可能需要支付一定路程费用

                    cancleRemark = "工程师已到达，现在取消服务可能需要支付一定路程费用，请您与服务商协商确认后再取消服务。";

                }

            } else if (status == 6) {
                cancleRemark = "订单已驳回";
            }
            tvCancleRemark.setText(cancleRemark);

            // The dialog must be shown before setContentView can swap its window content for the
            // inflated view. The buttons were looked up in that view beforehand.
            dialog = builder.create();
            dialog.show();
            dialog.getWindow().setContentView(v);
            // Confirming dismisses the dialog, then routes by order kind. Shop orders with status
            // 7, 6, 0 or 1 are cancelled and status 2 is appealed; other statuses only log.
            // Non-shop orders always go to cancelOrder.
            btn_sure.setOnClickListener(view -> {

                dialog.dismiss();

                if (repairOrders.isOutsourceToShop()) {

                    if (status == 7 || status == 6 || status == 0 || status == 1) {
                        shopCancel(position);
                        LogUtils.i(TAG, "------------取消");
                    }
                    if (status == 2 ) {
                        shopAppeal(position);
                        LogUtils.i(TAG, "------------仲裁");
                    }

                    LogUtils.i(TAG, "------------商城");

                } else {
                    cancelOrder(position);
                    LogUtils.i(TAG, "------------本地");
                }

            });
            // The other button only closes the dialog.
            btn_cancel.setOnClickListener(view -> dialog.dismiss());
        }
    }

    /**
     * 重新开启订单
     */
    @Override
    public void onClickRecall(View v, int position) {

        // The position is ignored; a new form opens in "isReapply" mode.
        FillInTheMaintenanceFormActivity.start(OrderMessageSearchActivity.this, "isReapply");
    }

    /**
     * 商城订单进行取消
     *
     * @param position
     */
    private void shopCancel(final int position) {
        // Works in two steps on an io thread: first the service order is closed with the "Close"
        // flow operation, and only when that returns Code 1 is the shop asked to cancel by repair
        // sheet number. A shop reply with code 200 reruns the search.
        showMyDialog(false, getString(R.string.loading));

        Observable.create(subscriber -> {
            // The order is read from the list by position when this runs on the io thread, not
            // when the dialog was confirmed.
            String result = BaoXiuNet.postServiceOrderFlowOperation_1("" + mRepairOrdersList.get(position).getRepairSheetId(), "Close");
            subscriber.onNext(result);
            LogUtils.i(TAG, "------------" + result);
        })
                .flatMap(resultData -> {
                    Result<String> codeResult = GsonUtils.parseGsonData((String) resultData, String.class);
                    if (codeResult.Code != 1)
                        return Observable.just("");

                    return Observable.create(subscriber -> {
                        String shopResult = BaoXiuNet.postShopCancelOrComplete("" + mRepairOrdersList.get(position).getRepairSheetNumber(), "cancel");
                        subscriber.onNext(shopResult);
                        LogUtils.i(TAG, "------------" + shopResult);
                    });
                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopResult -> {

                    // An empty reply or unparsable JSON just closes the progress dialog. A code
                    // other than 200 shows the server's msg and closes the dialog before
                    // returning.
                    if (!TextUtils.isEmpty((String) shopResult)) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) shopResult);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            LogUtils.i(TAG, "-----------" + shopResult);
                            if (code == 200) {
                                refreshData();
                            } else {
                                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                                LogUtils.i(TAG, "-----------" + msg);
                                cancelProgressDialog();
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * 商城订单进行仲裁
     *
     * @param position
     */
    private void shopAppeal(final int position) {
        // Same close-then-call sequence as shopCancel, except that the second call files an appeal
        // with the repair sheet number and the last engineer's id.
        showMyDialog(false, getString(R.string.loading));

        Observable.create(subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation_1("" + mRepairOrdersList.get(position).getRepairSheetId(), "Close");
            subscriber.onNext(result);
            LogUtils.i(TAG, "------------" + result);
        })
                .flatMap(resultData -> {
                    Result<String> codeResult = GsonUtils.parseGsonData((String) resultData, String.class);
                    if (codeResult.Code != 1)
                        return Observable.just("");

                    // The order is read again inside this step to get both the sheet number and
                    // the engineer id.
                    return Observable.create(subscriber -> {
                        RepairOrders repairOrders = mRepairOrdersList.get(position);
                        String appealResult = BaoXiuNet.postShopAppeal(repairOrders.getRepairSheetNumber(), "" + repairOrders.getLastEngineerId());
                        subscriber.onNext(appealResult);
                        LogUtils.i(TAG, "------------" + appealResult);
                    });

                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appealResult -> {

                    // The reply is handled like shopCancel's: code 200 reruns the search, other
                    // codes show msg, and every path closes the progress dialog.
                    if (!TextUtils.isEmpty((String) appealResult)) {
                        try {
                            JSONObject jsonObject = new JSONObject((String) appealResult);
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");

                            LogUtils.i(TAG, "-----------" + appealResult);
                            if (code == 200) {

                                refreshData();
                            } else {
                                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                                LogUtils.i(TAG, "-----------" + msg);
                                cancelProgressDialog();
                                return;
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * A single "Close" flow operation for orders not handled by the shop. Its reply is parsed into
     * a Result, and Code 1 reruns the search.
     */
    private void cancelOrder(int position) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create(subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation_1("" + mRepairOrdersList.get(position).getRepairSheetId(), "Close");
            subscriber.onNext(result);
        }).map(data -> GsonUtils.parsePageListGsonData((String) data, Result.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.Code == 1) {
                        refreshData();
                    }
                    // The progress dialog closes whether or not the close succeeded; a failed code
                    // gives no message.
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });

    }


}
