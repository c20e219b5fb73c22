/*
 * Only hosts: the list, its loading and its taps belong to OrderListFragment, created with -1 and
 * 2, while this activity adds the toolbar and the add button that opens AddOrderActivity2.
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
import com.soltebex.order_form2.view.fragment.OrderListFragment;

/**
 * 工单创建: the order contracts the user created (list type 2), each opening its approval screen,
 * and the button that starts a new contract with its sub-orders.
 */
public class CreateFromListActivity extends AutoLoginAppCompatAty {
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
        getSupportActionBar().setTitle(R.string.order_create_list);
        // Added only when the container is empty, so a recreated activity keeps the restored
        // fragment instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), OrderListFragment.newInstance(-1, 2), R.id.fl_content);
        }
        // The button is shown explicitly, so its visibility does not depend on the layout's
        // default.
        btnAdd.setVisibility(View.VISIBLE);
        btnAdd.setOnClickListener(v -> startActivity(new Intent(this, AddOrderActivity2.class)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the base handler still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
