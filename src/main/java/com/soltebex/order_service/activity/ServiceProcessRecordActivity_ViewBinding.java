/*
 * Wires the views of ServiceProcessRecordActivity: the constructor looks up 23 views by id under a
 * root view and writes them into the activity's fields, and unbind writes null to the same 23
 * fields. A binding instance can be unbound only once, since unbind drops its target and throws on
 * a second call. The views form a title bar, two LinkEditText fields, and five photo slots.
 */
package com.soltebex.order_service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.linkedit.LinkEditText;

public class ServiceProcessRecordActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity's fields; null after unbinding.
   */
  private ServiceProcessRecordActivity target;

  @UiThread
  public ServiceProcessRecordActivity_ViewBinding(ServiceProcessRecordActivity target) {
    // Defaults the root to the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProcessRecordActivity_ViewBinding(ServiceProcessRecordActivity target, View source) {
    // target is stored before any lookup, so that unbind can later clear the fields through it.
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class fails here.
    // R.id.tv_left must therefore be an ImageView in the layout.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", ImageView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'mTvTitleBar'", TextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
    // Both text fields must be LinkEditText views in the layout, not plain EditText.
    target.mEtDetailDescribe = Utils.findRequiredViewAsType(source, R.id.et_detail_describe, "field 'mEtDetailDescribe'", LinkEditText.class);
    target.mEtCreateTime = Utils.findRequiredViewAsType(source, R.id.et_create_time, "field 'mEtCreateTime'", LinkEditText.class);
    // Each photo slot has an add view and an image view; only the panorama slot also has its own
    // LinearLayout container.
    target.mIvAddFaultCrewPanoramaPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_crew_panorama_photo, "field 'mIvAddFaultCrewPanoramaPhoto'", ImageView.class);
    target.mLlFaultCrewPanoramaPhoto = Utils.findRequiredViewAsType(source, R.id.ll_fault_crew_panorama_photo, "field 'mLlFaultCrewPanoramaPhoto'", LinearLayout.class);
    target.mIvFaultCrewPanoramaPhoto = Utils.findRequiredViewAsType(source, R.id.iv_fault_crew_panorama_photo, "field 'mIvFaultCrewPanoramaPhoto'", ImageView.class);
    // The replacement slots come in a before and after pair, each with its own add view and image
    // view.
    target.mIvAddFaultBeforeReplacement = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_before_replacement, "field 'mIvAddFaultBeforeReplacement'", ImageView.class);
    target.mIvFaultBeforeReplacement = Utils.findRequiredViewAsType(source, R.id.iv_fault_before_replacement, "field 'mIvFaultBeforeReplacement'", ImageView.class);
    target.mIvAddFaultAfterReplacement = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_after_replacement, "field 'mIvAddFaultAfterReplacement'", ImageView.class);
    target.mIvFaultAfterReplacement = Utils.findRequiredViewAsType(source, R.id.iv_fault_after_replacement, "field 'mIvFaultAfterReplacement'", ImageView.class);
    // The operation slots follow the same pattern, with separate add and image views for before
    // and after.
    target.mIvAddBeforeOperation = Utils.findRequiredViewAsType(source, R.id.iv_add_before_operation, "field 'mIvAddBeforeOperation'", ImageView.class);
    target.mIvBeforeOperation = Utils.findRequiredViewAsType(source, R.id.iv_before_operation, "field 'mIvBeforeOperation'", ImageView.class);
    target.mIvAddAfterOperation = Utils.findRequiredViewAsType(source, R.id.iv_add_after_operation, "field 'mIvAddAfterOperation'", ImageView.class);
    target.mIvAfterOperation = Utils.findRequiredViewAsType(source, R.id.iv_after_operation, "field 'mIvAfterOperation'", ImageView.class);
    target.mLlDescribe = Utils.findRequiredViewAsType(source, R.id.ll_describe, "field 'mLlDescribe'", LinearLayout.class);
    // There is one delete view for each of the five photo slots: panorama, before and after
    // operation, and before and after replacement.
    target.mIvDeletePanorama = Utils.findRequiredViewAsType(source, R.id.iv_delete_panorama, "field 'mIvDeletePanorama'", ImageView.class);
    target.mIvDeleteBeforeOperation = Utils.findRequiredViewAsType(source, R.id.iv_delete_before_operation, "field 'mIvDeleteBeforeOperation'", ImageView.class);
    target.mIvDeleteAfterOperation = Utils.findRequiredViewAsType(source, R.id.iv_delete_after_operation, "field 'mIvDeleteAfterOperation'", ImageView.class);
    target.mIvDeleteBeforeReplacement = Utils.findRequiredViewAsType(source, R.id.iv_delete_before_replacement, "field 'mIvDeleteBeforeReplacement'", ImageView.class);
    target.mIvDeleteAfterReplacement = Utils.findRequiredViewAsType(source, R.id.iv_delete_after_replacement, "field 'mIvDeleteAfterReplacement'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProcessRecordActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 23 fields the constructor assigned, so the activity keeps no view references
    // after unbinding.
    target.mTvLeft = null;
    target.mTvBack = null;
    target.mTvTitleBar = null;
    target.mTvRight = null;
    target.mEtDetailDescribe = null;
    target.mEtCreateTime = null;
    target.mIvAddFaultCrewPanoramaPhoto = null;
    target.mLlFaultCrewPanoramaPhoto = null;
    target.mIvFaultCrewPanoramaPhoto = null;
    target.mIvAddFaultBeforeReplacement = null;
    target.mIvFaultBeforeReplacement = null;
    target.mIvAddFaultAfterReplacement = null;
    target.mIvFaultAfterReplacement = null;
    target.mIvAddBeforeOperation = null;
    target.mIvBeforeOperation = null;
    target.mIvAddAfterOperation = null;
    target.mIvAfterOperation = null;
    target.mLlDescribe = null;
    target.mIvDeletePanorama = null;
    target.mIvDeleteBeforeOperation = null;
    target.mIvDeleteAfterOperation = null;
    target.mIvDeleteBeforeReplacement = null;
    target.mIvDeleteAfterReplacement = null;
  }
}
