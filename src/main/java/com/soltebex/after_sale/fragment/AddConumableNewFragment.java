package com.soltebex.after_sale.fragment;

import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.after_sale.bean.InsectionListRefreshEvent;
import com.soltebex.after_sale.bean.InspectionCard;
import com.soltebex.after_sale.bean.InspectionCardIdWrap;
import com.soltebex.after_sale.bean.RepairCardNew;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.SparePart;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.myApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link AddConumableNewFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class AddConumableNewFragment extends Fragment {
    // the fragment initialization parameters, e.g. parmetersType
    private static final String ARG_GENSET_NAME = "gensetName";
    /**
     * Argument key for the hasContent flag, which newInstance always writes and onCreate always
     * reads.
     */
    private static final String ARG_HASCONTENT = "hasContent";
    /**
     * Argument key for the optional InspectionCard; it is present only when newInstance was given
     * a non-null card.
     */
    private static final String ARG_DATA = "DATA";
    private static final String TAG = "AddConumableNewFragment";
    /**
     * Argument key for the suggestion text; newInstance writes it only when
     * MyUtils.checkStrNotNull accepts the value, so onCreate then reads null.
     */
    private static final String SUGGEST = "suggest";
    /**
     * 1维保巡检，2维保维修，3非维保维修，4新机调试
     */
    private int chooseType=1;
    /**
     * 1   非常满意  2  满意  3 不满意
     */
    private int agreeType=1;
    /**
     * Suggestion text from the arguments, or null when newInstance skipped it.
     */
    private String suggest;
    private String gensetName;
    private boolean hasContent;
    /**
     * Card passed in through newInstance, or null when none was given.
     */
    private InspectionCard inspectionCard;
    /**
     * The four child fragments are created and added once in initFragment. At submit time
     * initInspectionParams and getRepairNew read them, so they must already exist when a submit
     * button is pressed.
     */
    private MaintenanceRulesActivityFragmentNew fragmentMaintenanceRules;
    private LoadTestActivityFragmentNew fragmentLoadTestNew;
    private InspectionMaterialNewFragment inspectionMaterialNewFragment;
    private InspectionWorkConditionlNewFragment inspectionWorkConditionlNewFragment;
    /**
     * Handle returned by ButterKnife.bind in onCreateView for the view bindings below.
     */
    Unbinder unbinder;
    /**
     * Location service taken from the application object in initLocation; startLocation and
     * onDestroyView both check it for null.
     */
    private LocationService locationService;
    /**
     * Latitude and longitude stay 0.0 until the listener gets a successful fix, and getRepairNew
     * sends whatever they hold at that moment.
     */
    private double latitude;//维度
    private double longitude;//经度
    /**
     * Address string from the last fix; it is null until one arrives and is sent as it stands by
     * getRepairNew.
     */
    private String address;
    /**
     * Each signature path stays null until its dialog saves a PNG. A later save replaces the path
     * and deletes the file the old path pointed to.
     */
    private String OperatorImagepath;//工程师签名图片地址
    private String CustomerImagepath;//客户签名图片地址
    private String CustomerImagepath2;//第二个客户签名图片地址

    /**
     * Packs the launch values into an arguments Bundle that onCreate reads back. The genset id,
     * both type values, the card number, the name and hasContent are always written. gensetInfo,
     * the suggestion and the card are written only when present, so the fragment can tell an
     * absent value (null) from an empty one.
     */
    public static AddConumableNewFragment newInstance(int gensetId, String gensetName, boolean hasContent,
          InspectionCard inspectionCard, String suggest, String inspectionCardNumber, GensetInfo gensetInfo, int inspectionType, int inspectionSelectType) {
        AddConumableNewFragment fragment = new AddConumableNewFragment();
        Bundle args = new Bundle();
        args.putInt("genset_id", gensetId);
        args.putInt("inspectionType", inspectionType);
        args.putInt("inspectionSelectType", inspectionSelectType);
        args.putString("inspectionCardNumber", inspectionCardNumber);
        args.putString(ARG_GENSET_NAME, gensetName);
        args.putBoolean(ARG_HASCONTENT, hasContent);
        // Skipping a null gensetInfo leaves the "inspectionData" key absent, and getParcelable in
        // onCreate then returns null.
        if (gensetInfo != null) {
            args.putParcelable("inspectionData", gensetInfo);
        }
        if (MyUtils.checkStrNotNull(suggest))
            args.putString(SUGGEST, suggest);
        if (inspectionCard != null) {
            args.putParcelable(ARG_DATA, inspectionCard);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores the launch values before any view exists, because initFragment and initViewNew
     * depend on them. If a key is missing, the defaults are: genset id 0, inspectionType 0 and
     * inspectionSelectType 1, which selects the plain inspection mode in initViewNew.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gensetId = getArguments().getInt("genset_id", 0);
            inspecitonType = getArguments().getInt("inspectionType", 0);
            // The default here is 1, not 0, so if the key is missing initViewNew still chooses a
            // defined mode (case 1).
            inspecitonSelectType = getArguments().getInt("inspectionSelectType", 1);
            gensetName = getArguments().getString(ARG_GENSET_NAME);
            inspectionCardNumber = getArguments().getString("inspectionCardNumber");
            hasContent = getArguments().getBoolean(ARG_HASCONTENT);
            inspectionCard = getArguments().getParcelable(ARG_DATA);
            gensetInfo = getArguments().getParcelable("inspectionData");
            suggest = getArguments().getString(SUGGEST);
        }
    }

    /**
     * Signature previews: imgCustomerSign2New shows the engineer signature from addnamegesture,
     * imgCustomerSignNew the customer one from addnamegesture2, and imgCustomerSignNew2 the second
     * customer one from addnamegestureCustom2.
     */
    @BindView(R.id.img_customer_sign_new2)
    ImageView imgCustomerSignNew2;
    @BindView(R.id.img_customer_sign2_new)
    ImageView imgCustomerSign2New;
    @BindView(R.id.img_customer_sign_new)
    ImageView imgCustomerSignNew;
    @BindView(R.id.tv_name_new)
    TextView tvNameNew;
    @BindView(R.id.engineer_new)
    EditText engineerNew;
    @BindView(R.id.tv_number_new)
    TextView tvNumberNew;
    @BindView(R.id.et_inspection_card_new)
    EditText etInspectionCardNew;

    /**
     * Service type buttons, mapped in initRbEvent to chooseType values 1 to 4; initViewNew decides
     * which of them are visible.
     */
    @BindView(R.id.r_inspection_typeb1)
    RadioButton rInspectionTypeb1;
    @BindView(R.id.r_inspection_typeb2)
    RadioButton rInspectionTypeb2;
    @BindView(R.id.r_inspection_typeb3)
    RadioButton rInspectionTypeb3;
    @BindView(R.id.r_inspection_typeb4)
    RadioButton rInspectionTypeb4;
    @BindView(R.id.rg_inspection_type)
    RadioGroup rgInspectionType;

    /**
     * Evaluation buttons: agree_verry gives agreeType 1, agree gives 2 and disagree gives 3.
     */
    @BindView(R.id.rb_inspection_add_agree_verry)
    RadioButton rbInspectionAddAgreeVerry;
    @BindView(R.id.rb_inspection_add_agree)
    RadioButton rbInspectionAddAgree;
    @BindView(R.id.rb_inspection_add_disagree)
    RadioButton rbInspectionAddDisagree;
    @BindView(R.id.rg_inspection_add_evaluate)
    RadioGroup rgInspectionAddEvaluate;


    /**
     * Tap targets that open the signature dialogs; onViewClicked maps each one to its dialog
     * method.
     */
    @BindView(R.id.lin_btn_customer_signature_new)
    LinearLayout linBtnCustomerSignatureNew;
    @BindView(R.id.lin_btn_customer_signature_new2)
    LinearLayout linBtnCustomerSignatureNew2;
    @BindView(R.id.lin_btn_customer_signature2_new)
    LinearLayout linBtnCustomerSignature2New;

    /**
     * Holds the spare-part rows. inflates adds each row, its delete button removes it, and
     * getDataValue turns every row into a SparePart.
     */
    @BindView(R.id.lin_view_inspection_new)
    LinearLayout linViewInspectionNew;
    @BindView(R.id.tv_btn_add_parts_new)
    TextView tvBtnAddPartsNew;
    /**
     * Card-number row, shown in modes 1 and 2 and hidden in modes 3 and 4.
     */
    @BindView(R.id.ll_xunjian_number)
    LinearLayout llXuJianNumber;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    /**
     * Containers for the maintenance-rules and load-test child fragments, filled by initFragment.
     */
    @BindView(R.id.maintenance_rules_new)
    FrameLayout maintenanceRulesNew;
    @BindView(R.id.load_test_new)
    FrameLayout loadTestNew;
    /**
     * Running-data and maintenance-detail sections, visible only while chooseType is 1.
     */
    @BindView(R.id.ll_add_indpection_runnling_data)
    LinearLayout llAddIndpectionRunnlingData;
    @BindView(R.id.ll_add_indpection_weihu_detail)
    LinearLayout llAddIndpectionWeihuDetail;

    @BindView(R.id.ed_customer_opinion_new)
    EditText edCustomerOpinionNew;

    @BindView(R.id.et_add_inspecttion_genset_server_user)
    EditText etAddInspecttionGensetServberUser;
    @BindView(R.id.et_add_inspecttion_genset_server_remark)
    EditText etAddInspecttionGensetServerRemark;
    /**
     * Reason section, shown only when the customer picks the disagree evaluation.
     */
    @BindView(R.id.lin_reason_new)
    LinearLayout linReasonNew;
    @BindView(R.id.et_yawp_causes_new)
    EditText etYawpCausesNew;
    @BindView(R.id.et_add_inspecttion_genset_fault)
    EditText etAddInspecttionGensetFault;

    @BindView(R.id.et_add_inspecttion_genset_reason)
    EditText etAddInspecttionGensetReason;
    @BindView(R.id.et_add_inspecttion_genset_method)
    EditText etAddInspecttionGensetMethod;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.et_spare_parts_new)
    EditText etSparePartsNew;
    @BindView(R.id.et_repair_situation_new)
    EditText etRepairSituationNew;
    @BindView(R.id.et_add_inspecttion_genset_work_load)
    EditText etAddInspecttionGensetWorkLoad;

    /**
     * Shared by all three signature dialogs. Each call replaces it, and the cancel and confirm
     * lambdas dismiss whichever dialog it holds when they are tapped.
     */
    public AlertDialog dialog;

    /**
     * Address field, filled by the location listener after a successful fix.
     */
    @BindView(R.id.tev_address_new)
    TitleEditView tevAddressNew;
    @BindView(R.id.content_easywear_material_statistics)
    LinearLayout contentEasywearMaterialStatistics;
   @BindView(R.id.iv_btn_erweima)
    ImageView ivBtnErweima;
    @BindView(R.id.tv_determine_new)
    TextView tvDetermineNew;
    @BindView(R.id.gv_picture_add_indespiction_new)
    MyGridView gvPictureAddIndespictionNew;
    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_easywear_material_statistics_new,
                container, false);
        // Binding must happen before onViewCreated, because every init step there uses the bound
        // views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Card id from the server reply; submitInspection stores it and copies it into each spare
     * part.
     */
    private int inspectionCardId;//维保卡id
    private GensetInfo gensetInfo;
    private int gensetId;
    /**
     * Built by initInspectionParams from the load-test fragment. Submit callbacks add the server
     * test id to it, and onNext sends it for chooseType 1.
     */
    private InspectionCardItem inspectionCardItem;
    private String inspectionCardNumber;//维保卡编号
    /**
     * Read only in mode -1 of initViewNew: a value of 1 selects type 1, and any other value
     * selects type 2.
     */
    private int inspecitonType;//1维保巡检，2维保维修，3非维保维修，4新机调试
    /**
     * Selects the layout mode in initViewNew: -1, 1, 2, 3 or 4. Any other value leaves the layout
     * defaults and chooseType 1.
     */
    private int inspecitonSelectType;//1维保巡检，2维保维修，3非维保维修，4新机调试

    /**
     * initRbEvent comes before initViewNew, so the setChecked calls there also go through the
     * group listeners whenever the check actually changes. initPictureAdapter must run before any
     * picture callback. inflates adds the first spare-part row. initLocation must come before
     * startLocation, because startLocation needs locationService to be set.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBar();
        initRbEvent();
        initFragment();
        initViewNew();
        initPictureAdapter();
        inflates();
        initLocation();
        startLocation();

    }

    /**
     * Adds all four child fragments in a single transaction and commits them together.
     */
    private void initFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        initInspectionMatetrial(ft);
        initInspectionWorkCondition(ft);
        initLoadTest(ft);
        initMaintenance(ft);
        ft.commit();
    }

    /**
     * Each init helper adds its fragment only if the field is still null, so calling initFragment
     * again on the same instance does not add a duplicate.
     */
    private void initInspectionWorkCondition(FragmentTransaction ft) {
        if (null == inspectionWorkConditionlNewFragment) {
            LogUtils.i(TAG, "id------main----------initInspectionMatetrial-------" +
                    "inspectionCardNumber---" + inspectionCardNumber);
            inspectionWorkConditionlNewFragment = InspectionWorkConditionlNewFragment.newInstance(AddInspectionItemFragment.Type.ADD_NUMBER, null);
            ft.add(R.id.fl_genst_inspection_work_condition_new, inspectionWorkConditionlNewFragment);
        }
    }

    private void initInspectionMatetrial(FragmentTransaction ft) {
        if (null == inspectionMaterialNewFragment) {
            LogUtils.i(TAG, "id------main----------initInspectionMatetrial-------" +
                    "inspectionCardNumber---" + inspectionCardNumber);
            // Only the material fragment receives gensetInfo, which may be null when newInstance
            // got none.
            inspectionMaterialNewFragment = InspectionMaterialNewFragment.newInstance(
                    AddInspectionItemFragment.Type.ADD_NUMBER, null, gensetInfo);
            ft.add(R.id.fl_genst_material_new, inspectionMaterialNewFragment);
        }
    }

    private void initMaintenance(FragmentTransaction ft) {
        if (null == fragmentMaintenanceRules) {
            LogUtils.i(TAG, "id------main----------" +
                    "inspectionCardNumber---" + inspectionCardNumber);
            // Only the maintenance-rules fragment receives the card number read in onCreate.
            fragmentMaintenanceRules = MaintenanceRulesActivityFragmentNew.newInstance(
                    AddInspectionItemFragment.Type.ADD_NUMBER, inspectionCardNumber, null);
            ft.add(R.id.maintenance_rules_new, fragmentMaintenanceRules);
        }
    }

    private void initLoadTest(FragmentTransaction ft) {
        if (null == fragmentLoadTestNew) {
            fragmentLoadTestNew = LoadTestActivityFragmentNew.newInstance(AddInspectionItemFragment.Type.ADD_NUMBER, null);
            ft.add(R.id.load_test_new, fragmentLoadTestNew);
        }
    }

    /**
     * Photo state: mListPicture backs the grid, and localImageList holds the local picks that are
     * handed back to the picker as the current selection.
     */
    private GvPicDeleteAdapter pictureAdapter;
    public ArrayList<ImagePath> mListPicture = new ArrayList<>();

    public List<LocalMedia> localImageList = new ArrayList<>();

    /**
     * The adapter gets three callbacks: the add cell opens takePicture, tapping a photo opens
     * ImagePathActivity at that position, and delete goes through ImageSelectUtils with both
     * lists.
     */
    private void initPictureAdapter() {
        pictureAdapter = new GvPicDeleteAdapter(
                mListPicture,
                getContext(),
                (view) -> takePicture(),
                (view, position) -> ImagePathActivity.actionStart(getActivity(), mListPicture, position),
                (position) ->
                        //不能根据 position 直接删除，因为本地照片+网络照片
                        ImageSelectUtils.removeLocalImage(position, mListPicture, localImageList)
        );
        gvPictureAddIndespictionNew.setAdapter(pictureAdapter);
    }

    /**
     * Caps the grid at 5 photos. For example, with 3 shown maxSize is 2 and the camera may add up
     * to two; with 5 shown maxSize is 0 and only the toast appears.
     */
    private void takePicture() {
        int maxSize = 5 - pictureAdapter.getList().size();
        if (maxSize > 0) {
            // The camera request uses PictureConfig.CHOOSE_REQUEST, the same code that
            // onActivityResult checks for.
            PictureSelector.create(getActivity())
                    .openCamera(PictureMimeType.ofImage())
                    .selectionMedia(localImageList)
                    .maxSelectNum(maxSize)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            Toast.makeText(getActivity(), "最多提交5张照片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles only a RESULT_OK result for CHOOSE_REQUEST; a cancelled pick or any other request
     * code leaves the photo lists unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    //选完照片回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (mListPicture == null) {
                        mListPicture = new ArrayList<>();
                    }
                    // ImageSelectUtils.resetListData receives the new selection together with both
                    // lists, and the adapter is notified afterwards so the grid redraws from
                    // mListPicture.
                    ImageSelectUtils.resetListData(selectList, localImageList, mListPicture);
                    pictureAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Uses the location service held by the application object, so the host activity's application
     * must be a myApplication. The listener is registered before startLocation begins requests.
     */
    private void initLocation() {
        locationService = ((myApplication) getActivity().getApplication()).locationService;
        //获取locationservice实例，建议应用中只初始化1个location实例
        locationService.registerListener(myListener);
        //注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * Starts a request only when initLocation has set the service.
     */
    private void startLocation() {
        if (locationService != null) {
            locationService.start();// 定位SDK
        }
    }

    /**
     * Unregisters the listener so that a fix arriving after the view is destroyed does not write
     * into views that are no longer bound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (locationService != null) {
            locationService.unregisterListener(myListener);
        }
    }

    /*
     * 定位监听listener.
     */
    private MyLocationListenner myListener = new MyLocationListenner();

    /**
     * Takes the first non-null fix and stops the service right away, so each start produces at
     * most one address update.
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                locationService.stop(); //停止定位服务
                // When the host activity reports the fix as failed, a permission request is shown
                // in place of coordinates. The host must be an AutoLoginAppCompatAty for this cast
                // to succeed.
                if (getActivity() != null && ((AutoLoginAppCompatAty) getActivity()).locationFail(location)) {
                    ((AutoLoginAppCompatAty) getActivity()).requestPermission(getString(R.string.permission_apply),
                            String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    double[] latlng;
                    // The conversion takes longitude first, and its result is read back as index 0
                    // for longitude and index 1 for latitude.
                    latlng = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());
                    latitude = latlng[1];
                    longitude = latlng[0];
                    address = location.getAddrStr();
                    LogUtils.d(TAG, "============address====" + address);
                    // The address shown here is the same value that getRepairNew sends.
                    tevAddressNew.setText(address);
                }
            }
        }
    }

    /**
     * Keeps chooseType and agreeType matched to the checked buttons and shows or hides the
     * sections that depend on them. For example, checking typeb3 sets chooseType 3 and hides both
     * detail sections.
     */
    private void initRbEvent() {
        rgInspectionType.setOnCheckedChangeListener((group, checkId) -> {
            switch (checkId) {
                case R.id.r_inspection_typeb1:
                    chooseType = 1;
                    llAddIndpectionWeihuDetail.setVisibility(View.VISIBLE);
                    llAddIndpectionRunnlingData.setVisibility(View.VISIBLE);
                    tvTitleBar.setText("维保巡检");
                    break;
                case R.id.r_inspection_typeb2:
                    chooseType = 2;
                    llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                    llAddIndpectionRunnlingData.setVisibility(View.GONE);
                    tvTitleBar.setText("维保维修");
                    break;
                case R.id.r_inspection_typeb3:
                    chooseType = 3;
                    llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                    llAddIndpectionRunnlingData.setVisibility(View.GONE);
                    tvTitleBar.setText("非维保维修");
                    break;
                case R.id.r_inspection_typeb4:
                    chooseType = 4;
                    llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                    llAddIndpectionRunnlingData.setVisibility(View.GONE);
                    tvTitleBar.setText("新机测试");
                    break;
            }
        });
        // The evaluation values do not follow the button order: agree is 2, agree_verry is 1 and
        // disagree is 3, and only 3 shows the reason section.
        rgInspectionAddEvaluate.setOnCheckedChangeListener((group, checkId) -> {
            switch (checkId) {
                case R.id.rb_inspection_add_agree:
                    agreeType = 2;
                    linReasonNew.setVisibility(View.GONE);
                    break;
                case R.id.rb_inspection_add_agree_verry:
                    agreeType = 1;
                    linReasonNew.setVisibility(View.GONE);
                    break;
                case R.id.rb_inspection_add_disagree:
                    agreeType = 3;
                    linReasonNew.setVisibility(View.VISIBLE);
                    break;
            }
        });
    }

    /**
     * Hides the right-hand title-bar action, which this form does not use.
     */
    private void initActionBar() {
        tvRight.setVisibility(View.GONE);
    }

    //添加巡检卡
    private void initViewNew() {
        // engineerNew holds the genset name here, and getRepairNew reads it back through
        // setGenSetName. The card number field is filled the same way.
        engineerNew.setText(gensetName);
        etInspectionCardNew.setText(inspectionCardNumber);
        // Modes -1, 1 and 2 offer types 1 and 2, while modes 3 and 4 offer types 3 and 4. Modes -1
        // and 1 lock the name and number fields, and modes 3 and 4 unlock them. For example, mode
        // -1 with inspecitonType 0 checks typeb2, sets chooseType 2 and hides both detail
        // sections.
        switch (inspecitonSelectType) {
            case -1:
                rInspectionTypeb1.setVisibility(View.VISIBLE);
                rInspectionTypeb2.setVisibility(View.VISIBLE);
                rInspectionTypeb3.setVisibility(View.GONE);
                rInspectionTypeb4.setVisibility(View.GONE);
                engineerNew.setEnabled(false);
                etInspectionCardNew.setEnabled(false);
                // In mode -1 only an inspecitonType of exactly 1 picks type 1; 0, 2 or any other
                // value falls to type 2.
                if (inspecitonType == 1) {
                    rInspectionTypeb1.setChecked(true);
                    chooseType = 1;
                    tvTitleBar.setText("维保巡检");
                    llAddIndpectionWeihuDetail.setVisibility(View.VISIBLE);
                    llAddIndpectionRunnlingData.setVisibility(View.VISIBLE);
                } else {
                    tvTitleBar.setText("维保维修");
                    rInspectionTypeb2.setChecked(true);
                    chooseType = 2;
                    llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                    llAddIndpectionRunnlingData.setVisibility(View.GONE);
                }
                break;
            case 1:
                rInspectionTypeb1.setChecked(true);
                chooseType = 1;
                llAddIndpectionWeihuDetail.setVisibility(View.VISIBLE);
                llAddIndpectionRunnlingData.setVisibility(View.VISIBLE);
                rInspectionTypeb1.setVisibility(View.VISIBLE);
                rInspectionTypeb2.setVisibility(View.VISIBLE);
                rInspectionTypeb3.setVisibility(View.GONE);
                rInspectionTypeb4.setVisibility(View.GONE);
                llXuJianNumber.setVisibility(View.VISIBLE);
                engineerNew.setEnabled(false);
                etInspectionCardNew.setEnabled(false);
                tvTitleBar.setText("维保巡检");
                break;
            case 2:
                rInspectionTypeb2.setChecked(true);
                chooseType = 2;
                llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                llAddIndpectionRunnlingData.setVisibility(View.GONE);
                rInspectionTypeb1.setVisibility(View.VISIBLE);
                rInspectionTypeb2.setVisibility(View.VISIBLE);
                rInspectionTypeb3.setVisibility(View.GONE);
                rInspectionTypeb4.setVisibility(View.GONE);
                llXuJianNumber.setVisibility(View.VISIBLE);
                tvTitleBar.setText("维保维修");
                break;
            case 3:
                rInspectionTypeb3.setChecked(true);
                chooseType = 3;
                llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                llAddIndpectionRunnlingData.setVisibility(View.GONE);
                rInspectionTypeb1.setVisibility(View.GONE);
                rInspectionTypeb2.setVisibility(View.GONE);
                rInspectionTypeb3.setVisibility(View.VISIBLE);
                rInspectionTypeb4.setVisibility(View.VISIBLE);
                // Modes 3 and 4 hide the card-number row and let the user type the name and
                // number.
                llXuJianNumber.setVisibility(View.GONE);
                engineerNew.setEnabled(true);
                etInspectionCardNew.setEnabled(true);
                tvTitleBar.setText("非维保维修");
                break;
            case 4:
                rInspectionTypeb4.setChecked(true);
                chooseType = 4;
                llXuJianNumber.setVisibility(View.GONE);
                llAddIndpectionWeihuDetail.setVisibility(View.GONE);
                llAddIndpectionRunnlingData.setVisibility(View.GONE);
                rInspectionTypeb1.setVisibility(View.GONE);
                rInspectionTypeb2.setVisibility(View.GONE);
                rInspectionTypeb3.setVisibility(View.VISIBLE);
                rInspectionTypeb4.setVisibility(View.VISIBLE);
                engineerNew.setEnabled(true);
                etInspectionCardNew.setEnabled(true);
                tvTitleBar.setText("新机调试");
                break;
        }
    }

    public void refreshView() {
    }

    private void setEnabled(boolean isEnabled) {

    }

    private void setDateEnabled(boolean isEnabled) {

    }

    private void refreshViewForNet(GensetInfo data) {
        setEnabled(false);

    }

    public void addInspectionCard() {

    }

    //弹窗签字的对话框
    public void addnamegesture() {
        //自定义签名框
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Opens the engineer signature pad on a freshly inflated layout. Confirming saves the
        // drawing under the picture folder, stores that path in OperatorImagepath and shows it in
        // imgCustomerSign2New.
        View childview = this.getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = 2002;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // A view inflated with a null root has no parent, so here the builder takes the new view
        // as its content.
        if (null == childview.getParent()) {
            builder.setView(childview);

        }
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel); //获取取消按钮
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        //签名框
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        //笔迹保留10000毫秒后才淡出
        gestureOverlayView.setFadeOffset(10000);
        // The lambda reads the dialog field when tapped, which by then holds the dialog created
        // further down.
        btn_cancel.setOnClickListener(v -> dialog.dismiss());

        // Drawing caching is turned on only long enough to take a Bitmap from it, and the bitmap
        // is taken before the cache is turned off again.
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);                 //imageview 获取笔迹
            //签名框右边展示的签名图片
            imgCustomerSign2New.setImageBitmap(bitmap);
            // The name is a fixed prefix plus the current epoch milliseconds, so each save gets
            // its own file and the later delete of the old path cannot remove the new one.
            String fileName = "engineer" + new Date().getTime() + ".png";
            // Creates the picture folder under the external storage root if it does not exist yet,
            // before the bitmap is written there.
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String sign = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + fileName;
            // The old path is read before the field is overwritten, so the previous signature file
            // can be deleted once the new path is stored.
            String pathold = OperatorImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap, sign);
            OperatorImagepath = sign;
            if (pathold != null) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();//如果有原图就删除
                }
            }
            dialog.dismiss();
        });
        // The dialog is created only after both listeners are set, and a tap outside it does not
        // close it.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * Opens the customer signature pad. Confirming saves a "customer" PNG, stores its path in
     * CustomerImagepath and shows it in imgCustomerSignNew.
     */
    public void addnamegesture2() {
        //自定义签名框
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View childview = this.getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = 2003;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Here the freshly inflated view is passed straight to the builder, with no parent check.
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel); //获取取消按钮
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        //签名框
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        //笔迹保留10000毫秒后才淡出
        gestureOverlayView.setFadeOffset(10000);
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);                 //imageview 获取笔迹
            //签名框右边展示的签名图片
            imgCustomerSignNew.setImageBitmap(bitmap);
            // The "customer" prefix is also used by addnamegestureCustom2; the millisecond
            // timestamp keeps the two files apart.
            String fileName = "customer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String sign = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + fileName;
            // Holds the previous customer file so it can be deleted after CustomerImagepath points
            // to the new one.
            String pathold = CustomerImagepath;
            SDCardHelper.saveBitmap2SDCard(bitmap, sign);
            CustomerImagepath = sign;
            if (pathold != null) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();//如果有原图就删除
                }
            }
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    //客户签字
    public void addnamegestureCustom2() {
        //自定义签名框
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Opens the second customer signature pad. Confirming stores its path in
        // CustomerImagepath2 and shows it in imgCustomerSignNew2; getRepairNew adds it only to the
        // local file list.
        View childview = this.getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = 2003;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel); //获取取消按钮
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        //签名框
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        //笔迹保留10000毫秒后才淡出
        gestureOverlayView.setFadeOffset(10000);

        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(v -> {
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);                 //imageview 获取笔迹
            //签名框右边展示的签名图片
            imgCustomerSignNew2.setImageBitmap(bitmap);
            String fileName = "customer" + new Date().getTime() + ".png";
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String sign = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + fileName;
            // Only CustomerImagepath2 changes here, so the first customer signature is left as it
            // was.
            String pathold = CustomerImagepath2;
            SDCardHelper.saveBitmap2SDCard(bitmap, sign);
            CustomerImagepath2 = sign;
            if (pathold != null) {
                File file = new File(pathold);
                if (file.exists()) {
                    file.delete();//如果有原图就删除
                }
            }
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Builds inspectionCardItem from the load-test fragment and adds the item ids, data values and
     * reason values from the maintenance-rules fragment. It must run before submitInspection,
     * because the submit callbacks and onNext use this object.
     */
    private void initInspectionParams() {
        inspectionCardItem = fragmentLoadTestNew.getFunctionBean();
        String itemIds = fragmentMaintenanceRules.getItemids();
        String dataValues = fragmentMaintenanceRules.getdataValue();
        String reasonValues = fragmentMaintenanceRules.getReasonValue();
        inspectionCardItem.setItemIds(itemIds);
        inspectionCardItem.setDataValues(dataValues);
        inspectionCardItem.setReasonValues(reasonValues);

    }

    /**
     * IsCompleted is 0 from btn_ok and 1 from btn_save. A genset name is always required, but both
     * the customer and engineer signatures are required only for 0. For example, saving with 1 and
     * no signatures passes validation, while confirming with 0 and only the engineer signature
     * shows a toast.
     */
    private void submitInspection(int IsCompleted) {
        RepairCardNew repair = getRepairNew();
        repair.setIsCompleted(IsCompleted);
        if (TextUtils.isEmpty(repair.getGenSetName())) {
            Toast.makeText(getActivity(), "请填写机组名称", Toast.LENGTH_SHORT).show();
        } else if (IsCompleted == 0 && (TextUtils.isEmpty(repair.getCustomerSignature())
                || TextUtils.isEmpty(repair.getEngineerSignature()))) {
            Toast.makeText(getActivity(), "客户签名或工程师签名", Toast.LENGTH_SHORT).show();
        } else {
            ((AutoLoginAppCompatAty) getActivity()).showMyDialog(false, "正在提交");
            Observable<Result<InspectionCardIdWrap>> resultObservable = InspectionNet.addRepairNew(repair);
            List<SparePart> spareParts = repair.getMInspectionCardReplacementParts();
            // Every row in the parts container becomes a part, blank rows included, so this branch
            // runs whenever the container has at least one row.
            if (spareParts != null && spareParts.size() > 0) {
                // The first reply's Data supplies the card id and the test id. The parts are then
                // stamped with that card id and uploaded, and the subscriber below receives the
                // parts-upload result.
                resultObservable.flatMap((result) -> {
                    inspectionCardId = result.Data.getInspectionCardId();
                    String inspectionCardTestId = result.Data.getInspectionCardTestId();
                    inspectionCardItem.setInspectionCardTestId(inspectionCardTestId);
                    for (SparePart sparePart : spareParts) {
                        // Null entries are skipped when the card id is stamped onto each part.
                        if (sparePart != null) {
                            sparePart.setInspectionCardId(inspectionCardId);
                        }
                    }
                    return InspectionNet.addRepairSparePartNewList(repair.getMInspectionCardReplacementParts());
                }).subscribe((result) -> {
                    onNext(result, inspectionCardItem);
                }, this::onError);
            } else {
                // With no parts there is a single request, and its own reply supplies the ids
                // before onNext runs.
                resultObservable.subscribe((result) -> {
                    inspectionCardId = result.Data.getInspectionCardId();
                    String inspectionCardTestId = result.Data.getInspectionCardTestId();
                    inspectionCardItem.setInspectionCardTestId(inspectionCardTestId);
                    onNext(result, inspectionCardItem);
                }, this::onError);
            }
        }
    }

    /**
     * A Code of 1 counts as success. For chooseType 1 a second request sends inspectionCardItem,
     * and the activity finishes only if that reply is also Code 1. Other types post the refresh
     * event and finish at once. The first result's Message is toasted on every path.
     */
    private void onNext(Result result, InspectionCardItem repairCard) {
        if (result.Code == 1) {
            if (chooseType == 1) {
                InspectionNet.addInspectionCardTimesNew(inspectionCardItem).subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result1) {
                        canceDialog();
                        // Only a successful second reply posts the refresh event and closes the
                        // activity; a failed one leaves the form open, with both messages toasted.
                        if (1 == result1.Code) {
                            InsectionListRefreshEvent insectionListRefreshEvent = new InsectionListRefreshEvent();
                            insectionListRefreshEvent.setRegfresh(true);
                            EventBus.getDefault().post(insectionListRefreshEvent);
                            getActivity().finish();
                        }
                        Toast.makeText(getContext(), result1.Message, Toast.LENGTH_SHORT).show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        canceDialog();
                        throwable.printStackTrace();

                    }
                });
            } else {
                // Non-inspection types skip the second request and post the list-refresh event
                // before closing.
                canceDialog();
                InsectionListRefreshEvent insectionListRefreshEvent = new InsectionListRefreshEvent();
                insectionListRefreshEvent.setRegfresh(true);
                EventBus.getDefault().post(insectionListRefreshEvent);
                getActivity().finish();
            }
        } else {
            canceDialog();
        }
        Toast.makeText(getActivity(), result.Message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any failed request in the chain ends here, which closes the progress dialog so the form can
     * be used again.
     */
    private void onError(Throwable e) {
        canceDialog();
        LogUtils.d(TAG, "+=onError=====" + e.toString());
        e.printStackTrace();
    }

    //取消对话框
    public void canceDialog() {
        ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
    }

    /**
     * The material fragment's bean is passed through the work-condition fragment, and the form's
     * own fields are then written onto the result. Text fields are sent as typed, empty ones
     * included.
     */
    private RepairCardNew getRepairNew() {
        RepairCardNew materialInfoBean = inspectionMaterialNewFragment.getMaterialInfoBean();
        RepairCardNew bean = inspectionWorkConditionlNewFragment.getWorkConditionBean(materialInfoBean);
        bean.setGeneratorSetId(gensetId);
        bean.setGensetPhenomenon(etAddInspecttionGensetFault.getText().toString());
        bean.setGensetReason(etAddInspecttionGensetReason.getText().toString());
        bean.setGensetSolution(etAddInspecttionGensetMethod.getText().toString());
        bean.setWorkload(etAddInspecttionGensetWorkLoad.getText().toString());
        bean.setServiceUser(etAddInspecttionGensetServberUser.getText().toString());
        bean.setServiceRemark(etAddInspecttionGensetServerRemark.getText().toString());
        bean.setAfterRepairAccessories(etSparePartsNew.getText().toString());
        bean.setAfterRepairSituation(etRepairSituationNew.getText().toString());
        bean.setCustomerFeedback(edCustomerOpinionNew.getText().toString());
        // Sends the evaluation as its number: 1 for very satisfied, 2 for satisfied, 3 for
        // dissatisfied, as mapped in initRbEvent.
        bean.setEvaluation(agreeType);
        bean.setEvaluationRemark(etYawpCausesNew.getText().toString());

        bean.setGenSetName(engineerNew.getText().toString());
        bean.setInspectionCardNumber(etInspectionCardNew.getText().toString());
        // chooseType reflects the last type chosen, whether through initViewNew or through the
        // radio listener.
        bean.setType(chooseType);
        // If no fix has arrived yet, the coordinates are 0.0 and the address is null.
        bean.setLatitude(latitude);
        bean.setLongitude(longitude);
        bean.setAddress(address);
        // The photos from mListPicture are converted with the "report" label, and this list is
        // what setLocalFiles receives.
        List<File> localFiles = new ArrayList<>();
        if (!TextUtils.isEmpty(OperatorImagepath)) {
            bean.setEngineerSignature(OperatorImagepath);
        }
        if (!TextUtils.isEmpty(CustomerImagepath)) {
            bean.setCustomerSignature(CustomerImagepath);
        }
        localFiles.addAll(ImagePath.imagePath2FileList(mListPicture, "report"));

        bean.setLocalFiles(localFiles);
        // The path list is built at this point, so the image-URL array holds only the photo files.
        List<String> localFilePaths = new ArrayList<>();
        for (int i = 0; i < localFiles.size(); i++) {
            localFilePaths.add((localFiles.get(i)).getAbsolutePath());
        }
        bean.setInspectionCardImageUrlArrays(localFilePaths);
        LogUtils.d(TAG, "=========OperatorImagepath=====" + OperatorImagepath + "======CustomerImagepath====" + CustomerImagepath + "==CustomerImagepath2==" + CustomerImagepath2);
        // Signature files are added to localFiles only after the image-URL array is built, so they
        // never appear in that array.
        if (!TextUtils.isEmpty(OperatorImagepath)) {
            localFiles.add(new File(OperatorImagepath));
        }
        if (!TextUtils.isEmpty(CustomerImagepath)) {
            localFiles.add(new File(CustomerImagepath));
        }
        if (!TextUtils.isEmpty(CustomerImagepath2)) {
            localFiles.add(new File(CustomerImagepath2));
        }
        // Passing null makes getDataValue set a null card id on each part; submitInspection fills
        // the real id after the card is created.
        bean.setMInspectionCardReplacementParts(getDataValue(null));
        return bean;

    }

    /**
     * Handles both submit buttons, the three signature taps, adding a spare-part row, and back
     * (tv_left), which closes the activity.
     */
    @OnClick({R.id.btn_ok, R.id.btn_save, R.id.lin_btn_customer_signature_new, R.id.lin_btn_customer_signature_new2, R.id.lin_btn_customer_signature2_new, R.id.tv_btn_add_parts_new, R.id.tv_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                getActivity().finish();
                break;
            case R.id.btn_ok:
                // initInspectionParams must come before submitInspection, which writes the server
                // test id into the item it builds.
                initInspectionParams();
                submitInspection(0);

                break;
            case R.id.btn_save:
                initInspectionParams();
                submitInspection(1);
                break;
            case R.id.lin_btn_customer_signature_new://客户签名
                addnamegesture2();
                break;
            // This tap target opens the engineer signature pad, not a customer one.
            case R.id.lin_btn_customer_signature2_new://确认工程师签名签名

                addnamegesture();
                break;
            case R.id.lin_btn_customer_signature_new2://客户签名
                addnamegestureCustom2();
                break;
            case R.id.tv_btn_add_parts_new:
                // Each tap adds one more empty spare-part row under the existing ones.
                inflates();
                break;
        }
    }


    /**
     * Reused as scratch references by getDataValue; after it runs they point to the views of the
     * last row.
     */
    EditText etParetsName=null;
    EditText etPartsModel=null;
    EditText etPartsNumber=null;
    EditText etOutboundOrderNo=null;
    /**
     * Increases with each new row and is never reused, so every delete button carries its own tag.
     */
    private int partRowTag = 0;
    /**
     * Adds one spare-part row and labels it with the row count after adding, so the third row
     * reads serial number 3. Labels are fixed when a row is created and do not change when rows
     * are removed.
     */
    public void inflates() {
        View buttonLayout=LayoutInflater.from(getActivity()).inflate(R.layout.genst_type_item,null);
        linViewInspectionNew.addView(buttonLayout);
        int m=linViewInspectionNew.getChildCount();
            TextView ib_delete= (TextView)buttonLayout.findViewById(R.id.ib_delete);
            TextView tv_serial_number= (TextView)buttonLayout.findViewById(R.id.tv_serial_number);
            tv_serial_number.setText(getString(R.string.serial_number)+m);
            //设置删除按钮的tag标识，从0开始
            ib_delete.setTag(partRowTag++);
            // Hiding delete on the first row keeps that row from being removed through its own
            // button.
            if(linViewInspectionNew.getChildCount()==1) {
                ib_delete.setVisibility(View.GONE);
            }
              // Deletion searches by tag, not by position, because positions shift after each
              // removal. For example, with tags 0, 1 and 2, removing tag 1 moves tag 2 to index 1,
              // and the search still finds it.
              ib_delete.setOnClickListener(v -> {
                  //根据删除按钮的tag标识，进行view删除
                  int index = (Integer)ib_delete.getTag();
                  for(int i=0;i<linViewInspectionNew.getChildCount();i++){
                      TextView ib_delete1= (TextView)linViewInspectionNew.getChildAt(i).findViewById(R.id.ib_delete);
                      int tempTag = (Integer)ib_delete1.getTag();
                      if(index == tempTag){
                          linViewInspectionNew.removeViewAt(i);
                          break;
                      }
                  }
              });

            }


    /**
     * Returns one SparePart per row, in display order, from the text in each row's fields. The
     * quantity comes from the et_parts_number view and the warehouse number from the
     * et_outbound_order_no view.
     */
    public List<SparePart> getDataValue(Long inspectionId) {
        List<SparePart> spareParts = new ArrayList<>();
        for(int i=0;i<linViewInspectionNew.getChildCount();i++){
            View childview=linViewInspectionNew.getChildAt(i);
            SparePart temp = new SparePart();
          etParetsName =(EditText)childview.findViewById(R.id.et_parets_name);
            etPartsModel =(EditText)childview.findViewById(R.id.et_parts_model);
            etOutboundOrderNo =(EditText)childview.findViewById(R.id.et_parts_number);
            etPartsNumber  =(EditText)childview.findViewById(R.id.et_outbound_order_no);
            String partName = OAViewUtils.getText(etParetsName);
            String partModel = OAViewUtils.getText(etPartsModel);
            String partNumber = OAViewUtils.getText(etPartsNumber);
            String partOutboundNo = OAViewUtils.getText(etOutboundOrderNo);
            temp.setReplacementPartName(partName);
            temp.setReplacementPartModel(partModel);
            temp.setWarehouseNumber(partNumber);
            temp.setReplacementPartQuantity(partOutboundNo);
            // With a null inspectionId the part's card id is set to null. A non-null value leaves
            // the SparePart's own card id unchanged, because the parameter is not otherwise read.
            if(inspectionId == null ) {
                temp.setInspectionCardId(null);
            }
            spareParts.add(temp);
        }
        return spareParts;
    }

}
