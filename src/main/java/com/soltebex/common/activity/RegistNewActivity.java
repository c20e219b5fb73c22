/*
 * Runs a sign-up screen with two modes, personal and company, chosen by the isPersonReggist flag
 * that most validation, send-code, register and login branches read. As the user types, text
 * watchers check each field locally, and for phone and code fields also on the server, and they
 * record a pass by setting the field's indicator icon to selected. The register button runs
 * checkText, which reads those selected states and then checks the texts again, and then
 * registClick registers on an io thread. On success, savePassword stores the credentials and
 * loginMian and postLogin log in, sending the location and public IP gathered in onStart. After
 * that, handlerRegist fetches user info and opens MainV3Activity, while any login failure closes
 * this screen with RESULT_OK.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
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
import com.jude.rollviewpager.RollPagerView;
import com.soltebex.ActivityController;
import com.soltebex.VersionController;
import com.soltebex.common.bean.AdConfigBean;
import com.soltebex.common.bean.BannerListBean;
import com.soltebex.common.bean.WrapCustomerID;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.event.LoginEvent;
import com.soltebex.common.event.LoginNewEvent;
import com.soltebex.common.help.JpushHelp;
import com.soltebex.common.net.LoginNet;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.repository.DepartAndUserRepository;
import com.soltebex.common.repository.PersonalAdRepository;
import com.soltebex.common.repository.PhoneCheckRepository;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.CountDownTimerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneFormatCheckUtils;
import com.soltebex.common.utils.PhoneInfoUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.common.utils.SignUtil;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.net.MaintenanceNet;
import com.soltebex.myApplication;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both layouts share one set of state, and the selected flag of each indicator ImageView is the
 * only record of which fields passed validation. Any new field must follow the same pattern if
 * checkText is to see it.
 */
