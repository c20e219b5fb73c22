/*
 * Binds the views of a settings screen into fields of a SetUpActivity and sends clicks on six of
 * them to its onClick method. The constructor looks up each view by id under a root view, casts it
 * to the field's type and assigns it. Views that also take clicks are kept in private fields so
 * that unbind can detach their listeners later. unbind may run only once; after it, the activity's
 * bound view fields are null.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs. A null value marks the binding as cleared and makes a second unbind
   * throw.
   */
  private SetUpActivity target;

  /**
   * This field and the five like it keep the views that got a click listener, so unbind can remove
   * each listener; the other bound views are held only by the target.
   */
  private View ivAvatarView;

  private View cvModifyPasswordView;

  private View tvLogOutView;

  private View cvAdConfigView;

  private View llLoginView;

  private View tvLeftView;

  @UiThread
  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The quoted text names the field and method
    // that needed the view and goes into that error message.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    // castView throws if the found view is not an ImageView, so a change of view type in the
    // layout fails here rather than later.
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // The debouncing listener drops a repeat click that arrives before it resets, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six click handlers call the same target.onClick and pass the clicked view, p0,
        // along.
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step. They get no private field,
    // because unbind has no listener to remove from them.
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvDisplayName'", TextView.class);
    target.swGesture = Utils.findRequiredViewAsType(source, R.id.sw_gesture, "field 'swGesture'", Switch.class);
    target.swNotification = Utils.findRequiredViewAsType(source, R.id.sw_notification, "field 'swNotification'", Switch.class);
    target.cvNotification = Utils.findRequiredViewAsType(source, R.id.cv_notification, "field 'cvNotification'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cv_modify_password, "field 'cvModifyPassword' and method 'onClick'");
    target.cvModifyPassword = Utils.castView(view, R.id.cv_modify_password, "field 'cvModifyPassword'", CardView.class);
    cvModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvGestureSet = Utils.findRequiredViewAsType(source, R.id.cv_gesture_set, "field 'cvGestureSet'", CardView.class);
    target.cvRefreshInterval = Utils.findRequiredViewAsType(source, R.id.cv_refresh_interval, "field 'cvRefreshInterval'", CardView.class);
    target.cvLanguage = Utils.findRequiredViewAsType(source, R.id.cv_language, "field 'cvLanguage'", CardView.class);
    target.cvVoiceType = Utils.findRequiredViewAsType(source, R.id.cv_voice_type, "field 'cvVoiceType'", CardView.class);
    target.cvMap = Utils.findRequiredViewAsType(source, R.id.cv_map, "field 'cvMap'", CardView.class);
    target.cvAbout = Utils.findRequiredViewAsType(source, R.id.cv_about, "field 'cvAbout'", CardView.class);
    target.cvDev = Utils.findRequiredViewAsType(source, R.id.cv_dev, "field 'cvDev'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onClick'");
    target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    tvLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCenterContent = Utils.findRequiredViewAsType(source, R.id.rl_center_content, "field 'rlCenterContent'", RelativeLayout.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.swIsReceiveAd = Utils.findRequiredViewAsType(source, R.id.sw_is_receive_ad, "field 'swIsReceiveAd'", Switch.class);
    view = Utils.findRequiredView(source, R.id.cv_ad_config, "field 'cvAdConfig' and method 'onClick'");
    target.cvAdConfig = Utils.castView(view, R.id.cv_ad_config, "field 'cvAdConfig'", CardView.class);
    cvAdConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvIsShowAd = Utils.findRequiredViewAsType(source, R.id.cv_is_show_ad, "field 'cvIsShowAd'", CardView.class);
    target.cv_wifi = Utils.findRequiredViewAsType(source, R.id.cv_wifi, "field 'cv_wifi'", CardView.class);
    view = Utils.findRequiredView(source, R.id.ll_login, "field 'll_login' and method 'onClick'");
    target.ll_login = Utils.castView(view, R.id.ll_login, "field 'll_login'", LinearLayout.class);
    llLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
    // The field named tv_left is bound as an ImageView, so its declared type must accept one.
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", ImageView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 view fields on the target are set to null, which drops the activity's references into
    // the view tree.
    target.ivAvatar = null;
    target.tvDisplayName = null;
    target.swGesture = null;
    target.swNotification = null;
    target.cvNotification = null;
    target.cvModifyPassword = null;
    target.cvGestureSet = null;
    target.cvRefreshInterval = null;
    target.cvLanguage = null;
    target.cvVoiceType = null;
    target.cvMap = null;
    target.cvAbout = null;
    target.cvDev = null;
    target.tvLogOut = null;
    target.rlCenterContent = null;
    target.tvAbout = null;
    target.swIsReceiveAd = null;
    target.cvAdConfig = null;
    target.cvIsShowAd = null;
    target.cv_wifi = null;
    target.ll_login = null;
    target.tv_left = null;
    target.tv_title = null;

    // Listeners are detached as well. Each anonymous listener holds the target, and would
    // otherwise keep it reachable from the view.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    cvModifyPasswordView.setOnClickListener(null);
    cvModifyPasswordView = null;
    tvLogOutView.setOnClickListener(null);
    tvLogOutView = null;
    cvAdConfigView.setOnClickListener(null);
    cvAdConfigView = null;
    llLoginView.setOnClickListener(null);
    llLoginView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
