/*
 * Runs the manager's evaluation screen for one repair service order. It shows the user's and the
 * engineer's existing scores read-only and lets the manager score the order, either directly or
 * after filing an appeal for arbitration. onCreate binds the views, reads the intent extras and
 * wires the score controls, then starts a chain: order details load first (setting repairData and
 * managerAppeal), then the evaluation details, which drive refreshUi. Submitting goes through
 * submitEvaluate, or first through appealOperation when the arbitration toggle is on. Scores,
 * flags and the fetched order data live in fields shared by these steps.
 */
package com.soltebex.manager_service.act;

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
import com.soltebex.manager_service.bean.EngneerRepaireEvaluateBean;
import com.soltebex.manager_service.bean.ManagerRepaireEvaluateBean;
import com.soltebex.manager_service.bean.ManagerServiceOrdersMessagesRefreshBean;
import com.soltebex.manager_service.bean.RepaireEvaluateBean;
import com.soltebex.manager_service.bean.ShopEvaluateResultBean;
import com.soltebex.manager_service.bean.UserRepaireEvaluateBean;
import com.soltebex.manager_service.net.ManagerEvaluateNet;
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
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 管理服务单评价界面
 */
public class ManagerEvaluationAct extends AutoLoginAppCompatAty {
    /**
     * Log tag passed to every LogUtils call in this screen.
     */
    private static final String TAG = "ManagerEvaluationAct";