public class RegistNewActivity extends RxAppCompatActivity {
    private static final String TAG = "RegistNewActivity";
    @BindView(R.id.iv_custom_back_new)
    ImageView ivCustomBackNew;
    @BindView(R.id.tv_custom_cancle_new)
    TextView tvCustomCancleNew;
    @BindView(R.id.tv_custom_title_bar_new)
    TextView tvCustomTitleBarNew;
    @BindView(R.id.tv_custom_right1_new)
    TextView tvCustomRight1New;
    @BindView(R.id.tv_custom_right2_new)
    TextView tvCustomRight2New;
    @BindView(R.id.iv_regist_is_company)
    RelativeLayout ivRegistIsCompany;
    @BindView(R.id.iv_is_person_company)
    RelativeLayout ivIsPersonCompany;
    @BindView(R.id.ll_person_regist_new)
    LinearLayout llPersonRegistNew;
    @BindView(R.id.ll_company_regist_new)
    LinearLayout llCompanyRegistNew;
    @BindView(R.id.et_regist_name)
    EditText etRegistName;
    @BindView(R.id.et_regist_person_code)
    EditText etRegistPersonCode;
    @BindView(R.id.et_regist_person_passward)
    EditText etRegistPersonPassward;
    @BindView(R.id.et_regist_certern_passward)
    EditText etRegistCerternPassward;
    @BindView(R.id.tv_bt_regis_person_new)
    TextView tvBtRegisPersonNew;
    @BindView(R.id.iv_passwaed_is_show_person)
    ImageView ivPasswaedIsShowPerson;
    @BindView(R.id.et_regist_company_number)
    EditText etRegistCompanyNumber;
    @BindView(R.id.et_regist_company_name)
    EditText etRegistCompanyName;
    @BindView(R.id.et_regist_user_phone)
    EditText etRegistUserPhone;
    @BindView(R.id.et_regist_company_code)
    EditText etRegistCompanyCode;
    @BindView(R.id.et_regist_company_passward)
    EditText etRegistCompanyPassward;
    @BindView(R.id.et_regist_company_certern_passward)
    EditText etRegistCompanyCerternPassward;
    @BindView(R.id.et_regist_company_phone)
    EditText etRegistCompanyPhone;
    @BindView(R.id.tv_bt_regist_company_new)
    TextView tvBtRegistCompanyNew;
    @BindView(R.id.iv_regist_passwaed_company_show)
    ImageView ivRegistPasswaedCompanyShow;
    @BindView(R.id.iv_regist_passwaed_certern_company_show)
    ImageView ivRegistPasswaedCerternCompanyShow;
    @BindView(R.id.iv_certern_passward_show_person)
    ImageView ivCerternPasswardShowPerson;
    @BindView(R.id.iv_is_phone_true)
    ImageView ivIsPhoneTrue;
    @BindView(R.id.iv_is_code_true)
    ImageView ivIsCodeTrue;
    @BindView(R.id.iv_is_company_id_true)
    ImageView ivIsCompanyIdTrue;
    @BindView(R.id.iv_is_company_name_true)
    ImageView ivIsCompanyNameTrue;
    @BindView(R.id.iv_is_company_phone_true)
    ImageView ivIsCompanyPhoneTrue;
    @BindView(R.id.iv_is_company_code_true)
    ImageView ivIsCompanyCodeTrue;
    @BindView(R.id.iv_is_personal_passward_true)
    ImageView ivIsPersonalPasswardTrue;
    @BindView(R.id.iv_is_personal_certern_passward_true)
    ImageView ivIsPersonalCerternPasswardTrue;
    @BindView(R.id.iv_is_company_passward_true)
    ImageView ivIsCompanyPasswardTrue;
    @BindView(R.id.iv_is_company_certern_passward_true)
    ImageView ivIsCompanyCerternPasswardTrue;
    @BindView(R.id.iv_regist_person_send_code)
    TextView ivRegistPersonSendCode;
    @BindView(R.id.iv_regist_company_send_code)
    TextView ivRegistCompanySendCode;
    @BindView(R.id.ll_banner)
    LinearLayout llBanner;
    @BindView(R.id.vp_banner)
    RollPagerView vpBanner;
    /**
     * logo类
     **/
    @BindView(R.id.iv_regist_logo)
    ImageView ivRegistLogo;
    /**
     * Countdown timers tied to the two send-code buttons. sendCodePost starts the one that matches
     * the current mode only after the server accepts the request.
     */
    private CountDownTimerUtils countDownTimerUtilsCompany, countDownTimerUtilsPerson;
    /**
     * True shows the personal form and false shows the company form. getLastData sets it,
     * onViewClicked changes it, and every watcher and network callback reads it when it runs, not
     * when it was created.
     */
    private boolean isPersonReggist = false;             //判断公司注册还是个人注册
    /**
     * Stays 0.0 until the location listener receives a good fix, so postLogin sends "0.0" for both
     * coordinates if login happens before then.
     */
    private double longitude;
    private double latitude;
    /**
     * Public IP sent as IPAddress at login. It stays "" until getNetIpAndLocation gets a non-empty
     * reply.
     */
    private String psdnIp = "";
    /**
     * Used only for postDelayed runnables in showDialog. A posted Runnable runs as the message
     * callback, so this handler callback, which consumes plain messages, does not block it.
     */
    private Handler handlerLo = new Handler(msg -> true);
    /**
     * False until the first onStart. While it is false, showDialog re-posts itself every second
     * instead of showing the dialog.
     */
    private boolean canShowDialog;
    private LocationService locationService;      //定位服务
    private MyLocationListenner locationListener;
    AlertDialog permissionDialog;        //显示许可信息bar
    String permissionHint;               //许可信息提示字符串
    String title;                        //许可信息标题
    /**
     * Posted by postLogin after a successful login. It must differ from InfoNet.FAILED and
     * InfoNet.SUCCESS because all three are case labels of one switch in handlerRegist.
     */
    private static final int LOGIN_FINISH = 0x00020122;
    /**
     * Holds only the latest progress dialog. showMyDialog replaces the reference without closing
     * the old one, so cancelDialog can close only the most recent dialog.
     */
    private Dialog mProgressHUD;
    private boolean isCompanyMode = false;
    /**
     * 请求登录接口并且请求用户信息接口成功后，开始处理回调
     */
    Handler handlerRegist = new Handler() {
        // The handler is created with the activity on the main thread, so each case below runs on
        // the main looper and may touch views and start activities.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // User info could not be loaded, so the progress dialog is closed and the screen
                // leaves through startLoginActivity.
                case InfoNet.FAILED: {
                    cancelDialog();
                    startLoginActivity();
                    break;
                }
                case InfoNet.SUCCESS: {

                    // The department and ad fetches below need userInfo. The navigation that
                    // follows still runs when userInfo is null.
                    if (AppGlobal.userInfo != null) {
                        // 重新获取一下部门信息
                        DepartAndUserRepository.getDepartAndUserFormNetObservable(AppGlobal.userInfo.getCustomerKeyID()).subscribe();
                        //获取广告记录
                        if (VersionController.isA8Public && !isPersonReggist) {
                            // The first request returns the ad configuration. Only on Code 1 is it
                            // passed to getPersonalAdData, which adds banners and saves it, and
                            // errors are only logged.
                            PersonalAdRepository.getPersonalAdNetObservable(AppGlobal.userInfo.getCompanyNo())
                                    .compose(RxUtils.applyIoSchedulers())
                                    .subscribe(result -> {
                                        LogUtils.i(TAG, "call: result" + result);
                                        if (result.Code == 1) {
                                            AdConfigBean adNewBeans = result.Data;
                                            getPersonalAdData(adNewBeans);
                                        }
                                    }, throwable -> {
                                        throwable.printStackTrace();
                                        LogUtils.i(TAG, "call: throwable======" + throwable);
                                    });
                        }
                    }

                    //隐藏进度条
                    cancelDialog();
                    //获取时间间隔
                    AppGlobal.RefreshInterval = getSharedPreferences("shijianjiange", MODE_PRIVATE).getInt("jiange", 3000);
                    //极光推送
                    JpushHelp.initJpush(RegistNewActivity.this);
                    LogUtils.i(TAG, "Constant.isExperience " + AppGlobal.isExperience);
                    // The old value is logged first and then cleared, so the rest of the app runs
                    // in normal mode after this sign-up.
                    AppGlobal.isExperience = false;
                    //登录成功跳转
                    Intent intent = new Intent(RegistNewActivity.this, MainV3Activity.class);
                    // finish() only schedules teardown, so the two EventBus posts below still run
                    // and reach subscribers elsewhere in the app.
                    startActivity(intent);
                    finish();
                    LoginNewEvent loginNewEvent = new LoginNewEvent();
                    loginNewEvent.setLoginFinish(true);
                    EventBus.getDefault().post(loginNewEvent);
                    EventBus.getDefault().post(new LoginEvent(true));
                    break;
                }
                case LOGIN_FINISH: {
                    // Sends this same handler to InfoNet.getUserInfo, so the FAILED and SUCCESS
                    // cases above handle its outcome.
                    InfoNet.getUserInfo(handlerRegist);
                    // In the Zings build, inspection item content is also stored to the database
                    // once login finishes.
                    if (VersionController.isZings) {
                        MaintenanceNet.postFindinspectionItemContentToDB(getBaseContext());
                    }
                    break;
                }
            }
        }
    };




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. ButterKnife must bind views before initViewShow uses them, and
        // getLastData must set isPersonReggist first so that showRegistLayout picks the right
        // form.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_new);
        ActivityController.getInstance().addActivity(this);
        ButterKnife.bind(this);
        getLastData();
        initViewShow();
        initEvent();
    }

    @Override
    protected void onStart() {
        // canShowDialog is set before location starts, so a permission dialog raised by the
        // listener can show at once. Location and IP are fetched again on every start and are not
        // awaited before login.
        super.onStart();
        canShowDialog = true;
        initLocation();
        getNetIpAndLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is removed and dropped on every stop, and initLocation registers a fresh
        // one on the next onStart, so two listeners are never registered at once.
        if (locationService != null && locationListener != null) {
            locationService.unregisterListener(locationListener);
            locationListener = null;
        }
    }


    /**
     * Fetches only the public IP; location comes from initLocation. An error or an empty reply
     * leaves psdnIp unchanged.
     */
    private void getNetIpAndLocation() {
        LoginObservable.getNetIpObserable().subscribe(result -> {
            if (!TextUtils.isEmpty(result)){
                psdnIp = result;
            }
            LogUtils.d(TAG,"=========result===="+result);
        }, throwable -> {
            LogUtils.d(TAG,"=========获取外网ip异常====");
            throwable.printStackTrace();
        });
    }



    private void initLocation() {
        // Uses the LocationService held by the application object, so its start, stop and listener
        // state are shared with any other user of that service.
        locationService = ((myApplication) getApplication()).locationService;
        locationListener = new MyLocationListenner();
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    /**
     * Takes a single reading per start. The first non-null result stops the service, and then
     * either the coordinates are stored or the permission dialog is requested.
     */
    private class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                locationService.stop();
                if (locationFail(location)) {
                    requestPermission(getString(R.string.permission_apply),
                            String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    // The returned array is read as [longitude, latitude], so index 0 goes to
                    // longitude and index 1 goes to latitude.
                    double[] lngLat = CoordinateTransformUtil.bd09towgs84(location
                            .getLongitude(), location.getLatitude());
                    latitude = lngLat[1];
                    longitude = lngLat[0];
                }
            }
        }

    }

    /**
     * A reading fails when its location type is 62 or its latitude is exactly Double.MIN_VALUE.
     * That constant is the smallest positive double, not the most negative one, so only that exact
     * value matches.
     */
    public boolean locationFail(BDLocation location) {
        return (location.getLocType() == 62
                || location.getLatitude() == Double.MIN_VALUE);
    }

    public void requestPermission(String _title, String _permissionHint) {
        // Acts as a toggle. A call made while the dialog is showing closes it and builds nothing
        // new, and the next call builds and shows a fresh dialog.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.cancel();
        } else {
            // Cancel clears the field, and Settings opens this app's details screen so the user
            // can grant location access.
            permissionDialog = new AlertDialog.Builder(this).setTitle(_title).setMessage(_permissionHint)
                    .setNegativeButton(R.string.cancel, (dialog, which) -> permissionDialog = null)
                    .setPositiveButton(R.string.setting, (dialog, which) -> startInstalledAppDetailsActivity(this)).create();
            showDialog(permissionDialog);
            title = _title;
            permissionHint = _permissionHint;
        }
    }

    /**
     * Opens the system settings page for this package through a "package:" URI. A null context is
     * ignored.
     */
    public static void startInstalledAppDetailsActivity(Activity context) {
        if (context == null) {
            return;
        }
        Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        i.setData(Uri.fromParts("package", context.getPackageName(), null));
        i.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(i);
    }

    private void showDialog(AlertDialog alertDialog) {
        if (alertDialog == null) {
            return;
        }
        // Polls once a second until canShowDialog is true, then shows the dialog. A null dialog
        // returns at once and stops the loop.
        if (canShowDialog) {
            alertDialog.show();
        } else {
            handlerLo.postDelayed(() -> showDialog(alertDialog), 1000);
        }
    }


    private void initViewShow() {
        ivCustomBackNew.setVisibility(View.VISIBLE);
        tvCustomCancleNew.setVisibility(View.GONE);
        tvCustomRight1New.setVisibility(View.GONE);
        tvCustomRight2New.setVisibility(View.GONE);
        // Each timer counts down 60000 ms in 1000 ms steps on its own send-code button, so the
        // person and company buttons cool down separately.
        countDownTimerUtilsCompany = new CountDownTimerUtils(ivRegistCompanySendCode, 60000, 1000, 1);
        countDownTimerUtilsPerson = new CountDownTimerUtils(ivRegistPersonSendCode, 60000, 1000, 1);
        showRegistLayout();
        initLogo();
    }

    private void initLogo() {
        // Only the A8 public build changes the logo, and other builds keep the image set in the
        // layout.
        if (VersionController.isA8Public) {
            ivRegistLogo.setImageResource(R.mipmap.regist_public);
        }
    }

    /**
     * 显示的具体布局
     */
    private void showRegistLayout() {
        // True shows the personal form with the user sign-up title. False shows the company form
        // with the company sign-up title. The other form is set to GONE.
        if (isPersonReggist) {
            llCompanyRegistNew.setVisibility(View.GONE);
            llPersonRegistNew.setVisibility(View.VISIBLE);
            tvCustomTitleBarNew.setText(R.string.user_sign_up);
        } else {
            llCompanyRegistNew.setVisibility(View.VISIBLE);
            llPersonRegistNew.setVisibility(View.GONE);
            tvCustomTitleBarNew.setText(R.string.company_sign_up);
        }
    }

    private void getLastData() {
        // With no extras or no such key, getBoolean returns false, so the screen opens in company
        // mode.
        Bundle extrasLast = getIntent().getExtras();
        if (extrasLast != null) {
            isPersonReggist = extrasLast.getBoolean("isPersonReggist");
        }
        LogUtils.d(TAG,"=====getLastData=====isPersonReggist===="+isPersonReggist);
    }

    private void initEvent() {
        // All indicators start hidden and unselected. A watcher shows its icon once the field has
        // text and hides it when the field is cleared again.
        ivIsPhoneTrue.setVisibility(View.GONE);
        ivIsCodeTrue.setVisibility(View.GONE);
        ivIsCompanyIdTrue.setVisibility(View.GONE);
        ivIsCompanyNameTrue.setVisibility(View.GONE);
        ivIsCompanyPhoneTrue.setVisibility(View.GONE);
        ivIsCompanyCodeTrue.setVisibility(View.GONE);
        ivIsPersonalPasswardTrue.setVisibility(View.GONE);
        ivIsPersonalCerternPasswardTrue.setVisibility(View.GONE);
        ivIsCompanyPasswardTrue.setVisibility(View.GONE);
        ivIsCompanyCerternPasswardTrue.setVisibility(View.GONE);
        ivIsPhoneTrue.setSelected(false);
        ivIsCodeTrue.setSelected(false);
        ivIsCompanyPhoneTrue.setSelected(false);
        ivIsCompanyCodeTrue.setSelected(false);
        ivIsCompanyIdTrue.setSelected(false);
        ivIsCompanyNameTrue.setSelected(false);
        etRegistName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher acts only in its own mode, so typing in the hidden form's fields
                // changes nothing.
                if (isPersonReggist) {
                    String isPersonalPhone = etRegistName.getText().toString().trim();
                    if (!TextUtils.isEmpty(isPersonalPhone) && isPersonalPhone.length() >= 1) {
                        if (ivIsPhoneTrue.getVisibility() == View.GONE) {
                            ivIsPhoneTrue.setVisibility(View.VISIBLE);
                        }
                        // The icon becomes selected only in checkPhone's success callback, and it
                        // is cleared here when the format is not legal. Each edit that leaves a
                        // legal number sends a new server check.
                        if (PhoneFormatCheckUtils.isChinaPhoneLegal(isPersonalPhone)) {
                            checkPhone(isPersonalPhone);
                        } else {
                            ivIsPhoneTrue.setSelected(false);
                        }
                    } else {
                        if (ivIsPhoneTrue.getVisibility() == View.VISIBLE) {
                            ivIsPhoneTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        etRegistPersonCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPersonReggist) {
                    String isPersonalPhone = etRegistName.getText().toString().trim();
                    String isPersonalCode = etRegistPersonCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(isPersonalCode) && isPersonalCode.length() >= 1) {
                        if (ivIsCodeTrue.getVisibility() == View.GONE) {
                            ivIsCodeTrue.setVisibility(View.VISIBLE);
                        }
                        // The code is checked on the server only when the phone is also legal.
                        // Otherwise the icon is cleared, even if an earlier check passed.
                        if (RegularMatch.isValidNumberCode(isPersonalCode) && PhoneFormatCheckUtils.isChinaPhoneLegal(isPersonalPhone)) {
                            checkCode(isPersonalPhone, isPersonalCode);
                        } else {
                            ivIsCodeTrue.setSelected(false);
                        }
                    } else {
                        if (ivIsCodeTrue.getVisibility() == View.VISIBLE) {
                            ivIsCodeTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        etRegistPersonPassward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPersonReggist) {
                    String isPersonalPassward = etRegistPersonPassward.getText().toString().trim();
                    if (!TextUtils.isEmpty(isPersonalPassward) && isPersonalPassward.length() >= 1) {
                        if (ivIsPersonalPasswardTrue.getVisibility() == View.GONE) {
                            ivIsPersonalPasswardTrue.setVisibility(View.VISIBLE);
                        }
                        // The password icon is checked only locally against
                        // RegularMatch.isValidPassword.
                        if (RegularMatch.isValidPassword(isPersonalPassward)) {
                            ivIsPersonalPasswardTrue.setSelected(true);
                        } else {
                            ivIsPersonalPasswardTrue.setSelected(false);
                        }
                    } else {
                        if (ivIsPersonalPasswardTrue.getVisibility() == View.VISIBLE) {
                            ivIsPersonalPasswardTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        etRegistCerternPassward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPersonReggist) {
                    String isPersonalPassward = etRegistPersonPassward.getText().toString().trim();
                    String isPersonalCerternPassward = etRegistCerternPassward.getText().toString().trim();
                    if (!TextUtils.isEmpty(isPersonalCerternPassward) && isPersonalCerternPassward.length() >= 1) {
                        if (ivIsPersonalCerternPasswardTrue.getVisibility() == View.GONE) {
                            ivIsPersonalCerternPasswardTrue.setVisibility(View.VISIBLE);
                        }
                        // The icon is selected only when the confirmation is valid, the first
                        // password's icon is selected, and the two texts match. Changing the first
                        // password later leaves this icon as it was, and checkText compares the
                        // texts again for that reason.
                        if (RegularMatch.isValidPassword(isPersonalCerternPassward) && ivIsPersonalPasswardTrue.isSelected()) {
                            if (TextUtils.equals(isPersonalCerternPassward, isPersonalPassward)) {
                                ivIsPersonalCerternPasswardTrue.setSelected(true);
                            } else {
                                // Same length but different text counts as a real mismatch and
                                // shows a toast: "abc123" against "abc124" warns. A shorter entry
                                // such as "abc12" against "abc123" is treated as still being typed
                                // and stays silent.
                                if (isPersonalCerternPassward.length() == isPersonalPassward.length()) {
                                    ivIsPersonalCerternPasswardTrue.setSelected(false);
                                    Toast.makeText(RegistNewActivity.this, "密码不一致", Toast.LENGTH_SHORT).show();
                                } else {
                                    ivIsPersonalCerternPasswardTrue.setSelected(false);
                                }
                            }
                        } else {
                            ivIsPersonalCerternPasswardTrue.setSelected(false);
                        }
                    } else {
                        if (ivIsPersonalCerternPasswardTrue.getVisibility() == View.VISIBLE) {
                            ivIsPersonalCerternPasswardTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        etRegistCompanyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isPersonReggist) {
                    String isCompanyNumber = etRegistCompanyNumber.getText().toString().trim();
                    if (!TextUtils.isEmpty(isCompanyNumber) && isCompanyNumber.length() >= 1) {
                        if (ivIsCompanyIdTrue.getVisibility() == View.GONE) {
                            ivIsCompanyIdTrue.setVisibility(View.VISIBLE);
                        }
                        // The company ID is checked only locally, so the icon follows the result
                        // of isValidCompanyId on each edit.
                        if (RegularMatch.isValidCompanyId(isCompanyNumber)) {
                            ivIsCompanyIdTrue.setSelected(true);
                        } else {
                            ivIsCompanyIdTrue.setSelected(false);
                        }

                    } else {
                        if (ivIsCompanyIdTrue.getVisibility() == View.VISIBLE) {
                            ivIsCompanyIdTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        etRegistCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isPersonReggist) {
                    String isCompanyName = etRegistCompanyName.getText().toString().trim();
                    if (!TextUtils.isEmpty(isCompanyName) && isCompanyName.length() >= 1) {
                        if (ivIsCompanyNameTrue.getVisibility() == View.GONE) {
                            ivIsCompanyNameTrue.setVisibility(View.VISIBLE);
                        }
                        // The company name is checked only locally against isValidCompanyName.
                        if (RegularMatch.isValidCompanyName(isCompanyName)) {
                            ivIsCompanyNameTrue.setSelected(true);
                        } else {
                            ivIsCompanyNameTrue.setSelected(false);
                        }
                    } else {
                        if (ivIsCompanyNameTrue.getVisibility() == View.VISIBLE) {
                            ivIsCompanyNameTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        etRegistCompanyPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isPersonReggist) {
                    String isCompanyPhone = etRegistCompanyPhone.getText().toString().trim();
                    if (!TextUtils.isEmpty(isCompanyPhone) && isCompanyPhone.length() >= 1) {
                        if (ivIsCompanyPhoneTrue.getVisibility() == View.GONE) {
                            ivIsCompanyPhoneTrue.setVisibility(View.VISIBLE);
                        }
                        // As in the personal phone watcher, only checkPhone's success callback can
                        // select this icon.
                        if (PhoneFormatCheckUtils.isChinaPhoneLegal(isCompanyPhone)) {
                            checkPhone(isCompanyPhone);
                        } else {
                            ivIsCompanyPhoneTrue.setSelected(false);
                        }
                    } else {
                        if (ivIsCompanyPhoneTrue.getVisibility() == View.VISIBLE) {
                            ivIsCompanyPhoneTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        etRegistCompanyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isPersonReggist) {
                    String isCompanyNumber = etRegistCompanyNumber.getText().toString().trim();
                    String isCompanyName = etRegistCompanyName.getText().toString().trim();
                    String isCompanyPhone = etRegistCompanyPhone.getText().toString().trim();
                    String isCompanyCode = etRegistCompanyCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(isCompanyCode) && isCompanyCode.length() >= 1) {
                        if (ivIsCompanyCodeTrue.getVisibility() == View.GONE) {
                            ivIsCompanyCodeTrue.setVisibility(View.VISIBLE);
                        }
                        // The server code check runs only when the company ID, name, code format
                        // and phone all pass locally. Any one failure clears the icon.
                        if (RegularMatch.isValidCompanyId(isCompanyNumber)
                                && RegularMatch.isValidCompanyName(isCompanyName)
                                && RegularMatch.isValidNumberCode(isCompanyCode)
                                && PhoneFormatCheckUtils.isChinaPhoneLegal(isCompanyPhone)) {
                            checkCode(isCompanyPhone, isCompanyCode);
                        } else {
                            ivIsCompanyCodeTrue.setSelected(false);
                        }
                    } else {
                        if (ivIsCompanyCodeTrue.getVisibility() == View.VISIBLE) {
                            ivIsCompanyCodeTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        etRegistCompanyPassward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isPersonReggist) {
                    String isCompanyPassward = etRegistCompanyPassward.getText().toString().trim();
                    if (!TextUtils.isEmpty(isCompanyPassward) && isCompanyPassward.length() >= 1) {
                        if (ivIsCompanyPasswardTrue.getVisibility() == View.GONE) {
                            ivIsCompanyPasswardTrue.setVisibility(View.VISIBLE);
                        }
                        // The company password is checked only locally, as in the personal form.
                        if (RegularMatch.isValidPassword(isCompanyPassward)) {
                            ivIsCompanyPasswardTrue.setSelected(true);
                        } else {
                            ivIsCompanyPasswardTrue.setSelected(false);
                        }
                    } else {
                        if (ivIsCompanyPasswardTrue.getVisibility() == View.VISIBLE) {
                            ivIsCompanyPasswardTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        etRegistCompanyCerternPassward.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isPersonReggist) {
                    String isCompanyPassward = etRegistCompanyPassward.getText().toString().trim();
                    String isCompanyCerternPassward = etRegistCompanyCerternPassward.getText().toString().trim();
                    if (!TextUtils.isEmpty(isCompanyCerternPassward) && isCompanyCerternPassward.length() >= 1) {
                        if (ivIsCompanyCerternPasswardTrue.getVisibility() == View.GONE) {
                            ivIsCompanyCerternPasswardTrue.setVisibility(View.VISIBLE);
                        }
                        // Uses the same rules as the personal confirmation: the first password's
                        // icon must be selected and the texts must be equal, and a toast appears
                        // only when the lengths match.
                        if (RegularMatch.isValidPassword(isCompanyCerternPassward) && ivIsCompanyPasswardTrue.isSelected()) {
                            if (TextUtils.equals(isCompanyCerternPassward, isCompanyPassward)) {
                                ivIsCompanyCerternPasswardTrue.setSelected(true);
                            } else {
                                if (isCompanyCerternPassward.length() == isCompanyPassward.length()) {
                                    ivIsCompanyCerternPasswardTrue.setSelected(false);
                                    Toast.makeText(RegistNewActivity.this, "密码不一致", Toast.LENGTH_SHORT).show();
                                } else {
                                    ivIsCompanyCerternPasswardTrue.setSelected(false);
                                }
                            }
                        } else {
                            ivIsCompanyCerternPasswardTrue.setSelected(false);
                        }
                    } else {
                        if (ivIsCompanyCerternPasswardTrue.getVisibility() == View.VISIBLE) {
                            ivIsCompanyCerternPasswardTrue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 检查手机号是否已经被注册
     */
    private void checkPhone(String phone) {
        // The dialog cannot be dismissed and stays up until the callback or the error closes it.
        // bindUntilEvent drops the result if the activity is destroyed first.
        showMyDialog(false, "正在验证账号是否存在");
        PhoneCheckRepository.getRegistChedkPhone(phone)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    LogUtils.i(TAG, "checkPhone: result=============" + result);
                    cancelDialog();
                    // The icon is picked by the mode at reply time. Code 1 selects it, and any
                    // other code clears it and shows the server's message. An error only closes
                    // the dialog and leaves the icon as it was.
                    if (result.Code == 1) {
                        if (isPersonReggist) {
                            ivIsPhoneTrue.setSelected(true);
                        } else {
                            ivIsCompanyPhoneTrue.setSelected(true);
                        }
                    } else {
                        if (isPersonReggist) {
                            ivIsPhoneTrue.setSelected(false);
                        } else {
                            ivIsCompanyPhoneTrue.setSelected(false);
                        }
                        Toast.makeText(RegistNewActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelDialog();
                    throwable.printStackTrace();
                });
    }

    /**
     * 检查验证码是否正确
     */
    private void checkCode(String phone, String code) {
        // Same flow as checkPhone: Code 1 selects the current mode's code icon, other codes clear
        // it and show the message, and errors only close the dialog.
        showMyDialog(false, "正在检验验证码");
        PhoneCheckRepository.getRegistChedkCode(phone, code)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    LogUtils.i(TAG, "checkCode: result=============" + result);
                    cancelDialog();
                    if (result.Code == 1) {
                        if (isPersonReggist) {
                            ivIsCodeTrue.setSelected(true);
                        } else {
                            ivIsCompanyCodeTrue.setSelected(true);
                        }
                    } else {
                        if (isPersonReggist) {
                            ivIsCodeTrue.setSelected(false);
                        } else {
                            ivIsCompanyCodeTrue.setSelected(false);
                        }
                        Toast.makeText(RegistNewActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelDialog();
                    throwable.printStackTrace();
                });
    }


    private void registClick() {
        // The dialog opens before the company ID check below, so that check's failure branch must
        // close it itself.
        showMyDialog(false, "正在注册");
        if (isPersonReggist) {
            // The blocking LoginNet call runs inside Observable.create, which subscribeOn moves to
            // an io thread. The reply is parsed with Gson, and the result reaches the main thread.
            // A parse failure or network exception goes to the error branch and its generic toast.
            Observable.create(subscriber -> {
                // The personal request sends the phone field as the name, with both the password
                // and the confirmation.
                String resultStr = LoginNet.registerUser(OAViewUtils.getText(etRegistName), OAViewUtils.getText(etRegistPersonPassward), OAViewUtils.getText(etRegistCerternPassward));
                LogUtils.i(TAG, "result - > " + resultStr);
                subscriber.onNext(resultStr);
            }).map(s -> GsonUtils.parseGsonData((String) s, WrapCustomerID.class))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        cancelDialog();
                        if (result.Code == 1) {
                            LogUtils.i(TAG, "result - > " + result);
                            savePassword(result);
                        } else {
                            Toast.makeText(RegistNewActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        cancelDialog();
                        Toast.makeText(RegistNewActivity.this, "注册失败", Toast.LENGTH_SHORT).show();
                    });
        } else {
            String customerId = OAViewUtils.getText(etRegistCompanyNumber);
            // The company ID must be 1 to 50 ASCII letters or digits: "abc123" passes, while
            // "ab-1" or a 51-character ID is rejected before any request is made.
            if (!TextUtils.isEmpty(customerId) && customerId.matches("^[a-zA-Z0-9]{1,50}$")) {
                Observable.create(subscriber -> {
                    String resultStr = LoginNet.registerCompany(OAViewUtils.getText(etRegistCompanyName), OAViewUtils.getText(etRegistCompanyNumber),
                            OAViewUtils.getText(etRegistCompanyPhone), OAViewUtils.getText(etRegistCompanyPassward),
                            OAViewUtils.getText(etRegistCompanyCerternPassward));
                    LogUtils.i(TAG, "result - > " + resultStr);
                    subscriber.onNext(resultStr);
                }).map(s -> GsonUtils.parseGsonData((String) s, WrapCustomerID.class))
                        .subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io())
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            cancelDialog();
                            LogUtils.i(TAG, "result - > " + result);
                            // Only Code 1 continues to savePassword and login. Other codes show
                            // the server's message and leave the form as it is.
                            if (result.Code == 1) {
                                savePassword(result);
                            } else {
                                Toast.makeText(RegistNewActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            cancelDialog();
                            Toast.makeText(RegistNewActivity.this, "注册失败", Toast.LENGTH_SHORT).show();
                        });
            } else {
                cancelDialog();
                Toast.makeText(RegistNewActivity.this, "公司id不合法！", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 注册的dialog
     */
    public void showMyDialog(boolean isCancelable, String loadMessage) {
        // The isCancelable flag controls whether the user can dismiss the progress dialog. Every
        // caller in this class passes false.
        mProgressHUD = ProgressHUD.show(this, loadMessage, isCancelable, null);
    }

    public void cancelDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }

    private void savePassword(Result<WrapCustomerID> result) {
        // Clears the whole "user" preferences file before writing, so values saved by an earlier
        // login are dropped rather than merged.
        SharedPreferences sp = getBaseContext().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        if (isPersonReggist) {
            editor.putString("name", OAViewUtils.getText(etRegistName));
            // The confirmation field is stored as the password, and checkText has already made
            // sure it equals the first entry.
            editor.putString("pwd", OAViewUtils.getText(etRegistCerternPassward));
            editor.putBoolean("isPersonLogin", isPersonReggist);
            editor.apply();
        } else {
            // For a company, the server's customer ID is stored when Data is present. Otherwise
            // the ID typed on the form is used, and loginMian chooses the same way.
            if (result != null && result.Data != null) {
                editor.putString("xuhao", result.Data.getCustomerID() + "");
            } else {
                editor.putString("xuhao", OAViewUtils.getText(etRegistCompanyNumber));
            }
            editor.putString("name", OAViewUtils.getText(etRegistCompanyPhone));
            editor.putString("pwd", OAViewUtils.getText(etRegistCompanyCerternPassward));
            editor.putBoolean("isPersonLogin", isPersonReggist);
            editor.apply();
        }
        // Login starts right after the preferences are written. apply() saves in the background,
        // so login does not wait for the disk write.
        loginMian(result);
    }

    /**
     * 判断所有文本是否匹配
     */
    private boolean checkText() {
        // 检验公司输入参数
        if (!isPersonReggist) {
            // Checks run in a fixed order, and the first failure shows its toast and returns
            // false. For a company, the name, ID and the three indicator icons for ID, name and
            // phone come first.
            if (TextUtils.isEmpty(OAViewUtils.getText(etRegistCompanyName)) || !RegularMatch.isValidCompanyName(OAViewUtils.getText(etRegistCompanyName))) {
                Toast.makeText(RegistNewActivity.this, R.string.please_input_valid_company_name, Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if (!RegularMatch.isValidCompanyId(OAViewUtils.getText(etRegistCompanyNumber))) {
                    Toast.makeText(RegistNewActivity.this, R.string.please_input_valid_company_id, Toast.LENGTH_SHORT).show();
                    return false;
                }else {
                    if (!ivIsCompanyIdTrue.isSelected() || !ivIsCompanyNameTrue.isSelected() || !ivIsCompanyPhoneTrue.isSelected()) {
                        Toast.makeText(RegistNewActivity.this, "请填写正确的公司ID、公司名称或手机号", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        if (!isPersonReggist) {
            // The phone is then checked with isValidContactMobileNo, which differs from the
            // watchers' isChinaPhoneLegal, and then the code icon. A phone that passes one check
            // may still fail the other.
            if (TextUtils.isEmpty(OAViewUtils.getText(etRegistCompanyPhone))) {
                Toast.makeText(RegistNewActivity.this, R.string.please_input_phone, Toast.LENGTH_SHORT).show();
                return false;
            } else if (!RegularMatch.isValidContactMobileNo(OAViewUtils.getText(etRegistCompanyPhone))) {
                Toast.makeText(RegistNewActivity.this, R.string.please_input_valid_phone, Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if(!ivIsCompanyCodeTrue.isSelected()){
                    Toast.makeText(RegistNewActivity.this, "请填写正确的验证码", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        } else {
            if (TextUtils.isEmpty(OAViewUtils.getText(etRegistName))) {
                Toast.makeText(RegistNewActivity.this, R.string.please_input_phone, Toast.LENGTH_SHORT).show();
                return false;
            } else if (!RegularMatch.isValidContactMobileNo(OAViewUtils.getText(etRegistName))) {
                Toast.makeText(RegistNewActivity.this, R.string.please_input_valid_phone, Toast.LENGTH_SHORT).show();
                return false;
            } else {
                // In personal mode, the code and phone icons must both be selected, which means
                // both server checks succeeded for the current text.
                if (!ivIsCodeTrue.isSelected() || !ivIsPhoneTrue.isSelected()) {
                    Toast.makeText(RegistNewActivity.this, "请填写正确的手机号或验证码", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        // 检验密码
        if (isPersonReggist) {
            if (!ivIsPersonalPasswardTrue.isSelected() || !ivIsPersonalCerternPasswardTrue.isSelected()) {
                Toast.makeText(RegistNewActivity.this, R.string.please_input_valid_password, Toast.LENGTH_SHORT).show();
                return false;
            } else {
                // The password rule and the equality of the two entries are checked again from the
                // texts. This catches a first password edited after the confirm icon had been
                // selected.
                if (!RegularMatch.isValidPassword(OAViewUtils.getText(etRegistPersonPassward))) {
                    Toast.makeText(RegistNewActivity.this, R.string.please_input_valid_password, Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (!OAViewUtils.getText(etRegistCerternPassward).equals(OAViewUtils.getText(etRegistPersonPassward))) {
                        Toast.makeText(RegistNewActivity.this, R.string.please_confirm_identity_of_two_password, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        } else {
            if (!ivIsCompanyPasswardTrue.isSelected() || !ivIsCompanyCerternPasswardTrue.isSelected()) {
                Toast.makeText(RegistNewActivity.this, R.string.please_input_valid_password, Toast.LENGTH_SHORT).show();
                return false;
            } else {
                if (!RegularMatch.isValidPassword(OAViewUtils.getText(etRegistCompanyPassward))) {
                    Toast.makeText(RegistNewActivity.this, R.string.please_input_valid_password, Toast.LENGTH_SHORT).show();
                    return false;
                } else {
                    if (!OAViewUtils.getText(etRegistCompanyCerternPassward).equals(OAViewUtils.getText(etRegistCompanyPassward))) {
                        Toast.makeText(RegistNewActivity.this, R.string.please_confirm_identity_of_two_password, Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
            }
        }
        return true;
    }


    @OnClick({R.id.iv_certern_passward_show_person, R.id.iv_custom_back_new, R.id.iv_is_person_company, R.id.iv_passwaed_is_show_person
            , R.id.iv_regist_is_company, R.id.iv_regist_passwaed_company_show, R.id.iv_regist_passwaed_certern_company_show, R.id.iv_regist_person_send_code
            , R.id.iv_regist_company_send_code, R.id.tv_bt_regis_person_new, R.id.tv_bt_regist_company_new})
    public void onViewClicked(View view) {
        // Taps on the two show-password icons, the back button, the two mode switches, both
        // register buttons and both send-code buttons all come here.
        switch (view.getId()) {
            case R.id.iv_certern_passward_show_person:
                isShowCerternPassward(ivCerternPasswardShowPerson);
                break;
            case R.id.iv_custom_back_new:
                finish();
                break;
            // This control sets the company form (isPersonReggist false), and iv_regist_is_company
            // below sets the personal form. Switching modes does not clear any field or icon.
            case R.id.iv_is_person_company:
                isPersonReggist = false;
                showRegistLayout();

                break;
            case R.id.iv_passwaed_is_show_person:
                isShowPassward(ivPasswaedIsShowPerson);
                break;
            case R.id.iv_regist_is_company:
                isPersonReggist = true;
                showRegistLayout();
                break;
            case R.id.iv_regist_passwaed_certern_company_show:
                isShowCerternPassward(ivRegistPasswaedCerternCompanyShow);
                break;
            case R.id.iv_regist_passwaed_company_show:
                isShowPassward(ivRegistPasswaedCompanyShow);
                break;
            // Both register buttons run the same checkText and registClick, which branch on
            // isPersonReggist and not on which button was tapped.
            case R.id.tv_bt_regis_person_new:
                if (checkText()) {
                    registClick();
                }
                break;
            case R.id.tv_bt_regist_company_new:
                if (checkText()) {
                    registClick();
                }
                break;
            case R.id.iv_regist_person_send_code:

                // Both send-code buttons call the same method, which picks the phone field by
                // mode.
                sendPhoneCode();

                break;
            case R.id.iv_regist_company_send_code:

                sendPhoneCode();
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码的请求
     */
    private void sendPhoneCode() {
        // Personal mode needs a non-empty phone that passes isPhoneLegal and a phone icon that the
        // server check has already selected.
        if (isPersonReggist) {
            if (TextUtils.isEmpty(etRegistName.getText().toString().trim())) {
                Toast.makeText(RegistNewActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
            } else {
                if (PhoneFormatCheckUtils.isPhoneLegal(etRegistName.getText().toString().trim()) && ivIsPhoneTrue.isSelected()) {
                    sendCodePost(etRegistName.getText().toString().trim());
                } else {
                    Toast.makeText(RegistNewActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                }
            }

        } else {

            // Company mode checks the ID and name formats, then checks that the phone is non-empty
            // and legal, then checks the three icons. Each failure shows its own toast and sends
            // nothing.
            String isCompanyNumber = etRegistCompanyNumber.getText().toString().trim();
            String isCompanyName = etRegistCompanyName.getText().toString().trim();
            if (!RegularMatch.isValidCompanyId(isCompanyNumber)) {
                Toast.makeText(RegistNewActivity.this, "请输入正确的公司id", Toast.LENGTH_SHORT).show();
            } else if (!RegularMatch.isValidCompanyName(isCompanyName)) {
                Toast.makeText(RegistNewActivity.this, "请输入正确的公司名称", Toast.LENGTH_SHORT).show();

            } else {
                if (TextUtils.isEmpty(etRegistCompanyPhone.getText().toString().trim())) {
                    Toast.makeText(RegistNewActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    if (PhoneFormatCheckUtils.isPhoneLegal(etRegistCompanyPhone.getText().toString().trim())) {
                        if (ivIsCompanyPhoneTrue.isSelected() && ivIsCompanyIdTrue.isSelected() && ivIsCompanyNameTrue.isSelected()) {
                            sendCodePost(etRegistCompanyPhone.getText().toString().trim());
                        } else {
                            Toast.makeText(RegistNewActivity.this, "验证码请填写正确的公司ID、公司名称或手机号", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(RegistNewActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        }
    }

    private void sendCodePost(String phone) {
        showMyDialog(false, "正在发送验证码");
        PhoneCheckRepository.getSendCodeRegistObservable(phone)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result" + result);
                    cancelDialog();
                    // Code 1 starts the countdown for the current mode so the button cannot be
                    // tapped again at once. Other codes show the server's message, and errors only
                    // close the dialog.
                    if (result.Code == 1) {
                        if (isPersonReggist) {
                            countDownTimerUtilsPerson.start();
                        } else {
                            countDownTimerUtilsCompany.start();
                        }
                        Toast.makeText(RegistNewActivity.this, "发送验证码成功！", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(RegistNewActivity.this, result.Message, Toast.LENGTH_SHORT).show();

                    }
                }, throwable -> {
                    cancelDialog();
                    throwable.printStackTrace();
                });
    }

    private void isShowPassward(ImageView ivPasswaedHintUser) {
        // The tapped icon's selected state records whether the text is visible: unselected
        // switches to plain text, selected switches back to masking. The field is chosen by mode,
        // not by which icon was tapped.
        if (!ivPasswaedHintUser.isSelected()) {
            if (isPersonReggist) {
                etRegistPersonPassward.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // The cursor is placed at the trimmed length, which is never more than the real
                // length. For example, "  ab " has length 5 and trims to "ab", so the cursor goes
                // to index 2.
                etRegistPersonPassward.setSelection(TextUtils.isEmpty(etRegistPersonPassward.getText().toString().trim()) ? 0 : etRegistPersonPassward.getText().toString().trim().length());
            } else {
                etRegistCompanyPassward.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etRegistCompanyPassward.setSelection(TextUtils.isEmpty(etRegistCompanyPassward.getText().toString().trim()) ? 0 : etRegistCompanyPassward.getText().toString().trim().length());
            }
            ivPasswaedHintUser.setSelected(true);
        } else {
            if (isPersonReggist) {
                etRegistPersonPassward.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etRegistPersonPassward.setSelection(TextUtils.isEmpty(etRegistPersonPassward.getText().toString().trim()) ? 0 : etRegistPersonPassward.getText().toString().trim().length());
            } else {
                etRegistCompanyPassward.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etRegistCompanyPassward.setSelection(TextUtils.isEmpty(etRegistCompanyPassward.getText().toString().trim()) ? 0 : etRegistCompanyPassward.getText().toString().trim().length());
            }
            ivPasswaedHintUser.setSelected(false);
        }
    }

    private void isShowCerternPassward(ImageView ivRegistPasswaedCerternCompanyShow) {
        // Does the same as isShowPassward but for the confirmation fields, again choosing the
        // personal or company field by mode.
        if (!ivRegistPasswaedCerternCompanyShow.isSelected()) {
            if (isPersonReggist) {
                etRegistCerternPassward.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etRegistCerternPassward.setSelection(TextUtils.isEmpty(etRegistCerternPassward.getText().toString().trim()) ? 0 : etRegistCerternPassward.getText().toString().trim().length());
            } else {
                etRegistCompanyCerternPassward.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                etRegistCompanyCerternPassward.setSelection(TextUtils.isEmpty(etRegistCompanyCerternPassward.getText().toString().trim()) ? 0 : etRegistCompanyCerternPassward.getText().toString().trim().length());
            }
            ivRegistPasswaedCerternCompanyShow.setSelected(true);
        } else {
            if (isPersonReggist) {
                etRegistCerternPassward.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etRegistCerternPassward.setSelection(TextUtils.isEmpty(etRegistCerternPassward.getText().toString().trim()) ? 0 : etRegistCerternPassward.getText().toString().trim().length());
            } else {
                etRegistCompanyCerternPassward.setTransformationMethod(PasswordTransformationMethod.getInstance());
                etRegistCompanyCerternPassward.setSelection(TextUtils.isEmpty(etRegistCompanyCerternPassward.getText().toString().trim()) ? 0 : etRegistCompanyCerternPassward.getText().toString().trim().length());
            }
            ivRegistPasswaedCerternCompanyShow.setSelected(false);
        }
    }

    public void loginMian(Result<WrapCustomerID> result) {
        showMyDialog(false, "正在登录");
        // Personal mode logs in with an empty customer ID, the phone field and the confirmed
        // password. Company mode uses the server's customer ID, or the typed ID when there is no
        // Data, and the company phone.
        String loginUserName, loginUserPassward, customerId;
        if (isPersonReggist) {
            customerId = "";
            loginUserName = OAViewUtils.getText(etRegistName);
            loginUserPassward = OAViewUtils.getText(etRegistCerternPassward);
        } else {
            if (result != null && result.Data != null) {
                customerId = result.Data.getCustomerID();
            } else {
                customerId = OAViewUtils.getText(etRegistCompanyNumber);
            }
            loginUserName = OAViewUtils.getText(etRegistCompanyPhone);
            loginUserPassward = OAViewUtils.getText(etRegistCompanyCerternPassward);
        }
        // The stored language maps to the login language code: "en" gives "1", "vi" gives "2", and
        // anything else, including the default "ch", gives "0".
        String language = getSharedPreferences("language", MODE_PRIVATE).getString("language", "ch");
        String Languagetype;
        if ("en".equals(language)) {
            Languagetype = "1";
        } else if ("vi".equals(language)) {
            Languagetype = "2";
        } else {
            Languagetype = "0";
        }
        // Sets the global login state before the request. CUSTOMERID is set to "" in both modes,
        // whatever customer ID is sent.
        AppGlobal.IS_PERSONLOGIN= isPersonReggist;
        AppGlobal.USERID = loginUserName;
        AppGlobal.CUSTOMERID = "";
        AppGlobal.PASSWORD = loginUserPassward;
        LogUtils.d(TAG, "====mIsPersonLogin======" + isPersonReggist);
        // The login type is 1 for personal and 0 for company. It is the only difference between
        // the two calls.
        if (isPersonReggist) {
            postLogin(customerId, loginUserName, loginUserPassward, Languagetype,1);
        } else {
            postLogin(customerId, loginUserName, loginUserPassward, Languagetype,0);
        }
    }

    private void postLogin(String customerId, String userId, String password, String languagetype,int type) {
        String deviceBrand = PhoneInfoUtils.getDeviceBrand();
        String systemModel = PhoneInfoUtils.getSystemModel();
        String systemVersion = PhoneInfoUtils.getSystemVersion();
        String version = PhoneInfoUtils.getVersion();
        // Device fields come from PhoneInfoUtils. Location and IP are sent as they are at this
        // moment, so 0.0 and "" go out if onStart's fetches have not finished.
        Map<String, String> params = new HashMap<>();
        params.put("customerid", customerId);
        params.put("userid", userId);
        params.put("password", password);
        params.put("Language", languagetype);
        params.put("type", type+"");
        params.put("Longitude", longitude+"");
        params.put("Latitude", latitude+"");
        params.put("IPAddress", psdnIp);
        params.put("OS", "android");
        params.put("Brand", deviceBrand + "/" + systemModel);
        params.put("OSVersion", systemVersion);
        params.put("AppVersion", version);
        params.put("AppType", "1");
        // The signature is taken over the labelled concatenation of the ID, user and password. For
        // customer "A1", user "u" and password "p", the input is "customeridA1useridupasswordp".
        params.put("sign",SignUtil.getSign("customerid"+customerId+"userid"+userId+"password"+password));
        LoginObservable.getLoginInObserable(params).subscribe(result -> {
            cancelDialog();
            LogUtils.d(TAG,"=========result===="+result);
            if (result.Code == 1){
                JpushHelp.initJpush(RegistNewActivity.this);
                // The message is queued on the main looper. When this callback also runs on the
                // main thread, the message is handled only after the callback returns, so
                // SESSIONID is already set when getUserInfo runs.
                handlerRegist.sendEmptyMessage(LOGIN_FINISH);
                Constant.SESSIONID = result.Data.getSessionId();
            }else {
                // Any code other than 1, and any error, closes the dialog and leaves through
                // startLoginActivity.
                startLoginActivity();
            }
        }, throwable -> {
            cancelDialog();
            LogUtils.d(TAG,"=========登录异常====");
            startLoginActivity();
            throwable.printStackTrace();
        });
    }

    private void getPersonalAdData(AdConfigBean adNewBeans) {
        // Runs only when the ad config has a non-empty customer number. Banners are requested with
        // the company number from AppGlobal.userInfo.
        if (adNewBeans != null && !TextUtils.isEmpty(adNewBeans.getCustomerNo())) {
            PersonalAdRepository.getPersonalAdObservable(AppGlobal.userInfo.getCompanyNo())
                    .compose(RxUtils.applyIoSchedulers())
                    .subscribe(result -> {
                        LogUtils.i(TAG, "call: result=====getPersonalAdData====" + result);
                        if (result.Code == 1) {
                            List<BannerListBean> bannerListBeans = result.Data;
                            // A non-empty banner list is added to the config. With Code 1, the
                            // config is saved to the database even when no banners came back, and
                            // errors are only printed.
                            if (bannerListBeans != null && bannerListBeans.size() > 0) {
                                adNewBeans.setBannerList(bannerListBeans);
                            }
                            PersonalAdRepository.deleteAndSaveToDb(adNewBeans);
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                    });
        }
    }

    private void startLoginActivity() {
        // Used by every login failure path, so the caller receives RESULT_OK whether the account
        // was only registered or the login also failed.
        setResult(RESULT_OK);
        finish();
    }
}
