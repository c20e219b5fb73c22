/*
 * Shows one after-sale service dispatch record, loaded by its ID, and lets the logged-in user move
 * it through its workflow from this screen. onCreate binds the views, reads the ID, wires the list
 * and title button, starts the load, then wires every action button. getData fetches the detail on
 * an IO thread. handleUI then fills the read-only form, the grouped repair-record list, the round
 * spinner and the process view, and decides which action buttons to show. Each action opens a
 * dialog or picker, posts through BaoXiuNet off the main thread, toasts the server message and, on
 * success, calls getData again, so the screen redraws from fresh server data. The start-off and
 * arrival actions also run a location client whose fixes fill dialog fields that the following
 * post reads back.
 */
package com.soltebex.after_sale.activity.kt;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.soltebex.after_sale.adapter.WeiXiuAdapter;
import com.soltebex.after_sale.bean.BaoXiuDetail;
import com.soltebex.after_sale.bean.RepairProcesssBean;
import com.soltebex.after_sale.bean.WeiXiuDan;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.AllCompanyDispatchActivity;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.ToastUtils;
import com.soltebex.common.view.BaoXiuProcessView;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Relies on AutoLoginAppCompatAty for bindUntilEvent, which every request chain here uses so that
 * callbacks stop once the activity is destroyed. It also supplies showMyDialog and
 * cancelProgressDialog, which open and close the shared progress dialog. The fields below hold the
 * loaded detail, plus dialog and picker state that click handlers pass on to later callbacks.
 */
public class KtDispatchDetailActivity extends AutoLoginAppCompatAty {

