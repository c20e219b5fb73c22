/*
 * Shows the consumables form for one genset by placing an AddConumableFragment in fl_content,
 * built from the genset id and name in the launching intent. The fragment is added only when the
 * container is empty, so recreation keeps the restored one.
 */
package com.soltebex.after_sale.activity.zings;

import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.after_sale.fragment.AddConumableFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;

public class AddInspectionConsumableActivity extends AutoLoginAppCompatAty {
    private int gensetId;//机组id
    private String gensetName;//机组名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inspection_card);
        getIntentData();
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), AddConumableFragment.newInstance(gensetId, gensetName, false, null, null), R.id.fl_content);
        }
    }

    private void getIntentData() {
        // The id is read under the literal key "genset_id", which callers such as
        // InspectionCardActivity must match. A missing extra gives 0.
        gensetId = getIntent().getIntExtra("genset_id", 0);
        gensetName = getIntent().getStringExtra(GENSET_NAME);
    }

    public static final String GENSET_NAME = "gensetName";
}
