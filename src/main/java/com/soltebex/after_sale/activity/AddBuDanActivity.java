/*
 * Collects a repair record in one form and submits it: contacts, genset details, a fault
 * description helped by tags loaded from the server, arrival and handling details, repair state,
 * attitude rating, two handwritten signatures, two photo grids, and a list of device rows that
 * each have their own photos. onCreate binds the views, sets defaults, builds the adapters, wires
 * the events, starts the Baidu LocationClient and loads the tag items on an io thread. The submit
 * button runs checkCopyEditext and then commitData, which posts the sheet and then one request per
 * device row using the returned sheet id. adapterList must stay index-aligned with the rows of
 * repairCud, because photo capture, deletion and submit all look up a row's adapter by its
 * position. Camera captures all go through the single file defaultPhotoAddress, and row captures
 * also go through the shared pos field.
 */
package com.soltebex.after_sale.activity;

import a8.soltebex.com.precommon.utils.CommonUtil;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.after_sale.bean.RepairEquipment;
import com.soltebex.after_sale.bean.RepairSheetItem;
import com.soltebex.after_sale.bean.RepairSheetModelData;
import com.soltebex.after_sale.net.BaoXiuNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.SelectCompanyActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.RegularMatch;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.CUDListView;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.flowlayout.FlowLayout;
import com.soltebex.common.view.flowlayout.TagAdapter;
import com.soltebex.common.view.flowlayout.TagFlowLayout;
import com.soltebex.common.view.linkedit.LinkEditText;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Request codes route each photo flow and the department picker back into onActivityResult; the
 * codes used here (1409, 133, 134, 36, 37, 40) must all stay distinct, or one flow's result would
 * land in another flow's list.
 */
public class AddBuDanActivity extends AutoLoginAppCompatAty {


    /**
     * Shows the engineer signature bitmap once it is confirmed in addnamegesture, which also hides
     * the hint text tvWeixiuWeibaoren.
     */
    @BindView(R.id.iv_weixiu_weibaoren)
    ImageView ivWeixiuWeibaoren;
    @BindView(R.id.ll_weixiu_weibaoren)
    LinearLayout llWeixiuWeibaoren;
    /**
     * Shows the customer signature bitmap once it is confirmed in centersignatures, which also
     * hides tvWeixiuKehu.
     */
    @BindView(R.id.iv_weixiu_kehu)
    ImageView ivWeixiuKehu;
    @BindView(R.id.ll_weixiu_kehu)
    LinearLayout llWeixiuKehu;

