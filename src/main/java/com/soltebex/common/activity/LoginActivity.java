/*
 * Runs the login screen for personal and company accounts, plus third-party login through the
 * Umeng social SDK for WeChat and QQ. A password login checks the input, adds device data, the
 * public IP from getNetIpAndLocation and WGS84 coordinates from the location listener, then posts
 * it through LoginObservable. Success goes through the main-thread handler: LOGIN_FINISH asks
 * InfoNet for user info with that same handler, and its InfoNet.SUCCESS case picks the next
 * screen. The canlogin flag blocks overlapping attempts. Banner ads, the agreement checkbox and
 * the language choice are loaded or saved through SharedPreferences around this flow.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.jude.rollviewpager.RollPagerView;
import com.soltebex.ActivityController;
import com.soltebex.VersionController;
import com.soltebex.common.adapter.BannerA8Adapter;
import com.soltebex.common.adapter.BannerAdapter;
import com.soltebex.common.bean.ADBanner;
import com.soltebex.common.bean.AdConfigBean;
import com.soltebex.common.bean.BannerListBean;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.CrashHandle;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.event.LoginEvent;
import com.soltebex.common.event.LoginNewEvent;
import com.soltebex.common.help.JpushHelp;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.repository.PersonalAdRepository;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneInfoUtils;
import com.soltebex.common.utils.SignUtil;
import com.soltebex.common.view.BannerHintView;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.net.MaintenanceNet;
import com.soltebex.myApplication;
import com.soltebex.user.activity.SituationAcitivity;
import com.soltebex.user.activity.UserRegistAct;
import com.soltebex.wangka.activity.MianzexieyilWebAct;
import com.soltebex.wangka.view.MyContextWrapper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zaaach.citypicker.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Observer;

/**
 * Steps share state through fields. canlogin gates login attempts. mIsPersonLogin picks the
 * visible form and the validation rule. longitude, latitude and psdnIp are filled in the
 * background and read only when postLogin builds its request.
 */
public class LoginActivity extends AppCompatActivity {

    private static final String TAG = "LoginActivity";
    public static boolean login = false;

