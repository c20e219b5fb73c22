/*
 * Binds six views of a fault-handling records fragment from an inflated layout into its fields,
 * and clears them again on unbind. The constructor runs once against the fragment's root view.
 * After that, unbind can run only once, because it nulls its own target reference first and a
 * second call throws.
 */
package com.soltebex.after_sale.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MylistView;

public class FaultHandlingRecordsActivityFragment_ViewBinding implements Unbinder {
  private FaultHandlingRecordsActivityFragment target;

  @UiThread
  public FaultHandlingRecordsActivityFragment_ViewBinding(
      FaultHandlingRecordsActivityFragment target, View source) {
    this.target = target;

    // Each lookup is required. If the ID is absent from the source view, or the view is not the
    // given type, ButterKnife throws, and the quoted field name appears in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvAddrecord = Utils.findRequiredViewAsType(source, R.id.lv_addrecord, "field 'lvAddrecord'", MylistView.class);
    target.tvAddlists = Utils.findRequiredViewAsType(source, R.id.tv_addlists, "field 'tvAddlists'", TextView.class);
    // The field name and the layout ID differ here. The lookup goes by R.id.llout_boom, so
    // renaming that ID in the layout means changing this line.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.llout_boom, "field 'llAdd'", LinearLayout.class);
    target.btConserve = Utils.findRequiredViewAsType(source, R.id.bt_conserve, "field 'btConserve'", Button.class);
    target.scrollviewChailvdan = Utils.findRequiredViewAsType(source, R.id.scrollview_chailvdan, "field 'scrollviewChailvdan'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultHandlingRecordsActivityFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvAddrecord = null;
    target.tvAddlists = null;
    target.llAdd = null;
    target.btConserve = null;
    target.scrollviewChailvdan = null;
  }
}
