/*
 * Looks up the views of a ManagerGensetLedgerBomShowAct by resource id and writes them into the
 * activity's fields, then nulls those fields again on unbind. All lookups happen at once in the
 * constructor on the UI thread. The binding can be unbound only once: unbind clears the stored
 * target first, so a second call throws instead of running again.
 */
package com.soltebex.manager_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ManagerGensetLedgerBomShowAct_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value marks the bindings as already
   * cleared.
   */
  private ManagerGensetLedgerBomShowAct target;

  @UiThread
  public ManagerGensetLedgerBomShowAct_ViewBinding(ManagerGensetLedgerBomShowAct target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout; the content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerGensetLedgerBomShowAct_ViewBinding(ManagerGensetLedgerBomShowAct target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from source or the view is not of the given
    // class; the quoted field name is put into that error message.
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
    ManagerGensetLedgerBomShowAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the fields is what makes a repeated unbind hit the
    // exception above instead of silently nulling the fields twice.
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
