/*
 * Lets a user set a new password for the phone number handed over by the previous screen, which is
 * shown read-only. actionStart forwards a Bundle whose "isPersonReggist" and "phone" extras
 * getLastData reads in onCreate, before initViewShow sets up the title bar and the phone field.
 * The confirm button checks both entries, then resertPasswardPost sends them off the main thread
 * while a progress dialog that cannot be dismissed is shown. On a result code of 1 the new
 * password is written to the "user" preferences, a close event is posted on EventBus and the
 * screen finishes, and the request is tied to the activity lifecycle.
 */
package com.soltebex.common.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.soltebex.common.bean.WrapCustomerID;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.LoginNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.common.view.ProgressHUD;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResertPasswardActivity extends RxAppCompatActivity {

    private static final String TAG = "ResertPasswardActivity";
    private Unbinder unbinder;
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
    @BindView(R.id.et_resert_passward)
    EditText etResertPassward;
    @BindView(R.id.iv_resert_passward_hint)
    ImageView ivResertPasswardHint;
    @BindView(R.id.et_resert_passward_certern)
    EditText etResertPasswardCertern;
    @BindView(R.id.iv_resert_certern_passward_hint)
    ImageView ivResertCerternPasswardHint;
    @BindView(R.id.tv_bt_certern_resert_passward)
    TextView tvBtCerternResertPassward;
    @BindView(R.id.et_find_passward_phone)
    EditText etFindPasswardPhone;
    /**
     * Read from the intent extras; false when no extras were supplied, and passed on to
     * savePassword as the stored login flag.
     */
    private boolean isPersonReggist;
    private String phone;
    private String resertPassward;
    /**
     * The trimmed entries of the last confirm click; savePassword reads resertPassward after the
     * request succeeds.
     */
    private String resertPasswardCertern;
    private Dialog mProgressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every annotated field in
        // it.
        setContentView(R.layout.activity_resert_passward);
        ActivityController.getInstance().addActivity(this);
        unbinder = ButterKnife.bind(this);
        // Extras are read before initViewShow because that method puts phone into the field.
        getLastData();
        initViewShow();
    }

    @Override
    protected void onDestroy() {

        // The unbinder's null fields mean that nothing may touch the bound views after this point.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initViewShow() {
        //顶部导航栏修改
        ivCustomBackNew.setVisibility(View.VISIBLE);
        tvCustomCancleNew.setVisibility(View.GONE);
        tvCustomRight1New.setVisibility(View.GONE);
        tvCustomRight2New.setVisibility(View.GONE);
        tvCustomTitleBarNew.setText(R.string.re_set_password);
        etFindPasswardPhone.setText(phone);
        // The phone field is disabled, so the number sent is always the one from the extras rather
        // than anything the user types.
        etFindPasswardPhone.setEnabled(false);
    }

    /**
     * The bundle should carry the "isPersonReggist" and "phone" keys that getLastData reads.
     */
    public static void actionStart(Activity activity, Bundle bundle){
        Intent intent = new Intent(activity, ResertPasswardActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void getLastData() {
        Bundle extrasLast = getIntent().getExtras();
        // With no extras, phone stays null and the phone field is shown empty.
        if (extrasLast != null) {
            this.isPersonReggist = extrasLast.getBoolean("isPersonReggist");
            this.phone = extrasLast.getString("phone");
        }
        LogUtils.d(TAG, "=====getLastData=====isPersonReggist====" + isPersonReggist +
                "====phone====" + this.phone);
    }

    public void showMyDialog(boolean isCancelable) {

        // The returned dialog is kept so cancelDialog can close it from either result callback.
        mProgressHUD = ProgressHUD.show(this, getString(R.string.dialog_resetting_password), true, null);
        mProgressHUD.setCancelable(isCancelable);
    }

    public void cancelDialog() {
        // The check makes a call harmless when no dialog has been created yet or it is already
        // closed.
        if (mProgressHUD != null && mProgressHUD.isShowing()) {
            mProgressHUD.cancel();
        }
    }

    @OnClick({R.id.iv_custom_back_new, R.id.iv_resert_passward_hint, R.id.iv_resert_certern_passward_hint,
            R.id.tv_bt_certern_resert_passward})
    public void onViewClicked(View view) {
        // Only the back icon and the confirm button are handled here; the two hint ids are
        // registered but reach no case.
        switch (view.getId()) {
            case R.id.iv_custom_back_new:
                finish();
                break;
            case R.id.tv_bt_certern_resert_passward:
                resertPasswardClick();
                break;
        }
    }

    private void resertPasswardClick() {
            // Trimming means input such as " abc123 " is checked and sent as "abc123".
            resertPassward = etResertPassward.getText().toString().trim();
            resertPasswardCertern = etResertPasswardCertern.getText().toString().trim();
            if(!RegularMatch.isValidPassword(resertPassward)
                    || !RegularMatch.isValidPassword(resertPasswardCertern)) {
                Toast.makeText(this, getString(R.string.toast_please_input_true_password), Toast.LENGTH_SHORT).show();
            } else {
                // The equality check runs only after both entries pass the password format check,
                // so a format error is reported first.
                if (!TextUtils.equals(resertPassward, resertPasswardCertern)) {
                    Toast.makeText(this, getString(R.string.string_tv_regist_toast_password_difference), Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is made non-cancelable so it stays on screen until one of the
                    // subscriber callbacks closes it.
                    showMyDialog(false);
                    resertPasswardPost(phone, resertPassward, resertPasswardCertern);
                }
            }
    }

    private void resertPasswardPost(String phone, String resertPassward, String resertPasswardCertern) {
        // subscribeOn(io) runs this blocking network call and the JSON parsing on a background
        // thread, observeOn(mainThread) brings the result back for toasts and finish, and
        // bindUntilEvent(DESTROY) unsubscribes if the activity is destroyed first.
        Observable.create(subscriber -> {
            String resultStr = LoginNet.resertPassward(phone, resertPassward, resertPasswardCertern);
            subscriber.onNext(resultStr);
        })
                .map(s -> GsonUtils.parseGsonData(((String) s), WrapCustomerID.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The dialog is closed before the result is checked, so it goes away on
                    // success and on failure alike.
                    cancelDialog();
                    // A code of 1 is the success case; any other code only shows the server's
                    // message and leaves the screen open.
                    if (result.Code == 1) {
                        LogUtils.i(TAG, "result - > " + String.valueOf(result));
                        Toast.makeText(ResertPasswardActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                        // savePassword runs on the main thread after the toast and before the
                        // close event is posted.
                        savePassword(result);
                        ActivityCloseBean activityCloseBean = new ActivityCloseBean();
                        activityCloseBean.setCloseType(1);
                        // Posted on the default EventBus with close type 1, for any subscribers to
                        // act on before this screen finishes.
                        EventBus.getDefault().post(activityCloseBean);
                        finish();
                    } else {
                        Toast.makeText(ResertPasswardActivity.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, (Throwable throwable) -> {
                    // A network or parse error only logs the stack trace and closes the dialog;
                    // the user sees no message.
                    throwable.printStackTrace();
                    cancelDialog();
                });
    }

    private void savePassword(Result<WrapCustomerID> result) {
        SharedPreferences sp = getBaseContext().getSharedPreferences("user", MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear() removes every key in the "user" preferences, so only "pwd" and "isPersonLogin"
        // remain after apply.
        editor.clear();
        // Each branch stores the new password under "pwd" and the flag under "isPersonLogin";
        // apply writes them to disk asynchronously.
        if (isPersonReggist) {
            editor.putString("pwd", resertPassward);
            editor.putBoolean("isPersonLogin", isPersonReggist);
            editor.apply();
        } else {
            editor.putString("pwd", resertPassward);
            editor.putBoolean("isPersonLogin", isPersonReggist);
            editor.apply();
        }
    }
}
