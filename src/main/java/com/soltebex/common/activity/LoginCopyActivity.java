/*
 * Runs a login screen with a personal form and a team form, plus third-party sign-in through
 * UMShareAPI. After a successful login it opens MainV3Activity or the activity that called
 * actionExperienceStart. onCreate restores saved credentials from the "user" preferences and shows
 * either a banner carousel or a logo, depending on VersionController flags and fetched ad data. A
 * login attempt is validated in loginMian and sent by postLogin or authListener, which store the
 * session id and send LOGIN_FINISH to handler; handler requests user info and navigates once
 * InfoNet.SUCCESS arrives. The canlogin flag blocks repeat submissions across these asynchronous
 * steps, and mIsPersonLogin decides which form every step reads.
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
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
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
import com.jude.rollviewpager.RollPagerView;
import com.soltebex.ActivityController;
import com.soltebex.VersionController;
import com.soltebex.common.adapter.BannerA8Adapter;
import com.soltebex.common.adapter.BannerAdapter;
import com.soltebex.common.bean.ADBanner;
import com.soltebex.common.bean.AdConfigBean;
import com.soltebex.common.bean.AppToken;
import com.soltebex.common.bean.BannerListBean;
import com.soltebex.common.bean.JPushBean;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.event.LoginEvent;
import com.soltebex.common.help.JpushHelp;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.repository.DepartAndUserRepository;
import com.soltebex.common.repository.PersonalAdRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneInfoUtils;
import com.soltebex.common.utils.SignUtil;
import com.soltebex.common.view.BannerHintView;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.net.MaintenanceNet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zaaach.citypicker.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;

public class LoginCopyActivity extends AppCompatActivity {

    @BindView(R.id.tv_bt_login_user_new)
    TextView tvBtLoginUserNew;
    @BindView(R.id.tv_bt_forget_passward_user)
    TextView tvBtForgetPasswardUser;
    @BindView(R.id.tv_bt_user_regist)
    TextView tvBtUserRegist;
    @BindView(R.id.et_login_company_name)
    EditText etLoginCompanyName;
    @BindView(R.id.et_login_company_user_name)
    EditText etLoginCompanyUserName;
    @BindView(R.id.et_login_company_user_passward)
    EditText etLoginCompanyUserPassward;
    @BindView(R.id.et_login_user_name)
    EditText etLoginUserName;
    @BindView(R.id.et_login_user_passward)
    EditText etLoginUserPassward;
    @BindView(R.id.et_login_company_code)
    EditText etLoginCompanyCode;
    @BindView(R.id.tv_bt_login_company_new)
    TextView tvBtLoginCompanyNew;
    @BindView(R.id.tv_bt_forget_passward_company)
    TextView tvBtForgetPasswardCompany;
    @BindView(R.id.tv_bt_company_regist)
    TextView tvBtCompanyRegist;
    private Context context;
    /**
     * Each showMyDialog call assigns a fresh HUD here. The invalid-input paths in loginMian call
     * dismiss directly, which works because showMyDialog ran just before them.
     */
    public ProgressHUD mProgressHUD;
    /**
     * Opened in initView. It holds the keys name, pwd, xuhao, isPersonLogin, isReceiveAd and
     * customerId, which are read and written throughout this class.
     */
    private SharedPreferences spUser;
    private static final String TAG = "LoginActivity";
    /**
     * True selects the personal form. It is restored from preferences in initView and toggled by
     * showPersonLOgin; loginMian, isShowPassward and the ad logic all branch on it.
     */
    private boolean mIsPersonLogin = true;
    /**
     * Set to false while a login is in progress. It goes back to true on a validation failure, a
     * non-1 Code, an error, an auth cancel, or 2 seconds after a successful response.
     */
    private boolean canlogin = true;
    SharedPreferences.Editor ed;
    /**
     * Set in onCreate and onNewIntent. In the InfoNet.SUCCESS case, handler compares it to choose
     * the push route, which forwards jPushBean.
     */
    String from = "";   //判断是否是推送过来的广播进入主界面
    @BindView(R.id.iv_login_company_send_code)
    ImageView ivLoginCompanySendCode;
    @BindView(R.id.iv_login_logo)
    ImageView ivLoginLogo;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.vp_banner)
    RollPagerView vpBanner;
    @BindView(R.id.ll_user_login_new)
    LinearLayout llUserLoginNew;
    @BindView(R.id.ll_company_login_new)
    LinearLayout llCompanyLoginNew;
    @BindView(R.id.tv_custom_cancle_new)
    TextView tvCustomCancleNew;
    @BindView(R.id.tv_custom_right1_new)
    TextView tvCustomRight1New;
    @BindView(R.id.tv_custom_right2_new)
    TextView tvCustomRight2New;
    @BindView(R.id.tv_custom_title_bar_new)
    TextView tvCustomTitleBarNew;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.iv_custom_back_new)
    ImageView ivCustomBackNew;
    private BannerAdapter mAdaterBanner;
    private BannerA8Adapter bannerA8Adapter;
    /**
     * Sent to handler after a successful login response. Handler reacts by requesting user info.
     */
    private static final int LOGIN_FINISH = 0x201;
    private static final int USERINFO_FINISH = 0x202;
    private PhoneInfoUtils phoneInfoUtils;
    private int REQUEST_CODE = 0x1548;
    /**
     * Filled in loginMian from phoneInfoUtils and sent as IPAddress by postLogin. It stays empty
     * if phoneInfoUtils is null.
     */
    private String psdnIp = "";
    /**
     * initPlatforms keeps this order, so getWxLogin relies on index 0 being WEIXIN and getQqLogin
     * relies on index 1 being QQ.
     */
    private SHARE_MEDIA[] list = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ};
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    @BindView(R.id.iv_is_person_company)
    RelativeLayout ivIsPersonCompany;
    @BindView(R.id.iv_is_person_company_c)
    RelativeLayout ivIsPersonCompanyC;
    @BindView(R.id.iv_passwaed_hint_user)
    ImageView ivPasswaedHintUser;
    @BindView(R.id.iv_passwaed_hint_company)
    ImageView ivPasswaedHintCompany;
    @BindView(R.id.ll_wx_login)
    LinearLayout llWxLogin;
    @BindView(R.id.ll_qq_login)
    LinearLayout llQqLogin;

    /**
     * Request code for RegistNewActivity. When it returns RESULT_OK, onActivityResult calls
     * initView again to reload the saved credentials.
     */
    public static final int REQUEST_REGISTER = 0xb;
    /**
     * Receives the locally stored ad config for a team login in the public version. A Code other
     * than 1 hides the banner and shows a toast. A null config or an empty customerNo shows the
     * logo. Otherwise the platform title and logo are applied, and the banner is shown only if
     * isReceiveAd is true and the list is non-empty.
     */
    private Observer<Result<AdConfigBean>> personalAdObserver = new Observer<Result<AdConfigBean>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On any failure the screen falls back to the logo view.
            e.printStackTrace();
            showAdIs(false);
        }

        @Override
        public void onNext(Result<AdConfigBean> listResult) {
            if (listResult.Code == 1) {
                AdConfigBean adConfigBean = listResult.Data;
                if (adConfigBean != null) {
                    String customerNo = adConfigBean.getCustomerNo();
                    List<BannerListBean> bannerList = adConfigBean.getBannerList();
                    if (TextUtils.isEmpty(customerNo)) {
                        showAdIs(false);
                    } else {
                        // isReceiveAd defaults to false in initView, so the banner stays hidden
                        // unless that preference was stored as true.
                        if (isReceiveAd) {
                            // The list is cleared before refilling, so a repeated emission
                            // replaces the pages instead of appending to them. The adapter is
                            // notified even when the list ends up empty, so stale pages go away.
                            adBannerA8List.clear();
                            if (bannerList != null && bannerList.size() > 0) {
                                showAdIs(true);
                                adBannerA8List.addAll(bannerList);
                            } else {
                                showAdIs(false);
                            }
                            if (bannerA8Adapter != null) {
                                bannerA8Adapter.notifyDataSetChanged();
                            }
                        } else {
                            showAdIs(false);
                        }
                        // The title and logo are applied whenever customerNo is present, whether
                        // or not the banner is shown.
                        tvLoginTitle.setText(adConfigBean.getPlatformName());
                        ImageViewUtils.setImage(adConfigBean.getPlatformLogo(), ivLoginLogo, R.mipmap.logo_white);
                    }
                } else {
                    showAdIs(false);
                }

            } else {
                showAdIs(false);
                Toast.makeText(LoginCopyActivity.this, "获取本地广告轮播失败！", Toast.LENGTH_SHORT).show();
            }

        }

    };
    /**
     * adBannerList feeds BannerAdapter and adBannerA8List feeds BannerA8Adapter. Both are changed
     * in place and followed by notifyDataSetChanged, so the lists passed to the adapters are never
     * reassigned.
     */
    private List<ADBanner> adBannerList = new ArrayList<>();
    private List<BannerListBean> adBannerA8List = new ArrayList<>();
    /**
     * Passed to BannerHintView in initBannerAdapter and later appended with banner titles by
     * initBannerAdData.
     */
    private List<String> textList = new ArrayList<>();
    private boolean isHaveAd;
    private boolean isReceiveAd;
    public static boolean login = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the keyboard stays closed on entry, even when the restored
        // fields hold text.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        // KEY_SHOW_AD defaults to false. AdActivity starts only when the caller asked for it and
        // VersionController.hasStartAd is set, and it starts before this screen has set its own
        // content.
        boolean showAd = getIntent().getBooleanExtra(KEY_SHOW_AD, false);
        if (showAd) {
            if (VersionController.hasStartAd) {
                AdActivity.actionStart(this);
            }
        }
        setContentView(R.layout.activity_login_new);
        // Binding comes first because every later step touches bound views. initView runs before
        // controlViewVisible because controlViewVisible reads the spUser and mIsPersonLogin that
        // initView sets.
        ButterKnife.bind(this);
        ActivityController.getInstance().addActivity(this);
        context = this;
        initView();
        controlViewVisible();
        initBannerAdapter();
        // A push entry keeps the sender tag and the serialized JPushBean, so the InfoNet.SUCCESS
        // case can hand them on to MainV3Activity.
        if ("MyJpushBroadcastReceive".equals(getIntent().getStringExtra("from"))) {
            from = "MyJpushBroadcastReceive";
            jPushBean = (JPushBean) getIntent().getSerializableExtra("JPUSHBEAN");
        }
        // loginMian tolerates a null phoneInfoUtils, but getWxLogin and getQqLogin index into
        // platforms, so initPlatforms must have run first.
        initPhone();
        initPlatforms();

    }

    /**
     * Creates the helper only once; later calls keep the existing instance.
     */
    private void initPhone() {
        if (phoneInfoUtils == null) {
            phoneInfoUtils = new PhoneInfoUtils();
        }

    }

    /**
     * 控制不同版本显示哪种布局
     */
    private void controlViewVisible() {

        if (VersionController.hasSignUp) {
            tvBtCompanyRegist.setVisibility(View.VISIBLE);
            tvBtUserRegist.setVisibility(View.VISIBLE);

        } else {
            tvBtCompanyRegist.setVisibility(View.VISIBLE);
            tvBtUserRegist.setVisibility(View.VISIBLE);
        }
        // Chooses the banner source. isZongShen loads nothing. isA8Public loads the locally stored
        // config, and only for a team login. Every other build fetches the latest banners from the
        // network.
        if (VersionController.isZongShen) {

        } else if (VersionController.isA8Public) {
            if (spUser != null) {
                if (!mIsPersonLogin) {
                    int customerId = spUser.getInt("customerId", -1);
                    String xuhao = spUser.getString("xuhao", "");
                    // The saved xuhao selects the stored config. The result goes to
                    // personalAdObserver, which also decides between the banner and the logo.
                    PersonalAdRepository.getPersonalAsFormLocalObservable(xuhao).subscribe(personalAdObserver);
                }
            }

        } else {
            initBannerAdData();
        }
    }

    /**
     * 切换个人/团队登录布局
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

    /**
     * 轮播广告初始化
     */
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
        // The hint view receives textList, which initBannerAdData fills later with titles.
        vpBanner.setHintView(new BannerHintView(this, Color.YELLOW, Color.WHITE, textList));
    }

    /**
     * 获取最新轮播广告
     */
    private void initBannerAdData() {
        // The POST runs when the subscription starts. An IOException is only printed, and the
        // empty resultStr still goes to onNext and on to GsonUtils.parseListGsonData.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String url = InterfaceDate.getGetLastAppBannerAd();
            String resultStr = "";
            try {
                resultStr = OkHttpClientManager.postAsString(url);
            } catch (IOException e) {
                e.printStackTrace();
            }
            LogUtils.d(TAG, "============resultStr=========" + resultStr);
            subscriber.onNext(resultStr);
        }).map(s -> GsonUtils.parseListGsonData(s, ADBanner.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                    // The banner is shown only when at least one item came back. Items already in
                    // adBannerList by equals are skipped, so a repeated fetch does not duplicate
                    // pages.
                    if (result.Code == 1 && result.Data != null) {
                        if (result.Data.size() == 0) {
                            showAdIs(false);
                        } else {
                            showAdIs(true);
                        }
                        for (int i = 0; i < result.Data.size(); i++) {
                            ADBanner bean = result.Data.get(i);
                            if (!adBannerList.contains(bean)) {
                                adBannerList.add(bean);
                            }
                        }
                        mAdaterBanner.notifyDataSetChanged();
                        // Titles are appended for every returned item with a non-null title.
                        // Unlike the banner list, no contains check is done here.
                        for (int i = 0; i < result.Data.size(); i++) {
                            String title = result.Data.get(i).getTitle();
                            if (title != null) {
                                textList.add(title);
                            }
                        }
                    }
                }, Throwable::printStackTrace);


    }

    /**
     * Keeps the banner and the logo mutually exclusive, so exactly one of the two containers is
     * visible.
     */
    private void showAdIs(boolean isShow) {
        if (isShow) {
            llBanner.setVisibility(View.VISIBLE);
            llLogo.setVisibility(View.GONE);
        } else {
            llBanner.setVisibility(View.GONE);
            llLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW. FLAG_ACTIVITY_NEW_TASK starts it in its
     * own task.
     */
    private void start2AdWebView(String webUrl) {
        Uri uri = Uri.parse(webUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * @param bannerADId 轮播广告id
     */
    private void postAdClickTimes(int bannerADId) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            try {
                String resultStr = OkHttpClientManager.postAsString(
                        InterfaceDate.getAddAppBannerAdClick(),
                        new Param("BannerADId", bannerADId),
                        new Param("UserId", AppGlobal.userInfo != null ? AppGlobal.userInfo.getID() + "" : ""));
                subscriber.onNext(resultStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).compose(RxUtils.applySchedulers())
                .subscribe(s -> {
                    LogUtils.i(TAG, "s-->" + s);
                }, Throwable::printStackTrace);
    }

    private void initView() {

        // Called only on API 23 and above, matching the @TargetApi on checkPermission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission();
        }
        // The text class combined with the password variation masks input at first; isShowPassward
        // later swaps the transformation method to reveal or hide it.
        etLoginUserPassward.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        etLoginCompanyUserPassward.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        spUser = getSharedPreferences("user", MODE_PRIVATE);
        String name = spUser.getString("name", null);
        // A null name means no credentials were saved, so the form for the current mIsPersonLogin
        // is shown. That is true on first creation, and the current value is kept when initView
        // reruns from onActivityResult.
        if (name == null) {
            showLoginType();
        } else {
            String pwd = spUser.getString("pwd", null);
            String xuhao = spUser.getString("xuhao", null);
            boolean isPersonLogin = spUser.getBoolean("isPersonLogin", true);

            // The saved mode is restored before showLoginType, so the matching form is visible,
            // and only that form's fields are filled.
            mIsPersonLogin = isPersonLogin;
            showLoginType();
            if (isPersonLogin) {
                etLoginUserName.setText(name);
                etLoginUserPassward.setText(pwd);
            } else {
                //用户单位id
                etLoginCompanyName.setText(xuhao);
                etLoginCompanyUserName.setText(name);
                etLoginCompanyUserPassward.setText(pwd);
            }
        }

        String language = this.getSharedPreferences("language", MODE_PRIVATE).getString("language", "ch");
        //是否接受广告
        isReceiveAd = spUser.getBoolean("isReceiveAd", false);
        if ("en".equals(language)) {
        }
    }

    /**
     * Does nothing while canlogin is false. Otherwise it shows progress and sets canlogin to false
     * before validating, and every path then either calls postLogin or resets canlogin at once.
     * The language preference maps "en" to "1", "vi" to "2" and anything else, including the
     * default "ch", to "0".
     */
    public void loginMian() {
        if (canlogin) {
            String Languagetype;
            if (phoneInfoUtils != null) {
                psdnIp = phoneInfoUtils.getPsdnIp(this);
                LogUtils.d(TAG, "==========psdnIp====IP地址===" + psdnIp);
            }
            showMyDialog(false);
            canlogin = false;
            final String customerID, userID, passWord, companyCode;
            if (mIsPersonLogin) {
                customerID = "";
                userID = etLoginUserName.getText().toString().trim();
                passWord = etLoginUserPassward.getText().toString().trim();
                companyCode = "";
            } else {
                customerID = etLoginCompanyName.getText().toString().trim();
                userID = etLoginCompanyUserName.getText().toString().trim();
                passWord = etLoginCompanyUserPassward.getText().toString().trim();
                companyCode = etLoginCompanyCode.getText().toString().trim();
            }

            String language = this.getSharedPreferences("language", MODE_PRIVATE).getString("language", "ch");
            if ("en".equals(language)) {
                Languagetype = "1";
            } else if ("vi".equals(language)) {
                Languagetype = "2";
            } else {
                Languagetype = "0";
            }

            //设置全局变量的属性
            AppGlobal.IS_PERSONLOGIN = mIsPersonLogin;
            AppGlobal.USERID = userID;
            AppGlobal.CUSTOMERID = "";
            AppGlobal.PASSWORD = passWord;
            //将账号密码记住
            SharedPreferences.Editor editor = spUser.edit();
            editor.putString("xuhao", customerID);
            editor.putString("name", userID);
            editor.putString("pwd", passWord);
            editor.putBoolean("isPersonLogin", mIsPersonLogin);
            editor.apply();
            LogUtils.d(TAG, "====mIsPersonLogin======" + mIsPersonLogin);
            if (mIsPersonLogin) {
                // userID and passWord must each be 1 to 50 ASCII letters or digits, checked after
                // trimming. For example "abc123" passes, while "abc_123" or an empty field fails.
                // Personal login is sent as type 1.
                if (userID.matches("^[a-zA-Z0-9]{1,50}$") && passWord != "" && passWord.matches("^[a-zA-Z0-9]{1,50}$")) {

                    postLogin(customerID, userID, passWord, Languagetype, 1);


                } else {
                    mProgressHUD.dismiss();
                    Toast.makeText(LoginCopyActivity.this, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
                    canlogin = true;
                }
            } else {
                // A team login also requires customerID to match the same pattern and is sent as
                // type 0.
                if (customerID.matches("^[a-zA-Z0-9]{1,50}$") && userID.matches("^[a-zA-Z0-9]{1,50}$") && passWord != "" && passWord.matches("^[a-zA-Z0-9]{1,50}$")) {

                    postLogin(customerID, userID, passWord, Languagetype, 0);
                } else {
                    mProgressHUD.dismiss();

                    Toast.makeText(LoginCopyActivity.this, R.string.Customer_userID, Toast.LENGTH_SHORT)
                            .show();

                    canlogin = true;
                }
            }
        }

    }

    /**
     * 登陆
     *
     * @param customerID
     * @param userID
     * @param passWord
     * @param Languagetype
     * @param type
     */
    private void postLogin(String customerID, String userID, String passWord, String Languagetype, int type) {
        // Only customerid, userid and password go into the signed string, in that order. For a
        // personal login with user "u1" and password "p1", the signed text is
        // "customeriduseridu1passwordp1". Language, type and IPAddress are sent unsigned.
        Map<String, String> map = new HashMap<>();
        map.put("customerid", customerID);
        map.put("userid", userID);
        map.put("password", passWord);
        map.put("Language", Languagetype);
        map.put("type", type + "");
        map.put("IPAddress", psdnIp);
        map.put("sign", SignUtil.getSign("customerid" + customerID + "userid" + userID + "password" + passWord));
        // On Code 1 this starts push, queues LOGIN_FINISH and stores the session id. canlogin
        // returns to true only 2 seconds later, so taps in that window are ignored. Any other Code
        // or an error re-enables login at once.
        LoginObservable.getLoginInObserable(map).subscribe(result -> {
            mProgressHUD.dismiss();

            if (result.Code == 1) {
                JpushHelp.initJpush(LoginCopyActivity.this);
                handler.sendEmptyMessage(LOGIN_FINISH);
                Constant.SESSIONID = result.Data.getSessionId();
                new Handler().postDelayed(() -> {
                    canlogin = true;
                }, 2000);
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
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that created the activity. getUserInfo passes this handler to InfoNet.getUserInfo, and the
     * InfoNet.SUCCESS and InfoNet.FAILED cases use that class's codes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case LOGIN_FINISH:
                    // In the isZings build, a successful login also triggers the inspection-item
                    // download into the database.
                    getUserInfo(handler);
                    if (VersionController.isZings) {
                        MaintenanceNet.postFindinspectionItemContentToDB(getBaseContext());
                    }
                    break;
                case InfoNet.SUCCESS:
                    //用户信息获取完成
                    if (AppGlobal.userInfo != null) {
                        // The department and user refresh is subscribed with no callbacks, so its
                        // results and errors are ignored here.
                        DepartAndUserRepository.getDepartAndUserFormNetObservable(AppGlobal.userInfo.getCustomerKeyID())
                                .subscribe();
                        if (VersionController.isA8Public) {
                            // A team login in the public build fetches the ad config by company
                            // number. The config is saved, with customerId stored in preferences,
                            // when it has at least one banner or a non-empty customerNo.
                            if (!mIsPersonLogin) {
                                //若是公共版就要获取广告configId
                                PersonalAdRepository.getPersonalAdNetObservable(AppGlobal.userInfo.getCompanyNo())
                                        .compose(RxUtils.applyIoSchedulers())
                                        .subscribe(result -> {
                                            LogUtils.i(TAG, "call: result" + String.valueOf(result));
                                            if (result.Code == 1) {
                                                AdConfigBean adNewBeans = result.Data;
                                                if (adNewBeans != null && adNewBeans.getBannerList()
                                                        != null && adNewBeans.getBannerList().size() > 0) {
                                                    int customerId = adNewBeans.getCustomerId();
                                                    SharedPreferences.Editor edit =
                                                            spUser.edit();
                                                    edit.putInt("customerId", customerId);
                                                    edit.apply();
                                                    //获取数据不为空，删除数据
                                                    PersonalAdRepository.deleteAndSaveToDb(adNewBeans);
                                                } else if (adNewBeans != null && !TextUtils
                                                        .isEmpty(adNewBeans.getCustomerNo())) {
                                                    //若公司ID不为空表示存在公司
                                                    int customerId = adNewBeans.getCustomerId();
                                                    SharedPreferences.Editor edit =
                                                            spUser.edit();
                                                    edit.putInt("customerId", customerId);
                                                    edit.apply();
                                                    PersonalAdRepository.deleteAndSaveToDb(adNewBeans);
                                                }
                                            }
                                        }, throwable -> {
                                            throwable.printStackTrace();
                                            LogUtils.i(TAG, "call: throwable======" + String
                                                    .valueOf(throwable));
                                        });
                            }

                        }

                    }
                    // Falls back to 3000 when the interval preference was never written.
                    cancelProgressDialog();
                    AppGlobal.RefreshInterval = getSharedPreferences("shijianjiange", MODE_PRIVATE).getInt
                            ("jiange",
                            3000);

                    //初始化极光推送
                    JpushHelp.initJpush(LoginCopyActivity.this);

                    // The push route forwards jPushBean to MainV3Activity and breaks out
                    // immediately, so the LoginEvent below is not posted on this route.
                    if ("MyJpushBroadcastReceive".equals(from)) {
                        AppGlobal.isExperience = false;
                        LogUtils.i(TAG, "极光推送启动界面");
                        Intent intent = new Intent(LoginCopyActivity.this, MainV3Activity
                                .class);
                        intent.putExtra("from", "MyJpushBroadcastReceive");
                        intent.putExtra("JPushBean", jPushBean);
                        LogUtils.i(TAG, jPushBean.toString());
                        startActivity(intent);
                        finish();
                        break;
                    } else {
                        Intent intent;
                        LogUtils.i(TAG, "Constant.isExperience " + AppGlobal.isExperience);
                        // isExperience is captured and then cleared. The screen returns to a new
                        // instance of the recorded experience activity's class only when one was
                        // recorded and the flag was true; otherwise it opens MainV3Activity. The
                        // recorded activity is released after use.
                        boolean wasExperience = AppGlobal.isExperience;
                        AppGlobal.isExperience = false;
                        if (lastExpericenceActivity != null && wasExperience) {
                            intent = new Intent(LoginCopyActivity.this, lastExpericenceActivity
                                    .getClass());

                            startActivity(intent);
                            finish();

                            lastExpericenceActivity = null;
                        } else {
                            intent = new Intent(LoginCopyActivity.this, MainV3Activity
                                    .class);
                            startActivity(intent);
                            finish();
                        }
                    }
                    // Posted only on the non-push route, after navigation has started.
                    EventBus.getDefault().post(new LoginEvent(true));
                    break;
                case InfoNet.FAILED:
                    cancelProgressDialog();
                    break;
                case 1004:
                    Toast.makeText(LoginCopyActivity.this, R.string.log_error, Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Tolerates a null or already-dismissed HUD, unlike the direct dismiss calls elsewhere.
     */
    private void cancelProgressDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.dismiss();
        }
    }

    /**
     * isCancle is not read. Each call creates a new HUD and overwrites the field.
     */
    public void showMyDialog(boolean isCancle) {
        mProgressHUD = ProgressHUD.show(context, getString(R.string.Landing_on), true,
                null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "My_fragment" restarts the screen by finishing this instance and starting a fresh one.
        if ("My_fragment".equals(intent.getStringExtra("from"))) {
            finish();
            startActivity(new Intent(LoginCopyActivity.this, LoginCopyActivity.class));
            LogUtils.i(TAG, "重启登录界面");
        }

        // Rebuilds JPushBean from the type and userid extras, both defaulting to 0, so the next
        // user-info success takes the push route.
        if ("MyJpushBroadcastReceive".equals(intent.getStringExtra("from"))) {
            LogUtils.i(TAG, "极光推送过来");
            int type = intent.getIntExtra("type", 0);
            int userid = intent.getIntExtra("userid", 0);
            jPushBean = new JPushBean(type, userid);
            this.from = "MyJpushBroadcastReceive";
        }

    }

    @OnClick({R.id.tv_bt_login_user_new,
            R.id.tv_bt_forget_passward_user, R.id.tv_bt_user_regist,
            R.id.tv_bt_login_company_new, R.id.tv_bt_forget_passward_company,
            R.id.tv_bt_company_regist, R.id.iv_custom_back_new, R.id.iv_is_person_company,
            R.id.iv_is_person_company_c, R.id.iv_login_company_send_code, R.id.iv_passwaed_hint_user,
            R.id.iv_passwaed_hint_company, R.id.ll_qq_login, R.id.ll_wx_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_back_new:
                finish();
                break;
            case R.id.iv_is_person_company:
                //切换为团队登陆
                showPersonLOgin(false);
                break;
            case R.id.iv_is_person_company_c:
                //切换为个人登陆
                showPersonLOgin(true);
                break;
            case R.id.iv_passwaed_hint_company:
                isShowPassward(ivPasswaedHintCompany);
                break;
            case R.id.iv_passwaed_hint_user:
                isShowPassward(ivPasswaedHintUser);
                break;
            case R.id.tv_bt_login_user_new:
                loginMian();
                //登录
                break;
            case R.id.tv_bt_login_company_new:
                loginMian();
                //登录
                break;
            // isPersonReggist tells RegistNewActivity which kind of account to create, and a
            // successful result comes back through REQUEST_REGISTER.
            case R.id.tv_bt_user_regist: {
                //注册
                Intent intent = new Intent(LoginCopyActivity.this, RegistNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPersonReggist", true);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_REGISTER);
                break;
            }
            case R.id.tv_bt_company_regist: {
                //注册
                Intent intent = new Intent(LoginCopyActivity.this, RegistNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPersonReggist", false);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_REGISTER);
                break;
            }
            case R.id.tv_bt_forget_passward_user: {
                //忘記密碼
                Intent intent = new Intent(this, ForgetPasswardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPersonReggist", true);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }
            case R.id.tv_bt_forget_passward_company: {
                //忘記密碼
                Intent intent = new Intent(this, ForgetPasswardActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isPersonReggist", false);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }

            default:
                break;
        }
    }

    /**
     * Switches the mode without clearing either form, so text typed into the hidden form stays
     * there.
     */
    private void showPersonLOgin(boolean person) {
        mIsPersonLogin = person;
        showLoginType();
    }

    /**
     * 显示或者隐藏密码
     *
     * @param ivPasswaedHintUser
     */
    private void isShowPassward(ImageView ivPasswaedHintUser) {
        if (!ivPasswaedHintUser.isSelected()) {
            if (mIsPersonLogin) {
                etLoginUserPassward.setTransformationMethod(HideReturnsTransformationMethod
                        .getInstance());
                etLoginUserPassward.setSelection(TextUtils.isEmpty(etLoginUserPassward
                        .getText().toString().trim()) ? 0 : etLoginUserPassward
                        .getText().toString().trim().length());
            } else {
                etLoginCompanyUserPassward.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etLoginCompanyUserPassward.setSelection(TextUtils.isEmpty(etLoginCompanyUserPassward
                        .getText().toString().trim()) ? 0 : etLoginCompanyUserPassward
                        .getText().toString().trim().length());
            }
            ivPasswaedHintUser.setSelected(true);
        } else {

            if (mIsPersonLogin) {
                etLoginUserPassward.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
                etLoginUserPassward.setSelection(TextUtils.isEmpty(etLoginUserPassward
                        .getText().toString().trim()) ? 0 : etLoginUserPassward
                        .getText().toString().trim().length());
            } else {
                etLoginCompanyUserPassward.setTransformationMethod(PasswordTransformationMethod
                        .getInstance());
                etLoginCompanyUserPassward.setSelection(TextUtils.isEmpty(etLoginCompanyUserPassward
                        .getText().toString().trim()) ? 0 : etLoginCompanyUserPassward
                        .getText().toString().trim().length());
            }
            ivPasswaedHintUser.setSelected(false);
        }

    }

    /**
     * Uses platforms index 1, which is QQ, and reports back through authListener.
     */
    private void getQqLogin() {
        SnsPlatform snsPlatform = platforms.get(1);
        SHARE_MEDIA share_media = snsPlatform.mPlatform;
        UMShareAPI.get(this).getPlatformInfo(this, share_media, authListener);
    }

    /**
     * Uses platforms index 0, which is WEIXIN, and reports back through authListener.
     */
    private void getWxLogin() {
        SnsPlatform snsPlatform = platforms.get(0);
        SHARE_MEDIA share_media = snsPlatform.mPlatform;
        UMShareAPI.get(this).getPlatformInfo(this, share_media, authListener);
    }

    /**
     * onStart shows progress and blocks logins. onComplete saves the mode and posts uid, iconurl,
     * name and country through getWxLoginObserable for either platform, then handles the result
     * like postLogin. onError and onCancel re-enable login and close the progress HUD.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showMyDialog(false);
            canlogin = false;
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // 只记录字段名，不把授权令牌等内容写进日志
            String tempData = "";
            // Only the key names are collected for the log; for keys uid and name this gives
            // "uid\nname\n".
            for (String key : data.keySet()) {
                tempData += key + "\n";
            }

            //记住登录方式
            if (spUser != null) {
                SharedPreferences.Editor edit = spUser.edit();
                edit.putBoolean("isPersonLogin", mIsPersonLogin);
                edit.apply();
            }
            Map<String, String> params = new HashMap<>();
            params.put("UnioId", data.get("uid"));
            params.put("HeaderImageUrl", data.get("iconurl"));
            params.put("Name", data.get("name"));
            params.put("Country", data.get("country"));
            showMyDialog(false);
            canlogin = false;

            // On Code 1 this starts push, sends LOGIN_FINISH, stores the session id and re-enables
            // login after 2 seconds. On any other Code or an error it re-enables login at once.
            LoginObservable.getWxLoginObserable(params).subscribe((Result<AppToken> result) -> {
                cancelProgressDialog();
                if (result.Code == 1) {
                    //初始化极光推送
                    JpushHelp.initJpush(LoginCopyActivity.this);
                    handler.sendEmptyMessage(LOGIN_FINISH);
                    Constant.SESSIONID = result.Data.getSessionId();
                    new Handler().postDelayed(() -> {
                        canlogin = true;
                    }, 2000);
                } else {
                    canlogin = true;
                }

            }, throwable -> {
                cancelProgressDialog();
                canlogin = true;
                throwable.printStackTrace();
            });

            LogUtils.d(TAG, "=======onComplete========" + tempData);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.d(TAG, "============onError=========" + t.toString());
            canlogin = true;
            cancelProgressDialog();
            ToastUtils.showToast(LoginCopyActivity.this, "错误" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            canlogin = true;
            cancelProgressDialog();
            LogUtils.d(TAG, "============onCancel=========" + platform);
        }
    };

    private void initPlatforms() {
        // Clearing first keeps repeated calls from duplicating entries. GENERIC is not in list, so
        // both entries are kept in their original order.
        platforms.clear();
        for (SHARE_MEDIA e : list) {
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }
        }
    }

    /**
     * Returns this package's versionName, or null if the lookup throws.
     */
    public String getVersions() {
        String versionName;
        try {
            PackageManager manager = getPackageManager();
            PackageInfo info = manager.getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = null;
        }
        return versionName;
    }

    public void getUserInfo(Handler handler) {
        InfoNet.getUserInfo(handler);
    }

    @TargetApi(Build.VERSION_CODES.M)
    void checkPermission() {
    }

    /**
     * 极光推送数据
     */
    JPushBean jPushBean;
    /**
     * Intent extra read in onCreate to decide whether AdActivity starts first.
     */
    public static final String KEY_SHOW_AD = "show_ad";

    @Override
    protected void onStop() {
        super.onStop();
        // Once signed in, this screen finishes when it leaves the foreground, unless it is already
        // finishing or destroyed. isDestroyed exists only from API 17, so older devices check
        // isFinishing alone.
        if (isSignedIn() && !isFinishing()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !isDestroyed())) {
            finish();
        }
    }

    /**
     * All three must hold: a session id is set, user info is loaded, and its ID is non-zero.
     */
    private boolean isSignedIn() {
        return Constant.SESSIONID != null && AppGlobal.userInfo != null && AppGlobal.userInfo.getID() != 0;
    }


    @Override
    protected void onDestroy() {
        ActivityController.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity first. intentFinish then either leaves it at that for a
        // pending experience return, or asks ActivityController to removeAll.
        super.onBackPressed();
        intentFinish();
    }

    private void intentFinish() {
        if (lastExpericenceActivity != null && AppGlobal.isExperience) {
            finish();
        } else {
            ActivityController.getInstance().removeAll();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI receives every result, including non-OK ones, so third-party auth callbacks
        // arrive. Only an OK result for REQUEST_REGISTER reloads the form.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_REGISTER:
                initView();
                break;
            default:
                break;
        }

    }

    /**
     * Static, so it outlives this activity instance. It is set by actionExperienceStart and
     * cleared by the handler once the return route is used.
     */
    private static Activity lastExpericenceActivity = null;

    /**
     * Records the caller before starting this screen. Returning to the caller's class happens only
     * if AppGlobal.isExperience is true when user info arrives.
     */
    public static void actionExperienceStart(Activity activity) {
        lastExpericenceActivity = activity;
        Intent intent = new Intent(activity, LoginCopyActivity.class);

        activity.startActivity(intent);
    }

}
