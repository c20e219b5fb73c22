/*
 * Lets a signed-in user change their password: three TextInputLayouts are validated as the user
 * types, and a reset button stays disabled until all are filled and show no errors. Text watchers
 * call setEditError for format checks and validPassword for the confirm-equals-new check, then
 * setButtonisEnable to toggle the button. A click re-checks the match, then setNewPassword
 * verifies non-empty fields and posts OldPassword, NewPassword and ConfirmNewPassword to
 * PasswordNet, with the handler as the reply target. A progress dialog is shown after posting and
 * is closed by the handler's reply or by onPause. On message 0, the handler reports success and
 * sends the user to LoginActivity.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.net.PasswordNet;
import com.soltebex.common.utils.ProgressDialogUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.MyContextWrapper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ModifyPasswordActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.til_old)
    TextInputLayout til_old;
    @BindView(R.id.til_new)
    TextInputLayout til_new;
    @BindView(R.id.til_confirm_password)
    TextInputLayout til_confirm_password;

    @BindView(R.id.et_old)
    EditText et_old;
    @BindView(R.id.et_new)
    EditText et_new;
    @BindView(R.id.et_confirm_password)
    EditText et_confirm_password;
    @BindView(R.id.btn_reset_password)
    Button btn_reset_password;

    private Dialog dialog;

    /**
     * Any reply closes the progress dialog; only what == 0 is treated as success, and other codes
     * just dismiss it and leave the form open.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            cancelDialog();

            switch (msg.what) {
                case 0:
                    Toast.makeText(ModifyPasswordActivity.this, R.string.Change_Password_Success, Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    };
    /**
     * Checks isShowing so repeated calls from onPause and the handler are harmless.
     */
    private void  cancelDialog(){
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        initBar();
        initEvent();
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing on pause keeps the dialog from outliving the visible activity.
        cancelDialog();
    }
    private void initBar() {
        tv_title_bar.setText(R.string.Modify_password);
        tv_right.setBackgroundColor(Color.TRANSPARENT);
        tv_right.setText("");
    }

    /**
     * Compares the confirm text with the new password, but only once it is at least as long. For
     * example, with new password "abc123": "abc" returns false and leaves the error as it was,
     * "abc124" sets the mismatch error, and "abc123" clears it and returns true.
     */
    private boolean validPassword(String data, TextInputLayout til) {
        boolean hasNoErr = false;
        String newPassword = OAViewUtils.getText(et_new);
        if (data.length() >= newPassword.length()) {
            if (!newPassword.equals(data)) {
                til.setError(getResources().getString(R.string.passwords_do_not_match));
                til.setErrorEnabled(true);
            } else {
                til.setErrorEnabled(false);
                hasNoErr = true;
            }
        }

        return hasNoErr;
    }

    /**
     * Returns true when the text fails RegularMatch.isValidPassword, so true means an error was
     * set.
     */
    private boolean setEditError(Editable ss, TextInputLayout til) {
        boolean isError = true;

        if (!RegularMatch.isValidPassword(ss.toString())) {
            til.setError(getBaseContext().getResources().getString(R.string.mima_name));
            til.setErrorEnabled(true);
        } else {
            til.setErrorEnabled(false);
            isError = false;
        }
        return isError;
    }

    @OnClick({R.id.tv_left, R.id.btn_reset_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.btn_reset_password:
                // The click re-runs the match check, because the button may have been enabled
                // before the new password was edited.
                if (validPassword(OAViewUtils.getText(et_confirm_password), til_confirm_password)) {
                    setNewPassword();
                }
                break;
        }

    }

    private void setNewPassword() {
        // The short-circuit order shows only the first empty-field toast. setButtonisEnable
        // returns true when something is wrong, so it is negated here.
        if (!isEmptyToast(et_old, getResources().getString(R.string.inter_old_password)) &&
                !isEmptyToast(et_new, getResources().getString(R.string.inter_new_password)) &&
                !isEmptyToast(et_confirm_password, getResources().getString(R.string.Confirm_password)) &&
                !setButtonisEnable()) {
            Map<String, String> param = new HashMap<>();
            param.put("OldPassword", OAViewUtils.getText(et_old));
            param.put("NewPassword", OAViewUtils.getText(et_new));
            param.put("ConfirmNewPassword", OAViewUtils.getText(et_confirm_password));
            PasswordNet.setNewPassword(param, handler);

            ProgressDialogUtils progressDialogUtils = new ProgressDialogUtils();
            // The dialog is created after the request is posted; the handler's cancelDialog closes
            // it when the reply arrives.
            dialog =progressDialogUtils.getProgressDialogShow(this, getResources().getString(R.string.submitting));
        }
    }

    /**
     * Enables the button only when no layout shows an error and all three fields are non-empty. It
     * returns true when the button ends up disabled.
     */
    private boolean setButtonisEnable() {
        boolean flag = false;
        if (!til_old.isErrorEnabled() && !til_new.isErrorEnabled() &&
                !til_confirm_password.isErrorEnabled() && !TextUtils.isEmpty(OAViewUtils.getText(et_old)) &&
                !TextUtils.isEmpty(OAViewUtils.getText(et_new)) && !TextUtils.isEmpty(OAViewUtils.getText(et_confirm_password))) {
            btn_reset_password.setEnabled(true);
        } else {
            btn_reset_password.setEnabled(false);
            flag = true;
        }
        return flag;
    }

    private boolean isEmptyToast(EditText et, String str) {
        boolean isEmpty = false;
        if (TextUtils.isEmpty(OAViewUtils.getText(et))) {
            Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
            isEmpty = true;
        }
        return isEmpty;
    }

    private void initEvent() {
        // Starts disabled; the watchers enable it once every field is valid.
        btn_reset_password.setEnabled(false);
        til_old.setHint(getString(R.string.old_password));
        til_new.setHint(getString(R.string.new_password));
        til_confirm_password.setHint(getString(R.string.confirm_password));

        et_old.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setEditError(s, til_old);
                setButtonisEnable();
            }
        });

        et_new.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setEditError(s, til_new);
                setButtonisEnable();
            }
        });

        et_confirm_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is re-evaluated only when the confirm text has a valid format and
                // matches the new password; otherwise it keeps its last state.
                if (!setEditError(s, til_confirm_password)) {
                    if (validPassword(s.toString(), til_confirm_password)) {
                        setButtonisEnable();
                    }
                }
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Locale locale;
        if ("ch".equals(myApplication.LANG)) {
            locale = Locale.SIMPLIFIED_CHINESE;
            myApplication.LANG = "cn";
        } else if ("en".equals(myApplication.LANG)) {
            locale = Locale.US;
            myApplication.LANG = "en";
        }else if ("vi".equals(myApplication.LANG)){
            locale=new Locale("vi","VN");
            myApplication.LANG="vi";
        }else {

            locale = Locale.SIMPLIFIED_CHINESE;
        }

        Context context = MyContextWrapper.wrap(newBase, locale);
        super.attachBaseContext(context);
    }
}
