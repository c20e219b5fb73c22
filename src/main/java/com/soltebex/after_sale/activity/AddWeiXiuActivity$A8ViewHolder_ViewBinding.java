/*
 * Binds the eleven view fields of AddWeiXiuActivity.A8ViewHolder to views found under a source
 * view, and sets them back to null on unbind. The constructor looks up each view by resource id
 * with ButterKnife's Utils.findRequiredViewAsType, which fails when a view is absent or of another
 * class and names the field in its message. unbind may run only once per binding.
 */
package com.soltebex.after_sale.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;

public class AddWeiXiuActivity$A8ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private AddWeiXiuActivity.A8ViewHolder target;

  @UiThread
  public AddWeiXiuActivity$A8ViewHolder_ViewBinding(AddWeiXiuActivity.A8ViewHolder target,
      View source) {
    this.target = target;

    target.tvWeihuParts = Utils.findRequiredViewAsType(source, R.id.tv_weihu_parts, "field 'tvWeihuParts'", TextView.class);
    target.gvWeixiuParts = Utils.findRequiredViewAsType(source, R.id.gv_weixiu_parts, "field 'gvWeixiuParts'", MyGridView.class);
    target.rdWeixiuHenmanyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_henmanyi, "field 'rdWeixiuHenmanyi'", RadioButton.class);
    target.rdWeixiuManyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_manyi, "field 'rdWeixiuManyi'", RadioButton.class);
    target.rdWeixiuJiaomanyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_jiaomanyi, "field 'rdWeixiuJiaomanyi'", RadioButton.class);
    target.rdWeixiuBumanyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_bumanyi, "field 'rdWeixiuBumanyi'", RadioButton.class);
    target.rdWeixiuHenbumanyi = Utils.findRequiredViewAsType(source, R.id.rd_weixiu_henbumanyi, "field 'rdWeixiuHenbumanyi'", RadioButton.class);
    target.rgWeixiuManyi = Utils.findRequiredViewAsType(source, R.id.rg_weixiu_manyi, "field 'rgWeixiuManyi'", RadioGroup.class);
    target.tvWeixiuKehu = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_kehu, "field 'tvWeixiuKehu'", TextView.class);
    target.ivWeixiuKehu = Utils.findRequiredViewAsType(source, R.id.iv_weixiu_kehu, "field 'ivWeixiuKehu'", ImageView.class);
    target.llWeixiuKehu = Utils.findRequiredViewAsType(source, R.id.ll_weixiu_kehu, "field 'llWeixiuKehu'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWeiXiuActivity.A8ViewHolder target = this.target;
    // The stored reference is dropped before the fields are cleared, so unbind(); unbind(); throws
    // on the second call instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeihuParts = null;
    target.gvWeixiuParts = null;
    target.rdWeixiuHenmanyi = null;
    target.rdWeixiuManyi = null;
    target.rdWeixiuJiaomanyi = null;
    target.rdWeixiuBumanyi = null;
    target.rdWeixiuHenbumanyi = null;
    target.rgWeixiuManyi = null;
    target.tvWeixiuKehu = null;
    target.ivWeixiuKehu = null;
    target.llWeixiuKehu = null;
  }
}
