/*
 * Acts as the launch screen and decides where the app goes after startup. onCreate applies the
 * stored language, starts an external IP lookup, caches the customer QR URL and asks for
 * permissions. The permission callbacks call resetNextStartTo, which either posts SLEEP_FINISH
 * after a delay or, when auto-login is on and a password is saved, sends a login request. The
 * result returns through the handler: LOGIN_SUCCESS fetches user info, InfoNet.SUCCESS opens
 * SituationAcitivity, and the other outcomes open LoginActivity. Location and IP arrive on their
 * own callbacks, so a login sent before they arrive carries their default values.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.soltebex.VersionController;
import com.soltebex.common.bean.ADBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.help.JpushHelp;
import com.soltebex.common.net.AdNet;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.observable.QrCodeObservableHelp;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneInfoUtils;
import com.soltebex.common.utils.SignUtil;
import com.soltebex.myApplication;
import com.soltebex.user.activity.SituationAcitivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class StartA8 extends AppCompatActivity {

    /**
     * Handler message codes. InfoNet.SUCCESS is also handled below; it is sent by InfoNet.getUserInfo, which
     * receives this handler.
     */
    private static final int SLEEP_FINISH = 0;
    /**
     * Posted by the login subscription in resetNextStartTo. These codes must differ from
     * SLEEP_FINISH and InfoNet.SUCCESS, because all of them share one switch in handler, and
     * duplicate case constants would not compile.
     */
    private static final int LOGIN_SUCCESS = 513;
    private static final int LOGIN_FAILED = 514;
    private static final String TAG = "StartA8";
    /**
     * Set only on the auto-login path of resetNextStartTo; it keeps its default of false when
     * auto-login is off. It is read by the SLEEP_FINISH branch.
     */
    private boolean hasPassword;
    private Configuration config;
    private Resources resources;
    private DisplayMetrics dm;
    /**
     * Reused for each navigation that handler starts.
     */
    Intent intents = null;
    /**
     * Once-only navigation guard: after the first startActivity it turns true, and later branches
     * then only finish. For example, when onCreate has already opened LoginActivity for
     * My_fragment, a later LOGIN_FAILED does not open a second one.
     */
    private boolean isSkip = false;
    private LocationService locationService;
    private MyLocationListenner locationListener;
    /**
     * latitude and longitude hold WGS84 values written by MyLocationListenner. They stay 0.0 until
     * the first successful fix, so a login sent before that reports "0.0".
     */
    private double latitude;
    private double longitude;
    /**
     * Written by initPhone when the lookup returns a non-empty value. It is null until then and is
     * sent as IPAddress.
     */
    private String psdnIp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_app);

        resources = this.getResources();// 获取资源对象
        config = resources.getConfiguration();// 获取设置对象
        dm = resources.getDisplayMetrics();// 获取屏幕参数：分辨率
        // Sets myApplication.LANG from the stored language before anything else runs.
        initLanguage();
        initPhone();

        //调整到我的时（未登录状态）跳转到登录页面
        if("My_fragment".equals(getIntent().getStringExtra("from"))){
            LogUtils.d(TAG,"===========My_fragment=============");
            // This launch opens LoginActivity at once and sets isSkip. The permission request and
            // auto-login below still run, but their outcomes then only finish this activity.
            Intent intent1 = new Intent(StartA8.this, LoginActivity.class);
            intent1.putExtra("from","My_fragment");
            if (!isSkip) {
                startActivity(intent1);
                isSkip = true;
            }
        }

        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Clears the "infile" key from the default preferences on every launch.
        defaultSharedPreferences.edit().remove("infile").apply();

        // Navigation waits for this request, because only the callbacks call resetNextStartTo. On
        // a permanent denial only the settings page is opened and resetNextStartTo is not called.
        XXPermissions.with(this)  // 申请单个权限
                .permission(Permission.CAMERA)
                // 申请多个权限
                .permission(Permission.Group.STORAGE)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Only a full grant moves on here. A partial grant or a denial moves on
                        // from onDenied, unless the user chose never ask again.
                        if (all) {
                            resetNextStartTo();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(StartA8.this, permissions);
                        } else {
                            resetNextStartTo();
                        }
                    }
                });

        //保存在本地的下载页地址
        QrCodeObservableHelp.getCustomerQrCode().compose(RxUtils.applySchedulers()).subscribe(result -> {
            // Only a non-empty URL overwrites "qr_file"/"QR_URL", so an empty reply keeps the
            // earlier saved value. A failure is just printed.
            if (!TextUtils.isEmpty(result.Data.getQrCodeUrl())) {
                SpfHelp.putString2Spf("qr_file", "QR_URL", result.Data.getQrCodeUrl());
            }
        }, throwable -> {
            throwable.printStackTrace();
        });


    }

    private void hideSystemBar() {
        //隐藏系统状态栏和导航栏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

    }


    private void initPhone() {
        // Runs asynchronously. If resetNextStartTo builds the login params before this returns,
        // psdnIp is still null. On error psdnIp keeps its old value.
        LoginObservable.getNetIpObserable().subscribe(result -> {
            if (!TextUtils.isEmpty(result)) {
                psdnIp = result;
            }
            LogUtils.d(TAG, "=========result====" + result);
        }, throwable -> {
            LogUtils.d(TAG, "=========获取外网ip异常====");

            throwable.printStackTrace();
        });

    }


    /**
     * Chooses between a plain one-second splash exit and an automatic login. If the
     * "user_isauto_login" flag is false, SLEEP_FINISH is posted after 1000 ms. Otherwise the saved
     * credentials are read, and the login result is reported to handler as LOGIN_SUCCESS or
     * LOGIN_FAILED.
     */
    private void resetNextStartTo() {
        boolean isAutoLogin = SpfHelp.getBooleanFormSpf("user", "user_isauto_login", false);
        if (!isAutoLogin) {
            Message msg = new Message();
            msg.what = SLEEP_FINISH;
            handler.sendMessageDelayed(msg, 1000);
        } else {
            SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
            SharedPreferences languagespf = getSharedPreferences("language", MODE_PRIVATE);
            String language = languagespf.getString("language", "ch");
            // "en" (1), "ch" (0) and "vi" (2) map to a code. Any other value leaves
            // Languagetype null, and that null is put into the params.
            String Languagetype = null;
            if ("en".equals(language)) {
                Languagetype = "1";
            } else if ("ch".equals(language)) {
                Languagetype = "0";
            } else if ("vi".equals(language)) {
                //越南
                Languagetype = "2";
            }
            // Reads "xuhao", "pwd" and "name" with "" defaults and copies them into the AppGlobal
            // statics, where later screens can read them.
            String customerId = user.getString("xuhao", "");

            String password = user.getString("pwd", "");
            String userId = user.getString("name", "");
            AppGlobal.CUSTOMERID = customerId;
            AppGlobal.USERID = userId;
            AppGlobal.PASSWORD = password;

            LogUtils.i(TAG, customerId + userId);
            hasPassword = !TextUtils.isEmpty(password);

            // With no saved password, the auto-login flag is cleared so the next launch takes the
            // plain path, and the splash exits through SLEEP_FINISH as in the non-auto case.
            if (TextUtils.isEmpty(password)) {
                hasPassword = false;
                SpfHelp.putBoolean2Spf("user", "user_isauto_login", false);
                Message msg = new Message();
                msg.what = SLEEP_FINISH;
                handler.sendMessageDelayed(msg, 1000);
            } else {
                hasPassword = true;
                String deviceBrand = PhoneInfoUtils.getDeviceBrand();
                String systemModel = PhoneInfoUtils.getSystemModel();
                String systemVersion = PhoneInfoUtils.getSystemVersion();
                String version = PhoneInfoUtils.getVersion();
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("type", "0");
                // The double is concatenated into text, so no fix yet gives "0.0".
                params.put("Longitude", longitude + "");
                params.put("Latitude", latitude + "");
                params.put("IPAddress", psdnIp);
                params.put("customerid", customerId);
                params.put("userid", userId);
                params.put("password", password);
                params.put("Language", Languagetype);
                params.put("OS", "android");
                params.put("Brand", deviceBrand + "/" + systemModel);
                params.put("OSVersion", systemVersion);
                params.put("AppVersion", version);
                params.put("AppType", "1");
                // Only these three values are signed, concatenated after their key names. For
                // example, customerId "5", userId "a" and password "p" sign the string
                // "customerid5useridapasswordp".
                String sign = SignUtil.getSign("customerid" + customerId + "userid" + userId + "password" + password);
                params.put("sign", sign);
                // Logs only the key names, so the password value is not written to the log.
                LogUtils.d(TAG, "=============params===" + params.keySet());

                // Code 1 counts as success. Any other code, or an error, posts LOGIN_FAILED, and a
                // non-1 code also shows the server's Message text in a toast.
                LoginObservable.getLoginInObserable(params).subscribe(result -> {
                    if (result.Code == 1) {

                        // JPush is initialised here on login and again in case InfoNet.SUCCESS, so it runs
                        // twice on the success path.
                        JpushHelp.initJpush(this);

                        // The session id is stored before LOGIN_SUCCESS is posted, so it is
                        // already set when handler starts the user-info call.
                        Constant.SESSIONID = result.Data.getSessionId();

                        handler.sendEmptyMessage(LOGIN_SUCCESS);
                    } else {
                        handler.sendEmptyMessage(LOGIN_FAILED);
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    handler.sendEmptyMessage(LOGIN_FAILED);
                });


            }
        }
    }

    private void getStartAD() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String s = AdNet.getLastAppStartAD();
            LogUtils.i(TAG, "getStartAD: s ad ->" + s);
            if (TextUtils.isEmpty(s)) {
                subscriber.onCompleted();
            }
            subscriber.onNext(s);

        }).map(s -> GsonUtils.parseGsonData(s, ADBean.class)).observeOn(Schedulers.io()).map(data -> {
            if (data == null || data.Data == null) {
                return "";
            } else {
                int id = data.Data.getADId();
                String url = BaseApi.ROOT_URL + data.Data.getFileUrl();
                String uriNet = data.Data.getUrl();
                if (TextUtils.isEmpty(uriNet)) {
                    uriNet = "";
                }

                int adIdLocalSp = SpfHelp.getIntFormSpf("ad_file", "ad_id");
                String local = SpfHelp.getStringFormSpf("ad_file", "ad_local");
                SpfHelp.putInt2Spf("ad_file", "ad_id", id);
                if (id == 0) {//无广告
                    SpfHelp.putString2Spf("ad_file", "ad_net_url", "");

                    SpfHelp.putString2Spf("ad_file", "ad_local", "");
                    SpfHelp.putInt2Spf("ad_file", "ad_id", 0);
                    return "";
                } else if (id == adIdLocalSp) {
                    if (!TextUtils.isEmpty(local)) {
                        return local;
                    }
                } else {
                    deleteOldFile(local);
                }
                SpfHelp.putString2Spf("ad_file", "ad_local", "");
                SpfHelp.putString2Spf("ad_file", "ad_net_url", url);

                SpfHelp.putString2Spf("ad_file", "ad_web", uriNet);

                return OkHttpClientManager.downloadFile(url, myApplication.getInstance().getPhotoDir());
            }

        }).compose(RxUtils.applyIoSchedulers()).subscribe(filePath -> {
            LogUtils.i(TAG, "filePath -- > " + filePath);
            String old = SpfHelp.getStringFormSpf("ad_file", "ad_local");
            if (!filePath.equals(old)) {
                deleteOldFile(old);
                SpfHelp.putString2Spf("ad_file", "ad_local", filePath);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * 如果有旧图片，先删除
     *
     * @param local
     */
    private void deleteOldFile(String local) {
        // A null or empty path is skipped. The boolean returned by delete is not checked.
        if (!TextUtils.isEmpty(local)) {
            File file = new File(local);
            file.delete();
        }
    }


    /**
     * Routes every message sent from resetNextStartTo and from InfoNet.getUserInfo. Each branch
     * guards startActivity with isSkip.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SLEEP_FINISH:
                    // When VersionController.hasStartAd is set, LoginActivity always opens with
                    // show_ad true, whether or not a password was saved.
                    if (VersionController.hasStartAd) {
                        /* 启动广告 */
                        intents = new Intent(StartA8.this, LoginActivity.class);
                        intents.putExtra("show_ad", true);
                        if (!isSkip) {
                            startActivity(intents);
                            isSkip = true;
                        }
                        finish();
                    } else {
                        /* 无启动广告 */
                        if (!hasPassword) {
                            // No saved password: LoginActivity opens without the show_ad extra.
                            if (!isSkip) {
                                Intent intent = new Intent(StartA8.this, LoginActivity.class);
                                startActivity(intent);
                                isSkip = true;
                            }
                            finish();
                        } else {
                            if (!isSkip) {
                                intents = new Intent(StartA8.this, LoginActivity.class);
                                intents.putExtra("show_ad", false);
                                startActivity(intents);
                                isSkip = true;
                                finish();
                            }

                        }
                    }
                    break;
                case LOGIN_SUCCESS:
                    // Passing this handler makes the user-info result come back as InfoNet.SUCCESS
                    // in this same switch.
                    InfoNet.getUserInfo(handler);
                    break;
                case InfoNet.SUCCESS:
                    if (AppGlobal.userInfo != null) {
                    }
                    // Loads the stored refresh interval, falling back to 1000 * 3 = 3000 when
                    // "jiange" was never saved.
                    SharedPreferences sharedPreferences = getSharedPreferences("shijianjiange", MODE_PRIVATE);
                    AppGlobal.RefreshInterval = sharedPreferences.getInt("jiange", 1000 * 3);
                    JpushHelp.initJpush(StartA8.this);

                    // Marks the session as a real account login before the main screen opens.
                    AppGlobal.isExperience = false;
                    if (!isSkip) {
                        Intent intent = new Intent(StartA8.this, SituationAcitivity.class);
                        startActivity(intent);
                        isSkip = true;
                    }
                    finish();
                    break;
                case LOGIN_FAILED:
                    // Clears auto-login so the next launch does not retry with the same stored
                    // credentials, then opens LoginActivity.
                    SpfHelp.putBoolean2Spf("user", "user_isauto_login", false);

                    intents = new Intent(StartA8.this, LoginActivity.class);
                    if (!isSkip) {
                        startActivity(intents);
                        isSkip = true;
                    }
                    finish();
                    break;
            }
        }

    };

    /**
     * Maps the stored language to myApplication.LANG. With no stored value the default "ch" gives
     * "cn". Any value other than ch, en, vi or xi leaves LANG unchanged.
     */
    private void initLanguage() {
        SharedPreferences languagespf = getSharedPreferences("language", MODE_PRIVATE);
        String language = languagespf.getString("language", "ch");
        //语言切换
        LogUtils.i("7878", language);
        if ("ch".equals(language)) {
            myApplication.LANG = "cn";
        } else if ("en".equals(language)) {
            myApplication.LANG = "en";
        } else if ("vi".equals(language)) {
            myApplication.LANG = "vi";
            //越南
        } else if ("xi".equals(language)) {
            myApplication.LANG = "xi";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume and onPause report each visible period of this activity to JPush as a pair.
        JPushInterface.onResume(getApplicationContext());

    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart; onStop unregisters the listener registered here.
        initLocation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Setting the listener to null means the next onStart registers a fresh listener instead
        // of reusing this one.
        if (locationService != null && locationListener != null) {
            locationService.unregisterListener(locationListener);
            locationListener = null;
        }
    }

    /**
     * Uses the LocationService owned by the application, registers a new listener, applies the
     * default client option and starts it. The listener stops the service again after its first
     * non-null result.
     */
    private void initLocation() {
        // -----------location config ------------
        locationService = ((myApplication) getApplication()).locationService;
        //获取locationservice实例
        locationListener = new MyLocationListenner();
        locationService.registerListener(locationListener);
        //注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();// 定位SDK
    }

    /**
     * 判断定位是否失败
     *
     * @param location
     * @return
     */
    public boolean locationFail(BDLocation location) {
        // A result counts as failed when the location type is 62 or the latitude equals
        // Double.MIN_VALUE, which is used here as a sentinel.
        return location.getLocType() == 62 || location.getLatitude() == Double.MIN_VALUE;
    }



    /**
     * 实现实位回调监听
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location != null) {
                // Stopping on the first non-null result gives one reading per start. On failure
                // the return leaves the earlier coordinates unchanged.
                locationService.stop();
                if (locationFail(location)) {
                    return;
                } else {
                    //百度坐标转换为WGS84经纬度
                    double[] gcj02towgs84 = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());
                    // bd09towgs84 takes (longitude, latitude) and returns them in that order, so
                    // index 1 is latitude and index 0 is longitude.
                    latitude = gcj02towgs84[1];
                    longitude = gcj02towgs84[0];

                }
            }
        }

    }

}
