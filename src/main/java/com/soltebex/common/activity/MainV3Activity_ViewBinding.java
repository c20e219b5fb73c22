/*
 * Wires a MainV3Activity to its layout. The constructor looks up each required view by resource id
 * and stores it in the activity's fields, then routes clicks on the three card views to the
 * activity's onViewClicked. unbind undoes this: it clears the activity's fields and detaches the
 * click listeners. Clearing target first makes a binding usable for only one unbind. The three
 * card views are also kept in this object's own fields, because unbind has to reach them after the
 * activity's copies are nulled.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.NoScrollViewPager;

public class MainV3Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how unbind detects a second call.
   */
  private MainV3Activity target;

  /**
   * Kept until unbind so its click listener can be removed even after the activity's cvEquipment
   * field is cleared.
   */
  private View cvEquipmentView;

  private View cvApplicationView;

  private View cvNewsView;

  @UiThread
  public MainV3Activity_ViewBinding(MainV3Activity target) {
    // Lookups start at the window's decor view, so every bound id must already be in the content
    // view; construct only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainV3Activity_ViewBinding(final MainV3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    target.ivEquipment = Utils.findRequiredViewAsType(source, R.id.iv_equipment, "field 'ivEquipment'", ImageView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tvEquipment'", TextView.class);
    target.ivApplication = Utils.findRequiredViewAsType(source, R.id.iv_application, "field 'ivApplication'", ImageView.class);
    target.tvApplication = Utils.findRequiredViewAsType(source, R.id.tv_application, "field 'tvApplication'", TextView.class);
    target.ivNews = Utils.findRequiredViewAsType(source, R.id.iv_news, "field 'ivNews'", ImageView.class);
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
    // Fetched as a plain View because it both fills a field and gets a listener; the message names
    // both uses for the error.
    view = Utils.findRequiredView(source, R.id.cv_equipment, "field 'cvEquipment' and method 'onViewClicked'");
    target.cvEquipment = Utils.castView(view, R.id.cv_equipment, "field 'cvEquipment'", CardView.class);
    cvEquipmentView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three cards share one handler, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_application, "field 'cvApplication' and method 'onViewClicked'");
    target.cvApplication = Utils.castView(view, R.id.cv_application, "field 'cvApplication'", CardView.class);
    cvApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_news, "field 'cvNews' and method 'onViewClicked'");
    target.cvNews = Utils.castView(view, R.id.cv_news, "field 'cvNews'", CardView.class);
    cvNewsView = view;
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
    MainV3Activity target = this.target;
    // A second unbind fails loudly instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so the activity must not use them once
    // unbound.
    target.vpContent = null;
    target.ivEquipment = null;
    target.tvEquipment = null;
    target.ivApplication = null;
    target.tvApplication = null;
    target.ivNews = null;
    target.tvNews = null;
    target.drawer = null;
    target.cvEquipment = null;
    target.cvApplication = null;
    target.cvNews = null;

    // Listeners are removed through the saved views, since the activity fields were just nulled;
    // the anonymous listeners hold the activity, so this drops that reference.
    cvEquipmentView.setOnClickListener(null);
    cvEquipmentView = null;
    cvApplicationView.setOnClickListener(null);
    cvApplicationView = null;
    cvNewsView.setOnClickListener(null);
    cvNewsView = null;
  }
}
