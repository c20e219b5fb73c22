/*
 * Shows an engineer's service orders as a paged list, with four status tabs that filter it and a
 * header that carries a count for each status. Every refresh runs the same chain. The
 * pull-to-refresh listener calls refreshData, which resets the query fields and the page. It then
 * calls getServiceStatusCount, which fills the tab counts and on success calls initData to fetch
 * one page of orders. That page goes into mRepairOrdersList, the list the adapter draws from. Tab
 * clicks, menu actions, EventBus events and visibility changes all trigger autoRefresh, which
 * re-enters this chain. Taps on list items route to a receive, audit-report or evaluation screen,
 * chosen by the order's type and status.
 */
package com.soltebex.engneer_service.frag;

import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.act.EngneerAuditReportServiceOrdersInstallDebugAct;
import com.soltebex.engneer_service.act.EngneerAuditReportServiceOrdersMaintenanceAct;
import com.soltebex.engneer_service.act.EngneerAuditReportServiceOrdersRepairAct;
import com.soltebex.engneer_service.act.EngneerEvaluationAct;
import com.soltebex.engneer_service.act.EngneerGensetDetailRealstatusAct;
import com.soltebex.engneer_service.act.EngneerReceiveServiceOrdersInstallDebugAct;
import com.soltebex.engneer_service.act.EngneerReceiveServiceOrdersMaintenanceAct;
import com.soltebex.engneer_service.act.EngneerReceiveServiceOrdersRepairAct;
import com.soltebex.engneer_service.act.EngneerServiceOrdersSearchAct;
import com.soltebex.engneer_service.adapter.EngneerServiceOrdersRlvAdapter;
import com.soltebex.engneer_service.bean.EngneerServiceOrdersRefreshBean;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.common.utils.DensityUtil;
import com.soltebex.order_service.adapter.ServiceManagerOrdersRlvAdapter;
import com.soltebex.order_service.bean.OrdersRefreshBean;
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
import rx.functions.Action1;

/**
 * The adapter calls back into this fragment for four things: a click on a header tab, a tap on an
 * order, a tap on its detail area and a tap on its evaluate button; initRlvParams registers all
 * four.
 */
