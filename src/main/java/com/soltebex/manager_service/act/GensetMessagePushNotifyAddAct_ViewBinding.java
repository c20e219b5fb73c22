/*
 * Looks up the views of a GensetMessagePushNotifyAddAct in a layout, stores them in the activity's
 * fields, and routes taps on the back layout and the submit button to the activity's
 * onViewClicked. The constructors bind once. unbind later nulls the same fields and detaches both
 * click listeners, and it may run only once per binding.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class GensetMessagePushNotifyAddAct_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value here marks the binding as cleared, which is how a second
   * unbind is detected.
   */
  private GensetMessagePushNotifyAddAct target;

  /**
   * Kept apart from the activity's field so unbind can still remove the listener after it has
   * nulled target.llBtnOaBack.
   */
  private View llBtnOaBackView;

  private View btnGensetPushMessageSubmitView;

  @UiThread
  public GensetMessagePushNotifyAddAct_ViewBinding(GensetMessagePushNotifyAddAct target) {
    // Searches from the window's decor view, so any view in the activity's content is found. Every
    // lookup below is required, so this works only once the layout has been set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GensetMessagePushNotifyAddAct_ViewBinding(final GensetMessagePushNotifyAddAct target,
      View source) {
    this.target = target;

    View view;
    target.tvBtnReturn = Utils.findRequiredViewAsType(source, R.id.tv_btn_return, "field 'tvBtnReturn'", TextView.class);
    // findRequiredView throws if the id is absent from source, so a layout without this view fails
    // here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.ll_btn_oa_back, "field 'llBtnOaBack' and method 'onViewClicked'");
    target.llBtnOaBack = Utils.castView(view, R.id.ll_btn_oa_back, "field 'llBtnOaBack'", LinearLayout.class);
    llBtnOaBackView = view;
    // The debounced listener drops a tap that arrives before the previous one has been dispatched,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOaPlanListTitle = Utils.findRequiredViewAsType(source, R.id.tv_oa_plan_list_title, "field 'tvOaPlanListTitle'", TextView.class);
    target.tvBtnSelect = Utils.findRequiredViewAsType(source, R.id.tv_btn_select, "field 'tvBtnSelect'", TextView.class);
    target.tvBtnNewBuild = Utils.findRequiredViewAsType(source, R.id.tv_btn_new_build, "field 'tvBtnNewBuild'", TextView.class);
    // tvBtnNewAdd is bound as an ImageView despite its prefix, and the type check uses the class
    // passed here.
    target.tvBtnNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_btn_new_add, "field 'tvBtnNewAdd'", ImageView.class);
    target.llOaPlanRight = Utils.findRequiredViewAsType(source, R.id.ll_oa_plan_right, "field 'llOaPlanRight'", LinearLayout.class);
    target.llViewManagerMessagePushInspection = Utils.findRequiredViewAsType(source, R.id.ll_view_manager_message_push_inspection, "field 'llViewManagerMessagePushInspection'", LinearLayout.class);
    target.llLayoutManagerMessagePushInspection = Utils.findRequiredViewAsType(source, R.id.ll_layout_manager_message_push_inspection, "field 'llLayoutManagerMessagePushInspection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_genset_push_message_submit, "field 'btnGensetPushMessageSubmit' and method 'onViewClicked'");
    target.btnGensetPushMessageSubmit = Utils.castView(view, R.id.btn_genset_push_message_submit, "field 'btnGensetPushMessageSubmit'", Button.class);
    btnGensetPushMessageSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.llMaintenanceStrategyShow = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_strategy_show, "field 'llMaintenanceStrategyShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GensetMessagePushNotifyAddAct target = this.target;
    // Runs before anything is nulled, so a second unbind fails with this message instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBtnReturn = null;
    target.llBtnOaBack = null;
    target.tvOaPlanListTitle = null;
    target.tvBtnSelect = null;
    target.tvBtnNewBuild = null;
    target.tvBtnNewAdd = null;
    target.llOaPlanRight = null;
    target.llViewManagerMessagePushInspection = null;
    target.llLayoutManagerMessagePushInspection = null;
    target.btnGensetPushMessageSubmit = null;
    target.tvNoData = null;
    target.llMaintenanceStrategyShow = null;

    // The listeners are removed through the saved views, because the activity fields were nulled
    // just above.
    llBtnOaBackView.setOnClickListener(null);
    llBtnOaBackView = null;
    btnGensetPushMessageSubmitView.setOnClickListener(null);
    btnGensetPushMessageSubmitView = null;
  }
}
