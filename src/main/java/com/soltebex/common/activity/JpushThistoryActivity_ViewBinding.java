/*
 * Connects JpushThistoryActivity to its layout: the constructor sets lv_jpushthistory and sends
 * clicks on the back view to allClick. unbind clears the field and the listener, and throws if
 * called a second time.
 */
package com.soltebex.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.a8.bone.user.R;
import com.soltebex.common.view.pullToRefrsh.XListView;

public class JpushThistoryActivity_ViewBinding implements Unbinder {
  private JpushThistoryActivity target;

  /**
   * The back view has no field in the activity and is kept here only so unbind can detach its
   * listener.
   */
  private View view2131297401;

  @UiThread
  public JpushThistoryActivity_ViewBinding(JpushThistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JpushThistoryActivity_ViewBinding(final JpushThistoryActivity target, View source) {
    this.target = target;

    View view;
    target.lv_jpushthistory = Utils.findRequiredViewAsType(source, R.id.lv_jpushthistory, "field 'lv_jpushthistory'", XListView.class);
    // This view is bound only for its click method, so there is no cast and no field assignment.
    view = Utils.findRequiredView(source, R.id.infor_back, "method 'allClick'");
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JpushThistoryActivity target = this.target;
    // A second unbind throws instead of clearing already-null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_jpushthistory = null;

    view2131297401.setOnClickListener(null);
    view2131297401 = null;
  }
}