    @BindView(R.id.tv_custom_right1_new)
    TextView tvCustomRight1New;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.iv_custom_back_new)
    ImageView ivCustomBackNew;
    @BindView(R.id.tv_custom_cancle_new)
    TextView tvCustomCancleNew;
    @BindView(R.id.tv_custom_title_bar_new)
    TextView tvCustomTitleBarNew;
    @BindView(R.id.tv_custom_right2_new)
    TextView tvCustomRight2New;
    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.tv_bt_user_set_language)
    TextView tvBtUserSetLanguage;
    @BindView(R.id.et_login_user_name)
    EditText etLoginUserName;
    @BindView(R.id.ll_other_login)
    LinearLayout llOtherLogin;
    @BindView(R.id.et_login_user_passward)
    EditText etLoginUserPassward;
    @BindView(R.id.line_2)
    View line_2;
    @BindView(R.id.tv_bt_forget_passward_user)
    TextView tvBtForgetPasswardUser;
    @BindView(R.id.iv_is_person_company)
    RelativeLayout ivIsPersonCompany;
    @BindView(R.id.iv_passwaed_hint_user)
    ImageView ivPasswaedHintUser;
    @BindView(R.id.tv_bt_login_user_new)
    TextView tvBtLoginUserNew;
    @BindView(R.id.tv_bt_user_regist)
    TextView tvBtUserRegist;
    @BindView(R.id.ll_user_login_new)
    LinearLayout llUserLoginNew;
    @BindView(R.id.tv_bt_company_set_language)
    TextView tvBtCompanySetLanguage;
    @BindView(R.id.et_login_company_names)
    EditText et_login_company_names;
    @BindView(R.id.et_login_user_names)
    EditText et_login_user_names;
    @BindView(R.id.et_login_user_passwards)
    EditText et_login_user_passwards;
    @BindView(R.id.et_login_company_code)
    EditText etLoginCompanyCode;
    @BindView(R.id.et_login_company_name)
    EditText etLoginCompanyName;
    @BindView(R.id.et_login_company_user_name)
    EditText etLoginCompanyUserName;
    @BindView(R.id.et_login_company_user_passward)
    EditText etLoginCompanyUserPassward;
    @BindView(R.id.iv_passwaed_hint_company)
    ImageView ivPasswaedHintCompany;
    @BindView(R.id.iv_login_company_send_code)
    ImageView ivLoginCompanySendCode;
    @BindView(R.id.iv_delete_company_name)
    ImageView iv_delete_company_name;
    @BindView(R.id.iv_delete_user_names)
    ImageView iv_delete_user_names;
    @BindView(R.id.iv_delete_user_passwords)
    ImageView iv_delete_user_passwords;
    @BindView(R.id.iv_mima)
    ImageView iv_mima;
    @BindView(R.id.iv_qiye)
    ImageView iv_qiye;
    @BindView(R.id.iv_yhm)
    ImageView iv_yhm;
    @BindView(R.id.rv_delete_company_name)
    RelativeLayout rv_delete_company_name;
    @BindView(R.id.rv_delete_user_names)
    RelativeLayout rv_delete_user_names;
    @BindView(R.id.rv_delete_user_passwords)
    RelativeLayout rv_delete_user_passwords;
    @BindView(R.id.tv_bt_forget_passward_company)
    TextView tvBtForgetPasswardCompany;
    @BindView(R.id.tv_bt_login_company_new)
    TextView tvBtLoginCompanyNew;
    @BindView(R.id.tv_bt_company_regist)
    TextView tvBtCompanyRegist;
    /**
     * Backed by the "user" preference file, with keys name, pwd, xuhao, isPersonLogin and
     * isReceiveAd; initView assigns it, so it stays null until initView has run.
     */
    private SharedPreferences spUser;
    SharedPreferences.Editor ed;
    private Context context;
    public ProgressHUD mProgressHUD;
    /**
     * Defaults to personal mode. initView overwrites it from the stored isPersonLogin flag,
     * showPersonLOgin sets it from a click, and the intent-driven auto-login forces it to true.
     */
    private boolean mIsPersonLogin = true;
    JPushBean jPushBean;
    /**
     * False while a login request is in flight, so repeated taps are dropped. Failure paths reset
     * it at once; success paths reset it 2000 ms later.
     */
    private boolean canlogin = true;
    /**
     * Holds "MyJpushBroadcastReceive" when a push notification started or re-entered this screen;
     * the InfoNet.SUCCESS case then opens MainV3Activity with jPushBean instead of the normal next
     * screen.
     */
    String from = "";
    @BindView(R.id.cb_mianze)
    CheckBox cb_mianze;
    @BindView(R.id.tv_mzxy)
    TextView tv_mzxy;
    TextView tv_wifi;
    public static final String KEY_SHOW_AD = "show_ad";
    /**
     * Static, so it outlives this instance. It is set by actionExperienceStart and read after
     * login to reopen that activity's class, then cleared.
     */
    private static Activity lastExpericenceActivity = null;
    private PhoneInfoUtils phoneInfoUtils;
    private int REQUEST_CODE = 5448;
    /**
     * Stays empty until the public IP request returns a non-empty string; postLogin sends it as
     * IPAddress, so a login made before that sends an empty value.
     */
    private String psdnIp = "";
    /**
     * Both stay 0.0 until the first location fix arrives; postLogin sends them as decimal strings,
     * so an early login sends "0.0" for each.
     */
    private double longitude, latitude;
    private LocationService locationService;
    private MyLocationListenner locationListener;
    /**
     * True between onStart and onStop; showDialog keeps re-posting itself each second while it is
     * false.
     */
    private boolean canShowDialog;
    AlertDialog permissionDialog;
    String title, permissionHint;
    /**
     * Order matters: initPlatforms keeps this order, getWxLogin reads index 0 and getQqLogin reads
     * index 1.
     */
    private SHARE_MEDIA[] list = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ,};
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    /**
     * Language code sent to the server: "1" for English, "2" for Vietnamese and "0" for Chinese or
     * any other stored value.
     */
    String Languagetype = "0";
    /**
     * The callback consumes any plain message and does nothing. Runnables given to postDelayed
     * skip this callback and run directly, which is how showDialog's retry uses this handler.
     */
    private Handler handlerLo = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return true;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        ButterKnife.bind(this);

        ActivityController.getInstance().addActivity(this);
        // The public IP request starts first so that psdnIp has the most time to arrive before a
        // login request is built.
        getNetIpAndLocation();
        context = this;
        // The mapping gives "1" for "en", "2" for "vi" and "0" for everything else, including the
        // default "ch".
        String language = getSharedPreferences("language", MODE_PRIVATE).getString("language", "ch");

        if ("en".equals(language)) {
            Languagetype = "1";
        } else if ("vi".equals(language)) {
            Languagetype = "2";
        } else {
            Languagetype = "0";
        }
        initView();


        Intent intent = getIntent();
        LogUtils.i(TAG, isTaskRoot() + "\n" + intent);

        // 获取旧activity的 Bundle
        Bundle bundle = intent.getExtras();
        // Auto-login happens only when both "name" and "pwd" extras are non-empty; the login then
        // runs in personal mode with the password exactly as given.
        if (bundle != null) {
            String user = bundle.getString("name");
            String pwd = bundle.getString("pwd");
            LogUtils.i(TAG, "=======其他========" + user);
            if (!TextUtils.isEmpty(user) && !TextUtils.isEmpty(pwd)) {
                mIsPersonLogin = true;
                shopLoginMian(user, pwd);
            }
        }

        controlViewVisible();

        // The click listeners read adBannerList or adBannerA8List by page index, so the adapters
        // and the lists must stay in step. personalAdObserver checks bannerA8Adapter for null
        // because controlViewVisible runs before this.
        initBannerAdapter();

        // Keeps the push payload from the "JPUSHBEAN" extra so the SUCCESS case can pass it on to
        // MainV3Activity.
        if ("MyJpushBroadcastReceive".equals(getIntent().getStringExtra("from"))) {
            from = "MyJpushBroadcastReceive";
            jPushBean = (JPushBean) getIntent().getSerializableExtra("JPUSHBEAN");
        }

        initPhone();

        initPlatforms();

        CrashHandle crashHandler = CrashHandle.getInstance();
        crashHandler.init(getApplicationContext());
        // Registration is undone in onDestroy; it is what lets onEvent receive LoginNewEvent.
        EventBus.getDefault().register(this);

        // Only the second string is wrapped in a font tag, so Html.fromHtml colours just that part
        // of the agreement text.
        String strMsg = getString(R.string.string_xy1) + "<font color=\"#037BFF\">" + getString(R.string.string_xy2) + "</font>";
        tv_mzxy.setText(Html.fromHtml(strMsg));

        // Two package names get a fixed logo width, 460 or 340 layout pixels, with the height
        // wrapping; one of them also moves the personal form down with a 50-pixel top margin.
        if("com.a8.glwer.user".equals(getPackageName())){
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            RelativeLayout.LayoutParams rl=(RelativeLayout.LayoutParams) ivLoginLogo.getLayoutParams();
            rl.width = 460;
            rl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivLoginLogo.setLayoutParams(rl);
        }else if("com.a8.panda.user".equals(getPackageName())){
            DisplayMetrics dm = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(dm);
            RelativeLayout.LayoutParams rl=(RelativeLayout.LayoutParams) ivLoginLogo.getLayoutParams();
            rl.width = 340;
            rl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ivLoginLogo.setLayoutParams(rl);

            ll_bg = (RelativeLayout) findViewById(R.id.ll_bg);

            LinearLayout.LayoutParams ll1=(LinearLayout.LayoutParams) llUserLoginNew.getLayoutParams();
            ll1.topMargin = 50;
            llUserLoginNew.setLayoutParams(ll1);


        }else if("com.a8.dongming.user".equals(getPackageName())){
            ll_bg = (RelativeLayout) findViewById(R.id.ll_bg);
        }


    }

    //自动登录
    public void shopLoginMian(String user, String pwd) {
        if (canlogin) {
            showMyDialog(false);
            canlogin = false;
            // This local copy hides the field. A stored value other than en, ch or vi leaves it at
            // "0".
            String Languagetype = "0";//接口返回类型 0：中文，1：英文，2：越南文
            final String language = getSharedPreferences("language", MODE_PRIVATE).getString("language", "ch");
            if ("en".equals(language)) {
                Languagetype = "1";
            } else if ("ch".equals(language)) {
                Languagetype = "0";
            } else if ("vi".equals(language)) {
                Languagetype = "2";
            }

            // The globals are set before the request so the later handler steps see who is logging
            // in.
            AppGlobal.IS_PERSONLOGIN = mIsPersonLogin;
            AppGlobal.USERID = user;
            AppGlobal.CUSTOMERID = "";
            AppGlobal.shopMd5 = pwd;
            postLogin("", user, pwd, Languagetype, 0);
            LogUtils.d(TAG, "====mIsPersonLogin======" + mIsPersonLogin);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        canShowDialog = true;
        initLocation();

    }

    /**
     * Uses the single location service held by the application object; each call registers a new
     * listener with the default client options before starting.
     */
    private void initLocation() {
        // -----------location config ------------
        locationService = ((myApplication) getApplication()).locationService;
        //获取locationservice实例，建议应用中只初始化1个location实例，然后使用，可以参考其他示例的activity，都是通过此种方式获取locationservice实例的
        locationListener = new MyLocationListenner();
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();// 定位SDK
    }

    /**
     * 接收定位结果，保存为WGS84经纬度
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(final BDLocation location) {
            if (location != null) {
                locationService.stop(); //停止定位服务
                double[] lngLat = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());
                latitude = lngLat[1];
                longitude = lngLat[0];
            }
        }
    }

    /**
     * Reports a failed fix when the location type is 62 or the latitude equals Double.MIN_VALUE;
     * location must not be null.
     */
    public boolean locationFail(BDLocation location) {
        boolean errorFlag = false;
        if (location.getLocType() == 62 || location.getLatitude() == Double.MIN_VALUE) {
            errorFlag = true;
        }
        return errorFlag;
    }

    /**
     * Works as a toggle: if a permission dialog is showing, this call only cancels it. Otherwise
     * it builds one whose Cancel clears the reference and whose Settings button opens this app's
     * system details page.
     */
    public void requestPermission(String _title, String _permissionHint) {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.cancel();
        } else {
            permissionDialog = new AlertDialog.Builder(this).setTitle(_title).setMessage(_permissionHint)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {
                        permissionDialog = null;
                    })
                    .setPositiveButton(R.string.setting, (dialog, which) -> {
                        startInstalledAppDetailsActivity(LoginActivity.this);
                    }).create();
            // Goes through showDialog, so a request made while the activity is stopped is shown
            // after it becomes visible again.
            showDialog(permissionDialog);
            title = _title;
            permissionHint = _permissionHint;
        }
    }

    /**
     * Static and ignores a null activity. It opens the system app-details screen for this package
     * through a "package:" URI with the default category.
     */
    public static void startInstalledAppDetailsActivity(final Activity context) {
        if (context == null) {
            return;
        }
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", context.getPackageName(), null));
        i.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(i);
    }

    /**
     * 延迟显示dialog
     */
    private void showDialog(AlertDialog alertDialog) {
        if (alertDialog != null) {
            if (canShowDialog) {
                alertDialog.show();
            } else {
                handlerLo.postDelayed(() -> {
                    showDialog(alertDialog);
                }, 1000);
            }
        }
    }

    /**
     * Creates the helper lazily, at most once per activity instance.
     */
    private void initPhone() {
        if (phoneInfoUtils == null) {
            phoneInfoUtils = new PhoneInfoUtils();
        }
    }

    /**
     * Picks views and the ad source from VersionController flags. Zongshen builds load no ads. A8
     * public builds in company mode load the cached personal ad config for the stored xuhao into
     * personalAdObserver. Other builds fetch the generic banner list from the network.
     */
    private void controlViewVisible() {
        if (VersionController.isFuTrust) {
            llOtherLoginWeight.setVisibility(View.VISIBLE);
            llOtherLogin.setVisibility(View.GONE);
        } else {
            llOtherLoginWeight.setVisibility(View.GONE);
        }

        if (VersionController.isZongShen) {
            //宗申版本的APP，暂时没需求


        } else {
            if (VersionController.isA8Public) {
                if (spUser != null && !mIsPersonLogin) {
                    int customerId = spUser.getInt("customerId", -1);
                    String xuhao = spUser.getString("xuhao", "");

                    PersonalAdRepository.getPersonalAsFormLocalObservable(xuhao).subscribe(personalAdObserver);

                }
            } else {
                initBannerAdData();
            }
        }

    }

    /**
     * Exactly one of the two form containers is visible, chosen by mIsPersonLogin.
     */
    private void showLoginType() {
        if (mIsPersonLogin) {
            llUserLoginNew.setVisibility(View.VISIBLE);
            llCompanyLoginNew.setVisibility(View.GONE);
        } else {
            llUserLoginNew.setVisibility(View.GONE);
            llCompanyLoginNew.setVisibility(View.VISIBLE);
        }
    }

    private void initBannerAdapter() {
        if (VersionController.isA8Public) {
            bannerA8Adapter = new BannerA8Adapter(vpBanner, adBannerA8List);
            vpBanner.setAdapter(bannerA8Adapter);
            vpBanner.setOnItemClickListener(i -> {
                String webUrl = adBannerA8List.get(i).getLinkUrl();
                if (!TextUtils.isEmpty(webUrl)) {
                    if (!webUrl.contains("http")) {
                        webUrl = "http://" + webUrl;
                    }
                    start2AdWebView(webUrl);
                }
            });
        } else {
            mAdaterBanner = new BannerAdapter(vpBanner, adBannerList);
            vpBanner.setAdapter(mAdaterBanner);
            vpBanner.setOnItemClickListener(i -> {
                String webUrl = adBannerList.get(i).getUrl();
                postAdClickTimes(adBannerList.get(i).getBannerADId());
                if (!webUrl.contains("http")) {
                    webUrl = "http://" + webUrl;
                }
                start2AdWebView(webUrl);
            });
        }

        // The hint view gets textList, which initBannerAdData fills with banner titles after the
        // request returns.
        vpBanner.setHintView(new BannerHintView(this, Color.YELLOW, Color.WHITE, textList));
    }

    /**
     * The POST runs inside Observable.create. An IOException leaves resultStr empty, and that
     * empty string is still emitted and parsed, so a parse failure ends in the error consumer.
     * Banners already in adBannerList by equals are skipped; titles are appended for each item
     * whose title is non-null.
     */
    private void initBannerAdData() {
        Observable.create(subscriber -> {
            String url = InterfaceDate.getGetLastAppBannerAd();
            String resultStr = "";
            try {
                resultStr = OkHttpClientManager.postAsString(url);
            } catch (IOException e) {
                e.printStackTrace();
            }
            LogUtils.d(TAG, "============resultStr=========" + resultStr);
            subscriber.onNext(resultStr);
        })
                .map(s -> GsonUtils.<ADBanner>parseListGsonData((String) s, ADBanner.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    // Code 1 marks success; a null Data list is treated like a failed response and
                    // changes nothing.
                    if (result.Code == 1 && result.Data != null) {
                        if (result.Data.size() == 0) {
                            showAdIs(false);
                        } else {
                            showAdIs(true);
                        }
                        for (int i = 0; i < result.Data.size(); i++) {
                            //广告图片
                            ADBanner bean = result.Data.get(i);
                            if (!adBannerList.contains(bean))
                                adBannerList.add(bean);
                        }
                        mAdaterBanner.notifyDataSetChanged();

                        //广告标题
                        for (int i = 0; i < result.Data.size(); i++) {
                            String title = result.Data.get(i).getTitle();
                            if (title != null) {
                                textList.add(title);
                            }
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private void showAdIs(boolean isAdShow) {
        if (isAdShow) {
            llBanner.setVisibility(View.GONE);
            llLogo.setVisibility(View.VISIBLE);

        } else {
            llBanner.setVisibility(View.GONE);
            llLogo.setVisibility(View.VISIBLE);
        }
    }

    private void start2AdWebView(String webUrl) {
        Uri uri = Uri.parse(webUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 给服务器一个广告的点击数
     *
     * @param bannerADId 广告图片的ID
     */
    private void postAdClickTimes(int bannerADId) {
        Observable.create(subscriber -> {
            try {
                String resultStr = OkHttpClientManager.postAsString(InterfaceDate.
                        getAddAppBannerAdClick(), new Param("BannerADId", bannerADId), new Param("UserId", "" + AppGlobal.userInfo.getID()));
                subscriber.onNext(resultStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).compose(RxUtils.applySchedulers()).subscribe(
                s -> {
                    LogUtils.i("LoginActivity", "s-->" + s);
                }, Throwable::printStackTrace);
    }

    /**
     * Also re-run after a successful registration result to refill the fields from preferences;
     * each run attaches the listeners again.
     */
    private void initView() {
        tv_mzxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(LoginActivity.this, MianzexieyilWebAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("startTime", "");
                bundle.putString("endTime", "");
                bundle.putString("alarmDescribe", "");
                bundle.putString("name", "免责协议");
                bundle.putInt("genset_id", 999);
                bundle.putInt("alarmDetailType", 2);
                intent2.putExtras(bundle);

                intent2.putExtra("mianze", 1);
                startActivity(intent2);
            }
        });

        // Agreement acceptance lives in the "mianze" preference file. The checkbox is restored
        // from it, and each change is written back at once.
        final SharedPreferences sp = getSharedPreferences("mianze", MODE_PRIVATE);
        boolean ismianze = sp.getBoolean("ismianze", false);
        cb_mianze.setChecked(ismianze);

        cb_mianze.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                sp.edit().putBoolean("ismianze", isChecked).apply();
            }
        });
        tv_wifi = (TextView) findViewById(R.id.tv_wifi);
        tv_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, TestAcitivity.class));
            }
        });

        // The permission check is skipped before API 23.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            checkPermission();
        }

        etLoginUserPassward.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etLoginCompanyUserPassward.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
