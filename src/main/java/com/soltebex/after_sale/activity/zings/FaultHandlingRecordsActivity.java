/*
 * Shows the fault handling records of one inspection card. The card arrives as a parcelable under
 * DATA, and its id, as a string, is handed to a FaultHandlingRecordsActivityFragment in
 * fragment_fault_handling. ButterKnife.bind must run before initActionBar touches the title views,
 * and getIntentData must run before init reads the card. The left title-bar button finishes the
 * activity.
 */
package com.soltebex.after_sale.activity.zings;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.after_sale.bean.InspectionCard;
import com.soltebex.after_sale.fragment.FaultHandlingRecordsActivityFragment;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;

public class FaultHandlingRecordsActivity extends AutoLoginAppCompatAty {
    /**
     * Filled from the intent by getIntentData. init reads its card id.
     */
    public InspectionCard inspectionCard;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;

    public static final String DATA = "data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fault_handling_records);
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        init();
        LogUtils.i("123", "123======================ID" + inspectionCard);
    }

    private void initActionBar() {
        tv_right.setVisibility(View.GONE);
        tv_title_bar.setText(R.string.add_fualt_handing_records);
    }

    private void init() {
        // The card id is turned into a string by concatenation, so an id of 42 becomes "42". The
        // fragment also receives false as its second argument.
        FaultHandlingRecordsActivityFragment mFragment = FaultHandlingRecordsActivityFragment.newInstance(inspectionCard.getInspectionCardId() + "", false);

        FragmentManager fm = getSupportFragmentManager();
        // The fragment built above is added only when the container holds none, so recreation
        // keeps the restored copy.
        if (fm.findFragmentById(R.id.fragment_fault_handling) == null) {
            FragmentTransaction ft = fm.beginTransaction();
            // The fragment is added only when the container holds none, so recreation keeps the restored copy.
            ft.add(R.id.fragment_fault_handling, mFragment);
            ft.commit();
        }
    }

    private void getIntentData() {
        inspectionCard = getIntent().getParcelableExtra(DATA);
    }

    @OnClick(R.id.tv_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
