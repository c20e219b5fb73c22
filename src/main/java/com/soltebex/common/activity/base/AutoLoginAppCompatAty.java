/*
 * Base activity that fixes the UI locale and font scale, registers each instance with
 * ActivityController, and reacts to in-app broadcasts for session expiry, forced logout, version
 * updates and server result codes. Receivers follow the lifecycle: the local broadcast receiver is
 * registered in onResume and removed in onPause, and the home-key receiver is registered in
 * onStart and removed in onStop. Every dialog goes through showDialog. It shows the dialog at once
 * only while canShowDialog is true, which runs from onStart to onStop. Otherwise it retries on
 * handler under showDialogToken, and onDestroy clears those retries. autoLogin rebuilds a signed
 * login request from stored preferences and stores the returned session id in Constant on success.
 */
package com.soltebex.common.activity.base;

import a8.soltebex.com.precommon.net.Constant;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.soltebex.ActivityController;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.common.activity.OpenLockActivity;
import com.soltebex.common.activity.StartA8;
import com.soltebex.common.bean.DownAppVersion;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.receiver.HomeWatcherReceiver;
import com.soltebex.common.utils.CodeCheckUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneInfoUtils;
import com.soltebex.common.utils.SignUtil;
import com.soltebex.common.utils.VersionCheckTool;
import com.soltebex.common.utils.VersionInfoUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.MyContextWrapper;

import java.util.HashMap;
import java.util.Locale;

public class AutoLoginAppCompatAty extends SlidingActivity {

    /**
     * Static, and onCreate overwrites it with each instance's local class name, so it holds the
     * name of the most recently created subclass instance.
     */
    public static String TAG = "AutoLoginAppAty";
    /**
     * Static, so one receiver object is shared by every activity extending this class; each
     * activity registers it against its own context.
     */
    private static HomeWatcherReceiver mHomeKeyReceiver = null;
    /**
     * Obtained from the first activity that needs it and reused by all later instances.
     */
    private static LocalBroadcastManager localBroadcastManager;
    /**
     * Static and shared by all instances; set true when autoLogin starts and reset by setCanLogin
     * 3000 ms after the request finishes.
     */
    public static boolean isLogining = false;
    /**
     * Non-null only while registered; register and unregister both use it as their guard.
     */
    private AutoLoginBoardReceiver boardReceiver;

    private String psdnIp = "";
    private PhoneInfoUtils phoneInfoUtils;
    private AlertDialog kitDialog, updateDialog;
    protected ProgressHUD mProgressDialog;
    /**
     * The callback returns true, so plain messages are consumed without further handling, but
     * posted runnables still run; autoLogin also passes this handler to InfoNet.getUserInfo.
     */
    private Handler handler = new Handler(msg -> true);
    /**
     * Tags the delayed showDialog retries so that onDestroy removes only those.
     */
    private final Object showDialogToken = new Object();

    /**
     * True between onStart and onStop; while it is false, showDialog defers dialogs instead of
     * showing them.
     */
    private boolean canShowDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the locale from this activity's resource configuration the JVM default, so
        // Locale-dependent formatting follows the same language.
        Locale locale = getResources().getConfiguration().locale;
        Locale.setDefault(locale);

