/*
 * Connects the eight view fields of EngneerGensetLedgerBomShowAct to their layout ids and clears
 * them again. The two-argument constructor looks up each id under the source view with
 * findRequiredViewAsType, which throws when the view is absent or of another type. unbind nulls
 * the same eight fields and clears target, so bindings can be released only once.
 */
package com.soltebex.engneer_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class EngneerGensetLedgerBomShowAct_ViewBinding implements Unbinder {
  private EngneerGensetLedgerBomShowAct target;

  @UiThread
  public EngneerGensetLedgerBomShowAct_ViewBinding(EngneerGensetLedgerBomShowAct target) {
    // The window's decor view is used as the root, so the ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngneerGensetLedgerBomShowAct_ViewBinding(EngneerGensetLedgerBomShowAct target,
      View source) {
    this.target = target;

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
    EngneerGensetLedgerBomShowAct target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields the constructor assigned. A field left out here would keep its
    // view referenced after unbind.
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
