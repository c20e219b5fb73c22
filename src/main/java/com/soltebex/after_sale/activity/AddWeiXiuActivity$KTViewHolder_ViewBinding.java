/*
 * Binds the two view fields of AddWeiXiuActivity.KTViewHolder, the abnormality-reason LinkEditText
 * and its LinearLayout row, from a source view, and sets both back to null on unbind. Lookups go
 * through Utils.findRequiredViewAsType, so a missing view fails during construction, and a second
 * unbind throws because the target is already null.
 */
package com.soltebex.after_sale.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

public class AddWeiXiuActivity$KTViewHolder_ViewBinding implements Unbinder {
  private AddWeiXiuActivity.KTViewHolder target;

  @UiThread
  public AddWeiXiuActivity$KTViewHolder_ViewBinding(AddWeiXiuActivity.KTViewHolder target,
      View source) {
    this.target = target;

    target.etWeixiuAbnormalityReason = Utils.findRequiredViewAsType(source, R.id.et_weixiu_abnormality_reason, "field 'etWeixiuAbnormalityReason'", LinkEditText.class);
    target.llAbnormalityReason = Utils.findRequiredViewAsType(source, R.id.ll_abnormality_reason, "field 'llAbnormalityReason'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWeiXiuActivity.KTViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWeixiuAbnormalityReason = null;
    target.llAbnormalityReason = null;
  }
}
