/*
 * Binds ShowPurchaseActivity's @BindView fields to views found under a root view and wires the two
 * add icons to onViewClicked. unbind undoes all of this. Each lookup uses the ButterKnife Utils
 * helpers, which throw when an id is absent or the view has the wrong type. The clickable views
 * are kept in their own fields so their listeners can be detached later.
 */
package com.soltebex.order_form2.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;

public class ShowPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call fails the state check.
   */
  private ShowPurchaseActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view. ivAddArriveRecordView
   * serves the same purpose for the other icon.
   */
  private View ivAddPurchaseEvaluateView;

  private View ivAddArriveRecordView;

  @UiThread
  public ShowPurchaseActivity_ViewBinding(ShowPurchaseActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPurchaseActivity_ViewBinding(final ShowPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // The string names the field for the exception message when the toolbar id is missing or is
    // not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TitleEditView.class);
    target.etCost = Utils.findRequiredViewAsType(source, R.id.et_cost, "field 'etCost'", TitleEditView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", TitleEditView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TitleEditView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TitleEditView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TitleEditView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TitleEditView.class);
    target.gvPicture = Utils.findRequiredViewAsType(source, R.id.gv_picture, "field 'gvPicture'", MyGridView.class);
    target.etPurchaseRemark = Utils.findRequiredViewAsType(source, R.id.et_purchase_remark, "field 'etPurchaseRemark'", TitleEditView.class);
    target.gvCustomerPicture = Utils.findRequiredViewAsType(source, R.id.gv_customer_picture, "field 'gvCustomerPicture'", MyGridView.class);
    target.etCustomerRemark = Utils.findRequiredViewAsType(source, R.id.et_customer_remark, "field 'etCustomerRemark'", TitleEditView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TitleEditView.class);
    target.rvRisk = Utils.findRequiredViewAsType(source, R.id.rv_risk, "field 'rvRisk'", RecyclerView.class);
    target.rvArrivalRecord = Utils.findRequiredViewAsType(source, R.id.rv_arrival_record, "field 'rvArrivalRecord'", RecyclerView.class);
    // Looked up and cast in two steps because the raw view also needs a click listener and is
    // stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_add_purchase_evaluate, "field 'ivAddPurchaseEvaluate' and method 'onViewClicked'");
    target.ivAddPurchaseEvaluate = Utils.castView(view, R.id.iv_add_purchase_evaluate, "field 'ivAddPurchaseEvaluate'", ImageView.class);
    ivAddPurchaseEvaluateView = view;
    // DebouncingOnClickListener suppresses a rapid second click, so a quick double tap opens only
    // one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_arrive_record, "field 'ivAddArriveRecord' and method 'onViewClicked'");
    target.ivAddArriveRecord = Utils.castView(view, R.id.iv_add_arrive_record, "field 'ivAddArriveRecord'", ImageView.class);
    ivAddArriveRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPurchaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any repeated unbind hits the
    // exception above.
    this.target = null;

    target.toolbar = null;
    target.etNumber = null;
    target.etCost = null;
    target.etContent = null;
    target.tvReserveTime = null;
    target.tvEndTime = null;
    target.tvAddress = null;
    target.etRemark = null;
    target.gvPicture = null;
    target.etPurchaseRemark = null;
    target.gvCustomerPicture = null;
    target.etCustomerRemark = null;
    target.tvType = null;
    target.rvRisk = null;
    target.rvArrivalRecord = null;
    target.ivAddPurchaseEvaluate = null;
    target.ivAddArriveRecord = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    ivAddPurchaseEvaluateView.setOnClickListener(null);
    ivAddPurchaseEvaluateView = null;
    ivAddArriveRecordView.setOnClickListener(null);
    ivAddArriveRecordView = null;
  }
}
