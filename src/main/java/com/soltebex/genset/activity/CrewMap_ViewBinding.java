/*
 * Connects a CrewMap activity to its layout. The constructor finds each view by id, stores it in
 * the matching CrewMap field, and attaches debouncing click listeners that forward to
 * CrewMap.OnClick. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may run only once. Construction must happen after CrewMap's content view is in place, because
 * every lookup is required and fails when a view is missing.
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

public class CrewMap_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private CrewMap target;

  /**
   * These views are kept only so unbind can remove their click listeners. For rb_drive this is the
   * only reference, since no field on CrewMap holds it.
   */
  private View viewMapBackBtn;
  private View viewMapStatusUpdateBtn;
  private View viewRbTransit;
  private View viewRbWalk;
  private View viewRbDrive;

  @UiThread
  public CrewMap_ViewBinding(CrewMap target) {
    // The window's decor view is used as the search root, so the views must already be in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CrewMap_ViewBinding(final CrewMap target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.id_bmapView, "field 'mapView'", MapView.class);
    // The view is first looked up as a plain View so the same reference can be cast into the field
    // and also keep the listener.
    View view = Utils.findRequiredView(source, R.id.map_back_btn, "field 'map_back_btn' and method 'OnClick'");
    target.map_back_btn = Utils.castView(view, R.id.map_back_btn, "field 'map_back_btn'", ImageView.class);
    viewMapBackBtn = view;
    // The debouncing listener drops repeat clicks that arrive before it turns itself back on, so a
    // quick double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same OnClick, which must tell them apart by the view
        // passed in.
        target.OnClick(p0);
      }
    });
    target.id_maker_ly = Utils.findRequiredViewAsType(source, R.id.id_maker_ly, "field 'id_maker_ly'", LinearLayout.class);
    // This id comes from com.view.drop's R class, not the app's R, so the layout has to use that
    // id for the view.
    target.normal = Utils.findRequiredViewAsType(source, com.view.drop.R.id.normal, "field 'normal'", RadioButton.class);
    target.statellite = Utils.findRequiredViewAsType(source, R.id.statellite, "field 'statellite'", RadioButton.class);
    target.tv_mylat = Utils.findRequiredViewAsType(source, R.id.tv_mylat, "field 'tv_mylat'", TextView.class);
    target.tv_mygenset = Utils.findRequiredViewAsType(source, R.id.tv_mygenset, "field 'tv_mygenset'", TextView.class);
    target.tv_mylatitude = Utils.findRequiredViewAsType(source, R.id.tv_mylatitude, "field 'tv_mylatitude'", TextView.class);
    target.tv_mylongitude = Utils.findRequiredViewAsType(source, R.id.tv_mylongitude, "field 'tv_mylongitude'", TextView.class);
    target.tv_mylon = Utils.findRequiredViewAsType(source, R.id.tv_mylon, "field 'tv_mylon'", TextView.class);
    target.lin_my = Utils.findRequiredViewAsType(source, R.id.lin_my, "field 'lin_my'", LinearLayout.class);
    target.tv_gensetlatitude = Utils.findRequiredViewAsType(source, R.id.tv_gensetlatitude, "field 'tv_gensetlatitude'", TextView.class);
    target.tv_gensetlongitude = Utils.findRequiredViewAsType(source, R.id.tv_gensetlongitude, "field 'tv_gensetlongitude'", TextView.class);
    target.lin_genset = Utils.findRequiredViewAsType(source, R.id.lin_genset, "field 'lin_genset'", LinearLayout.class);
    target.tv_genset = Utils.findRequiredViewAsType(source, R.id.tv_genset, "field 'tv_genset'", TextView.class);
    target.tv_gensetlon = Utils.findRequiredViewAsType(source, R.id.tv_gensetlon, "field 'tv_gensetlon'", TextView.class);
    target.tv_gensetlats = Utils.findRequiredViewAsType(source, R.id.tv_gensetlats, "field 'tv_gensetlats'", TextView.class);
    // The local view variable is reused for each clickable view; its own field, such as
    // viewMapStatusUpdateBtn, keeps each reference.
    view = Utils.findRequiredView(source, R.id.MapStatusUpdate_btn, "field 'MapStatusUpdate_btn' and method 'OnClick'");
    target.MapStatusUpdate_btn = Utils.castView(view, R.id.MapStatusUpdate_btn, "field 'MapStatusUpdate_btn'", ImageView.class);
    viewMapStatusUpdateBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_transit, "field 'rb_transit' and method 'OnClick'");
    target.rb_transit = Utils.castView(view, R.id.rb_transit, "field 'rb_transit'", RadioButton.class);
    viewRbTransit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_walk, "field 'rb_walk' and method 'OnClick'");
    target.rb_walk = Utils.castView(view, R.id.rb_walk, "field 'rb_walk'", RadioButton.class);
    viewRbWalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.lin_alpha = Utils.findRequiredViewAsType(source, R.id.lin_alpha, "field 'lin_alpha'", LinearLayout.class);
    // rb_drive gets only a listener. No CrewMap field receives it, so unbind has no field to null
    // for it.
    view = Utils.findRequiredView(source, R.id.rb_drive, "method 'OnClick'");
    viewRbDrive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CrewMap target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the check above trips on any later call.
    this.target = null;

    target.tv_name = null;
    target.mapView = null;
    target.map_back_btn = null;
    target.id_maker_ly = null;
    target.normal = null;
    target.statellite = null;
    target.tv_mylat = null;
    target.tv_mygenset = null;
    target.tv_mylatitude = null;
    target.tv_mylongitude = null;
    target.tv_mylon = null;
    target.lin_my = null;
    target.tv_gensetlatitude = null;
    target.tv_gensetlongitude = null;
    target.lin_genset = null;
    target.tv_genset = null;
    target.tv_gensetlon = null;
    target.tv_gensetlats = null;
    target.MapStatusUpdate_btn = null;
    target.rb_transit = null;
    target.rb_walk = null;
    target.lin_alpha = null;

    // Removing the listeners means the views stop holding the anonymous listeners, and through
    // them the CrewMap target.
    viewMapBackBtn.setOnClickListener(null);
    viewMapBackBtn = null;
    viewMapStatusUpdateBtn.setOnClickListener(null);
    viewMapStatusUpdateBtn = null;
    viewRbTransit.setOnClickListener(null);
    viewRbTransit = null;
    viewRbWalk.setOnClickListener(null);
    viewRbWalk = null;
    viewRbDrive.setOnClickListener(null);
    viewRbDrive = null;
  }
}
