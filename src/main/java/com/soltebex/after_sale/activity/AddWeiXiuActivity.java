/*
 * Loads one repair order (WeiXiuDan) from the server, lets the user fill in arrival data, work
 * details, photos and signatures, and posts the form back either as an edit or as completed.
 * onCreate inflates one of two layout stubs, chosen by VersionController.isKetai, binds the views,
 * reads intent extras and ends with getData. getData fetches the order and, if flagged, the
 * return-visit record on io threads, and the results reach refreshView and refreshViewhuifang.
 * User input collects in shared fields (repairState, attitudinalEvaluation, both signature paths,
 * both ImagePath lists) that postWeixiu sends once checkLinkEditText accepts the form.
 */
package com.soltebex.after_sale.activity;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Dialog;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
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
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.VersionController;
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
 * Fields marked BindView are filled by ButterKnife.bind(this) in onCreate. Views inside the layout
 * stubs live in A8ViewHolder and KTViewHolder instead, and only the holder for the current variant
 * is ever created.
 */
public class AddWeiXiuActivity extends AutoLoginAppCompatAty {
    public static final String TAG = "AddWeiXiuActivity";
    /**
     * Request codes for the main picture grid. These, the parts codes and RETURNVISIT must all
     * differ from each other, because onActivityResult routes results by this number alone.
     */
    private static final int PICTURE_REQUEST_CODE = 0X25;

    private static final int TAKEPHOTO_REQUEST_CODE = 0X24;

    private static final int CRAEMA_REQUEST_CODE = 9029;

    /**
     * Intent extra keys read by initIntentData. Callers must pass String values for the id, routes
     * and times, boolean values for CAN_EDIT and IS_HAVE_HUIFANG, and int values for STATUS,
     * WEIXIUGONG_ID and the two accept ids.
     */
    public static final String WEIXIU_ID = "weixiu_id";//维修单的ID

    public static final String ARRIVAL_ROUTE = "arrival_route";

    public static final String ARRIVAL_REAL_ROUTE = "arrival_real_route";

    public static final String ARRIVAL_TIME = "arrival_time";

    public static final String ARRIVAL_REAL_TIME = "arrival_real_time";

    public static final String CAN_EDIT = "can_edit";

    public static final String STATUS = "status";

    public static final String IS_HAVE_HUIFANG = "is_have_huifang";

    public static final String TYPE = "type";

    public static final String WEIXIUGONG_ID = "wexiugong_id";

    public final static String ACCEPT_DEPARTMENT_ID = "accept departmentId";

    public final static String ACCEPT_COMPANY_ID = "accept company Id";



    /**
     * Order id taken from the intent; the detail request, the review request, the submit and the
     * return-visit screen all use it.
     */
    private String weixiu_id;

    private String arrivalRoute;//到达路线(预估的)

    private String arrivalRealRoute;//实际到达路线

    private String arrivalTime;//到达时间（默认）

    private String arrivalRealTime;//实际到达时间

    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;

    @BindView(R.id.et_weixiu_arrive_road)
    LinkEditText etWeixiuArriveRoad;
    /**
     * Arrival time shown as plain text: initView fills in today's date and opens a date picker on
     * tap, and refreshView later replaces it with the order's value.
     */
    @BindView(R.id.et_weixiu_arrive_time)
    TextView etWeixiuArriveTime;
    @BindView(R.id.et_weixiu_arrive_handle_detail)
    LinkEditText etWeixiuArriveHandleDetail;
    @BindView(R.id.et_weixiu_handle_detail)
    LinkEditText etWeixiuHandleDetail;
    @BindView(R.id.et_weixiu_remark)
    LinkEditText etWeixiuRemark;
    @BindView(R.id.et_weixiu_repair_evaluate)
    LinkEditText etWeixiuRepairEvaluate;
    /**
     * Return-visit answer; refreshViewhuifang checks one of the two buttons and then makes both
     * unclickable.
     */
    @BindView(R.id.rb_solvetheproblem_yes)
    RadioButton rbSolvetheproblemYes;
    @BindView(R.id.rb_solvetheproblem_no)
    RadioButton rbSolvetheproblemNo;
    @BindView(R.id.rg_solvetheproblem)
    RadioGroup rgSolvetheproblem;
    @BindView(R.id.et_weixiu_customer_phone)
    LinkEditText etWeixiuCustomerPhone;


    /**
     * Address, distance and actual-time rows; refreshView sets each row's visibility from the
     * loaded order.
     */
    @BindView(R.id.et_weixiu_real_arrive_address)
    TextView etWeixiuRealArriveAddress;
    @BindView(R.id.ll_real_address)
    LinearLayout llRealAddress;
    @BindView(R.id.et_weixiu_start_address)
    TextView etWeixiuStartAddress;
    @BindView(R.id.ll_start_address)
    LinearLayout llStartAddress;
    @BindView(R.id.et_weixiu_linedistance)
    TextView etWeixiuLinedistance;
    @BindView(R.id.ll_linedistance)
    LinearLayout llLinedistance;
    @BindView(R.id.et_weixiu_estimatedistance)
    TextView etWeixiuEstimatedistance;
    @BindView(R.id.ll_estimatedistance)
    LinearLayout llEstimatedistance;
    @BindView(R.id.et_weixiu_real_arrive_time)
    TextView etWeixiuRealArriveTime;
    @BindView(R.id.et_weixiu_real_start_time)
    TextView etWeixiuRealStartTime;
    @BindView(R.id.et_weixiu_real_complete_time)
    TextView etWeixiuRealCompleteTime;
    @BindView(R.id.ll_real_time)
    LinearLayout llRealTime;
    @BindView(R.id.ll_real_start_time)
    LinearLayout llRealStartTime;
    @BindView(R.id.ll_real_complete_time)
    LinearLayout llRealCompleteTime;

    @BindView(R.id.et_weixiu_time_span)
    TextView etWeixiuTimeSpan;
    @BindView(R.id.ll_time_span)
    LinearLayout llTimeSpan;

    /**
     * initView only ever makes these visible: both for status 2 and btnWeixiuEdit alone for status
     * 3, and only when CAN_EDIT is true.
     */
    @BindView(R.id.btn_weixiu_edit)
    Button btnWeixiuEdit;
    @BindView(R.id.btn_wangcheng)
    Button btnWangcheng;

