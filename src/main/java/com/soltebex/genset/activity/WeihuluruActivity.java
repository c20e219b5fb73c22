/*
 * Collects one generator-set maintenance record on a single form and posts it, with photos and two
 * drawn signatures, to the server. On start the screen fetches the maintenance-content options
 * from the server into list and liststr, starts the Baidu location client to fill the address
 * field, and installs text watchers on the date and hour fields. Each tick in the option list, or
 * each change of the maintenance-type radio group, rebuilds the selection from scratch: it takes
 * the smallest day and hour intervals and the largest remind-ahead values of the ticked options.
 * The watchers then derive the next date and next run hour from those intervals. Camera photos
 * accumulate in listPhotoNames, and the signatures are written as PNG files whose paths live in
 * OperatorImagepath and CustomerImagepath. upload() checks the fields in a fixed order, sends
 * fields and files in one multipart post, and on success broadcasts a refresh and finishes.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.app.DatePickerDialog;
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
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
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
import com.soltebex.VersionController;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.MylistView;
import com.soltebex.genset.adapter.CaremaAdapter;
import com.soltebex.genset.adapter.MaintencontextAdapter;
import com.soltebex.genset.bean.TOption;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * The activity is its own speech RecognitionListener. Recognition results are appended to the
 * remark field, and RMS changes resize the wave view inside the speech popup.
 */
public class WeihuluruActivity extends AutoLoginAppCompatAty implements RecognitionListener {
    @BindView(R.id.gv_download_picture)
    GridView caremaView;
    @BindView(R.id.wh_time_edit3)
    EditText wh_time_edit3;
    @BindView(R.id.Picture_btn)
    ImageView Picture_btn;
    @BindView(R.id.Sweep)
    ImageView Sweep;
    /**
     * Intent extra key read in init(); its value prefills the generator serial field when it is
     * non-empty.
     */
    public static final String GensetDisplayNameKey = "WeihuluruActivity.gensetdispalyname";


    /**
     * Sent with the scanner launch. onActivityResult recognises a scan by result code 2, not by
     * this request code.
     */
    private final static int SCANNIN_GREQUEST_CODE = 1;
    /**
     * Request code for the camera intent. onActivityResult handles it only when the result is
     * RESULT_OK.
     */
    private static final int CRAEMA_REQUEST_CODE = 0;
    /**
     * Event type that onEvent turns into a parse-error toast.
     */
    private static final int EVENT_ERROR = 11;
    @BindView(R.id.GeneratorSerialNumber)
    EditText generatorDisplayName;
    @BindView(R.id.LastDate)
    EditText lastDate;
    @BindView(R.id.LastHour)
    EditText lastHour;
    @BindView(R.id.DaySetting)
    EditText daySetting;
    @BindView(R.id.hourSetting)
    EditText hourSetting;
    /**
     * Shows the next run hour, the last run hour plus the hour interval, and is posted as
     * NextRunHour.
     */
    @BindView(R.id.wh_lasthour)
    EditText wh_lasthour;
    @BindView(R.id.MaintContent)
    TextView MaintContent;
    @BindView(R.id.Remark)
    EditText remark;
    @BindView(R.id.mlistView)
    MylistView mlistView;
    @BindView(R.id.tv_inspection_maintenance)
    TextView tv_inspection_maintenance;
    @BindView(R.id.et_maintenance_address)
    EditText et_maintenance_address;
    //录音识别
    Button btn_startshibie, btn_stopshibie;
    private Button btn_start_yuyinshibie;
    LinearLayout rlout_yiyinshibie;
    /**
     * True between a start press and a stop or release. The start button refuses to start again
     * while it is set, and the stop button refuses to stop while it is clear.
     */
    private boolean isrecording = false;
    View speechTips;
    View speechWave;
    private long speechEndTime = -1;

    /**
     * Created in onCreate after SDKInitializer.initialize, then given its listener, started and
     * configured in init().
     */
    public LocationClient mLocationClient = null;
    BDLocation bdLocation;
    // 为 true 时不再用定位结果覆盖维保地址
    private boolean myaddress = false;
    //选择内容势必维保提醒时间
    int defaultRemindHourAhead = 0, defaultRemindDayAhead = 0;
    @BindView(R.id.llout_maintenance_date)
    LinearLayout llout_maintenance_date;
    @BindView(R.id.llout_maintenance_time)
    LinearLayout llout_maintenance_time;
    @BindView(R.id.lin_add_client)
    LinearLayout lin_add_client;
    //维保合同
    @BindView(R.id.tv_selectcontext)
    TextView tv_selectcontext;
    //维保合同必选内容显示
    @BindView(R.id.layout_xuanzeneirong)
    LinearLayout layout_xuanzeneirong;
    @BindView(R.id.option_text)
    Button button;
    @BindView(R.id.llayout_qianming)
    LinearLayout llayout_qianming;
    @BindView(R.id.btn_add_mygesturename)
    TextView btn_add_mygesturename;
    @BindView(R.id.iv_gesturename)
    ImageView iv_gesturename;
    @BindView(R.id.tv_add_client)
    TextView tv_add_client;
    @BindView(R.id.iv_gesturename_client)
    ImageView iv_gesturename_client;


    private LinearLayout layout;
    private ListView listView;
    @BindView(R.id.rg_weihuluru)
    RadioGroup rg_weihuluru;
    @BindView(R.id.rb_shouciweibao)
    RadioButton rb_shouciweibao;
    private RadioButton rb_changguiweibao;


