/*
 * Binds the service-orders search fragment to its inflated layout. The constructor stores filter
 * views, radio buttons and a radio group in the fragment's fields, and hooks the confirm button to
 * onViewClicked through a debouncing listener. The button is kept here as a raw View so unbind can
 * remove its listener after the fragment's fields are nulled. Unbind may run only once.
 */
package com.soltebex.manager_service.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class NarServiceOrdersSearchFrag_ViewBinding implements Unbinder {
  private NarServiceOrdersSearchFrag target;

  private View btnConfirmView;

  /**
   * Runs on the UI thread; target is final because the click listener captures it. A missing id or
   * wrong view class makes the lookup throw IllegalStateException, which ends the constructor.
   */
  @UiThread
  public NarServiceOrdersSearchFrag_ViewBinding(final NarServiceOrdersSearchFrag target,
      View source) {
    this.target = target;

    // These ids are bound as TextView, so the layout may place any TextView subclass there,
    // including RadioButton.
    target.rbServiceOrdersTimeAll = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_time_all, "field 'rbServiceOrdersTimeAll'", TextView.class);
    target.rbServiceOrdersTimeStart = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_time_start, "field 'rbServiceOrdersTimeStart'", TextView.class);
    target.rbServiceOrdersTimeEnd = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_time_end, "field 'rbServiceOrdersTimeEnd'", TextView.class);
    target.rbServiceOrdersTypeAll = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_type_all, "field 'rbServiceOrdersTypeAll'", TextView.class);
    target.rbServiceOrdersTypeRepaire = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_type_repaire, "field 'rbServiceOrdersTypeRepaire'", TextView.class);
    target.rbServiceOrdersTypeMaintenance = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_type_maintenance, "field 'rbServiceOrdersTypeMaintenance'", TextView.class);
    target.rbServiceOrdersTypeInstallDebug = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_type_install_debug, "field 'rbServiceOrdersTypeInstallDebug'", TextView.class);
    target.rgFilter2 = Utils.findRequiredViewAsType(source, R.id.rg_filter_2, "field 'rgFilter2'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the tab handlers in the messages fragment, no view argument is passed. The
        // confirm button is the only clickable view bound here, and the fragment's onViewClicked
        // takes none.
        target.onViewClicked();
      }
    });
    // The status filter is bound as actual RadioButtons, followed by their RadioGroup and a
    // LinearLayout.
    target.rbServiceOrdersTypeStatusIn = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_type_status_in, "field 'rbServiceOrdersTypeStatusIn'", RadioButton.class);
    target.rbServiceOrdersTypeStatusUnComplete = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_type_status_un_complete, "field 'rbServiceOrdersTypeStatusUnComplete'", RadioButton.class);
    target.rbServiceOrdersTypeStatusCompleted = Utils.findRequiredViewAsType(source, R.id.rb_service_orders_type_status_completed, "field 'rbServiceOrdersTypeStatusCompleted'", RadioButton.class);
    target.rgServiceOrdersStatusType = Utils.findRequiredViewAsType(source, R.id.rg_service_orders_status_type, "field 'rgServiceOrdersStatusType'", RadioGroup.class);
    target.llServiceOrderStatus = Utils.findRequiredViewAsType(source, R.id.ll_service_order_status, "field 'llServiceOrderStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NarServiceOrdersSearchFrag target = this.target;
    // A second unbind sees target already null and throws; clearing target first guarantees this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbServiceOrdersTimeAll = null;
    target.rbServiceOrdersTimeStart = null;
    target.rbServiceOrdersTimeEnd = null;
    target.rbServiceOrdersTypeAll = null;
    target.rbServiceOrdersTypeRepaire = null;
    target.rbServiceOrdersTypeMaintenance = null;
    target.rbServiceOrdersTypeInstallDebug = null;
    target.rgFilter2 = null;
    target.btnConfirm = null;
    target.rbServiceOrdersTypeStatusIn = null;
    target.rbServiceOrdersTypeStatusUnComplete = null;
    target.rbServiceOrdersTypeStatusCompleted = null;
    target.rgServiceOrdersStatusType = null;
    target.llServiceOrderStatus = null;

    // Removing the listener drops the anonymous listener's captured fragment reference. It goes
    // through btnConfirmView because target.btnConfirm was nulled just above.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