    @BindView(R.id.iv_weixiu_ca)
    ImageView ivWeixiuCa;
    @BindView(R.id.tv_weihu_ca)
    TextView tvWeihuCa;

    /**
     * Engineer signature row: a tap opens addnamegesture, and a confirmed drawing replaces the
     * text label with the image.
     */
    @BindView(R.id.iv_weixiu_weibaoren)
    ImageView ivWeixiuWeibaoren;
    @BindView(R.id.tv_weixiu_weibaoren)
    TextView tvWeixiuWeibaoren;
    @BindView(R.id.ll_weixiu_weibaoren)
    LinearLayout llWeixiuWeibaoren;

    @BindView(R.id.gv_weixiu_picture)
    MyGridView gvWeixiuPicture;

    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.tv_set_location)
    TextView tvSetLocation;
    /**
     * Normal/abnormal result, mapped to repairState "1" or "2" by the group listener.
     */
    @BindView(R.id.rd_weixiu_normal)
    RadioButton rdWeixiuNormal;
    @BindView(R.id.rd_weixiu_abnormal)
    RadioButton rdWeixiuAbnormal;
    @BindView(R.id.rg_weixiu_type)
    RadioGroup rgWeixiuType;

    @BindView(R.id.tv_left)
    ImageView tvLeft;

    /**
     * Return-visit action in the title bar; initActionbar shows it only while canHuiFang() is
     * true.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Return-visit block, shown according to isEditHuiFang and filled read-only by
     * refreshViewhuifang.
     */
    @BindView(R.id.llout_huifang)
    LinearLayout lloutHuifang;
    @BindView(R.id.et_hui_fang_ren)
    EditText etHuiFangRen;
    @BindView(R.id.tv_fuwu_shouli_time)
    TextView tvFuwuShouliTime;
    @BindView(R.id.tv_beijian_daowei_time)
    TextView tvBeijianDaoweiTime;
    @BindView(R.id.tv_renyuan_daowei_time)
    TextView tvRenyuanDaoweiTime;
    @BindView(R.id.tv_jiejue_wenti_time)
    TextView tvJiejueWentiTime;
    @BindView(R.id.rg_jishixing)
    RadioGroup rgJishixing;
    @BindView(R.id.rg_fuwutaidu)
    RadioGroup rgFuwutaidu;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.rb_jishixing_manyi)
    RadioButton rbJishixingManyi;
    @BindView(R.id.rb_jishixing_yiban)
    RadioButton rbJishixingYiban;
    @BindView(R.id.rb_jishixing_bumanyi)
    RadioButton rbJishixingBumanyi;
    @BindView(R.id.rb_fuwutaidu_manyi)
    RadioButton rbFuwutaiduManyi;
    @BindView(R.id.rb_fuwutaidu_yiban)
    RadioButton rbFuwutaiduYiban;
    @BindView(R.id.rb_fuwutaidu_bumanyi)
    RadioButton rbFuwutaiduBumanyi;
    @BindView(R.id.llout_huifang_time)
    LinearLayout lloutHuifangTime;
    @BindView(R.id.llout_fuwushouli_time)
    LinearLayout lloutFuwushouliTime;
    @BindView(R.id.tv_huifang_time)
    TextView tvHuifangTime;

    /**
     * Set by the button that starts a submit: EDIT needs only arrival time and route, while DONE
     * runs the full checks in checkLinkEditText.
     */
    enum Type {
        EDIT, DONE, HUIFANG
    }


    /**
     * Non-null only in the A8 variant. Every use outside onCreate sits behind a null check or can
     * be reached only through an A8 view.
     */
    private A8ViewHolder a8Holder;

    /**
     * Views inside the A8 stub: parts photos, the five-level rating and the customer signature
     * row. They are bound against the decor view, so the stub has to be inflated before the
     * constructor runs.
     */
    static class A8ViewHolder {

        @BindView(R.id.tv_weihu_parts)
        TextView tvWeihuParts;

        @BindView(R.id.gv_weixiu_parts)
        com.soltebex.common.view.MyGridView gvWeixiuParts;

        @BindView(R.id.rd_weixiu_henmanyi)
        RadioButton rdWeixiuHenmanyi;
        @BindView(R.id.rd_weixiu_manyi)
        RadioButton rdWeixiuManyi;
        @BindView(R.id.rd_weixiu_jiaomanyi)
        RadioButton rdWeixiuJiaomanyi;
        @BindView(R.id.rd_weixiu_bumanyi)
        RadioButton rdWeixiuBumanyi;
        @BindView(R.id.rd_weixiu_henbumanyi)
        RadioButton rdWeixiuHenbumanyi;
        @BindView(R.id.rg_weixiu_manyi)
        RadioGroup rgWeixiuManyi;

        @BindView(R.id.tv_weixiu_kehu)
        TextView tvWeixiuKehu;

        @BindView(R.id.iv_weixiu_kehu)
        ImageView ivWeixiuKehu;
        @BindView(R.id.ll_weixiu_kehu)
        LinearLayout llWeixiuKehu;

        A8ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Non-null only in the Ketai variant; checkKtArg and the initView listener reach it only when
     * VersionController.isKetai is true.
     */
    private KTViewHolder ktHolder;


    /**
     * Views inside the Ketai stub: the abnormality reason input and the row that holds it.
     */
    static class KTViewHolder {
        @BindView(R.id.et_weixiu_abnormality_reason)
        LinkEditText etWeixiuAbnormalityReason;
        @BindView(R.id.ll_abnormality_reason)
        LinearLayout llAbnormalityReason;
        KTViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Grid adapters that allow deleting, built over mPicList and mPartsPicList. Code in this class
     * changes a list first and then calls notifyDataSetChanged on the matching adapter.
     */
    private GvPicDeleteAdapter editAdapter;
    private GvPicDeleteAdapter editPartsAdapter;

    /**
     * Server URLs of the loaded pictures; the read-only viewers built in setVisible pass these
     * lists to ActivityForURLGetImage.
     */
    private ArrayList<String> urlList;
    private ArrayList<String> urlListparts;

    /**
     * Most recently built signature dialog; the cancel and confirm handlers dismiss whatever this
     * field holds when they run.
     */
    private Dialog dialog;
    /**
     * CAN_EDIT extra. When it is false, refreshView turns the form read-only through setVisible.
     */
    private boolean isEdit = false;

    /**
     * STATUS extra, -1 when absent. Values 2 and 3 choose the buttons in initView, and canHuiFang
     * requires 3.
     */
    private int status;

    /**
     * Sent as the string "true" or "false". The button handler sets it just before validation
     * runs.
     */
    private boolean isComplete;

    //默认照片的存放路径
    private String defaultPhotoAddress = null;
    //存放图片的文件夹地址
    private String photoFolderAddress = null;
    //存放图片的数据
    private ArrayList<ImagePath> mPartsPicList = null;
    /**
     * Pictures to upload or show: PATH entries come from the camera or gallery, URL entries from
     * the server. The user can add up to five per list, checked in takePhoto and getPicture.
     */
    private ArrayList<ImagePath> mPicList = null;
    /**
     * Last submit kind, read by checkLinkEditText.
     */
    private Type type;
    //维修后状态值
    public String repairState = "1";

    //数组记录
    public String[] repairStates = {"1", "2"};

    //满意状态单选
    public String attitudinalEvaluation = "";

    //满意度数组记录
    public String[] attitudinalEvaluations = {"1", "2", "3", "4", "5"};

    //签名图片
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";

    GvPicShowAdapter showPicAdapter = null;
    GvPicShowAdapter showPartsAdapter = null;

    /**
     * Request code for TelephoneReturnVisit; its RESULT_OK triggers a reload in onActivityResult.
     */
    private int RETURNVISIT = 21;

    //拍照
    private int TAKEPHOTO_REQUEST_CODE_PARTS = 0X145;
    //选照片
    private int PICTURE_REQUEST_CODE_PARTS = 0X185;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_wei_xiu);
        // Making a ViewStub visible inflates it, so only one variant's views exist. The matching
        // holder is then bound against the decor view, which contains them by now.
        ViewStub vsWeixiuContent = (ViewStub) findViewById(R.id.vs_weixiu_content);//a8显示内容
        ViewStub vsKtWeixiuContent = (ViewStub) findViewById(R.id.vs_kt_weixiu_content);//kt显示内容
        if (VersionController.isKetai) {
            vsKtWeixiuContent.setVisibility(View.VISIBLE);
            ktHolder = new KTViewHolder(getWindow().getDecorView());
        } else {
            vsWeixiuContent.setVisibility(View.VISIBLE);
            a8Holder = new A8ViewHolder(getWindow().getDecorView());
        }
        // Binds the activity's own fields; this has to come before initIntentData, which already
        // touches lloutHuifang.
        ButterKnife.bind(this);
        etWeixiuArriveRoad.requestFocus();
        // Order matters. initIntentData sets isEdit, status and the return-visit flags read by
        // initActionbar and initView. initA8 and init create the lists and adapters that initView,
        // refreshView and onActivityResult use.
        initIntentData();
        if (!VersionController.isKetai) {
            initA8();
        }
        init();
        initActionbar();
        initView();
        initEvent();
        // getData runs last, so the lists, adapters and listeners already exist when its results
        // reach refreshView.
        getData();
    }

    /**
     * Creates the parts list, its URL list and the grid adapter for the A8 layout. The add
     * callback offers camera or gallery with the parts request codes, and tapping an item opens
     * ImagePathActivity at that position. It has to run after a8Holder is created.
     */
    private void initA8() {
        urlListparts = new ArrayList<>();
        mPartsPicList = new ArrayList<ImagePath>();
        editPartsAdapter = new GvPicDeleteAdapter(mPartsPicList, getBaseContext(), new GvPicDeleteAdapter.OnAddListener() {
            @Override
            public void add(View view) {
                showChosedialog(TAKEPHOTO_REQUEST_CODE_PARTS, PICTURE_REQUEST_CODE_PARTS);
            }
        }, new GvPicDeleteAdapter.OnItemClickCallBack() {
            @Override
            public void onClick(View view, int position) {
                ImagePathActivity.actionStart(AddWeiXiuActivity.this, mPartsPicList, position);
            }
        });
        a8Holder.gvWeixiuParts.setAdapter(editPartsAdapter);
    }

    /**
     * Copies intent extras into fields. Missing values fall back to -1 for status and the accept
     * ids, 0 for the worker id, false for CAN_EDIT and true for IS_HAVE_HUIFANG. So by default the
     * return-visit block is shown and the title-bar action stays hidden.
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
        acceptDepID = getIntent().getIntExtra(ACCEPT_DEPARTMENT_ID,-1);
        acceptCompanyID = getIntent().getIntExtra(ACCEPT_COMPANY_ID,-1);
        weixiugongId = getIntent().getIntExtra(WEIXIUGONG_ID,0);
        LogUtils.e(TAG, "weixiuId -- >" + weixiugongId);
        if (isEditHuiFang) {
            lloutHuifang.setVisibility(View.VISIBLE);
        } else {
            lloutHuifang.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the title-bar and form actions. Each click stream uses throttleFirst(1, SECONDS), so
     * taps within one second after a handled tap are dropped. For example, two taps 300 ms apart
     * on a submit button send one request.
     */
    private void initEvent() {

        RxView.clicks(tvLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Back always reports RESULT_OK, whether or not anything was saved.
                setResult(RESULT_OK);
                finish();
            }
        });

        //点击回访
        RxView.clicks(tvRight).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Opens the return-visit screen for this order under request code RETURNVISIT.
                Intent intent = new Intent(AddWeiXiuActivity.this, TelephoneReturnVisit.class);
                intent.putExtra("repairserviceid", weixiu_id);
                startActivityForResult(intent, RETURNVISIT);
            }
        });

        RxView.clicks(btnWeixiuEdit).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // type and isComplete are set before validation, because checkLinkEditText
                // branches on type and postWeixiu sends isComplete.
                type = Type.EDIT;
                isComplete = false;
                if (checkLinkEditText()) {
                    commitData();
                }
            }
        });

        RxView.clicks(btnWangcheng).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Completion path: the same steps as btnWeixiuEdit, but validation runs the full
                // DONE checks and the submit is marked complete.
                type = Type.DONE;
                isComplete = true;
                if (checkLinkEditText()) {
                    commitData();
                }

            }
        });


        RxView.clicks(llWeixiuWeibaoren).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {

                addnamegesture();
            }
        });


        // The customer signature row exists only in the A8 stub.
        if (a8Holder != null) {
            RxView.clicks(a8Holder.llWeixiuKehu).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    centersignatures();
                }
            });
        }

        // Maps the checked id to repairState; any other id leaves it unchanged.
        rgWeixiuType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_weixiu_normal:
                        repairState = "1";
                        break;
                    case R.id.rd_weixiu_abnormal:
                        repairState = "2";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Submits the form on an io thread and parses the reply on the main thread. Only Code == 1
     * closes the screen with RESULT_OK; any other reply just shows its Message. Errors are
     * printed and reported to the user with a toast, and the screen stays open.
     */
    private void commitData() {

        // The source calls postWeixiu on an io thread and emits the raw reply once. The map step
        // comes before observeOn, so it also turns the reply into a Result on that io thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = postWeixiu();
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        Toast.makeText(AddWeiXiuActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        if (result.Code == 1) {
                            setResult(RESULT_OK);
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        Toast.makeText(AddWeiXiuActivity.this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Collects every form value and sends it in one BaoXiuNet.postEditWeixiu call, returning the
     * raw reply text. The signature arguments are whatever OperatorImagepath and CustomerImagepath
     * hold, either a local path or a loaded URL.
     */
    private String postWeixiu() {
        return BaoXiuNet.postEditWeixiu(OAViewUtils.getText(etWeixiuArriveTime), OAViewUtils.getText(etWeixiuArriveRoad), weixiu_id, OAViewUtils.getText(etWeixiuArriveHandleDetail),
                OAViewUtils.getText(etWeixiuHandleDetail), repairState, mPicList, mPartsPicList, attitudinalEvaluation,
                OAViewUtils.getText(etWeixiuRepairEvaluate), OperatorImagepath, CustomerImagepath, OAViewUtils.getText(etWeixiuRemark), isComplete + "", OAViewUtils.getText(etWeixiuCustomerPhone));
    }

    /**
     * Checks in a fixed order and stops at the first problem, showing one toast and returning
     * false. EDIT needs only arrival time and route. DONE also needs the engineer signature and a
     * remark accepted by RegularMatch.isValidContext with bounds 0 and 200, then hands over to the
     * variant check. Example: DONE with time and route filled but OperatorImagepath still "" shows
     * the signature toast, and nothing is submitted.
     */
    private boolean checkLinkEditText() {
        boolean result = false;
        if (type == Type.EDIT) {
            if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveTime))) {
                Toast.makeText(this, getString(R.string.pelase_input) + "到达时间", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveRoad))) {
                Toast.makeText(this, getString(R.string.pelase_input) + "到达路线", Toast.LENGTH_SHORT).show();
            } else {
                result = true;
            }
        } else {
            if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveTime))) {
                Toast.makeText(this, getString(R.string.pelase_input) + "到达时间", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveRoad))) {
                Toast.makeText(this, getString(R.string.pelase_input) + "到达路线", Toast.LENGTH_SHORT).show();
            }
            else if ("".equals(OperatorImagepath)) {
                Toast.makeText(this, getString(R.string.please_add) + "维保人签名" + "", Toast.LENGTH_SHORT).show();
            }
            else if (!RegularMatch.isValidContext(OAViewUtils.getText(etWeixiuRemark), 0, 200)) {
                Toast.makeText(this, getString(R.string.remark) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
            } else {
                if (VersionController.isKetai) {
                    result = checkKtArg();
                } else {
                    result = checkA8Arg();
                }
            }
        }

        return result;
    }

    /**
     * A8 completion checks, in order: etWeixiuArriveHandleDetail, etWeixiuHandleDetail and
     * etWeixiuRepairEvaluate must each be non-empty and accepted by isValidContext with bounds 0
     * and 200. The rating and the customer signature are not checked here.
     */
    private boolean checkA8Arg() {
        boolean result = false;
        if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveHandleDetail))) {
            Toast.makeText(this, getString(R.string.pelase_input) + "工作内容", Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(OAViewUtils.getText(etWeixiuArriveHandleDetail), 0, 200)) {
            Toast.makeText(this, "工作内容" + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuHandleDetail))) {
            Toast.makeText(this, getString(R.string.pelase_input) + "工作情况", Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(OAViewUtils.getText(etWeixiuHandleDetail), 0, 200)) {
            Toast.makeText(this, "工作情况" + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuRepairEvaluate))) {
            Toast.makeText(this, getString(R.string.please_add) + "服务结果反馈", Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuRepairEvaluate.getText().toString(), 0, 200)) {
            Toast.makeText(this, "服务结果反馈" + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Ketai completion rules. The rating and the customer signature are asked only in the A8
     * layout, so they are not required here.
     */
    private boolean checkKtArg() {
        // Runs the same three text checks as checkA8Arg with Ketai labels, then a non-empty
        // repairState, then a phone number accepted by RegularMatch.isValidContactMobileNo.
        boolean result = false;
        if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuArriveHandleDetail))) {
            Toast.makeText(this, getString(R.string.pelase_input) + getString(R.string.process_description), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(OAViewUtils.getText(etWeixiuArriveHandleDetail), 0, 200)) {
            Toast.makeText(this, getString(R.string.process_description) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuHandleDetail))) {
            Toast.makeText(this, getString(R.string.pelase_input) + getString(R.string.genst_repair_situation), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(OAViewUtils.getText(etWeixiuHandleDetail), 0, 200)) {
            Toast.makeText(this, getString(R.string.genst_repair_situation) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        }
        else if ("".equals(repairState)) {
            Toast.makeText(this, getString(R.string.please_select) + getString(R.string.title_after_repair_status), Toast.LENGTH_SHORT).show();
        }
        else if (TextUtils.isEmpty(OAViewUtils.getText(etWeixiuRepairEvaluate))) {
            Toast.makeText(this, getString(R.string.please_add) + getString(R.string.comment_content), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuRepairEvaluate.getText().toString(), 0, 200)) {
            Toast.makeText(this, getString(R.string.comment_content) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        }
        else if (!RegularMatch.isValidContactMobileNo(OAViewUtils.getText(etWeixiuCustomerPhone))) {
            Toast.makeText(this, R.string.input_valid_telephone_number, Toast.LENGTH_SHORT).show();
        } else {
            // The reason is required only while its input is visible; when it is hidden, its text
            // is cleared. Example: abnormal chosen and the reason left empty returns false here,
            // even though every earlier check passed.
            if (VersionController.isKetai && ktHolder.etWeixiuAbnormalityReason.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(OAViewUtils.getText(ktHolder.etWeixiuAbnormalityReason))) {
                    Toast.makeText(this, getString(R.string.pelase_input) + getString(R.string.abnormal_reason), Toast.LENGTH_SHORT).show();
                    return result;
                }
            } else {
                ktHolder.etWeixiuAbnormalityReason.setText("");
            }
            result = true;
        }
        return result;
    }


    /**
     * Prepares the main photo list and two paths under CommonUtil.getSDPath: default.jpg, where
     * the camera writes each shot, and the Images folder, where onActivityResult keeps the
     * processed copies.
     */
    private void init() {
        urlList = new ArrayList<String>();
        mPicList = new ArrayList<ImagePath>();
        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        //图片文件夹地址
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images";

        // The add callback offers camera or gallery with the main request codes; tapping a picture
        // opens ImagePathActivity on mPicList at that index.
        editAdapter = new GvPicDeleteAdapter(mPicList, getBaseContext(), view -> showChosedialog(TAKEPHOTO_REQUEST_CODE, PICTURE_REQUEST_CODE),
                (view, position) -> ImagePathActivity.actionStart(AddWeiXiuActivity.this, mPicList, position));
        gvWeixiuPicture.setAdapter(editAdapter);
    }


    private void initView() {
        if (isEdit) {
            // With editing allowed, status 2 shows btnWeixiuEdit and btnWangcheng and status 3
            // shows only btnWeixiuEdit. Any other status, or isEdit false, shows neither.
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

        // Today's date fills the field until refreshView writes the order's arrival time.
        etWeixiuArriveTime.setText(DateUtils.getFormatDate(new Date()));
        RxView.clicks(etWeixiuArriveTime).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                DatePickerUtils.showDateDialog(AddWeiXiuActivity.this, etWeixiuArriveTime);
            }
        });

        // arrivalRoute comes from the intent and is null when that extra is missing; refreshView
        // later overwrites it with the loaded route.
        etWeixiuArriveRoad.setText(arrivalRoute);

        ivWeixiuCa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        gvWeixiuPicture.setAdapter(editAdapter);
        // Maps the choice to repairStates. In the Ketai layout it also shows the abnormality
        // reason row and input for abnormal and hides them for normal, and checkKtArg relies on
        // that visibility.
        rgWeixiuType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedlocation) {
                switch (checkedlocation) {
                    case R.id.rd_weixiu_normal:
                        repairState = repairStates[0];
                        if (VersionController.isKetai) {
                            ktHolder.llAbnormalityReason.setVisibility(View.GONE);
                            ktHolder.etWeixiuAbnormalityReason.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rd_weixiu_abnormal:
                        repairState = repairStates[1];
                        if (VersionController.isKetai) {
                            ktHolder.llAbnormalityReason.setVisibility(View.VISIBLE);
                            ktHolder.etWeixiuAbnormalityReason.setVisibility(View.VISIBLE);
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        if (a8Holder != null) {
            // Parts grid and rating listener exist only for A8.
            a8Holder.gvWeixiuParts.setAdapter(editPartsAdapter);
            a8Holder.rgWeixiuManyi.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedlocation) {
                    switch (checkedlocation) {
                        case R.id.rd_weixiu_henmanyi:
                            attitudinalEvaluation = attitudinalEvaluations[0];
                            break;
                        case R.id.rd_weixiu_manyi:
                            attitudinalEvaluation = attitudinalEvaluations[1];
                            break;
                        case R.id.rd_weixiu_jiaomanyi:
                            attitudinalEvaluation = attitudinalEvaluations[2];
                            break;
                        case R.id.rd_weixiu_bumanyi:
                            attitudinalEvaluation = attitudinalEvaluations[3];
                            break;
                        case R.id.rd_weixiu_henbumanyi:
                            attitudinalEvaluation = attitudinalEvaluations[4];
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }


    //手写签名
    public void addnamegesture() {
        // Opens a dialog where the engineer draws a signature on a GestureOverlayView. Confirming
        // saves the drawing as a PNG and makes it the new OperatorImagepath.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The view was inflated with a null parent just above, so this check passes and the view
        // is set.
        if (childview.getParent() == null) {
            builder.setView(childview);
        }
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        // Strokes stay on screen for 10000 ms before fading, so they are still drawn when confirm
        // captures the drawing cache.
        gestureOverlayView.setFadeOffset(10000);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses through the shared field, which holds this dialog because it is
                // assigned below before show().
                dialog.dismiss();
            }
        });
        //OK
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache is enabled only for the capture and disabled again right after
                // the bitmap is made from it.
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                ivWeixiuWeibaoren.setImageBitmap(bitmap);
                ivWeixiuWeibaoren.setVisibility(View.VISIBLE);
                tvWeixiuWeibaoren.setVisibility(View.GONE);

                // The millisecond timestamp gives each save a new engineer<millis>.png under
                // picture/ on external storage.
                String name = "engineer" + new Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                // The previous value is kept so its file can be removed after the new path is
                // stored; only a file that actually exists at the old path is deleted.
                String pathold = OperatorImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                OperatorImagepath = path;

                if (pathold != null) {
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                dialog.dismiss();
            }
        });

        // The new dialog goes into the shared field before show(), so the button handlers act on
        // this dialog.
        dialog = builder.create();
        // Touches outside the dialog do not close it, so a stray tap does not discard the drawing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }


    /**
     * Same flow as addnamegesture for the customer signature: the image goes to
     * a8Holder.ivWeixiuKehu, and the file, named customer<millis>.png, becomes CustomerImagepath.
     * Only the A8 customer row opens this dialog, so a8Holder is non-null here.
     */
    public void centersignatures() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        builder.setView(childview);

        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000);


        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        //OK
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                a8Holder.ivWeixiuKehu.setImageBitmap(bitmap);
                a8Holder.ivWeixiuKehu.setVisibility(View.VISIBLE);
                a8Holder.tvWeixiuKehu.setVisibility(View.GONE);

                String name = "customer" + new Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                String pathold = CustomerImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                CustomerImagepath = path;

                if (pathold != null) {
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Sets the title by variant and shows the return-visit action only while canHuiFang() holds.
     * It runs again after a return visit finishes; isEditHuiFang is true by then, so the action is
     * hidden.
     */
    private void initActionbar() {
        if (VersionController.isKetai) {
            tvTitleBar.setText(getString(R.string.kt_service));
        } else {
            tvTitleBar.setText(R.string.repair_detail);
        }
        if (canHuiFang()) {
            tvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
            tvRight.setText(R.string.return_visit);
            tvRight.setBackgroundColor(0);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Camera results: CommonUtil.dealImage processes the shot at defaultPhotoAddress into
            // the Images folder, the temporary file is deleted, and a PATH entry goes to the list
            // chosen by the request code.
            if (requestCode == TAKEPHOTO_REQUEST_CODE || requestCode == TAKEPHOTO_REQUEST_CODE_PARTS) {
                File folderAddr = new File(photoFolderAddress);
                if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                    folderAddr.mkdirs();
                }
                if (requestCode == TAKEPHOTO_REQUEST_CODE) {
                    String targetPath = photoFolderAddress + File.separator + ImageViewUtils.getPhotoFileName();
                    LogUtils.i("123", "targetPath--->" + targetPath);
                    CommonUtil.dealImage(defaultPhotoAddress, targetPath);
                    new File(defaultPhotoAddress).delete();
                    if (mPicList == null) {
                        mPicList = new ArrayList<ImagePath>();
                    }
                    mPicList.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                    editAdapter.notifyDataSetChanged();

                } else if (requestCode == TAKEPHOTO_REQUEST_CODE_PARTS) {
                    // Parts copies get a "parts" prefix in front of the generated file name.
                    String targetPath = photoFolderAddress + File.separator + "parts" + ImageViewUtils.getPhotoFileName();
                    LogUtils.i("123", "targetPath--->" + targetPath);
                    CommonUtil.dealImage(defaultPhotoAddress, targetPath);
                    new File(defaultPhotoAddress).delete();
                    if (mPartsPicList == null) {
                        mPartsPicList = new ArrayList<ImagePath>();
                    }
                    mPartsPicList.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                    editPartsAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == PICTURE_REQUEST_CODE || requestCode == PICTURE_REQUEST_CODE_PARTS) {
                // Gallery results: the chosen Uri in data is resolved to a file path, and that
                // file is processed into the Images folder without being deleted.
                String path = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    //4.4及以上系统使用这个方法处理图片
                    path = ImageViewUtils.getPathKitkat(getBaseContext(), data.getData());
                } else {
                    path = ImageViewUtils.getPath(this, data);
                }
                File folderAddr = new File(photoFolderAddress);
                if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                    folderAddr.mkdirs();
                }
                if (requestCode == PICTURE_REQUEST_CODE) {
                    String targetPath = photoFolderAddress + File.separator + ImageViewUtils.getPhotoFileName();
                    LogUtils.i("123", "targetPath--->" + targetPath);
                    CommonUtil.dealImage(path, targetPath);
                    if (mPicList == null) {
                        mPicList = new ArrayList<ImagePath>();
                    }
                    mPicList.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                    editAdapter.notifyDataSetChanged();


                } else if (requestCode == PICTURE_REQUEST_CODE_PARTS) {
                    String targetPath = photoFolderAddress + File.separator + "parts" + ImageViewUtils.getPhotoFileName();
                    LogUtils.i("123", "targetPath--->" + targetPath);
                    CommonUtil.dealImage(path, targetPath);
                    if (mPartsPicList == null) {
                        mPartsPicList = new ArrayList<ImagePath>();
                    }
                    mPartsPicList.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                    editPartsAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == RETURNVISIT) {
                //回访完成，更新回访信息
                isEditHuiFang = true;
                lloutHuifang.setVisibility(View.VISIBLE);
                initActionbar();
                getData();
            }

        }

    }

    /**
     * Return-visit flag, taken from IS_HAVE_HUIFANG and set true after a return visit finishes. It
     * controls the block's visibility, whether getData requests the review, and canHuiFang.
     */
    boolean isEditHuiFang = true;
    /**
     * Worker id from WEIXIUGONG_ID, 0 when absent; canHuiFang requires it to differ from the
     * logged-in user's id.
     */
    int weixiugongId;

    /**
     * Starts two independent requests on io threads: the order details, which go to refreshView,
     * and, when isEditHuiFang is true, the return-visit details, which go to refreshViewhuifang.
     * They can finish in either order and update separate views. Errors are only printed.
     */
    public void getData() {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                //获得维修单详情
                String result = BaoXiuNet.postGetRepairservice(weixiu_id);
                subscriber.onNext(result);
            }
        }).map(new Func1<String, WeiXiuDan>() {
            @Override
            public WeiXiuDan call(String s) {
                Result<WeiXiuDan> result = GsonUtils.parseGsonData(s, WeiXiuDan.class);
                // A null parse result turns into null here and the subscriber skips null, so an
                // unreadable reply leaves the screen unchanged.
                return result != null ? result.Data : null;
            }
        }).subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .compose(this.<WeiXiuDan>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<WeiXiuDan>() {
                    @Override
                    public void call(WeiXiuDan weiXiuDan) {
                        if (weiXiuDan != null) {
                            refreshView(weiXiuDan);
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
                // When isEditHuiFang is false nothing is emitted, so neither the map nor the
                // subscriber runs.
                if (isEditHuiFang) {
                    //获得回访详情
                    String result = BaoXiuNet.getGetRepairReview(weixiu_id);
                    subscriber.onNext(result);
                }

            }
        }).map(new Func1<String, HuiFangBean>() {
            @Override
            public HuiFangBean call(String s) {
                Result<HuiFangBean> result = GsonUtils.parseGsonData(s, HuiFangBean.class);
                return result.Data;
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<HuiFangBean>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HuiFangBean>() {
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
     * Fills the return-visit block and then locks it. Text fields change only when the bean holds
     * a non-empty value, and times are formatted by DateUtils.getFormatMin. Timeliness and
     * attitude codes 1, 2 and 3 check the matching radio, and any other code checks none.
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

        // The yes/no answer is always set; false checks No.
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
            default:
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
            default:
                break;
        }

        // Makes the review read-only for the user; the setChecked calls above are not affected
        // because they do not go through clicks.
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
     * Copies a loaded order into the form and, when isEdit is false, makes it read-only through
     * setVisible. Checking the result and rating radios fires their group listeners, which keeps
     * repairState and attitudinalEvaluation in line with the order. For example,
     * getRepairSituationState() 2 sets repairState to "2".
     */
    private void refreshView(WeiXiuDan weiXiuDan) {
        llLinedistance.setVisibility(View.VISIBLE);
        llEstimatedistance.setVisibility(View.VISIBLE);
        llStartAddress.setVisibility(View.VISIBLE);

        etWeixiuArriveTime.setText(DateUtils.getFormatDate(weiXiuDan.getArrivalTime()));
        // Each actual-time row appears only when its time string is non-empty and is then
        // formatted with DateUtils.getFormatSecond.
        if (TextUtils.isEmpty(weiXiuDan.getRealityTime())) {
            llRealTime.setVisibility(View.GONE);
        } else {
            llRealTime.setVisibility(View.VISIBLE);
            etWeixiuRealArriveTime.setText(DateUtils.getFormatSecond(weiXiuDan.getRealityTime()));
        }

        if (TextUtils.isEmpty(weiXiuDan.getStartTime())) {
            llRealStartTime.setVisibility(View.GONE);
        } else {
            llRealStartTime.setVisibility(View.VISIBLE);
            etWeixiuRealStartTime.setText(DateUtils.getFormatSecond(weiXiuDan.getStartTime()));
        }
        if (TextUtils.isEmpty(weiXiuDan.getCompleteTime())) {
            llRealCompleteTime.setVisibility(View.GONE);
        } else {
            llRealCompleteTime.setVisibility(View.VISIBLE);
            etWeixiuRealCompleteTime.setText(DateUtils.getFormatSecond(weiXiuDan.getCompleteTime()));
        }

        // The duration row needs both a start and a completion time; with a start but no
        // completion it stays hidden.
        if (TextUtils.isEmpty(weiXiuDan.getStartTime()) || TextUtils.isEmpty(weiXiuDan.getCompleteTime())) {
            llTimeSpan.setVisibility(View.GONE);
        } else {
            llTimeSpan.setVisibility(View.VISIBLE);
            etWeixiuTimeSpan.setText(weiXiuDan.getTimeSpan());
        }

        // Distances are shown as received with a "Km" suffix, so 3.5 becomes "3.5Km".
        etWeixiuLinedistance.setText(weiXiuDan.getLineDistance() + "Km");
        etWeixiuEstimatedistance.setText(weiXiuDan.getEstimateDistance() + "Km");
        etWeixiuRealArriveAddress.setText(weiXiuDan.getRepairAddress());
        etWeixiuStartAddress.setText(weiXiuDan.getStartAddress());

        etWeixiuArriveRoad.setText(weiXiuDan.getArrivalRoute());
        // Arrival fields are clickable, and the route uses LinkEditText type 1, only when editing
        // is allowed; otherwise the route uses type 0.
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

        String weibaoren = weiXiuDan.getRepairServiceSignatureUrl();
        // A loaded signature URL counts as present: it fills OperatorImagepath, so a DONE submit
        // passes the signature check without a new drawing.
        if (MyUtils.checkStrNotNull(weibaoren)) {
            ImageViewUtils.setUrl(weiXiuDan.getRepairServiceSignatureUrl(), ivWeixiuWeibaoren);
            OperatorImagepath = weiXiuDan.getRepairServiceSignatureUrl();
        }

        // Codes other than 1 and 2 check nothing and leave repairState as it was.
        switch (weiXiuDan.getRepairSituationState()) {
            case 1:
                rdWeixiuNormal.setChecked(true);
                break;
            case 2:
                rdWeixiuAbnormal.setChecked(true);
                break;
            default:
                break;
        }
        if (a8Holder != null) {
            switch (weiXiuDan.getEvaluationState()) {
                case 1:
                    a8Holder.rdWeixiuHenmanyi.setChecked(true);
                    break;
                case 2:
                    a8Holder.rdWeixiuManyi.setChecked(true);
                    break;
                case 3:
                    a8Holder.rdWeixiuJiaomanyi.setChecked(true);
                    break;
                case 4:
                    a8Holder.rdWeixiuBumanyi.setChecked(true);
                    break;
                case 5:
                    a8Holder.rdWeixiuHenbumanyi.setChecked(true);
                    break;
                default:

                    break;
            }

            String signUrl = weiXiuDan.getCustomerSignatureUrl();
            if (MyUtils.checkStrNotNull(signUrl)) {
                CustomerImagepath = weiXiuDan.getCustomerSignatureUrl();
                ImageViewUtils.setUrl(weiXiuDan.getCustomerSignatureUrl(), a8Holder.ivWeixiuKehu);
            }


            // Parts pictures are replaced by the server URLs, so local picks not yet submitted are
            // discarded. Both adapters are notified because either one may be attached to the
            // grid.
            mPartsPicList.clear();
            urlListparts.clear();
            urlListparts.addAll(weiXiuDan.getPartsUrls());
            for (int i = 0; i < urlListparts.size(); i++) {
                mPartsPicList.add(new ImagePath(ImagePath.Type.URL, urlListparts.get(i)));
            }
            notifyData(editPartsAdapter);
            notifyData(showPartsAdapter);
        }

        // Same replacement for the main picture list.
        mPicList.clear();
        urlList.clear();
        urlList.addAll(weiXiuDan.getRepairSituationImageUrlsArrays());
        for (int i = 0; i <  urlList.size() ; i++) {
            mPicList.add(new ImagePath(ImagePath.Type.URL, urlList.get(i)));
        }
        notifyData(editAdapter);
        notifyData(showPicAdapter);

        if (!isEdit) {
            setVisible();
        }

    }

    /**
     * Skips null, because the show adapters exist only after setVisible has run.
     */
    private void notifyData(BaseListAdapter adapter) {
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Makes the form read-only. LinkEditTexts get type 0, the signature rows and radios stop
     * taking clicks, and both grids switch to GvPicShowAdapter, whose item taps open
     * ActivityForURLGetImage on the URL list at that position. Each call builds new show adapters.
     */
    private void setVisible() {
        etWeixiuArriveHandleDetail.setType(0);
        etWeixiuHandleDetail.setType(0);
        etWeixiuRemark.setType(0);
        etWeixiuRepairEvaluate.setType(0);
        etWeixiuArriveRoad.setType(0);
        etWeixiuCustomerPhone.setType(0);

        llWeixiuWeibaoren.setClickable(false);
        showPicAdapter = new GvPicShowAdapter(mPicList, getBaseContext(), new GvPicShowAdapter.OnItemClickCallBack() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(getBaseContext(), ActivityForURLGetImage.class);
                intent.putExtra("position", position);
                // urlList holds the same server URLs, in the same order, as the URL entries
                // refreshView put into mPicList, so positions line up.
                intent.putStringArrayListExtra("urls", urlList);
                startActivity(intent);
            }
        });
        gvWeixiuPicture.setAdapter(showPicAdapter);

        rdWeixiuNormal.setClickable(false);
        rdWeixiuAbnormal.setClickable(false);

        if (a8Holder != null) {
            a8Holder.rdWeixiuHenmanyi.setClickable(false);
            a8Holder.rdWeixiuManyi.setClickable(false);
            a8Holder.rdWeixiuJiaomanyi.setClickable(false);
            a8Holder.rdWeixiuBumanyi.setClickable(false);
            a8Holder.rdWeixiuHenbumanyi.setClickable(false);
            a8Holder.llWeixiuKehu.setClickable(false);

            showPartsAdapter = new GvPicShowAdapter(mPartsPicList, getBaseContext(), new GvPicShowAdapter.OnItemClickCallBack() {
                @Override
                public void onClick(View view, int position) {
                    Intent intent = new Intent(getBaseContext(), ActivityForURLGetImage.class);
                    intent.putExtra("position", position);
                    intent.putStringArrayListExtra("urls", urlListparts);
                    startActivity(intent);
                }
            });
            a8Holder.gvWeixiuParts.setAdapter(showPartsAdapter);
        }

    }

    /**
     * 显示拍照选择对话框
     */
    private void showChosedialog(int takephotorequestcode, int getpicturecode) {
        // The two request codes decide which list and file name prefix the result ends up in. Item
        // 0 of R.array.take_photo starts the camera and item 1 the gallery, so the array order
        // must match these cases.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arrColor = getResources().getStringArray(R.array.take_photo);
        builder.setItems(arrColor, (dialog, position) -> {
            switch (position) {
                case 0:
                    //拍照
                    takePhoto(takephotorequestcode);
                    break;
                case 1:
                    //从图库
                    getPicture(getpicturecode);
                    break;
                default:

                    break;
            }
        });
        builder.show();
    }

    /**
     * 拍照
     */
    public void takePhoto(int requestcode) {
        // Picks the list for the limit check from the request code; an unknown code leaves list
        // null and skips the limit. Example: mPicList with 5 entries shows the limit toast, while
        // with 4 it opens the camera.
        List<ImagePath> list = null;
        if (requestcode == TAKEPHOTO_REQUEST_CODE) {
            list = mPicList;
        } else if (requestcode == TAKEPHOTO_REQUEST_CODE_PARTS) {
            list = mPartsPicList;
        }
        // Without an SD path nothing starts, since defaultPhotoAddress and the Images folder are
        // built from that path.
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else if ((list != null) && (list.size() >= 5)) {
            Toast.makeText(this,  getResources().getString(R.string.most_allow) + "5" + getResources().getString(R.string.apicture), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full image to defaultPhotoAddress, which onActivityResult
            // reads and then deletes.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
            startActivityForResult(intent, requestcode);
        }
    }

    /**
     * 选取照片
     */
    private void getPicture(int requestcode) {
        // Same limit of five as takePhoto, then asks for any openable image; the chosen Uri
        // returns in data to onActivityResult.
        List<ImagePath> list = null;
        if (requestcode == PICTURE_REQUEST_CODE) {
            list = mPicList;
        } else if (requestcode == PICTURE_REQUEST_CODE_PARTS) {
            list = mPartsPicList;
        }
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show();
        } else if ((list != null) && (list.size() >= 5)) {
            Toast.makeText(this, getResources().getString(R.string.most_allow) + "5" +
                    getResources().getString(R.string.apicture), Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            intent.putExtra("return-data", true);
            startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Returns true only when isEditHuiFang is false, status is 3, the logged-in user is not the
     * order's worker, and the user's department and company ids equal the accepting ones. Example:
     * isEditHuiFang false, status 3, weixiugongId 12, user id 7, matching department and company
     * gives true; with status 2 it gives false.
     */
    private boolean canHuiFang() {
        LogUtils.i("8787", !isEditHuiFang+"--"+(status == 3) + "--" + (weixiugongId != AppGlobal.userInfo.getID()) + "-- "+acceptDepID + "-- "+acceptCompanyID);
        return !isEditHuiFang && (status == 3) && (weixiugongId != AppGlobal.userInfo.getID()) &&  (AppGlobal.userInfo.getDepartmentID() == acceptDepID) && (AppGlobal.userInfo.getCustomerKeyID() == acceptCompanyID);
    }
    /**
     * Default -1 when the extras are missing; canHuiFang then passes only for a user whose
     * department or company id is also -1.
     */
    int acceptDepID = -1;
    int acceptCompanyID = -1;
}
