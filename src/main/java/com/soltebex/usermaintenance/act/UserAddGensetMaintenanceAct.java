/*
 * Records an on-site maintenance visit for one generator set whose id arrives in the launching
 * Intent. On create it loads the item list, first from the genset plan and otherwise from a second
 * item-list request, and inflates one row per item with a checkbox, a remark field and
 * before/after photo grids. It also starts a one-shot location fix whose coordinates and address
 * are sent with the submission. Customer and engineer signatures are drawn in a dialog and saved
 * as PNG files on external storage. Submitting creates a record carrying the customer signature,
 * then posts every checked item to that record in parallel and closes the screen once all succeed;
 * export also writes the rows and photos to an .xls file.
 */
package com.soltebex.usermaintenance.act;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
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
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.CoordinateTransformUtil;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.MyGridView;
import com.soltebex.genset.bean.GeneratorsetPlan;
import com.soltebex.genset.net.GeneratorsetlistNet;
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

import rx.Observable;
import rx.Subscriber;

/**
 * Row state lives in structures that share one index: the child views of
 * mLlViewAddGensetInsiteMaintanance, maintenanceItemListType2, and beforeArrayList/afterArrayList.
 * getUploadData, AddMaintenanceNewV2Maintenance and onActivityResult each look a row up by that
 * index, so any change to how rows are added or removed must keep all of them in step.
 */
public class UserAddGensetMaintenanceAct extends AutoLoginAppCompatAty {

    private static final String TAG = "UserAddGensetMaintenanceAct";
    @BindView(R.id.iv_title_back)
    ImageView               mIvTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView                mTvTitleBar;
    @BindView(R.id.iv_right_add)
    ImageView               mIvRightAdd;
    @BindView(R.id.tv_right)
    TextView                mTvRight;
    @BindView(R.id.ll_view_add_genset_insite_maintanance)
    LinearLayout            mLlViewAddGensetInsiteMaintanance;
    @BindView(R.id.tv_btn_maintanance)
    TextView                mTvBtnMaintanance;
    @BindView(R.id.iv_add_insite_maintenance_create_user_signature)
    ImageView                    iv_add_insite_maintenance_create_user_signature;
    @BindView(R.id.iv_add_insite_maintenance_leader_signature)
    ImageView iv_add_insite_maintenance_leader_signature;
    /**
     * Holds the signature dialog most recently built by addCreateUserNameGesture. The cancel and
     * confirm lambdas dismiss it through this field, so it is assigned before show() and each new
     * dialog replaces the old reference.
     */
    public  AlertDialog dialog; // 签名Dialog
    /**
     * 关联的发电机组ID
     */
    private int mGensetId = 0;
    /**
     * 安装维保Bean1
     */

    private GensetInsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType1;
    /**
     * 安装维保Bean2
     */
    private GensetInsiteMaintenanceInspectionProgramsBean insiteMaintenanceInspectionProgramsBeanType2;
    /**
     * 维保项目条目列表
     */
    private List<GensetInsiteMaintennaceItemsProgramsBean> maintenanceItemListType1;
    /**
     * 维保项目条目列表Type2
     */
    private List<GensetInsiteMaintennaceItemsProgramsBean> maintenanceItemListType2;
    /**
     * Submit bar; getdata makes it visible after a Code 1 response.
     */
    @BindView(R.id.ll_add_maintance_submit)
    LinearLayout mllAddMaintanceSubmit;

    /**
     * Set by the location listener after conversion to WGS-84 and 0.0 until a fix arrives;
     * addMaintenanceSubmit sends whatever value it holds when it runs.
     */
    private double longitude;          //经度
    private double latitude;      //纬度
    private LocationService locationService;
    /**
     * A single listener instance, so the object registered in initLocation is the same one
     * unregistered in onDestroy.
     */
    private MyLocationListenner myListener = new MyLocationListenner();
    /**
     * Empty until a fix supplies getAddrStr(); sent as the Address parameter of the record.
     */
    private String address = "";
    /**
     * Set when a fix comes back failed; onResume reads it to decide whether to start location
     * again.
     */
    private boolean locationFailed;

    /***********
     * 图片拍摄数据
     ***************/
    private List<List<ImagePath>> beforeArrayList = new ArrayList<>();
    /**
     * Each of these two lists holds one photo list per inflated row, appended in row order by
     * inflateMaintenanceType2. The same list objects are passed to each row's grid adapter and
     * picker callbacks, and the item upload and the export read them by row index.
     */
    private List<List<ImagePath>> afterArrayList = new ArrayList<>();

