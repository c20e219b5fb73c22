/*
 * Connects a PersonalMadeAdRlvAdapter.MyViewHolder to the views of its item layout and later
 * releases them. The constructor looks up nine views of the given row by ID and writes them into
 * the holder's fields. unbind sets the same fields back to null and may run only once.
 */
package com.soltebex.common.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class PersonalMadeAdRlvAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PersonalMadeAdRlvAdapter.MyViewHolder target;

  @UiThread
  public PersonalMadeAdRlvAdapter$MyViewHolder_ViewBinding(PersonalMadeAdRlvAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception when the ID is missing from the row or the view has another
    // type, and the quoted text names the field in its message. A constructor that completes
    // therefore leaves every field non-null.
    target.cbPersonalAd = Utils.findRequiredViewAsType(source, R.id.cb_personal_ad, "field 'cbPersonalAd'", CheckBox.class);
    target.ivPersonalAd = Utils.findRequiredViewAsType(source, R.id.iv_personal_ad, "field 'ivPersonalAd'", ImageView.class);
    target.tvPersonalAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_personal_ad_title, "field 'tvPersonalAdTitle'", TextView.class);
    target.tvPersonalAdWeb = Utils.findRequiredViewAsType(source, R.id.tv_personal_ad_web, "field 'tvPersonalAdWeb'", TextView.class);
    target.tvPersonalAdNumber = Utils.findRequiredViewAsType(source, R.id.tv_personal_ad_number, "field 'tvPersonalAdNumber'", TextView.class);
    target.lloutItem = Utils.findRequiredViewAsType(source, R.id.llout_item, "field 'lloutItem'", LinearLayout.class);
    target.cvPersonalAdItem = Utils.findRequiredViewAsType(source, R.id.cv_personal_ad_item, "field 'cvPersonalAdItem'", CardView.class);
    target.ivAdDelete = Utils.findRequiredViewAsType(source, R.id.iv_ad_delete, "field 'ivAdDelete'", ImageView.class);
    target.ivAdEdit = Utils.findRequiredViewAsType(source, R.id.iv_ad_edit, "field 'ivAdEdit'", ImageView.class);
  }

  /**
   * Subclasses that override this must call through to it so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalMadeAdRlvAdapter.MyViewHolder target = this.target;
    // The cleared target marks the binding as spent, so a second unbind throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPersonalAd = null;
    target.ivPersonalAd = null;
    target.tvPersonalAdTitle = null;
    target.tvPersonalAdWeb = null;
    target.tvPersonalAdNumber = null;
    target.lloutItem = null;
    target.cvPersonalAdItem = null;
    target.ivAdDelete = null;
    target.ivAdEdit = null;
  }
}
