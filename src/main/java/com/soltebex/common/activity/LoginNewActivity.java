/*
 * Drives a login screen for either a personal or a company account, restores saved credentials
 * from the "user" preferences, and shows an ad banner fetched from the server. A login tap runs
 * loginMian, which validates the fields, saves them and calls postLogin. A successful reply stores
 * the session id and sends LOGIN_FINISH to the shared handler, which requests user info with that
 * same handler. The handler's InfoNet.SUCCESS case then opens the next screen: MainV3Activity for
 * a push, the class of the activity that started an experience login, or MainV3Activity. The
 * canlogin flag and the progress dialog span this whole sequence, and a static field carries the
 * experience caller between launches.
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
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.soltebex.common.utils.SignUtil;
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
import rx.Subscriber;

public class LoginNewActivity extends Activity {
    private static final String TAG = "LoginActivity";
    public static final String KEY_SHOW_AD = "show_ad";
    /**
     * Private message code sent by postLogin once the server answers with Code 1; the handler
     * turns it into the user-info request.
     */
    private static final int LOGIN_FINISH = 0x201;
    private static final int USERINFO_FINISH = 0x202;
    /**
     * Request code for SignUpActivity; a RESULT_OK reply under this code reloads the saved
     * credentials in onActivityResult.
     */
    public static final int REQUEST_REGISTER = 0x0B;
    /**
     * Set only by actionExperienceStart. After a successful login while AppGlobal.isExperience was
     * true, a new instance of this activity's class is opened and the field is cleared.
     */
    private static Activity lastExpericenceActivity = null;

    /**
     * Created by showMyDialog on each login attempt and dismissed on each login outcome; it stays
     * null until the first attempt.
     */
    public ProgressHUD mProgressHUD;
    private Context context;
    private SharedPreferences spUser;
    /**
     * True shows the personal panel and sends type 1; false shows the company panel and sends type
     * 0.
     */
    private boolean mIsPersonLogin = true;
    public static boolean login = false;
    SharedPreferences.Editor ed;
    /**
     * Blocks a second login while one is running. loginMian clears it, and it is set again on
     * failed validation, on a non-1 reply, on an error, or 2000 ms after a successful reply.
     */
    private boolean canlogin = true;
    /**
     * Holds "MyJpushBroadcastReceive" when the screen was opened or re-entered from a push, which
     * makes the SUCCESS case forward jPushBean to MainV3Activity.
     */
    String from = "";
    private int REQUEST_CODE = 5448;
    @BindView(R.id.iv_custom_back_new)
    ImageView ivCustomBackNew;
    @BindView(R.id.tv_custom_title_bar_new)
    TextView tvCustomTitleBarNew;
    @BindView(R.id.tv_custom_cancle_new)
    TextView tvCustomCancleNew;

    @BindView(R.id.tv_custom_right2_new)
    TextView tvCustomRight2New;
    @BindView(R.id.tv_custom_right1_new)
    TextView tvCustomRight1New;
    @BindView(R.id.tv_bt_login_user_new)
    TextView tvBtLoginUserNew;
    @BindView(R.id.tv_bt_login_company_new)
    TextView tvBtLoginCompanyNew;
    @BindView(R.id.iv_is_person_company)
    ImageView ivIsPersonCompany;
    @BindView(R.id.iv_is_person_company_c)
    ImageView ivIsPersonCompanyC;
    @BindView(R.id.ll_qq_login)
    LinearLayout llQqLogin;
    @BindView(R.id.ll_wx_login)
    LinearLayout llWxLogin;
    @BindView(R.id.ll_user_login_new)
    LinearLayout llUserLoginNew;
    @BindView(R.id.ll_company_login_new)
    LinearLayout llCompanyLoginNew;
    @BindView(R.id.tv_bt_user_regist)
    TextView tvBtUserRegist;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    JPushBean jPushBean;
    @BindView(R.id.vp_banner)
    RollPagerView vpBanner;
    private BannerAdapter mAdaterBanner;
    private List<ADBanner> adBannerList = new ArrayList<>();
    private List<String> textList = new ArrayList<>();

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case InfoNet.SUCCESS:
                    if (AppGlobal.userInfo != null) {
                        // The department and user refresh needs userInfo for the customer key, so
                        // it is skipped when none is set; its result is not used here.
                        DepartAndUserRepository.getDepartAndUserFormNetObservable(AppGlobal.userInfo.getCustomerKeyID()).subscribe();
                    }


                    cancelProgressDialog();
                    // Polling interval read from preferences, falling back to 3000 when the key
                    // was never written.
                    AppGlobal.RefreshInterval = getSharedPreferences("shijianjiange", MODE_PRIVATE).getInt("jiange", 3000);
                    JpushHelp.initJpush(LoginNewActivity.this);
                    // The push path is checked first, so isExperience is cleared there without
                    // returning to any experience caller.
                    if ("MyJpushBroadcastReceive".equals(from)) {

                        AppGlobal.isExperience = false;
                        LogUtils.i(TAG, "极光推送启动界面");
                        Intent intent1 = new Intent(LoginNewActivity.this, MainV3Activity.class);
                        intent1.putExtra("from", "MyJpushBroadcastReceive");
                        intent1.putExtra("JPushBean", jPushBean);
                        LogUtils.i(TAG, jPushBean.toString());
                        startActivity(intent1);

                    } else {

                        LogUtils.i(TAG, "Constant.isExperience " + AppGlobal.isExperience);
                        // The old value must be read before it is cleared, because the check below
                        // depends on it. For example, true plus a stored caller reopens that
                        // caller's class, while false goes to MainV3Activity.
                        boolean wasExperience = AppGlobal.isExperience;
                        AppGlobal.isExperience = false;
                        if (lastExpericenceActivity != null && wasExperience) {
                            Intent intent1 = new Intent(LoginNewActivity.this, lastExpericenceActivity.getClass());
                            startActivity(intent1);
                            // Cleared so a later login does not return to the same experience
                            // screen.
                            lastExpericenceActivity = null;
                        } else {
                            Intent intent1 = new Intent(LoginNewActivity.this, MainV3Activity.class);
                            startActivity(intent1);
                        }

                        // Posted only on the non-push path.
                        EventBus.getDefault().post(new LoginEvent(true));
                    }


                    break;

                case InfoNet.FAILED:
                    cancelProgressDialog();


                    break;

                case 1004:
                    // Shows the log_error toast without touching the dialog or canlogin.
                    Toast.makeText(LoginNewActivity.this, R.string.log_error, Toast.LENGTH_SHORT).show();
                    break;
                case LOGIN_FINISH:
                    // Passes this same handler on, so any InfoNet.SUCCESS or InfoNet.FAILED
                    // message from the user-info request arrives in this switch.
                    getUserInfo(handler);

                    // 获取巡检记录一级项目
                    if (VersionController.isZings) {
                        // Runs only when the VersionController.isZings flag is set, and starts
                        // alongside the user-info request rather than after it.
                        MaintenanceNet.postFindinspectionItemContentToDB(getBaseContext());
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the keyboard closed when the screen opens, including when saved credentials
        // already fill the fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        boolean isShowAd = getIntent().getBooleanExtra(KEY_SHOW_AD, false);
        // The ad screen starts only when the caller asked for it and the build flag allows it;
        // this activity still finishes its own setup below.
        if (isShowAd && VersionController.hasStartAd) {
            AdActivity.actionStart(this);
        }
        setContentView(R.layout.activity_login_new);
        // Binding must come before controlViewVisible and initView, which both use the bound
        // views.
        ButterKnife.bind(this);
        ActivityController.getInstance().addActivity(this);

        context = this;
        controlViewVisible();


        initBannerAdapter();
        initView();

        // Push extras read here use the key "JPUSHBEAN"; onNewIntent instead builds the bean from
        // separate type and userid extras.
        if ("MyJpushBroadcastReceive".equals(getIntent().getStringExtra("from"))) {
            from = "MyJpushBroadcastReceive";
            jPushBean = (JPushBean) getIntent().getSerializableExtra("JPUSHBEAN");
        }


    }

    private void controlViewVisible() {

        if (VersionController.hasSignUp) {
            tvBtCompanyRegist.setVisibility(View.VISIBLE);
            tvBtUserRegist.setVisibility(View.VISIBLE);

        } else {
            tvBtCompanyRegist.setVisibility(View.VISIBLE);
            tvBtUserRegist.setVisibility(View.VISIBLE);
        }

        // The banner request is skipped when VersionController.isZongShen is set, leaving the
        // banner and logo areas as the layout defines them.
        if (!VersionController.isZongShen) {//广告信息请求

            initBannerAdData();

        }


    }

    private void showLoginType() {

        // Exactly one of the two credential panels is shown, chosen by mIsPersonLogin, so callers
        // set that flag before calling.
        if (mIsPersonLogin) {//个人登录

            llUserLoginNew.setVisibility(View.VISIBLE);
            llCompanyLoginNew.setVisibility(View.GONE);

        } else {//企业登录

            llUserLoginNew.setVisibility(View.GONE);
            llCompanyLoginNew.setVisibility(View.VISIBLE);

        }


    }

    private void initBannerAdapter() {

        // adBannerList and textList are passed in here and filled later by initBannerAdData, which
        // only adds to them in place.
        mAdaterBanner = new BannerAdapter(vpBanner, adBannerList);
        vpBanner.setAdapter(mAdaterBanner);
        vpBanner.setHintView(new BannerHintView(LoginNewActivity.this, Color.YELLOW, Color.WHITE, textList));
        vpBanner.setOnItemClickListener(i -> {
            // Position i indexes adBannerList, so a click maps to the banner in the order it was
            // added.
            String webUrl = adBannerList.get(i).getUrl();
            // 接口累计点击次数
            postAdClickTimes(adBannerList.get(i).getBannerADId());
            // 网址 打开网页
            if (!webUrl.contains("http")) {
                webUrl = "http://" + webUrl;
            }
            start2AdWebView(webUrl);
        });
    }


    private void initBannerAdData() {

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String url = InterfaceDate.getGetLastAppBannerAd();
            String resultStr = "";
            try {
                resultStr = OkHttpClientManager.postAsString(url);
            } catch (IOException e) {
                e.printStackTrace();
            }
            subscriber.onNext(resultStr);

        }).map(s -> GsonUtils.parseListGsonData(s, ADBanner.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {

                    // The banner area is shown only for Code 1 with a non-empty list. An empty
                    // list shows the logo instead, and any other reply leaves both areas as they
                    // were.
                    if (result.Code == 1 && result.Data != null) {
                        if (result.Data.size() == 0) {
                            llBanner.setVisibility(View.GONE);
                            llLogo.setVisibility(View.VISIBLE);
                        } else {
                            llBanner.setVisibility(View.VISIBLE);
                            llLogo.setVisibility(View.GONE);
                        }
                        for (int i = 0; i < result.Data.size(); i++) {
                            ADBanner bean = result.Data.get(i);
                            // Entries that ADBanner equality reports as already present are
                            // skipped, so a repeated fetch does not list them twice.
                            if (!adBannerList.contains(bean)) {
                                adBannerList.add(bean);
                            }
                        }
                        mAdaterBanner.notifyDataSetChanged();

                        // Titles for the hint view are appended in reply order, and null titles
                        // are skipped.
                        for (int i = 0; i < result.Data.size(); i++) {
                            String title = result.Data.get(i).getTitle();
                            if (title != null) {
                                textList.add(title);
                            }
                        }

                    }

                }, Throwable::printStackTrace);
    }

    private void start2AdWebView(String webUrl) {
        Uri uri = Uri.parse(webUrl);
        // 创建Intent
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK opens the viewer for the URL in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void postAdClickTimes(int bannerADId) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {

                try {
                    // Posts the banner id with the user's ID as text, or an empty UserId when no
                    // user info is loaded.
                    String resultStr = OkHttpClientManager.postAsString(
                            InterfaceDate.getAddAppBannerAdClick(),
                            new Param("BannerADId", bannerADId),
                            new Param("UserId", AppGlobal.userInfo != null ? AppGlobal.userInfo.getID() + "" : "")
                    );
                    subscriber.onNext(resultStr);
                } catch (IOException e) {
                    // On an IOException nothing is emitted, so the log below runs only after a
                    // successful post.
                    e.printStackTrace();
                }
            }

        }).compose(RxUtils.applySchedulers()).subscribe(s -> {
            LogUtils.i(TAG, "s-->" + s);

        }, Throwable::printStackTrace);

    }

    private void initView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) checkPermission();
        // The masked password style is set before any saved password is filled in below.
        etLoginUserPassward.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);//先设置样式
        etLoginCompanyUserPassward.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);//先设置样式

        spUser = getSharedPreferences("user", Context.MODE_PRIVATE);
        String name = spUser.getString("name", null);
        // No saved name means no saved login, so the panel stays in the default personal mode.
        if (name == null) {
            showLoginType();

        } else {
            String pwd = spUser.getString("pwd", null);
            String xuhao = spUser.getString("xuhao", null);
            // A missing flag defaults to personal login. The company panel also gets "xuhao" in
            // its company field, while the personal panel gets only name and password.
            boolean isPersonLogin = spUser.getBoolean("isPersonLogin", true);
            mIsPersonLogin = isPersonLogin;
            showLoginType();
            if (isPersonLogin) {

                etLoginUserName.setText(name);
                etLoginUserPassward.setText(pwd);

            } else {

                etLoginCompanyName.setText(xuhao);
                etLoginCompanyUserName.setText(name);
                etLoginCompanyUserPassward.setText(pwd);

            }

        }


        //加載语言
        SharedPreferences sp = getSharedPreferences("language", MODE_PRIVATE);
        String Language = sp.getString("language", "ch");
        if ("en".equals(Language)) {
        }


    }

    /**
     * 登陆操作
     */
    public void loginMian() {

        // Runs only when no attempt is in progress, so a second tap during a request does nothing.
        if (canlogin == true) {
            // Each exit path below dismisses this dialog again.
            showMyDialog(false);
            canlogin = false;

            String customerId = "";
            String etUserName = "";
            String etUserPassward = "";

            if (mIsPersonLogin) {//个人登录

                etUserName = etLoginUserName.getText().toString().trim();
                etUserPassward = etLoginUserPassward.getText().toString().trim();

            } else {//企业登录

                customerId = etLoginCompanyName.getText().toString().trim();
                etUserName = etLoginCompanyUserName.getText().toString().trim();
                etUserPassward = etLoginCompanyUserPassward.getText().toString().trim();
                String etCompanyCodeNum = etLoginCompanyCode.getText().toString().trim();

            }


            // Language code sent to the server: "en" gives "1", "vi" gives "2", and anything else,
            // including the default "ch", gives "0".
            SharedPreferences sp = getSharedPreferences("language", MODE_PRIVATE); //sharedPre读写方式
            String Language = sp.getString("language", "ch");//默认是中文

            String Languagetype;
            if ("en".equals(Language)) {
                Languagetype = "1";//英语要是1中文默认是0
            } else if ("vi".equals(Language)) {
                Languagetype = "2";
            } else {
                Languagetype = "0";
            }


            // The globals are filled before validation, so they hold the typed values even if the
            // check below rejects them.
            AppGlobal.IS_PERSONLOGIN = mIsPersonLogin;//保存当前登录方式
            AppGlobal.USERID = etUserName;
            AppGlobal.CUSTOMERID = "";
            AppGlobal.PASSWORD = etUserPassward;

            // Credentials are saved before validation as well, so input that is rejected is still
            // restored the next time initView runs.
            SharedPreferences.Editor editor = spUser.edit();
            editor.putString("xuhao", customerId);
            editor.putString("name", etUserName);
            editor.putString("pwd", etUserPassward);

            editor.apply();

            // 个人登录没有客户名，只有企业登录才校验
            if ((mIsPersonLogin || customerId.matches("^[a-zA-Z0-9]{1,50}$")) && etUserName.matches("^[a-zA-Z0-9]{1,50}$") &&
                    etUserPassward != "" && etUserPassward.matches("^[a-zA-Z0-9]{1,50}$")) {//最后检查是否规则


                // To reach this point, each checked field must be 1 to 50 ASCII letters or digits,
                // and the company field is checked only for company login. For example, user
                // "tom_1" fails on the underscore and goes to the toast branch.
                if (mIsPersonLogin) {//个人登录

                    postLogin(customerId, etUserName, etUserPassward, Languagetype, 1);

                } else {//企业登录

                    postLogin(customerId, etUserName, etUserPassward, Languagetype, 0);

                }

            } else {
                // Rejected input closes the dialog and enables login again at once.
                mProgressHUD.dismiss();
                Toast.makeText(this, R.string.Customer_userID, Toast.LENGTH_SHORT).show();
                canlogin = true;


            }
        }


    }


    /**
     * Builds the signed login request. The last argument becomes the type parameter, and on Code 1
     * the method records the session id and hands off to the handler.
     */
    private void postLogin(String etCompanyCode, String etUserName, String etUserPassward, String Languagetype, int i) {

        Map<String, String> params = new HashMap<>();
        params.put("customerid", etCompanyCode);
        params.put("userid", etUserName);
        params.put("password", etUserPassward);
        params.put("Language", Languagetype);
        params.put("type", i + "");
        // The signature covers customerid, userid, password and type in that order, but not
        // Language. For example, company "c9", user "tom", password "a1" and type 0 sign
        // "customeridc9useridtompassworda1type0".
        String sign = SignUtil.getSign("customerid" + etCompanyCode + "userid" + etUserName + "password" + etUserPassward + "type" + i);
        params.put("sign", sign);

        LoginObservable.getLoginInObserable(params)
                .subscribe(result -> {
                    mProgressHUD.dismiss();
                    if (result.Code == 1) {
                        JpushHelp.initJpush(LoginNewActivity.this);

                        // Starts the user-info stage through the handler; SESSIONID is set in the
                        // same callback.
                        handler.sendEmptyMessage(LOGIN_FINISH);
                        Constant.SESSIONID = result.Data.getSessionId();
                        // Login is enabled again only after 2000 ms, so taps during that window
                        // are ignored.
                        new Handler().postDelayed(() -> {

                            canlogin = true;

                        }, 2000);

                    } else {

                        // A non-1 reply enables login again without showing any message.
                        canlogin = true;

                    }


                }, throwable -> {
                    mProgressHUD.dismiss();
                    canlogin = true;

                    throwable.printStackTrace();
                });


    }


    /**
     * 隐藏progressBar
     */
    private void cancelProgressDialog() {
        // The dialog is null until showMyDialog first runs, so this check avoids dismissing one
        // that was never created.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
    }

    public void showMyDialog(boolean isCancelable) {
        // Replaces mProgressHUD with a new dialog on every call.
        mProgressHUD = ProgressHUD.show(context, getString(R.string.Landing_on), true, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A "My_fragment" request restarts the screen as a new instance, which reruns onCreate and
        // reloads the saved credentials.
        if ("My_fragment".equals(intent.getStringExtra("from"))) {
            finish();
            startActivity(new Intent(this, LoginNewActivity.class));
            LogUtils.i(TAG, "重启登录界面");
        }
        if ("MyJpushBroadcastReceive".equals(intent.getStringExtra("from"))) {
            LogUtils.i(TAG, "极光推送过来");
            // Missing extras default to 0 in the new JPushBean.
            int type = intent.getIntExtra("type", 0);
            int userid = intent.getIntExtra("userid", 0);
            jPushBean = new JPushBean(type, userid);
            from = "MyJpushBroadcastReceive";
        }
    }


    public String getVersions() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            // Returns the installed versionName, or null if the package lookup throws.
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public void getUserInfo(final Handler handler) {
        InfoNet.getUserInfo(handler);
    }

    @TargetApi(Build.VERSION_CODES.M)
    void checkPermission() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the screen once it is hidden after a sign-in. isDestroyed exists only from API
        // 17, so older devices skip that check.
        if (isSignedIn() && !isFinishing()
            && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed())) {
            finish();
        }
    }

    private boolean isSignedIn() {
        // Signed in means a session id, a user object and a non-zero user ID are all present.
        return Constant.SESSIONID != null && AppGlobal.userInfo != null && AppGlobal.userInfo.getID() != 0;
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the controller that onCreate added this activity to.
        ActivityController.getInstance().removeActivity(this);
        super.onDestroy();
    }


    private void intentFinish() {
        if (lastExpericenceActivity != null && AppGlobal.isExperience) {//从体验者界面过来
            finish();
        } else {//正式登录
            ActivityController.getInstance().removeAll();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from registration reruns initView, which rereads the "user" preferences
        // into the fields; other results keep the current input.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REGISTER:
                    initView();
                    break;
            }
        }
    }

    public static void actionExperienceStart(Activity activity) {
        // Stored statically so that, after a successful login, the screen can reopen this caller's
        // class.
        lastExpericenceActivity = activity;
        Intent intent = new Intent(activity, LoginNewActivity.class);
        activity.startActivity(intent);
    }


    @BindView(R.id.et_login_user_name)
    EditText etLoginUserName;
    @BindView(R.id.et_login_user_passward)
    EditText etLoginUserPassward;

    @BindView(R.id.tv_bt_forget_passward_user)
    TextView tvBtForgetPasswardUser;

    @BindView(R.id.tv_bt_forget_passward_company)
    TextView tvBtForgetPasswardCompany;


    @BindView(R.id.et_login_company_name)
    EditText etLoginCompanyName;
    @BindView(R.id.et_login_company_user_name)
    EditText etLoginCompanyUserName;


    @BindView(R.id.et_login_company_user_passward)
    EditText etLoginCompanyUserPassward;
    @BindView(R.id.et_login_company_code)
    EditText etLoginCompanyCode;
    @BindView(R.id.iv_login_company_send_code)
    ImageView ivLoginCompanySendCode;
    @BindView(R.id.tv_bt_company_regist)
    TextView tvBtCompanyRegist;
    @BindView(R.id.iv_passwaed_hint_company)
    ImageView ivPasswaedHintCompany;
    @BindView(R.id.iv_passwaed_hint_user)
    ImageView ivPasswaedHintUser;


    @OnClick({R.id.iv_custom_back_new, R.id.iv_is_person_company, R.id.iv_passwaed_hint_user, R.id.tv_bt_login_user_new, R.id
            .tv_bt_user_regist, R.id.tv_bt_forget_passward_user, R.id.ll_wx_login, R.id.ll_qq_login, R.id.iv_is_person_company_c, R.id
            .iv_login_company_send_code, R.id.iv_passwaed_hint_company, R.id.tv_bt_login_company_new, R.id.tv_bt_company_regist
            , R.id.tv_bt_forget_passward_company

    })
    public void onViewClicked(View view) {
        // Both login buttons go through loginMian, which reads whichever panel mIsPersonLogin
        // selects. Both register buttons open SignUpActivity and expect a REQUEST_REGISTER result.
        switch (view.getId()) {
            case R.id.iv_custom_back_new:
                finish();
                break;
            case R.id.iv_passwaed_hint_user:
                isShowPassward(ivPasswaedHintUser);
                break;
            case R.id.tv_bt_login_user_new:
                loginMian();
                break;
            case R.id.tv_bt_login_company_new:
                loginMian();
                break;
            case R.id.tv_bt_company_regist://公司注册
                Intent intent1 = new Intent(this, SignUpActivity.class);
                startActivityForResult(intent1, REQUEST_REGISTER);

                break;
            case R.id.tv_bt_user_regist://用户注册
                Intent intent = new Intent(this, SignUpActivity.class);
                startActivityForResult(intent, REQUEST_REGISTER);

                break;

        }
    }

    private void isShowPassward(ImageView ivPasswaedHintUser) {


        // The icon's selected state tracks visibility: unselected shows the password as plain
        // text, and selected masks it again. The panel that changes follows mIsPersonLogin, not
        // which icon was tapped.
        if (ivPasswaedHintUser.isSelected() == false) {
            if (mIsPersonLogin) {
                etLoginUserPassward.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // Places the cursor at the end of the trimmed text; for example, "ab12" puts it at
                // 4 and an empty field puts it at 0.
                etLoginUserPassward.setSelection(!TextUtils.isEmpty(etLoginUserPassward.getText().toString().trim()) ? etLoginUserPassward.getText().toString().trim().length() : 0);
            } else {
                etLoginCompanyUserPassward.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etLoginCompanyUserPassward.setSelection(!TextUtils.isEmpty(etLoginCompanyUserPassward.getText().toString().trim()) ? etLoginCompanyUserPassward
                        .getText().toString().trim().length() : 0);
            }

            ivPasswaedHintUser.setSelected(true);
        } else {
            if (mIsPersonLogin) {
                etLoginUserPassward.setTransformationMethod(PasswordTransformationMethod.getInstance());
                // Masking again uses the same cursor rule, with the branches of the conditional
                // swapped.
                etLoginUserPassward.setSelection(TextUtils.isEmpty(etLoginUserPassward.getText().toString().trim()) ? 0 : etLoginUserPassward.getText().toString().trim()
                        .length());
            } else {
                etLoginCompanyUserPassward.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etLoginCompanyUserPassward.setSelection(TextUtils.isEmpty(etLoginCompanyUserPassward.getText().toString().trim()) ? 0 : etLoginCompanyUserPassward
                        .getText().toString().trim().length());
            }

            ivPasswaedHintUser.setSelected(false);
        }

    }

}
