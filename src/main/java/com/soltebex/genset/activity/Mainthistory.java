/*
 * Lists one genset's maintenance records. MaintenanceNet.postMaintenanceHistory is given mList and
 * the handler. Any message to the handler redraws the list from mList and shows the empty notice
 * when no records are in it.
 */
package com.soltebex.genset.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.genset.adapter.ThistoryAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.Thistory;
import com.soltebex.genset.net.MaintenanceNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.net.Param;

/**
 * 维护履历页面: the maintenance history page MaintenanceActivity shows beside its entry page (started in its
 * LocalActivityManager). Lists the genset's maintenance records (MaintenanceNet.postMaintenanceHistory); a
 * record opens Maintcontent. The genset is the one MaintenanceActivity was given, or this screen's own extra.
 */
public class Mainthistory extends AutoLoginAppCompatAty {

    /**
     * Final and shared: the adapter and the network call hold this same list, so it must be filled
     * in place and not replaced.
     */
    private final ArrayList<Thistory> mList = new ArrayList<>();
    private ThistoryAdapter adapter;
    private View emptyView;

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what is not checked, so every message redraws, and a reply that adds nothing
            // shows the empty notice.
            adapter.notifyDataSetChanged();
            emptyView.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainthistory);
        ListView listView = findViewById(R.id.lv_mainthistory);
        emptyView = findViewById(R.id.tv_mainthistory_empty);
        adapter = new ThistoryAdapter(this, mList);
        listView.setAdapter(adapter);
        // Comes last because the handler uses adapter and emptyView, which must already be set
        // when a reply arrives.
        getData();
    }

    private int gensetId() {
        // Inside MaintenanceActivity's LocalActivityManager, getParent is that activity, and its
        // intent holds the genset. A standalone start reads this screen's own intent, and with no
        // genset the id is 0.
        Activity parent = getParent();
        Intent intent = parent != null ? parent.getIntent() : getIntent();
        Generatorset genset = (Generatorset) intent.getSerializableExtra(MaintenanceActivity.GENSETNAME);
        return genset != null ? genset.getID() : 0;
    }

    private void getData() {
        // The genset id goes into the signed URL as generatorSetId, while Status travels in the
        // posted parameters.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindmaintenancerecords(),
                new Param("generatorSetId", gensetId()));
        Map<String, String> params = new HashMap<>();
        params.put("Status", "-1");
        MaintenanceNet.postMaintenanceHistory(url, params, handler, mList);
    }
}
