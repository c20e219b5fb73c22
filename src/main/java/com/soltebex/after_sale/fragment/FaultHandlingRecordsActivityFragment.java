/*
 * Shows or enters fault handling records for one inspection card id, in one of two modes chosen by
 * the hasContent argument. The read-only mode asks InspectionNet.findToubleRecordContent to fill
 * faultRecords and redraws when findHandler gets the answer. The entry mode starts with one blank
 * FaultRecord, lets the user add rows up to 20, and submits each row as its own request. Every
 * submission answers through handler, and networkFlag gathers one answer per row.
 * setResultAndFinish closes the activity with RESULT_OK once all rows succeed, or re-enables the
 * save button if any failed.
 */
package com.soltebex.after_sale.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.after_sale.adapter.zings.FaultHandlingAdapter;
import com.soltebex.after_sale.bean.FaultRecord;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.EmptyView;
import com.soltebex.common.view.MylistView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaultHandlingRecordsActivityFragment extends Fragment {

    private static final String TAG = "FaultHandlingRecordsAct";
    /**
     * Message sent to handler after a row is added, so the scroll view moves to the bottom.
     */
    public static final int MOVE_TO_BOOM = 1000;
    @BindView(R.id.tv_addlists)
    TextView tvAddlists;
    @BindView(R.id.llout_boom)
    LinearLayout llAdd;
    @BindView(R.id.lv_addrecord)
    MylistView lvAddrecord;
    @BindView(R.id.scrollview_chailvdan)
    ScrollView scrollviewChailvdan;
    @BindView(R.id.bt_conserve)
    Button btConserve;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private static final String ARG_HAS_CONTENT = "hasContent";
    private static final String ARG_ID = "id";


    private String id;
    private boolean hasContent;
    /**
     * Filled by the network call in read-only mode and shown by the adapter created in
     * initHasContentView.
     */
    private List<FaultRecord> faultRecords;

    public static FaultHandlingRecordsActivityFragment newInstance(String id, boolean hasContent) {
        FaultHandlingRecordsActivityFragment fragment = new FaultHandlingRecordsActivityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putBoolean(ARG_HAS_CONTENT, hasContent);
        fragment.setArguments(args);
        return fragment;
    }

    public FaultHandlingRecordsActivityFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_ID);
            hasContent = getArguments().getBoolean(ARG_HAS_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fault_handling_records, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (hasContent) {
            initHasContentView();
        } else {
            initview();
        }
    }

    Context context;
    /**
     * Rows being entered; each one is checked and submitted separately.
     */
    List<FaultRecord> list = new ArrayList<>();
    FaultHandlingAdapter adapter;

    /**
     * Read-only mode: the title, the add button and the save button are hidden, and the adapter
     * gets false for its last flag.
     */
    public void initHasContentView() {
        faultRecords = new ArrayList<>();
        tvTitle.setVisibility(View.GONE);
        adapter = new FaultHandlingAdapter(getActivity(), getActivity(), faultRecords, false);
        lvAddrecord.setAdapter(adapter);
        new EmptyView(getActivity()).setListView(lvAddrecord);
        llAdd.setVisibility(View.GONE);
        btConserve.setVisibility(View.GONE);
        initData();
    }

    public void initData() {
        // The network call fills faultRecords and then reports through findHandler, whose success
        // case redraws the list.
        InspectionNet.findToubleRecordContent(id, findHandler, faultRecords);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initview() {
        tvTitle.setVisibility(View.VISIBLE);
        // One blank row is added so the form never starts empty.
        list.add(new FaultRecord());
        adapter = new FaultHandlingAdapter(getActivity(), getActivity(), list, true);
        lvAddrecord.setAdapter(adapter);
        new EmptyView(getActivity()).setListView(lvAddrecord);
        // Each tap adds a blank row and queues the scroll message instead of scrolling at once.
        // For example, starting from 1 row, the 19th tap reaches 20 rows and hides the add button.
        llAdd.setOnClickListener(view -> {
            list.add(new FaultRecord());
            LogUtils.i(TAG, list.toString());
            adapter.notifyDataSetChanged();
            handler.sendEmptyMessage(MOVE_TO_BOOM);
            if (list.size() == 20) {
                llAdd.setVisibility(View.GONE);
            }
        });

        btConserve.setOnClickListener(view -> {//提交数据

            if (checkTable()) {
                // Disabled so the records are not sent twice. setResultAndFinish turns it back on
                // when a record failed to submit.
                btConserve.setEnabled(false);
                // One request per row. Answers can arrive in any order, so they are only counted.
                for (int ii = 0; ii < list.size(); ii++) {
                    commitData(list.get(ii), ii);
                }
            } else {
                LogUtils.i(TAG, "fualt_list--》" + list);
                Toast.makeText(getActivity(), "请填全数据", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MOVE_TO_BOOM:
                    scrollviewChailvdan.fullScroll(ScrollView.FOCUS_DOWN);
                    break;
                // a record was submitted successfully
                case 65537:
                    networkFlag.add(true);
                    // Failures count as answers too; setResultAndFinish closes the activity with
                    // RESULT_OK only when every record was submitted.
                    setResultAndFinish();
                    break;
                // a record failed to submit
                case 65538:
                    networkFlag.add(false);
                    setResultAndFinish();
                    break;
            }
            return true;
        }
    });


    private ArrayList<Boolean> networkFlag = new ArrayList<>();

    /**
     * Does nothing until the number of answers equals the number of rows. For example, with 3 rows
     * the first two answers return early and the third decides. A failure clears the flags, so the
     * next save starts counting from zero.
     */
    private void setResultAndFinish() {
        if (list.size() == networkFlag.size()) {
            Activity activity = getActivity();
            // A detached fragment has no activity; returning here leaves the gathered flags as
            // they are.
            if (activity == null) {
                return;
            }
            if (networkFlag.contains(false)) {
                networkFlag.clear();
                btConserve.setEnabled(true);
                Toast.makeText(activity, R.string.submit_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private void commitData(FaultRecord faultRecord, int ii) {
        submitFaultHanding(faultRecord);

    }

    /**
     * The parameters go as strings, and the maintenance user id is turned into text by
     * concatenation. Signature files are attached only when their paths are non-empty, the
     * customer signature first.
     */
    private void submitFaultHanding(FaultRecord faultRecord) {

        HashMap<String, String> params = new HashMap<>();
        params.put("InspectionCardId", id);
        params.put("MaintenanceUserId", "" + AppGlobal.userInfo.getID());
        params.put("FaultDescription", faultRecord.getFaultDescription());
        params.put("Approach", faultRecord.getApproach());
        params.put("ReplacementParts", faultRecord.getReplacementParts());
        params.put("MaintenanceDate", faultRecord.getMaintenanceDate());

        List<File> localFiles = new ArrayList<>();
        if (!TextUtils.isEmpty(faultRecord.getCustomerSignature()))
            localFiles.add(new File(faultRecord.getCustomerSignature()));
        if (!TextUtils.isEmpty(faultRecord.getMaintenancePeople())) {
            localFiles.add(new File(faultRecord.getMaintenancePeople()));
            System.out.println("=====图片======" + faultRecord.getMaintenancePeople());
        }

        InspectionNet.submitHanding(params, localFiles, getActivity(), handler);
    }

    /**
     * Stops at the first row that fails its own check.
     */
    private boolean checkTable() {
        for (FaultRecord fault : list) {
            if (fault.checktravletable() == false) {
                return false;
            }
        }
        return true;
    }


    /**
     * Answers the read-only load. Success redraws the list; failure re-enables the save button,
     * but only while the view is still bound.
     */
    private Handler findHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                // records loaded
                case 65537:
                    LogUtils.i("123", "faultReco=====>" + faultRecords);
                    adapter.notifyDataSetChanged();
                    break;
                // loading failed
                case 65538:

                    if (btConserve != null) {
                        btConserve.setEnabled(true);
                    }
                    break;


            }
        }
    };


}
