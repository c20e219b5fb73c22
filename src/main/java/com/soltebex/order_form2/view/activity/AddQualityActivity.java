/*
 * Creates a new quality-inspection record for a sub-order, or edits an existing one, from a single
 * form. A quality_id of 0 in the intent means add mode and the date defaults to now; any other id
 * means edit mode, where the record is loaded through QualityRepository and poured into the form
 * by refreshUI. Four photo grids each pair a grid list of ImagePath entries with a list of
 * LocalMedia picker selections, and picker results are merged back through ImageSelectUtils. A
 * manufacture, a video and a signature are gathered through other screens and views. On submit,
 * getQuality builds a QualityBean with the local files prefixed by category, and the shared
 * subscriber handles the add or edit reply.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.ImageSelectUtils;
import com.soltebex.common.view.DeleteItemView;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.QualityBean;
import com.soltebex.order_form2.bean.WrapOrderForDepartForQualityId;
import com.soltebex.order_form2.bean.event.SubOrderRefreshEvent;
import com.soltebex.order_form2.repository.QualityRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observer;

/**
 * 添加产品的质检信息
 */
public class AddQualityActivity extends AutoLoginAppCompatAty {

    /**
     * Request code for ManufactureListActivity. Together with 17 to 22 below, every request code
     * is distinct, so onActivityResult can route each result by its code alone.
     */
    public static final int CHOOSE_EQUIPMENT = 21;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_date)
    TitleEditView etDate;
    @BindView(R.id.et_serial_number)
    TitleEditView etSerialNumber;
    @BindView(R.id.et_content)
    TitleEditView etContent;
    /**
     * Request codes for the four photo grids. Each is handed to takePicture by its grid's add
     * button and matched again in onActivityResult.
     */
    public static final int CHOOSE_REQUEST_PRODUCT = 17;
    public static final int CHOOSE_REQUEST_CHECK = 18;
    public static final int CHOOSE_REQUEST_FACTORY = 19;
    public static final int CHOOSE_REQUEST_FACTORY_CLIENT = 20;
    public static final int CHOOSE_VIDEO = 22;
    @BindView(R.id.gv_product_picture)
    MyGridView gvProductPicture;
    @BindView(R.id.gv_check_picture)
    MyGridView gvCheckPicture;
    @BindView(R.id.gv_factory_picture)
    MyGridView gvFactoryPicture;
    @BindView(R.id.gv_factory_client_picture)
    MyGridView gvFactoryClientPicture;
    @BindView(R.id.rd_agree)
    RadioButton rdAgree;
    @BindView(R.id.rd_disagree)
    RadioButton rdDisagree;
    @BindView(R.id.rg_result)
    RadioGroup rgResult;
    @BindView(R.id.sgv)
    SignatureView sgv;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.iv_video)
    DeleteItemView ivVideo;
    /**
     * Each grid keeps two lists. The ImagePath list is what the grid shows, including URL entries
     * loaded in edit mode. The LocalMedia list holds only the picker's current selection and is
     * passed back to the picker as preselection. takePicture treats the difference in their sizes
     * as the number of server images.
     */
    public List<LocalMedia> cLocalImageList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    private GvPicDeleteAdapter cPicAdapter;
    public List<LocalMedia> pLocalImageList = new ArrayList<>();
    public ArrayList<ImagePath> pPicList = new ArrayList<>();
    private GvPicDeleteAdapter pPicAdapter;
    public List<LocalMedia> fLocalImageList = new ArrayList<>();
    public ArrayList<ImagePath> fPicList = new ArrayList<>();
    private GvPicDeleteAdapter fPicAdapter;
    public List<LocalMedia> fcLocalImageList = new ArrayList<>();
    public ArrayList<ImagePath> fcPicList = new ArrayList<>();
    private GvPicDeleteAdapter fcPicAdapter;
    /**
     * Picker result for the video slot. Only its first entry is shown, played back and uploaded,
     * and onRemove empties the list.
     */
    private List<LocalMedia> localVideos;
    private int subOrderId;
    /**
     * Stays empty until the signature view reports a drawn file. Empty means no new signature, so
     * in edit mode signUrl is sent instead.
     */
    private String signFilePath = "";
    private int orderId;
    /**
     * 0 selects add mode. Any other value is the id of the record being edited and is sent back in
     * the bean.
     */
    private int qualityId;
    /**
     * Only the last entry counts: its factory number is shown, and getQuality takes its id.
     */
    private ArrayList<Manufacture> manufactures;
    /**
     * Checked state of the defect dialog, where flag i mirrors item i of the dialog. The array
     * outlives the dialog, so reopening it shows the earlier choices still ticked.
     */
    private boolean[] selectBadnessList;
    @BindView(R.id.ll_badness)
    LinearLayout llBadness;
    @BindView(R.id.tev_disagree_reason)
    TitleEditView tevDisagreeReason;
    /**
     * Shared by add and edit submits. On Code 1 it tells sub-order screens to refresh and opens
     * the saved record for viewing. Any other code only closes the dialog, so the form stays open
     * for another try. Each submit subscribes it afresh, so a second submit is delivered here too.
     */
    private Observer<Result<WrapOrderForDepartForQualityId>> subscriber = new Observer<Result<WrapOrderForDepartForQualityId>>() {
        // The dialog closes on completion as well as in onNext, so it is gone even when the stream
        // ends without emitting.
        @Override
        public void onCompleted() {
            cancelProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged; the form stays as filled so the user can submit again.
            e.printStackTrace();
            cancelProgressDialog();
        }

        @Override
        public void onNext(Result<WrapOrderForDepartForQualityId> result) {
            cancelProgressDialog();
            if (result.Code == 1) {
                EventBus.getDefault().post(new SubOrderRefreshEvent(false, true));
                Intent intent = new Intent(AddQualityActivity.this, ShowQualityActivity.class);
                intent.putExtra("quality_id", result.Data.getOrderForDepartForQualityId());
                intent.putExtra("sub_order_id", subOrderId);
                intent.putExtra("editable", true);
                startActivity(intent);
                finish();
            }
        }
    };
    /**
     * Signature URL from the loaded record. An edit without a new drawing sends it back unchanged.
     */
    private String signUrl = "";

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. Views must be bound before use, and initIntent must run before
        // initActionBar because the title depends on qualityId. The lists must exist before
        // initEvent's callbacks, and initAdapter comes before getData because refreshUI notifies
        // the adapters.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_quality);
        ButterKnife.bind(this);
        initIntent();
        manufactures = new ArrayList<>();
        localVideos = new ArrayList<>();
        initActionBar();
        initEvent();
        initAdapter();
        if (qualityId == 0) {
            etDate.setText(DateUtils.getFormatMin(new Date()));
        } else {
            // In edit mode the serial-number field no longer accepts clicks, so the manufacture
            // stays the one loaded with the record.
            etSerialNumber.setClickable(false);
            getData();
        }
        // Java already fills a new boolean array with false, so every defect starts unticked.
        selectBadnessList = new boolean[24];
        for (int i = 0; i < 24; i++) {
            selectBadnessList[i] = false;
        }
    }

    /**
     * Shows a loading dialog and fills the form only on Code 1. Any other code just closes the
     * dialog and leaves the form blank.
     */
    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        QualityRepository.getQualityObservable(qualityId).subscribe(result -> {
            cancelProgressDialog();
            switch (result.Code) {
                case 1:
                    refreshUI(result.Data);
                    break;
            }
        }, throwable -> {
            cancelProgressDialog();
            throwable.printStackTrace();
        }, () -> cancelProgressDialog());
    }

    /**
     * Everything loaded arrives as URL-type entries appended to the grid lists, while the
     * LocalMedia lists stay empty. For example, 3 product URLs give pPicList size 3 and
     * pLocalImageList size 0, which takePicture reads as 3 server images.
     */
    private void refreshUI(QualityBean data) {
        Manufacture manufacture = data.getOrderForDepartmentForManufacture();
        // With no manufacture the serial number stays empty and manufactures stays empty, so
        // checkParams will stop a submit until one is set.
        if (manufacture != null) {
            etSerialNumber.setText(manufacture.getOrderForManufacturePartFactoryNumber());
            manufactures.add(manufacture);
        }
        etContent.setText(data.getOrderForQualityContent());
        etRemark.setText(data.getOrderForQualityRemark());
        etDate.setText(DateUtils.getFormatMin(data.getOrderForQualityTime()));
        List<String> pTmpUrls = data.getOrderForQualityProductImagesArrays();
        for (int i = 0; i < pTmpUrls.size(); i++) {
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, pTmpUrls.get(i));
            pPicList.add(imagePath);
        }
        pPicAdapter.notifyDataSetChanged();
        List<String> cTmpUrls = data.getOrderForQualityCheckImagesArrays();
        for (int i = 0; i < cTmpUrls.size(); i++) {
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, cTmpUrls.get(i));
            cPicList.add(imagePath);
        }
        cPicAdapter.notifyDataSetChanged();

        List<String> fTempUrls = data.getOrderForQualityFactoryImagesArrays();
        for (int i = 0; i < fTempUrls.size(); i++) {
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, fTempUrls.get(i));
            fPicList.add(imagePath);
        }
        fPicAdapter.notifyDataSetChanged();
        List<String> fcTempUrls = data.getOrderForQualityFactoryImagesForClientArrays();
        for (int i = 0; i < fcTempUrls.size(); i++) {
            ImagePath imagePath = new ImagePath(ImagePath.Type.URL, fcTempUrls.get(i));
            fcPicList.add(imagePath);
        }
        fcPicAdapter.notifyDataSetChanged();
        // Checking the radio also fires the listener from initEvent. The explicit visibility calls
        // below set the same state, and they also fill the defect text when the record failed.
        rgResult.check(data.isQualified() ? R.id.rd_agree : R.id.rd_disagree);
        sgv.setImageUrl(data.getOrderForQualitySignatureImages());
        signUrl = data.getOrderForQualitySignatureImages();
        if (data.isQualified()) {
            llBadness.setVisibility(View.GONE);
        } else {
            llBadness.setVisibility(View.VISIBLE);
            tevDisagreeReason.setText(data.getOrderForQualityQualifiedContent());
        }
    }

    /**
     * Each grid gets three callbacks bound to its own lists and request code. Add opens the
     * picker, tapping an item opens the full viewer at that position, and delete removes the entry
     * through ImageSelectUtils from both lists. The lambdas read the fields when called, so later
     * changes to the lists are seen.
     */
    private void initAdapter() {
        pPicAdapter = new GvPicDeleteAdapter(pPicList, this,
                v -> takePicture(pPicList.size(), pLocalImageList, CHOOSE_REQUEST_PRODUCT),
                (v, position) -> ImagePathActivity.actionStart(AddQualityActivity.this, pPicList, position),
                position -> ImageSelectUtils.removeLocalImage(position, pPicList, pLocalImageList));
        gvProductPicture.setAdapter(pPicAdapter);
        cPicAdapter = new GvPicDeleteAdapter(cPicList, this,
                v -> takePicture(cPicList.size(), cLocalImageList, CHOOSE_REQUEST_CHECK),
                (v, position) -> ImagePathActivity.actionStart(AddQualityActivity.this, cPicList, position),
                position -> ImageSelectUtils.removeLocalImage(position, cPicList, cLocalImageList));
        gvCheckPicture.setAdapter(cPicAdapter);
        fPicAdapter = new GvPicDeleteAdapter(fPicList, this,
                v -> takePicture(fPicList.size(), fLocalImageList, CHOOSE_REQUEST_FACTORY),
                (v, position) -> ImagePathActivity.actionStart(AddQualityActivity.this, fPicList, position),
                position -> ImageSelectUtils.removeLocalImage(position, fPicList, fLocalImageList));
        gvFactoryPicture.setAdapter(fPicAdapter);
        fcPicAdapter = new GvPicDeleteAdapter(fcPicList, this,
                v -> takePicture(fcPicList.size(), fcLocalImageList, CHOOSE_REQUEST_FACTORY_CLIENT),
                (v, position) -> ImagePathActivity.actionStart(AddQualityActivity.this, fcPicList, position),
                position -> ImageSelectUtils.removeLocalImage(position, fcPicList, fcLocalImageList));
        gvFactoryClientPicture.setAdapter(fcPicAdapter);
    }

    /**
     * The video slot starts as an add icon with its clear button hidden. When no video is held, a
     * tap records a new one; when one is held, a tap plays the first entry. Removing a video
     * restores the icon and empties localVideos.
     */
    private void initEvent() {
        ivVideo.setPath(R.drawable.ic_add_circle_black_48px);
        ivVideo.getIv_clear().setVisibility(View.GONE);
        ivVideo.setCallBack(0, new DeleteItemView.CallBack() {
            @Override
            public void onRemove(int position) {
                ivVideo.setPath(R.drawable.ic_add_circle_black_48px);
                ivVideo.getIv_clear().setVisibility(View.GONE);
                localVideos.clear();
            }

            @Override
            public void onAvaterClick(int position) {
                if (localVideos == null || localVideos.size() == 0) {
                    PictureSelector.create(AddQualityActivity.this).openCamera(PictureMimeType.ofVideo())
                            .selectionMode(PictureConfig.SINGLE)
                            .videoQuality(0)// 视频录制质量 0 or 1
                            .forResult(CHOOSE_VIDEO);
                } else {
                    PictureSelector.create(AddQualityActivity.this)
                            .externalPictureVideo(localVideos.get(0).getPath());
                }
            }
        });

        // Opens the manufacture picker with the current selection and the sub-order id, with both
        // type extras set to 1. The chosen list comes back under CHOOSE_EQUIPMENT.
        etSerialNumber.setOnClickListener(v -> {
            Intent intent =new Intent(AddQualityActivity.this,ManufactureListActivity.class);
            intent.putExtra("manufacture_list", manufactures);
            intent.putExtra("sub_order_id",subOrderId);
            intent.putExtra("manufacture_list_select_type",1);
            intent.putExtra("manufacture_type",1);
            startActivityForResult(intent,CHOOSE_EQUIPMENT );
        });
        // The picker writes the chosen date and time straight into the date field's inner edit
        // view.
        etDate.setOnClickListener(v -> {
            DatePickerUtils.showDateAndTimeDialog(AddQualityActivity.this, etDate.getEtView());
        });
        // Any checked id other than rd_agree, including the fail button, shows the defect section.
        rgResult.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rd_agree) {
                llBadness.setVisibility(View.GONE);
            } else {
                llBadness.setVisibility(View.VISIBLE);

            }
        });
        // Stores the path of the signature image once the view reports it, for getQuality to
        // upload.
        sgv.initValue("sign", getSupportFragmentManager(), path -> {
            Log.i(TAG,"path -- > "+path);
            signFilePath = path;
        });
    }


    private void initIntent() {
        // Missing extras default to 0, so starting this screen without quality_id opens it in add
        // mode.
        subOrderId = getIntent().getIntExtra("sub_order_id", 0);
        orderId = getIntent().getIntExtra("order_id", 0);
        qualityId = getIntent().getIntExtra("quality_id", 0);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (qualityId == 0) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_add_product_quality));
        } else {
            getSupportActionBar().setTitle(getString(R.string.title_activity_edit_product_quality));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Caps the picker so a grid never exceeds 5 images in total. adapterSize minus the local count
     * is the number of server images. For example, with 3 URLs and 2 local picks, maxSize = 5 - (5
     * - 2) = 2. The 2 picks are preselected, so the returned selection is the full local set of at
     * most 2, again 5 in total.
     */
    private void takePicture(int adapterSize, List<LocalMedia> localImageList, int requestCode) {
        int maxSize = 5 - (adapterSize - localImageList.size());
        PictureSelector.create(AddQualityActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSize)
                .selectionMedia(localImageList)
                .compress(true)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or chooser returns another code, so every list stays as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST_PRODUCT) {// 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (pPicList == null) {
                    pPicList = new ArrayList<>();
                }
                // The picker returns the whole local selection, not just the additions.
                // resetListData rebuilds this grid's local entries from it, and the adapter is
                // then refreshed.
                ImageSelectUtils.resetListData(selectList, pLocalImageList, pPicList);
                pPicAdapter.notifyDataSetChanged();
            } else if (requestCode == CHOOSE_REQUEST_CHECK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (cPicList == null) {
                    cPicList = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList, cLocalImageList, cPicList);
                cPicAdapter.notifyDataSetChanged();
            } else if (requestCode == CHOOSE_REQUEST_FACTORY) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (fPicList == null) {
                    fPicList = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList, fLocalImageList, fPicList);
                fPicAdapter.notifyDataSetChanged();
            } else if (requestCode == CHOOSE_REQUEST_FACTORY_CLIENT) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (fcPicList == null) {
                    fcPicList = new ArrayList<>();
                }
                ImageSelectUtils.resetListData(selectList, fcLocalImageList, fcPicList);
                fcPicAdapter.notifyDataSetChanged();
            } else if(requestCode ==CHOOSE_EQUIPMENT){
                // A non-null result replaces the whole selection, and the field shows the factory
                // number of the last entry. A missing extra changes nothing.
                List<Manufacture> tempList=data.<Manufacture>getParcelableArrayListExtra("manufacture_list");
                if(tempList !=null){
                    manufactures.clear();
                    manufactures.addAll(tempList);
                    if(manufactures.size()>0){
                        Manufacture manufacture=manufactures.get(manufactures.size()-1);
                        etSerialNumber.setText(manufacture.getOrderForManufacturePartFactoryNumber());
                    }
                }
            } else if (requestCode == CHOOSE_VIDEO) {
                // A new recording replaces any earlier one. The first entry supplies a mini-kind
                // thumbnail, and the clear button appears so it can be removed.
                List<LocalMedia> tempList = PictureSelector.obtainMultipleResult(data);
                localVideos.clear();
                if (tempList != null) {
                    localVideos.addAll(tempList);
                }
                if (localVideos.size() > 0 && localVideos.get(0) != null) {
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(localVideos.get(0).getPath(), MediaStore.Images.Thumbnails.MINI_KIND);
                    ivVideo.setBitmap(bitmap);
                    ivVideo.getIv_clear().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @OnClick({R.id.btn_commit, R.id.iv_video, R.id.tev_disagree_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                submitData();
                break;
            case R.id.tev_disagree_reason:
                // Each tick is written into selectBadnessList as it happens. OK and Cancel
                // therefore both just close the dialog, and any changes made are kept either way.
                AlertDialog dialog = new AlertDialog.Builder(AddQualityActivity.this)
                        .setTitle("不合格项描述")
                        .setMultiChoiceItems(R.array.badness_description, selectBadnessList
                                , new DialogInterface.OnMultiChoiceClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                                        selectBadnessList[which] = isChecked;
                                    }
                                }).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create();
                dialog.show();
                break;
        }
    }

    /**
     * Nothing is sent unless checkParams passes. The request is bound to DESTROY, so no reply is
     * delivered after the screen is destroyed. Both modes subscribe the same observer, which opens
     * the saved record on success.
     */
    private void submitData() {
        if (checkParams()) {
            showMyDialog(false, getString(R.string.committing));
            QualityBean qualityBean = getQuality();
            if (qualityId == 0) {
                QualityRepository.addQualityObservable(qualityBean)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(subscriber);
            } else {
                QualityRepository.editQualityObservable(qualityBean)
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe(subscriber);
            }
        }
    }

    /**
     * Only the date and the serial number are required. The first empty one is named in a toast,
     * and the submit stops there.
     */
    private boolean checkParams() {
        if (TextUtils.isEmpty(etDate.getText())) {
            Toast.makeText(AddQualityActivity.this, getString(R.string.please_input) + getString(R.string.quality_date), Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(etSerialNumber.getText())) {
            Toast.makeText(AddQualityActivity.this, getString(R.string.please_input) + getString(R.string.manufacture_number), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Builds the request from the form. The sub-order id goes in as the order form id, and the
     * last chosen manufacture supplies the manufacture id. Files are gathered in a fixed order:
     * product, check, factory and client images, then the video, then the signature. URL entries
     * are skipped because they already exist on the server.
     */
    private QualityBean getQuality() {
        QualityBean qualityBean = new QualityBean();
        qualityBean.setOrderFormId(subOrderId);
        // get(size - 1) throws on an empty list, so a manufacture must have been loaded or picked
        // before this runs.
        Manufacture manufacture= manufactures.get(manufactures.size()-1);
        qualityBean.setOrderForDepartForManufactureId(manufacture.getOrderForDepartForManufactureId());
        qualityBean.setOrderForQualityContent(etContent.getText());
        qualityBean.setOrderForQualityTime(etDate.getText());
        qualityBean.setOrderForQualityRemark(etRemark.getText());
        // The record counts as qualified only when the pass button is checked; with neither button
        // checked it is sent as not qualified.
        qualityBean.setQualified(rgResult.getCheckedRadioButtonId() == R.id.rd_agree);
        qualityBean.setOrderForQualityQualifiedContent(tevDisagreeReason.getText());
        List<File> files = new ArrayList<>();
        for (int i = 0; i < pPicList.size(); i++) {
            ImagePath imagePath = pPicList.get(i);
            if (imagePath.getType() == ImagePath.Type.PATH) {
                File oldFile = new File(imagePath.getImagePath());
                // Each category's local files get a name prefix ("product", "check", "factory",
                // "client") so they can be told apart in the single file list. For example,
                // IMG_1.jpg under the product grid is renamed productIMG_1.jpg, and the grid then
                // holds the renamed file. If the rename fails and no renamed file is there from an
                // earlier submit, the original file is kept in the grid and sent.
                File newFile = new File(oldFile.getParent(), "product" + oldFile.getName());
                if (oldFile.renameTo(newFile) || newFile.exists()) {
                    pPicList.set(i, new ImagePath(ImagePath.Type.PATH, newFile.getPath()));
                    oldFile = newFile;
                }
                files.add(oldFile);
            }
        }
        // Same rename step as the product loop, using the prefix "check" for inspection images.
        for (int i = 0; i < cPicList.size(); i++) {
            ImagePath imagePath = cPicList.get(i);
            if (imagePath.getType() == ImagePath.Type.PATH) {
                File oldFile = new File(imagePath.getImagePath());
                File newFile = new File(oldFile.getParent(), "check" + oldFile.getName());
                if (oldFile.renameTo(newFile) || newFile.exists()) {
                    cPicList.set(i, new ImagePath(ImagePath.Type.PATH, newFile.getPath()));
                    oldFile = newFile;
                }
                files.add(oldFile);
            }
        }
        // Same rename step, using the prefix "factory".
        for (int i = 0; i < fPicList.size(); i++) {
            ImagePath imagePath = fPicList.get(i);
            if (imagePath.getType() == ImagePath.Type.PATH) {
                File oldFile = new File(imagePath.getImagePath());
                File newFile = new File(oldFile.getParent(), "factory" + oldFile.getName());
                if (oldFile.renameTo(newFile) || newFile.exists()) {
                    fPicList.set(i, new ImagePath(ImagePath.Type.PATH, newFile.getPath()));
                    oldFile = newFile;
                }
                files.add(oldFile);
            }
        }
        // Same rename step, using the prefix "client". After the four loops, every local entry in
        // the grids points at the renamed file.
        for (int i = 0; i < fcPicList.size(); i++) {
            ImagePath imagePath = fcPicList.get(i);
            if (imagePath.getType() == ImagePath.Type.PATH) {
                File oldFile = new File(imagePath.getImagePath());
                File newFile = new File(oldFile.getParent(), "client" + oldFile.getName());
                if (oldFile.renameTo(newFile) || newFile.exists()) {
                    fcPicList.set(i, new ImagePath(ImagePath.Type.PATH, newFile.getPath()));
                    oldFile = newFile;
                }
                files.add(oldFile);
            }
        }
        // Only the first video is uploaded.
        if (localVideos.size() > 0) {
            files.add(new File(localVideos.get(0).getPath()));
        }
        // A signature file is added only after the view has reported a drawn image.
        if (!TextUtils.isEmpty(signFilePath)) {
            File file = new File(signFilePath);
            files.add(file);
        }
        qualityBean.setLocalFiles(files);
        // In add mode the image and signature strings are left unset, and only the local files
        // describe the images.
        if (qualityId != 0) {
            qualityBean.setOrderForDepartForQualityId(qualityId);
            // Only when editing: the grids now hold the names of the files sent, so each key is
            // the file's own name, and existing URLs and new uploads map to one image string per
            // category.
            String[] pUrlKeys = ImagePath.getFileKeys(pPicList, "../../Images/OrderForDepartmentForQuality/");
            String[] cUrlKeys = ImagePath.getFileKeys(cPicList, "../../Images/OrderForDepartmentForQuality/");
            String[] fUrlKeys = ImagePath.getFileKeys(fPicList, "../../Images/OrderForDepartmentForQuality/");
            String[] fcKeys = ImagePath.getFileKeys(fcPicList, "../../Images/OrderForDepartmentForQuality/");
            // Each category's keys are combined into one string, which is stored in that
            // category's image field.
            String pImageUrl = ImagePath.getImageUrl(pUrlKeys);
            String cImageUrl = ImagePath.getImageUrl(cUrlKeys);
            String fImageUrl = ImagePath.getImageUrl(fUrlKeys);
            String fcImageUrl = ImagePath.getImageUrl(fcKeys);
            qualityBean.setOrderForQualityProductImages(pImageUrl);
            qualityBean.setOrderForQualityCheckImages(cImageUrl);
            qualityBean.setOrderForQualityFactoryImages(fImageUrl);
            qualityBean.setOrderForQualityFactoryImagesForClient(fcImageUrl);
            // Without a new drawing, the loaded signature URL is kept. With one, the value is the
            // same image folder plus the new file's name, which matches the file uploaded above.
            if(TextUtils.isEmpty(signFilePath)){
                qualityBean.setOrderForQualitySignatureImages(signUrl);
            }else{
                String tmpUrl="../../Images/OrderForDepartmentForQuality/"+new File(signFilePath).getName();
                qualityBean.setOrderForQualitySignatureImages(tmpUrl);
            }
        }
        return qualityBean;
    }
}
