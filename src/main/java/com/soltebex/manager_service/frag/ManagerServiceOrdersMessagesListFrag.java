/*
 * Shows a manager's service orders in six status tabs, each with a count badge, filtered by a
 * start/end date pair and by the AuthorityType extra of the hosting activity. Choosing a tab
 * stores serviceType and starts a pull-to-refresh. The refresh resets paging and fetches all six
 * counts; only after that request succeeds does it load the first page of orders for the tab,
 * while load-more fetches further pages of ten. Rows call back into this fragment through the
 * adapter's listener interfaces, which route each order to an audit, report, evaluation, dispatch
 * or genset screen by its status and repairSheetType, or close it on the server. mRepairOrdersList
 * is shared by reference with the adapter, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.soltebex.manager_service.frag;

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
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.baidu.mapapi.SDKInitializer;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.engneer_service.act.EngneerAuditReportServiceOrdersRepairAct;
import com.soltebex.engneer_service.act.EngneerReceiveServiceOrdersRepairAct;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;
import com.soltebex.genset.net.GensetInfoRepository;
import com.soltebex.manager_service.act.ManagerAuditServiceOrdersAct;
import com.soltebex.manager_service.act.ManagerAuditServiceOrdersInstallDebugAct;
import com.soltebex.manager_service.act.ManagerAuditServiceOrdersMaintenanceAct;
import com.soltebex.manager_service.act.ManagerCheckCompletedReportAct;
import com.soltebex.manager_service.act.ManagerCheckCompletedReportInstallAndDebugAct;
import com.soltebex.manager_service.act.ManagerCheckCompletedReportMaintenanceAct;
import com.soltebex.manager_service.act.ManagerEvaluationAct;
import com.soltebex.manager_service.act.ManagerServiceMessagesSearchNewAct;
import com.soltebex.manager_service.adapter.ManagerServiceOrdersMessagesRlvAdapter;
import com.soltebex.order_service.activity.InternalDispatchNewActivity;
import com.soltebex.order_service.bean.RepairOrders2;
import com.soltebex.order_service.bean.ServiceOrdersCountBean;
import com.soltebex.order_service.fragment.BaseNewFragment;
import com.soltebex.order_service.view.SpacesItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements every row callback of ManagerServiceOrdersMessagesRlvAdapter. initRlvParams registers
 * this instance for all eight, and each callback reads the RepairOrders2 at the given position of
 * mRepairOrdersList.
 */
