/*
 * ButterKnife binding for RepairListFragment. The constructor looks up the four views by id in the
 * inflated layout and assigns them to the fragment's fields, failing if any is missing or of the
 * wrong type. unbind nulls them again.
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

public class RepairListFragment_ViewBinding implements Unbinder {
  private RepairListFragment target;

  @UiThread
  public RepairListFragment_ViewBinding(RepairListFragment target, View source) {
    this.target = target;

    target.lv_inpection = Utils.findRequiredViewAsType(source, R.id.lv_inspection, "field 'lv_inpection'", ListView.class);
    target.tv_genset_name = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tv_genset_name'", TextView.class);
    target.tv_genset_number = Utils.findRequiredViewAsType(source, R.id.tv_genset_number, "field 'tv_genset_number'", TextView.class);
    target.ll_genset_number = Utils.findRequiredViewAsType(source, R.id.ll_genset_number, "field 'll_genset_number'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairListFragment target = this.target;
    // unbind works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_inpection = null;
    target.tv_genset_name = null;
    target.tv_genset_number = null;
    target.ll_genset_number = null;
  }
}
