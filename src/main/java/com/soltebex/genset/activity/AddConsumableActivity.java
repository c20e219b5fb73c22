/*
 * Shows the add-consumable form through data binding, binds the inherited tempGensetInfo only when
 * it is non-null, and sets the binding's toolbar as the action bar with an up button; initEvent
 * attaches no listeners.
 */
package com.soltebex.genset.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.ActivityAddConsumableBinding;

public class AddConsumableActivity extends BaseModifiedGensetActivity {

    private ActivityAddConsumableBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_consumable);
        initActionBar();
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
