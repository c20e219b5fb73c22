/*
 * Connects the tracking activity's fields to its views by id and sends clicks on three of them to
 * onViewClicked. The constructor looks up each required view under the given root and assigns it
 * to the activity's package-private fields; the one-argument form uses the window's decor view as
 * that root. The three clickable views are also kept here so unbind can remove their listeners.
 * unbind nulls every field and can run only once.
 */
package com.soltebex.engneer_service.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.MapView;

public class EngneerServiceOrderTrackingAct_ViewBinding implements Unbinder {
  private EngneerServiceOrderTrackingAct target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view2131299842;

  private View view2131297673;

  private View view2131299485;

  @UiThread
  public EngneerServiceOrderTrackingAct_ViewBinding(EngneerServiceOrderTrackingAct target) {
    // Uses the activity's decor view as the root for all lookups, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngneerServiceOrderTrackingAct_ViewBinding(final EngneerServiceOrderTrackingAct target,
      View source) {
    this.target = target;

    View view;
    // Throws with the quoted field and method names if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    view2131299842 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call, which fails if the view is
    // of a different type.
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_refresh, "field 'ivRightRefresh' and method 'onViewClicked'");
    target.ivRightRefresh = Utils.castView(view, R.id.iv_right_refresh, "field 'ivRightRefresh'", ImageView.class);
    view2131297673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTrackEngeneerName = Utils.findRequiredViewAsType(source, R.id.tv_track_user_name, "field 'tvTrackEngeneerName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_track_user_phone, "field 'tvBtnTrackEngeneerPhone' and method 'onViewClicked'");
    target.tvBtnTrackEngeneerPhone = Utils.castView(view, R.id.tv_btn_track_user_phone, "field 'tvBtnTrackEngeneerPhone'", TextView.class);
    view2131299485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStartDistance = Utils.findRequiredViewAsType(source, R.id.tv_start_distance, "field 'tvStartDistance'", TextView.class);
    target.mapViewChangeUi = Utils.findRequiredViewAsType(source, R.id.map_view_change_ui, "field 'mapViewChangeUi'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EngneerServiceOrderTrackingAct target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.tvCommit = null;
    target.ivRightRefresh = null;
    target.tvTrackEngeneerName = null;
    target.tvBtnTrackEngeneerPhone = null;
    target.tvStartDistance = null;
    target.mapViewChangeUi = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    view2131299842.setOnClickListener(null);
    view2131299842 = null;
    view2131297673.setOnClickListener(null);
    view2131297673 = null;
    view2131299485.setOnClickListener(null);
    view2131299485 = null;
  }
}
