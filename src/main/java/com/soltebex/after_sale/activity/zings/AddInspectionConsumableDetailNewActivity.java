/*
 * Opens the consumable detail form. It reads four integers and two strings from the launching
 * intent and passes them, with a null fourth argument, to an AddConumableDetailNewFragment in
 * fl_content. getIntentData must run before the fragment is built, because until then every field
 * holds its default. The fragment is added only when the container holds none, so after recreation
 * the restored fragment is kept.
 */
package com.soltebex.after_sale.activity.zings;

import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.after_sale.fragment.AddConumableDetailNewFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;

public class AddInspectionConsumableDetailNewActivity extends AutoLoginAppCompatAty {
    private int gensetId;//机组id
    private int inspectionCardId;
    private String gensetName;//机组名称
    private int inspectionType;
    private int inspectionSelecType;
    private String inspectionCardNumber;//检查卡编号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inspection_card);
        getIntentData();
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), AddConumableDetailNewFragment.newInstance(gensetId, inspectionCardId, gensetName, null, inspectionCardNumber, inspectionType, inspectionSelecType), R.id.fl_content);
        }

    }

    private void getIntentData() {
        // Each integer extra defaults to 0 when absent. The two string extras stay null when
        // absent and are passed on to the fragment as they are.
        gensetId = getIntent().getIntExtra("genset_id", 0);
        inspectionType = getIntent().getIntExtra("inspectionType", 0);
        inspectionCardId = getIntent().getIntExtra("inspectionId", 0);
        inspectionSelecType = getIntent().getIntExtra("inspectionSelectType", 0);

        inspectionCardNumber = getIntent().getStringExtra("inspectionCardNumber");
        gensetName = getIntent().getStringExtra(GENSET_NAME);
    }

    public static final String GENSET_NAME = "gensetName";
}
