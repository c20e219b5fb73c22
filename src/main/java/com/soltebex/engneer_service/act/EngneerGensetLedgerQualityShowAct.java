/*
 * Shows one generator-set ledger entry's quality-check record read-only: text fields, the
 * pass/fail choice, three photo grids and a signature. onCreate reads the ledger id and sets the
 * toolbar. It then builds one adapter per grid, each over its own public list, and calls getData.
 * The response goes to refreshGensetLedgerUi, which clears and refills the product, check and
 * factory lists and notifies each adapter. It also checks the matching radio button and loads the
 * signature into the SignatureView from a server path or a local file.
 */
package com.soltebex.engneer_service.act;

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

/**
 * 功能描述：查看质检单详情
 */
public class EngneerGensetLedgerQualityShowAct extends AutoLoginAppCompatAty {
    /**
     * Log tag used by every LogUtils call in this screen.
     */
    public static String TAG = "EngneerGensetLedgerQualityShowAct";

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
     * Sent as the request id in getData; it stays 0 when the Intent carries no "genset_ledger_id"
     * extra.
     */
    private int getsetLedgerId;//机组台账id
    /**
     * Each adapter is built over the list with the same letter: p for product, c for check, f for
     * factory photos.
     */
    private GvPicDeleteAdapter pPicAdapter;
    private GvPicDeleteAdapter cPicAdapter;
    private GvPicDeleteAdapter fPicAdapter;
    /**
     * Each adapter keeps this exact list, so it is cleared and refilled in place and never
     * reassigned.
     */
    public ArrayList<ImagePath> pPicList = new ArrayList<>();
    public ArrayList<ImagePath> cPicList = new ArrayList<>();
    public ArrayList<ImagePath> fPicList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_genset_ledger_quality_show);
        // Must follow setContentView; the bound fields stay null until this runs.
        ButterKnife.bind(this);

        // The ledger id is read before getData sends it, and the adapters exist before any
        // response can fill their lists.
        initIntent(getIntent());
        initActionBar();
        initAdapter();
        getData();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("质检详情");
    }

    private void getData() {
        showMyDialog(false, "正在加载");
        GeneratorsetlistNet.getGensetLedgerDetailObservable(getsetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
            LogUtils.i(TAG, "call: result====" + result);
            cancelProgressDialog();
            // Code 1 counts as success. Any other code toasts the server's Message, and a success
            // with null Data changes nothing.
            if (result.Code == 1) {
                GensetLedgerDetailBean gensetLedgerDetailBean = result.Data;
                if (gensetLedgerDetailBean != null) {
                    refreshGensetLedgerUi(gensetLedgerDetailBean);
                }
            } else {
                Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> {
            // The dialog is closed on error too, and the user is told that loading failed.
            cancelProgressDialog();
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            throwable.printStackTrace();
            LogUtils.i(TAG, "===throwable====" + throwable);
        });
    }

    private void initAdapter() {    //产品
        // In ONLY_SHOW mode the first callback is left empty; a tap opens ImagePathActivity over
        // the product list at the tapped index.
        pPicAdapter = new GvPicDeleteAdapter(pPicList, this,
                view -> {

                },
                (view, position) -> {
                    ImagePathActivity.actionStart(this, pPicList, position);
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvProductPicture.setAdapter(pPicAdapter);

        //检查
        cPicAdapter = new GvPicDeleteAdapter(cPicList, this,
                view -> {

                },
                (view, position) -> {
                    // Same as the product grid, but over the check-photo list.
                    ImagePathActivity.actionStart(this, cPicList, position);
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvCheckPicture.setAdapter(cPicAdapter);

        //出厂
        fPicAdapter = new GvPicDeleteAdapter(fPicList, this,
                view -> {

                },
                (view, position) -> {
                    // Same again, over the factory-photo list.
                    ImagePathActivity.actionStart(this, fPicList, position);
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvFactoryPicture.setAdapter(fPicAdapter);
    }

    private void initIntent(Intent intent) {
        getsetLedgerId = intent.getIntExtra("genset_ledger_id", 0);
        LogUtils.i(TAG, "==getsetLedgerId===" + getsetLedgerId);
    }

    private void refreshGensetLedgerUi(GensetLedgerDetailBean data) {
        // data is non-null here because getData calls this only after a null check. A missing type
        // detail leaves all fields blank, and a missing quality record fills only the name and
        // factory date.
        GensetLedgerDetailBean.GensetLedgerTypeDetailBean gensetLedgerTypeDetail = data.getGensetLedgerTypeDetail();
        if (gensetLedgerTypeDetail != null) {
            GensetLedgerQualityShowBean orderQuality = gensetLedgerTypeDetail.getOrderQuality();
            etEquipmentName.setText(gensetLedgerTypeDetail.getGeneratorSetName());//发电机组名称
            etFactoryDate.setText(DateUtils.getFormatDate(gensetLedgerTypeDetail.getCreateTime()));//出厂时间

            if (orderQuality != null) {
                // 质检信息
                tvCreateUser.setText(orderQuality.getCreateName());//创建人
                etCreateDate.setText(DateUtils.getFormatDate(orderQuality.getCreateTime()));//创建时间
                etDate.setText(DateUtils.getFormatMin(orderQuality.getOrderForQualityTime()));//质检时间
                // A qualified record checks rd_agree and any other value checks rd_disagree; the
                // RadioGroup keeps only one of them checked.
                rgResult.check(orderQuality.isIsQualified() ? R.id.rd_agree : R.id.rd_disagree);

                //清空照片
                pPicList.clear();
                cPicList.clear();
                fPicList.clear();

                List<String> pTmpUrls = orderQuality.getOrderForQualityProductImagesArrays();
                // Each product URL becomes one URL-type ImagePath, e.g. four URLs give four cells
                // in the product grid.
                for (int i = 0; i < pTmpUrls.size(); i++) {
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

                //签名
                String orderForQualitySignatureImages = orderQuality.getOrderForQualitySignatureImages();
                // A null or empty value leaves the signature view as it was. Otherwise the view is
                // switched to show mode before the image is set.
                if (!TextUtils.isEmpty(orderForQualitySignatureImages)) {
                    sgv.setShow(true);
                    // As in the on-site screen, a value containing "../" is loaded as a URL and
                    // any other value as a local file.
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
