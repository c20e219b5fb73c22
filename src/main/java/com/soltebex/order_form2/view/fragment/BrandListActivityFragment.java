/*
 * Lists the brands for one part name and returns the tapped brand to the host activity. The part
 * name id arrives in the arguments. The list loads from BOMRepository whenever the refresh layout
 * refreshes, starting with an automatic refresh once the activity is created. A tap puts the
 * brand's name and id into the activity's result and finishes the activity.
 */
package com.soltebex.order_form2.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.bean.temp.PartBrand;
import com.soltebex.order_form2.adapter.BrandListAdapter;
import com.soltebex.order_form2.repository.BOMRepository;

import java.util.ArrayList;
import java.util.List;

public class BrandListActivityFragment extends Fragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;

    /**
     * Id sent to BOMRepository.getBrandList; it stays 0 when no arguments are set.
     */
    private int orderPartNameId;

    BrandListAdapter adapter;

    private List<PartBrand> partBrandList;

    public static BrandListActivityFragment newInstance(int  orderPartNameId) {
        BrandListActivityFragment fragment = new BrandListActivityFragment();
        Bundle args = new Bundle();
        args.putInt("OrderPartNameId",orderPartNameId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onActivityCreated hands it to the adapter, so the adapter, getData
        // and setResult all work on one list that is refilled in place.
        partBrandList = new ArrayList<>();
        if (getArguments() != null) {
            orderPartNameId=getArguments().getInt("OrderPartNameId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brand_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: the adapter must exist before data arrives, and the refresh listener must
        // be set before autoRefresh, which triggers the first getData.
        initAdapter();
        initView();
        refreshLayout.autoRefresh();
    }

    private void initView() {
        // Only pull-to-refresh is used, and every refresh reloads the whole list.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(refreshlayout -> getData());
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        adapter = new BrandListAdapter(getActivity(), partBrandList);
        rvContent.setLayoutManager(linearLayoutManager);
        rvContent.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position) -> {
            // position indexes partBrandList directly, so it must match the adapter's rows.
            setResult(position);
        });
    }

    private void setResult(int position) {
        Intent data = new Intent();
        data.putExtra("OrderPartBrandName", partBrandList.get(position).getOrderPartBrandContent());
        data.putExtra("OrderPartBrandId", partBrandList.get(position).getOrderPartBrandId());
        // The host activity receives OrderPartBrandName and OrderPartBrandId with RESULT_OK and is
        // closed at once.
        getActivity().setResult(Activity.RESULT_OK, data);
        getActivity().finish();
    }

    private void getData() {
        BOMRepository.getBrandList(orderPartNameId).subscribe(result ->
                {
                    // A null refreshLayout means the view has been unbound, so a late response is
                    // dropped without touching the list.
                    if (refreshLayout == null) {
                        return;
                    }
                    refreshLayout.finishRefresh();
                    // When the code is not 1 or the data is null, the old list is kept, but the
                    // adapter is still notified.
                    if (result.Code == 1 && result.Data != null) {
                        partBrandList.clear();
                        partBrandList.addAll(result.Data);
                    }
                    adapter.notifyDataSetChanged();
                }, throwable ->
                {
                    // Errors stop the refresh so the layout does not stay refreshing, and the list
                    // is left unchanged.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    throwable.printStackTrace();
                }
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
