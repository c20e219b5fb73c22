/*
 * Shows one generator-set ledger's quality inspection record in read-only form, loaded by the
 * ledger id it receives in its launching intent. onCreate sets the layout, binds the views, reads
 * the id, sets up the toolbar and three image grids, then starts the network request. A successful
 * response fills the text fields, the pass/fail radio group, the three image lists and the
 * signature view. The three lists are shared with their grid adapters, so they are refilled in
 * place and then followed by a change notification.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.SignatureView;
import com.soltebex.genset.bean.GensetLedgerDetailBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.user.bean.GensetLedgerQualityShowBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ManagerGensetLedgerQualityShowAct extends AutoLoginAppCompatAty {
    /**
     * Tag passed to every LogUtils call in this class.
     */
    public static String TAG = "ManagerGensetLedgerQualityShowAct";
    /**
     * The view fields below are assigned by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gv_check_picture)
    MyGridView gvCheckPicture;
    @BindView(R.id.gv_factory_picture)
    MyGridView gvFactoryPicture;
    @BindView(R.id.gv_product_picture)
    MyGridView gvProductPicture;
    @BindView(R.id.rd_agree)
    RadioButton rdAgree;
    @BindView(R.id.rd_disagree)
    RadioButton rdDisagree;
    @BindView(R.id.rg_result)
    RadioGroup rgResult;
    @BindView(R.id.sgv)
    SignatureView sgv;
    @BindView(R.id.et_date)
    TextView etDate;
    @BindView(R.id.et_equipment_name)
    TextView etEquipmentName;
    @BindView(R.id.et_factory_date)
    TextView etFactoryDate;
    @BindView(R.id.et_create_date)
    TextView etCreateDate;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;

    /**
     * Each adapter wraps one list and feeds one grid: p goes with the product grid, c with the
     * check grid, and f with the factory grid.
     */
    private GvPicDeleteAdapter pPicAdapter;
    private GvPicDeleteAdapter cPicAdapter;
    private GvPicDeleteAdapter fPicAdapter;
    /**
     * The adapters hold these same list instances, so the lists are changed with clear and add and
     * are never replaced by new objects.
     */
    public ArrayList<ImagePath> pPicList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    public ArrayList<ImagePath> fPicList = new ArrayList<>();

    /**
     * Ledger id read from the intent; it falls back to 0 when the extra is absent, and getData
     * still sends the request with that value.
     */
    private int getsetLedgerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_genset_ledger_quality_show);
        // Binding must come after setContentView so the lookups find the layout's views.
        ButterKnife.bind(this);
        // The id is read before getData, and the adapters are built before getData, so the
        // response handler can rely on both.
        initIntent(getIntent());
        initActionBar();
        initAdapter();
        getData();
    }


    private void initActionBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so it is not null
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("质检详情");
    }

    private void getData() {
        // The dialog is closed in both the success and the error callbacks, so it never stays open
        // after the request ends.
        showMyDialog(false, "正在加载");
        GeneratorsetlistNet.getGensetLedgerDetailObservable(getsetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    cancelProgressDialog();
                    // Only Code 1 counts as success and the server's Message is shown for any
                    // other code. A success with null Data closes the dialog and leaves the screen
                    // unchanged.
                    if (result.Code == 1) {
                        GensetLedgerDetailBean gensetLedgerDetailBean = result.Data;
                        if (gensetLedgerDetailBean != null) {
                            refreshGensetLedgerUi(gensetLedgerDetailBean);
                        }
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "===throwable====" + throwable);
                });
    }

    private void initAdapter() {
        // The first callback does nothing in ONLY_SHOW mode. Tapping a picture opens the full list
        // at the tapped position, so the third picture opens as index 2 of pPicList.
        pPicAdapter = new GvPicDeleteAdapter(pPicList, this, view -> {
        }, (view, position) -> {
            ImagePathActivity.actionStart(this, pPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvProductPicture.setAdapter(pPicAdapter);

        cPicAdapter = new GvPicDeleteAdapter(cPicList, this, view -> {
        }, (view, position) -> {
            ImagePathActivity.actionStart(this, cPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvCheckPicture.setAdapter(cPicAdapter);

        fPicAdapter = new GvPicDeleteAdapter(fPicList, this, view -> {
        }, (view, position) -> {
            ImagePathActivity.actionStart(this, fPicList, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvFactoryPicture.setAdapter(fPicAdapter);
    }

    private void initIntent(Intent intent) {
        getsetLedgerId = intent.getIntExtra("genset_ledger_id", 0);
        LogUtils.i(TAG, "==getsetLedgerId===" + getsetLedgerId);
    }


    /*
     * 更新发电机台账质检详情的UI
     * */
    private void refreshGensetLedgerUi(GensetLedgerDetailBean data) {
        // If the type detail is null, nothing on screen changes. The equipment name and factory
        // date are set even when the quality record is null.
        GensetLedgerDetailBean.GensetLedgerTypeDetailBean gensetLedgerTypeDetail = data.getGensetLedgerTypeDetail();
        if (gensetLedgerTypeDetail != null) {
            GensetLedgerQualityShowBean orderQuality = gensetLedgerTypeDetail.getOrderQuality();
            etEquipmentName.setText(gensetLedgerTypeDetail.getGeneratorSetName());
            etFactoryDate.setText(DateUtils.getFormatDate(gensetLedgerTypeDetail.getCreateTime()));
            if (orderQuality != null) {
                tvCreateUser.setText(orderQuality.getCreateName());
                etCreateDate.setText(DateUtils.getFormatDate(orderQuality.getCreateTime()));
                // The quality time is formatted with getFormatMin, while the two create dates use
                // getFormatDate.
                etDate.setText(DateUtils.getFormatMin(orderQuality.getOrderForQualityTime()));
                // true checks the agree button and false checks the disagree button, and the
                // RadioGroup unchecks the other one.
                rgResult.check(orderQuality.isIsQualified() ? R.id.rd_agree : R.id.rd_disagree);
                // The three lists are cleared before they are refilled, so repeated loads replace
                // the pictures instead of adding duplicates.
                pPicList.clear();
                cPicList.clear();
                fPicList.clear();
                List<String> pTmpUrls = orderQuality.getOrderForQualityProductImagesArrays();
                for (int i = 0; i < pTmpUrls.size(); i++) {
                    // Each string is wrapped as a URL-type ImagePath in server order, so grid
                    // positions match the indexes passed to the image viewer.
                    ImagePath imagePath = new ImagePath(ImagePath.Type.URL, pTmpUrls.get(i));
                    pPicList.add(imagePath);
                }
                pPicAdapter.notifyDataSetChanged();

                List<String> cTmpUrls = orderQuality.getOrderForQualityCheckImagesArrays();
                for (int i = 0; i < cTmpUrls.size(); i++) {
                    ImagePath imagePath = new ImagePath(ImagePath.Type.URL, cTmpUrls.get(i));
                    cPicList.add(imagePath);
                }
                cPicAdapter.notifyDataSetChanged();

                List<String> fTempUrls = orderQuality.getOrderForQualityFactoryImagesArrays();
                for (int i = 0; i < fTempUrls.size(); i++) {
                    ImagePath imagePath = new ImagePath(ImagePath.Type.URL, fTempUrls.get(i));
                    fPicList.add(imagePath);
                }
                fPicAdapter.notifyDataSetChanged();

                String orderForQualitySignatureImages = orderQuality.getOrderForQualitySignatureImages();
                // A null or empty signature leaves the signature view's show state and image as
                // they were.
                if (!TextUtils.isEmpty(orderForQualitySignatureImages)) {
                    sgv.setShow(true);
                    // A path containing "../", such as "../upload/sig.png", is loaded as a URL.
                    // One without it, such as "/sdcard/sig.png", is loaded as a file.
                    if (orderForQualitySignatureImages.contains("../")) {
                        sgv.setImageUrl(orderForQualitySignatureImages, true);
                    } else {
                        sgv.setImageFile(orderForQualitySignatureImages, true);
                    }
                }
            }


        }
    }

}
