/*
 * Creates or edits a purchase record tied to a sub-order. A non-zero purchase_id extra selects
 * edit mode: the existing record is loaded through PurchaseRepository and fills the form.
 * Otherwise the form gets default values and a location fix is requested. Two image grids, one for
 * design and one for customer, are each backed by an ImagePath list for display and a LocalMedia
 * list of gallery picks, and the gallery picker updates both. Saving gathers the form into a
 * Purchase bean with the local image files and sends an add or edit request. One shared subscriber
 * handles the reply: it closes the progress dialog, posts refresh events and opens
 * ShowPurchaseActivity.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.myApplication;
import com.soltebex.order_form2.bean.Purchase;
import com.soltebex.order_form2.bean.PurchaseEvent;
import com.soltebex.order_form2.bean.WrapOrderForDepartId;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.PurchaseRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class AddPurchaseActivity extends AutoLoginAppCompatAty {

    /**
     * Gallery picks for the design grid, handed back to the picker as its preselection. picList
     * also holds server URL images, so picList.size() minus this size is the number of images that
     * did not come from the gallery.
     */
    public List<LocalMedia> localImageList = new ArrayList<>();
    public ArrayList<ImagePath> picList = new ArrayList<>();
    /**
     * Customer-grid counterparts of the two lists above, kept in step the same way.
     */
    public List<LocalMedia> cLocalImageList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_LAT = "lat";
    public static final String KEY_LNG = "lng";
    /**
     * These request codes tell onActivityResult which grid a picker result belongs to.
     */
    public static final int CHOOSE_REQUEST_DESIGN = 18;
    public static final int CHOOSE_REQUEST_CUSTOMER = 19;
    @BindView(R.id.btn_edit)
    Button btnEdit;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.textView27)
    TextView textView27;
    @BindView(R.id.et_content)
    TitleEditView etContent;
    @BindView(R.id.et_number)
    TitleEditView etNumber;
    @BindView(R.id.tv_reserve_time)
    TitleEditView tvReserveTime;
    @BindView(R.id.rb_type_purchase)
    RadioButton rbTypePurchase;
    @BindView(R.id.rb_type_self_make)
    RadioButton rbTypeSelfMake;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.et_cost)
    TitleEditView etCost;
    @BindView(R.id.tv_end_time)
    TitleEditView tvEndTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.gv_picture)
    MyGridView gvPicture;
    @BindView(R.id.et_customer_remark)
    TitleEditView etCustomerRemark;
    @BindView(R.id.et_purchase_remark)
    TitleEditView etPurchaseRemark;
    @BindView(R.id.gv_customer_picture)
    MyGridView gvCustomerPicture;
    private GvPicDeleteAdapter picAdapter;
    private GvPicDeleteAdapter cPicAdapter;

    /**
     * Each of these ids is read from an intent extra and is 0 when the extra is absent. A
     * purchaseId of 0 means add mode throughout the activity.
     */
    private int orderId;
    private int subOrderId;
    private int purchaseId;
    private int bomDesignId;
    private int bomDesignNumber;

    private int partId;
    private int brandId;
    private int modelId;

    private LocationService locationService;

    /**
     * Coordinates are filled either by the location callback or by refreshUI, and they stay empty
     * strings until then. Longitude and latitude go out with every save, but the address sent is
     * read from tvAddress, not from this field.
     */
    private String address = "";
    private String latitude = "";
    private String longitude = "";

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_purchase);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initAdapter();
        initEvent();

        // Edit mode fills the form asynchronously from the server. Add mode fills in the quantity
        // and sets both times to the current minute.
        if (purchaseId != 0) {
            getData();
        } else {
            // An absent bom_design_number extra gives 0, so the quantity field shows "0".
            etNumber.setText(bomDesignNumber + "");
            tvEndTime.setText(DateUtils.getFormatMin(new Date()));
            tvReserveTime.setText(DateUtils.getFormatMin(new Date()));
        }

        // The address text is cleared before a new fix is requested, so until a result arrives the
        // field stays empty.
        btnAddress.setOnClickListener(v -> {
            tvAddress.setText("");
            getLocationPersimmions();
        });
    }

    private void initEvent() {


    }

    private void getData() {
        // Only a result with Code 1 fills the form. Any other code, or an error, leaves the form
        // blank apart from a printed stack trace.
        PurchaseRepository.getPurchaseObservable(purchaseId).subscribe(result -> {
            if (result.Code == 1) {
                refreshUI(result.Data);
            }
        }, throwable -> {
            throwable.printStackTrace();
        }, () -> {
        });
    }

    /**
     * Copies a loaded Purchase into the form fields. The server images are appended to the grid
     * lists as URL entries.
     */
    private void refreshUI(Purchase data) {
        etNumber.setText(data.getOrderForDesignPartQuantity() + "");
        etContent.setText(data.getOrderForDepartContent());
        etRemark.setText(data.getRemark());
        etCustomerRemark.setText(data.getOrderForDepartForClientRemark());
        etPurchaseRemark.setText(data.getOrderForDepartRemark());
        OAViewUtils.setText(tvAddress, data.getAddress());
        // The loaded coordinates are kept in the fields, so a save with no new location fix sends
        // them back unchanged.
        longitude = data.getLongitude();
        latitude = data.getLatitude();
        etCost.setText(data.getOrderForTotalMoney() + "");
        tvEndTime.setText(DateUtils.getFormatMin(data.getOrderForDepartPlanArriveTime()));
        tvReserveTime.setText(DateUtils.getFormatMin(data.getOrderForDepartTime()));
        // The type mapping of 0 for bought and anything else for self-made matches the one
        // submitPurchase uses.
        if (data.getOrderForDepartType() == 0) {
            rgType.check(R.id.rb_type_purchase);
        } else {
            rgType.check(R.id.rb_type_self_make);
        }
        List<String> tmpUrls = data.getOrderForDepartImagesUrlsArrays();
        ImagePath imagePath;
        // URL entries are never uploaded as files. On edit they go back to the server as keys
        // instead.
        for (int i = 0; i < tmpUrls.size(); i++) {
            imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
            picList.add(imagePath);
        }
        picAdapter.notifyDataSetChanged();
        List<String> cTempUrls = data.getOrderForDepartForClientImagesUrlsArrays();
        ImagePath imagePath1;
        for (int i = 0; i < cTempUrls.size(); i++) {
            imagePath1 = new ImagePath(ImagePath.Type.URL, cTempUrls.get(i));
            cPicList.add(imagePath1);
        }
        cPicAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The listener is registered on every start and unregistered in onStop, so each register
        // is matched by one unregister.
        locationService = ((myApplication) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        // In add mode this runs on each onStart, not only the first one. Returning from the
        // gallery picker therefore asks for location again and resets the end time to now.
        if (purchaseId == 0) {
            getLocationPersimmions();
            tvEndTime.setText(DateUtils.getFormatMin(new Date()));
        }
    }

    @Override
    protected void onStop() {
        // The listener is removed before the service is stopped, so no late result reaches a
        // stopped activity.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    /*****
     * 定位结果回调
     *
     */
    private BDLocationListener mListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null location is ignored. The service is stopped after the first result, so each
            // start yields one fix.
            if (location != null) {
                locationService.stop(); // 收到定位结果后停止服务
                // If locationFail reports a failed fix, the user is asked for permission with an
                // app-named hint, and the address and coordinates keep their previous values.
                if (locationFail(location)) {
                    requestPermission(getString(R.string.permission_apply),
                            String.format(getString(R.string.permission_apply_hint), getString(R.string.app_name)));
                } else {
                    address = location.getAddrStr();
                    latitude = location.getLatitude() + "";
                    longitude = location.getLongitude() + "";
                    // The setText runs through tvAddress.post, which queues it on the view's UI
                    // thread.
                    new Thread(() -> tvAddress.post(() -> tvAddress.setText(address))).start();
                }
            }
        }

    };

    private void initAdapter() {
        // Each adapter has three callbacks. Tapping add opens the picker sized from the current
        // lists. Tapping an item opens ImagePathActivity at that position. Deleting an item
        // removes it from both the grid list and the local pick list through ImageSelectUtils.
        picAdapter = new GvPicDeleteAdapter(picList, this,
                view -> takePicture(picList.size(), localImageList, CHOOSE_REQUEST_DESIGN),
                (view, position) -> ImagePathActivity.actionStart(this, picList,
                        position), position -> ImageSelectUtils.removeLocalImage(position, picList, localImageList));
        gvPicture.setAdapter(picAdapter);
        cPicAdapter = new GvPicDeleteAdapter(cPicList, this, view -> takePicture(cPicList.size(), cLocalImageList, CHOOSE_REQUEST_CUSTOMER),
                (view, position) -> ImagePathActivity.actionStart(this, cPicList,
                        position), position -> ImageSelectUtils.removeLocalImage(position, cPicList, cLocalImageList));
        gvCustomerPicture.setAdapter(cPicAdapter);
    }

    private void initIntent() {
        // Every extra defaults to 0, and a 0 purchase_id selects add mode.
        orderId = getIntent().getIntExtra("order_id", 0);
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        purchaseId = getIntent().getIntExtra("purchase_id", 0);
        partId = getIntent().getIntExtra("part_id", 0);
        brandId = getIntent().getIntExtra("brand_id", 0);
        modelId = getIntent().getIntExtra("model_id", 0);
        bomDesignId = getIntent().getIntExtra("bom_design_id", 0);
        bomDesignNumber = getIntent().getIntExtra("bom_design_number", 0);
    }




    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title reflects the mode, which is fixed once initIntent has run.
        if (purchaseId == 0) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_add_product_purchase));
        } else {
            getSupportActionBar().setTitle(getString(R.string.title_activity_edit_product_purchase));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            // The home arrow closes the screen, and the item is still passed to super afterwards.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @OnClick({R.id.btn_edit, R.id.btn_complete, R.id.tv_end_time, R.id.tv_reserve_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_end_time:
                // The picker writes the chosen date and time straight into the field's inner edit
                // view.
                DatePickerUtils.showDateAndTimeDialog(this, tvEndTime.getEtView());
                break;
            case R.id.btn_edit:
                //提交
                submitPurchase(0);
                break;
            case R.id.btn_complete:
                submitPurchase(0);
                break;
            case R.id.tv_reserve_time:
                //计划生产时间
                DatePickerUtils.showDateAndTimeDialog(this, tvReserveTime.getEtView());
                break;
        }
    }

    /**
     * 提交采购单
     */
    private void submitPurchase(int status) {
        // The form is checked first. If checking fails, nothing is sent and no dialog is shown.
        if (checkParams()) {
            Purchase purchaseBean = new Purchase();
            purchaseBean.setOrderFormId(subOrderId);
            purchaseBean.setOrderForDepartContent(etContent.getText());
            purchaseBean.setOrderForDepartTime(tvReserveTime.getText());
            purchaseBean.setOrderForDepartPlanArriveTime(tvEndTime.getText());
            purchaseBean.setAddress(OAViewUtils.getText(tvAddress));
            purchaseBean.setLongitude(longitude);
            purchaseBean.setLatitude(latitude);
            purchaseBean.setStatus(status);
            purchaseBean.setRemark(etRemark.getText());
            purchaseBean.setOrderForDepartRemark(etPurchaseRemark.getText());
            purchaseBean.setOrderForDepartForClientRemark(etCustomerRemark.getText());
            purchaseBean.setOrderForDepartForDesignId(bomDesignId);
            int type;
            // Any checked id other than the purchase button, including none checked, maps to type
            // 1.
            if (rgType.getCheckedRadioButtonId() == R.id.rb_type_purchase) {
                type = 0;
            } else {
                type = 1;
            }
            purchaseBean.setOrderForDepartType(type);

            if (!TextUtils.isEmpty(etNumber.getText())) {
                // Integer.parseInt throws NumberFormatException, which is an
                // IllegalArgumentException. For input such as "3.5", the toast is shown and the
                // save stops before the progress dialog appears.
                try {
                    purchaseBean.setOrderForDesignPartQuantity(Integer.parseInt(etNumber.getText()));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "请填写正确的数量", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // An empty cost leaves the bean's total at its default and parses nothing.
            if (!TextUtils.isEmpty(etCost.getText())) {
                purchaseBean.setOrderForTotalMoney(Double.parseDouble(etCost.getText()));
            }
            purchaseBean.setOrderForDesignPartId(partId);
            purchaseBean.setOrderForDesignBrandId(brandId);
            purchaseBean.setOrderForDesignModelAndNormId(modelId);

            // Only PATH entries, which are gallery picks, become upload files. All design files
            // come before all customer files in this list.
            List<File> files = new ArrayList<>();
            for (int i = 0; i < picList.size(); i++) {
                ImagePath imagePath = picList.get(i);
                if (imagePath.getType() == ImagePath.Type.PATH) {
                    File oldFile = new File(imagePath.getImagePath());
                    // Design images are renamed on disk with a "purchase" prefix so they can be
                    // told apart from customer images, which keep their names. The grid then
                    // shows the renamed file, whose name the edit branch sends as its key.
                    File newFile = new File(oldFile.getParent(), "purchase" + oldFile.getName());
                    // If the rename fails, a file renamed by an earlier save is used, or else the
                    // original file is kept in the grid and uploaded.
                    if (oldFile.renameTo(newFile) || newFile.exists()) {
                        // The grid entry is replaced in place, so a later save of the same screen
                        // finds the renamed path and does not prefix it twice.
                        picList.set(i, new ImagePath(ImagePath.Type.PATH, newFile.getPath()));
                        oldFile = newFile;
                    }
                    files.add(oldFile);
                }
            }
            for (int i = 0; i < cPicList.size(); i++) {
                ImagePath imagePath = cPicList.get(i);
                if (imagePath.getType() == ImagePath.Type.PATH) {
                    files.add(new File(imagePath.getImagePath()));
                }
            }
            purchaseBean.setLocalFiles(files);
            // The dialog shown here is closed by the shared subscriber on success, on error and on
            // completion.
            showMyDialog(false,getString(R.string.committing));
            if (purchaseId == 0) {
                // Add mode sends only the bean and its files. It carries no image keys, because no
                // images exist on the server yet.
                PurchaseRepository.addPurchaseObservable(purchaseBean)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
            } else {
                // When editing, the URLs of images already uploaded are sent back as keys under
                // the server image folder, so existing images are kept alongside the new local
                // files. Design keys are the names of the renamed files the grid now holds, and
                // customer keys use no prefix.
                String[] urlKeys = ImagePath.getFileKeys(picList, "../../Images/OrderForDepartment/");
                String[] cUrlKeys = ImagePath.getFileKeys(cPicList, "../../Images/OrderForDepartment/", "");
                //编辑的时候使用需要传递补充进去
                purchaseBean.setOrderForDepartId(purchaseId);
                // Each key array is joined into one string by ImagePath.getImageUrl, one string
                // for design images and one for customer images.
                String imageUrl = ImagePath.getImageUrl(urlKeys);
                String cImageUrl = ImagePath.getImageUrl(cUrlKeys);
                purchaseBean.setOrderForDepartImages(imageUrl);
                purchaseBean.setOrderForDepartForClientImages(cImageUrl);
                PurchaseRepository.editPurchaseObservable(purchaseId, purchaseBean).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(subscriber::onNext, subscriber::onError, subscriber::onCompleted);
            }
        }
    }


    /**
     * Shared by both add and edit. Every path dismisses the progress dialog shown before the
     * request. The request is bound to DESTROY, so nothing is delivered after the activity is
     * gone. Each save passes its methods rather than subscribing it, since an RxJava Subscriber
     * is unsubscribed after its first terminal event, so it stays usable for another attempt.
     */
    private Subscriber<Result<WrapOrderForDepartId>> subscriber = new Subscriber<Result<WrapOrderForDepartId>>() {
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
        public void onNext(Result<WrapOrderForDepartId> result) {
            // The dialog is closed first, so a failed result still dismisses it. A result with a
            // code other than 1 shows no message at all.
            cancelProgressDialog();
            if (result.Code == 1) {
                // Both events let other screens reload their purchase and sub-order data before
                // this screen closes.
                EventBus.getDefault().post(new PurchaseEvent());
                EventBus.getDefault().post(new SubOrderRefreshEvent(false, true));
                Intent intent = new Intent(AddPurchaseActivity.this, ShowPurchaseActivity.class);
                intent.putExtra("order_id", orderId);
                intent.putExtra("sub_order_id", subOrderId);
                intent.putExtra("editable", true);
                // If the server returns no id, the events have already been posted but the form
                // stays open. Otherwise this screen is replaced by the detail view of the saved
                // purchase.
                if (result.Data != null) {
                    intent.putExtra("purchase_id", result.Data.getOrderForDepartId());
                    startActivity(intent);
                    finish();
                }
            }
        }
    };

    /**
     * 检查表单
     */
    private boolean checkParams() {
        boolean flag = false;
        // The fields are checked in order, quantity and then end time, and only the first missing
        // one gets a toast. The reserve time is not checked.
        if (TextUtils.isEmpty(etNumber.getText())) {
            Toast.makeText(this, "请填写数量", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tvEndTime.getText())) {
            Toast.makeText(this, R.string.input_finish_time, Toast.LENGTH_SHORT).show();

        } else {
            flag = true;
        }

        return flag;
    }

    //选择图片
    private void takePicture(int adapterSize, List<LocalMedia> localImageList,
                             int requestCode) {
        // At most 5 images are allowed per grid. The picker gets the slots left after non-gallery
        // images, and it re-receives the current picks as its preselection. For example, 2 URL
        // images and 1 pick give 5 - (3 - 1) = 3 selectable slots, and the 1 pick is among them.
        int maxSize = 5 - (adapterSize - localImageList.size());
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .selectionMedia(localImageList)
                .compress(true)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves both grids untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST_DESIGN) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (picList == null) {
                    picList = new ArrayList<>();
                }
                // ImageSelectUtils.resetListData rebuilds the pick list and the grid list from the
                // new selection, and the adapter is then notified to redraw.
                ImageSelectUtils.resetListData(selectList, localImageList, picList);
                picAdapter.notifyDataSetChanged();
            } else if (requestCode == CHOOSE_REQUEST_CUSTOMER) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (cPicList == null) {
                    cPicList = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList, cLocalImageList, cPicList);
                cPicAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Request code for the location permission request made below.
     */
    private final int SDK_LOCATION_PERMISSION_REQUEST = 127;
    private String permissionInfo;

    private void getLocationPersimmions() {
        // Runtime permissions apply only from Android M. Older versions start locating at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissions = new ArrayList<String>();
            /***
             * 定位权限为必须权限，用户如果禁止，则每次进入都会申请
             */
            // 定位精确位置
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            /*
             * 读写权限和电话状态权限为非必要权限
             */
            // 读写权限
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }
            // 读取电话状态权限
            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }
            // When any permission is missing, locating is not started here. If nothing is missing,
            // locating starts immediately.
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), SDK_LOCATION_PERMISSION_REQUEST);
            } else {
                LogUtils.i(TAG, "getLocationPersimmions: startLocation");
                locationService.start();
            }
        } else {
            locationService.start();
        }
    }

    /**
     * Adds the permission and returns false when isGranted_ is false and no rationale is to be
     * shown. It returns true when isGranted_ reports it granted or when a rationale should be
     * shown, and leaves the list unchanged in both of those cases.
     */
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // 如果没有授予该权限且无需说明，就去请求
        if (!isGranted_(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            permissionsList.add(permission);
            return false;
        }
        return true;
    }

}
