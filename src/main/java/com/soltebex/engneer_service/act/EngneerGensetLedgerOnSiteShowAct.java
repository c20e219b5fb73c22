/*
 * Shows one generator-set ledger entry's on-site acceptance record as read-only text, a photo grid
 * and signature images. onCreate binds the views, reads the ledger id from the Intent and sets up
 * the grid adapter over mListOnSitePic. Only then does it call getData, because the network
 * callback writes into that list and adapter. A successful response goes to refreshGensetLedgerUi,
 * which fills the text fields and adds one URL-type ImagePath per photo. It then sends each
 * signature URL through setSignImage, which picks remote or local loading.
 */
package com.soltebex.engneer_service.act;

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

/**
 * 功能描述：查看验收单详情
 */
public class EngneerGensetLedgerOnSiteShowAct extends AutoLoginAppCompatAty {
    /**
     * Tag passed to LogUtils for every log line of this screen.
     */
    private static final String TAG = "EngneerGensetLedgerOnSiteShowAct";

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
     * The adapter holds this same list instance, and the tap handler passes it to the image
     * viewer. It must therefore be changed in place and followed by notifyDataSetChanged, never
     * replaced.
     */
    private List<ImagePath> mListOnSitePic;

    /**
     * Sent as the request id in getData; it stays 0 when the launching Intent has no
     * "genset_ledger_id" extra.
     */
    private int getsetLedgerId;//机组台账id
    private GvPicDeleteAdapter picOnSiteAdapter;

