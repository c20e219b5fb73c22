/*
 * Connects WeihuluruActivity's fields to the views of its layout and forwards clicks on six of
 * those views to the activity's handlers. The constructor looks up each view by id in the given
 * root, checks its type, and stores it in the matching activity field. It also keeps the six
 * clickable views in its own fields so that unbind can detach their listeners. The constructor
 * must run on the UI thread once the activity's content view exists. unbind then nulls every field
 * it set, and calling it a second time throws.
 */
package com.soltebex.genset.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.MylistView;

public class WeihuluruActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind tells that the
   * bindings were already released.
   */
  private WeihuluruActivity target;

  /**
   * Kept only so that unbind can call setOnClickListener(null) on the same views that received
   * listeners.
   */
  private View tvInspectionMaintenanceView;
  private View optionTextView;
  private View weihuBackView;
  private View uploadView;
  private View btnStartshibieView;
  private View btnStopshibieView;

  @UiThread
  public WeihuluruActivity_ViewBinding(WeihuluruActivity target) {
    // Uses the window's decor view as the search root, so every view id in the whole window can be
    // found; setContentView must already have been called or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeihuluruActivity_ViewBinding(final WeihuluruActivity target, View source) {
    // Butter Knife's findRequired* helpers throw when an id is absent or the view has the wrong
    // class; the quoted string only names the field or method in that error message.
    this.target = target;

    target.parent_scrollview = Utils.findRequiredViewAsType(source, R.id.parent_scrollview, "field 'parent_scrollview'", ScrollView.class);
    View view;
    // A single lookup supplies both the field value and the click target; castView then checks
    // that this view really is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_inspection_maintenance, "field 'tv_inspection_maintenance' and method 'OnClick'");
    target.tv_inspection_maintenance = Utils.castView(view, R.id.tv_inspection_maintenance, "field 'tv_inspection_maintenance'", TextView.class);
    tvInspectionMaintenanceView = view;
    // Butter Knife's debouncing listener drops a click that follows too closely after an earlier
    // one, so a rapid double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.llayout_qianming = Utils.findRequiredViewAsType(source, R.id.llayout_qianming, "field 'llayout_qianming'", LinearLayout.class);
    target.iv_gesturename = Utils.findRequiredViewAsType(source, R.id.iv_gesturename, "field 'iv_gesturename'", ImageView.class);
    target.btn_add_mygesturename = Utils.findRequiredViewAsType(source, R.id.btn_add_mygesturename, "field 'btn_add_mygesturename'", TextView.class);
    target.llout_maintenance_date = Utils.findRequiredViewAsType(source, R.id.llout_maintenance_date, "field 'llout_maintenance_date'", LinearLayout.class);
    target.llout_maintenance_time = Utils.findRequiredViewAsType(source, R.id.llout_maintenance_time, "field 'llout_maintenance_time'", LinearLayout.class);
    target.lin_add_client = Utils.findRequiredViewAsType(source, R.id.lin_add_client, "field 'lin_add_client'", LinearLayout.class);
    target.iv_gesturename_client = Utils.findRequiredViewAsType(source, R.id.iv_gesturename_client, "field 'iv_gesturename_client'", ImageView.class);
    target.tv_add_client = Utils.findRequiredViewAsType(source, R.id.tv_add_client, "field 'tv_add_client'", TextView.class);
    target.rg_weihuluru = Utils.findRequiredViewAsType(source, R.id.rg_weihuluru, "field 'rg_weihuluru'", RadioGroup.class);
    target.rb_shouciweibao = Utils.findRequiredViewAsType(source, R.id.rb_shouciweibao, "field 'rb_shouciweibao'", RadioButton.class);
    target.layout_xuanzeneirong = Utils.findRequiredViewAsType(source, R.id.layout_xuanzeneirong, "field 'layout_xuanzeneirong'", LinearLayout.class);
    target.tv_selectcontext = Utils.findRequiredViewAsType(source, R.id.tv_selectcontext, "field 'tv_selectcontext'", TextView.class);
    target.mlistView = Utils.findRequiredViewAsType(source, R.id.mlistView, "field 'mlistView'", MylistView.class);
    target.Picture_btn = Utils.findRequiredViewAsType(source, R.id.Picture_btn, "field 'Picture_btn'", ImageView.class);
    // The view with id option_text lands in the field named button and must be a Button; it shares
    // the OnClick handler with the other views, so OnClick has to tell them apart by the view it
    // receives.
    view = Utils.findRequiredView(source, R.id.option_text, "field 'button' and method 'OnClick'");
    target.button = Utils.castView(view, R.id.option_text, "field 'button'", Button.class);
    optionTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.MaintContent = Utils.findRequiredViewAsType(source, R.id.MaintContent, "field 'MaintContent'", TextView.class);
    target.Sweep = Utils.findRequiredViewAsType(source, R.id.Sweep, "field 'Sweep'", ImageView.class);
    // Here the field name differs from the layout id: GeneratorSerialNumber is stored as
    // generatorDisplayName, and gv_download_picture later goes to caremaView.
    target.generatorDisplayName = Utils.findRequiredViewAsType(source, R.id.GeneratorSerialNumber, "field 'generatorDisplayName'", EditText.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.Remark, "field 'remark'", EditText.class);
    target.wh_time_edit3 = Utils.findRequiredViewAsType(source, R.id.wh_time_edit3, "field 'wh_time_edit3'", EditText.class);
    target.wh_lasthour = Utils.findRequiredViewAsType(source, R.id.wh_lasthour, "field 'wh_lasthour'", EditText.class);
    target.lastDate = Utils.findRequiredViewAsType(source, R.id.LastDate, "field 'lastDate'", EditText.class);
    target.lastHour = Utils.findRequiredViewAsType(source, R.id.LastHour, "field 'lastHour'", EditText.class);
    target.daySetting = Utils.findRequiredViewAsType(source, R.id.DaySetting, "field 'daySetting'", EditText.class);
    target.hourSetting = Utils.findRequiredViewAsType(source, R.id.hourSetting, "field 'hourSetting'", EditText.class);
    target.caremaView = Utils.findRequiredViewAsType(source, R.id.gv_download_picture, "field 'caremaView'", GridView.class);
    target.et_maintenance_address = Utils.findRequiredViewAsType(source, R.id.et_maintenance_address, "field 'et_maintenance_address'", EditText.class);
    // weihu_back and upload get no activity field; they are looked up only to attach the click
    // forwarder.
    view = Utils.findRequiredView(source, R.id.weihu_back, "method 'OnClick'");
    weihuBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upload, "method 'OnClick'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // Both btn_startshibie and btn_stopshibie call btnClick, so btnClick must branch on the id of
    // the view it is passed.
    view = Utils.findRequiredView(source, R.id.btn_startshibie, "method 'btnClick'");
    btnStartshibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stopshibie, "method 'btnClick'");
    btnStopshibieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field cleared first, so a second unbind fails fast with
    // IllegalStateException instead of nulling fields twice.
    WeihuluruActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent_scrollview = null;
    target.tv_inspection_maintenance = null;
    target.llayout_qianming = null;
    target.iv_gesturename = null;
    target.btn_add_mygesturename = null;
    target.llout_maintenance_date = null;
    target.llout_maintenance_time = null;
    target.lin_add_client = null;
    target.iv_gesturename_client = null;
    target.tv_add_client = null;
    target.rg_weihuluru = null;
    target.rb_shouciweibao = null;
    target.layout_xuanzeneirong = null;
    target.tv_selectcontext = null;
    target.mlistView = null;
    target.Picture_btn = null;
    target.button = null;
    target.MaintContent = null;
    target.Sweep = null;
    target.generatorDisplayName = null;
    target.remark = null;
    target.wh_time_edit3 = null;
    target.wh_lasthour = null;
    target.lastDate = null;
    target.lastHour = null;
    target.daySetting = null;
    target.hourSetting = null;
    target.caremaView = null;
    target.et_maintenance_address = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // the captured target.
    tvInspectionMaintenanceView.setOnClickListener(null);
    tvInspectionMaintenanceView = null;
    optionTextView.setOnClickListener(null);
    optionTextView = null;
    weihuBackView.setOnClickListener(null);
    weihuBackView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    btnStartshibieView.setOnClickListener(null);
    btnStartshibieView = null;
    btnStopshibieView.setOnClickListener(null);
    btnStopshibieView = null;
  }
}
