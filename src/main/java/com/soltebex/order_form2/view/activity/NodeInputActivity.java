/*
 * Hosts the sub-order list for stage entry inside the shared order-list layout, giving it its own
 * title. Loading the list and handling row taps belong to SubOrderBriefListFragment.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.order_form2.view.fragment.SubOrderBriefListFragment;

/**
 * 工序录入: the sub-orders whose stages the user enters; a row opens the sub-order with its design,
 * purchase, manufacture, quality, logistics and on-site stages.
 */
public class NodeInputActivity extends AutoLoginAppCompatAty {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_add)
    TextView btnAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_form2_list);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The layout is shared with the order list, so the title is set here.
        getSupportActionBar().setTitle(R.string.order_node_input);
        // After a recreation the fragment manager restores the earlier fragment into fl_content. A
        // new one is added only when none is there, which avoids two stacked lists.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), SubOrderBriefListFragment.newInstance(0, ""), R.id.fl_content);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