    /**
     * Overrides the base activity's enableSliding hook and returns false for this screen.
     */
    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Repair sheet id from the intent, -1 when the extra is absent; it is sent as a string only in
     * the appeal flow operation.
     */
    private int mRepairSheetId;
    /**
     * Service log id from the intent; every request here is keyed by it: order details, service
     * process path, evaluation details, shop appeal and the submitted RepairServiceId.
     */
    private String mLastServiceLogId;
    /**
     * Read from the intent (default -1) and written to the log in initIntentData.
     */
    private int mStatus;
    private int mSubStatus;
    /**
     * Shown in the header, sent with the shop appeal and appended to the report URL built in
     * appealOperation.
     */
    private String mRepairSheetNumber;


    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_repair_sheet_number)
    TextView mTvRepairSheetNumber;
    @BindView(R.id.ll)
    LinearLayout mLl;
    @BindView(R.id.tv_re_evaluation)
    TextView mTvReEvaluation;
    @BindView(R.id.tv_application_rejected)
    TextView mTvApplicationRejected;
    @BindView(R.id.tv_is_confirmed)
    TextView mTvIsConfirmed;
    /**
     * Passed to the appeal flow operation, and decides in refreshUi whether the shop appeal layout
     * can appear.
     */
    private boolean mIsShop;

    /**
     * Packs the arguments under fixed extra keys; the keys, including their mixed casing, must
     * match those read back in initIntentData or the values fall back to their defaults.
     */
    public static void start(Context context, int repairSheetId, String lastServiceLogId, int status, int subStatus, String repairSheetNumber,boolean isShop) {
        Intent intent = new Intent(context, ManagerEvaluationAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        intent.putExtra("LastServiceLogId", lastServiceLogId);
        intent.putExtra("repairSheetStatus", status);
        intent.putExtra("repairSheetSubStatus", subStatus);
        intent.putExtra("RepairSheetNumber", repairSheetNumber);
        intent.putExtra("IsShop", isShop);
        context.startActivity(intent);
    }


    /**
     * The order matters: binding must come before initIntentData, which writes the sheet number
     * into a bound view. Listeners are attached before the seek bars get their default progress,
     * and the network chain starts last, after all views are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_evaluation);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        initView();
        initRbEvent();
        getRepairOrderDetails();
    }


    /**
     * Defaults to 1 until the completion radio group reports a change; submitted as ConfirmStatus.
     */
    private int isComplete = 1;//管理完成状态 0 1
    /**
     * Defaults to 0 until the midway-cancel radio group reports a change; submitted as
     * ServiceCancelMidway.
     */
    private int isMiddleCancle = 0;//管理的中途取消情况 0 1

    /**
     * Each score mirrors one manager seek bar, and submitEvaluate sends the three parts;
     * totalScore is recomputed on each change and only displayed.
     */
    private int attitudeEvaluateScore;
    private int timelinessEvaluateScore;
    private int completeRateEvaluateScore;
    private int totalScore;

    /**
     * Attaches the radio and seek bar listeners first, then sets the default progress, so the
     * defaults flow through onProgressChanged into the score fields and labels when the progress
     * value changes.
     */
    private void initRbEvent() {
        rgManagerServiceCompletionConfirm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Any checked id other than the "completed" button counts as not completed.
                if (checkedId == R.id.rb_manager_is_completed) {
                    isComplete = 1;
                } else {
                    isComplete = 0;
                }

            }
        });
        rgManagerServiceCancleConfirm.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the "cancelled" button counts as not cancelled midway.
                if (checkedId == R.id.rb_manager_is_cancle) {
                    isMiddleCancle = 1;
                } else {
                    isMiddleCancle = 0;
                }

            }
        });
        sbManagerServiceAttitudeEvaluateScore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // fromUser is not checked, so progress set in code, such as the defaults below or
                // the server values in refreshUi, also updates the score fields.
                attitudeEvaluateScore = progress;

                tvManagerServiceAttitudeEvaluateScore.setText(progress + "");
                // The total is recomputed from all three fields on every change; with the defaults
                // 25, 25 and 50 it reads 100.
                totalScore = attitudeEvaluateScore + timelinessEvaluateScore + completeRateEvaluateScore;
                tvManagerServiceAllEvaluateScore.setText(totalScore + "");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbManagerServiceTimelinessEvaluateScore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                timelinessEvaluateScore = progress;

                // Same pattern as the attitude bar: store the value, update its label, then
                // refresh the shared total.
                tvManagerServiceTimelinessEvaluateScore.setText("" + progress);
                totalScore = attitudeEvaluateScore + timelinessEvaluateScore + completeRateEvaluateScore;
                tvManagerServiceAllEvaluateScore.setText(totalScore + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbManagerServiceCompleteRateEvaluateScore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same pattern for the completion-rate bar, which feeds
                // ServiceCompletionRateScore.
                completeRateEvaluateScore = progress;
                tvManagerServiceCompleteRateEvaluateScore.setText("" + progress);
                totalScore = attitudeEvaluateScore + timelinessEvaluateScore + completeRateEvaluateScore;
                tvManagerServiceAllEvaluateScore.setText(totalScore + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Defaults 25 + 25 + 50, so an untouched form shows and submits a total of 100.
        sbManagerServiceAttitudeEvaluateScore.setProgress(25);
        sbManagerServiceTimelinessEvaluateScore.setProgress(25);
        sbManagerServiceCompleteRateEvaluateScore.setProgress(50);
    }

    /**
     * Makes the user and engineer sections display-only: their radio buttons ignore clicks and
     * their seek bars are disabled and unfocusable. The manager controls stay editable until
     * refreshUi finds an existing manager evaluation. The arbitration toggle starts on "no
     * appeal", matching isArtibrate's default of false.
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


        rbEngneerIsAgree.setClickable(false);
        rbEngneerIsComplete.setClickable(false);

        rbEngneerIsDisAgree.setClickable(false);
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


        // Visual state of the toggle pair; checkArbirate keeps it in step with isArtibrate
        // afterwards.
        tvBtnUnArtibrate.setSelected(true);
        tvBtnArtibrate.setSelected(false);
    }

    /**
     * Missing int extras become -1 and a missing IsShop becomes false; missing string extras stay
     * null and the header text is set from that.
     */
    private void initIntentData(Intent intent) {
        mRepairSheetId = intent.getIntExtra("repairSheetId", -1);
        mLastServiceLogId = intent.getStringExtra("LastServiceLogId");
        mStatus = intent.getIntExtra("repairSheetStatus", -1);
        mSubStatus = intent.getIntExtra("repairSheetSubStatus", -1);
        mRepairSheetNumber = intent.getStringExtra("RepairSheetNumber");
        mIsShop = intent.getBooleanExtra("IsShop", false);
        mTvRepairSheetNumber.setText(mRepairSheetNumber);
        LogUtils.i(TAG, "==mRepairSheetId=" + mRepairSheetId
                + "=mLastServiceLogId==" + mLastServiceLogId
                + "==mStatus=" + mStatus
                + "==mSubStatus===" + mSubStatus
                + "==mRepairSheetNumber==" + mRepairSheetNumber);
    }

    /**
     * Holds the order details once loaded; appealOperation refuses to run while it is null.
     */
    private RepairOrderDetailsBean repairData;


    /**
     * 获取历史维修单的内容
     */
    public void getRepairOrderDetails() {
        // The loading dialog opened here is not closed on success in this method; the callbacks in
        // getRepairEvaluateDetailData close it. Only the error branch closes it directly.
        showMyDialog(false, getString(R.string.loading));
        // The fetch runs on the io scheduler and emits the raw response string for the map step to
        // parse.
        rx.Observable.create((rx.Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncRepairOrderDetails(mLastServiceLogId);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                //转换为目标数据
                .map(s -> {
                    Result<RepairOrderDetailsBean> result = GsonUtils.parseGsonData(s, RepairOrderDetailsBean.class);
                    LogUtils.i(TAG, "==================" + result);
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // When the details are missing, repairData stays null and managerAppeal keeps
                    // its default of false.
                    if (result != null && result.Data != null) {
                        repairData = result.Data;
                        handleRepairUI(repairData);
                    }


                    // Runs after the details so that managerAppeal is already set when refreshUi
                    // decides whether to show the shop appeal layout. It runs even when the
                    // details came back empty.
                    getRepairEvaluateDetailData();//获取评价详情

                }, throwable -> {
                    // On failure the dialog is closed and the evaluation details are never
                    // requested.
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Whether the order already has a manager appeal; read in refreshUi to hide the shop appeal
     * layout.
     */
    private boolean managerAppeal;

    /**
     * 处理UI显示隐藏
     */
    private void handleRepairUI(RepairOrderDetailsBean repairData) {
        managerAppeal = repairData.isManagerAppeal(); //是否已申诉
        LogUtils.i(TAG, "====managerAppeal==" + managerAppeal);
    }

    /**
     * Result of zipping the appeal response with the service path; the inner observable in
     * appealOperation reads the engineer trail from it.
     */
    private AppealAndEngineerPathBean mAppealAndEngineerPathBean;
    /**
     * Set to 0 when the appeal flow succeeded and the shop appeal was posted, and to 1 when an
     * error observable replaced it; the result handler uses it to pick how to parse the response.
     */
    private int errorType;

    /**
     * 申诉操作
     */
    private void appealOperation(final String es) {
        // Guard: the shop appeal needs fields from repairData, so nothing is sent when the details
        // never loaded.
        if (repairData == null) {
            Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
            return;
        }
        showMyDialog(false, getString(R.string.loading));
        //提交申诉
        Observable<Result<String>> observable = Observable.create(new Observable.OnSubscribe<Result<String>>() {
            @Override
            public void call(Subscriber<? super Result<String>> subscriber) {
                String s = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "",
                        "Appeal", es,
                        "",
                        0,
                        "", "", "", mLastServiceLogId,mIsShop);
                LogUtils.i(TAG, "------------" + s);
                Result<String>  result = GsonUtils.parseGsonData(s, String.class);
                subscriber.onNext(result);
            }
        });

        // Second request: fetches the service order process, whose first entry carries the
        // engineer's path points.
        Observable<Result<List<EngineerPathBean>>> observablePath = Observable.create((rx.Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceOrderProcess(mLastServiceLogId+"");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        })
                //转换为目标数据
                .map(s -> {
                    Result<List<EngineerPathBean>> engineerPathBeanResult = GsonUtils.parseListGsonData(s, EngineerPathBean.class);
                    return engineerPathBeanResult;
                });

        // zip pairs the one item from each request, so the flatMap below sees the appeal result
        // and the path together.
        Observable.zip(observable, observablePath, (resultAppeal, result) -> {
            mAppealAndEngineerPathBean = new AppealAndEngineerPathBean(resultAppeal
                    , result);
            return mAppealAndEngineerPathBean;
        })
                .flatMap(new Func1<AppealAndEngineerPathBean, Observable<String>>() {
                    @Override
                    public Observable<String> call(AppealAndEngineerPathBean appealAndEngineerPathBean) {

                        final Observable<String> res;

                        // A null combined bean or appeal result takes the generic failure branch
                        // with code -1.
                        if (appealAndEngineerPathBean != null && appealAndEngineerPathBean.appeal != null) {

                            // Only Code 1 counts as a successful appeal and leads on to the shop
                            // appeal post.
                            if (appealAndEngineerPathBean.appeal.Code == 1) {
                                errorType = 0;
                                res = Observable.create(new Observable.OnSubscribe<String>() {
                                    @Override
                                    public void call(Subscriber<? super String> subscriber) {
                                        // Empty or null text fields are normalised to "" before
                                        // posting; the signature URLs, address and coordinates are
                                        // passed as returned.
                                        String Processing = repairData.getProcessing();
                                        if (TextUtils.isEmpty(Processing)) {
                                            Processing = "";
                                        }
                                        String ServiceSituation = repairData.getRepairSituation();
                                        if (TextUtils.isEmpty(ServiceSituation)) {
                                            ServiceSituation = "";
                                        }
                                        String EvaluateContent = repairData.getEvaluationContent();
                                        if (TextUtils.isEmpty(EvaluateContent)) {
                                            EvaluateContent = "";
                                        }
                                        String UserSign = repairData.getCustomerSignatureUrl();
                                        String EngineerSign = repairData.getRepairServiceSignatureUrl();
                                        String UserPhone = repairData.getCustomerTelPhone();
                                        if (TextUtils.isEmpty(UserPhone)) {
                                            UserPhone = "";
                                        }
                                        String serviceAddress = repairData.getServiceAddress();
                                        String serviceLongitude = repairData.getServiceLongitude();
                                        String serviceLatitude = repairData.getServiceLatitude();
                                        // Agree, arrival and completion times are formatted with
                                        // DateUtils.getFormatSecond before sending.
                                        String DepartureTime = DateUtils.getFormatSecond((repairData.getAgreeTime()));
                                        String ArrivalTime = DateUtils.getFormatSecond((repairData.getArrivalTime()));
                                        String CompleteTime = DateUtils.getFormatSecond((repairData.getServiceCompleteTime())); //完成时间

                                        // The trail is built only from the first process entry's
                                        // paths, each point as "longitude,latitude"; a point at
                                        // longitude 113.2 and latitude 23.1 becomes "113.2,23.1".
                                        Result<List<EngineerPathBean>> engineerList = mAppealAndEngineerPathBean.mEngineerList;
                                        String[] EngineerTrail; //工程师轨迹
                                        List<EngineerPathBean> data = engineerList.Data;
                                        // No process data or no path points yields an empty trail
                                        // array rather than null.
                                        if (data == null || data.size() == 0) {
                                            EngineerTrail = new String[0];
                                        } else {
                                            EngineerPathBean engineerPathBean = data.get(0);
                                            List<EngineerPathBean.PathsBean> paths = engineerPathBean.getPaths();
                                            if (paths == null || paths.size() <= 0) {
                                                EngineerTrail = new String[0];
                                            } else {
                                                EngineerTrail = new String[paths.size()];
                                                for (int j = 0; j < paths.size(); j++) {
                                                    EngineerPathBean.PathsBean pathsBean = paths.get(j);
                                                    String latlon = pathsBean.getLongitude() + "," + pathsBean.getLatitude();
                                                    EngineerTrail[j] = latlon;
                                                }
                                            }
                                        }
                                        // Running curves are sent as empty arrays; only the
                                        // resource slots carry URLs.
                                        String[] BeforeServiceRunningCurve = new String[0];
                                        String[] BeforeServiceResources = new String[3];
                                        BeforeServiceResources[0] = repairData.getBeforRepairBreakDownGenSetPanoramicPhotoUrl();//维修前发电机全景图
                                        BeforeServiceResources[1] = repairData.getBeforeReplaceBreakDownPart(); //维修前更换的故障零件图
                                        BeforeServiceResources[2] = repairData.getBeforRepairBreakDownGenSetRunVideoUrl();//维修前发电机运行视频


                                        String[] AfterServiceResources = new String[2];
                                        AfterServiceResources[0] = repairData.getAfterReplaceBreakDownPart();//维修后更换的故障零件图
                                        AfterServiceResources[1] = repairData.getAfterRepairBreakDownGenSetRunVideoUrl();//维修后发电机运行视频
                                        String[] AfterServiceRunningCurve = new String[0];//维修后发电机运行参数曲线

                                        // Report link built from the API root with the repair
                                        // sheet number as its query value.
                                        String RepairReport = BaseApi.ROOT_URL + "Excel/InspectionServiceReportExport?no=" + mRepairSheetNumber;//获取服务单PDF


                                        // userTotalScore is sent as the user's score; it is filled
                                        // only when refreshUi saw a user evaluation and stays 0
                                        // otherwise.
                                        String s = BaoXiuNet.postShopAppeal(mRepairSheetNumber, mLastServiceLogId, Processing,
                                                ServiceSituation, userTotalScore, EvaluateContent, UserSign, EngineerSign, UserPhone,
                                                serviceAddress, serviceLongitude, serviceLatitude, DepartureTime, ArrivalTime,
                                                CompleteTime, EngineerTrail, es, BeforeServiceRunningCurve,
                                                BeforeServiceResources, AfterServiceResources, AfterServiceRunningCurve,
                                                RepairReport
                                        );

                                        LogUtils.i(TAG, "------------" + s);
                                        subscriber.onNext(s);
                                    }
                                });
                            } else {
                                // Turns the failed appeal's code, message and success flag into an
                                // observable that the result handler will parse.
                                errorType = 1;
                                res = ManagerEvaluateNet.getErrorObservable(appealAndEngineerPathBean.appeal.Code, appealAndEngineerPathBean.appeal.Message, appealAndEngineerPathBean.appeal.IsSuccess);

                            }
                        } else {
                            errorType = 1;
                            res = ManagerEvaluateNet.getErrorObservable(-1, "请求失败", false);
                        }


                        return res;
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The appeal dialog is closed before any follow-up, so submitEvaluate on this
                    // path runs without a progress dialog, because isArtibrate is true.
                    cancelProgressDialog();
                    LogUtils.i(TAG, "===result====" + result);
                    if (result != null) {

                        //先解析转一下看有无code
                        Result resultResult = GsonUtils.parseGsonData(result, Result.class);
                        if (resultResult != null) {
                            // Code 1 means the appeal went through, so the manager's scores are
                            // then submitted.
                            if (resultResult.Code == 1) {
                                submitEvaluate();
                            } else {
                                //解析错误 因为object 是动态的，那么先判断下当前的type，在判断object具体解析的类
                                switch (errorType) {
                                    case 0:
                                        // For the shop appeal response, a reply that still parses
                                        // as ShopEvaluateResultBean is treated as accepted and the
                                        // evaluation is submitted.
                                        ShopEvaluateResultBean shopEvaluateResultBean = GsonUtil.parseJsonToBean(result, ShopEvaluateResultBean.class); //是0时具体解析哪个类
                                        if (shopEvaluateResultBean != null) {
                                            submitEvaluate();
                                        } else {

                                            Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                                        }

                                        break;
                                    default:

                                        // For the error observable path, the server or substituted
                                        // message is shown and nothing is submitted.
                                        Toast.makeText(this, resultResult.Message, Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }
                        } else {
                            // A response that is not a Result is tried as the shop appeal bean
                            // before showing the request-error toast.
                            ShopEvaluateResultBean shopEvaluateResultBean = GsonUtil.parseJsonToBean(result, ShopEvaluateResultBean.class);
                            if (shopEvaluateResultBean != null) {
                                submitEvaluate();
                            } else {
                                Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    // A failure anywhere in the chain is logged and closes the dialog without a
                    // toast.
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "===throwable====" + throwable);
                    cancelProgressDialog();
                });

    }

    /**
     * The left icon is hidden and the back text reads "cancel"; the right item stays INVISIBLE, so
     * it keeps its space in the bar.
     */
    private void initActionbar() {
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(getString(R.string.cancel));
        mTvTitleBar.setText(getString(R.string.ckpj));
        mTvRight.setVisibility(View.INVISIBLE);
    }

    /**
     * Back closes the screen; the two toggle buttons set isArtibrate; confirm either opens the
     * appeal dialog or submits directly.
     */
    @OnClick({R.id.tv_back, R.id.tv_btn_artibrate, R.id.tv_btn_confirm_submit, R.id.tv_btn_un_artibrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_btn_artibrate:
                isArtibrate = true;
                checkArbirate(true);
                break;
            case R.id.tv_btn_confirm_submit:
                // With arbitration selected, submission waits for the dialog; the scores are only
                // sent after the appeal succeeds.
                if (isArtibrate) {
                    //申诉对话框
                    OrderRejectionDialog.Builder dialog = new OrderRejectionDialog.Builder(this);
                    dialog.setTitle("提示：")
                            .setMessage("请确认是否申诉仲裁")
                            .setReasonMessage("填写申诉原因：")
                            .setPositiveButton("确定", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                // The reason text is read from the dialog builder after dismissal
                                // and passed as the appeal reason.
                                String rejectionMessage = dialog.getRejectionMessage();
                                appealOperation(rejectionMessage);

                            })
                            .setNegativeButton("取消", (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            })
                            .create().show();
                    // Returns so the direct submit below does not also run.
                    return;
                }
                submitEvaluate();
                break;
            case R.id.tv_btn_un_artibrate:
                isArtibrate = false;
                checkArbirate(false);
                break;
        }
    }

    /**
     * Set only by the two toggle buttons; chooses between the appeal path and direct submit, and
     * whether submitEvaluate shows its own dialog.
     */
    private boolean isArtibrate;

    /**
     * Keeps exactly one of the two toggle buttons selected.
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
     * Closes the loading dialog opened in getRepairOrderDetails on every outcome. Only Code 1 with
     * data reaches refreshUi; other codes show the server message.
     */
    private void getRepairEvaluateDetailData() {
        ManagerEvaluateNet.getServiceOrdersEvaluate(mLastServiceLogId)
                .subscribe(result -> {
                    cancelProgressDialog();
                    if (result != null) {
                        if (result.Code == 1) {
                            RepaireEvaluateBean repaireEvaluateBean = result.Data;
                            if (repaireEvaluateBean != null) {

                                refreshUi(repaireEvaluateBean);
                            }

                        } else {
                            Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Sum of the user's three scores, set in refreshUi and later sent with the shop appeal.
     */
    private int userTotalScore;

    /**
     * 判断用户 工程师 管理是否评价过
     * 用户 工程师 不能提交
     * 管理可以提交评价
     *
     * @param repaireEvaluateBean
     */
    private void refreshUi(RepaireEvaluateBean repaireEvaluateBean) {
        //用户部分
        UserRepaireEvaluateBean evaluateUser = repaireEvaluateBean.getEvaluateUser();
        // The user section is shown only when the user has evaluated; otherwise it is hidden and
        // userTotalScore keeps its previous value.
        if (evaluateUser != null) {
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


            // Stored for the shop appeal; for example 20 + 30 + 40 gives 90.
            this.userTotalScore = serviceAttitudeScore + serviceTimelinessScore + serviceCompletionRateScore;

            tvUserServiceAllEvaluateScore.setText((serviceAttitudeScore + serviceTimelinessScore + serviceCompletionRateScore) + "");

            // Only 1 checks "completed"; any other status checks "not completed".
            if (confirmStatus == 1) {
                rgUserServiceCompletionConfirm.check(R.id.rb_user_is_completed);


            } else {
                rgUserServiceCompletionConfirm.check(R.id.rb_user_is_no_completed);

            }

        } else {
            llUserEvaluationLayout.setVisibility(View.GONE);

        }
        //管理部分
        ManagerRepaireEvaluateBean evaluateManage = repaireEvaluateBean.getEvaluateManage();
        // An existing manager evaluation is shown and locked. Setting the manager seek bars here
        // fires their listeners, so the score fields and the total match the server values.
        if (evaluateManage != null) {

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
            tvManagerServiceAllEvaluateScore.setText((serviceAttitudeScore + serviceTimelinessScore + serviceCompletionRateScore) + "");

            // As for the user, only 1 maps to "completed".
            if (confirmStatus == 1) {
                rgManagerServiceCompletionConfirm.check(R.id.rb_manager_is_completed);


            } else {
                rgManagerServiceCompletionConfirm.check(R.id.rb_manager_is_no_completed);

            }
            // Only 1 maps to "cancelled midway".
            if (serviceCancelMidway == 1) {
                rgManagerServiceCancleConfirm.check(R.id.rb_manager_is_cancle);


            } else {
                rgManagerServiceCancleConfirm.check(R.id.rb_manager_is_no_cancle);

            }

            // Locks the manager controls just as initView does for the user and engineer.
            rbManagerIsCompleted.setClickable(false);
            rbManagerIsNoCompleted.setClickable(false);
            rbManagerIsCancle.setClickable(false);
            rbManagerIsNoCancle.setClickable(false);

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
            // Once the manager has evaluated, neither direct submit nor the shop appeal is
            // offered.
            tvBtnConfirmSubmit.setVisibility(View.GONE);
            llManagerSubmitShopLayout.setVisibility(View.GONE);
        } else {

                // With no manager evaluation the confirm button shows; the shop appeal layout
                // shows only for shop orders not yet appealed, which relies on managerAppeal
                // having been set by the earlier details request.
                tvBtnConfirmSubmit.setVisibility(View.VISIBLE);
                if (mIsShop) {
                    if (managerAppeal) {
                        llManagerSubmitShopLayout.setVisibility(View.GONE);
                    } else {
                        llManagerSubmitShopLayout.setVisibility(View.VISIBLE);

                    }
                } else {
                    llManagerSubmitShopLayout.setVisibility(View.GONE);
                }

        }

        EngneerRepaireEvaluateBean evaluateEngineer = repaireEvaluateBean.getEvaluateEngineer();
        // The engineer section appears only when the engineer has evaluated; its controls were
        // already locked in initView.
        if (evaluateEngineer != null) {
            llEngneerEvaluateLayout.setVisibility(View.VISIBLE);
            int serviceAttitudeScore = evaluateEngineer.getServiceAttitudeScore();
            int serviceTimelinessScore = evaluateEngineer.getServiceTimelinessScore();

            int serviceCompletionRateScore = evaluateEngineer.getServiceCompletionRateScore();

            int confirmStatus = evaluateEngineer.getConfirmStatus();

            int serviceAgreeEvaluate = evaluateEngineer.getServiceAgreeEvaluate();

            sbEngneerServiceAttitudeEvaluateScore.setProgress(serviceAttitudeScore);
            tvEngneerServiceAttitudeEvaluateScore.setText(serviceAttitudeScore + "");

            sbEngneerServiceTimelinessEvaluateScore.setProgress(serviceTimelinessScore);
            tvEngneerServiceTimelinessEvaluateScore.setText(serviceTimelinessScore + "");

            sbEngneerServiceCompleteRateEvaluateScore.setProgress(serviceCompletionRateScore);
            tvEngneerServiceCompleteRateEvaluateScore.setText(serviceCompletionRateScore + "");
            tvEngneerServiceAllEvaluateScore.setText((serviceAttitudeScore + serviceTimelinessScore + serviceCompletionRateScore) + "");
            if (confirmStatus == 1) {
                rgEngneerServiceCompleteComfirm.check(R.id.rb_engneer_is_complete);

            } else {
                rgEngneerServiceCompleteComfirm.check(R.id.rb_engneer_is_no_complete);

            }
            // 1 means the engineer agrees with the evaluation; any other value checks "disagree".
            if (serviceAgreeEvaluate == 1) {
                rgEngneerAgreeEvaluateConfirm.check(R.id.rb_engneer_is_agree);


            } else {
                rgEngneerAgreeEvaluateConfirm.check(R.id.rb_engneer_is_dis_agree);

            }
        } else {
            llEngneerEvaluateLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Sends the manager's current seek bar and radio values, with empty content and remark fields.
     */
    private void submitEvaluate() {
        Map<String, String> params = new HashMap<>();
        params.put("RepairServiceId", mLastServiceLogId + "");
        params.put("ServiceAttitudeScore", attitudeEvaluateScore + "");
        params.put("ServiceTimelinessScore", timelinessEvaluateScore + "");
        params.put("ServiceCompletionRateScore", completeRateEvaluateScore + "");
        params.put("ConfirmStatus", isComplete + "");
        params.put("ServiceCancelMidway", isMiddleCancle + "");
        params.put("ServiceContent", "");
        params.put("ServiceRemark", "");

        // The progress dialog shows only for direct submission; on the appeal path the appeal's
        // dialog has already been closed.
        if (!isArtibrate) {
            showMyDialog(false,"提交中");

        }
        ManagerEvaluateNet.getAddMangerServiceOrdersEvaluate(params)
                .subscribe(result -> {
                    cancelProgressDialog();
                    if (result != null) {
                        // On success the screen posts a refresh event through the default EventBus
                        // so subscribers can update unread state, then closes.
                        if (result.Code == 1) {
                            //刷新未读
                            ManagerServiceOrdersMessagesRefreshBean managerServiceOrdersMessagesRefreshBean = new ManagerServiceOrdersMessagesRefreshBean();
                            managerServiceOrdersMessagesRefreshBean.setNotifyRefresh(true);
                            EventBus.getDefault().post(managerServiceOrdersMessagesRefreshBean);
                            finish();
                        } else {
                            Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();

                        }
                    } else {
                        Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                    }

                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(this, "请求异常", Toast.LENGTH_SHORT).show();
                });
    }


    @BindView(R.id.sb_user_service_attitude_evaluate_score)
    SeekBar sbUserServiceAttitudeEvaluateScore;//服务态度
    @BindView(R.id.tv_user_service_attitude_evaluate_score)
    TextView tvUserServiceAttitudeEvaluateScore; //服务态度打分
    @BindView(R.id.sb_user_service_timeliness_evaluate_score)
    SeekBar sbUserServiceTimelinessEvaluateScore;//及时性
    @BindView(R.id.tv_user_service_timeliness_evaluate_score)
    TextView tvUserServiceTimelinessEvaluateScore; //及时性 打分
    @BindView(R.id.sb_user_service_complete_rate_evaluate_score)
    SeekBar sbUserServiceCompleteRateEvaluateScore;//完成度
    @BindView(R.id.tv_user_service_complete_rate_evaluate_score)
    TextView tvUserServiceCompleteRateEvaluateScore; //完成度 打分
    @BindView(R.id.tv_user_service_all_evaluate_score)
    TextView tvUserServiceAllEvaluateScore;    //总得分
    @BindView(R.id.ll_user_evaluation_layout)
    LinearLayout llUserEvaluationLayout;//用户评价

    /**
     * Checked in code from the user's confirm status; its buttons do not take clicks.
     */
    @BindView(R.id.rg_user_service_completion_confirm)
    RadioGroup rgUserServiceCompletionConfirm; //用户服务完成确认
    @BindView(R.id.rb_user_is_completed)
    RadioButton rbUserIsCompleted;//用户确认服务是否完成
    @BindView(R.id.rb_user_is_no_completed)
    RadioButton rbUserIsNoCompleted;
    //管理界面
    @BindView(R.id.sb_manager_service_attitude_evaluate_score)
    SeekBar sbManagerServiceAttitudeEvaluateScore;//服务态度
    @BindView(R.id.tv_manager_service_attitude_evaluate_score)
    TextView tvManagerServiceAttitudeEvaluateScore; //服务态度打分
    @BindView(R.id.sb_manager_service_timeliness_evaluate_score)
    SeekBar sbManagerServiceTimelinessEvaluateScore;//及时性
    @BindView(R.id.tv_manager_service_timeliness_evaluate_score)
    TextView tvManagerServiceTimelinessEvaluateScore;//及时性 打分
    @BindView(R.id.sb_manager_service_complete_rate_evaluate_score)
    SeekBar sbManagerServiceCompleteRateEvaluateScore;//完成度
    @BindView(R.id.tv_manager_service_complete_rate_evaluate_score)
    TextView tvManagerServiceCompleteRateEvaluateScore;//完成度 打分
    @BindView(R.id.tv_manager_service_all_evaluate_score)
    TextView tvManagerServiceAllEvaluateScore;    //总得分
    @BindView(R.id.ll_manager_evaluate_layout)
    LinearLayout llManagerEvaluateLayout;//管理评价

    /**
     * Its listener updates isComplete; refreshUi checks it from the server and locks it when a
     * manager evaluation exists.
     */
    @BindView(R.id.rg_manager_service_completion_confirm)
    RadioGroup rgManagerServiceCompletionConfirm; //管理服务完成确认
    @BindView(R.id.rb_manager_is_completed)
    RadioButton rbManagerIsCompleted;
    @BindView(R.id.rb_manager_is_no_completed)
    RadioButton rbManagerIsNoCompleted;

    /**
     * Its listener updates isMiddleCancle; refreshUi checks it from ServiceCancelMidway.
     */
    @BindView(R.id.rg_manager_service_cancle_confirm)
    RadioGroup rgManagerServiceCancleConfirm;  //管理服务的中途取消
    @BindView(R.id.rb_manager_is_cancle)
    RadioButton rbManagerIsCancle;
    @BindView(R.id.rb_manager_is_no_cancle)
    RadioButton rbManagerIsNoCancle;


    @BindView(R.id.sb_engneer_service_attitude_evaluate_score)
    SeekBar sbEngneerServiceAttitudeEvaluateScore;//服务态度
    @BindView(R.id.tv_engneer_service_attitude_evaluate_score)
    TextView tvEngneerServiceAttitudeEvaluateScore; //服务态度打分
    @BindView(R.id.sb_engneer_service_timeliness_evaluate_score)
    SeekBar sbEngneerServiceTimelinessEvaluateScore;//及时性
    @BindView(R.id.tv_engneer_service_timeliness_evaluate_score)
    TextView tvEngneerServiceTimelinessEvaluateScore;//及时性 打分
    @BindView(R.id.sb_engneer_service_complete_rate_evaluate_score)
    SeekBar sbEngneerServiceCompleteRateEvaluateScore;//完成度
    @BindView(R.id.tv_engneer_service_complete_rate_evaluate_score)
    TextView tvEngneerServiceCompleteRateEvaluateScore;//完成度 打分
    @BindView(R.id.tv_engneer_service_all_evaluate_score)
    TextView tvEngneerServiceAllEvaluateScore;    //总得分
    @BindView(R.id.ll_engneer_evaluate_layout)
    LinearLayout llEngneerEvaluateLayout;//工程师评价


    /**
     * Checked in code from the engineer's confirm status.
     */
    @BindView(R.id.rg_engneer_service_complete_comfirm)
    RadioGroup rgEngneerServiceCompleteComfirm; //工程师服务是否完成确认
    @BindView(R.id.rb_engneer_is_complete)
    RadioButton rbEngneerIsComplete;//工程师是否完成
    @BindView(R.id.rb_engneer_is_no_complete)
    RadioButton rbEngneerIsNoComplete;


    /**
     * Checked in code from the engineer's agree flag.
     */
    @BindView(R.id.rg_engneer_agree_evaluate_confirm)
    RadioGroup rgEngneerAgreeEvaluateConfirm; //工程师评价确认
    @BindView(R.id.rb_engneer_is_agree)
    RadioButton rbEngneerIsAgree; //工程师是否同意管理的服务评价
    @BindView(R.id.rb_engneer_is_dis_agree)
    RadioButton rbEngneerIsDisAgree;
    /**
     * Selected when isArtibrate is false, including at startup.
     */
    @BindView(R.id.tv_btn_un_artibrate)
    TextView tvBtnUnArtibrate; //不申诉
    @BindView(R.id.tv_btn_artibrate)
    TextView tvBtnArtibrate; //申诉仲裁
    /**
     * Hidden by refreshUi once a manager evaluation exists.
     */
    @BindView(R.id.tv_btn_confirm_submit)
    TextView tvBtnConfirmSubmit; //确定提交

  /**
   * Shown only when the manager has not evaluated, the order is a shop order and no manager appeal
   * exists.
   */
  @BindView(R.id.ll_manager_submit_shop_layout)
    LinearLayout llManagerSubmitShopLayout;



}
