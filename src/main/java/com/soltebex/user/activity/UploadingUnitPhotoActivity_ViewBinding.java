/*
 * Binds the view fields of an UploadingUnitPhotoActivity to views found by resource id and later
 * clears them. A constructor looks up each view under a root view and writes it straight into the
 * activity's fields; unbind drops every reference and forgets the activity. The calls pair up:
 * bind once after the layout exists, then unbind once, since a second unbind throws.
 */
package com.soltebex.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can release the bindings through
 * its single unbind method.
 */
public class UploadingUnitPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it is null only after unbind has run, which is how a
   * repeated unbind is detected.
   */
  private UploadingUnitPhotoActivity target;

  /**
   * Searches the whole window: the decor view is the root of the activity's view tree, so the
   * content view must already be set or the required lookups fail.
   */
  @UiThread
  public UploadingUnitPhotoActivity_ViewBinding(UploadingUnitPhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
   * description, when an id is absent or the view is not of the given class. One missing view
   * therefore aborts the binding, and later fields stay unassigned.
   */
  @UiThread
  public UploadingUnitPhotoActivity_ViewBinding(UploadingUnitPhotoActivity target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    // Five photo sections follow, each binding four views: an add ImageView, a picture ImageView,
    // a delete ImageView and a RelativeLayout. The first section lists its RelativeLayout before
    // the delete icon, which changes nothing because each lookup is independent.
    target.mIvAddEnginePanorama = Utils.findRequiredViewAsType(source, R.id.iv_add_engine_panorama, "field 'mIvAddEnginePanorama'", ImageView.class);
    target.mIvEnginePanorama = Utils.findRequiredViewAsType(source, R.id.iv_engine_panorama, "field 'mIvEnginePanorama'", ImageView.class);
    target.mRlEnginePanorama = Utils.findRequiredViewAsType(source, R.id.rl_engine_panorama, "field 'mRlEnginePanorama'", RelativeLayout.class);
    target.mIvDeletePanorama = Utils.findRequiredViewAsType(source, R.id.iv_delete_panorama, "field 'mIvDeletePanorama'", ImageView.class);
    target.mIvAddUnitControlPanel = Utils.findRequiredViewAsType(source, R.id.iv_add_unit_control_panel, "field 'mIvAddUnitControlPanel'", ImageView.class);
    target.mIvUnitControlPanel = Utils.findRequiredViewAsType(source, R.id.iv_unit_control_panel, "field 'mIvUnitControlPanel'", ImageView.class);
    target.mIvDeleteUnitControlPanel = Utils.findRequiredViewAsType(source, R.id.iv_delete_unit_control_panel, "field 'mIvDeleteUnitControlPanel'", ImageView.class);
    target.mRlUnitControlPanel = Utils.findRequiredViewAsType(source, R.id.rl_unit_control_panel, "field 'mRlUnitControlPanel'", RelativeLayout.class);
    target.mIvAddGeneratorSetNameplate = Utils.findRequiredViewAsType(source, R.id.iv_add_generator_set_nameplate, "field 'mIvAddGeneratorSetNameplate'", ImageView.class);
    target.mIvGeneratorSetNameplate = Utils.findRequiredViewAsType(source, R.id.iv_generator_set_nameplate, "field 'mIvGeneratorSetNameplate'", ImageView.class);
    target.mIvDeleteGeneratorSetNameplate = Utils.findRequiredViewAsType(source, R.id.iv_delete_generator_set_nameplate, "field 'mIvDeleteGeneratorSetNameplate'", ImageView.class);
    target.mRlGeneratorSetNameplate = Utils.findRequiredViewAsType(source, R.id.rl_generator_set_nameplate, "field 'mRlGeneratorSetNameplate'", RelativeLayout.class);
    target.mIvAddGeneratorMottoLicense = Utils.findRequiredViewAsType(source, R.id.iv_add_generator_motto_license, "field 'mIvAddGeneratorMottoLicense'", ImageView.class);
    target.mIvGeneratorMottoLicense = Utils.findRequiredViewAsType(source, R.id.iv_generator_motto_license, "field 'mIvGeneratorMottoLicense'", ImageView.class);
    target.mIvDeleteGeneratorMottoLicense = Utils.findRequiredViewAsType(source, R.id.iv_delete_generator_motto_license, "field 'mIvDeleteGeneratorMottoLicense'", ImageView.class);
    target.mRlGeneratorMottoLicense = Utils.findRequiredViewAsType(source, R.id.rl_generator_motto_license, "field 'mRlGeneratorMottoLicense'", RelativeLayout.class);
    target.mIvAddEngineLicensePlate = Utils.findRequiredViewAsType(source, R.id.iv_add_engine_license_plate, "field 'mIvAddEngineLicensePlate'", ImageView.class);
    target.mIvEngineLicensePlate = Utils.findRequiredViewAsType(source, R.id.iv_engine_license_plate, "field 'mIvEngineLicensePlate'", ImageView.class);
    target.mIvDeleteEngineLicensePlate = Utils.findRequiredViewAsType(source, R.id.iv_delete_engine_license_plate, "field 'mIvDeleteEngineLicensePlate'", ImageView.class);
    target.mRlEngineLicensePlate = Utils.findRequiredViewAsType(source, R.id.rl_engine_license_plate, "field 'mRlEngineLicensePlate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadingUnitPhotoActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity keeps no view references
    // afterwards. A field added to the constructor needs a matching line here.
    target.mTvCancel = null;
    target.mTvTitle = null;
    target.mTvCommit = null;
    target.mIvAddEnginePanorama = null;
    target.mIvEnginePanorama = null;
    target.mRlEnginePanorama = null;
    target.mIvDeletePanorama = null;
    target.mIvAddUnitControlPanel = null;
    target.mIvUnitControlPanel = null;
    target.mIvDeleteUnitControlPanel = null;
    target.mRlUnitControlPanel = null;
    target.mIvAddGeneratorSetNameplate = null;
    target.mIvGeneratorSetNameplate = null;
    target.mIvDeleteGeneratorSetNameplate = null;
    target.mRlGeneratorSetNameplate = null;
    target.mIvAddGeneratorMottoLicense = null;
    target.mIvGeneratorMottoLicense = null;
    target.mIvDeleteGeneratorMottoLicense = null;
    target.mRlGeneratorMottoLicense = null;
    target.mIvAddEngineLicensePlate = null;
    target.mIvEngineLicensePlate = null;
    target.mIvDeleteEngineLicensePlate = null;
    target.mRlEngineLicensePlate = null;
  }
}
