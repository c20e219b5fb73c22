/*
 * Screen for creating an on-site service record for a sub-order, or for loading and editing one
 * when a non-zero onsite_id extra is given. In add mode it fills defaults (current time, a
 * warranty due date one year out less a day, 30 reminder days) and locates the device through the
 * application's LocationService to fill the address; otherwise getData fetches the record and
 * refreshUI fills the form. The user picks equipment, main photos and attachments through separate
 * pickers, and draws up to three signatures that are saved as PNG files. On submit the form
 * becomes an OnSite carrying the new local files and goes to OnSiteRepository's add or edit call,
 * whose shared subscriber opens ShowOnSiteActivity and closes this screen.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.service.LocationService;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.SDCardHelper;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.myApplication;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.OnSite;
import com.soltebex.order_form2.bean.WrapOrderForOnSiteId;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.OnSiteRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * Form state is split between the bound views, the two image grids and their picker selections,
 * the chosen equipment list, signature paths and URLs, and the location fields; submitOnSiteFrom
 * reads all of them back.
 */
public class AddOnsiteActivity extends AutoLoginAppCompatAty {

    private static final int CAMERA = 1;
    private static final int CAMERA2 = 2;
    /**
     * Local images chosen in the picker for the main photo grid; they are handed back to the
     * picker as the preselection, so picList can also hold server URLs that are not in this list.
     */
    public List<LocalMedia> localImageList = new ArrayList<>();
    /**
     * Same role as localImageList, but for the attachment grid backed by aPicList.
     */
    public List<LocalMedia> aLocalImageList = new ArrayList<>();
    /**
     * Relative folder prefix joined to file names to build the signature string, and passed to
     * ImagePath.getFileKeys in edit mode.
     */
    private static final String ATTACHED_IMAGE_FOLDER = "../../Images/OrderForOnSite/";
    @BindView(R.id.et_serial_number)
    TitleEditView etSerialNumber;
    @BindView(R.id.et_on_site_content)
    TitleEditView etOnSiteContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_address)
    TextView btnAddress;
    @BindView(R.id.tv_on_site_time)
    TitleEditView tvOnSiteTime;
    @BindView(R.id.gv_on_site_picture)
    MyGridView gvOnSitePicture;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.iv_engineer_signature)
    ImageView ivEngineerSignature;
    @BindView(R.id.iv_customer_signature)
    ImageView ivCustomerSignature;
    @BindView(R.id.iv_customer_signature2)
    ImageView ivCustomerSignature2;
    @BindView(R.id.et_warranty_reminder_days_time)
    TitleEditView etWarrantyReminderDaysTime;
    @BindView(R.id.tv_warranty_due_time)
    TitleEditView tvWarrantyDueTime;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.llout_customer_signature)
    LinearLayout llCustomerSignature;
    @BindView(R.id.llout_customer_signature2)
    LinearLayout llCustomerSignature2;
    @BindView(R.id.ll_engineer_signature)
    LinearLayout llEngineerSignature;
    @BindView(R.id.gv_attachment_picture)
    MyGridView gvAttachmentPicture;
    /**
     * Each grid has its own adapter and backing list: picAdapter/picList for main photos,
     * aPicAdapter/aPicList for attachments, with entries of type URL (from the server) or PATH
     * (local files).
     */
    private GvPicDeleteAdapter picAdapter, aPicAdapter;
    private List<ImagePath> picList, aPicList;
    public AlertDialog dialog;
    /**
     * Equipment chosen in ManufactureListActivity or loaded with the record; its ids are submitted
     * and its factory numbers fill the serial number field.
     */
    private ArrayList<Manufacture> manufactures = new ArrayList<>();

    private static final String INSPECTION_PERSON_PREFIX = "engineer";
    private static final String CUSTOMER_PREFIX = "customer";
    /**
     * The *ImagePath fields hold the local file of a signature drawn on this screen; the *ImageUrl
     * fields hold the signature reference sent to the server, loaded from the record or derived
     * from the file name at submit.
     */
    private String operatorImagePath = "";
    private String operatorImageUrl = "";
    private String customerImagePath = "";
    private String customerImageUrl = "";
    private String customerImagePath2 = "";
    private String customerImageUrl2 = "";
    /**
     * Zero means add mode; any other value is the record to load and edit.
     */
    private int onSiteId = 0;
    /**
     * Sub-order the record belongs to; sent as the order form id and forwarded to the equipment
     * list and to ShowOnSiteActivity.
     */
    private int subOrderId = 0;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_onsite);
        ButterKnife.bind(this);
        // initIntent must run first because onSiteId decides the mode below, and initAdapter must
        // run before getData, since refreshUI appends to picList and aPicList and notifies their
        // adapters.
        initIntent();
        initActionBar();
        initAdapter();
        if (onSiteId == 0) {
            getSupportActionBar().setTitle(R.string.add_onsite_info);
            // Default due date is one year ahead, one day earlier: day 15 in year N becomes day 14
            // in year N+1; on day 1 the field is set to 0, which a lenient Calendar rolls back to
            // the last day of the previous month.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 1);
            tvWarrantyDueTime.setText(DateUtils.getFormatDate(calendar.getTime()));
            // Default reminder lead of 30 days, only in add mode; edit mode takes the stored value
            // in refreshUI.
            etWarrantyReminderDaysTime.setText("30");
        } else {
            getSupportActionBar().setTitle(R.string.show_onsite_info);
            getData();
        }
        initEvent();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initIntent() {
        // Both extras default to 0 when absent, which puts the screen in add mode.
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        onSiteId = getIntent().getIntExtra("onsite_id", 0);
    }

    private void initEvent() {
        // Each layout opens the same signature dialog; the type decides which image view and path
        // field the drawing goes to.
        llEngineerSignature.setOnClickListener(v -> {
            addSignature(SignatureType.ENGINEER);
        });
        llCustomerSignature.setOnClickListener(v -> {
            addSignature(SignatureType.CUSTOMER);
        });

        llCustomerSignature2.setOnClickListener(v -> {
            addSignature(SignatureType.CUSTOMER2);
        });

        btnAddress.setOnClickListener(v -> {
            // The address is cleared first so a failed or pending fix does not leave the previous
            // address showing.
            tvAddress.setText("");
            getLocationPersimmions();
        });

        tvWarrantyDueTime.setOnClickListener(v -> {
            DatePickerUtils.showDateDialog(AddOnsiteActivity.this, tvWarrantyDueTime.getEtView());
        });
    }


    private void initAdapter() {
        picList = new ArrayList<>();
        picAdapter = new GvPicDeleteAdapter(picList, this, (View v) -> {
            // Opening the picker passes the grid size and its local selection so takePicture can
            // work out how many more images are allowed.
            takePicture(picList.size(), localImageList, 145);
        }, (View view, int clickPosition) -> {
            LogUtils.i(TAG, "onItemClick: image");
            ImagePathActivity.actionStart(this, picList, clickPosition);
        }, (int position) -> {
            // Removing a grid item also has to drop it from localImageList, or the picker would
            // preselect it again next time.
            ImageSelectUtils.removeLocalImage(position, picList, localImageList);
        });
        gvOnSitePicture.setAdapter(picAdapter);

        aPicList = new ArrayList<>();
        aPicAdapter = new GvPicDeleteAdapter(aPicList, this, (View v) -> {
            // Attachment grid uses request code 2322, which onActivityResult routes to aPicList.
            takePicture(aPicList.size(), aLocalImageList, 2322);
        }, (View view, int clickPosition) -> {
            LogUtils.i(TAG, "onItemClick: image");
            ImagePathActivity.actionStart(this, aPicList, clickPosition);
        }, (int position) -> {
            ImageSelectUtils.removeLocalImage(position, aPicList, aLocalImageList);
        });
        gvAttachmentPicture.setAdapter(aPicAdapter);
    }

    public void getData() {
        // bindUntilEvent(DESTROY) drops the response if the activity is destroyed before the
        // request returns.
        OnSiteRepository.getOnSiteObservable(onSiteId)
                .compose(RxUtils.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    // Only Code 1 is treated as success; other results and errors close the
                    // screen so an empty form is never taken for the record.
                    if (result.Code == 1) {
                        refreshUI(result.Data);
                    } else {
                        finish();
                    }
                }, e -> {
                    e.printStackTrace();
                    finish();
                }, () -> {
                });
    }

    /**
     * Fills the form from a loaded record; a null record leaves the form as it is.
     */
    private void refreshUI(OnSite data) {
        if (data != null) {
            if (data.getJoinEquipmentList() != null) {
                manufactures.addAll(data.getJoinEquipmentList());
                // setSerialNumberText is only reached when the equipment list is non-null, so the
                // serial number field keeps its text otherwise.
                setSerialNumberText();
            }
            etOnSiteContent.setText(data.getOrderForOnSiteContent());
            tvAddress.setText(data.getAddress());
            // Coordinates are kept in the fields submitOnSiteFrom sends, so an edit without a new
            // location fix resends the stored ones.
            longitude = data.getLongitude();
            latitude = data.getLatitude();
            tvOnSiteTime.setText(DateUtils.getFormatMin(data.getOrderForOnSiteTime()));
            etRemark.setText(data.getRemark());
            // Concatenating "" turns the numeric reminder day count into text for the field.
            etWarrantyReminderDaysTime.setText(data.getWarrantyReminderDays() + "");
            tvWarrantyDueTime.setText(DateUtils.getFormatMin(data.getWarrantyDueTime()));

            List<String> tmpUrls = data.getOrderForOnSiteImagesUrlsArrays();
            for (int i = 0; i < tmpUrls.size(); i++) {
                // Loaded images enter the grid as URL entries; submit only uploads PATH entries,
                // so these are kept by reference and not sent again.
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                picList.add(imagePath);
            }
            picAdapter.notifyDataSetChanged();

            List<String> tmpAttachUrls = data.getOrderForOnSiteAttachedImagesUrlsArrays();
            for (int i = 0; i < tmpAttachUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpAttachUrls.get(i));
                aPicList.add(imagePath);
            }
            aPicAdapter.notifyDataSetChanged();

            List<String> tmpCustomerUrls = data.getOrderForOnSiteCustomerSignsUrlsArrays();
            // One URL fills only the first customer slot and two URLs fill both; any other count
            // leaves both customer signatures empty.
            if (tmpCustomerUrls.size() == 1) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
            } else if (tmpCustomerUrls.size() == 2) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
                customerImageUrl2 = tmpCustomerUrls.get(1);
                setSignImage(customerImageUrl2, ivCustomerSignature2);
            }

            List<String> tmpEngineerUrls = data.getOrderForOnSiteEngineerSignsUrlsArrays();
            // An engineer signature is shown only when exactly one URL is present.
            if (tmpEngineerUrls.size() == 1) {
                operatorImageUrl = tmpEngineerUrls.get(0);
                setSignImage(operatorImageUrl, ivEngineerSignature);
            }
        }
    }

    /**
     * A reference containing "../" is treated as a server path and loaded as a URL; anything else
     * is loaded as a local file.
     */
    private void setSignImage(String imageUrl, ImageView ivSign) {
        if (imageUrl.contains("../")) {
            ImageViewUtils.setUrl(imageUrl, ivSign);
        } else {
            ImageViewUtils.setFileImage(imageUrl, ivSign);
        }
    }

    /**
     * Limit is 5 images per grid: with 3 items in the grid, 1 of them local, 2 come from the
     * server, so maxSize = 5 - (3 - 1) = 3, and the local one is preselected and counts toward
     * those 3.
     */
    private void takePicture(int adapterSize, List<LocalMedia> localImageList, int requestCode) {
        //最终可添加图片数
        int maxSize = 5 - (adapterSize - localImageList.size());
        // Only images are offered, compressed, and the result returns to onActivityResult under
        // requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .selectionMedia(localImageList)
                .compress(true)
                .forResult(requestCode);
    }


    /**
     * Builds and sends the record only when checkParams passes; the progress dialog shown here is
     * closed by the shared subscriber.
     */
    private void submitOnSiteFrom() {
        if (checkParams()) {
            OnSite onSite = new OnSite();
            onSite.setOrderFormId(subOrderId);
            onSite.setOrderForOnSiteContent(etOnSiteContent.getText());
            onSite.setOrderForOnSiteTime(tvOnSiteTime.getText());
            onSite.setAddress(OAViewUtils.getText(tvAddress));
            onSite.setLatitude(latitude);
            onSite.setLongitude(longitude);
            onSite.setRemark(etRemark.getText());
            onSite.setWarrantyDueTime(tvWarrantyDueTime.getText());
            onSite.setWarrantyReminderDays(etWarrantyReminderDaysTime.getText());
            // Equipment ids are joined with ";" by getCopyManufactureIds.
            onSite.setCopyForOrderForOnSiteJoinEquipmentStrings(getCopyManufactureIds());

            // Upload list order is new main photos, then new attachments, then newly drawn
            // signatures.
            List<File> files = new ArrayList<>();
            files.clear();
            for (int i = 0; i < picList.size(); i++) {
                ImagePath imagePath = picList.get(i);
                if (imagePath.getType() == ImagePath.Type.PATH) {
                    File oldFile = new File(imagePath.getImagePath());
                    // Main photos are renamed with an "onsite" prefix so they can be told apart
                    // from attachments; the grid then shows the renamed file, whose name
                    // getFileKeys below sends in edit mode. If the rename fails, the original
                    // file is kept in the grid and uploaded.
                    File newFile = new File(oldFile.getParent(), "onsite" + oldFile.getName());
                    // A file renamed by an earlier save counts as renamed.
                    if (oldFile.renameTo(newFile) || newFile.exists()) {
                        picList.set(i, new ImagePath(ImagePath.Type.PATH, newFile.getPath()));
                        oldFile = newFile;
                    }
                    // Either the renamed file or, when the rename failed, the original is
                    // uploaded.
                    files.add(oldFile);
                }
            }
            for (int i = 0; i < aPicList.size(); i++) {
                ImagePath imagePath = aPicList.get(i);
                // Attachments are uploaded under their own names, with no prefix.
                if (imagePath.getType() == ImagePath.Type.PATH) {
                    files.add(new File(imagePath.getImagePath()));
                }
            }
            String signUrl = "";
            // A freshly drawn signature replaces the loaded URL with folder prefix plus its file
            // name; without a new drawing the loaded URL is kept as is.
            if (!TextUtils.isEmpty(operatorImagePath)) {
                File operatorFile = new File(operatorImagePath);
                files.add(new File(operatorImagePath));
                operatorImageUrl = ATTACHED_IMAGE_FOLDER + operatorFile.getName();
            }
            if (!TextUtils.isEmpty(customerImagePath)) {
                File customerFile = new File(customerImagePath);
                files.add(customerFile);
                customerImageUrl = ATTACHED_IMAGE_FOLDER + customerFile.getName();
            }
            if (!TextUtils.isEmpty(customerImagePath2)) {
                File customerFile2 = new File(customerImagePath2);
                files.add(customerFile2);
                customerImageUrl2 = ATTACHED_IMAGE_FOLDER + customerFile2.getName();
            }

            // Signatures are joined in fixed order engineer, customer, customer2 with ";":
            // engineer and customer2 only give
            // "../../Images/OrderForOnSite/engineer1.png;../../Images/OrderForOnSite/customer2.png",
            // and the trailing ";" is cut below.
            if (!TextUtils.isEmpty(operatorImageUrl)) {
                signUrl += operatorImageUrl + ";";
            }
            if (!TextUtils.isEmpty(customerImageUrl)) {
                signUrl += customerImageUrl + ";";
            }
            if (!TextUtils.isEmpty(customerImageUrl2)) {
                signUrl += customerImageUrl2 + ";";
            }
            if (!TextUtils.isEmpty(signUrl)) {
                // Runs only when at least one signature was added, so an empty string is never
                // cut.
                signUrl = signUrl.substring(0, signUrl.length() - 1);
            }
            onSite.setOrderForOnSiteSigns(signUrl);
            onSite.setLocalFiles(files);
            showMyDialog(false, getString(R.string.committing));
            // Add mode sends just the fields and local files; edit mode also sets the record id
            // and the full image key strings below.
            if (onSiteId == 0) {
                OnSiteRepository.addOnSiteObservable(onSite)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(subscriber::onNext, subscriber::onError);
            } else {
                onSite.setOrderForOnSiteId(onSiteId);
                // In edit mode the full kept image list, both server URLs and new local files, is
                // sent as keys. Main photos use the names of the renamed files the grid holds.
                String[] urlKeys = ImagePath.getFileKeys(picList, ATTACHED_IMAGE_FOLDER);
                String[] aUrlKeys = ImagePath.getFileKeys(aPicList, ATTACHED_IMAGE_FOLDER, "");
                // Each key array is turned into the single string that the OnSite image setters
                // take.
                String imageUrl = ImagePath.getImageUrl(urlKeys);
                String aImageUrl = ImagePath.getImageUrl(aUrlKeys);
                onSite.setOrderForOnSiteImages(imageUrl);
                onSite.setOrderForOnSiteAttachedImages(aImageUrl);
                OnSiteRepository.editOnSiteObservable(onSite)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(subscriber::onNext, subscriber::onError);
            }

        }
    }

    /**
     * Single shared subscriber for both add and edit. Submit passes its methods rather than
     * subscribing it, so it stays usable for another attempt; the screen finishes after a success.
     */
    private Subscriber<Result<WrapOrderForOnSiteId>> subscriber = new Subscriber<Result<WrapOrderForOnSiteId>>() {
        @Override
        public void onCompleted() {

        }

        // Closes the progress dialog and shows the error text as a toast; the screen stays open so
        // the user can submit again.
        @Override
        public void onError(Throwable e) {
            cancelProgressDialog();
            e.printStackTrace();
            Toast.makeText(AddOnsiteActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(Result<WrapOrderForOnSiteId> result) {
            cancelProgressDialog();
            if (result.Code == 1) {
                // Posts a refresh event so sub-order screens listening on EventBus can reload,
                // then shows the saved record by the id the server returned.
                EventBus.getDefault().post(new SubOrderRefreshEvent(false, true));
                Intent intent = new Intent(getBaseContext(), ShowOnSiteActivity.class);
                intent.putExtra("onsite_id", result.Data.getOrderForOnSiteId());
                intent.putExtra("sub_order_id", subOrderId);
                startActivity(intent);
                etSerialNumber.setText("");
                manufactures.clear();
                finish();
            }
        }
    };

    /**
     * Checks the serial number, on-site time and warranty reminder days in that order and toasts
     * for the first empty one; address, images and signatures are not required.
     */
    private boolean checkParams() {
        boolean result = false;
        if (TextUtils.isEmpty(etSerialNumber.getText())) {
            Toast.makeText(this, getString(R.string.please_input) + getString(R.string.manufacture_number), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(OAViewUtils.getText(tvOnSiteTime.getEtView()))) {
            Toast.makeText(this, R.string.input_onsite_time, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(OAViewUtils.getText(etWarrantyReminderDaysTime.getEtView()))) {
            Toast.makeText(this, R.string.input_warranty_days, Toast.LENGTH_SHORT).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Shows a drawing dialog; on confirm the drawing is shown in the matching image view and saved
     * as a PNG, and the previous file for that slot is deleted.
     */
    private void addSignature(final SignatureType type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddOnsiteActivity.this);
        View childView = getLayoutInflater().inflate(R.layout.activity_name_gesture, null);
        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.gravity = Gravity.CENTER_VERTICAL;
        wmParams.x = 0;
        wmParams.y = 0;
        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (childView.getParent() == null) {
            builder.setView(childView);
        }

        Button btnCancel = (Button) childView
                .findViewById(R.id.btn_cancel);
        Button btnConfirm = (Button) childView
                .findViewById(R.id.btn_savepicture);

        final GestureOverlayView gestureOverlayView = (GestureOverlayView) childView.findViewById(R.id.gesture_name);
        // Strokes stay visible for 10 seconds before the overlay fades them.
        gestureOverlayView.setFadeOffset(10000L);
        btnCancel.setOnClickListener(v -> {
            // dialog is the field assigned at the end of this method, before either button can be
            // pressed.
            dialog.dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            // The drawing cache is turned on just long enough to read the overlay as a bitmap.
            gestureOverlayView.setDrawingCacheEnabled(true);
            Bitmap bitmap = Bitmap.createBitmap(gestureOverlayView
                    .getDrawingCache());
            gestureOverlayView.setDrawingCacheEnabled(false);
            String name = "";
            // The file name is prefix plus current milliseconds, so each new drawing gets a new
            // file; both customer slots share the customer prefix.
            if (type.ordinal() == SignatureType.ENGINEER.ordinal()) {
                ivEngineerSignature.setImageBitmap(bitmap);
                ivEngineerSignature.setVisibility(View.VISIBLE);
                name = INSPECTION_PERSON_PREFIX + new Date().getTime() + ".png";
            } else if (type.ordinal() == SignatureType.CUSTOMER.ordinal()) {
                ivCustomerSignature.setImageBitmap(bitmap);
                ivCustomerSignature.setVisibility(View.VISIBLE);
                name = CUSTOMER_PREFIX + new Date().getTime() + ".png";
            } else if (type.ordinal() == SignatureType.CUSTOMER2.ordinal()) {
                ivCustomerSignature2.setImageBitmap(bitmap);
                ivCustomerSignature2.setVisibility(View.VISIBLE);
                name = CUSTOMER_PREFIX + new Date().getTime() + ".png";
            }

            // Signatures are stored in the application's photo directory.
            String path = myApplication.getInstance().getPhotoDir() + File.separator + name;

            if (type.ordinal() == SignatureType.ENGINEER.ordinal()) {
                // The old path is kept until the new bitmap is saved, then that file is removed
                // and the field points at the new one.
                String pathHold = operatorImagePath;
                LogUtils.i("CustomerSignature", path);
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                if (pathHold != null) {
                    File file = new File(pathHold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                operatorImagePath = path;
            } else if (type.ordinal() == SignatureType.CUSTOMER.ordinal()) {
                String pathHold = customerImagePath;
                LogUtils.i("CustomerSignature", path);
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                if (pathHold != null) {
                    File file = new File(pathHold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                customerImagePath = path;
            } else if (type.ordinal() == SignatureType.CUSTOMER2.ordinal()) {
                String pathHold = customerImagePath2;
                LogUtils.i("CustomerSignature2", path);
                SDCardHelper.saveBitmap2SDCard(bitmap, path);
                if (pathHold != null) {
                    File file = new File(pathHold);
                    if (file.exists()) {
                        file.delete();
                    }
                }
                customerImagePath2 = path;
            }

            dialog.dismiss();
        });
        // The dialog cannot be closed by tapping outside, only through its two buttons.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Selects which signature slot a drawing belongs to.
     */
    public enum SignatureType {
        ENGINEER,
        CUSTOMER,
        CUSTOMER2,
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Toolbar back arrow closes the screen.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 145) {
                // The picker's selection goes to ImageSelectUtils.resetListData with the grid's
                // local list and display list, then the grid is redrawn.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (picList == null) {
                    picList = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList, localImageList, picList);
                picAdapter.notifyDataSetChanged();
            } else if (requestCode == 2322) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (aPicList == null) {
                    aPicList = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList, aLocalImageList, aPicList);
                aPicAdapter.notifyDataSetChanged();
            } else if (requestCode == 21) {
                List<Manufacture> tempList = data.getParcelableArrayListExtra("manufacture_list");
                if (tempList != null) {
                    manufactures.clear();
                    manufactures.addAll(tempList);
                    setSerialNumberText();
                }
            }
        }
    }

    /**
     * Joins equipment ids with ";" and no trailing separator: ids 4 and 9 give "4;9", and an empty
     * list gives "".
     */
    private String getCopyManufactureIds() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < manufactures.size(); i++) {
            Manufacture manufacture = manufactures.get(i);
            if (i != manufactures.size() - 1)
                sb.append(manufacture.getOrderForDepartForManufactureId() + ";");
            else
                sb.append(manufacture.getOrderForDepartForManufactureId());
        }

        return sb.toString();
    }

    /**
     * Writes factory numbers joined by ";" into the serial number field; an empty list leaves the
     * field untouched.
     */
    private void setSerialNumberText() {
        if (manufactures.size() > 0) {
            String serialNumbers = "";
            for (int i = 0; i < manufactures.size(); i++) {
                Manufacture manufacture = manufactures.get(i);
                if (i != manufactures.size() - 1)
                    serialNumbers += manufacture.getOrderForManufacturePartFactoryNumber() + ";";
                else
                    serialNumbers += manufacture.getOrderForManufacturePartFactoryNumber();
            }
            etSerialNumber.setText(serialNumbers);
        }
    }

    @OnClick({R.id.btn_submit, R.id.et_serial_number, R.id.tv_on_site_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submitOnSiteFrom();
                break;
            case R.id.et_serial_number:
                // Sends the current selection so the list can show it, and waits for request code
                // 21 in onActivityResult.
                Intent intent = new Intent(getBaseContext(), ManufactureListActivity.class);
                intent.putExtra("manufacture_list", manufactures);
                intent.putExtra("sub_order_id", subOrderId);
                intent.putExtra("manufacture_list_select_type", 1);
                intent.putExtra("manufacture_type", 3);
                startActivityForResult(intent, 21);
                break;
            case R.id.tv_on_site_time:
                // Date and time picker writes straight into the on-site time field.
                DatePickerUtils.showDateAndTimeDialog(this, tvOnSiteTime.getEtView());
                break;
            default:
                break;
        }
    }

    /*************************
     * baidu
     *******************************/

    private LocationService locationService;
    /**
     * Location callback: the service is stopped after the first non-null result, so each start
     * gives one fix.
     */
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                locationService.stop(); // 停止定位服务
                // A failed fix asks the user about permissions instead of filling the address.
                if (locationFail(bdLocation)) {
                    requestPermission(getString(R.string.permission_apply), String.format(getString(R.string.permission_apply_hint), getString(com.caldroid.R.string.app_name)));
                } else {
                    address = bdLocation.getAddrStr();
                    // Coordinates are stored as strings, the form the OnSite setters take.
                    latitude = bdLocation.getLatitude() + "";
                    longitude = bdLocation.getLongitude() + "";
                    Thread t = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The address is set through tvAddress.post so the view is changed on
                            // the UI thread.
                            tvAddress.post(() -> tvAddress.setText(address));

                        }
                    });
                    t.start();
                }
            }
        }
    };
    private String address = "";

    private String latitude = "";
    private String longitude = "";

    @Override
    protected void onStart() {
        super.onStart();
        // -----------location config ------------
        locationService = ((myApplication) getApplication()).locationService;
        //获取locationservice实例
        locationService.registerListener(mListener);
        //注册监听
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());

        // Only add mode locates and stamps the current time, and only while the address or time
        // is still empty, so returning to the screen keeps both.
        if (onSiteId == 0) {
            // Only add mode locates and stamps the current time, and only while the address or
            // time is still empty, so coming back to the screen keeps both.
            if (TextUtils.isEmpty(OAViewUtils.getText(tvAddress))) {
                getLocationPersimmions();
            }
            if (TextUtils.isEmpty(tvOnSiteTime.getText())) {
                tvOnSiteTime.setText(DateUtils.getFormatMin(new Date()));
            }
        }
    }

    @Override
    protected void onStop() {
        // -----------location config ------------
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    /**
     * Request code that onRequestPermissionsResult matches.
     */
    private final int SDK_LOCATION_PERMISSION_REQUEST = 127;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts once this request returns, whatever the grant results.
        if (requestCode == SDK_LOCATION_PERMISSION_REQUEST) {
            locationService.start();
        }
    }

    /**
     * 获取定位权限
     */
    private void getLocationPersimmions() {
        // From Android 6.0 location needs runtime permission; earlier versions start locating
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 6.0 需要动态获取权限
            ArrayList<String> permissions = new ArrayList<>();

            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }

            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }


            // Storage and phone-state permissions are added to the same request through
            // addPermission.
            if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionInfo += "Manifest.permission.WRITE_EXTERNAL_STORAGE Deny \n";
            }

            if (addPermission(permissions, Manifest.permission.READ_PHONE_STATE)) {
                permissionInfo += "Manifest.permission.READ_PHONE_STATE Deny \n";
            }

            // With nothing to ask for, location starts at once; otherwise it starts in
            // onRequestPermissionsResult.
            if (permissions.size() > 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]),
                        SDK_LOCATION_PERMISSION_REQUEST);
            } else {
                LogUtils.i(TAG, "getLocationPersimmions: startLocation");
                locationService.start();// 定位SDK
            }
        } else {
            locationService.start();
        }
    }

    private String permissionInfo;
    /**
     * Adds the permission and returns false only when isGranted_ reports it missing and no
     * rationale should be shown; it returns true otherwise, which makes the caller append a note
     * to permissionInfo.
     */
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        boolean result = true;

        if (!isGranted_(permission)) {    // 权限没有开启
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                // 是否应该显示权限请求
                permissionsList.add(permission);
                result = false; // 没有禁止
            }
        }

        return result;
    }
}