    private PopupWindow popupWindow;
    Calendar calendar;
    /**
     * Smallest interval among the ticked options, starting from the sentinel 10000 so the first
     * ticked option always lowers it. Example: ticked options with 90 and 180 days give 90, which
     * is written into daySetting.
     */
    private int leastdaysetting = 10000;
    int leasthoursetting = 10000;
    @BindView(R.id.parent_scrollview)
    ScrollView parent_scrollview;
    String language;
    int fromposition, toposition;
    /**
     * Maintenance type posted as Type: 1 for rb_changguiweibao (the default), 2 for
     * rb_linshiweibao, 0 for rb_shouciweibao. When it is 0, the interval recompute reads the
     * ...OfNewGenerator values instead of the regular ones.
     */
    private int select = 1;
    /**
     * Holders filled by upload() from the trimmed field text. Blank fields become "0" or the empty
     * remark, and a blank date becomes today.
     */
    String Remark = null;
    String LastDate = null;
    String LastHour = null;
    String DaySetting = null;
    String HourSetting = null;
    String GeneratorSerialNumber = null;
    String MaintenanceContentId = AppGlobal.MAINID;
    /**
     * Receives every processed photo path together with listPhotoNames. upload() attaches files
     * from listPhotoNames only.
     */
    private List<String> imagesrcurllist = new ArrayList<String>();// 拍照图片的路径
    /**
     * Read from the intent extra "candelete" (default true) and passed to CaremaAdapter when the
     * photo grid is first built.
     */
    private boolean candelete = false;// 设置添加照片或查看照片
    /**
     * The camera writes each shot to this fixed file. onActivityResult copies it through
     * CommonUtil.dealImage to a timestamped file and then deletes it, so only one raw shot exists
     * at a time.
     */
    private String defaultPhotoAddress = null;// 存放拍照的默认地址并缩放图片
    private String photoFolderAddress = null;// 存放拍照图片的文件夹地址
    /**
     * Stays null until the first photo arrives. The camera button refuses a new shot once it holds
     * 5 paths.
     */
    private List<String> listPhotoNames = null;
    private CaremaAdapter cadapter = null;
    private Context context;
    private int screenWidth = 0;
    /**
     * list and liststr are filled together in the same order by optionDialogdate. list backs the
     * checkbox list adapter and carries the selection flags; liststr supplies the labels for
     * optionDialog.
     */
    List<TOption> list = new ArrayList<>();
    List<String> liststr = new ArrayList<>();
    /**
     * Rebuilt as a new list on every recompute, holding the ticked options in list order.
     */
    private List<TOption> selectTOptions;
    MaintencontextAdapter adapter;

    String MaintenanceContent;
    String generatordisplayname;
    String data;
    //窗口对话框
    public AlertDialog dialog;
    private Bitmap imageBitmap;
    private File mCurrentPhotoFile;
    /**
     * Paths of the saved engineer and customer signature PNGs. Both must be non-empty before
     * upload() will post. The files are deleted once an upload response arrives and again in
     * onDestroy.
     */
    private String CustomerImagepath, OperatorImagepath;

