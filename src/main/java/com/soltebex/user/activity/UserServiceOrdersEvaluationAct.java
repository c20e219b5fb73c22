/*
 * Shows the evaluation screen for one repair sheet, where the user rates the service and sees any
 * existing user, manager and engineer evaluations. The sheet id, last service log id, statuses and
 * sheet number arrive as Intent extras. The last service log id is used both to fetch the previous
 * evaluation detail and to submit a new one. Three seek bar listeners and a radio group listener
 * keep the score fields and serviceIsComplte current, and submitEvaluate reads them. When a user
 * evaluation already exists, refreshUi fills and locks the user controls and hides the submit
 * button. A successful submit posts a refresh event on EventBus and closes the screen.
 */
package com.soltebex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.user.bean.EngneerRepaireEvaluateBean;
import com.soltebex.user.bean.ManagerRepaireEvaluateBean;
import com.soltebex.user.bean.RepaireEvaluateBean;
import com.soltebex.user.bean.UserRepaireEvaluateBean;
import com.soltebex.user.bean.UserServiceOrdersRefreshBean;
import com.soltebex.user.net.UserEvaluateNet;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户评价详情页面
 */
public class UserServiceOrdersEvaluationAct extends AutoLoginAppCompatAty
{
    /**
     * Extra key for the sheet number, shared by start and initIntentData so both sides use the
     * same key; the other extras repeat their literal key strings in both methods, so renaming one
     * needs the same change in both.
     */
    private static final String REPAIR_SHEET_NUMBER = "REPAIR_SHEET_NUMBER";
    private static final String TAG = "UserServiceOrdersEvaluationAct";
    @BindView(R.id.tv_repair_sheet_number)
    TextView	mTvRepairSheetNumber;
    @BindView(R.id.ll_manager_evaluate_layout)
    LinearLayout mLlManagerEvaluateLayout;
    @BindView(R.id.ll_engneer_evaluate_layout)
    LinearLayout mLlEngneerEvaluateLayout;
    @BindView(R.id.tv_application_rejected)
    TextView	mTvApplicationRejected;
    @BindView(R.id.tv_re_evaluation)
    TextView	mTvReEvaluation;
    @BindView(R.id.ll)
    LinearLayout mLl;

    @BindView(R.id.tv_left)
    ImageView	mTvLeft;
    @BindView(R.id.tv_back)
    TextView	mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView	mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView	mTvRight;

    /**
     * These four values come only from the launching Intent; each int holds -1 and the String
     * holds null when its extra is absent.
     */
    private int	mSubStatus;
    private int	mStatus;
    private int	mRepairSheetId;
    private String mLastServiceLogId;

    @BindView(R.id.tv_is_confirmed)
    TextView mTvIsConfirmed;

