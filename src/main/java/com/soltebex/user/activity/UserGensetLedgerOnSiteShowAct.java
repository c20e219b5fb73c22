/*
 * Shows the on-site acceptance record of one generator-set ledger entry, read-only. onCreate binds
 * the views, sets up the toolbar, reads the ledger ID from the intent, prepares the picture grid
 * and then requests the detail. The result feeds refreshGensetLedgerUi, which fills the text
 * fields, appends picture URLs to the list the grid adapter shares, and routes signature paths
 * through setSignImage. The order matters: the adapter must exist before data arrives, and the ID
 * must be read before getData sends it.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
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

public class UserGensetLedgerOnSiteShowAct extends AutoLoginAppCompatAty {
    private static final String TAG = "UserGensetLedgerOnSiteShowAct";
    //设备台账ID
    private int getsetLedgerId;
    /**
     * Grid adapter in show-only mode that reads from mListOnSitePic; both are created in
     * initAdapter before any data can arrive.
     */
    private GvPicDeleteAdapter picOnSiteAdapter;
    /**
     * Shared by the adapter and the image viewer launch; refreshGensetLedgerUi appends to it and
     * then notifies the adapter.
     */
    private List<ImagePath> mListOnSitePic;
    //维修工程师签名图URL
    private String operatorImageUrl;
    //甲方验收签名图URL
    private String customerImageUrl;
    //甲方验收签名图2
    private String customerImageUrl2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.gv_on_site_picture)
    MyGridView gvOnSitePicture;
    @BindView(R.id.iv_engineer_signature)
    ImageView ivEngineerSignature;
    @BindView(R.id.ll_engineer_signature)
    LinearLayout llEngineerSignature;
    @BindView(R.id.iv_customer_signature)
    ImageView ivCustomerSignature;
    @BindView(R.id.llout_customer_signature)
    LinearLayout lloutCustomerSignature;
    @BindView(R.id.iv_customer_signature2)
    ImageView ivCustomerSignature2;
    @BindView(R.id.llout_customer_signature2)
    LinearLayout lloutCustomerSignature2;
    @BindView(R.id.tv_on_site_time)
    TextView tvOnSiteTime;
    @BindView(R.id.tv_warranty_due_time)
    TextView tvWarrantyDueTime;
    @BindView(R.id.et_warranty_reminder_date)
    TextView etWarrantyReminderDate;
    @BindView(R.id.et_equipment_name)
    TextView etEquipmentName;
    @BindView(R.id.et_factory_date)
    TextView etFactoryDate;
    @BindView(R.id.et_create_date)
    TextView etCreateDate;
    @BindView(R.id.tv_create_user)
    TextView tvCreateUser;

    /**
     * The toolbar's up arrow closes the screen. The item is still passed to super, and super's
     * return value is returned for every item.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_genset_ledger_onsite_show);
        // Binding has to follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        initActionBar();
        // The ID is read before getData, which sends it in the request.
        initIntent(getIntent());
        initAdapter();
        getData();
    }

    /**
     * A missing extra yields 0, which is still sent to the server as the ledger ID.
     */
    private void initIntent(Intent intent) {
        //设备台账ID
        getsetLedgerId = intent.getIntExtra("genset_ledger_id", 0);
        LogUtils.i(TAG, "==getsetLedgerId===" + getsetLedgerId);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar set just above, which is why it can be used
        // directly here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("验收详情");
    }

    private void initAdapter() {
        mListOnSitePic = new ArrayList<>();
        // The first listener does nothing. Tapping an item opens ImagePathActivity on the same
        // list at the tapped index, so the viewer shows exactly the pictures in the grid.
        picOnSiteAdapter = new GvPicDeleteAdapter(mListOnSitePic, this, v -> {}, (view, position) -> {
            LogUtils.i(TAG, "onItemClick: image");
            ImagePathActivity.actionStart(UserGensetLedgerOnSiteShowAct.this, mListOnSitePic, position);
        }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvOnSitePicture.setAdapter(picOnSiteAdapter);
    }

    /**
     * Shows a loading dialog and requests the ledger detail. Both the result callback and the
     * error callback close the dialog first, so it goes away on success, on a server error and on
     * a failure alike.
     */
    public void getData() {
        showMyDialog(false, "正在加载");
        GeneratorsetlistNet.getGensetLedgerDetailObservable(getsetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
                    LogUtils.i(TAG, "call: result====" + result);
                    cancelProgressDialog();
                    // Code 1 means success; any other code shows the server's Message in a toast.
                    // A success with null Data leaves the screen blank without any message.
                    if (result.Code == 1) {//成功
                        GensetLedgerDetailBean gensetLedgerDetailBean = result.Data;
                        if (gensetLedgerDetailBean != null) {
                            refreshGensetLedgerUi(gensetLedgerDetailBean);
                        }
                    } else {//提示错误信息
                        Toast.makeText(UserGensetLedgerOnSiteShowAct.this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }
                , throwable -> {
                    cancelProgressDialog();
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "===throwable====" + throwable);
                });
    }

    /**
     * Equipment name and factory date come from the type detail and are shown even when there is
     * no acceptance order; every other field needs orderOnSite.
     */
    private void refreshGensetLedgerUi(GensetLedgerDetailBean data) {
        if (data != null) {
            GensetLedgerDetailBean.GensetLedgerTypeDetailBean gensetLedgerTypeDetail = data.getGensetLedgerTypeDetail();
            if (gensetLedgerTypeDetail != null) {
                //验收单
                GensetLedgerOnSiteShowBean orderOnSite = gensetLedgerTypeDetail.getOrderOnSite();
                //设备名称
                etEquipmentName.setText(gensetLedgerTypeDetail.getGeneratorSetName());
                //出厂日期
                etFactoryDate.setText(DateUtils.getFormatDate(gensetLedgerTypeDetail.getCreateTime()));
                //验收单
                if (orderOnSite != null) {
                    //机组设备位置
                    etAddress.setText(orderOnSite.getAddress());
                    //受理人
                    tvCreateUser.setText(orderOnSite.getCreateName());
                    //创建时间
                    etCreateDate.setText(DateUtils.getFormatDate(orderOnSite.getCreateTime()));
                    //质保提醒日期
                    etWarrantyReminderDate.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyReminderTime()+""));
                    //质保期
                    tvWarrantyDueTime.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyDueTime()));
                    //验收时间
                    tvOnSiteTime.setText(DateUtils.getFormatMin(orderOnSite.getOrderForOnSiteTime()));
                    //现场图片
                    List<String> tmpUrls = orderOnSite.getOrderForOnSiteImagesUrlsArrays();
                    // Each URL becomes a URL-type ImagePath appended to the existing list. The
                    // adapter is notified once after the loop instead of once per item.
                    for (int i = 0; i < tmpUrls.size(); i++) {
                        ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                        mListOnSitePic.add(imagePath);
                    }
                    picOnSiteAdapter.notifyDataSetChanged();
                    // 甲方验收签名
                    List<String> tmpCustomerUrls = orderOnSite.getOrderForOnSiteCustomerSignsUrlsArrays();
                    // Only one or two customer signatures are shown: one URL fills the first view,
                    // and two fill both. For example, a list of three URLs, or an empty list,
                    // leaves both views as the layout draws them.
                    if (tmpCustomerUrls.size() == 1) {
                        customerImageUrl = tmpCustomerUrls.get(0);
                        setSignImage(customerImageUrl,ivCustomerSignature);
                    }else if(tmpCustomerUrls.size() == 2){
                        customerImageUrl = tmpCustomerUrls.get(0);
                        setSignImage(customerImageUrl,ivCustomerSignature);
                        customerImageUrl2 = tmpCustomerUrls.get(1);
                        setSignImage(customerImageUrl2,ivCustomerSignature2);
                    }
                    //维修工程师签名
                    List<String> tmpEngineerUrls = orderOnSite.getOrderForOnSiteEngineerSignsUrlsArrays();
                    // The engineer signature is shown only when exactly one URL is returned.
                    if (tmpEngineerUrls.size() == 1) {
                        operatorImageUrl = tmpEngineerUrls.get(0);
                        setSignImage(operatorImageUrl,ivEngineerSignature);
                    }
                }
            }
        }
    }

    // Paths containing "../" are server URLs, anything else is a local file
    private void setSignImage(String imageUrl,ImageView ivSign){
        // imageUrl must not be null, because contains is called on it directly.
        if (imageUrl.contains("../")) {
            ImageViewUtils.setUrl(imageUrl, ivSign);
        } else {
            ImageViewUtils.setFileImage(imageUrl, ivSign);
        }
    }
}
