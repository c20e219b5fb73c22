/*
 * Shows the add-genset-info form through data binding, fills it from the inherited tempGensetInfo
 * only when that is non-null, and wires the date field to a picker. The binding must exist before
 * initActionBar and initEvent run, since they read the toolbar and the date field from it.
 */
package com.soltebex.genset.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.ActivityAddGensetInfoBinding;
import com.soltebex.common.utils.DatePickerUtils;

public class AddGensetInfoActivity extends BaseModifiedGensetActivity {

    private ActivityAddGensetInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_genset_info);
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
        // The picker is handed the field's inner edit view, which receives the chosen date.
        binding.tevDate.setOnClickListener(v -> {
            DatePickerUtils.showDateDialog(this, binding.tevDate.getEtView());
        });
    }
}
