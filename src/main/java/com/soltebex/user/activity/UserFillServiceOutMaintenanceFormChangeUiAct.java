/*
 * Shows a screen of inspection-requirement rows. start() launches it with an int extra under the
 * key "repairSheetId". onCreate sets the layout, binds the annotated fields with ButterKnife, then
 * runs the intent, title-bar and row-building steps in that order. ButterKnife.bind must come
 * after setContentView because it looks the ids up in the inflated layout. Each of the ten rows
 * carries a toggle that shows or hides that row's own problem text field, and tapping the left
 * title-bar icon closes the screen.
 */
package com.soltebex.user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;

/**
 * 用户填写售后维保报告巡检要求
 */

public class UserFillServiceOutMaintenanceFormChangeUiAct extends AutoLoginAppCompatAty {
    private static final String TAG = "UserFillServiceOutMaintenanceFormChangeUiAct";
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_views_user_fill_out_maintenance_inspection)
    LinearLayout llViewsManagerServiceCompletedReportInspection;
    @BindView(R.id.tv_btn_confirm_submit)
    TextView tvBtnConfirmSubmit;

    /**
     * The id travels as an int extra under "repairSheetId", and the caller's context performs the
     * start.
     */
    public static void start(Context context, int repairSheetId) {
        Intent starter = new Intent(context, UserFillServiceOutMaintenanceFormChangeUiAct.class);
        starter.putExtra("repairSheetId", repairSheetId);
        context.startActivity(starter);
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_user_fill_service_out_maintenance_form_change_ui);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        inflateLayout();
    }

    /**
     * 添加巡检要求
     */
    private void inflateLayout() {
        // Emptying the container first means a repeated call rebuilds the rows instead of
        // appending another ten.
        if (llViewsManagerServiceCompletedReportInspection.getChildCount() > 0) {
            llViewsManagerServiceCompletedReportInspection.removeAllViews();
        }
        // The row count is fixed at ten. Each pass inflates a fresh copy of the row layout with no
        // parent, so that row's views are looked up inside buttonLayout rather than in the
        // activity.
        for (int i = 0; i < 10; i++) {
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_item_service_inspection_requires_layout, null);
            ImageView ivBtnProblemDown = (ImageView) buttonLayout.findViewById(R.id.iv_btn_problem_down);
            LinearLayout llBtnProblemDown = (LinearLayout) buttonLayout.findViewById(R.id.ll_btn_problem_down);
            RadioButton rbManagerCkeckInspectionCompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_manager_ckeck_inspection_completed);
            RadioButton rbManagerCkeckInspectionIncompleted = (RadioButton) buttonLayout.findViewById(R.id.rb_manager_ckeck_inspection_incompleted);
            RadioGroup rgManagerCkeckInspection = (RadioGroup) buttonLayout.findViewById(R.id.rg_manager_ckeck_inspection);
            EditText etCheckProblem = (EditText) buttonLayout.findViewById(R.id.et_check_problem);
            LinearLayout llLayoutServiceInspectionRequires = (LinearLayout) buttonLayout.findViewById(R.id.ll_layout_service_inspection_requires);
            // Attaching the row before setting its listener is harmless, because the lambda below
            // only captures this row's local views.
            llViewsManagerServiceCompletedReportInspection.addView(buttonLayout);

            /**
             * 有问题请在此写明
             */
            llBtnProblemDown.setOnClickListener(v -> {
                // The lambda captures this row's own etCheckProblem, so tapping the button in row
                // three flips only row three's field. GONE rather than INVISIBLE also frees the
                // space the field took in the list.
                if (etCheckProblem.getVisibility() == View.VISIBLE) {
                    etCheckProblem.setVisibility(View.GONE);
                } else {
                    etCheckProblem.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    private void initIntentData(Intent intent) {

    }

    private void initActionbar() {
        // Only the left icon is shown on the title bar, and the click handler below reacts to
        // tv_left.
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText("巡检要求");
    }

    @OnClick({R.id.tv_left, R.id.tv_btn_confirm_submit})
    public void onViewClicked(View view) {
        // A tap on tv_left finishes the activity and returns to the previous screen.
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
        }
    }
}
