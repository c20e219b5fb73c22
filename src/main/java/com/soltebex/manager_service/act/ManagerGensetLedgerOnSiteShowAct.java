/*
 * Shows read-only details of a genset ledger's on-site record. onCreate binds the views, sets up
 * the toolbar, reads the ledger id from the launching intent, builds the picture grid adapter and
 * then requests the ledger details. When a successful response arrives, it fills the text fields,
 * adds the on-site image URLs to mListOnSitePic (the list the adapter reads) and loads the
 * signature images. The request is bound to the DESTROY event, so callbacks stop once the activity
 * is destroyed.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.genset.bean.GensetLedgerDetailBean;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.user.bean.GensetLedgerOnSiteShowBean;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ManagerGensetLedgerOnSiteShowAct extends AutoLoginAppCompatAty {
    private static final String TAG = "ManagerGensetLedgerOnSiteShowAct";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.gv_on_site_picture)
    MyGridView gvOnSitePicture;
    @BindView(R.id.iv_customer_signature)
    ImageView ivCustomerSignature;
    @BindView(R.id.llout_customer_signature)
    LinearLayout lloutCustomerSignature;
    @BindView(R.id.iv_engineer_signature)
    ImageView ivEngineerSignature;
    @BindView(R.id.ll_engineer_signature)
    LinearLayout llEngineerSignature;
    @BindView(R.id.et_equipment_name)
    TextView etEquipmentName;
    @BindView(R.id.et_factory_date)
    TextView etFactoryDate;
    @BindView(R.id.et_create_date)
    TextView etCreateDate;
    @BindView(R.id.et_warranty_reminder_date)
    TextView etWarrantyReminderDate;
    @BindView(R.id.tv_on_site_time)
    TextView tvOnSiteTime;
    @BindView(R.id.iv_customer_signature2)
    ImageView ivCustomerSignature2;
    @BindView(R.id.llout_customer_signature2)
    LinearLayout lloutCustomerSignature2;
    @BindView(R.id.tv_warranty_due_time)
    TextView tvWarrantyDueTime;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;
    /**
     * The signature URLs from the last response are kept here after being loaded into their image
     * views.
     */
    private String customerImageUrl;
    private String operatorImageUrl;
    private String customerImageUrl2;
    /**
     * Ledger id passed to the detail request; it is 0 when the intent carries no
     * "genset_ledger_id" extra.
     */
    private int getsetLedgerId;
    private GvPicDeleteAdapter picOnSiteAdapter;
    /**
     * The adapter and the response handler share this list: the handler appends to it and then
     * calls notifyDataSetChanged.
     */
    private List<ImagePath> mListOnSitePic;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_genset_ledger_onsite_show);
        // Must follow setContentView so the annotated ids resolve; initActionBar relies on toolbar
        // being bound here.
        ButterKnife.bind(this);
        initActionBar();
        // Order matters: the id must be read before getData sends it, and the adapter and its list
        // must exist before a response can append to them.
        initIntent(getIntent());
        initAdapter();
        getData();
    }

    private void initIntent(Intent intent) {
        getsetLedgerId = intent.getIntExtra("genset_ledger_id", 0);
        LogUtils.i(TAG,"==getsetLedgerId===" + getsetLedgerId);
    }
    private void initActionBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // bound toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("验收详情");
    }
    private void initAdapter() {
        mListOnSitePic = new ArrayList<>();
        // The grid is display-only (ONLY_SHOW), so the first callback does nothing; tapping a
        // picture opens ImagePathActivity with the whole list and the tapped position.
        picOnSiteAdapter = new GvPicDeleteAdapter(mListOnSitePic, this, view -> {

        }, (view, position) -> {
            LogUtils.i(TAG, "onItemClick: image");
            ImagePathActivity.actionStart(this, mListOnSitePic, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvOnSitePicture.setAdapter(picOnSiteAdapter);
    }
    public void getData() {
        showMyDialog(false, "正在加载");
        GeneratorsetlistNet.getGensetLedgerDetailObservable(getsetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                            LogUtils.i(TAG, "call: result====" + result);
                            cancelProgressDialog();
                            // Code 1 is the only success value; any other code shows the server's
                            // Message as a toast, and a null Data leaves the screen empty.
                            if (result.Code == 1) {
                                GensetLedgerDetailBean gensetLedgerDetailBean = result.Data;
                                if (gensetLedgerDetailBean != null)
                                    refreshGensetLedgerUi(gensetLedgerDetailBean);
                            } else {
                                Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                            }
                        },
                        throwable -> {
                            // Errors close the dialog and tell the user that loading failed.
                            cancelProgressDialog();
                            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                            throwable.printStackTrace();
                            LogUtils.i(TAG, "===throwable====" + throwable);
                        });
    }
    private void refreshGensetLedgerUi(GensetLedgerDetailBean data) {
        if (data == null)
            return;
        // Without a type detail, every field stays blank.
        GensetLedgerDetailBean.GensetLedgerTypeDetailBean gensetLedgerTypeDetail = data.getGensetLedgerTypeDetail();
        if (gensetLedgerTypeDetail == null)
            return;
        GensetLedgerOnSiteShowBean orderOnSite = gensetLedgerTypeDetail.getOrderOnSite();
        etEquipmentName.setText(gensetLedgerTypeDetail.getGeneratorSetName());
        // The factory date comes from the detail's own create time, while the create date below
        // comes from the on-site record.
        etFactoryDate.setText(DateUtils.getFormatDate(gensetLedgerTypeDetail.getCreateTime()));
        if (orderOnSite != null) {
            etAddress.setText(orderOnSite.getAddress());
            tvCreateUser.setText(orderOnSite.getCreateName());
            etCreateDate.setText(DateUtils.getFormatDate(orderOnSite.getCreateTime()));
            // The reminder time is concatenated into a String before formatting, unlike the other
            // dates, which are passed to getFormatDate directly.
            etWarrantyReminderDate.setText(DateUtils.getFormatDate("" + orderOnSite.getWarrantyReminderTime()));
            tvWarrantyDueTime.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyDueTime()));
            tvOnSiteTime.setText(DateUtils.getFormatMin(orderOnSite.getOrderForOnSiteTime()));
            List<String> tmpUrls = orderOnSite.getOrderForOnSiteImagesUrlsArrays();
            // Each URL is wrapped as a URL-type ImagePath; this loop and the signature checks
            // below need the returned lists to be non-null.
            for (int i = 0; i < tmpUrls.size(); i++) {
                ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                mListOnSitePic.add(imagePath);
            }
            picOnSiteAdapter.notifyDataSetChanged();

            List<String> tmpCustomerUrls = orderOnSite.getOrderForOnSiteCustomerSignsUrlsArrays();
            // Customer signatures are shown only when there are exactly one or two: with two, the
            // first goes to ivCustomerSignature and the second to ivCustomerSignature2; with zero
            // or three or more, none is shown.
            if (tmpCustomerUrls.size() == 1) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
            } else if (tmpCustomerUrls.size() == 2) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
                customerImageUrl2 = tmpCustomerUrls.get(1);
                setSignImage(customerImageUrl2, ivCustomerSignature2);
            }
            List<String> tmpEngineerUrls = orderOnSite.getOrderForOnSiteEngineerSignsUrlsArrays();
            // The engineer signature is shown only when exactly one URL is returned.
            if (tmpEngineerUrls.size() == 1) {
                operatorImageUrl = tmpEngineerUrls.get(0);
                setSignImage(operatorImageUrl, ivEngineerSignature);
            }
        }
    }
    // Relative server paths ("../") load as URLs, anything else as a local file
    private void setSignImage(String imageUrl, ImageView ivSign) {
        // For example, a URL containing "../" loads through setUrl, while a path without it is
        // read with setFileImage; a null imageUrl would throw here.
        if (imageUrl.contains("../")) {
            ImageViewUtils.setUrl(imageUrl, ivSign);
        } else {
            ImageViewUtils.setFileImage(imageUrl, ivSign);
        }
    }
}
