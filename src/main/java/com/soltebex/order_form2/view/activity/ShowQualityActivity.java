/*
 * Shows one quality record as read-only details: onCreate binds the views, reads the record and
 * sub-order ids from the Intent, sets up four image grids and then loads the record through
 * QualityRepository. When the load succeeds, refreshUI fills the text fields, rebuilds the four
 * image lists in place, sets the pass or fail radio group and the signature. The lists are shared
 * by reference with their adapters, so refreshing means clearing and refilling them and then
 * notifying each adapter. A new Intent to a running instance reloads with the new ids. When the
 * "editable" extra is true, a menu item opens AddQualityActivity for the same record.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.QualityBean;
import com.soltebex.order_form2.repository.QualityRepository;

import java.util.ArrayList;
import java.util.List;

public class ShowQualityActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_serial_number)
    TitleEditView etSerialNumber;
    @BindView(R.id.et_date)
    TitleEditView etDate;
    @BindView(R.id.et_content)
    TitleEditView etContent;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.gv_check_picture)
    MyGridView gvCheckPicture;
    @BindView(R.id.gv_factory_picture)
    MyGridView gvFactoryPicture;
    @BindView(R.id.gv_factory_client_picture)
    MyGridView gvFactoryClientPicture;
    @BindView(R.id.et_equipment_name)
    TitleEditView etEquipmentName;
    @BindView(R.id.et_equipment_model)
    TitleEditView etEquipmentModel;
    @BindView(R.id.et_factory_date)
    TitleEditView etFactoryDate;
    @BindView(R.id.et_create_date)
    TitleEditView etCreateDate;
    @BindView(R.id.gv_product_picture)
    MyGridView gvProductPicture;
    @BindView(R.id.rd_agree)
    RadioButton rdAgree;
    @BindView(R.id.rd_disagree)
    RadioButton rdDisagree;
    @BindView(R.id.rg_result)
    RadioGroup rgResult;
    @BindView(R.id.tev_disagree_reason)
    TitleEditView tevDisagreeReason;
    @BindView(R.id.sgv)
    SignatureView sgv;

    /**
     * Id of the record to show, from the "quality_id" extra (0 when absent). getData uses it for
     * loading, and the resubmit menu item passes it on.
     */
    private int qualityId;
    private int subOrderId;
    private ArrayList<Manufacture> manufactures;
    /**
     * Read from the "editable" extra (default false). It decides whether onCreateOptionsMenu
     * inflates the submit menu.
     */
    private boolean isCanEdit;
    /**
     * Each list is handed to its adapter in initAdapter and must never be replaced with a new
     * object. refreshUI only clears and refills it, so the adapter keeps seeing the current data.
     */
    public ArrayList<ImagePath> pPicList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    public ArrayList<ImagePath> fPicList = new ArrayList<>();
    public ArrayList<ImagePath> fcPicList = new ArrayList<>();
    private GvPicDeleteAdapter pPicAdapter;
    private GvPicDeleteAdapter cPicAdapter;
    private GvPicDeleteAdapter fPicAdapter;
    private GvPicDeleteAdapter fcPicAdapter;

    /**
     * The order matters: views must be bound before the toolbar and grids are used. The adapters
     * must exist before getData, because refreshUI calls notifyDataSetChanged on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_quality);
        ButterKnife.bind(this);
        initIntent(getIntent());
        initActionBar();
        initAdapter();
        getData();
    }

    /**
     * Reuses this instance for another record: the ids are read again and the data reloaded, and
     * refreshUI replaces the old values.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initIntent(intent);
        getData();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.title_activity_show_quality));
    }

    /**
     * 设置显示菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When not editable, the menu is left to the base class, so the resubmit item is never
        // shown.
        if (isCanEdit) {
            getMenuInflater().inflate(R.menu.menu_order_design, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            // Opens the edit screen with both ids. The break lets the call fall through to the
            // super return below.
            case R.id.action_submit_again:
                Intent intent = new Intent(this, AddQualityActivity.class);
                intent.putExtra("quality_id", qualityId);
                intent.putExtra("sub_order_id", subOrderId);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 加载该品保单数据
     */
    private void getData() {
        // The loading dialog is closed in all three callbacks (value, error, completion), so it
        // goes away whichever way the stream ends.
        showMyDialog(false, getString(R.string.loading));
        QualityRepository.getQualityObservable(qualityId).subscribe(result -> {
            cancelProgressDialog();
            // Only Code 1 counts as success. Any other code closes the dialog and leaves the
            // screen as it was.
            if (result.Code == 1) {
                refreshUI(result.Data);
            }
        }, throwable -> {
            // A failure is only printed; the fields keep whatever they showed before.
            cancelProgressDialog();
            throwable.printStackTrace();
        }, () -> cancelProgressDialog());
    }

    /**
     * All four adapters are built the same way in ONLY_SHOW mode with an empty first callback.
     * Tapping an image opens ImagePathActivity with the whole list and the tapped position, so the
     * viewer can page through that grid's images.
     */
    private void initAdapter() {
        pPicAdapter = new GvPicDeleteAdapter(pPicList, this, v -> {
        }, (v, position) -> {
            ImagePathActivity.actionStart(this, pPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvProductPicture.setAdapter(pPicAdapter);
        cPicAdapter = new GvPicDeleteAdapter(cPicList, this, v -> {
        }, (v, position) -> {
            ImagePathActivity.actionStart(this, cPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvCheckPicture.setAdapter(cPicAdapter);
        fPicAdapter = new GvPicDeleteAdapter(fPicList, this, v -> {
        }, (v, position) -> {
            ImagePathActivity.actionStart(this, fPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvFactoryPicture.setAdapter(fPicAdapter);
        fcPicAdapter = new GvPicDeleteAdapter(fcPicList, this, v -> {
        }, (v, position) -> {
            ImagePathActivity.actionStart(this, fcPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvFactoryClientPicture.setAdapter(fcPicAdapter);
    }

    private void initIntent(Intent intent) {
        // A missing extra gives 0 for the ids and false for editable.
        qualityId = intent.getIntExtra("quality_id", 0);
        subOrderId = intent.getIntExtra("sub_order_id", 0);
        isCanEdit = intent.getBooleanExtra("editable", false);
    }

    /**
     * 刷新界面
     */
    private void refreshUI(QualityBean data) {
        // Without a manufacture entry, the four equipment fields are not touched and keep their
        // earlier text.
        Manufacture manufacture = data.getOrderForDepartmentForManufacture();
        if (manufacture != null) {
            etEquipmentName.setText(manufacture.getOrderForManufacturePartName());
            etSerialNumber.setText(manufacture.getOrderForManufacturePartFactoryNumber());
            etEquipmentModel.setText(manufacture.getOrderForManufacturePartModelAndNorm());
            etFactoryDate.setText(DateUtils.getFormatDate(manufacture.getOrderForManufacturePartFactoryDate()));
        }
        etCreateDate.setText(DateUtils.getFormatMin(data.getCreateTime()));
        etContent.setText(data.getOrderForQualityContent());
        etRemark.setText(data.getOrderForQualityRemark());
        etDate.setText(DateUtils.getFormatMin(data.getOrderForQualityTime()));
        // All four lists are cleared before any is refilled, so a reload never appends to old
        // images.
        pPicList.clear();
        cPicList.clear();
        fPicList.clear();
        fcPicList.clear();
        List<String> pTmpUrls = data.getOrderForQualityProductImagesArrays();
        // Each URL string becomes one ImagePath of type URL in the same order; for example, two
        // product URLs give pPicList two entries at positions 0 and 1.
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

        // The reason field shows only for a failed check and then holds the record's qualified
        // content. For a pass it is hidden.
        if (data.isQualified()) {
            tevDisagreeReason.setVisibility(View.GONE);
        } else {
            tevDisagreeReason.setVisibility(View.VISIBLE);
            tevDisagreeReason.setText(data.getOrderForQualityQualifiedContent());
        }
        // Selects rd_agree for a pass and rd_disagree for a fail, driven by the same isQualified
        // flag as the reason field above.
        rgResult.check(data.isQualified() ? R.id.rd_agree : R.id.rd_disagree);
        sgv.setImageUrl(data.getOrderForQualitySignatureImages());
    }
}
