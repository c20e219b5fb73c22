/*
 * Loads one service sheet from the server and shows it either as an editable form or as read-only
 * text, then posts the edited fields back. onCreate sets up the location SDK and client, binds
 * views, reads the sheet from the intent to get its id, loads the sheet, and wires the click
 * handlers. The loaded sheet decides the mode: in the editable mode the location listener fills
 * the address, longitude and latitude fields. Those coordinates and the form texts are sent by the
 * edit and done buttons. Both network chains run on an IO thread, deliver on the main thread, and
 * are dropped when the activity reaches DESTROY.
 */
package com.soltebex.after_sale.activity.solid;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.after_sale.bean.solid.ElectricityServiceSheet;
import com.soltebex.after_sale.net.SolidNet;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddSolidServiceActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "AddSolidServiceActivity";
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_address)
    LinkEditText etAddress;
    @BindView(R.id.et_start_date)
    LinkEditText etStartDate;
    @BindView(R.id.et_end_date)
    LinkEditText etEndDate;
    @BindView(R.id.et_generating_capacity)
    LinkEditText etGeneratingCapacity;
    @BindView(R.id.et_oil_consumption)
    LinkEditText etOilConsumption;
    @BindView(R.id.et_remark)
    LinkEditText etRemark;
    @BindView(R.id.activity_add_bao_xiu)
    LinearLayout activityAddBaoXiu;
    @BindView(R.id.rl_relat_myaddress)
    RelativeLayout rlRelatMyaddress;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.btn_done)
    Button btnDone;
    public static final String KEY_IS_EDIT = "isEdit";
    /**
     * Intent extra under which initIntent reads the Parcelable sheet passed in by the caller.
     */
    public static final String KEY_DATA = "data";
    /**
     * First set from the intent extra, then replaced by the server copy when getData succeeds;
     * refreshView reads only the server copy.
     */
    private ElectricityServiceSheet electricitySheet;
    /**
     * String form of the sheet id, used by both the load and the save request; stays null when no
     * sheet extra was passed.
     */
    private String id;
    /**
     * Coordinates arrive as decimal strings from the location callback. They stay null until the
     * first fix, and postSolidWeixiu sends them as they are.
     */
    private String latitude;
    /**
     * Created in onCreate and configured by initLocation. It is started by refreshView in editable
     * mode or by a tap on the address row, and it stops itself after the first fix.
     */
    public LocationClient mLocationClient = null;
    private String longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        //注意该方法要再setContentView方法之前实现
        SDKInitializer.initialize(getApplicationContext());
        //声明LocationClient类
        mLocationClient = new LocationClient(getApplicationContext());
        setContentView(R.layout.activity_add_solid_service);
        ButterKnife.bind(this);
        // Must follow creation of mLocationClient, because initLocation applies its options, and
        // must come before any start call.
        initLocation();
