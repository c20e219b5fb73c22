/*
 * Opens the newer consumables form. It reads the genset id, name and details plus the inspection
 * settings from the intent extras, then passes them to an AddConumableNewFragment in fl_content.
 * The fragment is added only when the container is empty.
 */
package com.soltebex.after_sale.activity.zings;

import android.os.Bundle;

import com.a8.bone.user.R;
import com.soltebex.after_sale.fragment.AddConumableNewFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.genset.bean.GensetInfo;

public class AddInspectionConsumableNewActivity extends AutoLoginAppCompatAty {
    private int gensetId;//机组id
    private String gensetName;//机组名称
    private GensetInfo gensetInfo;
    private int inspectionType;
    private int inspectionSelectType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_inspection_card);
        getIntentData();
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), AddConumableNewFragment.newInstance(gensetId, gensetName, false, null, null, inspectionCardNumber, gensetInfo, inspectionType, inspectionSelectType), R.id.fl_content);
        }
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, every field keeps its Java default of 0 or null. This includes
        // inspectionSelectType, which the read below would otherwise default to 1.
        if (bundle != null) {
            gensetId = bundle.getInt("genset_id", 0);
            inspectionType = bundle.getInt("inspectionType", 0);
            // A missing inspectionSelectType becomes 1 here, while the other integer extras in
            // this method default to 0.
            inspectionSelectType = bundle.getInt("inspectionSelectType", 1);
            inspectionCardNumber = bundle.getString("inspectionCardNumber");
            gensetName = bundle.getString(GENSET_NAME);
            // The GensetInfo is read under the key "inspectionData", so senders must put it under
            // that name.
            gensetInfo = bundle.getParcelable("inspectionData");
        }
    }

    public static final String GENSET_NAME = "gensetName";
    private String inspectionCardNumber;
}
