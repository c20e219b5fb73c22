/*
 * Shows repair service orders in a paged pull-to-refresh list whose header holds four status tabs,
 * and lets the user cancel orders, open them for review, or report setting out and arriving with
 * the device's latest location. The chosen tab is kept in serviceType: tab clicks, menu actions,
 * EventBus events and activity results all call autoRefresh on the refresh layout. Its refresh
 * listener runs refreshData, which turns serviceType into query filters through initParams and
 * then loads page 1 through initData, while load-more increments page and calls initData again.
 * The order list is handed to the adapter, and every network callback edits it on the main thread
 * before calling notifyDataSetChanged. A Baidu LocationClient keeps laDouble and loDouble current,
 * and the set-out and arrive requests send those coordinates.
 */
package com.soltebex.order_service.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.DensityUtil;
import com.soltebex.order_form2.bean.OnItemClickListener;
import com.soltebex.order_service.activity.OrderMessageSearchActivity;
import com.soltebex.order_service.activity.OrderReviewActivity;
import com.soltebex.order_service.adapter.ServiceManagerOrdersRlvAdapter;
import com.soltebex.order_service.bean.LocationEvent;
import com.soltebex.order_service.bean.OrdersRefreshBean;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.bean.ServiceOrdersCountBean;
import com.soltebex.order_service.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The adapter reports clicks on rows, on the review or cancel button, on its in-list header tabs
 * and on the set-out and arrive buttons back to this fragment; initRlvParams registers this as the
 * listener for each of them.
 */
