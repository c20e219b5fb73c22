/*
 * Registers a new user from a sign-up form, optionally together with a company. A toggle switches
 * the form between personal mode and company mode. A throttled tap on the sign-up button validates
 * the fields, sends them through LoginNet on an I/O thread, and parses the JSON reply into a
 * Result<WrapCustomerID>. A reply with Code 1 shows the server message, stores the login details
 * in the "user" preferences file and finishes with RESULT_OK. Any other code, or an error, only
 * hides the progress dialog.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.ActivityController;
import com.soltebex.common.bean.WrapCustomerID;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.LoginNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.common.view.ProgressHUD;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignUpActivity extends RxAppCompatActivity {
    private static final String TAG = "SignUpActivity";
    @BindView(R.id.et_user_nick_name)
    EditText etUserNickName;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_company_name)
    TextView etCompanyName;
    @BindView(R.id.et_company)
    TextView etCompany;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_ensure_password)
    EditText etEnsurePassword;
    @BindView(R.id.btn_sign_up)
    Button btnSignUp;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_check_sign_mode)
    ImageView tvCheckSignMode;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;

    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    /**
     * Mirrors the visibility of llCompany, and the toggle keeps the two in step. The flag selects
     * the extra validation and the mode sent to the server.
     */
    private boolean isCompanyMode = false;

    private Dialog mProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ActivityController.getInstance().addActivity(this);
        // Binding must come before initEvent, which subscribes to the bound views.
        ButterKnife.bind(this);

        initEvent();
    }

    /**
     * Sets up three click handlers. The sign-up and back buttons pass only the first tap in each
     * one-second window: taps at 0.0 s, 0.4 s and 1.2 s give two sign-up attempts, at 0.0 s and
     * 1.2 s.
     */
    private void initEvent() {
        // 监听注册按钮
        RxView.clicks(btnSignUp)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Invalid input stops here, after checkText has shown a toast for the first
                    // bad field.
                    if (checkText()) {
                        registerUser();
                    }
                });

        RxView.clicks(ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());

        tvCheckSignMode.setOnClickListener(v -> {
            // The current visibility of the company section decides which way the toggle goes.
            if (llCompany.getVisibility() == View.VISIBLE) {
                isCompanyMode = false;
                tvTitle.setText(R.string.user_sign_up);
                llCompany.setVisibility(View.GONE);
                llLogo.setVisibility(View.VISIBLE);
            } else {
                isCompanyMode = true;
                tvTitle.setText(R.string.company_sign_up);
                llCompany.setVisibility(View.VISIBLE);
                llLogo.setVisibility(View.GONE);
                etCompanyName.requestFocus();
            }
        });
    }

    /**
     * 注册用户到服务器
     */
    private void registerUser() {
        // The progress dialog is shown before the request starts, and it is dismissed in both the
        // success callback and the error callback.
        showMyDialog(false);
        Observable.create(subscriber -> {
            // Runs on an I/O thread because of subscribeOn below, and blocks there while the
            // request runs.
            String resultStr = LoginNet.registerUserAndCustomer(OAViewUtils.getText(etUserName),
                    OAViewUtils.getText(etUserNickName), OAViewUtils.getText(etPhone),
                    OAViewUtils.getText(etPassword),
                    OAViewUtils.getText(etEnsurePassword),
                    OAViewUtils.getText(etCompany),
                    OAViewUtils.getText(etCompanyName),
                    isCompanyMode);
            subscriber.onNext(resultStr);
        })
                .map(s -> {
                    // The cast holds because the stage above emits only Strings.
                    return GsonUtils.parseGsonData((String) s, WrapCustomerID.class);
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // bindUntilEvent(DESTROY) upstream unsubscribes when the activity is
                    // destroyed, so these callbacks do not run after that.
                    cancelDialog();
                    // Only Code 1 counts as success. Other codes leave the form open with no
                    // message.
                    if (result.Code == 1) {
                        LogUtils.i(TAG, "result - > " + String.valueOf(result));
                        Toast.makeText(SignUpActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        // 保存密码
                        savePassword(result);
                        finish();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelDialog();
                });
    }

    /**
     * Show the progresshud.
     */
    public void showMyDialog(boolean isCancelable) {
        // Keeps the dialog in mProgressHUD so that cancelDialog can dismiss it.
        mProgressHUD = ProgressHUD.show(this, getString(R.string.registering), true, null);
    }

    /**
     * Dismiss the progresshud.
     */
    public void cancelDialog() {
        // Does nothing when no dialog was created or it is no longer showing.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }

    /**
     * 保存密码
     */
    private void savePassword(Result<WrapCustomerID> result) {
        // 保存密码
        SharedPreferences sp = getBaseContext().getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear removes every earlier entry in the "user" file, so only the three keys written
        // below remain.
        editor.clear();
        // When the reply has no Data, the "xuhao" entry falls back to the text typed into
        // etCompany.
        if (result == null || result.Data == null) {
            editor.putString("xuhao", OAViewUtils.getText(etCompany));
        } else {
            editor.putString("xuhao", "" + result.Data.getCustomerID());
        }
        editor.putString("name", OAViewUtils.getText(etUserName));
        editor.putString("pwd", OAViewUtils.getText(etPassword));
        // apply writes in the background, and the finish that follows savePassword does not wait
        // for it.
        editor.apply();
    }

    /**
     * 校验用户注册信息是否正确
     */
    private boolean checkText() {
        // Checks run in the order shown and stop at the first failure, which gets its own toast.
        // result stays false unless every check that applies passes.
        boolean result = false;
        if (!RegularMatch.isValidUserID(OAViewUtils.getText(etUserName))) {// 校验职务编号
            Toast.makeText(this, R.string.please_input_valid_job_number, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(OAViewUtils.getText(etUserNickName), 2, 15)) {// 校验用户昵称
            Toast.makeText(this, R.string.please_input_valid_display_name, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(OAViewUtils.getText(etPhone))) {
            Toast.makeText(this, R.string.please_input_phone, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContactMobileNo(OAViewUtils.getText(etPhone))) {
            Toast.makeText(this, R.string.please_input_valid_phone, Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidPassword(OAViewUtils.getText(etPassword))) {
            Toast.makeText(this, R.string.please_input_valid_password, Toast.LENGTH_SHORT).show();
        } else if (!OAViewUtils.getText(etEnsurePassword).equals(OAViewUtils.getText(etPassword))) {
            Toast.makeText(this, R.string.please_confirm_identity_of_two_password, Toast.LENGTH_SHORT).show();
        } else if (isCompanyMode) {// 是企业模式，校验与企业相关的数据
            // The company name may be left empty. Only a non-empty name is held to the bounds 2
            // and 50.
            if (!TextUtils.isEmpty(OAViewUtils.getText(etCompanyName)) &&
                    !RegularMatch.isValidContext(OAViewUtils.getText(etCompanyName), 2, 50)) {
                Toast.makeText(this, R.string.please_input_valid_company_name, Toast.LENGTH_SHORT).show();
            } else if (!RegularMatch.isValidContext(OAViewUtils.getText(etCompany), 2, 15)) {
                Toast.makeText(this, R.string.please_input_valid_company_id, Toast.LENGTH_SHORT).show();
            } else {
                result = true;
            }
        } else {
            result = true;
        }

        return result;
    }
}