    // 用户评价的radio控件
    @BindView(R.id.rg_user_service_completion_confirm)
    RadioGroup rgUserServiceCompletionConfirm;
    @BindView(R.id.rb_user_is_completed)
    RadioButton rbUserIsCompleted;
    @BindView(R.id.rb_user_is_no_completed)
    RadioButton rbUserIsNoCompleted;
    // 用户评价的三个seekBar控件
    @BindView(R.id.sb_user_service_attitude_evaluate_score)
    SeekBar sbUserServiceAttitudeEvaluateScore;
    @BindView(R.id.sb_user_service_complete_rate_evaluate_score)
    SeekBar sbUserServiceCompleteRateEvaluateScore;
    @BindView(R.id.sb_user_service_timeliness_evaluate_score)
    SeekBar	sbUserServiceTimelinessEvaluateScore;
    // 工程师是否完成服务
    private int	serviceIsComplte = 1;
    // 工程师服务是否完成
    @BindView(R.id.rg_engneer_service_complete_comfirm)
    RadioGroup rgEngneerServiceCompleteComfirm;
    @BindView(R.id.rb_engneer_is_complete)
    RadioButton rbEngneerIsComplete;
    @BindView(R.id.rb_engneer_is_no_complete)
    RadioButton rbEngneerIsNoComplete;
    // 客户是否同意评价
    @BindView(R.id.rg_engneer_agree_evaluate_confirm)
    RadioGroup rgEngneerAgreeEvaluateConfirm;
    @BindView(R.id.rb_engneer_is_agree)
    RadioButton rbEngneerIsAgree;
    @BindView(R.id.rb_engneer_is_dis_agree)
    RadioButton rbEngneerIsDisAgree;
    // 经理是否完成服务
    @BindView(R.id.rg_manager_service_completion_confirm)
    RadioGroup rgManagerServiceCompletionConfirm;
    @BindView(R.id.rb_manager_is_completed)
    RadioButton rbManagerIsCompleted;
    @BindView(R.id.rb_manager_is_no_completed)
    RadioButton rbManagerIsNoCompleted;
    // 经理是否取消服务
    @BindView(R.id.rg_manager_service_cancle_confirm)
    RadioGroup rgManagerServiceCancleConfirm;
    @BindView(R.id.rb_manager_is_cancle)
    RadioButton rbManagerIsCancle;
    @BindView(R.id.rb_manager_is_no_cancle)
    RadioButton rbManagerIsNoCancle;
    // 经理评价的三个百分比seekBar
    @BindView(R.id.sb_manager_service_attitude_evaluate_score)
    SeekBar sbManagerServiceAttitudeEvaluateScore;
    @BindView(R.id.sb_manager_service_complete_rate_evaluate_score)
    SeekBar sbManagerServiceCompleteRateEvaluateScore;
    @BindView(R.id.sb_manager_service_timeliness_evaluate_score)
    SeekBar	sbManagerServiceTimelinessEvaluateScore;
    // 工程师评价的三个百分比seekBar
    @BindView(R.id.sb_engneer_service_attitude_evaluate_score)
    SeekBar sbEngneerServiceAttitudeEvaluateScore;
    @BindView(R.id.sb_engneer_service_complete_rate_evaluate_score)
    SeekBar sbEngneerServiceCompleteRateEvaluateScore;
    @BindView(R.id.sb_engneer_service_timeliness_evaluate_score)
    SeekBar	sbEngneerServiceTimelinessEvaluateScore;

    @BindView(R.id.tv_btn_un_artibrate)
    TextView	tvBtnUnArtibrate;
    @BindView(R.id.tv_btn_artibrate)
    TextView	tvBtnArtibrate;
    @BindView(R.id.tv_btn_confirm_submit)
    TextView	tvBtnConfirmSubmit;
    // 经理的三个百分比评分
    @BindView(R.id.tv_manager_service_attitude_evaluate_score)
    TextView	tvManagerServiceAttitudeEvaluateScore;
    @BindView(R.id.tv_manager_service_complete_rate_evaluate_score)
    TextView	tvManagerServiceCompleteRateEvaluateScore;
    @BindView(R.id.tv_manager_service_timeliness_evaluate_score)
    TextView	tvManagerServiceTimelinessEvaluateScore;
    @BindView(R.id.tv_manager_service_all_evaluate_score)
    TextView	tvManagerServiceAllEvaluateScore;
    // 工程师的三个百分比评分
    @BindView(R.id.tv_engneer_service_attitude_evaluate_score)
    TextView	tvEngneerServiceAttitudeEvaluateScore;
    @BindView(R.id.tv_engneer_service_complete_rate_evaluate_score)
    TextView	tvEngneerServiceCompleteRateEvaluateScore;
    @BindView(R.id.tv_engneer_service_timeliness_evaluate_score)
    TextView	tvEngneerServiceTimelinessEvaluateScore;
    @BindView(R.id.tv_engneer_service_all_evaluate_score)
    TextView	tvEngneerServiceAllEvaluateScore;
    /**
     * The user's current sub-scores. Each seek bar listener writes its own field and sums all
     * three for the total label, and submitEvaluate sends them. They start at 0 and are set by the
     * default setProgress calls in initRbEvent.
     */
    private int attitudeEvaluateScore;
    private int timelinessEvaluateScore;
    private int completeRateEvaluateScore;
    private String mRepairSheetNumber;
    // 用户评价的三个百分比评分
    @BindView(R.id.tv_user_service_attitude_evaluate_score)
    TextView tvUserServiceAttitudeEvaluateScore;
    @BindView(R.id.tv_user_service_complete_rate_evaluate_score)
    TextView tvUserServiceCompleteRateEvaluateScore;
    @BindView(R.id.tv_user_service_timeliness_evaluate_score)
    TextView tvUserServiceTimelinessEvaluateScore;
    @BindView(R.id.tv_user_service_all_evaluate_score)
    TextView tvUserServiceAllEvaluateScore;

