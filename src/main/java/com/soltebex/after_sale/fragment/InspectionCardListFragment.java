/*
 * Lists the inspection cards of one genset and opens an option screen for a tapped card.
 * newInstance stores the genset ID and name as arguments, and onCreate reads them back.
 * onActivityCreated shows the name, creates the shared card list, starts the genset info and card
 * requests, then attaches the adapter. InspectionNet fills mList directly and signals the handler,
 * which refreshes the adapter. Views exist only between onCreateView and onDestroyView, where
 * ButterKnife binds and unbinds them.
 */
package com.soltebex.after_sale.fragment;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.soltebex.after_sale.activity.zings.InspectionOptionActivity;
import com.soltebex.after_sale.adapter.zings.InspectionCardAdapter;
import com.soltebex.after_sale.bean.InspectionCard;
import com.soltebex.after_sale.net.InspectionNet;
import com.soltebex.common.view.EmptyView;
import com.soltebex.genset.bean.GensetInfo;
import com.soltebex.genset.net.GensetInfoRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InspectionCardListFragment extends Fragment {
    private static final String ARG_GENSETID = "id";
    private static final String ARG_GENSETNAME = "genset_name";

    @BindView(R.id.lv_inspection)
    ListView lv_inpection;
    @BindView(R.id.tv_genset_name)
    TextView tv_genset_name;
    @BindView(R.id.tv_genset_number)
    TextView tv_genset_number;
    //巡检卡信息行
    @BindView(R.id.ll_genset_number)
    LinearLayout ll_genset_number;

    private int gensetID;
    private String gensetName;
    private InspectionCardAdapter mAdapter;
    private List<InspectionCard> mList;
    private GensetInfo gensetInfo;

    Unbinder unbinder;
    /**
     * The no-argument Handler uses the looper of the thread that constructs the fragment. The
     * message's what value picks the action, and any other value is ignored.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // inspection cards loaded into mList
                case 65537:
                    mAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fragment arguments are kept when the system re-creates the fragment, which is why the ID and
     * name go into the Bundle; onCreate restores them.
     */
    public static InspectionCardListFragment newInstance(int gensetID, String gensetName) {
        InspectionCardListFragment fragment = new InspectionCardListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_GENSETID, gensetID);
        args.putString(ARG_GENSETNAME, gensetName);
        fragment.setArguments(args);
        return fragment;
    }

    public InspectionCardListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, gensetID stays 0 and gensetName stays null. In that case getData
        // sends no request and the name view keeps its layout text.
        if (getArguments() != null) {
            gensetID = getArguments().getInt(ARG_GENSETID);
            gensetName = getArguments().getString(ARG_GENSETNAME);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated runs before onResume, so on first display the card request is issued
        // both there and here. Later returns to the foreground repeat only this one.
        getData();
    }

    private void init(){
        mList = new ArrayList<>();
    }

    private void initAdapter(){
        mAdapter = new InspectionCardAdapter(mList, getActivity());
        EmptyView emptyView = new EmptyView(getActivity());
        emptyView.setListView(lv_inpection);
        lv_inpection.setAdapter(mAdapter);
        // The tapped card is taken from the adapter by position and sent along with the genset ID
        // and name under the string keys below.
        lv_inpection.setOnItemClickListener((parent, view1, position, id) -> {
            Intent intent = new Intent(getActivity(), InspectionOptionActivity.class);
            intent.putExtra("data",  mAdapter.getItem(position));
            intent.putExtra("genset_id", gensetID);
            intent.putExtra("gensetName", gensetName);
            startActivity(intent);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_inspection_card_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(!TextUtils.isEmpty(gensetName)){
            tv_genset_name.setText(gensetName);
        }
        // mList must exist before getData hands it to the network helper and before the adapter
        // wraps it, so init comes first.
        init();
        getGensetInfo();
        getData();
        initAdapter();
    }

    private void getGensetInfo() {
        // The result arrives through the subscription. Only a Code of 1 fills gensetInfo; any
        // other code shows the returned Message as a toast, and errors are only printed.
        GensetInfoRepository.getGensetInfo(gensetID).subscribe(result -> {
            if(result.Code == 1){
                gensetInfo = (GensetInfo) result.Data;
                // ll_genset_number becomes null once unbind has run, so this check skips the view
                // update when the response lands after onDestroyView.
                if(gensetInfo != null && ll_genset_number != null){
                    ll_genset_number.setVisibility(View.VISIBLE);
                    tv_genset_number.setText(gensetInfo.getInspectionCardNumber());
                }
            }else if (getContext() != null) {
                Toast.makeText(getContext(), result.Message, Toast.LENGTH_SHORT).show();
            }
        }, throwable -> throwable.printStackTrace());
    }

    private void getData(){
        // A gensetID of 0 is treated as unset and sends nothing. Otherwise the request carries
        // Type "1" and the helper writes the cards into mList.
        if(gensetID != 0){
            Map<String, String> params = new HashMap<>();
            params.put("Type", "1");
            InspectionNet.findInspectionCard(gensetID, params, handler, mList);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; they are bound again in the next onCreateView.
        unbinder.unbind();
    }
}
