/*
 * Lets the user pick part names, one at a time or several, and returns them to the caller under
 * spareParts. Intent extras are read before super.onCreate. They set the mode, supply the earlier
 * picks, and through isDefaultBom switch the network source to the default BOM list with no local
 * source. The base indexed list activity pulls data through the three hooks and builds rows
 * through setAdapter. The submit menu item packs the adapter's list into the result and finishes.
 */
package com.soltebex.order_form2.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.a8.bone.user.R;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.PartName;
import com.soltebex.genset.activity.BaseIndexListActivity;
import com.soltebex.order_form2.adapter.PartNameSelectListAdapter;
import com.soltebex.order_form2.repository.BOMRepository;
import com.soltebex.order_form2.repository.PartNameRepository;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PartNameSelectActivity extends BaseIndexListActivity<PartName> {
    private static final String TAG = "CustomerSelectActivity";
    public static List<PartName> mList;
    public final static int CATETORY_SINGLE = 3001;
    private int requestCode = -1;
    public boolean isSingle = true, isDefault = false;

    @Override
    protected boolean enableSliding() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Reading the extras first means isSingle, selectList and isDefault are set before the
        // base class's setup runs.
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
        return super.onOptionsItemSelected(item);
    }

    private void getIntentData() {
        requestCode = getIntent().getIntExtra("requestCode", CATETORY_SINGLE);
        // Single mode when requestCode is CATETORY_SINGLE or is missing. Any other value allows multiple
        // selection.
        isSingle = (requestCode == CATETORY_SINGLE);
        selectList = getIntent().getParcelableArrayListExtra("spareParts");
        // isDefaultBom selects the data source in getDataNet and getDataFormLocal. It defaults to
        // false, which means the plain part-name catalog.
        isDefault = getIntent().getBooleanExtra("isDefaultBom", false);
    }

    @Override
    public void setAdapter() {
        // mList here is the static field declared in this class. It is passed with the mode and
        // the earlier picks.
        adapter = new PartNameSelectListAdapter(this, mList, lvContent, isSingle, selectList);
        lvContent.setAdapter(adapter);
    }

    @Override
    protected List<PartName> getLocalDataByContent(String searchText) {
        // Search always goes to the part-name store, even in default-BOM mode.
        return PartNameRepository.searchLocalData(searchText);
    }

    @Override
    protected Observable<Result<List<PartName>>> getDataNet() {
        // In default-BOM mode the network list comes from the BOM repository. Otherwise it comes
        // from the part-name repository.
        return isDefault ? BOMRepository.getDefaultBOMList() : PartNameRepository.getDataFormNet();
    }

    @Override
    protected Observable<Result<List<PartName>>> getDataFormLocal() {
        // In default-BOM mode there is no local source, and null is returned to the base class in
        // place of an observable.
        return isDefault ? null : PartNameRepository.getDataFromDb();
    }

    /**
     * The adapter's list is cast to ArrayList for the bundle, so getList has to return an
     * ArrayList or the cast throws ClassCastException.
     */
    protected void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        List<PartName> list = ((PartNameSelectListAdapter) adapter).getList();
        bundle.putParcelableArrayList("spareParts", (ArrayList) list);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
