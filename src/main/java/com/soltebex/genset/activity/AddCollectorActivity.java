/*
 * Shows the add-collector form through data binding, fills it from the inherited tempGensetInfo
 * only when that is non-null, and wires the date field to a picker. setContentView must produce
 * the binding before initActionBar and initEvent run, since both reach their views through it.
 */
package com.soltebex.genset.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.A8.dherss.databinding.ActivityAddCollectorBinding;
import com.soltebex.common.utils.DatePickerUtils;

public class AddCollectorActivity extends BaseModifiedGensetActivity {

    private ActivityAddCollectorBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_collector);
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
        // The picker is handed the field's inner edit view, so the chosen date is written into
        // that view.
        binding.tevDate.setOnClickListener(v -> {
            DatePickerUtils.showDateDialog(this, binding.tevDate.getEtView());
        });
    }
}
