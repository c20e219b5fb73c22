/*
 * Binds the two child views of one maintenance-program row to the holder's fields, then releases
 * them on unbind. The constructor looks each view up by id in the row and requires the stated
 * type, so a layout missing either id fails here rather than at first use. Unbind may run at most
 * once.
 */
package com.soltebex.usermaintenance.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvHorMaintanceProgramsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RlvHorMaintanceProgramsAdapter.MyViewHolder target;

  @UiThread
  public RlvHorMaintanceProgramsAdapter$MyViewHolder_ViewBinding(
      RlvHorMaintanceProgramsAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mIvItemGensetMaintanancePrograms = Utils.findRequiredViewAsType(source, R.id.iv_item_genset_maintanance_programs, "field 'mIvItemGensetMaintanancePrograms'", ImageView.class);
    target.mTvItemGensetMaintananceProgramsTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_genset_maintanance_programs_title, "field 'mTvItemGensetMaintananceProgramsTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RlvHorMaintanceProgramsAdapter.MyViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemGensetMaintanancePrograms = null;
    target.mTvItemGensetMaintananceProgramsTitle = null;
  }
}
