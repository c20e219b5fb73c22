/*
 * Binds views from the `source` layout into the fields of a `NarSetFragment` and routes clicks on
 * four of them to that fragment's single `onClick`. The constructor looks up every view by id,
 * casts it and assigns it to a field on `target`. For the four clickable views it also keeps a
 * reference in this class, so `unbind` can detach their listeners later. `unbind` then nulls every
 * field and listener, and it can run only once per binding.
 */
package com.soltebex.common.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class NarSetFragment_ViewBinding implements Unbinder {
  /**
   * Held until `unbind`; a null value marks the binding as already cleared.
   */
  private NarSetFragment target;

  /**
   * The four `view…` fields keep the clickable views so `unbind` can remove their listeners
   * without looking the views up again.
   */
  private View view2131297465;

  private View view2131296783;

  private View view2131299862;

  private View view2131296741;

  @UiThread
  public NarSetFragment_ViewBinding(final NarSetFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` fails when the layout lacks the id. The description string names the
    // field and method in that error, so a renamed id is reported clearly.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view2131297465 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a fast
    // double tap reaches `onClick` only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same `target.onClick`, which has to tell the views apart by
        // the id of `p0`.
        target.onClick(p0);
      }
    });
    // `findRequiredViewAsType` does the lookup and the cast in one step. These views only fill
    // fields and get no listener.
    target.tvDisplayName = Utils.findRequiredViewAsType(source, R.id.tv_display_name, "field 'tvDisplayName'", TextView.class);
    target.swGesture = Utils.findRequiredViewAsType(source, R.id.sw_gesture, "field 'swGesture'", Switch.class);
    target.swNotification = Utils.findRequiredViewAsType(source, R.id.sw_notification, "field 'swNotification'", Switch.class);
    target.cvNotification = Utils.findRequiredViewAsType(source, R.id.cv_notification, "field 'cvNotification'", CardView.class);
    view = Utils.findRequiredView(source, R.id.cv_modify_password, "field 'cvModifyPassword' and method 'onClick'");
    target.cvModifyPassword = Utils.castView(view, R.id.cv_modify_password, "field 'cvModifyPassword'", CardView.class);
    view2131296783 = view;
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
    view2131299862 = view;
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
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvIsShowAd = Utils.findRequiredViewAsType(source, R.id.cv_is_show_ad, "field 'cvIsShowAd'", CardView.class);
    // A missing or mistyped view in any of these lookups stops the constructor, so none of the
    // later fields get bound.
    target.cv_wifi = Utils.findRequiredViewAsType(source, R.id.cv_wifi, "field 'cv_wifi'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NarSetFragment target = this.target;
    // A second call throws instead of silently doing nothing, which exposes double-unbind bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed view hierarchy.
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

    // The anonymous listeners capture `target`, so clearing them stops the views from keeping the
    // fragment reachable.
    view2131297465.setOnClickListener(null);
    view2131297465 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
    view2131299862.setOnClickListener(null);
    view2131299862 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
