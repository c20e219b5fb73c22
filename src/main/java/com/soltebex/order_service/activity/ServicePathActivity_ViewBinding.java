/*
 * Binds ServicePathActivity's map view: the constructor finds R.id.map_view under the given root
 * and stores it in mMapView, and unbind clears that field.
 */
package com.soltebex.order_service.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.baidu.mapapi.map.MapView;

public class ServicePathActivity_ViewBinding implements Unbinder {
  private ServicePathActivity target;

  @UiThread
  public ServicePathActivity_ViewBinding(ServicePathActivity target) {
    // Searches the whole window's decor view, so it is only useful after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePathActivity_ViewBinding(ServicePathActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServicePathActivity target = this.target;
    // Nulls target first, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
