/*
 * Shows the user settings screen and gives each card an action: small dialogs store voice style,
 * language, map type and refresh interval in separate SharedPreferences files, switches control
 * push notifications, the gesture lock and ads, and links open other screens. onCreate binds views
 * with ButterKnife, registers for EventBus and wires every listener through initEvent. It then
 * fills the header and ad cards through initView and initData, which onStart runs again on each
 * return. Gesture-lock changes go through started activities whose replies land in
 * onActivityResult, and a PersonInfoEvent triggers a user-info request whose reply refreshes the
 * header through the handler. Changing the language restarts the app, and attachBaseContext wraps
 * the context in the locale named by myApplication.LANG.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jpush.android.api.JPushInterface;

import com.a8.bone.user.R;
import com.soltebex.VersionController;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.event.PersonInfoEvent;
import com.soltebex.common.fragment.LoginBtnFragment;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.TimeUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.myApplication;
import com.soltebex.user.activity.UserGensetListNewAct;
import com.soltebex.wangka.view.MyContextWrapper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zaaach.citypicker.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetUpActivity extends FragmentActivity {

    private static final String TAG = "SetUpActivity";
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_display_name)
    TextView tvDisplayName;
    @BindView(R.id.rl_center_content)
    RelativeLayout rlCenterContent;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.cv_wifi)
    CardView cv_wifi;
    @BindView(R.id.cv_voice_type)
    CardView cvVoiceType;
    @BindView(R.id.cv_about)
    CardView cvAbout;
    /**
     * 仅测试时使用
     */
    @BindView(R.id.cv_dev)
    CardView cvDev;

    @BindView(R.id.cv_refresh_interval)
    CardView cvRefreshInterval;

    @BindView(R.id.cv_language)
    CardView cvLanguage;

    @BindView(R.id.cv_map)
    CardView cvMap;
    @BindView(R.id.cv_notification)
    CardView cvNotification;
    @BindView(R.id.cv_gesture_set)
    CardView cvGestureSet;
    @BindView(R.id.cv_modify_password)
    CardView cvModifyPassword;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    ImageView tv_left;


    @BindView(R.id.sw_notification)
    Switch swNotification;
    @BindView(R.id.sw_gesture)
    Switch swGesture;
    @BindView(R.id.sw_is_receive_ad)
    Switch swIsReceiveAd;
    @BindView(R.id.cv_is_show_ad)
    CardView cvIsShowAd;
    @BindView(R.id.cv_ad_config)
    CardView cvAdConfig;

    private SharedPreferences sp2;
    private SharedPreferences spbt2;
    private boolean isopengshake;
    private boolean isopengrestrue;
    private boolean isopengmusic;
    private boolean isPersonReggist;
    /**
     * Preferences file of whichever dialog was opened last. The voice, language and
     * refresh-interval listeners each reassign it when their dialog opens, and their confirm
     * buttons write through it, so it must be set again before any new use.
     */
    SharedPreferences spf;

    Unbinder unbinder;
    /**
     * Pending choice of the voice or language dialog. Each opening clears it and every tap inserts
     * at index 0, so get(0) is the latest tap, and an empty list on confirm means nothing is
     * saved.
     */
    List<String> voiceTypeName = new ArrayList<>();
    /**
     * Request code used when the login row starts UserInfoActivity.
     */
    public static final int REQUESTCODE = 100;
    /**
     * Share platforms that initPlatforms turns into SnsPlatform entries for the platforms list.
     */
    private SHARE_MEDIA[] list = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA};
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();
    /**
     * Map type last picked in the map dialog, "baidu" or "google"; only a non-empty value is
     * written on confirm.
     */
    private String mapTypeStr = "";
    /**
     * Login button fragment for experience mode; it stays null until initView adds or finds it,
     * and onMessageEvent removes it.
     */
    LoginBtnFragment btnFragment = null;
    FragmentManager fm = null;
    private SharedPreferences spUser;

    /**
     * Runs on every return to the screen, so the login fragment state, avatar, name and ad cards
     * follow changes made elsewhere. On first launch onCreate has already run both methods, so
     * they must stay safe to repeat.
     */
    @Override
    public void onStart() {
        super.onStart();
        initView();
        initData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering before unbind stops EventBus from delivering a PersonInfoEvent to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_nar_set);
        // Paired with the unregister in onDestroy. Registering the same object twice makes
        // EventBus throw, so this call must not move to onStart.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this);
        // Listeners are wired once here, and several of them read the stored switch states, so the
        // switches show saved values from the start.
        initEvent();
        initView();
        // Build flags from VersionController decide which cards exist. The ad card visibility set
        // here is set again by initData, whose rule wins.
        if (VersionController.isZongShen)
            tvAbout.setVisibility(View.GONE);
        if (VersionController.isA8Public) {
            cvAdConfig.setVisibility(View.VISIBLE);
            cvIsShowAd.setVisibility(View.VISIBLE);
            // Share platforms are prepared only in builds where the ad cards are offered.
            initPlatforms();
        } else {
            cvAdConfig.setVisibility(View.GONE);
            cvIsShowAd.setVisibility(View.GONE);
        }
        if (VersionController.isZimBon || VersionController.isFuTrust) {
            cvNotification.setVisibility(View.GONE);
            cvVoiceType.setVisibility(View.GONE);
        }
        initData();
        tv_title.setText(getString(R.string.user_center));
    }

    private void initView() {
        // In experience mode a login button fragment is added once; btnFragment, or the one the
        // FragmentManager restored after a recreation, guards against adding it again.
        if (AppGlobal.isExperience) {
            // The bottom text button becomes a login entry, and onClick sends it to
            // LoginActivity.actionExperienceStart while in experience mode.
            tvLogOut.setText(R.string.login_login);
            fm = getSupportFragmentManager();
            if (btnFragment == null) {
                btnFragment = (LoginBtnFragment) fm.findFragmentById(R.id.rl_center_content);
            }
            if (btnFragment == null) {
                btnFragment = LoginBtnFragment.newInstance();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.rl_center_content, btnFragment);
                ft.commit();
            }
        } else {
            // Leaving experience mode only hides the fragment and restores the logout text. fm is
            // non-null only after an earlier experience-mode pass or onMessageEvent has set it.
            if (btnFragment != null && fm != null) {
                tvLogOut.setText(R.string.logout);
                FragmentTransaction ft = fm.beginTransaction();
                ft.hide(btnFragment);
                ft.commit();
            }
        }
        // Set again on every call, which does no harm because a view keeps only one click
        // listener.
        cv_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SetUpActivity.this, UserGensetListNewAct.class));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonInfoEvent event) {
        // After a profile change the login fragment is removed and user info fetched again; the
        // reply arrives on handler as InfoNet.SUCCESS.
        if (event.modified) {
            if (btnFragment != null) {
                fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(btnFragment);
                ft.commit();
            }
            getUserInfo();
        }
    }

    private void getUserInfo() {
        InfoNet.getUserInfo(handler);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initData() {
        // The avatar loads only for a non-empty URL, so a missing URL leaves whatever image the
        // view already shows.
        if (AppGlobal.userInfo != null && MyUtils.checkStrNotNull(AppGlobal.userInfo.getHeadImgUrl())) {
            ImageViewUtils.setCircleImage(AppGlobal.userInfo.getHeadImgUrl(), ivAvatar, R.drawable.ic_person_black_24dp);
        }
        if (AppGlobal.userInfo != null) {
            OAViewUtils.setText(tvDisplayName, AppGlobal.userInfo.getDisplayName());
        }

        // Created once and reused on later calls from onStart and the handler.
        if (spUser == null)
            spUser = getSharedPreferences("user", Context.MODE_PRIVATE);
        // A missing flag counts as a person login, which hides the ad cards; only a stored false
        // shows them in A8Public builds.
        isPersonReggist = spUser.getBoolean("isPersonLogin", true);
        if (VersionController.isA8Public) {
            if (isPersonReggist) {
                cvAdConfig.setVisibility(View.GONE);
                cvIsShowAd.setVisibility(View.GONE);
            } else {
                cvAdConfig.setVisibility(View.VISIBLE);
                cvIsShowAd.setVisibility(View.VISIBLE);
            }
        } else {
            cvAdConfig.setVisibility(View.GONE);
            cvIsShowAd.setVisibility(View.GONE);
        }
    }


    private void initEvent() {
        initAboutEvent();
        initDevEvent();
        initGestureEvent();
        initNotificationEvent();
        initRefreshInterval();
        initVoiceEvent();
        initLanEvent();
        initMapEvent();
        initReceiveAdEvent();
    }

    private void initVoiceEvent() {
        // Each tap builds a fresh dialog, so the preselected row always follows the stored value.
        cvVoiceType.setOnClickListener(v -> {
            int position;
            voiceTypeName.clear();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.please_select_yuyinstyle));
            Resources r = myApplication.getAppContext().getResources();
            final String[] voiceTypeArr = r.getStringArray(R.array.anniumoshi);
            spf = getSharedPreferences("yuyingstyle", MODE_PRIVATE);
            String voiceType = spf.getString("style", voiceTypeArr[0]);
            // Only an exact match with the second array entry preselects row 1. A missing value
            // reads as the first entry, and any other stored text also lands on row 0.
            if (voiceTypeArr[1].equals(voiceType)) {
                position = 1;
            } else {
                position = 0;
            }
            builder.setSingleChoiceItems(voiceTypeArr, position,
                    (dialog1, which) -> voiceTypeName.add(0, voiceTypeArr[which]));
            builder.setPositiveButton(getString(R.string.quren), (dialog1, which) -> {
                SharedPreferences.Editor editor = spf.edit();
                // Confirming without tapping a row leaves the list empty, so the stored style
                // stays unchanged.
                if (voiceTypeName.size() != 0) {
                    editor.putString("style", voiceTypeName.get(0));
                    editor.apply();
                }
            });
            builder.show();
        });
    }

    private void initLanEvent() {
        cvLanguage.setOnClickListener(v -> {
            voiceTypeName.clear();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.please_select_language));
            Resources r = myApplication.getAppContext().getResources();
            final String[] arrtype = r.getStringArray(R.array.setlanguage);
            spf = getSharedPreferences("language", MODE_PRIVATE);
            String begainchose = spf.getString("language", "ch");
            int position;
            // Maps the stored code to a row: "ch" to 0, "en" to 1 and "vi" to 2. A missing value
            // reads as "ch", and unknown codes fall back to row 0.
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
                default:
                    position = 0;
            }
            // Row indexes map back to the same codes as above, so the order of R.array.setlanguage
            // must match 0 "ch", 1 "en", 2 "vi"; a row beyond 2 records nothing.
            builder.setSingleChoiceItems(arrtype, position, (dialog1, which) -> {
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
                    default:
                        break;
                }
            });
            builder.setPositiveButton(getString(R.string.quren), (dialog1, which) -> {
                SharedPreferences.Editor editor = spf.edit();
                if (voiceTypeName.size() != 0) {
                    editor.putString("language", voiceTypeName.get(0));
                    editor.apply();
                    editor.commit();
                    // The app restarts only when the confirmed code differs from the one read when
                    // the dialog opened; picking the current language just saves it again.
                    if (!begainchose.equals(voiceTypeName.get(0)))
                        reStartApp();
                }
            });
            builder.show();
        });
    }

    public void reStartApp() {
        Intent intent = new Intent(this, StartA8.class);
        intent.putExtra("from", "My_fragment");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Killing the process right after startActivity means no in-memory state of this process,
        // static fields included, carries over to StartA8. Code after this call never runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * 切换地图
     */
    private void initMapEvent() {
        spf = getSharedPreferences("baidumap", Context.MODE_PRIVATE);
        cvMap.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.please_select_map_type));
            Resources r = myApplication.getAppContext().getResources();
            final String[] arrtype = r.getStringArray(R.array.setmaptype);
            // The current type is read from the maptype file on every opening. Only "google"
            // selects row 1; anything else, including a missing value, leaves row 0.
            String mapType = getSharedPreferences("maptype", Context.MODE_PRIVATE).getString("maptype", "baidu");
            int position = 0;
            if ("google".equals(mapType)) {
                position = 1;
            }
            builder.setSingleChoiceItems(arrtype, position, (dialog1, which) -> {
                switch (which) {
                    case 0:
                        mapTypeStr = "baidu";
                        break;
                    case 1:
                        mapTypeStr = "google";
                        break;
                    default:
                        break;
                }
            });
            builder.setPositiveButton(getString(R.string.quren), (dialog1, which) -> {
                SharedPreferences.Editor editor = getSharedPreferences("maptype", Context.MODE_PRIVATE).edit();
                // Nothing is written unless a row has been tapped, because mapTypeStr starts
                // empty.
                if (MyUtils.checkStrNotNull(mapTypeStr)) {
                    editor.putString("maptype", mapTypeStr).apply();
                }
            });

            builder.show();
        });
    }

    /**
     * 仅开发时测试界面
     */
    private void initDevEvent() {
        cvDev = (CardView) findViewById(R.id.cv_dev);
        // The developer settings card is shown only in DEBUG builds. Its click listener is
        // attached either way, but a GONE view receives no clicks.
        if (VersionController.DEBUG)
            cvDev.setVisibility(View.VISIBLE);
        else
            cvDev.setVisibility(View.GONE);
        cvDev.setOnClickListener(v -> {
            Intent intent = new Intent(this, DevSettingAty.class);
            startActivity(intent);
        });
    }

    private void initAboutEvent() {
        // The card and the text both open the about screen; ZongShen builds hide the text, leaving
        // only the card.
        cvAbout.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityAboutApp.class);
            startActivity(intent);
        });
        tvAbout.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityAboutApp.class);
            startActivity(intent);
        });
    }

    private void initRefreshInterval() {
        cvRefreshInterval.setOnClickListener(v -> {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(SetUpActivity.this);
            View view1 = LayoutInflater.from(SetUpActivity.this).inflate(R.layout.dialog_settime_layout, null);
            builder2.setView(view1);
            final EditText et_refresh_interval = (EditText) view1.findViewById(R.id.et_refresh_interval);
            spf = getSharedPreferences("shijianjiange", MODE_PRIVATE);
            // The stored value is in milliseconds with a default of 3000 and is shown as whole
            // seconds: 3000 / 1000 gives 3, while 2500 would show as 2 because integer division
            // drops the rest.
            int seconds = spf.getInt("jiange", 3000) / 1000;
            et_refresh_interval.setText("" + seconds);
            // Puts the cursor after the number so the user can edit it directly.
            et_refresh_interval.setSelection(et_refresh_interval.length());
            builder2.setTitle(R.string.set_refresh_interval);
            builder2.setPositiveButton(getString(R.string.quren), (dialog, which) -> {
                // Empty input is ignored, and values that are not a positive number of seconds
                // fitting in the stored int milliseconds only raise a toast, so the stored
                // interval stays at least 1000 ms when set here.
                if (!OAViewUtils.getText(et_refresh_interval).equals("")) {
                    int interval = TimeUtils.refreshIntervalMillis(OAViewUtils.getText(et_refresh_interval));
                    if (interval <= 0) {
                        Toast.makeText(SetUpActivity.this, R.string.data_valid, Toast.LENGTH_SHORT).show();
                    } else {
                        SharedPreferences.Editor editor = spf.edit();
                        editor.putInt("jiange", interval);
                        // The global is updated together with the preference, so code reading
                        // AppGlobal.RefreshInterval sees the new value at once.
                        AppGlobal.RefreshInterval = interval;
                        editor.apply();
                    }
                }
            });
            builder2.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {

            });
            builder2.create().show();
        });
    }

    private void initNotificationEvent() {
        cvNotification.setOnClickListener(v -> {
            Intent intent = new Intent(this, NotificationSwitchActivity.class);
            startActivity(intent);
        });
        spbt2 = getSharedPreferences("isreceivernotification", MODE_PRIVATE);
        // Notifications default to on when nothing is stored. The switch is set before its
        // listener is attached, so this initial setChecked neither writes back nor touches push.
        boolean isreceivernotification = spbt2.getBoolean("isreceivernotification", true);
        swNotification.setChecked(isreceivernotification);
        swNotification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferences.Editor editor = spbt2.edit();
            editor.putBoolean("isreceivernotification", isChecked);
            editor.apply();
            if (isChecked) {
                Toast.makeText(SetUpActivity.this, getString(R.string.open_receivenotification), Toast.LENGTH_SHORT).show();
                // resumePush is called only when JPush reports push as stopped, while turning the
                // switch off calls stopPush every time.
                if (JPushInterface.isPushStopped(SetUpActivity.this))
                    JPushInterface.resumePush(SetUpActivity.this);
            } else {
                Toast.makeText(SetUpActivity.this, getString(R.string.close_receivenotification), Toast.LENGTH_SHORT).show();
                JPushInterface.stopPush(SetUpActivity.this);
            }
        });
    }

    private void initGestureEvent() {
        // The switch starts from the stored flag, default off; the flag is written only in
        // onActivityResult after a lock screen reports success.
        isopengrestrue = getSharedPreferences("password", MODE_PRIVATE).getBoolean("isopengrestrue", false);
        swGesture.setChecked(isopengrestrue);
        swGesture.setOnClickListener(v -> {
            // A Switch flips itself before its click listener runs, so this line flips it back and
            // ischecked holds the state the user tapped toward. With the lock off, a tap shows on,
            // this line restores off, and ischecked is true, which starts the enable path.
            swGesture.setChecked(!swGesture.isChecked());
            boolean ischecked = !swGesture.isChecked();
            if (ischecked) {
                // A stored password equal to "4444", which is also what a missing value reads as,
                // opens gesture set-up with code 1. Any other value asks for the current gesture
                // first, with code 2.
                String begainpassword = getSharedPreferences("password", MODE_PRIVATE).getString("password", "4444");
                if ("4444".equals(begainpassword)) {
                    Intent intent = new Intent(SetUpActivity.this, SettingGestrueActivity.class);
                    intent.putExtra("requestcode", "1");
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(SetUpActivity.this, LockGretureActivity.class);
                    intent.putExtra("requestcode", "2");
                    startActivityForResult(intent, 2);
                }
            } else {
                // Turning the lock off also requires passing the gesture screen, with code 3.
                Intent intent = new Intent(SetUpActivity.this, LockGretureActivity.class);
                intent.putExtra("requestcode", "3");
                startActivityForResult(intent, 3);
            }
        });
        cvGestureSet.setOnClickListener(v -> {
            // Editing opens set-up directly when the stored value is "4444". Otherwise the current
            // gesture is checked first, and code 4 leads to set-up in onActivityResult on success.
            String begainpassword = getSharedPreferences("password", MODE_PRIVATE).getString("password", "4444");
            if ("4444".equals(begainpassword)) {
                Intent intent = new Intent(SetUpActivity.this, SettingGestrueActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(SetUpActivity.this, LockGretureActivity.class);
                intent.putExtra("requestcode", "4");
                startActivityForResult(intent, 4);
            }
        });
    }

    private void initReceiveAdEvent() {
        // This local variable shadows the spUser field; both read the same "user" file. Ads
        // default to off.
        SharedPreferences spUser = getSharedPreferences("user", Context.MODE_PRIVATE);
        boolean isReceiveAd = spUser.getBoolean("isReceiveAd", false);
        swIsReceiveAd.setChecked(isReceiveAd);
        swIsReceiveAd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferences.Editor editor = spUser.edit();
            editor.putBoolean("isReceiveAd", isChecked);
            editor.apply();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches are chosen by resultCode, so each started screen must return 1 to 5 as its
        // result code to be handled. data must be non-null for those codes, because every branch
        // reads an extra from it.
        switch (resultCode) {
            case 1:
                // Results 1 and 2 both mean the lock was turned on, so the switch and the stored
                // flag become true together.
                if (data.getBooleanExtra("successornot", false)) {
                    swGesture.setChecked(true);
                    SharedPreferences sp = getSharedPreferences("password", MODE_PRIVATE);
                    Toast.makeText(SetUpActivity.this, getString(R.string.open_gesture_success), Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("isopengrestrue", true);
                    editor.apply();
                }
                break;
            case 2:
                if (data.getBooleanExtra("successornot", false)) {
                    swGesture.setChecked(true);
                    SharedPreferences sp = getSharedPreferences("password", MODE_PRIVATE);
                    Toast.makeText(SetUpActivity.this, getString(R.string.open_gesture_success), Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("isopengrestrue", true);
                    editor.apply();
                }
                break;
            case 3:
                // Result 3 turns both off. Without a true successornot extra, the switch keeps the
                // state the click handler restored.
                if (data.getBooleanExtra("successornot", false)) {
                    swGesture.setChecked(false);
                    Toast.makeText(SetUpActivity.this, getString(R.string.close_gesture_success), Toast.LENGTH_SHORT).show();
                    SharedPreferences sp = getSharedPreferences("password", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("isopengrestrue", false);
                    editor.apply();
                }
                break;
            case 4:
                // Result 4 is a passed gesture check before editing, so set-up opens next.
                if (data.getBooleanExtra("successornot", false)) {
                    Intent intent = new Intent(SetUpActivity.this, SettingGestrueActivity.class);
                    startActivity(intent);
                }
                break;
            case 5:
                // Result 5 reloads the header and ad cards when the returning screen asks for it.
                if (data.getBooleanExtra("refreshusermessage", false)) {
                    initData();
                }
                break;
            default:
                break;
        }
    }

    private void initPlatforms() {
        // Cleared first so that repeated calls do not add duplicates.
        platforms.clear();
        for (SHARE_MEDIA e : list) {
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }
        }
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // InfoNet.SUCCESS reloads avatar, name and ad card visibility from the current user
                // info.
                case InfoNet.SUCCESS://刷新我的界面
                    // ButterKnife's unbind in onDestroy nulls the bound views, so this check skips
                    // a reply that arrives after the screen is gone.
                    if (cvAdConfig != null) {
                        initData();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String temp = "";
            for (String key : data.keySet()) {
                temp += key + " : " + data.get(key) + "\n";
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Authentication errors are logged and shown in a toast with the throwable's message.
            LogUtils.d(TAG, "============onError=========" + t.toString());
            ToastUtils.showToast(SetUpActivity.this, "错误" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.d(TAG, "============onCancel=========" + platform);

        }
    };

    protected void logOut() {
        // Resets the header, empties the shared session id, replaces the push alias with a fixed
        // value and turns auto-login off, then opens LoginActivity and closes this screen.
        ivAvatar.setImageResource(R.drawable.ic_person_black_24dp);
        tvDisplayName.setText(R.string.not_logged);
        Constant.SESSIONID = "";
        JPushInterface.setAlias(SetUpActivity.this, "abcdefg", (responseCode, alias, tags) -> {
        });
        Intent intent = new Intent(SetUpActivity.this, LoginActivity.class);
        intent.putExtra("from", "My_fragment");
        SpfHelp.putBoolean2Spf("user", "user_isauto_login", false);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.ll_login, R.id.cv_modify_password, R.id.tv_left, R.id.tv_log_out, R.id.cv_ad_config, R.id.cv_is_show_ad})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login:
                // In experience mode the header row does nothing; otherwise it opens user info
                // with REQUESTCODE.
                if (!AppGlobal.isExperience) {
                    Intent intent = new Intent(this, UserInfoActivity.class);
                    startActivityForResult(intent, REQUESTCODE);
                }
                break;
            case R.id.cv_modify_password:
                Intent intentPassword = new Intent(this, ModifyPasswordActivity.class);
                startActivity(intentPassword);
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_log_out:
                if (AppGlobal.isExperience) {
                    LoginActivity.actionExperienceStart(this);
                } else
                    logOut();
                break;
            case R.id.cv_ad_config:
                if (!AppGlobal.isExperience) {
                    Intent intent = new Intent(this, PersonalAdManamerActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        Locale newLocale;
        // "ch" selects simplified Chinese and rewrites LANG to "cn", so a later call falls to the
        // final else, which also picks simplified Chinese and leaves "cn" as is. "en" and "vi"
        // keep their codes and pick US English and Vietnamese for Vietnam; any other value also
        // gets simplified Chinese.
        if ("ch".equals(myApplication.LANG)) {
            newLocale = Locale.SIMPLIFIED_CHINESE;
            myApplication.LANG = "cn";
        } else {
            if ("en".equals(myApplication.LANG)) {
                newLocale = Locale.US;
                myApplication.LANG = "en";
            } else {
                if ("vi".equals(myApplication.LANG)) {
                    newLocale = new Locale("vi", "VN");
                    myApplication.LANG = "vi";
                } else {
                    newLocale = Locale.SIMPLIFIED_CHINESE;
                }
            }
        }
        // MyContextWrapper 类覆盖方法用来改变语言
        Context context = MyContextWrapper.wrap(newBase, newLocale);
        // The wrapped context goes to super before the activity loads any resources, so the
        // strings and layouts of this screen come from the chosen locale.
        super.attachBaseContext(context);
    }
}
