/*
 * Binds LogisticCompanyFragmentDialog's rvLogisticCompany to the RecyclerView with id
 * rv_logistic_company in the given view, and nulls it on unbind; the lookup throws if the id is
 * missing or the view has another type.
 */
package com.soltebex.order_form2.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class LogisticCompanyFragmentDialog_ViewBinding implements Unbinder {
  private LogisticCompanyFragmentDialog target;

  @UiThread
  public LogisticCompanyFragmentDialog_ViewBinding(LogisticCompanyFragmentDialog target,
      View source) {
    this.target = target;

    target.rvLogisticCompany = Utils.findRequiredViewAsType(source, R.id.rv_logistic_company, "field 'rvLogisticCompany'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticCompanyFragmentDialog target = this.target;
    // Only one unbind is allowed per binding; the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLogisticCompany = null;
  }
}
