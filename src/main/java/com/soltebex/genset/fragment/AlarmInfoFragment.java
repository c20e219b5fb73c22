/*
 * Shows the genset's current alarms and reloads them through a Handler loop while the fragment is
 * resumed. onResume posts REFRESH_MSG, and the handler then calls initData, which passes the
 * handler to GeneratorsetNet.getGenerator. Message 65553 carries a GeneratorData: its shutdown and
 * warning alarms replace list, and the next request is scheduled after 5 seconds. Codes 65588,
 * 65589 and 65590 schedule the next request after 2 seconds. onPause and onDetach remove pending
 * refreshes, and scheduleRefresh does nothing unless the fragment is resumed. Tapping a row opens
 * AlarmHistoryDetailWebAct with detail type 1.
 */
package com.soltebex.genset.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.adapter.AlarminfoAdapter;
import com.soltebex.genset.bean.GeneratorData;
import com.soltebex.genset.bean.ShutDownAlarm;
import com.soltebex.genset.net.GeneratorsetNet;
import com.soltebex.wangka.activity.AlarmHistoryDetailWebAct;

import java.util.ArrayList;
import java.util.List;

public class AlarmInfoFragment extends Fragment implements AdapterView.OnItemClickListener {
    private static final String TAG = "AlarmInfoFragment";
    private static final String GENSETNAME = "gensetname";
    /**
     * Chosen apart from the codes handled below, so removeMessages cancels only pending refreshes.
     */
    private static final int REFRESH_MSG = 999;

    @BindView(R.id.lv_nowalarminfo)
    ListView lvNowalarminfo;
    @BindView(R.id.tv_nowalarm)
    TextView tvNowalarm;

    AlarminfoAdapter adapter;

    /**
     * Per instance; set by newInstance and restored from the arguments in onCreate when they
     * still hold it (AlarmActivity replaces the arguments with a bundle holding only "name").
     */
    private int gensetId;

    private String gensetName;
    /**
     * Created in onCreate before initAdapter hands it to the adapter. Warning alarms are added
     * too, so getWarnAlarms must yield ShutDownAlarm elements or a subtype.
     */
    List<ShutDownAlarm> list;
    /**
     * The last GeneratorData received with code 65553.
     */
    GeneratorData allDatas;

    Unbinder unbinder;

    private String name = "";

    public static AlarmInfoFragment newInstance(int gensetId, String gensetName) {
        AlarmInfoFragment fragment = new AlarmInfoFragment();
        Bundle args = new Bundle();
        args.putInt("genset_id", gensetId);
        args.putString(GENSETNAME, gensetName);
        fragment.setArguments(args);
        // Assigned on this instance only; each fragment keeps its own id.
        fragment.gensetId = gensetId;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gensetName = getArguments().getString(GENSETNAME);
            // Keeps the id set by newInstance when the arguments lack "genset_id".
            gensetId = getArguments().getInt("genset_id", gensetId);
        }
        list = new ArrayList<>();

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        name = getArguments().getString("name");
        View view = inflater.inflate(R.layout.fragment_alarm_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops any pending refresh here as well as in onPause.
        if (handler != null) {
            handler.removeMessages(REFRESH_MSG);
        }

        LogUtils.i(TAG, "==onPause===");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (handler != null) {
            // Each resume restarts the loop with an immediate request.
            handler.sendEmptyMessage(REFRESH_MSG);
        }
        LogUtils.i(TAG, "==onResume===");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // Removing REFRESH_MSG stops the loop; a reply that arrives while paused does not
            // schedule another.
            handler.removeMessages(REFRESH_MSG);
        }
        LogUtils.i(TAG, "==onPause===");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "==onDestroy===");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.i(TAG, "==onDestroyView===");
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initAdapter() {
        adapter = new AlarminfoAdapter(getContext(), list);
        lvNowalarminfo.setAdapter(adapter);
        lvNowalarminfo.setOnItemClickListener(this);
    }

    private void initData() {
        // The handler is passed in, so its cases below react to the codes this call produces.
        GeneratorsetNet.getGenerator(gensetId, handler, getContext());
    }

    private void scheduleRefresh(long delayMillis) {
        // Replies that arrive while paused schedule nothing, so the loop stays stopped until
        // onResume.
        if (!isResumed()) {
            return;
        }
        // Removing before sending keeps at most one refresh pending; for example, two replies
        // close together queue a single request.
        handler.removeMessages(REFRESH_MSG);
        handler.sendEmptyMessageDelayed(REFRESH_MSG, delayMillis);
    }

    /**
     * The no-argument Handler uses the Looper of the thread that builds the fragment, and
     * handleMessage runs there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // lvNowalarminfo is null after onDestroyView unbinds, so replies arriving later are
            // ignored.
            if (lvNowalarminfo == null) {
                return;
            }
            switch (msg.what) {
                case 65553:// 获取列表信息成功
                    //5s后再次请求
                    scheduleRefresh(5000);
                    LogUtils.i(TAG,"~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                    allDatas = ((GeneratorData) msg.obj);
                    // Each reply replaces the rows: shutdown alarms first, then warning alarms.
                    list.clear();
                    if (allDatas != null &&  allDatas.getShutDownAlarms() != null) {
                        LogUtils.i(TAG,"allSSSSSSSSSSSSSSSAlarms------>"+allDatas.getShutDownAlarms());
                        list.addAll(allDatas.getShutDownAlarms());
                    }
                    if (allDatas != null &&  allDatas.getWarnAlarms() != null) {
                        LogUtils.i(TAG,"allSWWWWWWWWWWWWWWWWAlarms------>"+allDatas.getWarnAlarms());
                        list.addAll(allDatas.getWarnAlarms());
                    }

                    adapter.notifyDataSetChanged();
                    // An empty list hides the ListView and shows tvNowalarm in its place.
                    if (list.size() == 0) {
                        lvNowalarminfo.setVisibility(View.GONE);
                        tvNowalarm.setVisibility(View.VISIBLE);
                    } else {
                        lvNowalarminfo.setVisibility(View.VISIBLE);
                        tvNowalarm.setVisibility(View.GONE);
                    }

                    break;
                case 65588:
                    //2s后再次请求
                    scheduleRefresh(2000);
                    break;
                case 65589:
                    //2s后再次请求
                    scheduleRefresh(2000);
                    break;
                case 65590:
                    //2s后再次请求
                    scheduleRefresh(2000);
                    break;
                case REFRESH_MSG:
                    initData();
                    break;
            }
        }
    };


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (list != null) {
            // position indexes list directly because the adapter was built over the same list.
            ShutDownAlarm shutDownAlarm = list.get(position);
            if (shutDownAlarm != null) {
                String startTime = shutDownAlarm.getServerTime();
                String describe = shutDownAlarm.getDescribe();
                Intent intent = new Intent(getActivity(), AlarmHistoryDetailWebAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("startTime", startTime);
                bundle.putString("alarmDescribe", describe);
                bundle.putInt("genset_id", gensetId);
                // Type 1 here, while AlarmHistoryFragment sends 2 for its rows.
                bundle.putInt("alarmDetailType", 1);
                bundle.putString("name", name);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    }
}
