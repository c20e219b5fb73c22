/*
 * Connects views in the activity's layout to fields of ForgetPasswardActivity and sends clicks on
 * three of them to its onViewClicked method. The constructor looks up each required view under a
 * source view, checks its type and assigns it to the target's field. For the three clickable
 * views, it also keeps a reference in this object so unbind can detach their listeners. unbind
 * reverses all of this and may run only once per binding; a second call throws.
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

public class ForgetPasswardActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private ForgetPasswardActivity target;

  /**
   * The clickable back view is kept only so unbind can remove its click listener; the two fields
   * below do the same for the other clickable views.
   */
  private View view2131297534;

  private View view2131299670;

  private View view2131299417;

  @UiThread
  public ForgetPasswardActivity_ViewBinding(ForgetPasswardActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswardActivity_ViewBinding(final ForgetPasswardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent, and the description string names the field and
    // method in that error; castView then checks the ImageView type.
    view = Utils.findRequiredView(source, R.id.iv_custom_back_new, "field 'ivCustomBackNew' and method 'onViewClicked'");
    target.ivCustomBackNew = Utils.castView(view, R.id.iv_custom_back_new, "field 'ivCustomBackNew'", ImageView.class);
    view2131297534 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click has been
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same onViewClicked, which receives the tapped view as
        // its argument.
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so a single lookup with a type check is enough.
    target.tvCustomCancleNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_cancle_new, "field 'tvCustomCancleNew'", TextView.class);
    target.tvCustomTitleBarNew = Utils.findRequiredViewAsType(source, R.id.tv_custom_title_bar_new, "field 'tvCustomTitleBarNew'", TextView.class);
    target.tvCustomRight1New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right1_new, "field 'tvCustomRight1New'", TextView.class);
    target.tvCustomRight2New = Utils.findRequiredViewAsType(source, R.id.tv_custom_right2_new, "field 'tvCustomRight2New'", TextView.class);
    target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
    target.etFindPasswardPhone = Utils.findRequiredViewAsType(source, R.id.et_find_passward_phone, "field 'etFindPasswardPhone'", EditText.class);
    target.etFindPasswardCode = Utils.findRequiredViewAsType(source, R.id.et_find_passward_code, "field 'etFindPasswardCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_find_passward_send_code, "field 'tvFindPasswardSendCode' and method 'onViewClicked'");
    target.tvFindPasswardSendCode = Utils.castView(view, R.id.tv_find_passward_send_code, "field 'tvFindPasswardSendCode'", TextView.class);
    view2131299670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bt_find_passward_next, "field 'tvBtFindPasswardNext' and method 'onViewClicked'");
    target.tvBtFindPasswardNext = Utils.castView(view, R.id.tv_bt_find_passward_next, "field 'tvBtFindPasswardNext'", TextView.class);
    view2131299417 = view;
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
    ForgetPasswardActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCustomBackNew = null;
    target.tvCustomCancleNew = null;
    target.tvCustomTitleBarNew = null;
    target.tvCustomRight1New = null;
    target.tvCustomRight2New = null;
    target.llLogo = null;
    target.etFindPasswardPhone = null;
    target.etFindPasswardCode = null;
    target.tvFindPasswardSendCode = null;
    target.tvBtFindPasswardNext = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer reference the activity.
    view2131297534.setOnClickListener(null);
    view2131297534 = null;
    view2131299670.setOnClickListener(null);
    view2131299670 = null;
    view2131299417.setOnClickListener(null);
    view2131299417 = null;
  }
}
