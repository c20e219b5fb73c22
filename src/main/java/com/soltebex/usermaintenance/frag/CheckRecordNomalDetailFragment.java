/*
 * Shows the checklist entries of one inspection record whose Status is "1", together with the
 * customer's signature image. onCreateView binds the views, reads the record id from the
 * "GensetId" argument and calls getData, which fetches the response on a new thread and posts it
 * as a what 0 Message to handler. handler calls initData on the thread that created it; initData
 * checks that the fragment is attached, parses the JSON, fills the list through the adapter and
 * loads the signature with Glide.
 */
package com.soltebex.usermaintenance.frag;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;
import com.soltebex.common.common.BaseApi;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.usermaintenance.adapter.CheckRecordAbnormalDetailAdapter;
import com.soltebex.usermaintenance.bean.CheckrecordItemBean;
import com.soltebex.usermaintenance.view.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckRecordNomalDetailFragment extends Fragment {
    View view;
    Bundle bundle;
    NoScrollListview lv_checkrecord_abnormal;
    ImageView iv_sign_user, iv_sign_leader;
    CheckRecordAbnormalDetailAdapter checkRecordAbnormalDetailAdapter;
    /**
     * MaintenanceNewRecordId is the "GensetId" argument passed to the fetch; signUrl1 is the first
     * customer signature path, or null.
     */
    String MaintenanceNewRecordId, signUrl1;
    int count = 0;
    private List<CheckrecordItemBean> checkrecordItemBeanList;

    /**
     * Created with no Looper argument, so it delivers on the constructing thread's Looper, and the
     * view work in initData happens on that thread; messages other than what 0 are dropped.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    initData(msg.obj.toString());
                    break;
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.frag_checkrecord_abnormal_detail, container, false);
        initView();
        bundle = getArguments();
        // Requires an arguments Bundle whose "GensetId" value is a String; without the Bundle this
        // throws, and with another type the cast fails.
        MaintenanceNewRecordId = (String) bundle.get("GensetId");
        // Called after initView, so the views exist before the handler can deliver a result.
        getData();
        return view;
    }

    private void initView() {
        lv_checkrecord_abnormal = (NoScrollListview) view.findViewById(R.id.lv_checkrecord_abnormal);
        iv_sign_user = (ImageView) view.findViewById(R.id.iv_sign_user);
        iv_sign_leader = (ImageView) view.findViewById(R.id.iv_sign_leader);
    }

    private void getData() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Runs on the worker thread; the result string goes back only through
                // handler.sendMessage.
                String result = GeneratorsetlistNet.getGeneratorLGetMaintenanceNewV2InspectionDetailist(MaintenanceNewRecordId);
                Message message = new Message();
                message.what = 0;
                message.obj = result;
                handler.sendMessage(message);
            }
        }.start();
    }

    private void initData(String result) {
        // The attach check comes before parsing here, so a detached fragment skips the parse too;
        // the whole method runs in one handler callback, so nothing between this check and the
        // adapter call gives up the thread.
        if (getActivity() == null) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
            // A missing key or a non-array value throws, and the views are then left unset.
            JSONArray jsonArray = jsonObject1.getJSONArray("SignatureURLCustomerArrays");
            jsonObject1.getJSONArray("SignatureURLEngineerArrays");
             // Only the first customer signature is used; an empty array leaves signUrl1 null.
             signUrl1 = jsonArray.length() > 0 ? (String) jsonArray.get(0) : null;

            JSONArray jsonArray1 = jsonObject1.getJSONArray("MaintenanceItemList");

            checkrecordItemBeanList = new ArrayList<>();

            // Keys are read with getString, so numeric values come back as text, such as 1 as "1".
            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jt = jsonArray1.getJSONObject(i);
                String MaintenanceItemId = jt.getString("MaintenanceItemId");
                String MaintenanceTypeId = jt.getString("MaintenanceTypeId");
                String ItemContent = jt.getString("ItemContent");
                String Status = jt.getString("Status");
                // Only entries whose status text is "1" are kept; statuses 0, 1, 1 give two beans
                // in response order.
                if (Status.equals("1")) {
                    CheckrecordItemBean checkrecordItemBean = new CheckrecordItemBean();
                    checkrecordItemBean.setItemContent(ItemContent);
                    checkrecordItemBean.setMaintenanceItemId(MaintenanceItemId);
                    checkrecordItemBean.setMaintenanceTypeId(MaintenanceTypeId);
                    checkrecordItemBean.setStatus(Status);
                    checkrecordItemBeanList.add(checkrecordItemBean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // The adapter gets 1, the same number this fragment filters on, and the list built above.
        checkRecordAbnormalDetailAdapter = new CheckRecordAbnormalDetailAdapter(checkrecordItemBeanList, getActivity(),1);
        lv_checkrecord_abnormal.setAdapter(checkRecordAbnormalDetailAdapter);
        // Uses the relative signature path joined to the API root; an unsigned record loads none.
        if (signUrl1 != null) {
            // No separator is inserted, so the result is just ROOT_URL followed by the stored
            // path.
            String url1 = BaseApi.ROOT_URL + signUrl1;
            Glide.with(getActivity()).load(url1).into(iv_sign_user);
        }
    }
}