        TAG = getLocalClassName();
        // Paired with removeActivity in onDestroy.
        ActivityController.getInstance().addActivity(this);
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Set before anything in onStart can request a dialog.
        canShowDialog = true;
        // The unlock screen opens only when the stored flag and AppGlobal.isHomeClick are both
        // true; isHomeClick is then cleared, so a single return opens it once.
        if (getSharedPreferences("password", MODE_PRIVATE).getBoolean("isopengrestrue", false) && AppGlobal.isHomeClick) {
            intentGestrue(this);
            AppGlobal.isHomeClick = false;
        }
        // Registered on every start and unregistered in onStop, so the pair stays balanced.
        registerHomeKeyReceiver(this);
    }

    private void intentGestrue(Activity activity) {
        Intent intent = new Intent(activity, OpenLockActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerAutoLoginReceiver();
        // In experience mode, every activity that derives from this one hands off to StartA8 and
        // finishes itself on resume.
        if (AppGlobal.isExperience) {
            Intent intent = new Intent(this, StartA8.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterAutoLoginReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Cleared first, so dialogs requested from now on are queued rather than shown on a
        // stopped activity.
        canShowDialog = false;
        unregisterHomeKeyReceiver(this);
        cancelDialog();
        cancelProgressDialog();
    }

    @Override
    protected void onDestroy() {
        ActivityController.getInstance().removeActivity(this);
        // Drops pending showDialog retries so that none run after destruction.
        handler.removeCallbacksAndMessages(showDialogToken);
        super.onDestroy();

    }

    /**
     * Dismisses whichever of the three dialogs are visible but keeps the references, so
     * showKitOutDialog can reuse kitDialog later.
     */
    private void cancelDialog() {
        if (kitDialog != null && kitDialog.isShowing()) {
            kitDialog.dismiss();
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }

        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
        }
    }

    /**
     * Listens through LocalBroadcastManager, so only broadcasts sent inside this process reach the
     * receiver; the null check means repeated onResume calls register once.
     */
    protected void registerAutoLoginReceiver() {
        if (boardReceiver == null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.soltebex.dherss.activity.base.login");
            intentFilter.addAction("com.soltebex.dherss.activity.base.kit_out");
            intentFilter.addAction("com.soltebex.dherss.code_check");
            intentFilter.addAction("com.soltebex.dherss.activity.base.update_version");
            boardReceiver = new AutoLoginBoardReceiver();
            if (localBroadcastManager == null) {
                localBroadcastManager = LocalBroadcastManager.getInstance(this);
            }
            localBroadcastManager.registerReceiver(boardReceiver, intentFilter);
        }
    }

    protected void unregisterAutoLoginReceiver() {
        if (boardReceiver != null) {
            if (localBroadcastManager == null) {
                localBroadcastManager = LocalBroadcastManager.getInstance(this);
            }
            // Clearing boardReceiver afterwards lets the next register call create and register a
            // fresh receiver.
            localBroadcastManager.unregisterReceiver(boardReceiver);
            boardReceiver = null;
        }
    }


    /**
     * kitDialog is built once, with the message from that first call, and later calls reshow the
     * existing dialog unless it is already visible. It cannot be cancelled; confirming opens
     * LoginActivity, finishes this activity and asks ActivityController to close the others.
     */
    private void showKitOutDialog(String message) {
        if (kitDialog == null || !kitDialog.isShowing()) {
            if (kitDialog == null) {
                kitDialog = new AlertDialog.Builder(this).setMessage(message)
                        .setTitle(R.string.tishi)
                        .setPositiveButton(R.string.quren, (dialog, which) -> {
                            Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                            startActivity(intent);
                            finish();
                            ActivityController.getInstance().removeAllOtherLogin();
                        }).create();
                kitDialog.setCanceledOnTouchOutside(false);
                kitDialog.setCancelable(false);
            }
            LogUtils.i(TAG, "  canShowDialog " + canShowDialog);
            showDialog(kitDialog);


        }
    }


    /**
     * Builds a fresh dialog on each call unless one is already showing; version and description
     * text come from the static fields of DownAppVersion.
     */
    public void showUpdateDialog() {

        if (updateDialog == null || !updateDialog.isShowing()) {
            String dversion = DownAppVersion.dversion;
            final String descrition = DownAppVersion.ddescrition;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.update_right_now_or_not));
            builder.setMessage(getString(R.string.now_version) + ":" + VersionInfoUtils.getVersion() + "\n" + // 当前版本
                    getString(R.string.newst_version) + ":" + dversion + "\n" +// 升级版本
                    getString(R.string.newst_version_descrition) + ":" + descrition);// 升级版本描述
            // 确定
            builder.setPositiveButton(getString(R.string.quren),
                    (dialog, which) -> VersionCheckTool.startDownApp(getBaseContext(), DownAppVersion.dversion)
            );
            // 强制升级
            if (descrition.contains("请更新哦")) {
                // A description containing this fixed phrase makes the update mandatory: no cancel
                // button, and back does not close the dialog.
                builder.setCancelable(false);
            } else {
                // Otherwise the Cancel button only closes the dialog.
                builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {

                });
            }
            updateDialog = builder.create();
            showDialog(updateDialog);
        }
    }

    /**
     * Reads stored credentials and the language preference, sends a signed login request, and on
     * success saves the new session id and fetches user info. On failure or error it opens
     * LoginActivity.
     */
    private void autoLogin() {
        if (phoneInfoUtils == null) {
            phoneInfoUtils = new PhoneInfoUtils();
        }
        psdnIp = phoneInfoUtils.getPsdnIp(this);
        LogUtils.d(TAG, "==========psdnIp====IP地址===" + psdnIp);
        isLogining = true;
        SharedPreferences sp = getSharedPreferences("user", MODE_PRIVATE);
        String Languagetype = null;
        // The language defaults to "ch"; "en" maps to "1" and "ch" to "0", while "vi" or any other
        // value leaves Languagetype null.
        String language = this.getSharedPreferences("language", MODE_PRIVATE).getString("language", "ch");
        if ("en".equals(language)) {
            Languagetype = "1";
        } else if ("ch".equals(language)) {
            Languagetype = "0";
        } else if ("vi".equals(language)) {
            //越南
        }
        String customerId = sp.getString("xuhao", "");
        String password = sp.getString("pwd", "");
        String userId = sp.getString("name", "");
        boolean isPersonLogin = sp.getBoolean("isPersonLogin", true);
        // Stored credentials are copied to AppGlobal before the request is sent, whatever the
        // outcome.
        AppGlobal.CUSTOMERID = customerId;
        AppGlobal.USERID = userId;
        AppGlobal.PASSWORD = password;
        LogUtils.i(TAG, customerId + userId);
        String deviceBrand = PhoneInfoUtils.getDeviceBrand();
        String systemModel = PhoneInfoUtils.getSystemModel();
        String systemVersion = PhoneInfoUtils.getSystemVersion();
        String version = PhoneInfoUtils.getVersion();
        showMyDialog(false);
        final HashMap<String, String> params = new HashMap<>();
        params.put("customerid", customerId);
        params.put("userid", userId);
        params.put("password", password);
        params.put("Language", Languagetype);
        params.put("Longitude", "");
        params.put("Latitude ", "");
        // isPersonLogin defaults to true, which sends type "1".
        if (isPersonLogin) {
            params.put("type", "1");
        } else {
            params.put("type", "0");
        }
        params.put("IPAddress", psdnIp);
        params.put("OS", "android");
        params.put("Brand", deviceBrand + "/" + systemModel);   // 厂商类型
        params.put("OSVersion", systemVersion);
        params.put("AppVersion", version);
        params.put("AppType","1");
        // The signature covers only the three credentials, each joined after its field name. For
        // example, customer "C1", user "u" and password "p" sign the string
        // "customeridC1useridupasswordp".
        params.put("sign", SignUtil.getSign("customerid" + customerId + "userid" + userId + "password" + password));
        LoginObservable.getLoginInObserable(params)
                .subscribe(result -> {
                    // The progress HUD is dismissed in both the result and the error path.
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    // Success needs Code 1 and non-null Data; any other result shows the server
                    // message and opens LoginActivity.
                    if (result.Code == 1 && result.Data != null) {
                        Constant.SESSIONID = result.Data.getSessionId();
                        Toast.makeText(getBaseContext(), "重新登录成功", Toast.LENGTH_SHORT).show();
                        InfoNet.getUserInfo(handler);
                    } else {
                        Toast.makeText(getBaseContext(), result.Message, Toast.LENGTH_SHORT).show();
                        startLoginActivity(false);
                    }
                    setCanLogin();
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                    }
                    Toast.makeText(getBaseContext(), R.string.autologin_failed, Toast.LENGTH_SHORT).show();
                    startLoginActivity(false);
                    setCanLogin();
                });
    }

    private void setCanLogin() {
        // Keeps isLogining true for another 3000 ms after each outcome, success or failure.
        handler.postDelayed(() -> isLogining = false, 3000);
    }

    private void startLoginActivity(boolean isClose) {
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    public void showMyDialog(boolean isCancelable) {
        // Uses the login-again text for the progress HUD.
        showMyDialog(false, getString(R.string.login_again_now));
    }


    public void showMyDialog(boolean isCancelable, String str) {
        // Any visible HUD is dismissed before mProgressDialog is replaced, so the field always
        // refers to the latest one.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = ProgressHUD.show(this, str, false, null);
    }

    public void showMyDialogById(boolean isCancelable, int strID) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = ProgressHUD.show(this, getString(strID), false, null);
    }

    public void cancelProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            // Uses cancel rather than dismiss, unlike the other HUD paths.
            mProgressDialog.cancel();
        }
    }

    public void restart() {
        // this.getClass() is the runtime subclass, so the new instance is the same concrete
        // screen; the current one then finishes.
        Intent intent = new Intent(this, this.getClass());
        startActivity(intent);
        finish();
    }


    private void registerHomeKeyReceiver(Context context) {
        // 按下Home键关闭广播
        if (mHomeKeyReceiver == null) {
            mHomeKeyReceiver = new HomeWatcherReceiver();
        }
        // ACTION_CLOSE_SYSTEM_DIALOGS is the system broadcast sent when system dialogs close, for
        // example when the home key is pressed.
        final IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.registerReceiver(mHomeKeyReceiver, homeFilter);
    }

    private void unregisterHomeKeyReceiver(Context context) {
        // 按Home键取消广播
        if (mHomeKeyReceiver != null) {
            context.unregisterReceiver(mHomeKeyReceiver);
        }
    }

    public boolean isGranted(String permission) {
        // Below API 23, permissions are granted at install time, so this returns true without
        // checking.
        return !isMarshmallow() || isGranted_(permission);
    }

    private boolean isMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean isGranted_(String permission) {
        // Checks the permission at runtime whatever the API level.
        int checkSelfPermission = ActivityCompat.checkSelfPermission(this, permission);
        return checkSelfPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The Settings button opens this app's details page, where the permission is granted.
     */
    public static void startInstalledAppDetailsActivity(final Activity context) {
        // A null activity returns silently without starting anything.
        if (context == null) {
            return;
        }
        final Intent i = new Intent();
        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI tells the settings screen which app's details to open.
        i.setData(Uri.fromParts("package", context.getPackageName(), null));
        i.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(i);
    }

    AlertDialog permissionDialog;
    /**
     * Hold the texts of the last permission dialog built.
     */
    String title, permissionHint;

    /**
     * If a permission dialog is showing, this call cancels it and builds nothing. Otherwise it
     * builds a new one, shows it through showDialog and stores its texts. Cancel clears the field,
     * and Settings opens the app details page.
     */
    public void requestPermission(String _title, String _permissionHint) {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.cancel();
        } else {
            permissionDialog = new AlertDialog.Builder(this)
                    .setTitle(_title)
                    .setMessage(_permissionHint)
                    .setNegativeButton(R.string.cancel, (dialog1, which) -> permissionDialog = null)
                    .setPositiveButton(R.string.setting, (dialog1, which) -> startInstalledAppDetailsActivity(this)).create();
            showDialog(permissionDialog);
            title = _title;
            permissionHint = _permissionHint;
        }
    }

    private void showDialog(AlertDialog alertDialog) {
        if (alertDialog != null) {
            if (canShowDialog) {
                // While stopped, the call reposts itself each second under showDialogToken until
                // canShowDialog is true again. A dialog requested in the background therefore
                // appears after the next onStart.
                alertDialog.show();
            } else {
                handler.postAtTime(() -> {
                    showDialog(alertDialog);
                }, showDialogToken, SystemClock.uptimeMillis() + 1000);
            }
        }
    }


    public boolean locationFail(BDLocation location) {

        // A location counts as failed when its type code equals 62 or its latitude equals
        // Double.MIN_VALUE, the smallest positive double; a null location throws
        // NullPointerException.
        return location.getLocType() == 62 || location.getLatitude() == Double.MIN_VALUE;

    }

    /**
     * Inner class, so it can call this activity's dialog and login methods directly.
     */
    public class AutoLoginBoardReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The registered filter lets through only the four actions handled below.
            switch (intent.getAction()) {
                case "com.soltebex.dherss.activity.base.login":  //自动登录广播
                    if (!AppGlobal.isExperience) {
                        // Both branches open LoginActivity; when a session id exists, a long toast
                        // also gives an idle-timeout notice.
                        if (Constant.SESSIONID == null) {
                            LogUtils.d(TAG, "========程序崩溃============");

                            startLoginActivity(false);
                        } else {
                            startLoginActivity(true);
                            Toast.makeText(getBaseContext(), "您长时间未操作，请重新登录", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case "com.soltebex.dherss.activity.base.kit_out":
                    if (!AppGlobal.isExperience) {
                        // Text for the kick-out dialog comes from the key_message extra.
                        String message = intent.getStringExtra("key_message");
                        showKitOutDialog(message);
                    }
                    break;
                case "com.soltebex.dherss.activity.base.update_version":
                    showUpdateDialog();
                    break;
                case "com.soltebex.dherss.code_check":
                    // The code defaults to 1 when the key_code extra is missing.
                    int code = intent.getIntExtra("key_code", 1);
                    String message = intent.getStringExtra("key_message");
                    CodeCheckUtils.handleCode(code, message, getBaseContext());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Empty here; because the method is public and not final, subclasses can override it.
     */
    public void setOutService() {}

    /**
     * Empty here, like setOutService.
     */
    public void arriveService() {}


    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Any system font scale is forced back to 1.0 in the shared Resources, so a user setting
        // of 1.3 becomes 1.0 and text ignores it.
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        Locale newLocale = null;
        // "cn" maps to Simplified Chinese, "en" to US English, "vi" to vi_VN and "xi" to es_ES.
        // Any other value, null included, falls back to Simplified Chinese and leaves LANG
        // unchanged.
        if ("cn".equals(myApplication.LANG)) {
            //中文
            newLocale = Locale.SIMPLIFIED_CHINESE;
            myApplication.LANG = "cn";
        } else if ("en".equals(myApplication.LANG)) {
            //英文
            newLocale = Locale.US;
            myApplication.LANG = "en";
        } else if ("vi".equals(myApplication.LANG)) {
            //越南
            newLocale = new Locale("vi", "VN");
            myApplication.LANG = "vi";
        } else if ("xi".equals(myApplication.LANG)) {
            //西班牙
            newLocale = new Locale("es", "ES");
            myApplication.LANG = "xi";
        } else {
            newLocale = Locale.SIMPLIFIED_CHINESE;
        }
        // The context is wrapped before super.attachBaseContext, so the activity loads its
        // resources with the chosen locale.
        Context context = MyContextWrapper.wrap(newBase, newLocale);
        super.attachBaseContext(context);
    }
}
