/*
 * Shows one installation-and-debugging service ticket, fetched by the ticket ID in the launching
 * Intent, as read-only fields plus photo and video thumbnails, and lets the user act on it.
 * onCreate reads the extras, sets up the title bar, location client and button visibility, then
 * loads the ticket with getData, whose result goes to handleUI and is kept in dataAll for the
 * gen-set info button. The accept, send-back, refuse and take-order buttons each post a flow
 * operation (Accept, Send back, Refuse, Agree) for the same ticket through BaoXiuNet on an IO
 * thread and react on the main thread only when the parsed Code is 1. Taking the order first waits
 * for a location fix, whose listener calls orders with the coordinates. Each request is bound to
 * the activity's DESTROY event and cancels the loading dialog in its error path.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.MainV3Activity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.net.BaoXiuNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.soltebex.genset.activity.RealEquipmentActivity;
import com.soltebex.genset.activity.RealstatusActivity;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.order_service.activity.InternalDispatchActivity;
import com.soltebex.order_service.bean.ServiceTicketDataBean;
import com.soltebex.order_service.view.OrderAcceptancePopupWindow;
import com.soltebex.order_service.view.OrderRejectionDialog;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Relies on AutoLoginAppCompatAty for bindUntilEvent, showMyDialog and cancelProgressDialog, which
 * the requests below use to tie their lifetime to this activity and to show or hide the loading
 * dialog.
 */
public class UserOrderReviewInstallAndDebugAct extends AutoLoginAppCompatAty {

    public static final String TAG = "UserOrderReviewInstallAndDebugAct";
    /**
     * Possible values of the REVIEW_TYPE extra; initActionbar handles every value through its
     * default branch, so the title does not depend on them.
     */
    public static final int REVIEW_TYPE_REPAIR = 0;
    public static final int REVIEW_TYPE_MAINTENANCE = 1;
    public static final int REVIEW_TYPE_INSTALLATION_AND_DEBUGGING = 2;
    public static final String REVIEW_TYPE = "REVIEW_TYPE";
    /**
     * Ticket ID from the REPAIR_SHEET_ID extra, -1 when absent; every request sends it as a
     * decimal string, so 42 is sent as "42".
     */
    private int mRepairSheetId;
    /**
     * List position from the ORDER_POSITION extra, handed back unchanged in the rejectOperation
     * result so the caller can tell which item changed.
     */
    private int mPosition;
    private int mType;
    /**
     * Result extra key; rejectOperation stores "isReject" under it.
     */
    public static final String ORDER_RESULT = "ORDER_RESULT";
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;

