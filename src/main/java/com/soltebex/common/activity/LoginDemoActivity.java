/*
 * Runs the login screen: it restores saved credentials from the "user" preferences, loads a banner
 * carousel from the server, and lets the user switch language, register or enter trial mode. A
 * login goes from login_tomian to postLogin, which signs the parameters; when the result has Code
 * 1 it stores the session id and posts LOGIN_FINISH to handler. The handler then requests user
 * info through InfoNet.getUserInfo and, on InfoNet.SUCCESS, opens the next screen. The canlogin
 * flag blocks a second login while one is running. The static lastExpericenceActivity, set by
 * actionExperienceStart, decides whether a successful login reopens that screen's class instead of
 * MainV3Activity.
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
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jude.rollviewpager.RollPagerView;
import com.soltebex.ActivityController;
import com.soltebex.VersionController;
import com.soltebex.common.adapter.BannerAdapter;
import com.soltebex.common.bean.ADBanner;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.event.LoginEvent;
import com.soltebex.common.help.JpushHelp;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.repository.DepartAndUserRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.SignUtil;
import com.soltebex.common.utils.VersionInfoUtils;
import com.soltebex.common.view.BannerHintView;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.net.MaintenanceNet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

@Deprecated
public class LoginDemoActivity extends Activity {

    /**
     * Boolean intent extra read in onCreate; AdActivity starts only when it is true and
     * VersionController.hasStartAd is also set.
     */
    public static final String KEY_SHOW_AD = "show_ad"; // 显示广告
    @BindView(R.id.et_login_companyname)
    EditText etLoginCompanyname;
    @BindView(R.id.et_login_username)
    EditText etLoginUsername;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.cb_save)
    CheckBox cbSave;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.tv_set_language)
    TextView tvSetLanguage;
    @BindView(R.id.btn_sign_up)
    Button btnSignUp;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    @BindView(R.id.tv_version_version)
    TextView tvVersionVersion;
    @BindView(R.id.tv_A8key)
    TextView tvA8key;
    @BindView(R.id.tv_order_search)
    TextView tvOrderSearch;
    @BindView(R.id.vp_banner)
    RollPagerView vpBanner;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    SharedPreferences.Editor ed;
    /**
     * Push payload handed to MainV3Activity after a push-triggered login. onCreate sets it from
     * the serialized "JPUSHBEAN" extra, and onNewIntent sets it from the "type" and "userid"
     * extras.
     */
    JPushBean jPushBean;
    private static final String TAG = "LoginActivity";
    /**
     * Message code posted to handler after a successful login request; it starts the user-info
     * fetch.
     */
    private static final int LOGIN_FINISH = 0X201;
    private static final int USERINFO_FINISH = 0X202;
    /**
     * Same view as cbSave, looked up again in initView; its checked state decides whether
     * credentials are written to or cleared from the "user" preferences.
     */
    private CheckBox remberPass;
    private SharedPreferences spUser;
    public static boolean login = false;// 没登录,用户是否退出还是登录

    public ProgressHUD mProgressHUD;
    /**
     * True while no login request is running. login_tomian sets it false at its start; it goes
     * back to true on invalid input, a failed result or an error, and 2000 ms after a success.
     */
    private boolean canlogin = true;
    /**
     * Static, so it outlives this instance; only its class is used to reopen the screen, and the
     * handler clears it after that.
     */
    private static Activity lastExpericenceActivity = null;// 记录体验界面
    private Context context;
    /**
     * Holds "MyJpushBroadcastReceive" when a push started the login, which sends the SUCCESS
     * branch to MainV3Activity with jPushBean.
     */
    String from = "";
    private int REQUEST_CODE = 5448;

    /**
     * Request code for SignUpActivity; an OK result reruns initView to reload the fields.
     */
    public static final int REQUEST_REGISTER = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Keeps the keyboard hidden when the form first gets focus.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // 广告页
        boolean isShowAd = getIntent().getBooleanExtra(KEY_SHOW_AD, false);
        if (isShowAd && VersionController.hasStartAd) {
            // The ad activity opens on top while this activity keeps setting itself up underneath.
            AdActivity.actionStart(this);
        }
        setContentView(R.layout.activity_login);
        // Must run before any view access below, since the @BindView fields stay null until
        // binding.
        ButterKnife.bind(this);
        // Registration lets ActivityController.removeAll in intentFinish close this screen;
        // onDestroy unregisters it.
        ActivityController.getInstance().addActivity(this);
        context = this;
        // Runs first and may start the banner request; that request's callback uses mAdaterBanner,
        // which initBannerAdapter assigns next. getLocalPassword runs after initView, so the
        // values it loads win.
        controlViewVisible();
        initBannerAdapter();
        initView();
        getLocalPassword();
        init();

        // A push-started launch logs in at once with the fields just restored from preferences;
        // login_tomian does not read its view argument.
        if ("MyJpushBroadcastReceive".equals(getIntent().getStringExtra("from"))) {
            from = "MyJpushBroadcastReceive";
            jPushBean = (JPushBean) getIntent().getSerializableExtra("JPUSHBEAN");
            login_tomian(btnSignUp);
        }
    }

    /**
     * The sign-up button follows VersionController.hasSignUp. Banner data is fetched only when
     * VersionController.isZongShen is false.
     */
    private void controlViewVisible() {
        if (VersionController.hasSignUp) {
            btnSignUp.setVisibility(View.VISIBLE);
        } else {
            btnSignUp.setVisibility(View.GONE);
        }

        if (VersionController.isZongShen) {
            tvOrderSearch.setVisibility(View.GONE);
        } else {
            initBannerAdData();
        }
        tvOrderSearch.setVisibility(View.GONE);

    }

    private BannerAdapter mAdaterBanner;
    private List<ADBanner> adBannerList = new ArrayList<>();
    private List<String> textList = new ArrayList<>();

    private void initBannerAdapter() {
        // The adapter and the hint view hold adBannerList and textList as the same list objects,
        // so initBannerAdData fills them in place and then calls notifyDataSetChanged.
        mAdaterBanner = new BannerAdapter(vpBanner, adBannerList);
        vpBanner.setAdapter(mAdaterBanner);
        vpBanner.setHintView(new BannerHintView(this, Color.YELLOW, Color.WHITE, textList));
        vpBanner.setOnItemClickListener(i -> {
            String webUrl = adBannerList.get(i).getUrl();
            postAdClickTimes(adBannerList.get(i).getBannerADId());
            if (!webUrl.contains("http")) {
                webUrl = "http://" + webUrl;
            }
            start2AdWebView(webUrl);
        });
    }

    private void initBannerAdData() {
        Observable.<String>create(subscriber -> {
            String url = InterfaceDate.getGetLastAppBannerAd();
            String resultStr = "";
            try {
                // If the request throws, the error is printed and "" is still emitted, so the
                // parse step receives an empty string.
                resultStr = OkHttpClientManager.postAsString(url);
            } catch (IOException e) {
                e.printStackTrace();
            }
            subscriber.onNext(resultStr);
        })
                .map(s -> {
                    return GsonUtils.parseListGsonData(s, ADBanner.class);
                })
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    // Only a result with Code 1 and non-null Data changes the UI. An empty list
                    // shows the logo, and a non-empty one shows the banner.
                    if (result.Code == 1) {
                        if (result.Data != null) {

                            if (result.Data.size() == 0) {
                                llBanner.setVisibility(View.GONE);
                                llLogo.setVisibility(View.VISIBLE);
                            } else {
                                llBanner.setVisibility(View.VISIBLE);
                                llLogo.setVisibility(View.GONE);
                            }

                            for (int i = 0; i < result.Data.size(); i++) {
                                ADBanner bean = result.Data.get(i);
                                // The contains check relies on ADBanner equality, so a repeated
                                // fetch does not add an equal banner twice.
                                if (!adBannerList.contains(bean)) {
                                    adBannerList.add(bean);
                                }
                            }
                            mAdaterBanner.notifyDataSetChanged();
                            // Titles are appended in response order and null titles are skipped;
                            // this loop runs after notifyDataSetChanged.
                            for (int i = 0; i < result.Data.size(); i++) {
                                String title = result.Data.get(i).getTitle();
                                if (title != null) {
                                    textList.add(title);
                                }
                            }
                        }
                    }
                }, Throwable::printStackTrace);
    }

    private void start2AdWebView(String webUrl) {
        Uri uri = Uri.parse(webUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Hands the URL to whatever app handles ACTION_VIEW, in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Reports a banner click and only logs the server reply. UserId is sent as "" before
     * AppGlobal.userInfo is set; on IOException nothing is emitted.
     */
    private void postAdClickTimes(int bannerADId) {
        Observable.create(subscriber -> {
            try {
                String resultStr = OkHttpClientManager.postAsString(InterfaceDate.getAddAppBannerAdClick(),
                        new Param("BannerADId", bannerADId),
                        new Param("UserId", AppGlobal.userInfo != null ? AppGlobal.userInfo.getID() + "" : ""));
                subscriber.onNext(resultStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        })
                .compose(RxUtils.applySchedulers())
                .subscribe(s -> LogUtils.i(TAG, "s-->" + s), Throwable::printStackTrace);
    }

    /**
     * Also rerun from onActivityResult after registration, which re-reads preferences and attaches
     * the listeners again.
     */
    private void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
        // 使密码都为*号
        etLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT
                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        spUser = getSharedPreferences("user", Context.MODE_PRIVATE);
        remberPass = (CheckBox) findViewById(R.id.cb_save);
        remberPass.setChecked(true);

        String name = spUser.getString("name", null);
        // Saved values are restored only when the "name" key exists.
        if (name != null) {
            String pwd = spUser.getString("pwd", null);
            String xuhao = spUser.getString("xuhao", null);
            etLoginCompanyname.setText(xuhao);
            etLoginUsername.setText(name);
            etLoginPassword.setText(pwd);
            remberPass.setChecked(true);
        }

        // 创建中英文切换
        SharedPreferences sp = getSharedPreferences("language", Context.MODE_PRIVATE);
        // The language defaults to "ch" when unset. The label shows the language the user can
        // switch to, not the current one.
        String language = sp.getString("language", "ch");
        if ("en".equals(language)) {
            tvSetLanguage.setText("中文");
        } else {
            tvSetLanguage.setText("English");
        }
        tvSetLanguage.setOnClickListener(view -> {
            String languagechar;
            // The toggle reads the label, not the preference: "中文" on the label means English is
            // active, so it switches to "ch". It saves the choice, applies it with
            // MyUtils.initLanguage, and restarts this activity so the layout reloads.
            if ("中文".equals(tvSetLanguage.getText().toString())) {
                languagechar = "ch";
                tvSetLanguage.setText("English");
            } else {
                languagechar = "en";
                tvSetLanguage.setText("中文");
            }
            // 创建进行切换
            SharedPreferences language1 = getSharedPreferences("language", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = language1.edit();
            editor.putString("language", languagechar);
            editor.apply();
            MyUtils.initLanguage();
            Intent intent1 = new Intent(this, LoginDemoActivity.class);
            this.finish();
            startActivity(intent1);
        });
        btnSignUp.setOnClickListener(v -> {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivityForResult(intent, REQUEST_REGISTER);
        });

        tvTest.setOnClickListener(v -> {
            // The trial flag is set before opening MainV3Activity; the login handler later reads
            // it and resets it.
            AppGlobal.isExperience = true;
            MainV3Activity.actionStart(this);
        });

    }

    // 登录
    public void login_tomian(View view) {

        // While a request is running, further taps do nothing.
        if (canlogin) {
            showMyDialog(false);
            canlogin = false;
            boolean checked = remberPass.isChecked();
            String customerId = etLoginCompanyname.getText().toString().trim();// 客户号
            String userId = etLoginUsername.getText().toString().trim();// 用户名
            String password = etLoginPassword.getText().toString().trim();// 密码
            // 判断是中文还是English
            SharedPreferences language = getSharedPreferences("language",
                    Context.MODE_PRIVATE);
            String Languagetype;
            String language1 = language.getString("language", "ch");
            // Language codes: "en" gives "1", "vi" gives "2", and anything else, including the
            // default "ch", gives "0".
            if (("en").equals(language1)) {
                Languagetype = "1";
            } else if (("vi").equals(language1)) {
                Languagetype = "2";
            } else {
                Languagetype = "0";
            }
            // The globals are written before validation, so they hold the entered text even when
            // that input is rejected below.
            AppGlobal.USERID = userId;
            AppGlobal.CUSTOMERID = customerId;
            AppGlobal.PASSWORD = password;
            // 保存用户名和密码到本地
            if (checked) {
                SharedPreferences.Editor editor = spUser.edit();
                editor.putString("xuhao", customerId);
                editor.putString("name", userId);
                editor.putString("pwd", password);
                editor.apply();
            } else {
                SharedPreferences.Editor editor = spUser.edit();
                editor.clear();
                editor.apply();
            }

            // All three values must be 1 to 50 ASCII letters or digits. An empty value fails the
            // {1,50} bound, and "ab_12" fails on the underscore. On failure the progress dialog
            // closes, a toast shows and the gate reopens.
            if (customerId.matches("^[a-zA-Z0-9]{1,50}$")
                    && userId.matches("^[a-zA-Z0-9]{1,50}$")
                    && password != ""
                    && password.matches("^[a-zA-Z0-9]{1,50}$")) {

                postLogin(customerId, userId, password, Languagetype);
            } else {
                mProgressHUD.dismiss();
                Toast.makeText(this, R.string.Customer_userID, Toast.LENGTH_SHORT).show();
                canlogin = true;
            }
        }
    }

    /**
     * 登录请求
     *
     * @param customerId
     * @param userId
     * @param password
     * @param Languagetype
     */
    private void postLogin(String customerId, String userId, String password, String Languagetype) {
        Map<String, String> params = new HashMap<>();
        params.put("customerid", customerId);
        params.put("userid", userId);
        params.put("password", password);
        params.put("Language", Languagetype);
        // The signature covers key and value pairs in a fixed order without Language. For example,
        // customerid "C1", userid "u2" and password "p3" give "customeridC1useridu2passwordp3".
        params.put("sign", SignUtil.getSign("customerid" + customerId +
                "userid" + userId + "password" + password));
        LoginObservable
                .getLoginInObserable(params)
                .subscribe(result -> {
                    mProgressHUD.dismiss();
                    if (result.Code == 1) {
                        JpushHelp.initJpush(LoginDemoActivity.this);
                        handler.sendEmptyMessage(LOGIN_FINISH);
                        // 设置SessionId
                        Constant.SESSIONID = result.Data.getSessionId();
                        // After a success the gate reopens only after 2000 ms; after a non-1 code
                        // it reopens at once.
                        new Handler().postDelayed(() -> canlogin = true, 2000);
                    } else {
                        canlogin = true;
                    }

                }, throwable -> {
                    mProgressHUD.dismiss();
                    canlogin = true;
                    throwable.printStackTrace();
                });
    }

    /**
     * 保存的用户和密码显示
     */
    public void getLocalPassword() {
        // Empty-string defaults clear the fields when nothing was saved. "ISCHECK" can only turn
        // the box on, never off.
        spUser = getSharedPreferences("user", Context.MODE_PRIVATE);
        ed = spUser.edit();
        if (spUser.getBoolean("ISCHECK", false)) {
            remberPass.setChecked(true);
        }
        etLoginCompanyname.setText(spUser.getString("xuhao", ""));
        etLoginUsername.setText(spUser.getString("name", ""));
        etLoginPassword.setText(spUser.getString("pwd", ""));
    }

    // 进度条
    private void cancelProgressDialog() {
        // mProgressHUD is null until the first showMyDialog call.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
    }

    public void showMyDialog(boolean isCancelable) { // 显示进度条
        // Keeps the new progress dialog in mProgressHUD so the login callbacks can dismiss it
        // later.
        mProgressHUD = ProgressHUD.show(context, getString(R.string.Landing_on), true, null);
    }

    /**
     * 重启登录界面
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A logout from the "My_fragment" screen restarts a fresh instance, so the views and
        // preferences load again.
        if ("My_fragment".equals(intent.getStringExtra("from"))) {
            // 从我的界面退出登录 重启登录界面 登录
            finish();
            startActivity(new Intent(this, LoginDemoActivity.class));
            LogUtils.i(TAG, "重启登录界面");
        }
        // 判断是否是极光推送过来的 进行重新登录
        if ("MyJpushBroadcastReceive".equals(intent.getStringExtra("from"))) {
            LogUtils.i(TAG, "极光推送过来");
            // 获取业务字段
            int type = intent.getIntExtra("type", 0);// 获取type
            int userid = intent.getIntExtra("userid", 0);// 获取userid
            jPushBean = new JPushBean(type, userid);
            from = "MyJpushBroadcastReceive";
            login_tomian(btnSignUp);
        }
    }

    // 用handle方式
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case LOGIN_FINISH: {// 登录成功后
                    // 获取用户信息的方法
                    getUserInfo(handler);
                    if (VersionController.isZings) {
                        MaintenanceNet.postFindinspectionItemContentToDB(getBaseContext());
                    }
                    break;
                }
                case InfoNet.SUCCESS:
                    // On success it prefetches department and user data, closes the dialog, and
                    // loads AppGlobal.RefreshInterval from "shijianjiange" with a default of 3000.
                    // It then sets up push and opens the next screen.
                    if (AppGlobal.userInfo != null) {
                        DepartAndUserRepository.getDepartAndUserFormNetObservable(AppGlobal.userInfo
                                .getCustomerKeyID()).subscribe();
                    }
                    cancelProgressDialog();
                    AppGlobal.RefreshInterval = getSharedPreferences("shijianjiange", Context.MODE_PRIVATE)
                            .getInt("jiange", 3000);
                    JpushHelp.initJpush(LoginDemoActivity.this);

                    if ("MyJpushBroadcastReceive".equals(from)) {
                        AppGlobal.isExperience = false;
                        LogUtils.i(TAG, "极光推送启动界面");
                        Intent intent1 = new Intent(LoginDemoActivity.this, MainV3Activity.class);
                        intent1.putExtra("from", "MyJpushBroadcastReceive");
                        intent1.putExtra("JPushBean", jPushBean);
                        LogUtils.i(TAG, jPushBean.toString());
                        startActivity(intent1);
                        // This break skips the EventBus post below, so a LoginEvent is posted only
                        // on the non-push path.
                        break;
                    } else {
                        LogUtils.i(TAG, "Constant.isExperience" + " " + AppGlobal.isExperience);
                        // The trial screen's class is reopened only when a reference was stored
                        // and AppGlobal.isExperience is still true. Either way the trial flag is
                        // reset afterwards.
                        if (lastExpericenceActivity != null && AppGlobal.isExperience) {
                            Intent intent1 = new Intent(LoginDemoActivity.this, lastExpericenceActivity.getClass());
                            startActivity(intent1);
                            lastExpericenceActivity = null;// 跳转之后置空
                        } else {
                            Intent intent1 = new Intent(LoginDemoActivity.this, MainV3Activity.class);
                            startActivity(intent1);
                        }
                        AppGlobal.isExperience = false;// 重置是否体验的标记
                    }

                    EventBus.getDefault().post(new LoginEvent(true));
                    break;
                case InfoNet.FAILED:
                    cancelProgressDialog();
                    break;
                case 1004:
                    Toast.makeText(LoginDemoActivity.this, R.string.log_error, Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 请求网络 获取登录用户信息
     *
     * @param handler handler
     */
    public void getUserInfo(Handler handler) {
        InfoNet.getUserInfo(handler);
    }


    private void init() {
        tvVersionVersion.setText(getVersions());
        tvA8key.setText(VersionInfoUtils.getA8Key());
    }

    public String getVersions() { // 获取本地版本信息

        // Returns null when the package lookup throws.
        String versions = null;
        // 获取packagemanager的实例
        try {
            PackageManager packageManager = getPackageManager();
            // getPackageName()是你当前类的包
            PackageInfo packInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            versions = packInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return versions;
    }

    @TargetApi(23)
    void checkPermission() {
    }

    // 当界面最后的时候进行finish掉
    @Override
    protected void onStop() {
        super.onStop();
        // Finishes itself once signed in and no longer visible, unless it is already finishing or
        // destroyed. The SDK check short-circuits because isDestroyed only exists from
        // JELLY_BEAN_MR1.
        if (isSignedIn() && !isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed())) {
            finish();
        }
    }

    // 判断是否登录
    private boolean isSignedIn() {
        // Signed in means a session id is set and the user info has a non-zero ID.
        return (Constant.SESSIONID != null && AppGlobal.userInfo != null && AppGlobal.userInfo
                .getID() != 0);
    }

    @Override
    protected void onDestroy() {
        ActivityController.getInstance().removeActivity(this);
        super.onDestroy();
    }

    private void intentFinish() {
        // Closes only this screen when a trial screen is waiting to be reopened; otherwise it
        // closes every activity registered with ActivityController.
        if (lastExpericenceActivity != null && AppGlobal.isExperience) {
            finish();
        } else {
            ActivityController.getInstance().removeAll();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, and only from the registration request.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGISTER:
                    initView();
                    break;
            }
        }
    }

    /**
     * 无回调,记录上一个体验界面.从登录界面finish掉到体验界面
     *
     * @param activity
     */
    public static void actionExperienceStart(Activity activity) {
        // Stores the calling activity statically before opening the login screen, so a later
        // successful login can reopen that activity's class.
        lastExpericenceActivity = activity;
        Intent intent = new Intent(activity, LoginDemoActivity.class);
        activity.startActivity(intent);
    }


}
