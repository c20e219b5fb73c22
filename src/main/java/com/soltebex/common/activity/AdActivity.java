/*
 * Runs the launch splash screen: it shows a stored ad if its file still exists and meanwhile tries
 * a silent login with saved credentials. It moves on after a three-second countdown or a skip tap.
 * Login results travel as messages to the handler, which on success chains a user-info request
 * whose reply sets isLogin. start2Activity reads isLogin to open either the main screen or the
 * login screen, and isSkip ensures it navigates only once. Tapping an ad that has a web link opens
 * the link and closes this screen, and isAdClick makes the handler ignore any later messages.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.bean.AppToken;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.help.JpushHelp;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.repository.DepartAndUserRepository;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneInfoUtils;
import com.soltebex.common.utils.SignUtil;

import java.io.File;
import java.util.HashMap;

public class AdActivity extends AppCompatActivity {

    private static final int LOGIN_SUCCESS =0x201;
    private static final int LOGIN_FAILED =0x202;

    private static final String TAG = "AdActivity";
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.btn_skip)
    Button btnSkip;
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // After an ad tap the activity is finishing, so pending login or user-info replies are
            // dropped here.
            if(isAdClick)return;
            switch (msg.what){
                // user info loaded
                case InfoNet.SUCCESS:
                    if(AppGlobal.userInfo!=null)     DepartAndUserRepository.getDepartAndUserFormNetObservable(AppGlobal.userInfo.getCustomerKeyID()).subscribe();
                    SharedPreferences preferences = getSharedPreferences("shijianjiange",MODE_PRIVATE);
                    // A missing stored interval falls back to 3000.
                    int jiange =  preferences.getInt("jiange",3000);
                    AppGlobal.RefreshInterval = jiange;
                    //初始化极光推送
                    JpushHelp.initJpush(AdActivity.this);
                    // Only this path sets isLogin, so the login reply alone is not enough. The
                    // user-info reply must also arrive before start2Activity runs.
                    isLogin = true;
                    AppGlobal.isExperience = false;
                    break;
                case LOGIN_SUCCESS:
                    // Once navigation has happened, a late login result is ignored so no further
                    // request is made.
                    if (!isSkip){
                        InfoNet.getUserInfo(handler);
                    }
                    break;
                case LOGIN_FAILED:
                    if (!isSkip){
                        // Marking isSkip here stops the countdown's later start2Activity call from
                        // opening a second screen.
                        isSkip = true;
                        Intent intents = new Intent(AdActivity.this,LoginActivity.class);
                        startActivity(intents);
                        finish();
                    }
                    break;
            }

        }
    };
    private boolean isSkip =false;

    /**
     * Runs for 3000 ms with a tick each second; integer division of the remaining time shows whole
     * seconds, so 2400 ms left displays 2.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnSkip.setText(String.format(getString(R.string.skit_seconds), millisUntilFinished/1000));
        }

        @Override
        public void onFinish() {
            btnSkip.setText(String.format(getString(R.string.skit_seconds), 0));
            start2Activity();
        }
    };

    private void start2Activity() {
        // The skip tap, the countdown end and the no-ad path all call this method, and the flag
        // lets only the first caller navigate and finish.
        if(!isSkip){
            isSkip=true;
            if(isLogin){
                MainV3Activity.actionStart(this);
            }
            else{
                Toast.makeText(this,R.string.login_failed, Toast.LENGTH_SHORT).show();
                // Reaching this branch without a completed login, including when no password was
                // saved, switches the app to experience mode with an empty user info.
                AppGlobal.isExperience = true;
                AppGlobal.userInfo = new UserInfo();
                Intent intents = new Intent(this,LoginActivity.class);
                startActivity(intents);
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);
        ButterKnife.bind(this);
        // The timer starts before the ad check, so it is already running even when the no-ad path
        // navigates immediately; onDestroy cancels it.
        countDownTimer.start();

        btnSkip.setOnClickListener(v -> start2Activity());
        // Without a showable ad, no login is attempted, so start2Activity sees isLogin as false
        // and opens the login screen at once.
        if(setAd()){
            autoLogin();
        }else {
            start2Activity();
        }
    }

    private boolean isLogin = false;

    private boolean isAdClick = false;
    private String psdnIp = "";

    private PhoneInfoUtils phoneInfoUtils;
    private void autoLogin() {
        if (phoneInfoUtils == null) {
            phoneInfoUtils = new PhoneInfoUtils();
        }

        psdnIp = phoneInfoUtils.getPsdnIp(this);

        LogUtils.d("psdnIp", "==========psdnIp====IP地址===" + psdnIp);
        //SharedPreferences自动登陆
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences sp1 = getSharedPreferences("language", MODE_PRIVATE);
        // The stored language maps to a code: "en" gives "1", "vi" gives "2", and anything else,
        // including the default "ch", gives "0".
        String language = sp1.getString("language", "ch");
        String Languagetype;
        if ("en".equals(language)) {
            Languagetype = "1";
        } else if ("vi".equals(language)) {
            Languagetype = "2";
        } else {
            Languagetype = "0";
        }
        String customerId = sp.getString("xuhao", "");
        String password = sp.getString("pwd", "");
        String userId = sp.getString("name", "");
        boolean isPersonLogin = sp.getBoolean("isPersonLogin", true);
        AppGlobal.CUSTOMERID = customerId;
        AppGlobal.USERID = userId;
        AppGlobal.PASSWORD = password;
        LogUtils.i("AdActivity",customerId+userId);
        // With no saved password, no request is made, and the countdown then ends with isLogin
        // false and leads to the login screen.
        if (!TextUtils.isEmpty(password)) {
            InterfaceDate.getApiLogin();
            String deviceBrand = PhoneInfoUtils.getDeviceBrand();
            String systemModel = PhoneInfoUtils.getSystemModel();
            String systemVersion = PhoneInfoUtils.getSystemVersion();
            String version = PhoneInfoUtils.getVersion();
            HashMap<String, String> params = new HashMap<>();
            params.put("customerid", customerId);
            params.put("userid", userId);
            params.put("password", password);
            params.put("Language", Languagetype);
            if (isPersonLogin) {
                params.put("type", "1");
            } else {
                params.put("type", "0");
            }
            params.put("IPAddress", psdnIp);
            params.put("OS", "android");
            params.put("Brand", deviceBrand+"/"+systemModel);
            params.put("OSVersion", systemVersion);
            params.put("AppVersion", version);
            params.put("AppType", "1");
            // The sign covers only the customer id, user id and password, each written after its
            // key name, as in customerid12userid7passwordx; the other parameters are not part of
            // it.
            params.put("sign", SignUtil.getSign("customerid" + customerId + "userid" + userId + "password" + password));
            LoginObservable.getLoginInObserable(params).subscribe(result -> {
                if (result.Code == 1) {
                    // The session id from the reply is stored globally before the handler starts
                    // the user-info request that follows.
                    Constant.SESSIONID = ((AppToken) result.Data).getSessionId();
                   handler.sendEmptyMessage(LOGIN_SUCCESS);
                } else {
                    handler.sendEmptyMessage(LOGIN_FAILED);
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }
            }, e -> {
                e.printStackTrace();
                handler.sendEmptyMessage(LOGIN_FAILED);
            });
        }
    }

    private boolean setAd() {
        String localPath = SpfHelp.getStringFormSpf("ad_file", "ad_local");
        String localUrl = SpfHelp.getStringFormSpf("ad_file", "ad_net_url");
        String webUrl = SpfHelp.getStringFormSpf("ad_file", "ad_web");
        int localId = SpfHelp.getIntFormSpf("ad_file", "ad_id");
        LogUtils.i(TAG, "setAd: localPath " + localPath);
        LogUtils.i(TAG, "setAd: localUrl " + localUrl);
        LogUtils.i(TAG, "setAd: webUrl " + webUrl);
        LogUtils.i(TAG, "setAd: adId " + localId);
        boolean canShowAd = false;
        // An ad counts only when its id is nonzero and its local path is nonempty, and then only
        // if that file still exists.
        if(localId!=0 && !TextUtils.isEmpty(localPath)){
                if (!TextUtils.isEmpty(webUrl)) {
                    ivAd.setOnClickListener(v -> {
                        start2AdWebView(webUrl);
                        handler.removeCallbacksAndMessages(AdActivity.this);
                        isAdClick = true;
                        isSkip = true;
                        finish();
                    });
                }
                File file = new File(localPath);
                if (file.exists()) {
                    if (!localPath.toLowerCase().endsWith(".gif")) {
                        LogUtils.i(TAG, "localPath ");
                    }
                    canShowAd = true; //通过验证，进行展示
                }else {
                    // A missing file clears all four ad keys, so later launches skip the ad until
                    // new values are saved.
                    SpfHelp.putString2Spf("ad_file", "ad_local", "");
                    SpfHelp.putString2Spf("ad_file", "ad_net_url", "");
                    SpfHelp.putString2Spf("ad_file", "ad_web", "");
                    SpfHelp.putInt2Spf("ad_file", "ad_id", 0);
                }
        }
        return canShowAd;
    }

    private void start2AdWebView(String webUrl) {
        Uri uri = Uri.parse(webUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets the link open in its own task, since this activity finishes right after
        // starting it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Back presses are ignored, so the splash can be left only through skip, the countdown or an
     * ad tap.
     */
    @Override
    public void onBackPressed() {
    }

    public static void actionStart(Activity activity) {
        Intent intent = new Intent(activity, AdActivity.class);
        activity.startActivity(intent);
    }
}
