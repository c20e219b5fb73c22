/*
 * The maintenance reminders list opened from the home screen. The reminders come in the
 * "baoyanglist" intent extra, which the MaintenanceMsgListFrag filling the container reads.
 */
package com.soltebex.repair.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.repair.fragment.MaintenanceMsgListFrag;

public class MaintenanceMsgListActivity extends AutoLoginAppCompatAty {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_msg_list);
        ((TextView) findViewById(R.id.tv_title_bar)).setText(R.string.string_wbtx);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        if (getSupportFragmentManager().findFragmentById(R.id.fl_genset_list_new) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), MaintenanceMsgListFrag.newInstance(),
                    R.id.fl_genset_list_new);
        }
    }
}
