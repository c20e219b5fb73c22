/*
 * Shows a form for a work-hours entry with start and end dates, hours, cost, content and a
 * signature. Tapping either time field opens a date picker that writes into that field's inner
 * edit view. Both the up arrow and the commit menu item close the screen.
 */
package com.soltebex.order_form2.view.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.view.SignatureView;
import com.soltebex.common.view.TitleEditView;

public class AddWorkHoursActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tev_start_time)
    TitleEditView tevStartTime;
    @BindView(R.id.tev_end_time)
    TitleEditView tevEndTime;
    @BindView(R.id.tev_work_hours)
    TitleEditView tevWorkHours;
    @BindView(R.id.tev_work_cost)
    TitleEditView tevWorkCost;
    @BindView(R.id.tev_work_content)
    TitleEditView tevWorkContent;
    @BindView(R.id.sgv)
    SignatureView sgv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work_hours);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The listener sits on the TitleEditView itself, while the picked date goes into the inner
        // edit view returned by getEtView.
        tevStartTime.setOnClickListener(v -> {
            DatePickerUtils.showDateDialog(this, tevStartTime.getEtView());

        });
        tevEndTime.setOnClickListener(v -> {
            DatePickerUtils.showDateDialog(this, tevEndTime.getEtView());
        });
        sgv.initValue("", getSupportFragmentManager(), new SignatureView.SignatureListener() {
            @Override
            public void onClick(String path) {

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflating menu_add_work_hours supplies the action_commit item handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_add_work_hours, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every case falls through to the superclass call, so the returned value comes from it
        // even after finish has been requested.
        switch (id) {
            case (android.R.id.home): {
                finish();
                break;
            }
            case (R.id.action_commit): {
                finish();
                break;
            }

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }
}
