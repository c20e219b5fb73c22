/*
 * Shows the details of one repair order and lets the customer review it. onCreate binds the views,
 * reads the order id from the intent and calls getRepairOrderDetails. That method runs two
 * background requests. The first returns the order itself, and its parsed data fills the text
 * fields, the photo and video grids and the status label. The second returns the order's process
 * steps, which become the timeline models. Once the order is loaded, its last service log id
 * starts a third request for an existing evaluation, shown as read-only ratings, and clicks dial
 * the listed phone, open the evaluation screen, close the page or pop up the timeline over a
 * dimmed window.
 */
package com.soltebex.repair.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.ScreenUtils;
import com.soltebex.order_service.bean.RepairOrderDetailsBean;
import com.soltebex.repair.adapter.OrderDetailPhotoAdapter;
import com.soltebex.repair.adapter.OrderDetailVideoAdapter;
import com.soltebex.repair.adapter.TimeLineAdapter;
import com.soltebex.repair.bean.OrderDetailsProcessBean;
import com.soltebex.repair.bean.RepairDetailBean;
import com.soltebex.repair.model.TimeLineModel;
import com.soltebex.user.bean.RepaireEvaluateBean;
import com.soltebex.user.net.UserEvaluateNet;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 维修单详情
 */

public class RepairOrderActivity extends AutoLoginAppCompatAty implements View.OnClickListener {
    /**
     * Five-column grids that show the fault photos and videos; their adapters are set only after
     * the order data has arrived.
     */
    RecyclerView rc_photo;
    RecyclerView rc_video;
    EditText et_evaluate;
    OrderDetailPhotoAdapter orderDetailPhotoAdapter;
    OrderDetailVideoAdapter orderDetailVideoAdapter;
    EditText et_controller_brand;
    EditText et_date_manufacture;
    EditText et_engine_model;
    EditText et_factory_number;
    EditText et_fault_description_detail;
    EditText et_model;
    EditText et_power;
    ImageView tv_left;
    TextView tv_genset_name;
    TextView tv_repair_people_name;
    TextView tv_engineer_name;
    TextView tv_service_time;
    TextView tv_phone;
    ImageView iv_phone;
    TextView tv_collector_token;
    TextView tv_run_time;
    TextView tv_fault_phenomenon;
    TextView tv_failuretime;//故障时间
    TextView tv_order_time;
    TextView tv_order_number;
    TextView tv_adress;
    EditText et_brand;
    TextView et_engine_brand;
    TextView tv_title;
    RelativeLayout rv_engineer;    //评价区域
    LinearLayout ln_evaluation_result;  //评价结果区域
    TextView tv_schedule;
    TextView tv_timeline;
    /**
     * Timeline entries rebuilt by getData from the process response; it stays null until that
     * response arrives, and the timeline popup reads whatever it holds at the moment it is opened.
     */
    List<TimeLineModel> models;
    RatingBar rb_attitude;
    RatingBar rb_prescription;
    RatingBar rb_service;
    /**
     * A second, separate inflation of the activity layout, used only as the anchor view when the
     * timeline popup is shown.
     */
    View pView;
    TextView tv_attitude;
    TextView tv_prescription;
    TextView tv_service;
    TextView tv_commit;
    LinearLayout ln_genset_info;
    ImageView iv_fold;
    /**
     * Full media URLs, each built as BaseApi.ROOT_URL followed by a path from the order data; they
     * are only appended to, in initOrderDetailData.
     */
    private List<String> photoList = new ArrayList<String>();
    private List<String> videoList = new ArrayList<String>();
    RepairDetailBean repairDetailBean;
    String phoneNum = "";
    private RepairOrderDetailsBean repairData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_order);
        pView = LayoutInflater.from(this).inflate(R.layout.activity_repair_order, null);
        initView();
        // The id must be read before getRepairOrderDetails runs, because both requests send it;
        // when the intent has no order_id extra the id is 0.
        mRepairSheetId = getIntent().getIntExtra("order_id", 0);
        tv_title.setText(getString(R.string.string_dindanxiangqing));
        getRepairOrderDetails();

    }

    private void initView() {
        tv_timeline = findViewById(R.id.tv_timeline);
        tv_timeline.setOnClickListener(this);
        iv_phone = findViewById(R.id.iv_phone);
        iv_fold = findViewById(R.id.iv_fold);
        ln_genset_info = findViewById(R.id.ln_genset_info);
        et_evaluate = findViewById(R.id.et_evaluate);
        rc_photo = findViewById(R.id.rc_photo);
        rc_video = findViewById(R.id.rc_video);
        // With five columns, up to five items share a row, so a sixth photo or video starts a
        // second row.
        rc_photo.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        rc_video.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        rv_engineer = findViewById(R.id.rv_engineer);
        ln_evaluation_result = findViewById(R.id.ln_evaluation_result);
        tv_schedule = findViewById(R.id.tv_schedule);
        et_engine_brand = findViewById(R.id.et_engine_brand);
        tv_title = findViewById(R.id.tv_title);
        tv_engineer_name = findViewById(R.id.tv_engineer_name);
        tv_genset_name = findViewById(R.id.tv_genset_name);
        tv_adress = findViewById(R.id.tv_adress);
        tv_phone = findViewById(R.id.tv_phone);
        tv_service_time = findViewById(R.id.tv_service_time);
        tv_run_time = findViewById(R.id.tv_run_time);
        tv_collector_token = findViewById(R.id.tv_collector_token);
        tv_fault_phenomenon = findViewById(R.id.tv_fault_phenomenon);
        tv_failuretime = findViewById(R.id.tv_failuretime);
        tv_order_time = findViewById(R.id.tv_order_time);
        tv_order_number = findViewById(R.id.tv_order_number);
        tv_attitude = findViewById(R.id.tv_attitude);
        tv_prescription = findViewById(R.id.tv_prescription);
        tv_service = findViewById(R.id.tv_service);
        tv_commit = findViewById(R.id.tv_commit);
        et_brand = findViewById(R.id.et_brand);
        et_model = findViewById(R.id.et_model);
        et_factory_number = findViewById(R.id.et_factory_number);
        et_power = findViewById(R.id.et_power);
        et_date_manufacture = findViewById(R.id.et_date_manufacture);
        et_engine_model = findViewById(R.id.et_engine_model);
        et_controller_brand = findViewById(R.id.et_controller_brand);
        et_fault_description_detail = findViewById(R.id.et_fault_description_detail);
        tv_left = findViewById(R.id.tv_left);
        rb_attitude = findViewById(R.id.rb_attitude);
        rb_prescription = findViewById(R.id.rb_prescription);
        rb_service = findViewById(R.id.rb_service);
        tv_repair_people_name = findViewById(R.id.tv_repair_people_name);
        tv_commit.setOnClickListener(this);
        tv_left.setOnClickListener(this);
        iv_phone.setOnClickListener(this);
        // Each rating bar updates its label whenever its rating changes, whether the user drags it
        // or setRating runs when an earlier evaluation is loaded; the float rating is cast to int,
        // so 3.5 stars reads as 3.
        rb_attitude.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                setEvaluationText((int) rating, tv_attitude);

            }
        });
        rb_prescription.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                setEvaluationText((int) rating, tv_prescription);

            }
        });
        rb_service.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                setEvaluationText((int) rating, tv_service);

            }
        });
        // The generator details start hidden, and each tap on iv_fold flips them between GONE and
        // VISIBLE.
        ln_genset_info.setVisibility(View.GONE);
        iv_fold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ln_genset_info.setVisibility(ln_genset_info.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Starts two independent requests for the same order id, each fetched and parsed on an io
     * thread and delivered on the main thread. Both share one loading dialog, so whichever request
     * finishes first closes it. Errors are only printed, which leaves the page as the layout drew
     * it.
     */
    public void getRepairOrderDetails() {
        showMyDialog(true, getResources().getString(R.string.loading));
        Observable.create((Observable.OnSubscribe<String>) subscriber ->
        {
                // This blocking network call may run here because subscribeOn moves the whole body
                // onto Schedulers.io(); the raw response string is passed on unchanged for Gson to
                // parse.
                String result = BaoXiuNet.getSyncRepairOrderDetails("" + mRepairSheetId);
                subscriber.onNext(result);
        })
                .map(s ->
                {
                    // Parsing happens on the io thread, before observeOn hands the bean over to
                    // the main thread.
                    RepairDetailBean bean = new Gson().fromJson(s, RepairDetailBean.class);
                    cancelProgressDialog();
                    return bean;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean ->
                {
                    // initOrderDetailData has to run on the main thread because it writes to views
                    // and starts the evaluation request.
                    initOrderDetailData(bean);
                    cancelProgressDialog();
                }, throwable ->
                {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
        //获取时间轴信息
        Observable.create((Observable.OnSubscribe<String>) subscriber ->
        {
            String result = BaoXiuNet.getOrderProcess("" + mRepairSheetId);
            subscriber.onNext(result);
        })
                .map(s ->
                {
                    OrderDetailsProcessBean orderProcessBean = new Gson().fromJson(s, OrderDetailsProcessBean.class);
                    cancelProgressDialog();
                    return orderProcessBean;
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderProcessBean ->
                {
                    // getData replaces the models field, so the timeline popup opened after this
                    // point shows the steps from this response.
                    getData(orderProcessBean.getData());
                    cancelProgressDialog();
                }, throwable ->
                {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Maps a whole-star count to a satisfaction label: 1 and 2 share the same text, while 3, 4 and
     * 5 each have their own; 0 or any other value leaves the label as it was.
     */
    private void setEvaluationText(int num, TextView textView) {
        switch (num) {
            case 1:
                textView.setText(getString(R.string.genst_yawp));
                break;
            case 2:
                textView.setText(getString(R.string.genst_yawp));
                break;
            case 3:
                textView.setText(getString(R.string.string_yiban));
                break;
            case 4:
                textView.setText(getString(R.string.genst_satisfaction));
                break;
            case 5:
                textView.setText(getString(R.string.genst_great_satisfaction));
                break;
        }
    }

    /**
     * Loads the evaluation recorded for LastServiceLogId, so it must run after initOrderDetailData
     * has set that id. Only a non-null result with Code 1 and non-null Data changes the page; any
     * other result just closes the dialog.
     */
    private void getRepairEvaluateDetailData() {
        showMyDialogById(true, R.string.loading);
        UserEvaluateNet.getServiceOrdersEvaluate("" + LastServiceLogId).subscribe(result -> {
            cancelProgressDialog();
            if (result != null) {
                if (result.Code == 1) {
                    RepaireEvaluateBean repaireEvaluateBean = result.Data;
                    if (repaireEvaluateBean != null) {
                        // Attitude and timeliness scores are divided by 5 and the completion score
                        // by 10 to get stars, so a stored 25 shows 5 attitude stars and a stored
                        // 50 shows 5 completion stars; each setRating also fires that bar's
                        // listener, which updates its label.
                        rb_attitude.setRating(repaireEvaluateBean.getEvaluateUser().getServiceAttitudeScore() / 5);
                        rb_prescription.setRating(repaireEvaluateBean.getEvaluateUser().getServiceTimelinessScore() / 5);
                        rb_service.setRating(repaireEvaluateBean.getEvaluateUser().getServiceCompletionRateScore() / 10);
                        et_evaluate.setText(repaireEvaluateBean.getEvaluateUser().getServiceContent());
                        // Clearing both focus flags makes the loaded comment text read-only.
                        et_evaluate.setFocusable(false);
                        et_evaluate.setFocusableInTouchMode(false);
                    }
                }
            }
        }, throwable -> {
            cancelProgressDialog();
            throwable.printStackTrace();
        });
    }

    /**
     * Set from the intent in onCreate and sent as the order id in both detail requests.
     */
    int mRepairSheetId;
    /**
     * Filled from the order data in initOrderDetailData; used to fetch the existing evaluation and
     * passed on to the evaluation screen.
     */
    int LastServiceLogId;

    /**
     * Dispatches on msg.what: 1 parses a detail JSON string from msg.obj, and 2 parses a process
     * JSON string and rebuilds the timeline models through getData. The no-argument constructor
     * binds it to the looper of the thread that creates the activity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    RepairDetailBean bean = new Gson().fromJson(msg.obj.toString(), RepairDetailBean.class);
                    break;
                case 2:
                    OrderDetailsProcessBean orderProcessBean = new Gson().fromJson(msg.obj.toString(), OrderDetailsProcessBean.class);
                    getData(orderProcessBean.getData());

            }
        }
    };

    /**
     * Runs on the main thread with the parsed order. The evaluation request starts first. Next,
     * each non-null media path becomes a full URL: five photo fields and three video fields, in a
     * fixed order that sets the grid order. Then the text fields are filled, and finally the
     * adapters are created over the finished lists.
     */
    private void initOrderDetailData(RepairDetailBean bean) {
        LastServiceLogId = bean.getData().getLastServiceLogId();
        //查看维修评价内容
        getRepairEvaluateDetailData();
        if (bean.getData().getBreakDownPartsPhotoUrl() != null) {
            photoList.add(BaseApi.ROOT_URL + (String) bean.getData().getBreakDownPartsPhotoUrl());
        }
        if (bean.getData().getBreakDownPartsNamePlatePhotoUrl() != null) {
            photoList.add(BaseApi.ROOT_URL + (String) bean.getData().getBreakDownPartsNamePlatePhotoUrl());
        }
        if (bean.getData().getBreakDownOtherPhotoUrl() != null) {
            photoList.add(BaseApi.ROOT_URL + (String) bean.getData().getBreakDownOtherPhotoUrl());
        }
        if (bean.getData().getGenNamePlatePhotoUrl() != null) {
            photoList.add(BaseApi.ROOT_URL + (String) bean.getData().getGenNamePlatePhotoUrl());
        }
        if (bean.getData().getEngineNamePlatePhotoUrl() != null) {
            photoList.add(BaseApi.ROOT_URL + (String) bean.getData().getEngineNamePlatePhotoUrl());
        }
        if (bean.getData().getBreakDownPhenomenonVideoUrl() != null) {
            videoList.add(BaseApi.ROOT_URL + (String) bean.getData().getBreakDownPhenomenonVideoUrl());
        }
        if (bean.getData().getBreakDownMonitoringPanelVideoUrl() != null) {
            videoList.add(BaseApi.ROOT_URL + (String) bean.getData().getBreakDownMonitoringPanelVideoUrl());
        }
        if (bean.getData().getBreakDownOtherVideoUrl() != null) {
            videoList.add(BaseApi.ROOT_URL + (String) bean.getData().getBreakDownOtherVideoUrl());
        }
        if (bean != null) {
            initData(bean);
        }
        //故障图片
        orderDetailPhotoAdapter = new OrderDetailPhotoAdapter(photoList, this);
        rc_photo.setAdapter(orderDetailPhotoAdapter);
        //故障录像
        orderDetailVideoAdapter = new OrderDetailVideoAdapter(videoList, this);
        rc_video.setAdapter(orderDetailVideoAdapter);
    }

    //拨打电话
    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number already filled in, and the user still has
        // to press call; an empty number produces a bare tel: URI.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Copies the order fields into the views, each only when its checked getter is non-null, so a
     * missing field keeps the layout's default text. After that, the status and sub-status choose
     * the schedule label and which evaluation views are shown.
     */
    private void initData(RepairDetailBean repairDetailBean) {
        if (repairDetailBean.getData().getLastEngineerName() != null) {
            tv_engineer_name.setText((String) repairDetailBean.getData().getLastEngineerName());
        }
        if (repairDetailBean.getData().getBindGenSetName() != null) {
            tv_genset_name.setText(repairDetailBean.getData().getBindGenSetName());
        }
        if (repairDetailBean.getData().getAddress() != null) {
            tv_adress.setText(repairDetailBean.getData().getAddress());
        }
        if (repairDetailBean.getData().getLastEngineerPhone() != null) {
            tv_phone.setText(repairDetailBean.getData().getLastEngineerPhone());
        }
        if (repairDetailBean.getData().getCreateTime() != null) {
            tv_service_time.setText(DateUtils.getFormatDate(repairDetailBean.getData().getCreateTime()));
        }
        if (repairDetailBean.getData().getRepairPersonName() != null) {
            tv_repair_people_name.setText(repairDetailBean.getData().getRepairPersonName());
        }
        if (repairDetailBean.getData().getBrand() != null) {
            et_brand.setText(repairDetailBean.getData().getBrand());
        }


        if (repairDetailBean.getData().getTotalRunTime() != null) {
            tv_run_time.setText(repairDetailBean.getData().getTotalRunTime());
        }
        if (repairDetailBean.getData().getModelNumber() != null) {
            et_model.setText((String) repairDetailBean.getData().getModelNumber());
        }
        if (repairDetailBean.getData().getSerial() != null) {
            et_factory_number.setText(String.valueOf(repairDetailBean.getData().getSerial()));
        }
        if (repairDetailBean.getData().getStandard() != null) {
            et_power.setText((String) repairDetailBean.getData().getStandard());
        }
        if (repairDetailBean.getData().getManufactureDate() != null) {
            et_date_manufacture.setText(DateUtils.getFormatDate(String.valueOf(repairDetailBean.getData().getManufactureDate())));
        }
        if (repairDetailBean.getData().getEngineBrand() != null) {
            et_engine_brand.setText((String) repairDetailBean.getData().getEngineBrand());
        }
        if (repairDetailBean.getData().getGeneratorBrand() != null) {
            et_engine_model.setText((String) repairDetailBean.getData().getGeneratorBrand());
        }
        if (repairDetailBean.getData().getControllerBrand() != null) {
            et_controller_brand.setText((String) repairDetailBean.getData().getControllerBrand());
        }
        if (repairDetailBean.getData().getCollectorToken() != null) {
            tv_collector_token.setText((String) repairDetailBean.getData().getCollectorToken());
        }
        if (repairDetailBean.getData().getBreakDownPhenomenon() != null) {
            // Joins the broken part and the phenomenon with a dash, so part X with phenomenon Y
            // reads as X-Y.
            tv_fault_phenomenon.setText(repairDetailBean.getData().getBreakDownParts() + "-" + repairDetailBean.getData().getBreakDownPhenomenon());
        }
        if (repairDetailBean.getData().getDetailDescribe() != null) {
            et_fault_description_detail.setText(repairDetailBean.getData().getDetailDescribe());
        }

        if (repairDetailBean.getData().getCollectorToken() != null) {
            tv_collector_token.setText((String) repairDetailBean.getData().getCollectorToken());
        }
        if (repairDetailBean.getData().getBreakDwonTime() != null) {
            // The fault time is formatted with getFormatSecond, while the order and service times
            // use getFormatDate.
            tv_failuretime.setText(DateUtils.getFormatSecond(repairDetailBean.getData().getBreakDwonTime()));
        }
        // Status 2 is split by sub-status 0, 1 and 2. Only status 3 shows the commit button and
        // only status 4 shows rv_engineer; every other matched case hides all three evaluation
        // views. Unmatched values, such as status 5 or status 2 with sub-status 3, change none of
        // these views.
        if (repairDetailBean.getData().getStatus() == 0) {//待匹配
            tv_schedule.setText(getString(R.string.string_dpq));
            setViewEnbled();
        } else if (repairDetailBean.getData().getStatus() == 1) {//待接单
            tv_schedule.setText(getString(R.string.string_ddjd));
            setViewEnbled();
        } else if (repairDetailBean.getData().getStatus() == 2 && repairDetailBean.getData().getSubStatus() == 0) {//已接单
            tv_schedule.setText(getString(R.string.yjd));
            setViewEnbled();
        } else if (repairDetailBean.getData().getStatus() == 2 && repairDetailBean.getData().getSubStatus() == 1) {//出发
            tv_schedule.setText(getString(R.string.service_orders_status_set_out));
            setViewEnbled();
        } else if (repairDetailBean.getData().getStatus() == 2 && repairDetailBean.getData().getSubStatus() == 2) {//已到达
            tv_schedule.setText(getString(R.string.service_orders_status_arrived));
            setViewEnbled();
        } else if (repairDetailBean.getData().getStatus() == 3) {//已完成
            tv_schedule.setText(getString(R.string.string_ywc));
            setViewEnbled();
            tv_commit.setVisibility(View.VISIBLE);
        } else if (repairDetailBean.getData().getStatus() == 4) {//已评价
            tv_schedule.setText(getString(R.string.string_ypj));
            tv_commit.setVisibility(View.GONE);
            rv_engineer.setVisibility(View.VISIBLE);
        } else if (repairDetailBean.getData().getStatus() == 6) {//被移除
            tv_schedule.setText(getString(R.string.service_orders_status_rejected));
            setViewEnbled();
        } else if (repairDetailBean.getData().getStatus() == 7) {//备选
            tv_schedule.setText(getString(R.string.pending_accept));
            setViewEnbled();
        }
        if (repairDetailBean.getData().getCreateTime() != null) {
            tv_order_time.setText(DateUtils.getFormatDate(repairDetailBean.getData().getCreateTime()));
        }
        if (repairDetailBean.getData().getRepairSheetNumber() != null) {
            tv_order_number.setText(repairDetailBean.getData().getRepairSheetNumber());
        }
    }

    /**
     * 隐藏评价相关控件
     */
    private void setViewEnbled() {
        // Hides the rating area, the result area and the commit button together; status 3 shows
        // the button again right after calling this.
        rv_engineer.setVisibility(View.GONE);
        ln_evaluation_result.setVisibility(View.GONE);
        tv_commit.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_phone:
                // Dials whatever text tv_phone currently shows, which initData fills from the
                // order data.
                callPhone(tv_phone.getText().toString());
                break;
            case R.id.tv_commit: //提交评价
                Intent intent2 = new Intent(this, ServiceEvaluationActivity.class);
                // The evaluation screen receives LastServiceLogId under the key mRepairSheetId,
                // and this page then finishes rather than staying in the back stack.
                intent2.putExtra("mRepairSheetId", LastServiceLogId);
                startActivity(intent2);
                finish();
                break;
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_timeline:

                initTimeLinePop();
                break;
        }
    }

    /**
     * Builds a new popup on every open, filled from the current models, full width, 450 dp high
     * and anchored to the bottom of pView. The activity window is dimmed to alpha 0.4 while the
     * popup shows, and the dismiss listener sets alpha back to 1 so the page returns to full
     * brightness.
     */
    private void initTimeLinePop() {
        PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_repair_timeline, null);
        RecyclerView time_line_recycler = view.findViewById(R.id.time_line_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        TimeLineAdapter adapter = new TimeLineAdapter(models);
        time_line_recycler.setLayoutManager(layoutManager);
        time_line_recycler.setAdapter(adapter);
        popupWindow.setContentView(view);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.4f;
        //设置背景阴暗
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        //响应点击事件要设置setTouchable，设置false只是响应返回事件
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        //设置点击外部，取消背景阴暗
        popupWindow.setBackgroundDrawable(null);
        // Touches outside the popup dismiss it, which runs the dismiss listener that undoes the
        // dimming.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // ScreenUtils.dp2px converts the 450 dp height into pixels for this screen.
        popupWindow.setHeight(ScreenUtils.dp2px(this, 450));
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        // Gravity.BOTTOM with zero offsets places the popup flush against the bottom edge of the
        // window.
        popupWindow.showAtLocation(pView, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Turns each process step into a timeline entry holding its content and its formatted submit
     * time, keeping the server's order. The models field is replaced rather than appended to, so
     * repeated calls never mix entries, and an empty step list gives an empty timeline.
     */
    private List<TimeLineModel> getData(List<OrderDetailsProcessBean.DataBean> dataBeanList) {
        models = new ArrayList<>();
        for (int i = 0; i < dataBeanList.size(); i++) {
            models.add(new TimeLineModel(dataBeanList.get(i).getContent(), DateUtils.getFormatDate(dataBeanList.get(i).getSubmitTime())));
        }
        return models;
    }
}
