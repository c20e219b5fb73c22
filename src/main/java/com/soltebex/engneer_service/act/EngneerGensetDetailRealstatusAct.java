/*
 * Reads "genset_id" from the starting intent (-1 if absent), shows a loading dialog and requests
 * that genset's record from GensetInfoRepository. The request is bound to the activity's destroy
 * event. A result with Code 1 and non-null Data fills eight text views; any other result, or an
 * error, dismisses the dialog and shows a toast.
 */
package com.soltebex.engneer_service.act;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.net.GensetInfoRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

/**
 * The genset of a service order, opened from the order with its "genset_id": loads the genset
 * record and shows its name, model, rating, status and running totals.
 */
public class EngneerGensetDetailRealstatusAct extends AutoLoginAppCompatAty {

    private TextView tvName, tvModel, tvStandard, tvStatus, tvRunTime, tvBootTimes, tvEnergy, tvLastTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_genset_detail_realstatus);
        ((TextView) findViewById(R.id.tv_title_bar)).setText(R.string.genset_detail_realstatus_title);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        tvName = (TextView) findViewById(R.id.tv_genset_name);
        tvModel = (TextView) findViewById(R.id.tv_genset_model);
        tvStandard = (TextView) findViewById(R.id.tv_genset_standard);
        tvStatus = (TextView) findViewById(R.id.tv_genset_status);
        tvRunTime = (TextView) findViewById(R.id.tv_genset_run_time);
        tvBootTimes = (TextView) findViewById(R.id.tv_genset_boot_times);
        tvEnergy = (TextView) findViewById(R.id.tv_genset_total_energy);
        tvLastTime = (TextView) findViewById(R.id.tv_genset_last_electricity_time);
        // A missing id is not checked here; -1 goes to the request as it is.
        getData(getIntent().getIntExtra("genset_id", -1));
    }

    private void getData(int gensetId) {
        showMyDialog(false, getString(R.string.loading));
        GensetInfoRepository.getGensetInfo(gensetId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    // Only Code 1 with non-null Data counts as success. A null result shows the
                    // generic failure text; any other result shows the server's Message.
                    if (result != null && result.Code == 1 && result.Data != null) {
                        handleUI(result.Data);
                    } else {
                        Toast.makeText(this, result != null ? result.Message : getString(R.string.getdatafailed),
                                Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // The error path also closes the dialog before showing its own message.
                    cancelProgressDialog();
                    Toast.makeText(this, getString(R.string.string_genset_detail_toast_require_error), Toast.LENGTH_SHORT).show();
                });
    }

    private void handleUI(GensetInfo info) {
        tvName.setText(info.getDisplayName());
        tvModel.setText(getString(R.string.genset_detail_realstatus_model, info.getModel()));
        tvStandard.setText(getString(R.string.genset_detail_realstatus_standard, info.getStandard()));
        tvStatus.setText(getString(R.string.genset_detail_realstatus_status, info.getStatusName()));
        // Hours and minutes fill one format string.
        tvRunTime.setText(getString(R.string.genset_detail_realstatus_run_time, info.getRunHour(), info.getRunMinute()));
        tvBootTimes.setText(getString(R.string.genset_detail_realstatus_boot_times, info.getBootTimes()));
        // The energy value goes into the format as its String.valueOf text.
        tvEnergy.setText(getString(R.string.genset_detail_realstatus_total_energy, String.valueOf(info.getTotalElectricalEnergy())));
        tvLastTime.setText(getString(R.string.genset_detail_realstatus_last_electricity_time, info.getLastElectricityTime()));
    }
}
