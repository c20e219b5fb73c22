/*
 * Hosts a toolbar and a PartModelListActivityFragment for one part brand. onCreate reads the brand
 * id from the launching intent, binds the views, sets up the toolbar's up navigation, then passes
 * the id to the fragment.
 */
package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.order_form2.view.fragment.PartModelListActivityFragment;

public class PartModelListActivity extends AutoLoginAppCompatAty {
    private int orderbrandId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_model_list);
        // This runs before the fragment is created below, because newInstance takes orderbrandId.
        // A missing OrderPartBrandId extra gives 0.
        initIntent();
        // Binding has to follow setContentView and come before initActionBar, which hands the
        // bound toolbar to setSupportActionBar.
        ButterKnife.bind(this);
        initActionBar();
        // Adds the fragment only when R.id.content holds none, so after a recreation the restored
        // one is kept.
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.content, PartModelListActivityFragment.newInstance(orderbrandId)).commit();
        }
    }

    private void initIntent() {
        orderbrandId = getIntent().getIntExtra("OrderPartBrandId", 0);
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
