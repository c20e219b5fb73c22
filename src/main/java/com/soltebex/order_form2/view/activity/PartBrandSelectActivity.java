package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.a8.bone.user.R;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.PartBrand;
import com.soltebex.genset.activity.BaseIndexListActivity;
import com.soltebex.order_form2.adapter.PartBrandSelectListAdapter;
import com.soltebex.order_form2.repository.PartBrandRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Picks part brands for one part name and returns the chosen list under the "spareParts" extra.
 */
public class PartBrandSelectActivity extends BaseIndexListActivity<PartBrand> {
    private static final String TAG = "PartBrandSelectActivity";

    public final static int CATETORY_SINGLE = 2001;
    int orderPartNameId;
    private int requestCode = -1;
    public boolean isSingle = true;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, because the base class builds the adapter with isSingle
        // and selectList.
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
        // The base handler still runs after finish or setResult, so its handling of these ids also
        // applies.
        return super.onOptionsItemSelected(item);
    }

    private void getIntentData() {
        orderPartNameId = getIntent().getIntExtra("OrderPartNameId", 0);
        requestCode = getIntent().getIntExtra("requestCode", CATETORY_SINGLE);
        // Single mode only when the caller passes CATETORY_SINGLE or leaves requestCode
        // out. Any other code allows multiple selection.
        isSingle = (requestCode == CATETORY_SINGLE);
        // Stays null when the caller sends no "spareParts" list.
        selectList = getIntent().getParcelableArrayListExtra("spareParts");
    }


    @Override
    public void setAdapter() {
        adapter = new PartBrandSelectListAdapter(this, mList, lvContent, isSingle, selectList);
        lvContent.setAdapter(adapter);
    }

    @Override
    protected List<PartBrand> getLocalDataByContent(String searchText) {
        return PartBrandRepository.searchLocalData(searchText, orderPartNameId);
    }

    @Override
    protected Observable<Result<List<PartBrand>>> getDataNet() {
        return PartBrandRepository.getDataFormNet(orderPartNameId);
    }

    @Override
    protected Observable<Result<List<PartBrand>>> getDataFormLocal() {
        return PartBrandRepository.getDataFromDb(orderPartNameId);
    }

    /**
     * The cast to ArrayList throws if the adapter ever hands back a different List type.
     */
    protected void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        List<PartBrand> list = ((PartBrandSelectListAdapter)adapter).getList();
        bundle.putParcelableArrayList("spareParts", (ArrayList) list);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

}
