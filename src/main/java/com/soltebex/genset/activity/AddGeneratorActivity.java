/*
 * Shows the add-generator form through data binding, binds the inherited tempGensetInfo when it is
 * non-null, and sets the binding's toolbar as an action bar with an up button. The binding must be
 * created before initActionBar and initEvent, which read its views.
 */
package com.soltebex.genset.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.ActivityAddGeneratorBinding;
import com.soltebex.common.utils.DatePickerUtils;

public class AddGeneratorActivity extends BaseModifiedGensetActivity {

    private ActivityAddGeneratorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_generator);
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
        // The picker gets the field's inner edit view and puts the chosen date there.
        binding.tevDate.setOnClickListener(v -> {
            DatePickerUtils.showDateDialog(this, binding.tevDate.getEtView());
        });
    }
}
