/*
 * Runs an engineer's evaluation screen for one repair service record. It loads the repair order
 * details, then the user, manager and engineer evaluations already on record, and either shows the
 * engineer's evaluation read-only or lets the engineer score and submit one. onCreate reads the
 * extras written by start, binds views, wires the engineer controls and calls
 * getRepairOrderDetails, which always chains into getRepairEvaluateDetailData, so repairData and
 * engineerAppeal are set before refreshUi decides what to show. On submit, the engineer's scores
 * are posted directly through submitEvaluate. If arbitration is selected, appealOperation runs
 * first and calls submitEvaluate only after its chain reports success. The Rx chains built in this
 * class do network work on the io scheduler, deliver results on the main thread and are bound to
 * the activity's DESTROY event.
 */
package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.GsonUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.engneer_service.bean.EngneerRepaireEvaluateBean;
import com.soltebex.engneer_service.bean.EngneerServiceOrdersRefreshBean;
import com.soltebex.engneer_service.bean.ManagerRepaireEvaluateBean;
import com.soltebex.engneer_service.bean.RepaireEvaluateBean;
import com.soltebex.engneer_service.bean.ShopEvaluateResultBean;
import com.soltebex.engneer_service.bean.UserRepaireEvaluateBean;
import com.soltebex.engneer_service.repository.EngineerEvaluateRepository;
import com.soltebex.order_service.bean.AppealAndEngineerPathBean;
import com.soltebex.order_service.bean.EngineerPathBean;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.order_service.view.OrderRejectionDialog;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EngneerEvaluationAct extends AutoLoginAppCompatAty {
    private static final String TAG = "EngneerEvaluationAct";
    /**
     * Title-bar views; initActionbar hides the left icon and the right text and turns tv_back into
     * a cancel label, which onViewClicked maps to finish.
     */
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_re_evaluation)
    TextView mTvReEvaluation;


    /**
     * User evaluation block: refreshUi fills it from the server and initView makes its radio
     * buttons and seek bars non-interactive, so it only displays what the user submitted.
     */
    @BindView(R.id.rg_user_service_completion_confirm)
    RadioGroup rgUserServiceCompletionConfirm;
    @BindView(R.id.rb_user_is_completed)
    RadioButton rbUserIsCompleted;
    @BindView(R.id.rb_user_is_no_completed)
    RadioButton rbUserIsNoCompleted;
    @BindView(R.id.sb_user_service_attitude_evaluate_score)
    SeekBar sbUserServiceAttitudeEvaluateScore;
    @BindView(R.id.tv_user_service_attitude_evaluate_score)
    TextView tvUserServiceAttitudeEvaluateScore;
    @BindView(R.id.sb_user_service_timeliness_evaluate_score)
    SeekBar sbUserServiceTimelinessEvaluateScore;
    @BindView(R.id.tv_user_service_timeliness_evaluate_score)
    TextView tvUserServiceTimelinessEvaluateScore;
    @BindView(R.id.sb_user_service_complete_rate_evaluate_score)
    SeekBar sbUserServiceCompleteRateEvaluateScore;
    @BindView(R.id.tv_user_service_complete_rate_evaluate_score)
    TextView tvUserServiceCompleteRateEvaluateScore;
    @BindView(R.id.tv_user_service_all_evaluate_score)
    TextView tvUserServiceAllEvaluateScore;
    /**
     * Manager evaluation block, handled like the user block: read-only, filled by refreshUi, and
     * hidden when the server returns no manager evaluation.
     */
    @BindView(R.id.rg_manager_service_completion_confirm)
    RadioGroup rgManagerServiceCompletionConfirm;
    @BindView(R.id.rb_manager_is_completed)
    RadioButton rbManagerIsCompleted;
    @BindView(R.id.rb_manager_is_no_completed)
    RadioButton rbManagerIsNoCompleted;
    @BindView(R.id.rb_manager_is_cancle)
    RadioButton rbManagerIsCancle;
    @BindView(R.id.rb_manager_is_no_cancle)
    RadioButton rbManagerIsNoCancle;
    @BindView(R.id.rg_manager_service_cancle_confirm)
    RadioGroup rgManagerServiceCancleConfirm;
    @BindView(R.id.sb_manager_service_attitude_evaluate_score)
    SeekBar sbManagerServiceAttitudeEvaluateScore;
    @BindView(R.id.tv_manager_service_attitude_evaluate_score)
    TextView tvManagerServiceAttitudeEvaluateScore;
    @BindView(R.id.sb_manager_service_timeliness_evaluate_score)
    SeekBar sbManagerServiceTimelinessEvaluateScore;
    @BindView(R.id.tv_manager_service_timeliness_evaluate_score)
    TextView tvManagerServiceTimelinessEvaluateScore;
    @BindView(R.id.sb_manager_service_complete_rate_evaluate_score)
    SeekBar sbManagerServiceCompleteRateEvaluateScore;
    @BindView(R.id.tv_manager_service_complete_rate_evaluate_score)
    TextView tvManagerServiceCompleteRateEvaluateScore;
    @BindView(R.id.tv_manager_service_all_evaluate_score)
    TextView tvManagerServiceAllEvaluateScore;
    /**
     * Engineer evaluation block, the only editable one: listeners from initRbEvent copy its state
     * into isComplete, isAgreeCancle and the three score fields that submitEvaluate sends, and
     * refreshUi locks it once an engineer evaluation exists.
     */
    @BindView(R.id.rg_engneer_service_complete_comfirm)
    RadioGroup rgEngneerServiceCompleteComfirm;
    @BindView(R.id.rb_engneer_is_complete)
    RadioButton rbEngneerIsComplete;
    @BindView(R.id.rb_engneer_is_no_complete)
    RadioButton rbEngneerIsNoComplete;
    @BindView(R.id.rg_engneer_agree_evaluate_confirm)
    RadioGroup rgEngneerAgreeEvaluateConfirm;
    @BindView(R.id.rb_engneer_is_agree)
    RadioButton rbEngneerIsAgree;
    @BindView(R.id.rb_engneer_is_dis_agree)
    RadioButton rbEngneerIsDisAgree;
    @BindView(R.id.sb_engneer_service_attitude_evaluate_score)
    SeekBar sbEngneerServiceAttitudeEvaluateScore;
    @BindView(R.id.tv_engneer_service_attitude_evaluate_score)
    TextView tvEngneerServiceAttitudeEvaluateScore;
    @BindView(R.id.sb_engneer_service_timeliness_evaluate_score)
    SeekBar sbEngneerServiceTimelinessEvaluateScore;
    @BindView(R.id.tv_engneer_service_timeliness_evaluate_score)
    TextView tvEngneerServiceTimelinessEvaluateScore;
    @BindView(R.id.sb_engneer_service_complete_rate_evaluate_score)
    SeekBar sbEngneerServiceCompleteRateEvaluateScore;
    @BindView(R.id.tv_engneer_service_complete_rate_evaluate_score)
    TextView tvEngneerServiceCompleteRateEvaluateScore;
    @BindView(R.id.tv_engneer_service_all_evaluate_score)
    TextView tvEngneerServiceAllEvaluateScore;
    /**
     * Submit button; refreshUi hides it when an engineer evaluation is already on record, so the
     * same record is not evaluated twice from this screen.
     */
    @BindView(R.id.tv_btn_confirm_submit)
    TextView tvBtnConfirmSubmit;
    @BindView(R.id.tv_repair_sheet_number)
    TextView mTvRepairSheetNumber;
    /**
     * refreshUi sets this layout to GONE when the response has no manager evaluation and to
     * VISIBLE otherwise; the user layout below follows the same rule for the user evaluation.
     */
    @BindView(R.id.ll_manager_evaluate_layout)
    LinearLayout llManagerEvaluateLayout;
    @BindView(R.id.ll_user_evaluation_layout)
    LinearLayout llUserEvaluationLayout;
    /**
     * Two toggle buttons choosing whether submit goes through the appeal path; checkArbirate keeps
     * one of them selected, and initView starts with the "un" button selected to match isArtibrate
     * being false.
     */
    @BindView(R.id.tv_btn_un_artibrate)
    TextView tvBtnUnArtibrate;
    @BindView(R.id.tv_btn_artibrate)
    TextView tvBtnArtibrate;
    @BindView(R.id.tv_application_rejected)
    TextView mTvApplicationRejected;
    @BindView(R.id.tv_is_confirmed)
    TextView mTvIsConfirmed;
    /**
     * Written only by the two arbitration buttons; onViewClicked reads it to pick the appeal
     * dialog over a plain submit, and submitEvaluate reads it to skip showing its own progress
     * dialog.
     */
    private boolean isArtibrate = false;
    /**
     * 1 or 0 from the engineer completion radio group, sent as ConfirmStatus; any checked id other
     * than the "complete" button, including the cleared state, gives 0. refreshUi's check calls
     * also update it, because RadioGroup.check fires the listener.
     */
    private int isComplete = 1;
    /**
     * Same scheme for the agree/disagree group, sent as ServiceAgreeEvaluate.
     */
    private int isAgreeCancle = 1;
    /**
     * The three engineer scores mirror the seek bars' progress through the listeners in
     * initRbEvent; nothing else writes them, and submitEvaluate sends them as strings.
     */
    private int timelinessEvaluateScore;
    private int completeRateEvaluateScore;
    private int attitudeEvaluateScore;
    /**
     * Order details loaded by getRepairOrderDetails; appealOperation reads many fields from it
     * without a null check, so the appeal path relies on the details having loaded first.
     */
    private RepairOrderDetailsBean repairData;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Launch extras from start, read in initIntentData; the ints default to -1 and the strings to
     * null when an extra is absent.
     */
    private int mRepairSheetId;
    private String mLastServiceLogId;
    private int mStatus;
    private int mSubStatus;
    private String mRepairSheetNumber;
    /**
     * Sum of the user's three scores, computed in refreshUi and sent with the shop appeal; it
     * stays 0 when no user evaluation was returned.
     */
    private int userTotalScore;
    /**
     * Together with engineerAppeal, decides whether refreshUi shows the shop submit layout.
     */
    private boolean mIsShop;
    /**
     * Copied from the order details in handleRepairUI; stays false if the details request fails or
     * returns no Data.
     */
    private boolean engineerAppeal;
    private String mLastEngineerAvatarUrl;
    private String mLastEngineerName;
    /**
     * Shown only when no engineer evaluation exists, the screen was opened with isShop true and
     * the order has no engineer appeal yet.
     */
    @BindView(R.id.ll_engneer_submit_shop_layout)
    LinearLayout llEngneerSubmitShopLayout;
    /**
     * Written by the zip combiner in appealOperation and read inside the inner observable that
     * builds the engineer trail, which runs after the combiner.
     */
    private AppealAndEngineerPathBean mAppealAndEngineerPathBean;

    /**
     * Set in appealOperation's flatMap: 0 when the appeal call returned Code 1, otherwise 1. The
     * subscriber reads it to choose between the shop-result fallback parse and showing the server
     * message.
     */
    private int errorType;
    private int mAttitude;
    private int mCompletionRate;
    private int mTimeliness;

    /**
     * Builds the launch intent. Each extra key here must match the one initIntentData reads back,
     * including its capitalisation, or the field falls back to its default.
     */
    public static void start(Context context, int repairSheetId, String lastServiceLogId, int status, int subStatus,
                             String repairSheetNumber, String lastEngineerAvatarUrl, String lastEngineerName, boolean isShop) {
        Intent starter = new Intent(context, EngneerEvaluationAct.class);
        starter.putExtra("repairSheetId", repairSheetId);
        starter.putExtra("LastServiceLogId", lastServiceLogId);
        starter.putExtra("repairSheetStatus", status);
        starter.putExtra("repairSheetSubStatus", subStatus);
        starter.putExtra("RepairSheetNumber", repairSheetNumber);
        starter.putExtra("LastEngineerAvatarUrl", lastEngineerAvatarUrl);
        starter.putExtra("LastEngineerName", lastEngineerName);
        starter.putExtra("IsShop", isShop);
        context.startActivity(starter);
    }

    /**
     * Order matters: ButterKnife.bind must come before any view access, initIntentData before
     * initView (which shows the sheet number), and the listeners before getRepairOrderDetails,
     * whose results may move the engineer controls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_evaluation);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        initRbEvent();
        getRepairOrderDetails();
    }

    /**
     * Wires the engineer controls to the fields that submitEvaluate sends, then sets the starting
     * scores through those same listeners.
     */
    private void initRbEvent() {
        rgEngneerServiceCompleteComfirm.setOnCheckedChangeListener(new RadioGroup
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_engneer_is_complete) {
                    isComplete = 1;
                } else {
                    isComplete = 0;
                }
            }
        });
        rgEngneerAgreeEvaluateConfirm.setOnCheckedChangeListener(new RadioGroup
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_engneer_is_agree) {
                    isAgreeCancle = 1;
                } else {
                    isAgreeCancle = 0;
                }
            }
        });
        // Each of the three score listeners recomputes the total from all three fields, so the
        // total stays right whichever bar moves. For example, at 25, 25 and 50, moving attitude to
        // 40 gives 40 + 25 + 50 = 115.
        sbEngneerServiceAttitudeEvaluateScore.setOnSeekBarChangeListener(new
                                                                                 SeekBar.OnSeekBarChangeListener() {
                                                                                     @Override
                                                                                     public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                                                                         attitudeEvaluateScore = progress;
                                                                                         tvEngneerServiceAttitudeEvaluateScore.setText(
                                                                                                 progress + "");
                                                                                         totalScore = attitudeEvaluateScore +
                                                                                                 timelinessEvaluateScore + completeRateEvaluateScore;
                                                                                         tvEngneerServiceAllEvaluateScore.setText(
                                                                                                 totalScore + "");
                                                                                     }

                                                                                     @Override
                                                                                     public void onStartTrackingTouch(SeekBar seekBar) {

                                                                                     }

                                                                                     @Override
                                                                                     public void onStopTrackingTouch(SeekBar seekBar) {

                                                                                     }
                                                                                 });
        sbEngneerServiceTimelinessEvaluateScore.setOnSeekBarChangeListener(new
                                                                                   SeekBar.OnSeekBarChangeListener() {
                                                                                       @Override
                                                                                       public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                                                                           timelinessEvaluateScore = progress;
                                                                                           tvEngneerServiceTimelinessEvaluateScore.setText(
                                                                                                   progress + "");
                                                                                           totalScore = attitudeEvaluateScore +
                                                                                                   timelinessEvaluateScore + completeRateEvaluateScore;
                                                                                           tvEngneerServiceAllEvaluateScore.setText(
                                                                                                   totalScore + "");
                                                                                       }

                                                                                       @Override
                                                                                       public void onStartTrackingTouch(SeekBar seekBar) {

                                                                                       }

                                                                                       @Override
                                                                                       public void onStopTrackingTouch(SeekBar seekBar) {

                                                                                       }
                                                                                   });
        sbEngneerServiceCompleteRateEvaluateScore.setOnSeekBarChangeListener(new
                                                                                     SeekBar.OnSeekBarChangeListener() {
                                                                                         @Override
                                                                                         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                                                                             completeRateEvaluateScore = progress;
                                                                                             tvEngneerServiceCompleteRateEvaluateScore.setText(
                                                                                                     progress + "");
                                                                                             totalScore = attitudeEvaluateScore +
                                                                                                     timelinessEvaluateScore + completeRateEvaluateScore;
                                                                                             tvEngneerServiceAllEvaluateScore.setText(
                                                                                                     totalScore + "");
                                                                                         }

                                                                                         @Override
                                                                                         public void onStartTrackingTouch(SeekBar seekBar) {

                                                                                         }

                                                                                         @Override
                                                                                         public void onStopTrackingTouch(SeekBar seekBar) {

                                                                                         }
                                                                                     });
        // setProgress fires onProgressChanged, so these calls also set the score fields and
        // labels; they must stay after the listeners are set. The result is 25 + 25 + 50 = 100 if
        // the bars' maxima allow these values.
        sbEngneerServiceAttitudeEvaluateScore.setProgress(25);
        sbEngneerServiceTimelinessEvaluateScore.setProgress(25);
        sbEngneerServiceCompleteRateEvaluateScore.setProgress(50);
    }

    /**
     * Locks the user and manager radio buttons and seek bars, because those sections only display
     * server data; the engineer controls stay editable until refreshUi finds an existing engineer
     * evaluation.
     */
    private void initView() {
        rbUserIsCompleted.setClickable(false);
        rbUserIsNoCompleted.setClickable(false);
        sbUserServiceAttitudeEvaluateScore.setClickable(false);
        sbUserServiceAttitudeEvaluateScore.setEnabled(false);
        sbUserServiceAttitudeEvaluateScore.setFocusable(false);
        sbUserServiceAttitudeEvaluateScore.setSelected(false);
        sbUserServiceTimelinessEvaluateScore.setClickable(false);
        sbUserServiceTimelinessEvaluateScore.setEnabled(false);
        sbUserServiceTimelinessEvaluateScore.setFocusable(false);
        sbUserServiceTimelinessEvaluateScore.setSelected(false);
        sbUserServiceCompleteRateEvaluateScore.setClickable(false);
        sbUserServiceCompleteRateEvaluateScore.setEnabled(false);
        sbUserServiceCompleteRateEvaluateScore.setFocusable(false);
        sbUserServiceCompleteRateEvaluateScore.setSelected(false);
        rbManagerIsCancle.setClickable(false);
        rbManagerIsNoCancle.setClickable(false);
        rbManagerIsCompleted.setClickable(false);
        rbManagerIsNoCompleted.setClickable(false);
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
        mTvRepairSheetNumber.setText(mRepairSheetNumber);

        // Matches the initial isArtibrate = false, so the selected toggle agrees with what submit
        // will do.
        tvBtnUnArtibrate.setSelected(true);
        tvBtnArtibrate.setSelected(false);

    }

    /**
     * Copies the launch extras into fields; nothing here validates them, so a missing
     * LastServiceLogId is null and is later sent as text.
     */
    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        mLastServiceLogId = intent.getStringExtra("LastServiceLogId");
        mStatus = intent.getIntExtra("repairSheetStatus", -1);
        mSubStatus = intent.getIntExtra("repairSheetSubStatus", -1);
        mRepairSheetNumber = intent.getStringExtra("RepairSheetNumber");
        mIsShop = intent.getBooleanExtra("IsShop", false);
        mLastEngineerAvatarUrl = intent.getStringExtra("LastEngineerAvatarUrl");
        mLastEngineerName = intent.getStringExtra("LastEngineerName");
        LogUtils.i(TAG, "==mRepairSheetId=" + mRepairSheetId
                + "=mLastServiceLogId==" + mLastServiceLogId
                + "==mStatus=" + mStatus
                + "==mSubStatus===" + mSubStatus
                + "==mRepairSheetNumber==" + mRepairSheetNumber
                + "==mIsShop==" + mIsShop
                + "==mLastEngineerAvatarUrl====mLastEngineerAvatarUrl====mLastEngineerName==" + mLastEngineerName);
    }

    /**
     * Loads the order details, then the evaluations. The show-dialog call here is paired with the
     * cancel in getRepairEvaluateDetailData on success, or with the cancel in the error handler
     * below.
     */
    public void getRepairOrderDetails() {
        showMyDialog(false, getString(R.string.loading));
        Observable.create(subscriber -> {
            // Runs on the io thread set by subscribeOn; the source emits one raw JSON string and
            // never calls onCompleted, so the chain delivers one item.
            String s = BaoXiuNet.getSyncRepairOrderDetails(mLastServiceLogId);
            LogUtils.i(TAG, "==================" + s);
            subscriber.onNext(s);
        }).map(o -> {
            Result<RepairOrderDetailsBean> repairData =
                    GsonUtils.parseGsonData((String) o, RepairOrderDetailsBean.class);
            LogUtils.i(TAG, "==================" + repairData);
            return repairData;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(repairData -> {
                    // A null result or null Data skips only the UI update; the evaluation request
                    // still runs, because it is the step that dismisses the loading dialog.
                    if (repairData != null && repairData.Data != null) {
                        this.repairData = repairData.Data;
                        handleRepairUI(this.repairData);
                    }
                    //获取评价情况
                    getRepairEvaluateDetailData();
                }, throwable -> {
                    // On failure the evaluation request is never made, so the screen keeps its
                    // initial layout and the engineer block stays editable.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }


    /**
     * Only records the appeal flag, which refreshUi reads when choosing whether to show the shop
     * submit layout.
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {

        engineerAppeal = repairData.isEngineerAppeal();
        LogUtils.i(TAG, "====engineerAppeal==" + engineerAppeal);

    }


    /**
     * Older appeal path: it posts the Appeal flow operation, and only when that returns Code 1 it
     * posts the shop appeal with an empty engineer trail and an empty report, then reloads the
     * details.
     */
    @Deprecated
    private void appeal(String rejectionMessage) {
        Observable.create(subscriber -> {
            String s = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Appeal", rejectionMessage,
                    "",
                    0, "", "", "", mLastServiceLogId, mIsShop);
            LogUtils.i(TAG, "------------" + s);
            subscriber.onNext(s);
        }).flatMap(o -> {
            Result<String> appealresult = GsonUtils.parseGsonData((String) o, String.class);
            // The shop appeal body is built from repairData on the io thread; empty processing,
            // situation, evaluation content and phone are sent as empty strings.
            return appealresult.Code == 1 ? Observable.create(subscriber -> {


                String processing = repairData.getProcessing();
                if (TextUtils.isEmpty(processing))
                    processing = "";
                String repairSituation = repairData.getRepairSituation();
                if (TextUtils.isEmpty(repairSituation))
                    repairSituation = "";

                String evaluationContent = repairData.getEvaluationContent();
                if (TextUtils.isEmpty(evaluationContent))
                    evaluationContent = "";

                String UserSign = repairData.getCustomerSignatureUrl();
                String EngineerSign = repairData.getRepairServiceSignatureUrl();
                String customerTelPhone = repairData.getCustomerTelPhone();
                if (TextUtils.isEmpty(customerTelPhone)) {
                    customerTelPhone = "";
                }

                String serviceAddress = repairData.getServiceAddress();
                String serviceLongitude = repairData.getServiceLongitude();
                String serviceLatitude = repairData.getServiceLatitude();
                String agreeTime = repairData.getAgreeTime();
                //出发时间
                String DepartureTime = DateUtils.getFormatSecond(agreeTime);
                String arrivalTime = repairData.getArrivalTime();
                //到达时间
                String ArrivalTime = DateUtils.getFormatSecond(arrivalTime);
                String serviceCompleteTime = repairData.getServiceCompleteTime();
                //结束时间
                String CompleteTime = DateUtils.getFormatSecond(serviceCompleteTime);
                String[] EngineerTrail = {};
                String[] BeforeServiceRunningCurve = {};
                String[] BeforeServiceResources = {repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl(),
                        repairData.getBeforeReplaceBreakDownPart(),
                        repairData.getBeforRepairBreakDownGenSetRunVideoUrl()};
                String[] AfterServiceResources = {repairData.getAfterReplaceBreakDownPart(),
                        repairData.getAfterRepairBreakDownGenSetRunVideoUrl()};
                String[] AfterServiceRunningCurve = {};
                String RepairReport = "";

                String s = BaoXiuNet.postShopAppeal(mRepairSheetNumber, mLastServiceLogId,
                        processing, repairSituation, userTotalScore, evaluationContent, UserSign, EngineerSign,
                        customerTelPhone, serviceAddress, serviceLongitude, serviceLatitude,
                        DepartureTime, ArrivalTime, CompleteTime, EngineerTrail, rejectionMessage, BeforeServiceRunningCurve, BeforeServiceResources,
                        AfterServiceResources, AfterServiceRunningCurve, RepairReport);
                subscriber.onNext(s);
                LogUtils.i(TAG, "------------" + s);
            }) : null;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                            getRepairOrderDetails();
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        });
    }

    /**
     * Appeal path used by the submit button: it posts the Appeal operation, fetches the engineer's
     * path and zips the two results. On success it posts the shop appeal and then calls
     * submitEvaluate; on failure it shows a message.
     */
    private void appealOperation(String rejectionMessage) {
        showMyDialog(false, getString(R.string.loading));
        // Emits the parsed appeal result; the combined chain sends this flow operation with the
        // rejection message typed into the dialog.
        Observable<Result<String>> appealObservable = Observable.create(subscriber -> {
            String s = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId, "Appeal", rejectionMessage,
                    "",
                    0, "", "", "", mLastServiceLogId, mIsShop);
            LogUtils.i(TAG, "------------" + s);
            Result<String> appealresult = GsonUtils.parseGsonData(s, String.class);
            subscriber.onNext(appealresult);
        });
        // Fetches the service process for the same record; its first element's path points become
        // the engineer trail below.
        Observable<Result<List<EngineerPathBean>>> engineerObservable = Observable.create(subscriber -> {
            String engineserSyn = BaoXiuNet.getSyncServiceOrderProcess("" + mLastServiceLogId);
            LogUtils.i(TAG, "==================" + engineserSyn);
            Result<List<EngineerPathBean>> engineer = GsonUtils.parseListGsonData(engineserSyn,
                    EngineerPathBean.class);
            subscriber.onNext(engineer);
        });
        // Neither source sets its own scheduler, so both requests run on the io thread set by
        // subscribeOn. Zip pairs their single items and the combiner keeps the pair in a field for
        // the inner observable.
        Observable.zip(appealObservable, engineerObservable, (appealResult, engineerResult) -> {
            //返回AppealAndEngineerPathBean
            mAppealAndEngineerPathBean = new AppealAndEngineerPathBean(appealResult, engineerResult);
            return mAppealAndEngineerPathBean;
        }).flatMap(appealAndEngineerPathBean -> {
            LogUtils.i(TAG, "-----appealAndEngineerPathBean-------" + appealAndEngineerPathBean);
            Observable observable = null;
            // A null pair or a null appeal result is treated as a failed request with code -1 and
            // "请求失败", and goes down the errorType 1 branch.
            if (appealAndEngineerPathBean != null
                    && appealAndEngineerPathBean.appeal != null) {
                LogUtils.i(TAG, "-----Code-------" + appealAndEngineerPathBean.appeal.Code);
                // Code 1 means the Appeal operation succeeded, so the shop appeal is posted next;
                // any other code becomes the repository's error observable with the server's code,
                // message and success flag.
                if (appealAndEngineerPathBean.appeal.Code == 1) {
                    errorType = 0;
                    observable = Observable.create(subscriber -> {

                        // Blank text fields from the order details are replaced with empty strings
                        // before being posted; signature URLs, address and coordinates are passed
                        // as they are.
                        String processing = repairData.getProcessing();
                        if (TextUtils.isEmpty(processing))
                            processing = "";
                        String repairSituation = repairData.getRepairSituation();
                        if (TextUtils.isEmpty(repairSituation))
                            repairSituation = "";

                        String evaluationContent = repairData.getEvaluationContent();
                        if (TextUtils.isEmpty(evaluationContent))
                            evaluationContent = "";

                        String UserSign = repairData.getCustomerSignatureUrl();
                        String EngineerSign = repairData.getRepairServiceSignatureUrl();
                        String customerTelPhone = repairData.getCustomerTelPhone();
                        if (TextUtils.isEmpty(customerTelPhone)) {
                            customerTelPhone = "";
                        }

                        String serviceAddress = repairData.getServiceAddress();
                        String serviceLongitude = repairData.getServiceLongitude();
                        String serviceLatitude = repairData.getServiceLatitude();
                        String agreeTime = repairData.getAgreeTime();
                        //出发时间
                        String DepartureTime = DateUtils.getFormatSecond(agreeTime);
                        String arrivalTime = repairData.getArrivalTime();
                        //到达时间
                        String ArrivalTime = DateUtils.getFormatSecond(arrivalTime);
                        String serviceCompleteTime = repairData.getServiceCompleteTime();
                        //结束时间
                        String CompleteTime = DateUtils.getFormatSecond(serviceCompleteTime);
                        // Reads the engineer path result from the pair stored by the zip combiner,
                        // which runs before this inner observable is subscribed.
                        Result<List<EngineerPathBean>> engineerList = mAppealAndEngineerPathBean.mEngineerList;
                        List<EngineerPathBean> engineerData = engineerList.Data;
                        String[] EngineerTrail = {};
                        // The trail uses only the first process entry's points, each as
                        // "longitude,latitude". For example, points (113.2, 23.1) and (113.3,
                        // 23.2) give {"113.2,23.1", "113.3,23.2"}. No data or no points leaves an
                        // empty array.
                        if (engineerData != null && engineerData.size() != 0) {
                            List<EngineerPathBean.PathsBean> paths = engineerData.get(0).getPaths();
                            if (null != paths && paths.size() > 0) {
                                EngineerTrail = new String[paths.size()];
                                for (int i = 0; i < paths.size(); i++) {
                                    String s = paths.get(i).getLongitude() + "," + paths.get(i).getLatitude();
                                    EngineerTrail[i] = s;
                                }

                            }

                        }
                        String[] BeforeServiceRunningCurve = {};
                        String[] BeforeServiceResources = {repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl(),
                                repairData.getBeforeReplaceBreakDownPart(),
                                repairData.getBeforRepairBreakDownGenSetRunVideoUrl()};
                        String[] AfterServiceResources = {repairData.getAfterReplaceBreakDownPart(),
                                repairData.getAfterRepairBreakDownGenSetRunVideoUrl()};
                        String[] AfterServiceRunningCurve = {};
                        // The report link is built from BaseApi.ROOT_URL and the repair sheet
                        // number, whereas the older appeal method sends an empty report.
                        String RepairReport = BaseApi.ROOT_URL + "Excel/InspectionServiceReportExport?no=" + mRepairSheetNumber;

                        String s = BaoXiuNet.postShopAppeal(mRepairSheetNumber, mLastServiceLogId,
                                processing, repairSituation, userTotalScore, evaluationContent, UserSign, EngineerSign,
                                customerTelPhone, serviceAddress, serviceLongitude, serviceLatitude,
                                DepartureTime, ArrivalTime, CompleteTime, EngineerTrail, rejectionMessage,
                                BeforeServiceRunningCurve,
                                BeforeServiceResources, AfterServiceResources, AfterServiceRunningCurve,
                                RepairReport);
                        LogUtils.i(TAG, "------------" + s);
                        subscriber.onNext(s);
                    });
                } else {
                    errorType = 1;
                    // Which item this error observable emits is decided by the repository; the
                    // subscriber below treats whatever arrives as a JSON string.
                    observable = EngineerEvaluateRepository.getErrorObservable(
                            appealAndEngineerPathBean.appeal.Code, appealAndEngineerPathBean.appeal.Message,
                            appealAndEngineerPathBean.appeal.IsSuccess);
                }
            } else {
                errorType = 1;
                observable = EngineerEvaluateRepository.getErrorObservable(
                        -1, "请求失败", false);
            }
            return observable;
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                            cancelProgressDialog();
                            LogUtils.i(TAG, "===result====" + result);
                            if (null != result) {
                                // Code 1 leads to submitEvaluate. Otherwise, when the appeal call
                                // itself had succeeded (errorType 0), the reply is parsed again as
                                // a ShopEvaluateResultBean, and any non-null parse also leads to
                                // submitEvaluate. When the appeal call failed (errorType 1), the
                                // server's message is shown instead.
                                Result resultResult = GsonUtils.parseGsonData((String) result, Result
                                        .class);
                                if (resultResult != null) {
                                    if (resultResult.Code == 1) {
                                        submitEvaluate();
                                    } else {
                                        // fall back to the shop evaluate result format
                                        if (errorType == 0) {
                                            ShopEvaluateResultBean shopEvaluateResultBean = GsonUtil.parseJsonToBean
                                                    ((String) result, ShopEvaluateResultBean.class);
                                            if (null != shopEvaluateResultBean) {
                                                submitEvaluate();
                                            } else {
                                                Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            Toast.makeText(this, resultResult.Message, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    // fall back to the shop evaluate result format
                                    ShopEvaluateResultBean shopEvaluateResultBean = GsonUtil.parseJsonToBean
                                            ((String) result, ShopEvaluateResultBean.class);
                                    if (null != shopEvaluateResultBean) {
                                        submitEvaluate();
                                    } else {
                                        Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                            }

                        },
                        throwable -> {
                            ((Throwable) throwable).printStackTrace();
                            // Errors only dismiss the dialog and log; the engineer evaluation is
                            // not submitted and no toast is shown.
                            LogUtils.i(TAG, "===throwable====" + throwable);
                            cancelProgressDialog();
                        });
    }

    /**
     * Title bar for this screen: only the cancel label and the title are visible, and the right
     * view keeps its space as INVISIBLE.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(getString(R.string.cancel));
        mTvTitleBar.setText(getString(R.string.ckpj));
        mTvRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Handles cancel, the two arbitration toggles and submit; each toggle sets isArtibrate before
     * updating the button selection, so submit always sees the latest choice.
     */
    @OnClick({R.id.tv_back, R.id.tv_btn_confirm_submit, R.id.tv_btn_artibrate, R.id.tv_btn_un_artibrate,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_btn_artibrate:
                isArtibrate = true;
                checkArbirate(true);
                break;
            case R.id.tv_btn_un_artibrate:
                isArtibrate = false;
                checkArbirate(false);
                break;
            case R.id.tv_btn_confirm_submit:
                if (isArtibrate) {
                    // On the appeal path the engineer first confirms in a dialog and types a
                    // reason. The reason is read from the builder when "确定" is pressed and passed
                    // to appealOperation; "取消" only closes the dialog.
                    OrderRejectionDialog.Builder dialog =
                            new OrderRejectionDialog.Builder(this);
                    dialog.setTitle("提示：")
                            .setMessage("请确认是否申诉仲裁")
                            .setReasonMessage("填写申诉原因：")
                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                String rejectionMessage = dialog.getRejectionMessage();
                                appealOperation(rejectionMessage);
                            })
                            .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                            .create()
                            .show();
                } else {
                    // Without arbitration the scores are posted directly, and submitEvaluate shows
                    // its own "提交中" progress dialog.
                    submitEvaluate();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps one of the two toggles selected; the selected state presumably drives their look in
     * the layout's selectors.
     */
    private void checkArbirate(boolean isArbirate) {
        if (isArbirate) {
            tvBtnUnArtibrate.setSelected(false);
            tvBtnArtibrate.setSelected(true);
        } else {
            tvBtnUnArtibrate.setSelected(true);
            tvBtnArtibrate.setSelected(false);
        }
    }

    /**
     * Engineer total written by the seek-bar listeners; it is only shown on screen and is not part
     * of the submitted parameters.
     */
    private int totalScore;

    /**
     * Loads all three evaluations. The repository observable's threading is set inside the
     * repository; this subscriber cancels the dialog opened by getRepairOrderDetails in every
     * outcome.
     */
    private void getRepairEvaluateDetailData() {
        EngineerEvaluateRepository.getServiceOrdersEvaluate(mLastServiceLogId).subscribe(result -> {
                    cancelProgressDialog();
                    if (null != result) {
                        // Code 1 with non-null Data redraws the screen, and Code 1 with null Data
                        // leaves it as it is. Any other code shows the server message, and a null
                        // result or an error shows "请求异常".
                        if (result.Code == 1) {
                            RepaireEvaluateBean repaireEvaluateBean = result.Data;
                            if (null != repaireEvaluateBean) {
                                refreshUi(repaireEvaluateBean);
                            }
                        } else {
                            Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                    }
                },
                throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Applies each section of the evaluation response independently; a missing user or manager
     * evaluation hides that block, and a missing engineer evaluation leaves the engineer block
     * editable.
     */
    private void refreshUi(RepaireEvaluateBean repaireEvaluateBean) {
        UserRepaireEvaluateBean evaluateUser = repaireEvaluateBean.getEvaluateUser();
        if (null != evaluateUser) {
            llUserEvaluationLayout.setVisibility(View.VISIBLE);
            int serviceAttitudeScore = evaluateUser.getServiceAttitudeScore();
            int serviceTimelinessScore = evaluateUser.getServiceTimelinessScore();
            int serviceCompletionRateScore = evaluateUser.getServiceCompletionRateScore();
            int confirmStatus = evaluateUser.getConfirmStatus();
            sbUserServiceAttitudeEvaluateScore.setProgress(serviceAttitudeScore);
            tvUserServiceAttitudeEvaluateScore.setText(serviceAttitudeScore + "");
            sbUserServiceTimelinessEvaluateScore.setProgress(serviceTimelinessScore);
            tvUserServiceTimelinessEvaluateScore.setText(serviceTimelinessScore + "");
            sbUserServiceCompleteRateEvaluateScore.setProgress(serviceCompletionRateScore);
            tvUserServiceCompleteRateEvaluateScore.setText(serviceCompletionRateScore + "");
            // Kept for the shop appeal. For example, user scores of 30, 20 and 40 give
            // userTotalScore = 90, and the label shows the same sum.
            userTotalScore = serviceAttitudeScore + serviceTimelinessScore + serviceCompletionRateScore;
            tvUserServiceAllEvaluateScore.setText(serviceAttitudeScore + serviceTimelinessScore +
                    serviceCompletionRateScore + "");
            // Only 1 selects "completed"; 0 or any other status selects "not completed". The
            // manager and engineer sections below use the same rule.
            if (confirmStatus == 1) {
                rgUserServiceCompletionConfirm.check(R.id.rb_user_is_completed);
            } else {
                rgUserServiceCompletionConfirm.check(R.id.rb_user_is_no_completed);
            }
        } else {
            llUserEvaluationLayout.setVisibility(View.GONE);
        }
        ManagerRepaireEvaluateBean evaluateManage = repaireEvaluateBean.getEvaluateManage();
        if (null != evaluateManage) {
            llManagerEvaluateLayout.setVisibility(View.VISIBLE);
            int serviceAttitudeScore = evaluateManage.getServiceAttitudeScore();
            int serviceTimelinessScore = evaluateManage.getServiceTimelinessScore();
            int serviceCompletionRateScore = evaluateManage.getServiceCompletionRateScore();

            int confirmStatus = evaluateManage.getConfirmStatus();
            int serviceCancelMidway = evaluateManage.getServiceCancelMidway();
            sbManagerServiceAttitudeEvaluateScore.setProgress(serviceAttitudeScore);
            tvManagerServiceAttitudeEvaluateScore.setText(serviceAttitudeScore + "");
            sbManagerServiceTimelinessEvaluateScore.setProgress(serviceTimelinessScore);
            tvManagerServiceTimelinessEvaluateScore.setText(serviceTimelinessScore + "");
            sbManagerServiceCompleteRateEvaluateScore.setProgress(serviceCompletionRateScore);
            tvManagerServiceCompleteRateEvaluateScore.setText(serviceCompletionRateScore + "");
            tvManagerServiceAllEvaluateScore.setText(serviceAttitudeScore + serviceTimelinessScore +
                    serviceCompletionRateScore + "");
            if (confirmStatus == 1) {
                rgManagerServiceCompletionConfirm.check(R.id.rb_manager_is_completed);
            } else {
                rgManagerServiceCompletionConfirm.check(R.id.rb_manager_is_no_completed);
            }
            // Only 1 marks the service as cancelled midway; every other value selects the "not
            // cancelled" button.
            if (serviceCancelMidway == 1) {
                rgManagerServiceCancleConfirm.check(R.id.rb_manager_is_cancle);
            } else {
                rgManagerServiceCancleConfirm.check(R.id.rb_manager_is_no_cancle);
            }
        } else {
            llManagerEvaluateLayout.setVisibility(View.GONE);
        }


        EngneerRepaireEvaluateBean evaluateEngineer = repaireEvaluateBean.getEvaluateEngineer();
        if (null != evaluateEngineer) {
            int serviceAttitudeScore = evaluateEngineer.getServiceAttitudeScore();
            int serviceTimelinessScore = evaluateEngineer.getServiceTimelinessScore();
            int serviceCompletionRateScore = evaluateEngineer.getServiceCompletionRateScore();
            int confirmStatus = evaluateEngineer.getConfirmStatus();
            int serviceAgreeEvaluate = evaluateEngineer.getServiceAgreeEvaluate();
            // Setting these bars fires the engineer listeners, so the score fields and totalScore
            // take the server values; the check calls below do the same for isComplete and
            // isAgreeCancle.
            sbEngneerServiceAttitudeEvaluateScore.setProgress(serviceAttitudeScore);
            tvEngneerServiceAttitudeEvaluateScore.setText(serviceAttitudeScore + "");
            sbEngneerServiceTimelinessEvaluateScore.setProgress(serviceTimelinessScore);
            tvEngneerServiceTimelinessEvaluateScore.setText(serviceTimelinessScore + "");
            sbEngneerServiceCompleteRateEvaluateScore.setProgress(serviceCompletionRateScore);
            tvEngneerServiceCompleteRateEvaluateScore.setText(serviceCompletionRateScore + "");
            tvEngneerServiceAllEvaluateScore.setText(serviceAttitudeScore + serviceTimelinessScore +
                    serviceCompletionRateScore + "");
            if (confirmStatus == 1) {
                rgEngneerServiceCompleteComfirm.check(R.id.rb_engneer_is_complete);
            } else {
                rgEngneerServiceCompleteComfirm.check(R.id.rb_engneer_is_no_complete);
            }
            if (serviceAgreeEvaluate == 1) {
                rgEngneerAgreeEvaluateConfirm.check(R.id.rb_engneer_is_agree);
            } else {
                rgEngneerAgreeEvaluateConfirm.check(R.id.rb_engneer_is_dis_agree);
            }
            // After loading an existing engineer evaluation, every engineer control is locked and
            // both submit paths are hidden, so this screen becomes view-only.
            rbEngneerIsAgree.setClickable(false);
            rbEngneerIsDisAgree.setClickable(false);
            rbEngneerIsComplete.setClickable(false);
            rbEngneerIsNoComplete.setClickable(false);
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
            tvBtnConfirmSubmit.setVisibility(View.GONE);
            llEngneerSubmitShopLayout.setVisibility(View.GONE);
        } else {
            // No engineer evaluation yet: the submit button appears, and the arbitration toggles
            // appear only for shop orders that have no engineer appeal.
            tvBtnConfirmSubmit.setVisibility(View.VISIBLE);

            if (mIsShop) {
                if (engineerAppeal) {
                    llEngneerSubmitShopLayout.setVisibility(View.GONE);
                } else {
                    llEngneerSubmitShopLayout.setVisibility(View.VISIBLE);
                }

            } else {
                llEngneerSubmitShopLayout.setVisibility(View.GONE);
            }


        }

    }

    /**
     * Posts the engineer evaluation built from the current control state. With the default bars it
     * sends "25", "25" and "50", with ConfirmStatus and ServiceAgreeEvaluate each "1" or "0" and
     * empty content and remark.
     */
    private void submitEvaluate() {
        Map<String, String> params = new HashMap<>();
        // String concatenation turns a null service log id into the text "null" instead of failing
        // here.
        params.put("RepairServiceId", mLastServiceLogId + "");
        params.put("ServiceAttitudeScore", attitudeEvaluateScore + "");
        params.put("ServiceTimelinessScore", timelinessEvaluateScore + "");
        params.put("ServiceCompletionRateScore", completeRateEvaluateScore + "");
        params.put("ConfirmStatus", isComplete + "");
        params.put("ServiceAgreeEvaluate", isAgreeCancle + "");
        params.put("ServiceContent", "");
        params.put("ServiceRemark", "");
        if (!isArtibrate) {
            showMyDialog(false, "提交中");
        }
        // On Code 1 it posts a refresh event with notifyRefresh set, so EventBus subscribers can
        // reload their order lists, and then closes the screen. Any other code, a null result or
        // an error keeps the screen open and shows a toast.
        EngineerEvaluateRepository.getAddEngneerServiceOrdersEvaluate(params).subscribe(engineerServerAppealBeanResult -> {
                    cancelProgressDialog();
                    if (null != engineerServerAppealBeanResult) {
                        if (engineerServerAppealBeanResult.Code == 1) {
                            EngneerServiceOrdersRefreshBean
                                    engneerServiceOrdersRefreshBean = new EngneerServiceOrdersRefreshBean();
                            engneerServiceOrdersRefreshBean.setNotifyRefresh(true);
                            EventBus.getDefault().post(engneerServiceOrdersRefreshBean);
                            finish();
                        } else {
                            Toast.makeText(this, engineerServerAppealBeanResult.Message, Toast
                                    .LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                    }
                },
                throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                });
    }
}
