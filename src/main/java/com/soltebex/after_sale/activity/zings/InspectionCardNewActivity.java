/*
 * Shows the newer inspection card list for one genset. It passes the genset id, name and a select
 * type from the intent to an InspectionCardListNewFragment in fl_content. The fragment is added
 * only when the container is empty, so recreation keeps the restored one.
 */
package com.soltebex.after_sale.activity.zings;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.after_sale.fragment.InspectionCardListNewFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;

public class InspectionCardNewActivity extends AutoLoginAppCompatAty {

    public static final String GENSET_NAME = "genset_name";
    private int gensetId;//机组id
    private String gensetName;//机组名称
    private int inspectionSelectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
        setContentView(R.layout.activity_inspection_card_new);
        ButterKnife.bind(this);
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), InspectionCardListNewFragment.newInstance(gensetId, gensetName, inspectionSelectType), R.id.fl_content);
        }
    }

    private void initIntentData() {
        gensetId = getIntent().getIntExtra("genset_id", 0);
        // A missing select type gives 0 here, whereas AddInspectionConsumableNewActivity defaults
        // the same key to 1.
        inspectionSelectType = getIntent().getIntExtra("inspectionSelectType", 0);
        gensetName = getIntent().getStringExtra(GENSET_NAME);
    }

}
