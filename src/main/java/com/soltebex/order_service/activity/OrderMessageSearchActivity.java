/*
 * Searches service orders by the number typed into a text box and shows the paged results in a
 * pull-to-refresh list. It also lets the user cancel an order, open its review screen, and report
 * departure or arrival with the device location. The keyboard search key, pull-down and the
 * toolbar action all go through refreshData, which rebuilds the query fields from serviceType,
 * resets to page 1 and calls initData. Scrolling near the end bumps pageno and calls initData
 * again. The mIsGetting and mIsRefreshing flags are shared between the request and the list, and
 * are cleared by whichever of the result, error or completion handlers runs. Successful order
 * actions refresh this list and post an OrdersRefreshBean on EventBus so other screens reload too.
 */
package com.soltebex.order_service.activity;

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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_form2.bean.OnItemClickListener;
import com.soltebex.order_service.adapter.ServiceManagerOrdersRlvAdapter;
import com.soltebex.order_service.bean.LocationEvent;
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
import rx.schedulers.Schedulers;

/**
 * @类型名称 OrderMessageSearchActivity
 * @功能说明 精确查询服务单中心页面
 */
public class OrderMessageSearchActivity extends AutoLoginAppCompatAty implements OnItemClickListener,
        ServiceManagerOrdersRlvAdapter.OnServiceManagerHeadClickListener, ServiceManagerOrdersRlvAdapter.OrderReviewOnClick,
        ServiceManagerOrdersRlvAdapter.OnReadyToGoClickListener, ServiceManagerOrdersRlvAdapter.OnConfirmArrivalClickListener {
    private static final String TAG = "OrderMessageSearchActivity";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.swipe_genset)
    SwipeRefreshLayout swipeGenset;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * OA进入标志Type
     */
    private static final String TYPE_SEARCH = "type";


    /**
     * 网络请求参数
     */
    Map<String, String> params = new HashMap<>();
    /**
     * 网络请求页数
     */
    int pageno = 1;
    /**
     * 网络请求pageSize
     */
    final int pagesize = 20;
    /**
     * Query fields filled by initParams from serviceType and read by the request in initData each
     * time it is subscribed.
     */
    private String mStatus;
    private String mIsCompleted;
    private String mAuthorityType;
    /**
     * 当前搜索的服务单编号
     */
    private String mRepairNumber;
    /**
     * 上拉加载是否正在加载中
     */
    private boolean mIsGetting;
    /**
     * 适配器的集合
     */
    private ArrayList<RepairOrders> mRepairOrdersList = new ArrayList<>();
    private int type;
    /**
     * RecyclerView的布局管理
     */
    private WrapLinearLayoutManager mServiceLayoutManager;
    private ServiceManagerOrdersRlvAdapter serviceManagerOrdersRlvAdapter;
    /**
     * Holds the server's TotalItemCount from the last non-empty page; the scroll listener computes
     * its own local count from the layout manager instead.
     */
    private int totalItemCount;
    /**
     * The initial 4 is always replaced in initIntent, which falls back to 0 when the extra is
     * absent.
     */
    private int serviceType = 4;

    /**
     * 模块化网络请求,点击交互防抖请求
     */
    private Observable<Result<PageData<RepairOrders>>> mUserServiceStatusTypeFragment;
    private Subscription mSearchSubscription;
    /**
     * 出发或者到达定位
     */
    private Double laDouble, loDouble;

    /**
     * Created in initLocationDate; its listener writes laDouble and loDouble, which stay null
     * until the first fix arrives.
     */
    public LocationClient mLocationClient = null;

    /**
     * Any LocationEvent posted on EventBus closes this screen; delivery only happens between the
     * register in onCreate and the unregister in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在使用SDK各组件之前初始化context信息
        //注意该方法要再setContentView方法之前实现
        SDKInitializer.initialize(this);
        setContentView(R.layout.activity_order_message_search);
        // Binding must run before initEvent and initAdapter, which both use the bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // initIntent runs before initAdapter because the adapter is constructed with serviceType.
        initIntent();
        initActionBar();
        initEvent();
        initAdapter();
        initLocationDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so the closed screen no longer receives LocationEvent
        // posts.
        EventBus.getDefault().unregister(this);
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * 初始化定位信息并开始定位
     */
    private void initLocationDate() {
        //声明LocationClient类
        mLocationClient = new LocationClient(this);
        //配置定位SDK各配置参数，比如定位模式、定位时间间隔、坐标系类型等
        initLocation();
        // 注册定位监听
        //声明定位回调监听器
        mLocationClient.registerLocationListener(new BaiDuLocationListener());
        //开始定位
        mLocationClient.start();
    }

    /**
     * 读取传递过来的服务单状态类型
     */
    private void initIntent() {
        Intent intent = getIntent();
        // A missing extra yields 0, which initParams maps to the same query values as 1.
        serviceType = intent.getIntExtra("SERVICE_STATUS_TYPE", 0);
        LogUtils.i(TAG, "====serviceType===" + serviceType);
    }

    /**
     * 初始化RecyclerView的layoutManager以及Adapter
     */
    private void initAdapter() {
        // The layout manager and adapter are created once, and the adapter is given
        // mRepairOrdersList itself, so later changes to that list appear after
        // notifyDataSetChanged.
        if (mServiceLayoutManager == null) {

            mServiceLayoutManager = new WrapLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rvGenset.setLayoutManager(mServiceLayoutManager);
        }
        // The spacing is 10dp converted to pixels for the current screen, applied on two of the
        // four sides.
        rvGenset.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(this, 10), 0, ScreenUtils.dip2px(this, 10)));
        if (serviceManagerOrdersRlvAdapter == null) {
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
                // Load-more fires when the last visible position is within three of the end. For
                // example, 20 items with last visible index 17 gives 20 <= 20, so pageno goes from
                // 1 to 2 and the next page is requested. While mIsGetting is set, scroll events do
                // not advance the page.
                int totalItemCount = mServiceLayoutManager.getItemCount();
                int lastVisibleItemPosition = mServiceLayoutManager.findLastVisibleItemPosition();
                if (!mIsGetting && totalItemCount <= (lastVisibleItemPosition + 3)) {
                    pageno += 1;
                    initData();
                }
            }
        });
        serviceManagerOrdersRlvAdapter.setOnItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnClickOrderReview(this);
        serviceManagerOrdersRlvAdapter.setOnServiceManagerHeadClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnReadyToGoClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnConfirmArrivalClickListener(this);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false lets the editor still apply its default handling after the search
            // starts.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击软键盘上search直接查询.
                refreshData();
            }
            return false;
        });
        swipeGenset.setColorSchemeResources(R.color.accent_color, R.color.sign_office, R.color.task_office, R.color.approval_office);
        swipeGenset.setOnRefreshListener(this::refreshData);
        // The delete icon follows the text: hidden when empty, shown otherwise. textChanges also
        // emits the current text on subscribe, so the icon starts hidden for an empty box.
        RxTextView.textChanges(etSearch).subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence)) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        });
        // Clearing the text also fires the textChanges subscription above, which then hides the
        // icon.
        RxView.clicks(ivDelete).subscribe(aVoid ->
                etSearch.setText("")
        );
        //刷新期间屏蔽列表的触摸事件
        rvGenset.setOnTouchListener((v, event) -> mIsRefreshing);
    }

    /**
     * 初始化
     */
    private void initActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The up arrow is handled in onOptionsItemSelected as android.R.id.home, which
            // finishes the screen.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_search_orders, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.action_search:
                refreshData();
                break;
            default:
                break;
        }
        // Returning true marks every menu item as handled, including ids not listed in the switch.
        return true;
    }

    private void refreshData() {
        // Query fields are rebuilt before page 1 is requested, so the query matches the current
        // serviceType.
        initParams();
        pageno = 1;
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
        }
        mIsGetting = false;
        // Clearing the list and notifying the adapter empties the screen before new results
        // arrive, so rows from a previous search never mix with the new page 1.
        if (mRepairOrdersList.size() != 0) {
            mRepairOrdersList.clear();
        }
        // The spinner is turned off again either by initData when the box is empty or by one of
        // the response handlers.
        swipeGenset.setRefreshing(true);
        LogUtils.i(TAG, "result-----------刷新==------------");
        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
        }
        initData();
    }

    /**
     * Set while page 1 loads; the list's touch listener returns it, so touches on the list are
     * consumed during a refresh.
     */
    private boolean mIsRefreshing;

    /**
     * 按服务单编号分页请求搜索结果
     */
    private void initData() {
        // Page 1 reads the box; load-more reuses mRepairNumber so each page continues the search
        // that produced the list.
        String repairNumber = pageno == 1 ? OAViewUtils.getText(etSearch) : mRepairNumber;
        if (TextUtils.isEmpty(repairNumber)) {
            Toast.makeText(this, "请输入服务单编号", Toast.LENGTH_SHORT).show();
            swipeGenset.setRefreshing(false);
            if (pageno > 1) {
                pageno--;
            }
            return;
        }
        // mIsGetting blocks a second request until one of the three handlers below clears it.
        if (mIsGetting) {
            return;
        }
        mIsGetting = true;
        if (pageno == 1) {
            mIsRefreshing = true;
        }
        resetViewFocusable();
        mRepairNumber = repairNumber;
        // The Observable is built once and reused. Because the lambda reads pageno, mStatus,
        // mIsCompleted, mAuthorityType and mRepairNumber when subscribed, each subscription sends
        // the current values. An empty response completes without emitting, so only the completion
        // handler runs.
        if (mUserServiceStatusTypeFragment == null) {
            mUserServiceStatusTypeFragment = Observable.create(
                    (Observable.OnSubscribe<String>) subscriber -> {
                        String s = BaoXiuNet.getSyncSearchOrders("0", mStatus, mIsCompleted, mAuthorityType, pageno + "", "20", mRepairNumber);
                        LogUtils.i(TAG, "result-----------------------" + s);
                        if (TextUtils.isEmpty(s)) {
                            subscriber.onCompleted();
                        } else {
                            subscriber.onNext(s);
                        }
                    }).map(s -> GsonUtils.parsePageListGsonData(s, RepairOrders.class));
        }
        // debounce holds each parsed page until one second passes with no newer item, so results
        // reach the handler about a second after the response arrives.
        mSearchSubscription = mUserServiceStatusTypeFragment.debounce(1, TimeUnit.SECONDS).compose(RxUtils.applyIoSchedulers()).subscribe(pageDataResult -> {
            cancelProgressDialog();
            // Code 1 marks success. Any other code, or a null parse result, leaves the list as it
            // is and steps pageno back, except on page 1, where the list is cleared.
            if (pageDataResult != null && pageDataResult.Code == 1) {
                LogUtils.i(TAG, "=========" + pageDataResult.toString());
                swipeGenset.setRefreshing(false);
                if (swipeGenset == null) {
                    return;
                }
                if (pageno == 1) {
                    mRepairOrdersList.clear();
                }
                // An empty page rolls pageno back. For example, if page 3 returns nothing, pageno
                // returns to 2 and the next scroll asks for page 3 again.
                if (pageDataResult.Data != null && pageDataResult.Data.Data.size() != 0) {
                    mRepairOrdersList.addAll(pageDataResult.Data.Data);
                    totalItemCount = pageDataResult.Data.TotalItemCount;
                } else {
                    pageno--;
                }
                if (serviceManagerOrdersRlvAdapter != null) {
                    serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                }
            } else {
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
            // Both flags are cleared after every result so scrolling and touches on the list work
            // again.
            mIsGetting = false;
            mIsRefreshing = false;
        }, throwable -> {
            // On error the flags and spinner are reset and the list is redrawn without changing
            // its contents; a failed later page steps pageno back.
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
            mIsGetting = false;
            mIsRefreshing = false;
            swipeGenset.setRefreshing(false);
            if (serviceManagerOrdersRlvAdapter != null) {
                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 失去焦点
     */
    private void resetViewFocusable() {
        // 将搜索框去除焦点
        hideInput();
        // setFocusable(false) drops focus from the box, and setFocusableInTouchMode(true) makes it
        // focusable again so a tap can reopen editing.
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(true);

    }

    /**
     * 隐藏软件盘
     */
    private void hideInput() {
        InputUtils.hideInput(etSearch, getBaseContext());
    }


    /**
     * 设置请求参数
     */
    private void initParams() {
        // Both fields start empty, so the default case sends empty status and completion values.
        // For example, serviceType 3 gives mStatus "201" with mIsCompleted "true", while 2 gives
        // the same status with "false".
        mStatus = "";
        mIsCompleted = "";
        switch (serviceType) {
            case 0:
                //待响应
                mStatus = "102";
                mIsCompleted = "";
                break;
            case 1:
                mStatus = "102";
                mIsCompleted = "";
                break;
            case 2:
                //待完工
                mStatus = "201";
                mIsCompleted = "false";
                break;
            case 3:
                //待核算
                mStatus = "201";
                mIsCompleted = "true";
                break;
            case 4:
                //已核算
                mStatus = "202";
                mIsCompleted = "";
                break;
            default:
                break;
        }
        // mAuthorityType is "1" for every serviceType.
        mAuthorityType = "1";
    }

    @Override
    public void onHeadViewClick(View view) {

    }

    @Override
    public void onItemClick(View view, int position) {
        RepairOrders repairOrders = mRepairOrdersList.get(position);
        if (repairOrders != null) {
            switch (serviceType) {
                default:
                    break;
            }
        }

    }

    @Override
    public void onClickOrderReview(View view, int position, boolean isCancelOrder) {
        // A cancel tap closes the order right away through cancelOrder. Otherwise the review
        // screen opens with the order's id, position, status, sub-status and type, under request
        // code 16, which onActivityResult checks.
        if (isCancelOrder) {
            cancelOrder(mRepairOrdersList.get(position).getRepairSheetId(), position);
        } else {
            RepairOrders repairOrders = mRepairOrdersList.get(position);
            int repairSheetId = repairOrders.getRepairSheetId();
            Intent intent = new Intent(this, OrderReviewActivity.class);
            intent.putExtra("REPAIR_SHEET_ID", repairSheetId);
            intent.putExtra("ORDER_POSITION", position);
            intent.putExtra("STATUS", repairOrders.getStatus());
            intent.putExtra("SUBSTATUS", repairOrders.getSubStatus());
            intent.putExtra("REVIEW_TYPE", repairOrders.getRepairSheetType());
            startActivityForResult(intent, 16);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 16 and ORDER_RESULT equal to "isReject" refreshes this
        // list and notifies other screens. Calling equals on the literal also handles a missing
        // extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 16:
                    //详情页面返回Result OK刷新服务列表
                    String stringExtra = data.getStringExtra("ORDER_RESULT");
                    if ("isReject".equals(stringExtra)) {
                        refreshData();
                        OrdersRefreshBean ordersRefreshBean = new OrdersRefreshBean();
                        ordersRefreshBean.setOrdersRefresh(true);
                        EventBus.getDefault().post(ordersRefreshBean);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 取消订单操作
     *
     * @param mRepairSheetId
     */
    private void cancelOrder(int mRepairSheetId, int position) {
        // The loading dialog shown here is dismissed in both the result handler and the error
        // handler.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Sends the "Close" operation for the sheet id, with the location and other fields
            // passed as empty strings, zero or false.
            String s = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Close", "", "", 0, "", "", "", "", false);
            LogUtils.i(TAG, "==========取消订单========" + s);
            subscriber.onNext(s);
        }).map(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Only a non-null result with Code 1 refreshes the list and posts the refresh event;
            // any other outcome just dismisses the dialog.
            if (result != null) {
                if (result.Code == 1) {
                    refreshData();
                    //刷新其他调用这个接口的界面的数据
                    OrdersRefreshBean ordersRefreshBean = new OrdersRefreshBean();
                    ordersRefreshBean.setOrdersRefresh(true);
                    EventBus.getDefault().post(ordersRefreshBean);
                }
            }
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }


    /**
     * 出发接口
     *
     * @param view
     * @param position
     */
    @Override
    public void onReadyGoItemClick(View view, int position) {
        RepairOrders repairOrders = mRepairOrdersList.get(position);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            // getLastServiceLogId is passed as the lastEngineerId argument, and laDouble and
            // loDouble are the latest fix from BaiDuLocationListener.
            int lastEngineerId = repairOrders.getLastServiceLogId();
            LogUtils.i(TAG, "===repairSheetId==" + repairSheetId + "====lastEngineerId====" + lastEngineerId);
            setOutStart(repairSheetId, lastEngineerId + "", laDouble, loDouble, "Set Out");
        }
    }

    /**
     * 确认到达
     *
     * @param view
     * @param position
     */
    @Override
    public void onConfirmArriveItemClick(View view, int position) {
        RepairOrders repairOrders = mRepairOrdersList.get(position);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int lastEngineerId = repairOrders.getLastServiceLogId();
            LogUtils.i(TAG, "===repairSheetId==" + repairSheetId + "====lastEngineerId====" + lastEngineerId);
            // Reports "Arrive" through arriveLocation, which reads the coordinate fields when the
            // request runs.
            arriveLocation(repairSheetId, lastEngineerId + "", "Arrive");
        }
    }

    /**
     * Each fix overwrites laDouble and loDouble, so departure and arrival use the most recent
     * position received.
     */
    class BaiDuLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            laDouble = bdLocation.getLatitude();
            loDouble = bdLocation.getLongitude();
            LogUtils.i(TAG, "===laDouble====" + laDouble + "====loDouble===" + loDouble);
        }
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        // Options are set on a new LocationClientOption and applied at the end; this must run
        // after mLocationClient is created and before start is called.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；
        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setScanSpan(300000);//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);//可选，设置是否使用地址信息，默认false
//设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        // Keeps this setting false alongside the other options applied below.
        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程
        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false
        // Applies all options above; with the 300000 ms scan span, a new fix is requested every
        // five minutes after start.
        mLocationClient.setLocOption(option);
    }

    /**
     * 出发接口
     *
     * @param repairSheetId
     * @param lastEngineerId
     * @param latitude
     * @param longitude
     * @param type
     */
    private void setOutStart(int repairSheetId, String lastEngineerId, Double latitude, Double longitude, String type) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Longitude is passed before latitude, the same order arriveLocation uses.
            String s = BaoXiuNet.postServiceOrderFlowOperation(repairSheetId + "", type, "", "", 0, longitude + "", latitude + "", "", lastEngineerId, false);
            LogUtils.i(TAG, "==================" + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, Result.class)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // On Code 1, "Set Out" refreshes the list and notifies other screens, other types only
            // dismiss the dialog, and every type except "Location" then calls setOutService. Non-1
            // codes and errors only dismiss the dialog. onReadyGoItemClick passes "Set Out".
            if (result.Code == 1) {
                if (type.equals("Set Out")) {
                    LogUtils.i(TAG, "==========出发刷新=============serviceType===" + serviceType);
                    refreshData();
                    //刷新其他调用这个接口的界面的数据
                    OrdersRefreshBean ordersRefreshBean = new OrdersRefreshBean();
                    ordersRefreshBean.setOrdersRefresh(true);
                    EventBus.getDefault().post(ordersRefreshBean);
                } else {
                    cancelProgressDialog();
                }
                if (!type.equals("Location")) {
                    setOutService();
                }
            } else {
                cancelProgressDialog();
            }
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    /**
     * 到达
     *
     * @param repairSheetId
     */
    private void arriveLocation(int repairSheetId, String lastEngineerId, String arrive) {
        // The loading dialog is dismissed when the result or an error arrives.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The coordinates are read from the fields when the request runs, in longitude then
            // latitude order.
            String s = BaoXiuNet.postServiceOrderFlowOperation(repairSheetId + "", arrive, "", "", 0, loDouble + "", laDouble + "", "", lastEngineerId, false);
            LogUtils.i(TAG, "==================" + s);
            subscriber.onNext(s);
        }).map(s -> GsonUtils.parseGsonData(s, Result.class)).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // On Code 1 arriveService is called first, then the list refreshes and an
            // OrdersRefreshBean tells other screens to reload.
            if (result.Code == 1) {
                cancelProgressDialog();
                arriveService();
                refreshData();
                //刷新其他调用这个接口的界面的数据
                OrdersRefreshBean ordersRefreshBean = new OrdersRefreshBean();
                ordersRefreshBean.setOrdersRefresh(true);
                EventBus.getDefault().post(ordersRefreshBean);
                LogUtils.i(TAG, "=========到达刷新=========serviceType===" + serviceType);
            } else {
                cancelProgressDialog();
            }
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

}