public class ServiceManagerNewFragment extends BaseNewFragment implements OnItemClickListener, ServiceManagerOrdersRlvAdapter.OrderReviewOnClick,
        ServiceManagerOrdersRlvAdapter.OnServiceManagerHeadClickListener,
        ServiceManagerOrdersRlvAdapter.OnReadyToGoClickListener, ServiceManagerOrdersRlvAdapter.OnConfirmArrivalClickListener {
    private static final String TAG = "ServiceManagerNewFragment";

    /**
     * Values of serviceType. Each one picks the highlighted header tab in setTabStatus and the
     * status and completion filters in initParams.
     */
    public static final int   SERVICE_STATUS_TYPE_DISPATCH    = 0;
    public static final int   SERVICE_STATUS_TYPE_IN_SERVICE  = 1;
    public static final int   SERVICE_STATUS_TYPE_UNDONE      = 2;
    public static final int   SERVICE_STATUS_TYPE_COMPLETED   = 3;
    public static final int   SERVICE_STATUS_TYPE_ORDERS      = 4;
    public static final int   SERVICE_STATUS_TYPE_DJD         = 5;
    /**
     * Request code for OrderReviewActivity, checked again in onActivityResult.
     */
    public static final int   REQUEST_ORDER_REVIEW            = 16;
    /**
     * Sent as the page size with every list request; a page that comes back with no items disables
     * further load-more.
     */
    private static final int  pageSize                        = 20;
    /**
     * Key used for the fragment arguments and for the extra passed to the search activity.
     */
    public static final String SERVICE_STATUS_TYPE             = "SERVICE_STATUS_TYPE";//维修工单状态
    /**
     * Extra keys read by OrderReviewActivity; onClickOrderReview fills them from the tapped order.
     */
    public static final String REPAIR_SHEET_ID                          = "REPAIR_SHEET_ID";
    public static final String STATUS                                   = "STATUS";
    public static final String SUBSTATUS                        = "SUBSTATUS";
    public static final String ORDER_POSITION                   = "ORDER_POSITION";        //列表的position
    private Unbinder                           unbinder;
    @BindView(R.id.rlv_service_manager)
    RecyclerView                               rlvServiceManager;
    @BindView(R.id.sfl_service_manger)
    SmartRefreshLayout                         sflServiceManger;
    @BindView(R.id.tv_service_order_message_count)
    TextView                                   tvServiceOrderMessageCount;
    @BindView(R.id.line_service_order_message_count)
    View                                       lineServiceOrderMessageCount;
    @BindView(R.id.tv_service_order_message_left)
    TextView                                   tvServiceOrderMessageLeft;
    @BindView(R.id.tv_service_order_message_right)
    TextView                                   tvServiceOrderMessageRight;
    @BindView(R.id.ll_btn_service_order_message)
    LinearLayout                               llBtnServiceOrderMessage;
    @BindView(R.id.tv_all_service_orders_count)
    TextView                                   tvAllServiceOrdersCount;
    @BindView(R.id.line_all_service_orders)
    View                                       lineAllServiceOrders;
    @BindView(R.id.tv_all_service_orders_left)
    TextView                                   tvAllServiceOrdersLeft;
    @BindView(R.id.tv_all_service_orders_right)
    TextView                                   tvAllServiceOrdersRight;
    @BindView(R.id.ll_btn_all_service_orders)
    LinearLayout                               llBtnAllServiceOrders;
    @BindView(R.id.tv_un_service_orders_count)
    TextView                                   tvUnServiceOrdersCount;
    @BindView(R.id.line_un_service_orders)
    View                                       lineUnServiceOrders;
    @BindView(R.id.tv_un_service_orders_left)
    TextView                                   tvUnServiceOrdersLeft;
    @BindView(R.id.tv_un_service_orders_right)
    TextView                                   tvUnServiceOrdersRight;
    @BindView(R.id.ll_btn_un_service_orders)
    LinearLayout                               llBtnUnServiceOrders;
    @BindView(R.id.tv_already_service_orders_count)
    TextView                                   tvAlreadyServiceOrdersCount;
    @BindView(R.id.line_already_service_orders)
    View                                       lineAlreadyServiceOrders;
    @BindView(R.id.tv_already_service_orders_left)
    TextView                                   tvAlreadyServiceOrdersLeft;
    @BindView(R.id.tv_already_service_orders_right)
    TextView                                   tvAlreadyServiceOrdersRight;
    @BindView(R.id.ll_btn_already_service_orders)
    LinearLayout                               llBtnAlreadyServiceOrders;
    @BindView(R.id.ll_include_service_namager_tab_flow)
    LinearLayout                               llIncludeServiceNamagerTabFlow;
    /**
     * Created once, in the first call to initRlvParams.
     */
    private WrapLinearLayoutManager mServiceLayoutManager;
    private String                             mStatus;
    private String                             mIsCompleted;
    private String                             mAuthorityType;
    /**
     * The list handed to the adapter. Refresh and load-more change it in place and then call
     * notifyDataSetChanged, and every click handler indexes it by adapter position.
     */
    private ArrayList<RepairOrders> mRepairOrdersList       = new ArrayList<>();
    private ServiceManagerOrdersRlvAdapter     serviceManagerOrdersRlvAdapter;
    /**
     * Created in initView, configured by initLocation and started in initFragmentData.
     */
    public LocationClient mLocationClient            = null;
    /**
     * Starts at SERVICE_STATUS_TYPE_ORDERS until newInstance arguments or a tab click replace it;
     * initParams reads it on every refresh.
     */
    private int serviceType = 4;
    /**
     * One-based page number sent with the next list request; refreshData resets it to 1, load-more
     * increments it, and empty or failed pages step it back.
     */
    private int                                page                         = 1;
    /**
     * Ensures only the first time the fragment becomes visible starts an automatic refresh,
     * whether that happens in initFragmentData or in setUserVisibleHint.
     */
    private boolean mIsFirst          = true;
    private boolean mIsVisibleToUser;
    /**
     * Latest longitude and latitude stored by BaiDuLocationListener. They stay null until the
     * first location result arrives.
     */
    private Double                             loDouble;
    private Double                             laDouble;
    /**
     * Built once in initData and subscribed again for every page. Its lambda reads the query
     * fields only when it is subscribed.
     */
    private Observable<Result<PageData<RepairOrders>>> mUserServiceStatusTypeFragment;
    SparseArray<Subscription> mSparseArray = new SparseArray<>();

    /**
     * The requested type goes into the arguments bundle, and onCreate reads it back from there.
     */
    public static ServiceManagerNewFragment newInstance(int serviceType) {
        ServiceManagerNewFragment serviceManagerFragment = new ServiceManagerNewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SERVICE_STATUS_TYPE, serviceType);
        serviceManagerFragment.setArguments(bundle);
        return serviceManagerFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment never receives onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            // When there are no arguments, serviceType keeps its default of
            // SERVICE_STATUS_TYPE_ORDERS.
            serviceType = getArguments().getInt(SERVICE_STATUS_TYPE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first so that items added by the host activity or by other fragments
        // do not pile up next to the inflated ones.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        // The shared menu resource also defines add and QR-code actions, and this screen hides
        // both.
        menu.findItem(R.id.action_add).setVisible(false);
        menu.findItem(R.id.action_qr_code).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // autoRefresh triggers the refresh listener set in initRlvParams, so the list reloads
            // through the same path as a pull-down.
            case R.id.action_refresh:
                if (sflServiceManger != null) {
                    sflServiceManger.autoRefresh();
                }
                break;
            case R.id.action_search:
                Intent intent = new Intent(getActivity(), OrderMessageSearchActivity.class);
                // The search screen is told which status type the list currently shows.
                intent.putExtra(SERVICE_STATUS_TYPE, serviceType);
                startActivity(intent);
                break;
            case R.id.action_add:
            // Hidden items are still consumed here so they never reach the superclass.
            case R.id.action_qr_code:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The map SDK is initialised before the LocationClient is created from the same activity.
        SDKInitializer.initialize(getActivity());
        mLocationClient = new LocationClient(getActivity());
        View view                = inflater.inflate(R.layout.fragment_service_manager_new, container, false);
        unbinder                 = ButterKnife.bind(this, view);
        // Registration is needed to receive the LocationEvent and OrdersRefreshBean subscribers
        // below; onDetach removes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    protected void initFragmentData() {
        // Options must be applied before start, and the listener is registered before start so the
        // first result is not missed.
        initLocation();
        // 注册位置监听
        mLocationClient.registerLocationListener(new BaiDuLocationListener());
        mLocationClient.start();
        // The refresh and load-more listeners are installed here, so any later autoRefresh call
        // reaches refreshData.
        initRlvParams();
        //在第一次可见的情况下直接刷新
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (sflServiceManger != null) {
                sflServiceManger.autoRefresh();
            }
        }
        LogUtils.i(TAG, "===initFragmentData====serviceType=====" + serviceType + "======mIsFirst====" + mIsFirst + "====mIsVisibleToUser==" + mIsVisibleToUser);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {//ViewPager情况下使用
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==serviceType====" + serviceType);
        mIsVisibleToUser = isVisibleToUser;
        // When this hint arrives before the view exists, sflServiceManger is still null and
        // mIsFirst stays true, so initFragmentData does the first refresh instead.
        if (isVisibleToUser && mIsFirst && sflServiceManger != null) {
            mIsFirst = false;
            sflServiceManger.autoRefresh();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroyView();
    }

    /**
     * Only a fragment showing the dispatch tab acts on this event. AppGlobal.isSetOut chooses
     * between reporting a set-out and reporting an arrival for the event's repair sheet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LocationEvent event) {
        int repairSheetId = event.getRepairSheetId();
        String lastServiceLogId = event.getLastServiceLogId();
        LogUtils.i(TAG, "==================" + repairSheetId);
        boolean isFirst = event.isFirst();
        if (AppGlobal.isSetOut) {
            LogUtils.i(TAG, "==================出发=====serviceType===" + serviceType);
            switch (serviceType) {
                case 0:
                    LogUtils.i(TAG, "==================出发====serviceType====" + serviceType + "====repairSheetId====" + repairSheetId);
                    // EventBus hands the same event object to every subscriber. Clearing the flag
                    // on it means only the first fragment that handles it sends the request.
                    if (isFirst) {
                        event.setFirst(false);
                        // setOutStart shows no dialog of its own, so one is opened here. It is
                        // closed by the refresh that follows a successful set-out, or by
                        // setOutStart's failure branches.
                        showMyDialog(false, getString(R.string.loading));
                        setOutStart(repairSheetId, lastServiceLogId, laDouble, loDouble, "Set Out");
                    }
                    break;
                default:
                    break;
            }
            LogUtils.i(TAG, "==================出发===serviceType=====" + serviceType);
        } else {
            LogUtils.i(TAG, "==================到达=====serviceType===" + serviceType);
            switch (serviceType) {
                case 0:
                    // arriveLocation opens its own loading dialog, so none is shown here.
                    if (isFirst) {
                        event.setFirst(false);
                        arriveLocation(repairSheetId, lastServiceLogId, "Arrive");
                    }
                    LogUtils.i(TAG, "==================到达====serviceType====" + serviceType + "======repairSheetId==" + repairSheetId);
                    break;
                default:
                    break;
            }
            LogUtils.i(TAG, "==================到达====serviceType====" + serviceType + "======repairSheetId==" + repairSheetId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrdersRefreshBean ordersRefreshBean) {
        // The refresh happens only when the bean's flag is set; a null bean or a false flag is
        // ignored.
        if (ordersRefreshBean != null && ordersRefreshBean.isOrdersRefresh()) {
            //调用刷新
            if (sflServiceManger != null) {
                sflServiceManger.autoRefresh();
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        RepairOrders repairOrders = mRepairOrdersList.get(position);
        if (repairOrders != null) {
            switch (serviceType) {
                case SERVICE_STATUS_TYPE_DISPATCH:
                case SERVICE_STATUS_TYPE_ORDERS:
                    break;
                case SERVICE_STATUS_TYPE_IN_SERVICE:
                case SERVICE_STATUS_TYPE_UNDONE:
                case SERVICE_STATUS_TYPE_COMPLETED:
                case SERVICE_STATUS_TYPE_DJD:
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClickOrderReview(View view, int position, boolean isCancelOrder) {
        // The adapter uses one callback for both cancel and review; isCancelOrder tells them
        // apart.
        if (isCancelOrder) {
            cancelOrder(mRepairOrdersList.get(position).getRepairSheetId(), position);
        } else {
            //维修单号菜单
            RepairOrders repairOrders = mRepairOrdersList.get(position);
            int repairSheetId = repairOrders.getRepairSheetId();
            Intent intent = new Intent(getActivity(), OrderReviewActivity.class);
            intent.putExtra(REPAIR_SHEET_ID, repairSheetId);
            intent.putExtra(ORDER_POSITION, position);
            intent.putExtra(STATUS, repairOrders.getStatus());
            intent.putExtra(SUBSTATUS, repairOrders.getSubStatus());
            intent.putExtra("REVIEW_TYPE", repairOrders.getRepairSheetType());
            // The result returns to onActivityResult under REQUEST_ORDER_REVIEW, and a rejection
            // there reloads the list.
            startActivityForResult(intent, REQUEST_ORDER_REVIEW);
        }
    }

    /**
     * 取消订单
     *
     * @param mRepairSheetId
     * @param position
     */
    private void cancelOrder(int mRepairSheetId, int position) {
        // Sends a "Close" flow operation for the order on an IO thread and parses the reply on the
        // main thread. Only a reply with Code 1 reloads the list, and the loading dialog is
        // dismissed whether the call succeeds, returns another code, or throws.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Close", "", "", 0, "", "", "", "", false);
            LogUtils.i(TAG, "==========取消订单========" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.Code == 1) {
                        if (sflServiceManger != null) {
                            sflServiceManger.autoRefresh();
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Header tabs drawn inside the list by the adapter report here. They map to the same tab
     * values as the floating strip handled in onViewClicked.
     */
    @Override
    public void onHeadViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_service_order_message://订单信息
                setTabStatus(SERVICE_STATUS_TYPE_ORDERS);
                break;
            case R.id.ll_btn_all_service_orders://所有
                setTabStatus(SERVICE_STATUS_TYPE_DISPATCH);
                break;
            case R.id.ll_btn_un_service_orders://待完成
                setTabStatus(SERVICE_STATUS_TYPE_UNDONE);
                break;
            case R.id.ll_btn_already_service_orders://已完成
                //调用网络刷新页面
                setTabStatus(SERVICE_STATUS_TYPE_COMPLETED);
                break;
        }
    }

    /**
     * serviceType is changed before the refresh so that initParams builds its filters for the new
     * tab. Each of the four known tabs gets selected text, a red count and a visible underline
     * while the other three are reset. Any other value leaves the tab visuals as they were but
     * still reloads the list.
     */
    public void setTabStatus(int serviceStatusTypeOrders) {//头部分的切换
        serviceType = serviceStatusTypeOrders;
        switch (serviceStatusTypeOrders) {
            case SERVICE_STATUS_TYPE_DISPATCH:
                tvServiceOrderMessageLeft.setSelected(false);
                tvServiceOrderMessageRight.setSelected(false);
                tvServiceOrderMessageCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineServiceOrderMessageCount.setVisibility(View.INVISIBLE);
                tvAllServiceOrdersLeft.setSelected(true);
                tvAllServiceOrdersRight.setSelected(true);
                tvAllServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineAllServiceOrders.setVisibility(View.VISIBLE);
                tvUnServiceOrdersLeft.setSelected(false);
                tvUnServiceOrdersRight.setSelected(false);
                tvUnServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineUnServiceOrders.setVisibility(View.INVISIBLE);
                tvAlreadyServiceOrdersLeft.setSelected(false);
                tvAlreadyServiceOrdersRight.setSelected(false);
                tvAlreadyServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAlreadyServiceOrders.setVisibility(View.INVISIBLE);
                break;
            case SERVICE_STATUS_TYPE_ORDERS:
                tvServiceOrderMessageLeft.setSelected(true);
                tvServiceOrderMessageRight.setSelected(true);
                tvServiceOrderMessageCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineServiceOrderMessageCount.setVisibility(View.VISIBLE);
                tvAllServiceOrdersLeft.setSelected(false);
                tvAllServiceOrdersRight.setSelected(false);
                tvAllServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAllServiceOrders.setVisibility(View.INVISIBLE);
                tvUnServiceOrdersLeft.setSelected(false);
                tvUnServiceOrdersRight.setSelected(false);
                tvUnServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineUnServiceOrders.setVisibility(View.INVISIBLE);
                tvAlreadyServiceOrdersLeft.setSelected(false);
                tvAlreadyServiceOrdersRight.setSelected(false);
                tvAlreadyServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAlreadyServiceOrders.setVisibility(View.INVISIBLE);
                break;
            case SERVICE_STATUS_TYPE_UNDONE:
                tvServiceOrderMessageLeft.setSelected(false);
                tvServiceOrderMessageRight.setSelected(false);
                tvServiceOrderMessageCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineServiceOrderMessageCount.setVisibility(View.INVISIBLE);
                tvAllServiceOrdersLeft.setSelected(false);
                tvAllServiceOrdersRight.setSelected(false);
                tvAllServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAllServiceOrders.setVisibility(View.INVISIBLE);
                tvUnServiceOrdersLeft.setSelected(true);
                tvUnServiceOrdersRight.setSelected(true);
                tvUnServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineUnServiceOrders.setVisibility(View.VISIBLE);
                tvAlreadyServiceOrdersLeft.setSelected(false);
                tvAlreadyServiceOrdersRight.setSelected(false);
                tvAlreadyServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAlreadyServiceOrders.setVisibility(View.INVISIBLE);
                break;
            case SERVICE_STATUS_TYPE_COMPLETED:
                tvServiceOrderMessageLeft.setSelected(false);
                tvServiceOrderMessageRight.setSelected(false);
                tvServiceOrderMessageCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineServiceOrderMessageCount.setVisibility(View.INVISIBLE);
                tvAllServiceOrdersLeft.setSelected(false);
                tvAllServiceOrdersRight.setSelected(false);
                tvAllServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineAllServiceOrders.setVisibility(View.INVISIBLE);
                tvUnServiceOrdersLeft.setSelected(false);
                tvUnServiceOrdersRight.setSelected(false);
                tvUnServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
                lineUnServiceOrders.setVisibility(View.INVISIBLE);
                tvAlreadyServiceOrdersLeft.setSelected(true);
                tvAlreadyServiceOrdersRight.setSelected(true);
                tvAlreadyServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineAlreadyServiceOrders.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Changing tabs always reloads the list from page 1 through the refresh listener.
        if (sflServiceManger != null) {
            sflServiceManger.autoRefresh();
        }
    }

    @Override
    public void onReadyGoItemClick(View view, int position) {
        //确认出发
        RepairOrders repairOrders = mRepairOrdersList.get(position);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int lastEngineerId = repairOrders.getLastServiceLogId();
            LogUtils.i(TAG, "===repairSheetId==" + repairSheetId + "====lastEngineerId====" + lastEngineerId);
            // The order's last service log id is sent as text, along with whatever coordinates the
            // location listener stored last.
            setOutStart(repairSheetId, lastEngineerId + "", laDouble, loDouble, "Set Out");
        }
    }

    @Override
    public void onConfirmArriveItemClick(View view, int position) {
        //确认到达
        RepairOrders repairOrders = mRepairOrdersList.get(position);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int lastEngineerId = repairOrders.getLastServiceLogId();
            LogUtils.i(TAG, "===repairSheetId==" + repairSheetId + "====lastEngineerId====" + lastEngineerId);
            // arriveLocation opens the loading dialog itself, then refreshes the list on success.
            arriveLocation(repairSheetId, lastEngineerId + "", "Arrive");
        }
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        /* 接口类型，默认高精度 */
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        /* 设置定位结果类型 */
        option.setCoorType("bd09ll");
        /* 设置发起定位请求的间隔，若为0，则定位结束后不在进行定位，默认为 0，若设置非0，需设置1000ms以上才有效 */
        int span = 5 * 60 * 1000;
        // 5 × 60 × 1000 = 300000 ms, which means a new location request every five minutes;
        // setLocationNotify can also deliver results between those requests.
        option.setScanSpan(span);
        /* 标识是否需要地址信息 */
        option.setIsNeedAddress(true);
        /* 标识是否需要使用gps信息 */
        option.setOpenGps(true);
        /* 标识是否需要位置变化时的定位回调 */
        option.setLocationNotify(true);
        /* 设置是否在stop的时候杀死定位进程 */
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * Clamps the target to the last row. For example, with 3 orders and position 5 it scrolls to
     * index 2, and with an empty list it does nothing.
     */
    public void resetCurrentPosition(int position) {
        if (mRepairOrdersList.size() != 0) {
            if (position < mRepairOrdersList.size()) {
                rlvServiceManager.smoothScrollToPosition(position);
            } else {
                rlvServiceManager.smoothScrollToPosition(mRepairOrdersList.size() - 1);
            }
        }
    }

    private void initRlvParams() {
        // The layout manager and the adapter are created only once, so calling this again reuses
        // them.
        if (mServiceLayoutManager == null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlvServiceManager.setLayoutManager(mServiceLayoutManager);
        }
        rlvServiceManager.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10), 0, ScreenUtils.dip2px(getActivity(), 10)));
        if (serviceManagerOrdersRlvAdapter == null) {
            // The adapter receives the list by reference, along with the serviceType in effect at
            // creation time, and is told to draw a header row.
            serviceManagerOrdersRlvAdapter = new ServiceManagerOrdersRlvAdapter(mRepairOrdersList, serviceType, mContext);
            serviceManagerOrdersRlvAdapter.setHasHead(true);
            rlvServiceManager.setAdapter(serviceManagerOrdersRlvAdapter);
        }
        // The listeners are assigned again on every call, so they always point at this fragment.
        serviceManagerOrdersRlvAdapter.setOnItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnClickOrderReview(this);
        serviceManagerOrdersRlvAdapter.setOnServiceManagerHeadClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnReadyToGoClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnConfirmArrivalClickListener(this);
        setRlvScrollListener();
        //下拉刷新
        sflServiceManger.setOnRefreshListener(refreshLayout -> {
            showMyDialog(false, getString(R.string.loading));
            refreshData();
        });
        // Load-more requests the next page with the filters left by the last initParams call; a
        // page that fails or comes back empty steps page back again.
        sflServiceManger.setOnLoadmoreListener(refreshLayout -> {
            page++;
            initData();
        });
    }

    private void setRlvScrollListener() {
        // Makes the floating tab strip act as a sticky header: it is hidden while the list's own
        // header row sits under the probe point, and shown once a normal row has taken its place.
        rlvServiceManager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The probe point is the horizontal centre of the strip, 40dp plus 5px below the
                // top of the list.
                View childViewSiick = recyclerView.findChildViewUnder(llIncludeServiceNamagerTabFlow.getMeasuredWidth() / 2, DensityUtil.dip2px(getContext(), 40) + 5);
                if (childViewSiick != null) {
                    String childViewSiickTag = (String) childViewSiick.getTag();
                    LogUtils.d(TAG, "==========childViewSiickTag======" + childViewSiickTag);
                    // A child tagged "head" is the adapter's header. When the floating strip is
                    // hidden here, the adapter is given the current serviceType through setOutTab.
                    if (TextUtils.equals("head", childViewSiickTag)) {
                        if (llIncludeServiceNamagerTabFlow.getVisibility() == View.VISIBLE) {
                            llIncludeServiceNamagerTabFlow.setVisibility(View.GONE);
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.setOutTab(serviceType);
                            }
                        }
                    } else {
                        if (llIncludeServiceNamagerTabFlow.getVisibility() == View.GONE) {
                            llIncludeServiceNamagerTabFlow.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // When no child sits under the probe point, the strip is hidden as well.
                    if (llIncludeServiceNamagerTabFlow.getVisibility() == View.VISIBLE) {
                        llIncludeServiceNamagerTabFlow.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the review screen with ORDER_RESULT equal to "isReject" reloads the
        // list; every other outcome leaves it as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ORDER_REVIEW:
                    String result = data.getStringExtra("ORDER_RESULT");
                    if ("isReject".equals(result)) {
                        if (sflServiceManger != null) {
                            //重新请求
                            sflServiceManger.autoRefresh();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * ButterKnife sends clicks on the floating tab strip here. The ids match the header tabs
     * handled in onHeadViewClick, so both lead to the same setTabStatus call.
     */
    @OnClick({R.id.ll_btn_service_order_message, R.id.ll_btn_all_service_orders, R.id.ll_btn_un_service_orders, R.id.ll_btn_already_service_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_service_order_message://订单信息
                setTabStatus(SERVICE_STATUS_TYPE_ORDERS);
                break;
            case R.id.ll_btn_all_service_orders://所有
                setTabStatus(SERVICE_STATUS_TYPE_DISPATCH);
                break;
            case R.id.ll_btn_un_service_orders://待完成
                setTabStatus(SERVICE_STATUS_TYPE_UNDONE);
                break;
            case R.id.ll_btn_already_service_orders://已完成
                //调用网络刷新页面
                setTabStatus(SERVICE_STATUS_TYPE_COMPLETED);
                break;
        }
    }

    /**
     * initParams must come before initData, because initData's request reads the filters when it
     * is subscribed.
     */
    private void refreshData() {
        initParams();
        page = 1;
        if (sflServiceManger != null) {
            // Re-enables load-more, which an earlier empty page may have switched off.
            sflServiceManger.setLoadmoreFinished(false);
        }
        if (mRepairOrdersList.size() != 0) {
            // Clearing the list and notifying at once removes the old tab's rows while the new
            // page loads.
            mRepairOrdersList.clear();
        }
        LogUtils.i(TAG, "result" + "-----------刷新==------------");
        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
        }
        initData();
        // The status counts are fetched only when the adapter draws a header.
        if (serviceManagerOrdersRlvAdapter.isHasHead()) {
            getServiceStatusCount();
        }
    }

    /**
     * 初始化请求参数
     */
    private void initParams() {
        // Both filters are reset first, so a serviceType outside the listed cases sends empty
        // status and completion values.
        mStatus = "";
        mIsCompleted = "";
        switch (serviceType) {
            case SERVICE_STATUS_TYPE_DISPATCH:
                mStatus = "102";
                mIsCompleted = "";
                break;
            case SERVICE_STATUS_TYPE_IN_SERVICE:
                mStatus = "102";
                mIsCompleted = "";
                break;
            // UNDONE and COMPLETED send the same status code and differ only in the completion
            // flag: "false" for UNDONE, "true" for COMPLETED.
            case SERVICE_STATUS_TYPE_UNDONE:
                mStatus = "201";
                mIsCompleted = "false";
                break;
            case SERVICE_STATUS_TYPE_COMPLETED:
                mStatus = "201";
                mIsCompleted = "true";
                break;
            case SERVICE_STATUS_TYPE_ORDERS:
                mStatus = "101";
                mIsCompleted = "";
                break;
            case SERVICE_STATUS_TYPE_DJD:
                mStatus = "";
                mIsCompleted = "";
                break;
        }
        // The authority type is the same for every tab.
        mAuthorityType = "1";
    }

    /**
     * 请求数据
     */
    private void initData() {
        // The observable is built once. Its lambda reads mStatus, mIsCompleted, mAuthorityType and
        // page each time it is subscribed, so every load uses the current values.
        if (mUserServiceStatusTypeFragment == null) {
            mUserServiceStatusTypeFragment = Observable.<String>create(subscriber -> {
                String str = BaoXiuNet.getSyncOrderMessageListStr("", "", "0", mStatus, mIsCompleted, mAuthorityType, page + "", pageSize + "");
                LogUtils.i(TAG, "result" + "-----------------------" + str);
                // An empty reply completes without emitting anything, so only the completion
                // callback at the end runs; it stops both indicators and closes the dialog.
                if (TextUtils.isEmpty(str)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(str);
                }
            }).map(s -> {
                Result<PageData<RepairOrders>> result = GsonUtils.parsePageListGsonData(s, RepairOrders.class);
                return result;
            });
        }
        // debounce delivers the parsed page only after one quiet second.
        mUserServiceStatusTypeFragment
                .debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(pageDataResult -> {
                    cancelProgressDialog();
                    // Code 1 is the only success value. Any other code, or a reply that fails to
                    // parse into null, takes the else branch.
                    if (pageDataResult != null && pageDataResult.Code == 1) {
                        LogUtils.i(TAG, pageDataResult.toString());
                        if (sflServiceManger != null) {
                            // On page 1 the list is cleared again here, in case load-more rows
                            // were added while the refresh was in flight.
                            if (page == 1) {
                                mRepairOrdersList.clear();
                                sflServiceManger.finishRefresh();
                            }
                            // An empty page marks the end. Load-more is switched off until
                            // refreshData turns it back on, and page is stepped back. For example,
                            // page 3 arriving empty leaves page at 2.
                            if (pageDataResult.Data == null || pageDataResult.Data.Data.size() == 0) {
                                sflServiceManger.setLoadmoreFinished(true);
                                sflServiceManger.finishLoadmore(true);
                                if (page == 1) {
                                    resetCurrentPosition(0);
                                }
                                page--;
                            } else {
                                mRepairOrdersList.addAll(pageDataResult.Data.Data);
                                sflServiceManger.finishLoadmore(true);
                                if (page == 1) {
                                    resetCurrentPosition(0);
                                }
                            }
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // A failed first page leaves the list empty instead of showing the
                        // previous tab's rows; a failed later page keeps the rows already loaded.
                        if (page == 1) {
                            mRepairOrdersList.clear();
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            }
                        }
                        page--;
                        finishRefresh();
                    }
                }, throwable -> {
                    // Stepping back lets the next load-more retry the same page. For example, if
                    // the request for page 3 throws, page returns to 2 and the next load-more asks
                    // for 3 again.
                    page--;
                    finishRefresh();
                    cancelProgressDialog();
                    if (serviceManagerOrdersRlvAdapter != null) {
                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                    }
                    throwable.printStackTrace();
                }, () -> {
                    page--;
                    finishRefresh();
                    cancelProgressDialog();
                    if (serviceManagerOrdersRlvAdapter != null) {
                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Stops both the refresh and the load-more indicators, because the caller may be in either
     * state. The null check covers callbacks that arrive after the views are gone.
     */
    private void finishRefresh() {
        if (sflServiceManger != null) {
            sflServiceManger.finishLoadmore();
            sflServiceManger.finishRefresh();
        }
    }

    /**
     * 获取数量统计
     */
    private void getServiceStatusCount() {
        Observable.create(subscriber -> {
            String str = BaoXiuNet.getServiceOrdersCount("", "", 0);
            LogUtils.i(TAG, "=========str=======" + str);
            // An empty reply completes without emitting, so map never receives an empty string.
            if (TextUtils.isEmpty(str)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(str);
            }
        }).map(s -> {
            Result<ServiceOrdersCountBean> result = GsonUtils.parseGsonData((String) s, ServiceOrdersCountBean.class);
            return result;
        }).compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                            if (result != null && result.Code == 1) {
                                ServiceOrdersCountBean data = result.Data;
                            }
                        }, throwable -> throwable.printStackTrace()
                );

    }

    /**
     * Posts a flow operation of the given type with longitude before latitude, both turned into
     * text. On Code 1, a "Set Out" reloads the list and that refresh closes the dialog, while
     * other types close it directly. Every type except "Location" also notifies the host activity,
     * which must be an AutoLoginAppCompatAty for the cast to hold.
     */
    private void setOutStart(int repairSheetId, String lastServiceLogId, Double laDouble, Double loDouble, String type) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(repairSheetId + "", type, "", "", 0, loDouble + "", laDouble + "", "", lastServiceLogId, false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result result = GsonUtils.parseGsonData(s, Result.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.Code == 1) {
                        if (type.equals("Set Out")) {
                            LogUtils.i(TAG, "==========出发刷新=============serviceType===" + serviceType);
                            refreshData();
                        } else {
                            cancelProgressDialog();
                        }
                        // The type is checked again separately, so the activity call runs for both
                        // "Set Out" and other non-location types.
                        if (!type.equals("Location")) {
                            ((AutoLoginAppCompatAty) getActivity()).setOutService();
                        }
                    } else {
                        cancelProgressDialog();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void locationStart(int repairSheetId, String lastServiceLogId) {
        Subscriber<Long> subscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                sendLocationInfo(repairSheetId, lastServiceLogId + "", loDouble, laDouble, "Location");
            }
        };
        Subscription subscribe = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        mSparseArray.put(repairSheetId, subscribe);
        LogUtils.i(TAG, "==================" + mSparseArray.size() + "=====repairSheetId=====" + repairSheetId);
    }

    private void sendLocationInfo(int repairSheetId, String lastServiceLogId, double lon, double lat, String type) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(repairSheetId + "", type, "", "", 0, lon + "", lat + "", "", lastServiceLogId, false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result result = GsonUtils.parseGsonData(s, Result.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.i(TAG, "=========result==" + result.toString());
                    if (result.Code == 1) {
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "=========上传位置失败====" + throwable.toString());
                });
    }

    /**
     * Opens the loading dialog, then posts the arrive operation with the stored coordinates. On
     * Code 1 it notifies the host activity and reloads the list, and the reload closes the dialog;
     * on any other code or an error it closes the dialog itself.
     */
    private void arriveLocation(int repairSheetId, String lastServiceLogId, String arrive) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(repairSheetId + "", arrive, "", "", 0, loDouble + "", laDouble + "", "", lastServiceLogId, false);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                .map(s -> {
                    Result result = GsonUtils.parseGsonData(s, Result.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.Code == 1) {
                        ((AutoLoginAppCompatAty) getActivity()).arriveService();
                        refreshData();
                        LogUtils.i(TAG, "=========到达刷新=========serviceType===" + serviceType);
                    } else {
                        cancelProgressDialog();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Receives results from the LocationClient started in initFragmentData. It only records the
     * latest latitude and longitude; the set-out and arrive requests read them later.
     */
    class BaiDuLocationListener implements BDLocationListener {
        /**
         * 接收异步返回的定位结果，参数是BDLocation类型参数
         *
         * @param location
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            laDouble = location.getLatitude();
            loDouble = location.getLongitude();
        }
    }

}
