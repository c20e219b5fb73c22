/*
 * Lists all part names in a pull-to-refresh list without paging, and returns the tapped name to
 * the hosting activity. Unlike the model list it takes no arguments: getData loads every name in
 * one request and replaces partNameList, and the adapter renders that same list. A tap sends the
 * name's text and id back as a RESULT_OK intent and closes the activity.
 */
package com.soltebex.order_form2.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.bean.temp.PartName;
import com.soltebex.order_form2.adapter.PartNameListAdapter;
import com.soltebex.order_form2.repository.BOMRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称 列表
 */
public class PartNameListActivityFragment extends Fragment {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    Unbinder unbinder;

    PartNameListAdapter adapter;
    private List<PartName> partNameList = new ArrayList<>();
    private static final String TAG = "PartNameListActivityFra";

    public static PartNameListActivityFragment newInstance() {
        // No arguments are set because getPartNameList takes no id.
        PartNameListActivityFragment fragment = new PartNameListActivityFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_list, container, false);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before autoRefresh starts getData, which notifies it.
        initAdapter();
        initView();
        refreshLayout.autoRefresh();
    }

    private void initView(){
        // The whole list arrives in one response, so load-more stays off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            getData();
        });
    }

    private void initAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        adapter = new PartNameListAdapter(getActivity(),partNameList);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            setResult(position);
        });
    }

    private void setResult(int position) {
        Intent data = new Intent();
        // position indexes partNameList, the same list the adapter shows, so the tapped row maps
        // to its entry.
        data.putExtra("OrderPartName",partNameList.get(position).getOrderPartNameContent());
        data.putExtra("OrderPartNameId",partNameList.get(position).getOrderPartNameId());
        getActivity().setResult(Activity.RESULT_OK,data);
        getActivity().finish();
    }

    private void getData() {
        Log.i(TAG, "getData: ");
        BOMRepository.getPartNameList().subscribe(result -> {
            // A null layout means the view was destroyed and its bindings cleared, so the late
            // response is dropped before the adapter is touched.
            if (refreshLayout == null) {
                return;
            }
            refreshLayout.finishRefresh();
            // A code other than 1 or a null payload keeps the previous names, but the adapter is
            // still notified.
            if (result.Code == 1) {
                if (result.Data != null) {
                    // a refresh replaces the list instead of appending to it
                    partNameList.clear();
                    partNameList.addAll(result.Data);
                }
            }
            adapter.notifyDataSetChanged();
        }, throwable -> {
            // Errors only stop the spinner and print the stack trace, and the list is left as it
            // was.
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            throwable.printStackTrace();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
