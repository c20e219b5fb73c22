/*
 * Shows the checklist entries of one inspection record whose Status is "2", together with the
 * customer's signature image. onCreateView binds the views, reads the record id from the
 * "GensetId" argument and starts getData, which fetches the response on a new thread and posts it
 * as a what 0 Message. handler then calls initData on the thread that created it. initData parses
 * the JSON, keeps the matching entries and returns if the fragment has been detached; otherwise it
 * sets the adapter and loads the signature with Glide.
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

public class HulueFragment extends Fragment {
    View view;
    Bundle bundle;
    NoScrollListview lv_checkrecord_abnormal;
    ImageView iv_sign_user, iv_sign_leader;
    CheckRecordAbnormalDetailAdapter checkRecordAbnormalDetailAdapter;
    /**
     * MaintenanceNewRecordId carries the "GensetId" argument to the fetch; signUrl1 is the first
     * customer signature's relative path.
     */
    String MaintenanceNewRecordId, signUrl1;
    int count = 0;
    private List<CheckrecordItemBean> checkrecordItemBeanList;

    /**
     * Bound to the Looper of the thread that builds the fragment, so initData and its view changes
     * run there; only what 0 is acted on.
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
        // The arguments Bundle must exist and hold a String under "GensetId", otherwise this line
        // throws.
        MaintenanceNewRecordId = (String) bundle.get("GensetId");
        // initView has already run, so the views are in place before any response is handled.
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
                // The fetch stays on this worker thread; the views are reached only after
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
        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
            // Any missing key throws and skips the item loop, and then nothing is shown.
            JSONArray jsonArray = jsonObject1.getJSONArray("SignatureURLCustomerArrays");
            // The engineer array is read and dropped, so its only effect is a JSONException when
            // the key is absent or not an array.
            jsonObject1.getJSONArray("SignatureURLEngineerArrays");
             // The first customer signature only; an empty array leaves signUrl1 null.
             signUrl1 = jsonArray.length() > 0 ? (String) jsonArray.get(0) : null;

            JSONArray jsonArray1 = jsonObject1.getJSONArray("MaintenanceItemList");

            checkrecordItemBeanList = new ArrayList<>();

            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jt = jsonArray1.getJSONObject(i);
                // getString returns text even for numeric JSON values, so Status 2 arrives as "2".
                String MaintenanceItemId = jt.getString("MaintenanceItemId");
                String MaintenanceTypeId = jt.getString("MaintenanceTypeId");
                String ItemContent = jt.getString("ItemContent");
                String Status = jt.getString("Status");
                // Keeps only status text "2"; statuses 2, 0, 2 give two beans in response order.
                if (Status.equals("2")) {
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
        // Checked after parsing, so a fragment detached while the response was pending parses the
        // response and then stops before touching views.
        if (getActivity() == null) {
            return;
        }
        // The adapter receives 2, the same number this fragment filters on.
        checkRecordAbnormalDetailAdapter = new CheckRecordAbnormalDetailAdapter(checkrecordItemBeanList, getActivity(),2);
        lv_checkrecord_abnormal.setAdapter(checkRecordAbnormalDetailAdapter);
        // Reached only after a successful parse; signUrl1 is null when the customer has not
        // signed, and no signature is loaded then.
        if (signUrl1 != null) {
            // The stored path is appended to BaseApi.ROOT_URL with nothing between them.
            String url1 = BaseApi.ROOT_URL + signUrl1;
            Glide.with(getActivity()).load(url1).into(iv_sign_user);
        }
    }
}
