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

/**
 * Inspection requirements screen built from a fixed list of inflated rows; the submit button does
 * nothing yet.
 */
public class EngneerReceiveServiceInspectionRequireShowAct extends AutoLoginAppCompatAty {

    private static final String TAG = "EngneerReceiveServiceInspectionRequireShowAct";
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
    @BindView(R.id.ll_views_engneer_receive_service_inspection_requires)
    LinearLayout llViewsManagerServiceCompletedReportInspection;
    @BindView(R.id.tv_btn_confirm_submit)
    TextView tvBtnConfirmSubmit;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    /**
     * repairSheetId is passed into the intent as an extra for the started screen.
     */
    public static void start(Context context,int repairSheetId){
        Intent intent = new Intent(context, EngneerReceiveServiceInspectionRequireShowAct.class);
        intent.putExtra("repairSheetId", repairSheetId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_service_receive_inspection_requires_show);
        ButterKnife.bind(this);
        initIntentData(getIntent());
        initActionbar();
        inflateLayout();
    }


    private void inflateLayout() {
        // Clearing first keeps a repeated call from stacking a second set of rows.
        if(llViewsManagerServiceCompletedReportInspection.getChildCount()>0){
            llViewsManagerServiceCompletedReportInspection.removeAllViews();
        }
        // The row count is fixed at ten.
        for (int i=0;i<10;i++){
            // Inflating with a null parent drops the root's layout params, so the row takes
            // LinearLayout defaults when added.
            View inflate = LayoutInflater.from(EngneerReceiveServiceInspectionRequireShowAct.this).
                    inflate(R.layout.include_item_service_inspection_requires_layout, null);
            ImageView ivBtnProblemDown = (ImageView) inflate.findViewById(R.id.iv_btn_problem_down);
            LinearLayout llBtnProblemDown = (LinearLayout) inflate.findViewById(R.id.ll_btn_problem_down);
            RadioButton rbCompleted = (RadioButton) inflate.findViewById(R.id.rb_manager_ckeck_inspection_completed);
            RadioButton rbIncompleted = (RadioButton) inflate.findViewById(R.id.rb_manager_ckeck_inspection_incompleted);
            RadioGroup rgInspection = (RadioGroup) inflate.findViewById(R.id.rg_manager_ckeck_inspection);
            EditText etCheckProblem = (EditText) inflate.findViewById(R.id.et_check_problem);
            LinearLayout llLayoutServiceInspectionRequires = (LinearLayout) inflate.findViewById(R.id.ll_layout_service_inspection_requires);
            // The row is added before its listener is set; every row keeps its own references, so
            // each toggle affects only its own problem field.
            llViewsManagerServiceCompletedReportInspection.addView(inflate);

            //注册事件

            llBtnProblemDown.setOnClickListener(l->{
                // Toggles between VISIBLE and GONE, so a hidden field takes no space; an INVISIBLE
                // field would also turn VISIBLE.
                if(etCheckProblem.getVisibility() == View.VISIBLE){
                    etCheckProblem.setVisibility(View.GONE);
                }else{
                    etCheckProblem.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void initIntentData(Intent intent) {
    }

    private void initActionbar() {
        tvLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText("巡检要求");
    }

    @OnClick({R.id.tv_left, R.id.tv_btn_confirm_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_btn_confirm_submit:
                break;
        }
    }
}
