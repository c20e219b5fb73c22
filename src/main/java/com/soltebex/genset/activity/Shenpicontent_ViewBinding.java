/*
 * Binds Shenpicontent's annotated fields and click methods through ButterKnife. The two-argument
 * constructor looks up each required view under source, casts it, assigns it to the matching
 * target field, and attaches debounced click listeners on shenpi_btn and wh_back_btn. Both
 * listeners forward to target.OnClick. The one-argument constructor uses the activity's decor view
 * as source, so it must run after setContentView. unbind reverses everything and can be called
 * only once.
 */
package com.soltebex.genset.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class Shenpicontent_ViewBinding implements Unbinder {
  private Shenpicontent target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View shenpiBtnView;

  private View whBackBtnView;

  @UiThread
  public Shenpicontent_ViewBinding(Shenpicontent target) {
    // The decor view is the window's root, so every id in the content layout can be found beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Shenpicontent_ViewBinding(final Shenpicontent target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, and ButterKnife uses it
    // in the error it throws when the view is missing.
    view = Utils.findRequiredView(source, R.id.shenpi_btn, "field 'shenpi_btn' and method 'OnClick'");
    target.shenpi_btn = Utils.castView(view, R.id.shenpi_btn, "field 'shenpi_btn'", TextView.class);
    shenpiBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one fast double tap reaches OnClick
    // only once instead of opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.shenpi_lin_btn = Utils.findRequiredViewAsType(source, R.id.shenpi_lin_btn, "field 'shenpi_lin_btn'", LinearLayout.class);
    target.rlout_uploadsphotos = Utils.findRequiredViewAsType(source, R.id.rlout_uploadsphotos, "field 'rlout_uploadsphotos'", RelativeLayout.class);
    target.whdtory_LastDate = Utils.findRequiredViewAsType(source, R.id.whdtory_LastDate, "field 'whdtory_LastDate'", TextView.class);
    target.whdtroy_MaintenanceContent = Utils.findRequiredViewAsType(source, R.id.whdtroy_MaintenanceContent, "field 'whdtroy_MaintenanceContent'", TextView.class);
    target.whdtroy_State = Utils.findRequiredViewAsType(source, R.id.whdtroy_State, "field 'whdtroy_State'", TextView.class);
    target.whdtroy_Operator = Utils.findRequiredViewAsType(source, R.id.whdtroy_Operator, "field 'whdtroy_Operator'", TextView.class);
    target.whdtroy_LastHour = Utils.findRequiredViewAsType(source, R.id.whdtroy_LastHour, "field 'whdtroy_LastHour'", TextView.class);
    target.whdtroy_DaySetting = Utils.findRequiredViewAsType(source, R.id.whdtroy_DaySetting, "field 'whdtroy_DaySetting'", TextView.class);
    target.whdtroy_HourSetting = Utils.findRequiredViewAsType(source, R.id.whdtroy_HourSetting, "field 'whdtroy_HourSetting'", TextView.class);
    target.text_Remarks = Utils.findRequiredViewAsType(source, R.id.text_Remarks, "field 'text_Remarks'", TextView.class);
    target.text_suggession = Utils.findRequiredViewAsType(source, R.id.text_suggession, "field 'text_suggession'", TextView.class);
    target.caremaView = Utils.findRequiredViewAsType(source, R.id.caremaView, "field 'caremaView'", GridView.class);
    target.ll_suggesstion = Utils.findRequiredViewAsType(source, R.id.ll_suggesstion, "field 'll_suggesstion'", LinearLayout.class);
    // wh_back_btn has only a method binding and no field, so only the view reference is kept for
    // removing its listener.
    view = Utils.findRequiredView(source, R.id.wh_back_btn, "method 'OnClick'");
    whBackBtnView = view;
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
    Shenpicontent target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call stop at the check above.
    this.target = null;

    target.shenpi_btn = null;
    target.shenpi_lin_btn = null;
    target.rlout_uploadsphotos = null;
    target.whdtory_LastDate = null;
    target.whdtroy_MaintenanceContent = null;
    target.whdtroy_State = null;
    target.whdtroy_Operator = null;
    target.whdtroy_LastHour = null;
    target.whdtroy_DaySetting = null;
    target.whdtroy_HourSetting = null;
    target.text_Remarks = null;
    target.text_suggession = null;
    target.caremaView = null;
    target.ll_suggesstion = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // target.OnClick.
    shenpiBtnView.setOnClickListener(null);
    shenpiBtnView = null;
    whBackBtnView.setOnClickListener(null);
    whBackBtnView = null;
  }
}
