/*
 * Binds the views of a BaseInfoFragment's layout into that fragment's fields and later clears
 * them. The constructor looks up nineteen ids under the given root view and casts each one:
 * eighteen become TextViews and one becomes a NestedScrollView. unbind sets those same fields to
 * null and drops the held fragment. It must follow construction, and it works only once.
 */
package com.soltebex.genset.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * BaseInfoFragment_ViewBinding  Butterknife 的工具类 ，用来给控件绑定属性
 */
public class BaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value here marks the binding as already
   * cleared.
   */
  private BaseInfoFragment target;

  /**
   * Writes view references into the fragment, so it is meant to run on the main thread, while the
   * root view is attached to the fragment's layout.
   */
  @UiThread
  public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing under source or the view is not of
    // the given class, so the layout must contain every id below. The quoted field name is used in
    // that error.
    target.tvInspectionNumber = Utils.findRequiredViewAsType(source, R.id.tv_inspection_number, "field 'tvInspectionNumber'", TextView.class);
    target.tvEngineOil = Utils.findRequiredViewAsType(source, R.id.tv_engine_oil, "field 'tvEngineOil'", TextView.class);
    target.tvEngineOilVolume = Utils.findRequiredViewAsType(source, R.id.tv_engine_oil_volume, "field 'tvEngineOilVolume'", TextView.class);
    target.tvAirCleaner = Utils.findRequiredViewAsType(source, R.id.tv_air_cleaner, "field 'tvAirCleaner'", TextView.class);
    target.tvAirCleanerQuantity = Utils.findRequiredViewAsType(source, R.id.tv_air_cleaner_quantity, "field 'tvAirCleanerQuantity'", TextView.class);
    target.tvEngineOilType = Utils.findRequiredViewAsType(source, R.id.tv_engine_oil_type, "field 'tvEngineOilType'", TextView.class);
    target.tvEngineOilTypeQuality = Utils.findRequiredViewAsType(source, R.id.tv_engine_oil_type_quality, "field 'tvEngineOilTypeQuality'", TextView.class);
    target.tvEngineOilType2 = Utils.findRequiredViewAsType(source, R.id.tv_engine_oil_type2, "field 'tvEngineOilType2'", TextView.class);
    target.tvEngineOilType2Quantity = Utils.findRequiredViewAsType(source, R.id.tv_engine_oil_type2_quantity, "field 'tvEngineOilType2Quantity'", TextView.class);
    target.tvDieselOilType = Utils.findRequiredViewAsType(source, R.id.tv_diesel_oil_type, "field 'tvDieselOilType'", TextView.class);
    target.tvDieselOilTypeQuantity = Utils.findRequiredViewAsType(source, R.id.tv_diesel_oil_type_quantity, "field 'tvDieselOilTypeQuantity'", TextView.class);
    target.tvWaterType = Utils.findRequiredViewAsType(source, R.id.tv_water_type, "field 'tvWaterType'", TextView.class);
    target.tvWaterTypeQuantity = Utils.findRequiredViewAsType(source, R.id.tv_water_type_quantity, "field 'tvWaterTypeQuantity'", TextView.class);
    target.tv_basestation_name = Utils.findRequiredViewAsType(source, R.id.tv_basestation_name, "field 'tv_basestation_name'", TextView.class);
    target.tv_basestation_number = Utils.findRequiredViewAsType(source, R.id.tv_basestation_number, "field 'tv_basestation_number'", TextView.class);
    target.tv_basestation_address = Utils.findRequiredViewAsType(source, R.id.tv_basestation_address, "field 'tv_basestation_address'", TextView.class);
    target.tv_VoltageType = Utils.findRequiredViewAsType(source, R.id.tv_VoltageType, "field 'tv_VoltageType'", TextView.class);
    // This is the only view bound as a NestedScrollView. Its id, sv_info, does not match the field
    // name nsvInfo.
    target.nsvInfo = Utils.findRequiredViewAsType(source, R.id.sv_info, "field 'nsvInfo'", NestedScrollView.class);
    // Bound as a TextView, so the fragment can treat this edit control only as a TextView.
    target.btnEditImg = Utils.findRequiredViewAsType(source, R.id.btn_edit_img, "field 'btnEditImg'", TextView.class);
  }

  /**
   * A subclass that overrides unbind must call super, or these fields stay set.
   */
  @CallSuper
  @Override
  public void unbind() {
    // Kept in a local so the field can be nulled first and the fragment's fields cleared
    // afterwards.
    BaseInfoFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the views so the fragment no longer holds a torn-down layout. The field list must
    // match the constructor's, so a field added there must also be cleared here.
    target.tvInspectionNumber = null;
    target.tvEngineOil = null;
    target.tvEngineOilVolume = null;
    target.tvAirCleaner = null;
    target.tvAirCleanerQuantity = null;
    target.tvEngineOilType = null;
    target.tvEngineOilTypeQuality = null;
    target.tvEngineOilType2 = null;
    target.tvEngineOilType2Quantity = null;
    target.tvDieselOilType = null;
    target.tvDieselOilTypeQuantity = null;
    target.tvWaterType = null;
    target.tvWaterTypeQuantity = null;
    target.tv_basestation_name = null;
    target.tv_basestation_number = null;
    target.tv_basestation_address = null;
    target.tv_VoltageType = null;
    target.nsvInfo = null;
    target.btnEditImg = null;
  }
}
