/*
 * Connects ResertPasswardActivity's view fields to the views of its layout and sends clicks on
 * four of those views to the activity. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the activity. The four clickable views also get a listener that
 * forwards to onViewClicked, and this object keeps its own reference to each of them. unbind may
 * run only once: it nulls the activity's fields, detaches the four listeners and drops every
 * reference this object holds.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class ResertPasswardActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private ResertPasswardActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after it has nulled the activity's references.
   */
  private View ivCustomBackNewView;
  private View ivResertPasswardHintView;
  private View ivResertCerternPasswardHintView;
  private View tvBtCerternResertPasswardView;

  @UiThread
  public ResertPasswardActivity_ViewBinding(ResertPasswardActivity target) {
    // Uses the window's decor view as the search root, so each id is looked up anywhere in the
    // activity's content; this form only works after setContentView, otherwise the lookups find
    // nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResertPasswardActivity_ViewBinding(final ResertPasswardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string is what its error message names; castView then fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_custom_back_new, "field 'ivCustomBackNew' and method 'onViewClicked'");
    target.ivCustomBackNew = Utils.castView(view, R.id.iv_custom_back_new, "field 'ivCustomBackNew'", ImageView.class);
    ivCustomBackNewView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable has run on the
    // main looper, so a rapid double tap reaches onViewClicked once. All four clickable views
    // share that one handler, so it has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are looked up and cast in a single step.
    target.tvCustomCancleNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_cancle_new, "field 'tvCustomCancleNew'", TextView.class);
    target.tvCustomTitleBarNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_title_bar_new, "field 'tvCustomTitleBarNew'", TextView.class);
    target.tvCustomRight1New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right1_new, "field 'tvCustomRight1New'", TextView.class);
    target.tvCustomRight2New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right2_new, "field 'tvCustomRight2New'", TextView.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.etFindPasswardPhone = Utils.findRequiredViewAsType(source, R.id.et_find_passward_phone, "field 'etFindPasswardPhone'", EditText.class);
    target.etResertPassward = Utils.findRequiredViewAsType(source, R.id.et_resert_passward, "field 'etResertPassward'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_resert_passward_hint, "field 'ivResertPasswardHint' and method 'onViewClicked'");
    target.ivResertPasswardHint = Utils.castView(view, R.id.iv_resert_passward_hint, "field 'ivResertPasswardHint'", ImageView.class);
    ivResertPasswardHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etResertPasswardCertern = Utils.findRequiredViewAsType(source, R.id.et_resert_passward_certern, "field 'etResertPasswardCertern'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_resert_certern_passward_hint, "field 'ivResertCerternPasswardHint' and method 'onViewClicked'");
    target.ivResertCerternPasswardHint = Utils.castView(view, R.id.iv_resert_certern_passward_hint, "field 'ivResertCerternPasswardHint'", ImageView.class);
    ivResertCerternPasswardHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_certern_resert_passward, "field 'tvBtCerternResertPassward' and method 'onViewClicked'");
    target.tvBtCerternResertPassward = Utils.castView(view, R.id.tv_bt_certern_resert_passward, "field 'tvBtCerternResertPassward'", TextView.class);
    tvBtCerternResertPasswardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResertPasswardActivity target = this.target;
    // A second unbind fails here instead of reaching the already cleared fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent for the check above.
    this.target = null;

    target.ivCustomBackNew = null;
    target.tvCustomCancleNew = null;
    target.tvCustomTitleBarNew = null;
    target.tvCustomRight1New = null;
    target.tvCustomRight2New = null;
    target.llLogo = null;
    target.etFindPasswardPhone = null;
    target.etResertPassward = null;
    target.ivResertPasswardHint = null;
    target.etResertPasswardCertern = null;
    target.ivResertCerternPasswardHint = null;
    target.tvBtCerternResertPassward = null;

    // Each anonymous listener captured the activity, so removing them stops the views from holding
    // on to it after unbind.
    ivCustomBackNewView.setOnClickListener(null);
    ivCustomBackNewView = null;
    ivResertPasswardHintView.setOnClickListener(null);
    ivResertPasswardHintView = null;
    ivResertCerternPasswardHintView.setOnClickListener(null);
    ivResertCerternPasswardHintView = null;
    tvBtCerternResertPasswardView.setOnClickListener(null);
    tvBtCerternResertPasswardView = null;
  }
}
