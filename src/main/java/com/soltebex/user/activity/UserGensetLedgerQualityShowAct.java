/*
 * Shows a read-only quality inspection record for one genset ledger entry. onCreate reads the
 * ledger id from the intent, binds the views, sets up the toolbar, attaches three show-only
 * picture grids, and then requests the ledger detail over the network. When a successful result
 * comes back, refreshGensetLedgerUi fills the text fields, checks the agree or disagree radio
 * button, refills the three picture lists in place and notifies their adapters, and loads the
 * signature if there is one. The picture lists are shared by the grid adapters, the viewer
 * launched on tap and the refresh code.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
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

/**
 * 显示质检单
 */
public class UserGensetLedgerQualityShowAct extends AutoLoginAppCompatAty {
    /**
     * Log tag used by every LogUtils call in this class; it is public and not final.
     */
    public static String TAG = "UserGensetLedgerQualityShowAct";
    /**
     * Id sent to the detail request; it stays 0 when the intent has no "genset_ledger_id" extra.
     */
    private int getsetLedgerId;

    @BindView(R.id.toolbar)
    Toolbar             toolbar;
    @BindView(R.id.gv_check_picture)
    MyGridView          gvCheckPicture;
    @BindView(R.id.gv_factory_picture)
    MyGridView          gvFactoryPicture;
    @BindView(R.id.gv_product_picture)
    MyGridView          gvProductPicture;
    @BindView(R.id.rd_agree)
    RadioButton         rdAgree;
    @BindView(R.id.rd_disagree)
    RadioButton         rdDisagree;
    @BindView(R.id.rg_result)
    RadioGroup          rgResult;

    @BindView(R.id.sgv)
    SignatureView sgv;

    /**
     * In initAdapter, p goes with the product grid, c with the check grid and f with the factory
     * grid, and refreshGensetLedgerUi fills the matching lists from the product, check and factory
     * image arrays.
     */
    private GvPicDeleteAdapter pPicAdapter;
    private GvPicDeleteAdapter cPicAdapter;
    private GvPicDeleteAdapter fPicAdapter;

    /**
     * Each list is given to its adapter and to ImagePathActivity on tap; refresh clears and
     * refills it rather than replacing the object.
     */
    public ArrayList<ImagePath> pPicList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    public ArrayList<ImagePath> fPicList = new ArrayList<>();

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
     * The home id only arrives because initActionBar turns on the up button; finishing still
     * passes the item to super and returns its result.
     */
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
     * The order matters: views must be bound before the toolbar is set, the intent must be read
     * before getData uses the id, and initAdapter must run before any result arrives because
     * refreshGensetLedgerUi calls notifyDataSetChanged on the adapters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_ledger_quality_show);
        ButterKnife.bind(this);
        initIntent(getIntent());
        initActionBar();
        initAdapter();
        getData();
    }

    /**
     * getSupportActionBar() is called only after setSupportActionBar, so it returns the bound
     * toolbar's action bar.
     */
    private void initActionBar() {
        setSupportActionBar(toolbar);
        // 左侧添加一个默认的返回图标
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("质检详情");
    }

    /**
     * bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
     * response does not update or toast a destroyed screen; both callbacks close the loading
     * dialog.
     */
    private void getData() {
        showMyDialog(false, "正在加载");
        GeneratorsetlistNet.getGensetLedgerDetailObservable(getsetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    cancelProgressDialog();
                    // Only Code 1 counts as success; a success whose Data is null leaves the
                    // screen as it was, and any other code shows the server's Message.
                    if (result.Code == 1) {
                        GensetLedgerDetailBean gensetLedgerDetailBean = result.Data;
                        if (gensetLedgerDetailBean != null)
                            refreshGensetLedgerUi(gensetLedgerDetailBean);
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    // On failure the dialog is dismissed and the user is told that loading failed.
                    cancelProgressDialog();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "===throwable====" + throwable);
                });
    }

    /**
     * All three grids use ONLY_SHOW with an empty first listener; tapping an item opens
     * ImagePathActivity at that item's position in the same list.
     */
    private void initAdapter() {
        pPicAdapter = new GvPicDeleteAdapter(pPicList, this,
                view -> {
                },
                (view, position) -> ImagePathActivity.actionStart(this, pPicList, position),
                GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvProductPicture.setAdapter(pPicAdapter);

        cPicAdapter = new GvPicDeleteAdapter(cPicList, this,
                view -> {
                },
                (view, position) -> ImagePathActivity.actionStart(this, cPicList, position),
                GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvCheckPicture.setAdapter(cPicAdapter);

        fPicAdapter = new GvPicDeleteAdapter(fPicList, this,
                view -> {
                },
                (view, position) -> ImagePathActivity.actionStart(this, fPicList, position),
                GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvFactoryPicture.setAdapter(fPicAdapter);
    }

    /**
     * getIntExtra returns 0 when the key is absent, and that 0 is passed to the request unchanged.
     */
    private void initIntent(Intent intent) {
        getsetLedgerId = intent.getIntExtra("genset_ledger_id", 0);
        LogUtils.i(TAG, "==getsetLedgerId===" + getsetLedgerId);
    }

    /**
     * Fills the screen from the result: with no type detail nothing changes, and with a type
     * detail but no quality record only the equipment name and factory date are set.
     */
    private void refreshGensetLedgerUi(GensetLedgerDetailBean data) {
        GensetLedgerDetailBean.GensetLedgerTypeDetailBean gensetLedgerTypeDetail = data.getGensetLedgerTypeDetail();
        if (gensetLedgerTypeDetail != null) {
            GensetLedgerQualityShowBean orderQuality = gensetLedgerTypeDetail.getOrderQuality();
            etEquipmentName.setText(gensetLedgerTypeDetail.getGeneratorSetName());
            // The factory date is formatted from the type detail's creation time, not from a
            // separate factory date field.
            etFactoryDate.setText(DateUtils.getFormatDate(gensetLedgerTypeDetail.getCreateTime()));
            if (orderQuality != null) {
                tvCreateUser.setText(orderQuality.getCreateName());
                etCreateDate.setText(DateUtils.getFormatDate(orderQuality.getCreateTime()));
                // The quality time uses getFormatMin while the two creation dates use
                // getFormatDate, so they may show in different formats.
                etDate.setText(DateUtils.getFormatMin(orderQuality.getOrderForQualityTime()));
                // isIsQualified true selects rd_agree and false selects rd_disagree;
                // RadioGroup.check unchecks the other button.
                rgResult.check(orderQuality.isIsQualified() ? R.id.rd_agree : R.id.rd_disagree);
                // All three lists are emptied first so that a second refresh does not add
                // duplicate pictures.
                pPicList.clear();
                cPicList.clear();
                fPicList.clear();
                List<String> pTmpUrls = orderQuality.getOrderForQualityProductImagesArrays();
                for (int i = 0; i < pTmpUrls.size(); i++) {
                    // Each URL string is wrapped as an ImagePath of type URL; for example, three
                    // product URLs give pPicList three entries at positions 0 to 2.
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
                // A null or empty signature string leaves the signature view untouched; otherwise
                // it is set to show before its image source is chosen.
                if (!TextUtils.isEmpty(orderForQualitySignatureImages)) {
                    sgv.setShow(true);
                    // relative server paths are loaded as URLs, others as local files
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