public class ManagerServiceOrdersMessagesListFrag extends BaseNewFragment implements ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrdersItemClickListener, ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderDetailClickListener, ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrdersEvaluateClickListener, ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderDispatchClickListener, ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderAuditClickListener, ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderReAuditClickListener, ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderCancleClickListener, ManagerServiceOrdersMessagesRlvAdapter.OnServiceOrderRefuseClickListener {
    /**
     * Intent extra key under which the search screen receives the tab currently shown.
     */
    public static final String            SERVICE_STATUS_TYPE                   = "SERVICE_STATUS_TYPE";
    private static final String           TAG                                   = "ManagerServiceOrdersMessagesListFrag";
    public static final  String           ORDER_POSITION                        = "ORDER_POSITION";
    public static final  String           REPAIR_SHEET_ID                       = "REPAIR_SHEET_ID";
    public static final  String           SUBSTATUS                             = "SUBSTATUS";
    public static final  String           STATUS                                = "STATUS";
    public static final  int              REQUEST_ORDER_REVIEW                  = 0x10;
    /**
     * Number of rows requested per page; initData sends it together with page.
     */
    private static final int              pageSize                              = 10;
    /**
     * Tab identifiers stored in serviceType. setTabStatus highlights a tab by them, and initParams
     * turns them into request filters.
     */
    public static final  int              SERVICE_STATUS_TYPE_COMPLETED         = 3;      //已完结
    public static final  int              SERVICE_STATUS_TYPE_UNDONE            = 2;      //未完结
    public static final  int              SERVICE_STATUS_TYPE_ORDERS            = 4;      //服务消息
    public static final  int              SERVICE_STATUS_TYPE_DJD               = 5;      //待接单
    public static final  int              SERVICE_STATUS_TYPE_DISPATCH          = 0;      //待派遣
    public static final  int              SERVICE_STATUS_TYPE_IN_SERVICE        = 1;      //服务中
    /**
     * Read once from the activity intent in onCreate. It picks the first tab, hides or shows two
     * of the tabs, and is sent with both the list and the count requests.
     */
    private              int              mAuthorityType;
    @BindView(R.id.line_service_order_message_count)
    View lineServiceOrderMessageCount;
    @BindView(R.id.line_service_order_dpq_count)
    View lineServiceOrderDpqCount;
    @BindView(R.id.line_service_order_djd_count)
    View lineServiceOrderDjdCount;
    @BindView(R.id.line_all_service_orders)
    View lineAllServiceOrders;
    @BindView(R.id.line_un_service_orders)
    View lineUnServiceOrders;
    @BindView(R.id.line_already_service_orders)
    View lineAlreadyServiceOrders;
    @BindView(R.id.sfl_service_manger)
    SmartRefreshLayout                sflServiceManger;
    @BindView(R.id.tv_service_order_message_left)
    TextView tvServiceOrderMessageLeft;
    @BindView(R.id.tv_service_order_message_right)
    TextView tvServiceOrderMessageRight;
    @BindView(R.id.tv_service_order_message_count)
    TextView tvServiceOrderMessageCount;
    @BindView(R.id.tv_service_order_dpq_left)
    TextView tvServiceOrderDpqLeft;
    @BindView(R.id.tv_service_order_dpq_right)
    TextView tvServiceOrderDpqRight;
    @BindView(R.id.tv_service_order_dpq_count)
    TextView tvServiceOrderDpqCount;
    @BindView(R.id.tv_service_order_djd_left)
    TextView tvServiceOrderDjdLeft;
    @BindView(R.id.tv_service_order_djd_right)
    TextView tvServiceOrderDjdRight;
    @BindView(R.id.tv_service_order_djd_count)
    TextView tvServiceOrderDjdCount;
    @BindView(R.id.tv_all_service_orders_left)
    TextView tvAllServiceOrdersLeft;
    @BindView(R.id.tv_all_service_orders_right)
    TextView tvAllServiceOrdersRight;
    @BindView(R.id.tv_all_service_orders_count)
    TextView tvAllServiceOrdersCount;
    @BindView(R.id.tv_un_service_orders_left)
    TextView tvUnServiceOrdersLeft;
    @BindView(R.id.tv_un_service_orders_right)
    TextView tvUnServiceOrdersRight;
    @BindView(R.id.tv_un_service_orders_count)
    TextView tvUnServiceOrdersCount;
    @BindView(R.id.tv_already_service_orders_left)
    TextView tvAlreadyServiceOrdersLeft;
    @BindView(R.id.tv_already_service_orders_right)
    TextView tvAlreadyServiceOrdersRight;
    @BindView(R.id.tv_already_service_orders_count)
    TextView tvAlreadyServiceOrdersCount;
    @BindView(R.id.et_start_date)
    TextView startDate;
    @BindView(R.id.et_end_date)
    TextView endDate;
    Unbinder unbinder;
    /**
     * The same instance is handed to the adapter, so it must be cleared and filled in place rather
     * than replaced.
     */
    private ArrayList<RepairOrders2> mRepairOrdersList = new ArrayList<>();
    /**
     * The current tab. onCreate overwrites this default from the authority type before any view
     * exists.
     */
    private int                        serviceType     = SERVICE_STATUS_TYPE_DISPATCH;
    @BindView(R.id.rlv_service_manager)
    RecyclerView rlvServiceManager;
    @BindView(R.id.ll_btn_service_order_message)
    LinearLayout llBtnServiceOrderMessage;
    @BindView(R.id.ll_btn_service_order_dpq)
    LinearLayout llBtnServiceOrderDpq;
    @BindView(R.id.ll_btn_service_order_djd)
    LinearLayout llBtnServiceOrderDjd;
    @BindView(R.id.ll_btn_all_service_orders)
    LinearLayout llBtnAllServiceOrders;
    @BindView(R.id.ll_btn_un_service_orders)
    LinearLayout llBtnUnServiceOrders;
    @BindView(R.id.ll_btn_already_service_orders)
    LinearLayout llBtnAlreadyServiceOrders;
    @BindView(R.id.ll_include_service_namager_tab_flow)
    LinearLayout llIncludeServiceNamagerTabFlow;
    private WrapLinearLayoutManager      mServiceLayoutManager;
    private ManagerServiceOrdersMessagesRlvAdapter serviceManagerOrdersRlvAdapter;

