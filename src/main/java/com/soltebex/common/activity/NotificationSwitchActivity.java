/*
 * Shows four switches for sign-in, work, approval and diary push messages and sends their state to
 * the server. The screen keeps four "not open" flags that are the inverse of the switches. They
 * are read from the global user info, kept in step by the switch listeners and sent by
 * postNotification. They are written back to the global user info only when the server answers
 * with Code 1. Taps on the back and commit views are throttled to one per two seconds.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.NotificationSetNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;

/*设置界面：消息提醒设置 */
public class NotificationSwitchActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "NotificationSwitchActiv";

    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.sw_sign)
    Switch swSign;
    @BindView(R.id.sw_task)
    Switch swTask;
    @BindView(R.id.sw_approval)
    Switch swApproval;
    @BindView(R.id.sw_diary)
    Switch swDiary;
    /**
     * Each flag is true when that kind of push is turned off, which is the inverse of its switch's
     * checked state.
     */
    private boolean isSign, isTask, isApproval, isDiary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_switch);

        ButterKnife.bind(this);

        initActionBar();

        // initEvent runs before initView, so the listeners are already attached when initView
        // calls setChecked, and any change they see sets the flag to the same value initView just
        // read.
        initEvent();
        initView();
    }

    /*根据用户信息中的isNotOpenSigninPush..值设置开关的状态*/
    private void initView() {
        // AppGlobal.userInfo must be non-null here, or the first getter call throws.
        UserInfo userInfo = AppGlobal.userInfo;
        isSign = userInfo.isNotOpenSigninPush();
        isTask = userInfo.isNotOpenWorkPush();
        isApproval = userInfo.isNotOpenApprovalPush();
        isDiary = userInfo.isNotOpenDiaryPush();
        initNotifySwitch(isSign, swSign);
        initNotifySwitch(isTask, swTask);
        initNotifySwitch(isApproval, swApproval);
        initNotifySwitch(isDiary, swDiary);
    }

    private void initNotifySwitch(boolean isNotCheck, Switch sw) {
        // Example: isNotOpenSigninPush() true gives isSign true and an unchecked swSign, while
        // false gives a checked switch.
        sw.setChecked(!isNotCheck);
    }

    private void initActionBar() {
        tvTitleBar.setText(R.string.notice_set);
        tvRight.setText(R.string.commit);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setVisibility(View.VISIBLE);
        tvRight1.setVisibility(View.GONE);
    }

    private void initEvent() {
        // throttleFirst passes the first tap and drops any further taps in the next two seconds,
        // so a double tap cannot finish twice or post twice.
        RxView.clicks(tvLeft).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> finish());
        swSign.setOnCheckedChangeListener((buttonView, isChecked) -> isSign = !isChecked);
        swTask.setOnCheckedChangeListener((buttonView, isChecked) -> isTask = !isChecked);
        swApproval.setOnCheckedChangeListener((buttonView, isChecked) -> isApproval = !isChecked);
        swDiary.setOnCheckedChangeListener((buttonView, isChecked) -> isDiary = !isChecked);
        RxView.clicks(tvRight).throttleFirst(2, TimeUnit.SECONDS).subscribe(aVoid -> postNotification());
    }

    /*提交用户设置的开关值*/
    private void postNotification() {
        // The dialog is shown before the request starts and is cancelled in both the success
        // handler and the error handler.
        showMyDialog(false, getString(R.string.committing));
        Observable
                .create((Observable.OnSubscribe<String>) subscriber -> {
                    // Runs on the scheduler supplied by applySchedulers. An empty response
                    // is passed on as an error, so the error handler cancels the dialog and says so.
                    String s = NotificationSetNet.setNotifyType(isSign, isTask, isApproval, isDiary);
                    if (TextUtils.isEmpty(s)) subscriber.onError(new IllegalStateException("Empty response"));
                    else subscriber.onNext(s);
                })
                .compose(RxUtils.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(s -> {
                    LogUtils.i(TAG, "call: " + s);
                    cancelProgressDialog();
                    // The body is parsed into a Result. Only Code 1 commits the four flags to the
                    // global user info, so a rejected change leaves it as it was and the next
                    // initView shows the old values.
                    Result result = GsonUtils.parseGsonData(s, Object.class);
                    if (result.Code == 1) {
                        AppGlobal.userInfo.setNotOpenSigninPush(isSign);
                        AppGlobal.userInfo.setNotOpenWorkPush(isTask);
                        AppGlobal.userInfo.setNotOpenApprovalPush(isApproval);
                        AppGlobal.userInfo.setNotOpenDiaryPush(isDiary);
                    }
                    // The server's Message is shown whether or not the change was accepted.
                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                }, throwable -> {
                    cancelProgressDialog();
                    Toast.makeText(this, R.string.failed, Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                });
    }

}
