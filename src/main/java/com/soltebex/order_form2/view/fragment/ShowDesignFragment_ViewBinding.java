/*
 * Binds the fragment's five annotated view fields to views in its layout and clears them on
 * unbind.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MyGridView;
import com.soltebex.common.view.TitleEditView;

public class ShowDesignFragment_ViewBinding implements Unbinder {
  private ShowDesignFragment target;

  @UiThread
  public ShowDesignFragment_ViewBinding(ShowDesignFragment target, View source) {
    // Each required lookup throws if an id is missing or the view has another type.
    this.target = target;

    target.etDesignContent = Utils.findRequiredViewAsType(source, R.id.et_design_content, "field 'etDesignContent'", TitleEditView.class);
    target.gvDesignPicture = Utils.findRequiredViewAsType(source, R.id.gv_design_picture, "field 'gvDesignPicture'", MyGridView.class);
    target.etDesignPicHint = Utils.findRequiredViewAsType(source, R.id.et_design_pic_hint, "field 'etDesignPicHint'", TitleEditView.class);
    target.gvCustomerPicture = Utils.findRequiredViewAsType(source, R.id.gv_customer_picture, "field 'gvCustomerPicture'", MyGridView.class);
    target.etCustomerPicHint = Utils.findRequiredViewAsType(source, R.id.et_customer_pic_hint, "field 'etCustomerPicHint'", TitleEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw. Nulling the fields is what
    // ShowDesignFragment.setDesign checks through etDesignContent to decide whether to fill the
    // views now.
    ShowDesignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesignContent = null;
    target.gvDesignPicture = null;
    target.etDesignPicHint = null;
    target.gvCustomerPicture = null;
    target.etCustomerPicHint = null;
  }
}
