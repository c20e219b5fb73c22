/*
 * Builds the account and settings screen: it shows the signed-in user's profile fields and wires
 * switches and dialogs that each save one setting to its own SharedPreferences file. onCreateView
 * runs initView to bind every view and listener, then showusermessage fills the profile header
 * from AppGlobal.userInfo. The gesture-password switch and card start verification or setup
 * activities, and onActivityResult uses their result codes to update the switch and the "password"
 * file. Several dialogs share the spf field and the strtype list, and each dialog resets what it
 * uses when it opens. Logout clears the session, changes the push alias, and swaps the host
 * activity for the login screen.
 */
package com.soltebex.common.fragment;

import a8.soltebex.com.precommon.net.Constant;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.a8.bone.user.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soltebex.VersionController;
import com.soltebex.common.activity.ActivityAboutApp;
import com.soltebex.common.activity.DevSettingAty;
import com.soltebex.common.activity.LockGretureActivity;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.common.activity.ModifyPasswordActivity;
import com.soltebex.common.activity.NotificationSwitchActivity;
import com.soltebex.common.activity.SettingGestrueActivity;
import com.soltebex.common.activity.StartA8;
import com.soltebex.common.activity.UserInfoActivity;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.TimeUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.myApplication;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Also acts as the click listener for the logout button and the two profile cards registered in
 * initView, dispatching on view id in onClick.
 */
public class My_fragment extends Fragment implements View.OnClickListener{

	private Switch ToggleButton_jieshoutongzhi;
	private boolean isopengrestrue;

	/**
	 * Reassigned by the refresh-interval, voice-style and language dialogs to their own preference
	 * files, so its value depends on which dialog opened last; positive buttons read it when
	 * tapped.
	 */
	SharedPreferences spf;

	private boolean isopengmusic;
	private SharedPreferences sp2;
	private CardView layout_re_about;


	private Switch mTogBtn;

	private boolean isopengshake;
	/**
	 * Points first at the shake file and then at the notification file, because initView calls the
	 * shake setup before the notification setup.
	 */
	private SharedPreferences spbt2;
	public static final int REQUESTCODE  = 100;
	private Button  log_off;
	private Switch mTogBtn2;
	private ImageView my_toMymessage;
	private CardView re_card_bag5;

	private Switch mTogBtn3;

	private boolean isOpen = false;

	/**
	 * Shared by the voice-style and language dialogs: taps insert at index 0 and confirm reads
	 * index 0, so only the newest tap since the dialog opened counts.
	 */
	List<String> strtype = new ArrayList<String>();

	private View view;
	private ImageView iv_sex;
	private ImageView iv_avatar;
	private TextView tv_displayname;
	private TextView tv_name;
	private TextView tv_fxid;

	private CardView re_modify_password;
	private CardView cv_notification;


	private TextView tv_cellphone_number;
	private TextView email;
	private CardView re_myinfo;
	private CardView re_setlanguage;
	private CardView re_select_map;
    private CardView cvDev;
	/**
	 * Holds the map choice made in the open map dialog; it is emptied each time that dialog opens.
	 */
	private String mapTypeStr = "";

	private CardView re_jiange;
	private CardView re_yuyinshibieanniu;
	private boolean isFrist = true;

