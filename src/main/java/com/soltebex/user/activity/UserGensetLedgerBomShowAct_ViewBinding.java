/*
 * Connects the annotated view fields of UserGensetLedgerBomShowAct to the views in its layout and
 * disconnects them again. One constructor binds against the window's decor view, and the other
 * binds against any given root. unbind hands every field back to null and can succeed only once.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class UserGensetLedgerBomShowAct_ViewBinding implements Unbinder {
  private UserGensetLedgerBomShowAct target;

  @UiThread
  public UserGensetLedgerBomShowAct_ViewBinding(UserGensetLedgerBomShowAct target) {
    // The decor view is the window's root, so this form works only after setContentView has put
    // the layout in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserGensetLedgerBomShowAct_ViewBinding(UserGensetLedgerBomShowAct target, View source) {
    this.target = target;

    // findRequiredViewAsType looks each id up under source. It fails with an exception naming the
    // field if the view is missing or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitleNo = Utils.findRequiredViewAsType(source, R.id.tv_title_no, "field 'tvTitleNo'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvTitleBrand = Utils.findRequiredViewAsType(source, R.id.tv_title_brand, "field 'tvTitleBrand'", TextView.class);
    target.tvTitleModel = Utils.findRequiredViewAsType(source, R.id.tv_title_model, "field 'tvTitleModel'", TextView.class);
    target.llTabBomContent = Utils.findRequiredViewAsType(source, R.id.ll_tab_bom_content, "field 'llTabBomContent'", LinearLayout.class);
    target.tvGensetLedgerName = Utils.findRequiredViewAsType(source, R.id.tv_genset_ledger_name, "field 'tvGensetLedgerName'", TextView.class);
    target.tvGensetLedgerCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_genset_ledger_create_time, "field 'tvGensetLedgerCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserGensetLedgerBomShowAct target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitleNo = null;
    target.tvTitleName = null;
    target.tvTitleBrand = null;
    target.tvTitleModel = null;
    target.llTabBomContent = null;
    target.tvGensetLedgerName = null;
    target.tvGensetLedgerCreateTime = null;
  }
}