    /**
     * Launches the screen; getLastIntent reads the id back under the same "bind_genset_id" key.
     */
    public static void start(Context context, int pGensetId) {
        Intent in = new Intent(context, UserAddGensetMaintenanceAct.class);
        in.putExtra("bind_genset_id", pGensetId);
        context.startActivity(in);
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_add_user_genset_maintenance);
        // Binding must come first, because initTitleBar and every later step that touches views
        // use the bound fields.
        ButterKnife.bind(this);
        // Runs before getGenSetMaintananceItemsData because that request is built from mGensetId.
        getLastIntent();
        initTitleBar();
        //获取本次维保项目列表
        getGenSetMaintananceItemsData();
        //初始化定位
        initLocation();
        //开始定位
        startLocation();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (locationService != null) {
            locationService.unregisterListener(myListener);
        }
    }

    /**
     * @Title: initLocation
     * @Description: 初始化定位
     */
    private void initLocation() {
        // The location service belongs to the application, and this listener is registered on it.
        // onDestroy unregisters it.
        locationService = ((myApplication) getApplication()).locationService;
        // The listener is registered before the option is set and before start() is called, so the
        // first result from start() reaches myListener.
        locationService.registerListener(myListener);
        //使用默认配置信息
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * @Title: startLocation
     * @Description: 开始定位
     */
    private void startLocation() {
        // locationService is null only if initLocation has not run; onResume also calls this
        // method to retry after a failed fix.
        if (locationService != null) {
            locationService.start();// 开始定位
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Retries once per failure: the flag is cleared before restarting, and the listener sets
        // it again only if the next fix also fails.
        if (locationFailed) {
            locationFailed = false;
            startLocation();
        }
    }

    private void initTitleBar() {
        mTvTitleBar.setText(R.string.string_tv_add_maintanance);
    }

    private void getLastIntent() {
        Intent lIntent = getIntent();
        if (lIntent != null) {
            // Falls back to 0 when the extra is missing, and that 0 is then sent as the genset id
            // in every request.
            mGensetId = lIntent.getIntExtra("bind_genset_id", 0);
        }
        LogUtils.i(TAG, "==mGensetId==" + mGensetId);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_right, R.id.iv_right_add, R.id.tv_btn_maintanance, R.id.tv_daochu,
            R.id.iv_add_insite_maintenance_create_user_signature,
            R.id.iv_add_insite_maintenance_leader_signature})
    public void onViewClicked(View view) {
        // Signature type "1" stores the drawing as the customer signature in CustomerImagepath,
        // and "2" stores it as the engineer signature in directorSignPic; only the customer one is
        // required to submit.
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_btn_maintanance:
                // Submit and export share addMaintenanceSubmit; export then writes the spreadsheet
                // as well.
                addMaintenanceSubmit();
                break;
            case R.id.tv_daochu:
                daochu();
                break;
            case R.id.iv_add_insite_maintenance_create_user_signature://客户签名
                addCreateUserNameGesture("1");
                break;
            case R.id.iv_add_insite_maintenance_leader_signature://工程师签名
                addCreateUserNameGesture("2");
                break;
        }
    }
    /**
     * Absolute path of the latest saved customer signature PNG, null until one is confirmed.
     * addMaintenanceSubmit refuses to upload while it is null and sends this file as the record's
     * only attachment.
     */
    private String CustomerImagepath;
    /**
     * Path of the latest saved engineer signature PNG, kept so the previous file can be deleted
     * when a new signature replaces it.
     */
    private String directorSignPic;
    /**
     * 导出EXCEL
     */
    private void daochu() {
        //生成本次维保记录
        addMaintenanceSubmit();


        // addMaintenanceSubmit has already run getUploadData by this point, so
        // maintenanceItemListType2 matches the current form before the spreadsheet is written.
        // This holds even when no customer signature exists and nothing was uploaded. Exports go
        // to a fixed folder under the external storage root, created on first use.
        String filePath = Environment.getExternalStorageDirectory()+"/Afuchuang";
        File file = new File(filePath);
        //如果不存在该文件夹即创建
        if(!file.exists())
            file.mkdirs();

        // 1、拿到当前的系统时间
        long current = System.currentTimeMillis();
        // Millisecond precision gives distinct names even for exports made within the same second.
        // The pattern uses underscores, so the name contains no ':' or spaces.
        String time = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss_SSS").format(new Date(current));// 当前时间
        String excelFileName = "/baoyang" + time +".xls";
        // Three column headers: item, part model, and whether the item was maintained.
        // writeObjListToExcel2 receives maintenanceItemListType2 together with both photo lists,
        // whose indexes match the rows.
        String title[]=new String[]{"项目","配件型号","是否保养"};
        String sheetName = "维保信息";
        // From here on filePath names the .xls file itself rather than the folder checked above.
        filePath = filePath + excelFileName;
        // 2、初始化excel
        ExcelUtil.initExcel(filePath, sheetName,title );
         //4、将数据导入excel中
        ExcelUtil.writeObjListToExcel2(maintenanceItemListType2, filePath,this,beforeArrayList,afterArrayList);


    }



    /**
     * 用户签名
     */
    private void addCreateUserNameGesture(String type) {
        // Each call builds a new dialog and stores it in the dialog field, and the button lambdas
        // dismiss whatever that field holds. Outside touches are disabled below, so the dialog
        // closes only through its two buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View childview = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        wmParams.gravity = Gravity.CENTER_VERTICAL;    //调整悬浮窗口至左侧中间
        // 以屏幕左上角为原点，设置x、y初始值
        wmParams.x = 0;
        wmParams.y = 0;
        // 设置悬浮窗口长宽数据
        wmParams.width = -1;
        wmParams.height = -2;
        builder.setView(childview);
        Button btn_cancel = (Button) childview.findViewById(R.id.btn_cancel);
        Button btn_queren = (Button) childview.findViewById(R.id.btn_savepicture);
        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childview.findViewById(R.id.gesture_name);
        // Strokes stay on screen for 10000 ms after the finger lifts before fading, so the drawing
        // is still visible when confirm is pressed.
        gestureOverlayView.setFadeOffset(10000);
        // Cancel leaves any previously saved signature file and its preview untouched.
        btn_cancel.setOnClickListener(v -> dialog.dismiss());
        // The overlay is captured through its drawing cache. Caching is switched on, a new Bitmap
        // is created from the cache, and caching is switched off again, so the saved image is what
        // was on screen when confirm was pressed.
        btn_queren.setOnClickListener(v -> {
            //将签名框的控件绘制到Bitmap然后保存
            gestureOverlayView.setDrawingCacheEnabled(true);
            // 把一个View转换成图片
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView.getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            // The new file is saved and the path field updated before the old file is deleted, so
            // the field never points at a removed file. A null old path, as on the first
            // signature, skips the deletion. Example: confirming the customer signature twice
            // leaves only the second customer PNG on disk.
            if(type.equals("1")){
                iv_add_insite_maintenance_create_user_signature.setImageBitmap(bitmap);
                // The name is a prefix plus a millisecond timestamp, so each save gets a new file
                // and never overwrites the old one that is about to be deleted.
                String name = "customer"+new Date().getTime() + ".png";
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"picture"+File.separator + name;
                String pathold = CustomerImagepath;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                CustomerImagepath = path;
                if(pathold != null){
                    File file = new File(pathold);
                    if(file.exists()){
                        file.delete();
                    }
                }
            }else if(type.equals("2")){
                // Same save-then-delete sequence as the customer branch, tracked in
                // directorSignPic and shown in the engineer preview.
                iv_add_insite_maintenance_leader_signature.setImageBitmap(bitmap);
                String name = "engineer"+new Date().getTime() + ".png";
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"picture"+File.separator + name;
                String pathold = directorSignPic;
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                directorSignPic = path;
                if(pathold != null){
                    File file = new File(pathold);
                    if(file.exists()){
                        file.delete();
                    }
                }
            }
            // Creates the shared picture folder if it is not there yet.
            File rootfile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"picture");
            if(!rootfile.exists()){
                rootfile.mkdirs();
            }
            dialog.dismiss();
        });
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 获取View中填写的值
     */
    private void getUploadData() {
        // Rebuilds maintenanceItemListType2 from what the rows currently show. The old list is
        // kept only to carry over each row's LocalMedia lists, looked up by the same index i. It
        // must therefore have one entry per child view, in the same order that
        // inflateMaintenanceType2 builds them.
        List<GensetInsiteMaintennaceItemsProgramsBean> lOldList = maintenanceItemListType2;
        maintenanceItemListType2 = new ArrayList<>();
        for (int i = 0; i < mLlViewAddGensetInsiteMaintanance.getChildCount(); i++) {
            GensetInsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = new GensetInsiteMaintennaceItemsProgramsBean();
            View view = mLlViewAddGensetInsiteMaintanance.getChildAt(i);
            TextView mTvInsiteProgramsTitle = (TextView) view.findViewById(R.id.tv_insite_programs_title);
            CheckBox mCbInsiteSelect = (CheckBox) view.findViewById(R.id.cb_insite_select);
            MyGridView view1 = (MyGridView) view.findViewById(R.id.mgv_before_picture);
            MyGridView view2 = (MyGridView) view.findViewById(R.id.mgv_after_picture);
            EditText mEtGensetInsiteMaintenanceProblem = (EditText) view.findViewById(R.id.et_genset_insite_maintenance_problem);


            insiteMaintennaceItemsProgramsBean.setItemContent(mTvInsiteProgramsTitle.getText().toString());
            // The item id comes back from the title's tag, which inflateMaintenanceType2 sets to
            // getMaintenanceItemId(). toString and Integer.valueOf turn it back into an int; a tag
            // that is not numeric throws NumberFormatException.
            insiteMaintennaceItemsProgramsBean.setMaintenanceItemId(Integer.valueOf(mTvInsiteProgramsTitle.getTag().toString()));
            // Status is read from the checkbox itself, 1 when checked and 0 otherwise; only status
            // 1 rows are uploaded later.
            if (mCbInsiteSelect.isChecked()) {
                insiteMaintennaceItemsProgramsBean.setStatus(1);
            } else {
                insiteMaintennaceItemsProgramsBean.setStatus(0);
            }
            // The text typed into the row's problem field; the item upload sends it as PartModel.
            insiteMaintennaceItemsProgramsBean.setStatusRemark(mEtGensetInsiteMaintenanceProblem.getText().toString());
            insiteMaintennaceItemsProgramsBean.setLocalImageListBefore(lOldList.get(i).getLocalImageListBefore());
            insiteMaintennaceItemsProgramsBean.setLocalImageListAfter(lOldList.get(i).getLocalImageListAfter());
            maintenanceItemListType2.add(insiteMaintennaceItemsProgramsBean);
        }
    }


    /**
     * 添加维保及巡检总提交
     * 生成本次维保记录
     * 然后再往记录里添加各个维保
     */
    private void addMaintenanceSubmit() {
        // Collects the form first, so the item callbacks later work from a list that matches the
        // screen.
        getUploadData();
        // The record time has minute precision on the 24-hour clock, for example 14:05 for five
        // past two in the afternoon.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String date = simpleDateFormat.format(new Date());
        Map<String, String> params = new HashMap<>();
        // Type 2 matches the MaintenanceTypeId "2" sent with each item and set on the plan items.
        params.put("Type", "2");
        params.put("GeneratorSetId", mGensetId + "");
        params.put("MaintenanceTime", date);
        params.put("Address", address);
        params.put("Longitude", longitude+ "");
        params.put("Latitude", latitude + "");
        // The image and signature URL fields are sent empty; the signature file goes in localFiles
        // instead.
        params.put("BeforePartImageURL", "");
        params.put("AfterPartImageURL", "");
        params.put("SignatureURL", "");
        List<File> localFiles = new ArrayList<>();
        // Nothing is sent without a customer signature; the engineer signature is not checked
        // here.
        if (CustomerImagepath != null) {
            localFiles.add(new File(CustomerImagepath));
            // The loading dialog stays up through the whole chain. The failure branches below
            // cancel it, and on success it is cancelled only when the item uploads finish or when
            // no item is checked.
            showMyDialog(false, getString(R.string.loading));
            //上传签名
            InsiteMaintennaceRepository.addMaintenanceNewV2Record(params, localFiles).subscribe(result -> {
                // Success needs a non-null result with Code 1 and non-null Data; every other case
                // cancels the dialog and shows the same request-error toast.
                if (result != null) {
                    if (result.Code == 1) {
                        //得到本次的生成的维保ID
                        AddMaintenanceNewV2RecordBean.DataBean data = result.Data;
                        if (data != null) {
                            // The server-assigned record id links each item upload to this record;
                            // it is passed on as a string.
                            int MaintenanceNewRecordId = data.getMaintenanceNewRecordId();
                            //然后再往记录里添加各个维保
                            AddMaintenanceNewV2Maintenance(MaintenanceNewRecordId + "");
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
            }, (throwable) -> {
                cancelProgressDialog();
                throwable.printStackTrace();
                LogUtils.i(TAG, "==throwable=" + throwable.toString());
            });
        } else {
            Toast.makeText(this, getResources().getString(R.string.please_add_signature), Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 往记录里加入各个勾选的维保项目，需要MaintenanceNewRecordId
     */
    private void AddMaintenanceNewV2Maintenance(String MaintenanceNewRecordId) {
        // Counts the checked rows first, so the countdown knows how many callbacks to wait for.
        // Example: rows with status 1, 0, 1 give a count of 2.
        int lCheckedCount = 0;
        for (GensetInsiteMaintennaceItemsProgramsBean lBean : maintenanceItemListType2) {
            if (lBean.getStatus() == 1) {
                lCheckedCount++;
            }
        }
        if (lCheckedCount == 0) {
            cancelProgressDialog();
            finish();
            return;
        }
        // One-element arrays let the callback lambdas change a shared counter and failure flag,
        // because captured locals must be effectively final. Both are created fresh on each call,
        // so separate submissions do not share state.
        final int[] lRemaining = {lCheckedCount};
        final boolean[] lFailed = {false};
        for (int i=0;i<maintenanceItemListType2.size();i++) {
            // Only checked items, those with status 1, are uploaded. If none are checked, the
            // screen closes right after the record is created.
            if (maintenanceItemListType2.get(i).getStatus() == 1) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm");
                String date = simpleDateFormat.format(new Date());
                Map<String, String> params = new HashMap<>();
                params.put("GeneratorSetId", mGensetId + "");
                params.put("MaintenanceNewRecordId", MaintenanceNewRecordId + "");
                params.put("MaintenanceTypeId", "2");
                // Item id and content come from the list rebuilt by getUploadData, so they match
                // the row's tag and title, including any translated title text.
                params.put("MaintenanceItemId", maintenanceItemListType2.get(i).getMaintenanceItemId() + "");
                params.put("ItemContent", maintenanceItemListType2.get(i).getItemContent());
                params.put("Status", maintenanceItemListType2.get(i).getStatus() + "");
                params.put("StatusRemark", "");  //异常备注
                params.put("BeforePartImageURL", "");
                params.put("AfterPartImageURL", "");
                params.put("PartContent", "");//配件类型
                // Carries the row's problem-field text, which getUploadData copied into
                // statusRemark.
                params.put("PartModel",maintenanceItemListType2.get(i).getStatusRemark() );//配件型号
                params.put("PartAmount", "");//配件数量
                params.put("Unit", "");//单位
                params.put("EntryWarehouseNumber", "");//入库单号
                params.put("LeaveWarehouseNumber", "");//出库单号
                params.put("Remark", "");//备注
                // Photo files for this row, with before images first and after images next, passed
                // to imagePath2FileList with the label "before" or "after".
                List<File> localFiles = new ArrayList<>();

                // Row photos are fetched by the same index i as the item, which relies on
                // beforeArrayList and afterArrayList having been filled in row order; an empty
                // list adds no files.
                List<ImagePath> bList = beforeArrayList.get(i);
                List<ImagePath> aList = afterArrayList.get(i);
                List<File> blist = new ArrayList<>();
                List<File> alist = new ArrayList<>();
                //维保前后图片
                if (bList.size() > 0) {
                    localFiles.addAll(ImagePath.imagePath2FileList(bList, "before"));
                }

                if (aList.size() > 0) {
                    localFiles.addAll(ImagePath.imagePath2FileList(aList, "after"));
                }

                // One request is sent per checked item, and they all run at once. The screen
                // closes only after every request has finished and all of them succeeded.
                InsiteMaintennaceRepository.addMaintenanceNewV2Maintenance(params, localFiles).subscribe(result -> {
                    // Every outcome reports to onMaintenanceItemDone exactly once: success, a code
                    // other than 1, a null result or an error. Only Code 1 counts as success, and
                    // this keeps the countdown accurate.
                    if (result != null) {
                        if (result.Code == 1) {
                            if (result != null) {
                                onMaintenanceItemDone(lRemaining, lFailed, true);
                            } else {
                                onMaintenanceItemDone(lRemaining, lFailed, false);
                                Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            onMaintenanceItemDone(lRemaining, lFailed, false);
                            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        onMaintenanceItemDone(lRemaining, lFailed, false);
                        Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                    }
                }, (throwable) -> {
                    onMaintenanceItemDone(lRemaining, lFailed, false);
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "==throwable=" + throwable.toString());
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
            }
        }
    }

    /**
     * Countdown shared by the item upload callbacks. Any failure sets the flag for good, and when
     * the last callback arrives the dialog is cancelled and the screen finishes only if none
     * failed. Example: 3 checked items where the second fails: remaining goes 2, 1, 0 and the flag
     * is true, so the dialog closes and the screen stays open.
     */
    private void onMaintenanceItemDone(int[] pRemaining, boolean[] pFailed, boolean pSuccess) {
        if (!pSuccess) {
            pFailed[0] = true;
        }
        pRemaining[0]--;
        if (pRemaining[0] == 0) {
            cancelProgressDialog();
            if (!pFailed[0]) {
                finish();
            }
        }
    }

    /**
     * Loads the plan for mGensetId. Its programs take priority, and getdata is used only when the
     * plan has none.
     */
    private void getGenSetMaintananceItemsData() {
        // Cancelled in the success or error callback below.
        showMyDialog(false, getString(R.string.loading));
        // The plan is fetched on an IO thread. An empty response is reported as an error, which
        // cancels the loading dialog.
        Observable<Result<GeneratorsetPlan>> generatorObervable = Observable.<String>create((Subscriber<? super String> subscriber) -> {
            // The network call runs inside the Observable body, so it executes on the thread the
            // subscription uses, which applyIoSchedulers sets.
            String  str = GeneratorsetlistNet.getGeneratorPlanList(mGensetId);
            LogUtils.i(TAG, str);
            if (TextUtils.isEmpty(str)) {
                subscriber.onError(new IllegalStateException("empty response"));
            } else {
                subscriber.onNext(str);
            }
        }).map(s -> {
            // parseGsonData wraps the payload in the Result type that the callback below reads.
            Result<GeneratorsetPlan> generatorsetPlanResult = GsonUtils.parseGsonData(s, GeneratorsetPlan.class);
            return generatorsetPlanResult;
        }).compose(RxUtils.applyIoSchedulers());
        generatorObervable.subscribe((result) -> {
            cancelProgressDialog();
            // A null Data or a null program list falls back to the old item list. Parse and
            // network failures go to the error handler below.
            List<GeneratorsetPlan.MaintenanceProgram> maintenanceProgram = (result != null && result.Data != null) ? result.Data.getMaintenanceProgram() : null;
            //如果内部维保程序为空，走老信息
            if (maintenanceProgram == null || maintenanceProgram.size() == 0) {
                // Fallback request; getdata also calls cancelProgressDialog on each of its own
                // paths.
                getdata();
            } else {
                // Wraps the plan in a single group carrying the classification string set below.
                // Each program is mapped to an item bean with maintenance type 2.
                List<GensetInsiteMaintenanceInspectionProgramsBean> insiteMaintenanceInspectionProgramsBeans = new ArrayList<>();
                GensetInsiteMaintenanceInspectionProgramsBean b1 = new GensetInsiteMaintenanceInspectionProgramsBean();
                b1.setClassification("内部维保");
                List<GensetInsiteMaintennaceItemsProgramsBean> MaintenanceItemList = new ArrayList<>();

                //把请求回来的maintenanceProgram数据转成GensetInsiteMaintennaceItemsProgramsBean类型
                for (GeneratorsetPlan.MaintenanceProgram program : maintenanceProgram) {
                    GensetInsiteMaintennaceItemsProgramsBean bean = new GensetInsiteMaintennaceItemsProgramsBean();
                    bean.setItemContent(program.getItemContent());
                    bean.setMaintenanceItemId(program.getMaintenanceItemId());
                    bean.setMaintenanceTypeId(2);
                    MaintenanceItemList.add(bean);
                }
                b1.setMaintenanceItemList(MaintenanceItemList);
                insiteMaintenanceInspectionProgramsBeans.add(b1);
                // b1 is added twice so the list has size 2; refreshMaintenanceInspectionUiInfale
                // reads only the group at index 1 and needs a size of at least 2.
                insiteMaintenanceInspectionProgramsBeans.add(b1);
                refreshMaintenanceInspectionUiInfale(insiteMaintenanceInspectionProgramsBeans);
            }
        }, (throwable) -> {
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
            Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
        });
    }


    /**
     * 获取当前维保项目列表，填充UI
     */
    void getdata() {
        // Second source of items. On Code 1 the rows are rebuilt only for a non-empty list, but
        // the submit bar is shown either way.
        GensetInsiteMaintennaceRepository.getInsiteMaintenanceAndInspectionRepository().subscribe((result) -> {
            if (result != null) {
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

        }, (throwable) -> {
            cancelProgressDialog();
            throwable.printStackTrace();
            LogUtils.i(TAG, "==throwable=" + throwable.toString());
        });
    }


    /**
     * 根据维保项目列表填充UI
     */
    private void refreshMaintenanceInspectionUiInfale(List<GensetInsiteMaintenanceInspectionProgramsBean> insiteMaintenanceInspectionProgramsBeans) {
        //集合中有两个类型的维保和巡检数据
        if (insiteMaintenanceInspectionProgramsBeans.size() >= 2) {
            // Only the second group is turned into rows; the group at index 0 is not displayed.
            insiteMaintenanceInspectionProgramsBeanType2 = insiteMaintenanceInspectionProgramsBeans.get(1);
            if (insiteMaintenanceInspectionProgramsBeanType2 != null) {
                String classification = insiteMaintenanceInspectionProgramsBeanType2.getClassification();
                List<GensetInsiteMaintennaceItemsProgramsBean> mMaintenanceItemList2 = insiteMaintenanceInspectionProgramsBeanType2.getMaintenanceItemList();
                if (mMaintenanceItemList2 != null && mMaintenanceItemList2.size() > 0) {
                    // Failures while translating or inflating are caught and logged, so the screen
                    // stays open; rows added before the exception remain.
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


    /**
     * 按当前语言翻译维保项目名称，并动态插入维保项目UI
     */
    private void inflateMaintenanceType2(List<GensetInsiteMaintennaceItemsProgramsBean> mMaintenanceItemList2) throws Exception {
        // Translates titles in place on the given beans when myApplication.LANG is "en", "vi" or
        // "xi". A title that matches no case keeps its original text, and other languages skip
        // translation entirely. Because the beans themselves change, the translated text is what
        // gets shown, submitted and exported.
        if (mMaintenanceItemList2.size() > 0 && "en".equals(myApplication.LANG)) {
            for (int i = 0; i < mMaintenanceItemList2.size(); i++) {
                // A switch on a String throws NullPointerException when getItemContent() returns
                // null; the try block in the caller catches it.
                switch (mMaintenanceItemList2.get(i).getItemContent()) {
                    case "发动机机油液位检查":
                        mMaintenanceItemList2.get(i).setItemContent("Engine oil level check");
                        break;
                    case "发动机冷却水液位检查":
                        mMaintenanceItemList2.get(i).setItemContent("Engine cooling water level check");
                        break;
                    case "发动机燃油液位检查":
                        mMaintenanceItemList2.get(i).setItemContent("Engine fuel level check");
                        break;
                    case "蓄电池电压检查":
                        mMaintenanceItemList2.get(i).setItemContent("Battery voltage check");
                        break;
                    case "配电开关电器上电检查":
                        mMaintenanceItemList2.get(i).setItemContent("Power on inspection of distribution switch");
                        break;
                    case "控制系统电器接口牢固度检查":
                        mMaintenanceItemList2.get(i).setItemContent("Control system electrical interface firmness inspection");
                        break;
                    case "水箱散热片污染检查":
                        mMaintenanceItemList2.get(i).setItemContent("Contamination inspection of radiator of water tank");
                        break;
                    case "燃油结焦检查":
                        mMaintenanceItemList2.get(i).setItemContent("Fuel coking inspection");
                        break;
                    case "周期性试验检查":
                        mMaintenanceItemList2.get(i).setItemContent("Periodic test inspection");
                        break;
                    case "三漏(油水气)检查":
                        mMaintenanceItemList2.get(i).setItemContent("Three leakage (oil, water and gas) inspection");
                        break;
                    case "更换润滑油":
                        mMaintenanceItemList2.get(i).setItemContent("Change lubricating oil");
                        break;
                    case "更换空气滤清器":
                        mMaintenanceItemList2.get(i).setItemContent("Replace air cleaner");
                        break;
                    case "更换机油滤清器":
                        mMaintenanceItemList2.get(i).setItemContent("Change oil filter");
                        break;
                    case "更换燃油滤清器":
                        mMaintenanceItemList2.get(i).setItemContent("Replace the fuel filter");
                        break;
                    case "更换皮带":
                        mMaintenanceItemList2.get(i).setItemContent("Change belt");
                        break;
                    case "更换蓄电池":
                        mMaintenanceItemList2.get(i).setItemContent("Replace the battery");
                        break;
                    case "更换燃油":
                        mMaintenanceItemList2.get(i).setItemContent("Replacement of fuel");
                        break;
                    case "水箱散热片清洗":
                        mMaintenanceItemList2.get(i).setItemContent("Cleaning of radiator of water tank");
                        break;
                    case "更换防冻液":
                        mMaintenanceItemList2.get(i).setItemContent("Change antifreeze");
                        break;
                    case "蓄电池充电/更换":
                        mMaintenanceItemList2.get(i).setItemContent("Battery charging / replacement");
                        break;
                }
            }
        } else if (mMaintenanceItemList2.size() > 0 && "vi".equals(myApplication.LANG)) {
            // Same source titles as the "en" branch, mapped to Vietnamese text.
            for (int i = 0; i < mMaintenanceItemList2.size(); i++) {
                switch (mMaintenanceItemList2.get(i).getItemContent()) {
                    case "发动机机油液位检查":
                        mMaintenanceItemList2.get(i).setItemContent("Kiểm tra cấp độ dầu động cơ");
                        break;
                    case "发动机冷却水液位检查":
                        mMaintenanceItemList2.get(i).setItemContent("Kiểm tra mức nước làm mát động cơ");
                        break;
                    case "发动机燃油液位检查":
                        mMaintenanceItemList2.get(i).setItemContent("Kiểm tra cấp nhiên liệu");
                        break;
                    case "蓄电池电压检查":
                        mMaintenanceItemList2.get(i).setItemContent("Kiểm tra điện pin");
                        break;
                    case "配电开关电器上电检查":
                        mMaintenanceItemList2.get(i).setItemContent("Sức mạnh khi kiểm tra công tắc phân phối");
                        break;
                    case "控制系统电器接口牢固度检查":
                        mMaintenanceItemList2.get(i).setItemContent("Kiểm tra độ mạnh của hệ điều khiển");
                        break;
                    case "水箱散热片污染检查":
                        mMaintenanceItemList2.get(i).setItemContent("Kiểm tra xạ trị bình nước");
                        break;
                    case "燃油结焦检查":
                        mMaintenanceItemList2.get(i).setItemContent("Kiểm tra nấu bằng xăng");
                        break;
                    case "周期性试验检查":
                        mMaintenanceItemList2.get(i).setItemContent("Kiểm tra thường xuyên");
                        break;
                    case "三漏(油水气)检查":
                        mMaintenanceItemList2.get(i).setItemContent("Kiểm tra ba chỗ rò (dầu, nước và khí)");
                        break;
                    case "更换润滑油":
                        mMaintenanceItemList2.get(i).setItemContent("Thay đổi dầu bôi trơn");
                        break;
                    case "更换空气滤清器":
                        mMaintenanceItemList2.get(i).setItemContent("Thay sạch không khí");
                        break;
                    case "更换机油滤清器":
                        mMaintenanceItemList2.get(i).setItemContent("Thay đổi bộ lọc dầu");
                        break;
                    case "更换燃油滤清器":
                        mMaintenanceItemList2.get(i).setItemContent("Thay bộ lọc nhiên liệu");
                        break;
                    case "更换皮带":
                        mMaintenanceItemList2.get(i).setItemContent("Đổi đai");
                        break;
                    case "更换蓄电池":
                        mMaintenanceItemList2.get(i).setItemContent("Thay pin");
                        break;
                    case "更换燃油":
                        mMaintenanceItemList2.get(i).setItemContent("Thay thế nhiên liệu");
                        break;
                    case "水箱散热片清洗":
                        mMaintenanceItemList2.get(i).setItemContent("Lau tản nhiệt của bình nước");
                        break;
                    case "更换防冻液":
                        mMaintenanceItemList2.get(i).setItemContent("Đổi chất chống đông");
                        break;
                }
            }
        } else if (mMaintenanceItemList2.size() > 0 && "xi".equals(myApplication.LANG)) {
            // Same source titles mapped for the "xi" code, with Spanish texts.
            for (int i = 0; i < mMaintenanceItemList2.size(); i++) {
                switch (mMaintenanceItemList2.get(i).getItemContent()) {
                    case "发动机机油液位检查":
                        mMaintenanceItemList2.get(i).setItemContent("Comprobación del nivel de aceite del motor");
                        break;
                    case "发动机冷却水液位检查":
                        mMaintenanceItemList2.get(i).setItemContent("Comprobación del nivel de agua de refrigeración del motor");
                        break;
                    case "发动机燃油液位检查":
                        mMaintenanceItemList2.get(i).setItemContent("Comprobación del nivel de combustible del motor");
                        break;
                    case "蓄电池电压检查":
                        mMaintenanceItemList2.get(i).setItemContent("Comprobación del voltaje de la batería");
                        break;
                    case "配电开关电器上电检查":
                        mMaintenanceItemList2.get(i).setItemContent("Inspección de encendido de los aparatos de conmutación de distribución");
                        break;
                    case "控制系统电器接口牢固度检查":
                        mMaintenanceItemList2.get(i).setItemContent("Comprobación de la firmeza de la interfaz eléctrica del sistema de control");
                        break;
                    case "水箱散热片污染检查":
                        mMaintenanceItemList2.get(i).setItemContent("Inspección de la contaminación de las aletas de los tanques de agua");
                        break;
                    case "燃油结焦检查":
                        mMaintenanceItemList2.get(i).setItemContent("Inspección de coque de combustible");
                        break;
                    case "周期性试验检查":
                        mMaintenanceItemList2.get(i).setItemContent("Inspección periódica de las pruebas");
                        break;
                    case "三漏(油水气)检查":
                        mMaintenanceItemList2.get(i).setItemContent("Inspección de tres fugas (petróleo, agua y gas)");
                        break;
                    case "更换润滑油":
                        mMaintenanceItemList2.get(i).setItemContent("Cambio de aceite lubricante");
                        break;
                    case "更换空气滤清器":
                        mMaintenanceItemList2.get(i).setItemContent("Reemplazar filtro de aire");
                        break;
                    case "更换机油滤清器":
                        mMaintenanceItemList2.get(i).setItemContent("Cambiar filtro de aceite");
                        break;
                    case "更换燃油滤清器":
                        mMaintenanceItemList2.get(i).setItemContent("Reemplazar filtro de combustible");
                        break;
                    case "更换皮带":
                        mMaintenanceItemList2.get(i).setItemContent("Sustitución del cinturón");
                        break;
                    case "更换蓄电池":
                        mMaintenanceItemList2.get(i).setItemContent("Reemplazar la batería");
                        break;
                    case "更换燃油":
                        mMaintenanceItemList2.get(i).setItemContent("Cambio de combustible");
                        break;
                    case "水箱散热片清洗":
                        mMaintenanceItemList2.get(i).setItemContent("Limpieza del radiador del tanque de agua");
                        break;
                    case "更换防冻液":
                        mMaintenanceItemList2.get(i).setItemContent("Reemplazar anticongelante");
                        break;
                    case "蓄电池充电/更换":
                        mMaintenanceItemList2.get(i).setItemContent("Carga / sustitución de la batería");
                        break;
                }
            }
        }

        // Clears earlier rows so a reload does not duplicate them; maintenanceItemListType2 is
        // then rebuilt from scratch to match.
        if (mLlViewAddGensetInsiteMaintanance.getChildCount() > 0) {
            mLlViewAddGensetInsiteMaintanance.removeAllViews();
        }
        //type==内部维保
        maintenanceItemListType2 = new ArrayList<>();
        //内部维保动态插入UI
        for (int i = 0; i < mMaintenanceItemList2.size(); i++) {
            // bean is the row's entry in maintenanceItemListType2 and is separate from the source
            // item. It gets the title and the row's LocalMedia lists but not the item id, which
            // stays in the title's tag until getUploadData reads it.
            GensetInsiteMaintennaceItemsProgramsBean bean = new GensetInsiteMaintennaceItemsProgramsBean();
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            View buttonLayout = layoutInflater.inflate(R.layout.include_item_add_genset_insite_maintannace_layout, null);
            TextView mTvInsiteProgramsTitle = (TextView) buttonLayout.findViewById(R.id.tv_insite_programs_title);
            CheckBox mCbInsiteSelect = (CheckBox) buttonLayout.findViewById(R.id.cb_insite_select);
            // The tag carries the item id so getUploadData can read it back from the view.
            mTvInsiteProgramsTitle.setTag(mMaintenanceItemList2.get(i).getMaintenanceItemId());
            // Request codes for the photo picker: before uses i + 1 and after uses size + i + 1,
            // so the two ranges never overlap. Example: with 4 items, the row at i = 2 gets before
            // code 3 and after code 7. onActivityResult uses the child count in place of size to
            // map codes back.
            int pBeforeCode = i + 1;
            int pAfterCode = mMaintenanceItemList2.size() + i + 1;
            MyGridView mMgvBeforePicture = (MyGridView) buttonLayout.findViewById(R.id.mgv_before_picture);
            MyGridView mMgvAfterPicture = (MyGridView) buttonLayout.findViewById(R.id.mgv_after_picture);
            EditText mEtGensetInsiteMaintenanceProblem = (EditText) buttonLayout.findViewById(R.id.et_genset_insite_maintenance_problem);
            // The edit text has just been inflated, so this stores an empty remark; getUploadData
            // reads the typed text later.
            bean.setStatusRemark(mEtGensetInsiteMaintenanceProblem.getText().toString());
            LinearLayout layout = (LinearLayout) buttonLayout.findViewById(R.id.ll_layout_genset_insite_maintenance_programs);
            LinearLayout mllCheckedViewShowLayout = (LinearLayout) buttonLayout.findViewById(R.id.ll_checked_view_show_layout);
            /** 照片获取,维保前*/
            ArrayList<ImagePath> mListPictureBefore = new ArrayList<>();
            List<LocalMedia> localImageListBefore = new ArrayList<>();
            /** 照片获取,维保后*/
            ArrayList<ImagePath> mListPictureAfter = new ArrayList<>();
            List<LocalMedia> localImageListAfter = new ArrayList<>();

            // Appended in row order so index i matches row i; the same lists are also passed to
            // the grid adapters and picker callbacks below.
            beforeArrayList.add(mListPictureBefore);
            afterArrayList.add(mListPictureAfter);

            // Stores the row index on the checkbox; the listener uses it to find the source item.
            mCbInsiteSelect.setTag(i);
            GensetInsiteMaintennaceItemsProgramsBean insiteMaintennaceItemsProgramsBean = mMaintenanceItemList2.get(i);
            mCbInsiteSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton pCompoundButton, boolean pIsCheck) {
                    if (pIsCheck) {
                        mllCheckedViewShowLayout.setVisibility(View.VISIBLE);
                        // Checking shows the row's detail area and sets status 1 on the source
                        // item in mMaintenanceItemList2; unchecking hides it and sets 0.
                        // Submission reads the checkbox state again in getUploadData.
                        mMaintenanceItemList2.get((Integer) mCbInsiteSelect.getTag()).setStatus(1);

                    } else {
                        mllCheckedViewShowLayout.setVisibility(View.GONE);
                        mMaintenanceItemList2.get((Integer) mCbInsiteSelect.getTag()).setStatus(0);
                    }
                }
            });
            if (insiteMaintennaceItemsProgramsBean != null) {
                String itemContent = insiteMaintennaceItemsProgramsBean.getItemContent();
                mTvInsiteProgramsTitle.setText(itemContent);
                mCbInsiteSelect.setChecked(false);
                // The source item and bean both receive this row's LocalMedia lists.
                // onActivityResult reads them through the bean in maintenanceItemListType2, and
                // getUploadData carries them over when it rebuilds the list.
                insiteMaintennaceItemsProgramsBean.setLocalImageListBefore(localImageListBefore);
                insiteMaintennaceItemsProgramsBean.setLocalImageListAfter(localImageListAfter);
                bean.setItemContent(mTvInsiteProgramsTitle.getText().toString());
                bean.setLocalImageListAfter(localImageListAfter);
                bean.setLocalImageListBefore(localImageListBefore);
            }
            /**
             *  设置照片获取,维保前
             */
            GvPicDeleteNewAdapter pictureAdapterBefore = new GvPicDeleteNewAdapter(mListPictureBefore, this, view ->
                    takePictureBefore(mListPictureBefore, localImageListBefore, pBeforeCode),
                    (view, position) -> ImagePathActivity.actionStart(this, mListPictureBefore, position),
                    position -> ImageSelectUtils.removeLocalImage(position, mListPictureBefore, localImageListBefore));

            // Before-grid callbacks: the add action opens the picker with this row's before code,
            // tapping a photo opens ImagePathActivity at that position, and delete passes the
            // position and both of the row's lists to removeLocalImage.
            mMgvBeforePicture.setAdapter(pictureAdapterBefore);
            /**
             *  设置照片获取,维保后
             */
            GvPicDeleteNewAdapter pictureAdapterAfrter = new GvPicDeleteNewAdapter(mListPictureAfter, this, view ->
                    takePictureAfter(mListPictureAfter, localImageListAfter, pAfterCode),
                    (view, position) -> ImagePathActivity.actionStart(this, mListPictureAfter, position),
                    position -> ImageSelectUtils.removeLocalImage(position, mListPictureAfter, localImageListAfter));
            // Same wiring for the after grid, using the after lists and the after request code.
            mMgvAfterPicture.setAdapter(pictureAdapterAfrter);
            mLlViewAddGensetInsiteMaintanance.addView(buttonLayout);
            // The view and the bean are added in the same iteration, which keeps child index and
            // list index equal.
            maintenanceItemListType2.add(bean);
        }

    }

    /**
     * 维保后拍照
     */
    private void takePictureAfter(ArrayList<ImagePath> pMListPictureBefore, List<LocalMedia> pLocalImageListBefore, int pBeforeCode) {
        // Allows at most 5 photos per grid. With 3 already present maxSize is 2, and the gallery
        // opens with the existing LocalMedia preselected; with 5 present only a toast appears. The
        // result returns under the given request code.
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
     * 图片选择，维保前拍照
     */
    private void takePictureBefore(ArrayList<ImagePath> pMListPictureBefore, List<LocalMedia> pLocalImageListBefore, int pBeforeCode) {
        // Same limit and picker setup as takePictureAfter, applied to the row's before list and
        // before code.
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
     * 选择照片的返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode == RESULT_OK) {
            // Each row is checked against the request code. At most one grid matches, because
            // before codes run 1..n and after codes n+1..2n, where n is the number of rows.
            int lChildCount = mLlViewAddGensetInsiteMaintanance.getChildCount();
            for (int lI = 0; lI < lChildCount; lI++) {
                View childview = mLlViewAddGensetInsiteMaintanance.getChildAt(lI);
                MyGridView mMgvBeforePicture = (MyGridView) childview.findViewById(R.id.mgv_before_picture);
                MyGridView mMgvAfterPicture = (MyGridView) childview.findViewById(R.id.mgv_after_picture);
                // Row lI's bean is looked up by the child index, which relies on the rows and the
                // list having been built together.
                GensetInsiteMaintennaceItemsProgramsBean lGensetInsiteMaintennaceItemsProgramsBean = maintenanceItemListType2.get(lI);
                // The picker's full selection for this request; it is fetched for every row but is
                // the same each time.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                GvPicDeleteNewAdapter lBeforeAdapter =
                        (GvPicDeleteNewAdapter) mMgvBeforePicture.getAdapter();
                GvPicDeleteNewAdapter lAfterAdapter =
                        (GvPicDeleteNewAdapter) mMgvAfterPicture.getAdapter();
                // The before grid of row lI matches requestCode lI + 1. Example with 3 rows: code
                // 2 updates the before grid of row 1.
                if (lBeforeAdapter != null && lGensetInsiteMaintennaceItemsProgramsBean != null && requestCode == lI + 1) {
                    List<LocalMedia> lLocalImageListBefore = lGensetInsiteMaintennaceItemsProgramsBean.getLocalImageListBefore();
                    List<ImagePath> lBeforeAdapterList = lBeforeAdapter.getList();
                    if (lBeforeAdapterList == null) {
                        lBeforeAdapterList = new ArrayList<>();
                    }
                    // resetListData receives the picker selection, the bean's LocalMedia list and
                    // the adapter's list; the grid is then told to redraw.
                    ImageSelectUtils.resetListData(selectList, lLocalImageListBefore, lBeforeAdapterList);
                    if (lBeforeAdapter != null) {
                        lBeforeAdapter.notifyDataSetChanged();
                    }

                }
                // The after grid of row lI matches lChildCount + lI + 1. With 3 rows, code 5
                // selects the after grid of row 1.
                if (lAfterAdapter != null && lGensetInsiteMaintennaceItemsProgramsBean != null && requestCode == lChildCount + lI + 1) {
                    List<LocalMedia> lLocalImageListAfter = lGensetInsiteMaintennaceItemsProgramsBean.getLocalImageListAfter();
                    List<ImagePath> lAfterAdapterList = lAfterAdapter.getList();
                    if (lAfterAdapterList == null) {
                        lAfterAdapterList = new ArrayList<>();
                    }
                    // Same update for the after grid, using the bean's after LocalMedia list.
                    ImageSelectUtils.resetListData(selectList, lLocalImageListAfter, lAfterAdapterList);
                    if (lAfterAdapter != null) {
                        lAfterAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    /*****
     *
     * 定位结果回调
     *
     */
    public class MyLocationListenner implements BDLocationListener {

        /**
         * Takes a single fix: the service is stopped on the first non-null result, whether it
         * succeeded or failed.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                locationService.stop();
                //判断是否定位到数据，如果没有，说明缺少相对应手机定位权限
                if (locationFail(location)) {
                    // Location starts again when the screen resumes after the permission request.
                    locationFailed = true;
                    // The permission prompt text is filled in with the app name.
                    requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    //转换到84国际标准，方便后续GPS定位
                    double[] lngLat = CoordinateTransformUtil.bd09towgs84(location.getLongitude(), location.getLatitude());
                    // bd09towgs84 returns longitude at index 0 and latitude at index 1, and the
                    // fields are read in that order.
                    latitude = lngLat[1];
                    longitude = lngLat[0];
                    // Address text from the same fix, sent as Address when the record is created.
                    address = location.getAddrStr();
                    LogUtils.d(TAG, "============address====" + address);
                }
            }
        }
    }
}
