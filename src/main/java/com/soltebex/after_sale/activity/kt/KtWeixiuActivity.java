/*
 * Shows one repair service order to a field engineer and lets them record departure and arrival
 * locations, work details, photos and a drawn signature, then save or complete the order. onCreate
 * reads the intent extras, binds views and listeners, and calls getData, which loads the order and
 * its return-visit review through BaoXiuNet on an IO thread and redraws the screen on the main
 * thread. The departure and arrival flows share one LocationClient: a button click configures and
 * starts it, a dialog shows each fix, and submitting posts the fix and reloads the order. Save and
 * complete both set type and isComplete, then run checkLinkEditText before commitData.
 */
package com.soltebex.after_sale.activity.kt;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.soltebex.VersionController;
import com.soltebex.after_sale.activity.TelephoneReturnVisit;
import com.soltebex.after_sale.bean.HuiFangBean;
import com.soltebex.after_sale.bean.WeiXiuDan;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ActivityForURLGetImage;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.adapter.GvPicShowAdapter;
import com.soltebex.common.adapter.base.BaseListAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.utils.ToastUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Supplies bindUntilEvent(ActivityEvent.DESTROY) through its base class. Every network stream here
 * uses it so that results arriving after the screen is destroyed are not delivered.
 */
public class KtWeixiuActivity extends AutoLoginAppCompatAty {

