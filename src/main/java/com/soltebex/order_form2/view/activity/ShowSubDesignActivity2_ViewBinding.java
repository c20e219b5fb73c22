/*
 * Binds ShowSubDesignActivity2's toolbar and three frame layouts and clears them on unbind, with
 * the same one-time rule as the other binding classes.
 */
package com.soltebex.order_form2.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ShowSubDesignActivity2_ViewBinding implements Unbinder {
  private ShowSubDesignActivity2 target;

  @UiThread
  public ShowSubDesignActivity2_ViewBinding(ShowSubDesignActivity2 target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowSubDesignActivity2_ViewBinding(ShowSubDesignActivity2 target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has another type; the quoted name identifies the
    // field in that failure.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flDesignDetail = Utils.findRequiredViewAsType(source, R.id.fl_design_detail, "field 'flDesignDetail'", FrameLayout.class);
    target.flSubDesign = Utils.findRequiredViewAsType(source, R.id.fl_sub_design, "field 'flSubDesign'", FrameLayout.class);
    target.flComment = Utils.findRequiredViewAsType(source, R.id.fl_comment, "field 'flComment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSubDesignActivity2 target = this.target;
    // unbind may run only once; the null target marks a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four fields are nulled after the target reference is dropped.
    target.toolbar = null;
    target.flDesignDetail = null;
    target.flSubDesign = null;
    target.flComment = null;
  }
}
