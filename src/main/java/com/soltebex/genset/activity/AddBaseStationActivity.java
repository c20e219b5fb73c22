/*
 * Shows the add-base-station form through data binding, with the binding's toolbar set as an
 * action bar that has an up button. The binding has to exist before initActionBar, which reads the
 * toolbar from it, and initEvent attaches no listeners.
 */
package com.soltebex.genset.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.ActivityAddBaseStationBinding;

public class AddBaseStationActivity extends BaseModifiedGensetActivity {

    private ActivityAddBaseStationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_base_station);
        initActionBar();
        // A null inherited tempGensetInfo leaves the form unbound.
        if (tempGensetInfo != null) {
            binding.setInfo(tempGensetInfo);
        }
        initEvent();
    }

    private void initActionBar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initEvent() {
    }
}
