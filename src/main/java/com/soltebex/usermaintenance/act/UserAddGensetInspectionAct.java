/*
 * Builds the genset inspection form and submits it. Each inspection item is one inflated row with
 * a status checkbox and before/after photo grids. On create the screen reads the genset id, loads
 * the item list from the server, translates it for the app language and starts a single location
 * fix. Submitting needs a customer signature: it first uploads a maintenance record with the
 * signature, location and time. It then posts every item's status against the record id the server
 * returns. All rows, photo request codes and status writes rely on the child order of the row
 * container matching maintenanceItemListType1.
 */
package com.soltebex.usermaintenance.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.MyGridView;
import com.soltebex.genset.bean.AddInspectionBean;
import com.soltebex.genset.bean.AddMaintenanceNewV2InspectionBeans;
import com.soltebex.myApplication;
import com.soltebex.user.bean.AddMaintenanceNewV2RecordBean;
import com.soltebex.user.net.InsiteMaintennaceRepository;
import com.soltebex.usermaintenance.adapter.GvPicDeleteNewAdapter;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintenanceInspectionProgramsBean;
import com.soltebex.usermaintenance.bean.GensetInsiteMaintennaceItemsProgramsBean;
import com.soltebex.usermaintenance.repository.GensetInsiteMaintennaceRepository;
import com.soltebex.wangka.view.ExcelUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 功能：机组巡检
 */

public class UserAddGensetInspectionAct extends AutoLoginAppCompatAty {

    /**
     * Tag passed to every LogUtils call in this screen.
     */
    private static final String TAG = "UserAddGensetInspectionAct";

    @BindView(R.id.iv_title_back)
    ImageView mIvTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView mTvTitleBar;

    /**
     * Receives one inflated row per inspection item, in list order. onActivityResult maps child
     * index lI back to maintenanceItemListType1.get(lI), so the two must stay aligned.
     */
    @BindView(R.id.ll_view_add_genset_insite_maintanance)
    LinearLayout mLlViewAddGensetInsiteMaintanance;
    @BindView(R.id.tv_btn_maintanance)
    TextView mTvBtnMaintanance;
    /**
     * Made visible by getGenSetMaintananceItemsData once the item request returns Code 1, even
     * when the list is empty.
     */
    @BindView(R.id.ll_add_maintance_submit)
    LinearLayout mllAddMaintanceSubmit;
    /**
     * Tapping this layout opens the signature pad with type "1". The drawn image is shown in the
     * ImageView below and its file path goes to CustomerImagepath.
     */
    @BindView(R.id.ll_btn_add_insite_maintenance_create_user_signature)
    LinearLayout ll_btn_add_insite_maintenance_create_user_signature;
    @BindView(R.id.iv_add_insite_maintenance_create_user_signature)
    ImageView iv_add_insite_maintenance_create_user_signature;
    @BindView(R.id.ll_btn_add_insite_maintenance_leader_signature)
    LinearLayout ll_btn_add_insite_maintenance_leader_signature;
    /**
     * Tapping this image opens the signature pad with type "2". The image then shows the result,
     * and its file path goes to directorSignPic.
     */
    @BindView(R.id.iv_add_insite_maintenance_leader_signature)
    ImageView iv_add_insite_maintenance_leader_signature;
    @BindView(R.id.iv_right_add)
    ImageView mIvRightAdd;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    /**
     * 机组id
     */
    private int mGensetId;

    /**
     * Starts this screen for one genset. The id travels under the "bind_genset_id" extra, which
     * getLastIntent reads back with a default of 0.
     */
    public static void start(Context context, int pGensetId) {
        Intent intent = new Intent(context, UserAddGensetInspectionAct.class);
        intent.putExtra("bind_genset_id", pGensetId);
        context.startActivity(intent);
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. ButterKnife must bind before any view field is touched, and the
        // genset id must be read before a record can be submitted. initLocation must set
        // locationService before startLocation checks it, or no fix is requested.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_user_genset_inspection);
        ButterKnife.bind(this);

        getLastIntent();
        initTitleBar();
        getGenSetMaintananceItemsData();
        initLocation();
        startLocation();
    }


    private void initTitleBar() {
        mTvTitleBar.setText(R.string.string_tv_add_inspection);

    }

    /**
     * Reads the genset id from the launching intent. If the intent or the extra is missing,
     * mGensetId stays 0, and that 0 is what the record upload sends as GeneratorSetId.
     */
    private void getLastIntent() {
        Intent lIntent = getIntent();
        if (lIntent != null) {
            mGensetId = lIntent.getIntExtra("bind_genset_id", 0);
        }
        LogUtils.i(TAG, "==mGensetId==" + mGensetId);
    }

