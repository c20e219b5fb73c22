/*
 * Shows the current shutdown and warning alarms of one generator set, and refreshes them by
 * polling while the screen is in the foreground. onResume posts a request message to the handler.
 * initData sends the network call with the handler as its reply target. Each reply either
 * reschedules the next request after a delay or, on success, rebuilds the shared list that backs
 * the adapter. The polling and requesting flags keep onResume from starting a second loop and stop
 * rescheduling once onPause has run.
 */
package com.soltebex.genset.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.adapter.AlarminfoAdapter;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.ShutDownAlarm;
import com.soltebex.genset.net.GeneratorsetNet;

import java.util.ArrayList;
import java.util.List;

public class AlarminfoActivity extends AutoLoginAppCompatAty {
    public static final String GENSETNAME = "AlarminfoActivity.gensetname";
    /**
     * This code shares the handler's switch with the GeneratorsetNet reply codes, so its value has
     * to differ from theirs.
     */
    private static final int DO_REQUEST = 1;
    private static final String TAG = "AlarminfoActivity";
    @BindView(R.id.infor_back)
    TextView inforBack;
    @BindView(R.id.tv_genst_name)
    TextView tvGenstName;
    @BindView(R.id.tv_information_name)
    TextView tvInformationName;
    @BindView(R.id.lin_menu)
    LinearLayout linMenu;
    @BindView(R.id.lv_nowalarminfo)
    ListView lvNowalarminfo;
    @BindView(R.id.tv_nowalarm)
    TextView tvNowalarm;
    InputMethodManager inputMethodManager;
    GeneratorData allDatas;
    View view;
    AlarminfoAdapter adapter;
    List<ShutDownAlarm> list;
    private String gensetname;
    private int gensetId;
    /**
     * True between onResume and onPause; replies reschedule the next request only while it is set.
     */
    private boolean polling;
    /**
     * True from initData until a reply reaches the handler, so onResume can tell that a request is
     * still in flight.
     */
    private boolean requesting;
    /**
     * Built without a Looper argument, the handler uses the looper of the thread that constructs
     * the activity, so the list, adapter and views are updated on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DO_REQUEST:
                    initData();
                    break;
                // other responses of the request: retry after 2 s
                case GeneratorsetNet.ALARM_FAIL:
                case GeneratorsetNet.ALARM_NO_DATA:
                case GeneratorsetNet.ALARM_STYLE_ERROR:
                    // A request that was in flight when onPause ran still lands here, but with
                    // polling false nothing is rescheduled.
                    requesting = false;
                    if (polling) sendEmptyMessageDelayed(DO_REQUEST, 2000);
                    break;
                // generator data received
                case GeneratorsetNet.ALARM_SUCCESS: {
                    requesting = false;
                    // Success waits AppGlobal.RefreshInterval before the next request instead of
                    // the 2000 ms retry delay.
                    if (polling) handler.sendEmptyMessageDelayed(DO_REQUEST, AppGlobal.RefreshInterval);
                    LogUtils.i(TAG, "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                    allDatas = (GeneratorData) msg.obj;
                    // The list is cleared even when the payload is null, so an empty reply shows
                    // the no-alarm text.
                    list.clear();
                    if (allDatas != null && allDatas.getShutDownAlarms() != null) {
                        LogUtils.i(TAG, "allSSSSSSSSSSSSSSSAlarms------>" + allDatas.getShutDownAlarms());
                        // Shutdown alarms go first and warnings follow; the adapter reads this
                        // same list object, so the clear and adds are what it displays.
                        list.addAll(allDatas.getShutDownAlarms());
                    }
                    if (allDatas != null && allDatas.getWarnAlarms() != null) {
                        LogUtils.i(TAG, "allSWWWWWWWWWWWWWWWWAlarms------>" + allDatas.getWarnAlarms());
                        list.addAll(allDatas.getWarnAlarms());
                    }
                    adapter.notifyDataSetChanged();
                    // Example: two shutdown alarms and one warning give size 3 and show the list;
                    // zero alarms hide the list and show tvNowalarm.
                    if (list.size() == 0) {
                        lvNowalarminfo.setVisibility(View.GONE);
                        tvNowalarm.setVisibility(View.VISIBLE);
                    } else {
                        lvNowalarminfo.setVisibility(View.VISIBLE);
                        tvNowalarm.setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.fragment_nowalarminfo);
        ButterKnife.bind(this);
        // The intent must be read before initBar so the name is known, and initAdapter must run
        // before any reply, because replies clear and fill list.
        getIntentData(getIntent());
        initAdapter();
        initBar();
        inforBack.setOnClickListener(v -> finish());

    }

    private void initBar() {
        // With a null name the header keeps its layout text; otherwise the name is shown followed
        // by a dash.
        if (gensetname != null) {
            tvGenstName.setText(gensetname + "-");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent only swaps the id and name; the alarms on screen stay until the next poll
        // reply, which already uses the new gensetId.
        getIntentData(intent);
        initBar();
    }

    private void getIntentData(Intent intent) {
        // A missing extra yields id 0, which is still passed to the request.
        gensetId = intent.getIntExtra("genset_id", 0);
        gensetname = intent.getStringExtra(GENSETNAME);
    }


    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new AlarminfoAdapter(this, list);
        // The adapter passes a count i back through this callback, and the title becomes the alarm
        // label followed by (i).
        adapter.setDataSetChange(i -> tvInformationName.setText(getString(R.string.Alarm_information) + "(" + i + ")"));
        lvNowalarminfo.setAdapter(adapter);
    }

    private void initData() {
        requesting = true;
        GeneratorsetNet.getGeneratorNew(gensetId, handler, this.getBaseContext());
    }


    @Override
    public void onDestroy() {
        handler.removeMessages(DO_REQUEST);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        polling = false;
        // Clearing queued triggers together with polling stops the loop; onResume restarts it.
        handler.removeMessages(DO_REQUEST);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check avoids starting a second poll loop when one is already queued or in flight.
        polling = true;
        if (!requesting && !handler.hasMessages(DO_REQUEST)) {
            handler.sendEmptyMessage(DO_REQUEST);
        }
    }
}