    /**
     * Intent extra key read by initIntentData as an int. Callers must put the record ID under this
     * key, or the screen requests ID -1.
     */
    public static final String BAOXIU_ID = "baoxiu_id";
    public static final String TAG = "KtDispatchDetailAty";
    /**
     * Request codes let onActivityResult tell the picker and editor results apart. Every branch
     * there also requires RESULT_OK, so a picker closed without a choice changes nothing.
     * REQUEST_CODE_EDIT is 0x23, which is 35, so it does not clash with the 200–207 range.
     */
    public static final int REQUEST_CODE_PAIGONG = 200;
    public static final int REQUEST_CODE_ZAICHI_PAIGONG = 201;
    public static final int REQUEST_CODE_WEIXIU = 202;
    public static final int REQUEST_CODE_DEPARTMENT = 203;
    public static final int REQUEST_CODE_CHONGXIN_PAIGONG = 204;
    public static final int REQUEST_CODE_BUPAI = 206;
    public static final int REQUEST_CODE_QUEREN_PAIGONG = 207;
    private static final int REQUEST_CODE_EDIT = 0x00000023;
    /**
     * External-dispatch level picked by the radio group in feiPaiDialog; it starts at 0. Nothing
     * resets it when a new dialog opens, so it keeps the last choice made on this screen. It is
     * sent only for status-6 dispatches.
     */
    private int assignedLevelType = 0;
    /**
     * Last detail assigned in getData's success callback. Most click handlers and the spinner
     * listener read it directly, so they assume a record has already loaded.
     */
    private BaoXiuDetail dataAll;
    /**
     * Index i holds the decimal text of i; for example, statusStrs[14] is "14". It lets numeric
     * status codes be passed to the request methods, which take Strings.
     */
    private String[] statusStrs = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14"};
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * This id is taken from com.view.drop.R, not from the app's R. The view must still exist in
     * activity_kt_dispatch_detail for binding to succeed.
     */
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_sheet_number)
    TextView tvSheetNumber;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.et_kt_agent)
    LinkEditText etKtAgent;
    @BindView(R.id.et_kt_agent_contact_no)
    LinkEditText etKtAgentContactNo;
    @BindView(R.id.et_kt_agent_address)
    LinkEditText etKtAgentAddress;
    @BindView(R.id.et_kt_agent_contact)
    LinkEditText etKtAgentContact;
    @BindView(R.id.ll_weixiu_info)
    LinearLayout llWeixiuInfo;
    @BindView(R.id.et_kt_user)
    LinkEditText etKtUser;
    @BindView(R.id.ll_kt_work_trade)
    LinearLayout llKtWorkTrade;
    @BindView(R.id.et_work_other)
    EditText etWorkOther;
    @BindView(R.id.rg_service_type)
    RadioGroup rgServiceType;
    @BindView(R.id.et_kt_user_contact_no)
    LinkEditText etKtUserContactNo;
    @BindView(R.id.et_kt_user_address)
    LinkEditText etKtUserAddress;
    @BindView(R.id.et_kt_user_contact)
    LinkEditText etKtUserContact;
    @BindView(R.id.et_product_name)
    LinkEditText etProductName;
    @BindView(R.id.et_genset_no)
    LinkEditText etGensetNo;
    @BindView(R.id.rd_installation)
    CheckBox rdInstallation;
    @BindView(R.id.rd_commissioning)
    CheckBox rdCommissioning;
    @BindView(R.id.rd_maintenance)
    CheckBox rdMaintenance;
    @BindView(R.id.rd_inspection)
    CheckBox rdInspection;
    @BindView(R.id.rd_technical_communication)
    CheckBox rdTechnicalCommunication;
    @BindView(R.id.rd_training)
    CheckBox rdTraining;
    @BindView(R.id.rd_other)
    CheckBox rdOther;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.rd_normal_service)
    RadioButton rdNormalService;
    @BindView(R.id.rd_paid_service)
    RadioButton rdPaidService;
    @BindView(R.id.rd_service_other)
    RadioButton rdServiceOther;
    @BindView(R.id.et_kt_service_other)
    EditText etKtServiceOther;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_departure_time)
    TextView tvDepartureTime;
    @BindView(R.id.tv_estimated_work_time)
    TextView tvEstimatedWorkTime;
    @BindView(R.id.et_travel_advance)
    LinkEditText etTravelAdvance;
    @BindView(R.id.sp_times)
    Spinner spTimes;
    @BindView(R.id.tv_assign_user)
    TextView tvAssignUser;
    @BindView(R.id.tv_weixiu_create_time)
    TextView tvWeixiuCreateTime;
    @BindView(R.id.tv_weixiu_status)
    TextView tvWeixiuStatus;
    @BindView(R.id.tv_close_reason)
    TextView tvCloseReason;
    @BindView(R.id.ll_close_reason)
    LinearLayout llCloseReason;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_top_accept_company)
    TextView tvTopAcceptCompany;
    @BindView(R.id.ll_top_accept)
    LinearLayout llTopAccept;
    @BindView(R.id.tv_top_company)
    TextView tvTopCompany;
    @BindView(R.id.process_view)
    BaoXiuProcessView processView;
    @BindView(R.id.btn_queren)
    Button btnQueren;
    @BindView(R.id.btn_shouli)
    Button btnShouli;
    @BindView(R.id.btn_jiedan)
    Button btnJiedan;
    @BindView(R.id.btn_judan)
    Button btnJudan;
    @BindView(R.id.btn_fenpai)
    Button btnFenpai;
    @BindView(R.id.btn_zaichi_paigong)
    Button btnZaichiPaigong;
    @BindView(R.id.btn_guangbi)
    Button btnGuangbi;
    @BindView(R.id.btn_bohui)
    Button btnBohui;
    @BindView(R.id.btn_zuofui)
    Button btnZuofui;


    @BindView(R.id.btn_paigong)
    Button btnPaigong;
    @BindView(R.id.btn_chongxin_paigong)
    Button btnChongxinPaigong;
    @BindView(R.id.btn_weixiu_edit)
    Button btnEditWeixiu;
    @BindView(R.id.btn_wangcheng)
    Button btnWangcheng;

    @BindView(R.id.lv_weixiu)
    ListView lvWeixiu;
    /**
     * Point into whichever location dialog was inflated most recently, since showStartOffDialog
     * and showArrialDialog both reassign them. The location listener writes fixes into these views
     * and the post methods read them back. They stay null until the first dialog is built, which
     * is why the listener checks them.
     */
    private TextView tvAddress;
    private TextView tvLo;
    private TextView tvLa;
    private Dialog dialog;
    /**
     * Last entry of the detail's repair-service list, set in handleUI and cleared in onNewIntent.
     * The start-off and arrival posts send its repair-service ID.
     */
    private WeiXiuDan canEditWeixiuDan;
    /**
     * Backing list shared with weiXiuAdapter. It is only changed in place and followed by
     * notifyDataSetChanged, because replacing the reference would leave the adapter showing the
     * old list.
     */
    private List<WeiXiuDan> weiXiuDanList;
    WeiXiuAdapter weiXiuAdapter;
    @BindView(R.id.btn_arrive)
    Button btnArrive;
    @BindView(R.id.btn_start_off)
    Button btnStartOff;
    @BindView(R.id.btn_bupai)
    Button btnBupai;
    /**
     * Holds the most recent action dialog. feiPaiDialog's company and department taps dismiss it
     * before reopening the picker, so two dispatch dialogs do not pile up.
     */
    AlertDialog dialogBtn;
    /**
     * Semicolon-joined IDs and display names built in onActivityResult from the picker's choice
     * list. postAppointUserIds and post_querenPaigong_Data send the IDs; the confirmation dialogs
     * show the names.
     */
    private String AppointUserIds, AppointUserNames;
    public LocationClient mLocationClient = null;
    /**
     * Users chosen in the dispatch picker. It is handed to
     * AllCompanyDispatchActivity.startActivity on each open and refilled from the picker's
     * "choselist" result.
     */
    public List<UserInfo> mListSend = new ArrayList<>();
    /**
     * Repair records grouped by their record identification. Keys run from 0 to
     * dataAll.getRecordIdentification(), and the spinner listener reads the group for the chosen
     * round. userSparseArray uses the same keys.
     */
    private SparseArray<List<WeiXiuDan>> sparseArray = new SparseArray<>();
    private SparseArray<String> userSparseArray = new SparseArray<>();
    /**
     * Guards JieDan against a second submit while one request is in flight. It is cleared again in
     * each of that request's callbacks.
     */
    private boolean isCanJieDan = true;
    /**
     * baoxiu_id comes from the intent and is -1 when the extra is missing. status is copied from
     * the detail by showBtn or showBtn2 and passed on by edit_WeiXiu; it stays 0 until a detail
     * with process entries has loaded.
     */
    private int baoxiu_id, status;
    private AlertDialog dialogArrival, startDialog;

    /**
     * initIntentData must run before getData, because the request is built from baoxiu_id. init
     * creates the list and adapter that handleUI later clears and refills. initEvent creates
     * mLocationClient, which the location buttons and dialogs then use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kt_dispatch_detail);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        init();
        initActionbar();
        getData();
        initEvent();
    }

    /**
     * Runs when this instance is reused for another record. The old repair list and
     * canEditWeixiuDan are dropped before reloading, so a location post made before the new detail
     * arrives cannot reach the previous record's repair entry.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntentData(intent);
        if (weiXiuDanList != null)
            weiXiuDanList.clear();
        canEditWeixiuDan = null;
        getData();
    }

    /**
     * Stops the location client so no further fixes are delivered to this activity's listener
     * after it is gone.
     */
    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * A missing extra gives -1. The request is still sent, and a failed or empty answer shows the
     * retry hint.
     */
    private void initIntentData(Intent intent) {
        baoxiu_id = intent.getIntExtra(BAOXIU_ID, -1);
        LogUtils.i(TAG, "baoxiu_id--->" + baoxiu_id);
    }

    /**
     * Chooses between showBtn, for the current user's own department, and showBtn2, for everyone
     * else.
     */
    private boolean checkDepartment(BaoXiuDetail data) {
        return data.isCurrentUserDepart();
    }

    /**
     * Builds the repair-record list once. The adapter keeps a reference to weiXiuDanList, so later
     * reloads only need to refill that list and notify the adapter.
     */
    private void init() {
        weiXiuDanList = new ArrayList<>();
        weiXiuAdapter = new WeiXiuAdapter(weiXiuDanList, getBaseContext());
        lvWeixiu.setAdapter(weiXiuAdapter);
        RxAdapterView.itemClicks(lvWeixiu).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer position) {

                // A row opens in edit mode only when the logged-in user's ID equals the row's
                // service-user ID and the row is not completed. For example, a row owned by user
                // 12 that is still open is editable for user 12, while every other user gets the
                // read-only view.
                if (AppGlobal.userInfo.getID() == weiXiuDanList.get(position).getRepairServiceUserId()
                        && !weiXiuDanList.get(position).isCompleteed()) {
                    edit_WeiXiu(position);
                } else {
                    show_WeiXiu(position);
                }

            }
        });
    }

    /**
     * Opens the repair-record screen in edit mode. The repair-service ID is sent as a String
     * through concatenation. "status" here is the status field set by showBtn or showBtn2, not
     * dataAll.getStatus(). A RESULT_OK from that screen reloads this one through
     * REQUEST_CODE_WEIXIU.
     */
    private void edit_WeiXiu(Integer position) {
        WeiXiuDan weixiuDan = weiXiuDanList.get(position);
        Intent intent = new Intent(getBaseContext(), KtWeixiuActivity.class);
        intent.putExtra("weixiu_id", "" + weixiuDan.getRepairServiceId());
        intent.putExtra("arrival_time", weixiuDan.getArrivalTime());
        intent.putExtra("arrival_route", weixiuDan.getArrivalRoute());
        intent.putExtra("arrival_real_time", weixiuDan.getRealityTime());
        intent.putExtra("arrival_real_route", weixiuDan.getRepairAddress());
        intent.putExtra("can_edit", true);
        intent.putExtra("is_have_huifang", weixiuDan.isEdit());
        LogUtils.i(TAG, "deid-->" + dataAll.getAcceptDepartmentId());
        LogUtils.i(TAG, "Companyid-->" + dataAll.getAcceptCompanyId());
        // These extra keys contain spaces, so the receiving screen has to read exactly the same
        // strings.
        intent.putExtra("accept departmentId", dataAll.getAcceptDepartmentId());
        intent.putExtra("accept company Id", dataAll.getAcceptCompanyId());
        intent.putExtra("status", status);
        intent.putExtra("wexiugong_id", weixiuDan.getRepairServiceUserId());
        startActivityForResult(intent, REQUEST_CODE_WEIXIU);
    }

    /**
     * Read-only counterpart of edit_WeiXiu. It sends the same extras with can_edit false and takes
     * status straight from dataAll. Its RESULT_OK also reloads.
     */
    private void show_WeiXiu(Integer position) {
        WeiXiuDan weixiuDan = weiXiuDanList.get(position);
        Intent intent = new Intent(getBaseContext(), KtWeixiuActivity.class);
        intent.putExtra("weixiu_id", "" + weixiuDan.getRepairServiceId());
        intent.putExtra("arrival_time", weixiuDan.getArrivalTime());
        intent.putExtra("arrival_real_time", weixiuDan.getRealityTime());
        intent.putExtra("arrival_route", weixiuDan.getArrivalRoute());
        intent.putExtra("arrival_real_route", weixiuDan.getRepairAddress());
        intent.putExtra("is_have_huifang", weixiuDan.isEdit());
        intent.putExtra("wexiugong_id", weixiuDan.getRepairServiceUserId());

        LogUtils.i(TAG, "deid-->" + dataAll.getAcceptDepartmentId());
        LogUtils.i(TAG, "Companyid-->" + dataAll.getAcceptCompanyId());
        intent.putExtra("accept departmentId", dataAll.getAcceptDepartmentId());
        intent.putExtra("accept company Id", dataAll.getAcceptCompanyId());
        intent.putExtra("status", dataAll.getStatus());

        intent.putExtra("can_edit", false);
        startActivityForResult(intent, REQUEST_CODE_WEIXIU);
    }

    /**
     * The title's right button starts hidden; showBtn reveals it only for status 0, and for status
     * 6 when the user is a manager or the creator. A tap before any detail has loaded does
     * nothing. Otherwise the tap opens AddKTServiceDispatchAty in EDIT mode with the loaded
     * detail, and its RESULT_OK reloads the record.
     */
    private void initActionbar() {
        tvRight.setVisibility(View.GONE);
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setText(R.string.oa_add_right_button_modification);
        tvTitleBar.setText(R.string.dispatch_detail_form);
        // throttleFirst(1, SECONDS) passes the first tap and drops any further taps within the
        // next second, so a double tap opens only one screen. Every button wired in initEvent is
        // throttled the same way.
        RxView.clicks(tvRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (dataAll != null) {
                    Intent intent = new Intent(getBaseContext(), AddKTServiceDispatchAty.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("baoxiu_detail", dataAll);
                    bundle.putSerializable("type", AddKTServiceDispatchAty.Type.EDIT);
                    bundle.putString("title", getString(R.string.edit_dispatch_form));
                    intent.putExtras(bundle);
                    startActivityForResult(intent, REQUEST_CODE_EDIT);
                }

            }
        });
    }


    /**
     * Each action button is wired once here. Most confirmation dialogs inflate the same
     * queren_item layout and send its text as the process note. Button visibility is managed
     * separately by BtnGone, showBtn and showBtn2.
     */
    private void initEvent() {
        RxView.clicks(tvLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // tvHint is visible only after a failed or empty load, so tapping it retries getData.
        RxView.clicks(tvHint).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                getData();
            }
        });

        // With no appointed users on the record, the tap opens the dispatch picker, and the result
        // comes back as REQUEST_CODE_QUEREN_PAIGONG. With users already appointed, it asks for a
        // note and posts status "1" directly.
        RxView.clicks(btnQueren).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (dataAll.getAppointUserIdArray() == null || dataAll.getAppointUserIdArray().size() == 0) {
                    AllCompanyDispatchActivity.startActivity(KtDispatchDetailActivity.this, REQUEST_CODE_QUEREN_PAIGONG, mListSend, 23);
                } else {
                    View view = LayoutInflater.from(getBaseContext())
                            .inflate(R.layout.queren_item, null);
                    EditText et_content = (EditText) view.findViewById(R.id.et_content);
                    dialogBtn = new AlertDialog.Builder(KtDispatchDetailActivity.this)
                            .setTitle(R.string.agree)
                            .setView(view)
                            .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String strContent = OAViewUtils.getText(et_content);
                                    // Type "0" with empty submitter and department IDs. The short
                                    // tijiaoContent overload adds AssignedLevelType -1.
                                    tijiaoContent("0", statusStrs[1], "", "", strContent, "");

                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create();
                    dialogBtn.setCanceledOnTouchOutside(false);
                    dialogBtn.show();
                }
            }
        });
        // Same note dialog as the others, but posts status "14".
        RxView.clicks(btnShouli).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                View view = LayoutInflater.from(getBaseContext())
                        .inflate(R.layout.queren_item, null);
                EditText et_content = (EditText) view.findViewById(R.id.et_content);
                dialogBtn = new AlertDialog.Builder(KtDispatchDetailActivity.this)
                        .setTitle(R.string.accepted)
                        .setView(view)
                        .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String strContent = OAViewUtils.getText(et_content);
                                tijiaoContent("0", statusStrs[14], "", "", strContent, "");

                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialogBtn.setCanceledOnTouchOutside(false);
                dialogBtn.show();
            }
        });
        // Opens the order-taking dialog built by jieDan.
        RxView.clicks(btnJiedan).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                jieDan();
            }
        });

        // Note dialog that posts status "8".
        RxView.clicks(btnJudan).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                View view = LayoutInflater.from(getBaseContext())
                        .inflate(R.layout.queren_item, null);
                EditText et_content = (EditText) view.findViewById(R.id.et_content);
                dialogBtn = new AlertDialog.Builder(KtDispatchDetailActivity.this).setView(view)
                        .setTitle(R.string.reject_form)
                        .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String strContent = OAViewUtils.getText(et_content);
                                tijiaoContent("0", statusStrs[8], "", "", strContent, "");

                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialogBtn.setCanceledOnTouchOutside(false);
                dialogBtn.show();
            }
        });
        // Note dialog that posts status "10".
        RxView.clicks(btnBohui).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                View view = LayoutInflater.from(getBaseContext())
                        .inflate(R.layout.queren_item, null);
                EditText et_content = (EditText) view.findViewById(R.id.et_content);
                dialogBtn = new AlertDialog.Builder(KtDispatchDetailActivity.this).setView(view)
                        .setTitle(R.string.disallowance)
                        .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String strContent = OAViewUtils.getText(et_content);
                                tijiaoContent("0", statusStrs[10], "", "", strContent, "");

                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialogBtn.setCanceledOnTouchOutside(false);
                dialogBtn.show();
            }
        });
        // For status 6, the dialog opens at once, prefilled with the record's last department. For
        // status 2, the company picker opens with TYPE.OTHER, and for any other status with
        // TYPE.All. The chosen department comes back through REQUEST_CODE_DEPARTMENT and opens
        // feiPaiDialog.
        RxView.clicks(btnFenpai).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (dataAll != null && dataAll.getStatus() == 6) {
                    DepartmentBean department = new DepartmentBean(dataAll.getLastDepartmentName(), dataAll.getLastCompanyName(), dataAll.getLastDepartmentId());
                    feiPaiDialog(department);
                } else {
                    if (dataAll.getStatus() == 2) {
                        Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                        intent.putExtra("companyType", SelectCompanyActivity.TYPE.OTHER);
                        startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
                    } else {
                        Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                        intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
                        startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
                    }
                }
            }
        });
        // The picker's result arrives as REQUEST_CODE_PAIGONG, and only the first chosen user goes
        // into paiGongDialog.
        RxView.clicks(btnPaigong).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                AllCompanyDispatchActivity.startActivity(KtDispatchDetailActivity.this, REQUEST_CODE_PAIGONG, mListSend, 23);
            }
        });
        // The picker's result arrives as REQUEST_CODE_ZAICHI_PAIGONG and is joined into
        // AppointUserIds for bupaiDialog.
        RxView.clicks(btnZaichiPaigong).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                AllCompanyDispatchActivity.startActivity(KtDispatchDetailActivity.this, REQUEST_CODE_ZAICHI_PAIGONG, mListSend, 23);
            }
        });
        // Note dialog that posts status "7".
        RxView.clicks(btnGuangbi).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                View view = LayoutInflater.from(getBaseContext())
                        .inflate(R.layout.queren_item, null);
                EditText et_content = (EditText) view.findViewById(R.id.et_content);
                dialogBtn = new AlertDialog.Builder(KtDispatchDetailActivity.this).setView(view)
                        .setTitle(R.string.close)
                        .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String strContent = OAViewUtils.getText(et_content);
                                tijiaoContent("0", statusStrs[7], "", "", strContent, "");

                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialogBtn.setCanceledOnTouchOutside(false);
                dialogBtn.show();
            }
        });
        // Posts the same status "7" as the close button; only the dialog title differs.
        RxView.clicks(btnZuofui).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                View view = LayoutInflater.from(getBaseContext())
                        .inflate(R.layout.queren_item, null);
                EditText et_content = (EditText) view.findViewById(R.id.et_content);
                dialogBtn = new AlertDialog.Builder(KtDispatchDetailActivity.this).setView(view)
                        .setTitle(R.string.become_invalid)
                        .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String strContent = OAViewUtils.getText(et_content);
                                tijiaoContent("0", statusStrs[7], "", "", strContent, "");

                            }
                        })
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialogBtn.setCanceledOnTouchOutside(false);
                dialogBtn.show();
            }
        });
        // The result arrives as REQUEST_CODE_CHONGXIN_PAIGONG and leads to chongXinPaiGongDialog,
        // which posts through postWorkerAgain.
        RxView.clicks(btnChongxinPaigong).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                AllCompanyDispatchActivity.startActivity(KtDispatchDetailActivity.this, REQUEST_CODE_CHONGXIN_PAIGONG, mListSend, 23);
            }
        });
        // The client is built with the application context, so it does not hold a reference to the
        // activity. Its single listener serves both location dialogs, because it writes into
        // whichever views tvAddress, tvLo and tvLa currently point at.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // Re-enables the arrival button on every fix, before the null check. The
                    // address and the coordinates are then written as plain text, and the post
                    // methods later test that text for emptiness.
                    btnArrive.setEnabled(true);
                    if (tvAddress == null || tvLo == null || tvLa == null)
                        return;
                    String address = bdLocation.getAddrStr();
                    tvAddress.setText(address);
                    tvLo.setText(bdLocation.getLongitude() + "");
                    tvLa.setText(bdLocation.getLatitude() + "");
                }
            });
        } else {
            mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        }

        // Disables the button, rebuilds the client options and starts locating only if a network
        // is available; otherwise it shows a toast. The dialog opens either way, so the user can
        // still cancel it.
        RxView.clicks(btnArrive).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                btnArrive.setEnabled(false);
                initLocation();
                if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                    mLocationClient.start();
                } else {
                    ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                }

                showArrialDialog();
            }
        });
        // Same sequence as the arrival button, but it opens the start-off dialog.
        RxView.clicks(btnStartOff).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                btnStartOff.setEnabled(false);
                initLocation();
                if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                    mLocationClient.start();
                } else {
                    ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                }

                showStartOffDialog();
            }
        });

        // The picker also receives the record's getAllRemoveAppointUserIds. The result arrives as
        // REQUEST_CODE_BUPAI and leads to bupaiDialog.
        RxView.clicks(btnBupai).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                AllCompanyDispatchActivity.startActivity(KtDispatchDetailActivity.this, REQUEST_CODE_BUPAI, mListSend, 23, dataAll.getAllRemoveAppointUserIds());
            }
        });

    }

    /**
     * Inflates new location views each time and repoints the shared fields, so later fixes fill
     * this dialog. Its cancel button and a back-press cancel both re-enable the start button and
     * stop the client. The cancel listener also re-enables the arrival button. Touching outside
     * does not close the dialog.
     */
    private void showStartOffDialog() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_arrival, null);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvLo = (TextView) view.findViewById(R.id.tv_lo);
        tvLa = (TextView) view.findViewById(R.id.tv_la);
        startDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.set_start_address)
                .setView(view)
                .setPositiveButton(R.string.submit_localtion, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postStartAddress();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        btnStartOff.setEnabled(true);
                        mLocationClient.stop();
                    }
                }).create();
        startDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                btnStartOff.setEnabled(true);
                btnArrive.setEnabled(true);
                mLocationClient.stop();
            }
        });
        startDialog.setCanceledOnTouchOutside(false);
        startDialog.show();
    }

    /**
     * The checks inside create() run on the IO thread. Empty location text or a missing network
     * therefore ends the stream with onCompleted only, and the subscriber's onCompleted stops the
     * client and re-enables the button. The progress dialog is posted to the main looper because
     * views cannot be touched from the IO thread.
     */
    private void postStartAddress() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                LogUtils.i(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                if (TextUtils.isEmpty(OAViewUtils.getText(tvLa)) || TextUtils.isEmpty(OAViewUtils.getText(tvLo)) ||
                        TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                    ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.toast_reacquire_location), Toast.LENGTH_SHORT);
                    subscriber.onCompleted();
                    return;
                }
                if (!NetworkUtils.hasNetworkConnection(getBaseContext())) {
                    ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                    subscriber.onCompleted();
                    return;
                }

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showMyDialog(false, getResources().getString(R.string.committing));
                    }
                });

                // Location is posted against the newest repair record. With none, nothing is sent,
                // and the progress dialog shown above is cancelled.
                if (canEditWeixiuDan != null) {
                    String resultStr = BaoXiuNet.startOffLocation("" + canEditWeixiuDan.getRepairServiceId(),
                            OAViewUtils.getText(tvLo), OAViewUtils.getText(tvLa), OAViewUtils.getText(tvAddress));
                    subscriber.onNext(resultStr);
                } else {
                    handler.post(() -> cancelProgressDialog());
                    subscriber.onCompleted();
                }

            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                // Parsed as Result<Object>; only Message is read afterwards.
                return GsonUtils.parseGsonData(s, Object.class);
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(KtDispatchDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                        // Reached only on the early-exit paths, because the successful branch
                        // emits onNext without completing.
                        mLocationClient.stop();
                        btnStartOff.setEnabled(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelProgressDialog();
                        mLocationClient.stop();
                        btnStartOff.setEnabled(true);
                    }

                    @Override
                    public void onNext(Result result) {
                        // After a successful post, this callback does not re-enable the start
                        // button itself. The reload's BtnGone re-enables it when the detail has
                        // process entries.
                        Toast.makeText(KtDispatchDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        cancelProgressDialog();
                        getData();
                        mLocationClient.stop();
                    }
                });
    }

    /**
     * Same dialog as start-off, but it re-enables the arrival button right away. Its cancel
     * listener re-enables both location buttons and stops the client.
     */
    private void showArrialDialog() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_arrival, null);
        tvAddress = (TextView) view.findViewById(R.id.tv_address);
        tvLo = (TextView) view.findViewById(R.id.tv_lo);
        tvLa = (TextView) view.findViewById(R.id.tv_la);
        btnArrive.setEnabled(true);
        dialogArrival = new AlertDialog.Builder(this)
                .setTitle(R.string.set_arrive_address)
                .setView(view)
                .setPositiveButton(R.string.submit_localtion, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postArrivedAddress();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        btnArrive.setEnabled(true);
                        mLocationClient.stop();
                    }
                }).create();
        dialogArrival.setCanceledOnTouchOutside(false);
        dialogArrival.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                btnStartOff.setEnabled(true);
                btnArrive.setEnabled(true);
                mLocationClient.stop();
            }
        });
        dialogArrival.show();
    }

    /**
     * Works like postStartAddress, including how it uses canEditWeixiuDan, but it calls
     * arrideLocation. Its callbacks only stop the client and never change button state; button
     * state is reset by the reload in onNext.
     */
    private void postArrivedAddress() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                LogUtils.i(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!");
                if (TextUtils.isEmpty(OAViewUtils.getText(tvLa)) || TextUtils.isEmpty(OAViewUtils.getText(tvLo)) ||
                        TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                    ToastUtils.showToastByRunnable(getBaseContext(), R.string.toast_reacquire_location, Toast.LENGTH_SHORT);
                    subscriber.onCompleted();
                    return;
                }
                if (!NetworkUtils.hasNetworkConnection(getBaseContext())) {
                    ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                    subscriber.onCompleted();
                    return;
                }

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showMyDialog(false, getResources().getString(R.string.committing));
                    }
                });

                if (canEditWeixiuDan != null) {
                    String resultStr = BaoXiuNet.arrideLocation("" + canEditWeixiuDan.getRepairServiceId(),
                            OAViewUtils.getText(tvLo), OAViewUtils.getText(tvLa), OAViewUtils.getText(tvAddress));
                    subscriber.onNext(resultStr);
                } else {
                    handler.post(() -> cancelProgressDialog());
                    subscriber.onCompleted();
                }

            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(KtDispatchDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                        mLocationClient.stop();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelProgressDialog();
                        mLocationClient.stop();
                    }

                    @Override
                    public void onNext(Result result) {
                        Toast.makeText(KtDispatchDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        cancelProgressDialog();
                        getData();
                        mLocationClient.stop();
                    }
                });
    }


    /**
     * Called on each button tap before start(). The 3000 ms scan span keeps fixes coming every
     * three seconds until stop(), which is why the dialog buttons and the post callbacks call
     * stop(). Address lookup is turned on so that getAddrStr returns text for the dialog.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度

        option.setCoorType("bd09ll");//返回百度经纬度坐标

        int span = 3000;
        option.setScanSpan(span);//发起定位请求的间隔，单位ms

        option.setIsNeedAddress(true);//需要地址信息

        option.setOpenGps(false);//不使用gps

        option.setLocationNotify(false);

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

        mLocationClient.setLocOption(option);
    }

    /**
     * 提交处理意见
     */
    private void tijiaoContent(String Type, String Status, String SubmitterId, String DepartmentId, String Content, String Remark, int AssignedLevelType) {

        // A failure during the request or during parsing is logged and the screen is not
        // reloaded.
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            // The request runs inside create() on the IO thread, emits one response string and
            // does not complete. map then turns the string into a Result, and the subscriber shows
            // its Message and reloads on the main thread.
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = BaoXiuNet.postAddRepairProcess("" + baoxiu_id, Type, Status, SubmitterId, DepartmentId, Content, Remark, AssignedLevelType);
                subscriber.onNext(s);
            }
        });
        observable.map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(KtDispatchDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        Toast.makeText(KtDispatchDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        getData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(KtDispatchDetailActivity.this, R.string.network, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the semicolon-joined AppointUserIds. Success clears the picked users and the ID string
     * before reloading. A failure keeps both and only shows the network toast.
     */
    private void postAppointUserIds() {
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = BaoXiuNet.postAppointUserIDs("" + baoxiu_id, AppointUserIds);
                subscriber.onNext(s);
            }
        });
        observable.map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(KtDispatchDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        Toast.makeText(KtDispatchDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        mListSend.clear();
                        AppointUserIds = "";
                        getData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(KtDispatchDetailActivity.this, R.string.network, Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Same chain as tijiaoContent but with BaoXiuNet.postWorkerAgain as the endpoint. It is used
     * only by the re-dispatch dialog.
     */
    private void postWorkerAgain(String Type, String Status, String SubmitterId, String DepartmentId, String Content, String Remark, int AssignedLevelType) {

        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String s = BaoXiuNet.postWorkerAgain("" + baoxiu_id, Type, Status, SubmitterId, DepartmentId, Content, Remark, AssignedLevelType);
                subscriber.onNext(s);
            }
        });
        observable.map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(KtDispatchDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        Toast.makeText(KtDispatchDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        getData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(KtDispatchDetailActivity.this, R.string.network, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 提交处理意见
     */
    private void tijiaoContent(String Type, String Status, String SubmitterId, String DepartmentId, String Content, String Remark) {

        // Passes AssignedLevelType -1. Only the status-6 branch of feiPaiDialog calls the full
        // overload with a real level.
        tijiaoContent(Type, Status, SubmitterId, DepartmentId, Content, Remark, -1);
    }

    /**
     * The progress dialog opens on the calling (main) thread before the request starts. It closes
     * in both callbacks, which run on the main thread after observeOn.
     */
    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        LogUtils.i(TAG, "getAllData-------------getAllData-----------");

        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.getSyncKtBaoXiuDetailStr("" + baoxiu_id);
                subscriber.onNext(result);
            }
        });

        observable.map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                Result<BaoXiuDetail> result = GsonUtils.parseGsonData(s, BaoXiuDetail.class);
                return result;
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(KtDispatchDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        // A null Result keeps the previous dataAll. A Result whose Data is null
                        // clears it, and handleUI then shows the retry hint.
                        if (result != null) {
                            dataAll = (BaoXiuDetail) result.Data;
                        }
                        handleUI(dataAll);
                        cancelProgressDialog();
                        scrollView.smoothScrollTo(0, 0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // A failed request shows the retry hint but leaves dataAll unchanged, so
                        // handlers keep working with the last loaded record.
                        resetUIFromNet(null);
                        cancelProgressDialog();
                        scrollView.smoothScrollTo(0, 0);
                    }
                });
    }

    /**
     * The groups, spinner and list below are built from dataAll rather than from data. This relies
     * on getData having assigned dataAll to the same object it passes in.
     */
    private void handleUI(BaoXiuDetail data) {
        resetUIFromNet(data);
        if (data == null) {
            return;
        }
        if (!TextUtils.isEmpty(data.getCreateHeaderUrl())) {
            ImageViewUtils.setHead(data.getCreateHeaderUrl(), ivAvatar);
        } else {
            ivAvatar.setImageResource(R.drawable.ic_person_black_24dp);
        }
        tvCreateName.setText(data.getCreateName());
        tvCreateTime.setText(DateUtils.getFormatMin(data.getCreateTime()));
        tvTypeName.setText(data.getTypeName());
        tvStatusName.setText(data.getStatusName());

        tvSheetNumber.setText(data.getRepairSheetNumber());

        resetKtBaoXiuUI(data);

        // With no current company on the record, both company labels fall back to the logged-in
        // user's company and department, joined with "-".
        if (TextUtils.isEmpty(data.getCurrentCompanyName())) {
            tvCompanyname.setText(AppGlobal.userInfo.getCompanyName() + "-" + AppGlobal.userInfo.getDepartmentName());
            tvTopCompany.setText(AppGlobal.userInfo.getCompanyName() + "-" + AppGlobal.userInfo.getDepartmentName());
        } else {
            tvCompanyname.setText(data.getCurrentCompanyName() + "-" + data.getCurrentDepartmentName());
            tvTopCompany.setText(data.getCurrentCompanyName() + "-" + data.getCurrentDepartmentName());

        }
        // The accepting-company row is shown only when the record names an accepting company.
        if (TextUtils.isEmpty(data.getAcceptCompanyName())) {
            llTopAccept.setVisibility(View.GONE);
        } else {
            llTopAccept.setVisibility(View.VISIBLE);
            tvTopAcceptCompany.setText(data.getAcceptCompanyName() + "-" + data.getAcceptDepartmentName());
        }

        List<WeiXiuDan> tempServices = data.getRepairServices();
        if (tempServices != null && tempServices.size() > 0) {
            // Keeps the newest repair entry for the location posts. An empty list leaves the
            // previous value in place.
            canEditWeixiuDan = tempServices.get(tempServices.size() - 1);
        }
        sparseArray.clear();
        userSparseArray.clear();

        // 按记录标识把维修单分组
        for (int i = 0; tempServices != null && i < tempServices.size(); i++) {

            // j runs up to and including the record identification, so a value of 2 creates groups
            // 0, 1 and 2. A service marked 1 is added only to group 1. Each pass also rewrites the
            // user-name entry for every j, and it is reset to "" wherever the current service does
            // not match.
            for (int j = 0; j <= dataAll.getRecordIdentification(); j++) {
                if (sparseArray.get(j) == null) {
                    sparseArray.put(j, new ArrayList<WeiXiuDan>());
                    userSparseArray.put(j, "");
                }
                String userName = "";
                if (tempServices.get(i).getRecordIdentification() == j) {
                    sparseArray.get(j).add(tempServices.get(i));
                    userName = userSparseArray.get(j) + tempServices.get(i).getRepairServiceUserName();
                }
                userSparseArray.put(j, userName);
            }


        }
        LogUtils.i(TAG, "handleUI: sparseArr--> " + sparseArray);
        weiXiuDanList.clear();
        int recordentification = dataAll.getRecordIdentification();
        LogUtils.i(TAG, "handleUI: reco-->" + recordentification);
        // Fills the list with the group keyed by dataAll.getRecordIdentification() when that group
        // exists and is non-empty, and then stops. The spinner listener below replaces this list
        // when it applies a selection.
        for (; recordentification >= 1; recordentification--) {
            if (sparseArray.get(dataAll.getRecordIdentification()) != null) {
                if (sparseArray.get(dataAll.getRecordIdentification()).size() != 0) {
                    weiXiuDanList.clear();
                    weiXiuDanList.addAll(sparseArray.get(dataAll.getRecordIdentification()));
                    break;
                }
            }
        }

        LogUtils.i(TAG, "handleUI: reco-->" + recordentification);
        weiXiuAdapter.notifyDataSetChanged();

        List<RepairProcesssBean> processsBeanList = data.getRepairProcesss();
        // Old child views are removed before the new process list is set, so entries from an
        // earlier load do not remain.
        processView.removeAllViews();
        processView.setList(processsBeanList);

        // With no process entries, button visibility is not recalculated, and status keeps its
        // earlier value.
        if (processsBeanList == null || processsBeanList.size() == 0) {

        } else {
            RepairProcesssBean processBean = processsBeanList.get(processsBeanList.size() - 1);
            // Every action button is hidden first, so showBtn and showBtn2 only need to reveal the
            // ones allowed.
            BtnGone();
            if (checkDepartment(data)) {
                showBtn(data, processBean);
            } else {
                showBtn2(data, processBean);
            }

        }


        // One spinner entry per round, newest first. For a record identification of 3, the items
        // are formatted from 3, 2 and 1.
        String[] mItems = new String[dataAll.getRecordIdentification()];
        for (int i = 0; i < dataAll.getRecordIdentification(); i++) {

            mItems[i] = String.format(getString(R.string.times), dataAll.getRecordIdentification() - i);
        }
        // A record identification of 0 would leave the spinner empty, so a single item formatted
        // with 1 is used instead.
        if (mItems.length == 0) {
            mItems = new String[]{String.format(getString(R.string.times), 1)};
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(KtDispatchDetailActivity.this,
                android.R.layout.simple_spinner_item, mItems);

        // 设置下拉列表的风格
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 将adapter 添加到spinner中
        spTimes.setAdapter(adapter);
        // Captured once, so the listener maps positions against the round count of this load.
        final int finalRecordentification = dataAll.getRecordIdentification();
        spTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Position pos shows group finalRecordentification - pos; with three rounds, pos 0
                // shows group 3 and pos 2 shows group 1. Android reports the initial selection as
                // well, so position 0 is applied after each reload.
                weiXiuDanList.clear();
                if (sparseArray.get(finalRecordentification - pos) != null) {
                    weiXiuDanList.addAll(sparseArray.get(finalRecordentification - pos));
                }

                weiXiuAdapter.notifyDataSetChanged();
                tvAssignUser.setVisibility(View.VISIBLE);
                tvWeixiuCreateTime.setVisibility(View.VISIBLE);

                // Dispatch times are indexed from the end; with three times, pos 0 reads index 2
                // and pos 2 reads index 0. A position past the list's start hides the time row.
                if (dataAll.getDispatchTimeArray().size() - pos - 1 >= 0) {
                    tvWeixiuCreateTime.setText(getString(R.string.title_assign_time) + dataAll.getDispatchTimeArray().get(dataAll.getDispatchTimeArray().size() - pos - 1));
                } else {
                    tvWeixiuCreateTime.setVisibility(View.GONE);
                    tvWeixiuCreateTime.setText("");
                }
                // Position 0 uses the current appointee, getAppointUserName, when there is one.
                // Earlier rounds read getAppointName from the end, in the same way as the dispatch
                // times.
                if (!TextUtils.isEmpty(dataAll.getAppointUserName())) {
                    if (pos == 0) {
                        llWeixiuInfo.setVisibility(View.VISIBLE);
                        if (dataAll.getDispatchTimeArray().size() - pos - 1 >= 0) {
                            tvWeixiuCreateTime.setText(getString(R.string.title_assign_time) + dataAll.getDispatchTimeArray().get(dataAll.getDispatchTimeArray().size() - pos - 1));
                        } else {
                            tvWeixiuCreateTime.setText("");
                        }
                        if (!TextUtils.isEmpty(dataAll.getAppointUserName())) {
                            tvAssignUser.setVisibility(View.VISIBLE);
                            tvAssignUser.setText(getString(R.string.title_assign_people) + dataAll.getAppointUserName());
                        } else {
                            tvAssignUser.setText("");
                            tvAssignUser.setVisibility(View.GONE);
                        }

                    } else {
                        List<String> appointNameList = dataAll.getAppointName();
                        if (appointNameList != null && appointNameList.size() > 0) {
                            tvAssignUser.setText(getString(R.string.title_assign_people) + appointNameList.get(dataAll.getAppointName().size() - pos - 1));
                        } else {
                            tvAssignUser.setVisibility(View.GONE);
                        }
                    }
                } else {
                    List<String> appointNameList = dataAll.getAppointName();
                    if (appointNameList != null && appointNameList.size() > 0) {
                        tvAssignUser.setText(getString(R.string.title_assign_people) + appointNameList.get(dataAll.getAppointName().size() - pos - 1));
                    } else {
                        tvAssignUser.setVisibility(View.GONE);
                    }
                }

                // The titles are prepended whenever a value is set, so both texts are empty only
                // when cleared above. In that case the whole info row is hidden.
                if (TextUtils.isEmpty(OAViewUtils.getText(tvAssignUser)) && TextUtils.isEmpty(OAViewUtils.getText(tvWeixiuCreateTime))) {
                    llWeixiuInfo.setVisibility(View.GONE);
                } else {
                    llWeixiuInfo.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                //do nothing
            }
        });

    }

    /**
     * Fills the read-only form. Every checkbox, the radio group and the two "other" fields are
     * cleared first, so values from a previous load do not remain.
     */
    private void resetKtBaoXiuUI(BaoXiuDetail baoXiuDetail) {
        showKt();
        etKtAgent.setText(baoXiuDetail.getAgent());
        etKtAgentContact.setText(baoXiuDetail.getFieldPersonName());
        etKtAgentContactNo.setText(baoXiuDetail.getFieldPersonPhone());
        etKtAgentAddress.setText(baoXiuDetail.getAgentAddress());
        etKtUser.setText(baoXiuDetail.getUser());
        etKtUserContact.setText(baoXiuDetail.getRepairPersonName());
        etKtUserContactNo.setText(baoXiuDetail.getRepairPersonPhone());
        etKtUserAddress.setText(baoXiuDetail.getUserAddress());


        rdInstallation.setChecked(false);
        rdCommissioning.setChecked(false);
        rdMaintenance.setChecked(false);
        rdInspection.setChecked(false);
        rdTechnicalCommunication.setChecked(false);
        rdTraining.setChecked(false);
        rdOther.setChecked(false);
        etWorkOther.setText("");
        // Each known trade found in the description is removed, together with a trailing ";", and
        // its checkbox is ticked. Whatever text is left goes into the "other" field. For example,
        // "A;B;xyz", where A and B are array entries, ticks A and B and leaves "xyz" as other.
        String workTrade = baoXiuDetail.getDetailDescribe();
        if (!TextUtils.isEmpty(workTrade)) {
            String[] workArr = getResources().getStringArray(R.array.work_trades);
            for (int i = 0; i < workArr.length; i++) {
                if (workTrade.contains(workArr[i])) {
                    workTrade = workTrade.replace(workArr[i] + ";", "");
                    workTrade = workTrade.replace(workArr[i], "");
                    // Child i of llKtWorkTrade is cast to CheckBox. This requires the layout's
                    // checkboxes to be in the same order as R.array.work_trades.
                    CheckBox cb = (CheckBox) llKtWorkTrade.getChildAt(i);
                    cb.setChecked(true);
                }
            }
            if (!TextUtils.isEmpty(workTrade)) {
                rdOther.setChecked(true);
                etWorkOther.setText(workTrade);
                etWorkOther.setVisibility(View.VISIBLE);
            }
        }


        rgServiceType.clearCheck();
        etKtServiceOther.setText("");
        String serviceType = baoXiuDetail.getServiceType();
        if (!TextUtils.isEmpty(serviceType)) {
            String[] serviceArr = getResources().getStringArray(R.array.service_types);
            for (int i = 0; i < serviceArr.length; i++) {
                if (serviceType.contains(serviceArr[i])) {
                    serviceType = serviceType.replace(serviceArr[i], "");
                    // Within a RadioGroup only one button stays checked, so when several types
                    // match, the last match in array order wins. Leftover text checks "other"
                    // instead.
                    RadioButton rb = (RadioButton) rgServiceType.getChildAt(i);
                    rb.setChecked(true);
                }
            }
            if (!TextUtils.isEmpty(serviceType)) {
                rdServiceOther.setChecked(true);
                etKtServiceOther.setText(serviceType);
                etKtServiceOther.setVisibility(View.VISIBLE);
            }
        }

        etProductName.setText(baoXiuDetail.getGenDisplayName());
        etGensetNo.setText(baoXiuDetail.getSerial());

        tvLeave.setText(baoXiuDetail.getLeave());
        tvReturn.setText(baoXiuDetail.getReturn());
        tvDepartureTime.setText(DateUtils.getFormatMin(baoXiuDetail.getDepartureTime()));
        tvEstimatedWorkTime.setText(DateUtils.getFormatMin(baoXiuDetail.getEstimatedWorkTime()));
        etTravelAdvance.setText(baoXiuDetail.getTravelAdvance());

        // Default texts for the newest round. The spinner listener overwrites them once a
        // selection is applied.
        tvAssignUser.setText(getString(R.string.title_assign_people) + baoXiuDetail.getAppointUserName());
        tvWeixiuCreateTime.setText(getString(R.string.title_assign_time) + DateUtils.getFormatMin(baoXiuDetail.getDispatchTime()));


    }

    /**
     * Makes the form display-only: the "other" text fields are disabled and every checkbox and
     * radio button is made unclickable. This leaves the setChecked calls in resetKtBaoXiuUI as the
     * only thing that changes them.
     */
    private void showKt() {
        etKtAgent.setType(0);
        etKtAgentContact.setType(0);
        etKtAgentContactNo.setType(0);
        etKtAgentAddress.setType(0);

        etKtUser.setType(0);
        etKtUserContact.setType(0);
        etKtUserContactNo.setType(0);
        etKtUserAddress.setType(0);

        etProductName.setType(0);
        etGensetNo.setType(0);
        etTravelAdvance.setType(0);

        etWorkOther.setEnabled(false);
        etKtServiceOther.setEnabled(false);

        rdInstallation.setClickable(false);
        rdCommissioning.setClickable(false);
        rdMaintenance.setClickable(false);
        rdInspection.setClickable(false);
        rdTechnicalCommunication.setClickable(false);
        rdTraining.setClickable(false);
        rdOther.setClickable(false);

        rdNormalService.setClickable(false);
        rdPaidService.setClickable(false);
        rdServiceOther.setClickable(false);
    }

    /**
     * 取得网络数据后，重置UI，
     */
    private void resetUIFromNet(BaoXiuDetail data) {
        // Shows either the form or the retry hint, never both.
        if (data == null) {
            scrollView.setVisibility(View.GONE);
            tvHint.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.VISIBLE);
            tvHint.setVisibility(View.GONE);
        }
    }

    /**
     * Used for the current user's own department. Status 0 gives managers confirm and reject and
     * shows everyone the edit button. Statuses 1 and 2 show take and refuse when the record allows
     * it, plus supplementary dispatch when flagged. Status 3 gives managers re-dispatch, and close
     * for the source company. Status 6 is handled below.
     */
    private void showBtn(BaoXiuDetail data, RepairProcesssBean repairProcesssBean) {
        LogUtils.i(TAG, "type --->" + data.getStatus());
        status = data.getStatus();
        switch (data.getStatus()) {
            case 0:
                if (AppGlobal.userInfo.isManager()) {
                    btnQueren.setVisibility(View.VISIBLE);
                    btnBohui.setVisibility(View.VISIBLE);
                }
                tvRight.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
                if (data.isAgreeSheet()) {
                    btnJiedan.setVisibility(View.VISIBLE);
                    btnJudan.setVisibility(View.VISIBLE);
                }
                if (data.isAdditional()) {
                    btnBupai.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (AppGlobal.userInfo.isManager()) {
                    btnZaichiPaigong.setVisibility(View.VISIBLE);
                    if (isSource(data)) {
                        btnGuangbi.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 6:
                // The creator is allowed here as well as managers. Invalidate additionally
                // requires the user to belong to the source company.
                if (AppGlobal.userInfo.isManager() || AppGlobal.userInfo.getID() == data.getCreatePersonId()) {
                    if (isSource(data))
                        btnZuofui.setVisibility(View.VISIBLE);
                    tvRight.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Used for other departments. There is no status-0 case, and status 3 and 6 actions need both
     * a manager and source-company membership.
     */
    private void showBtn2(BaoXiuDetail data, RepairProcesssBean repairProcesssBean) {
        LogUtils.i(TAG, "type --->" + data.getStatus());
        status = data.getStatus();
        switch (data.getStatus()) {
            case 1:
            case 2:
                if (data.isAgreeSheet()) {
                    btnJiedan.setVisibility(View.VISIBLE);
                    btnJudan.setVisibility(View.VISIBLE);
                }
                if (data.isAdditional()) {
                    btnBupai.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (isSource(data)) {
                    if (AppGlobal.userInfo.isManager()) {
                        btnGuangbi.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 6:
                if (isSource(data)) {
                    if (AppGlobal.userInfo.isManager()) {
                        btnZuofui.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }

    }


    /**
     * Compares the user's customer key with the record's source company ID.
     */
    private boolean isSource(BaoXiuDetail data) {
        return AppGlobal.userInfo.getCustomerKeyID() == data.getSourceCompanyId();
    }

    /**
     * Also hides the close-reason row and re-enables both location buttons, which may still be
     * disabled from an earlier tap.
     */
    private void BtnGone() {
        btnQueren.setVisibility(View.GONE);
        btnPaigong.setVisibility(View.GONE);
        btnJiedan.setVisibility(View.GONE);
        btnJudan.setVisibility(View.GONE);
        btnWangcheng.setVisibility(View.GONE);
        btnEditWeixiu.setVisibility(View.GONE);
        btnZaichiPaigong.setVisibility(View.GONE);
        btnGuangbi.setVisibility(View.GONE);
        btnFenpai.setVisibility(View.GONE);
        btnBohui.setVisibility(View.GONE);
        btnZuofui.setVisibility(View.GONE);
        btnBupai.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        btnChongxinPaigong.setVisibility(View.GONE);
        btnArrive.setVisibility(View.GONE);
        llCloseReason.setVisibility(View.GONE);
        btnShouli.setVisibility(View.GONE);
        btnStartOff.setVisibility(View.GONE);
        btnArrive.setEnabled(true);
        btnStartOff.setEnabled(true);
    }

    /**
     * 内容提交者是否为登陆者
     */
    private boolean isLastSubmitPerson(RepairProcesssBean repairProcesssBean) {
        // Compares the entry's submitter with the logged-in user's ID.
        return repairProcesssBean.getSubmitterId() == AppGlobal.userInfo.getID();
    }

    /**
     * 操作者是否为登陆者
     */
    private boolean isLastOperator(RepairProcesssBean repairProcesssBean) {
        // Compares the entry's operator with the logged-in user's ID.
        return repairProcesssBean.getPersonId() == AppGlobal.userInfo.getID();
    }

    /**
     * The arrival time is chosen through DatePickerUtils, which writes into the text view. Confirm
     * then passes both texts to JieDan as they are, even if empty.
     */
    public void jieDan() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_jiedan, null);
        final TextView etWeixiuArriveTime = (TextView) view.findViewById(R.id.et_weixiu_arrive_time);
        final LinkEditText etWeixiuArriveRoad = (LinkEditText) view.findViewById(R.id.et_weixiu_arrive_road);
        etWeixiuArriveTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerUtils.showDateDialog(KtDispatchDetailActivity.this, etWeixiuArriveTime);
            }
        });
        dialog = new AlertDialog.Builder(this).setView(view)
                .setTitle("接单")
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String arrivalTime = OAViewUtils.getText(etWeixiuArriveTime);
                        String arrivalRoute = OAViewUtils.getText(etWeixiuArriveRoad);
                        JieDan(arrivalTime, arrivalRoute);
                    }
                }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();

        dialog.show();
    }

    /**
     * The progress dialog opens before the guard check. While a request is in flight, a second
     * call returns early and leaves the guard set.
     */
    private void JieDan(String arrivalTime, String arrivalRoute) {
        showMyDialog(false, getString(R.string.committing));
        if (isCanJieDan) {
            isCanJieDan = false;
        } else {
            return;
        }
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Emits one response and completes, so the subscriber gets onNext and then
                // onCompleted, and onCompleted reloads the record.
                String result = BaoXiuNet.sendSyncJieDanStr(arrivalTime, arrivalRoute, "" + baoxiu_id);
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(KtDispatchDetailActivity.this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        cancelProgressDialog();
                        isCanJieDan = true;
                        getData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        isCanJieDan = true;
                        e.printStackTrace();
                        cancelProgressDialog();
                    }

                    @Override
                    public void onNext(String s) {
                        isCanJieDan = true;
                        cancelProgressDialog();
                        // Parsed as Result<String>; only its Message is shown.
                        Result<String> result = GsonUtils.parseGsonData(s, String.class);
                        Toast.makeText(KtDispatchDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.i(TAG, "onActivityResult: requestCode" + requestCode);

        // The picker's selection replaces mListSend. Only its first user is offered in the
        // dispatch dialog, which posts status "3".
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PAIGONG) {
            mListSend.clear();
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            if (mListSend.size() > 0) {
                UserInfo info = mListSend.get(0);
                paiGongDialog(info, statusStrs[3]);
            }
        }
        // Same handling as the plain dispatch result, but the dialog posts through
        // postWorkerAgain.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHONGXIN_PAIGONG) {
            mListSend.clear();
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            if (mListSend.size() > 0) {
                UserInfo info = mListSend.get(0);
                chongXinPaiGongDialog(info, statusStrs[3]);
            }
        }

        // The repair-record screen and the edit screen both report changes with RESULT_OK, and
        // either one leads to a fresh load.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_WEIXIU) {
            getData();
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_EDIT) {
            getData();
        }

        // A chosen department opens a new external-dispatch dialog. A result without a department
        // does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_DEPARTMENT) {
            DepartmentBean department = data.getParcelableExtra("Department");
            if (department != null) {
                feiPaiDialog(department);
            }
        }

        // IDs and names are joined with ";" and the trailing separator is removed; users 5 and 9
        // give "5;9". An empty choice leaves "" and no dialog. The supplementary flow uses its own
        // title; the other flow uses the re-dispatch title.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_CODE_BUPAI || requestCode == REQUEST_CODE_ZAICHI_PAIGONG)) {
            mListSend.clear();
            AppointUserIds = "";
            AppointUserNames = "";
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            for (int i = 0; i < mListSend.size(); i++) {
                AppointUserIds = AppointUserIds + mListSend.get(i).getID() + ";";
                AppointUserNames = AppointUserNames + mListSend.get(i).getDisplayName() + ";";
            }
            if (AppointUserIds.endsWith(";")) {
                AppointUserIds = AppointUserIds.substring(0, AppointUserIds.length() - 1);
                AppointUserNames = AppointUserNames.substring(0, AppointUserNames.length() - 1);
            }

            if (!TextUtils.isEmpty(AppointUserIds)) {
                if (requestCode == REQUEST_CODE_BUPAI)
                    bupaiDialog(getString(R.string.supplementary_dispatch));
                else {//重新派工 ，重新指派
                    bupaiDialog(getString(R.string.again_dispatch));
                }
            }
        }

        // Builds the same joined strings, then asks for a note before the two-step dispatch in
        // post_querenPaigong_Data.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_QUEREN_PAIGONG) {
            mListSend.clear();
            AppointUserIds = "";
            AppointUserNames = "";
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            mListSend.addAll(list);
            for (int i = 0; i < mListSend.size(); i++) {
                AppointUserIds = AppointUserIds + mListSend.get(i).getID() + ";";
                AppointUserNames = AppointUserNames + mListSend.get(i).getDisplayName() + ";";
            }
            if (AppointUserIds.endsWith(";")) {
                AppointUserIds = AppointUserIds.substring(0, AppointUserIds.length() - 1);
                AppointUserNames = AppointUserNames.substring(0, AppointUserNames.length() - 1);
            }

            if (!TextUtils.isEmpty(AppointUserIds)) {
                paigongDialog();
            }
        }


    }

    /**
     * Shows the joined names. Confirm sends the joined IDs through postAppointUserIds; cancel
     * keeps them until the next picker result.
     */
    private void bupaiDialog(String title) {
        AlertDialog bupaiDialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(AppointUserNames)
                .setPositiveButton(R.string.quren, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        postAppointUserIds();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        bupaiDialog.setCanceledOnTouchOutside(false);
        bupaiDialog.show();
    }


    /**
     * Shows the chosen names and a note field. The field itself is passed on, and its text is read
     * on the IO thread when the request runs.
     */
    private void paigongDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_queren_paigong, null);
        TextView tvName = (TextView) view.findViewById(R.id.tv_name);
        LinkEditText etContent = (LinkEditText) view.findViewById(R.id.et_content);
        tvName.setText(AppointUserNames);
        AlertDialog bupaiDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.dispatch)
                .setView(view)
                .setPositiveButton(R.string.quren, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        post_querenPaigong_Data(etContent);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        bupaiDialog.setCanceledOnTouchOutside(false);
        bupaiDialog.show();
    }

    /**
     * First resubmits the loaded record's form fields through postKTServiceList, together with the
     * new AppointUserIds. The second map then runs on the same IO thread and posts the status-"1"
     * process entry. A failure is only logged and shows no toast.
     */
    private void post_querenPaigong_Data(final LinkEditText etContent) {
        LogUtils.i(TAG, "post_querenPaigong_Data: departTime -- > " + dataAll.getDepartureTime());
        Observable<String> observable = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String resultStr = BaoXiuNet.postKTServiceList(dataAll.getCurrentDepartmentId(), dataAll.getSerial()
                        , dataAll.getGenDisplayName(), dataAll.getAgent(), dataAll.getFieldPersonName(), dataAll.getFieldPersonPhone(),
                        dataAll.getAgentAddress(), dataAll.getUser(), dataAll.getRepairPersonName(), dataAll.getRepairPersonPhone(),
                        dataAll.getUserAddress(), dataAll.getDetailDescribe(), dataAll.getLeave(), dataAll.getReturn(),
                        DateUtils.getFormatSecond(dataAll.getDepartureTime()), dataAll.getEstimatedWorkTime(), dataAll.getTravelAdvance(),
                        dataAll.getServiceType(), 1, dataAll.getRepairSheetId() + "", "0", AppointUserIds);
                subscriber.onNext(resultStr);
            }
        });
        observable.map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).map(new Func1<Result, Result>() {
            @Override
            public Result call(Result result) {
                Result result1;
                // The process entry is posted only when the first step returns Code 1. Otherwise a
                // new Result is passed on, and its default Message is what the toast shows.
                if (result.Code == 1) {
                    String s = BaoXiuNet.postAddRepairProcess("" + baoxiu_id, "0", statusStrs[1], "", "", OAViewUtils.getText(etContent), "", -1);
                    result1 = GsonUtils.parseGsonData(s, Object.class);

                } else {
                    result1 = new Result();
                }
                return result1;
            }
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(KtDispatchDetailActivity.this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        Toast.makeText(KtDispatchDetailActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        getData();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Builds the external-dispatch dialog for a chosen department. Tapping the company or the
     * department reopens the picker, and each picker result creates a fresh dialog through
     * onActivityResult.
     */
    @SuppressWarnings("ConstantConditions")
    private void feiPaiDialog(final DepartmentBean department) {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_feipai, null);
        final TextView tv_department = (TextView) view.findViewById(R.id.tv_department);
        final TextView tv_company = (TextView) view.findViewById(R.id.tv_company);
        final TextView et_content = (TextView) view.findViewById(R.id.et_content);

        final TextView tv_source_companyname = (TextView) view.findViewById(R.id.tv_source_companyname);
        final TextView tv_source_departmentname = (TextView) view.findViewById(R.id.tv_source_departmentname);
        LinearLayout llout_source = (LinearLayout) view.findViewById(R.id.llout_source);

        // The source row is made visible only when both the source company and the source
        // department names pass checkStrNotNull.
        if (MyUtils.checkStrNotNull(dataAll.getSourceCompanyName()) && MyUtils.checkStrNotNull(dataAll.getSourceDepartmentName())) {
            llout_source.setVisibility(View.VISIBLE);
            tv_source_companyname.setText(dataAll.getSourceCompanyName());
            tv_source_departmentname.setText(dataAll.getSourceDepartmentName());
        }
        tv_company.setOnClickListener(v -> {
            if (dialogBtn != null && dialogBtn.isShowing()) {
                dialogBtn.dismiss();
            }
            Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
            intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
            startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
        });
        tv_department.setOnClickListener(v -> {
            if (dialogBtn != null && dialogBtn.isShowing()) {
                dialogBtn.dismiss();
            }
            Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
            intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
            startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
        });

        tv_company.setText(department.getCompanyName());
        tv_department.setText(department.getName());

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.rg_fenpai);
        RadioButton button_0 = (RadioButton) view.findViewById(R.id.rbfenpaitype_0);
        RadioButton button_1 = (RadioButton) view.findViewById(R.id.rbfenpaitype_1);
        // Only changes the field, so the level is read when Submit is pressed.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbfenpaitype_0:
                    assignedLevelType = 0;
                    break;
                case R.id.rbfenpaitype_1:
                    assignedLevelType = 1;
                    break;
            }
        });
        // The level choice is offered only for status 6, matching the level-aware submit below.
        if (dataAll.getStatus() == 6) {
            radioGroup.setVisibility(View.VISIBLE);
        } else {
            radioGroup.setVisibility(View.GONE);
        }

        dialogBtn = new AlertDialog.Builder(this).setView(view)
                .setTitle(R.string.external_dispatch)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strContent = OAViewUtils.getText(et_content);
                        LogUtils.i(TAG, "deparentid--?>" + department.getID());
                        // Type "1" and status "2", with the department ID sent as text. Only
                        // status 6 sends the chosen level; every other status sends -1.
                        if (dataAll.getStatus() == 6)
                            tijiaoContent("1", statusStrs[2], "", department.getID() + "", strContent, "", assignedLevelType);
                        else
                            tijiaoContent("1", statusStrs[2], "", department.getID() + "", strContent, "");
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setNeutralButton(R.string.select_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reopens the company picker with TYPE.All, like the company and
                        // department taps.
                        Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                        intent.putExtra("companyType", SelectCompanyActivity.TYPE.All);
                        startActivityForResult(intent, REQUEST_CODE_DEPARTMENT);
                    }
                })
                .create();
        dialogBtn.setCanceledOnTouchOutside(false);
        dialogBtn.show();
    }


    /**
     * Fills the dialog from the first chosen user, with an avatar fallback and a placeholder when
     * the phone is empty. Submit sends that user's ID as the submitter with the passed status.
     */
    private void paiGongDialog(UserInfo info, final String status) {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_paigong, null);
        ImageView iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_sub_name = (TextView) view.findViewById(R.id.tv_sub_name);
        final TextView et_content = (TextView) view.findViewById(R.id.et_content);
        if (info != null) {
            if (!TextUtils.isEmpty(info.getHeadImgUrl())) {
                ImageViewUtils.setHead(info.getHeadImgUrl(), iv_avatar);
            } else {
                iv_avatar.setImageResource(R.drawable.ic_person_black_24dp);
            }

            tv_name.setText(info.getDisplayName());
            if (!TextUtils.isEmpty(info.getPhone())) {
                tv_sub_name.setText(info.getPhone());
            } else {
                tv_sub_name.setText(R.string.number_unfilled);
            }
        }
        dialogBtn = new AlertDialog.Builder(this).setView(view)
                .setTitle(R.string.dispatch)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strContent = OAViewUtils.getText(et_content);
                        tijiaoContent("0", status, info.getID() + "", "", strContent, "");
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        dialogBtn.setCanceledOnTouchOutside(false);
        dialogBtn.show();
    }

    /**
     * Same layout and fields as paiGongDialog, but Submit calls postWorkerAgain with level -1
     * instead of tijiaoContent.
     */
    private void chongXinPaiGongDialog(UserInfo info, final String status) {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_paigong, null);
        ImageView iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_sub_name = (TextView) view.findViewById(R.id.tv_sub_name);
        final TextView et_content = (TextView) view.findViewById(R.id.et_content);
        if (info != null) {
            if (!TextUtils.isEmpty(info.getHeadImgUrl())) {
                ImageViewUtils.setHead(info.getHeadImgUrl(), iv_avatar);
            } else {
                iv_avatar.setImageResource(R.drawable.ic_person_black_24dp);
            }

            tv_name.setText(info.getDisplayName());
            if (!TextUtils.isEmpty(info.getPhone())) {
                tv_sub_name.setText(info.getPhone());
            } else {
                tv_sub_name.setText(R.string.number_unfilled);
            }
        }
        dialogBtn = new AlertDialog.Builder(this).setView(view)
                .setTitle(R.string.dispatch)
                .setPositiveButton(R.string.submit, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String strContent = OAViewUtils.getText(et_content);
                        postWorkerAgain("0", status, info.getID() + "", "", strContent, "", -1);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).create();
        dialogBtn.setCanceledOnTouchOutside(false);
        dialogBtn.show();
    }
}
