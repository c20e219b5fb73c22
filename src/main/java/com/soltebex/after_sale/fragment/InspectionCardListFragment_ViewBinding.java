/*
 * Binds the four views of the inspection card list fragment into its fields and clears them on
 * unbind, which the fragment calls from onDestroyView. Each lookup is required, so a missing ID or
 * a wrong view type makes ButterKnife throw during onCreateView.
 */
package com.soltebex.after_sale.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class InspectionCardListFragment_ViewBinding implements Unbinder {
  private InspectionCardListFragment target;

  @UiThread
  public InspectionCardListFragment_ViewBinding(InspectionCardListFragment target, View source) {
    this.target = target;

    target.lv_inpection = Utils.findRequiredViewAsType(source, R.id.lv_inspection, "field 'lv_inpection'", ListView.class);
    target.tv_genset_name = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tv_genset_name'", TextView.class);
    target.tv_genset_number = Utils.findRequiredViewAsType(source, R.id.tv_genset_number, "field 'tv_genset_number'", TextView.class);
    target.ll_genset_number = Utils.findRequiredViewAsType(source, R.id.ll_genset_number, "field 'll_genset_number'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionCardListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first means a second unbind fails the check above. The cleared fields are
    // what the fragment's null check in getGensetInfo relies on.
    this.target = null;

    target.lv_inpection = null;
    target.tv_genset_name = null;
    target.tv_genset_number = null;
    target.ll_genset_number = null;
  }
}
