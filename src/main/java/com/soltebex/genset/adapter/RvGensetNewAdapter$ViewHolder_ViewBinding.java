/*
 * Binds the nine row views of a RvGensetNewAdapter.ViewHolder to children of a row layout by
 * resource id, and later releases them. The constructor fills the holder's fields from the source
 * view, and unbind clears those fields again.
 */
package com.soltebex.genset.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RvGensetNewAdapter$ViewHolder_ViewBinding implements Unbinder {
	private RvGensetNewAdapter.ViewHolder target;
	
	@UiThread
	public RvGensetNewAdapter$ViewHolder_ViewBinding(RvGensetNewAdapter.ViewHolder target, View source) {
		this.target = target;
		
		// Each lookup requires a view with this id and type. The quoted field name is passed along
		// for the error message when the view is missing.
		target.ivGenset = Utils.findRequiredViewAsType(source, R.id.iv_genset, "field 'ivGenset'", ImageView.class);
		target.tvGensetName = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tvGensetName'", TextView.class);
		target.rlGensetAlarm = Utils.findRequiredViewAsType(source, R.id.rl_genset_alarm, "field 'rlGensetAlarm'", RelativeLayout.class);
		target.tvGensetAlarmOrAd = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_or_ad, "field 'tvGensetAlarmOrAd'", TextView.class);
		target.tvInspection = Utils.findRequiredViewAsType(source, R.id.tv_inspection, "field 'tvInspection'", TextView.class);
		target.llInspection = Utils.findRequiredViewAsType(source, R.id.ll_inspection, "field 'llInspection'", LinearLayout.class);
		target.tvMaintenance = Utils.findRequiredViewAsType(source, R.id.tv_maintenance, "field 'tvMaintenance'", TextView.class);
		target.tvRepair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tvRepair'", TextView.class);
		target.llRepair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'llRepair'", LinearLayout.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		RvGensetNewAdapter.ViewHolder target = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.ivGenset = null;
		target.tvGensetName = null;
		target.rlGensetAlarm = null;
		target.tvGensetAlarmOrAd = null;
		target.tvInspection = null;
		target.llInspection = null;
		target.tvMaintenance = null;
		target.tvRepair = null;
		target.llRepair = null;
	}
}
