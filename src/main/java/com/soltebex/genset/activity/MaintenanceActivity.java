/*
 * Records one generator maintenance entry and shows a second, history page beside it. onCreate
 * starts two embedded activities through a LocalActivityManager, places their decor views in a
 * ViewPager, and binds the entry form's widgets from the first page's view. A server call fills
 * the list of maintenance options. Checking options or switching the maintenance type recomputes
 * the interval fields, and text watchers turn those intervals into a next due date and a next run
 * hour. The engineer's and customer's drawn signatures and up to five camera photos are saved as
 * files, and upload() posts them with the form fields on an IO scheduler. Location updates fill
 * the address field until it first takes or loses focus.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.soltebex.VersionController;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.Weihuluru;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.ActivityViewAadpter;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.MylistView;
import com.soltebex.genset.adapter.CaremaAdapter;
import com.soltebex.genset.adapter.MaintencontextAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.TOption;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * The activity also serves as the speech RecognitionListener: results are appended to the remark
 * field and loudness scales the wave view. The form's state lives in fields that upload() reads
 * back at send time, so anything that writes those fields changes what is posted.
 */
public class MaintenanceActivity extends AutoLoginAppCompatAty implements RecognitionListener {
    /**
     * Same value that photo() passes literally to startActivityForResult, and onActivityResult's
     * switch handles only this request code for camera results.
     */
    private final static int CRAEMA_REQUEST_CODE=0;
   private  Button btn_start_yuyinshibie;
    /**
     * Shared by the start/stop buttons and the press-and-hold button: start refuses while it is
     * true, stop refuses while it is false, and the hold button sets it on press and clears it on
     * release without checking it.
     */
    private boolean isrecording = false;
    private EditText generatorSerialnumber;//发电机组编号
    private EditText lastDate;//日期
    private EditText lastHour;//小时数
    private EditText daySetting;//日设置
    private EditText hourSetting;//小时设置
    private EditText wh_time_edit3;//下次维护日期
    private EditText wh_lasthour;
    private EditText remark;//备注
    /**
     * Holds exactly two pages in order: index 0 is the entry form from Weihuluru and index 1 is
     * the history page; OnClick and onPageScrolled rely on these indices.
     */
    List<View> list_view;//viewpager的数据源
    /**
     * Hosts the embedded activities whose windows become ViewPager pages; it must receive
     * dispatchCreate before startActivity is called, and it gets the host's resume and pause
     * forwarded.
     */
    LocalActivityManager mactivityManager;
    private LinearLayout mMainView;
    private Button upload;//确认
    String MaintenanceContent;//维护内容
    private LinearLayout layout;
    private ImageView mBtn;
    private MylistView mlistView;
    private PopupWindow popupWindow;
    private Context context;
    private ListView listView;
    Button btn_startshibie;//语音识别开始
    Button btn_stopshibie;//语音识别结束
    private ScrollView parent_scrollview;
    /**
     * Rebuilt from scratch on every checkbox toggle or type change, holding the options whose
     * isBeselect flag is true at that moment.
     */
    private List<TOption> selectTOptions;//选中的维护保养内容的
    private ImageView Sweep;//扫一扫
    private RadioGroup rg_weihuluru;
    private RadioButton rb_shouciweibao;
    private RadioButton rb_changguiweibao;
    private TextView tv_selectcontext;// 选择选项后。将其内容填充到此
    LinearLayout llayout_qianming;//签名
    LinearLayout lin_add_client;//客户签名
    private LinearLayout layout_xuanzeneirong;
    private EditText et_maintenance_address;//地址
    private ImageView iv_gesturename;//选择签名，签名图片
    private TextView btn_add_mygesturename;//加号选择图片
    private LinearLayout llout_maintenance_date,llout_maintenance_time;

    private ImageView iv_gesturename_client;//客户选择签名，签名图片
    private TextView tv_add_client;//添加客户选择签名
    private LinearLayout llout_yuyin;//语音Layout
    /**
     * Read from the GENSETNAME extra; when it is present, its ID takes precedence over a plain
     * "id" extra.
     */
    private Generatorset genset;//从上个页面传过来的
    private String generatornumber; //从上个页面传过来的
    /**
     * Sent as GeneratorSetID; besides the intent, a scan result in onActivityResult can overwrite
     * it, including with null if the scan text lacks the expected key.
     */
    private String id;//当前MaintenanceActivity选择的发电机组的id
    /**
     * Intent extra keys under which callers pass the serial number text and the serialized
     * Generatorset.
     */
    public static final String DISPLAYNAMEKEY = "MaintenanceActivity.displayname";
    public static final String GENSETNAME = "MaintenanceActivity.genset";

