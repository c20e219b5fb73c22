/*
 * Shows a genset's repair list in a RepairListFragment placed in fl_content. It also fetches the
 * genset's details, so the fragment and the add-repair screen can receive its inspection card
 * number. The genset id and name come from the Intent. The right title button opens
 * AddRepairActivity, and it adds the card number only after the info request has succeeded.
 */
package com.soltebex.after_sale.activity.zings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.after_sale.fragment.RepairListFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.net.GensetInfoRepository;

public class RepaireCardActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    /**
     * 0 when the "genset_id" extra is missing.
     */
    private int gensetID;

    RepairListFragment repairListFragment;

    private GensetInfo gensetInfo;
    private String gensetName;

    public static final String GENSET_NAME = "genset_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repaire_card);
        ButterKnife.bind(this);
        initIntentData();
        initActionBar();
        // After the activity is recreated, the fragment manager has restored the earlier fragment,
        // so this lookup finds it and no second copy is added.
        repairListFragment = (RepairListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fl_content);
        // The fragment is restored or created here before the network call, so its callback can
        // pass the card number to a fragment that already exists.
        if (repairListFragment == null) {
            repairListFragment = RepairListFragment.newInstance(gensetID, gensetName);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                    repairListFragment, R.id.fl_content);
        }

        getGensetInfo();
    }

    private void getGensetInfo() {


        GensetInfoRepository.getGensetInfo(gensetID).subscribe(result -> {
            // Only a Code of 1 is handled. Any other code leaves gensetInfo null and the fragment
            // without a card number.
            if (result.Code == 1) {

                gensetInfo = (GensetInfo) result.Data;

                if (gensetInfo != null) {
                    repairListFragment.setInspectionNumber(gensetInfo.getInspectionCardNumber());
                }

            }
        }, throwable -> {
            // Errors are only printed. gensetInfo stays null, so the add button starts
            // AddRepairActivity without the card number.
            throwable.printStackTrace();
        });
    }

    private void initActionBar() {
        tv_title_bar.setText(R.string.repaire_form);
        tv_right.setVisibility(View.VISIBLE);
    }

    private void initIntentData() {
        gensetID = getIntent().getIntExtra("genset_id", 0);
        gensetName = getIntent().getStringExtra(GENSET_NAME);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left: {
                finish();
            }
            break;
            case R.id.tv_right: {

                Intent intent = new Intent(this, AddRepairActivity.class);
                intent.putExtra("genset_id", gensetID);
                // GENSET_NAME is also the key under which this screen reads the name, so the name
                // is passed on with the same key.
                intent.putExtra(GENSET_NAME, gensetName);
                // Until the info request succeeds, the "inspectionCardNumber" extra is simply left
                // out.
                if (gensetInfo != null) {
                    intent.putExtra("inspectionCardNumber", gensetInfo.getInspectionCardNumber());
                }
                startActivity(intent);
            }
            break;

        }
    }
}
