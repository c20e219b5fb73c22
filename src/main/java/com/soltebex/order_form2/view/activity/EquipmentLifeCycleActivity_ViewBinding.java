/*
 * Finds each widget the equipment life-cycle screen uses under a root view and stores it into the
 * matching field of the activity, then clears those fields again on unbind. The constructor runs
 * the lookups top to bottom, and each one throws if its id is absent or the view has another type.
 * Four container rows also get a debouncing click listener that forwards to the activity's
 * onViewClicked. Those four rows are kept in this object's own fields so unbind can detach their
 * listeners. The activity is held as target until unbind, and a second unbind call throws.
 */
package com.soltebex.order_form2.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;

/**
 * Implements Unbinder so the activity can keep one handle and release every binding through a
 * single unbind call.
 */
public class EquipmentLifeCycleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as its
   * "already cleared" marker.
   */
  private EquipmentLifeCycleActivity target;

  /**
   * Holds the llSubManufacture row so unbind can remove the listener set on it; the field's only
   * other use is being nulled there.
   */
  private View view2131298120;

  /**
   * Holds the llSubQuality row for the same listener removal in unbind.
   */
  private View view2131298123;

  /**
   * Holds the llSubLogistic row for the same listener removal in unbind.
   */
  private View view2131298119;

  /**
   * Holds the llSubOnSite row for the same listener removal in unbind.
   */
  private View view2131298121;

  /**
   * Convenience entry point that searches the whole window, so the activity's content view must
   * already be set; otherwise the first required lookup finds nothing and throws.
   */
  @UiThread
  public EquipmentLifeCycleActivity_ViewBinding(EquipmentLifeCycleActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's layout lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor; source may be any view that contains all of the ids listed below, not only
   * the window root.
   */
  @UiThread
  public EquipmentLifeCycleActivity_ViewBinding(final EquipmentLifeCycleActivity target,
                                                View source) {
    this.target = target;

    // Reused for the four clickable rows: each is first found untyped so that the same instance
    // can be cast into its field, kept for unbind and given a listener.
    View view;
    // Each lookup searches under source and casts to the given class; the quoted text is used only
    // in the exception message. Because lookups run in order, a failure partway leaves earlier
    // fields assigned and later ones untouched.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvManufactureNumber = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_number, "field 'tvManufactureNumber'", TextView.class);
    target.tvManufactureNumberExplain = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_number_explain, "field 'tvManufactureNumberExplain'", TextView.class);
    target.tvManufactureDone = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_done, "field 'tvManufactureDone'", TextView.class);
    target.btnOrderAddManufacture = Utils.findRequiredViewAsType(source, R.id.btn_order_add_manufacture, "field 'btnOrderAddManufacture'", TextView.class);
    target.llManufactures = Utils.findRequiredViewAsType(source, R.id.ll_manufactures, "field 'llManufactures'", LinearLayout.class);
    target.etManufactureCreateTime = Utils.findRequiredViewAsType(source, R.id.et_manufacture_create_time, "field 'etManufactureCreateTime'", TitleEditView.class);
    target.etManufactureDepartAndUser = Utils.findRequiredViewAsType(source, R.id.et_manufacture_depart_and_user, "field 'etManufactureDepartAndUser'", TitleEditView.class);
    // The description names both the field and onViewClicked because this one row feeds both, so a
    // missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_sub_manufacture, "field 'llSubManufacture' and method 'onViewClicked'");
    // castView checks the already found view against LinearLayout, so a wrong view type in the
    // layout fails here rather than later at a use site.
    target.llSubManufacture = Utils.castView(view, R.id.ll_sub_manufacture, "field 'llSubManufacture'", LinearLayout.class);
    // Kept before the listener is set so unbind can reach this exact instance even after
    // target.llSubManufacture has been nulled.
    view2131298120 = view;
    // A DebouncingOnClickListener ignores a click that comes right after one it has just handled,
    // so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share this one handler, so onViewClicked gets the clicked view and must
        // tell the rows apart itself, for example by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvManufactureNoData = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_no_data, "field 'tvManufactureNoData'", TextView.class);
    target.btnShowManufactureList = Utils.findRequiredViewAsType(source, R.id.btn_show_manufacture_list, "field 'btnShowManufactureList'", TextView.class);
    target.llManufactureContent = Utils.findRequiredViewAsType(source, R.id.ll_manufacture_content, "field 'llManufactureContent'", LinearLayout.class);
    target.ivManufactureArrow = Utils.findRequiredViewAsType(source, R.id.iv_manufacture_arrow, "field 'ivManufactureArrow'", ImageView.class);
    target.llProductManufactureContent = Utils.findRequiredViewAsType(source, R.id.ll_product_manufacture_content, "field 'llProductManufactureContent'", LinearLayout.class);
    target.llEquipmentManufacture = Utils.findRequiredViewAsType(source, R.id.ll_equipment_manufacture, "field 'llEquipmentManufacture'", LinearLayout.class);
    target.tvQualityNumber = Utils.findRequiredViewAsType(source, R.id.tv_quality_number, "field 'tvQualityNumber'", TextView.class);
    target.tvQualityNumberExplain = Utils.findRequiredViewAsType(source, R.id.tv_quality_number_explain, "field 'tvQualityNumberExplain'", TextView.class);
    target.tvPartQualityDone = Utils.findRequiredViewAsType(source, R.id.tv_part_quality_done, "field 'tvPartQualityDone'", TextView.class);
    target.tvQualityDone = Utils.findRequiredViewAsType(source, R.id.tv_quality_done, "field 'tvQualityDone'", TextView.class);
    target.btnOrderAddQuality = Utils.findRequiredViewAsType(source, R.id.btn_order_add_quality, "field 'btnOrderAddQuality'", TextView.class);
    target.llQualitys = Utils.findRequiredViewAsType(source, R.id.ll_qualitys, "field 'llQualitys'", LinearLayout.class);
    target.etQualityCreateTime = Utils.findRequiredViewAsType(source, R.id.et_quality_create_time, "field 'etQualityCreateTime'", TitleEditView.class);
    target.etQualityDepartAndUser = Utils.findRequiredViewAsType(source, R.id.et_quality_depart_and_user, "field 'etQualityDepartAndUser'", TitleEditView.class);
    // Quality row, wired the same way as the manufacture row; view2131298123 keeps it for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.ll_sub_quality, "field 'llSubQuality' and method 'onViewClicked'");
    target.llSubQuality = Utils.castView(view, R.id.ll_sub_quality, "field 'llSubQuality'", LinearLayout.class);
    view2131298123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQualityNoData = Utils.findRequiredViewAsType(source, R.id.tv_quality_no_data, "field 'tvQualityNoData'", TextView.class);
    target.btnQualityShow = Utils.findRequiredViewAsType(source, R.id.btn_quality_show, "field 'btnQualityShow'", TextView.class);
    target.llQualityContent = Utils.findRequiredViewAsType(source, R.id.ll_quality_content, "field 'llQualityContent'", LinearLayout.class);
    target.ivQualityArrow = Utils.findRequiredViewAsType(source, R.id.iv_quality_arrow, "field 'ivQualityArrow'", ImageView.class);
    target.llProductQualityContent = Utils.findRequiredViewAsType(source, R.id.ll_product_quality_content, "field 'llProductQualityContent'", LinearLayout.class);
    target.llEquipmentQuality = Utils.findRequiredViewAsType(source, R.id.ll_equipment_quality, "field 'llEquipmentQuality'", LinearLayout.class);
    target.ivTitleLogistic = Utils.findRequiredViewAsType(source, R.id.iv_title_logistic, "field 'ivTitleLogistic'", ImageView.class);
    target.tvLogisticNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistic_number, "field 'tvLogisticNumber'", TextView.class);
    target.tvLogisticNumberExplain = Utils.findRequiredViewAsType(source, R.id.tv_logistic_number_explain, "field 'tvLogisticNumberExplain'", TextView.class);
    target.tvLogisticDone = Utils.findRequiredViewAsType(source, R.id.tv_logistic_done, "field 'tvLogisticDone'", TextView.class);
    target.btnOrderAddLogistic = Utils.findRequiredViewAsType(source, R.id.btn_order_add_logistic, "field 'btnOrderAddLogistic'", TextView.class);
    target.llLogisticTitle = Utils.findRequiredViewAsType(source, R.id.ll_logistic_title, "field 'llLogisticTitle'", LinearLayout.class);
    target.etLogisticCreateTime = Utils.findRequiredViewAsType(source, R.id.et_logistic_create_time, "field 'etLogisticCreateTime'", TitleEditView.class);
    target.etLogisticDepartAndUser = Utils.findRequiredViewAsType(source, R.id.et_logistic_depart_and_user, "field 'etLogisticDepartAndUser'", TitleEditView.class);
    // Logistic row, wired the same way; view2131298119 keeps it for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_sub_logistic, "field 'llSubLogistic' and method 'onViewClicked'");
    target.llSubLogistic = Utils.castView(view, R.id.ll_sub_logistic, "field 'llSubLogistic'", LinearLayout.class);
    view2131298119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOnLogisticNoData = Utils.findRequiredViewAsType(source, R.id.tv_on_logistic_no_data, "field 'tvOnLogisticNoData'", TextView.class);
    target.btnLogisticShow = Utils.findRequiredViewAsType(source, R.id.btn_logistic_show, "field 'btnLogisticShow'", TextView.class);
    target.llLogisticContent = Utils.findRequiredViewAsType(source, R.id.ll_logistic_content, "field 'llLogisticContent'", LinearLayout.class);
    target.ivLogisticArrow = Utils.findRequiredViewAsType(source, R.id.iv_logistic_arrow, "field 'ivLogisticArrow'", ImageView.class);
    target.llEquipmentLogistic = Utils.findRequiredViewAsType(source, R.id.ll_equipment_logistic, "field 'llEquipmentLogistic'", LinearLayout.class);
    target.ivTitleOnSite = Utils.findRequiredViewAsType(source, R.id.iv_title_on_site, "field 'ivTitleOnSite'", ImageView.class);
    target.tvOnSiteNumber = Utils.findRequiredViewAsType(source, R.id.tv_on_site_number, "field 'tvOnSiteNumber'", TextView.class);
    target.tvOnSiteNumberExplain = Utils.findRequiredViewAsType(source, R.id.tv_on_site_number_explain, "field 'tvOnSiteNumberExplain'", TextView.class);
    target.tvOnSiteDone = Utils.findRequiredViewAsType(source, R.id.tv_on_site_done, "field 'tvOnSiteDone'", TextView.class);
    target.btnOrderAddOnSite = Utils.findRequiredViewAsType(source, R.id.btn_order_add_on_site, "field 'btnOrderAddOnSite'", TextView.class);
    target.llOnSiteTitle = Utils.findRequiredViewAsType(source, R.id.ll_on_site_title, "field 'llOnSiteTitle'", LinearLayout.class);
    target.etOnSiteCreateTime = Utils.findRequiredViewAsType(source, R.id.et_on_site_create_time, "field 'etOnSiteCreateTime'", TitleEditView.class);
    target.etOnSiteDepartAndUser = Utils.findRequiredViewAsType(source, R.id.et_on_site_depart_and_user, "field 'etOnSiteDepartAndUser'", TitleEditView.class);
    // On-site row, wired the same way; view2131298121 keeps it for listener removal.
    view = Utils.findRequiredView(source, R.id.ll_sub_on_site, "field 'llSubOnSite' and method 'onViewClicked'");
    target.llSubOnSite = Utils.castView(view, R.id.ll_sub_on_site, "field 'llSubOnSite'", LinearLayout.class);
    view2131298121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOnSiteNoData = Utils.findRequiredViewAsType(source, R.id.tv_on_site_no_data, "field 'tvOnSiteNoData'", TextView.class);
    target.btnOnSiteShow = Utils.findRequiredViewAsType(source, R.id.btn_on_site_show, "field 'btnOnSiteShow'", TextView.class);
    target.llOnSiteContent = Utils.findRequiredViewAsType(source, R.id.ll_on_site_content, "field 'llOnSiteContent'", LinearLayout.class);
    target.ivOnSiteArrow = Utils.findRequiredViewAsType(source, R.id.iv_on_site_arrow, "field 'ivOnSiteArrow'", ImageView.class);
    target.llEquipmentOnSite = Utils.findRequiredViewAsType(source, R.id.ll_equipment_on_site, "field 'llEquipmentOnSite'", LinearLayout.class);
    // The remaining lookups only fill fields; none gets a listener, so unbind needs no extra step
    // for them.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TitleEditView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TitleEditView.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", TitleEditView.class);
    target.etFactoryDate = Utils.findRequiredViewAsType(source, R.id.et_factory_date, "field 'etFactoryDate'", TitleEditView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", TitleEditView.class);
    // Last lookup; if every id above was found, all fields listed in unbind now hold views from
    // source.
    target.llOtherContent = Utils.findRequiredViewAsType(source, R.id.ll_other_content, "field 'llOtherContent'", LinearLayout.class);
  }

  /**
   * Detaches the activity from its views: nulls every field the constructor filled and removes the
   * four row listeners. Call it at most once, after which the activity must not read any of these
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before this.target is cleared, so the field assignments below still have
    // a reference to work through.
    EquipmentLifeCycleActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step threw, a repeat call would still report the bindings
    // as cleared.
    this.target = null;

    // From here on the activity's view fields read null, so any callback still running against
    // them after unbind would hit a NullPointerException.
    target.toolbar = null;
    target.tvManufactureNumber = null;
    target.tvManufactureNumberExplain = null;
    target.tvManufactureDone = null;
    target.btnOrderAddManufacture = null;
    target.llManufactures = null;
    target.etManufactureCreateTime = null;
    target.etManufactureDepartAndUser = null;
    target.llSubManufacture = null;
    target.tvManufactureNoData = null;
    target.btnShowManufactureList = null;
    target.llManufactureContent = null;
    target.ivManufactureArrow = null;
    target.llProductManufactureContent = null;
    target.llEquipmentManufacture = null;
    target.tvQualityNumber = null;
    target.tvQualityNumberExplain = null;
    target.tvPartQualityDone = null;
    target.tvQualityDone = null;
    target.btnOrderAddQuality = null;
    target.llQualitys = null;
    target.etQualityCreateTime = null;
    target.etQualityDepartAndUser = null;
    target.llSubQuality = null;
    target.tvQualityNoData = null;
    target.btnQualityShow = null;
    target.llQualityContent = null;
    target.ivQualityArrow = null;
    target.llProductQualityContent = null;
    target.llEquipmentQuality = null;
    target.ivTitleLogistic = null;
    target.tvLogisticNumber = null;
    target.tvLogisticNumberExplain = null;
    target.tvLogisticDone = null;
    target.btnOrderAddLogistic = null;
    target.llLogisticTitle = null;
    target.etLogisticCreateTime = null;
    target.etLogisticDepartAndUser = null;
    target.llSubLogistic = null;
    target.tvOnLogisticNoData = null;
    target.btnLogisticShow = null;
    target.llLogisticContent = null;
    target.ivLogisticArrow = null;
    target.llEquipmentLogistic = null;
    target.ivTitleOnSite = null;
    target.tvOnSiteNumber = null;
    target.tvOnSiteNumberExplain = null;
    target.tvOnSiteDone = null;
    target.btnOrderAddOnSite = null;
    target.llOnSiteTitle = null;
    target.etOnSiteCreateTime = null;
    target.etOnSiteDepartAndUser = null;
    target.llSubOnSite = null;
    target.tvOnSiteNoData = null;
    target.btnOnSiteShow = null;
    target.llOnSiteContent = null;
    target.ivOnSiteArrow = null;
    target.llEquipmentOnSite = null;
    target.etNumber = null;
    target.etName = null;
    target.etModel = null;
    target.etFactoryDate = null;
    target.etRemark = null;
    target.etStatus = null;
    target.llOtherContent = null;

    // Each anonymous listener holds target, so a row that kept its listener would keep the
    // activity reachable; removing it and dropping the stored row frees both.
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131298123.setOnClickListener(null);
    view2131298123 = null;
    view2131298119.setOnClickListener(null);
    view2131298119 = null;
    // Last of the four rows; after this the object holds neither the activity nor any of its
    // views.
    view2131298121.setOnClickListener(null);
    view2131298121 = null;
  }
}
