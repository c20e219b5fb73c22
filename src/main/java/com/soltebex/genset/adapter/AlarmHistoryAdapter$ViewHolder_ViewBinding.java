/*
 * Fills the four TextView fields of an AlarmHistoryAdapter row holder from a row view, and clears
 * them again on unbind. It is what ButterKnife.bind in the holder's constructor uses for that
 * holder.
 */
package com.soltebex.genset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class AlarmHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AlarmHistoryAdapter.ViewHolder target;

  @UiThread
  public AlarmHistoryAdapter$ViewHolder_ViewBinding(AlarmHistoryAdapter.ViewHolder target,
      View source) {
    // findRequiredViewAsType throws if an id is missing from the row layout or names a view that
    // is not a TextView.
    this.target = target;

    target.historyStyles = Utils.findRequiredViewAsType(source, R.id.history_styles, "field 'historyStyles'", TextView.class);
    target.historyMark = Utils.findRequiredViewAsType(source, R.id.history_mark, "field 'historyMark'", TextView.class);
    target.historyStartTime = Utils.findRequiredViewAsType(source, R.id.history_start_time, "field 'historyStartTime'", TextView.class);
    target.historyEndTime = Utils.findRequiredViewAsType(source, R.id.history_end_time, "field 'historyEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields makes a repeated unbind throw rather than run again.
    AlarmHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyStyles = null;
    target.historyMark = null;
    target.historyStartTime = null;
    target.historyEndTime = null;
  }
}
