/*
 * A screen that shows the inspection requirements. start() launches it with a repairSheetId extra.
 * onCreate sets the layout, binds the views, reads the intent, sets up the title bar and inflates
 * ten requirement rows. Each row has a toggle that shows or hides its problem input. The left
 * title-bar button closes the screen.
 */
package com.soltebex.engneer_service.act;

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

public class EngneerAuditReportServiceInspectionRequireShowAct extends AutoLoginAppCompatAty {

    private static final String TAG = "EngneerAuditReportServiceInspectionRequireShowAct";

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * repairSheetId is put into the Intent as an extra for the started screen.
     */
    public static void start(Context context, int repairSheetId) {
        Intent starter = new Intent(context, EngneerAuditReportServiceInspectionRequireShowAct.class);
        starter.putExtra("repairSheetId", repairSheetId);
        context.startActivity(starter);
    }


    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_btn_confirm_submit)
    TextView tvBtnConfirmSubmit;
    /**
     * The container that inflateLayout fills with the requirement rows.
     */
    @BindView(R.id.ll_views_engneer_receive_service_inspection_requires)
    LinearLayout llViewsManagerServiceCompletedReportInspection;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_service_receive_inspection_requires_show);
        // Binding must follow setContentView so the fields resolve, and it must come before
        // initActionbar and inflateLayout, which use the bound fields.
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        inflateLayout();


    }

    private void inflateLayout() {
        // Removes any existing rows so the loop below starts from an empty container.
        if (llViewsManagerServiceCompletedReportInspection.getChildCount()>0){
            llViewsManagerServiceCompletedReportInspection.removeAllViews();
        }

        // Always adds exactly ten rows from the same item layout; no data decides the count.
        for (int i = 0; i < 10; i++) {
            // Inflated with a null parent, so the root's layout_ attributes are not applied;
            // addView then gives the row the container's default layout params.
            View buttonLayout = LayoutInflater.from(this).inflate(R.layout.include_item_service_inspection_requires_layout, null);
            ImageView view = buttonLayout.findViewById(R.id.iv_btn_problem_down);
            LinearLayout llBtnProblemDown = buttonLayout.findViewById(R.id.ll_btn_problem_down);
            RadioButton button = buttonLayout.findViewById(R.id.rb_manager_ckeck_inspection_completed);
            RadioButton button1 = buttonLayout.findViewById(R.id.rb_manager_ckeck_inspection_incompleted);
            RadioGroup rg = buttonLayout.findViewById(R.id.rg_manager_ckeck_inspection);
            EditText etCheckProblem = buttonLayout.findViewById(R.id.et_check_problem);
            LinearLayout layoutRequirements = buttonLayout.findViewById(R.id.ll_layout_service_inspection_requires);


            llViewsManagerServiceCompletedReportInspection.addView(buttonLayout);
            // Toggle the problem input field
            llBtnProblemDown.setOnClickListener(
                    l -> {
                        if (etCheckProblem.getVisibility() == View.VISIBLE) {
                            etCheckProblem.setVisibility(View.GONE);
                        } else {
                            etCheckProblem.setVisibility(View.VISIBLE);
                        }
                    }
            );

        }
    }

    private void initIntentData(Intent intent) {
    }

    private void initActionbar() {
        // Shows the back icon and hides the right action.
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText("巡检要求");
    }

    /**
     * tv_right is routed here but falls to the default branch, so only tv_left does anything and
     * it closes the screen.
     */
    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            default:
                break;
        }
    }
}
