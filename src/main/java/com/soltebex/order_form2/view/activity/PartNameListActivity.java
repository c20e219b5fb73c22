/*
 * Shows a toolbar with an up arrow above a PartNameListActivityFragment. The fragment is added to
 * R.id.content only when none is there, so a recreated activity keeps the restored fragment and
 * does not stack a second one.
 */
package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.ActivityUtils;
import com.soltebex.order_form2.view.fragment.PartNameListActivityFragment;

public class PartNameListActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content)
    FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_name_list);
        // Binding must come before initActionBar, which passes the bound toolbar to
        // setSupportActionBar.
        ButterKnife.bind(this);
        initActionBar();
        if (getSupportFragmentManager().findFragmentById(R.id.content) == null) {
            PartNameListActivityFragment fragment = PartNameListActivityFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), fragment, R.id.content);
        }
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Home (the up arrow) closes the activity and consumes the event. Any other item goes to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }


}
