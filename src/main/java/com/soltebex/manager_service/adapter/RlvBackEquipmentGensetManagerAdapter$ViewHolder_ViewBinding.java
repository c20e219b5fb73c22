/*
 * Binds ten child views of a genset list body row to the fields of
 * RlvBackEquipmentGensetManagerAdapter.ViewHolder, and releases them again. The constructor
 * resolves each view by its resource id inside the row's root view and stores it on the holder.
 * unbind nulls the same fields and can succeed only once per binding. ButterKnife.bind, called in
 * the ViewHolder constructor for body rows, is what reaches this class.
 */
package com.soltebex.manager_service.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.a8.bone.user.R;

public class RlvBackEquipmentGensetManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder. It becomes null after unbind, which is how a
     * second unbind call is detected.
     */
    private RlvBackEquipmentGensetManagerAdapter.ViewHolder target;

    @UiThread
    public RlvBackEquipmentGensetManagerAdapter$ViewHolder_ViewBinding(RlvBackEquipmentGensetManagerAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required. If the id is absent from the row layout, or the view has
        // another type, ButterKnife throws instead of leaving the field null, and the quoted field
        // name goes into that error message.
        target.ivGenset = Utils.findRequiredViewAsType(source, R.id.iv_genset, "field 'ivGenset'", ImageView.class);
        target.tvGensetName = Utils.findRequiredViewAsType(source, R.id.tv_genset_name, "field 'tvGensetName'", TextView.class);
        target.ivGensetStatus = Utils.findRequiredViewAsType(source, R.id.iv_genset_status, "field 'ivGensetStatus'", ImageView.class);
        target.tvGensetStatus = Utils.findRequiredViewAsType(source, R.id.tv_genset_status, "field 'tvGensetStatus'", TextView.class);
        target.llBtnGensetStatus = Utils.findRequiredViewAsType(source, R.id.ll_btn_genset_status, "field 'llBtnGensetStatus'", LinearLayout.class);
        target.llGensetStatusRepaire = Utils.findRequiredViewAsType(source, R.id.ll_genset_status_repair, "field 'llGensetStatusRepaire'", LinearLayout.class);
        target.tvGensetAlarmOrAd = Utils.findRequiredViewAsType(source, R.id.tv_genset_alarm_or_ad, "field 'tvGensetAlarmOrAd'", TextView.class);
        target.llMaintenanceAdAlarm = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_ad_alarm, "field 'llMaintenanceAdAlarm'", LinearLayout.class);
        target.llGensetSignalStrength = Utils.findRequiredViewAsType(source, R.id.ll_genset_signal_strength, "field 'llGensetSignalStrength'", LinearLayout.class);
        target.ivGensetSignalStrength = Utils.findRequiredViewAsType(source, R.id.iv_genset_signal_strength, "field 'ivGensetSignalStrength'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RlvBackEquipmentGensetManagerAdapter.ViewHolder target = this.target;
        // A repeated unbind finds target already null and fails here. The field is cleared just
        // below, before any view is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGenset = null;
        target.tvGensetName = null;
        target.ivGensetStatus = null;
        target.tvGensetStatus = null;
        target.llBtnGensetStatus = null;
        target.llGensetStatusRepaire = null;
        target.tvGensetAlarmOrAd = null;
        target.llMaintenanceAdAlarm = null;
        target.llGensetSignalStrength = null;
        target.ivGensetSignalStrength = null;
    }
}
