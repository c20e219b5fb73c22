/*
 * Shows one on-site record read-only. onCreate binds the views, reads the sub-order id, on-site id
 * and editable flag from the launching intent, and sets up the picture grids and the equipment
 * list. It then fetches the record, but only when an id is present. getData loads the record
 * through OnSiteRepository; on a success code, refreshUI copies its text fields into the views,
 * refills the shared picture and equipment lists, and notifies their adapters. Tapping a picture
 * opens ImagePathActivity on that grid's list, and tapping equipment opens its life-cycle screen.
 * The editable flag decides whether a menu action to resubmit through AddOnsiteActivity appears.
 */
package com.soltebex.order_form2.view.activity;

import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.DispatchMapActivity;
import com.soltebex.common.activity.ImagePathActivity;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.GvPicDeleteAdapter;
import com.soltebex.common.bean.ImagePath;
import com.soltebex.common.utils.ImageViewUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.MylistView;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.adapter.ManufactureListAdapter;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.OnSite;
import com.soltebex.order_form2.repository.OnSiteRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class ShowOnSiteActivity extends AutoLoginAppCompatAty {
    private static final String TAG ="ShowOnSiteActivity" ;
    @BindView(R.id.et_on_site_content)
    TitleEditView etOnSiteContent;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.tv_look_map)
    TextView tvLookMap;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.gv_on_site_picture)
    MyGridView gvOnSitePicture;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.gv_attachment_picture)
    MyGridView gvAttachmentPicture;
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
    /**
     * Adapter over mListAttachPic. That list object is kept for the activity's whole life and only
     * cleared and refilled, so the adapter always sees the same instance.
     */
    private GvPicDeleteAdapter picAttachAdapter;
    @BindView(R.id.tv_on_site_time)
    TitleEditView tvOnSiteTime;
    @BindView(R.id.et_warranty_reminder_date)
    TitleEditView etWarrantyReminderDate;
    @BindView(R.id.tv_warranty_due_time)
    TitleEditView tvWarrantyDueTime;

    private GvPicDeleteAdapter picOnSiteAdapter;
    /**
     * Zero means no onsite_id extra was passed; onCreate then skips both the title and the fetch.
     */
    private int onSiteId = 0;
    /**
     * Used only when passed on to AddOnsiteActivity from the submit-again menu action.
     */
    private int subOrderId = 0;
    /**
     * Shared by picOnSiteAdapter and the tap handler that hands it to ImagePathActivity, so
     * refreshUI changes it in place rather than replacing it.
     */
    private List<ImagePath> mListOnSitePic;
    private List<ImagePath> mListAttachPic;
    /**
     * Holds the signature sources last shown; a later refresh that brings fewer URLs leaves the
     * older value here.
     */
    private String operatorImageUrl;
    private String customerImageUrl;
    private String customerImageUrl2;
    /**
     * Read from the editable extra and used only by onCreateOptionsMenu.
     */
    private boolean isCanEdit;
    @BindView(R.id.lv_manufacture)
    MylistView lvManufacture;
    /**
     * Created at declaration so the adapter built in initAdapter and the item click handler work
     * on this one instance.
     */
    private List<Manufacture> manufactureList = new ArrayList<>();
    private ManufactureListAdapter manufactureListAdapter;// 装备列表适配器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_on_site2);
        // Must run after setContentView and before initActionBar, because toolbar and the other
        // bound fields are null until this call.
        ButterKnife.bind(this);
        initActionBar();
        // Extras must be read before the id check below; initAdapter only needs the bound views.
        initIntent(getIntent());
        initAdapter();
        if (onSiteId != 0) {
            getSupportActionBar().setTitle(R.string.show_onsite_info);
            getData();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent on the running instance replaces all three extras and reloads; this path
        // does not check the id or set the title the way onCreate does.
        super.onNewIntent(intent);
        initIntent(intent);
        getData();
    }

    //初始化参数
    private void initIntent(Intent intent) {
        subOrderId = intent.getIntExtra("sub_order_id", 0);
        onSiteId = intent.getIntExtra("onsite_id", 0);
        isCanEdit = intent.getBooleanExtra("editable", false);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Both grids use ONLY_SHOW mode with an empty first listener, so a tap only opens
     * ImagePathActivity with the whole list and the tapped position.
     */
    private void initAdapter(){
        mListAttachPic = new ArrayList<>();
        picAttachAdapter = new GvPicDeleteAdapter(mListAttachPic, this,
                view ->{},
                (view,position)->{
                    LogUtils.i(TAG, "onItemClick: image");
                    ImagePathActivity.actionStart(ShowOnSiteActivity.this,mListAttachPic,position );
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvAttachmentPicture.setAdapter(picAttachAdapter);
        mListOnSitePic = new ArrayList<>();
        picOnSiteAdapter = new GvPicDeleteAdapter( mListOnSitePic, this,
                view ->{},
                (view,position)->{
                    LogUtils.i(TAG, "onItemClick: image");
                    ImagePathActivity.actionStart(ShowOnSiteActivity.this,mListOnSitePic,position );
                }, GvPicDeleteAdapter.Type.ONLY_SHOW);
        gvOnSitePicture.setAdapter(picOnSiteAdapter);
        manufactureListAdapter = new ManufactureListAdapter(manufactureList, getBaseContext());
        lvManufacture.setAdapter(manufactureListAdapter);
        // The position indexes manufactureList directly, so the list and its adapter must stay in
        // step; the extra sent is the item's OrderForDepartForManufactureId.
        lvManufacture.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getBaseContext(), EquipmentLifeCycleActivity.class);
            intent.putExtra("manufacture_id", manufactureList.get(position).getOrderForDepartForManufactureId());
            startActivity(intent);
        });
    }

    /**
     * The subscription ends when the activity is destroyed. A Code other than 1 is ignored and
     * errors are only printed, so in both cases the views keep what they showed before.
     */
    public void getData(){
        OnSiteRepository.getOnSiteObservable(onSiteId).compose(RxUtils.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    if(result.Code == 1){
                        refreshUI(result.Data);
                    }
                },Throwable::printStackTrace,() -> {});
    }
    //更新界面
    private void refreshUI(OnSite data) {
        if (data != null) {
            etOnSiteContent.setText(data.getOrderForOnSiteContent());
            etAddress.setText(data.getAddress());
            // The reminder time is turned into text by appending an empty string before
            // formatting, while the due time is passed on as returned.
            etWarrantyReminderDate.setText(DateUtils.getFormatDate(data.getWarrantyReminderTime()+""));
            tvWarrantyDueTime.setText(DateUtils.getFormatDate(data.getWarrantyDueTime()));
            // The map link is shown only when a longitude is present; latitude is not checked.
            // Coordinates and address reach DispatchMapActivity as strings.
            if (TextUtils.isEmpty(data.getLongitude())) {
                tvLookMap.setVisibility(View.GONE);
            } else {
                tvLookMap.setVisibility(View.VISIBLE);
                tvLookMap.setOnClickListener(v -> {
                    Intent intent = new Intent(this, DispatchMapActivity.class);
                    intent.putExtra("lat", data.getLatitude()+"");
                    intent.putExtra("lng", data.getLongitude()+"");
                    intent.putExtra("address", data.getAddress() + "");
                    startActivity(intent);
                });
            }
            tvOnSiteTime.setText(DateUtils.getFormatMin(data.getOrderForOnSiteTime()));
            etRemark.setText(data.getRemark());
            ImagePath imagePath;
            // Both picture lists are cleared before refilling, so a refresh replaces their
            // contents rather than appending; each URL becomes an ImagePath of type URL.
            List<String> tmpUrls = data.getOrderForOnSiteImagesUrlsArrays();
            mListOnSitePic.clear();
            for (int i = 0; i < tmpUrls.size(); i++) {
                imagePath = new ImagePath(ImagePath.Type.URL, tmpUrls.get(i));
                mListOnSitePic.add(imagePath);
            }
            picOnSiteAdapter.notifyDataSetChanged();
            List<String> tmpAttachUrls = data.getOrderForOnSiteAttachedImagesUrlsArrays();
            mListAttachPic.clear();
            for (int i = 0; i < tmpAttachUrls.size(); i++) {
                imagePath = new ImagePath(ImagePath.Type.URL, tmpAttachUrls.get(i));
                mListAttachPic.add(imagePath);
            }
            picAttachAdapter.notifyDataSetChanged();
            // One URL fills the first customer signature and two fill both. Any other count,
            // including zero, leaves the images and the stored URLs unchanged.
            List<String> tmpCustomerUrls = data.getOrderForOnSiteCustomerSignsUrlsArrays();
            if (tmpCustomerUrls.size() == 1) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
            } else if (tmpCustomerUrls.size() == 2) {
                customerImageUrl = tmpCustomerUrls.get(0);
                setSignImage(customerImageUrl, ivCustomerSignature);
                customerImageUrl2 = tmpCustomerUrls.get(1);
                setSignImage(customerImageUrl2, ivCustomerSignature2);
            }
            // Only a list of exactly one engineer signature is shown.
            List<String> tmpEngineerUrls = data.getOrderForOnSiteEngineerSignsUrlsArrays();
            if (tmpEngineerUrls.size() == 1) {
                operatorImageUrl = tmpEngineerUrls.get(0);
                setSignImage(operatorImageUrl, ivEngineerSignature);
            }
            // The equipment list is replaced only when the new list is non-empty, so an empty one
            // keeps the earlier entries; the adapter is notified either way.
            if (data.getJoinEquipmentList().size()!=0){
                manufactureList.clear();
                manufactureList.addAll(data.getJoinEquipmentList());
            }
            if(manufactureListAdapter != null){
                manufactureListAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Picks the loader by the path text. For example, "../sign/a.png" contains "../" and goes to
     * ImageViewUtils.setUrl, while "sign/a.png" goes to setFileImage.
     */
    private void setSignImage(String imageUrl, ImageView ivSign){
        if(imageUrl.contains("../")){
            ImageViewUtils.setUrl(imageUrl,ivSign);
        }else{
            ImageViewUtils.setFileImage(imageUrl,ivSign);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu with the submit-again action; otherwise the base
        // class decides.
        if (isCanEdit) {
            getMenuInflater().inflate(R.menu.menu_order_design, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                break;
            // Opens the editor for the same record with both ids, and this screen stays open
            // underneath.
            case R.id.action_submit_again:
                Intent intent = new Intent(this, AddOnsiteActivity.class);
                intent.putExtra("onsite_id", onSiteId);
                intent.putExtra("sub_order_id", subOrderId);
                startActivity(intent);
                break;
        }
        // Every case, including home after finish, still reaches the base handler.
        return super.onOptionsItemSelected(item);
    }
}