    //定位相关
    private LocationService locationService;
    /**
     * Kept as one instance so onDestroy can unregister the same object that initLocation
     * registered.
     */
    private MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Both coordinates stay 0.0 until a successful fix arrives. A submit before that sends them as
     * the text "0.0".
     */
    private double longitude;
    private double latitude;
    /**
     * Starts empty so the Address parameter is never null. It is replaced by the address string of
     * the first successful fix.
     */
    private String address = "";
    /**
     * Set when a fix is judged failed. onResume then clears it and requests a new fix once.
     */
    private boolean locationFailed;
    /**
     * Absolute path of the saved customer signature PNG. It stays null until the pad's confirm
     * button is used with type "1", and addMaintenanceNewV2Record refuses to submit while it is
     * null.
     */
    private String CustomerImagepath;
    /**
     * Absolute path of the type "2" signature PNG. It is replaced, and the previous file is
     * deleted, each time that signature is redrawn.
     */
    private String directorSignPic;
    /**
     * The currently open signature dialog. The cancel and confirm buttons dismiss through this
     * field, so it is assigned in addCreateUserNameGesture before the dialog is shown.
     */
    public AlertDialog dialog;

    /**
     * Dispatches the bound clicks. The two signature targets pass "1" or "2" to pick which path
     * field and image receive the result. The submit button uploads, and tv_daochu uploads and
     * also writes the spreadsheet.
     */
    @OnClick({R.id.iv_add_insite_maintenance_leader_signature, R.id.iv_title_back,
            R.id.ll_btn_add_insite_maintenance_create_user_signature,
            R.id.tv_btn_maintanance,
            R.id.tv_daochu,
            R.id.tv_right,
            R.id.iv_right_add

    })
    public void onViewClicked(View view) {

        switch (view.getId()) {


            case R.id.iv_add_insite_maintenance_leader_signature:
                addCreateUserNameGesture("2");
                break;

            case R.id.iv_title_back:
                finish();
                break;

            case R.id.ll_btn_add_insite_maintenance_create_user_signature:
                addCreateUserNameGesture("1");
                break;


            case R.id.tv_btn_maintanance:
                addMaintenanceNewV2Record();
                break;

            case R.id.tv_daochu:
                //导出
                daochu();
                break;

        }
    }

    /**
     * Starts the same asynchronous upload as the submit button, then writes the current item list
     * to a new .xls file at once. The file is written whatever the upload outcome is, and even
     * when the upload is refused for a missing signature.
     */
    private void daochu() {
        addMaintenanceNewV2Record();
        //1.创建文件夹
        String filePath = Environment.getExternalStorageDirectory() + "/Afuchuang";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        //2.创建Excel表格。文件名称保持时间戳唯一
        long current = System.currentTimeMillis();
        // Milliseconds are part of the pattern, so two exports within the same second still get
        // distinct names of the form "/weibao" + underscore-joined time fields + ".xls".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS");//设置日期格式
        String time = simpleDateFormat.format(new java.util.Date(current));
        String excelFileName = "/weibao" + time + ".xls";
        String[] title = {"项目", "状态"};
        String sheetName = "维保信息";
        //创建Excel文件
        filePath = filePath + excelFileName;
        // The sheet must be created with its two-column header before rows are written to the same
        // path. The rows come from maintenanceItemListType1, which is null until the item list has
        // loaded.
        ExcelUtil.initExcel(filePath, sheetName, title);
        //3.获取数据将其写入Excel
        ExcelUtil.writeObjListToExcel(maintenanceItemListType1, filePath, this);

    }

