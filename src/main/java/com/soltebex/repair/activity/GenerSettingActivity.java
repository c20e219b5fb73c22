/*
 * Screen with a fixed 机组设置 title whose back arrow closes it; ButterKnife binds the title and back
 * views.
 */
package com.soltebex.repair.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.repair.fragment.MaintenanceMsgDetListFrag;

public class GenerSettingActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gener_setting);
        // Must follow setContentView, since ButterKnife looks up the bound views in the inflated
        // layout; tvTitleBar is null before this call.
        ButterKnife.bind(this);

        tvTitleBar.setText("机组设置");
        addFragmentContent();
    }

    private void addFragmentContent() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_genset_list_new) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), MaintenanceMsgDetListFrag.newInstance(),
                    R.id.fl_genset_list_new);
        }
    }

    /**
     * Clicking the bound back icon just finishes the Activity and returns to the previous screen.
     */
    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }
}
