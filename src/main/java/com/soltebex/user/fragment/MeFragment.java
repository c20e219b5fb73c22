/*
 * Runs the user center: it binds layout views, restores switches and dialogs from several
 * SharedPreferences files, and wires each card to a screen or a setting. onCreateView registers
 * with EventBus, binds views with ButterKnife, then runs initView, initEvent and initData in that
 * order, with VersionController flags deciding which cards show. Dialog settings are written back
 * on confirm. The gesture switch instead waits for a lock screen to report through
 * onActivityResult before its state and preference change. Logout ends by opening the login screen
 * and finishing the host, a language change by restarting the app process, and the fragment also
 * reads and writes AppGlobal state.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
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
import com.soltebex.common.activity.ActivityAboutApp;
import com.soltebex.common.activity.DevSettingAty;
import com.soltebex.common.activity.LockGretureActivity;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.common.activity.ModifyPasswordActivity;
import com.soltebex.common.activity.NotificationSwitchActivity;
import com.soltebex.common.activity.PersonalAdManamerActivity;
import com.soltebex.common.activity.SettingGestrueActivity;
import com.soltebex.common.activity.StartA8;
import com.soltebex.common.activity.UserInfoActivity;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.fragment.LoginBtnFragment;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.TimeUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.myApplication;
import com.soltebex.user.activity.UserGensetListNewAct;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fields marked with BindView are filled by ButterKnife.bind in onCreateView, so every init method
 * that touches them has to run after that call.
 */