//实现BDLocationListener接口,BDLocationListener为地位结果回调接口
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                //在此接口中异步获取地位结果，BDLocation类封装了定位结果和定位条件的相关信息
                mLocationClient.stop();
                longitude = bdLocation.getLongitude() + "";
                latitude = bdLocation.getLatitude() + "";
                // Overwrites whatever the address field holds, so in editable mode the posted
                // address is the device's current address, not the stored one.
                etAddress.setText(bdLocation.getAddrStr());
            }
        });
        // Order matters: initIntent sets id before getData uses it, and views are bound before
        // refreshView touches them.
        initIntent();
        initActionBar();
        getData();

        initEvent();
    }

    /**
     * Shows a loading dialog, fetches the raw JSON for id on an IO thread, and parses it into a
     * Result whose Data is an ElectricityServiceSheet. On success it stores the sheet and redraws
     * the form on the main thread.
     */
    private void getData() {
        showMyDialog(true, getString(R.string.loading));
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String result = SolidNet.getElectricityServiceSheet(id);
                LogUtils.i(TAG, "call: result " + result);
                subscriber.onNext(result);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, ElectricityServiceSheet.class);
            }
        }).subscribeOn(Schedulers.io())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Result>() {
            @Override
            public void onCompleted() {
                cancelProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                cancelProgressDialog();
            }

            @Override
            public void onNext(Result result) {
                cancelProgressDialog();
                // Only Code 1 counts as success; any other code leaves the form as laid out, with
                // no message shown.
                if (result.Code == 1) {
                    electricitySheet = (ElectricityServiceSheet) result.Data;
                    refreshView();
                }
            }
        });
    }

    /**
     * Two layouts from one flag. When isEditOrIsCompleted is true, both buttons and the address
     * row show, dates stay clickable for the pickers, and location is started so the address field
     * gets the current address. Otherwise the stored address is shown, the buttons and row are
     * hidden, dates cannot be clicked, and every field gets setType(0).
     */
    private void refreshView() {
        LogUtils.i(TAG, "refreshView: iscomplete " + electricitySheet.isComplete());
        if (electricitySheet.isEditOrIsCompleted()) {
            btnDone.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
            // The address field is not set from the sheet in this branch; it is filled only when
            // the location callback fires.
            mLocationClient.start();
            etStartDate.setText(DateUtils.getFormatMin(electricitySheet.getStartTime()));
            etEndDate.setText(DateUtils.getFormatMin(electricitySheet.getEndTime()));
            etGeneratingCapacity.setText(electricitySheet.getGenerationCapacity());
            etOilConsumption.setText(electricitySheet.getFuelConsumption());
            etRemark.setText(electricitySheet.getRemark());
            rlRelatMyaddress.setVisibility(View.VISIBLE);
            etStartDate.setClickable(true);
            etEndDate.setClickable(true);

        } else {
            btnDone.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            // Stops any location request left running, so a late fix cannot overwrite the stored
            // address shown below.
            mLocationClient.stop();
            etAddress.setText(electricitySheet.getAddress());
            etStartDate.setText(DateUtils.getFormatMin(electricitySheet.getStartTime()));
            etEndDate.setText(DateUtils.getFormatMin(electricitySheet.getEndTime()));
            etGeneratingCapacity.setText(electricitySheet.getGenerationCapacity());
            etOilConsumption.setText(electricitySheet.getFuelConsumption());
            etRemark.setText(electricitySheet.getRemark());
            rlRelatMyaddress.setVisibility(View.GONE);
            etAddress.setType(0);
            etStartDate.setType(0);
            etStartDate.setClickable(false);
            etEndDate.setClickable(false);
            etEndDate.setType(0);
            etGeneratingCapacity.setType(0);
            etOilConsumption.setType(0);
            etRemark.setType(0);
        }
    }

    private void initIntent() {
        electricitySheet = getIntent().getParcelableExtra(KEY_DATA);
        // Without the extra, the sheet and id stay null and getData still runs, with a null id.
        if (electricitySheet != null) {
            id = electricitySheet.getElectricityServiceSheetId() + "";
        }
    }

    private void initActionBar() {

        tvTitleBar.setText(R.string.power_record_form);
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        tvRight.setVisibility(View.GONE);
    }

    /**
     * Every click stream takes only the first click per second, so a double tap does not send the
     * save twice or restart location twice. Edit saves with false, and done saves with true.
     */
    private void initEvent() {

        RxView.clicks(rlRelatMyaddress)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        mLocationClient.start();
                    }
                });
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });
        RxView.clicks(btnEdit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        postSolidWeixiu(false);
                    }
                });
        RxView.clicks(btnDone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        postSolidWeixiu(true);
                    }
                });
        // Both date fields open a date-and-time picker that writes the chosen value back into the
        // tapped field, which is where the posted date text comes from.
        etStartDate.setType(0);
        etStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerUtils.showDateAndTimeDialog(AddSolidServiceActivity.this, etStartDate);
            }
        });
        etEndDate.setType(0);
        etEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerUtils.showDateAndTimeDialog(AddSolidServiceActivity.this, etEndDate);
            }
        });
    }

    /**
     * Sends the flag as the string "true" or "false", the current coordinates, the field texts and
     * id. The reply is parsed with Object.class because only Code and Message are used.
     */
    private void postSolidWeixiu(final boolean isCompleteed) {
        showMyDialog(true, getString(R.string.committing));
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String resultStr = SolidNet.editElectricityServiceSheet(isCompleteed + "", longitude, latitude, OAViewUtils.getText(etGeneratingCapacity), OAViewUtils.getText(etOilConsumption),
                        OAViewUtils.getText(etAddress), OAViewUtils.getText(etStartDate), OAViewUtils.getText(etEndDate), OAViewUtils.getText(etRemark),id);
                LogUtils.i(TAG, "call: resultStr-->" + resultStr);
                subscriber.onNext(resultStr);
            }
        }).map(new Func1<String, Result>() {
            @Override
            public Result call(String s) {
                return GsonUtils.parseGsonData(s, Object.class);
            }
        }).subscribeOn(Schedulers.io())
                .compose(this.<Result>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Result>() {
                    @Override
                    public void onCompleted() {
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        cancelProgressDialog();
                        Toast.makeText(getBaseContext(), e.toString(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Result result) {
                        cancelProgressDialog();
                        // On Code 1 the caller receives RESULT_OK and the screen closes. The
                        // server message is shown as a toast whatever the code.
                        if (result.Code == 1) {
                            setResult(RESULT_OK);
                            finish();
                        }
                        Toast.makeText(getBaseContext(), result.Message, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // The request chains are bound to DESTROY, so their results are not delivered after this
        // point.
        mLocationClient.stop();
        super.onDestroy();

    }

    /**
     * High-accuracy mode with bd09ll coordinates and a 3000 ms scan interval. Address output is
     * enabled because the listener reads getAddrStr into the address field.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(
                LocationClientOption.LocationMode.Hight_Accuracy//设置定位模式为高精度
        );
        option.setCoorType("bd09ll");
        //设置返回的定位结果坐标系
        int span = 3000;
        option.setScanSpan(span);
        //设置发起定位请求的间隔
        option.setIsNeedAddress(true);
        //设置是否需要地址信息
        option.setOpenGps(true);
        //设置是否使用gps
        option.setLocationNotify(true);
        //设置是否当GPS有效时按照1S1次频率输出GPS结果
        option.setIgnoreKillProcess(false);
        //设置是否在stop的时候杀死定位SDK的进程
        option.SetIgnoreCacheException(false);
        // Options take effect only once passed in here, which is why this runs before any start
        // call.
        mLocationClient.setLocOption(option);
        //需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
    }

}