    /**
     * 请求码
     */
    private static final int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Event type that onEvent treats as a recognition error.
     */
    private static final int EVENT_ERROR = 11;
    private TextView MaintContent;
    private ImageView ivDeleteText;
    private Bitmap imageBitmap;
    String data;
    /**
     * Null until the engineer confirms a drawing; upload refuses to send while this or
     * CustomerImagepath is empty, and a new drawing replaces the path and deletes the previous
     * file.
     */
    private String OperatorImagepath;//添加工程师签名图片的地址
    private String CustomerImagepath;//添加客户签名图片的地址
    //语音识别
    private SpeechRecognizer speechRecognizer;
    private long speechEndTime = -1L;
    /**
     * Once true, location updates stop overwriting the address field; the focus listener sets it
     * true on any focus change of that field, in either direction.
     */
    private boolean myaddress = false;
    View speechTips;
    View speechWave;
    public LocationClient mLocationClient = null;
    /**
     * Starting values for the minimum search over selected options, reset to 10000 before each
     * recompute; an option with an interval of 10000 or more never lowers them. Example: selected
     * intervals of 180 and 90 days give 90.
     */
    int leastdaysetting = 10000;
    int leasthoursetting = 10000;
    /**
     * Sent as Type; when it is 0 the recompute reads the new-generator interval defaults, and for
     * 1 or 2 it reads the regular ones.
     */
    private int select = 1;//标识保养选择的条目 0 首次岗位保养，1常规保养，2临时保养
    String language;
    BDLocation bdLocation;
    //离最近日期的提醒天数/小时数
    int defaultRemindHourAhead = 0;
    int defaultRemindDayAhead = 0;
    /**
     * Filled in by upload() just before building the request, with "0" substituted for empty
     * numeric fields.
     */
    String Remark = null;
    String LastDate = null;
    String LastHour = null;
    String DaySetting = null;
    String HourSetting = null;
    String GeneratorSerialNumber = null;
    String MaintenanceContentId = AppGlobal.MAINID;
    //拍照需要
    private ImageView Picture_btn;   // 拍照按钮
    private GridView caremaView;
    /**
     * Receives each stored photo path alongside listPhotoNames; upload builds its file list from
     * listPhotoNames.
     */
    private List<String> imagesrcurllist=new ArrayList<> ();
    /**
     * Comes from the "candelete" extra (default true) and is passed to the photo grid adapter.
     */
    private boolean candelete=false;
    private String defaultPhotoAddress=null;// 默认图片路径
    private String photoFolderAddress = null;// 图片保存文件夹路径
    /**
     * Null until the first photo arrives; the camera button refuses once it holds five entries,
     * and each entry becomes one file part in upload().
     */
    private List<String> listPhotoNames=null;
    private CaremaAdapter cadapter=null;
    private int screenWidth=0;
    @BindView(R.id.vp_maintenance)
    ViewPager vp_maintenance;
    @BindView(R.id.tv_weibaolulu)
    TextView tv_weibaolulu;
    @BindView(R.id.tv_weibaolishi)
    TextView tv_weibaolishi;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_link)
    TextView tv_link;
    @BindView(R.id.tv_name)
    TextView tv_name;
    ActivityViewAadpter viewAadpter;
    /**
     * The order of steps matters. ButterKnife must bind before initView because initView writes
     * tv_name, tv_link and vp_maintenance. The LocalActivityManager must receive dispatchCreate
     * before initView starts the embedded pages. initRecognizer must run after initView because
     * its buttons are found on the embedded form page, and would otherwise be null. The location
     * listener is registered before start, and initLocation then applies the client options.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the form's first
        // fields are EditTexts.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_maintenance);

        //初始化Butterknife
        ButterKnife.bind(this);
        // The stored language code, "ch" when none is saved, decides which recognizer language tag
        // the voice buttons put into their intent.
        SharedPreferences sharedPreferences = getSharedPreferences("language", Context.MODE_PRIVATE);
        language = sharedPreferences.getString("language", "ch");
        mLocationClient = new LocationClient(getApplicationContext());
        calendar = Calendar.getInstance();
        // singleMode true tells LocalActivityManager to keep at most one embedded activity resumed
        // at a time.
        mactivityManager = new LocalActivityManager(this, true);
        mactivityManager.dispatchCreate(savedInstanceState);
        initView();
        initRecognizer();
        //注册百度定位服务
        mLocationClient.registerLocationListener(new BaiDuLocationListener());
        mLocationClient.start();
        initLocation();

    }

    /*
         调用百度语音识别
       */
    private void initRecognizer() {
        // The overlay is inflated once and added over the whole content, full-size and hidden; the
        // voice controls only toggle its visibility and the isrecording flag, and onRmsChanged
        // resizes its wave child.
        speechTips = View.inflate(this, R.layout.bd_asr_popup_speech, null);
        speechWave = speechTips.findViewById(R.id.wave);
        speechTips.setVisibility(View.GONE);
        addContentView(speechTips, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        btn_startshibie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // "ch" maps to cmn-Hans-CN and "en" to en-GB, and any other code adds no language
                // extra. bindParams runs afterwards, so a stored "language" preference overrides
                // this. "vad" is set after bindParams, so "touch" always wins over a stored vad
                // value.
                if ("ch".equals(language)) {
                    intent.putExtra("language", "cmn-Hans-CN");
                } else if ("en".equals(language)) {
                    intent.putExtra("language", "en-GB");
                }
                if (!isrecording) {
                    speechTips.setVisibility(View.VISIBLE);
                    bindParams(intent);
                    intent.putExtra("vad", "touch");
                    isrecording = true;
                } else {
                    Toast.makeText(MaintenanceActivity.this, getString(R.string.please_stop_recording), Toast.LENGTH_SHORT).show();
                }

            }
        });
        btn_stopshibie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (isrecording) {
                    speechTips.setVisibility(View.GONE);
                    isrecording = false;
                } else {
                    Toast.makeText(MaintenanceActivity.this, getString(R.string.please_start_recording), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /*
    初始化界面。数据
     */
    private void initView() {
        //获取选择的genset
        genset = (Generatorset) getIntent().getSerializableExtra(GENSETNAME);
        // Without the GENSETNAME extra the title keeps its layout text and only the "id" extra
        // supplies the generator id.
        if (genset != null) {
            tv_name.setText(genset.getDisplayName() + "-");
        }
        generatornumber = getIntent().getStringExtra(DISPLAYNAMEKEY);
        id = genset != null ? genset.getID() + "" : getIntent().getStringExtra("id");
        initListview();
        // The tab underline tv_link is half the screen wide and 4 px tall, with a fixed 300 px
        // left margin until the first page scroll repositions it; on a 1080 px screen it is 540 px
        // wide.
        mScreenWidth = getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.width = mScreenWidth / 2;
        layoutParams.height = 4;
        layoutParams.setMargins(300, 0, 0, 0);
        tv_link.setLayoutParams(layoutParams);
        // The top-right action is visible only in the build variant where
        // VersionController.isZings is true.
        if(VersionController.isZings) {
            tv_right.setVisibility(View.VISIBLE);
        }else{
            tv_right.setVisibility(View.GONE);
        }
        // throttleFirst passes the first click and drops any further clicks for the next 3
        // seconds.
        RxView.clicks(tv_right).throttleFirst(3, TimeUnit.SECONDS).subscribe(aVoid -> {
        });

    }

    /**
     * Each embedded activity is started under its own id ("aa", "bb"), and its window's decor view
     * becomes a page. The form page's widgets are bound from that view before the page is added,
     * and the pager adapter is created only after both pages are in list_view.
     */
    private void initListview() {
        list_view = new ArrayList<View>();
        //保养管理页面
        Intent intent_weihuluru = new Intent(this, Weihuluru.class);
        Window w_Weihuluru = mactivityManager.startActivity("aa", intent_weihuluru);
        View weihuluruview = w_Weihuluru.getDecorView();
        findviewinWeihuluru(weihuluruview);
        list_view.add(weihuluruview);
        //维护履历页面
        Intent intent_shouye = new Intent(this, Mainthistory.class);
        Window w_Shouye = mactivityManager.startActivity("bb", intent_shouye);
        View shouyeview = w_Shouye.getDecorView();
        findviewinMainthistory(shouyeview);
        list_view.add(shouyeview);
        initViewpager();
    }

    private void findviewinMainthistory(View shouyeview) {

    }

    /*
    查找然后赋值到组件。保养管理的Weihuluru页面
     */
    private void findviewinWeihuluru(View view) {
        // The widgets live in the embedded page's decor view, not in this activity's content, so
        // they must be looked up on the passed view. This method also attaches every form listener
        // and seeds the fields, so it must run before initRecognizer.
        llout_yuyin = (LinearLayout) view.findViewById(R.id.llout_yuyin);
        parent_scrollview = (ScrollView) view.findViewById(R.id.parent_scrollview);
        btn_start_yuyinshibie = (Button) view.findViewById(R.id.btn_start_yuyinshibie);
        llout_maintenance_date = (LinearLayout) view.findViewById(R.id.llout_maintenance_date);
        llout_maintenance_time = (LinearLayout) view.findViewById(R.id.llout_maintenance_time);
        // With no saved voice style, the default equals the one-key string, so the press-and-hold
        // button is shown and the start/stop row is hidden.
        SharedPreferences sharedPreferences = getSharedPreferences("yuyingstyle", Context.MODE_PRIVATE);
        String style = sharedPreferences.getString("style", getString(R.string.one_key_weChat));
        if (style.equals(getString(R.string.one_key_weChat))) {
            llout_yuyin.setVisibility(View.GONE);
            btn_start_yuyinshibie.setVisibility(View.VISIBLE);
        } else {
            llout_yuyin.setVisibility(View.VISIBLE);
            btn_start_yuyinshibie.setVisibility(View.GONE);
        }
        btn_start_yuyinshibie.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the enclosing ScrollView from claiming the gesture, so a slight finger
                // drift while holding does not turn into a scroll and cancel the press.
                parent_scrollview.requestDisallowInterceptTouchEvent(true);
                boolean flag = false;
                // Only press and release are consumed (returning true); move and other actions
                // return false and fall through.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Intent intent = new Intent();
                        if ("ch".equals(language)) {
                            intent.putExtra("language", "cmn-Hans-CN");
                        } else if ("en".equals(language)) {
                            intent.putExtra("language", "en-GB");
                        }
                        flag = true;
                        speechTips.setVisibility(View.VISIBLE);
                        bindParams(intent);
                        intent.putExtra("vad", "touch");
                        isrecording = true;
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        flag = true;
                        speechTips.setVisibility(View.GONE);
                        isrecording = false;
                        break;
                    }
                }
                return flag;
            }
        });
        et_maintenance_address = (EditText) view.findViewById(R.id.et_maintenance_address);
        // Both branches set the flag, so the field's first focus gain already stops further
        // automatic address fills.
        et_maintenance_address.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    myaddress = true;
                } else {
                    myaddress = true;
                }
            }
        });

        Picture_btn=(ImageView)view.findViewById(R.id.Picture_btn);
        btn_startshibie = (Button) view.findViewById(R.id.btn_startshibie);//语音识别
        btn_stopshibie = (Button) view.findViewById(R.id.btn_stopshibie);//语音识别
        caremaView=(GridView)view.findViewById (R.id.caremaView);
        MaintContent = (TextView) view.findViewById(R.id.MaintContent);
        generatorSerialnumber = (EditText) view.findViewById(R.id.GeneratorSerialNumber);
        lastDate = (EditText) view.findViewById(R.id.LastDate);
        lastHour = (EditText) view.findViewById(R.id.LastHour);
        upload = (Button) view.findViewById(R.id.upload);
        // EngineRunTime is skipped when it is empty, the text "null", or null; otherwise it is
        // parsed as whole seconds and reduced to whole hours by integer division, so "7300"
        // becomes 7300/60=121, then 121/60=2. Non-numeric text would throw NumberFormatException.
        if (!"".equals(AppGlobal.EngineRunTime) && !"null".equals(AppGlobal.EngineRunTime) && AppGlobal.EngineRunTime!=null) {
            // This runs before the lastHour watcher is attached further down, so the initial value
            // does not fill wh_lasthour by itself; wh_lasthour picks it up only once hourSetting
            // changes and watchertime reads lastHour.
            lastHour.setText(Integer.parseInt(AppGlobal.EngineRunTime) / 60 / 60 + "");
        }
        daySetting = (EditText) view.findViewById(R.id.DaySetting);
        hourSetting = (EditText) view.findViewById(R.id.hourSetting);
        wh_time_edit3 = (EditText) view.findViewById(R.id.wh_time_edit3);//下次维护时间
        wh_lasthour = (EditText) view.findViewById(R.id.wh_lasthour);//下次维护的运行小时数
        remark = (EditText) view.findViewById(R.id.Remark);
        mlistView = (MylistView) view.findViewById(R.id.mlistView);//维护保养内容
        // Must follow the mlistView lookup; it also starts the request for the option list, whose
        // response can arrive at any later time.
        initmlistview();
        Sweep = (ImageView) view.findViewById(R.id.Sweep);
        mMainView = (LinearLayout) view.findViewById(R.id.main_layout);
        rg_weihuluru = (RadioGroup) view.findViewById(R.id.rg_weihuluru);
        rb_shouciweibao = (RadioButton) view.findViewById(R.id.rb_shouciweibao);
        rb_changguiweibao = (RadioButton) view.findViewById(R.id.rb_changguiweibao);
        tv_selectcontext = (TextView) view.findViewById(R.id.tv_selectcontext);
        layout_xuanzeneirong = (LinearLayout) view.findViewById(R.id.layout_xuanzeneirong);
        iv_gesturename = (ImageView) view.findViewById(R.id.iv_gesturename);
        btn_add_mygesturename = (TextView) view.findViewById(R.id.btn_add_mygesturename);
        llayout_qianming = (LinearLayout) view.findViewById(R.id.llayout_qianming);

        lin_add_client = (LinearLayout) view.findViewById(R.id.lin_add_client);

        iv_gesturename_client = (ImageView) view.findViewById(R.id.iv_gesturename_client);
        tv_add_client = (TextView) view.findViewById(R.id.tv_add_client);
        // The two signature rows open the same drawing dialog layout, and each writes its own
        // image view and path field.
        llayout_qianming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    addnamegesture();
            }
        });
