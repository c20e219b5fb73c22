/*
 * Lists maintenance records for a date range and reloads them on demand. onCreate creates the
 * shared list and registers a refresh receiver; onCreateView builds the view and wires the
 * controls; onActivityCreated runs the first load. getData passes the signed URL, the form fields,
 * the handler and the same list instance to MaintenanceNet. The handler then redraws the adapter
 * for message codes 65537 and 65538 and starts a pull refresh for code 1. The search button, the
 * broadcast and an approved result from Shenpicontent all go through autoRefresh, whose listener
 * calls getData.
 */
package com.soltebex.genset.fragment;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.DateUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.receiver.RefreshBroadCastReceiver;
import com.soltebex.common.utils.DatePickerUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.Shenpicontent;
import com.soltebex.genset.adapter.ShenpiAdapter;
import com.soltebex.genset.bean.Thistory;
import com.soltebex.genset.net.MaintenanceNet;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class BaseMaintenanceFragment extends Fragment implements View.OnClickListener, RefreshBroadCastReceiver.Refresh {

    /**
     * onActivityResult reacts only when this code comes back together with RESULT_OK.
     */
    public static final int KEY_REQUEST = 222;
    protected Button btn_search;
    protected LinearLayout ll_time_search;
    protected TextView tv_start_time;
    protected TextView tv_end_time;
    protected ListView lv;
    protected ShenpiAdapter adapter;
    /**
     * The adapter and the network call share this one instance, and the adapter redraws from it
     * when notifyDataSetChanged runs.
     */
    protected ArrayList<Thistory> mList;
    LayoutInflater minflater;
    Context mContext;
    View view;
    private RefreshBroadCastReceiver mRefreshBroadCastReceiver;

    private SmartRefreshLayout refreshLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because initView hands mList to the adapter.
        init();
        // Registered here with getContext and unregistered in onDestroy. Its callback is onRefresh
        // below.
        mRefreshBroadCastReceiver = new RefreshBroadCastReceiver(this);
        mRefreshBroadCastReceiver.registerBroadCastReceiver(getContext());
    }

    private void init() {
        mList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.minflater = inflater;
        view = inflater.inflate(R.layout.fragment_base_maintenance, null);
        initView();
        return view;
    }

    /**
     * Looks up the search row and the list, fills the dates (the last three days) and lets the search row, a pull
     * and a tapped record work: the record opens Shenpicontent, whose result comes back under KEY_REQUEST.
     */
    private void initView() {
        btn_search = view.findViewById(R.id.btn_search);
        ll_time_search = view.findViewById(R.id.ll_time_search);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        lv = view.findViewById(R.id.lv);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        btn_search.setOnClickListener(this);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        initDate();
        adapter = new ShenpiAdapter(getActivity(), mList);
        lv.setAdapter(adapter);
        // position indexes mList directly, and the chosen Thistory travels under the key "shenpi".
        lv.setOnItemClickListener((parent, item, position, id) -> startActivityForResult(
                new Intent(getActivity(), Shenpicontent.class).putExtra("shenpi", mList.get(position)), KEY_REQUEST));
        refreshLayout.setOnRefreshListener(layout -> getData());
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity().getBaseContext();
        // Runs after onCreateView, because getData reads the date TextViews and the handler needs
        // the adapter.
        getData();
    }

    private void initDate() {
        tv_start_time.setText(DateUtils.getFormatDate(new Date(), 5, -3));
        tv_end_time.setText(DateUtils.getFormatDate(new Date()));
    }

    protected void getData() {
        // Defaults: generatorSetId 0 and type -1, which is sent as Status "-1".
        getData(0, -1);
    }

    protected void getData(int generatorSetId, int type) {
        // generatorSetId goes into the signed URL, while the dates and status go in the form map.
        // For example, type 2 gives Status "2".
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiFindmaintenancerecords(), new Param("generatorSetId", generatorSetId));
        Map<String, String> params = new HashMap<>();
        // Uses the displayed text exactly as set by initDate or by the date picker.
        params.put("TimeStart", OAViewUtils.getText(tv_start_time));
        params.put("TimeEnd", OAViewUtils.getText(tv_end_time));
        params.put("Status", type + "");
        LogUtils.i("123", "type--->" + type);

        MaintenanceNet.postMaintenanceHistory(url, params, handler, mList);
    }

    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates the
     * fragment.
     */
    protected Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Redraws the list and closes both the refresh and load-more indicators. The null
                // check covers a message that arrives before the view exists.
                case 65537:
                    adapter.notifyDataSetChanged();
                    if (refreshLayout != null) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefresh();
                    }
                    break;
                // Redraws only; any running indicator is left open.
                case 65538:
                    adapter.notifyDataSetChanged();
                    break;
                // Starts a refresh in code, which fires the refresh listener and so calls getData.
                case 1:
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();

                    }
                    break;

                default:
                    break;
            }
        }

    };


    @Override
    public void onPause() {
        // Drops a pending refresh request so it does not run while the fragment is paused.
        handler.removeMessages(1);
        super.onPause();
    }


    @Override
    public void onDestroy() {
        handler.removeMessages(1);
        // Pairs with the registration in onCreate.
        mRefreshBroadCastReceiver.unregisterReceiver();
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.btn_search:
                // 判断开始时间不晚于结束时间
                try {
                    Date startDate = DateUtils.parse(OAViewUtils.getText(tv_start_time));
                    Date endDate = DateUtils.parse(OAViewUtils.getText(tv_end_time));
                    // A start date one day after the end date fails this check.
                    if(startDate.getTime()> endDate.getTime()){

                        Toast.makeText(getContext(),R.string.date_order_error,Toast.LENGTH_SHORT).show();
                        // Leaves the switch, so no refresh is started.
                        break;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                if (refreshLayout != null) {
                    refreshLayout.autoRefresh();
                }
                break;
            case R.id.tv_start_time:
                DatePickerUtils.showDateDialog(getContext(), tv_start_time);
                break;
            case R.id.tv_end_time:
                DatePickerUtils.showDateDialog(getContext(), tv_end_time);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == KEY_REQUEST) {

            // Keeps several results that arrive close together from queuing more than one refresh
            // request.
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    @Override
    public void onRefresh(Context context, Intent intent) {
        // A broadcast received before the view exists is ignored.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
