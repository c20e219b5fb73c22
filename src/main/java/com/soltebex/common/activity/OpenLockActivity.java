/*
 * Unlock screen that checks a drawn gesture against the one stored under "password" in the
 * "password" preferences, with a fallback that checks the account password online. The drawn
 * sequence of point numbers is joined into a string and compared. A match finishes the screen with
 * a success extra, and the third failure in a row stops drawing and shows the forgot button. That
 * button opens a dialog whose password is sent through LoginObservable; on Code 1 the session id
 * is stored and SettingGestrueActivity replaces this screen. The destroyed flag guards the login
 * callbacks and the shared progressDialog.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.Constant;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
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

public class OpenLockActivity extends Activity {
	private GestureLock gestureLock;
	private String password;
	private Button btn_wjmm;
	/**
	 * Counts failed attempts in a row; it is set back to 0 only on a match.
	 */
	int count = 0;
	private TextView tv_lockGreture;
	private View list_back_btn;
	private String requestcode;
	/**
	 * Set in onDestroy and checked by both login callbacks before they touch the dialog or show a
	 * toast.
	 */
	private boolean destroyed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature has to come before setContentView, which is why it is the first
		// call here.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lock_greture);

		// May be null. When present it must be a decimal integer, because it is parsed with
		// Integer.parseInt on success.
		requestcode = getIntent().getStringExtra("requestcode");
		tv_lockGreture = (TextView) findViewById(R.id.tv_lockGreture);
		list_back_btn = findViewById(R.id.list_back_btn);
		list_back_btn.setVisibility(View.GONE);
		btn_wjmm = (Button) findViewById(R.id.btn_wjmm);
		btn_wjmm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				BtnClick(v);
			}
		});
		SharedPreferences sharedPreferences = getSharedPreferences("password", Context.MODE_PRIVATE);
		password = sharedPreferences.getString("password","4444");
		// The default string comes back only when no gesture has been saved. That case only shows
		// a toast, and drawn gestures are still checked against the default.
		if(password.equals("4444")){
			Toast.makeText(this,R.string.setgesture,Toast.LENGTH_SHORT).show();
		}

		gestureLock = (GestureLock) findViewById(R.id.gestruelock_js);
		gestureLock.setOnDrawFinishedListener(new GestureLock.OnDrawFinishedListener() {
			@Override
			public boolean OnDrawFinished(List<Integer> passList) {
				if (null != passList) {
					// Point numbers are appended with no separator, so for example [0, 1, 2, 5]
					// becomes "0125".
					StringBuilder sb = new StringBuilder();
					for (Integer i : passList) {
						sb.append(i);
					}
					String passStr = sb.toString();
					if (password.equals(passStr)) {// 密码验证成功

						Toast.makeText(OpenLockActivity.this, R.string.unlocksuccess, Toast.LENGTH_SHORT).show();
						count = 0;
						Intent intent = new Intent();
						intent.putExtra("successornot",true);
						if(requestcode !=null){
							// The parsed requestcode becomes the result code, with successornot
							// set to true; without the extra, finish() runs with no result set.
							setResult(Integer.parseInt(requestcode),intent);
						}
						finish();
						return true;
					}
				}
				// 密码验证失败
				Toast.makeText(OpenLockActivity.this, R.string.unlockfailed, Toast.LENGTH_SHORT).show();
				count++;
				// Example: the first failure sets count to 1 and the hint shows 3 - 1 = 2 tries
				// left. The third failure clears the points, sets candraw to false and shows the
				// forgot button instead.
				if (count >= 3) {
					// 密码连续三次错误，锁定密码大于三次
					gestureLock.resetPoints();
					gestureLock.candraw = false;
					list_back_btn.setVisibility(View.GONE);
					tv_lockGreture.setText(getString(R.string.alreadylock));
					btn_wjmm.setVisibility(View.VISIBLE);
				} else {
					tv_lockGreture.setText(String.format(getString(R.string.lock_error_hint), 3 - count));

				}
				return false;
			}
		});

	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		// Dismissing a dialog that is still showing avoids leaking its window when the activity is
		// destroyed during a request.
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		super.onDestroy();
	}

	private void intentHome() {
		// 模拟用户操作，回到桌面
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		// Back sends the user to the home screen instead of finishing, so pressing back never
		// closes this screen.
		intentHome();
	}

	public void BtnClick(View v) {
		switch (v.getId()) {
		case R.id.btn_wjmm:
			forgetthepassword();
			break;
		default:
			break;
		}
	}

	private ProgressDialog progressDialog;
	private EditText et_enter_password;
	private String psdnIp = "";
	private PhoneInfoUtils phoneInfoUtils;
	private void forgetthepassword() {
		if (phoneInfoUtils == null) {
			phoneInfoUtils = new PhoneInfoUtils();
		}
		psdnIp = phoneInfoUtils.getPsdnIp(this);
		LogUtils.d("psdnIp", "==========psdnIp====IP地址===" + psdnIp);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.validate));
		View view = LayoutInflater.from(this).inflate(R.layout.gestrueforgetpassworddialog, null);
		et_enter_password = (EditText) view.findViewById(R.id.et_enter_password);
		builder.setView(view);
		builder.setPositiveButton(getString(R.string.quren), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// This local is the account password typed into the dialog, and it shadows the
				// gesture field of the same name.
				final String password = et_enter_password.getText().toString();
				progressDialog = new ProgressDialog(OpenLockActivity.this);
				progressDialog.setMessage(getString(R.string.validate_now));
				progressDialog.show();
				InterfaceDate.getApiLogin();
				SharedPreferences sp2 = getSharedPreferences("user", MODE_PRIVATE);
				boolean isPersonLogin =sp2.getBoolean("isPersonLogin",true);
				String deviceBrand = PhoneInfoUtils.getDeviceBrand();            //设备厂商
				String systemModel = PhoneInfoUtils.getSystemModel();            //设备型号
				String systemVersion = PhoneInfoUtils.getSystemVersion();        //系统版本
				String version = PhoneInfoUtils.getVersion();                    //App版本
				HashMap<String, String> params = new HashMap<>();
				params.put("customerid", sp2.getString("xuhao", null));
				params.put("userid", sp2.getString("name", null));
				params.put("password", password);
				if (isPersonLogin) {
					params.put("type", "1");//个人模式
				} else {
					params.put("type", "0");
				}
				params.put("IPAddress", psdnIp);
				params.put("OS", "android");
				params.put("Brand", deviceBrand + "/" + systemModel);//设备厂商/设备型号
				params.put("OSVersion", systemVersion);
				params.put("AppVersion", version);
				params.put("AppType", "1");
				// The sign covers only the customer id, user id and password, each joined after
				// its key, for example "customerid" + "C1" + "userid" + "u" + "password" + "p". A
				// missing preference is appended as the text "null".
				params.put("sign", SignUtil.getSign("customerid" + sp2.getString("xuhao", null)
						+ "userid" + sp2.getString("name", null)
						+ "password" + password));
				LoginObservable.getLoginInObserable(params).subscribe((result) -> {
					if (destroyed) {
						return;
					}
					progressDialog.dismiss();
					if (result.Code == 1) {
						// Data is cast to AppToken, so a Code 1 reply must carry one; its session
						// id goes into the shared Constant.SESSIONID.
						Constant.SESSIONID = ((AppToken) result.Data).getSessionId();
						Intent intent = new Intent(OpenLockActivity.this, SettingGestrueActivity.class);
						startActivity(intent);
						finish();
						 
					} else {
						Toast.makeText(OpenLockActivity.this, getString(R.string.validatefailed), Toast.LENGTH_SHORT).show();
					}
				}, (Throwable throwable) -> {
					throwable.printStackTrace();
					if (destroyed) {
						return;
					}
					progressDialog.dismiss();
					Toast.makeText(getApplicationContext(), getString(R.string.intenet_error), Toast.LENGTH_SHORT).show();
				});
			}
		});
		builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
		});
		builder.create().show();
	}
}
