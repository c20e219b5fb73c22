/*
 * ButterKnife binding for the A8BaiduMap activity. The constructor finds each view by id under a
 * root view, stores the views in the activity's fields and attaches debounced click listeners that
 * all call the activity's OnClick. Views that carry a listener are also kept here, so unbind can
 * detach them later. unbind must be called at most once: it nulls the activity's fields and the
 * listeners, then marks the binding as cleared.
 */
package com.soltebex.genset.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.MapView;

public class A8BaiduMap_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as already cleared.
   */
  private A8BaiduMap target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View mapBackBtnView;
  private View rbDriveView;
  private View rbTransitView;
  private View rbWalkView;
  private View mapStatusUpdateBtnView;
  private View idMapChoiceView;
  private View idMakerLyView;

  @UiThread
  public A8BaiduMap_ViewBinding(A8BaiduMap target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public A8BaiduMap_ViewBinding(final A8BaiduMap target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the field name in its message if the id is missing or the
    // view has another type, so the layout must contain every id bound here.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.id_bmapView, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.map_back_btn, "field 'map_back_btn' and method 'OnClick'");
    target.map_back_btn = Utils.castView(view, R.id.map_back_btn, "field 'map_back_btn'", TextView.class);
    mapBackBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled. Every clickable view here calls the same OnClick, which must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_drive, "field 'rb_drive' and method 'OnClick'");
    target.rb_drive = Utils.castView(view, R.id.rb_drive, "field 'rb_drive'", RadioButton.class);
    rbDriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_transit, "field 'rb_transit' and method 'OnClick'");
    target.rb_transit = Utils.castView(view, R.id.rb_transit, "field 'rb_transit'", RadioButton.class);
    rbTransitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_walk, "field 'rb_walk' and method 'OnClick'");
    target.rb_walk = Utils.castView(view, R.id.rb_walk, "field 'rb_walk'", RadioButton.class);
    rbWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // lin_alpha and the views from normal to rice_unit are only stored in fields and get no
    // listener.
    target.lin_alpha = Utils.findRequiredViewAsType(source, R.id.lin_alpha, "field 'lin_alpha'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.MapStatusUpdate_btn, "field 'MapStatusUpdate_btn' and method 'OnClick'");
    target.MapStatusUpdate_btn = Utils.castView(view, R.id.MapStatusUpdate_btn, "field 'MapStatusUpdate_btn'", ImageView.class);
    mapStatusUpdateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.normal = Utils.findRequiredViewAsType(source, R.id.normal, "field 'normal'", RadioButton.class);
    target.statellite = Utils.findRequiredViewAsType(source, R.id.statellite, "field 'statellite'", RadioButton.class);
    target.tv_mylat = Utils.findRequiredViewAsType(source, R.id.tv_mylat, "field 'tv_mylat'", TextView.class);
    target.tv_mylatitude = Utils.findRequiredViewAsType(source, R.id.tv_mylatitude, "field 'tv_mylatitude'", TextView.class);
    target.tv_mylongitude = Utils.findRequiredViewAsType(source, R.id.tv_mylongitude, "field 'tv_mylongitude'", TextView.class);
    target.tv_mylon = Utils.findRequiredViewAsType(source, R.id.tv_mylon, "field 'tv_mylon'", TextView.class);
    target.rice_text = Utils.findRequiredViewAsType(source, R.id.rice_text, "field 'rice_text'", TextView.class);
    target.rice_unit = Utils.findRequiredViewAsType(source, R.id.rice_unit, "field 'rice_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_map_choice, "field 'id_map_choice' and method 'OnClick'");
    target.id_map_choice = Utils.castView(view, R.id.id_map_choice, "field 'id_map_choice'", LinearLayout.class);
    idMapChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view is bound only for its click, with no field in the activity, so idMakerLyView is
    // its only reference here.
    view = Utils.findRequiredView(source, R.id.id_maker_ly, "method 'OnClick'");
    idMakerLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    A8BaiduMap target = this.target;
    // A second call to unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mapView = null;
    target.map_back_btn = null;
    target.rb_drive = null;
    target.rb_transit = null;
    target.rb_walk = null;
    target.lin_alpha = null;
    target.MapStatusUpdate_btn = null;
    target.normal = null;
    target.statellite = null;
    target.tv_mylat = null;
    target.tv_mylatitude = null;
    target.tv_mylongitude = null;
    target.tv_mylon = null;
    target.rice_text = null;
    target.rice_unit = null;
    target.id_map_choice = null;

    // Removing each listener breaks the link from the view back to the activity held in the
    // listener's captured target.
    mapBackBtnView.setOnClickListener(null);
    mapBackBtnView = null;
    rbDriveView.setOnClickListener(null);
    rbDriveView = null;
    rbTransitView.setOnClickListener(null);
    rbTransitView = null;
    rbWalkView.setOnClickListener(null);
    rbWalkView = null;
    mapStatusUpdateBtnView.setOnClickListener(null);
    mapStatusUpdateBtnView = null;
    idMapChoiceView.setOnClickListener(null);
    idMapChoiceView = null;
    idMakerLyView.setOnClickListener(null);
    idMakerLyView = null;
  }
}
