/*
 * Connects the views of UploadFaultPhotoVideoActivity's layout to its fields and later disconnects
 * them. The constructor looks up each view by id under a root view and assigns it, failing if any
 * view is missing or of the wrong type. unbind clears the same fields once and refuses a second
 * call. The fields form a title bar with cancel, title and commit, then six media slots for photos
 * and videos. Each slot has an add image, a preview image, a delete image and a containing layout.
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

public class UploadFaultPhotoVideoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private UploadFaultPhotoVideoActivity target;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window; the activity's content view must already be set.
   */
  @UiThread
  public UploadFaultPhotoVideoActivity_ViewBinding(UploadFaultPhotoVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another class throws, and the quoted field
   * name in the message identifies which field failed. The field order here matches the order in
   * unbind.
   */
  @UiThread
  public UploadFaultPhotoVideoActivity_ViewBinding(UploadFaultPhotoVideoActivity target,
      View source) {
    this.target = target;

    // Title bar controls: cancel, title text and commit.
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    // Fault photo slot: add button, preview, delete button and its container; the two photo slots
    // that follow use the same four-view pattern.
    target.mIvAddFaultPhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_photo, "field 'mIvAddFaultPhoto'", ImageView.class);
    target.mIvFaultPhoto = Utils.findRequiredViewAsType(source, R.id.iv_fault_photo, "field 'mIvFaultPhoto'", ImageView.class);
    target.mIvDeleteFaultPhoto = Utils.findRequiredViewAsType(source, R.id.iv_delete_fault_photo, "field 'mIvDeleteFaultPhoto'", ImageView.class);
    target.mRlFaultPhoto = Utils.findRequiredViewAsType(source, R.id.rl_fault_photo, "field 'mRlFaultPhoto'", RelativeLayout.class);
    target.mIvAddFaultNameplatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_nameplate_photo, "field 'mIvAddFaultNameplatePhoto'", ImageView.class);
    target.mIvFaultNameplatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_fault_nameplate_photo, "field 'mIvFaultNameplatePhoto'", ImageView.class);
    target.mIvDeleteFaultNameplatePhoto = Utils.findRequiredViewAsType(source, R.id.iv_delete_fault_nameplate_photo, "field 'mIvDeleteFaultNameplatePhoto'", ImageView.class);
    target.mRlFaultNameplatePhoto = Utils.findRequiredViewAsType(source, R.id.rl_fault_nameplate_photo, "field 'mRlFaultNameplatePhoto'", RelativeLayout.class);
    target.mIvAddOtherPhotos = Utils.findRequiredViewAsType(source, R.id.iv_add_other_photos, "field 'mIvAddOtherPhotos'", ImageView.class);
    target.mIvOtherPhotos = Utils.findRequiredViewAsType(source, R.id.iv_other_photos, "field 'mIvOtherPhotos'", ImageView.class);
    target.mIvDeleteOtherPhotos = Utils.findRequiredViewAsType(source, R.id.iv_delete_other_photos, "field 'mIvDeleteOtherPhotos'", ImageView.class);
    target.mRlOtherPhotos = Utils.findRequiredViewAsType(source, R.id.rl_other_photos, "field 'mRlOtherPhotos'", RelativeLayout.class);
    // Video slots start here, each with the same add, preview, delete and container order as the
    // photo slots.
    target.mIvAddFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.iv_add_fault_phenomenon_video, "field 'mIvAddFaultPhenomenonVideo'", ImageView.class);
    target.mIvFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.iv_fault_phenomenon_video, "field 'mIvFaultPhenomenonVideo'", ImageView.class);
    target.mIvDeleteFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_fault_phenomenon_video, "field 'mIvDeleteFaultPhenomenonVideo'", ImageView.class);
    target.mRlFaultPhenomenonVideo = Utils.findRequiredViewAsType(source, R.id.rl_fault_phenomenon_video, "field 'mRlFaultPhenomenonVideo'", RelativeLayout.class);
    target.mIvAddMonitorPanelVideo = Utils.findRequiredViewAsType(source, R.id.iv_add_monitor_panel_video, "field 'mIvAddMonitorPanelVideo'", ImageView.class);
    target.mIvMonitorPanelVideo = Utils.findRequiredViewAsType(source, R.id.iv_monitor_panel_video, "field 'mIvMonitorPanelVideo'", ImageView.class);
    target.mIvDeleteMonitorPanelVideo = Utils.findRequiredViewAsType(source, R.id.iv_delete_monitor_panel_video, "field 'mIvDeleteMonitorPanelVideo'", ImageView.class);
    target.mRlMonitorPanelVideo = Utils.findRequiredViewAsType(source, R.id.rl_monitor_panel_video, "field 'mRlMonitorPanelVideo'", RelativeLayout.class);
    target.mIvAddOtherVideos = Utils.findRequiredViewAsType(source, R.id.iv_add_other_videos, "field 'mIvAddOtherVideos'", ImageView.class);
    target.mIvOtherVideos = Utils.findRequiredViewAsType(source, R.id.iv_other_videos, "field 'mIvOtherVideos'", ImageView.class);
    target.mIvDeleteOtherVideos = Utils.findRequiredViewAsType(source, R.id.iv_delete_other_videos, "field 'mIvDeleteOtherVideos'", ImageView.class);
    target.mRlOtherVideos = Utils.findRequiredViewAsType(source, R.id.rl_other_videos, "field 'mRlOtherVideos'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFaultPhotoVideoActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding itself drops its reference to the activity.
    this.target = null;

    // Nulls all 27 fields assigned in the constructor, leaving the activity with no references to
    // the bound views.
    target.mTvCancel = null;
    target.mTvTitle = null;
    target.mTvCommit = null;
    target.mIvAddFaultPhoto = null;
    target.mIvFaultPhoto = null;
    target.mIvDeleteFaultPhoto = null;
    target.mRlFaultPhoto = null;
    target.mIvAddFaultNameplatePhoto = null;
    target.mIvFaultNameplatePhoto = null;
    target.mIvDeleteFaultNameplatePhoto = null;
    target.mRlFaultNameplatePhoto = null;
    target.mIvAddOtherPhotos = null;
    target.mIvOtherPhotos = null;
    target.mIvDeleteOtherPhotos = null;
    target.mRlOtherPhotos = null;
    target.mIvAddFaultPhenomenonVideo = null;
    target.mIvFaultPhenomenonVideo = null;
    target.mIvDeleteFaultPhenomenonVideo = null;
    target.mRlFaultPhenomenonVideo = null;
    target.mIvAddMonitorPanelVideo = null;
    target.mIvMonitorPanelVideo = null;
    target.mIvDeleteMonitorPanelVideo = null;
    target.mRlMonitorPanelVideo = null;
    target.mIvAddOtherVideos = null;
    target.mIvOtherVideos = null;
    target.mIvDeleteOtherVideos = null;
    target.mRlOtherVideos = null;
  }
}