    /**
     * Most recent ticket stored by getData; null until a load succeeds, so the gen-set info button
     * does nothing before then.
     */
    private ServiceTicketDataBean dataAll;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_order_review_install_and_debug);
        // Binding must come before initActionbar and initView, which touch the bound views.
        ButterKnife.bind(this);

        // Extras are read first because initActionbar uses mType and getData uses mRepairSheetId.
        initIntentData(getIntent());
        initActionbar();
        // init creates mLocationClient, which the take-order click wired in initEvent starts, so
        // it must run before initEvent.
        init();
        initView();
        // getData does not show a dialog itself; this one is closed by getData's subscriber on
        // both success and error.
        showMyDialog(false, getString(R.string.loading));
        getData();
        initEvent();
    }

    /**
     * 启动该界面
     *
     * @param repairSheetId 维修单ID
     * @param position      记录点击的哪个item，以便回调刷新数据
     */
    public static void start(Context context, int status, int subStatus, int repairSheetId, int position, int type) {
        // Stores the five values under the keys initIntentData reads back; status and subStatus
        // are only forwarded to InternalDispatchActivity after an accepted internal dispatch.
        Intent intent = new Intent(context, UserOrderReviewInstallAndDebugAct.class);
        intent.putExtra("REPAIR_SHEET_ID", repairSheetId);
        intent.putExtra("ORDER_POSITION", position);
        intent.putExtra(REVIEW_TYPE, type);
        intent.putExtra("STATUS", status);
        intent.putExtra("SUBSTATUS", subStatus);

        context.startActivity(intent);
    }

    private void initIntentData(Intent intent) {
        // -1 is the fallback for every missing extra.
        mRepairSheetId = intent.getIntExtra("REPAIR_SHEET_ID", -1);
        mPosition = intent.getIntExtra("ORDER_POSITION", -1);
        mType = intent.getIntExtra(REVIEW_TYPE, -1);
        mStatus = intent.getIntExtra("STATUS", -1);
        mSubStatus = intent.getIntExtra("SUBSTATUS", -1);
    }

    private void getData() {
        // The network call and Gson parsing run on an IO thread via subscribeOn, the UI update on
        // the main thread via observeOn; bindUntilEvent(DESTROY) drops the subscription when the
        // activity is destroyed so no view is touched afterwards.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr(mRepairSheetId + "");

            LogUtils.i(TAG, "==================" + result);

            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // If the parsed result is null, dataAll keeps whatever an earlier load stored,
                    // and handleUI is called with that value when there is one.
                    if (result != null)
                        dataAll = result.Data;
                    if (dataAll != null)
                        handleUI(dataAll);
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void handleUI(ServiceTicketDataBean data) {
        // Fields that may be null are turned into empty strings; the service number, address,
        // expected time, contact fields and content are set as returned.
        mTvServiceNumber.setText(data.getRepairSheetNumber());
        mEtName.setText(data.getUser() != null ? data.getUser() : "");
        mEtCounty.setText(data.getCountry() != null ? data.getCountry() : "");
        mEtCity.setText(data.getCity() != null ? data.getCity() : "");
        mEtAddress.setText(data.getAddress());
        String expectedTime = data.getExpectedTime();
        mEtExpectedTime.setText(expectedTime);

        mEtBrand.setText(data.getBrand() != null ? data.getBrand() : "");
        mEtModelNumber.setText(data.getModelNumber() != null ? data.getModelNumber() : "");
        mEtSerial.setText(data.getSerial() != null ? data.getSerial() : "");

        // 处理功率字段，含有kw后缀就直接显示，不含后缀就手动添加显示，便于统一
        String standard = data.getStandard();
        // "15" is shown as "15kw" and "15kw" as is; the contains check is case-sensitive, so only
        // a lowercase kw counts as a suffix. A null or empty value is passed through unchanged.
        if (!TextUtils.isEmpty(standard)) {
            if (standard.contains("kw")) {
                mEtStandard.setText(standard);
            } else {
                mEtStandard.setText(standard + "kw");
            }
        } else {
            mEtStandard.setText(standard);
        }


        // The date arrives wrapped as /Date(millis)/; stripping the wrapper from /Date(86400000)/
        // leaves 86400000 ms, one day after the epoch, which is formatted as yyyy-MM-dd in the
        // device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String manufactureDate = data.getManufactureDate();
        if (manufactureDate != null) {
            manufactureDate = manufactureDate.replace("/Date(", "").replace(")/", "");
            // If the remainder is not a plain long, Long.valueOf throws NumberFormatException and
            // the fields after this point are not filled.
            long millis = Long.valueOf(manufactureDate);
            String times = dateFormat.format(new Date(millis));
            mEtManufactureDate.setText(times);
        } else {
            mEtManufactureDate.setText("");
        }

        mEtTotalRunTime.setText(data.getTotalRunTime() != null ? data.getTotalRunTime() : "");
        mEtEngineBrand.setText(data.getEngineBrand() != null ? data.getEngineBrand() : "");
        mEtGeneratorBrand.setText(data.getGeneratorBrand() != null ? data.getGeneratorBrand() : "");
        mEtControllerBrand.setText(data.getControllerBrand() != null ? data.getControllerBrand() : "");
        mEtUseDescription.setText(data.getUseDescription() != null ? data.getUseDescription() : "");
        mEtCollectorToken.setText(data.getCollectorToken() != null ? data.getCollectorToken() : "");

        mEtRepairPerson.setText(data.getRepairPersonName());
        mEtRepairPersonPhone.setText(data.getRepairPersonPhone());
        mEtScenePerson.setText(data.getFieldPersonName());
        mEtScenePersonPhone.setText(data.getFieldPersonPhone());

        String content = data.getContent();
        tvOtherNeedContent.setText(content);

        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        // The photo row is hidden only when all five URLs are null; an empty string still counts
        // as present and gets a thumbnail cell.
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null
                && genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null && engineNamePlatePhotoUrl == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
            // Entries are added in a fixed order (panoramic, control panel, gen-set nameplate,
            // generator nameplate, engine nameplate) and null URLs are skipped, so indexes shift:
            // with only the control-panel and engine URLs set they become entries 0 and 1, which
            // is what the click tags and ImagePathActivity receive.
            ArrayList<ImagePath> picList = new ArrayList<>();
            if (genSetPanoramicPhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, genSetPanoramicPhotoUrl));
            if (genSetControlPanelPhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, genSetControlPanelPhotoUrl));
            if (genSetNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, genSetNamePlatePhotoUrl));
            if (genNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, genNamePlatePhotoUrl));
            if (engineNamePlatePhotoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, engineNamePlatePhotoUrl));

            // isPic true sends the thumbnails to mLinearLayout; isOther false lets that layout be
            // cleared and filled.
            createChildLinearLayout(picList, true, false);
        }

        /*************************故障现象视频的显示**********************************/
        String breakDownPhenomenonVideoUrl = data.getBreakDownPhenomenonVideoUrl();
        if (breakDownPhenomenonVideoUrl == null) {
            // At most one video entry is built, from the breakdown video URL.
            LinearLayoutVideo.setVisibility(View.GONE);
        } else {
            LinearLayoutVideo.setVisibility(View.VISIBLE);
            final ArrayList<ImagePath> picList = new ArrayList<>();
            if (breakDownPhenomenonVideoUrl != null)
                picList.add(new ImagePath(ImagePath.Type.URL, breakDownPhenomenonVideoUrl));


            // isPic false sends the cell to LinearLayoutVideo and makes its click play the video
            // instead of opening the image viewer.
            createChildLinearLayout(picList, false, false);
        }
    }

    private void initView() {
        // Both flags are checked in turn, so when both are true the isAgree branch wins; when
        // neither is true the layout's own visibilities stay.
        if (AppGlobal.isManager) {
            mTvUnitDataInfo.setVisibility(View.VISIBLE);
            mTvRejection.setVisibility(View.GONE);
            mTvOrders.setVisibility(View.GONE);
        }
        if (AppGlobal.isAgree) {
            mTvUnitDataInfo.setVisibility(View.GONE);
            mTvRejection.setVisibility(View.VISIBLE);
            mTvOrders.setVisibility(View.VISIBLE);
        }

        // All twenty display fields get the same setType(0) call before handleUI fills them.
        mEtName.setType(0);
        mEtCounty.setType(0);
        mEtCity.setType(0);
        mEtAddress.setType(0);
        mEtExpectedTime.setType(0);
        mEtRepairPerson.setType(0);
        mEtRepairPersonPhone.setType(0);
        mEtScenePerson.setType(0);
        mEtScenePersonPhone.setType(0);
        mEtBrand.setType(0);
        mEtModelNumber.setType(0);
        mEtSerial.setType(0);
        mEtStandard.setType(0);
        mEtManufactureDate.setType(0);
        mEtTotalRunTime.setType(0);
        mEtEngineBrand.setType(0);
        mEtGeneratorBrand.setType(0);
        mEtControllerBrand.setType(0);
        mEtUseDescription.setType(0);
        mEtCollectorToken.setType(0);
    }

    /**
     * 动态设置显示图片
     *
     * @param picList 图片链接集合
     * @param isPic   true 为图片，false 为视频
     */
    private void createChildLinearLayout(final ArrayList<ImagePath> picList, final boolean isPic, final boolean isOther) {
        // DATA keeps the original downloaded bytes in Glide's disk cache, so later loads of the
        // same URL can be served from it.
        RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA);
        //防止内容区域缓冲布局混乱
        if (isPic) {
            // Clearing first keeps a reload, such as getData after a successful take-order, from
            // adding a second set of thumbnails. With isOther true the photo layout is neither
            // cleared nor filled; every call in this class passes false.
            if (!isOther && mLinearLayout.getChildCount() > 0) {
                mLinearLayout.removeAllViews();
            }
        } else {
            if (LinearLayoutVideo.getChildCount() > 0) {
                LinearLayoutVideo.removeAllViews();
            }
        }

        // One cell is built per entry; an empty list leaves the cleared layout empty.
        for (int i = 0; i < picList.size(); i++) {
            // 设置参数对象，包括查找父布局的指定参数和设置顶级布局的指定参数
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            // Each cell is 60dp wide with 5dp on the left and right, and as tall as its parent
            // row.
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The tag holds the index into picList so the shared click handler can tell which
            // entry was tapped.
            myLinear.setTag(i);

            if (isPic) {
                if (!isOther) {
                    mLinearLayout.addView(myLinear, linearLp);
                }
            } else {
                LinearLayoutVideo.addView(myLinear, linearLp);
            }

            // 设置参数对象，包括查找父布局的指定参数和设置图标的指定参数
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
            // 图片部分
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // Paths without "http" are treated as server-relative, so "upload/a.jpg" becomes
            // BaseApi.ROOT_URL + "upload/a.jpg"; only the local url changes, picList keeps the raw
            // path.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide.with(this).load(url).apply(requestOptions).into(imageView);
            myLinear.addView(imageView, lp);
            myLinear.setOnClickListener(view -> {
                // Images open the whole list at the tapped index, still with raw paths; videos
                // re-apply the ROOT_URL prefix to the path from the list, because the prefixed url
                // above belongs to its loop iteration. An empty video path does nothing.
                if (isPic) {
                    //调起大图
                    ImagePathActivity.actionStart(this, picList, (int) view.getTag());
                } else {
                    //调起视屏
                    String imagePath = picList.get((int) view.getTag()).getImagePath();
                    if (!imagePath.isEmpty()) {
                        if (!imagePath.contains("http")) {
                            imagePath = BaseApi.ROOT_URL + imagePath;
                        }
                        PictureSelector.create(this).externalPictureVideo(imagePath);
                    }
                }
            });
        }
    }

    /**
     * Every button uses throttleFirst(1, SECONDS): after a tap is handled, further taps within one
     * second are dropped.
     */
    private void initEvent() {
        // 返回事件
        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());

        // 机组信息
        RxView.clicks(mTvUnitDataInfo).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // Nothing happens until getData has stored a ticket.
            if (dataAll != null)
                startGenSetInfo(dataAll.getBindGenSetId());
        });

        // 接受
        RxView.clicks(mTvOrderAcceptance).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // A new popup is built on each tap. In its item listener, internal dispatch and
            // accepted-to-be-sent both call acceptOperation, which sends Accept, and differ only
            // in where they navigate on success; external dispatch only shows a toast; cancel
            // dismisses the popup.
            OrderAcceptancePopupWindow orderAcceptancePopupWindow = new OrderAcceptancePopupWindow(this);
            if (!orderAcceptancePopupWindow.isShowing()) {
                orderAcceptancePopupWindow.showAtLocation(mTvOrderAcceptance, Gravity.BOTTOM, 0, 0);
            }

            // 设置监听事件
            orderAcceptancePopupWindow.setOnItemClickListener(v -> {
                switch (v.getId()) {
                    case R.id.tv_internal_dispatch: // 内部派工
                        acceptOperation(true);
                        break;
                    case R.id.tv_external_dispatch: // 外部派工
                        Toast.makeText(this, "外部派工", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.tv_accepted_to_be_sent: // 已接收
                        acceptOperation(false);
                        break;
                    case R.id.tv_cancel:
                        orderAcceptancePopupWindow.dismiss();
                        break;
                    default:
                        break;
                }
            });
        });

        // 拒绝
        RxView.clicks(mTvOrderRejection).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            // The message is read from the builder after the positive button dismisses the dialog,
            // then passed to rejectOperation, which sends it with the Send back operation.
            OrderRejectionDialog.Builder dialog = new OrderRejectionDialog.Builder(UserOrderReviewInstallAndDebugAct.this);
            dialog.setTitle("提示：")
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        String rejectionMessage = dialog.getRejectionMessage();
                        rejectOperation(rejectionMessage);
                    })
                    .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.dismiss())
                    .create()
                    .show();
        });

        // 驳回
        RxView.clicks(mTvRejection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> rejection());

        // 接单
        RxView.clicks(mTvOrders)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    // The dialog stays up through the location fix and the orders request that the
                    // listener registered in init triggers; orders' subscriber closes it.
                    showMyDialog(false, getString(R.string.loading));
                    /** 百度地图获得经纬度 */
                    mLocationClient.start();
                });
    }

    /**
     * 机组信息点击进入
     */
    private void startGenSetInfo(final int id) {
        // An ID of 0 means the ticket has no bound gen set, so no request is made.
        if (id == 0) {
            Toast.makeText(this, "未绑定机组", Toast.LENGTH_SHORT).show();
        } else {
            // Same IO-to-main-thread pipeline as getData; no loading dialog is shown here, though
            // cancelProgressDialog is still called.
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    String result = BaoXiuNet.getSyncInfoDetailStr(String.valueOf(id));
                    subscriber.onNext(result);
                }
            }).map(new Func1<String, Result<Generatorset>>() {
                @Override
                public Result<Generatorset> call(String s) {
                    return GsonUtils.parseGsonData(s, Generatorset.class);
                }
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .compose(this.<Result<Generatorset>>bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Result<Generatorset>>() {
                        @Override
                        public void call(Result<Generatorset> result) {
                            if (result != null) {
                                Generatorset generatorset = result.Data;

                                Intent intent;
                                // Type 0 opens RealstatusActivity and type 1
                                // RealEquipmentActivity; any other value shows a toast and returns
                                // before cancelProgressDialog.
                                if (generatorset.getGeneratorSetType() == 0) {
                                    intent = new Intent(UserOrderReviewInstallAndDebugAct.this, RealstatusActivity.class);
                                } else if (generatorset.getGeneratorSetType() == 1) {
                                    intent = new Intent(UserOrderReviewInstallAndDebugAct.this, RealEquipmentActivity.class);
                                } else {
                                    Toast.makeText(UserOrderReviewInstallAndDebugAct.this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The controller type is passed as its decimal string and both
                                // flags as the string "False".
                                intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                                intent.putExtra("isalarm", "False");
                                intent.putExtra("ismaintenance", "False");
                                intent.putExtra("genset", generatorset);
                                startActivity(intent);
                                // The chosen gen set's ID is recorded in AppGlobal.YSYGENSETID
                                // after its screen is started.
                                AppGlobal.YSYGENSETID = generatorset.getID();
                            }
                            cancelProgressDialog();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            throwable.printStackTrace();
                            cancelProgressDialog();
                        }
                    });
        }
    }


    /**************************百度地图坐标**************************/
    private LocationClient mLocationClient;

    /**
     * Posts the Agree operation with the fix's longitude and latitude as strings; on Code 1 the
     * ticket is reloaded with getData so the screen shows its new state.
     */
    private void orders(final double lon, final double lat) {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "",
                    "Agree", "同意执行，请尽快。", "",
                    0, lon + "", lat + "", "", "", "", "",
                    "", "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> GsonUtils.<String>parseGsonData(s, String.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse or any Code other than 1 leaves the screen unchanged apart from
                    // closing the dialog.
                    if (result != null && result.Code == 1) {
                        getData();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    public void init() {
        mLocationClient = new LocationClient(getApplicationContext());
        initLocation();

        // 位置监听
        mLocationClient.registerLocationListener(bdLocation -> {
            double longitude = bdLocation.getLongitude();
            double latitude = bdLocation.getLatitude();
            orders(longitude, latitude);

            mLocationClient.stop();
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping here ends any pending location request before the activity goes away; the null
        // check covers a destroy before init ran.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * 设置相关参数
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();

        // High-accuracy mode with GPS enabled; coordinates come back in the bd09ll system, which
        // orders sends as is. A scan span of 0 asks for a single fix rather than periodic updates.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);

        mLocationClient.setLocOption(option);
    }
    /*************************************************************/

    /**
     * 驳回
     */
    private void rejection() {
        // Sends Refuse without a message; on Code 1 the screen just finishes, without setting a
        // result.
        showMyDialog(false, getString(R.string.loading));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "",
                    "Refuse", "同意执行，请尽快。", "", 0, "", "",
                    "", "", "", "", "",
                    "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> GsonUtils.<String>parseGsonData(s, String.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.Code == 1) {
                        finish();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * 接受事件，直接接受，不走服务单详情
     * 1.接受-派工
     * 2.接受-直接接受
     *
     * @param isDispatch true 派工；false 直接接收
     */
    private void acceptOperation(boolean isDispatch) {
        // Both paths send the same Accept operation; isDispatch only chooses which screen opens on
        // Code 1.
        showMyDialog(false, getString(R.string.loading));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "",
                    "Accept", "同意执行，请尽快。", "", 0, "", "",
                    "", "", "", "", "",
                    "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> GsonUtils.<String>parseGsonData(s, String.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.Code == 1) {
                        if (isDispatch) {
                            // mStatus and mSubStatus come straight from this screen's launch
                            // extras.
                            InternalDispatchActivity.start(this, mStatus, mSubStatus, mRepairSheetId);
                        } else {
                            // 跳转到首页
                            MainV3Activity.start(this, "isAccepted");
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * 拒绝
     */
    private void rejectOperation(String rejectionMessage) {
        // Sends Send back with the user's rejection message.
        showMyDialog(false, getString(R.string.loading));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation(mRepairSheetId + "",
                    "Send back", "同意执行，请尽快。", rejectionMessage, 0, "", "", "",
                    "", "", "",
                    "", "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> GsonUtils.<String>parseGsonData(s, String.class))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // On Code 1 the result carries ORDER_RESULT set to "isReject" and the original
                    // ORDER_POSITION before the screen finishes; on any other outcome the screen
                    // stays open.
                    if (result != null && result.Code == 1) {
                        // 返回结果及点击的位置
                        Intent intent = new Intent();
                        intent.putExtra(ORDER_RESULT, "isReject");
                        intent.putExtra("ORDER_POSITION", mPosition);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    private void initActionbar() {
        // The left icon is replaced by the text back button, which initEvent wires to finish.
        mTvLeft.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.string_title_back);
        tvServiceOrderType.setText(R.string.repaire_service_type_install_debug);

        // The switch has only a default branch, so every mType value, including -1, gets the same
        // install-and-debug title and an invisible right button.
        switch (mType) {
            default:
                mTvTitleBar.setText(R.string.install_debug_service_order);
                mTvRight.setVisibility(View.INVISIBLE);
                break;
        }
    }

    // 操作按钮
    @BindView(R.id.tv_order_acceptance)
    TextView mTvOrderAcceptance;
    @BindView(R.id.tv_order_rejection)
    TextView mTvOrderRejection;
    @BindView(R.id.tv_orders)
    TextView mTvOrders;
    @BindView(R.id.et_collector_token)
    LinkEditText mEtCollectorToken;

    //  区域信息
    @BindView(R.id.et_name)
    LinkEditText mEtName;
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;
    @BindView(R.id.et_city)
    LinkEditText mEtCity;
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;
    @BindView(R.id.et_expected_time)
    LinkEditText mEtExpectedTime;

    // 服务单号
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;

    // 现场联系人信息
    @BindView(R.id.et_repair_person)
    LinkEditText mEtRepairPerson;
    @BindView(R.id.et_repair_person_phone)
    LinkEditText mEtRepairPersonPhone;
    @BindView(R.id.et_scene_person)
    LinkEditText mEtScenePerson;
    @BindView(R.id.et_scene_person_phone)
    LinkEditText mEtScenePersonPhone;

    //  主机信息
    @BindView(R.id.et_brand)
    LinkEditText mEtBrand;
    @BindView(R.id.et_model_number)
    LinkEditText mEtModelNumber;
    @BindView(R.id.et_serial)
    LinkEditText mEtSerial;
    @BindView(R.id.et_standard)
    LinkEditText mEtStandard;
    @BindView(R.id.et_manufacture_date)
    LinkEditText mEtManufactureDate;
    @BindView(R.id.et_total_run_time)
    LinkEditText mEtTotalRunTime;

    @BindView(R.id.et_engine_brand)
    LinkEditText mEtEngineBrand;
    @BindView(R.id.et_generator_brand)
    LinkEditText mEtGeneratorBrand;
    @BindView(R.id.et_controller_brand)
    LinkEditText mEtControllerBrand;
    @BindView(R.id.et_use_description)
    LinkEditText mEtUseDescription;

    // 其他需求信息
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView mScrollView;
    /**
     * mLinearLayout holds the photo thumbnails and LinearLayoutVideo the video thumbnail; handleUI
     * hides each when it has nothing to show.
     */
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.Linear_Layout_Video)
    LinearLayout LinearLayoutVideo;
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;//故障现象描述内容

    //机组统一信息
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;

    /**
     * Passed unchanged to InternalDispatchActivity.start after an accepted internal dispatch; -1
     * when the launch Intent lacked it.
     */
    private int mStatus;//传递给下一个的
    private int mSubStatus;//传递给下一个的
}
