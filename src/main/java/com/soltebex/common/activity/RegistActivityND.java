/*
 * Runs one form for either signing up or recovering a password, chosen by the isRegist intent
 * extra, and hands the resulting credentials back to the caller. A locally drawn image code must
 * match before a verification code can be requested for the account. The submit button checks the
 * disclaimer box, field presence, lengths and password match before posting to the register or
 * reset endpoint. Both requests are RxJava observables whose producer does a blocking OkHttp post
 * and whose subscriber shows toasts.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.common.bean.base.ResultString;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.help.CodeUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.MD5;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.wangka.activity.MianzexieyilWebAct;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 新注册成功后回到登录界面
 */
public class RegistActivityND extends AppCompatActivity {
    TextView registTitle;
    EditText etRegsitUname;
    EditText etLoginEcodeimg;
    ImageView imgLoginEcodeimg;
    /**
     * Holds the verification code requested through getECode, which is posted as Code on submit.
     */
    EditText etLoginEcode;
    TextView tvLoginEcode;
    EditText etRegistUpwd;
    EditText etRegistReUpwd;
    TextView tvBtRegist;
    CheckBox checkboxBut;
    TextView tvUserMessage;
    /**
     * True, the default when the extra is missing, means sign-up. False relabels the screen for
     * password recovery and switches the submit endpoint.
     */
    boolean isRegist;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist_nd);
        isRegist = getIntent().getBooleanExtra("isRegist", true);

        findViewById(R.id.back_but).setOnClickListener(view -> {
            finish();
        });
        registTitle = (TextView) findViewById(R.id.regist_title);
        etRegsitUname = (EditText) findViewById(R.id.et_regsit_uname);
        etLoginEcodeimg = (EditText) findViewById(R.id.et_login_ecodeimg);
        imgLoginEcodeimg = (ImageView) findViewById(R.id.img_login_ecodeimg);
        etLoginEcode = (EditText) findViewById(R.id.et_login_ecode);
        tvLoginEcode = (TextView) findViewById(R.id.tv_login_ecode);
        etRegistUpwd = (EditText) findViewById(R.id.et_regist_upwd);
        etRegistReUpwd = (EditText) findViewById(R.id.et_regist_reUpwd);
        tvBtRegist = (TextView) findViewById(R.id.tv_bt_regist);
        checkboxBut = (CheckBox) findViewById(R.id.checkbox_but);
        tvUserMessage = (TextView) findViewById(R.id.user_message);

        if (!isRegist) {
            registTitle.setText("找回密码");
            tvBtRegist.setText("找回并登录");
        }
        // The same CodeUtils instance draws the image and keeps its code, so the check below
        // compares against whichever image was drawn last. Tapping the image draws a new one.
        final CodeUtils codeUtils = CodeUtils.getInstance();
        imgLoginEcodeimg.setImageBitmap(codeUtils.createBitmap());
        imgLoginEcodeimg.setOnClickListener(view -> imgLoginEcodeimg.setImageBitmap(codeUtils.createBitmap()));
        tvLoginEcode.setOnClickListener(view -> {
            String registUName = etRegsitUname.getText().toString();
            String eCodeImg = etLoginEcodeimg.getText().toString();
            if (!registUName.isEmpty() && !eCodeImg.isEmpty()) {
                // This is an exact, case-sensitive String.equals, so input that differs only in
                // letter case is refused and no code request is sent.
                if (codeUtils.getCode().equals(eCodeImg)) {
                    getECode(registUName);
                } else {
                    Toast.makeText(RegistActivityND.this, "图形码错误", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(RegistActivityND.this, "请输入完整信息", Toast.LENGTH_SHORT).show();
            }
        });

        tvBtRegist.setOnClickListener(view -> {
            if (!checkboxBut.isChecked()) {
                Toast.makeText(RegistActivityND.this, "请先勾选免责协议", Toast.LENGTH_SHORT).show();
            } else {
                String registUName = etRegsitUname.getText().toString();
                String eCode = etLoginEcode.getText().toString();
                String registUPwd = etRegistUpwd.getText().toString();
                String registReUPwd = etRegistReUpwd.getText().toString();
                // The checks run in a fixed order and only the first failure is reported. For
                // example, a five-character account such as "12345" is rejected before the
                // password length or match is looked at.
                if (!registUName.isEmpty() && !eCode.isEmpty() && !registUPwd.isEmpty() && !registReUPwd.isEmpty()) {
                    if (registUName.length() < 6) {
                        Toast.makeText(RegistActivityND.this, "邮箱或电话有误", Toast.LENGTH_SHORT).show();
                    } else if (registUPwd.length() < 6) {
                        Toast.makeText(RegistActivityND.this, "密码不得小于6位", Toast.LENGTH_SHORT).show();
                    } else if (registUPwd.equals(registReUPwd)) {
                        // Passes "0" as the customer id and sends the account and password strings
                        // as typed, without trimming.
                        getApiRegisterAndLogin(isRegist, "0", registUName, eCode, registUPwd);
                    } else {
                        Toast.makeText(RegistActivityND.this, "两次密码不一致", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(RegistActivityND.this, "请输入完整信息", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tvUserMessage.setOnClickListener(view -> {
            // Opens the disclaimer page, passing its title and fixed extras, plus mianze = 1,
            // through the intent.
            Intent mian = new Intent(RegistActivityND.this, MianzexieyilWebAct.class);
            Bundle bundle = new Bundle();
            bundle.putString("startTime", "");
            bundle.putString("endTime", "");
            bundle.putString("alarmDescribe", "");
            bundle.putString("name", "免责协议");
            bundle.putInt("genset_id", 999);
            bundle.putInt("alarmDetailType", 2);
            mian.putExtras(bundle);
            mian.putExtra("mianze", 1);
            startActivity(mian);
        });
    }


    /**
     * Requests a verification code for the account. A success toast appears only when the server
     * answers with Code 1 and non-null Data; any other answer shows nothing.
     */
    private void getECode(String account) {
        Map<String, String> params = new HashMap<>();
        params.put("Account", account);
        // The sign field is the MD5 of "Account", the account string and a fixed suffix, joined in
        // that order.
        params.put("sign", MD5.getMD5String("Account" + account + "YOUR_SIGN_SALT"));
        Observable.create(subscriber -> {
            String url = InterfaceDate.getApiECode();
            String resultStr = "";
            try {
                resultStr = OkHttpClientManager.postAsString(url, params);
            } catch (IOException e) {
                // An IOException ends the stream through onError, which the subscriber turns into
                // a network-error toast. The return stops onNext from also firing.
                subscriber.onError(e);
                return;
            }
            subscriber.onNext(resultStr);
        }).map(s -> GsonUtils.parseListGsonData((String) s, ResultString.class))
                .compose(RxUtils.applySchedulers()).subscribe(result -> {
            // By this point GsonUtils.parseListGsonData has turned the reply into a ResultString,
            // and the stream has passed through the schedulers that RxUtils supplies.
            ResultString bean = (ResultString) result;
            if (bean.Code == 1 && bean.Data != null) {
                Toast.makeText(this, "获取成功", Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            e.printStackTrace();
            Toast.makeText(RegistActivityND.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * Posts CustomerId, Password, Account and Code to the register or password-reset endpoint
     * chosen by isRegist, with a progress dialog shown while the request runs.
     */
    private void getApiRegisterAndLogin(boolean isRegist, String customId, String registUName, String eCode, String registUPwd) {
        ProgressHUD mProgressHUD = ProgressHUD.show(this, getString(R.string.string_tv_regist_load_progress_login), true, null);
        Map<String, String> params = new HashMap<>();
        params.put("CustomerId", customId);
        params.put("Password", registUPwd);
        params.put("Account", registUName);
        params.put("Code", eCode);
        Observable.create(subscriber -> {
            String url;
            if (isRegist) {
                url = InterfaceDate.getApiRegisterAndLogin();
            } else {
                url = InterfaceDate.getAPIRePwdAndLogin();
            }
            String resultStr = "";
            try {
                resultStr = OkHttpClientManager.postAsString(url, params);
            } catch (IOException e) {
                subscriber.onError(e);
                return;
            }
            subscriber.onNext(resultStr);
            // On success the dialog is closed here, after the body has been emitted. When the post
            // throws, this line is skipped and the error handler closes the dialog instead.
            mProgressHUD.dismiss();
        }).map(s -> new Gson().fromJson((String) s, ResultString.class))
                .compose(RxUtils.applySchedulers()).subscribe(result -> {
            // The reply is parsed with a plain Gson into a ResultString. Success needs Code 1 and
            // non-null Data, and that Data is returned to the caller as CustomerId.
            ResultString itemGson = (ResultString) result;
            if (itemGson.getCode() == 1 && itemGson.getData() != null) {
                Log.e("===========", "========result.Data===" + itemGson.getData());
                Toast.makeText(RegistActivityND.this, "操作成功", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.putExtra("CustomerId",itemGson.getData() );
                intent.putExtra("Password",registUPwd );
                intent.putExtra("Account",registUName );
                // When this activity is embedded in a parent activity, the result is set on the
                // parent so the caller receives it.
                if (getParent() == null) {
                    setResult(RESULT_OK, intent);
                } else {
                    getParent().setResult(RESULT_OK, intent);
                }
                finish();
            } else {
                // Any other server answer shows the server's own Message text.
                Toast.makeText(RegistActivityND.this, itemGson.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, e -> {
            mProgressHUD.dismiss();
            e.printStackTrace();
            Toast.makeText(RegistActivityND.this, "网络错误，请稍后重试", Toast.LENGTH_SHORT).show();
        });
    }
}