	//消息17：刷新用户信息
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only code 17 does anything; handleMessage runs on the looper of the thread that
			// created this handler, so showusermessage touches the views on that thread.
			switch (msg.what) {
				case 17:
					showusermessage();
					break;
				default:
					break;
			}
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		view = inflater.inflate(R.layout.activity_my, container, false);
		// Must run before showusermessage, which writes into the TextViews that initView looks up.
		initView();
		isFrist = true;
		showusermessage();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

	}
	/**
	 * 展示用户信息
	 */

	private void showusermessage() {
		// Each profile field falls back to the havenostr placeholder when userInfo is null or
		// MyUtils.checkStrNotNull rejects the value, so the views never keep stale text from an
		// earlier user.
		if (AppGlobal.userInfo != null && MyUtils.checkStrNotNull(AppGlobal.userInfo.getDisplayName())){
			tv_displayname.setText(AppGlobal.userInfo.getDisplayName());
		}else {
			tv_displayname.setText(R.string.havenostr);
		}

		if (AppGlobal.userInfo != null && MyUtils.checkStrNotNull(AppGlobal.userInfo.getCompanyNo())){
			tv_fxid.setText(AppGlobal.userInfo.getCompanyNo());
		}else {
			tv_fxid.setText(R.string.havenostr);
		}
		if (AppGlobal.userInfo != null && MyUtils.checkStrNotNull(AppGlobal.userInfo.getUserID())){
			tv_name.setText(AppGlobal.userInfo.getUserID());
		}else {
			tv_name.setText(R.string.havenostr);
		}
		if (AppGlobal.userInfo != null && MyUtils.checkStrNotNull(AppGlobal.userInfo.getEmail())){
			email.setText(AppGlobal.userInfo.getEmail());
		}else {
			email.setText(R.string.havenostr);
		}
		if (AppGlobal.userInfo != null && MyUtils.checkStrNotNull(AppGlobal.userInfo.getPhone())){
			tv_cellphone_number.setText(AppGlobal.userInfo.getPhone());
		}else {
			tv_cellphone_number.setText(R.string.havenostr);
		}

		// When the head image URL is missing, the avatar ImageView is left as it was instead of
		// being cleared.
		if (AppGlobal.userInfo != null && MyUtils.checkStrNotNull(AppGlobal.userInfo.getHeadImgUrl())){
			String headimg = AppGlobal.userInfo.getHeadImgUrl();
			if (!"".equals(headimg) && headimg != null
					&& !"null".equals(headimg)) {
				// replace removes every "../" occurrence, so "../../img/a.png" becomes "img/a.png"
				// before it is passed to ImageViewUtils.setHead.
				headimg = headimg.replace("../", "");
				ImageViewUtils.setHead(headimg,iv_avatar);
			}
		}

	}


	private void initView() {

		// This first value of spf is overwritten as soon as any of the three dialogs below opens.
		spf = getActivity().getSharedPreferences("baidumap", Context.MODE_PRIVATE);

		log_off = (Button) view.findViewById(R.id.log_off);
		log_off.setOnClickListener(this);
		re_select_map = (CardView)view.findViewById(R.id.re_select_map);

		tv_name = (TextView) view.findViewById(R.id.tv_name);
		tv_fxid = (TextView) view.findViewById(R.id.tv_fxid);
		re_jiange = (CardView) view.findViewById(R.id.re_jiange);
		re_yuyinshibieanniu = (CardView) view.findViewById(R.id.re_yiyinshibieanniu);
		cv_notification = (CardView)view.findViewById(R.id.cv_notification);

		tv_cellphone_number = (TextView) view
				.findViewById(R.id.tv_cellphone_number);
		email = (TextView) view.findViewById(R.id.email);
		iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
		tv_displayname = (TextView) view.findViewById(R.id.tv_displayname);
		re_myinfo = (CardView)view.findViewById(R.id.re_myinfo);
		re_setlanguage = (CardView)view.findViewById(R.id.re_setlanguage);
		re_myinfo.setOnClickListener(this);
		re_modify_password = (CardView) view.findViewById(R.id.re_modify_password);
		re_modify_password.setOnClickListener(this);
		layout_re_about = (CardView) view.findViewById(R.id.re_about);
		layout_re_about.setOnClickListener(v -> {
			//关于本应用
			Intent intent_about = new Intent(getActivity().getApplicationContext(), ActivityAboutApp.class);
			startActivity(intent_about);
		});


        cvDev = (CardView) view.findViewById(R.id.cv_dev);
        // The developer settings card is shown only when VersionController.DEBUG is true; its
        // click listener is set either way but cannot be reached while the card is GONE.
        if (VersionController.DEBUG) {
            cvDev.setVisibility(View.VISIBLE);
        } else {
            cvDev.setVisibility(View.GONE);
        }
        cvDev.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), DevSettingAty.class);
            startActivity(intent);
        });

		// Order matters: the shake setup assigns spbt2 before the notification setup reassigns it,
		// which is why the shake listener reopens its file instead of using spbt2.
		initmTogBtn3andlayout();
		initmTogBtnandlayout();
		initmTogBtn2andlayout();
		initToggleButton_jieshoutongzhi();


		//跳转至通知栏
		cv_notification.setOnClickListener(v -> {
			Intent intent = new Intent(getActivity(), NotificationSwitchActivity.class);
			startActivity(intent);
		});


		//刷新间隔设置
		re_jiange.setOnClickListener(v -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_settime_layout, null);
			builder.setView(dialogView);
			final EditText et_refresh_interval = (EditText) dialogView.findViewById(R.id.et_refresh_interval);
			//获取当前设置的秒的间隔
			spf = getActivity().getSharedPreferences("shijianjiange", Context.MODE_PRIVATE);
			int jiange = spf.getInt("jiange", 3000);
			// The stored value is in milliseconds and is shown in whole seconds by integer
			// division: the default 3000 appears as 3, and 3500 would also appear as 3.
			et_refresh_interval.setText("" + (jiange / 1000));
			et_refresh_interval.setSelection(et_refresh_interval.length());
			builder.setTitle(R.string.set_refresh_interval);
			builder.setPositiveButton(getString(R.string.quren), (dialog, which) -> {
				String jiangestr = et_refresh_interval.getText().toString();

				if (!OAViewUtils.getText(et_refresh_interval).equals("")) {
					// Empty input is ignored silently, and zero, negative, non-numeric or
					// too-large values only show a toast.
					int interval = TimeUtils.refreshIntervalMillis(OAViewUtils.getText(et_refresh_interval));
					if (interval <= 0) {
						Toast.makeText(getActivity(), R.string.data_valid, Toast.LENGTH_SHORT).show();
					} else {
						//将秒转化成毫秒  并将间隔保存到本地
						SharedPreferences.Editor editor = spf.edit();
						editor.putInt("jiange", interval);
						// Setting the global as well as the file lets the new interval apply at
						// once without the preference being read again.
						AppGlobal.RefreshInterval = interval;
						editor.apply();

					}
				}
			});
			builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
			});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		});

		re_yuyinshibieanniu.setOnClickListener(v -> {
			//设置语音识别按钮的类型  1.普通按钮  2.长按识别按钮
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(getString(R.string.please_select_yuyinstyle));
			strtype.clear();
			String[] arrtype = myApplication.getAppContext().getResources().getStringArray(R.array.anniumoshi);
			int position = 0;
			spf = getActivity().getSharedPreferences("yuyingstyle", Context.MODE_PRIVATE);
			// The stored style is the display string itself, so position becomes 1 only when it
			// equals the second array entry; any other value, or none, preselects the first.
			String yangshi = spf.getString("style", arrtype[0]);
			if (arrtype[1].equals(yangshi)) {
				position = 1;
			}
			builder.setSingleChoiceItems(arrtype, position, (dialog, which) -> {

				// Each tap pushes the choice onto the front of the shared list, and the positive
				// button reads index 0. So the last tap wins; the list is cleared when a dialog opens.
				strtype.add(0, arrtype[which]);
			});

			// Confirming without tapping an option leaves strtype empty, so nothing is written and
			// the earlier style stays.
			builder.setPositiveButton(getString(R.string.quren), (dialog, which) -> {
				//设置完成之后保存信息
				SharedPreferences.Editor editor = spf.edit();
				if (strtype.size() != 0) {
					editor.putString("style", strtype.get(0));
					editor.commit();
				}
			});
			builder.show();
		});

		//选择地图的类型
		re_select_map.setOnClickListener(v -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(getString(R.string.please_select_map_type));
			mapTypeStr = "";
			String[] arrtype = myApplication.getAppContext().getResources().getStringArray(R.array.setmaptype);
			int position = 0;
			//配置当前的地图信息
			SharedPreferences shared = getActivity().getSharedPreferences("maptype", Context.MODE_PRIVATE);
			String mapType = shared.getString("maptype", "baidu");
			// Only the exact value "google" preselects the second entry; the default "baidu" or
			// any other stored value preselects the first.
			if ("google".equals(mapType)) {
				position = 1;
			}
			builder.setSingleChoiceItems(arrtype, position, (dialog, which) -> {
				switch (which) {
					case 0:
						//百度地图
						mapTypeStr = "baidu";
						break;
					case 1:
						//谷歌地图
						mapTypeStr = "google";
						break;
				}
			});
			builder.setPositiveButton(getString(R.string.quren), (dialog, which) -> {
				//保存信息
				SharedPreferences sharedPreferences = getActivity().getSharedPreferences("maptype", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sharedPreferences.edit();
				// mapTypeStr is reset to empty when the dialog opens, so confirming without a
				// tap saves nothing.
				if (MyUtils.checkStrNotNull(mapTypeStr)) {
					editor.putString("maptype", mapTypeStr).commit();
				}

			});
			builder.show();

		});

		re_setlanguage.setOnClickListener(v -> {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setTitle(getString(R.string.please_select_language));
			strtype.clear();
			String[] arrtype = myApplication.getAppContext().getResources().getStringArray(R.array.setlanguage);
			int position = 0;
			spf = getActivity().getSharedPreferences("language", Context.MODE_PRIVATE);
			// Captured before any tap so the confirm handler can tell whether the language
			// actually changed; the default when nothing is stored is "ch".
			final String begainchose = spf.getString("language", "ch");
			if ("en".equals(begainchose)) {
				position = 1;
			}
			// This writes into the same strtype list as the voice-style dialog; the list is
			// cleared when this dialog opens.
			builder.setSingleChoiceItems(arrtype, position, (dialog, which) -> {
				switch (which) {
					case 0:
						strtype.add(0, "ch");

						break;
					case 1:
						strtype.add(0, "en");

						break;
				}
			});

			builder.setPositiveButton(getString(R.string.quren), (dialog, which) -> {
				//配置当前的信息
				SharedPreferences.Editor editor = spf.edit();

				if (strtype.size() != 0) {
					editor.putString("language", strtype.get(0));
					editor.commit();
					// commit writes synchronously, so the new language is saved before StartA8
					// starts. Example: stored "ch", the user taps the second entry, strtype.get(0)
					// is "en", the values differ and the app restarts; choosing "ch" again does
					// not restart.
					if (!begainchose.equals(strtype.get(0))) {
						//重启应用，设置多语言
						LogUtils.i("8787", "myfragment+" + Constant.SESSIONID);
						LogUtils.i("8787", "myfragmentafterfinish+" + Constant.SESSIONID);
						Intent intent = new Intent(getActivity(), StartA8.class);
						intent.putExtra("from", "My_fragment");
						getActivity().startActivity(intent);
					}
				}


			});
			builder.show();
		});

	}

	/**
	 * 接收通知 开关
	 */

	private void initToggleButton_jieshoutongzhi() {
		ToggleButton_jieshoutongzhi = (Switch) view.findViewById(R.id.ToggleButton_jieshoutongzhi);
		//获取sharedpreferences
		spbt2 = getActivity().getSharedPreferences("isreceivernotification", Context.MODE_PRIVATE);
		boolean isreceivernotification = spbt2.getBoolean("isreceivernotification", true);
		ToggleButton_jieshoutongzhi.setChecked(isreceivernotification);
		ToggleButton_jieshoutongzhi.setOnCheckedChangeListener((buttonView, isChecked) -> {
			SharedPreferences.Editor editor = spbt2.edit();
			editor.putBoolean("isreceivernotification", isChecked);
			editor.apply();
			// apply saves in the background, while the push service is switched at once;
			// resumePush is called only when JPush reports push as stopped, and turning the switch
			// off always calls stopPush.
			if (isChecked) {
				//开启
				Toast.makeText(getActivity(), getString(R.string.open_receivenotification), Toast.LENGTH_SHORT).show();
				if (JPushInterface.isPushStopped(getActivity())) {
					JPushInterface.resumePush(getActivity());
				}
			} else {
				//关闭
				Toast.makeText(getActivity(), getString(R.string.close_receivenotification), Toast.LENGTH_SHORT).show();
				JPushInterface.stopPush(getActivity());

			}
		});
	}

	/**
	 * 初始化第gmgBtn2的布局 以及事件
	 * 设置该开关的状态
	 * 震动 开关
	 */
	private void initmTogBtn2andlayout() {
		mTogBtn2 = (Switch) view.findViewById(R.id.mTogBtn2);
		//获取sharedprefenreces的值
		spbt2 = getActivity().getSharedPreferences("isopengshake", Context.MODE_PRIVATE);
		isopengshake = spbt2.getBoolean("isopengshake", false);
		mTogBtn2.setChecked(isopengshake);//根据当前的状态更新

		mTogBtn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Reopens the shake file instead of using spbt2, because spbt2 points at the
				// notification file by the time a user can toggle this switch.
				SharedPreferences.Editor editor = getActivity().getSharedPreferences("isopengshake", Context.MODE_PRIVATE).edit();
				editor.putBoolean("isopengshake", isChecked);
				editor.commit();
				if (isChecked) {
					Toast.makeText(getActivity(), getString(R.string.open_shock_hint), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getActivity(), getString(R.string.close_shock_hint), Toast.LENGTH_SHORT).show();
				}

			}

		});
	}

	/**
	 * 初始化第一个多功能开关合布局以及点击事件，
	 * *  设置该开关的状态
	 * 音乐 开关
	 */
	private void initmTogBtnandlayout() {
		mTogBtn = (Switch) view.findViewById(R.id.mTogBtn);
		//获取sharedprefenreces的值
		sp2 = getActivity().getSharedPreferences("isopenmusic", Context.MODE_PRIVATE);
		isopengmusic = sp2.getBoolean("isopenmusic", false);
		mTogBtn.setChecked(isopengmusic);//根据当前的状态更新

		mTogBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

				// sp2 is assigned only here, so it still points at the music file when the
				// listener runs.
				SharedPreferences.Editor editor = sp2.edit();
				editor.putBoolean("isopenmusic", isChecked);
				editor.commit();

				if (isChecked) {

					Toast.makeText(getActivity(), getString(R.string.open_message_hint), Toast.LENGTH_SHORT).show();

				} else {

					Toast.makeText(getActivity(), getString(R.string.close_message_hint), Toast.LENGTH_SHORT).show();
				}

			}
		});
	}

	/**
	 * 第三个 手势密码切换开关
	 */
	private void initmTogBtn3andlayout() {
		mTogBtn3 = (Switch) view.findViewById(R.id.mTogBtn3);
		re_card_bag5 = (CardView)view.findViewById(R.id.re_card_bag5);
		//获取sharedprefenreces的值
		SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
		isopengrestrue = sp.getBoolean("isopengrestrue", false);
		mTogBtn3.setChecked(isopengrestrue);//根据当前的状态更新



		// An OnClickListener instead of OnCheckedChangeListener lets the switch stay unchanged
		// until a verification activity reports success through onActivityResult.
		mTogBtn3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A Switch toggles itself before its click listener runs, so this line puts it
				// back to its state before the tap.
				mTogBtn3.setChecked(!mTogBtn3.isChecked());

				// After the revert, the negation gives the state the user asked for. Example:
				// switch off, tap toggles it on, the revert turns it off again, ischecked is true
				// and the enable flow starts.
				boolean ischecked = !mTogBtn3.isChecked();
				if (ischecked) {
					//获取输入的原始密码
					SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
					// A missing password or one equal to the "4444" default counts as none set, so
					// enabling opens setup (request 1) instead of verification (request 2).
					String spassword = sp.getString("password", "4444");
					if ("4444".equals(spassword)) {
						Intent intent = new Intent(getActivity(), SettingGestrueActivity.class);
						intent.putExtra("requestcode", "1");
						startActivityForResult(intent, 1);
					} else {
						Intent intent = new Intent(getActivity(), LockGretureActivity.class);
						intent.putExtra("requestcode", "2");
						startActivityForResult(intent, 2);
					}
				} else {
					//关闭提示输入原密码
					Intent intent = new Intent(getActivity(), LockGretureActivity.class);
					intent.putExtra("requestcode", "3");
					startActivityForResult(intent, 3);
				}
			}
		});
		re_card_bag5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//判断是否已设置手势密码
				SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
				String spassword = sp.getString("password", "4444");
				// With no password set the setup screen opens directly; otherwise the old gesture
				// is checked first, and result code 4 in onActivityResult opens setup only on
				// success.
				if ("4444".equals(spassword)) {
					//直接设置

					Intent intent = new Intent(getActivity(), SettingGestrueActivity.class);
					startActivity(intent);
				} else {
					Intent intent = new Intent(getActivity(), LockGretureActivity.class);
					intent.putExtra("requestcode", "4");
					startActivityForResult(intent, 4);
				}
			}
		});
	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Dispatches on the result code the launched activity returns, not on requestCode, so each
		// flow depends on its activity setting the matching result code.
		switch (resultCode) {
			//打开
			case 1:
				// Result codes 1 and 2 both mean an enable flow ended; only when successornot is
				// true does the switch turn on and isopengrestrue become true.
				boolean issuccess = data.getBooleanExtra("successornot", false);
				if (issuccess) {
					mTogBtn3.setChecked(true);
					SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
					Toast.makeText(getActivity(), getString(R.string.open_gesture_success), Toast.LENGTH_SHORT).show();
					SharedPreferences.Editor editor = sp.edit();
					editor.putBoolean("isopengrestrue", true);
					editor.commit();
				}
				break;
			case 2:
				boolean issuccess2 = data.getBooleanExtra("successornot", false);
				if (issuccess2) {
					mTogBtn3.setChecked(true);
					SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
					Toast.makeText(getActivity(), getString(R.string.open_gesture_success), Toast.LENGTH_SHORT).show();
					SharedPreferences.Editor editor = sp.edit();
					editor.putBoolean("isopengrestrue", true);
					editor.commit();
				}
				break;
			//关闭
			case 3:
			//关闭这个开关的时候输入原密码
			boolean issuccess3 = data.getBooleanExtra("successornot", false);
			// Only a successful check of the old gesture turns the switch off and clears
			// isopengrestrue; a failed or cancelled check leaves both on.
			if (issuccess3) {
				mTogBtn3.setChecked(false);
				Toast.makeText(getActivity(), getString(R.string.close_gesture_success), Toast.LENGTH_SHORT).show();
				SharedPreferences sp = getActivity().getSharedPreferences("password", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = sp.edit();
				editor.putBoolean("isopengrestrue", false);
				editor.commit();
			}
			break;
			case 4:
				//点击手势密码进行输入验证
				boolean be = data.getBooleanExtra("successornot", false);

				if (be) {

					Intent intent = new Intent(getActivity(), SettingGestrueActivity.class);
					startActivity(intent);
				}
				break;
			// Result code 5 carries a refresh flag; when true the header is rebuilt from
			// AppGlobal.userInfo through showusermessage.
			case 5:
				//更新用户信息
				boolean refreshUserMessage = data.getBooleanExtra("refreshusermessage", false);
				if (refreshUserMessage) {
					showusermessage();
				}
		}

	}

	/**
	 * Asks for confirmation first; only the positive button calls logout, and the negative button
	 * just dismisses the dialog.
	 */
	public void back() {

		new AlertDialog.Builder(getActivity())
				.setTitle(getString(R.string.areyousure_logout))

				.setPositiveButton(getString(R.string.logout),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								logout();
							}
						})
				.setNegativeButton(getString(R.string.temporary_not_logout),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).show();
	}

	protected void logout() {

		// Clearing the shared session id first means anything reading Constant.SESSIONID after
		// this sees no session.
		Constant.SESSIONID = "";
		// Replaces the push alias with a fixed value; the callback is empty, so a failed alias
		// change is not reported.
		JPushInterface.setAlias(getActivity(), "abcdefg", new TagAliasCallback() {

			@Override
			public void gotResult(int responseCode, String alias, Set<String> tags) {
			}
		});
		Intent intent = new Intent(getActivity(), LoginActivity.class);
		intent.putExtra("from", "My_fragment");
		startActivity(intent);
		// Finishing the host activity keeps Back from returning to this screen after LoginActivity
		// opens.
		getActivity().finish();
	}

	@Override
	public void onClick(View v) {
		// The re_myinfo case starts UserInfoActivity with REQUESTCODE, and its answer arrives in
		// onActivityResult, which keys on the result code.
		switch (v.getId()) {
			case R.id.log_off:
				back();
				break;

			case R.id.my_toSetgesture:
				Toast.makeText(getActivity(), getString(R.string.enter_change_gesture_activity), Toast.LENGTH_SHORT).show();
				break;

			case R.id.my_toSetpassword:
				Toast.makeText(getActivity(), getString(R.string.enter_change_gesture_activity), Toast.LENGTH_SHORT).show();
				break;

			case R.id.re_modify_password:
                //跳转至修改密码页

                    Intent intent = new Intent(getActivity(), ModifyPasswordActivity.class);
                    startActivity(intent);

				break;

			case R.id.re_myinfo:
				intent = new Intent(getActivity(), UserInfoActivity.class);
				startActivityForResult(intent, REQUESTCODE);
				break;
			default:
				break;
		}
	}

	/**
	 * Fills the header from the "user" preferences file rather than from AppGlobal.userInfo, using
	 * the havanostr placeholder for empty or "null" values.
	 */
	public void user() {
		String uri = BaseApi.ROOT_URL;
		SharedPreferences settings = getActivity().getSharedPreferences("user",
				Context.MODE_PRIVATE);
		String name = settings.getString("Name", "");
		String CustomerNo = settings.getString("CustomerNo", "");
		String Phone = settings.getString("Phone", "");
		String Email = settings.getString("Email", "");
		String headimg = settings.getString("HeadImgUrl", "");
		String displayname = settings.getString("UserName", "");
		if (!"".equals(headimg) && headimg != null
				&& !"null".equals(headimg)) {
			if (headimg.contains("I")) {
				String img = uri
						+ headimg.substring(
						headimg.indexOf("I"),
						headimg.length());
				ImageLoader.getInstance().displayImage(
						uri
								+ img.substring(
								img.indexOf("I"),
								img.length()), iv_avatar);
			}
		}
		// UserID is shown as stored, with no placeholder when it is empty.
		tv_name.setText(settings.getString("UserID", ""));
		// The test is on UserName, but the text written is the Name value.
		if (!"".equals(displayname) && displayname != null
				&& !"null".equals(displayname)) {
			tv_displayname.setText(name);
		}else{
			tv_displayname.setText(R.string.havanostr);
		}

		if (!"".equals(CustomerNo) && CustomerNo != null
				&& !"null".equals(CustomerNo)) {
			tv_fxid.setText(CustomerNo);
		}else{
			tv_fxid.setText(R.string.havanostr);
		}

		if (!"".equals(Phone) && Phone != null && !"null".equals(Phone)) {
			tv_cellphone_number.setText(Phone);
		}else{
			tv_cellphone_number.setText(R.string.havanostr);
		}


		if (!"".equals(Email) && Email != null && !"null".equals(Email)) {
			email.setText(Email);
		}else{
			email.setText(R.string.havanostr);
		}
	}

	/**
	 * Returns null when the file is missing or BitmapFactory cannot decode the stream; the stream
	 * is closed in finally on both paths.
	 */
	public static Bitmap getLoacalBitmap(String url) {
		Bitmap bitmap = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(url);
			bitmap = BitmapFactory.decodeStream(fis);  //把流转化为Bitmap图片

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Callers must handle null, since neither failure path throws.
		return bitmap;
	}

}
