/*
 * Checks a drawn gesture pattern against the one saved in the "password" shared preferences and,
 * on a match, finishes with a "successornot" extra in the result. After three misses in a row, it
 * locks the pad and offers an account-password check against the server, which leads to
 * SettingGestrueActivity. onCreate wires the views and the draw listener, and count carries the
 * miss tally from one draw to the next. forgetthepassword builds a signed login request from the
 * "user" preferences and device info, then reacts to the reply.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.bean.AppToken;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.observable.LoginObservable;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneInfoUtils;
import com.soltebex.common.utils.SignUtil;
import com.soltebex.common.view.gesture.GestureLock;

import java.util.HashMap;
import java.util.List;

public class LockGretureActivity extends Activity {
	private GestureLock gestureLock;
	private TextView tv_lockGreture;
	/**
	 * Consecutive failed draws; reset to 0 on a match, and reaching 3 disables drawing.
	 */
	int count = 0;
	/**
	 * Stored pattern as the point indices joined in draw order, e.g. points 1, 2, 5 give "125".
	 */
	private String password;
	private ImageView list_back_btn;
	/**
	 * Kept as a string and parsed with Integer.parseInt for setResult, so when present it must
	 * hold a number.
	 */
	private String requestcode;
	private PhoneInfoUtils phoneInfoUtils;
	private String psdnIp = "";// IP地址
	private EditText et_enter_password;
	private ProgressDialog progressDialog;
	private Button btn_wjmm;
	private boolean destroyed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_greture);
		requestcode = getIntent().getStringExtra("requestcode");
		tv_lockGreture= (TextView) findViewById(R.id.tv_lockGreture);
		list_back_btn= (ImageView) findViewById(R.id.list_back_btn);
		// The button is hidden only when the extra is exactly "no"; the back key is still handled
		// separately by onBackPressed.
		if ("no".equals(getIntent().getStringExtra("canback"))) {
			list_back_btn.setVisibility(View.GONE);
		}
		list_back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		btn_wjmm= (Button) findViewById(R.id.btn_wjmm);
		btn_wjmm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				BtnClick(view);
			}
		});
		SharedPreferences sp = getSharedPreferences("password", MODE_PRIVATE);
		// With nothing stored, the default "4444" becomes the pattern to match, and the toast asks
		// the user to set a gesture.
		password = sp.getString("password", "4444");
		if (password.equals("4444")) {
			Toast.makeText(this, R.string.setgesture, Toast.LENGTH_SHORT)
					.show();
		}
		gestureLock = (GestureLock) findViewById(R.id.gestruelock_js);
		gestureLock
				.setOnDrawFinishedListener(new GestureLock.OnDrawFinishedListener() {
					@Override
					public boolean OnDrawFinished(List<Integer> passList) {
						// A null list skips the match and falls through to the failure branch
						// below.
						if (passList != null) {
							StringBuilder sb = new StringBuilder();
							for (Integer i : passList) {
								sb.append(i);
							}
							String pass = sb.toString();
							if (password.equals(pass)) {
								Toast.makeText(LockGretureActivity.this,
										R.string.unlocksuccess,
										Toast.LENGTH_SHORT).show();
								count = 0;
								Intent intent = new Intent();
								intent.putExtra("successornot", true);
								// With no requestcode, setResult is never called, so the caller
								// receives Android's default cancelled result even on success.
								if (requestcode != null) {
									setResult(Integer.parseInt(requestcode),
											intent);
								}
								finish();
								// Returns true to the lock view only on a match and false on every
								// miss.
								return true;
							}
						}
						Toast.makeText(LockGretureActivity.this,
								R.string.unlockfailed, Toast.LENGTH_SHORT)
								.show();
						count++;
						// Trace: the first miss sets count to 1 and shows the hint with 2 tries
						// left; the third miss reaches 3 and locks the pad. Clearing candraw
						// blocks drawing and changes what the back key does.
						if (count >= 3) {
							gestureLock.resetPoints();
							gestureLock.candraw = false;
							list_back_btn.setVisibility(View.GONE);
							tv_lockGreture.setText(getString(R.string.alreadylock));
							btn_wjmm.setVisibility(View.VISIBLE);
						} else {
							tv_lockGreture.setText(String.format(
									getString(R.string.lock_error_hint), 3 - count));
						}
						return false;
					}
				});
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	private void intentHome() {
		Intent home = new Intent(Intent.ACTION_MAIN);
		home.addCategory(Intent.CATEGORY_HOME);
		startActivity(home);
	}

	@Override
	public void onBackPressed() {
		// While locked, the back key opens the home screen instead of finishing, so the screen
		// underneath this one is not shown.
		if (gestureLock.candraw) {
			super.onBackPressed();
		} else {
			intentHome();
		}
	}

	/**
	 * Only btn_wjmm is handled; clicks from any other view id do nothing.
	 */
	public void BtnClick(View view) {
		switch (view.getId()) {
		case R.id.btn_wjmm:
			forgetthepassword();
			break;
		}
	}

	private void forgetthepassword() {
		// Created on first use and reused on later dialog openings.
		if (phoneInfoUtils == null) {
			phoneInfoUtils = new PhoneInfoUtils();
		}
		// 获取ip地址
		psdnIp = phoneInfoUtils.getPsdnIp(this);
		LogUtils.d("psdnIp", "==========psdnIp====IP地址===" + psdnIp);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.validate));
		LayoutInflater inflater = LayoutInflater.from(this);
		View forgetpasswork = inflater.inflate(
				R.layout.gestrueforgetpassworddialog, null);
		et_enter_password = (EditText) forgetpasswork
				.findViewById(R.id.et_enter_password);
		builder.setView(forgetpasswork);
		// 确认按钮：
		builder.setPositiveButton(getString(R.string.quren), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Read when confirm is pressed, from the field in the inflated dialog view.
				final String inpssword = et_enter_password.getText().toString();
				progressDialog = new ProgressDialog(LockGretureActivity.this);
				progressDialog.setMessage(getString(R.string.validate_now));
				progressDialog.show();

				InterfaceDate.getApiLogin();
				SharedPreferences sp = getSharedPreferences("user",
						MODE_PRIVATE);
				// Defaults to true when unset, which sends type "1"; false sends "0".
				boolean isPersonLogin = sp.getBoolean("isPersonLogin", true);
				String xuhao = sp.getString("xuhao", null);
				String name = sp.getString("name", null);
				String equipment = PhoneInfoUtils.getDeviceBrand(); // 手机品牌
				String PhoneMode = PhoneInfoUtils.getSystemModel(); // 手机型号
				String OSVersion = PhoneInfoUtils.getSystemVersion();
				String AppVersion = PhoneInfoUtils.getVersion();
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("customerid", xuhao);
				map.put("userid", name);
				map.put("password", inpssword);
				if (isPersonLogin) {
					map.put("type", "1");
				} else {
					map.put("type", "0");
				}

				map.put("IPAddress", psdnIp);
				map.put("OS", "android");
				map.put("Brand", equipment + "/" + PhoneMode);
				map.put("OSVersion", OSVersion);
				map.put("AppVersion", AppVersion);
				map.put("AppType", "1");
				// The sign covers only customerid, userid and password, each value prefixed by its
				// key: xuhao "7", name "bob" and password "x" sign
				// "customerid7useridbobpasswordx".
				map.put("sign",
						SignUtil.getSign("customerid" + xuhao + "userid" + name
								+ "password" + inpssword));

				LoginObservable.getLoginInObserable(map).subscribe(result -> {
					if (destroyed) {
						return;
					}
					progressDialog.dismiss();
					// On code 1, the session id is stored globally before SettingGestrueActivity
					// opens, and this activity finishes so the locked pad is not returned to.
					if (result.Code == 1) {
						Constant.SESSIONID = result.Data.getSessionId();
						Intent intent = new Intent(LockGretureActivity.this,
								SettingGestrueActivity.class);
						startActivity(intent);
						finish();
					} else {
						Toast.makeText(
								LockGretureActivity.this,
								getString(R.string.validatefailed),
								Toast.LENGTH_SHORT).show();
					}
				}, throwable -> {
					throwable.printStackTrace();
					if (destroyed) {
						return;
					}
					// The progress dialog is dismissed on both the success and error paths.
					progressDialog.dismiss();
					Toast.makeText(getApplicationContext(),
							getString(R.string.intenet_error), Toast.LENGTH_SHORT).show();
				});
			}
		});
		// Cancel only closes the dialog; the pad stays locked and the button stays visible.
		builder.setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {});
		AlertDialog dialog = builder.create();
		dialog.show();
	}
}