    @BindView(R.id.gv_weixiu_parts)
    MyGridView gvWeixiuParts;
    @BindView(R.id.activity_bu_dan)
    LinearLayout activityBuDan;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.et_weixiu_arrive_time)
    TextView etWeixiuArriveTime;
    @BindView(R.id.et_weixiu_real_arrive_time)
    TextView etWeixiuRealArriveTime;
    @BindView(R.id.et_weixiu_real_arrive_address)
    TextView etWeixiuRealArriveAddress;
    @BindView(R.id.et_weixiu_customer_phone)
    TextView etWeixiuCustomerPhone;
    @BindView(R.id.et_weixiu_arrive_road)
    LinkEditText etWeixiuArriveRoad;
    @BindView(R.id.et_weixiu_arrive_handle_detail)
    LinkEditText etWeixiuArriveHandleDetail;
    @BindView(R.id.et_weixiu_handle_detail)
    LinkEditText etWeixiuHandleDetail;
    @BindView(R.id.rd_weixiu_normal)
    RadioButton rdWeixiuNormal;
    @BindView(R.id.rd_weixiu_abnormal)
    RadioButton rdWeixiuAbnormal;
    @BindView(R.id.rg_weixiu_type)
    RadioGroup rgWeixiuType;
    @BindView(R.id.rd_weixiu_manyi)
    RadioButton rdWeixiuManyi;
    @BindView(R.id.rd_weixiu_jiaomanyi)
    RadioButton rdWeixiuJiaomanyi;
    @BindView(R.id.rd_weixiu_henmanyi)
    RadioButton rdWeixiuHenmanyi;
    @BindView(R.id.rd_weixiu_bumanyi)
    RadioButton rdWeixiuBumanyi;
    @BindView(R.id.rd_weixiu_henbumanyi)
    RadioButton rdWeixiuHenbumanyi;
    @BindView(R.id.rg_weixiu_manyi)
    RadioGroup rgWeixiuManyi;
    @BindView(R.id.et_weixiu_repair_evaluate)
    LinkEditText etWeixiuRepairEvaluate;
    @BindView(R.id.et_weixiu_remark)
    LinkEditText etWeixiuRemark;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.et_baoxiuren)
    LinkEditText etBaoxiuren;
    @BindView(R.id.et_baoxiuren_phone)
    LinkEditText etBaoxiurenPhone;
    @BindView(R.id.et_xianchangren)
    LinkEditText etXianchangren;
    @BindView(R.id.et_xianchangren_phone)
    LinkEditText etXianchangrenPhone;
    /**
     * Filled by getRepairItem with one tag per RepairSheetItem; tag clicks rewrite
     * etFaultDescription.
     */
    @BindView(R.id.fl_content)
    TagFlowLayout flContent;
    @BindView(R.id.et_fault_description)
    LinkEditText etFaultDescription;
    @BindView(R.id.et_remark)
    LinkEditText etRemark;
    @BindView(R.id.et_address)
    LinkEditText etAddress;
    @BindView(R.id.et_genset_name)
    LinkEditText etGensetName;
    @BindView(R.id.et_factory_number)
    LinkEditText etFactoryNumber;
    @BindView(R.id.et_model)
    LinkEditText etModel;
    @BindView(R.id.et_brand)
    LinkEditText etBrand;
    @BindView(R.id.et_specifications)
    LinkEditText etSpecifications;
    @BindView(R.id.ll_real_time)
    LinearLayout llRealTime;
    /**
     * Holds the device rows; its data list is repairEquipments, and each row is drawn by the
     * bindingView callback set in initAdapter.
     */
    @BindView(R.id.repair_cud)
    CUDListView repairCud;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.cv_department)
    CardView cvDepartment;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_weihu_parts)
    TextView tvWeihuParts;
    @BindView(R.id.tv_weihu_ca)
    TextView tvWeihuCa;
    /**
     * Holds the date last picked in openTimePicker, so the picker opens on that date the next
     * time; init sets it to the current time.
     */
    Calendar calendar;
    /**
     * Bound through the R class of the com.view.drop module, unlike the other views, which use
     * this app's R.
     */
    @BindView(com.view.drop.R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_weixiu_weibaoren)
    TextView tvWeixiuWeibaoren;
    @BindView(R.id.tv_weixiu_kehu)
    TextView tvWeixiuKehu;
    @BindView(R.id.iv_weixiu_ca)
    ImageView ivWeixiuCa;
    @BindView(R.id.gv_weixiu_picture)
    MyGridView gvWeixiuPicture;
    /**
     * pictureAdapter shows mListPicParts in gvWeixiuParts, and pictureAdapterWeiXiu shows
     * mListPicWeiXiu in gvWeixiuPicture; onActivityResult adds to those lists and then notifies
     * the matching adapter.
     */
    private GvPicDeleteAdapter pictureAdapter, pictureAdapterWeiXiu;

    /**
     * The department click in initEvent passes the literal 1409, which equals this code, so both
     * places must change together.
     */
    private static final int REEQUEST_DEPARTMENT = 1409;  //选择部门请求码
    private DepartmentBean department;                    //选择的部门
    /**
     * Starts as the logged-in user's department in init and is replaced when a department is
     * picked; commitData casts it to int.
     */
    private long departmentId;
    /**
     * Shared by both signature dialogs: each dialog's buttons dismiss whatever this field holds
     * when clicked, which is the dialog created most recently.
     */
    private Dialog dialog;


    /**
     * The WEIXIU codes make takePhoto and getPicture use mListPicWeiXiu, and onActivityResult add
     * the result there.
     */
    private static final int TAKEPHOTO_REQUEST_CODE_WEIXIU = 133;//调用系统照相
    private static final int PICTURE_REQUEST_CODE_WEIXIU = 134;//从相册选择

    /**
     * The PARTS codes route to mListPicParts, and their saved files get a "parts" prefix in
     * onActivityResult.
     */
    private static final int TAKEPHOTO_REQUEST_CODE_PARTS = 36;//调用系统照相
    private static final int PICTURE_REQUEST_CODE_PARTS = 37;//从相册选择
    /**
     * Every camera capture is written to this one file, then copied to a unique name in
     * photoFolderAddress and deleted, so only one capture can be in flight at a time.
     */
    private String defaultPhotoAddress = null;
    private String photoFolderAddress = null;
    //维修照片
    protected ArrayList<ImagePath> mListPicWeiXiu = new ArrayList<>();

    //  维修状态
    public String repairState = "1";
    /**
     * Index 0 is set by the normal radio button and index 1 by the abnormal one; because
     * repairState starts as "1", the non-empty check in checkCopyEditext passes even if the group
     * is never touched.
     */
    public String[] repairStates = {
            "1", "2"
    };


    //对客户态度评价
    public String attitudinalEvaluation = "";
    /**
     * init maps the five rating buttons to these values: henmanyi to "1", manyi to "2", jiaomanyi
     * to "3", bumanyi to "4", henbumanyi to "5"; the empty default makes checkCopyEditext demand a
     * choice.
     */
    public String[] attitudinalEvaluations = {
            "1", "2", "3", "4", "5"
    };

    /**
     * Each signature path stays empty until that signature is saved, and checkCopyEditext refuses
     * to submit while either is empty; saving a new signature deletes the file of the previous
     * one.
     */
    private String OperatorImagepath = "";
    private String CustomerImagepath = "";
    //备件照片
    protected ArrayList<ImagePath> mListPicParts = new ArrayList<>();

    /**
     * Backing list of repairCud; initAdapter seeds it with one row when it is empty, so the form
     * opens with one device row.
     */
    private List<RepairEquipment> repairEquipments = new ArrayList<>();
    /**
     * One photo adapter per device row, at the row's index; bindingView creates them, onDelete
     * removes them, and takeListPhoto, dealListImage and commitData read them by the same index.
     */
    private ArrayList<GvPicDeleteAdapter> adapterList = new ArrayList<>();

    /**
     * Created in init, before getRepairItem appends the server items to it.
     */
    private List<RepairSheetItem> repairSheetItemList;
    private TagAdapter<RepairSheetItem> tagAdapter = null;

    @BindView(R.id.tv_set_location)
    TextView tvSetLocation;
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Collects getRepairEquipmentId of each row deleted through repairCud.
     */
    private List<Integer> delList = new ArrayList<>();

    /**
     * Row index saved by takeListPhoto, because the shared request code 40 cannot tell which row a
     * camera result belongs to.
     */
    private int pos = 0;
    /**
     * Address and coordinates from the latest location fix; they stay null until the first fix,
     * and commitData sends the coordinates through string concatenation.
     */
    private String bdAddrStr;
    private Double laDouble;
    private Double loDouble;
    /**
     * Kept so onDestroy can unsubscribe a submit that is still running.
     */
    private Subscription addBuSub;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bu_dan);
        // Views must be bound before init and the other setup methods touch them.
        ButterKnife.bind(this);
        etBaoxiuren.requestFocus();
        init();
        initActionbar();
        initAdapter();
        initEvent();
        // initLocation creates mLocationClient, so it must run before the start call below.
        initLocation();

        mLocationClient.start();//定位sdk start后，会随时调用此类发送定位请求

        // Loads the fault tags last, once the flow layout and repairSheetItemList exist.
        getRepairItem();
    }

    /**
     * Fetches the repair items on an io thread, parses them into a Result list, and on the main
     * thread builds the fault tags, but only when Code is 1; any other code leaves the tag area
     * empty, and errors are only printed. The subscription is bound to DESTROY, so it cannot touch
     * the views after the activity dies.
     */
    private void getRepairItem() {

        Observable.<String>create(subscriber -> {
            String resultStr = BaoXiuNet.getRepairItem();
            subscriber.onNext(resultStr);
        }).map(s -> {
            LogUtils.i(TAG, "s___---> " + s.toString());

            Result<List<RepairSheetItem>> result = GsonUtils.parseListGsonData(s, RepairSheetItem.class);

            return result;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    if (result.Code == 1) {
                        // Appends to the list made in init; the tag positions used below are
                        // indexes into this list.
                        repairSheetItemList.addAll(result.Data);
                        // Each tag is a plain TextView with a selector background and a color
                        // state list, so its look follows the selected state that TagFlowLayout
                        // toggles.
                        tagAdapter = new TagAdapter<RepairSheetItem>(repairSheetItemList) {
                            @Override
                            public View getView(FlowLayout parent, int position, RepairSheetItem repairSheetItem) {

                                TextView cb = new TextView(getBaseContext());
                                cb.setBackgroundResource(R.drawable.select_stroke_selector);
                                ColorStateList blueColor = getResources().getColorStateList(R.color.rdbtn_check_selector);
                                cb.setTextColor(blueColor);
                                cb.setText(repairSheetItem.getName());

                                return cb;
                            }
                        };

                        flContent.setAdapter(tagAdapter);

                        flContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {

                                // Keeps the fault description in step with the tags. Selecting a
                                // tag appends "name;" once, and deselecting removes every "name;".
                                // The name is matched as plain text. Text the user typed is
                                // kept.
                                Set selectPosSet = flContent.getSelectedList();
                                String tempName = repairSheetItemList.get(position).getName();
                                String desStr = OAViewUtils.getText(etFaultDescription);
                                // getSelectedList already reflects this click, so containment
                                // means the tag was just selected. With tags A and B: selecting A
                                // gives "A;", selecting B gives "A;B;", and deselecting A gives
                                // "B;".
                                if (selectPosSet.contains(position)) {
                                    if (!desStr.contains(tempName+";")) {
                                        desStr = desStr + tempName + ";";
                                    }
                                } else {

                                    desStr = desStr.replace(tempName+";","");

                                }
                                etFaultDescription.setText(desStr);

                                // Returning true marks the click as handled.
                                return true;
                            }
                        });
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Configures a high-accuracy client with GPS on, bd09ll coordinates, addresses in results and
     * a 3000 ms scan span, then registers myListener; the listener stops the client after its
     * first fix, so each start gives about one update.
     */
    private void initLocation() {
        //在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(getApplicationContext());

        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy    //高精度定位

        );
        option.setCoorType("bd09ll");//设置返回值的坐标类型。
        int span = 3000;
        option.setScanSpan(span);//设置发起定位请求的间隔时间为3000ms

        option.setIsNeedAddress(true);//返回的定位结果包含地址信息

        option.setOpenGps(true);//打开GPS

        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        option.setIgnoreKillProcess(false);//可选，设置是否在stop时杀死定位进程，这里不忽略

        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集

        mLocationClient.setLocOption(option);
        //注册监听函数

        mLocationClient.registerLocationListener(myListener);
    }

    /**
     * Wires the department picker and the relocate button, each throttled to one click per second
     * so a double tap cannot open two pickers or restart twice, and hides the real-arrival-time
     * row.
     */
    private void initEvent() {

        RxView.clicks(cvDepartment)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(getBaseContext(), SelectCompanyActivity.class);
                        // Asks SelectCompanyActivity for the user's own company; a department
                        // picked earlier is passed back in so it is shown as selected.
                        intent.putExtra("companyType", SelectCompanyActivity.TYPE.SELF);
                        if (department != null) {
                            intent.putExtra("Department", department);  //如果选择过部门,下次点击时,要显示已经选中自己的部门
                        }
                        startActivityForResult(intent, 1409);
                    }
                });

        // Clearing the address and restarting the client makes MyLocationListener fill in a fresh
        // address and coordinates, after which it stops the client again.
        tvSetLocation.setVisibility(View.VISIBLE);
        RxView.clicks(tvSetLocation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        etWeixiuRealArriveAddress.setText("");
                        mLocationClient.start();//定位sdk start后，会随时调用此类发送定位请求
                    }
                });

        // The real arrival time row is hidden, although Click still handles taps on its field.
        llRealTime.setVisibility(View.GONE);
    }

    /**
     * Sets the defaults from AppGlobal.userInfo, which must already hold the logged-in user, and
     * turns the two radio groups into the string codes that commitData sends.
     */
    private void init() {

        repairSheetItemList = new ArrayList<>();

        calendar = Calendar.getInstance();

        // The user's own department is the default until onActivityResult replaces it with a
        // picked one.
        departmentId = AppGlobal.userInfo.getDepartmentID();

        tvDepartment.setText(AppGlobal.userInfo.getDepartmentName());
        cvDepartment.setVisibility(View.VISIBLE);

        // The switch has no default branch, so any other checked id leaves repairState unchanged.
        rgWeixiuType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rd_weixiu_abnormal:
                    repairState = repairStates[1];
                    break;
                case R.id.rd_weixiu_normal:
                    repairState = repairStates[0];
                    break;

            }
        });
        rgWeixiuManyi.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rd_weixiu_bumanyi:
                    attitudinalEvaluation = attitudinalEvaluations[3];
                    break;
                case R.id.rd_weixiu_henbumanyi:
                    attitudinalEvaluation = attitudinalEvaluations[4];
                    break;
                case R.id.rd_weixiu_henmanyi:
                    attitudinalEvaluation = attitudinalEvaluations[0];
                    break;
                case R.id.rd_weixiu_jiaomanyi:
                    attitudinalEvaluation = attitudinalEvaluations[2];
                    break;
                case R.id.rd_weixiu_manyi:
                    attitudinalEvaluation = attitudinalEvaluations[1];
                    break;

            }
        });

        // The general photo row is hidden; only the repair and parts photo grids are used here.
        tvPhoto.setVisibility(View.GONE);
        gvPicture.setVisibility(View.GONE);

    }

    //title_bar
    private void initActionbar() {
        tvRight.setBackgroundResource(R.drawable.transparent);
        tvRight.setText(R.string.commit);
        tvTitleBar.setText(R.string.budan);
    }

    /**
     * Sets up the two photo grids and the device list; both paths below are built from
     * CommonUtil.getSDPath, which takePhoto and getPicture check for null before using them.
     */
    private void initAdapter() {

        defaultPhotoAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "default.jpg";
        photoFolderAddress = CommonUtil.getSDPath(getBaseContext()) + File.separator + "Images";

        // The add cell opens the camera-or-album chooser with the WEIXIU codes, and tapping a
        // photo opens ImagePathActivity at that photo in mListPicWeiXiu.
        pictureAdapterWeiXiu = new GvPicDeleteAdapter(mListPicWeiXiu, this,
                new GvPicDeleteAdapter.OnAddListener() {
                    @Override
                    public void add(View view) {
                        showChosedialog(TAKEPHOTO_REQUEST_CODE_WEIXIU, PICTURE_REQUEST_CODE_WEIXIU);
                    }
                }, new GvPicDeleteAdapter.OnItemClickCallBack() {
            @Override
            public void onClick(View view, int position) {
                ImagePathActivity.actionStart(AddBuDanActivity.this, mListPicWeiXiu, position);
            }
        });

        gvWeixiuPicture.setAdapter(pictureAdapterWeiXiu);

        // Same wiring for the parts grid, but with the PARTS codes and mListPicParts.
        pictureAdapter = new GvPicDeleteAdapter(mListPicParts, this, new GvPicDeleteAdapter.OnAddListener() {
            @Override
            public void add(View view) {
                showChosedialog(TAKEPHOTO_REQUEST_CODE_PARTS, PICTURE_REQUEST_CODE_PARTS);
            }
        }, new GvPicDeleteAdapter.OnItemClickCallBack() {
            @Override
            public void onClick(View view, int position) {
                ImagePathActivity.actionStart(AddBuDanActivity.this, mListPicParts, position);
            }
        });
        gvWeixiuParts.setAdapter(pictureAdapter);

        // Seeds one row named with R.string.fault_pieces, so the list never starts empty.
        if (repairEquipments.size() == 0) {
            RepairEquipment firstData = new RepairEquipment();
            firstData.setName(getString(R.string.fault_pieces));
            repairEquipments.add(firstData);
        }

        repairCud.setAddText(getString(R.string.add_a_repair_device));
        // CUDListView calls bindingView for each row with its position and the shared list, and
        // calls DelCallBack when a row is removed.
        repairCud.setData(repairEquipments, RepairEquipment.class, R.layout.repair_equipment_item, this, new CUDListView.CallBack() {

            @Override
            public void bindingView(int position, View view, List list) {

                final LinkEditText et_name = (LinkEditText) view.findViewById(R.id.et_name);
                et_name.setType(0);
                LinkEditText et_repair_equipment_name = (LinkEditText) view.findViewById(R.id.et_repair_equipment_name);
                LinkEditText et_repair_equipment_number = (LinkEditText) view.findViewById(R.id.et_repair_equipment_number);
                final LinkEditText et_repair_equipment_date = (LinkEditText) view.findViewById(R.id.et_repair_equipment_date);
                et_repair_equipment_date.setType(0);
                LinkEditText et_repair_equipment_model = (LinkEditText) view.findViewById(R.id.et_repair_equipment_model);
                MyGridView gv_picture = (MyGridView) view.findViewById(R.id.gv_picture);

                // Fills the row from its bean before initViewEvent subscribes, so the text
                // watchers start out holding the bean's own values.
                RepairEquipment bean = (RepairEquipment) list.get(position);

                et_name.setText(bean.getName());
                et_repair_equipment_name.setText(bean.getRepairEquipmentName());
                et_repair_equipment_number.setText(bean.getRepairEquipmentNumber());
                // The date is shown formatted by DateUtils, and the watcher on this field stores
                // the shown text back into the bean.
                et_repair_equipment_date.setText(DateUtils.getFormatDate(bean.getRepairEquipmentManufactureDate()));
                et_repair_equipment_model.setText(bean.getRepairEquipmentModel());


                initViewEvent(position, list, et_name, et_repair_equipment_name, et_repair_equipment_number, et_repair_equipment_date, et_repair_equipment_model);

                // Reuses the row's existing adapter, so photos taken so far survive a rebind, and
                // re-points its add listener at the current position.
                if (adapterList.size() > position && adapterList.size() != 0 && adapterList.get(position) != null) {
                    GvPicDeleteAdapter adapter = adapterList.get(position);
                    adapter.setOnAddListener(new GvPicDeleteAdapter.OnAddListener() {
                        @Override
                        public void add(View view) {
                            takeListPhoto(position);
                        }
                    });
                    gv_picture.setAdapter(adapter);

                } else {

                    // First bind of a row: its photos start from the bean's image URLs, adding
                    // goes through takeListPhoto, and tapping a photo does nothing.
                    GvPicDeleteAdapter posAdapter = new GvPicDeleteAdapter(ImagePath.imageUrl2ImagePath(bean.getImageUrlArray())
                            , getBaseContext(), new GvPicDeleteAdapter.OnAddListener() {
                        @Override
                        public void add(View view) {
                            takeListPhoto(position);
                        }
                    }, new GvPicDeleteAdapter.OnItemClickCallBack() {
                        @Override
                        public void onClick(View view, int position) {
                        }
                    });
                    gv_picture.setAdapter(posAdapter);
                    posAdapter.notifyDataSetChanged();

                    // Inserted at the row's own position, which keeps adapterList[i] paired with
                    // row i for takeListPhoto and commitData.
                    adapterList.add(position, (GvPicDeleteAdapter) gv_picture.getAdapter());


                }
            }

            // Builds a device-type dialog for the row and subscribes watchers that copy every
            // field edit into list.get(position), so the beans in repairCud always hold what is on
            // screen when commitData reads them.
            private void initViewEvent(final int position, final List list, final LinkEditText et_name
                    , LinkEditText et_repair_equipment_name, LinkEditText et_repair_equipment_number, LinkEditText et_repair_equipment_date, LinkEditText et_repair_equipment_model) {


                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.baoxiu_equipment, null);
                // Holds the device type picked in this row's dialog until it is confirmed.
                final String[] StrName = {""};
                final EditText et_equipment_name = (EditText) view.findViewById(R.id.et_equipment_name);
                final RadioGroup rg_equipment = (RadioGroup) view.findViewById(R.id.rg_equipment);
                RadioButton rd_other = (RadioButton) view.findViewById(R.id.rd_other);

                // Four fixed types map to string resources, and the "other" button below switches
                // to free text.
                RxRadioGroup.checkedChanges(rg_equipment)
                        .subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer checkedId) {
                                switch (checkedId) {

                                    case R.id.rd_all:
                                        StrName[0] = getString(R.string.generator_set);
                                        break;
                                    case R.id.rd_engine:
                                        StrName[0] = getString(R.string.fadongji);
                                        break;
                                    case R.id.rd_generator:
                                        StrName[0] = getString(R.string.alternator);
                                        break;
                                    case R.id.rd_controller:
                                        StrName[0] = getString(R.string.controller_condition);
                                        break;
                                }
                            }
                        });


                RxTextView.textChanges(et_equipment_name)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                LogUtils.i(TAG, "tex chan " + charSequence);
                                // Typed text only counts while the field is visible, which is
                                // while "other" is checked.
                                if (et_equipment_name.getVisibility() == View.VISIBLE) {
                                    StrName[0] = charSequence.toString();
                                }
                            }
                        });

                RxCompoundButton.checkedChanges(rd_other)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean checked) {
                                if (checked) {
                                    et_equipment_name.setVisibility(View.VISIBLE);
                                    // Checking "other" takes over whatever was typed before, so
                                    // text entered earlier is not lost.
                                    StrName[0] = et_equipment_name.getText().toString();
                                } else {
                                    et_equipment_name.setVisibility(View.GONE);
                                }
                            }
                        });


                // Confirming writes the pending choice into et_name, whose watcher then stores it
                // in the bean; cancelling leaves the field as it was, while StrName keeps the last
                // choice.
                final AlertDialog dialog = new AlertDialog.Builder(AddBuDanActivity.this)
                        .setTitle(R.string.select_repair_type)
                        .setView(view)
                        .setPositiveButton(R.string.quren, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                et_name.setText(StrName[0]);
                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).create();


                // The name field opens the type dialog instead of taking typed input, throttled to
                // one open per second.
                RxView.clicks(et_name)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                dialog.show();
                            }
                        });
                RxTextView.textChanges(et_name)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position)).setName(charSequence.toString());
                            }
                        });
                RxTextView.textChanges(et_repair_equipment_name)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position)).setRepairEquipmentName(charSequence.toString());

                            }
                        });
                RxTextView.textChanges(et_repair_equipment_number)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position)).setRepairEquipmentNumber(charSequence.toString());

                            }
                        });
                // DatePickerUtils writes the picked date into the field, and the watcher below
                // copies it into the bean.
                RxView.clicks(et_repair_equipment_date)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(new Action1<Void>() {
                            @Override
                            public void call(Void aVoid) {
                                DatePickerUtils.showDateDialog(AddBuDanActivity.this, et_repair_equipment_date);
                            }
                        });
                RxTextView.textChanges(et_repair_equipment_date)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position)).setRepairEquipmentManufactureDate(charSequence.toString());

                            }
                        });
                RxTextView.textChanges(et_repair_equipment_model)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                ((RepairEquipment) list.get(position)).setRepairEquipmentModel(charSequence.toString());

                            }
                        });


            }
        }, new CUDListView.DelCallBack<RepairEquipment>() {
            // Records the server id of the deleted row and drops its adapter at the same index, so
            // the later rows shift down in step with repairCud.
            @Override
            public void onDelete(int position, RepairEquipment data) {

                int delId = data.getRepairEquipmentId();
                delList.add(delId);
                adapterList.remove(position);


            }
        });

    }

    /**
     * Shows the R.array.take_photo items: index 0 starts the camera with the first code and index
     * 1 the album with the second; any other index is ignored.
     */
    private void showChosedialog(final int takephotorequestcode, final int getpicturecode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] arrColor = getResources().getStringArray(R.array.take_photo);
        builder.setItems(arrColor, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        takePhoto(takephotorequestcode);
                        break;
                    case 1:
                        getPicture(getpicturecode);
                        break;
                }
            }
        });
        builder.show();
    }

    /**
     * All device rows share this code; pos tells onActivityResult which row a capture belongs to.
     */
    private static final int TAKEPHOTO_REQUEST_LIST_CODE = 40;


    /**
     * The request code picks the list to check: no SD path shows a toast, five or more photos
     * shows the "most allow 5" toast, and otherwise the camera opens. A code that matches neither
     * list skips the limit check.
     */
    public void takePhoto(int requestcode) {
        ArrayList<ImagePath> list = null;
        if (requestcode == TAKEPHOTO_REQUEST_CODE_PARTS) {
            list = mListPicParts;
        } else if (requestcode == TAKEPHOTO_REQUEST_CODE_WEIXIU) {
            list = mListPicWeiXiu;
        }
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT)
                    .show();
        } else if (list != null && list.size() >= 5) {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.most_allow)
                            + 5
                            + getResources().getString(R.string.apicture),
                    Toast.LENGTH_SHORT).show();
        } else {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full image to defaultPhotoAddress; onActivityResult reads that
            // file and never the returned intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
                    defaultPhotoAddress)));
            startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Like takePhoto, but for a device row: it limits the row to two photos and saves the row
     * index in pos before the camera opens.
     */
    public void takeListPhoto(int position) {

        LogUtils.i(TAG, "postion-->  " + position);
        // pos is set before the checks, so it holds the last row tapped even when no camera opens.
        pos = position;
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT)
                    .show();
        } else if (adapterList.get(pos).getList() != null && adapterList.get(pos).getList().size() >= 2) {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.most_allow)
                            + 2
                            + getResources().getString(R.string.apicture),
                    Toast.LENGTH_SHORT).show();
        } else {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
                    defaultPhotoAddress)));
            startActivityForResult(intent, TAKEPHOTO_REQUEST_LIST_CODE);
        }
    }

    /**
     * Picks an image from any content provider with ACTION_GET_CONTENT, using the same SD card
     * check and five-photo limit as takePhoto.
     */
    private void getPicture(int requestcode) {
        ArrayList<ImagePath> list = null;
        if (requestcode == PICTURE_REQUEST_CODE_PARTS) {
            list = mListPicParts;
        } else if (requestcode == PICTURE_REQUEST_CODE_WEIXIU) {
            list = mListPicWeiXiu;
        }
        if (CommonUtil.getSDPath(getBaseContext()) == null) {
            Toast.makeText(this, R.string.please_install_SDCard, Toast.LENGTH_SHORT)
                    .show();
        } else if (list != null && list.size() >= 5) {
            Toast.makeText(
                    this,
                    getResources().getString(R.string.most_allow)
                            + 5
                            + getResources().getString(R.string.apicture),
                    Toast.LENGTH_SHORT).show();
        } else {
            Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT);
            String IMAGE_TYPE = "image/*";
            getAlbum.setType(IMAGE_TYPE);
            startActivityForResult(getAlbum, requestcode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled capture adds nothing to any
        // list.
        if (resultCode == RESULT_OK) {
            String path;
            String targetPath;
            switch (requestCode) {
                // The department comes back as a Parcelable extra, and its name is shown only when
                // it is non-empty.
                case REEQUEST_DEPARTMENT:
                    department = data.getParcelableExtra("Department");
                    departmentId = department.getID();
                    if (department != null && MyUtils.checkStrNotNull(department.getName())) {
                        tvDepartment.setText(department.getName());
                    }
                    break;
                case PICTURE_REQUEST_CODE_PARTS:
                case PICTURE_REQUEST_CODE_WEIXIU:
                    // From KitKat on, the returned URI goes through getPathKitkat, and older
                    // versions use getPath with the whole intent.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        path = ImageViewUtils.getPathKitkat(getBaseContext(), data.getData());
                    } else {
                        path = ImageViewUtils.getPath(this, data);
                    }
                    // Makes sure the Images folder exists before a copy is written into it.
                    File folderAddr = new File(photoFolderAddress);
                    if (!folderAddr.exists() || !folderAddr.isDirectory()) {
                        folderAddr.mkdirs();
                    }
                    if (requestCode == PICTURE_REQUEST_CODE_PARTS) {
                        // The "parts" prefix keeps parts photos apart from repair photos in the
                        // shared folder; the list holds the processed copy at targetPath, not the
                        // picked file.
                        targetPath = photoFolderAddress + File.separator + "parts" + ImageViewUtils.getPhotoFileName();
                        LogUtils.i("123", "targetPath--->" + targetPath);
                        CommonUtil.dealImage(path, targetPath);
                        // The null guard recreates the list, but the adapter was built on the
                        // original list object, so this branch only helps if the field was nulled
                        // elsewhere.
                        if (mListPicParts == null) {
                            mListPicParts = new ArrayList<>();
                        }
                        mListPicParts.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                        pictureAdapter.notifyDataSetChanged();
                    } else if (requestCode == PICTURE_REQUEST_CODE_WEIXIU) {
                        targetPath = photoFolderAddress + File.separator + ImageViewUtils
                                .getPhotoFileName();
                        LogUtils.i("123", "targetPath--->" + targetPath);
                        CommonUtil.dealImage(path, targetPath);
                        if (mListPicWeiXiu == null) {
                            mListPicWeiXiu = new ArrayList<>();
                        }
                        mListPicWeiXiu.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                        pictureAdapterWeiXiu.notifyDataSetChanged();
                    }

                    break;
                case TAKEPHOTO_REQUEST_CODE_PARTS:
                case TAKEPHOTO_REQUEST_CODE_WEIXIU:
                    // The camera wrote to the shared temp file; after copying, it is deleted so
                    // the next capture starts fresh.
                    path = defaultPhotoAddress;
                    File folderAddr_p = new File(photoFolderAddress);
                    if (!folderAddr_p.exists() || !folderAddr_p.isDirectory()) {
                        folderAddr_p.mkdirs();
                    }
                    if (requestCode == TAKEPHOTO_REQUEST_CODE_PARTS) {
                        targetPath = photoFolderAddress + File.separator + "parts" + ImageViewUtils
                                .getPhotoFileName();
                        CommonUtil.dealImage(path, targetPath);
                        if (mListPicParts == null) {
                            mListPicParts = new ArrayList<>();
                        }
                        mListPicParts.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                        pictureAdapter.notifyDataSetChanged();
                        (new File(path)).delete();
                    } else if (requestCode == TAKEPHOTO_REQUEST_CODE_WEIXIU) {
                        targetPath = photoFolderAddress + File.separator + ImageViewUtils
                                .getPhotoFileName();
                        CommonUtil.dealImage(path, targetPath);
                        (new File(path)).delete();
                        if (mListPicWeiXiu == null) {
                            mListPicWeiXiu = new ArrayList<>();
                        }
                        mListPicWeiXiu.add(new ImagePath(ImagePath.Type.PATH, targetPath));
                        pictureAdapterWeiXiu.notifyDataSetChanged();
                    }
                    break;
                // A device row capture goes into the adapter saved for the row pos, and then the
                // temp file is deleted.
                case TAKEPHOTO_REQUEST_LIST_CODE:
                    path = defaultPhotoAddress;
                    dealListImage(path, pos);
                    (new File(path)).delete();
                    break;
                // Any other request code is ignored.
                default:
            }
        }
    }

    /**
     * Copies the captured image into the Images folder without the "parts" prefix and adds it
     * straight to the row adapter's own list, which commitData later sends for that row; if that
     * list is null, the copy is written but not listed.
     */
    private void dealListImage(String path, int position) {
        File folderAddr = new File(photoFolderAddress);
        if (!folderAddr.exists() || !folderAddr.isDirectory()) {
            folderAddr.mkdirs();
        }
        String targetPath = photoFolderAddress + File.separator + ImageViewUtils
                .getPhotoFileName();
        LogUtils.i("123", "targetPath--->" + targetPath);
        CommonUtil.dealImage(path, targetPath);
        GvPicDeleteAdapter posAdapter = adapterList.get(pos);

        if (posAdapter.getList() != null) {
            posAdapter.getList().add(new ImagePath(ImagePath.Type.PATH, targetPath));
            LogUtils.i(TAG, "lisurls -->" + posAdapter.hashCode());
            posAdapter.notifyDataSetChanged();
        }


    }


    /**
     * ButterKnife routes taps on these six views here: back, submit, the two date fields and the
     * two signature areas.
     */
    @OnClick({R.id.et_weixiu_arrive_time, R.id.ll_weixiu_kehu, R.id.ll_weixiu_weibaoren, R.id.tv_left, R.id.tv_right, R.id.et_weixiu_real_arrive_time})
    public void Click(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                // Submit only goes ahead when every check in checkCopyEditext passes; otherwise
                // one toast names the first bad field.
                if (checkCopyEditext()) {
                    commitData();
                }
                break;
            //到达时间
            case R.id.et_weixiu_arrive_time:
                // The arrival time is date only, in the form year-MM-dd, built by openTimePicker.
                openTimePicker();
                break;
            case R.id.et_weixiu_real_arrive_time:
                DatePickerUtils.showDateDialog(this, etWeixiuRealArriveTime);
                break;
            //维修添加工程师签字
            case R.id.ll_weixiu_weibaoren:
                addnamegesture();
                break;
            //维修添加客户签字
            case R.id.ll_weixiu_kehu:
                centersignatures();

                break;

            default:
                break;
        }
    }

    //提交数据
    private void commitData() {

        // The progress dialog shown here is dismissed in onCompleted or onError, or in onDestroy
        // if the activity closes first.
        showMyDialog(true, getString(R.string.committing));

        // Runs two stages on an io thread, first the sheet and then its device rows, and delivers
        // the final message on the main thread; the subscription is kept in addBuSub and also
        // bound to DESTROY.
        addBuSub = Observable.create(new Observable.OnSubscribe<Result<RepairSheetModelData>>() {
            @Override
            public void call(Subscriber<? super Result<RepairSheetModelData>> subscriber) {

                // Reads every field's text on the io thread and passes it in the order that
                // postAddBuDan expects; the coordinates go as strings, and departmentId is
                // narrowed to int.
                String resultStr = BaoXiuNet.postAddBuDan(etBaoxiuren.getText().toString(), etBaoxiurenPhone.getText().toString(),
                        etXianchangren.getText().toString(), etXianchangrenPhone.getText().toString(),
                        etGensetName.getText().toString(), etFactoryNumber.getText().toString(),
                        etModel.getText().toString(), etBrand.getText().toString(),
                        etSpecifications.getText().toString(), etFaultDescription.getText().toString(),
                        etRemark.getText().toString(), etAddress.getText().toString(), etWeixiuArriveTime.getText().toString(),
                        etWeixiuArriveRoad.getText().toString(), etWeixiuArriveHandleDetail.getText().
                                toString(), etWeixiuHandleDetail.getText().toString(), repairState, mListPicWeiXiu,
                        mListPicParts, attitudinalEvaluation, etWeixiuRepairEvaluate.getText().toString(), OperatorImagepath,
                        CustomerImagepath, etWeixiuRemark.getText().toString(), (int) departmentId, OAViewUtils.getText(etWeixiuCustomerPhone),
                        bdAddrStr, laDouble + "", loDouble + "");
                // With a null response or a code other than 1, nothing is emitted. A null response
                // completes at once, and a rejected sheet ends in onError, which says the submit failed.
                if (resultStr != null) {
                    // Code 1 sends the result on to map; any other code ends the chain through
                    // onError, and map does not run.
                    Result<RepairSheetModelData> result = GsonUtils.parseGsonData(resultStr, RepairSheetModelData.class);


                    switch (result.Code) {
                        case 1:
                            subscriber.onNext(result);
                            subscriber.onCompleted();
                            break;

                        default:
                            subscriber.onError(new Exception(result.Message));
                            break;
                    }
                } else {
                    subscriber.onCompleted();
                }
            }
        }).map(new Func1<Result<RepairSheetModelData>, String>() {
            @Override
            public String call(Result<RepairSheetModelData> repairSheetModelDataResult) {

                // The new sheet's id links each device row to it in the requests that follow.
                int repairSheetId = repairSheetModelDataResult.Data.getRepairSheetModel().getRepairSheetId();
                String strMessage = repairSheetModelDataResult.Message;
                int code = repairSheetModelDataResult.Code;

                // Row i and adapterList[i] are read together, so the photos sent with each row
                // come from that row's adapter.
                for (int i = 0; i < repairCud.getDatas().size(); i++) {
                    RepairEquipment repairEquipment = (RepairEquipment) repairCud.getDatas().get(i);
                    GvPicDeleteAdapter adapter = adapterList.get(i);
                    String repairE = BaoXiuNet.postAddRepairEquipment(repairEquipment.getName(), repairEquipment.getRepairEquipmentName(),
                            repairEquipment.getRepairEquipmentNumber(), repairEquipment.getRepairEquipmentManufactureDate(),
                            repairEquipment.getRepairEquipmentModel(), repairSheetId, (ArrayList<ImagePath>) adapter.getList());

                    // A failing row overwrites code and message, but the loop still posts the
                    // remaining rows. With three rows where only row 2 returns code 0, code ends
                    // as 0 with row 2's message, and the activity stays open.
                    Result resultE = GsonUtils.parseGsonData(repairE, Object.class);
                    if (resultE.Code != 1) {
                        strMessage = resultE.Message;
                        code = resultE.Code;
                    }
                }
                LogUtils.i(TAG, "showAddDialog code -- > " + code);
                // Only when the sheet and every row returned code 1 does the activity report
                // RESULT_OK and close.
                if (code == 1) {
                    setResult(RESULT_OK);
                    finish();
                }

                // The last message, from the server or from a failing row, is shown as a toast in
                // onNext.
                return strMessage;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // A null response reaches only this, so the dialog closes without any
                        // toast.
                        cancelProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A rejected sheet carries the server message in the exception, but the
                        // user sees only the generic submit_failed text.
                        Toast.makeText(AddBuDanActivity.this, getString(R.string.submit_failed), Toast.LENGTH_SHORT).show();
                        cancelProgressDialog();
                    }

                    @Override
                    public void onNext(String s) {

                        Toast.makeText(AddBuDanActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens a date picker on the date held in calendar and writes the picked date into the arrival
     * field with month and day padded to two digits.
     */
    private void openTimePicker() {

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Storing the picked date makes the next opening start from it, not from
                        // today.
                        calendar.set(year, monthOfYear,
                                dayOfMonth);

                        String stryear = year + "";
                        String strmon, strday;
                        // DatePicker months start at 0, hence the +1. Month index 2 with day 5
                        // gives strmon "03" and strday "05", so the field reads year-03-05.
                        int mon = (monthOfYear + 1);
                        if (mon < 10) {
                            strmon = "0" + mon;
                        } else {
                            strmon = mon + "";
                        }
                        if (dayOfMonth < 10) {
                            strday = "0" + dayOfMonth;
                        } else {
                            strday = dayOfMonth + "";
                        }
                        etWeixiuArriveTime.setText(stryear + "-" + strmon + "-"
                                + strday);

                    }
                },

                /*
                 * 设置DatePickerDialog弹出框的默认的显示的日期（年月日）
                 */
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker();
        datePickerDialog.setCancelable(true);
        datePickerDialog.setCanceledOnTouchOutside(false);
        datePickerDialog.show();
        // Sets the shown date again after show, to the same values that the constructor received.
        datePickerDialog.updateDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * 添加工程师签字
     */
    public void addnamegesture() {
        //签字对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The signature pad layout holds a GestureOverlayView and save and cancel buttons; it is
        // inflated fresh on each call, so every dialog starts blank.
        View childview = this.getLayoutInflater().inflate(R.layout.activity_name_gesture, null);

        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;  // 系统提示类型,重要
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;

        //设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.FILL_PARENT;

        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (childview.getParent() == null) {
            builder.setView(childview);
        }
        final Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        final Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        // Strokes stay on screen for 10 seconds after drawing before they fade, long enough to
        // confirm.
        gestureOverlayView.setFadeOffset(10000);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog stored in the shared field, which is assigned below before
                // any click can happen.
                dialog.dismiss();
            }


        });
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawing cache is enabled only long enough to copy it into a new bitmap with
                // createBitmap, so the copy outlives disabling the cache.
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.
                        createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                ivWeixiuWeibaoren.setImageBitmap(bitmap);
                ivWeixiuWeibaoren.setVisibility(View.VISIBLE);
                tvWeixiuWeibaoren.setVisibility(View.GONE);
                // A millisecond timestamp makes each signature file name new, so the old file can
                // be deleted without touching the new one.
                String name = "engineer" + new java.util.Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                        + "picture" + File.separator + name;
                // The previous path is saved before OperatorImagepath is updated, so the file of
                // the replaced signature is deleted after the new one is written.
                String pathold = OperatorImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                OperatorImagepath = path;
                if (pathold != null) {
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                dialog.dismiss();

            }
        });
        // The dialog is stored in the shared field that both buttons dismiss; touches outside it
        // do not close it, so a signature is not lost by accident.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 添加客户签字
     */
    public void centersignatures() {
        // Same flow as addnamegesture, but for the customer: the bitmap goes to ivWeixiuKehu and
        // the file path to CustomerImagepath.
        View childview;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        childview = this.getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;  // 系统提示类型,重要
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;

        //设置悬浮窗口长宽数据
        wmParams.width = WindowManager.LayoutParams.FILL_PARENT;

        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);


        final Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        final Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        gestureOverlayView.setFadeOffset(10000);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }


        });
        btn_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gestureOverlayView.setDrawingCacheEnabled(true);
                Bitmap bitmap = Bitmap.
                        createBitmap(gestureOverlayView.getDrawingCache());
                gestureOverlayView.setDrawingCacheEnabled(false);
                ivWeixiuKehu.setImageBitmap(bitmap);
                ivWeixiuKehu.setVisibility(View.VISIBLE);
                tvWeixiuKehu.setVisibility(View.GONE);
                // The "customer" prefix keeps these files apart from the engineer signatures in
                // the same picture folder.
                String name = "customer" + new java.util.Date().getTime() + ".png";
                File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
                if (!rootfile.exists()) {
                    rootfile.mkdirs();
                }
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                        + "picture" + File.separator + name;
                // The old customer signature file is deleted only after the new path is stored.
                String pathold = CustomerImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                CustomerImagepath = path;
                if (pathold != null) {
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                dialog.dismiss();

            }
        });
        // Replaces the shared dialog field, so the engineer dialog's buttons would also act on
        // this one.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }


    /*
   检查编辑框中输入的内容是否符合规范
    */
    private boolean checkCopyEditext() {
        // Checks run in a fixed order and stop at the first failure, which shows one toast; it
        // returns true only if every check passes. Optional fields such as the reporter phone and
        // the site person are validated only when non-empty, while the factory number, model,
        // brand and specifications always go through their RegularMatch checks.
        boolean checkOk = false;
        // The reporter name is always required to match isValidPeopleName.
        if (!RegularMatch.isValidPeopleName(etBaoxiuren.getText().toString())) {
            Toast.makeText(this, getString(R.string.repair_people_name) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (!"".equals(etBaoxiurenPhone.getText().toString()) && !RegularMatch.isValidContactMobileNo(etBaoxiurenPhone.getText().toString())) {
            Toast.makeText(this, getString(R.string.repair_user_telephone) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (!"".equals(etXianchangren.getText().toString()) && !RegularMatch.isValidPeopleName(etXianchangren.getText().toString())) {
            Toast.makeText(this, getString(R.string.site_people_name) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (!"".equals(etXianchangrenPhone.getText().toString()) && !RegularMatch.isValidContactMobileNo(etXianchangrenPhone.getText().toString())) {
            Toast.makeText(this, getString(R.string.site_people_telephone) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (!"".equals(etGensetName.getText().toString()) && !RegularMatch.isValidContactName(etGensetName.getText().toString())) {
            Toast.makeText(this, getString(R.string.genst_name) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidGensetNumber(etFactoryNumber.getText().toString())) {
            Toast.makeText(this, getString(R.string.unit_factory_number) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidGensetType(etModel.getText().toString())) {
            Toast.makeText(this, getString(R.string.genset_type) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidGensetBrand(etBrand.getText().toString())) {
            Toast.makeText(this, getString(R.string.genset_brand) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidGensetBrand(etSpecifications.getText().toString())) {
            Toast.makeText(this, getString(R.string.genset_specifications) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if ("".equals(etFaultDescription.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.diagnosis), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidGensetFaultDescription(etFaultDescription.getText().toString())) {
            Toast.makeText(this, getString(R.string.diagnosis) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidGensetFaultDescription(etRemark.getText().toString())) {
            Toast.makeText(this, getString(R.string.remark) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if ("".equals(etAddress.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.address_text), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidGensetFaultDescription(etAddress.getText().toString())) {
            Toast.makeText(this, getString(R.string.address_text) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuArriveTime.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_select) + getString(R.string.arrive_time), Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuArriveRoad.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.arrive_road), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuArriveRoad.getText().toString(), 0, 200)) {
            Toast.makeText(this, getString(R.string.arrive_road) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuArriveHandleDetail.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.process_description), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuArriveHandleDetail.getText().toString(), 0, 200)) {
            Toast.makeText(this, getString(R.string.process_description) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuHandleDetail.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.genst_repair_situation), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuHandleDetail.getText().toString(), 0, 200)) {
            Toast.makeText(this, getString(R.string.genst_repair_situation) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else if ("".equals(repairState)) {
            Toast.makeText(this, getString(R.string.please_select) + getString(R.string.after_repair_status), Toast.LENGTH_SHORT).show();
        } else if ("".equals(attitudinalEvaluation)) {
            Toast.makeText(this, getString(R.string.please_select) + getString(R.string.attitude_evaluation), Toast.LENGTH_SHORT).show();
        } else if ("".equals(OperatorImagepath)) {
            Toast.makeText(this, getString(R.string.please_add) + getString(R.string.add_signatures), Toast.LENGTH_SHORT).show();
        } else if ("".equals(CustomerImagepath)) {
            Toast.makeText(this, getString(R.string.please_add) + getString(R.string.add_signature_client), Toast.LENGTH_SHORT).show();
        } else if ("".equals(etWeixiuRepairEvaluate.getText().toString())) {
            Toast.makeText(this, getString(R.string.please_add) + getString(R.string.comment_content), Toast.LENGTH_SHORT).show();
        } else if (!RegularMatch.isValidContext(etWeixiuRepairEvaluate.getText().toString(), 0, 200)) {
            Toast.makeText(this, getString(R.string.comment_content) + getString(R.string.format_invalid), Toast.LENGTH_SHORT).show();
        } else {
            checkOk = true;
        }

        return checkOk;
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog and cancels a submit that is still running, so its
        // callbacks cannot reach a destroyed activity.
        super.onDestroy();
        cancelProgressDialog();
        if (addBuSub!=null && !addBuSub.isUnsubscribed()){
            addBuSub.unsubscribe();
        }
    }

    /**
     * 实现实位回调监听
     */
    class MyLocationListener implements BDLocationListener {

        /**
         * Takes one fix and then stops the client, so a new fix arrives only after the relocate
         * button calls start again; the address and coordinates saved here are what commitData
         * sends.
         */
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            bdAddrStr = bdLocation.getAddrStr();    //获取详细地址纪录


            laDouble = bdLocation.getLatitude();
            loDouble = bdLocation.getLongitude();


            // Shows the address of this fix in the real arrival address field, which the relocate
            // button clears beforehand.
            etWeixiuRealArriveAddress.setText(bdAddrStr);
            mLocationClient.stop();
        }
    }
}
