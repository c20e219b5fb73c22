/*
 * Binds an alternate-layout tracking activity to its views and routes four of them to the
 * activity's onViewClicked(View). The constructor finds sixteen views. For the phone text view and
 * the three CardViews it also keeps the raw View in a field of this binding and attaches a
 * debouncing click listener that passes the clicked view to the activity. unbind() nulls the
 * activity's sixteen fields, then uses the kept views to remove those four listeners, because each
 * listener holds the activity.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.MapView;

/**
 * Besides the activity, this binding owns four view references that exist only so their listeners
 * can be detached later.
 */
public class UserOrderTrackingChangeUIActivity_ViewBinding implements Unbinder {
  private UserOrderTrackingChangeUIActivity target;

  /**
   * Kept apart from the activity's fields because unbind() nulls those fields before it removes
   * the listeners.
   */
  private View tvBtnTrackEngeneerPhoneView;
  private View cvBtnCompleteReportChangeUiView;
  private View cvBtnServiceCerternChangeUiView;
  private View cvBtnServiceEvaluateChangeUiView;

  @UiThread
  public UserOrderTrackingChangeUIActivity_ViewBinding(UserOrderTrackingChangeUIActivity target) {
    // The decor view is the search root, so the layout must be in the window before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOrderTrackingChangeUIActivity_ViewBinding(UserOrderTrackingChangeUIActivity target,
      View source) {
    // Stored for unbind(); the click listeners below capture the constructor parameter instead, so
    // they reach the activity even after this field is cleared.
    this.target = target;

    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.ivRightRefresh = Utils.findRequiredViewAsType(source, R.id.iv_right_refresh, "field 'ivRightRefresh'", ImageView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'mRlHead'", RelativeLayout.class);
    target.tvTrackEngeneerName = Utils.findRequiredViewAsType(source, R.id.tv_track_engeneer_name, "field 'tvTrackEngeneerName'", TextView.class);
    // The untyped lookup followed by castView yields a plain View for the listener and stored
    // reference as well as the typed field. The description names both the field and the method,
    // so a missing id reports what depends on it.
    View view = Utils.findRequiredView(source, R.id.tv_btn_track_engeneer_phone, "field 'tvBtnTrackEngeneerPhone' and method 'onViewClicked'");
    target.tvBtnTrackEngeneerPhone = Utils.castView(view, R.id.tv_btn_track_engeneer_phone, "field 'tvBtnTrackEngeneerPhone'", TextView.class);
    tvBtnTrackEngeneerPhoneView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onViewClicked
    // once. The anonymous class keeps the activity reachable until the listener is removed in
    // unbind().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views call this same method; the view passed in is the only thing
        // that tells the four sources apart.
        target.onViewClicked(p0);
      }
    });
    target.mapViewChangeUi = Utils.findRequiredViewAsType(source, R.id.map_view_change_ui, "field 'mapViewChangeUi'", MapView.class);
    target.ivOrdersStarted = Utils.findRequiredViewAsType(source, R.id.iv_orders_started, "field 'ivOrdersStarted'", ImageView.class);
    target.ivOrdersAccepted = Utils.findRequiredViewAsType(source, R.id.iv_orders_accepted, "field 'ivOrdersAccepted'", ImageView.class);
    target.ivOrdersRefused = Utils.findRequiredViewAsType(source, R.id.iv_orders_refused, "field 'ivOrdersRefused'", ImageView.class);
    // The local view is reused for each clickable view. Its value is stored in the matching field
    // before reassignment, so each stored reference points at its own view.
    view = Utils.findRequiredView(source, R.id.cv_btn_complete_report_change_ui, "field 'cvBtnCompleteReportChangeUi' and method 'onViewClicked'");
    target.cvBtnCompleteReportChangeUi = Utils.castView(view, R.id.cv_btn_complete_report_change_ui, "field 'cvBtnCompleteReportChangeUi'", CardView.class);
    cvBtnCompleteReportChangeUiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as above; a failed lookup here leaves the earlier listeners attached, but no
    // binding is returned.
    view = Utils.findRequiredView(source, R.id.cv_btn_service_certern_change_ui, "field 'cvBtnServiceCerternChangeUi' and method 'onViewClicked'");
    target.cvBtnServiceCerternChangeUi = Utils.castView(view, R.id.cv_btn_service_certern_change_ui, "field 'cvBtnServiceCerternChangeUi'", CardView.class);
    cvBtnServiceCerternChangeUiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_btn_service_evaluate_change_ui, "field 'cvBtnServiceEvaluateChangeUi' and method 'onViewClicked'");
    target.cvBtnServiceEvaluateChangeUi = Utils.castView(view, R.id.cv_btn_service_evaluate_change_ui, "field 'cvBtnServiceEvaluateChangeUi'", CardView.class);
    cvBtnServiceEvaluateChangeUiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottomChangeUi = Utils.findRequiredViewAsType(source, R.id.ll_bottom_change_ui, "field 'llBottomChangeUi'", LinearLayout.class);
    target.tvStartDistance = Utils.findRequiredViewAsType(source, R.id.tv_start_distance, "field 'tvStartDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOrderTrackingChangeUIActivity target = this.target;
    // A repeat call throws before touching the stored views, which are already null after the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields does not remove listeners; that needs the separately kept views below.
    target.mTvLeft = null;
    target.ivRightRefresh = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mRlHead = null;
    target.tvTrackEngeneerName = null;
    target.tvBtnTrackEngeneerPhone = null;
    target.mapViewChangeUi = null;
    target.ivOrdersStarted = null;
    target.ivOrdersAccepted = null;
    target.ivOrdersRefused = null;
    target.cvBtnCompleteReportChangeUi = null;
    target.cvBtnServiceCerternChangeUi = null;
    target.cvBtnServiceEvaluateChangeUi = null;
    target.llBottomChangeUi = null;
    target.tvStartDistance = null;

    // Removing each listener breaks the view-to-activity link held by the anonymous classes. The
    // kept views are non-null here, since the constructor either set all four or threw.
    tvBtnTrackEngeneerPhoneView.setOnClickListener(null);
    tvBtnTrackEngeneerPhoneView = null;
    cvBtnCompleteReportChangeUiView.setOnClickListener(null);
    cvBtnCompleteReportChangeUiView = null;
    cvBtnServiceCerternChangeUiView.setOnClickListener(null);
    cvBtnServiceCerternChangeUiView = null;
    cvBtnServiceEvaluateChangeUiView.setOnClickListener(null);
    // Last kept view released; the binding now holds no views and no activity.
    cvBtnServiceEvaluateChangeUiView = null;
  }
}
