/*
 * Shows one maintenance service ticket as a read-only form and lets the viewer accept, send back,
 * refuse or agree to it. onCreate reads the ticket id, list position, status values and review
 * type from the launch intent. It then sets up the header, the location client and the field
 * modes, fetches the ticket on an IO thread and fills the form through handleUI on the main
 * thread. Each action posts a flow operation for mRepairSheetId and, when the server answers with
 * Code 1, finishes, navigates or reloads. Agreeing takes two steps: the tap starts a location fix,
 * and the fix callback posts the operation with its coordinates.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every network call here follows one pattern. A blocking BaoXiuNet call is wrapped in
 * Observable.create and parsed with GsonUtils in map. It runs on Schedulers.io, is bound to the
 * DESTROY event so results arriving after onDestroy are dropped, and is delivered on the main
 * thread, where the progress dialog is dismissed in both the success and the error path.
 */
public class UserOrderReviewMaintenanceAct extends AutoLoginAppCompatAty {

    public static final String TAG = "UserOrderReviewMaintenanceAct";
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;
    @BindView(R.id.tv_service_number)
    TextView mTvServiceNumber;
    @BindView(R.id.et_name)
    LinkEditText mEtName;
    @BindView(R.id.et_county)
    LinkEditText mEtCounty;
    @BindView(R.id.et_city)
    LinkEditText mEtCity;
    @BindView(R.id.et_address)
    LinkEditText mEtAddress;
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
    @BindView(R.id.et_generator_brand)
    LinkEditText mEtGeneratorBrand;
    @BindView(R.id.et_controller_brand)
    LinkEditText mEtControllerBrand;
    @BindView(R.id.et_engine_brand)
    LinkEditText mEtEngineBrand;
    @BindView(R.id.et_use_description)
    LinkEditText mEtUseDescription;
    @BindView(R.id.et_collector_token)
    LinkEditText mEtCollectorToken;
    @BindView(R.id.tv_unit_data_info)
    TextView mTvUnitDataInfo;
    @BindView(R.id.tv_other_need_content)
    TextView tvOtherNeedContent;
    @BindView(R.id.tv_btn_last_maintenance_time)
    TextView tvBtnLastMaintenanceTime;
    @BindView(R.id.tv_order_rejection)
    TextView mTvOrderRejection;
    @BindView(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_order_acceptance)
    TextView mTvOrderAcceptance;
    /**
     * Ticket id from the intent, -1 when the extra is absent; every request sends it as a decimal
     * string, so 42 goes out as "42".
     */
    private int mRepairSheetId;
    /**
     * Row index of the ticket in the caller's list, returned only with a successful send-back
     * result.
     */
    private int mPosition;
    /**
     * Result extra key; rejectOperation sets it to "isReject" on success.
     */
    public static final String ORDER_RESULT = "ORDER_RESULT";
    /**
     * Last loaded ticket, null until getData succeeds. Each non-null parse result overwrites it
     * with its Data, so a reload whose Data is null clears it again.
     */
    private ServiceTicketDataBean dataAll;
    public static final int REVIEW_TYPE_REPAIR = 0;
    public static final int REVIEW_TYPE_MAINTENANCE = 1;
    public static final int REVIEW_TYPE_INSTALLATION_AND_DEBUGGING = 2;
    /**
     * Intent key for the review type; initActionbar's switch has only a default branch, so all
     * three type values give the same title.
     */
    public static final String REVIEW_TYPE = "REVIEW_TYPE";
    private int mType;
    /**
     * Created in init, which runs before initEvent subscribes the agree button that starts it;
     * stopped after each fix and in onDestroy.
     */
    private LocationClient mLocationClient;
    /**
     * mStatus and mSubStatus are not used on this screen itself; they are only forwarded to
     * InternalDispatchActivity after an accept.
     */
    private int mStatus;
    private int mSubStatus;
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_service_order_type)
    TextView tvServiceOrderType;
    @BindView(R.id.et_expected_time)
    LinkEditText mEtExpectedTime;
    @BindView(R.id.tv_left)
    ImageView mTvLeft;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.et_repair_person)
    LinkEditText mEtRepairPerson;
    @BindView(R.id.et_repair_person_phone)
    LinkEditText mEtRepairPersonPhone;
    @BindView(R.id.et_scene_person)
    LinkEditText mEtScenePerson;
    @BindView(R.id.et_scene_person_phone)
    LinkEditText mEtScenePersonPhone;
    @BindView(R.id.tv_orders)
    TextView mTvOrders;
    @BindView(R.id.tv_rejection)
    TextView mTvRejection;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * Order matters here. ButterKnife.bind must run before any view access, and initIntentData
     * must precede initActionbar (which reads mType) and getData (which reads mRepairSheetId).
     * init must precede initEvent so that mLocationClient exists when the agree button is tapped.
     * The loading dialog shown here is closed in getData's callbacks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_order_review_maintenance);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        init();

        initView();
        showMyDialog(false, getString(R.string.loading));
        getData();
        initEvent();
    }

    /**
     * Launches this screen with startActivity; the extra keys must match the ones initIntentData
     * reads, so a renamed key has to change in both places.
     */
    public static void start(Context context, int status, int substatus, int id, int position, int reviewType) {
        Intent starter = new Intent(context, UserOrderReviewMaintenanceAct.class);
        starter.putExtra("REPAIR_SHEET_ID", id);
        starter.putExtra("ORDER_POSITION", position);
        starter.putExtra(REVIEW_TYPE, reviewType);
        starter.putExtra("STATUS", status);
        starter.putExtra("SUBSTATUS", substatus);
        context.startActivity(starter);
    }

    private void initIntentData(Intent data) {
        // Every missing extra falls back to -1.
        mRepairSheetId = data.getIntExtra("REPAIR_SHEET_ID", -1);
        mPosition = data.getIntExtra("ORDER_POSITION", -1);
        mType = data.getIntExtra(REVIEW_TYPE, -1);
        mStatus = data.getIntExtra("STATUS", -1);
        mSubStatus = data.getIntExtra("SUBSTATUS", -1);

    }

    /**
     * Fetches the ticket body as a raw string on an IO thread and parses it into
     * Result<ServiceTicketDataBean>. On the main thread it stores Data in dataAll and renders it.
     * The source emits one value and never completes; the DESTROY binding unsubscribes it if the
     * activity closes first. It also runs again after a successful agree, so handleUI must
     * tolerate being called more than once.
     */
    private void getData() {

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncServiceTicketStr("" + mRepairSheetId);
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            Result<ServiceTicketDataBean> result = GsonUtils.parseGsonData(s, ServiceTicketDataBean.class);
            LogUtils.i(TAG, "==================" + result);
            return result;
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A null parse result leaves dataAll as it was; a non-null result with no Data
                    // clears it and skips rendering.
                    if (result != null) {
                        dataAll = result.Data;
                    }

                    if (dataAll != null) {
                        handleUI(dataAll);
                    }
                    // Dismissed on every outcome, so the loading dialog from onCreate or from the
                    // agree flow does not stay up.
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Copies the ticket into the form. Most text fields fall back to an empty string on null,
     * while the address, expected time, people and phone numbers are passed through as returned.
     */
    private void handleUI(ServiceTicketDataBean data) {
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

        // The power rating is shown with a kw unit. "500" becomes "500kw", and a value already
        // containing "kw", such as "500kw", is shown as is.
        String standard = data.getStandard();
        if (!TextUtils.isEmpty(standard)) {
            if (standard.contains("kw")) {
                mEtStandard.setText(standard);
            } else {
                mEtStandard.setText(standard + "kw");
            }
        } else {
            mEtStandard.setText(standard);
        }

        // The manufacture date arrives as "/Date(millis)/". Stripping the prefix and suffix of
        // "/Date(1500000000000)/" leaves "1500000000000", which is parsed as epoch milliseconds
        // and formatted as yyyy-MM-dd in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String manufactureDate = data.getManufactureDate();

        if (manufactureDate != null) {

            String time = manufactureDate.replace("/Date(", "");
            time = time.replace(")/", "");
            long millis = Long.valueOf(time);
            String times = sdf.format(new Date(millis));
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
        String breakDwonTime = data.getBreakDwonTime();
        tvBtnLastMaintenanceTime.setText(DateUtils.getFormatSecond(breakDwonTime));

        // The strip is hidden only when all five photo URLs are null. Otherwise each non-null URL
        // is added in a fixed order: panorama, control panel, genset nameplate, generator
        // nameplate, engine nameplate. An empty string counts as present, and a thumbnail's tap
        // index equals its position in this list.
        String genSetPanoramicPhotoUrl = data.getGenSetPanoramicPhotoUrl();
        String genSetControlPanelPhotoUrl = data.getGenSetControlPanelPhotoUrl();
        String genSetNamePlatePhotoUrl = data.getGenSetNamePlatePhotoUrl();
        String genNamePlatePhotoUrl = data.getGenNamePlatePhotoUrl();
        String engineNamePlatePhotoUrl = data.getEngineNamePlatePhotoUrl();
        if (genSetPanoramicPhotoUrl == null && genSetControlPanelPhotoUrl == null &&
                genSetNamePlatePhotoUrl == null && genNamePlatePhotoUrl == null && engineNamePlatePhotoUrl == null) {
            mLinearLayout.setVisibility(View.GONE);
        } else {
            mLinearLayout.setVisibility(View.VISIBLE);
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
            // isPic true with isOther false makes the thumbnails attach to the strip and open the
            // gallery viewer when tapped.
            createChildLinearLayout(picList, true, false);
        }


    }

    /**
     * The manager and agree flags are checked in that order, so when both are set the agree layout
     * wins: the info button is hidden and the refuse and agree buttons are shown. When neither
     * flag is set, the layout's own visibilities stand.
     */
    private void initView() {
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
        // All twenty bound LinkEditText fields get the same type 0 before any ticket text is set
        // on them.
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
     * 图片
     */
    private void createChildLinearLayout(ArrayList<ImagePath> picList, boolean isPic, boolean isOther) {
        // Thumbnails cache their fetched source data on disk, so re-rendering after a reload can
        // reuse it.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        // Old cells are cleared first, so reloading the ticket after an agree replaces the strip
        // instead of appending a second copy.
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }
        for (int i = 0; i < picList.size(); i++) {
            LinearLayout.LayoutParams linearLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Each cell is 60dp wide with a 5dp margin on each side, so five photos take 5 × 70 =
            // 350dp of width.
            linearLp.width = ScreenUtils.dip2px(this, 60);
            LinearLayout myLinear = new LinearLayout(this);
            linearLp.setMargins(ScreenUtils.dip2px(this, 5), 0, ScreenUtils.dip2px(this, 5), 0);
            // The tag holds the cell's index in picList; the click handler reads it back to find
            // which image was tapped.
            myLinear.setTag(i);
            // A cell is attached to the strip only when isPic is true and isOther is false. For
            // other flag combinations the cell is still built and given a listener but is not
            // added to any layout.
            if (isPic && !isOther) {
                mLinearLayout.addView(myLinear, linearLp);
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ImageView imageView = new ImageView(this);
            String url = picList.get(i).getImagePath();
            // Relative paths get BaseApi.ROOT_URL prepended, so "img/a.jpg" becomes ROOT_URL +
            // "img/a.jpg"; any path containing "http" is loaded unchanged.
            if (!TextUtils.isEmpty(url) && !url.contains("http")) {
                url = BaseApi.ROOT_URL + url;
            }
            Glide
                    .with(this)
                    .load(url)
                    .apply(options)
                    .into(imageView);
            myLinear.addView(imageView, lp);
            final LinearLayout finalMyLinear = myLinear;
            final boolean finalIsPic = isPic;
            // In picture mode, the whole list and the tapped index go to ImagePathActivity for
            // paging. Otherwise the single file path, made absolute in the same way, goes to
            // PictureSelector's external player, and an empty path ignores the tap.
            myLinear.setOnClickListener(view -> {
                if (finalIsPic) {
                    ImagePathActivity.actionStart(UserOrderReviewMaintenanceAct.this, picList, (Integer) view.getTag());
                } else {
                    String filePath = picList.get((Integer) finalMyLinear.getTag()).getImagePath(); //文件地址
                    if (filePath.isEmpty()) return;
                    if (!filePath.contains("http")) {
                        filePath = BaseApi.ROOT_URL + filePath;
                    }
                    PictureSelector.create(UserOrderReviewMaintenanceAct.this).externalPictureVideo(filePath);
                }
            });
        }
    }

    /**
     * Each button's click stream keeps only the first tap per second, so a quick double tap sends
     * one request.
     */
    private void initEvent() {

        RxView.clicks(mTvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());

        // This reads dataAll when the button is tapped. If the ticket has not loaded yet, dataAll
        // is still null and the tap is ignored.
        RxView.clicks(mTvUnitDataInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if (dataAll != null) {
                        startGenSetInfo(dataAll.getBindGenSetId());
                    }
                });

        // The popup is built fresh on every tap, and its item listener is set after it is shown
        // and closes over that instance.
        RxView.clicks(mTvOrderAcceptance)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    OrderAcceptancePopupWindow orderAcceptancePopupWindow = new OrderAcceptancePopupWindow(UserOrderReviewMaintenanceAct.this);
                    if (!orderAcceptancePopupWindow.isShowing()) {
                        orderAcceptancePopupWindow.showAtLocation(mTvOrderAcceptance, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
                    }
                    orderAcceptancePopupWindow.setOnItemClickListener(v -> {
                        switch (v.getId()) {
                            case R.id.tv_accepted_to_be_sent:
                                //接单只派单
                                acceptOperation(false);
                                break;
                            case R.id.tv_cancel:
                                orderAcceptancePopupWindow.dismiss();
                                break;
                            // External dispatch only shows a toast and sends no request.
                            case R.id.tv_external_dispatch:
                                Toast.makeText(this, "外部派工", Toast.LENGTH_SHORT).show();
                                break;
                            case R.id.tv_internal_dispatch:
                                acceptOperation(true);
                                break;
                        }
                    });
                });
        // Send-back asks for a reason first; confirming dismisses the dialog and then posts the
        // text it collected.
        RxView.clicks(mTvOrderRejection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    OrderRejectionDialog.Builder dialog = new OrderRejectionDialog.Builder(UserOrderReviewMaintenanceAct.this);
                    dialog.setTitle(R.string.tishi)
                            .setPositiveButton(getString(R.string.quren), (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                                String message = dialog.getRejectionMessage();
                                rejectOperation(message);
                            })
                            .setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> {
                                dialogInterface.dismiss();
                            }).create().show();

                });
        // Refuse posts at once, with no confirmation step.
        RxView.clicks(mTvRejection)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    rejection();
                });
        // Agree does not post here. It shows the loading dialog and starts a location fix, and the
        // listener registered in init calls orders with the coordinates; orders dismisses the
        // dialog when its request ends.
        RxView.clicks(mTvOrders)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    showMyDialog(false, getString(R.string.loading));
                    mLocationClient.start();
                });
    }

    /**
     * @param id GensetId
     */
    private void startGenSetInfo(int id) {
        // Id 0 means no generator set is bound to the ticket, so the method toasts and returns
        // without making a request.
        if (id == 0) {

            Toast.makeText(this, getString(R.string.toast_unbind_genset), Toast.LENGTH_SHORT).show();

            return;
        }

        // Loads the generator set details and picks the live screen by the set's type: 0 opens
        // RealstatusActivity, 1 opens RealEquipmentActivity, and any other type shows an
        // unknown-device toast.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.getSyncInfoDetailStr("" + id);
            subscriber.onNext(result);
        }).map(s -> {
            return GsonUtils.parseGsonData(s, Generatorset.class);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {


                        Generatorset generatorset = result.Data;
                        Intent intent;
                        if (generatorset.getGeneratorSetType() == 0)
                            intent = new Intent(UserOrderReviewMaintenanceAct.this, RealstatusActivity.class);
                        else if (generatorset.getGeneratorSetType() == 1)
                            intent = new Intent(UserOrderReviewMaintenanceAct.this, RealEquipmentActivity.class);
                        else {
                            Toast.makeText(UserOrderReviewMaintenanceAct.this, R.string.unknown_device_type, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // The controller type is sent as a string under ModuleType, and the alarm
                        // and maintenance flags as the string "False", together with the whole
                        // generator set object.
                        intent.putExtra("ModuleType", String.valueOf(generatorset.getControllerType()));
                        intent.putExtra("isalarm", "False");
                        intent.putExtra("ismaintenance", "False");
                        intent.putExtra("genset", generatorset);
                        startActivity(intent);
                        // The opened set's ID is stored globally right after its screen is
                        // started.
                        AppGlobal.YSYGENSETID = generatorset.getID();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });

    }

    /**
     * 执行同意操作，上报当前经纬度
     */
    private void orders(double longitude, double latitude) {

        // Posts Agree with the longitude and latitude as decimal strings, so 116.404 is sent as
        // "116.404". Code 1 reloads the ticket so the form shows its new state; any other code
        // leaves the screen unchanged.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId,
                    "Agree", "同意执行，请尽快。", "",
                    0, "" + longitude, "" + latitude, "", "", "", "", "", "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            return GsonUtils.parseGsonData(s, String.class);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {

                        if (result.Code == 1) {

                            getData();

                        }

                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Creates the location client from the application context, configures it, and registers the
     * listener that turns a fix into an Agree request. The listener stops the client after a fix,
     * so each start of the client leads to at most one orders call from that fix.
     */
    public void init() {
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        initLocation();
        mLocationClient.registerLocationListener(bdLocation -> {
            orders(bdLocation.getLongitude(), bdLocation.getLatitude());
            mLocationClient.stop();
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the location client before the base teardown so no fix is delivered to a destroyed
        // screen; the null check covers an onCreate that ended before init ran.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    private void initLocation() {
        // A scan span of 0 asks for one fix per start, which matches the listener stopping the
        // client. Coordinates come in the bd09ll system, so the values sent with Agree are in that
        // system.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置定位模式：高精度
        option.setCoorType("bd09ll");
        // 设置返回经纬度坐标类型：百度经纬度坐标
        option.setScanSpan(0);
        // 设置发起定位请求的间隔，单位ms，0代表单次定位
        option.setOpenGps(true);
        // 设置使用gps
        option.setLocationNotify(true);
        // 设置当GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false);
        // 设置是否在stop的时候杀死定位进程
        option.SetIgnoreCacheException(false);
        // 设置是否收集Crash信息
        mLocationClient.setLocOption(option);
    }

    /**
     * 执行驳回操作
     */
    private void rejection() {
        // Posts Refuse with empty reason and coordinates. On Code 1 the screen finishes without
        // setting a result for its caller.
        showMyDialog(false, getString(R.string.loading));

        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId,
                    "Refuse", "同意执行，请尽快。", "",
                    0, "", "", "", "", "", "", "", "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            return GsonUtils.parseGsonData(s, String.class);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.Code == 1) {
                            finish();
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * 接单
     *
     * @param isDispatch 为true时接单后进入内部派工
     */
    private void acceptOperation(boolean isDispatch) {
        showMyDialog(false, getString(R.string.loading));
        // Posts Accept. On Code 1 it either opens internal dispatch with the status, sub-status
        // and ticket id, or returns to the main screen with "isAccepted"; this activity is not
        // finished in either case.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId,
                    "Accept", "同意执行，请尽快。", "",
                    0, "", "", "", "", "", "", "", "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            return GsonUtils.parseGsonData(s, String.class);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.Code == 1) {
                            if (isDispatch) {
                                InternalDispatchActivity.start(UserOrderReviewMaintenanceAct.this, mStatus, mSubStatus, mRepairSheetId);
                            } else {
                                MainV3Activity.start(UserOrderReviewMaintenanceAct.this, "isAccepted");
                            }

                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * 驳回操作需要进行服务端处理
     */
    private void rejectOperation(String rejectReason) {
        showMyDialog(false, getString(R.string.loading));
        // Posts Send back with the dialog's reason as the fourth argument, passed through whatever
        // text it contains, including an empty string.
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String result = BaoXiuNet.postServiceOrderFlowOperation("" + mRepairSheetId,
                    "Send back", "同意执行，请尽快。", rejectReason,
                    0, "", "", "", "", "", "", "", "");
            LogUtils.i(TAG, "==================" + result);
            subscriber.onNext(result);
        }).map(s -> {
            return GsonUtils.parseGsonData(s, String.class);
        })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.Code == 1) {
                            // On success the caller receives RESULT_OK with "isReject" and the
                            // original list position, which identifies the row to update.
                            Intent intent = new Intent();
                            intent.putExtra(ORDER_RESULT, "isReject");
                            intent.putExtra("ORDER_POSITION", mPosition);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    /**
     * Hides the left icon, shows a text back button and sets the service type label to
     * maintenance; it reads mType, so it must run after initIntentData.
     */
    private void initActionbar() {
        //隐藏tv_left
        mTvLeft.setVisibility(View.GONE);
        //显示tv_back
        mTvBack.setVisibility(View.VISIBLE);
        mTvBack.setText(R.string.string_title_back);
        tvServiceOrderType.setText(R.string.repaire_service_type_maintenance);
        // Only the default branch exists, so every review type gets the maintenance order title
        // and an invisible right-hand action.
        switch (mType) {
            default:
                mTvTitleBar.setText(R.string.maintenance_service_order);
                mTvRight.setVisibility(View.INVISIBLE);
                break;

        }
    }


}
