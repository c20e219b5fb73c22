/*
 * Shows a list of agency gensets for picking one or several items, and returns the picked items to
 * the caller. The intent's requestCode selects single or multiple selection, and its spareParts
 * list seeds the current selection in the adapter. The three data overrides supply the base list
 * activity from AgencyGensetRepository. Submitting from the menu packs the adapter's selection
 * back under spareParts with RESULT_OK.
 */
package com.soltebex.genset.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;

import com.a8.bone.user.R;
import com.soltebex.common.bean.base.Result;
import com.soltebex.genset.adapter.GensetAgencySelectListAdapter;
import com.soltebex.genset.bean.AgencyGenset;
import com.soltebex.genset.net.AgencyGensetRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class GensetAgencySelectActivity extends BaseIndexListActivity<AgencyGenset> {

    private static final String TAG = "GensetAgencySelectActiv";

    public static final int CATETORY_SINGLE = 2001;
    private int requestCode = -1;
    public boolean isSingle = true;


    @Override
    protected boolean enableSliding() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate so that requestCode, isSingle and selectList hold
        // their values before any base-class setup runs.
        getIntentData();
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_part_name_select_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            case android.R.id.home:
                finish();
                break;
            case R.id.action_submit:
                setResult();//多选提交
                break;
            default:
                break;
        }
        // Home and submit both finish the activity, but the base handler is still called and its
        // value is returned.
        return super.onOptionsItemSelected(item);
    }

    private void getIntentData() {
        // A missing extra defaults to CATETORY_SINGLE. A value of 2001, or no value, gives single
        // selection; any other code, such as 1000, gives multiple. selectList is null when the
        // caller sends no spareParts list.
        requestCode = getIntent().getIntExtra("requestCode", CATETORY_SINGLE);
        isSingle = requestCode == CATETORY_SINGLE;
        selectList = getIntent().getParcelableArrayListExtra("spareParts");//单选 多选

    }

    @Override
    public void setAdapter() {
        adapter = new GensetAgencySelectListAdapter(this, mList, lvContent, isSingle, selectList);
        lvContent.setAdapter(adapter);
    }


    @Override
    protected List<AgencyGenset> getLocalDataByContent(String content) {
        return AgencyGensetRepository.searchLocalData(content);
    }


    @Override
    protected Observable<Result<List<AgencyGenset>>> getDataNet() {
        return AgencyGensetRepository.getGensetAgencyList();
    }

    @Override
    protected Observable<Result<List<AgencyGenset>>> getDataFormLocal() {
        return AgencyGensetRepository.getDataFromDb();
    }


    protected void setResult() {
        Intent intent = new Intent();
        Bundle b = new Bundle();
        // The cast holds because setAdapter always installs a GensetAgencySelectListAdapter. The
        // key matches the one read in getIntentData, so a caller can pass this result back in as
        // the next preselection.
        b.putParcelableArrayList("spareParts", (ArrayList<? extends Parcelable>) ((GensetAgencySelectListAdapter) adapter).getSelectList());

        intent.putExtras(b);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
