/*
 * Connects the fragment's annotated fields to views in an inflated layout and routes clicks on the
 * four choice views to its onViewClicked. The constructor looks up each required view, casts it,
 * and attaches debounced click listeners. unbind reverses all of this once. It clears the
 * fragment's fields and the listeners, and a second call throws.
 */
package com.soltebex.after_sale.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class InspectionWorkConditionlNewFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the fragment's fields; set to null on unbind, which marks the binding
   * as already cleared.
   */
  private InspectionWorkConditionlNewFragment target;

  /**
   * The clickable views are kept here as well because unbind nulls the fragment's fields before it
   * removes their listeners.
   */
  private View viewPhases;

  private View viewWater;

  private View viewOilQuality;

  private View viewMachineOil;

  @UiThread
  public InspectionWorkConditionlNewFragment_ViewBinding(InspectionWorkConditionlNewFragment target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field when the id is absent from the
    // layout or the view is not an EditText, so a layout mismatch surfaces at bind time.
    target.etGenstInspectionWorkConditionTime = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_work_condition_time, "field 'etGenstInspectionWorkConditionTime'", EditText.class);
    View view;
    // The description names both the field and the click method, so a missing view reports each
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.et_genst_inspection_work_condition_phases, "field 'etGenstInspectionWorkConditionPhases' and method 'onViewClicked'");
    target.etGenstInspectionWorkConditionPhases = Utils.castView(view, R.id.et_genst_inspection_work_condition_phases, "field 'etGenstInspectionWorkConditionPhases'", TextView.class);
    viewPhases = view;
    // The debouncing listener ignores a repeat click that arrives while the previous one is still
    // being handled, which keeps a double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_genst_inspection_work_condition_water, "field 'etGenstInspectionWorkConditionWater' and method 'onViewClicked'");
    target.etGenstInspectionWorkConditionWater = Utils.castView(view, R.id.et_genst_inspection_work_condition_water, "field 'etGenstInspectionWorkConditionWater'", TextView.class);
    viewWater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain input fields get no listener; only the four choice views are wired to onViewClicked.
    target.etGenstInspectionWorkConditionValtage = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_work_condition_valtage, "field 'etGenstInspectionWorkConditionValtage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_genst_inspection_work_condition_oil_quality, "field 'etGenstInspectionWorkConditionOilQuality' and method 'onViewClicked'");
    target.etGenstInspectionWorkConditionOilQuality = Utils.castView(view, R.id.et_genst_inspection_work_condition_oil_quality, "field 'etGenstInspectionWorkConditionOilQuality'", TextView.class);
    viewOilQuality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGenstInspectionWorkConditionTate = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_work_condition_tate, "field 'etGenstInspectionWorkConditionTate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_genst_inspection_work_condition_machine_oil, "field 'etGenstInspectionWorkConditionMachineOil' and method 'onViewClicked'");
    target.etGenstInspectionWorkConditionMachineOil = Utils.castView(view, R.id.et_genst_inspection_work_condition_machine_oil, "field 'etGenstInspectionWorkConditionMachineOil'", TextView.class);
    viewMachineOil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four inputs are all EditText; changing one to another widget type in the layout
    // makes this lookup fail.
    target.etGenstInspectionWorkConditionSpeed = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_work_condition_speed, "field 'etGenstInspectionWorkConditionSpeed'", EditText.class);
    target.etGenstInspectionWorkConditionMachineIa = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_work_condition_machine_ia, "field 'etGenstInspectionWorkConditionMachineIa'", EditText.class);
    target.etGenstInspectionWorkConditionIb = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_work_condition_ib, "field 'etGenstInspectionWorkConditionIb'", EditText.class);
    target.etGenstInspectionWorkConditionIc = Utils.findRequiredViewAsType(source, R.id.et_genst_inspection_work_condition_ic, "field 'etGenstInspectionWorkConditionIc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionWorkConditionlNewFragment target = this.target;
    // A second unbind call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.etGenstInspectionWorkConditionTime = null;
    target.etGenstInspectionWorkConditionPhases = null;
    target.etGenstInspectionWorkConditionWater = null;
    target.etGenstInspectionWorkConditionValtage = null;
    target.etGenstInspectionWorkConditionOilQuality = null;
    target.etGenstInspectionWorkConditionTate = null;
    target.etGenstInspectionWorkConditionMachineOil = null;
    target.etGenstInspectionWorkConditionSpeed = null;
    target.etGenstInspectionWorkConditionMachineIa = null;
    target.etGenstInspectionWorkConditionIb = null;
    target.etGenstInspectionWorkConditionIc = null;

    // Removing the listeners drops the link from each view back to this binding and its target.
    viewPhases.setOnClickListener(null);
    viewPhases = null;
    viewWater.setOnClickListener(null);
    viewWater = null;
    viewOilQuality.setOnClickListener(null);
    viewOilQuality = null;
    viewMachineOil.setOnClickListener(null);
    viewMachineOil = null;
  }
}
