/*
 * Shows the maintenance-message list for one generator set. The set passed in the intent supplies
 * the title, and a MaintenanceMsgDetListFrag fills the container.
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
import com.soltebex.genset.bean.GeneratorBaoYang;
import com.soltebex.repair.fragment.MaintenanceMsgDetListFrag;

public class MaintenanceMsgDetListActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.iv_title_back)
    ImageView ivTitleBack;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance_msg_list);
        ButterKnife.bind(this);

        // The "lGeneratorset" extra is required; if it is absent, the cast yields null and the
        // getGensetName call two lines down throws NullPointerException.
        GeneratorBaoYang.ListData lGeneratorset = (GeneratorBaoYang.ListData) getIntent().getSerializableExtra("lGeneratorset");
        TextView titleView = (TextView) findViewById(R.id.tv_title_bar);
        titleView.setText(lGeneratorset.getGensetName());
        addFragmentContent();
    }

    private void addFragmentContent() {
        // newInstance takes no arguments, so the fragment receives nothing from this intent.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_genset_list_new) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), MaintenanceMsgDetListFrag.newInstance(),
                    R.id.fl_genset_list_new);
        }
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClicked() {
        finish();
    }
}