    /**
     * Intent extra keys, read once in initIntentData, so a caller must use these same strings. The
     * accept company and department ids are compared with the logged-in user in canHuiFang.
     */
    public static final String ACCEPT_COMPANY_ID = "accept company Id";
    public static final String ACCEPT_DEPARTMENT_ID = "accept departmentId";
    /**
     * Of the four arrival extras, only ARRIVAL_ROUTE reaches a view: initView uses it as the
     * initial route text. refreshView later overwrites that text with the loaded order's route.
     */
    public static final String ARRIVAL_REAL_ROUTE = "arrival_real_route";
    public static final String ARRIVAL_REAL_TIME = "arrival_real_time";
    public static final String ARRIVAL_ROUTE = "arrival_route";
    public static final String ARRIVAL_TIME = "arrival_time";
    /**
     * Defaults to false when absent, which gives the read-only layout built by setVisible instead
     * of the buttons chosen by resetBtn.
     */
    public static final String CAN_EDIT = "can_edit";
    /**
     * Defaults to true when absent. True shows the return-visit section, makes getData fetch the
     * review and keeps canHuiFang false.
     */
    public static final String IS_HAVE_HUIFANG = "is_have_huifang";
    /**
     * Defaults to -1 when absent. initView only reacts to 2 and 3, and canHuiFang requires 3.
     */
    public static final String STATUS = "status";
    public static final String TAG = "KtWeixiuActivity";
    public static final String TYPE = "type";
    public static final String WEIXIU_ID = "weixiu_id";
    /**
     * Defaults to 0 when absent. canHuiFang needs this id to differ from the logged-in user's ID.
     */
    public static final String WEIXIUGONG_ID = "wexiugong_id";
    private static final int CRAEMA_REQUEST_CODE = 9029;
    /**
     * Request codes for startActivityForResult that onActivityResult matches. They must stay
     * distinct from each other, from RETURNVISIT (21) and from the parts codes 325 and 389,
     * otherwise a result would run the wrong branch.
     */
    private static final int PICTURE_REQUEST_CODE = 37;
    private static final int TAKEPHOTO_REQUEST_CODE = 36;
    private String arrivalRealRoute;
    private String arrivalRealTime;
    private String arrivalRoute;
    private String arrivalTime;
    @BindView(R.id.btn_arrive)
    Button btnArrive;
    @BindView(R.id.btn_start_off)
    Button btnStartOff;
    @BindView(R.id.btn_wangcheng)
    Button btnWangcheng;
    @BindView(R.id.btn_weixiu_edit)
    Button btnWeixiuEdit;
    @BindView(R.id.et_weixiu_abnormality_reason)
    LinkEditText etWeixiuAbnormalityReason;
    @BindView(R.id.et_weixiu_arrive_handle_detail)
    LinkEditText etWeixiuArriveHandleDetail;
    @BindView(R.id.et_weixiu_arrive_road)
    LinkEditText etWeixiuArriveRoad;
    @BindView(R.id.et_weixiu_arrive_time)
    TextView etWeixiuArriveTime;
    @BindView(R.id.et_weixiu_customer_phone)
    LinkEditText etWeixiuCustomerPhone;
    @BindView(R.id.et_weixiu_estimatedistance)
    TextView etWeixiuEstimatedistance;
    @BindView(R.id.et_weixiu_handle_detail)
    LinkEditText etWeixiuHandleDetail;
    @BindView(R.id.et_weixiu_linedistance)
    TextView etWeixiuLinedistance;
    @BindView(R.id.et_weixiu_real_arrive_address)
    TextView etWeixiuRealArriveAddress;
    @BindView(R.id.et_weixiu_real_arrive_time)
    TextView etWeixiuRealArriveTime;
    @BindView(R.id.et_weixiu_real_complete_time)
    TextView etWeixiuRealCompleteTime;
    @BindView(R.id.et_weixiu_real_start_time)
    TextView etWeixiuRealStartTime;
    @BindView(R.id.et_weixiu_remark)
    LinkEditText etWeixiuRemark;
    @BindView(R.id.et_weixiu_repair_evaluate)
    LinkEditText etWeixiuRepairEvaluate;
    @BindView(R.id.et_weixiu_start_address)
    TextView etWeixiuStartAddress;
    @BindView(R.id.et_weixiu_time_span)
    TextView etWeixiuTimeSpan;
    @BindView(R.id.gv_weixiu_picture)
    MyGridView gvWeixiuPicture;
    @BindView(R.id.iv_weixiu_ca)
    ImageView ivWeixiuCa;
    @BindView(R.id.iv_weixiu_weibaoren)
    ImageView ivWeixiuWeibaoren;
    @BindView(R.id.ll_abnormality_reason)
    LinearLayout llAbnormalityReason;
    @BindView(R.id.ll_estimatedistance)
    LinearLayout llEstimatedistance;
    @BindView(R.id.ll_linedistance)
    LinearLayout llLinedistance;
    @BindView(R.id.ll_real_address)
    LinearLayout llRealAddress;
    @BindView(R.id.ll_real_complete_time)
    LinearLayout llRealCompleteTime;
    @BindView(R.id.ll_real_start_time)
    LinearLayout llRealStartTime;
    @BindView(R.id.ll_real_time)
    LinearLayout llRealTime;
    @BindView(R.id.ll_start_address)
    LinearLayout llStartAddress;
    @BindView(R.id.ll_time_span)
    LinearLayout llTimeSpan;
    @BindView(R.id.ll_weixiu_weibaoren)
    LinearLayout llWeixiuWeibaoren;
    @BindView(R.id.llout_fuwushouli_time)
    LinearLayout lloutFuwushouliTime;
    @BindView(R.id.llout_huifang)
    LinearLayout lloutHuifang;
    @BindView(R.id.llout_huifang_time)
    LinearLayout lloutHuifangTime;
    @BindView(R.id.rd_weixiu_abnormal)
    RadioButton rdWeixiuAbnormal;
    @BindView(R.id.rd_weixiu_normal)
    RadioButton rdWeixiuNormal;
    @BindView(R.id.rg_weixiu_type)
    RadioGroup rgWeixiuType;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.tv_beijian_daowei_time)
    TextView tvBeijianDaoweiTime;
    @BindView(R.id.tv_fuwu_shouli_time)
    TextView tvFuwuShouliTime;
    @BindView(R.id.tv_huifang_time)
    TextView tvHuifangTime;
    @BindView(R.id.tv_jiejue_wenti_time)
    TextView tvJiejueWentiTime;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_renyuan_daowei_time)
    TextView tvRenyuanDaoweiTime;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_set_location)
    TextView tvSetLocation;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_weihu_ca)
    TextView tvWeihuCa;
    @BindView(R.id.tv_weixiu_weibaoren)
    TextView tvWeixiuWeibaoren;
    @BindView(R.id.rg_fuwutaidu)
    RadioGroup rgFuwutaidu;
    @BindView(R.id.rg_jishixing)
    RadioGroup rgJishixing;
    @BindView(R.id.rg_solvetheproblem)
    RadioGroup rgSolvetheproblem;
    @BindView(R.id.rb_solvetheproblem_no)
    RadioButton rbSolvetheproblemNo;
    @BindView(R.id.rb_solvetheproblem_yes)
    RadioButton rbSolvetheproblemYes;
    @BindView(R.id.rb_jishixing_bumanyi)
    RadioButton rbJishixingBumanyi;
    @BindView(R.id.rb_jishixing_manyi)
    RadioButton rbJishixingManyi;
    @BindView(R.id.rb_jishixing_yiban)
    RadioButton rbJishixingYiban;
    @BindView(R.id.rb_fuwutaidu_bumanyi)
    RadioButton rbFuwutaiduBumanyi;
    @BindView(R.id.rb_fuwutaidu_manyi)
    RadioButton rbFuwutaiduManyi;
    @BindView(R.id.rb_fuwutaidu_yiban)
    RadioButton rbFuwutaiduYiban;
    @BindView(R.id.et_hui_fang_ren)
    EditText etHuiFangRen;
    @BindView(R.id.et_remark)
    EditText etRemark;
    /**
     * Server id of the repair order, kept as a string. It is sent to postGetRepairservice,
     * getGetRepairReview and postEditWeixiu, and passed to TelephoneReturnVisit as
     * "repairserviceid".
     */
    private String weixiu_id;
    int weixiugongId;
    /**
     * Request code for the return-visit screen. A RESULT_OK coming back marks the review as
     * present and reloads everything.
     */
    private int RETURNVISIT = 21;
    /**
     * True when the caller allows editing. It decides whether refreshView ends in resetBtn, which
     * shows the workflow buttons, or in setVisible, which locks the form.
     */
    private boolean isEdit = false;
    private int status;
    /**
     * Set in init to <storage>/default.jpg. The camera writes each capture there, and
     * onActivityResult compresses it into photoFolderAddress and then deletes it, so only one
     * capture can be pending at a time.
     */
    private String defaultPhotoAddress = null;
    private String photoFolderAddress = null;
    /**
     * Stays null until a parts photo result arrives. postWeixiu passes it along as it is, null
     * included.
     */
    private ArrayList<ImagePath> mPartsPicList = null;
    /**
     * Created in init and shared by reference with editAdapter and later with showPicAdapter. It
     * is therefore changed in place with clear and add, so that both grids see the same list.
     */
    private ArrayList<ImagePath> mPicList = null;
    /**
     * "1" means normal and "2" means abnormal, set by the radio listener or by setChecked in
     * refreshView. postWeixiu only sends the abnormality reason when this is not repairStates[0].
     */
    public String repairState = "1";
    public String[] repairStates = {"1", "2"};
    /**
     * Sent unchanged by postWeixiu as the evaluation value alongside the typed evaluation text.
     */
    public String attitudinalEvaluation = "";
    public String[] attitudinalEvaluations = {"1", "2", "3", "4", "5"};
    /**
     * Engineer signature. It starts empty and becomes either a local PNG path written by
     * addnamegesture or the signature URL from refreshView. Completing the order is refused while
     * it is empty.
     */
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    /**
     * Created only in setVisible, that is in read-only mode, so it is null otherwise. notifyData
     * skips a null adapter for that reason.
     */
    GvPicShowAdapter showPicAdapter = null;


    /**
     * 更换零件
     */
    GvPicShowAdapter showPartsAdapter=null;
    /**
     * Request codes for replaced-part photos. onActivityResult stores these results in
     * mPartsPicList and files them with a "parts" prefix.
     */
    private int TAKEPHOTO_REQUEST_CODE_PARTS = 325;
    private int PICTURE_REQUEST_CODE_PARTS = 389;
    /**
     * Editable photo grid over mPicList, built in init. Its add tile opens the camera-or-gallery
     * chooser.
     */
    private GvPicDeleteAdapter editAdapter;
    private GvPicDeleteAdapter editPartsAdapter;
    /**
     * These three fields point into whichever location dialog was inflated last. The location
     * listener writes to them and the post methods read them, so they stay null until the first
     * dialog is shown.
     */
    private TextView tvAddress;
    private TextView tvLo;
    private TextView tvLa;
    private AlertDialog dialogArrival;
    /**
     * Signature dialog. It is assigned just before show, and the pad's buttons dismiss it through
     * this field.
     */
    private Dialog dialog;

    /**
     * The order of these calls matters. Binding must come before any view access. init creates
     * mPicList and editAdapter, which initView reuses. initActionbar needs the ids read from the
     * intent. getData runs last so that its asynchronous result lands on views whose listeners are
     * already in place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kt_weixiu);
        ButterKnife.bind(this);

        // Puts initial focus on the route field.
        etWeixiuArriveRoad.requestFocus();

        initIntentData();
        init();
        initActionbar();
        initView();
        initEvent();
        getData();
    }


    /**
     * Reads every extra into fields. It also shows or hides the return-visit section at once,
     * before any data is loaded.
     */
    private void initIntentData() {
        weixiu_id = getIntent().getStringExtra(WEIXIU_ID);
        arrivalTime = getIntent().getStringExtra(ARRIVAL_TIME);
        arrivalRoute = getIntent().getStringExtra(ARRIVAL_ROUTE);
        arrivalRealTime = getIntent().getStringExtra(ARRIVAL_REAL_TIME);
        arrivalRealRoute = getIntent().getStringExtra(ARRIVAL_REAL_ROUTE);
        isEdit = getIntent().getBooleanExtra(CAN_EDIT, false);
        status = getIntent().getIntExtra(STATUS, -1);
        isEditHuiFang = getIntent().getBooleanExtra(IS_HAVE_HUIFANG, true);
        acceptDepID = getIntent().getIntExtra(ACCEPT_DEPARTMENT_ID, -1);
        acceptCompanyID = getIntent().getIntExtra(ACCEPT_COMPANY_ID, -1);
        weixiugongId = getIntent().getIntExtra(WEIXIUGONG_ID, 0);
        LogUtils.e(TAG, "weixiuId -- >" + weixiugongId);

        if (isEditHuiFang) {
            lloutHuifang.setVisibility(View.VISIBLE);
        } else {
            lloutHuifang.setVisibility(View.GONE);
        }
    }

    /**
     * Last order received by getData. It is null until the first response arrives, and while it is
     * null the start and arrive posts skip the network call.
     */
    private WeiXiuDan mWeiXiuDan;

    /**
     * throttleFirst(1, SECONDS) lets through only the first click in each one-second window. This
     * keeps a double tap from submitting or opening things twice.
     */
    private void initEvent() {
        RxView.clicks(tvLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The back arrow always reports RESULT_OK, whether or not anything was saved.
                setResult(RESULT_OK);
                finish();
            }
        });
        // Opens the phone return-visit form for this order. On RESULT_OK, onActivityResult
        // refreshes the action bar and reloads.
        RxView.clicks(tvRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            Intent intent = new Intent(this, TelephoneReturnVisit.class);
            intent.putExtra("repairserviceid", weixiu_id);
            startActivityForResult(intent, RETURNVISIT);
        });

        // Save. EDIT selects the short validation in checkLinkEditText, and isComplete=false is
        // sent to the server as the string "false".
        RxView.clicks(btnWeixiuEdit).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            type = Type.EDIT;
            isComplete = false;
            if (checkLinkEditText()) {
                commitData();
            }
        });

        // Complete. DONE selects the full validation, which needs a signature and all work fields,
        // and isComplete=true is sent as "true".
        RxView.clicks(btnWangcheng).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            type = Type.DONE;
            isComplete = true;
            if (checkLinkEditText()) {
                commitData();
            }
        });

        RxView.clicks(llWeixiuWeibaoren).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> addnamegesture());

        // The listener fires for each fix, which is every 3000 ms once started according to
        // initLocation. It writes the address and coordinates into the current dialog's views and
        // re-enables btnArrive.
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(getApplicationContext());
            mLocationClient.registerLocationListener(new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    btnArrive.setEnabled(true);
                    // Before any location dialog exists these views are null, so an early fix only
                    // re-enables the button.
                    if (tvAddress != null && tvLo != null && tvLa != null) {
                        String address = bdLocation.getAddrStr();
                        tvAddress.setText(address);
                        // Longitude and latitude are turned into text here, and the post methods
                        // send them back as text.
                        tvLo.setText(bdLocation.getLongitude() + "");
                        tvLa.setText(bdLocation.getLatitude() + "");
                    }
                }
            });
        } else {
            mLocationClient = new LocationClient(getApplicationContext());
        }

        // Disables the button, configures location, starts it when online, then opens the dialog
        // immediately. The dialog's fields fill in as fixes arrive. When offline the dialog still
        // opens but stays empty, and submitting then shows the reacquire-location toast.
        RxView.clicks(btnArrive).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                btnArrive.setEnabled(false);
                //初始化定位信息
                initLocation();
                if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                    mLocationClient.start();
                } else {
                    ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                }

                showArrialDialog();
                // Re-enabled as soon as the dialog is shown, so the disable only covers this click
                // handler.
                btnArrive.setEnabled(true);
            }
        });

        // Same flow as the arrive button, but the dialog posts a departure location.
        RxView.clicks(btnStartOff).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                KtWeixiuActivity.this.btnStartOff.setEnabled(false);
                //初始化定位信息
                initLocation();
                if (NetworkUtils.hasNetworkConnection(getBaseContext())) {
                    mLocationClient.start();
                } else {
                    ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                }

                showStartOffDialog();
                KtWeixiuActivity.this.btnStartOff.setEnabled(true);
            }
        });

        // A RadioGroup keeps a single checked-change listener. initView sets another one after
        // this method runs, so the listener in effect is initView's.
        rgWeixiuType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_weixiu_abnormal:
                        llAbnormalityReason.setVisibility(View.VISIBLE);
                        repairState = "2";
                        break;
                    case R.id.rd_weixiu_normal:
                        repairState = "1";
                        llAbnormalityReason.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }

    private AlertDialog startDialog;

    /**
     * Reassigns tvAddress, tvLo and tvLa to this dialog's fresh views so that incoming fixes fill
     * it. The positive button sets isLocationClick, so the reload after posting uses
     * refreshLocationView and leaves the typed work fields alone.
     */
    private void showStartOffDialog() {
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_arrival, null);
        tvAddress = ((TextView) view.findViewById(R.id.tv_address));
        tvLo = ((TextView) view.findViewById(R.id.tv_lo));
        tvLa = ((TextView) view.findViewById(R.id.tv_la));

        startDialog = new AlertDialog.Builder(this).setTitle(R.string.set_start_address).setView(view).setPositiveButton(R.string.submit_localtion, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isLocationClick = true;
                postStartAddress();
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                KtWeixiuActivity.this.btnStartOff.setEnabled(true);
                mLocationClient.stop();
            }
        }).create();

        // Back press closes the dialog through this listener. It re-enables both location buttons
        // and stops fixes.
        startDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KtWeixiuActivity.this.btnStartOff.setEnabled(true);
                KtWeixiuActivity.this.btnArrive.setEnabled(true);
                mLocationClient.stop();
            }
        });
        // Touching outside does nothing, so the dialog ends only through a button or back, and
        // each of those stops the location client.
        startDialog.setCanceledOnTouchOutside(false);

        startDialog.show();
    }

    /**
     * The create block runs on Schedulers.io. It validates the three fix fields, shows a progress
     * dialog, posts, and hands the raw response to map. The early exits complete the stream
     * without a value, which ends in onCompleted. A post that reaches onNext never completes.
     */
    private void postStartAddress() {

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                LogUtils.i(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!");

                // All three fields must be non-empty, which means at least one location callback
                // has reached this dialog.
                if (TextUtils.isEmpty(OAViewUtils.getText(tvLa)) || TextUtils.isEmpty(OAViewUtils.getText(tvLo)) || TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                    ToastUtils.showToastByRunnable(getBaseContext(), R.string.toast_reacquire_location, Toast.LENGTH_SHORT);
                    subscriber.onCompleted();
                    return;
                }

                if (!NetworkUtils.hasNetworkConnection(getBaseContext())) {
                    ToastUtils.showToastByRunnable(getBaseContext(), getString(R.string.network), Toast.LENGTH_SHORT);
                    subscriber.onCompleted();
                    return;
                }

                // The create block runs on an IO thread, so the progress dialog is shown by
                // posting to the main looper.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showMyDialog(false, getResources().getString(R.string.committing));
                    }
                });

                // With no repair order loaded yet, nothing is posted; the progress dialog shown
                // above is cancelled and the stream just completes.
                if (mWeiXiuDan != null) {
                    // getRepairServiceId() + "" turns the id into text. The returned string is the
                    // raw server response, which map parses.
                    String resultStr = BaoXiuNet.startOffLocation(mWeiXiuDan.getRepairServiceId() + "", OAViewUtils.getText(tvLo), OAViewUtils.getText(tvLa), OAViewUtils.getText(tvAddress));
                    subscriber.onNext(resultStr);
                } else {
                    handler.post(() -> cancelProgressDialog());
                    subscriber.onCompleted();
                }
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                // The Data part is parsed as a plain Object because only Message is used
                // afterwards.
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
                // Reached only through the early exits, where no progress dialog was shown and the
                // location client is still running.
                mLocationClient.stop();
                KtWeixiuActivity.this.btnStartOff.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                cancelProgressDialog();
                mLocationClient.stop();
                KtWeixiuActivity.this.btnStartOff.setEnabled(true);
            }

            @Override
            public void onNext(Result result) {
                // Shows the server message, hides the progress dialog and reloads the order.
                // Because isLocationClick is set, the reload goes through refreshLocationView.
                // Fixes are then stopped.
                Toast.makeText(KtWeixiuActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                cancelProgressDialog();
                getData();
                mLocationClient.stop();
            }
        });
    }

    /**
     * 到达地点弹框
     */
    private void showArrialDialog() {
        // Same construction as showStartOffDialog, but titled for arrival and posting through
        // postArrivedAddress.
        View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_arrival, null);
        tvAddress = ((TextView) view.findViewById(R.id.tv_address));
        tvLo = ((TextView) view.findViewById(R.id.tv_lo));
        tvLa = ((TextView) view.findViewById(R.id.tv_la));

        btnArrive.setEnabled(true);
        dialogArrival = new AlertDialog.Builder(this).setTitle(R.string.set_arrive_address).setView(view).setPositiveButton(R.string.submit_localtion, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isLocationClick = true;
                postArrivedAddress();
            }
        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                KtWeixiuActivity.this.btnArrive.setEnabled(true);
                mLocationClient.stop();
            }
        }).create();
        // Outside touches are ignored, so every exit passes through a listener that stops the
        // location client.
        dialogArrival.setCanceledOnTouchOutside(false);
        dialogArrival.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                KtWeixiuActivity.this.btnStartOff.setEnabled(true);
                KtWeixiuActivity.this.btnArrive.setEnabled(true);
                mLocationClient.stop();
            }
        });
        dialogArrival.show();
    }

    /**
     * Same flow as postStartAddress but calls arrideLocation. Its onCompleted and onError leave
     * the buttons alone, because the click handler has already re-enabled btnArrive.
     */
    private void postArrivedAddress() {

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                LogUtils.i(TAG, "!!!!!!!!!!!!!!!!!!!!!!!!!!!");

                if (TextUtils.isEmpty(OAViewUtils.getText(tvLa)) || TextUtils.isEmpty(OAViewUtils.getText(tvLo)) || TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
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
                        showMyDialog(false, getString(R.string.committing));
                    }
                });

                // No loaded repair order means no post; the progress dialog is cancelled and the
                // stream completes.
                if (mWeiXiuDan != null) {
                    String resultStr = BaoXiuNet.arrideLocation(mWeiXiuDan.getRepairServiceId() + "", OAViewUtils.getText(tvLo), OAViewUtils.getText(tvLa), OAViewUtils.getText(tvAddress));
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
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<Result>() {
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
                Toast.makeText(KtWeixiuActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                cancelProgressDialog();
                getData();
                mLocationClient.stop();
            }
        });
    }

    /**
     * Called on every start or arrive click, so the options are set before each
     * mLocationClient.start().
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();

        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度定位模式
        option.setCoorType("bd09ll");//返回bd09ll坐标系的定位结果
        // Interval between location requests in milliseconds. The listener fires about this often
        // while a dialog is open.
        int span = 3000;
        option.setScanSpan(span);//定位请求间隔3000ms
        option.setIsNeedAddress(true);//需要地址信息
        option.setOpenGps(false);//不使用gps
        option.setLocationNotify(false);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);

        mLocationClient.setLocOption(option);
    }

    /**
     * Created once in initEvent and shared by both location flows. Each dialog exit and each
     * stream callback stops it.
     */
    public LocationClient mLocationClient = null;
    /**
     * One-shot flag. It is set by a location dialog's submit and cleared by the next getData
     * result, which it routes to refreshLocationView instead of refreshView.
     */
    private boolean isLocationClick;

    /**
     * Callers run checkLinkEditText first, because this method checks nothing itself. A Code of 1
     * closes the screen with RESULT_OK. Any other code only shows the message and keeps the form
     * open. Errors are printed only.
     */
    private void commitData() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // postWeixiu reads the views and performs the request on this IO thread.
                String result = postWeixiu();
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Result>() {
            @Override
            public void call(Result result) {
                Toast.makeText(KtWeixiuActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                if (result.Code == 1) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Gathers every form value for postEditWeixiu. The abnormality reason is blanked for the
     * normal state, so text typed before switching back to normal is not sent. For example,
     * repairState "2" with reason "X" sends "X", while "1" sends "".
     */
    private String postWeixiu() {
        String abReason;
        if (repairState.equals(repairStates[0])) {
            abReason = "";
        } else {
            abReason = OAViewUtils.getText(etWeixiuAbnormalityReason);
        }
        // isComplete + "" yields "true" or "false", and every text field is read from its view at
        // the moment the request is made.
        return BaoXiuNet.postEditWeixiu(OAViewUtils.getText(etWeixiuArriveTime), OAViewUtils.getText(etWeixiuArriveRoad), weixiu_id, OAViewUtils.getText(etWeixiuArriveHandleDetail), OAViewUtils.getText(etWeixiuHandleDetail), repairState, mPicList, mPartsPicList, attitudinalEvaluation, OAViewUtils.getText(etWeixiuRepairEvaluate), OperatorImagepath, CustomerImagepath, OAViewUtils.getText(etWeixiuRemark), isComplete + "", OAViewUtils.getText(etWeixiuCustomerPhone), abReason);
    }


    /**
     * checkLinkEditText handles only EDIT specially. DONE and HUIFANG both take the
     * full-validation branch.
     */
    enum Type {
        EDIT, DONE, HUIFANG
    }

    /**
     * Null until a save or complete click sets it. The click handlers set type and isComplete
     * before validating.
     */
    private Type type;
    private boolean isComplete;


    /**
     * Returns true only when every check passes. Each failure shows one toast for the first
     * problem found and stops. EDIT needs only the arrival time and route. Other types also need a
     * signature and a remark accepted by RegularMatch.isValidContext with bounds 0 and 200, and
     * then checkKtArg.
     */
    private boolean checkLinkEditText() {
        boolean isValid = false;
        if (type == Type.EDIT) {
            if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveTime))) {
                Toast.makeText(this, R.string.arrive_time_empty, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveRoad))) {
                Toast.makeText(this, R.string.arrive_road_empty, Toast.LENGTH_SHORT).show();
            } else {
                isValid = true;
            }

        } else {
            if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveTime))) {
                Toast.makeText(this, R.string.arrive_time_empty, Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveRoad))) {
                Toast.makeText(this, R.string.arrive_road_empty, Toast.LENGTH_SHORT).show();
            } else if ("".equals(OperatorImagepath)) {
                Toast.makeText(this, R.string.operator_sign_empty, Toast.LENGTH_SHORT).show();
            } else if (!RegularMatch.isValidContext(OAViewUtils.getText(etWeixiuRemark), 0, 200)) {
                Toast.makeText(this, R.string.remark_invalid, Toast.LENGTH_SHORT).show();
            } else {

                isValid = checkKtArg();
            }
        }

        return isValid;
    }

    /**
     * Checks, in order, the work content, work detail and evaluation (each must be present and
     * pass isValidContext with bounds 0 and 200), then the phone, then the abnormality reason.
     * Only the first failure is reported.
     */
    private boolean checkKtArg() {
        boolean isValid = false;
        if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveHandleDetail))) {
            Toast.makeText(this, R.string.kt_work_content_empty, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(OAViewUtils.getText(etWeixiuArriveHandleDetail), 0, 200)) {
            Toast.makeText(this, R.string.kt_work_content_err, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuHandleDetail))) {
            Toast.makeText(this, R.string.kt_work_detail_empty, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(OAViewUtils.getText(etWeixiuHandleDetail), 0, 200)) {
            Toast.makeText(this, R.string.kt_work_detail_err, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuRepairEvaluate))) {
            Toast.makeText(this, R.string.kt_repair_evaluate_empty, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuRepairEvaluate.getText().toString(), 0, 200)) {
            Toast.makeText(this, R.string.kt_repair_evaluate_err, Toast.LENGTH_SHORT).show();

        } else if (!TextUtils.isEmpty(OAViewUtils.getText(etWeixiuCustomerPhone)) && !RegularMatch.isValidContactMobileNo(OAViewUtils.getText(etWeixiuCustomerPhone))) {
            Toast.makeText(this, R.string.input_valid_telephone_number, Toast.LENGTH_SHORT).show();
        } else if (llAbnormalityReason.getVisibility() == View.VISIBLE && TextUtils.isEmpty(OAViewUtils.getText(etWeixiuAbnormalityReason))) {
            Toast.makeText(this, R.string.input_abnormal_reason, Toast.LENGTH_SHORT).show();
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Server image URLs of the order, rebuilt by refreshView. They are passed to the URL viewer by
     * index, so their order must match mPicList.
     */
    private ArrayList<String> urlList;
    private ArrayList<String> urlListparts;

    /**
     * Both paths hang off the storage root from CommonUtil.getSDPath. takePhoto and getPicture
     * refuse to start when that root is null.
     */
    private void init() {
        urlList = new ArrayList<>();
        mPicList = new ArrayList<>();
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images";
        // The add tile opens the chooser with the non-parts request codes. Tapping a photo opens
        // ImagePathActivity at that position in mPicList.
        editAdapter = new GvPicDeleteAdapter(mPicList, getBaseContext(), new GvPicDeleteAdapter.OnAddListener() {
            @Override
            public void add(View view) {
                showChosedialog(TAKEPHOTO_REQUEST_CODE, PICTURE_REQUEST_CODE);
            }
        }, new GvPicDeleteAdapter.OnItemClickCallBack() {
            @Override
            public void onClick(View view, int position) {
                ImagePathActivity.actionStart(KtWeixiuActivity.this, mPicList, position);
            }
        });
        gvWeixiuPicture.setAdapter(editAdapter);
    }

    /**
     * With isEdit, status 2 shows both save and complete, and status 3 shows only save. Any other
     * status leaves the buttons as the layout defines them. resetBtn later redraws the buttons
     * from the loaded order.
     */
    private void initView() {

        if (isEdit) {
            switch (status) {
                case 2:
                    btnWeixiuEdit.setVisibility(View.VISIBLE);
                    btnWangcheng.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    btnWeixiuEdit.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // The arrival time defaults to now. refreshView replaces it with the order's own arrival
        // time.
        etWeixiuArriveTime.setText(DateUtils.getFormatDate(new Date()));
        RxView.clicks(etWeixiuArriveTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DatePickerUtils.showDateDialog(KtWeixiuActivity.this, etWeixiuArriveTime);
            }
        });


        etWeixiuArriveRoad.setText(arrivalRoute);

        ivWeixiuCa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        gvWeixiuPicture.setAdapter(editAdapter);
        // This is the listener in effect. Choosing abnormal sets "2" and reveals the reason field
        // only when VersionController.isKetai. Choosing normal sets "1" and hides it. The
        // setChecked calls in refreshView also fire it, so repairState follows the loaded order.
        rgWeixiuType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_weixiu_abnormal:
                        repairState = repairStates[1];
                        if (VersionController.isKetai) {
                            llAbnormalityReason.setVisibility(View.VISIBLE);
                            etWeixiuAbnormalityReason.setVisibility(View.VISIBLE);
                        }
                        break;
                    case R.id.rd_weixiu_normal:
                        repairState = repairStates[0];
                        llAbnormalityReason.setVisibility(View.GONE);
                        etWeixiuAbnormalityReason.setVisibility(View.GONE);
                        break;
                }
            }
        });

    }



    /**
     * Opens a signature pad. Saving snapshots the gesture overlay into a bitmap, shows it in place
     * of the hint text, writes it as engineer<millis>.png in a "picture" folder on external
     * storage and stores that path in OperatorImagepath. The previous local file is then removed,
     * so only the latest signature file remains.
     */
    public void addnamegesture() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams=new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE; //设置window type
        wmParams.gravity = Gravity.CENTER_VERTICAL; //垂直居中
        //设置x、y初始值
        wmParams.x = 0;
        wmParams.y = 0;
        //设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // A freshly inflated view has no parent, so it is always attached as the dialog's content
        // here.
        if (childview.getParent() == null) {
            builder.setView(childview); // 自定义dialog
        }

        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);

        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        // Strokes stay on the pad for 10000 ms after drawing stops before they fade. This gives
        // the user time to press save while the strokes are still visible.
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

                // The drawing cache is enabled only long enough to copy it with createBitmap. The
                // copy survives after the cache is disabled.
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                ivWeixiuWeibaoren.setImageBitmap(bitmap);
                ivWeixiuWeibaoren.setVisibility(View.VISIBLE);
                tvWeixiuWeibaoren.setVisibility(View.GONE);
                String name = "engineer" + new Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                // mkdirs creates the folder and any missing parents on the first signature.
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                String pathold = OperatorImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap,path);
                OperatorImagepath =path;
                // The old path is read before it is overwritten, then deleted only if a file
                // actually exists there.
                if(pathold!=null){
                    File file=new File(pathold);
                    if(file.exists())file.delete();
                }
                dialog.dismiss();
            }
        });
        // The dialog is created after the button listeners are attached but before any click can
        // happen, so the dismiss calls find it set.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The title depends on VersionController.isKetai. The return-visit action appears only when
     * canHuiFang passes. This also runs again after a return visit so the action can be hidden.
     */
    private void initActionbar() {
        if (VersionController.isKetai) {
            tvTitleBar.setText(R.string.kt_service);
        } else {
            tvTitleBar.setText(R.string.repair_detail);
        }
        if (canHuiFang()) {
            tvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
            tvRight.setText(R.string.return_visit);
            tvRight.setBackgroundColor(Color.TRANSPARENT);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);

        }
    }

    /**
     * True means a review exists or is assumed to. The section is shown, getData fetches the
     * review and the return-visit action stays hidden.
     */
    boolean isEditHuiFang = true;
    int acceptDepID = -1;
    int acceptCompanyID = -1;

    /**
     * All five conditions must hold. There must be no review yet, status must be 3, the repairer
     * must be someone else, and the user's department and company ids must equal the accept ids.
     * For example, user ID 7 with weixiugongId 7 gets false even when everything else matches.
     */
    private boolean canHuiFang() {
        LogUtils.i("8787", !isEditHuiFang + "--" + (status == 3) + "--" + (weixiugongId != AppGlobal.userInfo.getID()) + "-- " + acceptDepID + "-- " + acceptCompanyID);
        return !isEditHuiFang && status == 3 && weixiugongId != AppGlobal.userInfo.getID() && AppGlobal.userInfo.getDepartmentID() == acceptDepID && AppGlobal.userInfo.getCustomerKeyID() == acceptCompanyID;
    }


    /**
     * Branches on resultCode and requestCode. Camera results compress default.jpg, gallery results
     * compress the picked file, and a return-visit result reloads the screen. Results other than
     * RESULT_OK do nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == TAKEPHOTO_REQUEST_CODE || requestCode == TAKEPHOTO_REQUEST_CODE_PARTS)) {
            File folderAddr = new File(photoFolderAddress);
            // The photo folder is created on demand, together with its parents, before anything is
            // written into it.
            if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                folderAddr.mkdirs();//不存在文件夹，先连同父文件夹一起创建。
            }
            if (requestCode == TAKEPHOTO_REQUEST_CODE) {
                // Each capture gets a new file name from ImageViewUtils.getPhotoFileName, and that
                // file is added to mPicList as a PATH entry.
                String targetPath = photoFolderAddress + File.separator + ImageViewUtils.getPhotoFileName();
                LogUtils.i("123", "targetPath--->" + targetPath);
                CommonUtil.dealImage(defaultPhotoAddress, targetPath);//默认路径的图片，压缩保存到指定路径。
                new File(defaultPhotoAddress).delete();//删除默认路径上的照片。
                if (mPicList == null) {
                    mPicList = new ArrayList<>();
                }
                mPicList.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                editAdapter.notifyDataSetChanged();
            } else if (requestCode == TAKEPHOTO_REQUEST_CODE_PARTS) {
                // Parts files are named "<folder>/parts<name>", with the prefix joined directly to
                // the generated name.
                String targetPath = photoFolderAddress + File.separator+"parts"+ImageViewUtils.getPhotoFileName();
                LogUtils.i("123", "targetPath--->" + targetPath);
                CommonUtil.dealImage(defaultPhotoAddress, targetPath);//默认路径的图片，压缩保存到指定路径。
                new File(defaultPhotoAddress).delete();//删除默认路径上的照片。
                if (mPartsPicList == null) {
                    mPartsPicList = new ArrayList<>();
                }
                mPartsPicList.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                editPartsAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_OK && (requestCode == PICTURE_REQUEST_CODE || requestCode == PICTURE_REQUEST_CODE_PARTS)) {
            String path;
            // On KITKAT and later, the picked content Uri is resolved with getPathKitkat. Older
            // versions use getPath on the whole Intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                path = ImageViewUtils.getPathKitkat(getBaseContext(), data.getData());
            } else {
                path = ImageViewUtils.getPath(this, data);
            }

            File folderAddr = new File(photoFolderAddress);
            if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                folderAddr.mkdirs();//不存在文件夹，先连同父文件夹一起创建。
            }
            if (requestCode == PICTURE_REQUEST_CODE) {
                String targetPath = photoFolderAddress + File.separator + ImageViewUtils.getPhotoFileName();
                LogUtils.i("123", "targetPath--->" + targetPath);
                // The chosen file is compressed into a copy in the photo folder, and only that
                // copy is listed. The original file is left in place.
                CommonUtil.dealImage(path, targetPath);//所选图片压缩保存到指定路径。

                if (mPicList == null) {
                    mPicList = new ArrayList<>();
                }
                mPicList.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                editAdapter.notifyDataSetChanged();
            } else if (requestCode == PICTURE_REQUEST_CODE_PARTS) {
                String targetPath = photoFolderAddress + File.separator+"parts"+ImageViewUtils.getPhotoFileName();
                LogUtils.i("123", "targetPath--->" + targetPath);
                CommonUtil.dealImage(path, targetPath);//所选图片压缩保存到指定路径。

                if (mPartsPicList == null) {
                    mPartsPicList = new ArrayList<>();
                }
                mPartsPicList.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                editPartsAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == RESULT_OK && requestCode == RETURNVISIT) {//添加回访
            isEditHuiFang = true;
            lloutHuifang.setVisibility(View.VISIBLE);
            initActionbar();
            getData();
        }
    }

    /**
     * Starts two independent streams, one for the order and one for the review. Each updates its
     * own views when it arrives, in whichever order the responses come back.
     */
    public void getData() {
        Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = BaoXiuNet.postGetRepairservice(weixiu_id);
                subscriber.onNext(result);
            }
        }).map(new Func1<String, WeiXiuDan>() {
            @Override
            public WeiXiuDan call(String s) {
                // Returns null when parsing fails or Data is absent. The subscriber ignores null,
                // so the screen keeps its previous content.
                return GsonUtils.parseGsonData(s, WeiXiuDan.class) != null ? (WeiXiuDan) GsonUtils.parseGsonData(s, WeiXiuDan.class).Data : null;
            }
        }).subscribeOn(Schedulers.io()).subscribeOn(Schedulers.io()).compose(this.<WeiXiuDan>bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<WeiXiuDan>() {
            @Override
            public void call(WeiXiuDan weiXiuDan) {
                if (weiXiuDan != null) {
                    mWeiXiuDan = weiXiuDan;
                    // After a location post only the location parts are redrawn, so text and
                    // photos the user has not saved yet are kept.
                    if (isLocationClick) {
                        refreshLocationView(weiXiuDan);
                        isLocationClick = false;
                    } else {
                        refreshView(weiXiuDan);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });


        Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                // When isEditHuiFang is false nothing is emitted, so no review is loaded or shown.
                if (isEditHuiFang) {
                    String result = BaoXiuNet.getGetRepairReview(weixiu_id);
                    subscriber.onNext(result);
                }
            }
        }).map(new Func1<String, HuiFangBean>() {
            @Override
            public HuiFangBean call(String s) {
                // Data is cast to HuiFangBean, and the subscriber skips a null bean.
                return (HuiFangBean) GsonUtils.parseGsonData(s, HuiFangBean.class).Data;
            }
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).compose(this.<HuiFangBean>bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<HuiFangBean>() {
            @Override
            public void call(HuiFangBean huiFangBean) {
                if (huiFangBean != null) {
                    refreshViewhuifang(huiFangBean);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Fills the review section and then locks it. Timeliness and attitude codes 1, 2 and 3 check
     * the satisfied, average and unsatisfied buttons. Any other code leaves that group unchanged.
     */
    private void refreshViewhuifang(HuiFangBean huiFangBean) {
        if (MyUtils.checkStrNotNull(huiFangBean.getReviewPerson())) {
            etHuiFangRen.setText(huiFangBean.getReviewPerson());
        }
        etHuiFangRen.setFocusable(false);
        if (MyUtils.checkStrNotNull(huiFangBean.getServiceAcceptTime())) {
            tvFuwuShouliTime.setText(DateUtils.getFormatMin(huiFangBean.getServiceAcceptTime()));
        }
        if (MyUtils.checkStrNotNull(huiFangBean.getPartsInPlaceTime())) {
            tvBeijianDaoweiTime.setText(DateUtils.getFormatMin(huiFangBean.getPartsInPlaceTime()));
        }
        if (MyUtils.checkStrNotNull(huiFangBean.getPersonInPlaceTime())) {
            tvRenyuanDaoweiTime.setText(DateUtils.getFormatMin(huiFangBean.getPersonInPlaceTime()));
        }
        if (MyUtils.checkStrNotNull(huiFangBean.getSolveProblemTime())) {
            tvJiejueWentiTime.setText(DateUtils.getFormatMin(huiFangBean.getSolveProblemTime()));
        }
        if (MyUtils.checkStrNotNull(huiFangBean.getReviewRemark())) {
            etRemark.setText(huiFangBean.getReviewRemark());
        }
        if (huiFangBean.isSolveProblem()) {
            rbSolvetheproblemYes.setChecked(true);
        } else {
            rbSolvetheproblemNo.setChecked(true);
        }
        switch (huiFangBean.getIsTimeLiness()) {
            case 1:
                rbJishixingManyi.setChecked(true);
                break;
            case 2:
                rbJishixingYiban.setChecked(true);
                break;
            case 3:
                rbJishixingBumanyi.setChecked(true);
                break;
        }
        switch (huiFangBean.getServiceAttitude()) {
            case 1:
                rbFuwutaiduManyi.setChecked(true);
                break;
            case 2:
                rbFuwutaiduYiban.setChecked(true);
                break;
            case 3:
                rbFuwutaiduBumanyi.setChecked(true);
                break;
        }

        // The radio buttons are made unclickable instead of disabled, so they stay readable while
        // ignoring taps.
        rbSolvetheproblemNo.setClickable(false);
        rbSolvetheproblemYes.setClickable(false);
        rbJishixingManyi.setClickable(false);
        rbJishixingYiban.setClickable(false);
        rbJishixingBumanyi.setClickable(false);
        rbFuwutaiduManyi.setClickable(false);
        rbFuwutaiduYiban.setClickable(false);
        rbFuwutaiduBumanyi.setClickable(false);
        etRemark.setFocusable(false);
    }

    /**
     * Full redraw from the loaded order, covering times, distances, addresses, text fields,
     * signature, state and photos, then either the buttons or the read-only lock depending on
     * isEdit.
     */
    private void refreshView(WeiXiuDan weiXiuDan) {
        llLinedistance.setVisibility(View.VISIBLE);
        llEstimatedistance.setVisibility(View.VISIBLE);
        llStartAddress.setVisibility(View.VISIBLE);
        etWeixiuArriveTime.setText(DateUtils.getFormatDate(weiXiuDan.getArrivalTime()));

        //实际到达时间
        if (TextUtils.isEmpty(weiXiuDan.getRealityTime())) {
            llRealTime.setVisibility(View.GONE);
        } else {
            llRealTime.setVisibility(View.VISIBLE);
            etWeixiuRealArriveTime.setText(DateUtils.getFormatSecond(weiXiuDan.getRealityTime()));
        }

        //实际出发时间
        if (TextUtils.isEmpty(weiXiuDan.getStartTime())) {
            llRealStartTime.setVisibility(View.GONE);
        } else {
            llRealStartTime.setVisibility(View.VISIBLE);
            etWeixiuRealStartTime.setText(DateUtils.getFormatSecond(weiXiuDan.getStartTime()));
        }

        //实际完成时间
        if (TextUtils.isEmpty(weiXiuDan.getCompleteTime())) {
            llRealCompleteTime.setVisibility(View.GONE);
        } else {
            llRealCompleteTime.setVisibility(View.VISIBLE);
            etWeixiuRealCompleteTime.setText(DateUtils.getFormatSecond(weiXiuDan.getCompleteTime()));
        }

        //时间差
        if (TextUtils.isEmpty(weiXiuDan.getStartTime()) || TextUtils.isEmpty(weiXiuDan.getCompleteTime())) {
            llTimeSpan.setVisibility(View.GONE);
        } else {
            llTimeSpan.setVisibility(View.VISIBLE);
            etWeixiuTimeSpan.setText(weiXiuDan.getTimeSpan());
        }

        // Distances get a "Km" suffix. For example, 12.5 becomes "12.5Km".
        etWeixiuLinedistance.setText(weiXiuDan.getLineDistance() + "Km");
        etWeixiuEstimatedistance.setText(weiXiuDan.getEstimateDistance() + "Km");
        etWeixiuRealArriveAddress.setText(weiXiuDan.getRepairAddress());
        etWeixiuStartAddress.setText(weiXiuDan.getStartAddress());

        etWeixiuArriveRoad.setText(weiXiuDan.getArrivalRoute());

        // LinkEditText type 0 is used for read-only mode and 1 for editable mode, the same
        // convention that setVisible uses.
        if (!isEdit) {
            etWeixiuArriveTime.setClickable(false);
            etWeixiuRealArriveTime.setClickable(false);
            etWeixiuArriveRoad.setType(0);
        } else {
            etWeixiuArriveTime.setClickable(true);
            etWeixiuRealArriveTime.setClickable(true);
            etWeixiuArriveRoad.setType(1);
        }
        etWeixiuArriveHandleDetail.setText(weiXiuDan.getProcessing());
        etWeixiuHandleDetail.setText(weiXiuDan.getRepairSituation());
        etWeixiuCustomerPhone.setText(weiXiuDan.getCustomerTelPhone());
        etWeixiuRemark.setText(weiXiuDan.getRemark());
        etWeixiuRepairEvaluate.setText(weiXiuDan.getEvaluationContent());
        etWeixiuAbnormalityReason.setText(weiXiuDan.getFailReason());

        // A saved fail reason reveals its layout even when the radio listener did not, so the
        // reason is visible and checkKtArg still requires it.
        if (!TextUtils.isEmpty(weiXiuDan.getFailReason())) {
            llAbnormalityReason.setVisibility(View.VISIBLE);
        }

        // A loaded signature URL counts as signed for validation, and it is sent back as
        // OperatorImagepath unless the user signs again.
        if (MyUtils.checkStrNotNull(weiXiuDan.getRepairServiceSignatureUrl())) {
            ImageViewUtils.setUrl(weiXiuDan.getRepairServiceSignatureUrl(), ivWeixiuWeibaoren);
            OperatorImagepath = weiXiuDan.getRepairServiceSignatureUrl();
        }
        switch (weiXiuDan.getRepairSituationState()) {//维修情况
            case 1:
                rdWeixiuNormal.setChecked(true);
                break;
            case 2:
                rdWeixiuAbnormal.setChecked(true);
                break;
        }

        // Rebuilds the photos from server URLs only, so local photos that were not saved are
        // dropped. The list is cleared in place to keep the adapters attached.
        mPicList.clear();
        urlList.clear();
        urlList.addAll(weiXiuDan.getRepairSituationImageUrlsArrays());

        for (int i = 0; i < urlList.size(); i++) {
            mPicList.add(new ImagePath(ImagePath.Type.URL, urlList.get(i)));
        }

        notifyData(editAdapter);
        notifyData(showPicAdapter);

        if (!isEdit) {
            setVisible();
        } else {
            resetBtn(weiXiuDan);
        }
    }

    /**
     * Shows the button for the next step. Before departure only start is shown. After departure
     * save is shown, and arrive appears until arrival. After arrival, complete appears until the
     * order is completed.
     */
    private void resetBtn(WeiXiuDan weiXiuDan) {
        if (!weiXiuDan.isStart()) {//未出发
            btnStartOff.setVisibility(View.VISIBLE);

            btnWeixiuEdit.setVisibility(View.GONE);
            btnWangcheng.setVisibility(View.GONE);
        } else {//已出发
            btnWeixiuEdit.setVisibility(View.VISIBLE);
            btnStartOff.setVisibility(View.GONE);
            if (!weiXiuDan.isArrival()) {//未到达
                btnArrive.setVisibility(View.VISIBLE);
                btnWangcheng.setVisibility(View.GONE);
            } else {//已到达
                btnArrive.setVisibility(View.GONE);
                if (weiXiuDan.isCompleteed()) {//已完成
                    btnWangcheng.setVisibility(View.GONE);
                } else {
                    btnWangcheng.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Same as refreshView for times, distances and addresses, but it leaves the arrival time, the
     * route, the typed work fields, the signature and the photos untouched.
     */
    private void refreshLocationView(WeiXiuDan weiXiuDan) {
        llLinedistance.setVisibility(View.VISIBLE);
        llEstimatedistance.setVisibility(View.VISIBLE);
        llStartAddress.setVisibility(View.VISIBLE);

        //实际到达时间
        if (TextUtils.isEmpty(weiXiuDan.getRealityTime())) {
            llRealTime.setVisibility(View.GONE);
        } else {
            llRealTime.setVisibility(View.VISIBLE);
            etWeixiuRealArriveTime.setText(DateUtils.getFormatSecond(weiXiuDan.getRealityTime()));
        }

        //实际出发时间
        if (TextUtils.isEmpty(weiXiuDan.getStartTime())) {
            llRealStartTime.setVisibility(View.GONE);
        } else {
            llRealStartTime.setVisibility(View.VISIBLE);
            etWeixiuRealStartTime.setText(DateUtils.getFormatSecond(weiXiuDan.getStartTime()));
        }

        //实际完成时间
        if (TextUtils.isEmpty(weiXiuDan.getCompleteTime())) {
            llRealCompleteTime.setVisibility(View.GONE);
        } else {
            llRealCompleteTime.setVisibility(View.VISIBLE);
            etWeixiuRealCompleteTime.setText(DateUtils.getFormatSecond(weiXiuDan.getCompleteTime()));
        }

        //时间差
        if (TextUtils.isEmpty(weiXiuDan.getStartTime()) || TextUtils.isEmpty(weiXiuDan.getCompleteTime())) {
            llTimeSpan.setVisibility(View.GONE);
        } else {
            llTimeSpan.setVisibility(View.VISIBLE);
            etWeixiuTimeSpan.setText(weiXiuDan.getTimeSpan());
        }

        etWeixiuLinedistance.setText(weiXiuDan.getLineDistance() + "Km");
        etWeixiuEstimatedistance.setText(weiXiuDan.getEstimateDistance() + "Km");
        etWeixiuRealArriveAddress.setText(weiXiuDan.getRepairAddress());
        etWeixiuStartAddress.setText(weiXiuDan.getStartAddress());

        if (!isEdit) {
            etWeixiuArriveTime.setClickable(false);
            etWeixiuRealArriveTime.setClickable(false);
            etWeixiuArriveRoad.setType(0);
        } else {
            etWeixiuArriveTime.setClickable(true);
            etWeixiuRealArriveTime.setClickable(true);
            etWeixiuArriveRoad.setType(1);
        }


        if (!isEdit) {
            setVisible();
        } else {
            resetBtn(weiXiuDan);
        }
    }

    /**
     * showPicAdapter exists only in read-only mode, so a null adapter is skipped.
     */
    private void notifyData(BaseListAdapter adapter) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Locks the form by setting every LinkEditText to type 0, hiding the location buttons,
     * blocking signing and the state radios, and swapping the grid to a view-only adapter.
     */
    private void setVisible() {
        etWeixiuArriveHandleDetail.setType(0);
        etWeixiuHandleDetail.setType(0);
        etWeixiuRemark.setType(0);
        etWeixiuRepairEvaluate.setType(0);
        etWeixiuArriveRoad.setType(0);
        etWeixiuCustomerPhone.setType(0);
        etWeixiuAbnormalityReason.setType(0);
        btnArrive.setVisibility(View.GONE);
        btnArrive.setEnabled(true);
        btnStartOff.setVisibility(View.GONE);
        btnStartOff.setEnabled(true);
        llWeixiuWeibaoren.setClickable(false);

        // Shares mPicList with the edit adapter. A tap opens the URL viewer at the same index,
        // which works because refreshView builds mPicList from urlList in order.
        showPicAdapter = new GvPicShowAdapter(mPicList, getBaseContext(), new GvPicShowAdapter.OnItemClickCallBack() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getBaseContext(), ActivityForURLGetImage.class);
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("urls", urlList);
                startActivity(intent);
            }
        });

        gvWeixiuPicture.setAdapter(showPicAdapter);

        rdWeixiuNormal.setClickable(false);
        rdWeixiuAbnormal.setClickable(false);


    }


    /**
     * Item 0 starts the camera and item 1 the gallery, following the order of R.array.take_photo.
     * Any other index does nothing.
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
                }
            }
        });
        builder.show();
    }

    /**
     * Refuses to start without a storage root, or when the target list already holds 5 photos. For
     * example, a 5th photo is accepted and a 6th shows the limit toast. A null list counts as
     * empty.
     */
    public void takePhoto(int requestcode) {
        List<ImagePath> list=null;
        if(requestcode==TAKEPHOTO_REQUEST_CODE){
            list=mPicList;
        }else if(requestcode==TAKEPHOTO_REQUEST_CODE_PARTS){
            list=mPartsPicList;
        }
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else if (list != null && list.size() >= 5) {
            Toast.makeText(this, getResources().getString(R.string.most_allow) + "5" + getResources().getString(R.string.apicture), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes to default.jpg, and onActivityResult expects the photo at that
            // fixed path.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Same storage and 5-photo checks as takePhoto, then opens any app that can return an openable
     * image.
     */
    private void getPicture(int requestcode) {
        List<ImagePath> list=null;
        if(requestcode==PICTURE_REQUEST_CODE){
            list=mPicList;
        }else if(requestcode == PICTURE_REQUEST_CODE_PARTS){
            list=mPartsPicList;
        }
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else if (list != null && list.size() >= 5) {
            Toast.makeText(this, getResources().getString(R.string.most_allow) + "5" + getResources().getString(R.string.apicture), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);//CATEGORY_OPENABLE：如果希望查询到的内容可以被打开成为直接可读的和可过滤的，那么就要声明这个category
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            startActivityForResult(intent, requestcode);
        }
    }
}
