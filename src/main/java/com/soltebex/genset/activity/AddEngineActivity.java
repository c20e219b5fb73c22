/*
 * Shows the add-engine form through data binding, fills it from the inherited tempGensetInfo only
 * when that is non-null, and sets the binding's toolbar as the up-enabled action bar. The binding
 * is created first because the toolbar and the date field are both reached through it.
 */
package com.soltebex.genset.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.ActivityAddEngineBinding;
import com.soltebex.common.utils.DatePickerUtils;

public class AddEngineActivity extends BaseModifiedGensetActivity {

    private ActivityAddEngineBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_engine);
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
        // Tapping the date field opens a picker that writes into the field's inner edit view.
        binding.tevDate.setOnClickListener(v -> {
            DatePickerUtils.showDateDialog(this, binding.tevDate.getEtView());
        });
    }
}
