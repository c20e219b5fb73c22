/*
 * Loads one piece of equipment's life-cycle record once, in onCreate, and fills a fixed four-stage
 * layout from it. The manufacture record supplies the equipment's own fields, the overall status
 * is shown from a string array, and each stage is filled through showStage. The loaded record is
 * kept in lifeCycle, which the four show buttons read when tapped to pass that stage's record id
 * and sub-order id to the matching screen. Each stage's header row expands or collapses its own
 * content panel. Nothing is reloaded when the user comes back from a stage screen.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.order_form2.bean.EquipmentLifeCycle;
import com.soltebex.order_form2.bean.Logistic;
import com.soltebex.order_form2.bean.Manufacture;
import com.soltebex.order_form2.bean.OnSite;
import com.soltebex.order_form2.bean.QualityBean;
import com.soltebex.order_form2.repository.ManufactureRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

/**
 * 设备生命周期: the stages one manufactured piece of equipment went through, in order (manufacture,
 * quality check, logistics, on-site installation), loaded by its manufacture id ("manufacture_id").
 * A stage's row opens or closes its details; "show" opens the stage's own screen.
 */
public class EquipmentLifeCycleActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_manufacture_number)
    TextView tvManufactureNumber;
    @BindView(R.id.tv_manufacture_number_explain)
    TextView tvManufactureNumberExplain;
    @BindView(R.id.tv_manufacture_done)
    TextView tvManufactureDone;
    @BindView(R.id.btn_order_add_manufacture)
    TextView btnOrderAddManufacture;
    @BindView(R.id.ll_manufactures)
    LinearLayout llManufactures;
    @BindView(R.id.et_manufacture_create_time)
    TitleEditView etManufactureCreateTime;
    @BindView(R.id.et_manufacture_depart_and_user)
    TitleEditView etManufactureDepartAndUser;
    @BindView(R.id.ll_sub_manufacture)
    LinearLayout llSubManufacture;
    @BindView(R.id.tv_manufacture_no_data)
    TextView tvManufactureNoData;
    @BindView(R.id.btn_show_manufacture_list)
    TextView btnShowManufactureList;
    @BindView(R.id.ll_manufacture_content)
    LinearLayout llManufactureContent;
    @BindView(R.id.iv_manufacture_arrow)
    ImageView ivManufactureArrow;
    @BindView(R.id.ll_product_manufacture_content)
    LinearLayout llProductManufactureContent;
    @BindView(R.id.ll_equipment_manufacture)
    LinearLayout llEquipmentManufacture;
    @BindView(R.id.tv_quality_number)
    TextView tvQualityNumber;
    @BindView(R.id.tv_quality_number_explain)
    TextView tvQualityNumberExplain;
    @BindView(R.id.tv_part_quality_done)
    TextView tvPartQualityDone;
    @BindView(R.id.tv_quality_done)
    TextView tvQualityDone;
    @BindView(R.id.btn_order_add_quality)
    TextView btnOrderAddQuality;
    @BindView(R.id.ll_qualitys)
    LinearLayout llQualitys;
    @BindView(R.id.et_quality_create_time)
    TitleEditView etQualityCreateTime;
    @BindView(R.id.et_quality_depart_and_user)
    TitleEditView etQualityDepartAndUser;
    @BindView(R.id.ll_sub_quality)
    LinearLayout llSubQuality;
    @BindView(R.id.tv_quality_no_data)
    TextView tvQualityNoData;
    @BindView(R.id.btn_quality_show)
    TextView btnQualityShow;
    @BindView(R.id.ll_quality_content)
    LinearLayout llQualityContent;
    @BindView(R.id.iv_quality_arrow)
    ImageView ivQualityArrow;
    @BindView(R.id.ll_product_quality_content)
    LinearLayout llProductQualityContent;
    @BindView(R.id.ll_equipment_quality)
    LinearLayout llEquipmentQuality;
    @BindView(R.id.iv_title_logistic)
    ImageView ivTitleLogistic;
    @BindView(R.id.tv_logistic_number)
    TextView tvLogisticNumber;
    @BindView(R.id.tv_logistic_number_explain)
    TextView tvLogisticNumberExplain;
    @BindView(R.id.tv_logistic_done)
    TextView tvLogisticDone;
    @BindView(R.id.btn_order_add_logistic)
    TextView btnOrderAddLogistic;
    @BindView(R.id.ll_logistic_title)
    LinearLayout llLogisticTitle;
    @BindView(R.id.et_logistic_create_time)
    TitleEditView etLogisticCreateTime;
    @BindView(R.id.et_logistic_depart_and_user)
    TitleEditView etLogisticDepartAndUser;
    @BindView(R.id.ll_sub_logistic)
    LinearLayout llSubLogistic;
    @BindView(R.id.tv_on_logistic_no_data)
    TextView tvOnLogisticNoData;
    @BindView(R.id.btn_logistic_show)
    TextView btnLogisticShow;
    @BindView(R.id.ll_logistic_content)
    LinearLayout llLogisticContent;
    @BindView(R.id.iv_logistic_arrow)
    ImageView ivLogisticArrow;
    @BindView(R.id.ll_equipment_logistic)
    LinearLayout llEquipmentLogistic;
    @BindView(R.id.iv_title_on_site)
    ImageView ivTitleOnSite;
    @BindView(R.id.tv_on_site_number)
    TextView tvOnSiteNumber;
    @BindView(R.id.tv_on_site_number_explain)
    TextView tvOnSiteNumberExplain;
    @BindView(R.id.tv_on_site_done)
    TextView tvOnSiteDone;
    @BindView(R.id.btn_order_add_on_site)
    TextView btnOrderAddOnSite;
    @BindView(R.id.ll_on_site_title)
    LinearLayout llOnSiteTitle;
    @BindView(R.id.et_on_site_create_time)
    TitleEditView etOnSiteCreateTime;
    @BindView(R.id.et_on_site_depart_and_user)
    TitleEditView etOnSiteDepartAndUser;
    @BindView(R.id.ll_sub_on_site)
    LinearLayout llSubOnSite;
    @BindView(R.id.tv_on_site_no_data)
    TextView tvOnSiteNoData;
    @BindView(R.id.btn_on_site_show)
    TextView btnOnSiteShow;
    @BindView(R.id.ll_on_site_content)
    LinearLayout llOnSiteContent;
    @BindView(R.id.iv_on_site_arrow)
    ImageView ivOnSiteArrow;
    @BindView(R.id.ll_equipment_on_site)
    LinearLayout llEquipmentOnSite;
    @BindView(R.id.et_number)
    TitleEditView etNumber;
    @BindView(R.id.et_name)
    TitleEditView etName;
    @BindView(R.id.et_model)
    TitleEditView etModel;
    @BindView(R.id.et_factory_date)
    TitleEditView etFactoryDate;
    @BindView(R.id.et_remark)
    TitleEditView etRemark;
    @BindView(R.id.et_status)
    TitleEditView etStatus;
    @BindView(R.id.ll_other_content)
    LinearLayout llOtherContent;

    /**
     * Id the whole screen is loaded by. It is 0 when the intent carries no "manufacture_id", and
     * that 0 is still sent to the server.
     */
    private int manufactureId;
    /**
     * Null until a load succeeds. A failed load leaves it null and the stage views unfilled.
     */
    private EquipmentLifeCycle lifeCycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_life_cycle);
        // Binding must come before setSupportActionBar(toolbar) and initEvent, because both use
        // the bound views.
        ButterKnife.bind(this);
        manufactureId = getIntent().getIntExtra("manufacture_id", 0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initEvent();
        getData();
    }

    /**
     * Each listener reads lifeCycle at tap time, not when it is set, so it sees the last
     * successful load. showStage shows a stage's button only when that stage's record exists.
     */
    private void initEvent() {
        btnShowManufactureList.setOnClickListener(v -> {
            Intent intent = new Intent(this, ManufactureListActivity.class);
            // The manufacture list is opened with the sub-order id and this screen's own
            // manufacture id, while the other stages pass their own record's id.
            intent.putExtra("sub_order_id", lifeCycle.getOrderForManufacture().getOrderFormId());
            intent.putExtra("manufacture_id", manufactureId);
            startActivity(intent);
        });
        btnQualityShow.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShowQualityActivity.class);
            intent.putExtra("quality_id", lifeCycle.getOrderForQuality().getOrderForDepartForQualityId());
            intent.putExtra("sub_order_id", lifeCycle.getOrderForQuality().getOrderFormId());
            startActivity(intent);
        });
        btnLogisticShow.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShowLogisticActivity.class);
            intent.putExtra("logistic_id", lifeCycle.getOrderForLogistics().getOrderForLogisticsId());
            intent.putExtra("sub_order_id", lifeCycle.getOrderForLogistics().getOrderFormId());
            startActivity(intent);
        });
        btnOnSiteShow.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShowOnSiteActivity.class);
            intent.putExtra("onsite_id", lifeCycle.getOrderForOnSite().getOrderForOnSiteId());
            intent.putExtra("sub_order_id", lifeCycle.getOrderForOnSite().getOrderFormId());
            startActivity(intent);
        });
    }

    /**
     * One request is made per screen creation. bindUntilEvent(DESTROY) drops the reply if the
     * screen is destroyed first, so neither callback touches the views of a destroyed activity.
     * Both paths close the loading dialog first.
     */
    private void getData() {
        showMyDialog(false, getString(R.string.loading));
        ManufactureRepository.getEquipmentLifeCycleObservable(manufactureId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    // A reply with Code 1 but no Data is handled like a refusal and shows its
                    // Message.
                    if (result.Code == 1 && result.Data != null) {
                        lifeCycle = result.Data;
                        refreshUI(lifeCycle);
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Status is a stage number counted from 1, and it marks every earlier stage as done. With
     * status 3, manufacture (3 > 1) and quality (3 > 2) show the done label, but logistics (3 > 3)
     * does not. The on-site stage ignores status and counts as done once its record exists.
     */
    private void refreshUI(EquipmentLifeCycle data) {
        Manufacture manufacture = data.getOrderForManufacture();
        String[] stages = getResources().getStringArray(R.array.equipment_life_cycle_stages);
        int status = data.getEquipmentStatus();
        // Status 0, a negative status or one past the end of the array gives an empty field
        // instead of an index error. Status 2 shows stages[1].
        etStatus.setText(status >= 1 && status <= stages.length ? stages[status - 1] : "");
        // 1. 制造 (always there once the equipment exists)
        if (manufacture != null) {
            // Only the manufacture record fills the equipment's own fields. Without it, these
            // fields keep whatever the layout holds.
            etNumber.setText(manufacture.getOrderForManufacturePartFactoryNumber());
            etName.setText(manufacture.getOrderForManufacturePartName());
            etModel.setText(manufacture.getOrderForManufacturePartModelAndNorm());
            etFactoryDate.setText(manufacture.getOrderForManufacturePartFactoryDate());
            etRemark.setText(manufacture.getOrderForManufacturePartRemark());
        }
        // The null checks are repeated inline because showStage takes plain strings and is never
        // handed the record itself.
        showStage(manufacture != null, status > 1, tvManufactureNumberExplain, tvManufactureDone,
                tvManufactureNoData, btnShowManufactureList, etManufactureCreateTime, etManufactureDepartAndUser,
                manufacture == null ? null : manufacture.getCreateTime(),
                manufacture == null ? null : manufacture.getDepartmentName(),
                manufacture == null ? null : manufacture.getCreateName());
        // 2. 品质 (IsHave... true means the stage does not apply)
        QualityBean quality = data.getOrderForQuality();
        // This hides only the stage's outer block. showStage below still runs and fills the views
        // inside it.
        llEquipmentQuality.setVisibility(data.isHaveQuality() ? View.GONE : View.VISIBLE);
        showStage(quality != null, status > 2, tvQualityNumberExplain, tvQualityDone,
                tvQualityNoData, btnQualityShow, etQualityCreateTime, etQualityDepartAndUser,
                quality == null ? null : quality.getCreateTime(),
                quality == null ? null : quality.getDepartmentName(),
                quality == null ? null : quality.getCreateName());
        // 3. 物流
        Logistic logistic = data.getOrderForLogistics();
        llEquipmentLogistic.setVisibility(data.isHaveLogistics() ? View.GONE : View.VISIBLE);
        showStage(logistic != null, status > 3, tvLogisticNumberExplain, tvLogisticDone,
                tvOnLogisticNoData, btnLogisticShow, etLogisticCreateTime, etLogisticDepartAndUser,
                logistic == null ? null : logistic.getCreateTime(),
                logistic == null ? null : logistic.getDepartmentName(),
                logistic == null ? null : logistic.getCreateName());
        // 4. 上门安装
        OnSite onSite = data.getOrderForOnSite();
        llEquipmentOnSite.setVisibility(data.isHaveOnSite() ? View.GONE : View.VISIBLE);
        // Passing the record's presence as the done flag means the on-site stage shows as done as
        // soon as any record exists.
        showStage(onSite != null, onSite != null, tvOnSiteNumberExplain, tvOnSiteDone,
                tvOnSiteNoData, btnOnSiteShow, etOnSiteCreateTime, etOnSiteDepartAndUser,
                onSite == null ? null : onSite.getCreateTime(),
                onSite == null ? null : onSite.getDepartmentName(),
                onSite == null ? null : onSite.getCreateName());
    }

    /**
     * Fills one stage's views from three strings. has decides whether they show data or the
     * no-data text; done controls only the done label. With has false every text is blanked and
     * the show button is hidden, so a stage without a record cannot be opened.
     */
    private void showStage(boolean has, boolean done, TextView explain, TextView tvDone, TextView noData,
                           TextView show, TitleEditView createTime, TitleEditView departAndUser,
                           String time, String depart, String user) {
        explain.setText(has ? time : "");
        tvDone.setText(done ? getString(R.string.equipment_stage_done) : "");
        noData.setVisibility(has ? View.GONE : View.VISIBLE);
        show.setVisibility(has ? View.VISIBLE : View.GONE);
        createTime.setText(has ? time : "");
        // Department and user are joined by one space, and each is skipped when null. Department
        // "QA" with no user gives "QA ", and a user alone gives just the user.
        departAndUser.setText(has ? (depart == null ? "" : depart + " ") + (user == null ? "" : user) : "");
    }

    /**
     * ButterKnife binds this method to the four header rows, and each tap flips only its own
     * panel.
     */
    @OnClick({R.id.ll_sub_manufacture, R.id.ll_sub_quality, R.id.ll_sub_logistic, R.id.ll_sub_on_site})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sub_manufacture:
                toggle(llManufactureContent, ivManufactureArrow);
                break;
            case R.id.ll_sub_quality:
                toggle(llQualityContent, ivQualityArrow);
                break;
            case R.id.ll_sub_logistic:
                toggle(llLogisticContent, ivLogisticArrow);
                break;
            case R.id.ll_sub_on_site:
                toggle(llOnSiteContent, ivOnSiteArrow);
                break;
            default:
                break;
        }
    }

    /**
     * Anything not VISIBLE, whether GONE or INVISIBLE, counts as closed, so the first tap on a
     * panel hidden in the layout opens it. The arrow turns to 90 degrees while open and back to 0
     * when closed.
     */
    private void toggle(LinearLayout content, ImageView arrow) {
        boolean open = content.getVisibility() != View.VISIBLE;
        content.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 90 : 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar closes the screen, and the item is still passed on to the base
        // class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
