/*
 * Holds the view lookups for one row of SubDesignListAdapter. The constructor fills the holder's
 * five TitleEditView fields from the row by id when ButterKnife.bind runs, and unbind() nulls
 * them, working only once.
 */
package com.soltebex.order_form2.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.TitleEditView;

public class SubDesignListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubDesignListAdapter.ViewHolder target;

  @UiThread
  public SubDesignListAdapter$ViewHolder_ViewBinding(SubDesignListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws if item_show_sub_design_item has no view with this id or the view
    // there is not a TitleEditView.
    target.tvDesignName = Utils.findRequiredViewAsType(source, R.id.tv_design_name, "field 'tvDesignName'", TitleEditView.class);
    target.tvDesignBrand = Utils.findRequiredViewAsType(source, R.id.tv_design_brand, "field 'tvDesignBrand'", TitleEditView.class);
    target.tvDesignModule = Utils.findRequiredViewAsType(source, R.id.tv_design_module, "field 'tvDesignModule'", TitleEditView.class);
    target.tvDesignNumber = Utils.findRequiredViewAsType(source, R.id.tv_design_number, "field 'tvDesignNumber'", TitleEditView.class);
    target.tvDesignRemark = Utils.findRequiredViewAsType(source, R.id.tv_design_remark, "field 'tvDesignRemark'", TitleEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubDesignListAdapter.ViewHolder target = this.target;
    // Calling unbind() twice throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesignName = null;
    target.tvDesignBrand = null;
    target.tvDesignModule = null;
    target.tvDesignNumber = null;
    target.tvDesignRemark = null;
  }
}
