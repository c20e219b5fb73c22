/*
 * Binds the @BindView fields of SubDesignFragment from the given root view and wires four of them
 * (the done button, the add-design button, the edit button and the design content block) to the
 * fragment's onViewClicked through debounced listeners. This matches the id list in the fragment's
 * @OnClick annotation. The binder keeps its own reference to each clickable view so unbind can
 * remove the listeners after clearing the fragment's fields.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class SubDesignFragment_ViewBinding implements Unbinder {
  private SubDesignFragment target;

  /**
   * These references outlive the fragment's fields during unbind, so the listeners can still be
   * removed after those fields are set to null.
   */
  private View tvDesignDoneView;

  private View btnOrderAddDesignView;

  private View btnDesignEditView;

  private View llDesignContentView;

  @UiThread
  public SubDesignFragment_ViewBinding(final SubDesignFragment target, View source) {
    this.target = target;

    View view;
    // Done is looked up, cast to TextView, remembered and given a listener in that order. A
    // missing id or a wrong view type stops binding with an exception that quotes the description.
    view = Utils.findRequiredView(source, R.id.tv_design_done, "field 'tvDesignDone' and method 'onViewClicked'");
    target.tvDesignDone = Utils.castView(view, R.id.tv_design_done, "field 'tvDesignDone'", TextView.class);
    tvDesignDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_add_design, "field 'btnOrderAddDesign' and method 'onViewClicked'");
    target.btnOrderAddDesign = Utils.castView(view, R.id.btn_order_add_design, "field 'btnOrderAddDesign'", TextView.class);
    btnOrderAddDesignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two LinearLayouts and the TextViews here are bound without click handling; only the view
    // types and the id lookups are checked.
    target.llDesigns = Utils.findRequiredViewAsType(source, R.id.ll_designs, "field 'llDesigns'", LinearLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.tvDesignDepartmentName2 = Utils.findRequiredViewAsType(source, R.id.tv_design_department_name2, "field 'tvDesignDepartmentName2'", TextView.class);
    target.tvDesignCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_design_create_user, "field 'tvDesignCreateUser'", TextView.class);
    target.tvDesignCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_design_create_time, "field 'tvDesignCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_design_edit, "field 'btnDesignEdit' and method 'onViewClicked'");
    target.btnDesignEdit = Utils.castView(view, R.id.btn_design_edit, "field 'btnDesignEdit'", TextView.class);
    btnDesignEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDesignStatus = Utils.findRequiredViewAsType(source, R.id.tv_design_status, "field 'tvDesignStatus'", TextView.class);
    // The content block is both a field that setSubOrder shows and hides and a click target; both
    // uses are served by the same View instance.
    view = Utils.findRequiredView(source, R.id.ll_design_content, "field 'llDesignContent' and method 'onViewClicked'");
    target.llDesignContent = Utils.castView(view, R.id.ll_design_content, "field 'llDesignContent'", LinearLayout.class);
    llDesignContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProductDesignContent = Utils.findRequiredViewAsType(source, R.id.ll_product_design_content, "field 'llProductDesignContent'", LinearLayout.class);
  }

  /**
   * Clears the fragment's eleven fields first, then detaches and drops the four listeners. The
   * fragment calls this from onDestroyView.
   */
  @Override
  @CallSuper
  public void unbind() {
    SubDesignFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesignDone = null;
    target.btnOrderAddDesign = null;
    target.llDesigns = null;
    target.tvNoData = null;
    target.tvDesignDepartmentName2 = null;
    target.tvDesignCreateUser = null;
    target.tvDesignCreateTime = null;
    target.btnDesignEdit = null;
    target.tvDesignStatus = null;
    target.llDesignContent = null;
    target.llProductDesignContent = null;

    // Removing each listener breaks the link from the view back to the captured fragment.
    tvDesignDoneView.setOnClickListener(null);
    tvDesignDoneView = null;
    btnOrderAddDesignView.setOnClickListener(null);
    btnOrderAddDesignView = null;
    btnDesignEditView.setOnClickListener(null);
    btnDesignEditView = null;
    llDesignContentView.setOnClickListener(null);
    llDesignContentView = null;
  }
}
