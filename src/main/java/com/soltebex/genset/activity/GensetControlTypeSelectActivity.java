/*
 * Lets the user pick control models for one brand from a server list and returns the picks to the
 * calling screen. The caller passes the brand under CONTROL_BRAND and the current selection under
 * CONTROL_TYPE_DATA. The selection list goes to the adapter together with the displayed list of
 * GensentContonlTypeBean rows. Each refresh fetches the models for that brand and refills the
 * displayed list in place. The submit menu item returns the selection under CONTROL_TYPE_DATA with
 * RESULT_OK.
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
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.adapter.SelectControlTypeRlvAdapter;
import com.soltebex.genset.bean.GensentContonlTypeBean;
import com.soltebex.genset.net.AgencyGensetRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * @packages com.soltebex.genset.activity
 * 远程控制型号选择
 */
public class GensetControlTypeSelectActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "GensetControlTypeSelectActivity";
    @BindView(R.id.rlv_control_type_select)
    RecyclerView rlvControlTypeSelect;
    @BindView(R.id.sfl_control_type_select)
    SmartRefreshLayout sflControlTypeSelect;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Rows shown by the adapter, refilled in place so the adapter keeps this reference.
     */
    private List<GensentContonlTypeBean> controlBrandList = new ArrayList<>();
    /**
     * Whenever the intent carries extras, this field is set to the value under CONTROL_TYPE_DATA,
     * and setResult later casts it to ArrayList.
     */
    private List<GensentContonlTypeBean> controlBrandListSelect = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private SelectControlTypeRlvAdapter selectControlTypeRlvAdapter;
    private Unbinder unbinder;

    public static final String CONTROL_TYPE_DATA = "control_type_data";
    public static final String CONTROL_BRAND = "ControlBrand";
    /**
     * Read from the intent once and sent to getControlTypeList on every refresh.
     */
    private String controlBrand;
    private int requestCode = -1;
    public static final int CONTROL_TYPE = 2002;
    public boolean isSingle = true;//是否单选


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_type_select);
        unbinder = ButterKnife.bind(this);
        // Must run before initAdapter so the adapter gets the selection list held at that time.
        getIntentData();
        initActionBar();
        initAdapter();
    }

    @Override
    protected boolean enableSliding() {
        return false;
    }


    private void initAdapter() {
        if (linearLayoutManager == null) {
            linearLayoutManager = new LinearLayoutManager(this);
            rlvControlTypeSelect.setLayoutManager(linearLayoutManager);
        }

        if (selectControlTypeRlvAdapter == null) {
            // The same adapter class as in brand selection, built here over model beans with 2 as
            // its last argument.
            selectControlTypeRlvAdapter = new SelectControlTypeRlvAdapter<GensentContonlTypeBean>(controlBrandList, this,controlBrandListSelect,2);
            rlvControlTypeSelect.setAdapter(selectControlTypeRlvAdapter);
        }


        // Load-more is off, and autoRefresh fires the listener and so getDataNet for the first
        // load.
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
            // Only submit returns the selection, while home finishes without setting a result.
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
            controlBrand =lastData.getString(CONTROL_BRAND);
            // Read before initAdapter because a later change to this field would not reach the
            // adapter.
            controlBrandListSelect = (List<GensentContonlTypeBean>) lastData.getSerializable(CONTROL_TYPE_DATA);
        }
        LogUtils.d(TAG, "=========getIntentData======controlBrand===" + controlBrand);
    }

    protected void getDataNet() {
        // Code 1 replaces the rows with the returned models, or empties them and shows a toast
        // when none come back. Any other code shows the server's message. An error shows its
        // message or the same no-model text.
        AgencyGensetRepository.getControlTypeList(controlBrand)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    LogUtils.i(TAG, "call: result===getDataNet======" + result);
                    finishRefresh();
                    if (result.Code == 1) {
                        List<GensentContonlTypeBean> gensentContonlTypeBeans = result.Data;
                        // Cleared even when nothing comes back, so a brand with no models shows an
                        // empty list instead of earlier rows.
                        controlBrandList.clear();
                        if (gensentContonlTypeBeans!=null&&gensentContonlTypeBeans.size()>0){
                            controlBrandList.addAll(gensentContonlTypeBeans);
                        }else {
                            Toast.makeText(this, getString(R.string.toast_no_control_type), Toast.LENGTH_SHORT).show();
                        }
                        if(selectControlTypeRlvAdapter!=null){
                            // Notified in both the filled and the emptied case so that the list on
                            // screen matches controlBrandList.
                            selectControlTypeRlvAdapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(this, result.Message, Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    finishRefresh();
                    throwable.printStackTrace();
                    String message = throwable.getMessage();
                    // The no-model text is the fallback when the throwable has no message.
                    Toast.makeText(this, message != null ? message : getString(R.string.toast_no_control_type), Toast.LENGTH_SHORT).show();
                });
    }

    private void finishRefresh() {
        if (sflControlTypeSelect != null) {
            sflControlTypeSelect.finishRefresh();
        }
    }

    protected void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Returned under the same key that getIntentData reads, so a caller can pass the selection
        // back in on its next launch.
        bundle.putSerializable(CONTROL_TYPE_DATA, (ArrayList<GensentContonlTypeBean>) controlBrandListSelect);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
