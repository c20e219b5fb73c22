/*
 * Shows a customer's rating of a repair engineer's service and lets them submit one. The static
 * start method packs the order and engineer details into an Intent, and onCreate reads them back,
 * sets up the title bar and views, then fetches the order details on an io thread and applies them
 * on the main thread. When the evaluation is flagged as completed, the stored scores are shown
 * read-only. Otherwise the star-bar listeners turn taps into doubled scores, setTotal recomputes a
 * weighted total, and the commit button checks the form and posts it. Each network pipeline is
 * bound to the DESTROY lifecycle event.
 */
package com.soltebex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.view.RatingBar;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserViewEvaluationActivity extends AutoLoginAppCompatAty {

    /**
     * Intent extra keys shared by start and initIntentData. The other four keys are inline
     * literals repeated in both methods, so a rename must touch both places.
     */
    private static final String REPAIR_SHEET_NUMBER = "REPAIR_SHEET_NUMBER";
    private static final String LAST_ENGINEER_AVATAR_URL = "LAST_ENGINEER_AVATAR_URL";
    private static final String LAST_ENGINEER_NAME = "LAST_ENGINEER_NAME";
    private static final String IS_EVALUATION_COMPLETED = "IS_EVALUATION_COMPLETED";
    private static final String LAST_SERVICE_LOG_ID = "LAST_SERVICE_LOG_ID";
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_commit)
    TextView commit; // 提交评分
    @BindView(R.id.tv_back)
    TextView mTvBack; // 取消
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar; // 标题
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.rb_attitude)
    RatingBar mRbAttitude; // 工程师服务态度
    @BindView(R.id.tv_attitude)
    TextView mTvAttitude; // 工程师服务态度分数
    @BindView(R.id.rb_timeliness)
    RatingBar mRbTimeliness; // 服务及时性
    @BindView(R.id.tv_timeliness)
    TextView mTvTimeliness; // 服务及时性分数
    @BindView(R.id.rb_completion_rate)
    RatingBar mRbCompletionRate; // 服务完成率
    @BindView(R.id.tv_completion_rate)
    TextView mTvCompletionRate; // 服务完成率分数
    @BindView(R.id.tv_total)
    TextView mTvTotal; // 总分
    @BindView(R.id.rb_total)
    RatingBar mRbTotal; // 总分
    @BindView(R.id.tv_is_confirmed)
    TextView mTvIsConfirmed;
    @BindView(R.id.ll_cancel)
    LinearLayout mLlCancel; // 取消
    @BindView(R.id.ll_user_evaluation)
    LinearLayout mLlUserEvaluation;
    @BindView(R.id.tv_evaluation_content)
    TextView mTvEvaluationContent; // 评分内容
    @BindView(R.id.tv_appeal_content)
    TextView mTvAppealContent; // 申诉内容
    @BindView(R.id.rb_is_completed)
    RadioButton mRbIsCompleted;
    @BindView(R.id.rb_is_no_completed)
    RadioButton mRbIsNoCompleted;
    @BindView(R.id.rg_service_completion_confirm)
    RadioGroup mRgServiceCompletionConfirm;
    @BindView(R.id.tv_repair_sheet_number)
    TextView mTvRepairSheetNumber;
    @BindView(R.id.iv_last_engineer_avatar_url)
    ImageView mIvLastEngineerAvatarUrl;
    @BindView(R.id.tv_last_engineer_name)
    TextView mTvLastEngineerName;
    @BindView(R.id.tv_service_completed_time)
    TextView mTvServiceCompletedTime;
    @BindView(R.id.nsv)
    NestedScrollView mNsv;
    @BindView(R.id.et_pingjia)
    EditText mEtPingjia;
    @BindView(R.id.ll_evaluation)
    LinearLayout mLlEvaluation;

    /**
     * Passed as-is to the details request and to both flow operations; it is null when the extra
     * is missing.
     */
    private String mLastServiceLogId; // 最后一条服务记录ID
    private RepairOrderDetailsBean repairData;
    private String mRepairSheetNumber; // 保修单号
    private String mLastEngineerAvatarUrl; // 工程师头像地址
    private String mLastEngineerName; // 工程师姓名
    /**
     * The three scores are on the doubled scale (star count times 2) and start at 0. They feed
     * setTotal and are truncated to int when submitted.
     */
    private float mAttitude;
    private float mCompletionRate;
    private float mTimeliness;
    private int mRepairSheetId;
    private int mStatus;
    private int mSubStatus;
    private String isOver;
    /**
     * Only the exact string "true" puts the screen in read-only mode, in both initActionbar and
     * handleRepairUI; null or any other text leaves the form editable.
     */
    private String mIsCompleted; // 是否已完成评分
    /**
     * Set to "true" or "false" by the radio-group listener. It stays null until a choice is made,
     * and while it is null a submit is refused.
     */
    private String serviceCompletionConfirm;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * status and subStatus decide whether the cancel row is shown. isEvaluationCompleted must be
     * "true" to open the screen read-only, and isOver is handed on to MainV3Activity after a
     * successful submit.
     */
    public static void start(Context context, int repairSheetId, String lastServiceLogId, int status, int subStatus,
                             String repairSheetNumber, String lastEngineerAvatarUrl, String lastEngineerName,
                             String isEvaluationCompleted, String isOver) {
        Intent intent = new Intent(context, UserViewEvaluationActivity.class);
        intent.putExtra("REPAIR_SHEET_ID", repairSheetId);
        intent.putExtra(LAST_SERVICE_LOG_ID, lastServiceLogId);
        intent.putExtra("STATUS", status);
        intent.putExtra("SUBSTATUS", subStatus);
        intent.putExtra(REPAIR_SHEET_NUMBER, repairSheetNumber);
        intent.putExtra(LAST_ENGINEER_AVATAR_URL, lastEngineerAvatarUrl);
        intent.putExtra(LAST_ENGINEER_NAME, lastEngineerName);
        intent.putExtra(IS_EVALUATION_COMPLETED, isEvaluationCompleted);
        intent.putExtra("IS_OVER", isOver);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. Binding must come first because every later step uses the bound
        // views. The intent must be read before initActionbar and initView, which depend on
        // mIsCompleted and the status values. The request's result is delivered later on the main
        // thread, after initEvent has already registered the listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_view_evaluation);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        getRepairOrderDetails();
        initEvent();
    }

    private void initView() {
        // The cancel row is hidden for status 3 with subStatus 1 or 2, and for status 4 with
        // subStatus 1. Any other pair, including the -1 defaults, leaves the row as the layout has
        // it.
        if (mStatus == 3) {
            if (mSubStatus == 1) {
                mLlCancel.setVisibility(View.GONE);
            } else if (mSubStatus == 2) {
                mLlCancel.setVisibility(View.GONE);
            }
        }
        if (mStatus == 4) {
            if (mSubStatus == 1) {
                mLlCancel.setVisibility(View.GONE);
            }
        }
        LogUtils.i("==============", "---------------" + mLastEngineerAvatarUrl);
        mTvRepairSheetNumber.setText(mRepairSheetNumber);
        // A null or empty URL falls back to the bundled engineer drawable.
        if (TextUtils.isEmpty(mLastEngineerAvatarUrl)) {
            mIvLastEngineerAvatarUrl.setImageResource(R.drawable.engineer_avatar);
        } else {
            ImageViewUtils.setHead(mLastEngineerAvatarUrl, mIvLastEngineerAvatarUrl);
        }
        mTvLastEngineerName.setText(mLastEngineerName);
        // The scores are still 0 here, so each label reads "0.0". The submit check compares
        // against that exact text to spot an unrated category.
        mTvAttitude.setText(mAttitude + "");
        mRbAttitude.setStar(mAttitude);
        mTvTimeliness.setText(mTimeliness + "");
        mRbTimeliness.setStar(mTimeliness);
        mTvCompletionRate.setText(mCompletionRate + "");
        mRbCompletionRate.setStar(mCompletionRate);
        setTotal();
    }

    /**
     * 初始化intent数据
     */
    private void initIntentData(Intent intent) {
        // Missing int extras become -1, and missing string extras become null.
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        mLastServiceLogId = intent.getStringExtra(LAST_SERVICE_LOG_ID);
        mStatus = intent.getIntExtra("STATUS", -1);
        mSubStatus = intent.getIntExtra("SUBSTATUS", -1);
        mRepairSheetNumber = intent.getStringExtra(REPAIR_SHEET_NUMBER);
        mLastEngineerAvatarUrl = intent.getStringExtra(LAST_ENGINEER_AVATAR_URL);
        mLastEngineerName = intent.getStringExtra(LAST_ENGINEER_NAME);
        mIsCompleted = intent.getStringExtra(IS_EVALUATION_COMPLETED);
        isOver = intent.getStringExtra("IS_OVER");
    }

    // 获取工程师评分
    public void getRepairOrderDetails() {
        // The dialog opens before the request and is closed on both the success path and the error
        // path. The create block makes the blocking call and emits one JSON string, and map turns
        // it into a Result before it reaches the main thread.
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String json = BaoXiuNet.getSyncRepairOrderDetails(mLastServiceLogId);
            LogUtils.i("ViewEvaluationActivity", "==================" + json);
            subscriber.onNext(json);
        }).map(json -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(json, RepairOrderDetailsBean.class);
            LogUtils.i("ViewEvaluationActivity", "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Result<RepairOrderDetailsBean> result) -> {
                    if (result != null && result.Data != null) {
                        // If result or its data is null, repairData stays at its earlier value. On
                        // the first load that is null, so the UI update is skipped.
                        repairData = result.Data;
                    }
                    if (repairData != null) {
                        handleRepairUI(repairData);
                    }
                    // Posted so the scroll to the top runs after the view changes made by
                    // handleRepairUI have been queued.
                    mNsv.post(() -> mNsv.scrollTo(0, 0));
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * The server time has the form "/Date(N)/". Both markers are stripped, leaving N as
     * milliseconds since the epoch, which is formatted with the device's default time zone. Any
     * other shape makes Long.valueOf throw.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        // 处理完成时间
        String completeTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String serviceCompleteTime = repairData.getServiceCompleteTime();
        if (serviceCompleteTime != null) {
            String replace = serviceCompleteTime.replace("/Date(", "");
            String replace2 = replace.replace(")/", "");
            long time = Long.valueOf(replace2);
            completeTime = sdf.format(new Date(time));
        }
        // Empty when no time was sent; otherwise the formatted time is wrapped in a sentence.
        mTvServiceCompletedTime.setText("".equals(completeTime) ? "" : "项目于" + completeTime + "左右结束");
        // Read-only branch. It disables the radio buttons and star bars, then shows the stored
        // scores. Scores are on the doubled scale, so a score of 8 shows as 4 stars and a label of
        // "8.0", while 10 shows as "10".
        if ("true".equals(mIsCompleted)) {
            mRbIsCompleted.setClickable(false);
            mRbIsNoCompleted.setClickable(false);
            mRbAttitude.setClickable(false);
            mRbTimeliness.setClickable(false);
            mRbCompletionRate.setClickable(false);
            // check() fires the listener registered in initEvent, so serviceCompletionConfirm is
            // also set from the stored flag.
            mRgServiceCompletionConfirm.check(repairData.isServiceCompletionConfirm() ? R.id.rb_is_completed : R.id.rb_is_no_completed);
            mAttitude = repairData.getServiceAttitudeScore();
            mTvAttitude.setText(("" + mAttitude).equals("10.0") ? "10" : "" + mAttitude);
            mRbAttitude.setStar(repairData.getServiceAttitudeScore() / 2f);
            mTimeliness = repairData.getServiceTimelinessScore();
            mTvTimeliness.setText(("" + mTimeliness).equals("10.0") ? "10" : "" + mTimeliness);
            mRbTimeliness.setStar(repairData.getServiceTimelinessScore() / 2f);
            mCompletionRate = repairData.getServiceCompletionRateScore();
            mTvCompletionRate.setText(("" + mCompletionRate).equals("10.0") ? "10" : "" + mCompletionRate);
            mRbCompletionRate.setStar(repairData.getServiceCompletionRateScore() / 2f);
            setTotal();

            // Swaps the input section for the read-only section that shows the stored comment.
            mLlUserEvaluation.setVisibility(View.GONE);
            mLlEvaluation.setVisibility(View.VISIBLE);
            mTvEvaluationContent.setText(repairData.getEvaluationContent());
        }
    }

    private void initEvent() {
        // throttleFirst drops any further taps within one second of the first, so a quick double
        // tap sends one submit.
        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());
        RxView.clicks(commit).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // Checks run in order: the completion choice first, then each category. A
                    // category counts as unrated while its label is exactly "0.0".
                    if (TextUtils.isEmpty(serviceCompletionConfirm)) {
                        Toast.makeText(this, "服务完成确认未选择", Toast.LENGTH_SHORT).show();
                    } else if ("0.0".equals(mTvAttitude.getText().toString())) {
                        Toast.makeText(this, "服务态度评分未选择", Toast.LENGTH_SHORT).show();
                    } else if ("0.0".equals(mTvTimeliness.getText().toString())) {
                        Toast.makeText(this, "服务及时性评分未选择", Toast.LENGTH_SHORT).show();
                    } else if ("0.0".equals(mTvCompletionRate.getText().toString())) {
                        Toast.makeText(this, "服务完成率评分未选择", Toast.LENGTH_SHORT).show();
                    } else {
                        evaluate();
                    }
                });
        // Checked ids other than the two buttons leave the value unchanged.
        mRgServiceCompletionConfirm.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_is_completed:
                    serviceCompletionConfirm = "true";
                    break;
                case R.id.rb_is_no_completed:
                    serviceCompletionConfirm = "false";
                    break;
            }
        });
        mRbAttitude.setOnRatingChangeListener(ratingCount -> {
            // The star count is doubled: 3 stars gives 6.0, shown as "6.0", and 5 stars gives
            // 10.0, shown as "10". setTotal then refreshes the total.
            mAttitude = ratingCount * 2;
            mTvAttitude.setText(("" + mAttitude).equals("10.0") ? "10" : "" + mAttitude);
            setTotal();
        });
        mRbTimeliness.setOnRatingChangeListener(ratingCount -> {
            mTimeliness = ratingCount * 2;
            mTvTimeliness.setText(("" + mTimeliness).equals("10.0") ? "10" : "" + mTimeliness);
            setTotal();
        });
        mRbCompletionRate.setOnRatingChangeListener(ratingCount -> {
            mCompletionRate = ratingCount * 2;
            mTvCompletionRate.setText(("" + mCompletionRate).equals("10.0") ? "10" : "" + mCompletionRate);
            setTotal();
        });
    }

    /**
     * Posts the "Evaluate" operation with the typed comment, the completion flag and the three
     * scores cast to int, so 7.0 is sent as "7". The dialog is closed whichever way the call ends.
     */
    private void evaluate() {
        showMyDialog(false, "正在提交");
        LogUtils.i("==============", "------------" + mAttitude + "\n"
                + mTimeliness + "\n"
                + mCompletionRate);
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                    String json = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "",
                            "Evaluate", mEtPingjia.getText().toString(), "",
                            0, "", "", "",
                            mLastServiceLogId, serviceCompletionConfirm,
                            (int) mAttitude + "",
                            (int) mTimeliness + "",
                            (int) mCompletionRate + "");
                    Log.d("ViewEvaluationActivity", "==================" + json);
                    subscriber.onNext(json);
                }
        ).map(json -> GsonUtils.parseGsonData(json, Result.class))
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Result<?> result) -> {
                    // Code 1 means success. Only then does the screen go to the main page. On any
                    // other result it shows a message, closes the dialog and stays here.
                    if (result != null && result.Code == 1) {
                        MainV3Activity.start(UserViewEvaluationActivity.this, isOver);
                    } else {
                        Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    Toast.makeText(this, "提交失败", Toast.LENGTH_SHORT).show();
                    cancelProgressDialog();
                });
    }

    /**
     * Posts the "Appeal" operation with the given text. When Code is 1 it reloads the details so
     * the screen reflects the new state; errors are only printed, and no dialog or message is
     * shown.
     */
    private void appeal(String opertaionContent) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String json = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "",
                    "Appeal", opertaionContent, "",
                    0, "", "", "",
                    mLastServiceLogId, "", "", "", "");
            Log.d("ViewEvaluationActivity", "==================" + json);
            subscriber.onNext(json);
        }).map(json -> {
            return GsonUtils.parseGsonData(json, String.class);
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Result<String> result) -> {
                    if (result != null && result.Code == 1) {
                        getRepairOrderDetails();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Weights attitude and timeliness at 25% each and completion rate at 50%. For example, 10, 8
     * and 6 give (10+8)*0.25 + 6*0.5 = 7.5. Math.round(total*10)/10 keeps one decimal, so 7.25
     * becomes 72.5, rounds to 73 and gives 7.3.
     */
    private void setTotal() {
        float total1 = (mAttitude + mTimeliness) * 0.25f;
        float total2 = mCompletionRate * 0.5f;
        float total = total1 + total2;
        float round = Math.round(total * 10) / 10.0f;
        mTvTotal.setText(("" + round).equals("10.0") ? "10" : "" + round);
        // The rounded total is halved onto the 5-star bar, so 8.5 gives 4.25 stars and a total
        // of 9.0 gives 4.5 stars.
        mRbTotal.setStar(round / 2);
        LogUtils.i("--------------", "" + mAttitude + "===========" + round);
    }

    /**
     * Sets the editable-mode labels first. Read-only mode then hides the commit button and changes
     * the title.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        commit.setVisibility(View.VISIBLE);
        mTvBack.setText("取消");
        commit.setText("提交");
        mTvTitleBar.setText("添加评分");
        if ("true".equals(mIsCompleted)) {
            commit.setVisibility(View.GONE);
            mTvTitleBar.setText("我的评价");
        }
    }
}