//        初始化账号密码为上次保存账号密码
        spUser = getSharedPreferences("user", MODE_PRIVATE);
        // A missing stored name means no earlier login was saved, so the form shows with the
        // default mode. In either mode the et_login_company_names, et_login_user_names and
        // et_login_user_passwards fields are filled, and those three are what loginMian reads.
        String name = spUser.getString("name", null);
        if (name == null) {
            showLoginType();
        } else {
            String pwd = spUser.getString("pwd", null);
            String xuhao = spUser.getString("xuhao", null);
            boolean isPersonLogin = spUser.getBoolean("isPersonLogin", true);
            mIsPersonLogin = isPersonLogin;
            showLoginType();
            if (isPersonLogin) {
                etLoginUserName.setText(name);
                etLoginUserPassward.setText(pwd);
                et_login_company_names.setText(xuhao);

                et_login_user_names.setText(name);
                et_login_user_passwards.setText(pwd);
            } else {
                etLoginCompanyName.setText(xuhao);
                etLoginCompanyUserName.setText(name);
                etLoginCompanyUserPassward.setText(pwd);

                et_login_company_names.setText(xuhao);
                et_login_user_names.setText(name);
                et_login_user_passwards.setText(pwd);
            }

        }
        String language = getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", "ch");
        // Defaults to true; personalAdObserver reads it, so it must be set before
        // controlViewVisible runs.
        isReceiveAd = spUser.getBoolean("isReceiveAd", true);
        // The label on both forms follows the stored language; an unknown value leaves the label
        // as the layout set it.
        if ("en".equals(language)) {
            tvBtUserSetLanguage.setText(R.string.English);
            tvBtCompanySetLanguage.setText(R.string.English);
        } else if ("ch".equals(language)) {
            tvBtUserSetLanguage.setText(R.string.Chinese);
            tvBtCompanySetLanguage.setText(R.string.Chinese);
        } else if ("vi".equals(language)) {
            tvBtUserSetLanguage.setText(R.string.Vietnamese);
            tvBtCompanySetLanguage.setText(R.string.Vietnamese);
        }
    }

    /**
     * Created on the main thread, so its cases run there; the same instance is passed to InfoNet
     * through getUserInfo.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1004:
                    Toast.makeText(LoginActivity.this, R.string.log_error, Toast.LENGTH_SHORT).show();
                    break;
                // Dismisses the progress dialog, loads the refresh interval (3000 when none is
                // stored), turns on auto login and starts push. For A8 public company logins with
                // user info, it also refreshes the personal ad config before choosing the next
                // screen.
                case InfoNet.SUCCESS:
                    if (AppGlobal.userInfo != null && VersionController.isA8Public && !mIsPersonLogin) {
                        PersonalAdRepository.getPersonalAdNetObservable(AppGlobal.userInfo.getCompanyNo())
                                .compose(RxUtils.applyIoSchedulers())
                                .subscribe(result -> {
                                    LogUtils.i(TAG, "call: result" + String.valueOf(result));
                                    if (result.Code == 1) {
                                        //个性化的门户广告
                                        AdConfigBean adNewBeans = result.Data;
                                        getPersonalAdData(adNewBeans);
                                    }
                                }, throwable -> {
                                    throwable.printStackTrace();
                                    LogUtils.i(TAG, "call: throwable======" + String.valueOf(throwable));
                                });
                    }
                    cancelProgressDialog();
                    AppGlobal.RefreshInterval = getSharedPreferences("shijianjiange", MODE_PRIVATE).getInt("jiange", 3000);
                    SpfHelp.putBoolean2Spf("user", "user_isauto_login", true);
                    JpushHelp.initJpush(LoginActivity.this);
                    // A push-launched login goes straight to MainV3Activity with the saved bean
                    // and closes this screen.
                    if ("MyJpushBroadcastReceive".equals(from)) {//极光推送启动界面
                        AppGlobal.isExperience = false;
                        LogUtils.i(TAG, "极光推送启动界面");
                        Intent intent1 = new Intent(LoginActivity.this, MainV3Activity.class);
                        intent1.putExtra("from", "MyJpushBroadcastReceive");
                        intent1.putExtra("JPushBean", jPushBean);
                        LogUtils.i(TAG, jPushBean.toString());
                        startActivity(intent1);
                        finish();
                    } else {//正常启动
                        LogUtils.i(TAG, "Constant.isExperience " + AppGlobal.isExperience);
                        // The experience flag is read before it is cleared. Only in experience
                        // mode with a remembered activity does the login reopen that activity's
                        // class and finish. Otherwise it opens SituationAcitivity without
                        // finishing, and onStop finishes this screen once isSignedIn holds.
                        boolean wasExperience = AppGlobal.isExperience;
                        AppGlobal.isExperience = false;
                        if (lastExpericenceActivity != null && wasExperience) {
                            Intent intent1 = new Intent(LoginActivity.this, lastExpericenceActivity.getClass());
                            startActivity(intent1);
                            finish();

                            lastExpericenceActivity = null;
                        } else {
                            startActivity(new Intent(LoginActivity.this, SituationAcitivity.class));
                        }
                        EventBus.getDefault().post(new LoginEvent(true));

                    }
                    break;
                // Runs after a successful password or social login and asks InfoNet for user info
                // with this handler, so the answer comes back to this switch. Zings builds also
                // store inspection items in the local database.
                case LOGIN_FINISH:
                    getUserInfo(handler);

                    if (VersionController.isZings)
                        MaintenanceNet.postFindinspectionItemContentToDB(getBaseContext());
                    break;
                case InfoNet.FAILED:
                    cancelProgressDialog();
                    break;
            }
        }
    };


    /*登录*/
    public void loginMian() {
        if (canlogin) {
            showMyDialog(false);
            canlogin = false;
            String customerId;//登录客户代码
            String loginUserName;//登录用户姓名
            String loginUserPassward;//登录用户密码

            if (mIsPersonLogin) {
                customerId = et_login_company_names.getText().toString().trim();
                loginUserName = et_login_user_names.getText().toString().trim();
                loginUserPassward = et_login_user_passwards.getText().toString().trim();
                String aprrovalcode = etLoginCompanyCode.getText().toString().trim();
            } else {
                customerId = et_login_company_names.getText().toString().trim();
                loginUserName = et_login_user_names.getText().toString().trim();
                loginUserPassward = et_login_user_passwards.getText().toString().trim();
                String aprrovalcode = etLoginCompanyCode.getText().toString().trim();
            }
            // Globals are set before the request; AppGlobal.CUSTOMERID is left blank even though
            // the customer id is sent.
            AppGlobal.IS_PERSONLOGIN = mIsPersonLogin;
            AppGlobal.USERID = loginUserName;
            AppGlobal.CUSTOMERID = "";
            AppGlobal.PASSWORD = loginUserPassward;
            SharedPreferences.Editor editor = spUser.edit();
            editor.putString("xuhao", customerId);
            editor.putString("name", loginUserName);
            editor.putString("pwd", loginUserPassward);
            editor.putBoolean("isPersonLogin", mIsPersonLogin);
            editor.apply();
            LogUtils.d(TAG, "====mIsPersonLogin======" + mIsPersonLogin);


            if (mIsPersonLogin) {
                // For example "user01" with password "abc123" passes, while "user_01" fails
                // because the pattern rejects the underscore.
                if (loginUserName.matches("^[a-zA-Z0-9]{1,50}$") && loginUserPassward != "" && loginUserPassward.matches("^[a-zA-Z0-9]{1,50}$")) {
                    postLogin(customerId, loginUserName, loginUserPassward, Languagetype, 0);
                } else {
                    mProgressHUD.dismiss();
                    Toast.makeText(LoginActivity.this, getString(R.string.string_tv_login_toast_username_or_password_empty), Toast.LENGTH_SHORT).show();
                    canlogin = true;
                }
            } else {
                if (customerId.matches("^[a-zA-Z0-9]{1,50}$") && loginUserName.matches("^[a-zA-Z0-9]{1,50}$") && loginUserPassward != "" && loginUserPassward.matches("^[a-zA-Z0-9]{1,50}$")) {
                    postLogin(customerId, loginUserName, loginUserPassward, Languagetype, 0);
                } else {
                    mProgressHUD.dismiss();
                    Toast.makeText(LoginActivity.this, R.string.Customer_userID, Toast.LENGTH_SHORT).show();
                    canlogin = true;
                }


            }

        }
    }

    /**
     * Builds the request map with device brand and model, OS and app versions, and the stored IP
     * and coordinates; type is 0 in both shown callers. The sign covers the labelled
     * concatenation, so customer "", user "u1" and password "p" sign
     * "customeriduseridu1passwordp".
     */
    private void postLogin(String customerId, String userId, String password, String languagetype, int i) {
        String deviceBrand = PhoneInfoUtils.getDeviceBrand();
        String systemModel = PhoneInfoUtils.getSystemModel();
        String systemVersion = PhoneInfoUtils.getSystemVersion();
        String version = PhoneInfoUtils.getVersion();
        String phoneInfoIMEI = PhoneInfoUtils.getPhoneInfoIMEI();
        LogUtils.i(TAG, "==phoneInfoIMEI==" + phoneInfoIMEI);

        Map<String, String> params = new HashMap<>();
        params.put("customerid", customerId);
        params.put("userid", userId);
        params.put("password", password);
        params.put("Language", languagetype);
        params.put("type", i + "");
        params.put("Longitude", longitude + "");
        params.put("Latitude", latitude + "");
        params.put("IPAddress", psdnIp);
        params.put("OS", "android");
        params.put("Brand", deviceBrand + "/" + systemModel);
        params.put("OSVersion", systemVersion);
        params.put("AppVersion", version);
        params.put("AppType", "1");//1:android
        params.put("sign", SignUtil.getSign("customerid" + customerId + "userid" + userId + "password" + password));
        LoginObservable.getLoginInObserable(params)
                .subscribe(result -> {
                    // On success sendEmptyMessage only queues LOGIN_FINISH, so when this runs on
                    // the handler's thread SESSIONID is set before that case runs. canlogin opens
                    // again 2000 ms later. A non-1 code shows the server Message; an error unlocks
                    // silently.
                    mProgressHUD.dismiss();
                    LogUtils.d(TAG, "=========result====" + String.valueOf(result));
                    if (result.Code == 1) {
                        JpushHelp.initJpush(LoginActivity.this);
                        handler.sendEmptyMessage(LOGIN_FINISH);
                        Constant.SESSIONID = result.Data.getSessionId();
                        new Handler().postDelayed(() -> canlogin = true, 2000);
                    } else {
                        canlogin = true;
                        Toast.makeText(LoginActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    mProgressHUD.dismiss();
                    canlogin = true;
                    LogUtils.d(TAG, "=========登录异常====");
                    throwable.printStackTrace();
                });
    }

    /**
     * Accepts a personal ad config only when Code is 1, Data is non-null and the customer number
     * is non-empty; anything else hides the banners. When isReceiveAd is false the banners stay
     * hidden, but the platform name and logo are still applied. The banner list is replaced, not
     * merged.
     */
    private Observer<Result<AdConfigBean>> personalAdObserver = new Observer<Result<AdConfigBean>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            showAdIs(false);
        }

        @Override
        public void onNext(Result<AdConfigBean> listResult) {
            if (listResult.Code == 1) {
                //个性化的门户广告
                AdConfigBean adConfigBean = listResult.Data;
                if (adConfigBean != null) {
                    String customerNo = adConfigBean.getCustomerNo();
                    List<BannerListBean> bannerList = adConfigBean.getBannerList();
                    if (!TextUtils.isEmpty(customerNo)) {
                        if (isReceiveAd) {
                            adBannerA8List.clear();
                            if (bannerList != null && bannerList.size() > 0) {
                                showAdIs(true);
                                adBannerA8List.addAll(bannerList);
                            } else {
                                showAdIs(false);
                            }

                            if (bannerA8Adapter != null)
                                bannerA8Adapter.notifyDataSetChanged();

                        } else {
                            showAdIs(false);
                        }
                        tvLoginTitle.setText(adConfigBean.getPlatformName());
                        ImageViewUtils.setImage(adConfigBean.getPlatformLogo(), ivLoginLogo, R.mipmap.a8);
                    } else {
                        showAdIs(false);
                    }

                } else {
                    showAdIs(false);
                }


            } else {
                showAdIs(false);
                Toast.makeText(LoginActivity.this, getString(R.string.string_tv_login_toast_get_banner_error), Toast.LENGTH_SHORT).show();
            }
        }
    };
    private BannerA8Adapter bannerA8Adapter;
    /*----------data-----------*/
    private List<ADBanner> adBannerList = new ArrayList<>();
    /**
     * Filled only by personalAdObserver; adBannerList serves the other builds.
     */
    private List<BannerListBean> adBannerA8List = new ArrayList<>();
    private List<String> textList = new ArrayList<>();
    private boolean isHaveAd;
    private boolean isReceiveAd;


    /**
     * Posted to handler after a successful login request; its case asks for user info.
     */
    private static final int LOGIN_FINISH = 0x0201;
    private BannerAdapter mAdaterBanner;


    /**
     * 获取门户广告的轮播图并保存到本地
     */
    private void getPersonalAdData(AdConfigBean adNewBeans) {
        if (adNewBeans == null || TextUtils.isEmpty(adNewBeans.getCustomerNo())) {
            return;
        }
        PersonalAdRepository.getPersonalAdObservable(AppGlobal.userInfo.getCompanyNo())
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result=====getPersonalAdData====" + String.valueOf(result));
                    if (result.Code == 1) {
                        List<BannerListBean> bannerListBeans = result.Data;
                        if (bannerListBeans != null && bannerListBeans.size() > 0) {
                            adNewBeans.setBannerList(bannerListBeans);
                        }
                        PersonalAdRepository.deleteAndSaveToDb(adNewBeans);

                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }


    //--------------------------post网络访问Code----------------------------
    //通过token获取用户信息
    private static final int USERINFO_FINISH = 0x0202;

    /**
     * Each call shows a new ProgressHUD and overwrites mProgressHUD; the argument is not read.
     */
    public void showMyDialog(boolean isCancelable) {
        mProgressHUD = ProgressHUD.show(context, getString(R.string.string_tv_regist_load_progress_login), true, null);
    }


    /**
     * Null-safe, for places where no progress dialog may exist.
     */
    private void cancelProgressDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing())
            mProgressHUD.dismiss();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if ("My_fragment".equals(intent.getStringExtra("from"))) {
            finish();
            startActivity(new Intent(this, LoginActivity.class));
            LogUtils.i(TAG, "重启登录界面");
        }
        if ("MyJpushBroadcastReceive".equals(intent.getStringExtra("from"))) {//极光推送启动界面
            LogUtils.i(TAG, "极光推送过来");

            int type = intent.getIntExtra("type", 0);
            int userid = intent.getIntExtra("userid", 0);
            jPushBean = new JPushBean(type, userid);
            from = "MyJpushBroadcastReceive";
        }

    }

    /**
     * Returns the installed versionName, or null if the lookup throws.
     */
    public String getVersions() {
        String versions = null;
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            versions = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versions;
    }

    RelativeLayout ll_bg;

    @BindView(R.id.ll_wx_login)
    LinearLayout llWxLogin;
    @BindView(R.id.ll_qq_login)
    LinearLayout llQqLogin;
    @BindView(R.id.tv_language)
    TextView tv_language;
    @BindView(R.id.ll_other_login_weight)
    LinearLayout llOtherLoginWeight;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.vp_banner)
    RollPagerView vpBanner;
    @BindView(R.id.line_1)
    View line_1;
    @BindView(R.id.line_3)
    View line_3;
    @BindView(R.id.ll_company_login_new)
    LinearLayout llCompanyLoginNew;


    /**
     * Passing this activity's handler routes the user-info result into its InfoNet.SUCCESS and
     * InfoNet.FAILED cases.
     */
    public void getUserInfo(Handler handler) {
        InfoNet.getUserInfo(handler);
    }

    @TargetApi(Build.VERSION_CODES.M)
    void checkPermission() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        canShowDialog = false;
        if (locationService != null) {
            locationService.stop(); //停止定位服务
            if (locationListener != null) {
                locationService.unregisterListener(locationListener);
                locationListener = null;
            }
        }
        if (isSignedIn() && !isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed())) {
            finish();
        }
    }

    /**
     * Signed in means a session id, loaded user info and a non-zero user id all exist.
     */
    private boolean isSignedIn() {
        if (Constant.SESSIONID != null && AppGlobal.userInfo != null && AppGlobal.userInfo.getID() != 0) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected void onDestroy() {
        ActivityController.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        intentFinish();
    }

    private void intentFinish() {
        if (lastExpericenceActivity != null && AppGlobal.isExperience) {
            finish();
        } else ActivityController.getInstance().removeAll();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGISTER:
                    initView();
                    break;
                case 1001:
                    Log.e("===========", "=======1001=====" + new Gson().toJson(data));
                    String customId = data.getStringExtra("CustomerId");
                    String registUPwd = data.getStringExtra("Password");
                    String registUName = data.getStringExtra("Account");

                    Log.e("===========", "=======customId=====" + customId);
                    et_login_company_names.setText(customId);
                    et_login_user_names.setText(registUName);
                    et_login_user_passwards.setText(registUPwd);
                    loginMian();
                    break;
            }
        }
    }

    /**
     * Static entry for experience mode. It keeps the caller so that a later login reopens the
     * caller's class as a new instance.
     */
    public static void actionExperienceStart(Activity activity) {
        lastExpericenceActivity = activity;
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Kept apart from the 1001 code so onActivityResult can tell the two registration screens
     * apart.
     */
    public static final int REQUEST_REGISTER = 11;

    /**
     * ButterKnife binds each listed id; ids with no case below, such as the right-side title
     * buttons, do nothing. Only the personal login button requires the agreement checkbox, and the
     * mode button here only ever switches to personal mode.
     */
    @OnClick({R.id.ll_wx_login, R.id.ll_qq_login, R.id.tv_bt_user_set_language, R.id.tv_bt_company_set_language,
            R.id.forget_pwd_but, R.id.regist_but, R.id.iv_custom_back_new, R.id.tv_custom_right2_new, R.id.tv_custom_cancle_new,/*切换公司用户登录、切换个人中心登录*/
            R.id.iv_passwaed_hint_user, R.id.tv_bt_forget_passward_user, R.id.tv_bt_forget_passward_company, R.id.tv_bt_user_regist, R.id.tv_bt_company_regist,/*用户登录（忘记密码、注册）、公司身份（忘记密码、注册）*/
            R.id.tv_bt_login_user_new,
            R.id.tv_custom_right1_new, R.id.tv_bt_login_company_new, R.id.iv_passwaed_hint_company, R.id.tv_language
            , R.id.iv_is_person_company_c,
            R.id.rv_delete_company_name, R.id.rv_delete_user_names, R.id.rv_delete_user_passwords
    })
    public void onViewClicked(View view) {
        Intent intent;
        Intent mIntent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_custom_back_new:
                finish();
                break;
            case R.id.ll_wx_login:
                getWxLogin();
                break;
            case R.id.ll_qq_login:
                getQqLogin();
                break;
            case R.id.iv_passwaed_hint_user://显示/隐藏密码
                isShowPassward(ivPasswaedHintUser);
                break;
            case R.id.iv_passwaed_hint_company:
                isShowPassward(ivPasswaedHintCompany);
                break;
            // The register and forget-password buttons both use code 1001, so either result leads
            // to the automatic login in onActivityResult.
            case R.id.regist_but:
                //用户注册
                mIntent = new Intent(this, RegistActivityND.class);
                mIntent.putExtra("isRegist", true);
                startActivityForResult(mIntent, 1001);
                break;
            case R.id.forget_pwd_but:
                //用户忘记密码
                Intent mIntentFpwd = new Intent(this, RegistActivityND.class);
                mIntentFpwd.putExtra("isRegist", false);
                startActivityForResult(mIntentFpwd, 1001);

                break;
            // A successful result re-runs initView to reload the saved fields.
            case R.id.tv_bt_user_regist://用户注册
                intent = new Intent(this, UserRegistAct.class);
                bundle = new Bundle();

                bundle.putBoolean("isPersonReggist", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_REGISTER);

                break;
            case R.id.tv_bt_company_regist://公司注册
                intent = new Intent(this, UserRegistAct.class);
                bundle = new Bundle();
                bundle.putBoolean("isPersonReggist", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_REGISTER);

                break;
            case R.id.tv_bt_forget_passward_user://忘记密码
                Intent intentForget = new Intent(this, ForgetPasswardActivity.class);
                Bundle bundleForget = new Bundle();
                bundleForget.putBoolean("isPersonReggist", true);
                intentForget.putExtras(bundleForget);
                startActivity(intentForget);
                break;
            case R.id.tv_bt_forget_passward_company://忘记密码
                Intent intentForget1 = new Intent(this, ForgetPasswardActivity.class);
                Bundle bundleForget1 = new Bundle();
                bundleForget1.putBoolean("isPersonReggist", false);
                intentForget1.putExtras(bundleForget1);
                startActivity(intentForget1);
                break;


            case R.id.tv_bt_user_set_language:
                showSetLanguageDialog();
                break;

            case R.id.tv_bt_company_set_language:
                showSetLanguageDialog();
                break;
            case R.id.tv_language:
                showSetLanguageDialog();
                break;
            case R.id.iv_is_person_company_c://个人登录方式
                showPersonLOgin(true);
                break;
            case R.id.tv_bt_login_user_new://个人登录
                if (cb_mianze.isChecked())
                loginMian();
                else

                ToastUtils.showToast(this,getString(R.string.string_mzxy));
                break;
            case R.id.tv_bt_login_company_new://公司身份登录
                loginMian();
                break;
            case R.id.rv_delete_company_name:
                deleteText(et_login_company_names);
                break;
            case R.id.rv_delete_user_names:
                deleteText(et_login_user_names);
                break;
            case R.id.rv_delete_user_passwords:
                deleteText(et_login_user_passwards);
                break;
        }
    }

    private void deleteText(EditText editText) {
        if (editText != null && !editText.getText().equals("")) {
            editText.setText("");

        }
    }


    /**
     * Fetches only the public IP. An empty result keeps the previous value, and an error is just
     * logged.
     */
    private void getNetIpAndLocation() {
        LoginObservable
                .getNetIpObserable()
                .subscribe(result -> {
                    if (!TextUtils.isEmpty(result)) {
                        psdnIp = result;
                    }
                    LogUtils.d(TAG, "=========result====" + String.valueOf(result));
                }, throwable -> {
                    LogUtils.d(TAG, "=========获取外网ip异常====");
                    throwable.printStackTrace();
                });
    }

    private void showPersonLOgin(boolean isPersona) {
        mIsPersonLogin = isPersona;
        showLoginType();
    }

    /**
     * The icon's selected state tracks whether the password is visible. The field it toggles
     * follows mIsPersonLogin, not which icon was tapped, and the cursor moves to the end of the
     * trimmed text.
     */
    private void isShowPassward(ImageView ivPasswaedHintUser) {
        if (!ivPasswaedHintUser.isSelected()) {
            if (mIsPersonLogin) {
                etLoginUserPassward.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etLoginUserPassward.setSelection(!TextUtils.isEmpty(etLoginUserPassward.getText().toString().trim()) ? etLoginUserPassward.getText().toString().trim().length() : 0);
            } else {
                etLoginCompanyUserPassward.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etLoginCompanyUserPassward.setSelection(!TextUtils.isEmpty(etLoginCompanyUserPassward.getText().toString().trim()) ? etLoginCompanyUserPassward.getText().toString().trim().length() : 0);
            }
            ivPasswaedHintUser.setSelected(true);

        } else {
            if (mIsPersonLogin) {
                etLoginUserPassward.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etLoginUserPassward.setSelection(TextUtils.isEmpty(etLoginUserPassward.getText().toString().trim()) ? 0 : etLoginUserPassward.getText().toString().trim().length());
            } else {
                etLoginCompanyUserPassward.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etLoginCompanyUserPassward.setSelection(TextUtils.isEmpty(etLoginCompanyUserPassward.getText().toString().trim()) ? 0 : etLoginCompanyUserPassward.getText().toString().trim().length());
            }
            ivPasswaedHintUser.setSelected(false);
        }
    }

    /**
     * Relies on platforms holding QQ at index 1; the result arrives through authListener.
     */
    private void getQqLogin() {
        SHARE_MEDIA share_media;
        share_media = platforms.get(1).mPlatform;
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, share_media,
                authListener);
    }

    private void getWxLogin() {
        SHARE_MEDIA share_media;
        share_media = platforms.get(0).mPlatform;
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, share_media,
                authListener);
    }

    /**
     * onStart locks login and shows progress. onComplete saves the mode, sends uid, iconurl, name
     * and country through the same observable for both platforms, and on Code 1 follows the
     * password path: LOGIN_FINISH, session id, then unlock after 2000 ms. Other codes unlock
     * without a message; errors and cancels unlock and dismiss.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showMyDialog(false);
            canlogin = false;
        }


        /**
         * @param platform 平台名称
         * @param action   行为序号，开发者用不上
         * @param data     用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            final StringBuilder temp = new StringBuilder();
            Set<String> keys = data.keySet();
            for (String key : keys) {
                temp.append(key + " : " + data.get(key) + "\n");
            }

            if (spUser != null) {
                SharedPreferences.Editor edit = spUser.edit();
                edit.putBoolean("isPersonLogin", mIsPersonLogin);
                edit.apply();
            }


            final Map<String, String> params = new HashMap<>();
            params.put("UnioId", data.get("uid"));
            params.put("HeaderImageUrl", data.get("iconurl"));
            params.put("Name", data.get("name"));
            params.put("Country", data.get("country"));
            showMyDialog(false);
            canlogin = false;
            LoginObservable.getWxLoginObserable(params)
                    .subscribe(result -> {
                        cancelProgressDialog();
                        if (result.Code == 1) {
                            JpushHelp.initJpush(LoginActivity.this);
                            handler.sendEmptyMessage(LOGIN_FINISH);
                            Constant.SESSIONID = result.Data.getSessionId();
                            new Handler().postDelayed(() -> canlogin = true, 2000);
                        } else {
                            canlogin = true;
                        }
                    }, throwable -> {
                        cancelProgressDialog();
                        canlogin = true;
                        throwable.printStackTrace();
                    });
            LogUtils.d(TAG, "=======onComplete========" + temp);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.d(TAG, "============onError=========" + t.toString());
            canlogin = true;
            cancelProgressDialog();
            ToastUtils.showToast(LoginActivity.this, "错误" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            canlogin = true;
            cancelProgressDialog();
            LogUtils.d(TAG, "============onCancel=========" + platform);
        }
    };

    /**
     * Rebuilds the list from list, skipping GENERIC by string comparison; with the current array
     * both entries stay, WeChat at 0 and QQ at 1.
     */
    private void initPlatforms() {
        platforms.clear();
        for (SHARE_MEDIA e : list) {
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }
        }
    }

    /**
     * Delivered on the main thread; closes this screen when the event reports that login has
     * finished elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginNewEvent loginNewEvent) {
        if (loginNewEvent != null && loginNewEvent.isLoginFinish()) {
            finish();
        }
    }

    /**
     * Each choice is inserted at index 0, so get(0) holds the latest tap; the list is cleared when
     * the dialog opens.
     */
    List<String> voiceTypeName = new ArrayList<>();

    /**
     * The first checked row comes from the stored language (ch 0, en 1, vi 2, others 0), so the
     * setlanguage array must keep that order. Confirming without tapping saves nothing.
     */
    private void showSetLanguageDialog() {
        voiceTypeName.clear();

        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);

        // 设置Title的内容
        builder.setTitle(getString(R.string.please_select_language));
        String[] arrtype = getResources().getStringArray(R.array.setlanguage);
        LogUtils.i(TAG, "==arrtype==" + arrtype.toString());


        final SharedPreferences spf = getSharedPreferences("language", MODE_PRIVATE);
        String begainchose = spf.getString("language", "ch");
        int position = 0;
        switch (begainchose) {
            case "ch":
                position = 0;
                break;
            case "en":
                position = 1;
                break;
            case "vi":
                position = 2;
                break;
        }
        builder.setSingleChoiceItems(arrtype, position, (dialog, which) -> {
            switch (which) {
                case 0:
                    voiceTypeName.add(0, "ch");
                    break;
                case 1:
                    voiceTypeName.add(0, "en");
                    break;
                case 2:
                    voiceTypeName.add(0, "vi");
                    break;
            }
        });


        // 确定后保存所选语言，语言改变时重新启动
        builder.setPositiveButton(getString(R.string.quren), (dialog, which) -> {
            SharedPreferences.Editor editor = spf.edit();
            if (voiceTypeName.size() == 0) {
            } else {
                editor.putString("language", voiceTypeName.get(0));
                editor.apply();
                // Only a changed language restarts through StartA8 with from "My_fragment" and
                // closes this screen.
                if (!begainchose.equals(voiceTypeName.get(0))) {
                    LogUtils.i(TAG, "myfragment+" + Constant.SESSIONID);
                    LogUtils.i(TAG, "myfragmentafterfinish+" + Constant.SESSIONID);
                    Intent intent = new Intent(this, StartA8.class);
                    intent.putExtra("from", "My_fragment");
                    startActivity(intent);
                    finish();
                }

            }
        });

        android.support.v7.app.AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Locale newLocal;
        if ("ch".equals(myApplication.LANG)) {
            newLocal = Locale.SIMPLIFIED_CHINESE;
            myApplication.LANG = "cn";
        } else if ("en".equals(myApplication.LANG)) {
            newLocal = Locale.US;
            myApplication.LANG = "en";
        } else if ("vi".equals(myApplication.LANG)) {
            newLocal = new Locale("vi", "VN");
            myApplication.LANG = "vi";
        } else if ("xi".equals(myApplication.LANG)) {

            newLocal = new Locale("es", "ES");
            myApplication.LANG = "xi";
        } else {
            newLocal = Locale.SIMPLIFIED_CHINESE;
        }
        Context context = MyContextWrapper.wrap(newBase, newLocal);
        super.attachBaseContext(context);


    }

}