public class EngneerServiceOrdersListFrag extends BaseNewFragment implements ServiceManagerOrdersRlvAdapter.OnServiceManagerHeadClickListener,
                                                                                    EngneerServiceOrdersRlvAdapter.OnServiceOrdersItemClickListener,
                                                                                    EngneerServiceOrdersRlvAdapter.OnServiceOrderDetailClickListener,
                                                                                    EngneerServiceOrdersRlvAdapter.OnServiceOrdersEvaluateClickListener
{

    Unbinder            unbinder;
    private static final String TAG                   = "EngneerServiceOrdersListFrag";
    /**
     * Tab identifiers; the same int is stored in serviceType, turned into query values by
     * initParams and passed to the adapter and the search screen.
     */
    public static final int     SERVICE_STATUS_TYPE_DISPATCH   = 0;
    //已完成
    public static final int SERVICE_STATUS_TYPE_COMPLETED = 3;
    /**
     * No tab in setTabStatus selects this value; initParams maps it to the same query values as
     * SERVICE_STATUS_TYPE_DISPATCH.
     */
    public static final int SERVICE_STATUS_TYPE_IN_SERVICE = 1;
    //未完成
    public static final int SERVICE_STATUS_TYPE_UNDONE = 2;
    //消息
    public static final int SERVICE_STATUS_TYPE_ORDERS = 4;

    public static final int    REQUEST_ORDER_REVIEW                    = 0x00000010;
    /**
     * SERVICE_STATUS_TYPE is both the argument key that newInstance writes and onCreate reads, and
     * the extra handed to the search activity.
     */
    public static final String REPAIR_SHEET_ID                         = "REPAIR_SHEET_ID";
    public static final String SERVICE_STATUS_TYPE                     = "SERVICE_STATUS_TYPE";
    public static final String ORDER_POSITION                          = "ORDER_POSITION";
    public static final String STATUS = "STATUS";
    public static final String SUBSTATUS = "SUBSTATUS";

    /**
     * Query values that initParams fills from serviceType; the request lambda in initData reads
     * them each time it is subscribed, so they must be set before initData runs.
     */
    private String mStatus;
    private String mIsCompleted;
    private String mAuthorityType;

    private WrapLinearLayoutManager                     mServiceLayoutManager;
    /**
     * The adapter is built on this same instance, so the code clears and appends to it in place
     * and then calls notifyDataSetChanged; replacing the reference would leave the adapter on the
     * old list.
     */
    private ArrayList<RepairOrders>                     mRepairOrdersList            = new ArrayList<>();
    private EngneerServiceOrdersRlvAdapter              serviceManagerOrdersRlvAdapter;
    /**
     * Built once and then reused; the lambda inside reads page, mStatus and mIsCompleted at
     * subscribe time, so each later subscription sends the current values rather than the ones
     * from when it was built.
     */
    private Observable<Result<PageData<RepairOrders>>>  mUserServiceStatusTypeFragment;
    //默认显示工单消息
    private int                                         serviceType                  = SERVICE_STATUS_TYPE_ORDERS;
    /**
     * A 1-based page number. Load-more raises it, refreshData resets it to 1, and initData lowers
     * it again when a page comes back empty or the request fails, so the next load-more asks for
     * the same page once more.
     */
    private int                                         page                         = 1;
    /**
     * Page size sent to the server as the string "10".
     */
    private static final int                            pageSize                     = 10;
    /**
     * Ensures the first automatic refresh happens once, from whichever of setUserVisibleHint or
     * initFragmentData reaches it first while the fragment is visible.
     */
    private boolean                                     mIsFirst                     = true;
    /**
     * The last value passed to setUserVisibleHint; initFragmentData reads it to decide whether to
     * load at once.
     */
    private boolean mIsVisibleToUser;
    /**
     * Set from an EngneerServiceOrdersRefreshBean event, acted on in onResume and reset in
     * onPause, so one event causes at most one refresh on return.
     */
    private boolean mIsShowRefesh = false;

    /**
     * The tab index carried by the latest EngneerServiceOrdersRefreshBean.
     */
    private int pageIndex = 0;

    /**
     * Floating tab bar views. Each of the four tabs has a left and a right TextView whose selected
     * state setTabStatus flips, a count TextView whose colour changes, an underline View shown
     * only for the active tab, and a clickable LinearLayout.
     */
    @BindView(R.id.tv_service_order_message_right)
    TextView     tvServiceOrderMessageRight;
    @BindView(R.id.tv_service_order_message_left)
    TextView     tvServiceOrderMessageLeft;
    @BindView(R.id.tv_service_order_message_count)
    TextView     tvServiceOrderMessageCount;
    @BindView(R.id.line_service_order_message_count)
    View         lineServiceOrderMessageCount;
    @BindView(R.id.ll_btn_service_order_message)
    LinearLayout llBtnServiceOrderMessage;

    @BindView(R.id.tv_all_service_orders_right)
    TextView     tvAllServiceOrdersRight;
    @BindView(R.id.tv_all_service_orders_left)
    TextView     tvAllServiceOrdersLeft;
    @BindView(R.id.tv_all_service_orders_count)
    TextView     tvAllServiceOrdersCount;
    @BindView(R.id.line_all_service_orders)
    View         lineAllServiceOrders;
    @BindView(R.id.ll_btn_all_service_orders)
    LinearLayout llBtnAllServiceOrders;

    @BindView(R.id.tv_un_service_orders_right)
    TextView     tvUnServiceOrdersRight;
    @BindView(R.id.tv_un_service_orders_left)
    TextView     tvUnServiceOrdersLeft;
    @BindView(R.id.tv_un_service_orders_count)
    TextView     tvUnServiceOrdersCount;
    @BindView(R.id.line_un_service_orders)
    View         lineUnServiceOrders;
    @BindView(R.id.ll_btn_un_service_orders)
    LinearLayout llBtnUnServiceOrders;

    @BindView(R.id.tv_already_service_orders_count)
    TextView     tvAlreadyServiceOrdersCount;
    @BindView(R.id.tv_already_service_orders_left)
    TextView     tvAlreadyServiceOrdersLeft;
    @BindView(R.id.tv_already_service_orders_right)
    TextView     tvAlreadyServiceOrdersRight;
    @BindView(R.id.line_already_service_orders)
    View         lineAlreadyServiceOrders;
    @BindView(R.id.ll_btn_already_service_orders)
    LinearLayout llBtnAlreadyServiceOrders;
    /**
     * The order list; its adapter also draws a header row tagged "head" that holds a copy of the
     * tabs.
     */
    @BindView(R.id.rlv_service_manager)
    RecyclerView rlvServiceManager;
    /**
     * Drives both pull-to-refresh and load-more; autoRefresh on it is the single entry into the
     * refresh chain.
     */
    @BindView(R.id.sfl_service_manger)
    SmartRefreshLayout sflServiceManger;
    /**
     * The floating copy of the tab bar; the scroll listener shows it only while the list header
     * has scrolled past its probe point.
     */
    @BindView(R.id.ll_include_service_namager_tab_flow)
    LinearLayout llIncludeServiceNamagerTabFlow;


    /**
     * Latitude and longitude written by BaiDuLocationListener; both stay null until a location has
     * been received.
     */
    private Double laDouble,loDouble;

    /**
     * Stores the tab type in the arguments so that onCreate restores it, including when the system
     * re-creates the fragment.
     */
    public static EngneerServiceOrdersListFrag newInstance(int serviceType) {
        EngneerServiceOrdersListFrag fragment = new EngneerServiceOrdersListFrag();
        Bundle args = new Bundle();
        args.putInt(SERVICE_STATUS_TYPE, serviceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's menu callbacks would not run.
        setHasOptionsMenu(true);
        // When arguments exist but lack the key, Bundle.getInt returns 0, which selects
        // SERVICE_STATUS_TYPE_DISPATCH rather than the field's default of
        // SERVICE_STATUS_TYPE_ORDERS.
        if (getArguments() != null) {
            serviceType = getArguments().getInt(SERVICE_STATUS_TYPE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears what the host or another fragment inflated before this menu is added, so items
        // are not doubled; add and QR code are then hidden, leaving refresh and search.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        menu.findItem(R.id.action_add).setVisible(false);
        menu.findItem(R.id.action_qr_code).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.action_refresh:
                if (sflServiceManger != null) {
                    sflServiceManger.autoRefresh();
                }
                return true;
            // Passes the current tab type so that the search screen can filter the same way.
            case R.id.action_search:
                intent = new Intent(getActivity(), EngneerServiceOrdersSearchAct.class);
                intent.putExtra(SERVICE_STATUS_TYPE, serviceType);
                startActivity(intent);
                return true;
            // Consumes the add action even though onCreateOptionsMenu hides it.
            case R.id.action_add:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialises the Baidu map SDK with the activity before the layout is inflated.
        SDKInitializer.initialize(getActivity());
        View view = inflater.inflate(R.layout.frag_engneer_service_orders_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registers here, once the view exists, so that both onMessageEvent handlers receive
        // events; the matching unregister is in onDetach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    protected void initFragmentData()
    {
        // Sets up the adapter, listeners and refresh callbacks. This must run before any
        // autoRefresh reaches the refresh listener, because refreshData dereferences the adapter.
        initRlvParams();
        //只有当前页面显示的时候才执行联网任务
        if (mIsVisibleToUser) {
            //这里需要先释放掉mFirst
            mIsFirst = false;
            // Covers the case where the fragment was already visible before its views were bound,
            // when setUserVisibleHint could not refresh because sflServiceManger was still null.
            if (sflServiceManger != null) {
                sflServiceManger.autoRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==serviceType====" + serviceType);
        mIsVisibleToUser = isVisibleToUser;
        // For a pager fragment this gives a lazy first load: the first time the page becomes
        // visible with views bound, it refreshes once, and later visibility changes do nothing.
        if (isVisibleToUser && mIsFirst) {
            if (sflServiceManger != null) {
                // The flag is cleared only when the refresh really fires; if the views are not
                // bound yet it stays true so that initFragmentData can do the first load.
                mIsFirst = false;
                sflServiceManger.autoRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "==onResume=====mIsShowRefesh==" + mIsShowRefesh);
        // Refreshes only when an event marked the list stale while this fragment was in the
        // background.
        if (mIsShowRefesh) {
            if (sflServiceManger != null) {
                sflServiceManger.autoRefresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the flag so that a plain pause and resume, with no event in between, does not
        // reload.
        mIsShowRefesh = false;
        LogUtils.i(TAG, "==onPause=====mIsShowRefesh==" + mIsShowRefesh);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Balances the register in initView; if this fragment is already registered, EventBus
        // throws on a second register.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EngneerServiceOrdersRefreshBean engneerServiceOrdersRefreshBean) {
        if (engneerServiceOrdersRefreshBean != null) {
            // Only records the request; the refresh itself happens in the next onResume.
            mIsShowRefesh = engneerServiceOrdersRefreshBean.isNotifyRefresh();
            //要区别这个消息队列的刷新是来自哪个类型的
            pageIndex = engneerServiceOrdersRefreshBean.getTabIndex();
        }
    }

    //监听其他页面的刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrdersRefreshBean ordersRefreshBean) {
        if (ordersRefreshBean != null) {
            // Refreshes at once whenever the event's isOrdersRefresh is true, whatever tab is
            // active.
            if (ordersRefreshBean.isOrdersRefresh()) {
                if (sflServiceManger != null) {
                    sflServiceManger.autoRefresh();
                }
            }
        }
    }

    /**
     * Called by the adapter when a tab in the list header is tapped; it maps the header tab ids to
     * the same type constants as onViewClicked uses for the floating bar.
     */
    @Override
    public void onHeadViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_service_order_message:
                setTabStatus(SERVICE_STATUS_TYPE_ORDERS);
                break;
            case R.id.ll_btn_already_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_COMPLETED);
                break;
            case R.id.ll_btn_un_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_UNDONE);
                break;
            case R.id.ll_btn_all_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_DISPATCH);
                break;
            default:
                break;
        }
    }

    /**
     * Updates serviceType first, then styles the four tabs so that only the chosen one is
     * selected, coloured genset_red and underlined. It then refreshes, and the refresh picks up
     * the new type through initParams. An unknown value still changes serviceType and refreshes,
     * but leaves the tab styles as they were.
     */
    public void setTabStatus(int serviceStatusTypeOrders) {
        serviceType = serviceStatusTypeOrders;
        switch (serviceStatusTypeOrders){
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
                default:
                    break;
        }

        // Reloading here is what makes the tab switch take effect; without it the list would keep
        // showing the previous tab's orders.
        if (sflServiceManger != null) {
            sflServiceManger.autoRefresh();
        }
    }

    /**
     * The position is used directly as an index into mRepairOrdersList, so the adapter must pass
     * the list index and not an adapter position that counts the header row. A repairSheetType
     * other than 0, 1 or 2, or a status outside 1 to 4, opens nothing.
     */
    @Override
    public void onServiceOrderItemClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            int repairSheetType = repairOrders.getRepairSheetType();
            Intent intent;

            Log.e("==================",status+"=====status==========repairSheetType:" + subStatus);

            // Type 0 opens an activity through an explicit Intent with the extras "repairSheetId",
            // "repairSheetStatus" and "repairSheetSubStatus". Types 1 and 2 call each activity's
            // static start with the same three values.
            switch (repairSheetType) {
                //维修单进入
                case 0 :
                    switch (status) {
                        // Status 1 goes to the receive screen, and statuses 3 and 4 go to the
                        // audit-report screen. For example, status 2 with subStatus 2 opens the
                        // audit report, while status 2 with subStatus 1 opens the receive screen.
                        case 1:
                            intent = new Intent(getActivity(), EngneerReceiveServiceOrdersRepairAct.class);
                            intent.putExtra("repairSheetId", repairSheetId);
                            intent.putExtra("repairSheetStatus", status);
                            intent.putExtra("repairSheetSubStatus", subStatus);
                            startActivity(intent);
                            break;
                        case 3:
                        case 4:
                            intent = new Intent(getActivity(), EngneerAuditReportServiceOrdersRepairAct.class);
                            intent.putExtra("repairSheetId", repairSheetId);
                            intent.putExtra("repairSheetStatus", status);
                            intent.putExtra("repairSheetSubStatus", subStatus);
                            startActivity(intent);
                            break;
                        case 2:
                            // 子状态为 2 时进审核报告界面
                            if (subStatus == 2)  {
                                intent = new Intent(getActivity(), EngneerAuditReportServiceOrdersRepairAct.class);
                                intent.putExtra("repairSheetId", repairSheetId);
                                intent.putExtra("repairSheetStatus", status);
                                intent.putExtra("repairSheetSubStatus", subStatus);
                                startActivity(intent);
                            }else {
                                intent = new Intent(getActivity(), EngneerReceiveServiceOrdersRepairAct.class);
                                intent.putExtra("repairSheetId", repairSheetId);
                                intent.putExtra("repairSheetStatus", status);
                                intent.putExtra("repairSheetSubStatus", subStatus);
                                startActivity(intent);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                //维保单进入
                case 1:
                    switch (status) {
                        case 1:
                            EngneerReceiveServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, status, subStatus);
                            break;
                        case 3:
                        case 4:
                            EngneerAuditReportServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, status, subStatus);
                            break;
                        case 2:
                                if (subStatus == 2)  {
                                    EngneerAuditReportServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, status, subStatus);
                                }else {
                                    EngneerReceiveServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, status, subStatus);
                                }
                            break;
                        default:
                            break;
                    }
                    break;
                //安装调试单进入
                case 2:
                    switch (status) {
                        case 1:
                            EngneerReceiveServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, status, subStatus);
                            break;
                        case 3:
                        case 4:
                            EngneerAuditReportServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, status, subStatus);
                            break;
                        case 2:
                            if (subStatus == 2)  {
                                EngneerAuditReportServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, status, subStatus);
                            }else {
                                EngneerReceiveServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, status, subStatus);
                            }
                            break;
                        default:
                            break;
                    }
                    break;

            }

        }
    }

    /**
     * Uses the same type and status routing as onServiceOrderItemClick, so a tap on the detail
     * area and a tap on the row reach the same screen.
     */
    @Override
    public void onServiceOrderDetailClick(int poisition) {
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            int repairSheetType = repairOrders.getRepairSheetType();
            Intent intent;
            switch (repairSheetType) {
                //维修单详情
                case 0 :
                    switch (status) {
                        case 1:
                            intent = new Intent(getActivity(), EngneerReceiveServiceOrdersRepairAct.class);
                            intent.putExtra("repairSheetId", repairSheetId);
                            intent.putExtra("repairSheetStatus", status);
                            intent.putExtra("repairSheetSubStatus", subStatus);
                            startActivity(intent);
                            break;
                        case 3:
                        case 4:
                            intent = new Intent(getActivity(), EngneerAuditReportServiceOrdersRepairAct.class);
                            intent.putExtra("repairSheetId", repairSheetId);
                            intent.putExtra("repairSheetStatus", status);
                            intent.putExtra("repairSheetSubStatus", subStatus);
                            startActivity(intent);
                            break;
                        case 2:
                            // 子状态为 2 时进审核报告界面
                            if (subStatus == 2)  {
                                intent = new Intent(getActivity(), EngneerAuditReportServiceOrdersRepairAct.class);
                                intent.putExtra("repairSheetId", repairSheetId);
                                intent.putExtra("repairSheetStatus", status);
                                intent.putExtra("repairSheetSubStatus", subStatus);
                                startActivity(intent);
                            }else {
                                intent = new Intent(getActivity(), EngneerReceiveServiceOrdersRepairAct.class);
                                intent.putExtra("repairSheetId", repairSheetId);
                                intent.putExtra("repairSheetStatus", status);
                                intent.putExtra("repairSheetSubStatus", subStatus);
                                startActivity(intent);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                //维保单详情
                case 1:
                    switch (status) {
                        case 1:
                            EngneerReceiveServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, status, subStatus);
                            break;
                        case 3:
                        case 4:
                            EngneerAuditReportServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, status, subStatus);
                            break;
                        case 2:
                                if (subStatus == 2)  {
                                    EngneerAuditReportServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, status, subStatus);
                                }else {
                                    EngneerReceiveServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, status, subStatus);
                                }
                            break;
                        default:
                            break;
                    }
                    break;
                //安装调试单详情
                case 2:
                    switch (status) {
                        case 1:
                            EngneerReceiveServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, status, subStatus);
                            break;
                        case 3:
                        case 4:
                            EngneerAuditReportServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, status, subStatus);
                            break;
                        case 2:
                            if (subStatus == 2)  {
                                EngneerAuditReportServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, status, subStatus);
                            }else {
                                EngneerReceiveServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, status, subStatus);
                            }

                            break;
                        default:
                            break;
                    }
                    break;
                }
        }
    }

    /**
     * Loads the genset record for the given id and opens its real-status screen with the genset
     * id, repair sheet id and service order type. Any other reply shows the server's Message, and
     * an error shows string_genset_detail_toast_require_error.
     */
    private void activityStartGenset(int bindGenSetId, int repairSheetId, int repairSheetType) {
        GensetInfoRepository.getGensetInfo(bindGenSetId)
                        .subscribe(result -> {
                                    // onNext
                                    if (result.Code == 1 && result.Data != null) {
                                        // Runs only when Code is 1 and Data is non-null; a reply
                                        // with Code 1 but no Data falls to the Message toast.
                                        Intent intent = new Intent(getActivity(), EngneerGensetDetailRealstatusAct.class);
                                        intent.putExtra("genset_id", bindGenSetId);
                                        intent.putExtra("repairSheetId", repairSheetId);
                                        intent.putExtra("service_orders_type", repairSheetType);
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
                                    }
                                },
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // onError
                                        throwable.printStackTrace();
                                        Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                                    }
                                });
    }

    @Override
    public void onServiceOrderEvaluateClick(int poisition) {
        // As with the other item callbacks, the position must be a list index.
        RepairOrders repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int bindGensetId = repairOrders.getBindGenSetId();
            int repairSheetId = repairOrders.getRepairSheetId();
            int status = repairOrders.getStatus();
            int subStatus = repairOrders.getSubStatus();
            String repairSheetNumber = repairOrders.getRepairSheetNumber();
            int lastServiceLogId = repairOrders.getLastServiceLogId();
            String lastEngineerAvatarUrl = repairOrders.getLastEngineerAvatarUrl();
            String lastEngineerName = repairOrders.getLastEngineerName();
            boolean outsourceToShop = repairOrders.isOutsourceToShop();


            // An order bound to a genset (id not 0) can be evaluated only at status 4. Any other
            // status shows toast_service_order_withdrawned when it is 6, and
            // toast_user_in_evalvate otherwise.
            if (status != 4 && bindGensetId != 0) {
                if (status == 6) {
                    Toast.makeText(mContext, getString(R.string.toast_service_order_withdrawned), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
                }
            } else {
                // From here on, either status is 4 or no genset is bound. A bound order still
                // needs subStatus 1: status 4 with subStatus 3 and genset 7 shows
                // toast_service_order_cancled, and status 4 with subStatus 1 opens
                // EngneerEvaluationAct. With genset 0, any status goes straight to evaluation.
                if (subStatus != 1 && bindGensetId != 0) {
                    Toast.makeText(mContext, getString(R.string.toast_service_order_cancled), Toast.LENGTH_SHORT).show();
                } else {
                    // 设备不存在(bindGensetId == 0)，或 status == 4 且 subStatus == 1 时进入评价
                    EngneerEvaluationAct.start(getActivity(), repairSheetId, "" + lastServiceLogId,status, subStatus, repairSheetNumber, lastEngineerAvatarUrl, lastEngineerName, outsourceToShop);
                }
            }



        }
    }

    /**
     * Stores each received fix in laDouble and loDouble.
     */
    class BaiDuLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Both values are written together, in the order latitude then longitude.
            laDouble = bdLocation.getLatitude();
            loDouble = bdLocation.getLongitude();
        }
    }

    /**
     * Builds a LocationClientOption for high-accuracy, bd09ll coordinates, a 300000 ms
     * (five-minute) scan span, address lookup and GPS.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(300000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
    }


    private void initRlvParams() {
        // The adapter is created only the first time, and a layout manager whenever the list view
        // has none, so calling this again keeps the same list and adapter.
        if (mServiceLayoutManager == null || rlvServiceManager.getLayoutManager() == null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlvServiceManager.setLayoutManager(mServiceLayoutManager);
        }
        // Adds 10dp of spacing on two sides of each item. The decoration is added on every call,
        // outside the null guards above.
        rlvServiceManager.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10), 0, ScreenUtils.dip2px(getActivity(), 10)));
        if (serviceManagerOrdersRlvAdapter == null) {
            serviceManagerOrdersRlvAdapter =
                        new EngneerServiceOrdersRlvAdapter(mRepairOrdersList, serviceType, mContext);
            // The header row holds the in-list copy of the tabs; refreshData loads the counts only
            // while this is true.
            serviceManagerOrdersRlvAdapter.setHasHead(true);
        }
        rlvServiceManager.setAdapter(serviceManagerOrdersRlvAdapter);
        // The listeners are set again on every call, so they always point at this fragment.
        serviceManagerOrdersRlvAdapter.setOnServiceManagerHeadClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDetailClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersEvaluateClickListener(this);
        setRlvScrollListener();

        // Pull-to-refresh, and every autoRefresh call, lands here: it shows the loading dialog and
        // then starts the counts-then-list chain.
        sflServiceManger.setOnRefreshListener(refreshLayout -> {
            showMyDialog(false, getString(R.string.loading));
            refreshData();
        });
        // Load-more moves to the next page before fetching; initData appends the results, or
        // lowers page again if nothing comes back.
        sflServiceManger.setOnLoadmoreListener(refreshLayout -> {
            page++;
            initData();
        });
    }


    private void setRlvScrollListener() {

        // Only onScrolled does work; onScrollStateChanged just calls the superclass.
        rlvServiceManager.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 列表头部滑到悬浮标签栏位置时切换悬浮标签栏的显示
                View childViewSiick = recyclerView.findChildViewUnder(llIncludeServiceNamagerTabFlow.getMeasuredWidth() / 2,
                        DensityUtil.dip2px(getContext(), 40) + 5);
                // Probes the list at the horizontal centre of the floating bar, at 40dp as
                // converted by DensityUtil.dip2px plus 5 px; if that conversion gives 120, the
                // probe sits at y = 125. This finds whatever row sits just under the bar's
                // position.
                if (childViewSiick != null) {
                    String childViewSiickTag = (String) childViewSiick.getTag();
                    LogUtils.d(TAG,"==========childViewSiickTag======"+childViewSiickTag);
                    // While the header row is still under the probe, its in-list tabs are visible,
                    // so the floating bar is hidden and the adapter is given the current
                    // serviceType, so its header shows the same selected tab.
                    if (TextUtils.equals("head", childViewSiickTag)) {
                        if (llIncludeServiceNamagerTabFlow.getVisibility() == View.VISIBLE) {
                            llIncludeServiceNamagerTabFlow.setVisibility(View.GONE);
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.setOutTab(serviceType);
                            }
                        }
                    } else {
                        // Once an order row has replaced the header under the probe, the floating
                        // bar is shown so the tabs stay on screen.
                        if (llIncludeServiceNamagerTabFlow.getVisibility() == View.GONE) {
                            llIncludeServiceNamagerTabFlow.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // With no child under the probe, for example an empty list below the header,
                    // the floating bar is hidden.
                    if (llIncludeServiceNamagerTabFlow.getVisibility() == View.VISIBLE) {
                        llIncludeServiceNamagerTabFlow.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Passes results straight to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Clicks on the floating bar's tabs; they map to the same type constants as onHeadViewClick.
     */
    @OnClick({R.id.ll_btn_service_order_message, R.id.ll_btn_all_service_orders, R.id.ll_btn_un_service_orders, R.id.ll_btn_already_service_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_service_order_message:
                setTabStatus(SERVICE_STATUS_TYPE_ORDERS);

                break;
            case R.id.ll_btn_all_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_DISPATCH);
                break;
            case R.id.ll_btn_un_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_UNDONE);
                break;
            case R.id.ll_btn_already_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_COMPLETED);
                break;
            default:
                break;
        }
    }


    private void refreshData() {
        // Must come first: initParams turns the current serviceType into the query values that the
        // later list request reads.
        initParams();
        page = 1;
        if (sflServiceManger != null) {
            // Re-enables load-more, which an earlier empty page may have turned off.
            sflServiceManger.setLoadmoreFinished(false);
        }
        // Empties the list and notifies the adapter at once, so old orders disappear before the
        // new ones arrive.
        if (mRepairOrdersList.size() != 0) {
            mRepairOrdersList.clear();
        }
        LogUtils.i(TAG, "result-----------刷新==------------");
        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
        }
        // 先获取各状态数量，成功后再加载列表
        if (serviceManagerOrdersRlvAdapter.isHasHead()) {
            // The list is loaded only from inside this call, after the counts succeed; when
            // isHasHead is false, or the count reply's Code is not 1, no list request is made.
            getServiceStatusCount();

        }

    }



    /**
     * Resets both values to "" first, so an unknown serviceType sends empty status and completion
     * filters. Undone and completed share status "201" and differ only in "false" and "true".
     */
    private void initParams(){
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
            case SERVICE_STATUS_TYPE_UNDONE:
                //  未完成 201 +  false
                mStatus = "201";
                mIsCompleted = "false";
                break;
            case SERVICE_STATUS_TYPE_COMPLETED:
                // 已完成 201 +  true
                mStatus = "201";
                mIsCompleted = "true";
                break;
            case SERVICE_STATUS_TYPE_ORDERS:
                //工单消息类型
                mStatus = "101";
                mIsCompleted = "";
                break;
            default:
                break;
        }
        // Always "1", whatever the tab.
        mAuthorityType = "1";
    }

    private void initData() {
        // The observable is created once; later calls reuse it and only subscribe again, which
        // re-runs the request lambda with the current fields.
        if(mUserServiceStatusTypeFragment == null){
            mUserServiceStatusTypeFragment = Observable.create(
                (Observable.OnSubscribe<String>) subscriber -> {
                    // A synchronous network call; page and pageSize are sent as strings, and the
                    // first three arguments are fixed.
                    String s = BaoXiuNet.getSyncOrderMessageListStr("","","0",mStatus,mIsCompleted,mAuthorityType,page + "",pageSize + "");
                    LogUtils.i(TAG,"result-----------------------"+s);
                    // An empty reply completes the stream without a value, so only the completion
                    // handler runs and the indicators stop without the list changing.
                    if (TextUtils.isEmpty(s)) {
                        subscriber.onCompleted();
                    } else {
                        subscriber.onNext(s);
                    }
                }
            ).map(s -> GsonUtils.parsePageListGsonData(s, RepairOrders.class));
        }
        // Each call adds a new subscription. debounce holds a value for 1 second before passing it
        // on, and RxUtils.applyIoSchedulers sets the threads used before the handlers touch views.
        mUserServiceStatusTypeFragment
             .debounce(1, TimeUnit.SECONDS)
             .compose(RxUtils.applyIoSchedulers())
             .subscribe(
                       pageDataResult -> {
                           // The dialog opened by the refresh listener is closed on every result
                           // path: here, in the error handler and on completion.
                           cancelProgressDialog();
                           if (pageDataResult != null && pageDataResult.Code == 1) {
                               LogUtils.i(TAG, pageDataResult.toString());

                               if (sflServiceManger != null) {
                                   // Page 1 replaces the list, and this is the point where the
                                   // pull-to-refresh indicator stops.
                                   if (page == 1) {
                                       mRepairOrdersList.clear();
                                       sflServiceManger.finishRefresh();
                                   }
                                   if (pageDataResult.Data != null) {
                                       // A non-empty page is appended and load-more stays open; on
                                       // page 1 the list also scrolls back to the top.
                                       if (pageDataResult.Data.Data.size() != 0) {
                                            Log.e("==============", "=======itemData==========" + new Gson().toJson(pageDataResult.Data.Data));
                                            mRepairOrdersList.addAll(pageDataResult.Data.Data);
                                           sflServiceManger.finishLoadmore(true);
                                           if (page == 1) {
                                               resetCurrentPosition(0);//重置到第一个位置
                                           }
                                       } else {
                                           sflServiceManger.setLoadmoreFinished(true);
                                           sflServiceManger.finishLoadmore(true);
                                           if (page == 1) {
                                               resetCurrentPosition(0);//重置到第一个位置
                                           }
                                           // An empty page turns off further loading and steps
                                           // page back. For example, load-more to page 3 with no
                                           // rows leaves page at 2.
                                           --page;//重新更改page数值
                                       }

                                   } else {
                                       // A reply with Code 1 but no Data is handled like an empty
                                       // page.
                                       sflServiceManger.setLoadmoreFinished(true);
                                       sflServiceManger.finishLoadmore(true);
                                       if (page == 1) {
                                           resetCurrentPosition(0);//重置到第一个位置
                                       }
                                       --page;//重新更改page数值
                                   }
                                   if (serviceManagerOrdersRlvAdapter != null) {
                                       serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                                   }
                               }
                           } else {
                               // When the reply is missing or its Code is not 1, page 1 shows an
                               // empty list, while later pages keep what is already loaded and
                               // page steps back so the next load-more asks for it again.
                               if (page == 1) {
                                   mRepairOrdersList.clear();
                                   if (serviceManagerOrdersRlvAdapter != null) {
                                       serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                                   }
                               } else {
                                   --page;
                               }
                               finishRefresh();
                           }
                       },
                       throwable -> {
                           // On failure page steps back, so that a retry asks for the same page;
                           // after a failed first load page becomes 0.
                           --page;
                           finishRefresh();
                           cancelProgressDialog();
                           if (serviceManagerOrdersRlvAdapter != null) {
                               serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                           }
                           throwable.printStackTrace();
                       },
                       () -> {
                           // Reached when the reply string was empty.
                           finishRefresh();
                           cancelProgressDialog();
                           if (serviceManagerOrdersRlvAdapter != null) {
                               serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                           }
                       }

              );
    }

    /**
     * Scrolls smoothly to the given index, clamped to the last item. With 3 orders and an index of
     * 5, it scrolls to 2; with an empty list it does nothing.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        if (mRepairOrdersList.size() != 0) {
            if (firstVisibleItemPosition < mRepairOrdersList.size()){
                rlvServiceManager.smoothScrollToPosition(firstVisibleItemPosition);
            }else {
                rlvServiceManager.smoothScrollToPosition(mRepairOrdersList.size()-1);
            }
        }
    }

    /**
     * Stops both the load-more and refresh indicators, for the paths that do not know which one
     * started.
     */
    private void finishRefresh() {
        if (sflServiceManger != null) {
            sflServiceManger.finishLoadmore();
            sflServiceManger.finishRefresh();
        }
    }

    //获取各状态的列表数量
        private void getServiceStatusCount() {
                // Uses RxUtils.applySchedulers rather than applyIoSchedulers; a failure here stops
                // the indicators and ends the chain before initData is called.
                Observable.create(
                        (Observable.OnSubscribe<String>) subscriber -> {
                            // The final argument is fixed at 1.
                            String str = BaoXiuNet.getServiceOrdersCount("","",1);
                            LogUtils.i(TAG,"=========str======="+str);
                            if (TextUtils.isEmpty(str)) {
                                subscriber.onCompleted();
                            } else {
                                subscriber.onNext(str);
                            }
                        }
                ).map(s -> GsonUtils.parseGsonData(s, ServiceOrdersCountBean.class))
                        .compose(RxUtils.applySchedulers())
                        .subscribe(result -> {
                            // Only a reply with Code 1 goes on to load the list.
                            if (result.Code == 1) {
                                ServiceOrdersCountBean data = result.Data;
                                if (data != null && serviceManagerOrdersRlvAdapter !=null) {
                                    serviceManagerOrdersRlvAdapter.setServiceHeadWeight(data);
                                    // The header counts map Status_1 to the order-message tab,
                                    // Status_2 to all orders, Status_6 to undone and Status_3 to
                                    // already completed, mirroring what setServiceHeadWeight
                                    // passes to the in-list header.
                                    tvServiceOrderMessageCount.setText("" + (data.getStatus_1()));
                                    tvAllServiceOrdersCount.setText("" + (data.getStatus_2()));
                                    tvUnServiceOrdersCount.setText("" + (data.getStatus_6()));
                                    tvAlreadyServiceOrdersCount.setText("" + (data.getStatus_3()));
                                }
                                // The list is fetched only after the counts arrive, and it is
                                // fetched even when Data is null.
                                initData();
                            } else {
                                finishRefresh();
                                cancelProgressDialog();
                            }
                        }, throwable -> {
                            finishRefresh();
                            cancelProgressDialog();
                            throwable.printStackTrace();
                        }, () -> {
                            finishRefresh();
                            cancelProgressDialog();
                        });

    }
}
