/*
 * Shows a list of generator sets found by a server search, filtered by values passed in the
 * launching Intent. onCreate reads the alarm and maintenance flags and the Param list, then
 * initData shows a progress dialog and posts the first page while initView attaches the
 * RecyclerView. The same mlist object is given to both GeneratorsetlistNet.postGeneratorlist and
 * the adapter, so the adapter draws whatever that list holds. generatorsetHandler receives the
 * reply, closes the dialog, stores the total count and calls notifyDataSetChanged.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.ProgressHUD;
import com.soltebex.genset.adapter.RvGensetUserNewAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.net.GeneratorsetlistNet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Decription 搜索列表
 */
public class SearchCrewList extends AutoLoginAppCompatAty {

    TextView tv_title;

    TextView tv_back;

    RecyclerView rvGenset;

    private LinearLayoutManager linearLayoutManager;

    private int start = 0;

    private static int refreshCnt = 0;

    private RvGensetUserNewAdapter adapter;

    private int totalItemCount;

    String condition2 = "generatorset_name%7cB%7c" + AppGlobal.SEARCH;

    String condition = "generatorset_name|B|" + AppGlobal.SEARCH;

    Map<String, String> map;

    Param param;

    ArrayList<Param> paramArrayList;

    String isalarm = "False";

    String ismaintenance = "False";

    int pageno = 1;

    int pagesize = 50;

    private Handler mHandler;

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchlist);
        isalarm = getIntent().getStringExtra("isalarm");
        ismaintenance = getIntent().getStringExtra("ismaintenance");
        paramArrayList = getIntent().getParcelableArrayListExtra("paramList");
        initData();
        initView();
    }

    private void initView() {

        tv_title = (TextView) findViewById(R.id.common_title_TV_center);
        tv_back = (TextView) findViewById(R.id.list_back_btn);
        rvGenset = (RecyclerView) findViewById(R.id.rv_genset);

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter wraps mlist itself rather than a copy, so later changes to mlist show up
        // after notifyDataSetChanged.
        adapter = new RvGensetUserNewAdapter(mlist, this);
        adapter.setHasHead(false);
        rvGenset.setAdapter(adapter);

        linearLayoutManager = new LinearLayoutManager(this);
        rvGenset.setLayoutManager(linearLayoutManager);

    }

    private List<Generatorset> mlist = new ArrayList<>();

    private void initData() {


        showMyDialog(false);
        // Clearing the list and resetting pageno makes each call to initData start again from page
        // 1.
        mlist.clear();
        pageno = 1;

        // Only paging, session and signature go into the URL; the search filters travel separately
        // in the params map sent as the request body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindgeneratorsets(), new Param("page", String.valueOf(pageno)), new Param("pagesize", String.valueOf(pagesize)));

        Map<String, String> params = new HashMap<>();

        // Each Intent Param becomes one body entry; with HashMap.put a repeated key keeps its last
        // value, and an empty list leaves only the optional flags.
        for (Param param : paramArrayList) {
            LogUtils.i("SearchCrewList", param.getKey() + "----" + param.getValue());
            params.put(param.getKey(), param.getValue());
        }

        // Lowercasing first lets "True", "TRUE" and "true" all turn the filter on; any other text
        // leaves the key out entirely.
        if (isalarm.toLowerCase().equals("true")) {
            params.put("IsAlarm", "true");
        }

        if (ismaintenance.toLowerCase().equals("true")) {
            params.put("IsMaintenance", "true");
        }

        GeneratorsetlistNet.postGeneratorlist(url, params, generatorsetHandler, getApplicationContext(), mlist);

    }

    public Handler generatorsetHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The dialog is dismissed before the switch, so it closes on every reply, including
            // failures.
            mProgressHUD.dismiss();
            switch (msg.what) {
                // SUCCESS is the only code acted on; any other reply just closes the progress
                // dialog.
                case GeneratorsetlistNet.SUCCESS:
                    // msg.obj 携带总条数
                    totalItemCount = (int) msg.obj;
                    // An empty result still reaches notifyDataSetChanged below, so the list is
                    // redrawn empty as well as showing the toast.
                    if (mlist.size() == 0) {
                        Toast.makeText(SearchCrewList.this, R.string.now_no_data, Toast.LENGTH_SHORT).show();
                    }
                    // initData runs before initView in onCreate, so a reply could arrive while
                    // adapter is still null; this check skips the refresh in that case.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler also run its own handleMessage after this callback.
            return false;
        }

    });

    public ProgressHUD mProgressHUD;

    @Override
    public void showMyDialog(boolean isCancelable) {
        // The HUD is stored in mProgressHUD because generatorsetHandler dismisses that same
        // instance; it must be shown before the request is posted.
        mProgressHUD = ProgressHUD.show(SearchCrewList.this, getString(R.string.loading), true, null);

    }
}
