/*
 * Lets the user pick control brands from a list fetched from the server and returns the picks to
 * the calling screen. A caller may pass the current selection under CONTROL_DATA. That list object
 * goes to the adapter along with the displayed brand list, and setResult later sends it back. Each
 * refresh, including the automatic first one, calls getDataNet, which refills the displayed list
 * in place and notifies the adapter. The submit menu item returns the selection with RESULT_OK,
 * while the home button finishes without setting a result.
 */
package com.soltebex.genset.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.ControlBrandBean;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.adapter.SelectControlTypeRlvAdapter;
import com.soltebex.genset.net.AgencyGensetRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * @packages com.soltebex.genset.activity
 * 远程控制品牌选择
 */
public class GensetControlBrandSelectActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "GensetControlBrandSelectActivity";
    @BindView(R.id.rlv_control_type_select)
    RecyclerView rlvControlTypeSelect;
    @BindView(R.id.sfl_control_type_select)
    SmartRefreshLayout sflControlTypeSelect;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Rows shown by the adapter. They are cleared and refilled in place on each load, so the
     * adapter keeps the same list reference.
     */
    private List<String> controlBrandList = new ArrayList<>();
    /**
     * Handed to the adapter by reference and returned by setResult, which casts it to ArrayList.
     */
    private List<String> controlBrandListSelect = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private SelectControlTypeRlvAdapter selectControlTypeRlvAdapter;
    private Unbinder unbinder;

    public static final String CONTROL_DATA = "control_data";
    private int requestCode = -1;
    public static final int CONTROL_BRAND_CODE = 2003;
    public boolean isSingle = true;//是否单选


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_type_select);
        // The Unbinder is kept, and binding must come before the calls below because they use the
        // bound views.
        unbinder = ButterKnife.bind(this);
        // Runs before initAdapter so that the adapter receives the caller's selection list rather
        // than the default one. Replacing the field after the adapter is built would not reach the
        // adapter.
        getIntentData();
        initActionBar();
        initAdapter();
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }


    private void initAdapter() {
        // The null checks ensure that only one layout manager and one adapter are created and
        // attached.
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this);
            rlvControlTypeSelect.setLayoutManager(linearLayoutManager);
        }

        if (selectControlTypeRlvAdapter == null) {
            selectControlTypeRlvAdapter = new SelectControlTypeRlvAdapter<String>(controlBrandList, this, controlBrandListSelect, 1);
            rlvControlTypeSelect.setAdapter(selectControlTypeRlvAdapter);
        }


        // Only pull-to-refresh is used, and autoRefresh triggers the refresh listener and so
        // getDataNet for the first load.
        sflControlTypeSelect.setEnableLoadmore(false);
        sflControlTypeSelect.setOnRefreshListener(refreshLayout -> getDataNet());

        sflControlTypeSelect.autoRefresh();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the action_submit item handled in onOptionsItemSelected.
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
            // Only this item returns the selection. Leaving through home does not call setResult,
            // so the caller gets Android's default canceled result.
            case R.id.action_submit:
                setResult();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 接收上界面的参数
     */
    private void getIntentData() {
        Bundle lastData = getIntent().getExtras();
        if (lastData != null) {
            // A list passed under CONTROL_DATA replaces the empty default list. Without it, the
            // default list stays.
            List<String> passedList = (List<String>) lastData.getSerializable(CONTROL_DATA);
            // The null check keeps the empty default list when no list was passed, so the loop
            // below and setResult always have a list.
            if (passedList != null) {
                controlBrandListSelect = passedList;
            }
        }
        for (String s : controlBrandListSelect) {
            LogUtils.d(TAG, "=========getIntentData============s=============" + s);
        }
    }

    /**
     * Code 1 with non-null Data replaces the rows with the brand list, which may be empty. Code 1
     * with null Data shows a toast and keeps the old rows, and any other code shows the server's
     * message. An error only stops the refresh spinner. bindUntilEvent ends delivery once the
     * activity is destroyed.
     */
    protected void getDataNet() {
        AgencyGensetRepository.getControlBrandList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result===getDataNet======" + result);
                    // Called before branching so the refresh spinner stops in every success case.
                    finishRefresh();
                    if (result.Code == 1) {
                        ControlBrandBean controlBrandBean = result.Data;
                        if(controlBrandBean!=null){
                            // Clearing before adding keeps repeated refreshes from duplicating
                            // rows.
                            controlBrandList.clear();
                            List<String> brandList = controlBrandBean.getBrandList();
                            if(brandList!=null&&brandList.size()>0){
                                controlBrandList.addAll(brandList);
                            }
                            if(selectControlTypeRlvAdapter!=null){
                                selectControlTypeRlvAdapter.notifyDataSetChanged();
                            }
                        }else {
                            Toast.makeText(this, getString(R.string.toast_no_control_brand), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    finishRefresh();
                    throwable.printStackTrace();
                });
    }

    /**
     * Guards against the bound view being null before the spinner is stopped.
     */
    private void finishRefresh() {
        if (sflControlTypeSelect != null) {
            sflControlTypeSelect.finishRefresh();
        }
    }

    protected void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        for (String s : controlBrandListSelect) {
            LogUtils.d(TAG, "=======s======" + s);
        }
        // The selection is returned under the same CONTROL_DATA key that getIntentData reads, so a
        // caller can pass it back in unchanged.
        bundle.putSerializable(CONTROL_DATA, (ArrayList<String>) controlBrandListSelect);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