    /**
     * One-based number of the last requested page. refreshData resets it to 1, load-more
     * increments it, and initData steps it back when a page is empty or fails.
     */
    private int     page        = 1;
    /**
     * Status filter and completion flag for the list request, recomputed from serviceType by
     * initParams on each refresh.
     */
    private String  mStatus;
    private String  mIsCompleted;
    private boolean mIsFirst    = true;
    private boolean mIsShowRefesh=false;
    /**
     * Built once and reused. Its lambda reads the dates, filters and page at each subscription, so
     * later changes to those fields still reach the request.
     */
    private Observable<Result<PageData<RepairOrders2>>> mUserServiceStatusTypeFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // A missing extra yields 0, so the messages tab is chosen. Values 2 and 3 start on the
        // dispatch tab, and every other value, such as 1, starts on the DJD tab.
        mAuthorityType = getActivity().getIntent().getIntExtra("AuthorityType", 0);
        if (mAuthorityType == 0) {
            serviceType = SERVICE_STATUS_TYPE_ORDERS;
        } else if (mAuthorityType == 2) {
            serviceType = SERVICE_STATUS_TYPE_DISPATCH;
        } else if (mAuthorityType == 3) {
            serviceType = SERVICE_STATUS_TYPE_DISPATCH;
        } else {
            serviceType = SERVICE_STATUS_TYPE_DJD;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears whatever the menu already holds before inflating the shared genset menu, so
        // rebuilding the options menu never stacks a second copy of its items.
        menu.clear();
        inflater.inflate(R.menu.menu_application_genset, menu);
        // Only search and refresh stay visible here; the add and QR-code items are hidden.
        menu.findItem(R.id.action_add).setVisible(false);
        menu.findItem(R.id.action_qr_code).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_search:
                //搜索
                Intent intent = new Intent(getActivity(), ManagerServiceMessagesSearchNewAct.class);
                // The search screen receives the tab currently shown as SERVICE_STATUS_TYPE.
                intent.putExtra(SERVICE_STATUS_TYPE, serviceType);
                startActivity(intent);
                break;
            case R.id.action_refresh:
                //刷新
                if(sflServiceManger!=null){
                    // autoRefresh runs the refresh listener set in initRlvParams, which shows the
                    // loading dialog and calls refreshData.
                    sflServiceManger.autoRefresh();
                }
                break;
            case R.id.action_add:
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initializes the Baidu map SDK with the host activity before the layout is inflated.
        SDKInitializer.initialize(getActivity());
        View view = inflater.inflate(R.layout.frag_manager_service_orders_messages_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Highlights the starting tab. The adapter does not exist yet at this point, so only the
        // tab views change; the adapter later receives serviceType through its constructor.
        setTabStatus(serviceType);
        // Sets the default range: the end field shows today and the start field the same day one
        // month earlier, both as yyyy-MM-dd text. Both requests read these text values directly.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        endDate.setText(sdf.format(date));
        // Calendar rolls January back into December of the previous year and keeps the day
        // within the shorter month.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, -1);
        startDate.setText(sdf.format(cal.getTime()));
        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is given the text view to update. Once a date is set, refreshData
                // reloads the counts and the list for the new range; unlike a pull-to-refresh,
                // this path shows no loading dialog first.
                DatePickerUtils.showDateDialog(getActivity(), startDate, new DatePickerUtils.Callback() {
                    @Override
                    public void afterDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        refreshData();
                    }
                });
            }
        });
        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerUtils.showDateDialog(getActivity(), endDate, new DatePickerUtils.Callback() {
                    @Override
                    public void afterDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        refreshData();
                    }
                });
            }
        });
        return view;
    }

    @Override
    protected void initFragmentData() {
        initRlvParams();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsShowRefesh=false;
    }

    /**
     * Called on tab clicks and once from initView. It stores the tab, pushes it to the adapter if
     * one exists, then repaints every tab before highlighting the chosen one.
     */
    public void setTabStatus(int serviceStatusTypeOrders) {
        serviceType = serviceStatusTypeOrders;
        if (serviceManagerOrdersRlvAdapter != null) {
            serviceManagerOrdersRlvAdapter.setServiceType(serviceType);
        }
        //消息
        tvServiceOrderMessageLeft.setSelected(false);
        tvServiceOrderMessageRight.setSelected(false);
        tvServiceOrderMessageCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
        lineServiceOrderMessageCount.setVisibility(View.INVISIBLE);
        // The messages tab is shown only for authority type 0.
        llBtnServiceOrderMessage.setVisibility(mAuthorityType == 0 ? View.VISIBLE : View.GONE);

        //待派遣
        tvServiceOrderDpqLeft.setSelected(false);
        tvServiceOrderDpqRight.setSelected(false);
        tvServiceOrderDpqCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
        lineServiceOrderDpqCount.setVisibility(View.INVISIBLE);
        // The dispatch tab is hidden only for authority type 1; the remaining four tabs are always
        // visible.
        llBtnServiceOrderDpq.setVisibility(mAuthorityType == 1 ? View.GONE : View.VISIBLE);

        //待接单
        tvServiceOrderDjdLeft.setSelected(false);
        tvServiceOrderDjdRight.setSelected(false);
        tvServiceOrderDjdCount.setTextColor(mContext.getResources().getColor(R.color.genset_tab_un));
        lineServiceOrderDjdCount.setVisibility(View.INVISIBLE);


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
        // The chosen tab gets selected text, the genset_red count color and a visible underline. A
        // value outside the six constants leaves every tab unhighlighted.
        switch (serviceStatusTypeOrders) {
            case SERVICE_STATUS_TYPE_DISPATCH:
                tvServiceOrderDpqLeft.setSelected(true);
                tvServiceOrderDpqRight.setSelected(true);
                tvServiceOrderDpqCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineServiceOrderDpqCount.setVisibility(View.VISIBLE);
                //待派遣
                break;
            case SERVICE_STATUS_TYPE_IN_SERVICE:
                tvAllServiceOrdersLeft.setSelected(true);
                tvAllServiceOrdersRight.setSelected(true);
                tvAllServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineAllServiceOrders.setVisibility(View.VISIBLE);
                //进行中

                break;

            case SERVICE_STATUS_TYPE_UNDONE:
                //未完结
                tvUnServiceOrdersLeft.setSelected(true);
                tvUnServiceOrdersRight.setSelected(true);
                tvUnServiceOrdersCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineUnServiceOrders.setVisibility(View.VISIBLE);
                break;
            case SERVICE_STATUS_TYPE_COMPLETED:
                //已完结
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
                //消息
                break;
            case SERVICE_STATUS_TYPE_DJD:
                tvServiceOrderDjdLeft.setSelected(true);
                tvServiceOrderDjdRight.setSelected(true);
                tvServiceOrderDjdCount.setTextColor(mContext.getResources().getColor(R.color.genset_red));
                lineServiceOrderDjdCount.setVisibility(View.VISIBLE);
                break;

        }
        // Changing tabs reloads through the refresh listener, whose refreshData reads the new
        // serviceType via initParams.
        if (sflServiceManger != null) {
            sflServiceManger.autoRefresh();
        }
    }

    @Override
    public void onServiceOrderItemClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int  repairSheetId     = repairOrders.getRepairSheetId();
            int  status            = repairOrders.getStatus();
            int  subStatus         = repairOrders.getSubStatus();
            int  repairSheetType   = repairOrders.getRepairSheetType();
            long lastEngineerId    = repairOrders.getLastEngineerId();
            Log.e("===============", lastEngineerId + "=======serviceManageId========" + AppGlobal.userInfo.getID());

            // True when the order's last engineer is the signed-in user; it only matters for
            // status 2 with type 0. AppGlobal.userInfo must be set here, because getID() is
            // unboxed.
            boolean isMyOrder = lastEngineerId == AppGlobal.userInfo.getID().longValue();
            Log.e("=============", status + "==============subStatus:" + subStatus);
            // Status 1, status 0 and any status without its own branch open the audit screens with
            // true as the last argument; only status 7 opens them with false.
            if (status == 1) {
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, true);
                }
            } else if (status == 3 || status == 4) {
                if (repairSheetType == 0) {
                    ManagerCheckCompletedReportAct.start(mContext, repairSheetId);
                } else if(repairSheetType == 1) {
                    ManagerCheckCompletedReportMaintenanceAct.start(mContext, repairSheetId);
                } else if (repairSheetType == 2) {
                    ManagerCheckCompletedReportInstallAndDebugAct.start(mContext, repairSheetId);
                }
            } else if (status == 2) {
                if (repairSheetType == 0) {
                    if (isMyOrder) {
                        if(subStatus ==2){
                            Intent intent2 = new Intent(getActivity(),EngneerAuditReportServiceOrdersRepairAct.class);
                            intent2.putExtra("repairSheetId",repairSheetId);
                            intent2.putExtra("repairSheetStatus",status);
                            intent2.putExtra("repairSheetSubStatus",subStatus);
                            startActivity(intent2);
                        }else {
                            Intent intent2 = new Intent(getActivity(),EngneerReceiveServiceOrdersRepairAct.class);
                            intent2.putExtra("repairSheetId",repairSheetId);
                            intent2.putExtra("repairSheetStatus",status);
                            intent2.putExtra("repairSheetSubStatus",subStatus);
                            startActivity(intent2);
                        }
                    } else {
                        ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, true);
                    }
                } else if (repairSheetType == 1) {
                    //保养
                    ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {
                    //安装调试
                    ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, true);
                }
            } else if (status == 0) {
                //待派遣
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {
                    //安装调试
                    ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, true);
                }

            } else if (status == 7) {
                //未受理
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, false);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, false);
                } else if (repairSheetType == 2) {
                    //安装调试
                    ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, false);
                }
            } else {
                if (repairSheetType == 0) {
                    ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 1) {
                    ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, true);
                } else if (repairSheetType == 2) {
                    ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, true);
                }
            }
        }
    }

    @Override
    public void onServiceOrderDetailClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId   = repairOrders.getRepairSheetId();
            int bindGenSetId    = repairOrders.getBindGenSetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (bindGenSetId == 0) {
                ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, true);
            } else {
                activityStartGenset(bindGenSetId, repairSheetId, repairSheetType);
            }
        }
    }

    private void activityStartGenset(int bindGenSetId, int repairSheetId, int repairSheetType) {
        // Opens the genset status screen only when the lookup returns Code 1 with data, passing
        // just the genset id. Any other result toasts the server's Message, and a failure toasts a
        // generic error.
        GensetInfoRepository.getGensetInfo(bindGenSetId)
                .subscribe(result -> {
                    if (result.Code == 1 && result.Data != null) {
                        Intent intent = new Intent(getActivity(), GensetRealstatusChangeAct.class);
                        intent.putExtra("service_genset_id", bindGenSetId);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onServiceOrderEvaluateClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int     repairSheetId         = repairOrders.getRepairSheetId();
            int     status                = repairOrders.getStatus();
            int     subStatus             = repairOrders.getSubStatus();
            String  repairSheetNumber     = repairOrders.getRepairSheetNumber();
            int     lastServiceLogId      = repairOrders.getLastServiceLogId();
            String  lastEngineerAvatarUrl = repairOrders.getLastEngineerAvatarUrl();
            String  lastEngineerName      = repairOrders.getLastEngineerName();
            boolean outsourceToShop       = repairOrders.isOutsourceToShop();
            if (repairOrders.getBindGenSetId() == 0) {
                // lastServiceLogId is passed as a string built by concatenation, so an id of 0
                // becomes "0".
                ManagerEvaluationAct.start(getActivity(), repairSheetId, "" + lastServiceLogId, status, subStatus, repairSheetNumber, outsourceToShop);
            } else {
                if (status == 3 && repairOrders.getBindGenSetId() != 0) {
                    //Completed
                    Toast.makeText(mContext, getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
                } else if (status == 4) {
                    if (subStatus == 1) {
                        ManagerEvaluationAct.start(getActivity(), repairSheetId, "" + lastServiceLogId, status, subStatus, repairSheetNumber, outsourceToShop);
                    } else {
                        //工单处于关闭状态不能评论
                        Toast.makeText(mContext, getString(R.string.toast_service_order_cancled), Toast.LENGTH_SHORT).show();
                    }
                } else if (status == 6) {
                    //工单处于关闭状态不能评论
                    Toast.makeText(mContext, getString(R.string.toast_service_order_withdrawned), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_user_in_evalvate), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onServiceOrderDispatchOClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId = repairOrders.getRepairSheetId();
            int status        = repairOrders.getStatus();
            int subStatus     = repairOrders.getSubStatus();
            InternalDispatchNewActivity.start(mContext, status, subStatus, repairSheetId);
        }
    }

    private void initRlvParams() {
        // The adapter is created only once, so a repeated call keeps the same adapter bound to
        // mRepairOrdersList; a new list view gets a new layout manager and the adapter.
        if (mServiceLayoutManager == null || rlvServiceManager.getLayoutManager() == null) {
            mServiceLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            rlvServiceManager.setLayoutManager(mServiceLayoutManager);
        }
        rlvServiceManager.addItemDecoration(new SpacesItemDecoration(0, ScreenUtils.dip2px(getActivity(), 10f), 0, ScreenUtils.dip2px(getActivity(), 10f)));
        if (serviceManagerOrdersRlvAdapter == null) {
            // The adapter receives the shared list and the tab and authority type current at
            // creation; later tab changes reach it through setServiceType in setTabStatus.
            serviceManagerOrdersRlvAdapter = new ManagerServiceOrdersMessagesRlvAdapter(mRepairOrdersList, serviceType, mAuthorityType, getActivity());
            // setHasHead(true) is what lets refreshData request the counts, and therefore the
            // list, on every refresh.
            serviceManagerOrdersRlvAdapter.setHasHead(true);
        }
        rlvServiceManager.setAdapter(serviceManagerOrdersRlvAdapter);
        //设置监听
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDispatchClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersItemClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderDetailClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrdersEvaluateClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderAuditClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderReAuditClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderCancleClickListener(this);
        serviceManagerOrdersRlvAdapter.setOnServiceOrderRefuseClickListener(this);

        // Pull-to-refresh, which autoRefresh also fires, shows the loading dialog and restarts
        // from page 1 via refreshData.
        sflServiceManger.setOnRefreshListener(refreshLayout -> {
            showMyDialog(false, getString(R.string.loading));
            refreshData();
        });
        // Load-more skips the counts request and fetches the next page directly; initData rolls
        // page back when that page comes back empty or fails.
        sflServiceManger.setOnLoadmoreListener(refreshLayout -> {
            page += 1;
            initData();
        });
    }


    /**
     * Only delegates to the superclass; no request code, including REQUEST_ORDER_REVIEW, is
     * handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.ll_btn_service_order_message, R.id.ll_btn_service_order_dpq, R.id.ll_btn_service_order_djd, R.id.ll_btn_all_service_orders, R.id.ll_btn_un_service_orders, R.id.ll_btn_already_service_orders})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_service_order_message:
                setTabStatus(SERVICE_STATUS_TYPE_ORDERS);
                break;
            case R.id.ll_btn_service_order_dpq:
                setTabStatus(SERVICE_STATUS_TYPE_DISPATCH);
                break;
            case R.id.ll_btn_service_order_djd:
                setTabStatus(SERVICE_STATUS_TYPE_DJD);
                break;
            case R.id.ll_btn_all_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_IN_SERVICE);
                break;
            case R.id.ll_btn_un_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_UNDONE);
                break;
            case R.id.ll_btn_already_service_orders:
                setTabStatus(SERVICE_STATUS_TYPE_COMPLETED);
                break;
        }
    }

    private void refreshData() {
        // Recomputes the filters from the current tab, rewinds to page 1 and re-enables load-more,
        // which an earlier empty page may have switched off.
        initParams();
        page = 1;
        if (sflServiceManger != null)
            sflServiceManger.setLoadmoreFinished(false);
        // The list is emptied and the adapter notified before any request, so the previous tab's
        // rows disappear at once.
        if (mRepairOrdersList.size() != 0) {
            mRepairOrdersList.clear();
        }
        if (serviceManagerOrdersRlvAdapter != null)
            serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
        // The counts request loads the list page once it succeeds
        if (serviceManagerOrdersRlvAdapter.isHasHead()) {
            // When the counts call does not return Code 1, initData is never reached and no list
            // page is requested.
            getServiceStatusCount();
        }
    }

    private void initParams() {
        // Maps each tab to a status code string and a completion flag for the list request. Only
        // the UNDONE and COMPLETED tabs send a flag, "false" and "true"; the others send an empty
        // string, and an unknown tab sends both fields empty.
        mStatus = "";
        mIsCompleted = "";
        switch (serviceType) {
            case SERVICE_STATUS_TYPE_DISPATCH:
                mStatus = "100";
                mIsCompleted = "";
                break;
            case SERVICE_STATUS_TYPE_IN_SERVICE:
                mStatus = "102";
                mIsCompleted = "";
                break;
            case SERVICE_STATUS_TYPE_UNDONE:
                mStatus = "106";
                mIsCompleted = "false";
                break;
            case SERVICE_STATUS_TYPE_COMPLETED:
                mStatus = "201";
                mIsCompleted = "true";
                break;
            case SERVICE_STATUS_TYPE_ORDERS:
                mStatus = "107";
                mIsCompleted = "";
                break;
            case SERVICE_STATUS_TYPE_DJD:
                mStatus = "101";
                mIsCompleted = "";
                break;
        }
    }

    private void initData() {
        if (mUserServiceStatusTypeFragment == null) {
            mUserServiceStatusTypeFragment = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                // The request runs inside the subscription, on the thread chosen by the composed
                // schedulers. A fixed "0" sits between the dates and the status filter, and the
                // page and page size go as strings.
                String data = BaoXiuNet.getSyncOrderMessageListStr(startDate.getText().toString(),
                        endDate.getText().toString(), "0", mStatus, mIsCompleted, "" + mAuthorityType, "" + page, "" + pageSize);
                // An empty response completes the stream without an item. That only stops the
                // refresh animations and the dialog, and page is left unchanged.
                if (TextUtils.isEmpty(data)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(data);
                }
            }).map(s -> GsonUtils.parsePageListGsonData(s, RepairOrders2.class));
        }
        // debounce passes an item on only after one second with no newer item. The source emits at
        // most one item and never completes after it, so every page result reaches the subscriber
        // about a second after the response.
        mUserServiceStatusTypeFragment.debounce(1, TimeUnit.SECONDS)
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(pageDataResult -> {
                            // The loading dialog is dismissed first on every outcome of the list
                            // request.
                            cancelProgressDialog();
                            if (pageDataResult != null && pageDataResult.Code == 1) {
                                if (sflServiceManger != null) {
                                    // A first page replaces whatever the list holds and ends the
                                    // pull-to-refresh animation.
                                    if (page == 1) {
                                        mRepairOrdersList.clear();
                                        sflServiceManger.finishRefresh();
                                    }

                                    // An empty page means the end: load-more is disabled and page
                                    // steps back. An empty page 3 leaves page at 2; an empty first
                                    // page leaves it at 0 until refreshData sets it to 1 again.
                                    if (pageDataResult.Data == null || pageDataResult.Data.Data.size() == 0) {
                                        //到底了
                                        sflServiceManger.setLoadmoreFinished(true);
                                        sflServiceManger.finishLoadmore(true);
                                        if (page == 1) {
                                            // On the first page the list scrolls back to its first
                                            // row.
                                            resetCurrentPosition(0);
                                        }
                                        page -= 1;
                                    } else {
                                        // A non-empty page is appended. Load-more stays enabled,
                                        // so the next pull asks for the following page even when
                                        // this one held fewer than ten rows.
                                        mRepairOrdersList.addAll(pageDataResult.Data.Data);
                                        sflServiceManger.finishLoadmore(true);
                                        if (page == 1) {
                                            resetCurrentPosition(0);
                                        }
                                    }
                                    if (serviceManagerOrdersRlvAdapter != null)
                                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // When Code is not 1, a first page empties the list so no stale
                                // rows remain. A later page keeps what was already loaded, and
                                // page steps back so the next load-more asks for it again.
                                page -= 1;
                                if (page == 0) {
                                    mRepairOrdersList.clear();
                                    if (serviceManagerOrdersRlvAdapter != null)
                                        serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                                }
                                finishRefresh();
                            }
                        },
                        throwable -> {
                            // An error rolls page back by one so the next load-more retries the
                            // same page; a failed page 2 leaves page at 1.
                            page -= 1;
                            finishRefresh();
                            cancelProgressDialog();
                            if (serviceManagerOrdersRlvAdapter != null)
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                            throwable.printStackTrace();
                        }, () -> {
                            // Completion only arrives for an empty response, so this stops both
                            // animations and the dialog without changing the rows.
                            finishRefresh();
                            cancelProgressDialog();
                            if (serviceManagerOrdersRlvAdapter != null)
                                serviceManagerOrdersRlvAdapter.notifyDataSetChanged();
                        });
    }

    /**
     * Scrolls to the given row, clamped to the last row: with 5 rows, a request for 8 scrolls to
     * 4. Nothing happens on an empty list.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        if (mRepairOrdersList.size() != 0) {
            if (firstVisibleItemPosition < mRepairOrdersList.size()) {
                rlvServiceManager.smoothScrollToPosition(firstVisibleItemPosition);
            } else {
                rlvServiceManager.smoothScrollToPosition(mRepairOrdersList.size() - 1);
            }
        }
    }

    /**
     * Stops both the load-more and the refresh animations; the error, completion and failed-Code
     * paths of initData use it.
     */
    private void finishRefresh() {
        if (sflServiceManger != null) {
            sflServiceManger.finishLoadmore();
            sflServiceManger.finishRefresh();
        }
    }

    private void getServiceStatusCount() {
        // The counts request uses the same date range and authority type as the list but no tab
        // filter. An empty response gives a null result, which updates no badge and loads no list.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String data = BaoXiuNet.getServiceOrdersCount(startDate.getText().toString(), endDate.getText().toString(), mAuthorityType);
            if (TextUtils.isEmpty(data)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(data);
            }
        }).map(s -> GsonUtils.parseGsonData(s, ServiceOrdersCountBean.class))
                .defaultIfEmpty(null)
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    if (result != null && result.Code == 1) {
                        ServiceOrdersCountBean data = result.Data;
                        if (data != null) {
                            // Maps the count fields to the badges: messages shows getStatus_7,
                            // dispatch getStatus_0, DJD getStatus_1, in-service getStatus_2,
                            // undone getStatus_6 and completed getStatus_3.
                            tvServiceOrderMessageCount.setText("" + data.getStatus_7());
                            tvServiceOrderDpqCount.setText("" + data.getStatus_0());
                            tvServiceOrderDjdCount.setText("" + data.getStatus_1());
                            tvAllServiceOrdersCount.setText("" + data.getStatus_2());
                            tvUnServiceOrdersCount.setText("" + data.getStatus_6());
                            tvAlreadyServiceOrdersCount.setText("" + data.getStatus_3());
                        }
                        // The first list page loads whenever Code is 1, even when the count data
                        // is null.
                        initData();
                    } else {
                        finishRefresh();
                        cancelProgressDialog();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    finishRefresh();
                    cancelProgressDialog();
                });
    }

    @Override
    public void onServiceOrderAuditClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId   = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (repairSheetType == 0) {
                Log.e("===============", "============受理===repairOrders:" + new Gson().toJson(repairOrders));
                if (repairOrders.getStatus() == 7) {
                    ManagerAuditServiceOrdersAct.start(mContext, repairSheetId, repairSheetType, false, "Accept");
                } else {
                    ManagerAuditServiceOrdersAct.start(mContext, repairSheetId, repairSheetType, false, "AreaReAssign");
                }

            } else if (repairSheetType == 1) {
                ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 2) {
                ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, false);
            }
        }
    }

    @Override
    public void onServiceOrderRefuseClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int repairSheetId   = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (repairSheetType == 0) {
                ManagerAuditServiceOrdersAct.start(getActivity(), repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 1) {
                ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 2) {
                ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, false);
            }
        }
    }

    @Override
    public void onServiceOrderCancleClick(int poisition) {
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        if (repairOrders != null) {
            int mRepairSheetId = repairOrders.getRepairSheetId();
            cancelOrder(mRepairSheetId);
        }
    }

    @Override
    public void onServiceOrderReAuditClick(int poisition) {
        //转委外
        RepairOrders2 repairOrders = mRepairOrdersList.get(poisition);
        Log.e("===============", "============委外===repairOrders:" + new Gson().toJson(repairOrders));

        if (repairOrders != null) {
            int repairSheetId   = repairOrders.getRepairSheetId();
            int repairSheetType = repairOrders.getRepairSheetType();
            if (repairSheetType == 0) {
                ManagerAuditServiceOrdersAct.start(mContext, repairSheetId, repairSheetType, false, "StationAssign");
            } else if (repairSheetType == 1) {
                ManagerAuditServiceOrdersMaintenanceAct.start(getActivity(), repairSheetId, repairSheetType, false);
            } else if (repairSheetType == 2) {
                ManagerAuditServiceOrdersInstallDebugAct.start(getActivity(), repairSheetId, repairSheetType, false);
            }
        }
    }

    private void cancelOrder(int mRepairSheetId) {
        // Shows the loading dialog, posts the Close flow operation on an io thread and handles the
        // reply on the main thread.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // Only the sheet id and the "Close" operation are filled in; every other argument is
            // an empty string, 0 or false.
            String result = BaoXiuNet.postServiceOrderFlowOperation(
                    "" + mRepairSheetId,
                    "Close",
                    "",
                    "",
                    0,
                    "",
                    "",
                    "",
                    "", false);
            subscriber.onNext(result);
        })
                .map(s -> {
                    // Parses the reply as a Result with a String payload; only Code and Message
                    // are read afterwards.
                    Result<String> result = GsonUtils.parseGsonData(s, String.class);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    cancelProgressDialog();
                    if (result != null) {
                        if (result.Code == 1) {
                            // A successful close triggers autoRefresh, so both the badges and the
                            // current tab's list are fetched again from page 1.
                            if (sflServiceManger != null)
                                sflServiceManger.autoRefresh();
                            Toast.makeText(mContext, getString(R.string.toast_cancle_service_order_success), Toast.LENGTH_SHORT).show();
                        } else {
                            // When the server refuses the close, its Message is shown as given.
                            Toast.makeText(mContext, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A reply that could not be parsed shows the generic request-error toast.
                        Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // A failed request dismisses the dialog and shows the same generic error; the
                    // list is not reloaded.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                    Toast.makeText(getActivity(), getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }
}
