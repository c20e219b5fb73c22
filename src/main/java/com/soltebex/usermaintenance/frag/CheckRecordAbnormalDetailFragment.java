/*
 * Shows the checklist entries of one inspection record whose Status is "0", together with the
 * customer's signature image. onCreateView inflates the layout, binds the views, reads the record
 * id from the "GensetId" argument and calls getData. getData fetches the response string on a new
 * thread and posts it to handler as a what 0 Message. handler then calls initData on its own
 * thread, which parses the JSON, builds the adapter and loads the signature with Glide.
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

public class CheckRecordAbnormalDetailFragment extends Fragment {
    View view;
    Bundle bundle;
    NoScrollListview lv_checkrecord_abnormal;
    ImageView iv_sign_user, iv_sign_leader;
    CheckRecordAbnormalDetailAdapter checkRecordAbnormalDetailAdapter;
    /**
     * MaintenanceNewRecordId holds the "GensetId" argument text sent to the fetch; signUrl1 holds
     * the relative path of the first customer signature.
     */
    String MaintenanceNewRecordId, signUrl1;
    int count = 0;
    private List<CheckrecordItemBean> checkrecordItemBeanList;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment, so
     * handleMessage, and every view update in initData, runs there rather than on the fetch
     * thread; only what 0 is handled and other codes are ignored.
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
        // The fragment must be created with an arguments Bundle holding a String under "GensetId";
        // a null Bundle throws here, and a non-String value fails the cast.
        MaintenanceNewRecordId = (String) bundle.get("GensetId");
        // initView runs first, so the list and image views are bound before any result can reach
        // initData.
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
                // The request runs on this worker thread, and its result is only passed on through
                // the handler, never applied to views here.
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
            // Parsing goes Data, then the signature arrays, then the item list; any missing key or
            // wrong type throws JSONException, which returns before the adapter is built.
            JSONObject jsonObject = new JSONObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("Data");
            JSONArray jsonArray = jsonObject1.getJSONArray("SignatureURLCustomerArrays");
            jsonObject1.getJSONArray("SignatureURLEngineerArrays");
             // The first customer signature only; an empty array leaves signUrl1 null.
             signUrl1 = jsonArray.length() > 0 ? (String) jsonArray.get(0) : null;

            JSONArray jsonArray1 = jsonObject1.getJSONArray("MaintenanceItemList");

            checkrecordItemBeanList = new ArrayList<>();

            for (int i = 0; i < jsonArray1.length(); i++) {
                JSONObject jt = jsonArray1.getJSONObject(i);
                // getString turns JSON numbers into their text, so a numeric Status of 0 arrives
                // as "0", which is why the filter below compares strings.
                String MaintenanceItemId = jt.getString("MaintenanceItemId");
                String MaintenanceTypeId = jt.getString("MaintenanceTypeId");
                String ItemContent = jt.getString("ItemContent");
                String Status = jt.getString("Status");
                // Only "0" entries are kept; statuses 0, 1, 0, 2 give a list of two beans, in
                // response order.
                if (Status.equals("0")) {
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
        // If the fragment has been detached by the time the response arrives, this returns before
        // the adapter and Glide, which both need a Context; the adapter then gets 0, the same
        // number this fragment filters on.
        if (getActivity() == null) {
            return;
        }
        // This runs only after a successful parse; signUrl1 is null when the customer has not
        // signed, and no signature is loaded then.
        checkRecordAbnormalDetailAdapter = new CheckRecordAbnormalDetailAdapter(checkrecordItemBeanList, getActivity(),0);
        // The setAdapter call runs with the fully built list.
        lv_checkrecord_abnormal.setAdapter(checkRecordAbnormalDetailAdapter);
        if (signUrl1 != null) {
            // The stored path is appended to BaseApi.ROOT_URL as it is, with no separator added
            // between them.
            String url1 = BaseApi.ROOT_URL + signUrl1;
            Glide.with(getActivity()).load(url1).into(iv_sign_user);
        }
    }
}