    /**
     * Taken from the intent extra "genset_id" (0 when absent), or replaced by the identifier in a
     * scanned QR code. It is posted as GeneratorSetID.
     */
    private int gensetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the first focusable
        // view is an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The map SDK is initialised before the LocationClient is built. ButterKnife binds the
        // views before init(), because init() and everything it calls use the bound fields.
        SDKInitializer.initialize(getApplicationContext());
        mLocationClient = new LocationClient(getApplicationContext());
        setContentView(R.layout.activity_weihuluru);
        ButterKnife.bind(this);
        init();


    }

    /**
     * Sets up the form in order. The language comes first, because initshibie and openTimePicker
     * read it. The listener is registered before the location client starts, so its fixes reach
     * BaiDuLocationListener. optionDialogdate runs last; it fills list asynchronously and
     * refreshes the adapter that initmlistview has already created.
     */
    private void init() {

        SharedPreferences sp = getSharedPreferences("language", MODE_PRIVATE);
        // Stored UI language, "ch" when never set. Only "ch" and "en" change the recognition and
        // date-picker locales.
        language = sp.getString("language", "ch");
        calendar = Calendar.getInstance();
        generatordisplayname = getIntent().getStringExtra(GensetDisplayNameKey);
        gensetId = getIntent().getIntExtra("genset_id", 0);
        if (MyUtils.checkStrNotNull(generatordisplayname)) {
            generatorDisplayName.setText(generatordisplayname);
        }

        //初始化控件
        initview();
        initmlistview();
        //初始化识别
        initshibie();
        mLocationClient.registerLocationListener(new BaiDuLocationListener());
        mLocationClient.start();
        initLocation();
        optionDialogdate();


    }

    /**
     * Picks the speech input style from the "yuyingstyle" preference. The default style shows the
     * single hold-to-talk button; any other value shows the start/stop pair. It then wires both
     * variants to the shared speechTips popup and the isrecording flag.
     */
    private void initshibie() {
        //录音识别
        btn_startshibie = (Button) findViewById(R.id.btn_startshibie);
        rlout_yiyinshibie = (LinearLayout) findViewById(R.id.rlout_yiyinshibie);
        btn_start_yuyinshibie = (Button) findViewById(R.id.btn_start_yuyinshibie);
        SharedPreferences sharedPreferences = getSharedPreferences("yuyingstyle", MODE_PRIVATE);
        String style = sharedPreferences.getString("style", getString(R.string.one_key_weChat));
        if (style.equals(getString(R.string.one_key_weChat))) {
            rlout_yiyinshibie.setVisibility(View.GONE);
            btn_start_yuyinshibie.setVisibility(View.VISIBLE);
        } else {
            rlout_yiyinshibie.setVisibility(View.VISIBLE);
            btn_start_yuyinshibie.setVisibility(View.GONE);
        }
        // Hold-to-talk: a press shows the popup and sets isrecording, while release or cancel
        // hides it and clears the flag. Down, up and cancel return true to consume the gesture;
        // move returns false.
        btn_start_yuyinshibie.setOnTouchListener((View v, MotionEvent event) -> {
            // Stops the parent ScrollView from taking the gesture as a scroll while the button is
            // held, which would otherwise cancel the press.
            parent_scrollview.requestDisallowInterceptTouchEvent(true);
            boolean result = false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The language extra maps "ch" to cmn-Hans-CN and "en" to en-GB. bindParams
                    // runs afterwards and may replace it with a stored "language" preference. The
                    // vad extra is put after bindParams, so "touch" always overrides a stored vad
                    // value.
                    Intent intent = new Intent();
                    //中文识别
                    if ("ch".equals(language)) {
                        intent.putExtra("language", "cmn-Hans-CN");
                    } else if ("en".equals(language)) {//英语识别
                        intent.putExtra("language", "en-GB");
                    }
                    //设值，显示悬浮框
                    speechTips.setVisibility(View.VISIBLE);
                    bindParams(intent);
                    intent.putExtra("vad", "touch");
                    //开始录音
                    isrecording = true;
                    result = true;
                    break;
                case MotionEvent.ACTION_UP:
                    LogUtils.i("789", "action--up----view---");
                    //结束录音，隐藏悬浮框
                    speechTips.setVisibility(View.GONE);
                    isrecording = false;
                    result = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    LogUtils.i("789", "action--move----view---");

                    break;
                case MotionEvent.ACTION_CANCEL:
                    LogUtils.i("789", "action--cancel----view---");
                    speechTips.setVisibility(View.GONE);
                    isrecording = false;
                    result = true;
                    break;
                default:
                    break;
            }
            return result;
        });
        //停止识别按钮
        btn_stopshibie = (Button) findViewById(R.id.btn_stopshibie);
        // speechTips is inflated here, after the touch listener is installed. This works because
        // the listener only dereferences it on a later touch. The popup covers the whole content
        // area and starts hidden.
        speechTips = View.inflate(this, R.layout.bd_asr_popup_speech, null);
        speechWave = speechTips.findViewById(R.id.wave);
        speechTips.setVisibility(View.GONE);
        addContentView(speechTips, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        //开始语音识别
        btn_startshibie.setOnClickListener((View v) -> {
            Intent intent = new Intent();
            //中文识别
            if ("ch".equals(language)) {
                intent.putExtra("language", "cmn-Hans-CN");
            } else if ("en".equals(language)) {//英语识别
                intent.putExtra("language", "en-GB");
            }
            //设值，显示悬浮框
            if (!isrecording) {
                speechTips.setVisibility(View.VISIBLE);
                bindParams(intent);
                intent.putExtra("vad", "touch");
                //开始录音
                isrecording = true;
            } else {
                Toast.makeText(this, getString(R.string.please_stop_recording), Toast.LENGTH_SHORT).show();
            }
        });
        btn_stopshibie.setOnClickListener((View arg0) -> {
            if (isrecording) {
                speechTips.setVisibility(View.GONE);
                isrecording = false;
            } else {
                Toast.makeText(this, getString(R.string.please_start_recording), Toast.LENGTH_SHORT).show();
            }

        });

    }


    /**
     * Wires the form. The inspection label is shown only when VersionController.isZings is set.
     * The interval watchers and the date/hour watchers are installed before lastDate receives
     * today's date at the end, so that first setText already runs the next-date calculation.
     */
    private void initview() {
        //检查
        if (VersionController.isZings) {
            tv_inspection_maintenance.setVisibility(View.VISIBLE);
        } else {
            tv_inspection_maintenance.setVisibility(View.GONE);
        }
        et_maintenance_address.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                myaddress = true;
            } else {
                myaddress = true;
            }
        });

        //添加签名
        llayout_qianming.setOnClickListener(v -> addnamegesture());
        lin_add_client.setOnClickListener(v -> centersignatures());

        // Changing the maintenance type updates select, shows the date and time rows for types 1
        // and 0 and hides them for type 2. It then recomputes the selection as the list click
        // does, because the interval source depends on select. Example: an option with regular 90
        // days and new-generator 30 days gives 30 under type 0 and 90 under types 1 and 2.
        rg_weihuluru.setOnCheckedChangeListener((RadioGroup group, int checkedId) -> {
            switch (checkedId) {
                case R.id.rb_changguiweibao:
                    select = 1;
                    llout_maintenance_date.setVisibility(View.VISIBLE);
                    llout_maintenance_time.setVisibility(View.VISIBLE);

                    break;
                case R.id.rb_linshiweibao:
                    select = 2;
                    llout_maintenance_date.setVisibility(View.GONE);
                    llout_maintenance_time.setVisibility(View.GONE);
                    break;
                case R.id.rb_shouciweibao:
                    select = 0;
                    llout_maintenance_date.setVisibility(View.VISIBLE);
                    llout_maintenance_time.setVisibility(View.VISIBLE);
                    break;
            }
            int count = 0;
            String selectstr = "";

            selectTOptions = new ArrayList<>();
            leastdaysetting = 10000;
            leasthoursetting = 10000;

            defaultRemindDayAhead = 0;
            defaultRemindHourAhead = 0;
            for (TOption tp : list) {//判断是否选择
                if (tp.isBeselect()) {
                    selectTOptions.add(tp);
                    selectstr = selectstr + tp.getContent() + ";";
                    count++;

                    if (select == 0) {
                        if (leastdaysetting > tp.getDefaultDaySettingOfNewGenerator()) {
                            leastdaysetting = tp.getDefaultDaySettingOfNewGenerator();
                        }
                        if (leasthoursetting > tp.getDefaultHourSettingOfNewGenerator()) {
                            leasthoursetting = tp.getDefaultHourSettingOfNewGenerator();
                        }

                    } else {
                        if (leastdaysetting > tp.getDefaultDaySetting()) {
                            leastdaysetting = tp.getDefaultDaySetting();
                        }
                        if (leasthoursetting > tp.getDefaultHourSetting()) {
                            leasthoursetting = tp.getDefaultHourSetting();
                        }

                        LogUtils.i("Weihuluru", "leasthoursetting--" + tp.getDefaultHourSetting());
                    }
                    if (defaultRemindHourAhead < tp.getDefaultRemindHourAhead()) {
                        defaultRemindHourAhead = tp.getDefaultRemindHourAhead();
                        LogUtils.i("Weihuluru", "RemindHourAhead--" + tp.getDefaultRemindHourAhead());
                    }
                    if (defaultRemindDayAhead < tp.getDefaultRemindDayAhead()) {
                        defaultRemindDayAhead = tp.getDefaultRemindDayAhead();
                        LogUtils.i("Weihuluru", "RemindDayAhead--" + tp.getDefaultRemindDayAhead());
                    }
                }

            }
            tv_selectcontext.setText(selectstr);
            // With nothing ticked, both intervals are cleared. Setting either field's text fires
            // its TextWatcher, which refreshes the next date or next run hour.
            if (count == 0) {
                daySetting.setText("");
                hourSetting.setText("");
            } else {

                daySetting.setText("" + leastdaysetting);
                hourSetting.setText("" + leasthoursetting);
            }
        });
        // Opens the QR scanner with ScanningState "002" and FLAG_ACTIVITY_CLEAR_TOP. The scan
        // comes back through onActivityResult with result code 2.
        Sweep.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(WeihuluruActivity.this, MipcaActivityCapture.class);
                intent.putExtra("ScanningState", "002");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, SCANNIN_GREQUEST_CODE);
            }
        });
        lastDate.setOnClickListener((View v) -> openTimePicker());
        // Later calls to setOnClickListener replace ButterKnife's listeners on option_text and
        // Picture_btn, because a view keeps one click listener. Clicks on those two therefore run
        // this lambda and the one installed in photo().
        button.setOnClickListener((View v) -> optionDialog());

        //    初始化
        daySetting.addTextChangedListener(watcher);
        hourSetting.addTextChangedListener(watchertime);


        // 拍照
        photo();
        // Recomputes the next run hour when the last run hour changes. Example: last 1200 with
        // interval 250 gives 1450; with an empty interval the next hour equals the last. Both
        // fields are expected to hold integers.
        lastHour.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!"".equals(s.toString())) {
                    int starhour = Integer.parseInt(s.toString());
                    String hour = hourSetting.getText().toString();
                    if ("".equals(hour) || hour == null || hour == null) {
                        int nexttime = starhour;
                        wh_lasthour.setText(String.valueOf(nexttime));
                    } else {
                        int addhour = Integer.parseInt(hourSetting.getText().toString());
                        int nexttime = starhour + addhour;
                        wh_lasthour.setText(String.valueOf(nexttime));
                    }
                }
            }
        });
        // Mirrors the daySetting watcher, so the next date follows changes to either the last date
        // or the day interval. An empty interval clears the next date. A date that does not match
        // yyyy-MM-dd is only logged, and the previous next date stays.
        lastDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String dataseting = daySetting.getText().toString().trim();
                if (dataseting.length() > 0) {
                    String start = lastDate.getText().toString().trim();
                    System.out.println("`````:" + start);
                    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

                    long hou = Long.parseLong(dataseting);
                    try {
                        //上一次日期的时间戳
                        long time = sd.parse(start).getTime() + 24L * hou * 60L * 60L * 1000L;
                        wh_time_edit3.setText(sd.format(new Date(time)));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                } else {
                    wh_time_edit3.setText("");
                }
            }
        });
        // Prefills today's date. At this point daySetting is still empty, so the lastDate watcher
        // clears the next-date field instead of computing it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        lastDate.setText(sdf.format(new Date()));

    }

    /**
     * Builds the checkbox list over the shared list. Each tap flips the tapped option and
     * recomputes the selection summary, intervals and remind-ahead values from all options.
     */
    private void initmlistview() {

        //维保内容listview
        adapter = new MaintencontextAdapter(WeihuluruActivity.this, list);
        mlistView.setAdapter(adapter);
        mlistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                // The row's checkbox is flipped directly for immediate feedback. The TOption flag,
                // which the recompute below reads, is flipped separately using the tapped position
                // as the index into list.
                CheckBox box = (CheckBox) arg1
                        .findViewById(R.id.cb_item);
                box.setChecked(!box.isChecked());

                int count = 0;
                String selectstr = "";

                list.get(arg2).setBeselect(!list.get(arg2).isBeselect());
                selectTOptions = new ArrayList<>();
                // Resets to the sentinels before scanning, so unticking an option can raise the
                // minimum again. Example: with 90 and 180 ticked the result is 90; untick the 90
                // option and it becomes 180.
                leastdaysetting = 10000;
                leasthoursetting = 10000;
                defaultRemindDayAhead = 0;
                defaultRemindHourAhead = 0;
                for (TOption tp : list) {//判断是否选择
                    if (tp.isBeselect()) {
                        selectTOptions.add(tp);
                        selectstr = selectstr + tp.getContent() + ";";
                        count++;

                        if (select == 0) {
                            if (leastdaysetting > tp.getDefaultDaySettingOfNewGenerator()) {
                                leastdaysetting = tp.getDefaultDaySettingOfNewGenerator();
                            }
                            if (leasthoursetting > tp.getDefaultHourSettingOfNewGenerator()) {
                                leasthoursetting = tp.getDefaultHourSettingOfNewGenerator();
                            }

                        } else {
                            if (leastdaysetting > tp.getDefaultDaySetting()) {
                                leastdaysetting = tp.getDefaultDaySetting();
                            }
                            if (leasthoursetting > tp.getDefaultHourSetting()) {
                                leasthoursetting = tp.getDefaultHourSetting();
                            }

                        }
                        if (defaultRemindHourAhead < tp.getDefaultRemindHourAhead()) {
                            defaultRemindHourAhead = tp.getDefaultRemindHourAhead();
                            LogUtils.i("Weihuluru", "RemindHourAhead--" + tp.getDefaultRemindHourAhead());
                        }
                        if (defaultRemindDayAhead < tp.getDefaultRemindDayAhead()) {
                            defaultRemindDayAhead = tp.getDefaultRemindDayAhead();
                            LogUtils.i("Weihuluru", "RemindDayAhead--" + tp.getDefaultRemindDayAhead());
                        }
                    }

                }
                // tv_selectcontext holds each ticked option's content followed by ";". upload()
                // treats an empty text as "nothing selected" and posts this text as Content.
                tv_selectcontext.setText(selectstr);
                if (count == 0) {
                    hourSetting.setText("");
                    daySetting.setText("");
                } else {
                    daySetting.setText("" + leastdaysetting);
                    hourSetting.setText("" + leasthoursetting);
                }


            }
        });

    }

    //    点击事件
    @OnClick({R.id.weihu_back, R.id.upload, R.id.option_text, R.id.Picture_btn})
    public void OnClick(View v) {
        switch (v.getId()) {

            case R.id.option_text:
                //            弹出菜单

                optionDialog();
                break;
            case R.id.upload: {
                if (!"".equals(tv_selectcontext.getText().toString())) {


                    this.upload();

                } else {
                    //维护内容不能为空
                    Toast.makeText(getApplicationContext(), this.getString(R.string.contents_maintenance_required), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.weihu_back:
                this.finish();
                break;

            default:
                break;
        }
    }

    /**
     * Every message dismisses the progress dialog before any toast, whatever its what code.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            cancelProgressDialog();
            switch (msg.what) {
                case 1001: {
                    Toast.makeText(WeihuluruActivity.this, getString(R.string.upload), Toast.LENGTH_SHORT).show();

                }
                break;
                case 1004: {
                    Toast.makeText(WeihuluruActivity.this, getString(R.string.upload_success), Toast.LENGTH_SHORT).show();

                }
                case 1002: {
                    Toast.makeText(WeihuluruActivity.this, getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();

                }
                break;
                default:
                    break;
            }

        }
    };

    /**
     * Fetches the maintenance-content options with a signed URL and RequestParams "0" on the IO
     * scheduler. The subscription is bound to DESTROY, so a response after the screen closes is
     * dropped. Failures are only printed, and list stays empty.
     */
    public void optionDialogdate() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindmaintenancecounts());
        Map<String, String> params = new HashMap<>();
        params.put("RequestParams", "0");
        Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onNext(BaseRepository.postAsString(url, params))).compose(RxUtils.applyIoSchedulers()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(String s) {

                LogUtils.i(TAG, "维保内容" + s);
                // Both lists are cleared before parsing. Any reply whose Code is not "1", or that
                // fails to parse, leaves them empty rather than stale.
                list.clear();
                liststr.clear();
                try {
                    JSONObject object = new JSONObject(s);
                    if ("1".equals(object.optString("Code"))) {
                        JSONArray array = object.optJSONArray("Data");
                        for (int i = 0; i < array.length(); i++) {
                            TOption toption = new TOption();
                            JSONObject generator = array.getJSONObject(i);
                            // Model
                            toption.setMaintenanceContentId(generator
                                    .optString("ID"));
                            toption.setContent(generator
                                    .optString("Content"));
                            toption.setDefaultDaySetting(generator
                                    .optInt("DefaultDaySetting"));
                            toption.setDefaultDaySettingOfNewGenerator(generator
                                    .optInt("DefaultDaySettingOfNewGenerator"));
                            toption.setDefaultHourSetting(generator
                                    .optInt("DefaultHourSetting"));
                            toption.setDefaultHourSettingOfNewGenerator(generator
                                    .optInt("DefaultHourSettingOfNewGenerator"));
                            toption.setIsUsing(generator
                                    .optBoolean("IsUsing"));
                            // Each freshly loaded option starts unticked, so the selection state
                            // lives only in list from this point on.
                            toption.setBeselect(false);
                            toption.setDefaultRemindHourAhead(generator
                                    .optInt("DefaultRemindHourAhead"));
                            toption.setDefaultRemindDayAhead(generator
                                    .optInt("DefaultRemindDayAhead"));
                            list.add(toption);
                            liststr.add(generator
                                    .optString("Content"));

                        }

                        for (TOption option : list) {
                            LogUtils.i("0000", option.getContent());
                        }
                        // Refreshes the checkbox list; initmlistview has already created the
                        // adapter over this same list object.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }


                    }
                } catch (JSONException e) {
                    LogUtils.i("0000", e.getMessage());
                    e.printStackTrace();
                }

            }
        });

    }

    //  上传维保记录
    public void upload() {
        if (generatorDisplayName.getText().toString().trim().length() > 0) {
            GeneratorSerialNumber = generatorDisplayName.getText().toString().trim();
            if (lastDate.getText().toString().trim().length() > 0) {
                LastDate = lastDate.getText().toString().trim();
            } else {
                Date dt = new Date();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                LastDate = sdf.format(dt);
            }
            if (lastHour.getText().toString().trim().length() > 0) {
                LastHour = lastHour.getText().toString().trim();
            } else {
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
            if ("".equals(tv_selectcontext.getText().toString())) {
                Toast.makeText(getApplicationContext(), this.getString(R.string.neirongbixuan), Toast.LENGTH_SHORT).show();


            } else {
                if (MyUtils.checkStrNotNull(OperatorImagepath) && MyUtils.checkStrNotNull(CustomerImagepath)) {
                    if (!TextUtils.equals("0", DaySetting) && !TextUtils.equals("0", HourSetting)) {
                        final Map<String, String> params = new HashMap<String, String>();
                        params.put("Type", String.valueOf(select));
                        params.put("Remark", Remark);
                        params.put("GeneratorSetID", gensetId + "");
                        params.put("Date", LastDate);
                        params.put("RunHour", LastHour);
                        params.put("DayInterval", DaySetting);
                        params.put("HourInterval", HourSetting);
                        params.put("NextRunHour", wh_lasthour.getText().toString());
                        params.put("HourAhead", String.valueOf(defaultRemindHourAhead));
                        params.put("DayAhead", String.valueOf(defaultRemindDayAhead));
                        params.put("Content", tv_selectcontext.getText().toString());
                        params.put("Address", et_maintenance_address.getText().toString());
                        // Attaches the photos first, in the order they were taken, then the
                        // engineer signature, then the customer signature.
                        List<File> localFiles = new ArrayList<File>();
                        if (listPhotoNames != null && listPhotoNames.size() != 0) {
                            for (int i = 0; i < listPhotoNames.size(); i++) {
                                String urlStr = listPhotoNames.get(i);
                                File file = new File(urlStr);
                                localFiles.add(file);
                            }
                        }
                        File fileOperatorImagepath = new File(OperatorImagepath);
                        File fileCustomerImagepath = new File(CustomerImagepath);
                        localFiles.add(fileOperatorImagepath);
                        localFiles.add(fileCustomerImagepath);
                        // The progress dialog shown here is dismissed in both onError and onNext.
                        showMyDialog(false, getString(R.string.committing));
                        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddmaintenabcerecord());
                        Observable.create((Observable.OnSubscribe<String>) subscriber -> subscriber.onNext(BaseRepository.postFileAsString(params, url, localFiles))).compose(RxUtils.applyIoSchedulers()).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                cancelProgressDialog();
                                Toast.makeText(getApplicationContext(), getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();

                            }

                            @Override
                            public void onNext(String s) {
                                cancelProgressDialog();
                                // The signature files are deleted as soon as any reply arrives,
                                // before the Code check, while the two path fields keep their
                                // values.
                                deletepicture();
                                try {
                                    JSONObject json = new JSONObject(s);
                                    LogUtils.i(TAG, s);
                                    if ("1".equals(json.optString("Code"))) {
                                        Toast.makeText(getApplicationContext(), getString(R.string.upload_success), Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent();
                                        // A local broadcast with this action string lets an in-app
                                        // receiver registered for it reload its list before this
                                        // screen finishes.
                                        intent.setAction("BaseMaintenanceFragment.RefreshBroadCastReceiver.ACTION_LOGIN");
                                        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(getBaseContext());
                                        localBroadcastManager.sendBroadcast(intent);
                                        finish();
                                    } else {
                                        Toast.makeText(getApplicationContext(), getString(R.string.parameter_notenough_tryagain), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), getString(R.string.upload_failed), Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                    } else {
                        Toast.makeText(getApplicationContext(), "请填写维保间隔或维保运行间隔", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), this.getString(R.string.please_add_autograph), Toast.LENGTH_SHORT).show();

                }

            }
        } else {
            Toast.makeText(this, this.getString(R.string.please_enter_number), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Confirmation dialog for upload. The positive slot carries the cancel label and does nothing;
     * the negative slot carries the confirm label and runs upload().
     */
    public void upload(View view) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(this.getString(R.string.tishi));
        builder.setMessage(this.getString(R.string.areyousure_upload));
        builder.setIcon(android.R.drawable.ic_dialog_email);
        builder.setPositiveButton(this.getString(R.string.cancel), (arg0, arg1) -> {

        });

        builder.setNegativeButton(this.getString(R.string.quren), (arg0, arg1) -> upload());
        builder.show();

    }

    //弹出框：选择维保内容
    public void optionDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.please_select_content));
        final String[] strs = liststr.toArray(new String[liststr.size()]);
        builder.
                setSingleChoiceItems(strs, 2,
                        (dialog1, which) -> {
                            final String contextstr = strs[which];
                            MaintContent.setText(contextstr);

                            for (int i = 0; i < list.size(); i++) {
                                TOption option = list.get(i);
                                if (contextstr.equals(option.getContent())) {
                                    LogUtils.i(TAG, "hourSetting" + option.getDefaultDaySetting());
                                }

                            }

                        });
        builder.setPositiveButton(this.getString(R.string.quren), (dialog12, which) -> {

        });
        builder.
                show();

    }

    //打开时间dialog
    private void openTimePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(year, monthOfYear, dayOfMonth);
            String stryear = "" + year;
            int mon = monthOfYear + 1;
            String strmon = null;
            String strday = null;
            if (mon < 10) {
                strmon = "0" + mon;
            } else {
                strmon = "" + mon;
            }
            if (dayOfMonth < 10) {
                strday = "0" + dayOfMonth;
            } else {
                strday = "" + dayOfMonth;
            }


            lastDate.setText(stryear + "-" + strmon + "-" + strday);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        Class c = datePicker.getClass();
        //设置datedialog为中文,另一种风格
        try {
            Method method = c.getDeclaredMethod("setCurrentLocale", Locale.class);
            method.setAccessible(true);
            if ("ch".equals(language)) {
                method.invoke(datePicker, Locale.CHINA);
            } else if ("en".equals(language)) {
                method.invoke(datePicker, Locale.ENGLISH);
            }

            method.setAccessible(false);
            LogUtils.i(TAG, "设置过了");
        } catch (NoSuchMethodException e) {
            LogUtils.i(TAG, "NoSuchMethodException");
            e.printStackTrace();
        } catch (IllegalArgumentException e1) {
            LogUtils.i(TAG, "IllegalArgumentException");
            e1.printStackTrace();
        } catch (IllegalAccessException e) {
            LogUtils.i(TAG, "IllegalAccessException");
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            LogUtils.i(TAG, "InvocationTargetException");
            e.printStackTrace();
        }

        datePickerDialog.setCancelable(true);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
        // Re-applies the calendar date after show().
        datePickerDialog.updateDate(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }




//    下一次维保运行时间为上次运行时间加上运行间隔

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

        @Override
        public void afterTextChanged(Editable arg0) {
            String timeseting = hourSetting.getText().toString().trim();
            if (timeseting.length() > 0) {
                int timeset = Integer.parseInt(timeseting);
                String start = lastHour.getText().toString().trim();
                if ("".equals(start) || start == null || "null".equals(start)) {

                } else {
                    int time = Integer.parseInt(start);
                    String lasttime = "" + (timeset + time);
                    wh_lasthour.setText(lasttime);
                }

            } else {
                wh_lasthour.setText("");

            }


        }
    };

    // 下一次维保日期为上次日期加上维保间隔天数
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


        @Override
        public void afterTextChanged(Editable arg0) {

            String dataseting = daySetting.getText().toString().trim();
            if (dataseting.length() > 0) {
                String start = lastDate.getText().toString().trim();
                System.out.println("`````:" + start);
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

                long hou = Long.parseLong(dataseting);
                try {
                    //上一次日期的时间戳
                    long time = sd.parse(start).getTime() + 24L * hou * 60L * 60L * 1000L;
                    wh_time_edit3.setText(sd.format(new Date(time)));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                wh_time_edit3.setText("");
            }
        }
    };


    //拍照
    public void photo() {

        /** 实例化全局变量 */
        context = this;

        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

        /** 获取 图片添加/查看界面的 传值 */
        candelete = getIntent().getBooleanExtra("candelete", true);
        if (getIntent().getStringExtra("folderName") == null) {
            photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "TestPhotoFolder";
        } else {
            photoFolderAddress = getIntent().getStringExtra("folderName");
        }
        Picture_btn.setOnClickListener((View arg0) -> {
            // 判断有无SD
            if (CommonUtil.getSDPath(getBaseContext()) == null) {
                Toast.makeText(context, getString(R.string.please_install_SDCard), Toast.LENGTH_SHORT).show();
            } else {
                // The limit counts listPhotoNames. With 5 photos already taken the sixth tap only
                // shows a toast; at 4 the camera still opens.
                if (listPhotoNames != null && listPhotoNames.size() >= 5) {
                    Toast.makeText(context, getString(R.string.most_allow) + 5 + getString(R.string.apicture), Toast.LENGTH_SHORT).show();
                } else {
                    //最多选择5张照片
                    // 自带拍照程序
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 拍照程序io
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(defaultPhotoAddress)));// 拍照放到默认路径
                    startActivityForResult(intent, CRAEMA_REQUEST_CODE);// 填个int型常量做标识码
                }

            }

        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Handles two kinds of result. Result code 2 is a scan, whatever the request code. A RESULT_OK
     * camera result moves the raw shot into the photo folder and adds it to the grid.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
//        接受二维码扫描结果
        if (resultCode == 2) {
            String content = data.getExtras().getString("result");
            // The scan text is split into "key:value" pairs separated by ";". A segment without
            // exactly one ":" is skipped. Example: "K1:A;K2:7" maps K1 to A and K2 to 7. The
            // identifier value must parse as an integer for gensetId.
            String[] contentarray = content.split(";");
            Map<String, String> map = new HashMap<>();
            for (String s : contentarray) {
                String[] as = s.split(":");
                if (as.length == 2) map.put(as[0], as[1]);
            }
            generatorDisplayName.setText(map.get("机组序列号"));
            gensetId = Integer.parseInt(map.get("唯一标识"));
            generatordisplayname = map.get("机组序列号");
        }

        if (resultCode == RESULT_OK) {// 如果返回码是可以用的
            switch (requestCode) {
                case CRAEMA_REQUEST_CODE:// 如果是直接从相机获取获取图片
                    // 文件夹地址是空的，或文件不是文件夹的时候，创建相应文件夹
                    File folderAddr = new File(photoFolderAddress);
                    // Creates the photo folder on first use, or when the path exists but is not a
                    // directory, before dealImage writes into it.
                    if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                        folderAddr.mkdirs();
                    }

                    String targetPath = photoFolderAddress + File.separator + getPhotoFileName();
                    LogUtils.i(TAG, targetPath);
                    imagesrcurllist.add(targetPath);
                    CommonUtil.dealImage(defaultPhotoAddress, targetPath);// 处理图片
                    new File(defaultPhotoAddress).delete();
                    // 布置界面
                    if (listPhotoNames == null) {
                        listPhotoNames = new ArrayList<String>();
                    }
                    listPhotoNames.add(targetPath);
                    // The grid adapter is created lazily over listPhotoNames on the first photo.
                    // Later photos only notify it, because it already shares the same list.
                    if (cadapter == null) {
                        cadapter = new CaremaAdapter(context, screenWidth, listPhotoNames, candelete);
                        caremaView.setAdapter(cadapter);
                    } else {
                        cadapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    }


    /****
     * 随系统时间产生一个当时的字符串，作为照片的文件名
     *
     * @return String 产生的字符串
     ****/
    private String getPhotoFileName() {

        Date date = new Date(System.currentTimeMillis());// 获取当前系统时间
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
        return sdf.format(date) + ".png";
    }

    @OnClick({R.id.img_left_back, R.id.btn_save_bm_name})
    public void btnClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onEndOfSpeech() {

    }


    /**
     * Maps each standard SpeechRecognizer error code to a localised text and appends ":" plus the
     * code. Example: ERROR_NO_MATCH (7) gives the no-match text followed by ":7". Unknown codes
     * get only the ":" and the number.
     */
    @Override
    public void onError(int error) {
        StringBuilder sb = new StringBuilder();
        switch (error) {
            case SpeechRecognizer.ERROR_AUDIO:
                sb.append(getString(R.string.audio_problem));
                break;
            case SpeechRecognizer.ERROR_SPEECH_TIMEOUT:
                sb.append(getString(R.string.no_voice_input));
                break;
            case SpeechRecognizer.ERROR_CLIENT:
                sb.append(getString(R.string.other_client_error));
                break;
            case SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS:
                sb.append(getString(R.string.insufficient_premissions));
                break;
            case SpeechRecognizer.ERROR_NETWORK:
                sb.append(getString(R.string.network_error));
                break;
            case SpeechRecognizer.ERROR_NO_MATCH:
                sb.append(getString(R.string.no_match_error));
                break;
            case SpeechRecognizer.ERROR_RECOGNIZER_BUSY:
                sb.append(getString(R.string.recognizer_busy));
                break;
            case SpeechRecognizer.ERROR_SERVER:
                sb.append(getString(R.string.server_error));
                break;
            case SpeechRecognizer.ERROR_NETWORK_TIMEOUT:
                sb.append(getString(R.string.network_timeout));
                break;
        }
        sb.append(":" + error);
    }

    /**
     * 语音识别自定义事件回调
     *
     * @param eventType 事件类型
     * @param params    事件内容
     */
    @Override
    public void onEvent(int eventType, Bundle params) {
        switch (eventType) {
            case EVENT_ERROR:
                String reason = params.get("reason") + "";
                Toast.makeText(getApplicationContext(), getString(R.string.parse_data_error_please_try_again), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        ArrayList<String> nbest = partialResults
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (nbest.size() > 0) {

        }
    }

    @Override
    public void onReadyForSpeech(Bundle params) {

    }

    /**
     * Appends the top candidate to the remark with no separator. It then moves the cursor to the
     * end so further typing continues after the recognised text. The result list must be
     * non-empty.
     */
    @Override
    public void onResults(Bundle results) {
        /**
         * 统计毫秒数
         */
        long mm = System.currentTimeMillis() - speechEndTime;
        ArrayList<String> nbest = results
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        remark.setText(remark.getText().toString() + nbest.get(0));

        // 获取EditText的文字
        Editable etext = remark.getText();
        // 将光标移至文字末尾
        Selection.setSelection(etext, etext.length());

    }

    /**
     * The view's original height is cached in a view tag on the first call, because params.height
     * is overwritten here. The new height is raw × rmsdB × 0.01, floored at the measured width.
     * Example: raw 200 at 30 dB gives 60; with a measured width of 80 it becomes 80. The wave's
     * parent must use RelativeLayout params.
     */
    @Override
    public void onRmsChanged(float rmsdB) {
        Integer rawHeight = (Integer) speechWave.getTag(0xff00aa01);
        if (rawHeight == null) {
            rawHeight = speechWave.getLayoutParams().height;
            speechWave.setTag(0xff00aa01, rawHeight);
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) speechWave
                .getLayoutParams();
        params.height = (int) (rawHeight * rmsdB * 0.01);
        params.height = Math.max(params.height, speechWave.getMeasuredWidth());
        speechWave.setLayoutParams(params);

    }

    /**
     * 语音引擎重设参数
     *
     * @param intent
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
        {
            intent.putExtra("asr-base-file-path", "/sdcard/easr/s_1");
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
    }

    /**
     * Returns the string form of a new JSONObject with no entries.
     */
    private String buildTestSlotData() {
        JSONObject slotData = new JSONObject();
        return slotData.toString();
    }

    /**
     * Deletes both saved signature files. It runs after upload() has already checked that both
     * paths are non-empty.
     */
    private void deletepicture() {
        File file = new File(CustomerImagepath);
        File file2 = new File(OperatorImagepath);
        file.delete();
        file2.delete();
    }

    /**
     * Engineer signature dialog. The fade offset of 10000 ms keeps the strokes on screen for ten
     * seconds after each stroke before they fade. Confirm snapshots the overlay into the preview
     * image and saves it as "engineer" plus the epoch milliseconds plus ".png" under external
     * storage "picture". It then points OperatorImagepath at the new file.
     */
    public void addnamegesture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(WeihuluruActivity.this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();

        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;

        wmParams.gravity = Gravity.CENTER_VERTICAL;//居中。
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (childview.getParent() == null) {
            builder.setView(childview);
        }
        Button btn_cancel, btn_queren;
        btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000l);

        btn_cancel.setOnClickListener((View v) -> {
            dialog.dismiss();

        });
        btn_queren.setOnClickListener((View v) -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            // The drawing cache is copied before it is disabled, because disabling the cache
            // discards that bitmap.
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            iv_gesturename.setImageBitmap(bitmap);
            iv_gesturename.setVisibility(View.VISIBLE);
            btn_add_mygesturename.setVisibility(View.GONE);
            String name = "engineer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
            String pathold = OperatorImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap, path);
            OperatorImagepath = path;
            // The previous signature file is deleted only after the new one is saved and the path
            // is switched, so re-signing leaves a single file.
            if (pathold != null) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();
                }
            }
            dialog.dismiss();
        });


        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * Customer signature dialog, built like addnamegesture but writing "customer" files,
     * CustomerImagepath and the customer preview views. It too stores the created dialog in the
     * shared dialog field that its buttons dismiss.
     */
    public void centersignatures() {
        AlertDialog.Builder builder = new AlertDialog.Builder(WeihuluruActivity.this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;//系统悬浮窗。
        wmParams.gravity = Gravity.CENTER_VERTICAL;//居中。
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);
        Button btn_cancel, btn_queren;
        btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000l);
        btn_cancel.setOnClickListener((View v) -> {
            this.dialog.dismiss();

        });
        btn_queren.setOnClickListener((View v) -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            iv_gesturename_client.setImageBitmap(bitmap);
            iv_gesturename_client.setVisibility(View.VISIBLE);
            tv_add_client.setVisibility(View.GONE);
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
            this.dialog.dismiss();
        });
        this.dialog = builder.create();
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
    }

    /*****百度定位******/

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy
        );//可选，设置定位模式
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；

        int span = 1000;
        option.setScanSpan(span);//可选，设置发起定位请求的间隔，int类型，单位ms

        option.setIsNeedAddress(true);//可选，设置是否需要地址信息
        option.setOpenGps(true);//可选，设置是否使用gps

        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果

        option.setIgnoreKillProcess(false);//可选，设置是否在stop的时候杀死定位SDK的service进程

        option.SetIgnoreCacheException(false);

        mLocationClient.setLocOption(option);

    }

    /**
     * Writes each fix's address into the address field until myaddress is set. Fixes with a null,
     * empty or "null" address are ignored, so the field keeps its last good value.
     */
    class BaiDuLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation bdLocation) {
            String address = bdLocation.getAddrStr();
            if (address == null || "".equals(address) || "null".equals(address)) {
                return;
            }
            if (!myaddress) {
                et_maintenance_address.setText(address);
            }
        }
    }

    /**
     * Removes any signature files still on disk when the screen closes, for example when the form
     * was left without uploading.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MyUtils.checkStrNotNull(OperatorImagepath)) {
            new File(OperatorImagepath).delete();
        }
        if (MyUtils.checkStrNotNull(CustomerImagepath)) {
            new File(CustomerImagepath).delete();
        }
    }
}
