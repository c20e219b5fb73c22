/*
 * Lets the user pick part models of one brand from an indexed list, one at a time or several, and
 * returns the picks to the caller. The base list activity loads data through the three data hooks,
 * each filtered by orderbrandId, and builds rows through setAdapter. The submit menu item puts the
 * adapter's current list into the result intent under spareParts and finishes.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.a8.bone.user.R;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.PartModel;
import com.soltebex.genset.activity.BaseIndexListActivity;
import com.soltebex.order_form2.adapter.PartModelSelectListAdapter;
import com.soltebex.order_form2.repository.PartModelRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PartModelSelectActivity extends BaseIndexListActivity<PartModel> {
    private static final String TAG = "PartModelSelectActivity";

    public final static int CATETORY_SINGLE = 1001;
    int orderbrandId;
    private int requestCode = -1;
    public boolean isSingle = true;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Intent data is read before super.onCreate so that orderbrandId, isSingle and selectList
        // are set before the base class's setup runs.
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
                setResult();
                break;
        }
        // Both handled cases still fall through to the superclass, and its return value is what
        // gets reported.
        return super.onOptionsItemSelected(item);
    }

    private void getIntentData() {
        orderbrandId = getIntent().getIntExtra("OrderPartBrandId", 0);
        requestCode = getIntent().getIntExtra("requestCode", CATETORY_SINGLE);
        // Single mode only when the caller passes CATETORY_SINGLE or leaves requestCode
        // out. Any other code allows multiple selection.
        isSingle = (requestCode == CATETORY_SINGLE);
        // selectList, inherited from the base class, carries the caller's earlier picks into the
        // adapter. It is null when the spareParts extra is absent.
        selectList = getIntent().getParcelableArrayListExtra("spareParts");
    }


    @Override
    public void setAdapter() {
        // The adapter gets the loaded rows, the list view, the mode and the earlier picks.
        // setResult later reads the outcome back from it.
        adapter = new PartModelSelectListAdapter(this, mList, lvContent, isSingle, selectList);
        lvContent.setAdapter(adapter);
    }

    @Override
    protected List<PartModel> getLocalDataByContent(String searchText) {
        return PartModelRepository.searchLocalData(searchText, orderbrandId);
    }

    @Override
    protected Observable<Result<List<PartModel>>> getDataNet() {
        return PartModelRepository.getDataFormNet(orderbrandId);
    }

    @Override
    protected Observable<Result<List<PartModel>>> getDataFormLocal() {
        return PartModelRepository.getDataFromDb(orderbrandId);
    }

    /**
     * The adapter's list is cast to ArrayList for the bundle, so getList has to return an
     * ArrayList or the cast throws ClassCastException.
     */
    protected void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        List<PartModel> list = ((PartModelSelectListAdapter)adapter).getList();
        bundle.putParcelableArrayList("spareParts", (ArrayList) list);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

}
