/*
 * Shows a paged, pull-to-refresh list of repair orders for one status tab, with per-tab order
 * counts and cancel actions on each order. A tab choice comes from the arguments, the sticky tab
 * row or the adapter's header row, and it sets serviceType. refreshData turns serviceType into
 * request fields through initParams, resets page to 1 and calls initData. initData re-subscribes
 * one shared Observable, which reads those fields when it runs and fills mRepairOrdersList, the
 * list the adapter is built on. getServiceStatusCount fills both the adapter header and the sticky
 * row counters. The cancel flows end in autoRefresh, which re-runs the refresh listener that
 * initRlvParams installs, so initRlvParams must run before any refresh can load data.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.baidu.mapapi.SDKInitializer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.OnItemClickListener;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.DensityUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.AddBaseInfoNewActivity;
import com.soltebex.order_service.bean.RepairOrders;
import com.soltebex.order_service.fragment.BaseNewFragment;
import com.soltebex.order_service.view.SpacesItemDecoration;
import com.soltebex.user.activity.FillInTheMaintenanceFormActivity;
import com.soltebex.user.activity.OrderMessageSearchActivity;
import com.soltebex.user.activity.UserOrderTrackingActivity;
import com.soltebex.user.adapter.ServiceManagerOrdersRlvAdapter;
import com.soltebex.user.bean.ServiceOrdersCountBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives row clicks, header tab clicks, cancel clicks and recall clicks from
 * ServiceManagerOrdersRlvAdapter. The flags mIsVisibleToUser and mIsFirst make the first load
 * happen once, whether setUserVisibleHint or initFragmentData is the first to find both the view
 * bound and the fragment visible.
 */
