/*
 * Shows an inspection-requirements screen built from ten identical inflated rows, each with a
 * completed or incomplete choice and a problem text field the user can show or hide. start
 * launches it with a repair sheet id stored under the "repairSheetId" extra. onCreate runs in a
 * set order: it sets the layout, binds the annotated views, handles the intent, configures the
 * title bar and then fills the row container. The left and back buttons both close the screen.
 */
package com.soltebex.manager_service.act;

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

public class ManagerServiceCompletedReportInspectionRequireShowAct extends AutoLoginAppCompatAty {
    private static final String TAG = ManagerServiceCompletedReportInspectionRequireShowAct.class.getSimpleName();


    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_btn_confirm_submit)
    TextView tvBtnConfirmSubmit;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_views_manager_service_completed_report_inspection)
    LinearLayout llViewsManagerServiceCompletedReportInspection;


    @Override
    protected boolean enableSliding() {
        return false;
    }

    public static void start(Context context, int repairSheetId) {
        Intent intent = new Intent(context, ManagerServiceCompletedReportInspectionRequireShowAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_service_completed_report_inspection_show);
        // Binding must follow setContentView, because the annotated ids are looked up in that
        // layout, and every later step uses the bound fields.
        ButterKnife.bind(this);

        initIntentData(getIntent());

        initActionbar();

        inflateLayout();

    }

    private void inflateLayout() {
        // Clearing first means a repeat call rebuilds the rows instead of adding ten more below
        // the existing ones.
        if (llViewsManagerServiceCompletedReportInspection.getChildCount() > 0) {
            llViewsManagerServiceCompletedReportInspection.removeAllViews();
        }

        // The row count is fixed at ten and does not depend on any intent data.
        for (int i = 0; i < 10; i++) {
            // With a null parent the inflated root's XML layout params are not applied; the
            // container's defaults are used when the row is added.
            View view = LayoutInflater.
                    from(this).inflate(R.layout.include_item_service_inspection_requires_layout, null);
            ImageView ivBtnProblemDown = view.findViewById(R.id.iv_btn_problem_down);
            LinearLayout llBtnProblemDown = view.findViewById(R.id.ll_btn_problem_down);
            RadioButton rbManagerCkeckInspectionCompleted = view.findViewById(R.id.rb_manager_ckeck_inspection_completed);
            RadioButton rbManagerCkeckInspectionIncompleted = view.findViewById(R.id.rb_manager_ckeck_inspection_incompleted);
            RadioGroup rgManagerCkeckInspection = view.findViewById(R.id.rg_manager_ckeck_inspection);
            EditText etCheckProblem = view.findViewById(R.id.et_check_problem);
            LinearLayout layoutCheckItem = view.findViewById(R.id.ll_layout_service_inspection_requires);


            llViewsManagerServiceCompletedReportInspection.addView(view);

            // Toggle the problem description input
            llBtnProblemDown.setOnClickListener(l -> {
                // Each listener captures its own row's text field, so a tap toggles only that row;
                // GONE, rather than INVISIBLE, also removes the space the field took.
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
        // The left button is the one wired to finish, so it is made visible here, while the right
        // button is hidden.
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText("巡检要求");
    }

    @OnClick({R.id.tv_left, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the left button and the back button close the screen.
            case R.id.tv_left:
            case R.id.tv_back:
                finish();
                break;
            // Only the two ids listed in the annotation are routed here, so this branch is not
            // reached in practice.
            default:
                break;
        }
    }

}
