/*
 * Runs the first step of password recovery: the user enters a phone number, asks for an SMS code,
 * then submits the code for the server to check. Sending a code validates the number, calls
 * PhoneCheckRepository and starts the resend countdown only when the server answers with Code 1.
 * The Next button validates both fields and then checks the code. On Code 1 it opens
 * ResertPasswardActivity with the phone and the isPersonReggist flag taken from the incoming
 * intent. Both requests are tied to the activity's lifetime, and an EventBus ActivityCloseBean
 * with close type 1 finishes the screen.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.ActivityController;
import com.soltebex.common.bean.ActivityCloseBean;
import com.soltebex.common.repository.PhoneCheckRepository;
import com.soltebex.common.utils.CountDownTimerUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.PhoneFormatCheckUtils;
import com.soltebex.common.view.ProgressHUD;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForgetPasswardActivity extends RxAppCompatActivity {

    private static final String TAG = "ForgetPasswardActivity";
    @BindView(R.id.iv_custom_back_new)
    ImageView ivCustomBackNew;
    @BindView(R.id.tv_custom_cancle_new)
    TextView tvCustomCancleNew;
    @BindView(R.id.tv_custom_title_bar_new)
    TextView tvCustomTitleBarNew;
    @BindView(R.id.tv_custom_right1_new)
    TextView tvCustomRight1New;
    @BindView(R.id.tv_custom_right2_new)
    TextView tvCustomRight2New;
    @BindView(R.id.ll_logo)
    LinearLayout llLogo;
    @BindView(R.id.et_find_passward_phone)
    EditText etFindPasswardPhone;
    @BindView(R.id.tv_find_passward_send_code)
    TextView tvFindPasswardSendCode;
    @BindView(R.id.et_find_passward_code)
    EditText etFindPasswardCode;
    @BindView(R.id.tv_bt_find_passward_next)
    TextView tvBtFindPasswardNext;

    /**
     * Countdown bound to the send-code view. It is built in initViewShow and started only after a
     * successful send.
     */
    private CountDownTimerUtils countDownTimerUtilsCompany;
    /**
     * Holds only the latest dialog, because each showMyDialog call replaces it; cancelDialog
     * dismisses just that one.
     */
    private Dialog mProgressHUD;
    /**
     * False when the intent has no extras or no such key. It is passed on unchanged to the reset
     * screen.
     */
    private boolean isPersonReggist;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_passward);
        ActivityController.getInstance().addActivity(this);
        unbinder = ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so close events reach this screen for its
        // whole lifetime.
        EventBus.getDefault().register(this);

        getLastData();
        // Runs after ButterKnife.bind, since it touches the bound views.
        initViewShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initViewShow() {
        ivCustomBackNew.setVisibility(View.VISIBLE);
        tvCustomCancleNew.setVisibility(View.GONE);
        tvCustomRight1New.setVisibility(View.GONE);
        tvCustomRight2New.setVisibility(View.GONE);
        tvCustomTitleBarNew.setText(R.string.message_check);

        // Built once with the send-code view and the values 60000, 1000 and 1.
        countDownTimerUtilsCompany = new CountDownTimerUtils(tvFindPasswardSendCode, 60000, 1000, 1);

    }

    /**
     * 获取上一个activity的值
     */
    private void getLastData() {
        Bundle extrasLast = getIntent().getExtras();
        if (extrasLast != null) {
            isPersonReggist = extrasLast.getBoolean("isPersonReggist");
        }
        LogUtils.d(TAG, "=====getLastData=====isPersonReggist====" + isPersonReggist);
    }

    /**
     * 提交验证码到服务器校验
     */
    private void registerUser() {
        // The dialog is not cancelable, so the user waits for either the server's answer or a
        // network error.
        showMyDialog(false, getString(R.string.loading));
        checkCode(etFindPasswardPhone.getText().toString().trim(), etFindPasswardCode.getText().toString().trim());
    }

    private void checkCode(final String phone, String code) {
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so the
        // result callbacks do not run on a destroyed screen.
        PhoneCheckRepository.getRegistChedkCode(phone, code)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    LogUtils.i(TAG, "checkCode: result=============" + String.valueOf(result));
                    cancelDialog();
                    // Only Code 1 moves on. Any other code shows the server's Message text and
                    // keeps the user on this screen.
                    if (result.Code == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isPersonReggist", isPersonReggist);
                        bundle.putString("phone", phone);
                        ResertPasswardActivity.actionStart(this, bundle);
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // Network errors close the dialog and say so.
                    cancelDialog();
                    Toast.makeText(this, getString(R.string.intenet_error), Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                });
    }

    /**
     * 显示UI菊花
     *
     * @param isCancelable
     * @param message
     */
    public void showMyDialog(boolean isCancelable, String message) {
        mProgressHUD = ProgressHUD.show(this, message, isCancelable, null);
    }

    public void cancelDialog() {
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }

    private boolean checkText() {
        boolean result = false;
        // Checks run in order and stop at the first failure, each with its own toast: an empty
        // phone, a badly formatted phone, then a code that is empty or not exactly six characters.
        // So "12345" and "1234567" are both rejected.
        if (TextUtils.isEmpty(OAViewUtils.getText(etFindPasswardPhone))) {
            Toast.makeText(this, R.string.please_input_phone, Toast.LENGTH_SHORT).show();
        } else if (!PhoneFormatCheckUtils.isPhoneLegal(etFindPasswardPhone.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.string_tv_regist_toast_please_input_correct_phone), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(OAViewUtils.getText(etFindPasswardCode)) || OAViewUtils.getText(etFindPasswardCode).length() != 6) {
            Toast.makeText(this, getString(R.string.please_input_useniness_code), Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }


    /**
     * 发送验证码
     */
    private void sendPhoneCode() {
        // Only the phone is checked here; the code field may still be empty.
        if (TextUtils.isEmpty(etFindPasswardPhone.getText().toString().trim())) {
            Toast.makeText(this, getString(R.string.string_tv_regist_toast_please_input_phone), Toast.LENGTH_SHORT).show();
        } else if (PhoneFormatCheckUtils.isPhoneLegal(etFindPasswardPhone.getText().toString().trim())) {
            sendCodePost(etFindPasswardPhone.getText().toString().trim());
        } else {
            Toast.makeText(this, getString(R.string.string_tv_regist_toast_please_input_correct_phone), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 发送手机验证码
     *
     * @param phoneNum
     */
    private void sendCodePost(final String phoneNum) {
        // This dialog can be cancelled by the user, unlike the one shown while checking the code.
        showMyDialog(true, getString(R.string.string_tv_regist_load_progress_send_code));
        PhoneCheckRepository.getSendCodeObservable(phoneNum)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
            LogUtils.i(TAG, "call: result" + String.valueOf(result));
            cancelDialog();
            if (result.Code == 1) {
                // The countdown starts only once the server confirms the send.
                countDownTimerUtilsCompany.start();
                Toast.makeText(ForgetPasswardActivity.this, getString(R.string.string_tv_regist_toast_send_code_success), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ForgetPasswardActivity.this, result.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            // A network failure here closes the dialog and prints the stack trace, with no toast
            // and no countdown.
            cancelDialog();
            throwable.printStackTrace();
        });
    }

    @OnClick({R.id.iv_custom_back_new, R.id.tv_bt_find_passward_next, R.id.tv_find_passward_send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_back_new:
                finish();
                break;
            case R.id.tv_bt_find_passward_next:
                // Until checkText passes, Next only shows a toast.
                if (checkText()) {
                    registerUser();
                }
                break;
            case R.id.tv_find_passward_send_code:
                sendPhoneCode();
                break;
        }
    }

    //接收finishActivity的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityCloseBean activityCloseBean) {
        // Null events and close types other than 1 are ignored.
        if (activityCloseBean != null) {
            if (activityCloseBean.getCloseType() == 1) {
                finish();
            }
        }
    }
}