    /**
     * Filled from the last response; customerImageUrl2 is set only when exactly two customer
     * signatures arrive, otherwise it keeps its earlier value.
     */
    private String operatorImageUrl; //工程师签名图片路径
    private String customerImageUrl; //用户签名图片路径
    private String customerImageUrl2; //用户签名图片路径

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_genset_ledger_onsite_show);
        // Must follow setContentView, since the bound fields are looked up in the inflated layout;
        // before this call every @BindView field is null.
        ButterKnife.bind(this);

        // The toolbar and ledger id are set before getData starts the request. initAdapter must
        // also run first, because the response callback adds to mListOnSitePic and notifies
        // picOnSiteAdapter.
        initActionBar();
        initIntent(getIntent());
        initAdapter();

        getData();
    }

    private void initIntent(Intent intent) {
        getsetLedgerId = intent.getIntExtra("genset_ledger_id", 0);
        LogUtils.i(TAG, "==getsetLedgerId===" + getsetLedgerId);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after the setSupportActionBar call above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("验收详情");
    }

    private void initAdapter() {
        mListOnSitePic = new ArrayList<>();

        // The adapter runs in ONLY_SHOW mode with an empty first callback. Tapping a photo opens
        // ImagePathActivity over the whole list at the tapped position, e.g. the third photo opens
        // at index 2.
        picOnSiteAdapter = new GvPicDeleteAdapter(mListOnSitePic, this,
                view -> {

                },
                (view, position) -> {
                    LogUtils.i(TAG, "onItemClick: image");
                    ImagePathActivity.actionStart(this, mListOnSitePic, position);
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvOnSitePicture.setAdapter(picOnSiteAdapter);
    }

    public void getData() {
        // The dialog is closed in both the success and the error callback, so neither outcome
        // leaves it on screen.
        showMyDialog(false, "正在加载");
        GeneratorsetlistNet.getGensetLedgerDetailObservable(getsetLedgerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
            LogUtils.i(TAG, "call: result====" + result);
            cancelProgressDialog();
            // Code 1 is treated as success. Any other code shows the server's Message as a toast,
            // and a success with null Data changes nothing.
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
            // Network errors close the dialog and tell the user that loading failed.
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            throwable.printStackTrace();
            LogUtils.i(TAG, "===throwable====" + throwable);
        });
    }

    private void refreshGensetLedgerUi(GensetLedgerDetailBean data) {
        // Each level is checked for null. Without a type detail every field stays blank, and
        // without an on-site record only the equipment name and factory date are filled.
        if (data != null) {
            GensetLedgerDetailBean.GensetLedgerTypeDetailBean gensetLedgerTypeDetail = data.getGensetLedgerTypeDetail();
            if (gensetLedgerTypeDetail != null) {
                GensetLedgerOnSiteShowBean orderOnSite = gensetLedgerTypeDetail.getOrderOnSite();
                etEquipmentName.setText(gensetLedgerTypeDetail.getGeneratorSetName());//发电机组名称
                etFactoryDate.setText(DateUtils.getFormatDate(gensetLedgerTypeDetail.getCreateTime()));//出厂时间

                // 验收信息
                if (orderOnSite != null) {
                    etAddress.setText(orderOnSite.getAddress());//安装地址
                    tvCreateUser.setText(orderOnSite.getCreateName());//创建人
                    etCreateDate.setText(DateUtils.getFormatDate(orderOnSite.getCreateTime()));//创建时间
                    // Appending an empty string turns the reminder time into a String before it is
                    // passed to getFormatDate.
                    etWarrantyReminderDate.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyReminderTime() + ""));//质保提醒期
                    tvWarrantyDueTime.setText(DateUtils.getFormatDate(orderOnSite.getWarrantyDueTime()));//质保到期时间
                    // The acceptance time goes through getFormatMin, a different formatter from
                    // the one used for the date fields above.
                    tvOnSiteTime.setText(DateUtils.getFormatMin(orderOnSite.getOrderForOnSiteTime()));//验收时间

                    //验收图片
                    List<String> tmpUrls = orderOnSite.getOrderForOnSiteImagesUrlsArrays();
                    // Each URL becomes one URL-type ImagePath appended to the adapter's list, e.g.
                    // three URLs give three grid cells.
                    for (int i = 0; i < tmpUrls.size(); i++) {
                        ImagePath imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                        mListOnSitePic.add(imagePath);
                    }
                    picOnSiteAdapter.notifyDataSetChanged();

                    //用户签名
                    List<String> tmpCustomerUrls = orderOnSite.getOrderForOnSiteCustomerSignsUrlsArrays();
                    // Only lists of size one or two are shown. One URL fills the first customer
                    // view, and two fill the first and second views in order. An empty list or
                    // more than two URLs leaves both views untouched.
                    if (tmpCustomerUrls.size() == 1) {
                        customerImageUrl = tmpCustomerUrls.get(0);
                        setSignImage(customerImageUrl, ivCustomerSignature);
                    } else if (tmpCustomerUrls.size() == 2){
                        customerImageUrl = tmpCustomerUrls.get(0);
                        setSignImage(customerImageUrl, ivCustomerSignature);

                        customerImageUrl2 = tmpCustomerUrls.get(1);
                        setSignImage(customerImageUrl2, ivCustomerSignature2);
                    }

                    //工程师签名
                    List<String> tmpEngineerUrls = orderOnSite.getOrderForOnSiteEngineerSignsUrlsArrays();
                    // The engineer view is filled only when exactly one engineer signature URL is
                    // present.
                    if(tmpEngineerUrls.size()==1){
                        operatorImageUrl = tmpEngineerUrls.get(0);
                        setSignImage(operatorImageUrl, ivEngineerSignature);
                    }
                } //验收信息 end
            }
        }
    }

    // 包含 "../" 的是服务器地址，否则按本地文件加载
    private void setSignImage(String imageUrl, ImageView ivSign) {
        // A value such as "../a.png" is passed to setUrl, while any value without that substring
        // is loaded with setFileImage.
        if(imageUrl.contains("../")){
            ImageViewUtils.setUrl(imageUrl, ivSign);
        } else {
            ImageViewUtils.setFileImage(imageUrl, ivSign);
        }
    }
}