public class ServiceManagerNewFragment extends BaseNewFragment implements
        OnItemClickListener, ServiceManagerOrdersRlvAdapter.OnServiceManagerHeadClickListener,
        ServiceManagerOrdersRlvAdapter.OnCancleOrdersClickListener,
        ServiceManagerOrdersRlvAdapter.OnReCallOrdersClickListener {

    private static final String TAG = "ServiceManagerNewFragment";
    /**
     * Sent as a string with every page request. A reply with zero rows marks load-more as
     * finished, so this size only limits how many rows each request returns.
     */
    private static final int pageSize = 20; // 每页大小
    /**
     * Bundle key for the starting tab in newInstance and onCreate, and the extra key for the
     * current tab when the search screen is opened.
     */
    public static final String SERVICE_STATUS_TYPE = "SERVICE_STATUS_TYPE";
    public static final String REPAIR_SHEET_ID = "REPAIR_SHEET_ID";
    public static final String STATUS = "STATUS";
    public static final String SUBSTATUS = "SUBSTATUS";
    /**
     * Rows the list shows. The field is only cleared and appended to, never reassigned, so the
     * instance given to the adapter's constructor stays the one changed here. Each change is
     * followed by notifyDataSetChanged so the view follows it.
     */
    private ArrayList<RepairOrders> mRepairOrdersList = new ArrayList<>();
    public static final String ORDER_POSITION = "ORDER_POSITION";
    public static final int REQUEST_ORDER_REVIEW = 16;
    /**
     * The tab codes 0 to 4 are what setTabStatus, initParams and onItemClick switch on.
     * SERVICE_STATUS_TYPE_IN_SERVICE has no button here, but initParams still maps it to request
     * values.
     */
    public static final int SERVICE_STATUS_TYPE_DISPATCH = 0;   // 待处理
    public static final int SERVICE_STATUS_TYPE_IN_SERVICE = 1;  // 维修中
    public static final int SERVICE_STATUS_TYPE_UNDONE = 2;  // 未完成
    public static final int SERVICE_STATUS_TYPE_COMPLETED = 3;   //已完成
    public static final int SERVICE_STATUS_TYPE_ORDERS = 4;  //订单消息


    private WrapLinearLayoutManager mServiceLayoutManager;
    private ServiceManagerOrdersRlvAdapter serviceManagerOrdersRlvAdapter;
    /**
     * Current tab code. It is 0 unless the arguments say otherwise, and setTabStatus changes it.
     * initParams reads it on every refresh, and the adapter receives the value it had when the
     * adapter was first created.
     */
    private int serviceType = 0;
    /**
     * Request fields for the list call. initParams rebuilds them at the start of every refresh,
     * and load-more reuses whatever the last refresh left.
     */
    private String mIsCompleted;
    private String mStatus;
    private String mAuthorityType;
    /**
     * One-based page number of the last requested page. refreshData sets it to 1 and load-more
     * adds one. It drops by one when a page comes back empty or fails, so the next load-more asks
     * for the same number again.
     */
    private int page = 1;
    /**
     * Built once in initData and re-subscribed for every request, so the tab and page fields it
     * reads must be set before initData is called.
     */
    private Observable<Result<PageData<RepairOrders>>> mServiceStatusObservable;
    /**
     * The list request currently in flight. initData unsubscribes it before starting another.
     */
    private Subscription mListSubscription;
    /**
     * Last value passed to setUserVisibleHint. initFragmentData uses it to tell whether the first
     * load should start as soon as the view is ready.
     */
    private boolean mIsVisibleToUser;
    /**
     * True until the first autoRefresh has been started, by either the visibility hint or
     * initFragmentData, so the first load is started once.
     */
    private boolean mIsFirst = true;


    /**
     * Buttons of the sticky tab row in the fragment layout. They repeat the header tabs drawn by
     * the adapter and lead to the same setTabStatus calls.
     */
    @BindView(R.id.ll_btn_all_service_orders)
    LinearLayout llBtnAllServiceOrders;
    @BindView(R.id.ll_btn_service_order_message)
    LinearLayout llBtnServiceOrderMessage;
    @BindView(R.id.ll_btn_un_service_orders)
    LinearLayout llBtnUnServiceOrders;
    @BindView(R.id.ll_btn_already_service_orders)
    LinearLayout llBtnAlreadyServiceOrders;
    /**
     * For each tab, the left and right texts show the chosen state through setSelected, the count
     * text turns red, and the underline view becomes visible. setTabStatus sets all four tabs
     * together.
     */
    @BindView(R.id.tv_service_order_message_left)
    TextView tvServiceOrderMessageLeft;
    @BindView(R.id.tv_service_order_message_count)
    TextView tvServiceOrderMessageCount;
    @BindView(R.id.tv_service_order_message_right)
    TextView tvServiceOrderMessageRight;
    @BindView(R.id.line_service_order_message_count)
    View lineServiceOrderMessageCount;
    @BindView(R.id.tv_all_service_orders_left)
    TextView tvAllServiceOrdersLeft;
    @BindView(R.id.tv_all_service_orders_count)
    TextView tvAllServiceOrdersCount;
    @BindView(R.id.tv_all_service_orders_right)
    TextView tvAllServiceOrdersRight;
    @BindView(R.id.line_all_service_orders)
    View lineAllServiceOrders;
    @BindView(R.id.tv_un_service_orders_left)
    TextView tvUnServiceOrdersLeft;
    @BindView(R.id.tv_un_service_orders_count)
    TextView tvUnServiceOrdersCount;
    @BindView(R.id.tv_un_service_orders_right)
    TextView tvUnServiceOrdersRight;
    @BindView(R.id.line_un_service_orders)
    View lineUnServiceOrders;
    @BindView(R.id.tv_already_service_orders_left)
    TextView tvAlreadyServiceOrdersLeft;
    @BindView(R.id.tv_already_service_orders_count)
    TextView tvAlreadyServiceOrdersCount;
    @BindView(R.id.tv_already_service_orders_right)
    TextView tvAlreadyServiceOrdersRight;
    @BindView(R.id.line_already_service_orders)
    View lineAlreadyServiceOrders;
    /**
     * Drives both pull-to-refresh and load-more. Both listeners are installed in initRlvParams,
     * and autoRefresh elsewhere starts the refresh listener as if the user had pulled.
     */
    @BindView(R.id.sfl_service_manger)
    SmartRefreshLayout sflServiceManger;
    @BindView(R.id.rlv_service_manager)
    RecyclerView rlvServiceManager;
    /**
     * Binding returned by ButterKnife.bind in initView.
     */
    Unbinder unbinder;
    /**
     * Sticky copy of the tab row over the list. The scroll listener hides it while the adapter's
     * header row sits under the probe point, and shows it once a normal row is there.
     */
    @BindView(R.id.ll_include_service_namager_tab_flow)
    LinearLayout llIncludeServiceNamagerTabFlow;

    /**
     * Keeps the tab code in the arguments Bundle, which Android restores when the fragment is
     * re-created, and onCreate reads it back into serviceType.
     */
    public static ServiceManagerNewFragment newInstance(int serviceType) {
        ServiceManagerNewFragment serviceManagerNewFragment = new ServiceManagerNewFragment();
        Bundle args = new Bundle();
        args.putInt(SERVICE_STATUS_TYPE, serviceType);
        serviceManagerNewFragment.setArguments(args);
        return serviceManagerNewFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called for this fragment.
        setHasOptionsMenu(true);
        // If there are no arguments, serviceType keeps its default of 0, the first tab.
        if (getArguments() != null) {
            serviceType = getArguments().getInt(SERVICE_STATUS_TYPE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears the menu before inflating, so items already in it are not shown next to this
        // menu's copies.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        // With add and scan hidden, only refresh, search and items from the base class handling
        // stay reachable from this menu.
        menu.findItem(R.id.action_add).setVisible(false);
        menu.findItem(R.id.action_qr_code).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the item as handled. Unknown items go to the base class and return its
        // answer.
        boolean b = true;
        switch (item.getItemId()) {
            case R.id.action_add:
                Intent intent = new Intent(getActivity(), AddBaseInfoNewActivity.class);
                startActivity(intent);
                break;
            case R.id.action_qr_code:
                Intent intentScan = new Intent(getActivity().getApplicationContext(),
                        MipcaActivityCapture.class);
                // The capture screen is started with scanning_state 0 and request code 1.
                // onActivityResult here passes every result straight to super.
                intentScan.putExtra("scanning_state", 0);
                intentScan.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intentScan, 1);
                break;
            // autoRefresh shows the refresh animation and fires the listener from initRlvParams,
            // which shows the loading dialog and calls refreshData.
            case R.id.action_refresh:
                if (sflServiceManger != null) {
                    sflServiceManger.autoRefresh();
                }
                break;
            case R.id.action_search:
                Intent intentSearch = new Intent(getActivity(), OrderMessageSearchActivity.class);
                // The search screen gets the tab that is current at the moment of the tap.
                intentSearch.putExtra(SERVICE_STATUS_TYPE, serviceType);
                startActivity(intentSearch);

                break;
            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Baidu map SDK is initialized with the activity each time the view is created, before
        // the layout is inflated.
        SDKInitializer.initialize(getActivity());
        View view = inflater.inflate(R.layout.fragment_service_manager_new, container, false);
        // Fills every @BindView field from the inflated view. Code that touches them, such as
        // initRlvParams and setTabStatus, needs this to have run first.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initFragmentData() {
        // Installs the layout manager, adapter, scroll listener and refresh listeners, and only
        // then starts a refresh, so the refresh has a listener to run. If the fragment is not
        // visible yet, the first load waits for setUserVisibleHint.
        initRlvParams();
        if (mIsVisibleToUser) {
            mIsFirst = false;
            if (sflServiceManger != null) {
                sflServiceManger.autoRefresh();
            }
        }
        LogUtils.i(TAG, "===initFragmentData====serviceType=====" + serviceType + "======mIsFirst====" + mIsFirst + "====mIsVisibleToUser==" + mIsVisibleToUser);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i(TAG, "====setUserVisibleHint==" + isVisibleToUser + "==serviceType====" + serviceType);
        mIsVisibleToUser = isVisibleToUser;
        // sflServiceManger is still null before the view is bound. In that case only
        // mIsVisibleToUser is recorded, and initFragmentData starts the first load later.
        if (isVisibleToUser && mIsFirst && sflServiceManger != null) {
            mIsFirst = false;
            sflServiceManger.autoRefresh();
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // position indexes mRepairOrdersList directly.
        RepairOrders repairOrders = mRepairOrdersList.get(position);
        if (repairOrders != null) {
            String isCompleted;
            // Picks the isCompleted text from the tab: the unfinished tab gives "false", the
            // completed tab gives "true", and every other tab gives "isDispatch". The same value
            // is passed as two arguments of UserOrderTrackingActivity.start.
            switch (serviceType) {
                case SERVICE_STATUS_TYPE_UNDONE:
                    isCompleted = "false";
                    break;
                case SERVICE_STATUS_TYPE_COMPLETED:
                    isCompleted = "true";
                    break;
                default:
                    isCompleted = "isDispatch";
                    break;
            }
            int status = repairOrders.getStatus();
            // Orders with status 6 open no tracking screen when tapped.
            if (6 != status) {
                UserOrderTrackingActivity.start(repairOrders.getRepairSheetId(), status, repairOrders.getSubStatus(),
                        isCompleted, isCompleted, getActivity());
            }
        }


    }

    /**
     * Same tab mapping as onViewClicked, so the header inside the list and the sticky row select
     * tabs the same way.
     */
    @Override
    public void onHeadViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_already_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_COMPLETED);
                break;
            case R.id.ll_btn_all_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_DISPATCH);
                break;
            case R.id.ll_btn_un_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_UNDONE);
                break;
            case R.id.ll_btn_service_order_message:
                setTabStatus(SERVICE_STATUS_TYPE_ORDERS);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the tab code, highlights the chosen tab among the four, then refreshes. Codes without
     * a case, such as SERVICE_STATUS_TYPE_IN_SERVICE, change serviceType and refresh but leave the
     * highlight as it was. The refresh reads serviceType again through initParams, so the list
     * changes with the tab.
     */
    public void setTabStatus(int serviceStatusTypeOrders) {
        // 设置选中状态
        serviceType = serviceStatusTypeOrders;
        switch (serviceStatusTypeOrders) {
            case SERVICE_STATUS_TYPE_COMPLETED:// 已完成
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
            case SERVICE_STATUS_TYPE_UNDONE:// 未完成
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
            case SERVICE_STATUS_TYPE_DISPATCH: // 待处理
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
            case SERVICE_STATUS_TYPE_ORDERS: // 订单消息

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
            default:
                break;
        }
        // autoRefresh runs refreshData through the refresh listener, which rebuilds the request
        // fields from the new serviceType and reloads both the list and the counts.
        if (sflServiceManger != null) {
            sflServiceManger.autoRefresh();
        }
    }

    @Override
    public void onClickCancleOrder(View view, int position) {
        // Only opens the confirmation dialog. The cancel request is sent when the dialog's confirm
        // button is pressed.
        dialogCancleShow(position);
    }

    /**
     * 弹窗显示
     */
    private void dialogCancleShow(final int position) {
        // Builds a dialog whose remark text depends on the order's status and subStatus, and runs
        // the matching cancel flow if the user confirms.
        final RepairOrders repairOrders = mRepairOrdersList.get(position);
        if (repairOrders != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.update_manage_dialog, null);
            TextView btn_sure = (TextView) v.findViewById(R.id.tv_cancel);
            TextView btn_cancel = (TextView) v.findViewById(R.id.tv_consider);
            TextView tvCancleRemark = (TextView) v.findViewById(R.id.tv_cancle_remark);
            // Default remark. It stays when status is 2 with a subStatus other than 0, 1 or 2, and
            // for every status that no branch below matches.
            String cancleRemark = "订单审核中";
            final int status = repairOrders.getStatus();
            final int subStatus = repairOrders.getSubStatus();
            // Only statuses 7, 0, 1, 2 and 6 change the remark, and status 2 picks its text by
            // subStatus.
            if (status == 7) {
                cancleRemark = "\u8ba2\u5355\u5ba1\u6838\u4e2d\uff0c\u73b0\u5728\u53d6\u6d88\u670d\u52a1\u53ef\u80fd\u9700\u8981\u652f\u4ed8\u4e00\u5b9a\u670d\u52a1\u8d39\u7528\uff0c\u8bf7\u60a8\u4e0e\u670d\u52a1\u5546\u534f\u5546\u786e\u8ba4\u540e\u518d\u53d6\u6d88\u670d\u52a1\u3002";
            } else if (status == 0 || status == 1) {
                cancleRemark = "\u8ba2\u5355\u5ba1\u5df2\u901a\u8fc7\uff0c\u73b0\u5728\u53d6\u6d88\u670d\u52a1\u53ef\u80fd\u9700\u8981\u652f\u4ed8\u4e00\u5b9a\u670d\u52a1\u8d39\u7528\uff0c\u8bf7\u60a8\u4e0e\u670d\u52a1\u5546\u534f\u5546\u786e\u8ba4\u540e\u518d\u53d6\u6d88\u670d\u52a1\u3002";
            } else if (status == 2) {
                if (subStatus == 0) {
                    cancleRemark = "\u5de5\u7a0b\u5e08\u5df2\u51fa\u53d1\uff0c\u73b0\u5728\u53d6\u6d88\u670d\u52a1\u53ef\u80fd\u9700\u8981\u652f\u4ed8\u4e00\u5b9a\u8def\u7a0b\u8d39\u7528\uff0c\u8bf7\u60a8\u4e0e\u670d\u52a1\u5546\u534f\u5546\u786e\u8ba4\u540e\u518d\u53d6\u6d88\u670d\u52a1\u3002";
                } else if (subStatus == 1) {
                    cancleRemark = "\u5de5\u7a0b\u5e08\u6b63\u5728\u9014\u4e2d\uff0c\u73b0\u5728\u53d6\u6d88\u670d\u52a1\u53ef\u80fd\u9700\u8981\u652f\u4ed8\u4e00\u5b9a\u8def\u7a0b\u8d39\u7528\uff0c\u8bf7\u60a8\u4e0e\u670d\u52a1\u5546\u534f\u5546\u786e\u8ba4\u540e\u518d\u53d6\u6d88\u670d\u52a1\u3002";
                } else if (subStatus == 2) {
                    cancleRemark = "\u5de5\u7a0b\u5e08\u5df2\u5230\u8fbe\uff0c\u73b0\u5728\u53d6\u6d88\u670d\u52a1\u53ef\u80fd\u9700\u8981\u652f\u4ed8\u4e00\u5b9a\u8def\u7a0b\u8d39\u7528\uff0c\u8bf7\u60a8\u4e0e\u670d\u52a1\u5546\u534f\u5546\u786e\u8ba4\u540e\u518d\u53d6\u6d88\u670d\u52a1\u3002";
                }
            } else if (status == 6) {
                cancleRemark = "\u8ba2\u5355\u5df2\u9a73\u56de";
            }
            tvCancleRemark.setText(cancleRemark);
            // The custom view is put on the dialog window after show, in place of the builder's
            // own content.
            final Dialog dialog = builder.create();
            dialog.show();
            dialog.getWindow().setContentView(v);
            //确定按钮点击事件
            btn_sure.setOnClickListener(v1 -> {
                dialog.dismiss();
                if (repairOrders.isOutsourceToShop()) {
                    if (status == 6 ||
                            status == 0 ||
                            status == 1 ||
                            status == 7) {
                        shopCancel(position);
                        LogUtils.i(TAG, "------------取消");
                    }
                    if (status == 2) {
                        shopAppeal(position);
                        LogUtils.i(TAG, "------------仲裁");
                    }
                    LogUtils.i(TAG, "------------商城");
                } else {
                    cancelOrder(position);
                    LogUtils.i(TAG, "------------本地");
                }
            });
            //取消按钮点击事件
            btn_cancel.setOnClickListener(arg0 -> {
                dialog.dismiss();
            });
        }
    }

    @Override
    public void onClickRecall(View view, int position) {
        // Starts the maintenance form in "isReapply" mode. The clicked position is not passed on.
        FillInTheMaintenanceFormActivity.start(getActivity(), "isReapply");
    }

    /**
     * The layout manager and adapter are created once, guarded by null checks, while the
     * decoration, the four adapter callbacks, the scroll listener and both refresh listeners are
     * added on each call. The adapter captures serviceType at creation, and later tab changes
     * reach it through setOutTab and the refreshed data.
     */
    private void initRlvParams() {
        if (mServiceLayoutManager == null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlvServiceManager.setLayoutManager(mServiceLayoutManager);
        }
        // Adds spacing built from 10dp converted to pixels for the current screen, passed in the
        // second and fourth arguments.
        rlvServiceManager.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10), 0, ScreenUtils.dip2px(getActivity(), 10)));
        if (serviceManagerOrdersRlvAdapter == null) {
            serviceManagerOrdersRlvAdapter = new ServiceManagerOrdersRlvAdapter(mRepairOrdersList, serviceType, mContext);
            // Turns on the adapter's header row. refreshData checks isHasHead to decide whether to
            // fetch the tab counts, and the scroll listener looks for its "head" tag.
            serviceManagerOrdersRlvAdapter.setHasHead(true);
            rlvServiceManager.setAdapter(serviceManagerOrdersRlvAdapter);
        }
        serviceManagerOrdersRlvAdapter.setOnItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnCancleOrdersClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnReCallOrdersClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceManagerHeadClickListener(this);
        setRlvScrollListener();
        // A pull shows the loading dialog first, and the request handlers close it when they end.
        sflServiceManger.setOnRefreshListener(refreshLayout -> {
            showMyDialog(false, getString(R.string.loading));
            refreshData();
        });
        sflServiceManger.setOnLoadmoreListener(refreshLayout -> {

            // Load-more moves to the next page, for example from 1 to 2, and reuses the request
            // fields from the last refresh without calling initParams again.
            page++;
            initData();
        });
    }

    /**
     * After each scroll, the listener checks which row sits at the point where the sticky row's
     * content would start. From that it decides whether the sticky tab row or the list's own
     * header should show the tabs.
     */
    private void setRlvScrollListener() {
        rlvServiceManager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The probe point is at half the sticky row's measured width, and 40dp plus 5
                // pixels from the top of the list. On a density-3 screen that is 120 + 5 = 125
                // pixels down.
                View childViewSiick = recyclerView.findChildViewUnder(llIncludeServiceNamagerTabFlow.getMeasuredWidth() / 2,
                        DensityUtil.dip2px(getContext(), 40) + 5);
                if (childViewSiick != null) {
                    // Rows are told apart by their view tag. A tag of "head" marks the header row,
                    // and any other tag counts as a normal row.
                    String childViewSiickTag = (String) childViewSiick.getTag();
                    LogUtils.d(TAG, "==========childViewSiickTag======" + childViewSiickTag);
                    if (TextUtils.equals("head", childViewSiickTag)) {
                        if (llIncludeServiceNamagerTabFlow.getVisibility() == View.VISIBLE) {
                            llIncludeServiceNamagerTabFlow.setVisibility(View.GONE);
                            if (serviceManagerOrdersRlvAdapter != null) {
                                // Before the sticky row is hidden, the adapter is given the
                                // current tab so the header row shows the same highlight when it
                                // comes back.
                                serviceManagerOrdersRlvAdapter.setOutTab(serviceType);
                            }
                        }
                    } else {
                        if (llIncludeServiceNamagerTabFlow.getVisibility() == View.GONE) {
                            llIncludeServiceNamagerTabFlow.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // No row under the probe, for example over an empty list, also hides the
                    // sticky row.
                    if (llIncludeServiceNamagerTabFlow.getVisibility() == View.VISIBLE) {
                        llIncludeServiceNamagerTabFlow.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results, including those of the scan started with request code 1, go only to the base
        // class handling.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * ButterKnife binds these four sticky row buttons to this method. It uses the same code
     * mapping as onHeadViewClick.
     */
    @OnClick({R.id.ll_btn_all_service_orders, R.id.ll_btn_already_service_orders, R.id.ll_btn_service_order_message, R.id.ll_btn_un_service_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_already_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_COMPLETED);
                break;
            case R.id.ll_btn_all_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_DISPATCH);
                break;
            case R.id.ll_btn_un_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_UNDONE);
                break;
            case R.id.ll_btn_service_order_message:
                setTabStatus(SERVICE_STATUS_TYPE_ORDERS);
                break;
            default:
                break;
        }
    }

    /**
     * 刷新请求网络
     */
    private void refreshData() {
        // Order matters: the fields are rebuilt for the current tab before page is set to 1 and
        // initData reads them. Load-more is enabled again because the last tab may have reached
        // its end. Old rows are cleared and the view told at once, so the previous tab's rows are
        // not shown while the request runs.
        initParams();
        page = 1;
        if (sflServiceManger != null) {
            sflServiceManger.setLoadmoreFinished(false);
        }
        if (mRepairOrdersList.size() != 0) {
            mRepairOrdersList.clear();
        }
        LogUtils.i(TAG, "result-----------刷新==------------");

        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
        }
        initData();
        // Counts are fetched only when the header row is on. The reply updates both the header and
        // the sticky row counters.
        if (serviceManagerOrdersRlvAdapter.isHasHead()) {
            getServiceStatusCount();
        }

    }

    /**
     * 调取API接口时用的参数
     */
    private void initParams() {
        // Both fields are reset first, so a serviceType with no case sends empty status and
        // isCompleted values. For example, the completed tab sends "201" and "true", and the
        // unfinished tab sends "201" and "false". mAuthorityType is set to "2" on every call.
        mStatus = "";
        mIsCompleted = "";

        switch (serviceType) {
            case SERVICE_STATUS_TYPE_DISPATCH:
                mStatus = "400";
                mIsCompleted = "";
                break;
            case SERVICE_STATUS_TYPE_IN_SERVICE:
                mStatus = "102";
                mIsCompleted = "";
                break;
            case SERVICE_STATUS_TYPE_UNDONE:
                mStatus = "201";
                mIsCompleted = "false";
                break;
            case SERVICE_STATUS_TYPE_COMPLETED:
                mStatus = "201";
                mIsCompleted = "true";
                break;
            case SERVICE_STATUS_TYPE_ORDERS:
                mStatus = "202";
                mIsCompleted = "";
                break;
        }
        mAuthorityType = "2";
    }

    private void initData() {
        if (mServiceStatusObservable == null) {
            // The network call runs inside the subscription and uses the field values of that
            // moment, with page and pageSize turned into strings. An empty reply ends the stream
            // with no value, so only the completion handler runs. A non-empty reply is parsed into
            // one page of RepairOrders.
            mServiceStatusObservable = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                String s = BaoXiuNet.getSyncOrderMessageListStr("0", mStatus, mIsCompleted,
                        mAuthorityType, "", page + "", pageSize + "");
                LogUtils.i(TAG, "result-----------------------" + s);
                if (TextUtils.isEmpty(s)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(s);
                }

            }).map(s -> GsonUtils.parsePageListGsonData(s, RepairOrders.class));
        }
        // The shared Observable is built once and re-subscribed on every refresh or load-more. Its
        // lambda reads mStatus, mIsCompleted and page when it runs, not when it was built, so
        // changing the tab or page fields before calling initData changes the next request without
        // rebuilding the stream. debounce holds the single emitted page for one second before it
        // reaches the subscriber. A request still in flight for the previous tab or page is
        // dropped first, so its late reply cannot replace or mix into these rows.
        if (mListSubscription != null) {
            mListSubscription.unsubscribe();
        }
        mListSubscription = mServiceStatusObservable.debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(pageDataResult -> {
                    // The loading dialog is closed as soon as any reply arrives, before the result
                    // is checked.
                    cancelProgressDialog();
                    if (pageDataResult != null && pageDataResult.Code == 1) {
                        LogUtils.i(TAG, pageDataResult.toString());
                        if (sflServiceManger != null) {
                            // A first-page reply replaces the rows, even ones a load-more added
                            // since the last clear, and ends the refresh animation.
                            if (page == 1) {
                                // 刷新数据
                                mRepairOrdersList.clear();
                                sflServiceManger.finishRefresh();
                            }
                            // An empty page marks load-more as finished and undoes the increment.
                            // For example, an empty page 3 leaves page at 2 and stops further
                            // load-more until the next refresh.
                            if (pageDataResult.Data == null || pageDataResult.Data.Data.size() == 0) {
                                sflServiceManger.setLoadmoreFinished(true);
                                sflServiceManger.finishLoadmore(true);
                                if (page == 1) {
                                    resetCurrentPosition(0);
                                }
                                page--;
                            } else {
                                // Rows are appended in reply order. Only the first page scrolls
                                // back to the top.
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
                        // A failed result code clears the rows only on the first page. Later pages
                        // keep what is loaded, and both animations stop.
                        if (page == 1) {
                            mRepairOrdersList.clear();
                            if (serviceManagerOrdersRlvAdapter != null) {
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            }
                        }
                        finishRefresh();
                    }
                }, throwable -> {
                    // An error undoes the load-more increment. For example, if page 2 fails, page
                    // returns to 1 and the next load-more asks for page 2 again.
                    page--;

                    finishRefresh();
                    cancelProgressDialog();
                    if (serviceManagerOrdersRlvAdapter != null) {
                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                    }
                    throwable.printStackTrace();
                }, () -> {
                    // Reached when the reply string was empty. It stops both animations, closes
                    // the dialog and redraws the list as it is.
                    finishRefresh();
                    cancelProgressDialog();
                    if (serviceManagerOrdersRlvAdapter != null) {
                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 滑动到指定位置，超出范围时滑到最后一项
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        // Does nothing on an empty list, and clamps the target to the last row. For example, with
        // 5 rows a request for 8 scrolls to index 4. The shown callers always pass 0.
        if (mRepairOrdersList.size() != 0) {
            if (firstVisibleItemPosition < mRepairOrdersList.size()) {
                rlvServiceManager.smoothScrollToPosition(firstVisibleItemPosition);
            } else {
                rlvServiceManager.smoothScrollToPosition(mRepairOrdersList.size() - 1);
            }
        }
    }

    /**
     * 停止刷新
     */
    private void finishRefresh() {
        // Ends both the load-more and refresh animations, leaving the no-more-data flag as it was.
        if (sflServiceManger != null) {
            sflServiceManger.finishLoadmore();
            sflServiceManger.finishRefresh();
        }
    }


    /**
     * 获取各状态订单数量
     */
    private void getServiceStatusCount() {
        // Fetches the counts with message type 0. An empty reply completes with no update, and a
        // result Code other than 1 is ignored.
        int msgType = 0;
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String str = BaoXiuNet.getServiceOrdersCount(msgType);
            if (TextUtils.isEmpty(str)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(str);
            }
        })
                .map(s -> GsonUtils.parseGsonData(s, ServiceOrdersCountBean.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    if (result.Code == 1) {
                        ServiceOrdersCountBean data = result.Data;
                        if (data != null && serviceManagerOrdersRlvAdapter != null) {
                            // The adapter header receives seven counts, while the sticky row shows
                            // four of them.
                            serviceManagerOrdersRlvAdapter.setServiceHeadWeight(data.getType1(), data.getType0(),
                                    data.getType2(), data.getApplicationNews(), data.getApplicationInService(),
                                    data.getApplicationUnCompleted(), data.getApplicationCompleted());
                            // Counts above 99 are shown as "99+". For example, 150 shows as "99+"
                            // and 42 shows as "42".
                            tvServiceOrderMessageCount.setText(data.getApplicationNews() > 99 ? "99+" : "" + data.getApplicationNews());
                            tvAllServiceOrdersCount.setText(data.getApplicationInService() > 99 ? "99+" : "" + data.getApplicationInService());
                            tvUnServiceOrdersCount.setText(data.getApplicationUnCompleted() > 99 ? "99+" : "" + data.getApplicationUnCompleted());
                            tvAlreadyServiceOrdersCount.setText(data.getApplicationCompleted() > 99 ? "99+" : "" + data.getApplicationCompleted());
                        }
                    }

                }, throwable -> throwable.printStackTrace());
    }


    /**
     * Runs two requests in a row on Schedulers.io. The first sends the repair sheet id with
     * "Close", and its reply is parsed into a Result. Only if that Code is 1 does the second send
     * the repair sheet number with "cancel"; otherwise an empty string goes on. Each step looks up
     * position in mRepairOrdersList when it runs.
     */
    private void shopCancel(int position) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String str = BaoXiuNet.postServiceOrderFlowOperation_1(mRepairOrdersList.get(position).getRepairSheetId() + "", "Close"); // 1. 服务商 取消接口
            subscriber.onNext(str);
            LogUtils.i(TAG, "------------" + str);
        }).flatMap(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            if (result.Code == 1) {
                return Observable.create((Observable.OnSubscribe<String>) subscriber -> {    // 2. 商城取消接口
                    String str = BaoXiuNet.postShopCancelOrComplete(mRepairOrdersList.get(position).getRepairSheetNumber() + "",
                            "cancel");
                    subscriber.onNext(str);
                    LogUtils.i(TAG, "------------" + str);
                });
            } else {
                return Observable.just("");
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopResult -> {
                    // An empty string means the first request did not report Code 1. Nothing is
                    // shown to the user, and only the loading dialog is closed.
                    if (!TextUtils.isEmpty(shopResult)) {
                        try {
                            JSONObject object = new JSONObject(shopResult);
                            int code = object.optInt("code");
                            String message = object.optString("msg");
                            LogUtils.i(TAG, "-----------" + shopResult);
                            // The second reply is read as raw JSON with code and msg keys, and 200
                            // counts as success. A success refresh reloads the list and the
                            // counts.
                            if (code == 200) {
                                if (sflServiceManger != null) {
                                    sflServiceManger.autoRefresh();
                                }
                            } else {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                LogUtils.i(TAG, "-----------" + message);
                                cancelProgressDialog();
                                // Returns early because the dialog is already closed, so the close
                                // after the if block is not run twice.
                                return;
                            }
                        } catch (JSONException e) {
                            // Unreadable JSON is only logged, and control falls through to close
                            // the dialog.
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
     * Follows the same two-step chain as shopCancel. The second step here calls postShopAppeal
     * with the repair sheet number and the order's last engineer id as a string, and both replies
     * are handled the same way.
     */
    private void shopAppeal(int position) {  // 商城申诉
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String str = BaoXiuNet.postServiceOrderFlowOperation_1(mRepairOrdersList.get(position).getRepairSheetId() + "", "Close"); // 1. 服务商 取消接口
            subscriber.onNext(str);
            LogUtils.i(TAG, "------------" + str);
        }).flatMap(s -> {
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            if (result.Code == 1) {
                return Observable.create((Observable.OnSubscribe<String>) subscriber -> {    // 2. API仲裁接口
                    // The order is looked up again inside the second step, so its values come from
                    // the row at that index when this step runs.
                    RepairOrders repairOrders = mRepairOrdersList.get(position);
                    String str = BaoXiuNet.postShopAppeal(repairOrders.getRepairSheetNumber(), repairOrders.getLastEngineerId() + "");
                    subscriber.onNext(str);
                    LogUtils.i(TAG, "------------" + str);
                });
            } else {
                return Observable.just("");
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopResult -> {
                    if (!TextUtils.isEmpty(shopResult)) {
                        try {
                            JSONObject object = new JSONObject(shopResult);
                            int code = object.optInt("code");
                            String message = object.optString("msg");
                            LogUtils.i(TAG, "-----------" + shopResult);
                            if (code == 200) {
                                if (sflServiceManger != null) {
                                    sflServiceManger.autoRefresh();
                                }
                            } else {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                LogUtils.i(TAG, "-----------" + message);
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
     * Makes a single request with the repair sheet id and "Close" on Schedulers.io. The reply is
     * parsed with parsePageListGsonData, and only Code 1 starts autoRefresh. The loading dialog is
     * closed on every path, and errors are only logged.
     */
    private void cancelOrder(int position) {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {   // 维修人员 取消接口
            String str = BaoXiuNet.postServiceOrderFlowOperation_1(mRepairOrdersList.get(position).getRepairSheetId() + "", "Close");
            subscriber.onNext(str);
        }).map(s -> GsonUtils.parsePageListGsonData(s, Result.class)).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.Code == 1) {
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


}