//客户签名
        lin_add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centersignatures();

            }
        });


        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both this check and upload() itself require a non-empty serial number, so the
                // toast can come from either place.
                if (generatorSerialnumber.getText().toString().trim().length() > 0) {
                    upload();
                } else {
                    Toast.makeText(MaintenanceActivity.this, R.string.please_enter_number, Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Changing the type first sets select and shows or hides the date and hour rows, then
        // repeats the same recompute as a checkbox toggle, so switching type swaps which defaults
        // apply. Example: an option with regular 180 days and new-generator 30 days shows 30 under
        // first-time and 180 under regular; temporary also uses the regular values because select
        // is 2, not 0.
        rg_weihuluru.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_shouciweibao:{ // 首次维保
                        select = 0;//首次
                        llout_maintenance_date.setVisibility(View.VISIBLE);
                        llout_maintenance_time.setVisibility(View.VISIBLE);
                    }
                    break;
                    case R.id.rb_changguiweibao:{ // 常规维保
                        llout_maintenance_date.setVisibility(View.VISIBLE);
                        llout_maintenance_time.setVisibility(View.VISIBLE);
                        select = 1;//常规
                    }
                    break;
                    case R.id.rb_linshiweibao:{ // 临时维保
                        llout_maintenance_date.setVisibility(View.GONE);
                        llout_maintenance_time.setVisibility(View.GONE);
                        select = 2;//临时
                        break;
                    }
                }

                // count and selectstr are rebuilt from the whole list; selectstr ends each content
                // with ";", for example "Oil;Filter;". That text is what upload() checks for
                // emptiness and sends as Content.
                int count =0;
                String selectstr = "";
                selectTOptions = new ArrayList<>();
                leastdaysetting = 10000;
                leasthoursetting = 10000;
                for(TOption tp : list){
                    if(tp.isBeselect()){
                        selectTOptions.add(tp);
                        selectstr +=tp.getContent()+";";//选择维护的内容
                        count++;
                        if(select==0){
                            if(leastdaysetting>tp.getDefaultDaySettingOfNewGenerator()){
                                leastdaysetting = tp.getDefaultDaySettingOfNewGenerator();
                            }
                            if(leasthoursetting>tp.getDefaultHourSettingOfNewGenerator()){
                                leasthoursetting = tp.getDefaultHourSettingOfNewGenerator();
                            }
                        }else{
                            if(leastdaysetting>tp.getDefaultDaySetting()){
                                leastdaysetting = tp.getDefaultDaySetting();
                            }
                            if(leasthoursetting>tp.getDefaultHourSetting()){
                                leasthoursetting = tp.getDefaultHourSetting();
                            }
                        }
                        //获取提醒时间
                        if(defaultRemindHourAhead<tp.getDefaultRemindHourAhead()){
                            defaultRemindHourAhead = tp.getDefaultRemindHourAhead();
                            LogUtils.i("Weihuluru", "RemindHourAhead--" + tp.getDefaultRemindHourAhead());
                        }
                        if(defaultRemindDayAhead<tp.getDefaultRemindDayAhead()){
                            defaultRemindDayAhead = tp.getDefaultRemindDayAhead();
                            LogUtils.i("Weihuluru", "RemindDayAhead--" + tp.getDefaultRemindDayAhead());
                        }
                    }
                }

                tv_selectcontext.setText(selectstr);



                // With nothing selected, both interval fields are cleared; otherwise they receive
                // the minima. Either setText fires the daySetting and hourSetting watchers, which
                // in turn recompute the next date and next hour.
                if(count==0){
                    daySetting.setText("");
                    hourSetting.setText("");
                }else{
                    daySetting.setText(leastdaysetting+"");
                    hourSetting.setText(leasthoursetting+"");
                }
            }
        });
        // Launches the scanner with mode "002"; its reply is recognised in onActivityResult by
        // result code 2, not by SCANNIN_GREQUEST_CODE.
        Sweep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                intent.setClass(MaintenanceActivity.this, MipcaActivityCapture.class);
                intent.putExtra("ScanningState", "002");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
            }
        });



        //初始化Date选择控件
        lastDate.setOnClickListener(v ->{
            // The picker writes into lastDate, which fires lastDate's watcher and recomputes the
            // next due date.
            DatePickerUtils.showDateDialog(this,lastDate);
        });

        // The watchers are attached before lastDate is given today's date at the end of this
        // method, so that first setText already produces a next date when daySetting holds a
        // value.
        daySetting.addTextChangedListener(watcher);
        hourSetting.addTextChangedListener(watchertime);
        // Fills the serial field from the DISPLAYNAMEKEY extra; with no extra the field is empty
        // and upload refuses.
        generatorSerialnumber.setText(generatornumber);
        // The photo controls are found earlier in this method, so photo() must stay after those
        // lookups.
        photo();//初始拍照


        lastHour.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The next run hour is lastHour plus hourSetting, for example 1200 + 250 = 1450,
                // or just lastHour when hourSetting is empty. An emptied lastHour leaves
                // wh_lasthour unchanged, and non-numeric text throws.
                if(!"".equals(s.toString())){
                    int starhour=Integer.parseInt(s.toString());
                    String hour=hourSetting.getText().toString();

                    int nexttime = 0;
                    if (!"".equals(hour)&&hour!=null&&hour!=null){
                        int addhour=Integer.parseInt(hourSetting.getText().toString());

                        nexttime = starhour + addhour;
                        wh_lasthour.setText(String.valueOf(nexttime));
                    }
               else {
                        nexttime=starhour;
                        wh_lasthour.setText(String.valueOf(nexttime));
                    }

                }
            }
        });

        lastDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The next due date is lastDate plus daySetting whole days, counted as 24-hour
                // blocks of milliseconds: 30 days adds 24*30*60*60*1000 = 2,592,000,000 ms. An
                // unparsable date leaves wh_time_edit3 unchanged, and an empty daySetting clears
                // it.
                String dataseting = daySetting.getText().toString().trim();
                if (dataseting.length() > 0) {
                    String start = lastDate.getText().toString().trim();
                    System.out.println("`````:" + start);
                    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                    long hou = Long.parseLong(dataseting);
                    try {
                        long time = sd.parse(start).getTime() + 24 * hou * 60 * 60 * 1000L;
                        wh_time_edit3.setText(sd.format(new Date(time)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    wh_time_edit3.setText("");
                }
            }
        });
        // Set last, after every watcher is in place, so the default date of today propagates into
        // the next-date field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        lastDate.setText(sdf.format(new Date()));
    }
    Calendar calendar;
    /*
    date 设置
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                wh_time_edit3.setText("");
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (s == null) {
                wh_time_edit3.setText("");
            }
        }

        // The same next-date calculation as lastDate's watcher, so changing either the date or the
        // day interval recomputes wh_time_edit3. hou is a long, which keeps the whole product in
        // long arithmetic.
        @Override
        public void afterTextChanged(Editable arg0) {
            String dataseting = daySetting.getText().toString().trim();
            if (dataseting.length() > 0) {
                String start = lastDate.getText().toString().trim();
                System.out.println("`````:" + start);
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                long hou = Long.parseLong(dataseting);
                try {
                    long time = sd.parse(start).getTime() + 24 * hou * 60 * 60 * 1000L;
                    wh_time_edit3.setText(sd.format(new Date(time)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                wh_time_edit3.setText("");
            }


        }
    };
    /*
    时间设置。
     */
    private TextWatcher watchertime = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) {
                wh_lasthour.setText("");
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (s == null) {
                wh_lasthour.setText("");
            }
        }

        // The next run hour here is hourSetting plus lastHour, computed only when lastHour is
        // non-empty; an empty hourSetting clears wh_lasthour. Note the difference from lastHour's
        // watcher, which falls back to lastHour alone, so the result depends on which field was
        // edited last.
        @Override
        public void afterTextChanged(Editable arg0) {
            String timeseting = hourSetting.getText().toString().trim();
            if (timeseting.length() > 0) {
                int timeset = Integer.parseInt(timeseting);
                if (!"".equals(lastHour.getText().toString().trim())) {
                    int time = Integer.parseInt(lastHour.getText().toString().trim());
                    String lasttime = (timeset + time) + "";
                    wh_lasthour.setText(lasttime);
                }


            } else {
                wh_lasthour.setText("");
            }


        }
    };

    /**
     * list is replaced with a new instance here, and the adapter is built on that instance;
     * optionDialogdate then refills the same instance with clear and add instead of reassigning
     * it, so the adapter and the selection loops see the same options.
     */
    private void initmlistview() {
        list=new ArrayList<>();
        adapter = new MaintencontextAdapter(MaintenanceActivity.this, list);
        mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                CheckBox box = (CheckBox) arg1.findViewById(R.id.cb_item);//维护保养条目
                box.setChecked(!box.isChecked());

                int count =0;
                String selectstr = "";
                // The option is chosen by the clicked row position, so the list order must match
                // the adapter's row order.
                list.get(arg2).setBeselect(!list.get(arg2).isBeselect());
                selectTOptions = new ArrayList<>();
                leastdaysetting = 10000;
                leasthoursetting = 10000;
                for(TOption tp : list){
                    if(tp.isBeselect()){
                        selectTOptions.add(tp);
                        selectstr +=tp.getContent()+";";
                        count++;
                        if(select==0){
                            if(leastdaysetting>tp.getDefaultDaySettingOfNewGenerator()){
                                leastdaysetting = tp.getDefaultDaySettingOfNewGenerator();
                            }
                            if(leasthoursetting>tp.getDefaultHourSettingOfNewGenerator()){
                                leasthoursetting = tp.getDefaultHourSettingOfNewGenerator();
                            }
                        }else{
                            if(leastdaysetting>tp.getDefaultDaySetting()){
                                leastdaysetting = tp.getDefaultDaySetting();
                            }
                            if(leasthoursetting>tp.getDefaultHourSetting()){
                                leasthoursetting = tp.getDefaultHourSetting();
                            }
                        }
                        //获取提醒时间
                        if(defaultRemindHourAhead<tp.getDefaultRemindHourAhead()){
                            defaultRemindHourAhead = tp.getDefaultRemindHourAhead();
                            LogUtils.i("Weihuluru", "RemindHourAhead--" + tp.getDefaultRemindHourAhead());
                        }
                        if(defaultRemindDayAhead<tp.getDefaultRemindDayAhead()){
                            defaultRemindDayAhead = tp.getDefaultRemindDayAhead();
                            LogUtils.i("Weihuluru", "RemindDayAhead--" + tp.getDefaultRemindDayAhead());
                        }
                    }
                }
                tv_selectcontext.setText(selectstr);
                if(count==0){
                    daySetting.setText("");
                    hourSetting.setText("");
                }else{
                    daySetting.setText(leastdaysetting+"");
                    hourSetting.setText(leasthoursetting+"");
                }


            }
        });
        mlistView.setAdapter(adapter);
        optionDialogdate();

    }

    /**
     * mScreenWidth and layoutParams are shared between initView, which sizes the tab underline,
     * and onPageScrolled, which moves it.
     */
    ListView listv;
    MaintencontextAdapter adapter;//mlistView的adapter
    int mScreenWidth;
    LinearLayout.LayoutParams layoutParams;

    /**
     * An off-screen limit of 2 keeps both pages attached, so the form's input survives a swipe to
     * the history page and back.
     */
    private void initViewpager() {
        viewAadpter = new ActivityViewAadpter(getApplicationContext(), list_view);
        vp_maintenance.setAdapter(viewAadpter);
        vp_maintenance.setOffscreenPageLimit(2);
        vp_maintenance.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The underline's left margin follows the swipe at half speed: on a 1080 px
                // screen, halfway from page 0 gives 540/2 = 270 px, and resting on page 1 gives 0
                // + 540 = 540 px.
                LogUtils.i(TAG, position + " -- " + positionOffsetPixels);
                if (position == 0) {
                    layoutParams.setMargins(positionOffsetPixels / 2, 0, 0, 0);

                } else {
                    layoutParams.setMargins(positionOffsetPixels / 2 + mScreenWidth / 2, 0, 0, 0);
                }
                tv_link.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    /**
     * Forwards resume to the embedded activities so the pages follow the host's lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mactivityManager.dispatchResume();
    }

    /**
     * Forwards pause to the embedded activities, passing true as the finishing argument.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mactivityManager.dispatchPause(true);
    }

    /**
     * Bound by ButterKnife: the two tab labels select page 1 or page 0, and back closes the
     * screen.
     */
    @OnClick({R.id.tv_weibaolulu, R.id.tv_weibaolishi, R.id.weihu_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_weibaolishi:
                vp_maintenance.setCurrentItem(1);
                break;
            case R.id.tv_weibaolulu:
                vp_maintenance.setCurrentItem(0);
                break;
            case R.id.weihu_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取维护保养内容列表
     */

    public void optionDialogdate() {


        // Posts RequestParams=0 to the signed URL. Each response first clears list and liststr, so
        // a response whose Code is not "1", or whose JSON fails to parse, leaves both lists empty.
        // On Code "1" each Data element becomes an unselected TOption, with optInt giving 0 for
        // missing numbers, and its Content is added to liststr at the same index. A request error
        // only prints the exception.
        String url =  NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindmaintenancecounts());
        Map<String, String> params = new HashMap<String, String>();
        params.put("RequestParams", "0");
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String s) {
                list.clear();
                liststr.clear();
                try {
                    JSONObject object = new JSONObject(s);
                    String code = object.optString("Code");
                    if ("1".equals(code)) {
                        JSONArray array = object.optJSONArray("Data");
                        for (int i = 0; i < array.length(); i++) {
                            TOption toption = new TOption();
                            JSONObject generator = array.getJSONObject(i);
                            toption.setMaintenanceContentId(generator.optString("ID"));
                            toption.setContent(generator.optString("Content"));
                            toption.setDefaultDaySetting(generator.optInt("DefaultDaySetting"));
                            toption.setDefaultDaySettingOfNewGenerator(generator.optInt("DefaultDaySettingOfNewGenerator"));
                            toption.setDefaultHourSetting(generator.optInt("DefaultHourSetting"));
                            toption.setDefaultHourSettingOfNewGenerator(generator.optInt("DefaultHourSettingOfNewGenerator"));
                            toption.setIsUsing(generator.optBoolean("IsUsing"));
                            toption.setBeselect(false);
                            toption.setDefaultRemindHourAhead(generator.optInt("DefaultRemindHourAhead"));
                            toption.setDefaultRemindDayAhead(generator.optInt("DefaultRemindDayAhead"));
                            list.add(toption);
                            liststr.add(generator.optString("Content"));
                        }

                        for (TOption option : list) {
                            LogUtils.i("0000", option.getContent());
                        }
                    /*
                    adapter 适配器
                     */
                        if (adapter != null) {
                            // The adapter was created in initmlistview before this request went
                            // out, so it is normally non-null by the time a response arrives.
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    LogUtils.i("0000", e.getMessage());
                    e.printStackTrace();
                }
            }
        }, params);
    }

    /**
     * list and liststr are parallel: index i of liststr holds the Content of list's option i, and
     * optionDialog relies on that.
     */
    List<TOption> list = new ArrayList<>();
    List<String> liststr = new ArrayList<>();

    /**
     * Checks run in a fixed order, each stopping with its own toast: serial number, selected
     * content, then both signature paths. Files are attached as photos first, then the engineer's
     * signature, then the customer's. The request runs on an IO thread and stops delivering once
     * the activity is destroyed. Only Code "1" deletes the signature files and closes the screen;
     * any other code keeps everything for a retry.
     */
    public void upload() {//工单的网络上传
        if (generatorSerialnumber.getText().toString().trim().length() > 0) {
            GeneratorSerialNumber = generatorSerialnumber.getText().toString().trim();
            if (lastDate.getText().toString().trim().length() > 0) {
                LastDate = lastDate.getText().toString().trim();
            } else {
                // An emptied date field falls back to today's date in yyyy-MM-dd form.
                Date dt = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                LastDate = sdf.format(dt);
            }
            if (lastHour.getText().toString().trim().length() > 0) {
                LastHour = lastHour.getText().toString().trim();
            } else {
                // Empty numeric fields are sent as "0" rather than left out.
                LastHour = "0";
            }
            if (daySetting.getText().toString().trim().length() > 0) {
                DaySetting = daySetting.getText().toString().trim();
            } else {
                DaySetting = "0";
            }
            if (hourSetting.getText().toString().trim().length() > 0) {
                HourSetting = hourSetting.getText().toString().trim();
            } else {
                HourSetting = "0";
            }
            if (remark.getText().toString().trim().length() > 0) {
                Remark = remark.getText().toString().trim();
            } else {
                Remark = "";
            }
            if("".equals(tv_selectcontext.getText().toString())){
                Toast.makeText(getApplicationContext(),getString(R.string.neirongbixuan),Toast.LENGTH_SHORT).show();
            }else {
                if (!MyUtils.checkStrNotNull(OperatorImagepath) || !MyUtils.checkStrNotNull(CustomerImagepath)) {
                    //签名为空
                    Toast.makeText(getApplicationContext(), getString(R.string.please_add_autograph), Toast.LENGTH_SHORT).show();
                } else {
                    //不为空上传数据
                    Map<String, String> params = new HashMap<>();
                    // Type is the select value: 0 first-time, 1 regular, 2 temporary.
                    params.put("Type", String.valueOf(select));
                    params.put("Remark", Remark);
                    // id starts as the GENSETNAME genset's id and a scan replaces it with the
                    // scanned generator's.
                    params.put("GeneratorSetID", id);
                    params.put("Date", LastDate);
                    params.put("RunHour", LastHour);
                    params.put("DayInterval", DaySetting);
                    params.put("HourInterval", HourSetting);
                    // Sent exactly as displayed, so it is empty when no run hour was computed.
                    params.put("NextRunHour", wh_lasthour.getText().toString());
                    // The largest remind-ahead values seen across selections, as accumulated in
                    // the fields.
                    params.put("HourAhead",String.valueOf(defaultRemindHourAhead));
                    params.put("DayAhead", String.valueOf(defaultRemindDayAhead));
                    params.put("Content", tv_selectcontext.getText().toString());
                    params.put("Address", et_maintenance_address.getText().toString());
                    //照片和签名文件
                    List<File> localFile = new ArrayList<>();
                            // Photos are attached by path in the order they were taken, up to
                            // five.
                            if(listPhotoNames!=null&&listPhotoNames.size()!= 0){
                                for (int i=0;i<listPhotoNames.size();i++) {
                                    String urlStr = listPhotoNames.get(i);
                                    File file = new File(urlStr);//创建文件路径
                                    localFile.add(file);
                            }
                            }
                    File fileOperatorImagepath = new File(OperatorImagepath);
                    File fileCustomerImagepath = new File(CustomerImagepath);
                        localFile.add(fileOperatorImagepath);
                        localFile.add(fileCustomerImagepath);

                    showMyDialog(false,getString(R.string.upload_now));

                    String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddmaintenabcerecord());

                    // The emitter sends one value and does not complete, so the progress dialog is
                    // dismissed in onNext or onError rather than in onCompleted. An IOException is
                    // swallowed and "" is emitted instead; parsing "" throws in onNext, which then
                    // shows upload_failed.
                    Observable.create((Observable.OnSubscribe<String>)subscriber->{
                        String resultStr = "";
                        try {
                            resultStr = OkHttpClientManager.postFileAsString(url,localFile, params);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        subscriber.onNext(resultStr);
                    }).compose(RxUtils.applyIoSchedulers())
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))
                            .subscribe(new Subscriber<String>(){
                        @Override
                        public void onCompleted() {
                            cancelProgressDialog();
                        }
                        @Override
                        public void onError(Throwable e) {
                            cancelProgressDialog();
                            // Signature files are deleted only after a successful upload, so a
                            // retry sends the same signatures again.
                            Toast.makeText(getApplicationContext(), R.string.upload_failed, Toast.LENGTH_SHORT).show();
                        }
                        @Override
                        public void onNext(String s) {
                            cancelProgressDialog();
                            LogUtils.e("httpResult===添加地址", "" + s);
                            try {
                                JSONObject json = new JSONObject(s);
                                LogUtils.i(TAG,s);
                                if ("1".equals(json.optString("Code"))) {
                                    deletepicture();
                                    Toast.makeText(getApplicationContext(), R.string.upload_success, Toast.LENGTH_SHORT).show();
                                    MaintenanceActivity.this.finish();
                                }else{
                                    Toast.makeText(getApplicationContext(),R.string.parameter_notenough_tryagain,Toast.LENGTH_SHORT).show();

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(getApplicationContext(), R.string.upload_failed, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }
            }

        } else {
            Toast.makeText(this, R.string.please_enter_number, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes both signature images after a successful upload; the photos remain on storage.
     * upload() has already checked that both paths are set before this is reached.
     */
    private void deletepicture() {
        File file=new File (CustomerImagepath);
        File file_OperatorImagepath=new File (OperatorImagepath);
        file.delete ();//删除签名图片
        file_OperatorImagepath.delete ();

    }

    /**
     * The progress dialog is dismissed for any message; codes 1004 and 1002 add the success and
     * failure toasts, 1001 adds the upload text toast, and other codes show nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelProgressDialog();
            switch (msg.what) {
                case 1001:
                    Toast.makeText(MaintenanceActivity.this, R.string.upload, Toast.LENGTH_SHORT).show();
                    break;
                case 1004://成功
                    Toast.makeText(MaintenanceActivity.this, R.string.upload_success, Toast.LENGTH_SHORT).show();
                    break;
                case 1002:
                    Toast.makeText(MaintenanceActivity.this, R.string.upload_failed, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };



    /**
     * The confirmation dialog puts the cancel label on the positive slot, which does nothing, and
     * the confirm label on the negative slot, which runs upload().
     */
    public void upload(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.tishi));
        builder.setMessage(getString(R.string.areyousure_upload));
        builder.setIcon(android.R.drawable.ic_dialog_email);
        builder.setPositiveButton(getString(R.string.cancel), (arg0, arg1) -> {
        });
        builder.setNegativeButton(getString(R.string.quren), (arg0, arg1) -> upload());
        builder.show();
    }


    /**
     * Offers liststr as single choices with index 2 preselected. Picking one writes its text into
     * MaintContent and logs the day setting of every option whose content equals it.
     */
    public void optionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.please_select_content));
        String[] strs = liststr.toArray(new String[liststr.size()]);
        builder.setSingleChoiceItems(strs, 2, (dialog12, which) -> {
            String contextstr = strs[which];
            MaintContent.setText(contextstr);
            for (int i = 0; i < list.size(); i++) {
                TOption option = list.get(i);
                if (contextstr.equals(option.getContent())) {
                    LogUtils.i(TAG, "hourSetting" + option.getDefaultDaySetting() + "");
                }
            }
        });
        builder.setPositiveButton(R.string.quren, (dialog1, which) -> {

        });

        builder.show();
    }

    /*
    拍照功能
     */
    public void photo() {
        // The camera always writes to one fixed default.jpg under the storage path, and
        // onActivityResult later moves it into photoFolderAddress. That folder comes from the
        // "folderName" extra, or falls back to TestPhotoFolder under the storage path.
        context=this;
        defaultPhotoAddress=CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        DisplayMetrics dpMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
        screenWidth = dpMetrics.widthPixels;// 屏幕宽度
        candelete=getIntent().getBooleanExtra("candelete",true);
        if(getIntent().getStringExtra("folderName")==null){
            photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "TestPhotoFolder";
        }else{
            photoFolderAddress=getIntent().getStringExtra("folderName");
        }
        Picture_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                String sdCardPath = CommonUtil.getSDPath(getBaseContext());
                // A null storage path blocks capture; so does a photo count of five or more, which
                // caps the upload at five photos.
                if (sdCardPath == null) {
                    Toast.makeText (context, R.string.please_install_SDCard, Toast.LENGTH_SHORT).show ();
                } else if(listPhotoNames!=null&&listPhotoNames.size()>=5){ //判断上传张数
                    Toast.makeText (context, getString(R.string.most_allow)+"5"+getString(R.string.apicture), Toast.LENGTH_SHORT).show ();
                }else{

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 指定照片存储位置
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));
                    startActivityForResult(intent, 0);
                }
            }
        });
    }

    /**
     * Inflates the main menu into the action bar; returning true shows it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Two independent branches. Result code 2 comes back from the scanner, and RESULT_OK (-1) from
     * the camera, so a single result never enters both.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            // The scan text is split into ";"-separated pairs of the form key:value, and only
            // pairs with exactly one ":" are kept: "A:1;B:2;C" gives {A=1, B=2}, and a value that
            // itself contains ":" is dropped. A key that is missing makes the serial field, id and
            // generatornumber null.
            String str = data.getExtras().getString("result");
            String[] array = str.split(";");
            Map<String, String> map = new HashMap<String, String>();
            for (String s : array) {
                String[] as = s.split(":");
                if (as.length == 2) {
                    map.put(as[0], as[1]);
                }
            }

            generatorSerialnumber.setText(map.get("机组序列号"));
            id = map.get("唯一标识");
            generatornumber = map.get("机组序列号");

        }
        // Request code 0 is the camera, which writes to defaultPhotoAddress, and
        // the image is then moved under a time-stamped name.
        if (resultCode == RESULT_OK) {//若是相机启动。
            switch (requestCode) {
                case 0:
                    // 从拍照获取图片
                    File folderAddr = new File(photoFolderAddress);
                    if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                        folderAddr.mkdirs();
                    }
                    // Files are named by the second, so two captures within one second map to the
                    // same target path.
                    String targetPath = photoFolderAddress + File.separator + getPhotoFileName();
                    LogUtils.i(TAG,targetPath);
                    imagesrcurllist .add(targetPath);
                    CommonUtil.dealImage(defaultPhotoAddress, targetPath);
                    new File(defaultPhotoAddress).delete();// 删除默认路径图片
                    if (listPhotoNames == null) {
                        listPhotoNames = new ArrayList<String>();
                    }
                    listPhotoNames.add(targetPath);
                    // The grid adapter is created on the first photo with listPhotoNames; later
                    // photos only notify it.
                    if (cadapter == null) {//若没有adapter
                        cadapter = new CaremaAdapter(context, screenWidth, listPhotoNames, candelete);
                        caremaView.setAdapter(cadapter);//把路径放在adapter中

                    } else {
                        cadapter.notifyDataSetChanged();
                    }
                    break;

                default:
                    break;
            }
        }


    }
    /**
     * Produces a name of the form yyyyMMdd_HHmmss.png from the current time.
     */
    private String getPhotoFileName() {    // 生成以时间命名的文件名
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".png";
    }




    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {

    }

    /**
     * 语音识别错误处理
     *
     * @param error
     */
    @Override
    public void onError(int error) {
        // Known recognizer error codes map to a localized message followed by ":" and the code; an
        // unknown code yields only ":" and the number.
        StringBuilder sb = new StringBuilder();
        switch (error) {
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                sb.append(getString(R.string.recognizer_busy));
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                sb.append(getString(R.string.no_voice_input));
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                sb.append(getString(R.string.network_error));
                break;
            case SpeechRecognizer.ERROR_AUDIO:
                sb.append(getString(R.string.audio_problem));
                break;
            case SpeechRecognizer.ERROR_SERVER:
                sb.append(getString(R.string.server_error));
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                sb.append(getString(R.string.other_client_error));
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                sb.append(getString(R.string.no_match_error));
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                sb.append(getString(R.string.insufficient_premissions));
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                sb.append(getString(R.string.network_timeout));
                break;
        }
        sb.append(":" + error);

    }

    /**
     * 识别事件处理
     *
     * @param eventType
     * @param params
     */
    @Override
    public void onEvent(int eventType, Bundle params) {
        // Only EVENT_ERROR is handled, with a fixed toast; every other event type is ignored.
        switch (eventType) {
            case EVENT_ERROR:
                String reason = params.get("reason") + "";
                Toast.makeText(getApplicationContext(), getString(R.string.parse_data_error_please_try_again), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }

    }

    @Override
    public void onPartialResults(Bundle bundle) {
        //部分结果，语音识别过程中不断有结果出来
        final ArrayList<String> nbest = bundle.getStringArrayList("results_recognition");
        if (nbest.size() > 0) {
        }

    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {

    }

    /**
     * Appends the top recognition result to the existing remark text without a separator, then
     * moves the cursor to the end so typing continues after it. An empty result list would make
     * get(0) throw.
     */
    @Override
    public void onResults(Bundle results) {
        long end2finish = System.currentTimeMillis() - speechEndTime;
        ArrayList<String> nbest = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        remark.setText(remark.getText().toString() + nbest.get(0));
        Editable etext = remark.getText();  //获取EditText中的内容 ，作为一个可编辑的文本类型
        Selection.setSelection(etext, etext.length());  //该方法是设置光标到指定的位置
    }

    /**
     * The wave's original height is cached in a view tag on the first call, so each later height
     * scales that original value instead of compounding the previous one. Height is raw × rmsdB ×
     * 0.01, but never less than the view's measured width: raw 200 and rmsdB 8 give 16, raised to
     * 40 if the width is 40.
     */
    @Override
    public void onRmsChanged(float rmsdB) {
        Integer rawHeight = (Integer) speechWave.getTag(0xff00aa01);
        if (rawHeight == null) {
            rawHeight = speechWave.getLayoutParams().height;
            speechWave.setTag(0xff00aa01, rawHeight);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) speechWave.getLayoutParams();
        params.height = (int) (rawHeight * rmsdB * 0.01);
        params.height = Math.max(params.height, speechWave.getMeasuredWidth());
        speechWave.setLayoutParams(params);

    }

    /**
     * Copies recognizer settings from the default shared preferences into the intent. Each string
     * setting keeps only the text before its first comma, trimmed, so "8000,desc" becomes "8000".
     * "sample" and "prop" are parsed as int, and non-numeric text throws. The sound extras are
     * added unless tips_sound is turned off.
     */
    public void bindParams(Intent intent) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        if (sp.getBoolean("tips_sound", true)) {
            intent.putExtra("sound_start", R.raw.bdspeech_recognition_start);
            intent.putExtra("sound_end", R.raw.bdspeech_speech_end);
            intent.putExtra("sound_success", R.raw.bdspeech_recognition_success);
            intent.putExtra("sound_error", R.raw.bdspeech_recognition_error);
            intent.putExtra("sound_cancel", R.raw.bdspeech_recognition_cancel);
        }
        if (sp.contains("infile")) {
            String tmp = sp.getString("infile", "").replaceAll(",.*", "").trim();
            intent.putExtra("infile", tmp);
        }
        if (sp.getBoolean("outfile", false)) {
            intent.putExtra("outfile", "sdcard/outfile.pcm");
        }
        if (sp.contains("sample")) {
            String tmp = sp.getString("sample", "").replaceAll(",.*", "").trim();
            if (null != tmp && !"".equals(tmp)) {
                intent.putExtra("sample", Integer.parseInt(tmp));
            }
        }
        if (sp.contains("language")) {
            String tmp = sp.getString("language", "").replaceAll(",.*", "").trim();
            if (null != tmp && !"".equals(tmp)) {
                intent.putExtra("language", tmp);
            }
        }
        if (sp.contains("nlu")) {
            String tmp = sp.getString("nlu", "").replaceAll(",.*", "").trim();
            if (null != tmp && !"".equals(tmp)) {
                intent.putExtra("nlu", tmp);
            }
        }
        if (sp.contains("vad")) {
            String tmp = sp.getString("vad", "").replaceAll(",.*", "").trim();
            if (null != tmp && !"".equals(tmp)) {
                intent.putExtra("vad", tmp);
            }
        }
        String prop = null;
        if (sp.contains("prop")) {
            String tmp = sp.getString("prop", "").replaceAll(",.*", "").trim();
            if (null != tmp && !"".equals(tmp)) {
                intent.putExtra("prop", Integer.parseInt(tmp));
                prop = tmp;
            }
        }
        // offline asr
        intent.putExtra("asr-base-file-path", "/sdcard/easr/s_1");
        // Two specific prop values pick an lm-res-file-path; any other prop value, or none, adds
        // no such extra.
        intent.putExtra("license-file-path", "/sdcard/easr/license-tmp-20150530.txt");
        if (null != prop) {
            int propInt = Integer.parseInt(prop);
            if (propInt == 10060) {
                intent.putExtra("lm-res-file-path", "/sdcard/easr/s_2_Navi");
            } else if (propInt == 20000) {
                intent.putExtra("lm-res-file-path", "/sdcard/easr/s_2_InputMethod");
            }
        }
        intent.putExtra("slot-data", buildTestSlotData());
    }

    /**
     * The object is left empty, so this returns "{}".
     */
    private String buildTestSlotData() {
        JSONObject slotData = new JSONObject();

        return slotData.toString();
    }

    /**
     * Applied after start(): high-accuracy mode, bd09ll coordinates, a 1000 ms scan span and
     * address lookup, so an address callback can arrive about once a second.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式为高精度
        option.setCoorType("bd09ll");
        //设置返回的定位结果坐标系
        int span=1000;
        option.setScanSpan(span);
        //设置发起定位请求的间隔
        option.setIsNeedAddress(true);
        //需要地址信息
        option.setOpenGps(true);
        //使用gps
        option.setLocationNotify(true);
        //gps有效时按照1S1次频率输出GPS结果
        option.setIgnoreKillProcess(false);
        //stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);
        //收集CRASH信息
        mLocationClient.setLocOption(option);
    }

    /**
     * Fills the address field from each location fix that has a usable address (not null, empty or
     * "null"). Every fix overwrites the field until myaddress becomes true.
     */
    class BaiDuLocationListener implements BDLocationListener {//百度获取详细地址的定位

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            String address = bdLocation.getAddrStr();
            if (address != null && !"".equals(address) && !"null".equals(address)) {
                if (myaddress) {
                } else {
                    et_maintenance_address.setText(address);//显示地址
                }
            }
        }

    }

    /**
     * Shared by both signature dialogs; each cancel or confirm click dismisses whichever dialog
     * was created last.
     */
    AlertDialog dialog;

    /**
     * Opens a drawing pad whose strokes stay visible for 10000 ms. On confirm, the drawing is
     * copied to a bitmap, shown in place of the add label, and saved as engineer plus the current
     * milliseconds plus .png under the external "picture" folder. The previous signature file is
     * deleted only after the new path has been stored, so a redraw replaces the old file instead
     * of accumulating files.
     */
    public void addnamegesture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        builder.setView(childview);
        final Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        final Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView  gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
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
                gestureOverlayView.setDrawingCacheEnabled(true);
                // createBitmap copies the drawing cache before caching is switched off on the next
                // line, which discards the cache.
                Bitmap bitmap=Bitmap.createBitmap( gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                iv_gesturename.setImageBitmap(bitmap);
                iv_gesturename.setVisibility(View.VISIBLE);
                btn_add_mygesturename.setVisibility(View.GONE);

                //name 为文件名，path为文件路径
                String name = "engineer" + (new Date().getTime()) + ".png";


                //定义保存路径。
                File rootfile=new File( Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"picture");
                if(!rootfile.exists()){
                    rootfile.mkdirs();
                }
               String  path = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"picture"+ File.separator + name;

                String pathold=OperatorImagepath;

                // The new file is written before the old one is deleted, so the old signature
                // survives if this step fails.
                SDCardHelper.saveBitmap2SDCard(bitmap,path);
                OperatorImagepath=path;
                if(pathold!=null){
                    File file=new File (pathold);
                    if(file.exists ()){
                        file.delete ();
                    }
                }

                dialog.dismiss();
            }
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /*
    客户签名。
     */
    public void centersignatures() {
        // The customer's counterpart of addnamegesture, on the same layout: the bitmap goes to
        // iv_gesturename_client, the file is named customer plus milliseconds, and
        // CustomerImagepath is replaced, with the older file deleted afterwards.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        builder.setView(childview);
        final Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        final Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView  gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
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
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap=Bitmap.createBitmap( gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                iv_gesturename_client.setImageBitmap(bitmap);
                iv_gesturename_client.setVisibility(View.VISIBLE);
                tv_add_client.setVisibility(View.GONE);

                //name 为文件名，path为文件路径
                String name = "customer" + (new Date().getTime()) + ".png";

                //定义保存路径。
                File rootFile = new File( Environment.getExternalStorageDirectory().getAbsolutePath()+
                        File.separator+"picture");
                if (!rootFile.exists()) {
                    rootFile.mkdirs();
                }
                String  path = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"picture"+ File.separator + name;
                String pathold=CustomerImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap,path);
                CustomerImagepath=path;
                if(pathold!=null){
                    File file=new File (pathold);
                    if(file.exists ()){
                        file.delete ();
                    }
                }
                dialog.dismiss();
            }
        });

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