    /**
     * First of two chained requests. It uploads the record fields plus the customer signature
     * file. Only when the server answers Code 1 with a non-null Data does it pass the new record
     * id to addMaintenanceNewV2Inspection. Every other outcome closes the progress dialog and
     * shows the request-error toast, except a thrown error, which is only logged.
     */
    private void addMaintenanceNewV2Record() {

        //==日期==
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = simpleDateFormat.format(new java.util.Date());
        //==参数
        Map<String, String> params = new HashMap<>();
        // Values are sent as strings, so numbers are joined with "" (for example genset 12 becomes
        // "12"). The image and signature URL fields go empty because the signature travels as a
        // file in localFiles.
        params.put("Type", "1");  //维保类型 Stirng
        params.put("GeneratorSetId", mGensetId + "");
        params.put("MaintenanceTime", date);  //时间	String

        params.put("Address", address);
        params.put("Longitude", longitude + "");
        params.put("Latitude", latitude + "");
        params.put("BeforePartImageURL", "");
        params.put("AfterPartImageURL", "");
        params.put("SignatureURL", "");
        //==参数====

        List<File> localFiles = new ArrayList<>();

        // The customer signature is required. Without it nothing is sent and the user is asked to
        // add one.
        if (CustomerImagepath != null) {
            localFiles.add(new File(CustomerImagepath));
            //==Net==
            showMyDialog(false, getString(R.string.loading));
            InsiteMaintennaceRepository.addMaintenanceNewV2Record(params, localFiles).subscribe(result -> {
                if (result != null) {
                    if (result.Code == 1) {
                        //==添加成功
                        AddMaintenanceNewV2RecordBean.DataBean data = result.Data;
                        if (data != null) {
                            int MaintenanceNewRecordId = data.getMaintenanceNewRecordId();
                            //====添加=巡检====
                            addMaintenanceNewV2Inspection("" + MaintenanceNewRecordId);
                        } else {
                            cancelProgressDialog();
                            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        cancelProgressDialog();
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                }

            }, throwable -> {
                cancelProgressDialog();
                throwable.printStackTrace();
                LogUtils.i(TAG, "==throwable=" + throwable.toString());
            });
        } else {
            Toast.makeText(this, getResources().getString(R.string.please_add_signature), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Second request of the submit chain. It posts the record id with the item list whose statuses
     * were set by the row checkboxes. A Code 1 reply closes the progress dialog and finishes the
     * screen; any other reply shows the request-error toast and keeps the form open.
     */
    private void addMaintenanceNewV2Inspection(String MaintenanceNewRecordId) {

        //==日期==
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
        String date = simpleDateFormat.format(new java.util.Date());

        //==巡检循环===参数
        JSONArray jsonArray = new JSONArray();

        // This bean is the payload that is actually sent. It carries maintenanceItemListType1
        // itself, so each item's current status goes as it stands at the moment of submit.
        AddInspectionBean beans = new AddInspectionBean();
        beans.setMaintenanceNewRecordId(MaintenanceNewRecordId);
        beans.setMaintenanceItemDataList(maintenanceItemListType1);

        //=结果==
        Map<String, String> params = new HashMap<>();
        params.put("MaintenanceNewRecordId", MaintenanceNewRecordId + "");
        params.put("MaintenanceItemDataList", jsonArray.toString());

        List<File> localFiles = new ArrayList<>();

        AddMaintenanceNewV2InspectionBeans bean = new AddMaintenanceNewV2InspectionBeans();
        bean.setMaintenanceNewRecordId(MaintenanceNewRecordId + "");
        bean.setMaintenanceItemDataList(jsonArray);
        //=Net
        showMyDialog(false, getString(R.string.loading));
        //==Net publish==发布
        InsiteMaintennaceRepository.addMaintenanceNewV2Inspection(beans).subscribe(result -> {
            if (result != null) {
                if (result.Code == 1) {
                    //==添加成功
                    cancelProgressDialog();
                    // Success closes the screen. Signature files saved on disk are left in place.
                    finish();
                } else {
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                cancelProgressDialog();
                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }

        }, throwable -> {
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // locationService can be null only if initLocation never ran. The listener is unregistered
        // before stopping so no late result reaches a destroyed screen.
        if (locationService != null) {
            locationService.unregisterListener(myListener);
            locationService.stop();
        }
    }

    private void initLocation() {
        // Uses the application-wide location service, so registering here and unregistering in
        // onDestroy keeps the listener scoped to this screen.
        locationService = ((myApplication) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(myListener);
        //注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * Requests a fix only when initLocation has set the service. The listener stops the service
     * after the first non-null result, so each call yields at most one fix.
     */
    private void startLocation() {
        if (locationService == null) {

        } else {
            locationService.start();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries location once after a failed fix. The flag is cleared first, so repeated resumes
        // don't restart the service again unless the next fix also fails.
        if (locationFailed) {
            locationFailed = false;
            startLocation();
        }
    }

    /**
     * 签名
     */
    @SuppressLint("InflateParams")
    private void addCreateUserNameGesture(String type) {
        // Shows a signature pad in a dialog. The confirm button snapshots the drawn strokes into a
        // bitmap, shows it in the matching ImageView and saves it as a PNG under external
        // storage's "picture" folder. The new path goes to CustomerImagepath for "1" or
        // directorSignPic for "2". Any other type only dismisses.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        builder.setView(childview);
        Button btn_cancel = childview.findViewById(R.id.btn_cancel);
        Button btn_queren = childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = childview.findViewById(R.id.gesture_name);
        // The fade offset is in milliseconds, so strokes stay on the pad for 10000 ms before
        // fading, which gives time to finish a signature.
        gestureOverlayView.setFadeOffset(10000);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        btn_queren.setOnClickListener(v -> {

            // The drawing cache is enabled only long enough to copy it with createBitmap. The copy
            // stays valid after the cache is disabled on the next line.
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());  //获取当前签名的图片
            gestureOverlayView.setDrawingCacheEnabled(false);
            if (type.equals("1")) {
                iv_add_insite_maintenance_create_user_signature.setImageBitmap(bitmap);
                // The file name carries the current epoch milliseconds, so each confirm writes a
                // new file instead of overwriting the one the ImageView was last built from.
                String name = "customer" + new Date().getTime() + ".png";
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                        + "picture" + File.separator + name;
                // The old path is taken before the field is overwritten. The new file is saved
                // first and the previous one deleted only afterwards, so the field always points
                // at the latest signature.
                String pathold = CustomerImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                CustomerImagepath = path;
                if (pathold != null) {
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            } else if (type.equals("2")) {
                iv_add_insite_maintenance_leader_signature.setImageBitmap(bitmap);
                String name = "engineer" + new Date().getTime() + ".png";
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "picture" + File.separator + name;
                String pathold = directorSignPic;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                directorSignPic = path;
                if (pathold != null) {
                    File file = new File(pathold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }
            // The picture folder is created if absent. This runs after the save calls above.
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + "picture");
            if (!rootfile.exists()) {
                rootfile.mkdirs();
            }
            dialog.dismiss();

        });

        // The dialog is built and stored in the field only now, after both button listeners are
        // set. It can't be dismissed by touching outside, so the user must pick cancel or confirm.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Loads the inspection program groups in onCreate. On Code 1 it renders the first group's
     * items and always shows the submit bar, even when no group came back. Other replies show the
     * request-error toast; thrown errors are only logged.
     */
    private void getGenSetMaintananceItemsData() {
        showMyDialog(false, getString(R.string.loading));
        GensetInsiteMaintennaceRepository.getInsiteMaintenanceAndInspectionRepository().subscribe(result -> {
            if (result != null) {
                // The dialog is closed as soon as any reply arrives. The later
                // cancelProgressDialog calls in the error branches run on an already closed
                // dialog.
                cancelProgressDialog();
                if (result.Code == 1) {
                    List<GensetInsiteMaintenanceInspectionProgramsBean> insiteMaintenanceInspectionProgramsBeans = result.Data;
                    if (insiteMaintenanceInspectionProgramsBeans != null && insiteMaintenanceInspectionProgramsBeans.size() > 0) {
                        refreshMaintenanceInspectionUiInfale(insiteMaintenanceInspectionProgramsBeans);
                    }
                    mllAddMaintanceSubmit.setVisibility(View.VISIBLE);
                } else {
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                }
            } else {
                cancelProgressDialog();
                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
        });
    }

    private List<Map<String, Boolean>> checkList = new ArrayList<>();
    /**
     * Items of the displayed group after translation. Row views, checkbox tags, request codes and
     * the submit payload all index into this list. It is null until the first successful load.
     */
    private List<GensetInsiteMaintennaceItemsProgramsBean> maintenanceItemListType1;
    private GensetInsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType1;

    /**
     * Written by the row loop in inflateMaintenanceType2 and left at the last row's position. The
     * checkbox listeners read the row from the checkbox tag instead of this field for that reason.
     */
    int index = -1;

    /**
     * An empty or null item list in the first group leaves the container unchanged. A failure
     * while building rows is caught and logged here so the screen still opens.
     */
    private void refreshMaintenanceInspectionUiInfale(List<GensetInsiteMaintenanceInspectionProgramsBean> insiteMaintenanceInspectionProgramsBeans) {
        // Only the first program group is shown. It is used whenever the server returns at least
        // one group.
        if (insiteMaintenanceInspectionProgramsBeans.size() >= 1) {
            insiteMaintenanceInspectionProgramsBeanType1 = insiteMaintenanceInspectionProgramsBeans.get(0);

            if (insiteMaintenanceInspectionProgramsBeanType1 != null) {
                String classification_type1 = insiteMaintenanceInspectionProgramsBeanType1.getClassification();
                List<GensetInsiteMaintennaceItemsProgramsBean> mMaintenanceItemList2 = insiteMaintenanceInspectionProgramsBeanType1.getMaintenanceItemList();
                if (mMaintenanceItemList2 != null && mMaintenanceItemList2.size() > 0) {
                    try {
                        inflateMaintenanceType2(mMaintenanceItemList2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(TAG, "填充内部维保类型2数据失败");
                    }
                }
            }
        }
    }

    /***
     * 取出中文替换成当前语言
     * @param maintenanceItemList
     */
    private void inflateMaintenanceType2(List<GensetInsiteMaintennaceItemsProgramsBean> maintenanceItemList) throws Exception {
        // Replaces each item's server text with a fixed translation when LANG is "en", "vi" or
        // "xi" ("xi" maps to Spanish phrases). Texts that match no case stay as received, and any
        // other LANG leaves every item untouched. It then sets every status to 2 and rebuilds the
        // rows with their listeners and photo grids. A null item text would throw in the switch,
        // which the caller catches.
        if (maintenanceItemList.size() > 0 && "en".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i).getItemContent()) {
                    case  "发动机机油液位检查":
                        maintenanceItemList.get(i).setItemContent("Engine oil level check");
                        break;

                    case "发动机冷却水液位检查":
                        maintenanceItemList.get(i).setItemContent("Engine cooling water level check");
                        break;

                    case "发动机燃油液位检查":
                        maintenanceItemList.get(i).setItemContent("Engine fuel level check");
                        break;

                    case "蓄电池电压检查":
                        maintenanceItemList.get(i).setItemContent("Battery voltage check");
                        break;

                    case "配电开关电器上电检查":
                        maintenanceItemList.get(i).setItemContent("Power on inspection of distribution switch");
                        break;

                    case "控制系统电器接口牢固度检查":
                        maintenanceItemList.get(i).setItemContent("Control system electrical interface firmness inspection");
                        break;

                    case  "水箱散热片污染检查":
                        maintenanceItemList.get(i).setItemContent("Contamination inspection of radiator of water tank");
                        break;

                    case "燃油结焦检查":
                        maintenanceItemList.get(i).setItemContent("Fuel coking inspection");
                        break;

                    case "周期性试验检查":
                        maintenanceItemList.get(i).setItemContent("Periodic test inspection");
                        break;

                    case "三漏(油水气)检查":
                        maintenanceItemList.get(i).setItemContent("Three leakage (oil, water and gas) inspection");
                        break;

                    case "更换润滑油":
                        maintenanceItemList.get(i).setItemContent("Change lubricating oil");
                        break;

                    case "更换空气滤清器":
                        maintenanceItemList.get(i).setItemContent("Replace air cleaner");
                        break;

                    case "更换机油滤清器":
                        maintenanceItemList.get(i).setItemContent("Change oil filter");
                        break;

                    case  "更换燃油滤清器":
                        maintenanceItemList.get(i).setItemContent("Replace the fuel filter");
                        break;

                    case "更换皮带":
                        maintenanceItemList.get(i).setItemContent("Change belt");
                        break;

                    case "更换蓄电池":
                        maintenanceItemList.get(i).setItemContent("Replace the battery");
                        break;

                    case "更换燃油":
                        maintenanceItemList.get(i).setItemContent("Replacement of fuel");
                        break;

                    case "水箱散热片清洗":
                        maintenanceItemList.get(i).setItemContent("Cleaning of radiator of water tank");
                        break;
                }
            }

        } else if ( maintenanceItemList.size() > 0 && "vi".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i).getItemContent()) {
                    case  "发动机机油液位检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra cấp độ dầu động cơ");
                        break;

                    case "发动机冷却水液位检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra mức nước làm mát động cơ");
                        break;

                    case "发动机燃油液位检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra cấp nhiên liệu");
                        break;

                    case "蓄电池电压检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra điện pin");
                        break;

                    case "配电开关电器上电检查":
                        maintenanceItemList.get(i).setItemContent("Sức mạnh khi kiểm tra công tắc phân phối");
                        break;

                    case "控制系统电器接口牢固度检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra độ mạnh của hệ điều khiển");
                        break;

                    case  "水箱散热片污染检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra xạ trị bình nước");
                        break;

                    case "燃油结焦检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra nấu bằng xăng");
                        break;

                    case "周期性试验检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra thường xuyên");
                        break;

                    case "三漏(油水气)检查":
                        maintenanceItemList.get(i).setItemContent("Kiểm tra ba chỗ rò (dầu, nước và khí)");
                        break;

                    case "更换润滑油":
                        maintenanceItemList.get(i).setItemContent("Thay đổi dầu bôi trơn");
                        break;

                    case "更换空气滤清器":
                        maintenanceItemList.get(i).setItemContent("Thay sạch không khí");
                        break;

                    case "更换机油滤清器":
                        maintenanceItemList.get(i).setItemContent("Thay đổi bộ lọc dầu");
                        break;

                    case  "更换燃油滤清器":
                        maintenanceItemList.get(i).setItemContent("Thay bộ lọc nhiên liệu");
                        break;

                    case "更换皮带":
                        maintenanceItemList.get(i).setItemContent("Đổi đai");
                        break;

                    case "更换蓄电池":
                        maintenanceItemList.get(i).setItemContent("Thay pin");
                        break;

                    case "更换燃油":
                        maintenanceItemList.get(i).setItemContent("Thay thế nhiên liệu");
                        break;

                    case "水箱散热片清洗":
                        maintenanceItemList.get(i).setItemContent("Lau tản nhiệt của bình nước");
                        break;
                }
            }

        } else if (maintenanceItemList.size() > 0 && "xi".equals(myApplication.LANG)) {
            for (int i = 0; i < maintenanceItemList.size(); i++) {
                switch (maintenanceItemList.get(i).getItemContent()) {
                    case  "发动机机油液位检查":
                        maintenanceItemList.get(i).setItemContent("Comprobación del nivel de aceite del motor");
                        break;

                    case "发动机冷却水液位检查":
                        maintenanceItemList.get(i).setItemContent("Comprobación del nivel de agua de refrigeración del motor");
                        break;

                    case "发动机燃油液位检查":
                        maintenanceItemList.get(i).setItemContent("Comprobación del nivel de combustible del motor");
                        break;

                    case "蓄电池电压检查":
                        maintenanceItemList.get(i).setItemContent("Comprobación del voltaje de la batería");
                        break;

                    case "配电开关电器上电检查":
                        maintenanceItemList.get(i).setItemContent("Inspección de encendido de los aparatos de conmutación de distribución");
                        break;

                    case "控制系统电器接口牢固度检查":
                        maintenanceItemList.get(i).setItemContent("Comprobación de la firmeza de la interfaz eléctrica del sistema de control");
                        break;

                    case  "水箱散热片污染检查":
                        maintenanceItemList.get(i).setItemContent("Inspección de la contaminación de las aletas de los tanques de agua");
                        break;

                    case "燃油结焦检查":
                        maintenanceItemList.get(i).setItemContent("Inspección de coque de combustible");
                        break;

                    case "周期性试验检查":
                        maintenanceItemList.get(i).setItemContent("Inspección periódica de las pruebas");
                        break;

                    case "三漏(油水气)检查":
                        maintenanceItemList.get(i).setItemContent("Inspección de tres fugas (petróleo, agua y gas)");
                        break;

                    case "更换润滑油":
                        maintenanceItemList.get(i).setItemContent("Cambio de aceite lubricante");
                        break;

                    case "更换空气滤清器":
                        maintenanceItemList.get(i).setItemContent("Reemplazar filtro de aire");
                        break;

                    case "更换机油滤清器":
                        maintenanceItemList.get(i).setItemContent("Cambiar filtro de aceite");
                        break;

                    case  "更换燃油滤清器":
                        maintenanceItemList.get(i).setItemContent("Reemplazar filtro de combustible");
                        break;

                    case "更换皮带":
                        maintenanceItemList.get(i).setItemContent("Sustitución del cinturón");
                        break;

                    case "更换蓄电池":
                        maintenanceItemList.get(i).setItemContent("Reemplazar la batería");
                        break;

                    case "更换燃油":
                        maintenanceItemList.get(i).setItemContent("Cambio de combustible");
                        break;

                    case "水箱散热片清洗":
                        maintenanceItemList.get(i).setItemContent("Limpieza del radiador del tanque de agua");
                        break;
                }
            }

        }
        // The translated list becomes the shared list. Every item starts at status 2, the same
        // value an unchecked box writes, so an untouched row is submitted as 2.
        maintenanceItemListType1 = maintenanceItemList;
        for (GensetInsiteMaintennaceItemsProgramsBean bean : maintenanceItemListType1) {
            bean.setStatus(2);
        }

        // Existing rows are cleared first, so a reload doesn't leave duplicated rows and the child
        // index keeps matching the list index.
        if (mLlViewAddGensetInsiteMaintanance.getChildCount() > 0) {
            mLlViewAddGensetInsiteMaintanance.removeAllViews();
        }

        for (int i = 0; i < maintenanceItemList.size(); i++) {
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View buttonLayout = layoutInflater.inflate(R.layout.include_item_add_genset_insite_inspection_layout, null);
            TextView mTvInsiteProgramsTitle = buttonLayout.findViewById(R.id.tv_insite_programs_title);
            TextView tvZt = buttonLayout.findViewById(R.id.tv_zt);
            CheckBox mCbInsiteSelect = buttonLayout.findViewById(R.id.cb_insite_select);
            // Each row gets two request codes that can't collide. Before codes run 1..n and after
            // codes run n+1..2n. For example, with 3 items row 0 gets 1 and 4, and row 2 gets 3
            // and 6. onActivityResult uses the same formulas to find the row.
            index = i;
            int pBeforeCode = index + 1; //1~
            int pAfterCode = maintenanceItemList.size() + index + 1;
            //before Picture
            MyGridView mMgvBeforePicture = buttonLayout.findViewById(R.id.mgv_before_picture);
            //after Picture
            MyGridView mMgvAfterPicture = buttonLayout.findViewById(R.id.mgv_after_picture);
            EditText text = buttonLayout.findViewById(R.id.et_genset_insite_maintenance_problem);

            LinearLayout layout = buttonLayout.findViewById(R.id.ll_layout_genset_insite_maintenance_programs);
            LinearLayout layout1 = buttonLayout.findViewById(R.id.ll_checked_view_show_layout);
            // One entry per row is appended. Rebuilding the rows doesn't clear checkList, so it
            // grows with every rebuild.
            Map<String, Boolean> map = new HashMap<>();
            map.put("ischeck", false);
            checkList.add(map);

            // The row position is stored on the checkbox, so each listener writes to its own item
            // even though the index field ends at the last row.
            mCbInsiteSelect.setTag(index);
            //对应选择的行
            ArrayList<ImagePath> mListPictureBefore = new ArrayList<>();
            List<LocalMedia> localImageListBefore = new ArrayList<>();
            ArrayList<ImagePath> mListPictureAfter = new ArrayList<>();
            List<LocalMedia> localImageListAfter = new ArrayList<>();

            GensetInsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = maintenanceItemList.get(index);
            if (insiteMaintennaceItemsProgramsBean != null) {
                String itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                mTvInsiteProgramsTitle.setText(itemContent);
                mCbInsiteSelect.setChecked(false);
                // The item keeps the same LocalMedia lists that the photo callbacks fill.
                // onActivityResult reads the selection back through these getters.
                insiteMaintennaceItemsProgramsBean.setLocalImageListBefore(localImageListBefore);
                insiteMaintennaceItemsProgramsBean.setLocalImageListAfter(localImageListAfter);
            }


            //选择哪一项
            mCbInsiteSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking a box opens a dialog that can't be cancelled, with three choices.
                    // Positive writes status 1 with green "normal" text, neutral writes 2, and
                    // negative writes 0. The label and its color follow each choice.
                    if (isChecked) {
                        final AlertDialog.Builder builder = new AlertDialog.Builder(UserAddGensetInspectionAct.this)
                                .setTitle(getString(R.string.ksdj))
                                .setMessage(getString(R.string.djzt))
                                .setPositiveButton(getString(R.string.normal), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        maintenanceItemListType1.get((Integer) buttonView.getTag()).setStatus(1);
                                        tvZt.setText(getString(R.string.normal));
                                        tvZt.setTextColor(getResources().getColor(R.color.green_btn_color_normal));
                                    }
                                }).setNeutralButton(getString(R.string.string_hl), new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(android.content.DialogInterface dialogInterface, int which) {
                                        maintenanceItemListType1.get((Integer) buttonView.getTag()).setStatus(2);
                                        tvZt.setText(getString(R.string.string_hl));
                                        tvZt.setTextColor(getResources().getColor(R.color.oa_plan_text));
                                        // Unchecking here fires this listener again through the
                                        // else branch, which writes status 2 and the same label.
                                        // The box returns to unchecked after a neutral choice.
                                        mCbInsiteSelect.setChecked(false);
                                    }
                                }).setNegativeButton(getString(R.string.string_yc), new android.content.DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(android.content.DialogInterface dialogInterface, int which) {
                                        // Status 0 keeps the box checked. Only the neutral choice
                                        // or a manual uncheck returns it to 2.
                                        maintenanceItemListType1.get((Integer) buttonView.getTag()).setStatus(0);
                                        tvZt.setText(getString(R.string.string_yc));
                                        tvZt.setTextColor(getResources().getColor(R.color.internal_dispatch_busy));
                                        dialogInterface.dismiss();
                                    }
                                });
                        builder.setCancelable(false);
                        builder.create().show();
                    } else {
                        // A manual uncheck always resets the row to status 2 and its label.
                        tvZt.setText(getString(R.string.string_hl));
                        tvZt.setTextColor(getResources().getColor(R.color.oa_plan_text));
                        maintenanceItemListType1.get((Integer) buttonView.getTag()).setStatus(2);
                    }
                }
            });

            //before
            GvPicDeleteNewAdapter pictureAdapterBefore = new GvPicDeleteNewAdapter(mListPictureBefore, UserAddGensetInspectionAct.this
                    , v -> takePictureBefore(mListPictureBefore, localImageListBefore, pBeforeCode), (view, position) -> ImagePathActivity.actionStart(UserAddGensetInspectionAct.this, mListPictureBefore, position), position -> ImageSelectUtils.removeLocalImage(position, mListPictureBefore, localImageListBefore));
            // Each grid adapter gets three callbacks: add opens the gallery with the row's request
            // code, tapping a picture opens the full-size viewer at that position, and delete
            // removes the picture from both the ImagePath and LocalMedia lists.
            mMgvBeforePicture.setAdapter(pictureAdapterBefore);

            //after
            GvPicDeleteNewAdapter pictureAdapterAfrter = new GvPicDeleteNewAdapter(mListPictureAfter, UserAddGensetInspectionAct.this
                    , v -> takePictureAfter(mListPictureAfter, localImageListAfter, pAfterCode), (view, position) -> ImagePathActivity.actionStart(UserAddGensetInspectionAct.this, mListPictureAfter, position), position -> ImageSelectUtils.removeLocalImage(position, mListPictureAfter, localImageListAfter));
            mMgvAfterPicture.setAdapter(pictureAdapterAfrter);

            // Rows are added in list order, which keeps the child index equal to the item index.
            mLlViewAddGensetInsiteMaintanance.addView(buttonLayout);
        }

    }

    /**
     * Opens the gallery for a row's after-photos, with the current selection preselected and
     * compression on. The result comes back under the row's after code. When the grid already
     * holds 5 pictures, 5 - 5 = 0 fails the check and a toast is shown instead.
     */
    private void takePictureAfter(ArrayList<ImagePath> pMListPictureBefore, List<LocalMedia> pLocalImageListBefore, int pBeforeCode) {
        int maxSize = 5 - pMListPictureBefore.size();
        if (maxSize > 0) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMedia(pLocalImageListBefore)
                    .maxSelectNum(5)
                    .compress(true)
                    .forResult(pBeforeCode);
        } else {
            Toast.makeText(this, getString(R.string.manintenance_detail_toast_most_5_picture), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as takePictureAfter but for the before grid, so the result comes back under the row's
     * before code (row index + 1).
     */
    private void takePictureBefore(ArrayList<ImagePath> pMListPictureBefore, List<LocalMedia> pLocalImageListBefore, int pBeforeCode) {
        int maxSize = 5 - pMListPictureBefore.size();
        if (maxSize > 0) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMedia(pLocalImageListBefore)
                    .maxSelectNum(5)
                    .compress(true)
                    .forResult(pBeforeCode);
        } else {
            Toast.makeText(this, getString(R.string.manintenance_detail_toast_most_5_picture), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picks are applied. A cancelled gallery leaves every grid as it was.
        if (resultCode == RESULT_OK) {
            // The child count stands in for the item count n, so the after-code test below equals
            // n + lI + 1, the same value pAfterCode had when the row was built.
            int lChildCount = mLlViewAddGensetInsiteMaintanance.getChildCount();

            for (int lI = 0; lI < lChildCount; lI++) {
                View childview = mLlViewAddGensetInsiteMaintanance.getChildAt(lI);
                MyGridView mMgvBeforePicture = childview.findViewById(R.id.mgv_before_picture);
                MyGridView mMgvAfterPicture = childview.findViewById(R.id.mgv_after_picture);
                GensetInsiteMaintennaceItemsProgramsBean lGensetInsiteMaintennaceItemsProgramsBean = maintenanceItemListType1.get(lI);
                // The same picked list is read for every row, but only the row whose code matches
                // uses it.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                GvPicDeleteNewAdapter lBeforeAdapter = (GvPicDeleteNewAdapter) mMgvBeforePicture.getAdapter();
                GvPicDeleteNewAdapter lAfterAdapter = (GvPicDeleteNewAdapter) mMgvAfterPicture.getAdapter();
                // Matches before-photo results. With 3 rows, requestCode 2 selects row 1 here, and
                // codes 4..6 fall to the after check below.
                if (lBeforeAdapter != null && lGensetInsiteMaintennaceItemsProgramsBean != null && requestCode == lI + 1) {

                    List<LocalMedia> lLocalImageListBefore = lGensetInsiteMaintennaceItemsProgramsBean.getLocalImageListBefore();
                    List<ImagePath> lBeforeAdapterList = lBeforeAdapter.getList();
                    if (lBeforeAdapterList == null) {
                        lBeforeAdapterList = new ArrayList<>();
                    }
                    // The row's LocalMedia list and the adapter's ImagePath list are replaced with
                    // the new pick. The adapter is then told to redraw.
                    ImageSelectUtils.resetListData(selectList, lLocalImageListBefore, lBeforeAdapterList);
                    if (lBeforeAdapter != null) {
                        lBeforeAdapter.notifyDataSetChanged();
                    }

                }
                // Matches after-photo results. With 3 rows, requestCode 5 gives 3 + 1 + 1, so it
                // selects row 1.
                if (lAfterAdapter != null && lGensetInsiteMaintennaceItemsProgramsBean != null && requestCode == lChildCount + lI + 1) {
                    List<LocalMedia> lLocalImageListAfter = lGensetInsiteMaintennaceItemsProgramsBean.getLocalImageListAfter();
                    List<ImagePath> lAfterAdapterList = lAfterAdapter.getList();
                    if (lAfterAdapterList == null) {
                        lAfterAdapterList = new ArrayList<>();
                    }
                    ImageSelectUtils.resetListData(selectList, lLocalImageListAfter, lAfterAdapterList);
                    if (lAfterAdapter != null) {
                        lAfterAdapter.notifyDataSetChanged();
                    }

                }

            }
        }
    }

    /**
     * 实现BDLocationListener接口,BDLocationListener为结果监听接口，异步获取定位结果
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each non-null result stops the service, so only one fix is taken per start. A null
            // result leaves it running.
            if (location != null) {
                locationService.stop();
                if (locationFail(location)) {
                    // A failed fix asks for the location permission. Location starts again when
                    // the screen resumes after that.
                    locationFailed = true;
                    // A failed fix marks locationFailed and asks for the location permission. The
                    // fix is retried in onResume.
                    requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    // The fix is converted by bd09towgs84 before it is stored. The method returns
                    // longitude at index 0 and latitude at index 1. These converted values and the
                    // address string are what the next record upload sends.
                    double[] lngLat = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());
                    latitude = lngLat[1];
                    longitude = lngLat[0];
                    address = location.getAddrStr();
                    LogUtils.d(TAG, "============address====" + address);
                }
            }
        }

    }
}
