/*
 * Collects a generator-set repair report on one screen, saves it to a local repository or submits
 * it to the server, and in edit mode reloads a stored report into the form. onCreate reads the
 * intent extras, builds the views and listeners and registers a location listener; a CARD_ID other
 * than -1 loads the card on a background task and fills the form from it. getRepairCard gathers
 * the text fields, the spare-part rows in lin_view, the photo grid, the signature path, the
 * evaluation choice and the last location fix into the shared repairCard field. Both the save path
 * (saveRepairContent) and the submit path (submitFaultHanding, then onNext) read that field.
 * Saving always ends the activity, and so does a submit the server accepts.
 */
package com.soltebex.after_sale.activity.zings;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.jakewharton.rxbinding.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.after_sale.bean.InspectionCardIdWrap;
import com.soltebex.after_sale.bean.RepairEvent;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.after_sale.net.RepairCardRepository;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.MipcaActivityCapture;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.RepairCard;
import com.soltebex.common.bean.temp.SparePart;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.MyUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.myApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * Edit mode and new-card mode differ only by local_card_id. In edit mode the location request
 * waits for the stored card to load, so a saved position is not overwritten.
 */
public class AddRepairActivity extends AutoLoginAppCompatAty {
    public static final int WHAT_ID = 818;
    private static final String TAG = "AddRepairActivity";
    private TextView et_engineer;
    private EditText et_inspection_card,//巡检卡编号
            et_spare_parts,// 更换配件
            et_cause,// 故障原因
            et_solution,// 解决方法
            et_ault_phenomenon,// 故障现象
            et_repair_situation,// 维修情况
            et_yawp_causes, ed_customer_opinion;//客户意见
    private RadioButton rb_great_satisfaction, rb_satisfaction, rb_yawp;
    private Button btn_save, btn_submit;
    private RadioGroup rg_set_options;
    private LinearLayout lin_reason, lin_view;
    public AlertDialog dialog;
    private ImageView img_customer_sign;
    /**
     * Evaluation code taken from the radio group or a loaded card: 1, 2 or 3, and 0 while nothing
     * is chosen.
     */
    private int choose;
    /**
     * Set only by the location listener from the converted coordinate pair, so it stays 0 until a
     * fix arrives or a card supplies one.
     */
    private double latitude;//纬度
    private double longitude;//经度
    /**
     * File path of the customer signature, from a newly drawn PNG or copied from a loaded card.
     * Submission is refused while it is empty.
     */
    private String CustomerImagepath;
    private GvPicDeleteAdapter pictureAdapter;
    /**
     * Backing list of the photo grid adapter. takePicture caps it at 10 entries, and refreshView
     * appends to it rather than replacing it.
     */
    public ArrayList<ImagePath> mListPicture = new ArrayList<>();
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tev_address)
    TitleEditView tevAddress;
    /**
     * 调用相机后返回的图片列表
     */
    public List<LocalMedia> localImageList = new ArrayList<>();
    private int gensetId;
    private String gensetName;
    /**
     * Request code that onActivityResult uses to tell a scanned card number from a
     * picture-selector result.
     */
    public static final int REQUEST_GETINSPECTIONCARDNUMBER = 0x123;
    private String inspectionNumber;
    private boolean showContent;
    private TextView tv_add_parts;
    private RepairCard repairCard;
    /**
     * Intent key for the stored card's id. When it is absent the id defaults to -1, which means a
     * new card.
     */
    public static final String CARD_ID = "local_card_id";
    private long local_card_id;
    private LocationService locationService;
    private String address;
    private boolean isFirst = true;
    /**
     * When true, the "saved" toast after a local save is skipped.
     */
    private boolean isOffline;
    @BindView(R.id.lin_customer_signature)
    LinearLayout lin_customer_signature;
    //定位回调监听
    private MyLocationListenner myListener = new MyLocationListenner();

    public static final String OFFLINE = "offline";
    public static final String SHOW_CONTENT = "show_content";
    public static final String GENSET_NAME = "genset_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature must be requested before super.onCreate and setContentView build the
        // content view.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inspection_report_post);
        ButterKnife.bind(this);
        initActionBar();
        // Must run before initView, which reads inspectionNumber and showContent, and before
        // isEdit, which reads local_card_id.
        getIntentData();
        init();
        initView();
        initEvent();
        // The listener is registered here, before onStart can call startLocation.
        initLocation();
        if (isEdit()) {
            getContentFromDB();
        }
    }

    private boolean isEdit() {
        // -1 is the default that getIntentData uses when no CARD_ID extra is passed.
        return local_card_id != -1L;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // In edit mode, getContentFromDB calls startLocation once the card is loaded, so the
        // stored coordinates can decide whether a new fix is needed.
        if (!isEdit()) {
            startLocation();
        }
    }

    private void startLocation() {
        // A latitude of exactly 0 is treated as having no stored position. Otherwise the saved
        // address is shown and no new location is requested.
        if (repairCard == null || repairCard.getLatitude() == 0) {
            locationService.start();
        } else {
            tevAddress.setText(repairCard.getAddress());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with onStart, so no location is requested while the screen is not visible.
        locationService.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The service belongs to the application object and outlives this activity, so the
        // listener is removed here to stop callbacks into a destroyed screen.
        if (locationService != null) {
            locationService.unregisterListener(myListener);
        }
    }

    private void initLocation() {
        // Shared service held by the application. The listener and the default options are applied
        // before anything starts it.
        locationService = ((myApplication) getApplication()).locationService;
        //注册监听函数
        locationService.registerListener(myListener);
        //设置百度定位参数
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    private void init() {
        repairCard = new RepairCard();
    }

    private void initActionBar() {
        tv_title_bar.setText(R.string.addinspectionreportcontnts);
        tv_right.setVisibility(View.GONE);
    }

    private void getIntentData() {
        // Defaults: genset id 0, a "can not fill" string for a missing name, "" for a missing card
        // number, -1 for no stored card and false for both flags.
        gensetId = getIntent().getIntExtra("genset_id", 0);
        gensetName = getIntent().getStringExtra(GENSET_NAME) == null ? getString(R.string.can_not_fill) : getIntent().getStringExtra(GENSET_NAME);
        inspectionNumber = getIntent().getStringExtra("inspectionCardNumber") == null ? "" : getIntent().getStringExtra("inspectionCardNumber");
        showContent = getIntent().getBooleanExtra(SHOW_CONTENT, false);
        local_card_id = getIntent().getLongExtra(CARD_ID, -1L);
        isOffline = getIntent().getBooleanExtra(OFFLINE, false);
    }

    @SuppressLint("StaticFieldLeak")
    private void saveRepairContent() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // A stored card keeps its id so saveOrUpdate replaces it, and its error message is
                // cleared. A new card gets a null id.
                if (local_card_id != -1) {
                    repairCard.setId(local_card_id);
                    repairCard.setErrorMsg("");
                } else {
                    repairCard.setId(null);
                }
                // The create time is reset to the current second on every save, including re-saves
                // of a stored card.
                repairCard.setCreateTime(DateUtils.getFormatSecond(new Date()));
                // The part list is rebuilt from the rows currently in lin_view, replacing whatever
                // the card held.
                repairCard.setMInspectionCardReplacementParts(getDataValue(local_card_id));
                RepairCardRepository.saveOrUpdate(repairCard);
                Log.i(TAG, "doInBackground: " + RepairCardRepository.loadAll());
                // Posts RepairEvent(true) on EventBus from the background thread once the record
                // is written.
                notifyRepairDataChanged();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Re-enables the button that the save click disabled to block double taps.
                btn_save.setEnabled(true);
                if (!isOffline)
                    Toast.makeText(getBaseContext(), R.string.toast_inspection_data_saved, Toast.LENGTH_SHORT).show();
                finish();
            }
        };
        task.execute();
    }

    private void notifyRepairDataChanged() {
        EventBus.getDefault().post(new RepairEvent(true));
    }

    /**
     * 从数据库读取维修卡
     */
    @SuppressLint("StaticFieldLeak")
    public void getContentFromDB() {
        // Loads the card on a background thread and copies its signature path and non-zero
        // evaluation into fields. Later calls to getRepairCard and CheckWhetherEmpty see those
        // values even before the user touches the form.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                repairCard = RepairCardRepository.findById(local_card_id);

                if (repairCard != null) {
                    if (!TextUtils.isEmpty(repairCard.getCustomerSignature())) {
                        CustomerImagepath = repairCard.getCustomerSignature();
                    }
                    if (repairCard.getEvaluation() != 0) {
                        choose = repairCard.getEvaluation();
                    }
                }
                // Runs after the load, so the loaded card's latitude decides whether a new fix is
                // requested. If no card was found, repairCard is null here and a fix is requested.
                startLocation();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                LogUtils.i(TAG, "dataAll-->" + repairCard);
                // View work happens in onPostExecute because views may only be touched on the UI
                // thread.
                if (repairCard != null) {
                    refreshView(repairCard);
                    List<SparePart> sparePartList = repairCard.getMInspectionCardReplacementParts();
                    if (sparePartList != null && sparePartList.size() != 0) {
                        // Drops the blank row that initView added, then adds one filled row for
                        // each stored part. A card with no parts keeps the blank row.
                        lin_view.removeAllViews();
                        for (int i = 0; i < sparePartList.size(); i++) {
                            inflates(sparePartList.get(i));
                        }
                    }
                }
            }
        };
        task.execute();
    }

    public void refreshView(RepairCard dataAll) {
        // Copies only non-empty text fields into the form, so an empty stored value leaves the
        // field's current text. Evaluation 3 also shows the reason box and fills it. Any other
        // value outside 1 to 3 leaves the radio group untouched.
        if (dataAll != null) {
            //巡检卡编号
            if (MyUtils.checkStrNotNull(dataAll.getInspectionCardNumber())) {
                et_inspection_card.setText(dataAll.getInspectionCardNumber());
            }
            // 故障现象
            if (MyUtils.checkStrNotNull(dataAll.getGensetPhenomenon())) {
                et_ault_phenomenon.setText(dataAll.getGensetPhenomenon());
            }
            // 故障原因
            if (MyUtils.checkStrNotNull(dataAll.getGensetReason())) {
                et_cause.setText(dataAll.getGensetReason());
            }
            // 解决方法
            if (MyUtils.checkStrNotNull(dataAll.getGensetSolution())) {
                et_solution.setText(dataAll.getGensetSolution());
            }
            // 更换配件
            if (MyUtils.checkStrNotNull(dataAll.getAfterRepairAccessories())) {
                et_spare_parts.setText(dataAll.getAfterRepairAccessories());
            }
            // 维修情况
            if (MyUtils.checkStrNotNull(dataAll.getAfterRepairSituation())) {
                et_repair_situation.setText(dataAll.getAfterRepairSituation());
            }

            switch (dataAll.getEvaluation()) {
                case 1:
                    lin_reason.setVisibility(View.GONE);
                    rg_set_options.check(R.id.rb_great_satisfaction);
                    break;
                case 2:
                    lin_reason.setVisibility(View.GONE);
                    rg_set_options.check(R.id.rb_satisfaction);
                    break;
                case 3:
                    lin_reason.setVisibility(View.VISIBLE);
                    rg_set_options.check(R.id.rb_yawp);
                    if (MyUtils.checkStrNotNull(dataAll.getEvaluationRemark())) {
                        et_yawp_causes.setText(dataAll.getEvaluationRemark());
                    }
                    break;
                default:
                    break;
            }

            if (MyUtils.checkStrNotNull(dataAll.getCustomerFeedback())) {
                ed_customer_opinion.setText(dataAll.getCustomerFeedback());
            }
            if (MyUtils.checkStrNotNull(dataAll.getCustomerSignature())) {
                // A signature path containing "../" is loaded as a remote URL. Any other path,
                // such as one under external storage, is loaded as a local file.
                if (dataAll.getCustomerSignature().contains("../")) {
                    com.soltebex.common.utils.ImageViewUtils.setUrl
                            (dataAll.getCustomerSignature(), img_customer_sign);
                } else {
                    com.soltebex.common.utils.ImageViewUtils.setFileImage
                            (dataAll.getCustomerSignature(), img_customer_sign);
                }
            }

            // Images are appended, so loading the same card twice would show its images twice.
            if (dataAll.getInspectionCardImageUrlArrays() != null)
                mListPicture.addAll(ImagePath.imageUrl2ImagePath(dataAll.getInspectionCardImageUrlArrays()));
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 动态生成组织框
     */
    public void inflates(SparePart bean) {
        // Adds one part row filled from bean and gives it the same tag-based delete handling as
        // the blank-row version below. A null bean adds nothing.
        if (bean != null) {
            View buttonLayout = LayoutInflater.from(this).inflate(
                    R.layout.genst_type_item, null);
            lin_view.addView(buttonLayout);

            TextView et_parets_name = (TextView) buttonLayout.findViewById(R.id.et_parets_name);
            TextView et_parts_model = (TextView) buttonLayout.findViewById(R.id.et_parts_model);
            TextView et_parts_number = (TextView) buttonLayout.findViewById(R.id.et_parts_number);
            TextView et_outbound_orderno = (TextView) buttonLayout.findViewById(R.id.et_outbound_order_no);
            et_parets_name.setText(bean.getReplacementPartName());
            et_parts_model.setText(bean.getReplacementPartModel());
            // Quantity is shown through string concatenation, so a number such as 2 becomes "2".
            et_parts_number.setText(bean.getReplacementPartQuantity() + "");
            et_outbound_orderno.setText(bean.getWarehouseNumber());

            TextView ib_delete = (TextView) buttonLayout
                    .findViewById(R.id.ib_delete);// 获取删除按钮
            // The tag is the row's index. The delete handler removes the row whose tag matches and
            // renumbers the rows after it.
            ib_delete.setTag(lin_view.getChildCount() - 1);
            // The only row has its delete control hidden, so the first row can never be removed.
            if (lin_view.getChildCount() == 1) {
                ib_delete.setVisibility(View.GONE);
            }
            // 删除按钮的监听
            ib_delete.setOnClickListener(v -> {
                // 获取触发事件的button标识i
                int index = (int) ib_delete.getTag();
                // Finds the row whose tag equals this row's current tag, removes it, then re-tags
                // every following row with its new index. For example, with rows tagged 0, 1 and
                // 2, deleting tag 1 leaves rows tagged 0 and 1.
                for (int i = 0; i < lin_view.getChildCount(); i++) {
                    // 获取整个框里面的内容
                    TextView ib_delete1 = (TextView) lin_view.getChildAt(i)
                            .findViewById(R.id.ib_delete);
                    // 获取内容的唯一标识
                    int rowTag = (int) ib_delete1.getTag();
                    // 判断是否相同
                    if (index == rowTag) {
                        // 移除相同的
                        lin_view.removeViewAt(i);
                        for (int j = i; j < lin_view.getChildCount(); j++) {
                            lin_view.getChildAt(j).findViewById(R.id.ib_delete).setTag(j);
                        }
                        break;
                    }
                }
            });
            TextView tv_serial_number = (TextView) buttonLayout
                    .findViewById(R.id.tv_serial_number);
            // The serial number is the child count after insertion: a row added when two already
            // exist is labelled with 3.
            tv_serial_number.setText(getString(R.string.serial_number) + lin_view.getChildCount());
        }
    }

    public void initView() {
        // lin_view must be bound before inflates(), which adds the first, blank part row to it.
        lin_view = (LinearLayout) findViewById(R.id.lin_view);
        inflates();
        btn_save = (Button) findViewById(R.id.btn_save);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        tv_add_parts = (TextView) findViewById(R.id.tv_add_parts);
        et_engineer = (TextView) findViewById(R.id.engineer);
        // Requires AppGlobal.userInfo to be set, because the engineer name is read from it.
        et_engineer.setText(AppGlobal.userInfo.getDisplayName());
        et_inspection_card = (EditText) findViewById(R.id.et_inspection_card);
        // A passed-in card number is locked unless showContent is true. With no number passed in,
        // the field is always editable.
        if (!TextUtils.isEmpty(inspectionNumber)) {
            et_inspection_card.setText(inspectionNumber);
            if (showContent) {
                et_inspection_card.setEnabled(true);
            } else {
                et_inspection_card.setEnabled(false);
            }
        } else {
            et_inspection_card.setEnabled(true);
        }
        et_spare_parts = (EditText) findViewById(R.id.et_spare_parts);
        et_cause = (EditText) findViewById(R.id.et_cause);
        et_solution = (EditText) findViewById(R.id.et_solution);
        et_ault_phenomenon = (EditText) findViewById(R.id.et_ault_phenomenon);
        et_repair_situation = (EditText) findViewById(R.id.et_repair_situation);
        rg_set_options = (RadioGroup) findViewById(R.id.rg_set_options);
        rb_great_satisfaction = (RadioButton) findViewById(R.id.rb_great_satisfaction);
        rb_satisfaction = (RadioButton) findViewById(R.id.rb_satisfaction);
        rb_yawp = (RadioButton) findViewById(R.id.rb_yawp);
        et_yawp_causes = (EditText) findViewById(R.id.et_yawp_causes);
        ed_customer_opinion = (EditText) findViewById(R.id.ed_customer_opinion);
        img_customer_sign = (ImageView) findViewById(R.id.img_customer_sign);
        lin_reason = (LinearLayout) findViewById(R.id.lin_reason);
        // The adapter callbacks are: the add tile opens the camera, tapping a picture opens the
        // full-list preview at that position, and delete removes the entry from both mListPicture
        // and localImageList.
        pictureAdapter = new GvPicDeleteAdapter(mListPicture, getBaseContext(),
                view -> takePicture(),
                (view, position) -> ImagePathActivity.actionStart(this, mListPicture, position),
                position -> ImageSelectUtils.removeLocalImage(position, mListPicture, localImageList)
        );
        gvPicture.setAdapter(pictureAdapter);
    }

    private void takePicture() {
        // Remaining capacity out of 10: with 7 pictures shown, the camera may return at most 3
        // more. At 10, a toast is shown instead.
        int maxSize = 10 - pictureAdapter.getList().size();
        if (maxSize > 0) {
            // The request code is matched in onActivityResult to pick up the captured images.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .selectionMedia(localImageList)
                    .maxSelectNum(maxSize)
                    .compress(true)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else {
            Toast.makeText(this, "最多提交10张照片", Toast.LENGTH_SHORT).show();
        }
    }

    //	设置各控件的监听
    private void initEvent() {
        // Maps the checked radio id to the evaluation code. Only the third choice shows the reason
        // box.
        rg_set_options.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_great_satisfaction:
                    choose = 1;
                    lin_reason.setVisibility(View.GONE);
                    break;
                case R.id.rb_satisfaction:
                    choose = 2;
                    lin_reason.setVisibility(View.GONE);
                    break;
                case R.id.rb_yawp:
                    choose = 3;
                    lin_reason.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
        lin_customer_signature.setOnClickListener(this::signature);
        tv_left.setOnClickListener(v -> finish());

        tv_add_parts.setOnClickListener(v -> {
            inflates();
        });

        // The button is disabled first so repeated taps cannot start two saves. It is re-enabled
        // here on a missing card number, or by saveRepairContent when its save completes.
        btn_save.setOnClickListener(view -> {
            btn_save.setEnabled(false);
            getRepairCard();
            if (!TextUtils.isEmpty(repairCard.getInspectionCardNumber())) {
                saveRepairContent();
            } else {
                Toast.makeText(this, R.string.please_input_inspection_number, Toast.LENGTH_SHORT).show();
                btn_save.setEnabled(true);
            }
        });

        // throttleFirst lets through only the first tap in each one-second window. The button is
        // also disabled until onNext or onError runs.
        RxView.clicks(btn_submit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(
                        aVoid -> {
                            if (CheckWhetherEmpty()) {
                                btn_submit.setEnabled(false);
                                showMyDialog(false, getString(R.string.committing));
                                submitFaultHanding();
                            } else {
                                btn_submit.setEnabled(true);
                            }
                        }, Throwable::printStackTrace);

        ivErweima.setOnClickListener(v -> {
            Intent intent = new Intent(this, MipcaActivityCapture.class);
            intent.putExtra(MipcaActivityCapture.TYPESTR, MipcaActivityCapture.GETINSPECTIONCARDNUMBER);
            // The scan result returns through onActivityResult under
            // REQUEST_GETINSPECTIONCARDNUMBER.
            startActivityForResult(intent, REQUEST_GETINSPECTIONCARDNUMBER);
        });
    }

    public RepairCard getRepairCard() {
        // Copies every form value, the evaluation and the last location fix into repairCard,
        // creating the card if a failed load left it null, and returns that same shared object.
        if (repairCard == null)
            repairCard = new RepairCard();
        repairCard.setInspectionCardNumber(et_inspection_card.getText().toString());
        repairCard.setGeneratorSetId(gensetId);
        repairCard.setCreateUserId(AppGlobal.userInfo.getID());
        repairCard.setGensetPhenomenon(et_ault_phenomenon.getText().toString());
        repairCard.setGensetReason(et_cause.getText().toString());
        repairCard.setGensetSolution(et_solution.getText().toString());
        repairCard.setAfterRepairAccessories(et_spare_parts.getText().toString());
        repairCard.setAfterRepairSituation(et_repair_situation.getText().toString());
        repairCard.setCustomerFeedback(ed_customer_opinion.getText().toString());
        repairCard.setEvaluation(choose);
        repairCard.setEvaluationRemark(et_yawp_causes.getText().toString());
        repairCard.setLatitude(latitude);
        repairCard.setLongitude(longitude);
        repairCard.setAddress(address);

        List<File> localFiles = new ArrayList<>();
        // 设置图片
        if (!TextUtils.isEmpty(CustomerImagepath)) {
            // The signature is set only when a path exists, so a loaded card's stored signature is
            // kept otherwise.
            repairCard.setCustomerSignature(CustomerImagepath);
        }
        // Builds the local file list from the grid pictures and stores their absolute paths as the
        // card's image list.
        localFiles.addAll(ImagePath.imagePath2FileList(mListPicture, "report"));
        repairCard.setLocalFiles(localFiles);
        List<String> localFilePaths = new ArrayList<>();
        for (int i = 0; i < localFiles.size(); i++) {
            localFilePaths.add(localFiles.get(i).getAbsolutePath());
        }
        repairCard.setInspectionCardImageUrlArrays(localFilePaths);

        // The signature file is added to the upload files only after the image path list was
        // stored, so the image list holds only photos.
        if (!TextUtils.isEmpty(CustomerImagepath)) {
            localFiles.add(new File(CustomerImagepath));
        } else if (!TextUtils.isEmpty(repairCard.getCustomerSignature())) {
            localFiles.add(new File(repairCard.getCustomerSignature()));
        }

        // 设置配件
        repairCard.setMInspectionCardReplacementParts(getDataValue(local_card_id));
        return repairCard;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_GETINSPECTIONCARDNUMBER) {//单独处理二维码扫描
                if (data.getStringExtra(MipcaActivityCapture.INSPECTIONCARDNUMBER) != null) {
                    et_inspection_card.setText(data.getStringExtra(MipcaActivityCapture.INSPECTIONCARDNUMBER));
                }
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (mListPicture == null) {
                    mListPicture = new ArrayList<>();
                }
                // Merges the selector's result into localImageList and mListPicture, then
                // refreshes the grid.
                ImageSelectUtils.resetListData(selectList, localImageList, mListPicture);
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 动态生成组织框
     */
    public void inflates() {
        // Adds a blank part row. Its serial label and tag come from the child count right after
        // insertion, so tags stay equal to row indexes: the third row gets tag 2 and label 3.
        View buttonLayout = LayoutInflater.from(this).inflate(
                R.layout.genst_type_item, null);
        lin_view.addView(buttonLayout);
        int rowCount = lin_view.getChildCount();

        TextView ib_delete = (TextView) buttonLayout.findViewById(R.id.ib_delete);// 获取删除按钮
        TextView tv_serial_number = (TextView) buttonLayout.findViewById(R.id.tv_serial_number);// 获取序号
        tv_serial_number.setText(getString(R.string.serial_number) + rowCount);
        ib_delete.setTag(lin_view.getChildCount() - 1);
        // Same rule as in the filled-row version: a sole row cannot be deleted.
        if (lin_view.getChildCount() == 1) {
            ib_delete.setVisibility(View.GONE);
        }
        // 删除按钮的监听
        ib_delete.setOnClickListener(v -> {
            // 获取触发事件的button标识i
            int index = (int) ib_delete.getTag();
            // Same delete-and-retag walk as in inflates(SparePart), keeping every tag equal to its
            // row's index after a removal.
            for (int i = 0; i < lin_view.getChildCount(); i++) {
                // 获取整个框里面的内容
                TextView ib_delete1 = (TextView) lin_view.getChildAt(i)
                        .findViewById(R.id.ib_delete);
                // 获取内容的唯一标识
                int rowTag = (int) ib_delete1.getTag();
                // 判断是否相同
                if (index == rowTag) {
                    // 移除相同的
                    lin_view.removeViewAt(i);
                    for (int j = i; j < lin_view.getChildCount(); j++) {
                        lin_view.getChildAt(j).findViewById(R.id.ib_delete).setTag(j);
                    }
                    break;
                }
            }
        });
    }

    /**
     * 签名
     */
    public void signature(View view) {
        // Shows a non-cancellable-by-outside-touch dialog with a drawing surface. Confirming turns
        // the drawing into a PNG, shows it in img_customer_sign and makes it the new
        // CustomerImagepath.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View childview = getLayoutInflater().inflate(
                R.layout.activity_name_gesture, null);
        final WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity = Gravity.CENTER_VERTICAL; // 调整悬浮窗口至中间
        // 以屏幕左上角为原点，设置x、y初始值
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview
                .findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview
                .findViewById(R.id.gesture_name);
        // Strokes stay on the surface for 10000 ms after a gesture ends before fading.
        gestureOverlayView.setFadeOffset(10000);
        // 划板监听事件
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        btn_queren.setOnClickListener(v -> {
            // The drawing cache is read while enabled and copied with createBitmap before the
            // cache is switched off again.
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView
                    .getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            img_customer_sign.setImageBitmap(bitmap);
            // The file name is "customer" plus the current time in milliseconds, so each
            // confirmation writes a new file.
            String name = "customer" + new Date().getTime() + ".png";

            File rootfile = new File(Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            String path = Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + File.separator + "picture" + File.separator + name;
            // The previous path is kept so its file is deleted only after the new bitmap has been
            // written and CustomerImagepath updated.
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
        });
        // The dialog is stored in a field because the button lambdas dismiss it later.
        dialog = builder.create();
        // Touches outside the dialog do not close it, so a stray tap cannot discard a drawing.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public List<SparePart> getDataValue(Long inspectionId) {
        // Builds one SparePart for every row in lin_view, blank rows included, and reads each
        // row's text through the shared scratch fields below.
        List<SparePart> spareParts = new ArrayList<>();
        for (int i = 0; i < lin_view.getChildCount(); i++) {
            View childview = lin_view.getChildAt(i);
            SparePart sparePart = new SparePart();
            etParetsName = (EditText) childview.findViewById(R.id.et_parets_name);
            etPartsModel = (EditText) childview.findViewById(R.id.et_parts_model);
            // The two view ids are crossed into the field names here, and crossed back in the
            // setters below. The net effect is: warehouse number comes from the outbound-order
            // view and quantity from the parts-number view, which matches how inflates(SparePart)
            // fills those views.
            etOutboundOrderNo = (EditText) childview.findViewById(R.id.et_parts_number);
            etPartsNumber = (EditText) childview.findViewById(R.id.et_outbound_order_no);

            String partName = OAViewUtils.getText(etParetsName);
            String partModel = OAViewUtils.getText(etPartsModel);
            String partNumber = OAViewUtils.getText(etPartsNumber);
            String partOutboundNo = OAViewUtils.getText(etOutboundOrderNo);
            sparePart.setReplacementPartName(partName);
            sparePart.setReplacementPartModel(partModel);
            sparePart.setWarehouseNumber(partNumber);
            sparePart.setReplacementPartQuantity(partOutboundNo);
            // Only an id of exactly 0 clears each part's card id. Other values, including -1,
            // leave it as constructed.
            if (inspectionId == 0) {
                sparePart.setInspectionCardId(null);
            }
            spareParts.add(sparePart);
        }
        return spareParts;
    }

    /**
     * Scratch references that getDataValue reassigns for each row.
     */
    EditText etParetsName = null;
    EditText etPartsModel = null;
    EditText etPartsNumber = null;
    EditText etOutboundOrderNo = null;

    private boolean isValidPart(String partName, String partModel, String partNumber, String partOutboundNo) {
        // True only when all four part values are non-empty.
        return (!(TextUtils.isEmpty(partModel)) && !(TextUtils.isEmpty(partName))
                && !(TextUtils.isEmpty(partNumber)) && !(TextUtils.isEmpty(partOutboundNo)));
    }

    private void submitFaultHanding() {
        // Builds the card from the form, then posts it. When the card has parts, flatMap sends the
        // part list only after the first request returns. The returned card id is copied onto the
        // card and every part first, and onNext receives the second request's result. An error in
        // either request goes to onError.
        RepairCard repairCard = getRepairCard();
        Observable<Result<InspectionCardIdWrap>> observable = InspectionNet.addRepair(repairCard);
        if (repairCard.hasSparePart()) {
            observable.flatMap(result -> {
                inspectionCardId = result.Data.getInspectionCardId();
                repairCard.setInspectionCardId((long) inspectionCardId);
                List<SparePart> spareParts = repairCard.getMInspectionCardReplacementParts();
                for (int i = 0; i < spareParts.size(); i++) {
                    spareParts.get(i).setInspectionCardId(inspectionCardId);
                }
                return InspectionNet.addRepairSparePartList(repairCard.getMInspectionCardReplacementParts());
            })
                    .subscribe(result -> onNext(result, repairCard), this::onError);
        } else {
            observable.subscribe(result -> {
                // Without parts, the card id is taken from the single response before onNext
                // handles it.
                inspectionCardId = result.Data.getInspectionCardId();
                onNext(result, repairCard);
            }, this::onError);
        }
    }

    private void onNext(Result result, RepairCard repairCard) {
        // Both buttons are re-enabled whatever the outcome, and the server's message is always
        // shown.
        cancelProgressDialog();
        btn_save.setEnabled(true);
        btn_submit.setEnabled(true);
        // Code 1 counts as accepted. The card is marked uploaded, given the server id and saved
        // locally, so the stored copy records the upload. Any other code leaves the form open for
        // another attempt.
        if (result.Code == 1) {
            repairCard.setUpload(true);
            repairCard.setInspectionCardId((long) inspectionCardId);
            saveRepairContent();
            finish();
        }
        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
    }

    private void onError(Throwable e) {
        // Restores the buttons and drops the progress dialog so the user can retry. No message is
        // shown.
        cancelProgressDialog();
        btn_save.setEnabled(true);
        btn_submit.setEnabled(true);
        e.printStackTrace();
    }

    private boolean checkSparePart() {
        // Checks the part list currently held on repairCard, as last set by getRepairCard or the
        // database load, not the rows on screen. A null list passes, and any record failing
        // checktravletable fails the check.
        List<SparePart> spareParts = repairCard.getMInspectionCardReplacementParts();
        if (spareParts != null) {
            for (SparePart record : spareParts) {
                if (!record.checktravletable()) return false;
            }
        }
        return true;
    }

    /**
     * Server-assigned card id from the addRepair response, shared between submitFaultHanding and
     * onNext.
     */
    int inspectionCardId;

    //看一下这里是否要用，只有一个返回按钮
    public void onClick(View v) {
        // Only the back button's id is handled. Any other view is ignored.
        switch (v.getId()) {
            case R.id.tv_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 检查字段是否为空
     * return true 为可提交，false为不可提交
     */
    public boolean CheckWhetherEmpty() {
        // Returns true only when the card number, the signature path and the part check all pass.
        // Otherwise it shows a toast for the first failure in that order: with an empty number and
        // no signature, only the number toast appears.
        boolean flag = false;
        LogUtils.i(TAG, "CustomerImagepath---->" + CustomerImagepath);
        LogUtils.i(TAG, "choose---->" + choose);

        if (MyUtils.checkStrNotNull(et_inspection_card.getText().toString())
                && MyUtils.checkStrNotNull(CustomerImagepath) && checkSparePart()) {
            flag = true;
        } else if (!MyUtils.checkStrNotNull(OAViewUtils.getText(et_inspection_card))) {
            Toast.makeText(getBaseContext(), R.string.please_input_inspection_number,
                    Toast.LENGTH_SHORT).show();
        } else if (!MyUtils.checkStrNotNull(CustomerImagepath)) {
            Toast.makeText(getBaseContext(), R.string.R_string_input_signature,
                    Toast.LENGTH_SHORT).show();
        } else if (!checkSparePart()) {
            Toast.makeText(getBaseContext(), R.string.please_fill_in_parts_info,
                    Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    /**
     * 实现定位回调监听
     */
    public class MyLocationListenner implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //Receive Location
            if (location != null) {
                locationService.stop();
                // On failure, the address field shows the failure text and a permission request
                // dialog is raised.
                if (locationFail(location)) {
                    tevAddress.setText(getString(R.string.located_failed));
                    requestPermission(getString(R.string.permission_apply)
                            , String.format(getString(R.string.permission_apply_hint)
                                    , getString(com.caldroid.R.string.app_name)));
                } else {
                    // The converter's result is read as longitude at index 0 and latitude at index
                    // 1.
                    double[] lngLat = CoordinateTransformUtil.bd09towgs84(location.getLongitude()
                            , location.getLatitude());
                    latitude = lngLat[1];
                    longitude = lngLat[0];
                    address = location.getAddrStr();
                    tevAddress.setText(address);
                }
            }
        }

        /**
         * Point-of-interest results are not used.
         */
        public void onReceivePoi(BDLocation poiLocation) {
        }
    }
}
