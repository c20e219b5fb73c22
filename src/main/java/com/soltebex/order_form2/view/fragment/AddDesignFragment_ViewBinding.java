/*
 * Fills the five form widgets of AddDesignFragment by id from the fragment's inflated layout, each
 * checked against its class, and unbind sets them back to null. ButterKnife.bind(this, view) in
 * onCreateView creates it and keeps it as the fragment's Unbinder.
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

public class AddDesignFragment_ViewBinding implements Unbinder {
  private AddDesignFragment target;

  @UiThread
  public AddDesignFragment_ViewBinding(AddDesignFragment target, View source) {
    this.target = target;

    // A missing id or a widget of another class throws here, with the field named in the message.
    target.etDesignContent = Utils.findRequiredViewAsType(source, R.id.et_design_content, "field 'etDesignContent'", TitleEditView.class);
    target.gvDesignPicture = Utils.findRequiredViewAsType(source, R.id.gv_design_picture, "field 'gvDesignPicture'", MyGridView.class);
    target.etDesignPicHint = Utils.findRequiredViewAsType(source, R.id.et_design_pic_hint, "field 'etDesignPicHint'", TitleEditView.class);
    target.gvCustomerPicture = Utils.findRequiredViewAsType(source, R.id.gv_customer_picture, "field 'gvCustomerPicture'", MyGridView.class);
    target.etCustomerPicHint = Utils.findRequiredViewAsType(source, R.id.et_customer_pic_hint, "field 'etCustomerPicHint'", TitleEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDesignFragment target = this.target;
    // A second unbind on the same instance throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDesignContent = null;
    target.gvDesignPicture = null;
    target.etDesignPicHint = null;
    target.gvCustomerPicture = null;
    target.etCustomerPicHint = null;
  }
}
