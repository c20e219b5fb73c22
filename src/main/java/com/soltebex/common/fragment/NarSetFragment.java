/*
 * Drives a settings screen: it binds a layout with ButterKnife, fills the header with the cached
 * user's avatar and name, and wires most cards to a dialog that writes a SharedPreferences value
 * or to another activity. Setup runs in onActivityCreated (listeners, build-flag visibility, then
 * data) and again in onStart (login-button state and header), so the setup methods are called more
 * than once. Several dialogs share the spf field and the voiceTypeName list as scratch state,
 * which each dialog resets or reassigns when it opens. Gesture-lock changes go through activities
 * started for a result and are saved in onActivityResult, keyed on the result code. Profile
 * changes arrive over EventBus and trigger a user-info request whose Handler refreshes the header.
 */
package com.soltebex.common.fragment;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.soltebex.common.event.PersonInfoEvent;
import com.soltebex.common.net.base.InfoNet;
import com.soltebex.common.spf.SpfHelp;
import com.soltebex.common.utils.TimeUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.myApplication;
import com.soltebex.user.activity.UserGensetListNewAct;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.zaaach.citypicker.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NarSetFragment extends Fragment {


    private static final String TAG = "NarSetFragment";
    /**
     * Same value as the literal request code 100 that the avatar tap passes to
     * startActivityForResult; onActivityResult branches on result codes, so this value is not
     * checked there.
     */
    public static final int REQUESTCODE = 100;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_display_name)
    TextView tvDisplayName;
    @BindView(R.id.cv_map)
    CardView cvMap;
    @BindView(R.id.cv_language)
    CardView cvLanguage;
    @BindView(R.id.cv_refresh_interval)
    CardView cvRefreshInterval;
    @BindView(R.id.sw_notification)
    Switch swNotification;
    @BindView(R.id.cv_notification)
    CardView cvNotification;
    @BindView(R.id.sw_gesture)
    Switch swGesture;
    @BindView(R.id.cv_gesture_set)
    CardView cvGestureSet;
    @BindView(R.id.cv_ad_config)
    CardView cvAdConfig;
    @BindView(R.id.cv_dev)
    CardView cvDev;
    @BindView(R.id.cv_voice_type)
    CardView cvVoiceType;
    @BindView(R.id.cv_about)
    CardView cvAbout;
    @BindView(R.id.cv_is_show_ad)
    CardView cvIsShowAd;
    @BindView(R.id.sw_is_receive_ad)
    Switch swIsReceiveAd;
    @BindView(R.id.cv_modify_password)
    CardView cvModifyPassword;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    @BindView(R.id.rl_center_content)
    RelativeLayout rlCenterContent;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.cv_wifi)
    CardView cv_wifi;

    Unbinder unbinder;
    View view;

    /**
     * Scratch list shared by the voice and language dialogs: taps push the chosen value to index
     * 0, confirm reads index 0, and each of those dialogs clears the list when it opens.
     */
    List<String> voiceTypeName = new ArrayList<>();

    /**
     * Turned into SnsPlatform entries by initPlatforms; none of the three equals GENERIC, so all
     * three are kept.
     */
    private SHARE_MEDIA[] list = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA};
    public ArrayList<SnsPlatform> platforms = new ArrayList<>();


    /**
     * Map choice of the open map dialog; reset to "" each time that dialog opens and set only by a
     * tap.
     */
    private String mapTypeStr = "";

    /**
     * Created once in experience mode and added to rl_center_content; initView hides it outside
     * experience mode and a profile-change event removes it. fm holds the child fragment manager
     * used for those transactions.
     */
    LoginBtnFragment btnFragment = null;
    FragmentManager fm = null;
    /**
     * Read from the isPersonLogin key of the "user" preferences, true when the key is absent; in
     * the public build a true value hides both ad cards.
     */
    private boolean isPersonReggist;//个人用户注册的
    private SharedPreferences sp2;
    private SharedPreferences spUser;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registration in onAttach is paired with unregistration in onDetach, so events arrive
        // while the fragment is attached, even without a view; the handler then skips the
        // refresh while the bound views do not exist.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        // Runs each time the fragment starts, and on the first start right after
        // onActivityCreated, so initView and initData run twice then; the null check on
        // btnFragment keeps a second login button from being added.
        super.onStart();
        initView();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_nar_set, container, false);
        // Bindings made here are released in onDestroyView; between those two points every
        // @BindView field is set.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initEvent needs the inflated view, since initDevEvent looks up cv_dev through the view
        // field, so it cannot run before onCreateView.
        initEvent();
        initView();
        if (VersionController.isZongShen) {
            tvAbout.setVisibility(View.GONE);
        }
        // Ad card visibility set here is replaced a few lines later by initData, which also checks
        // whether the user registered as a person.
        if (VersionController.isA8Public) {
            cvAdConfig.setVisibility(View.VISIBLE);
            cvIsShowAd.setVisibility(View.VISIBLE);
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

    }

    private void initView() {
        // In experience mode the bottom text reads as login and a LoginBtnFragment is placed in
        // the center area, only if none was created before.
        if (AppGlobal.isExperience) {
            tvLogOut.setText(R.string.login_login);
            fm = getChildFragmentManager();
            if (btnFragment == null) {
                btnFragment = LoginBtnFragment.newInstance();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.rl_center_content, btnFragment);
                ft.commit();
            }
        } else {
            // Leaving experience mode changes something only if a login button was added earlier;
            // it is hidden rather than removed, so it stays in the child manager.
            if (btnFragment != null && fm != null) {
                tvLogOut.setText(R.string.logout);
                FragmentTransaction ft = fm.beginTransaction();
                ft.hide(btnFragment);
                ft.commit();
            }

        }
        // Setting the listener again replaces the previous one, so repeated initView calls leave a
        // single handler.
        cv_wifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UserGensetListNewAct.class));
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonInfoEvent event) {
        // A modified profile removes the login button and reloads user info; the handler then
        // refreshes the header on InfoNet.SUCCESS.
        if (event.modified) {
            if (btnFragment != null) {
                // The child manager is fetched again here because fm is only assigned by initView
                // in experience mode.
                fm = getChildFragmentManager();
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

    SharedPreferences spf;

    private void initData() {
        // Each header field is set only when data exists, so with no cached user the avatar and
        // name keep whatever they showed before.
        if (AppGlobal.userInfo != null && MyUtils.checkStrNotNull(AppGlobal.userInfo.getHeadImgUrl())) {
            ImageViewUtils.setCircleImage(AppGlobal.userInfo.getHeadImgUrl(), ivAvatar, R.drawable.ic_person_black_24dp);
        }
        if (AppGlobal.userInfo != null) {
            OAViewUtils.setText(tvDisplayName, AppGlobal.userInfo.getDisplayName());
        }
        // Fetched once and cached in the field; getActivity() is non-null here because only
        // lifecycle callbacks after attach and the Handler (guarded by a view check) call this.
        if (spUser == null) spUser = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        isPersonReggist = spUser.getBoolean("isPersonLogin", true);
        // Example: a public build with no stored isPersonLogin flag reads true and hides both ad
        // cards; a non-public build always hides them.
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
        cvVoiceType.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.please_select_yuyinstyle));
            voiceTypeName.clear();
            int checkedItem = 0;//表示默认选择第一个
            String[] voiceTypeArr = myApplication.getAppContext().getResources().getStringArray(R.array.anniumoshi);
            // spf is reassigned here and read again by the confirm button, so the button depends
            // on no other dialog reassigning spf while this one is open.
            spf = getActivity().getSharedPreferences("yuyingstyle", Context.MODE_PRIVATE);
            // Only the first two entries are compared: a stored value equal to the second entry
            // preselects index 1, anything else index 0; a missing key returns the first entry and
            // selects 0.
            String voiceType = spf.getString("style", voiceTypeArr[0]);
            if (voiceTypeArr[1].equals(voiceType)) {
                checkedItem = 1;
            }
            builder.setSingleChoiceItems(voiceTypeArr, checkedItem, (dialog, which) -> {
                // Each tap pushes the choice to the front of the list and the confirm button reads
                // index 0, so only the latest tap counts; the list is cleared each time a dialog
                // opens.
                voiceTypeName.add(0, voiceTypeArr[which]);
            });
            builder.setPositiveButton(getString(R.string.quren), (dialog, which) -> {
                SharedPreferences.Editor editor = spf.edit();
                // The list is cleared when the dialog opens, so confirming without tapping writes
                // nothing.
                if (voiceTypeName.size() != 0) {
                    editor.putString("style", voiceTypeName.get(0));
                    editor.apply();
                }
            });
            builder.show();
        });
    }

    private void initLanEvent() {
        cvLanguage.setOnClickListener((View v) -> {
            int checkedItem = 0;//表示默认选择第一个
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.please_select_language));
            voiceTypeName.clear();
            String[] arrtype = myApplication.getAppContext().getResources().getStringArray(R.array.setlanguage);
            spf = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE);
            // Stored codes map to list positions ch=0, en=1, vi=2; an unknown code keeps 0 and the
            // second switch maps anything outside 0..2 to 0, so the setlanguage array must list
            // its entries in that order. A missing key reads as "ch".
            final String begainchose = spf.getString("language", "ch");
            switch (begainchose) {
                case "ch":
                    checkedItem = 0;
                    break;
                case "en":
                    checkedItem = 1;
                    break;
                case "vi":
                    checkedItem = 2;
                    break;
                default:
                    break;
            }
            switch (checkedItem) {
                case 0:
                    checkedItem = 0;
                    break;
                case 1:
                    checkedItem = 1;
                    break;
                case 2:
                    checkedItem = 2;
                    break;
                default:
                    checkedItem = 0;
                    break;
            }
            // Positions map back to the same codes; a position past 2 pushes nothing, so confirm
            // may save an earlier tap or nothing.
            builder.setSingleChoiceItems(arrtype, checkedItem, (DialogInterface dialog, int which) -> {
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
            builder.setPositiveButton(getString(R.string.quren), (DialogInterface dialog, int which) -> {
                SharedPreferences.Editor editor = spf.edit();
                if (voiceTypeName.size() != 0) {
                    editor.putString("language", voiceTypeName.get(0));
                    editor.apply();
                    // Only a changed code relaunches: the new code is saved, StartA8 is started
                    // with from=My_fragment and the host activity is finished. Example: opened
                    // with en, tap vi then en; index 0 holds en, so confirm saves en and the
                    // screen stays.
                    if (!begainchose.equals(voiceTypeName.get(0))) {
                        LogUtils.i(TAG, "myfragment+");
                        LogUtils.i(TAG, "myfragmentafterfinish+");
                        Intent intent = new Intent(getActivity(), StartA8.class);
                        intent.putExtra("from", "My_fragment");
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }
                }
            });
            builder.show();
        });
    }

    private void initMapEvent() {
        // spf points at another file only until a dialog opens; the map dialog itself reads and
        // writes the maptype file through local preferences.
        spf = getActivity().getSharedPreferences("baidumap", Context.MODE_PRIVATE);
        cvMap.setOnClickListener(v -> {
            int checkedItem = 0;//表示默认选择第一个
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.please_select_map_type));
            mapTypeStr = "";
            String[] arrtype = myApplication.getAppContext().getResources().getStringArray(R.array.setmaptype);
            SharedPreferences sp = getActivity().getSharedPreferences("maptype", Context.MODE_PRIVATE);
            String mapType = sp.getString("maptype", "baidu");
            // A stored google preselects index 1; baidu, a missing key or any other value selects
            // 0.
            if ("google".equals(mapType)) {
                checkedItem = 1;
            }
            builder.setSingleChoiceItems(arrtype, checkedItem, (DialogInterface dialog, int which) -> {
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
            builder.setPositiveButton(getString(R.string.quren), (DialogInterface dialog, int which) -> {
                SharedPreferences sp1 = getActivity().getSharedPreferences("maptype", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp1.edit();
                // mapTypeStr is reset to "" when the dialog opens and stays so until an item is
                // tapped, so confirming without a tap writes nothing.
                if (MyUtils.checkStrNotNull(mapTypeStr)) {
                    editor.putString("maptype", mapTypeStr).apply();
                }
            });
            builder.show();
        });
    }

    private void initDevEvent() {
        // Looked up through the view field although ButterKnife already bound cvDev to the same
        // id, so the view field must be set when this runs.
        cvDev = (CardView) view.findViewById(R.id.cv_dev);
        // The developer card is shown only when VersionController.DEBUG is set; the click listener
        // is attached in both cases.
        if (VersionController.DEBUG) {
            cvDev.setVisibility(View.VISIBLE);
        } else {
            cvDev.setVisibility(View.GONE);
        }
        cvDev.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), DevSettingAty.class);
            startActivity(intent);
        });
    }

    private void initAboutEvent() {
        // The card and the text view open the same screen; the text view is hidden in the ZongShen
        // build, leaving the card.
        cvAbout.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity().getApplicationContext(), ActivityAboutApp.class);
            startActivity(intent);
        });
        tvAbout.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity().getApplicationContext(), ActivityAboutApp.class);
            startActivity(intent);
        });
    }

    private void initRefreshInterval() {
        cvRefreshInterval.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_settime_layout, null);
            builder.setView(dialogView);
            EditText et_refresh_interval = (EditText) dialogView.findViewById(R.id.et_refresh_interval);
            spf = getActivity().getSharedPreferences("shijianjiange", Context.MODE_PRIVATE);
            // Stored in milliseconds with a 3000 default and shown in whole seconds by integer
            // division: 3000 shows "3", 2500 shows "2".
            et_refresh_interval.setText(spf.getInt("jiange", 3000) / 1000 + "");
            // Places the cursor after the prefilled number so typing appends to it.
            et_refresh_interval.setSelection(et_refresh_interval.length());
            builder.setTitle(R.string.set_refresh_interval);
            builder.setPositiveButton(getString(R.string.quren), (DialogInterface dialog, int which) -> {
                if (!OAViewUtils.getText(et_refresh_interval).equals("")) {
                    // Non-numeric input, or a value too large to store in milliseconds, is treated
                    // like zero; empty text is skipped by the check above, and zero or a negative
                    // number only shows a toast.
                    int interval = TimeUtils.refreshIntervalMillis(OAViewUtils.getText(et_refresh_interval));
                    if (interval <= 0) {
                        Toast.makeText(getActivity(), R.string.data_valid, Toast.LENGTH_SHORT).show();
                    } else {
                        SharedPreferences.Editor editor = spf.edit();
                        editor.putInt("jiange", interval);
                        // The global is updated together with the preference, so the new interval
                        // is used without reading the file again.
                        AppGlobal.RefreshInterval = interval;
                        editor.apply();
                    }
                }
            });
            // Cancel closes the dialog without saving anything.
            builder.setNegativeButton(getString(R.string.cancel), (DialogInterface dialog, int which) -> {
            });
            builder.create().show();
        });
    }

    private SharedPreferences spbt2;

    private void initNotificationEvent() {
        cvNotification.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), NotificationSwitchActivity.class);
            startActivity(intent);
        });
        // Kept in a field so the switch listener writes to the same file that the initial state
        // was read from; a missing key reads as true.
        spbt2 = getActivity().getSharedPreferences("isreceivernotification", Context.MODE_PRIVATE);
        boolean isreceivernotification = spbt2.getBoolean("isreceivernotification", true);
        // The stored state is restored before the listener is attached, so restoring neither
        // writes the preference nor calls JPush.
        swNotification.setChecked(isreceivernotification);
        swNotification.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            SharedPreferences.Editor editor = spbt2.edit();
            editor.putBoolean("isreceivernotification", isChecked);
            editor.apply();
            if (isChecked) {
                Toast.makeText(getActivity(), getString(R.string.open_receivenotification), Toast.LENGTH_SHORT).show();
                // Turning on resumes push only when it was stopped; turning off always stops it.
                if (JPushInterface.isPushStopped(getActivity())) {
                    JPushInterface.resumePush(getActivity());
                }
            } else {
                Toast.makeText(getActivity(), getString(R.string.close_receivenotification), Toast.LENGTH_SHORT).show();
                JPushInterface.stopPush(getActivity());
            }
        });
    }

    private boolean isopengmusic;
    private boolean isopengrestrue;
    private boolean isopengshake;

    private void initGestureEvent() {
        SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
        isopengrestrue = sp.getBoolean("isopengrestrue", false);
        swGesture.setChecked(isopengrestrue);
        swGesture.setOnClickListener((View v) -> {
            // A click arrives after the Switch has already toggled itself, so this flips it back:
            // the switch keeps showing the old state until onActivityResult confirms success. The
            // next line then recovers the requested state; example: switch off, tap makes it on,
            // it is set back to off, and ischecked becomes true, the enabling path.
            swGesture.setChecked(!swGesture.isChecked());
            boolean ischecked = !swGesture.isChecked();
            if (ischecked) {
                SharedPreferences sp1 = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
                // 4444 is the default returned when no password key is stored, so matching it is
                // treated as no gesture being set; the setup screen then opens with request code
                // 1, otherwise the gesture check opens with code 2.
                String password = sp1.getString("password", "4444");
                if ("4444".equals(password)) {
                    //没有设置手势,跳转到设置界面，requestcode=1
                    Intent intent = new Intent(getActivity(), SettingGestrueActivity.class);
                    intent.putExtra("requestcode", "1");
                    startActivityForResult(intent, 1);

                } else {
                    //设置了手势，跳转到输入手势的界面，requestcode=2
                    Intent intent = new Intent(getActivity(), LockGretureActivity.class);
                    intent.putExtra("requestcode", "2");
                    startActivityForResult(intent, 2);
                }
            } else {
                //关闭手势解锁,跳转到输入手势的界面，requestcode=3
                Intent intent = new Intent(getActivity(), LockGretureActivity.class);
                intent.putExtra("requestcode", "3");
                startActivityForResult(intent, 3);
            }
        });
        cvGestureSet.setOnClickListener(v -> {
            // With no gesture set the setup screen opens directly and returns nothing here; with
            // one set, the existing gesture must be checked first (code 4), and success then opens
            // setup from onActivityResult.
            SharedPreferences password = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
            String password1 = password.getString("password", "4444");
            if ("4444".equals(password1)) {
                //没有设置手势,跳转到设置界面
                Intent intent = new Intent(getActivity(), SettingGestrueActivity.class);
                startActivity(intent);
            } else {
                //设置了手势，跳转到输入手势的界面，requestcode=4
                Intent intent = new Intent(getActivity(), LockGretureActivity.class);
                intent.putExtra("requestcode", "4");
                startActivityForResult(intent, 4);
            }
        });
    }

    private void initReceiveAdEvent() {
        SharedPreferences spUser = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        // Default false, so ad receipt starts off when never saved; the switch is restored before
        // its listener is attached, so restoring does not write.
        boolean isReceiveAd = spUser.getBoolean("isReceiveAd", false);
        swIsReceiveAd.setChecked(isReceiveAd);
        swIsReceiveAd.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            SharedPreferences.Editor editor = spUser.edit();
            editor.putBoolean("isReceiveAd", isChecked);
            editor.apply();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on resultCode, not requestCode, so each launched activity must return the
        // matching code with its boolean extra: 1 and 2 enable the lock, 3 disables it, 4 reopens
        // setup and 5 reloads the header.
        switch (resultCode) {
            case 1://开启手势密码页面跳转回来的值
                boolean successornot = data.getBooleanExtra("successornot", false);
                if (successornot) {
                    // The switch and the isopengrestrue flag change only here and only on success,
                    // which is why the click handler reverted the switch.
                    swGesture.setChecked(true);
                    SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
                    Toast.makeText(getActivity(), getString(R.string.open_gesture_success), Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("isopengrestrue", true);
                    editor.apply();

                }
                break;
            case 2://跳转到手势密码登录页面传回来的值,也是开启手势密码的页面
                successornot = data.getBooleanExtra("successornot", false);
                if (successornot) {
                    swGesture.setChecked(true);
                    SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
                    Toast.makeText(getActivity(), getString(R.string.open_gesture_success), Toast.LENGTH_SHORT).show();
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("isopengrestrue", true);
                    editor.apply();
                }
                break;
            case 3://跳转到关闭手势密码页面回来的值
                successornot = data.getBooleanExtra("successornot", false);
                if (successornot) {
                    swGesture.setChecked(false);
                    Toast.makeText(getActivity(), getString(R.string.close_gesture_success), Toast.LENGTH_SHORT).show();
                    SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putBoolean("isopengrestrue", false);
                    editor.apply();
                }
                break;
            case 4://跳转到重新设置手势密码的界面，这个是从界面我的的界面的手势密码设置跳转回来的值。
                successornot = data.getBooleanExtra("successornot", false);
                if (successornot) {
                    // Code 4 follows a successful check of the existing gesture, so the setup
                    // screen opens to record a new one.
                    Intent intent = new Intent(getActivity(), SettingGestrueActivity.class);
                    startActivity(intent);

                }

                break;
            case 5://跳转到修改个人资料的界面
                // Reuses successornot for the refreshusermessage extra; when true, initData
                // redraws avatar and name from AppGlobal.userInfo.
                successornot = data.getBooleanExtra("refreshusermessage", false);
                if (successornot) {
                    initData();
                }
                break;
            default:
                break;
        }
    }

    //初始化第三方平台。
    private void initPlatforms() {
        // Cleared first so a repeated onActivityCreated does not add the same platforms twice.
        platforms.clear();
        for (SHARE_MEDIA e : list) {
            if (!e.toString().equals(SHARE_MEDIA.GENERIC.toString())) {
                platforms.add(e.toSnsPlatform());
            }
        }
    }

    protected void logOut() {
        // Clears the header and the session id, sets the JPush alias to a fixed string with an
        // empty callback, turns off auto-login, then opens LoginActivity with from=My_fragment and
        // finishes the host activity.
        ivAvatar.setImageResource(R.drawable.ic_person_black_24dp);
        tvDisplayName.setText(R.string.not_logged);
        Constant.SESSIONID = "";
        JPushInterface.setAlias(getActivity(), "abcdefg", (int responseCode, String alias, Set<String> tags) -> {

        });
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.putExtra("from", "My_fragment");
        SpfHelp.putBoolean2Spf("user", "user_isauto_login", false);
        startActivity(intent);
        getActivity().finish();
    }

    @OnClick({R.id.iv_avatar, R.id.cv_modify_password, R.id.tv_log_out, R.id.cv_ad_config})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.cv_ad_config:
                // In experience mode the ad config and avatar taps do nothing, while the bottom
                // text, labelled login there, starts the experience login instead of logging out.
                if (!AppGlobal.isExperience) {
                    Intent intent = new Intent(getActivity(), PersonalAdManamerActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.cv_modify_password:
                Intent intent = new Intent(getActivity(), ModifyPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_avatar:
                if (!AppGlobal.isExperience) {
                    intent = new Intent(getActivity(), UserInfoActivity.class);
                    // 100 equals REQUESTCODE; the result is handled by result code in
                    // onActivityResult.
                    startActivityForResult(intent, 100);
                }
                break;
            case R.id.tv_log_out:
                if (AppGlobal.isExperience) {
                    LoginActivity.actionExperienceStart(getActivity());
                } else {
                    logOut();
                }
                break;
        }
    }

    /**
     * Umeng auth callbacks: an error is logged and shown in a toast with its message, a cancel is
     * only logged, and onComplete joins the returned map into one line per key.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String temp = "";
            for (String key : data.keySet()) {
                temp += (key + " : " + data.get(key)) + "\n";
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            LogUtils.d(TAG, "============onError=========" + t.toString());
            ToastUtils.showToast(getActivity(), "错误" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            LogUtils.d(TAG, "============onCancel=========" + platform);
        }
    };

    /**
     * The handler is passed to InfoNet.getUserInfo; only InfoNet.SUCCESS is acted on, and it refreshes
     * the avatar and name.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case InfoNet.SUCCESS:
                    // ButterKnife's unbind in onDestroyView clears the bound fields, so a null
                    // avatar means the reply came after the view was destroyed and the header is
                    // not touched.
                    if (ivAvatar != null) {
                        initData();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released after super; the bound fields are set again by the next onCreateView.
        unbinder.unbind();
    }
}