    /**
     * Overrides the base class hook to return false for this screen.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * 传递参数
     *
     * @param context 上下文
     * @param repairSheetId 工单ID
     */
    public static void start(Context context, int repairSheetId, String
            lastServiceLogId, int status, int subStatus, String
            repairSheetNumber) {
        // The keys put here must match the ones read in initIntentData; a mismatch makes the
        // receiving side fall back to -1 or null.
        Intent intent = new Intent(context, UserServiceOrdersEvaluationAct
                .class);
        intent.putExtra("repairSheetId", repairSheetId);
        intent.putExtra("LastServiceLogId", lastServiceLogId);
        intent.putExtra("repairSheetStatus", status);
        intent.putExtra("repairSheetSubStatus", subStatus);
        intent.putExtra(REPAIR_SHEET_NUMBER, repairSheetNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must come before every init
        // step, because each of them touches bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_service_orders_evaluation);
        ButterKnife.bind(this);
        // Intent传递的工单信息
        initIntentData(getIntent());
        // 设置顶部栏目
        initActionbar();
        // 初始化ui
        initView();
        //初始化监听器
        initRbEvent();
        // 初始化事件监听
        initEvent();
        // 获取工单上一次评价详情
        getRepairEvaluateDetailData();

    }

    /**
     * Submit runs submitEvaluate. Back only closes the screen, so no refresh event is posted on
     * that path.
     */
    private void initEvent() {
        // 提交  退出界面 事件监听
        tvBtnConfirmSubmit.setOnClickListener(v -> submitEvaluate());
        mTvBack.setOnClickListener(v -> UserServiceOrdersEvaluationAct.this.finish());
    }

    /**
     * 用户评价界面的事件监听
     */
    private void initRbEvent() {
        // 服务是否完成的事件监听
        rgUserServiceCompletionConfirm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than the completed button maps to 0. This includes -1, which
                // RadioGroup reports when its check is cleared.
                if (checkedId == R.id.rb_user_is_completed) {
                    // 完成
                    serviceIsComplte = 1;
                } else {
                    // 未完成
                    serviceIsComplte = 0;
                }
            }
        });
        // 绑定用户服务态度评价seekbar的事件监听
        sbUserServiceAttitudeEvaluateScore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar
                                                  seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls also arrive here, with fromUser false, whenever
                // the value changes. Values loaded in refreshUi therefore land in these fields
                // too. For example, attitude 30 with timeliness 25 and rate 50 shows a total of
                // 105.
                attitudeEvaluateScore = progress;
                tvUserServiceAttitudeEvaluateScore.setText(progress + "");
                int splitTotalScore = attitudeEvaluateScore + timelinessEvaluateScore + completeRateEvaluateScore;
                tvUserServiceAllEvaluateScore.setText(splitTotalScore + "");
                LogUtils.i(TAG, "==totalScore===" + splitTotalScore + "====attitudeEvaluateScore===" + attitudeEvaluateScore);
            }
            @Override
            public void onStartTrackingTouch
                    (SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch
                    (SeekBar seekBar) {}
        });
        // Same pattern as the attitude bar: it stores the timeliness score, updates its own label
        // and recomputes the shared total from all three fields.
        sbUserServiceTimelinessEvaluateScore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                timelinessEvaluateScore = progress;
                tvUserServiceTimelinessEvaluateScore.setText(progress + "");
                int splitTotalScore = attitudeEvaluateScore + timelinessEvaluateScore + completeRateEvaluateScore;
                tvUserServiceAllEvaluateScore.setText(splitTotalScore + "");
                LogUtils.i(TAG, "==totalScore===" + splitTotalScore + "====timelinessEvaluateScore===" + timelinessEvaluateScore);
            }
            @Override
            public void onStartTrackingTouch
                    (SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch
                    (SeekBar seekBar) {}
        });
        // Same pattern for the completion rate score. This is the last of the three bars to
        // receive its default below, so its callback is the one that settles the initial total.
        sbUserServiceCompleteRateEvaluateScore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                completeRateEvaluateScore = progress;
                tvUserServiceCompleteRateEvaluateScore.setText(progress + "");
                int splitTotalScore = attitudeEvaluateScore + timelinessEvaluateScore + completeRateEvaluateScore;
                tvUserServiceAllEvaluateScore.setText(splitTotalScore + "");
                LogUtils.i(TAG, "==totalScore===" + splitTotalScore + "====completeRateEvaluateScore===" + completeRateEvaluateScore);
            }
            @Override
            public void onStartTrackingTouch
                    (SeekBar seekBar) {}
            @Override
            public void onStopTrackingTouch
                    (SeekBar seekBar) {}
        });
        // seekBar的初始化值设置
        sbUserServiceAttitudeEvaluateScore.setProgress(25);
        // These defaults are applied after all three listeners are attached, so the callbacks fire
        // and fill the fields and labels. Tracing the calls, the total reads 25, then 50, then 100
        // once the completion rate bar is set to 50.
        sbUserServiceTimelinessEvaluateScore.setProgress(25);
        sbUserServiceCompleteRateEvaluateScore.setProgress(50);
    }


    /**
     * Makes the manager and engineer sections display-only. Making the radio buttons unclickable
     * blocks taps, but refreshUi can still select them through RadioGroup.check. The seek bars are
     * disabled, yet setProgress still moves them.
     */
    private void initView() {
        // 经理是否完成 和是否取消服务 设为不可点击
        rbManagerIsCancle.setClickable(false);
        rbManagerIsNoCancle.setClickable(false);
        rbManagerIsCompleted.setClickable(false);
        rbManagerIsNoCompleted.setClickable(false);
        // 设置经理的SeekBar 不可点击和不可操作
        sbManagerServiceAttitudeEvaluateScore.setClickable(false);
        sbManagerServiceAttitudeEvaluateScore.setEnabled(false);
        sbManagerServiceAttitudeEvaluateScore.setFocusable(false);
        sbManagerServiceAttitudeEvaluateScore.setSelected(false);
        sbManagerServiceTimelinessEvaluateScore.setClickable(false);
        sbManagerServiceTimelinessEvaluateScore.setEnabled(false);
        sbManagerServiceTimelinessEvaluateScore.setFocusable(false);
        sbManagerServiceTimelinessEvaluateScore.setSelected(false);
        sbManagerServiceCompleteRateEvaluateScore.setClickable(false);
        sbManagerServiceCompleteRateEvaluateScore.setEnabled(false);
        sbManagerServiceCompleteRateEvaluateScore.setFocusable(false);
        sbManagerServiceCompleteRateEvaluateScore.setSelected(false);
        // 工程师radioButton设为不可点击
        rbEngneerIsAgree.setClickable(false);
        rbEngneerIsComplete.setClickable(false);
        rbEngneerIsDisAgree.setClickable(false);
        rbEngneerIsNoComplete.setClickable(false);
        // 工程师的SeekBar 不可点击和不可操作
        sbEngneerServiceAttitudeEvaluateScore.setClickable(false);
        sbEngneerServiceAttitudeEvaluateScore.setEnabled(false);
        sbEngneerServiceAttitudeEvaluateScore.setFocusable(false);
        sbEngneerServiceAttitudeEvaluateScore.setSelected(false);
        sbEngneerServiceTimelinessEvaluateScore.setClickable(false);
        sbEngneerServiceTimelinessEvaluateScore.setEnabled(false);
        sbEngneerServiceTimelinessEvaluateScore.setFocusable(false);
        sbEngneerServiceTimelinessEvaluateScore.setSelected(false);
        sbEngneerServiceCompleteRateEvaluateScore.setClickable(false);
        sbEngneerServiceCompleteRateEvaluateScore.setEnabled(false);
        sbEngneerServiceCompleteRateEvaluateScore.setFocusable(false);
        sbEngneerServiceCompleteRateEvaluateScore.setSelected(false);
        // 默认选中不申请复议
        tvBtnUnArtibrate.setSelected(true);
        tvBtnArtibrate.setSelected(false);
    }

    /**
     * Intent传递的工单信息
     */
    private void initIntentData(Intent intent) {
        // 获取传递过来的  工单id
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        // getStringExtra returns null when the extra is absent. The value is then concatenated
        // into the submit parameters as the text "null" and passed as is to the detail request.
        mLastServiceLogId = intent.getStringExtra("LastServiceLogId");
        mStatus = intent.getIntExtra("repairSheetStatus", -1);
        mSubStatus = intent.getIntExtra("repairSheetSubStatus", -1);
        mRepairSheetNumber = intent.getStringExtra
                (REPAIR_SHEET_NUMBER);
        // Needs the views bound, which is why onCreate calls this only after ButterKnife.bind.
        mTvRepairSheetNumber.setText(mRepairSheetNumber);
        LogUtils.i(TAG, "==mRepairSheetId=" + mRepairSheetId + "=mLastServiceLogId==" + mLastServiceLogId + "==mStatus=" + mStatus);
    }

    /**
     * 设置顶部栏目
     */
    private void initActionbar() {
        // Hides the left icon and shows the back text labelled as cancel. The right view is
        // INVISIBLE rather than GONE, so it keeps its space in the title bar.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.cancel);
        mTvTitleBar.setText(R.string.lookup_evaluation);
        mTvRight.setVisibility(View.INVISIBLE);
    }

    private void submitEvaluate() {
        // Each value is turned into a decimal string. With untouched defaults the body carries
        // attitude 25, timeliness 25, completion rate 50 and ConfirmStatus 1. ConfirmStatus comes
        // from serviceIsComplte, which starts at 1 and follows the user radio group.
        Map<String, String> params = new HashMap<>();
        params.put("RepairServiceId", mLastServiceLogId + "");
        params.put("ServiceAttitudeScore", attitudeEvaluateScore + "");
        params.put("ServiceTimelinessScore", timelinessEvaluateScore + "");
        params.put("ServiceCompletionRateScore", completeRateEvaluateScore +
                "");
        params.put("ConfirmStatus", serviceIsComplte + "");
        // 服务留言 和 服务建议暂时没有
        params.put("ServiceContent", "");
        params.put("ServiceRemark", "");
        // The progress dialog is shown before the request, and both callbacks dismiss it first so
        // it never outlives the call.
        showMyDialog(false,getString(R.string.submitting));
        UserEvaluateNet.getUserServiceOrdersEvaluate(params)
                .subscribe(
                        result->
                        {
                            cancelProgressDialog();
                            if (result != null) {
                                // Code 1 counts as success. Any other code shows the server's
                                // Message and leaves the screen open, so the user can retry with
                                // the same values.
                                if (result.Code == 1)
                                {// 因为评价状态发生了修改, 所以通知工单状态修改
                                    // The refresh flag is set before posting, so any EventBus
                                    // subscriber for this bean type can reload the order list
                                    // after the evaluation change.
                                    UserServiceOrdersRefreshBean
                                            userServiceOrdersRefreshBean = new
                                            UserServiceOrdersRefreshBean();
                                    userServiceOrdersRefreshBean.
                                            setNotifyRefresh(true);
                                    EventBus.getDefault()
                                            .post(userServiceOrdersRefreshBean);
                                    // 用户评价提交成功 关闭界面
                                    finish();
                                } else {
                                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                // A null result is handled like a network error and shows the same
                                // generic error text.
                                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                        ,
                        throwable ->
                        {
                            // On a thrown error the trace is printed and a generic toast is shown.
                            // The field values stay, so another submit resends them.
                            cancelProgressDialog();
                            throwable.printStackTrace();
                            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                        });
    }

     //获取工单上一次评价详情
    private void getRepairEvaluateDetailData() {
        // Runs once from onCreate, after initIntentData has set mLastServiceLogId, because that id
        // is the request key.
        showMyDialog(false,getString(R.string.loading));
        UserEvaluateNet.getServiceOrdersEvaluate(mLastServiceLogId)
                .subscribe(result->
                        {
                            cancelProgressDialog();
                            if (result != null) {
                                // Only a Code 1 result with non-null Data reaches refreshUi. In
                                // every other case the user controls stay editable with their
                                // defaults, and the submit button keeps whatever visibility the
                                // layout gives it.
                                if (result.Code == 1) {
                                    RepaireEvaluateBean repaireEvaluateBean = result.Data;
                                    if(repaireEvaluateBean != null)
                                    {
                                        refreshUi(repaireEvaluateBean);
                                    }
                                } else {
                                    Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                            }
                        },
                        throwable ->
                        {
                            cancelProgressDialog();
                            throwable.printStackTrace();
                            Toast.makeText(this,
                                    getString(R.string
                                            .string_genset_detail_toast_require_error),
                                    Toast.LENGTH_SHORT).show();
                        });
    }

    /**
     * 刷新界面
     * @param repaireEvaluateBean
     */
    private void refreshUi(RepaireEvaluateBean repaireEvaluateBean) {
        // 用户评价模块

        UserRepaireEvaluateBean evaluateUser = repaireEvaluateBean
                .getEvaluateUser();
        // A non-null user evaluation means the user has already rated this sheet. The user
        // controls are therefore locked and show the stored values instead of accepting new ones.
        if(evaluateUser != null) {
            int serviceAttitudeScore = evaluateUser.getServiceAttitudeScore();
            int serviceTimelinessScore = evaluateUser
                    .getServiceTimelinessScore();
            int serviceCompletionRateScore = evaluateUser
                    .getServiceCompletionRateScore();
            int confirmStatus = evaluateUser.getConfirmStatus();
            // 用户评价模块全部不可点击，只是显示用户评价内容，不可操做
            rbUserIsCompleted.setClickable(false);
            rbUserIsNoCompleted.setClickable(false);
            sbUserServiceAttitudeEvaluateScore
                    .setClickable(false);
            sbUserServiceAttitudeEvaluateScore.setEnabled
                    (false);
            sbUserServiceAttitudeEvaluateScore
                    .setFocusable(false);
            sbUserServiceAttitudeEvaluateScore.setSelected
                    (false);
            sbUserServiceTimelinessEvaluateScore
                    .setClickable(false);
            sbUserServiceTimelinessEvaluateScore.setEnabled
                    (false);
            sbUserServiceTimelinessEvaluateScore
                    .setFocusable(false);
            sbUserServiceTimelinessEvaluateScore.setSelected (false);
            sbUserServiceCompleteRateEvaluateScore
                    .setClickable(false);
            sbUserServiceCompleteRateEvaluateScore
                    .setEnabled(false);
            sbUserServiceCompleteRateEvaluateScore
                    .setFocusable(false);
            sbUserServiceCompleteRateEvaluateScore
                    .setSelected(false);
            // 进度条内容填充
            sbUserServiceAttitudeEvaluateScore.setProgress
                    (serviceAttitudeScore);
            // The setProgress calls above also fire the user seek bar listeners, which overwrite
            // the three score fields with the stored scores and update the labels. The explicit
            // setText calls here then write the same text again.
            tvUserServiceAttitudeEvaluateScore.setText
                    (serviceAttitudeScore + "");
            sbUserServiceTimelinessEvaluateScore
                    .setProgress(serviceTimelinessScore);
            tvUserServiceTimelinessEvaluateScore
                    .setText(serviceTimelinessScore
                            + "");
            sbUserServiceCompleteRateEvaluateScore
                    .setProgress(serviceCompletionRateScore);
            tvUserServiceCompleteRateEvaluateScore
                    .setText(serviceCompletionRateScore
                            + "");
            // Recomputed from the stored values instead of the fields. For example, scores 30, 20
            // and 40 show a total of 90.
            int splitTotalScore = serviceAttitudeScore +
                    serviceTimelinessScore + serviceCompletionRateScore;
            tvUserServiceAllEvaluateScore.setText
                    (splitTotalScore + "");
            // radioGroup 的选定
            if (confirmStatus == 1) {
                // check also fires the user radio group listener, so serviceIsComplte becomes 1
                // here, or 0 in the else branch, matching the stored status.
                rgUserServiceCompletionConfirm.check
                        (R.id.rb_user_is_completed);
            } else {
                rgUserServiceCompletionConfirm
                        .check(R.id.rb_user_is_no_completed);
            }
            // 用户评价完成操作，隐藏提交按钮
            tvBtnConfirmSubmit.setVisibility(View.GONE);
        }
        else
        {
            // No stored user evaluation, so the submit button is shown and the user controls keep
            // the defaults and listeners from initRbEvent.
            tvBtnConfirmSubmit.setVisibility(View.VISIBLE);
        }

        ManagerRepaireEvaluateBean evaluateManage = repaireEvaluateBean
                .getEvaluateManage();
        // The manager section appears only when the response includes a manager evaluation. Its
        // controls were already made display-only in initView, so this branch only fills them in.
        if(evaluateManage != null) {
            mLlManagerEvaluateLayout.setVisibility(View.VISIBLE);
            int serviceAttitudeScore = evaluateManage
                    .getServiceAttitudeScore();
            int serviceTimelinessScore = evaluateManage
                    .getServiceTimelinessScore();
            int serviceCompletionRateScore = evaluateManage
                    .getServiceCompletionRateScore();
            int confirmStatus = evaluateManage.getConfirmStatus();
            // Only the value 1 selects the cancelled button; any other value, including 0, selects
            // not cancelled. The completion status above follows the same rule.
            int serviceCancelMidway = evaluateManage
                    .getServiceCancelMidway();
            // 最新的经理评价
            sbManagerServiceAttitudeEvaluateScore.setProgress
                    (serviceAttitudeScore);
            tvManagerServiceAttitudeEvaluateScore.setText
                    (serviceAttitudeScore + "");
            sbManagerServiceTimelinessEvaluateScore
                    .setProgress(serviceTimelinessScore);
            tvManagerServiceTimelinessEvaluateScore
                    .setText(serviceTimelinessScore
                            + "");
            sbManagerServiceCompleteRateEvaluateScore
                    .setProgress(serviceCompletionRateScore);
            tvManagerServiceCompleteRateEvaluateScore
                    .setText(serviceCompletionRateScore
                            + "");
            // Same sum as in the user section, shown only in the manager total label. For example,
            // 20, 30 and 40 display 90.
            int splitTotalScore = serviceAttitudeScore +
                    serviceTimelinessScore + serviceCompletionRateScore;
            tvManagerServiceAllEvaluateScore.setText
                    (splitTotalScore + "");
            // radioGroup 的选定
            if (confirmStatus == 1) {
                // 经理确定服务已完成
                rgManagerServiceCompletionConfirm.check
                        (R.id.rb_manager_is_completed);
            } else {
                rgManagerServiceCompletionConfirm
                        .check(R.id.rb_manager_is_no_completed);
            }
            if (serviceCancelMidway == 1) {
                // 中途取消服务
                rgManagerServiceCancleConfirm.check
                        (R.id.rb_manager_is_cancle);
            } else {
                rgManagerServiceCancleConfirm.check
                        (R.id.rb_manager_is_no_cancle);
            }
        }
        else
        {
            mLlManagerEvaluateLayout.setVisibility(View.GONE);
        }
        // 工程师评价界面
        EngneerRepaireEvaluateBean evaluateEngineer = repaireEvaluateBean
                .getEvaluateEngineer();
        // The engineer section follows the manager pattern: it is shown and filled only when
        // present, and hidden otherwise. No listeners are attached to these controls, so filling
        // them changes no field.
        if(evaluateEngineer != null) {
            mLlEngneerEvaluateLayout.setVisibility(View.VISIBLE);
            int serviceAttitudeScore = evaluateEngineer
                    .getServiceAttitudeScore();
            int serviceTimelinessScore = evaluateEngineer
                    .getServiceTimelinessScore();
            int serviceCompletionRateScore = evaluateEngineer
                    .getServiceCompletionRateScore();
            int confirmStatus = evaluateEngineer.getConfirmStatus();
            int serviceAgreeEvaluate = evaluateEngineer
                    .getServiceAgreeEvaluate();
            sbEngneerServiceAttitudeEvaluateScore.setProgress
                    (serviceAttitudeScore);
            tvEngneerServiceAttitudeEvaluateScore.setText
                    (serviceAttitudeScore + "");
            sbEngneerServiceTimelinessEvaluateScore
                    .setProgress(serviceTimelinessScore);
            tvEngneerServiceTimelinessEvaluateScore
                    .setText(serviceTimelinessScore
                            + "");
            sbEngneerServiceCompleteRateEvaluateScore
                    .setProgress(serviceCompletionRateScore);
            tvEngneerServiceCompleteRateEvaluateScore
                    .setText(serviceCompletionRateScore
                            + "");
            // The engineer total is the plain sum of the three stored sub-scores, with no
            // weighting applied.
            int splitTotalScore = serviceAttitudeScore +
                    serviceTimelinessScore +
                    serviceCompletionRateScore;
            tvEngneerServiceAllEvaluateScore.setText
                    (splitTotalScore + "");
            // radioGroup 的选定
            if (confirmStatus == 1) {
                rgEngneerServiceCompleteComfirm.check
                        (R.id.rb_engneer_is_complete);
            } else {
                rgEngneerServiceCompleteComfirm
                        .check(R.id.rb_engneer_is_no_complete);
            }

            // A stored agree value of 1 selects agree; any other value selects disagree.
            if (serviceAgreeEvaluate == 1) {
                rgEngneerAgreeEvaluateConfirm.check
                        (R.id.rb_engneer_is_agree);
            } else {
                rgEngneerAgreeEvaluateConfirm.check
                        (R.id.rb_engneer_is_dis_agree);
            }
        }
        else
        {
            mLlEngneerEvaluateLayout.setVisibility(View.GONE);
        }
    }
}
