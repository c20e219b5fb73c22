package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.fenletro.app.zxing.view.ViewfinderView;

public class MipcaActivityCapture_ViewBinding implements Unbinder {
  private MipcaActivityCapture target;

  @UiThread
  public MipcaActivityCapture_ViewBinding(MipcaActivityCapture target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MipcaActivityCapture_ViewBinding(MipcaActivityCapture target, View source) {
    this.target = target;

    target.viewfinderView = Utils.findRequiredViewAsType(source, R.id.viewfinder_view, "field 'viewfinderView'", ViewfinderView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", ImageView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.tvTitleBar = Utils.findRequiredViewAsType(source, R.id.tv_title_bar, "field 'tvTitleBar'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.previewView = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", SurfaceView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MipcaActivityCapture target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewfinderView = null;
    target.tvLeft = null;
    target.tvRight1 = null;
    target.tvTitleBar = null;
    target.tvRight = null;
    target.previewView = null;
  }
}
