/*
 * Collects a service form and posts it in one network call: agent and user contacts, work kinds,
 * service type, travel times, arrival data, photos and a drawn signature. onCreate binds the views
 * and seeds the department from the logged-in user. It wires Rx listeners that keep workTradeStr,
 * workOtherStr and serviceTypeStr in step with the checkboxes and radio groups, and starts a
 * location client whose listener stores an address and coordinates. Camera, gallery and
 * department-picker results return through onActivityResult, which copies images into a local
 * folder and appends them to the picture grid's list. The confirm button runs checkCopyEditext
 * and, only when it passes, commitData sends every field on an IO thread and closes the screen on
 * result code 1.
 */
package com.soltebex.after_sale.activity.kt;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.after_sale.bean.RepairSheetItem;
import com.soltebex.after_sale.bean.RepairSheetModelData;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.DialogTools;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Uses TAG, showMyDialog, cancelProgressDialog and bindUntilEvent from AutoLoginAppCompatAty, none
 * of which are declared here.
 */
public class AddKtBuDanActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_set_location)
    TextView tvSetLocation;
    @BindView(R.id.ll_linedistance)
    LinearLayout llLinedistance;
    @BindView(R.id.et_weixiu_handle_detail)
    LinkEditText etWeixiuHandleDetail;

    @BindView(R.id.et_weixiu_arrive_time)
    TextView etWeixiuArriveTime;
    @BindView(R.id.ll_weixiu_weibaoren)
    LinearLayout llWeixiuWeibaoren;
    @BindView(R.id.tv_weixiu_weibaoren)
    TextView tvWeixiuWeibaoren;
    @BindView(R.id.ll_abnormality_reason)
    LinearLayout llAbnormalityReason;
    @BindView(R.id.tv_weihu_ca)
    TextView tvWeihuCa;
    @BindView(R.id.ll_estimatedistance)
    LinearLayout llEstimatedistance;
    @BindView(R.id.ll_start_address)
    LinearLayout llStartAddress;
    @BindView(R.id.ll_real_address)
    LinearLayout llRealAddress;
    @BindView(R.id.rd_weixiu_normal)
    RadioButton rdWeixiuNormal;
    @BindView(R.id.rd_weixiu_abnormal)
    RadioButton rdWeixiuAbnormal;
    @BindView(R.id.et_weixiu_estimatedistance)
    TextView etWeixiuEstimatedistance;
    @BindView(R.id.et_weixiu_linedistance)
    TextView etWeixiuLinedistance;
    @BindView(R.id.et_weixiu_start_address)
    TextView etWeixiuStartAddress;
    @BindView(R.id.et_weixiu_real_arrive_address)
    TextView etWeixiuRealArriveAddress;
    /**
     * Address text of the latest location fix, written by MyLocationListener and posted with the
     * form; it stays null until a first fix arrives.
     */
    private String bdAddrStr;
    /**
     * Holds the date last picked in openTimePicker so the dialog reopens on that date; init sets
     * it to the current time.
     */
    Calendar calendar;
    @BindView(R.id.et_weixiu_arrive_road)
    LinkEditText etWeixiuArriveRoad;
    @BindView(R.id.et_weixiu_arrive_handle_detail)
    LinkEditText etWeixiuArriveHandleDetail;
    @BindView(R.id.et_weixiu_real_arrive_time)
    TextView etWeixiuRealArriveTime;
    @BindView(R.id.et_weixiu_repair_evaluate)
    LinkEditText etWeixiuRepairEvaluate;
    @BindView(R.id.et_weixiu_remark)
    LinkEditText etWeixiuRemark;
    @BindView(R.id.iv_weixiu_ca)
    ImageView ivWeixiuCa;
    @BindView(R.id.iv_weixiu_weibaoren)
    ImageView ivWeixiuWeibaoren;
    @BindView(R.id.rg_weixiu_type)
    RadioGroup rgWeixiuType;
    /**
     * Signature dialog built in addnamegesture; it is a field because the cancel and confirm
     * listeners, attached before the dialog is created, dismiss it when clicked.
     */
    private Dialog dialog;
    /**
     * Temporary file the camera writes to through EXTRA_OUTPUT; onActivityResult copies it into
     * photoFolderAddress and then deletes it, so every capture reuses this one path.
     */
    private String defaultPhotoAddress = null;
    /**
     * Destination folder for the processed copies of captured and picked images; handlers create
     * it on demand before each copy.
     */
    private String photoFolderAddress = null;
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.gv_weixiu_picture)
    MyGridView gvWeixiuPicture;
    /**
     * Backing list of the picture grid and the image list posted by commitData; onActivityResult
     * appends to it and then calls notifyDataSetChanged on the grid adapter built from it.
     */
    protected ArrayList<ImagePath> mListPicWeiXiu = new ArrayList<ImagePath>();
    private GvPicDeleteAdapter pictureAdapterWeiXiu;
    private List<RepairSheetItem> repairSheetItemList;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult; the PARTS
     * and WEIXIU pairs share one handling path and differ in the file name prefix and in whether
     * the image joins mListPicWeiXiu.
     */
    private static final int TAKEPHOTO_REQUEST_CODE_PARTS = 36;
    private static final int PICTURE_REQUEST_CODE_PARTS = 37;
    private static final int TAKEPHOTO_REQUEST_CODE_WEIXIU = 133;
    private static final int PICTURE_REQUEST_CODE_WEIXIU = 134;
    /**
     * Repair state posted with the form: repairStates[0] while the normal button is checked,
     * repairStates[1] for abnormal; it starts as the normal value.
     */
    public String repairState = "1";
    /**
     * commitData compares repairState with the first entry to decide whether the abnormality
     * reason is sent.
     */
    public String[] repairStates = new String[]{"1", "2"};

    /**
     * Path of the last saved signature PNG, posted as the operator image; each new signature
     * replaces it and removes the previous file.
     */
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    /**
     * Grid adapters addressed by index through pos in takeListPhoto and dealListImage.
     */
    private ArrayList<GvPicDeleteAdapter> adapterList = new ArrayList<>();
    /**
     * Request code for a photo aimed at one entry of adapterList; its result is handed to
     * dealListImage.
     */
    private static final int TAKEPHOTO_REQUEST_LIST_CODE = 40;


    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.cv_department)
    CardView cvDepartment;

    /**
     * Department last returned by the picker; null until one is chosen, and once set it is passed
     * back to the picker as the "Department" extra.
     */
    private DepartmentBean department;
    /**
     * Request code for SelectCompanyActivity, handled in onActivityResult.
     */
    private static final int REEQUEST_DEPARTMENT = 1409;

    /**
     * Department id posted with the form, seeded from AppGlobal.userInfo in init and replaced by a
     * picked department; checkCopyEditext blocks submission while it is -1.
     */
    private int departmentId;

    @BindView(R.id.et_genset_no)
    LinkEditText etGensetNo;
    @BindView(R.id.et_product_name)
    LinkEditText etProductName;

    @BindView(R.id.et_kt_agent)
    LinkEditText etKtAgent;
    @BindView(R.id.et_kt_agent_contact)
    LinkEditText etKtAgentContact;
    @BindView(R.id.et_kt_agent_contact_no)
    LinkEditText etKtAgentContactNo;
    @BindView(R.id.et_kt_agent_address)
    LinkEditText etKtAgentAddress;

    @BindView(R.id.et_kt_user)
    LinkEditText etKtUser;
    @BindView(R.id.et_kt_user_contact)
    LinkEditText etKtUserContact;
    @BindView(R.id.et_kt_user_contact_no)
    LinkEditText etKtUserContactNo;
    @BindView(R.id.et_kt_user_address)
    LinkEditText etKtUserAddress;

    @BindView(R.id.ll_kt_work_trade)
    LinearLayout llKtWorkTrade;

    /**
     * These six work-kind boxes and rdOther exclude each other: checking any of the six unchecks
     * rdOther, and checking rdOther unchecks all six.
     */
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

    /**
     * Free text for another work kind, shown only while rdOther is checked.
     */
    @BindView(R.id.et_work_other)
    EditText etWorkOther;

    @BindView(R.id.et_travel_advance)
    LinkEditText etTravelAdvance;

    @BindView(R.id.tv_leave)
    TextView tvLeave;

    @BindView(R.id.tv_return)
    TextView tvReturn;

    @BindView(R.id.tv_departure_time)
    TextView tvDepartureTime;

    @BindView(R.id.tv_estimated_work_time)
    TextView tvEstimatedWorkTime;

    /**
     * Service type choice; rd_service_other reveals etKtServiceOther so the value can be typed.
     */
    @BindView(R.id.rg_service_type)
    RadioGroup rgServiceType;

    @BindView(R.id.et_kt_service_other)
    EditText etKtServiceOther;

    @BindView(R.id.rd_normal_service)
    RadioButton rdNormalService;

    @BindView(R.id.rd_paid_service)
    RadioButton rdPaidService;

    @BindView(R.id.rd_service_other)
    RadioButton rdServiceOther;

    @BindView(R.id.et_weixiu_abnormality_reason)
    LinkEditText etWeixiuAbnormalityReason;

    @BindView(R.id.ll_real_time)
    LinearLayout llRealTime;

    @BindView(R.id.et_weixiu_customer_phone)
    LinkEditText etWeixiuCustomerPhone;


    /**
     * Checked work kinds as text, each followed by ";", in the order they were checked.
     */
    private String workTradeStr = "";
    /**
     * Typed other work kind plus ";", or empty; commitData appends it after workTradeStr.
     */
    private String workOtherStr = "";
    /**
     * Service type posted with the form: the chosen radio button's text, or the typed text when
     * the other option is chosen.
     */
    private String serviceTypeStr = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_kt_bu_dan);
        // Binding must come before init and the other setup calls, because each of them touches
        // bound views.
        ButterKnife.bind(this);
        etKtAgent.requestFocus();

        init();
        initActionbar();
        initAdapter();
        initEvent();
        // initLocation creates mLocationClient, so it must run before the start call below; the
        // listener stops the client again after the first fix.
        initLocation();
        mLocationClient.start();
    }

    /**
     * Builds the location client and registers myListener without starting it; onCreate and the
     * relocate button call start afterwards.
     */
    private void initLocation() {

        SDKInitializer.initialize(getApplicationContext());
        mLocationClient = new LocationClient(getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // Request interval in milliseconds, so 3000 asks for a fix every three seconds, although
        // MyLocationListener stops the client after the first one.
        int span = 3000;
        option.setScanSpan(span);//设置发起定位请求的间隔
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(true);//使用gps
        option.setLocationNotify(true);//gps有效时按照1S1次频率输出GPS结果
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(myListener);
    }

    /**
     * Click streams pass through throttleFirst(1, SECONDS), so only the first tap in a one-second
     * window acts, and a quick double tap cannot open two pickers or dialogs.
     */
    private void initEvent() {
        RxView.clicks(cvDepartment).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the department picker for the SELF company type; the choice comes back
                // under REEQUEST_DEPARTMENT.
                Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                intent.putExtra("companyType", SelectCompanyActivity.TYPE.SELF);
                if (department != null) {
                    intent.putExtra("Department", department);
                }
                startActivityForResult(intent, REEQUEST_DEPARTMENT);
            }
        });
        // Relocate button: clears the shown address and restarts the client, and the next fix
        // fills the field again.
        tvSetLocation.setVisibility(View.VISIBLE);
        RxView.clicks(tvSetLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                etWeixiuRealArriveAddress.setText("");
                mLocationClient.start();
            }
        });
        RxView.clicks(tvSetLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                etWeixiuRealArriveAddress.setText("");
                mLocationClient.start();
            }
        });

        // Each work-kind listener adds its label plus ";" when checked and removes that token when
        // unchecked. Example: checking boxes labeled A then B gives "A;B;"; unchecking A removes
        // "A;" and leaves "B;".
        RxCompoundButton.checkedChanges(rdInstallation).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdInstallation) + ";";
                if (checked) {
                    // Unchecking rdOther fires its own listener, which clears and hides the
                    // other-work field and empties workOtherStr.
                    rdOther.setChecked(false);
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");
                }
            }
        });

        RxCompoundButton.checkedChanges(rdCommissioning).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdCommissioning) + ";";
                if (checked) {
                    rdOther.setChecked(false);
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");
                }
            }
        });

        RxCompoundButton.checkedChanges(rdMaintenance).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdMaintenance) + ";";
                if (checked) {
                    rdOther.setChecked(false);
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");
                }
            }
        });

        RxCompoundButton.checkedChanges(rdInspection).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdInspection) + ";";
                if (checked) {
                    rdOther.setChecked(false);
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");
                }

            }
        });

        RxCompoundButton.checkedChanges(rdTechnicalCommunication).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdTechnicalCommunication) + ";";
                if (checked) {
                    rdOther.setChecked(false);
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");
                }
            }
        });

        RxCompoundButton.checkedChanges(rdTraining).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                String txt = OAViewUtils.getText(rdTraining) + ";";
                if (checked) {
                    rdOther.setChecked(false);
                    workTradeStr += txt;
                } else {
                    workTradeStr = workTradeStr.replace(txt, "");
                }
            }
        });

        // Checking rdOther unchecks the six boxes, and each of their listeners removes its own
        // token, so workTradeStr empties without being reset here. Unchecking clears the text
        // before hiding the field.
        RxCompoundButton.checkedChanges(rdOther).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean checked) {
                if (checked) {
                    rdInstallation.setChecked(false);
                    rdCommissioning.setChecked(false);
                    rdMaintenance.setChecked(false);
                    rdInspection.setChecked(false);
                    rdTechnicalCommunication.setChecked(false);
                    rdTraining.setChecked(false);
                    etWorkOther.setVisibility(View.VISIBLE);
                } else {
                    etWorkOther.setText("");
                    workOtherStr = "";
                    etWorkOther.setVisibility(View.GONE);
                }

            }
        });

        // Runs on every edit; the visibility test keeps typed text from counting while rdOther is
        // unchecked. Clearing the field in rdOther's listener triggers this with empty text, which
        // also yields an empty workOtherStr.
        RxTextView.textChanges(etWorkOther).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                String txt = OAViewUtils.getText(etWorkOther);
                if (etWorkOther.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(txt)) {
                    workOtherStr = txt + ";";
                } else {
                    workOtherStr = "";
                }
            }
        });

        // Same rule for the service field: its text becomes serviceTypeStr only while the field is
        // shown, which happens only when rd_service_other is checked.
        RxTextView.textChanges(etKtServiceOther).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                String txt = OAViewUtils.getText(etKtServiceOther);
                if (etKtServiceOther.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(txt)) {
                    serviceTypeStr = txt;
                } else {
                    serviceTypeStr = "";
                }
            }
        });

        // Hides the other field first, then sets serviceTypeStr from the chosen button's text.
        // Choosing the other button shows the field and blanks the value until typing fills it. An
        // id matching no case, such as -1 when nothing is checked, keeps the previous value and
        // leaves the field hidden.
        RxRadioGroup.checkedChanges(rgServiceType).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer checkedId) {
                etKtServiceOther.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.rd_normal_service:
                        serviceTypeStr = rdNormalService.getText().toString();
                        break;
                    case R.id.rd_paid_service:
                        serviceTypeStr = rdPaidService.getText().toString();
                        break;

                    case R.id.rd_service_other:
                        etKtServiceOther.setVisibility(View.VISIBLE);
                        serviceTypeStr = "";
                        break;
                }
            }
        });


        // Departure and estimated work times open a combined date-and-time dialog given the
        // clicked view; commitData later reads each view's text.
        RxView.clicks(tvDepartureTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DatePickerUtils.showDateAndTimeDialog(AddKtBuDanActivity.this, tvDepartureTime);
            }
        });

        RxView.clicks(tvEstimatedWorkTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DatePickerUtils.showDateAndTimeDialog(AddKtBuDanActivity.this, tvEstimatedWorkTime);
            }
        });

        // Leave and return open DialogTools.showTransportDialog with the clicked view; commitData
        // reads the view's text when posting.
        RxView.clicks(tvLeave).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DialogTools.showTransportDialog(AddKtBuDanActivity.this, tvLeave);
            }
        });

        RxView.clicks(tvReturn).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DialogTools.showTransportDialog(AddKtBuDanActivity.this, tvReturn);
            }
        });

        // 维修类型
        rgWeixiuType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Selecting the normal button hides the reason field; abnormal shows it.
                switch (checkedId) {
                    case R.id.rd_weixiu_normal://正常
                        repairState = repairStates[0];
                        llAbnormalityReason.setVisibility(View.GONE);
                        break;
                    case R.id.rd_weixiu_abnormal: //异常
                        repairState = repairStates[1];
                        llAbnormalityReason.setVisibility(View.VISIBLE);
                        break;
                    // Any other id leaves repairState and the reason row as they were.
                    default:
                        break;
                }
            }
        });
        // The real arrival time row is hidden on this screen, although Click still handles taps on
        // etWeixiuRealArriveTime.
        llRealTime.setVisibility(View.GONE);
    }

    private void init() {
        repairSheetItemList = new ArrayList<>();
        calendar = Calendar.getInstance();
        // AppGlobal.userInfo must be set by the time this screen opens; its department becomes the
        // default that the picker can replace.
        departmentId = AppGlobal.userInfo.getDepartmentID();
        tvDepartment.setText(AppGlobal.userInfo.getDepartmentName());
        cvDepartment.setVisibility(View.VISIBLE);
    }

    private void initActionbar() {
        tvRight.setBackgroundResource(R.drawable.transparent);
        tvRight.setText(R.string.ok);
        tvTitleBar.setText(R.string.budan);

    }

    private void initAdapter() {
        // Both paths come from CommonUtil.getSDPath; takePhoto and getPicture check that call for
        // null before starting the camera or gallery.
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images";
        // The add tile opens the camera-or-gallery chooser with the WEIXIU codes, so results land
        // in mListPicWeiXiu; tapping an image opens ImagePathActivity at that position of the same
        // list.
        pictureAdapterWeiXiu = new GvPicDeleteAdapter(mListPicWeiXiu, this,
                new GvPicDeleteAdapter.OnAddListener() {
                    @Override
                    public void add(View view) {
                        showChosedialog(TAKEPHOTO_REQUEST_CODE_WEIXIU, PICTURE_REQUEST_CODE_WEIXIU);
                    }
                },
                new GvPicDeleteAdapter.OnItemClickCallBack() {
                    @Override
                    public void onClick(View view, int position) {
                        ImagePathActivity.actionStart(AddKtBuDanActivity.this, mListPicWeiXiu, position);
                    }
                });
        gvWeixiuPicture.setAdapter(pictureAdapterWeiXiu);
    }

    /**
     * Item 0 of R.array.take_photo runs the camera and item 1 the gallery; the two request codes
     * are carried through so that onActivityResult routes the image to the matching list.
     */
    private void showChosedialog(final int takephotorequestcode, final int getpicturecode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arrColor = getResources().getStringArray(R.array.take_photo);
        builder.setItems(arrColor, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        takePhoto(takephotorequestcode);
                        break;
                    case 1:
                        getPicture(getpicturecode);
                        break;
                    default:
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * Checks storage first, then a cap of five images for the WEIXIU list: with five already
     * present the toast shows most_allow, 5 and apicture, and no camera starts. Other codes map to
     * no list and skip the cap.
     */
    public void takePhoto(int requestcode) {

        ArrayList<ImagePath> list = null;
        if (requestcode == TAKEPHOTO_REQUEST_CODE_WEIXIU) {
            list = mListPicWeiXiu;
        }

        if (CommonUtil.getSDPath(getBaseContext()) == null)// 首先检测可否正常使用SD卡
        {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else if (list != null && list.size() >= 5) {
            Toast.makeText(this,
                    getResources().getString(R.string.most_allow) + 5
                            + getResources().getString(R.string.apicture),
                    Toast.LENGTH_SHORT).show();
        } else//跳转到相机拍照界面进行操作
        {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full image to defaultPhotoAddress, so onActivityResult reads
            // that file, not the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress))); // 指定存储路径
            startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Index into adapterList set by the last takeListPhoto call and read again when the photo
     * result arrives in dealListImage.
     */
    private int pos = 0;

    /**
     * Works like takePhoto for one adapterList entry, with a cap of two images per entry and the
     * fixed TAKEPHOTO_REQUEST_LIST_CODE.
     */
    public void takeListPhoto(int position) {
        LogUtils.i(TAG, "postion-->  " + position);
        pos = position;
        if (CommonUtil.getSDPath(getBaseContext()) == null)// 首先检测可否正常使用SD卡
        {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else if (adapterList.get(pos).getList() != null && adapterList.get(pos).getList().size() >= 2) {
            Toast.makeText(this,
                    getResources().getString(R.string.most_allow) + 2
                            + getResources().getString(R.string.apicture),
                    Toast.LENGTH_SHORT).show();
        } else//跳转到相机拍照界面进行操作
        {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress))); // 指定存储路径
            startActivityForResult(intent, TAKEPHOTO_REQUEST_LIST_CODE);
        }
    }

    // 从相册里面取相片
    private void getPicture(int requestcode) {
        // Applies the same storage check and five-image cap as takePhoto before opening the
        // gallery.
        ArrayList<ImagePath> list = null;
        if (requestcode == PICTURE_REQUEST_CODE_WEIXIU) {
            list = mListPicWeiXiu;
        }
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else if (list != null && list.size() >= 5) {
            Toast.makeText(this,
                    getResources().getString(R.string.most_allow) + 5
                            + getResources().getString(R.string.apicture),
                    Toast.LENGTH_SHORT).show();
        } else//跳转到相册进行操作
        {
            Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
            String IMAGE_TYPE = "image/*";
            getAlbum.setType(IMAGE_TYPE);
            startActivityForResult(getAlbum, requestcode);
        }
    }

    /**
     * Acts only on RESULT_OK, so a cancelled capture leaves the temporary file in place for the
     * next capture to overwrite. Camera results copy defaultPhotoAddress; gallery results first
     * resolve the returned Uri to a file path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 回调成功
        if (resultCode == RESULT_OK) {
            String path;
            String targetPath;

            switch (requestCode) {
                case TAKEPHOTO_REQUEST_CODE_PARTS:
                case TAKEPHOTO_REQUEST_CODE_WEIXIU:

                    // Creates the target folder before dealImage writes into it.
                    File folderAddr = new File(photoFolderAddress);
                    if (!folderAddr.exists() || !folderAddr.isDirectory())//文件夹不存在则新建
                    {
                        folderAddr.mkdirs();
                    }

                    if (requestCode == TAKEPHOTO_REQUEST_CODE_PARTS) {
                        path = defaultPhotoAddress;
                        // Parts images get a "parts" name prefix and are not added to any list on
                        // this screen.
                        targetPath = photoFolderAddress + File.separator
                                + "parts" + ImageViewUtils.getPhotoFileName();
                        CommonUtil.dealImage(defaultPhotoAddress, targetPath);
                        new File(path).delete();
                    } else if (requestCode == TAKEPHOTO_REQUEST_CODE_WEIXIU) {
                        targetPath = photoFolderAddress + File.separator
                                + ImageViewUtils.getPhotoFileName();
                        // dealImage writes the processed copy to targetPath, and only then is the
                        // temporary capture deleted; deleting first would lose the photo.
                        CommonUtil.dealImage(defaultPhotoAddress, targetPath);
                        new File(defaultPhotoAddress).delete();

                        if (mListPicWeiXiu == null) {
                            mListPicWeiXiu = new ArrayList<ImagePath>();
                        }
                        mListPicWeiXiu.add(new ImagePath(ImagePath.Type.PATH,
                                targetPath));
                        pictureAdapterWeiXiu.notifyDataSetChanged();
                    }
                    break;
                case PICTURE_REQUEST_CODE_PARTS:
                case PICTURE_REQUEST_CODE_WEIXIU:
                    // Build.VERSION_CODES.KITKAT is API 19; from there the Uri is resolved with
                    // getPathKitkat, and below it with getPath and the whole intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) { // 4.4以上使用新api
                        path = ImageViewUtils.getPathKitkat(getBaseContext(),
                                data.getData());
                    } else {
                        path = ImageViewUtils.getPath(this, data);
                    }

                    folderAddr = new File(photoFolderAddress);
                    if (!folderAddr.exists() || !folderAddr.isDirectory())//文件夹不存在则新建
                    {
                        folderAddr.mkdirs();
                    }

                    if (requestCode == PICTURE_REQUEST_CODE_PARTS) {
                        targetPath = photoFolderAddress + File.separator
                                + "parts" + ImageViewUtils.getPhotoFileName();
                        LogUtils.i("123", "targetPath--->" + targetPath);
                        // Gallery picks are copied to targetPath, and the source file is left
                        // where it was.
                        CommonUtil.dealImage(path, targetPath);

                    } else if (requestCode == PICTURE_REQUEST_CODE_WEIXIU) {
                        targetPath = photoFolderAddress + File.separator
                                + ImageViewUtils.getPhotoFileName();
                        LogUtils.i("123", "targetPath--->" + targetPath);
                        CommonUtil.dealImage(path, targetPath);
                        if (mListPicWeiXiu == null) {
                            mListPicWeiXiu = new ArrayList<ImagePath>();
                        }
                        mListPicWeiXiu.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                        pictureAdapterWeiXiu.notifyDataSetChanged();
                    }
                    break;

                // Photo for one adapterList entry; the pos field set in takeListPhoto selects the
                // entry.
                case TAKEPHOTO_REQUEST_LIST_CODE://list圖片
                    path = defaultPhotoAddress;
                    dealListImage(path, pos);
                    // 删除照相产生的默认文件
                    new File(path).delete();
                    break;
                case REEQUEST_DEPARTMENT:
                    // The picker returns a DepartmentBean under "Department"; its id replaces
                    // departmentId, and its name, when non-empty, replaces the label.
                    department = data.getParcelableExtra("Department");
                    departmentId = department.getID().intValue();
                    if (department != null && MyUtils.checkStrNotNull(department.getName())) {
                        tvDepartment.setText(department.getName());
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Copies the capture into the image folder and appends it to the adapter at the pos field,
     * which is also what onActivityResult passes as position.
     */
    private void dealListImage(String path, int position) {
        File folderAddr = new File(photoFolderAddress);
        if (!folderAddr.exists() || !folderAddr.isDirectory())//文件夹不存在则新建
        {
            folderAddr.mkdirs();
        }
        String targetPath = photoFolderAddress + File.separator
                + ImageViewUtils.getPhotoFileName();
        LogUtils.i("123", "targetPath--->" + targetPath);
        CommonUtil.dealImage(path, targetPath);
        GvPicDeleteAdapter posAdapter = adapterList.get(pos);
        if (posAdapter.getList() != null) {
            posAdapter.getList().add(new ImagePath(ImagePath.Type.PATH, targetPath));
            LogUtils.i(TAG, "lisurls -->" + posAdapter.hashCode());
            posAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Handles the title bar buttons, the signature row and both arrival date fields.
     */
    @OnClick({R.id.tv_left, R.id.tv_right, R.id.ll_weixiu_weibaoren, R.id.et_weixiu_arrive_time, R.id.et_weixiu_real_arrive_time})
    public void Click(View v) {
        switch (v.getId()) {

            case R.id.tv_left:

                finish();
                break;
            case R.id.tv_right:
                // Posts only when validation passes; a failed check shows its toast and leaves the
                // form open for correction.
                if (checkCopyEditext()) {
                    commitData();
                }
                break;
            // The planned arrival date uses openTimePicker, which writes yyyy-MM-dd; the real
            // arrival date uses DatePickerUtils.showDateDialog.
            case R.id.et_weixiu_arrive_time:
                openTimePicker();
                break;
            case R.id.et_weixiu_real_arrive_time:
                DatePickerUtils.showDateDialog(this, etWeixiuRealArriveTime);
                break;
            case R.id.ll_weixiu_weibaoren:
                addnamegesture();
                break;
        }
    }

    /**
     * Shows a progress dialog, then builds and posts the request on Schedulers.io, and handles the
     * outcome on the main thread.
     */
    private void commitData() {
        showMyDialog(true, getString(R.string.committing));
        Observable.create(new Observable.OnSubscribe<Result<RepairSheetModelData>>() {
            @Override
            public void call(Subscriber<? super Result<RepairSheetModelData>> subscriber) {
                // The reason is sent only in the abnormal state; the normal state sends an empty
                // reason even if text remains in the hidden field.
                String abReason;
                if (repairState.equals(repairStates[0])) {
                    abReason = "";
                } else {
                    abReason = OAViewUtils.getText(etWeixiuAbnormalityReason);
                }
                // View values are read when the IO task runs. Latitude and longitude are null
                // until a fix arrives, and String.valueOf then sends the text "null". The work
                // field joins checked kinds and the other text, for example "A;B;" plus "C;" gives
                // "A;B;C;".
                String resultStr = BaoXiuNet.postKtAddBuDan(etWeixiuArriveTime.getText().toString(), etWeixiuArriveRoad.getText().toString(),
                        etWeixiuArriveHandleDetail.getText().toString(), etWeixiuHandleDetail.getText().toString(),
                        mListPicWeiXiu, etWeixiuRepairEvaluate.getText().toString(), OperatorImagepath, etWeixiuRemark.getText().toString(),
                        departmentId, OAViewUtils.getText(etWeixiuCustomerPhone), bdAddrStr, "" + String.valueOf(laDouble), "" + String.valueOf(loDouble),
                        OAViewUtils.getText(etGensetNo), OAViewUtils.getText(etProductName),
                        OAViewUtils.getText(etKtAgent), OAViewUtils.getText(etKtAgentContact), OAViewUtils.getText(etKtAgentContactNo), OAViewUtils.getText(etKtAgentAddress),
                        OAViewUtils.getText(etKtUser), OAViewUtils.getText(etKtUserContact), OAViewUtils.getText(etKtUserContactNo), OAViewUtils.getText(etKtUserAddress),
                        workTradeStr + workOtherStr, OAViewUtils.getText(tvLeave), OAViewUtils.getText(tvReturn), OAViewUtils.getText(tvDepartureTime),
                        OAViewUtils.getText(tvEstimatedWorkTime), OAViewUtils.getText(etTravelAdvance), serviceTypeStr,
                        repairState, abReason );
                // When the network call returns null the subscriber is completed, so the
                // progress dialog shown at the start is closed.
                if (resultStr != null) {
                    Result<RepairSheetModelData> result = GsonUtils.parseGsonData(resultStr, RepairSheetModelData.class);
                    // Code 1 emits the result so onNext toasts its Message, then sets RESULT_OK
                    // for the caller and finishes, and onDestroy closes the progress dialog. Any
                    // other code completes quietly, closing the dialog with no message.
                    switch (result.Code) {
                        case 1:
                            subscriber.onNext(result);
                            setResult(RESULT_OK);
                            finish();
                            break;
                        default:
                            subscriber.onCompleted();
                            break;
                    }
                } else {
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<Result<RepairSheetModelData>>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<Result<RepairSheetModelData>>() {
            @Override
            public void onCompleted() {
                cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                cancelProgressDialog();
            }

            @Override
            public void onNext(Result<RepairSheetModelData> repairSheetModelDataResult) {
                Toast.makeText(AddKtBuDanActivity.this, repairSheetModelDataResult.Message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The date dialog opens on the date held in calendar; a pick is stored back into it and
     * written to etWeixiuArriveTime.
     */
    private void openTimePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                calendar.set(year, monthOfYear, dayOfMonth);
                String stryear = "" + year;
                String strmon;
                // The picker's month is zero-based, so one is added, and the month and day are
                // padded to two digits: month index 2 and day 7 become "03" and "07".
                monthOfYear = monthOfYear + 1;
                if (monthOfYear < 10) {
                    strmon = "0" + monthOfYear;
                } else {
                    strmon = "" + monthOfYear;
                }
                String strday;
                if (dayOfMonth < 10) {
                    strday = "0" + dayOfMonth;
                } else {
                    strday = "" + dayOfMonth;
                }
                etWeixiuArriveTime.setText(stryear + "-" + strmon + "-" + strday);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker();
        datePickerDialog.setCancelable(true);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
        // Sets the shown date from calendar again after the dialog opens.
        datePickerDialog.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

    }

    /**
     * Latitude and longitude of the latest fix, boxed so they remain null until one arrives.
     */
    private Double laDouble;
    private Double loDouble;

    /**
     * Stores the fix, shows its address, then stops the client, so each start yields one address
     * until the relocate button starts it again.
     */
    @SuppressLint("NewApi")
    class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            bdAddrStr = bdLocation.getAddrStr();
            laDouble = bdLocation.getLatitude();
            loDouble = bdLocation.getLongitude();
            etWeixiuRealArriveAddress.setText(bdAddrStr);
            mLocationClient.stop();
        }
    }

    /**
     * Created in initLocation; it must exist before onCreate's start call and before onDestroy
     * unregisters the listener.
     */
    public LocationClient mLocationClient = null;
    /**
     * A single listener instance, so onDestroy unregisters the same object that initLocation
     * registered.
     */
    public BDLocationListener myListener = new MyLocationListener();


    /**
     * Opens a dialog with a drawing area for a signature; confirm saves the drawing as a PNG,
     * records its path in OperatorImagepath and shows it in the signature row.
     */
    public void addnamegesture() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;//x/-y坐标
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;//窗口长宽
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        if (childview.getParent() == null)
            builder.setView(childview);

        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);

        // Keeps strokes on screen for 10000 ms after drawing stops, so they are still there when
        // confirm captures the view.
        gestureOverlayView.setFadeOffset(10000);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache exists only while it is enabled, so the bitmap is copied with
                // createBitmap before the cache is turned off.
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                ivWeixiuWeibaoren.setImageBitmap(bitmap);
                ivWeixiuWeibaoren.setVisibility(View.VISIBLE);
                tvWeixiuWeibaoren.setVisibility(View.GONE);

                // The name joins "engineer" with the current time in milliseconds, so each
                // signature gets a new file in the picture folder of external storage.
                String name = "engineer" + new Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;

                // Keeps the old path so that file is removed only after the new one has been saved
                // and recorded.
                String pathold=OperatorImagepath;


                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                OperatorImagepath = path;

                if(pathold!=null)
                {
                    File file=new File(pathold);
                    if(file.exists())
                    {
                        file.delete();
                    }
                }

                dialog.dismiss();
            }
        });
        // Created after the listeners are attached; they read the dialog field only when clicked,
        // by which time it is set.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Runs the checks in order and stops at the first failure with its toast, returning true only
     * when every check passes. Phone numbers are optional, but when filled they must pass
     * isValidContactMobileNo. The four text fields must be non-empty and pass isValidContext with
     * bounds 0 and 200.
     */
    private boolean checkCopyEditext() {
        boolean isLogin = false;
        if (departmentId == -1) {
            Toast.makeText(this, R.string.kt_arg_depart_empty, Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(OAViewUtils.getText(etKtAgentContactNo)) && !RegularMatch.isValidContactMobileNo(OAViewUtils.getText(etKtAgentContactNo))) {
            Toast.makeText(this, R.string.kt_arg_agent_contact_err, Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(OAViewUtils.getText(etKtUserContactNo)) && !RegularMatch.isValidContactMobileNo(OAViewUtils.getText(etKtUserContactNo))) {
            Toast.makeText(this, R.string.kt_arg_user_contact_err, Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuArriveTime.getText().toString())) {
            Toast.makeText(this, R.string.kt_arg_arrive_time_empty, Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuArriveRoad.getText().toString())) {
            Toast.makeText(this, R.string.kt_arg_arrive_road_empty, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuArriveRoad.getText().toString(), 0, 200)) {
            Toast.makeText(this, R.string.kt_arg_arrive_route_err, Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuArriveHandleDetail.getText().toString())) {
            Toast.makeText(this, R.string.kt_work_content_empty, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuArriveHandleDetail.getText().toString(), 0, 200)) {
            Toast.makeText(this, R.string.kt_work_content_err, Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuHandleDetail.getText().toString())) {
            Toast.makeText(this, R.string.kt_work_detail_empty, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuHandleDetail.getText().toString(), 0, 200)) {
            Toast.makeText(this, R.string.kt_work_detail_err, Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuRepairEvaluate.getText().toString())) {
            Toast.makeText(this, R.string.kt_repair_evaluate_empty, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuRepairEvaluate.getText().toString(), 0, 200)) {
            Toast.makeText(this, R.string.kt_repair_evaluate_err, Toast.LENGTH_SHORT).show();
        } else {
            isLogin = true;
        }
        return isLogin;
    }

    /**
     * Unregisters the listener and stops the location client so no fix reaches the views after
     * destruction, then closes any progress dialog left open by commitData.
     */
    @Override
    protected void onDestroy() {
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        super.onDestroy();
        cancelProgressDialog();
    }
}
