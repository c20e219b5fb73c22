/*
 * Shows a genset's current shutdown and warning alarms in a list and keeps it updated by polling.
 * initData passes this fragment's handler to GeneratorsetNet.getGenerator. A reply with code 65553
 * carries a GeneratorData, which refills the list shared with the adapter and schedules
 * REFRESH_MSG five seconds later; that message calls initData again, so each reply starts the next
 * request. onActivityCreated runs initAdapter before initData, because the handler calls the
 * adapter. Tapping a row opens the alarm history detail screen for that alarm.
 */
package com.soltebex.manager_service.frag;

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

public class GensetAlarmInfoAccountFrag extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Argument key for the genset name; the id uses the literal key "genset_id", which newInstance
     * and onCreate must keep in step.
     */
    private static final String GENSETNAME = "gensetname";
    private static final String TAG = "GensetAlarmInfoAccountFrag";
    /**
     * Code of the message the handler sends itself to start the next request; onDetach removes any
     * pending one.
     */
    private static final int REFRESH_MSG = 0x03e7;
    @BindView(R.id.lv_nowalarminfo)
    ListView lvNowalarminfo;
    @BindView(R.id.tv_nowalarm)
    TextView tvNowalarm;
    private int gensetId;
    Unbinder unbinder;
    GeneratorData allDatas;
    /**
     * The adapter holds this same list, so it is refilled in place rather than replaced, and
     * notifyDataSetChanged is enough to redraw.
     */
    List<ShutDownAlarm> list;
    private String gensetName;
    AlarminfoAdapter adapter;

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After the views are unbound lvNowalarminfo is null, so every message is ignored and
            // no next REFRESH_MSG is scheduled, which ends the polling loop.
            if (lvNowalarminfo != null) {
                switch (msg.what) {
                    case 65553:
                        // The next poll is scheduled before the data is read, so polling goes on
                        // even when msg.obj is null; a reply at time t starts a new request at t +
                        // 5 s.
                        sendEmptyMessageDelayed(REFRESH_MSG, 5000);
                        LogUtils.i(TAG, "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
                        allDatas = (GeneratorData) msg.obj;
                        // Shutdown alarms go in first and warning alarms after them, so row
                        // positions follow that order; with null data the list stays empty and the
                        // empty-state text is shown.
                        list.clear();
                        if (allDatas != null && allDatas.getShutDownAlarms() != null) {
                            LogUtils.i(TAG, "allSSSSSSSSSSSSSSSAlarms------>" + allDatas.getShutDownAlarms());
                            list.addAll(allDatas.getShutDownAlarms());
                        }
                        if (allDatas != null && allDatas.getWarnAlarms() != null) {
                            LogUtils.i(TAG, "allSWWWWWWWWWWWWWWWWAlarms------>" + allDatas.getWarnAlarms());
                            list.addAll(allDatas.getWarnAlarms());
                        }
                        adapter.notifyDataSetChanged();
                        if (list.size() == 0) {
                            lvNowalarminfo.setVisibility(View.GONE);
                            tvNowalarm.setVisibility(View.VISIBLE);
                        } else {
                            lvNowalarminfo.setVisibility(View.VISIBLE);
                            tvNowalarm.setVisibility(View.GONE);
                        }
                        break;

                    // Code 65570 leaves the list as it is and only schedules another request 2
                    // seconds later.
                    case 65570:
                        sendEmptyMessageDelayed(REFRESH_MSG, 2000);
                        break;
                    case REFRESH_MSG:
                        // The reply to this request comes back to this same handler as another
                        // message.
                        initData();
                        break;
                }
            }
        }
    };

    public GensetAlarmInfoAccountFrag() {
    }


    public static GensetAlarmInfoAccountFrag newInstance(int id, String gensetname) {
        GensetAlarmInfoAccountFrag fragment = new GensetAlarmInfoAccountFrag();
        Bundle args = new Bundle();
        args.putInt("genset_id", id);
        args.putString(GENSETNAME, gensetname);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gensetName = getArguments().getString(GENSETNAME);
            gensetId = getArguments().getInt("genset_id");

        }
        // Created here, before the view exists, so initAdapter can hand it to the adapter and it
        // survives view recreation.
        list = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_alarm_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        initData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Only a pending refresh is dropped; a request already sent can still reply, and that
        // reply is acted on only while the views are bound.
        handler.removeMessages(REFRESH_MSG);

    }

    private void initAdapter() {
        adapter = new AlarminfoAdapter(getContext(), list);
        lvNowalarminfo.setAdapter(adapter);
        lvNowalarminfo.setOnItemClickListener(this);
    }

    private void initData() {

        GeneratorsetNet.getGenerator(gensetId, handler, getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (list != null) {
            // position indexes the list the adapter shows, so row n is the nth alarm: shutdown
            // alarms first, then warning alarms.
            ShutDownAlarm shutDownAlarm = list.get(position);
            if (shutDownAlarm != null) {
                String startTime = shutDownAlarm.getServerTime();
                String describe = shutDownAlarm.getDescribe();
                Intent intent = new Intent(getActivity(), AlarmHistoryDetailWebAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("startTime", startTime);
                bundle.putString("alarmDescribe", describe);
                bundle.putInt("genset_id", gensetId);
                // The detail screen gets the alarm's server time as its start time, its
                // description, the genset id and detail type 1.
                bundle.putInt("alarmDetailType", 1);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        }
    }
}
