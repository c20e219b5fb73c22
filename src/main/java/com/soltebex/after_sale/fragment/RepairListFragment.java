/*
 * Shows the inspection cards of one genset in a ListView and opens ShowRepairContentActivity for
 * the tapped card. newInstance stores the genset id and name, and onActivityCreated fills the
 * header, starts the fetch with Type "2" and wires the adapter. The same mList instance is handed
 * to InspectionNet and to the adapter, and message 65537 on the handler refreshes the list.
 * setInspectionNumber may run before or after the views exist. The value is kept either way and is
 * shown once the header is available.
 */
package com.soltebex.after_sale.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.after_sale.activity.zings.ShowRepairContentActivity;
import com.soltebex.after_sale.adapter.zings.InspectionCardAdapter;
import com.soltebex.after_sale.bean.InspectionCard;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.view.EmptyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RepairListFragment extends Fragment{

    private static final String ARG_GENSETNAME = "genset_name";

    private List<InspectionCard> mList = new ArrayList<>();
    @BindView(R.id.lv_inspection)
    ListView lv_inpection;
    @BindView(R.id.tv_genset_name)
    TextView tv_genset_name;
    @BindView(R.id.tv_genset_number)
    TextView tv_genset_number;
    @BindView(R.id.ll_genset_number)
    LinearLayout ll_genset_number;

    /**
     * Stays 0 when the argument is missing, in which case getData skips the request.
     */
    private int gensetID;
    private String gensetName;
    private String inspectionNumber;
    private Context mContext;
    Unbinder unbinder;
    private InspectionCardAdapter mAdapter;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 65537:
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };
    public static RepairListFragment newInstance(int gensetID,String gensetName) {
        RepairListFragment fragment = new RepairListFragment();
        Bundle args = new Bundle();
        args.putInt("genset_id", gensetID);
        args.putString(ARG_GENSETNAME, gensetName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            gensetID = getArguments().getInt("genset_id");
            gensetName = getArguments().getString(ARG_GENSETNAME);
        }
    }

    private void initAdapter(){
        mContext = getContext();
        mAdapter = new InspectionCardAdapter(mList,mContext);
        EmptyView emptyView = new EmptyView(mContext);
        emptyView.setListView(lv_inpection);
        lv_inpection.setAdapter(mAdapter);
        // The card id is sent as a String extra under "id", together with the genset name and the
        // number known at tap time.
        lv_inpection.setOnItemClickListener((parent, view, position, id) -> {
                Intent intent = new Intent(getActivity(), ShowRepairContentActivity.class);
                intent.putExtra("id", "" + mAdapter.getItem(position).getInspectionCardId());
                intent.putExtra("genset_name",gensetName);
                intent.putExtra("inspectionCardNumber",inspectionNumber);
            startActivity(intent);
        });
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_repair_card_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(!TextUtils.isEmpty(gensetName)){
            tv_genset_name.setText(gensetName);
        }
        // The number row is always shown, and it stays empty if setInspectionNumber has not yet
        // run.
        ll_genset_number.setVisibility(View.VISIBLE);
        tv_genset_number.setText(inspectionNumber);
        getData();
        initAdapter();
    }




    public void setInspectionNumber(String num) {
        this.inspectionNumber = num;
        // Before onCreateView, or after onDestroyView, the bound views are null, so only the field
        // is updated.
        if(ll_genset_number!=null){
            ll_genset_number.setVisibility(View.VISIBLE);
            tv_genset_number.setText(inspectionNumber);
        }
    }
    /**
     * 获取数据
     */
    private void getData(){
        if(gensetID!=0){
            Map<String,String> params = new HashMap<>();
            params.put("Type","2");
            InspectionNet.findInspectionCard(gensetID,params,handler,mList);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound fields, so any view access after this point hits null.
        unbinder.unbind();
    }
}
