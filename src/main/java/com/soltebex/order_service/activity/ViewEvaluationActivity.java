/*
 * Shows a read-only view of the evaluation left on one repair order and lets the user file an
 * arbitration appeal against it. start packs the order identifiers into an Intent, and onCreate
 * unpacks them and sets up the static header and the sections that depend on status. It then
 * fetches the order details on an IO thread and renders them on the main thread through
 * handleRepairUI. The three score fields are shared by handleRepairUI, the rating listeners and
 * setTotal, which derives the weighted total from them. A confirmed appeal posts a flow operation
 * and, on success, reloads the details through the same fetch path.
 */
package com.soltebex.order_service.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.view.OrderRejectionDialog;
import com.soltebex.order_service.view.RatingBar;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ViewEvaluationActivity extends AutoLoginAppCompatAty {
    /**
     * These extra keys are shared by start and initIntentData. The sheet id, status and sub-status
     * use inline literal keys instead, so both methods must spell those alike.
     */
    private static final String LAST_ENGINEER_AVATAR_URL = "LAST_ENGINEER_AVATAR_URL";
    private static final String LAST_ENGINEER_NAME = "LAST_ENGINEER_NAME";
    private static final String LAST_SERVICE_LOG_ID = "LAST_SERVICE_LOG_ID";
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_application_rejected)
    TextView mTvApplicationRejected;
    @BindView(R.id.rb_attitude)
    RatingBar mRbAttitude;
    @BindView(R.id.tv_attitude)
    TextView mTvAttitude;
    @BindView(R.id.rb_timeliness)
    RatingBar mRbTimeliness;
    @BindView(R.id.tv_timeliness)
    TextView mTvTimeliness;
    @BindView(R.id.rb_completion_rate)
    RatingBar mRbCompletionRate;
    @BindView(R.id.tv_completion_rate)
    TextView mTvCompletionRate;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.rb_total)
    RatingBar mRbTotal;
    @BindView(R.id.tv_is_confirmed)
    TextView mTvIsConfirmed;
    @BindView(R.id.ll_cancel)
    LinearLayout mLlCancel;
    @BindView(R.id.ll_user_evaluation)
    LinearLayout mLlUserEvaluation;
    @BindView(R.id.ll_cause_complaint)
    LinearLayout mLlCauseComplaint;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_evaluation_content)
    TextView mTvEvaluationContent;
    @BindView(R.id.tv_appeal_content)
    TextView mTvAppealContent;
    @BindView(R.id.rb_is_completed)
    RadioButton mRbIsCompleted;
    @BindView(R.id.rb_is_no_completed)
    RadioButton mRbIsNoCompleted;
    @BindView(R.id.rg_service_completion_confirm)
    RadioGroup mRgServiceCompletionConfirm;
    private static final String REPAIR_SHEET_NUMBER = "REPAIR_SHEET_NUMBER";
    @BindView(R.id.tv_repair_sheet_number)
    TextView mTvRepairSheetNumber;
    @BindView(R.id.iv_last_engineer_avatar_url)
    ImageView mIvLastEngineerAvatarUrl;
    @BindView(R.id.tv_last_engineer_name)
    TextView mTvLastEngineerName;
    @BindView(R.id.tv_service_completed_time)
    TextView mTvServiceCompletedTime;
    @BindView(R.id.tv_re_evaluation)
    TextView mTvReEvaluation;
    @BindView(R.id.tv_arbitration)
    TextView mTvArbitration;
    @BindView(R.id.tv_appeals)
    TextView mTvAppeals;
    /**
     * Holds the last parsed details. A later load whose parse yields null leaves this value in
     * place, and it is rendered again.
     */
    private RepairOrderDetailsBean repairData;
    /**
     * Defaults to -1 when the extra is absent. It is sent as text in the appeal request.
     */
    private int mRepairSheetId;
    private String mLastServiceLogId;
    private int mStatus;
    private int mSubStatus;
    private String mRepairSheetNumber;
    private String mLastEngineerAvatarUrl;
    private String mLastEngineerName;
    /**
     * These hold the current scores on a 0–10 scale, where a score of 10 fills the 5-star bar.
     * handleRepairUI and the rating listeners write them, and setTotal reads them.
     */
    private float mAttitude;
    private float mTimeliness;
    private float mCompletionRate;

    /**
     * Each argument travels as an Intent extra under the key that initIntentData reads back, so
     * adding a parameter means changing both methods.
     */
    public static void start(Context context, int repairSheetId, String lastServiceLogId, int status, int subStatus,
                             String repairSheetNumber, String lastEngineerAvatarUrl, String lastEngineerName) {
        Intent starter = new Intent(context, ViewEvaluationActivity.class);
        starter.putExtra("REPAIR_SHEET_ID", repairSheetId);
        starter.putExtra(LAST_SERVICE_LOG_ID, lastServiceLogId);
        starter.putExtra("STATUS", status);
        starter.putExtra("SUBSTATUS", subStatus);
        starter.putExtra(REPAIR_SHEET_NUMBER, repairSheetNumber);
        starter.putExtra(LAST_ENGINEER_AVATAR_URL, lastEngineerAvatarUrl);
        starter.putExtra(LAST_ENGINEER_NAME, lastEngineerName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before initView touches them, and the intent
        // data must be read before initView because the status checks and header text come from
        // it. The details fetch starts only after the static layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_evaluation);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        getRepairOrderDetails();
        initEvent();
    }

    private void initView() {
        // Ratings and radio buttons are made non-clickable, so the screen only displays the stored
        // evaluation.
        mRbIsCompleted.setClickable(false);
        mRbIsNoCompleted.setClickable(false);
        mRbAttitude.setClickable(false);
        mRbTimeliness.setClickable(false);
        mRbCompletionRate.setClickable(false);
        // Status and sub-status decide which sections stay. The pairs 3/1 and 4/1 hide both the
        // cancel row and mLl, and 3/2 hides only the cancel row. Any other pair, including the -1
        // defaults from missing extras, leaves both visible.
        if (mStatus == 3) {
            if (mSubStatus == 1) {
                mLlCancel.setVisibility(View.GONE);
                mLl.setVisibility(View.GONE);
            } else if (mSubStatus == 2) {
                mLlCancel.setVisibility(View.GONE);
            }
        }

        if (mStatus == 4 && mSubStatus == 1) {
            mLlCancel.setVisibility(View.GONE);
            mLl.setVisibility(View.GONE);
        }
        mTvRepairSheetNumber.setText(mRepairSheetNumber);
        // The header fields come straight from the extras, so they show even if the details
        // request fails.
        ImageViewUtils.setHead(mLastEngineerAvatarUrl, mIvLastEngineerAvatarUrl);
        mTvLastEngineerName.setText(mLastEngineerName);
    }

    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        mLastServiceLogId = intent.getStringExtra(LAST_SERVICE_LOG_ID);
        mStatus = intent.getIntExtra("STATUS", -1);
        mSubStatus = intent.getIntExtra("SUBSTATUS", -1);
        mRepairSheetNumber = intent.getStringExtra(REPAIR_SHEET_NUMBER);
        mLastEngineerAvatarUrl = intent.getStringExtra(LAST_ENGINEER_AVATAR_URL);
        mLastEngineerName = intent.getStringExtra(LAST_ENGINEER_NAME);
    }

    /**
     * Shows a loading dialog, runs the blocking request on an IO thread, parses the JSON into
     * Result<RepairOrderDetailsBean> and delivers it on the main thread. bindUntilEvent(DESTROY)
     * drops the emission if the activity is destroyed first. A Result with null Data and no
     * earlier data shows a toast. An error only logs the stack trace and closes the dialog, with
     * no toast.
     */
    public void getRepairOrderDetails() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncRepairOrderDetails(mLastServiceLogId);
            LogUtils.i("ViewEvaluationActivity", "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
            LogUtils.i("ViewEvaluationActivity", "==================" + result);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result != null) {
                repairData = result.Data;
            }
            if (repairData != null) {
                handleRepairUI(repairData);
            } else {
                Toast.makeText(ViewEvaluationActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
            // The dialog is closed on both the rendered and the toast path.
            cancelProgressDialog();
        }, throwable -> {
            throwable.printStackTrace();
            cancelProgressDialog();
        });
    }

    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        // The manager-appeal flag switches the layout. The confirmed label and complaint section
        // use INVISIBLE, so their space is kept. mTvAppeals and mTvArbitration take opposite
        // states with GONE, so exactly one of the two is shown.
        mTvIsConfirmed.setVisibility(repairData.isManagerAppeal() ? View.VISIBLE : View.INVISIBLE);
        mLlCauseComplaint.setVisibility(repairData.isManagerAppeal() ? View.VISIBLE : View.INVISIBLE);
        mTvAppeals.setVisibility(repairData.isManagerAppeal() ? View.VISIBLE : View.GONE);
        mTvArbitration.setVisibility(repairData.isManagerAppeal() ? View.GONE : View.VISIBLE);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String serviceCompleteTime = repairData.getServiceCompleteTime();
        String string = "";
        if (serviceCompleteTime != null) {
            // The time arrives in the "/Date(ms)/" form, and stripping the wrapper leaves epoch
            // milliseconds; for example "/Date(123)/" becomes 123. The value is formatted in the
            // device's default time zone. Any leftover text that is not a plain long makes
            // Long.valueOf throw NumberFormatException.
            serviceCompleteTime = serviceCompleteTime.replace("/Date(", "").replace(")/", "");
            long l = Long.valueOf(serviceCompleteTime).longValue();
            string = format.format(new Date(l));
        }
        // A null time leaves string empty, so the label is cleared rather than showing the
        // surrounding phrase.
        mTvServiceCompletedTime.setText("".equals(string) ? "" : "项目于" + string + "左右结束");
        mRgServiceCompletionConfirm.check(repairData.isServiceCompletionConfirm() ? R.id.rb_is_completed : R.id.rb_is_no_completed);
        mAttitude = repairData.getServiceAttitudeScore();
        // Concatenating a float prints 10 as "10.0", which is shortened to "10"; other scores keep
        // their decimal, so 8 shows as "8.0". Dividing by 2 maps the 0–10 score onto the star bar,
        // so 10 becomes 5 stars.
        mTvAttitude.setText(("" + mAttitude).equals("10.0") ? "10" : "" + mAttitude);
        mRbAttitude.setStar(repairData.getServiceAttitudeScore() / 2f);

        mTimeliness = repairData.getServiceTimelinessScore();
        mTvTimeliness.setText(("" + mTimeliness).equals("10.0") ? "10" : "" + mTimeliness);
        mRbTimeliness.setStar(repairData.getServiceTimelinessScore() / 2f);

        mCompletionRate = repairData.getServiceCompletionRateScore();
        mTvCompletionRate.setText(("" + mCompletionRate).equals("10.0") ? "10" : "" + mCompletionRate);
        mRbCompletionRate.setStar(repairData.getServiceCompletionRateScore() / 2f);
        // This must run after all three score fields are assigned, because setTotal reads every
        // one of them.
        setTotal();
        // Null evaluation or appeal text is shown as an empty string.
        mTvEvaluationContent.setText(repairData.getEvaluationContent() != null ? repairData.getEvaluationContent() : "");
        mTvAppealContent.setText(repairData.getAppealContent() != null ? repairData.getAppealContent() : "");
    }

    private void initEvent() {
        // throttleFirst passes the first tap and ignores further taps for one second, so repeated
        // taps act only once.
        RxView.clicks(mTvBack).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> finish());
        // Each listener converts a star count back to the 0–10 score by doubling it (4 stars gives
        // 8), refreshes its label and recomputes the total. initView sets these bars
        // non-clickable.
        mRbAttitude.setOnRatingChangeListener(ratingCount -> {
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
        // Tapping arbitration opens a dialog with a reason field, under the same one-second
        // throttle. Confirming dismisses the dialog, reads the typed reason and passes it to
        // appeal. Cancelling just closes the dialog.
        RxView.clicks(mTvArbitration).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            OrderRejectionDialog.Builder dialog = new OrderRejectionDialog.Builder(ViewEvaluationActivity.this);
            dialog.setTitle("提示：").setMessage("请确认是否申诉仲裁")
                    .setReasonMessage("填写申诉原因：")
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        String rejectionMessage = dialog.getRejectionMessage();
                        appeal(rejectionMessage);
                    })
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    })
                    .create()
                    .show();
        });
    }

    /**
     * Posts an "Appeal" flow operation for this order and log. Only a result with Code 1 triggers
     * a reload of the details; any other outcome shows a short failure message.
     */
    private void appeal(String rejectionMessage) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The sheet id becomes text by concatenation, giving "-1" when the extra was missing.
            // "Appeal" names the operation, the reason is the third argument, and the remaining
            // arguments are empty strings or 0.
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "", "Appeal", rejectionMessage, "", 0, "", "", "", mLastServiceLogId);
            Log.d("ViewEvaluationActivity", "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            // The response is parsed as Result<String>, and only its Code is inspected below.
            Result<String> result = GsonUtils.parseGsonData(s, String.class);
            return result;
        }).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (result != null && result.Code == 1) {
                // On success the details are reloaded, which shows the loading dialog again and
                // re-renders the whole screen.
                getRepairOrderDetails();
            } else {
                Toast.makeText(ViewEvaluationActivity.this, "申诉提交失败", Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            throwable.printStackTrace();
            Toast.makeText(ViewEvaluationActivity.this, "申诉提交失败", Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 设置总分
     */
    private void setTotal() {
        // The weights are 25% attitude, 25% timeliness and 50% completion rate, so the total stays
        // on the 0–10 scale. For example, scores of 8, 6 and 9 give (8 + 6) × 0.25 + 9 × 0.5 =
        // 8.0.
        float v = (mAttitude + mTimeliness) * 0.25f + mCompletionRate * 0.5f;
        // Math.round(float) returns an int, which is cast back to float before dividing by 10, so
        // one decimal is kept; for example 8.25 becomes 82.5, rounds to 83 and ends as 8.3.
        float f = (float) Math.round(v * 10) / 10;
        // The total uses the same "10.0" to "10" shortening as the individual scores.
        mTvTotal.setText(("" + f).equals("10.0") ? "10" : "" + f);
        // The rounded total is halved onto the 5-star bar, so 8.3 gives 4.15 stars and a total
        // of 9.0 gives 4.5 stars.
        mRbTotal.setStar(f / 2);
        LogUtils.i("--------------", mAttitude + "===========" + f);
    }

    private void initActionbar() {
        // The right item is set INVISIBLE, so it keeps its layout space, unlike the left icon,
        // which is set GONE.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText("取消");
        mTvTitleBar.setText("查看评价");
        mTvRight.setVisibility(View.INVISIBLE);
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }
}
