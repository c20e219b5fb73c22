/*
 * Lists the inspection cards of one genset and offers a way to add one. It reads the genset id and
 * name from the intent and shows an InspectionCardListFragment in fl_content. The right title-bar
 * button starts AddInspectionConsumableActivity with the same id and name, and the left button
 * finishes the screen.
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
import com.soltebex.after_sale.fragment.InspectionCardListFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;

public class InspectionCardActivity extends AutoLoginAppCompatAty {

    /**
     * This key, "genset_name", differs from AddInspectionConsumableActivity.GENSET_NAME, which is
     * "gensetName". onClick therefore re-sends the name under the second key rather than
     * forwarding this intent.
     */
    public static final String GENSET_NAME = "genset_name";
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    private int gensetId;//机组id
    private String gensetName;//机组名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent data is read before the layout is set, because the fragment built below needs the
        // id and name.
        initIntentData();
        setContentView(R.layout.activity_inspection_card);
        ButterKnife.bind(this);
        initActionBar();
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), InspectionCardListFragment.newInstance(gensetId, gensetName), R.id.fl_content);
        }
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_right:
                Intent intent = new Intent(InspectionCardActivity.this, AddInspectionConsumableActivity.class);
                // Uses the literal "genset_id" that AddInspectionConsumableActivity reads, and
                // that activity's own constant for the name.
                intent.putExtra("genset_id", gensetId);//机组id
                intent.putExtra(AddInspectionConsumableActivity.GENSET_NAME, gensetName);//机组名称
                startActivity(intent);
                break;
        }
    }

    private void initActionBar() {
        tv_title_bar.setText(R.string.inspectionMaintenance);
        // The right button is made visible because it is the entry point to the add form handled
        // in onClick.
        tv_right.setVisibility(View.VISIBLE);
    }

    private void initIntentData() {
        gensetId = getIntent().getIntExtra("genset_id", 0);
        gensetName = getIntent().getStringExtra(GENSET_NAME);
    }

}
