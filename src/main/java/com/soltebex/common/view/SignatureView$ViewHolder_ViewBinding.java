/*
 * Binds the three fields of SignatureView.ViewHolder to the hint text, the signature image and the
 * clickable row found under the given source view, and clears them on unbind. Each lookup throws
 * if its id is missing or the view has the wrong type. unbind works only once, and a second call
 * throws.
 */
package com.soltebex.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class SignatureView$ViewHolder_ViewBinding implements Unbinder {
  private SignatureView.ViewHolder target;

  @UiThread
  public SignatureView$ViewHolder_ViewBinding(SignatureView.ViewHolder target, View source) {
    this.target = target;

    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.ivSignature = Utils.findRequiredViewAsType(source, R.id.iv_signature, "field 'ivSignature'", ImageView.class);
    target.llSignature = Utils.findRequiredViewAsType(source, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSignature = null;
    target.ivSignature = null;
    target.llSignature = null;
  }
}
