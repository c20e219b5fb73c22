package com.soltebex.after_sale.activity.zings;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;

/**
 * A small dialog that asks which card of a genset to open: its inspection cards or its repair cards. The
 * genset id ("genset_id") and name ("genset_name") it was started with are handed on to the screen chosen.
 */
public class GoToInspectionDialogActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_inspection)
    TextView tvInspection;
    @BindView(R.id.tv_repair)
    TextView tvRepair;
    @BindView(R.id.activity_go_to_inspection_dialog)
    RelativeLayout activityGoToInspectionDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_to_inspection_dialog);
        ButterKnife.bind(this);
        // The binding of this screen binds the views only, so the taps are set here.
        tvInspection.setOnClickListener(v -> go(InspectionCardActivity.class));
        tvRepair.setOnClickListener(v -> go(RepaireCardActivity.class));
    }

    private void go(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("genset_id", getIntent().getIntExtra("genset_id", 0));
        intent.putExtra(InspectionCardActivity.GENSET_NAME, getIntent().getStringExtra(InspectionCardActivity.GENSET_NAME));
        startActivity(intent);
        finish();
    }
}
