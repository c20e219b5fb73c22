/*
 * Wires the about screen's annotated fields to views. The constructor looks up each id under a
 * source view, checks its type and assigns the field, and unbind later nulls every one of those
 * fields. The one-argument constructor uses the activity's decor view as the source, so the
 * content view must already be set. A binding can be unbound only once; a second call throws.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ActivityAboutApp_ViewBinding implements Unbinder {
  private ActivityAboutApp target;

  @UiThread
  public ActivityAboutApp_ViewBinding(ActivityAboutApp target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAboutApp_ViewBinding(ActivityAboutApp target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field description appears in that error message.
    target.aboutBack = Utils.findRequiredViewAsType(source, R.id.about_back, "field 'aboutBack'", ImageView.class);
    target.commonTitleRL = Utils.findRequiredViewAsType(source, R.id.common_title_RL, "field 'commonTitleRL'", LinearLayout.class);
    target.tvBb = Utils.findRequiredViewAsType(source, R.id.tv_bb, "field 'tvBb'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvA8keyw = Utils.findRequiredViewAsType(source, R.id.tv_A8keyw, "field 'tvA8keyw'", TextView.class);
    target.tvA8key = Utils.findRequiredViewAsType(source, R.id.tv_A8key, "field 'tvA8key'", TextView.class);
    target.tvDescrition = Utils.findRequiredViewAsType(source, R.id.tv_descrition, "field 'tvDescrition'", TextView.class);
    target.btnCheckforupdate = Utils.findRequiredViewAsType(source, R.id.btn_checkforupdate, "field 'btnCheckforupdate'", Button.class);
    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.ivWechatQr = Utils.findRequiredViewAsType(source, R.id.iv_wechat_qr, "field 'ivWechatQr'", ImageView.class);
    target.tvWechatQr = Utils.findRequiredViewAsType(source, R.id.tv_wechat_qr, "field 'tvWechatQr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAboutApp target = this.target;
    // Clearing target before the fields marks the binding as used, so a repeated unbind hits this
    // check instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once unbinding is done.
    target.aboutBack = null;
    target.commonTitleRL = null;
    target.tvBb = null;
    target.tvVersion = null;
    target.tvA8keyw = null;
    target.tvA8key = null;
    target.tvDescrition = null;
    target.btnCheckforupdate = null;
    target.ivQr = null;
    target.ivWechatQr = null;
    target.tvWechatQr = null;
  }
}