public class MeFragment extends Fragment {
    /**
     * Request code for the user-info screen; onActivityResult switches on the result code, not on
     * this value.
     */
    public static final int REQUESTCODE = 100;
    private static final String TAG = "SetUpActivity";
    @BindView(R.id.cv_dev)
    CardView cvDev;
    @BindView(R.id.rl_center_content)
    RelativeLayout rlCenterContent;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_display_name)
    TextView tvDisplayName;
    @BindView(R.id.cv_gesture_set)
    CardView cvGestureSet;
    @BindView(R.id.sw_gesture)
    Switch swGesture;
    @BindView(R.id.cv_about)
    CardView cvAbout;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.cv_tuichu)
    CardView cv_tuichu;
    @BindView(R.id.cv_wifi)
    CardView cv_wifi;
    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.cv_refresh_interval)
    CardView cvRefreshInterval;
    @BindView(R.id.cv_voice_type)
    CardView cvVoiceType;
    @BindView(R.id.cv_map)
    CardView cvMap;
    @BindView(R.id.cv_language)
    CardView cvLanguage;
    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    @BindView(R.id.cv_modify_password)
    CardView cvModifyPassword;
    @BindView(R.id.cv_about2)
    CardView cvAbout2;
    @BindView(R.id.cv_is_show_ad)
    CardView cvIsShowAd;
    @BindView(R.id.cv_ad_config)
    CardView cvAdConfig;
    @BindView(R.id.sw_push)
    Switch sw_push;
    //通知
    @BindView(R.id.sw_notification)
    Switch swNotification;
    @BindView(R.id.cv_notification)
    CardView cvNotification;
    @BindView(R.id.sw_is_receive_ad)
    Switch swIsReceiveAd;
    /**
     * Binding handle returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Reassigned by the refresh, voice, language and map code to the preferences file of whichever
     * dialog was opened last; the confirm handlers read this field when the button is pressed.
     */
    SharedPreferences spf;
    View view;
    /**
     * Scratch list shared by the voice and language dialogs; each dialog clears it when it opens,
     * and index 0 always holds the latest tap.
     */
    List<String> voiceTypeName = new ArrayList<>();
    // 判断状态
    private SharedPreferences sp2;
    /**
     * Gesture-lock state as read from the "password" preferences when the switch is set up.
     */
    private boolean isopengshake;
    private boolean isopengmusic;
    private boolean isopengrestrue;
    /**
     * "isreceivernotification" preferences file, kept so the notification switch listener can
     * write to it later.
     */
    private SharedPreferences spbt2;
    /**
     * Whether the "user" preferences say a personal login is active; read in initData and used to
     * hide the personal ad cards.
     */
    private boolean isPersonReggist;
    /**
     * Created lazily by initData on its first run and reused afterwards.
     */
    private SharedPreferences spUser;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflateer, ViewGroup conttainerr, Bundle savedInstasnceStatee) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflateer.inflate(R.layout.fragment_me, conttainerr, false);
        // EventBus throws if the same subscriber registers twice, and this instance stays
        // registered until onDestroy, so a view recreated on the same instance must skip the call.
        if (!EventBus.getDefault().isRegistered(MeFragment.this)) {
            EventBus.getDefault().register(MeFragment.this);
        }
        // Must precede initView and initEvent, which set listeners and state on the bound views.
        unbinder = ButterKnife.bind(MeFragment.this, view);
        initView();
        initEvent();
        if (VersionController.isZongShen) {
            tvAbout.setVisibility(View.GONE);
        }
        // The share platform list is built only in the public build; elsewhere platforms stays
        // empty.
        if (VersionController.isA8Public) {
            cvAdConfig.setVisibility(View.VISIBLE);
            cvIsShowAd.setVisibility(View.VISIBLE);
            initPlatforms();
        } else {
            cvAdConfig.setVisibility(View.GONE);
            cvIsShowAd.setVisibility(View.GONE);
        }
        // Both branches hide the same two cards, so under every flag value the notification and
        // voice cards end up gone.
        if (VersionController.isZimBon || VersionController.isFuTrust) {
            cvNotification.setVisibility(View.GONE);
            cvVoiceType.setVisibility(View.GONE);
        } else {
            cvNotification.setVisibility(View.GONE);
            cvVoiceType.setVisibility(View.GONE);
        }
        // Runs after the public-build block above, so its per-login choice for the two ad cards is
        // the visibility that stays.
        initData();
        tv_title.setText(getString(R.string.user_center));
        // For these two package names the language card is hidden and its listener never fires.
        if ("com.a8.glwer.user".equals(getActivity().getPackageName()) || "com.a8.panda.user".equals(getActivity().getPackageName())) {
            cvLanguage.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Receives String events posted on the bus and delivers them on the main thread, so initData
     * may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String message) {
        Log.i("ssss", "sssss");
        // Only this one message refreshes the avatar and name; every other string is ignored.
        if (message == "xiugaimingch") {
            initData();
        }
    }

    /**
     * In experience mode the login button fragment is placed in the center area and the logout
     * text reads as login; otherwise a button added earlier is hidden again.
     */
    private void initView() {

        if (AppGlobal.isExperience) {
            tvLogOut.setText(R.string.login_login);
            // fm is the host activity's support manager, and the button goes into a container of
            // this fragment's layout.
            fm = getActivity().getSupportFragmentManager();
            // Only the first call adds the button; later calls on the same instance leave the
            // existing one alone.
            if (btnFragment == null) {
                btnFragment = LoginBtnFragment.newInstance();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.rl_center_content, btnFragment);
                ft.commit();
            }
        } else {
            // Both fields are null on a fresh instance, so on that path nothing is hidden and the
            // logout label keeps its layout text.
            if (btnFragment != null && fm != null) {
                tvLogOut.setText(R.string.logout);
                FragmentTransaction ft = fm.beginTransaction();
                ft.hide(btnFragment);
                ft.commit();
            }
        }
        cv_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getActivity(), UserGensetListNewAct.class));
            }
        });
    }

    /**
     * Pairs with the registration in onCreateView; without it the bus would keep delivering events
     * to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(MeFragment.this);
    }

    /**
     * Shows the current user's avatar and name, then sets the ad cards from the build flag and the
     * login type.
     */
    private void initData() {
        // With no user or an empty URL the avatar keeps whatever image it already shows.
        if (AppGlobal.userInfo != null && MyUtils.checkStrNotNull(AppGlobal.userInfo.getHeadImgUrl())) {
            ImageViewUtils.setCircleImage(AppGlobal.userInfo.getHeadImgUrl(), ivAvatar, R.drawable.ic_person_black_24dp);
        }

        if (AppGlobal.userInfo != null) {
            OAViewUtils.setText(tvDisplayName, AppGlobal.userInfo.getDisplayName());
        }

        if (spUser == null) {
            spUser = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE);
        }
        // A missing key counts as a personal login, so the public build then hides both ad cards.
        isPersonReggist = spUser.getBoolean("isPersonLogin", true);
        if (VersionController.isA8Public) {//如果是对外版
            if (isPersonReggist) { //如果以个人登录后，隐藏个人广告配置项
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

    /**
     * Each step restores one setting from preferences and attaches its listener; all of them
     * depend on the views bound just before.
     */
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
        initPush();
    }

    /**
     * Share platforms built from list; filled only by initPlatforms.
     */
    public ArrayList<SnsPlatform> platforms = new ArrayList<SnsPlatform>();
    private SHARE_MEDIA[] list = new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA};

    /**
     * Rebuilds platforms from list, clearing first so repeated calls don't add duplicates; any
     * entry whose string form matches GENERIC's is skipped.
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
     * The card and the text view both open the same about screen.
     */
    private void initAboutEvent() {
        cvAbout.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), ActivityAboutApp.class);
            startActivity(intent);
        });

        tvAbout.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActivityAboutApp.class);
            startActivity(intent);
        });
    }

    private void initDevEvent() {
        // Looks up the same id the binding already filled, so cvDev points to the same card.
        cvDev = (CardView) view.findViewById(R.id.cv_dev);
        if (VersionController.DEBUG) {
            cvDev.setVisibility(View.VISIBLE);
        } else {
            cvDev.setVisibility(View.GONE);
        }

        cvDev.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), DevSettingAty.class);
            startActivity(intent);
        });
    }

    /**
     * The switch only asks for a lock screen; its shown state and the "isopengrestrue" preference
     * change later in onActivityResult, and only on success.
     */
    private void initGestureEvent() {
        // 判断是否开启手势解锁.
        isopengrestrue = getActivity()
                .getSharedPreferences("password", getActivity().MODE_PRIVATE)
                .getBoolean("isopengrestrue", false);
        // Setting the checked state before the listener is attached keeps this restore from
        // counting as a user click.
        swGesture.setChecked(isopengrestrue);
        swGesture.setOnClickListener((v) -> {
            // By the time onClick runs the Switch has already toggled itself, so this puts it back
            // and the visible state waits for the lock screen's result.
            swGesture.setChecked(!swGesture.isChecked());
            // The negation of the restored state is the state the tap asked for; for example, off
            // before the tap gives true here, a request to turn the lock on.
            boolean ischecked = !swGesture.isChecked();
            if (ischecked) {
                // 判断是否已设置过密码.
                if ("4444".equals(getActivity()
                        .getSharedPreferences("password", getActivity().MODE_PRIVATE)
                        .getString("password", "4444"))) {
                    // 没有设置手势密码,设置密码
                    Intent intent = new Intent(getActivity(), SettingGestrueActivity.class);
                    intent.putExtra("requestcode", "1");
                    // Request codes 1 to 3 mark set-up-then-enable, verify-then-enable and
                    // verify-then-disable, and each is also passed as the "requestcode" extra.
                    startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(getActivity(), LockGretureActivity.class); // 检查输入的密码是否正确
                    intent.putExtra("requestcode", "2");
                    startActivityForResult(intent, 2);
                }
            } else {
                Intent intent = new Intent(getActivity(), LockGretureActivity.class); // 检查输入的密码是否正确
                intent.putExtra("requestcode", "3");
                startActivityForResult(intent, 3);
            }

        });
        // Changing the gesture: with no stored password the setup screen opens directly; otherwise
        // the old pattern is checked first, and success (code 4) opens setup in onActivityResult.
        cvGestureSet.setOnClickListener((v) -> {
            // 判断是否已设置过密码.
            if ("4444".equals(getActivity()
                    .getSharedPreferences("password", getActivity().MODE_PRIVATE)
                    .getString("password", "4444"))) {
                // 没有设置手势密码,设置密码
                Intent intent = new Intent(getActivity(), SettingGestrueActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), LockGretureActivity.class); // 检查输入的密码是否正确
                intent.putExtra("requestcode", "4");
                startActivityForResult(intent, 4);
            }

        });
    }

    private void initNotificationEvent() {
        cvNotification.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), NotificationSwitchActivity.class);
            startActivity(intent);
        });
        // Kept in spbt2 so the listener below writes to the same file it was read from.
        spbt2 = getActivity().getSharedPreferences("isreceivernotification", getActivity().MODE_PRIVATE);
        boolean isreceivernotification = spbt2
                .getBoolean("isreceivernotification", true);
        // Set before the change listener exists, so restoring the saved value neither fires a
        // toast nor touches JPush.
        swNotification.setChecked(isreceivernotification);
        swNotification
                .setOnCheckedChangeListener((CompoundButton buttonView,
                                             boolean isChecked) -> {
                    SharedPreferences.Editor editor = spbt2.edit();
                    editor.putBoolean("isreceivernotification", isChecked);
                    editor.apply();
                    if (isChecked) {
                        Toast.makeText(getActivity(), getString(R.string.open_receivenotification),
                                Toast.LENGTH_SHORT).show();
                        // Push is resumed only when JPush reports it stopped, so turning the
                        // switch on while push still runs makes no JPush call.
                        if (JPushInterface.isPushStopped(getActivity())) {
                            JPushInterface.resumePush(getActivity());
                        }
                    } else {
                        Toast.makeText(getActivity(),
                                getString(R.string.close_receivenotification), Toast.LENGTH_SHORT)
                                .show();
                        JPushInterface.stopPush(getActivity());
                    }
                });
    }

    private void initRefreshInterval() {
        cvRefreshInterval.setOnClickListener((v) -> {
            AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_settime_layout, null);
            builder2.setView(view1);
            EditText et_refresh_interval = (EditText) view1.findViewById(R.id.et_refresh_interval);
            spf = getActivity().getSharedPreferences("shijianjiange", getActivity().MODE_PRIVATE);
            // The interval is stored in milliseconds and edited in seconds: the default 3000 shows
            // as "3".
            et_refresh_interval.setText(spf.getInt("jiange", 3000) / 1000 + "");
            // Puts the cursor after the prefilled digits.
            et_refresh_interval.setSelection(et_refresh_interval.length());
            builder2.setTitle(R.string.set_refresh_interval);
            builder2.setPositiveButton(
                    getString(R.string.quren),
                    (DialogInterface dialog, int which) -> {
                        // An empty field leaves the stored interval unchanged. Zero, negative,
                        // non-numeric or too large values only show a toast.
                        if (!OAViewUtils.getText(et_refresh_interval).equals("")) {
                            int interval = TimeUtils.refreshIntervalMillis(OAViewUtils.getText(et_refresh_interval));
                            if (interval <= 0) {
                                Toast.makeText(getActivity(), R.string.data_valid,
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                SharedPreferences.Editor editor = spf.edit();
                                editor.putInt("jiange", interval);
                                // The value is also put in AppGlobal.RefreshInterval so the
                                // running app uses it without rereading the preference.
                                AppGlobal.RefreshInterval = interval;
                                editor.apply();
                            }
                        }
                    });
            // Cancel only dismisses; nothing is saved.
            builder2.setNegativeButton(getString(R.string.cancel),
                    (DialogInterface dialog, int which) -> {
                    });
            // 显示对话框
            builder2.create().show();

        });
    }

    private void initVoiceEvent() {
        cvVoiceType.setOnClickListener((v) -> {
            voiceTypeName.clear();
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.please_select_yuyinstyle));
            // The choices come from the anniumoshi string array, and the stored "style" value is
            // one of its display strings, not an index.
            final String[] voiceTypeArr = myApplication.getAppContext().getResources()
                    .getStringArray(R.array.anniumoshi);
            spf = getActivity().getSharedPreferences("yuyingstyle",
                    getActivity().MODE_PRIVATE);
            String voiceType2 = spf.getString("style", voiceTypeArr[0]);
            int position = 0;
            // Only an exact match with the second entry preselects it; the default, the first
            // entry and any other stored text all preselect index 0.
            if (voiceTypeArr[1].equals(voiceType2)) {
                position = 1;
            }
            builder.setSingleChoiceItems(voiceTypeArr, position,
                    (DialogInterface dialog, int which) -> voiceTypeName.add(0, voiceTypeArr[which]));
            builder.setPositiveButton(getString(R.string.quren),
                    (DialogInterface dialog, int which) -> {
                        SharedPreferences.Editor editor = spf.edit();
                        // If no tap happened, the list is empty and nothing is saved; it is
                        // cleared each time a dialog opens.
                        if (voiceTypeName.size() != 0) {
                            editor.putString("style", voiceTypeName.get(0));
                            editor.apply();
                        }
                    });
            builder.show();
        });
    }

    private void initLanEvent() {
        cvLanguage.setOnClickListener((v) -> {
            voiceTypeName.clear();
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.please_select_language));

            final String arrtype[] = myApplication.getAppContext().getResources()
                    .getStringArray(R.array.setlanguage);
            spf = getActivity()
                    .getSharedPreferences("language", getActivity().MODE_PRIVATE);
            // Maps the stored code to its list position; an unknown code leaves -1.
            int chose = -1;
            String begainchose = spf.getString("language", "ch");
            switch (begainchose) {
                case "ch":
                    chose = 0;
                    break;
                case "en":
                    chose = 1;
                    break;
                case "vi":
                    chose = 2;
                    break;
                case "xi":
                    chose = 3;
                    break;
            }
            // Keeps 0 to 3 and turns anything else into 0, so an unknown stored code preselects
            // the first entry.
            switch (chose) {
                case 0:
                    chose = 0;
                    break;
                case 1:
                    chose = 1;
                    break;
                case 2:
                    chose = 2;
                    break;
                case 3:
                    chose = 3;
                    break;
                default:
                    chose = 0;
                    break;
            }
            builder.setSingleChoiceItems(arrtype, chose,
                    (DialogInterface dialog, int which) -> {
                        // The position is turned back into the stored code; a position beyond 3
                        // adds nothing.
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
                            case 3:
                                voiceTypeName.add(0, "xi");
                                break;
                        }
                    });
            builder.setPositiveButton(getString(R.string.quren),
                    (DialogInterface dialog, int which) -> {
                        SharedPreferences.Editor editor = spf.edit();
                        // Without a tap the list is empty, nothing is written and the app does not
                        // restart.
                        if (voiceTypeName.size() != 0) {
                            editor.putString("language", voiceTypeName.get(0));
                            editor.apply();
                            // commit writes synchronously, so the new code is already on disk when
                            // reStartApp kills the process.
                            editor.commit();
                            // The app restarts only when the chosen code differs from the one
                            // stored when the dialog opened.
                            if (!begainchose.equals(voiceTypeName.get(0))) {
                                reStartApp();
                            }
                        }
                    });
            builder.show();
        });
    }

    /**
     * 重启程序
     */
    public void reStartApp() {
        // Starts StartA8 in a new task, marked as coming from this fragment, then kills its own
        // process, so the app comes back in a new process.
        Intent intent = new Intent(getActivity(), StartA8.class);
        intent.putExtra("from", "My_fragment");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void initMapEvent() {
        // spf is reassigned by later dialogs, and the map dialog reads and writes the "maptype"
        // file directly instead.
        spf = getActivity().getSharedPreferences("baidumap", getActivity().MODE_PRIVATE);
        cvMap.setOnClickListener((v) -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.please_select_map_type));
            // Reset on each open so a tap from an earlier dialog is not saved again.
            mapTypeStr = "";
            final String arrtype[] = myApplication.getAppContext().getResources()
                    .getStringArray(R.array.setmaptype);
            String mapType = getActivity()
                    .getSharedPreferences("maptype", getActivity().MODE_PRIVATE)
                    .getString("maptype", "baidu");
            int chose = 0;
            // Only "google" preselects the second entry; the default "baidu" and any other value
            // preselect the first.
            if ("google".equals(mapType)) {
                chose = 1;
            }
            builder.setSingleChoiceItems(arrtype, chose,
                    (DialogInterface dialog, int which) -> {
                        switch (which) {
                            case 0:
                                mapTypeStr = "baidu";
                                break;
                            case 1:
                                mapTypeStr = "google";
                                break;
                        }

                    });
            builder.setPositiveButton(getString(R.string.quren),
                    (DialogInterface dialog, int which) -> {
                        SharedPreferences.Editor editor = getActivity().getSharedPreferences("maptype", getActivity().MODE_PRIVATE).edit();
                        // mapTypeStr stays empty unless a tap happened, so confirming without one
                        // keeps the stored map type.
                        if (MyUtils.checkStrNotNull(mapTypeStr)) {
                            editor.putString("maptype", mapTypeStr).apply();
                        }
                    });
            builder.show();
        });
    }

    /**
     * Map code from the latest tap in the map dialog; read by its confirm button.
     */
    private String mapTypeStr = "";

    private void initReceiveAdEvent() {
        // This local shadows the spUser field but opens the same "user" file.
        SharedPreferences spUser = getActivity().getSharedPreferences("user", Activity.MODE_PRIVATE);
        boolean isReceiveAd = spUser.getBoolean("isReceiveAd", false);
        // Restored before the listener is set, so no write happens here.
        swIsReceiveAd.setChecked(isReceiveAd);
        swIsReceiveAd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SharedPreferences.Editor edit = spUser.edit();
            edit.putBoolean("isReceiveAd", isChecked);
            edit.apply();
        });
    }

    /**
     * Login button fragment shown in experience mode; created and added once by initView.
     */
    LoginBtnFragment btnFragment = null;
    /**
     * Host activity's fragment manager, saved by initView for the later hide.
     */
    FragmentManager fm = null;

    /**
     * Shared click handler for the bound views; in experience mode the ad config and user info
     * entries do nothing.
     */
    @OnClick({R.id.cv_about2, R.id.cv_tuichu, R.id.tv_left,
            R.id.tv_log_out, R.id.cv_modify_password,
            R.id.tv_display_name, R.id.ll_login, R.id.cv_ad_config})
    public void onClick(View clickedView) {
        switch (clickedView.getId()) {
            case R.id.cv_modify_password:
                Intent intent3 = new Intent(getActivity(), ModifyPasswordActivity.class);
                startActivity(intent3);
                break;
            case R.id.cv_ad_config:
                if (!AppGlobal.isExperience) {
                    Intent intent = new Intent(getActivity(), PersonalAdManamerActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_login:
                if (!AppGlobal.isExperience) {
                    Intent intent1 = new Intent(getActivity(), UserInfoActivity.class);
                    // The result reaches onActivityResult, which reloads the profile only when
                    // this screen returns result code 5.
                    startActivityForResult(intent1, REQUESTCODE);
                }
                break;
            case R.id.cv_about2:
                Intent intent2 = new Intent(getActivity(), ActivityAboutApp.class);
                startActivity(intent2);
                break;
            // The exit card and the logout text behave the same: experience mode goes to the login
            // flow, otherwise the user is logged out.
            case R.id.cv_tuichu:
                if (AppGlobal.isExperience) {
                    LoginActivity.actionExperienceStart(getActivity());
                } else
                    logOut();
                break;
            case R.id.tv_log_out:
                if (AppGlobal.isExperience) {
                    LoginActivity.actionExperienceStart(getActivity());
                } else
                    logOut();
                break;

            case R.id.tv_left:
                // The back arrow closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;

            default:
                break;
        }
    }

    /**
     * The result handler of the gesture screens started above (result codes 1 to 4, as in
     * SetUpActivity) and of the user info screen (5): the switch and "isopengrestrue" change only
     * when the screen reports success.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen that returns no Intent, such as one closed with back, changes nothing, and the
        // gesture switch keeps the state it showed before the tap.
        if (data == null) {
            return;
        }
        SharedPreferences sp = getActivity().getSharedPreferences("password", getActivity().MODE_PRIVATE);
        // Dispatches on the result code the launched screen returns, not on the request code.
        switch (resultCode) {
            case 1:
            case 2:
                // Enabling succeeded after setup or after a correct check: the switch turns on and
                // the preference follows.
                if (data.getBooleanExtra("successornot", false)) {
                    swGesture.setChecked(true);
                    Toast.makeText(getActivity(), getString(R.string.open_gesture_success), Toast.LENGTH_SHORT).show();
                    sp.edit().putBoolean("isopengrestrue", true).apply();
                }
                break;
            case 3:
                if (data.getBooleanExtra("successornot", false)) {
                    swGesture.setChecked(false);
                    Toast.makeText(getActivity(), getString(R.string.close_gesture_success), Toast.LENGTH_SHORT).show();
                    sp.edit().putBoolean("isopengrestrue", false).apply();
                }
                break;
            case 4:
                if (data.getBooleanExtra("successornot", false)) {
                    // The old pattern was verified, so the setup screen opens to record a new one.
                    startActivity(new Intent(getActivity(), SettingGestrueActivity.class));
                }
                break;
            case 5:
                // The user-info screen asks for a refresh through this extra; initData then
                // reloads the avatar and name.
                if (data.getBooleanExtra("refreshusermessage", false)) {
                    initData();
                }
                break;
            default:
                break;
        }
    }

    protected void logOut() {
        // Resets the avatar and name, clears the session id, replaces the push alias, turns off
        // auto login, then opens LoginActivity and finishes the host.
        ivAvatar.setImageResource(R.drawable.ic_person_black_24dp);
        tvDisplayName.setText(R.string.not_logged);
        Constant.SESSIONID = "";
        // The callback is empty, so the result of the alias change is not checked.
        JPushInterface
                .setAlias(getActivity(), "abcdefg",
                        (int code, String alias, Set<String> tags) -> {
                        });
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("from", "My_fragment");
        // With auto login off, the login screen waits for credentials instead of signing in by
        // itself.
        SpfHelp.putBoolean2Spf("user", "user_isauto_login", false);
        startActivity(intent);
        // The host is finished after the login screen starts, so back from login does not return
        // here.
        getActivity().finish();
    }

    /**
     * Second push switch backed by "ispush" in the "jpush" file; it starts and stops JPush the
     * same way as the notification switch.
     */
    void initPush() {
        final SharedPreferences sp = getActivity().getSharedPreferences("jpush", getActivity().MODE_PRIVATE);


        boolean ispush = sp.getBoolean("ispush", true);

        sw_push.setChecked(ispush);

        sw_push.setOnClickListener((v -> {
            // Read inside the click listener, so isChecked already holds the state after the tap.
            if (sw_push.isChecked()) {
                // commit writes synchronously on the main thread before the toast shows.
                sp.edit().putBoolean("ispush", true).commit();
                Toast.makeText(getActivity(), getString(R.string.open_receivenotification),
                        Toast.LENGTH_SHORT).show();
                if (JPushInterface.isPushStopped(getActivity())) {
                    JPushInterface.resumePush(getActivity());
                }
            } else {
                sp.edit().putBoolean("ispush", false).commit();
                Toast.makeText(getActivity(),
                        getString(R.string.close_receivenotification), Toast.LENGTH_SHORT)
                        .show();
                JPushInterface.stopPush(getActivity());
            }
        }));
    }
}
