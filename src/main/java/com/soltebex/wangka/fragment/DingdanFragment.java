/*
 * Shows every XufeidindanBean record from URL.SUOYOUDINDAN in a pull-to-refresh list with no
 * paging. getData fetches the whole list in one request, and both refresh and the disabled
 * load-more call it. A fetch runs on each onStart, and the parsed list replaces totalList before
 * it is handed to the adapter.
 */
package com.soltebex.wangka.fragment;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.wangka.adapter.XufiedindanAdapter;
import com.soltebex.wangka.bean.XufeidindanBean;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DingdanFragment extends Fragment {
    SmartRefreshLayout refresh_layout;
    RecyclerView rv_order;
    View view;
    XufiedindanAdapter adapter;
    /**
     * Backing list given to the adapter at creation; getData swaps this reference for each parsed
     * response.
     */
    List<XufeidindanBean> totalList = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_dingdan,container,false);
        initView();
        adapter = new XufiedindanAdapter(totalList,getActivity());
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rv_order.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        // Stable ids are switched on before the adapter is attached, because RecyclerView rejects
        // the change once the adapter has observers.
        adapter.setHasStableIds(true);
        rv_order.setAdapter(adapter);
        return view;
    }
    private void initView() {
        refresh_layout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        rv_order = (RecyclerView) view.findViewById(R.id.rv_order);

        // Load-more is off because a single request returns the whole list; its callback would
        // only fetch the same list again.
        refresh_layout.setEnableLoadmore(false);
        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        // Each start reloads the whole list, so the screen shows fresh data whenever it returns to
        // view.
        getData();
    }
    void getData(){
        // No Param values are passed, so the request carries no page number or size.
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.SUOYOUDINDAN);
        Log.i("aaa", "dddd" + url);
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("aaa", "aaaa" + e.getMessage());
                // The toast needs an attached fragment for getContext and getString; the refresh
                // animation is stopped either way.
                if (isAdded()){
                    Toast.makeText(getContext(),getString(R.string.string_wlyc),Toast.LENGTH_LONG).show();
                }
            finishRefresh();
            }
            @Override
            public void onResponse(String response, int id) {
                Log.i("aaa",  "bbbb");
                Log.i("ccc",  response);
                WKResult<List<XufeidindanBean>> beanWKResult = GsonUtils.parseListGsonData2(response, XufeidindanBean.class);
                // Clears the previous list, then points totalList at the parsed ListData and
                // passes it to the adapter; the animation is stopped only inside this branch.
                if (totalList != null){
                    totalList.clear();
                    totalList=beanWKResult.ListData;
                    adapter.setData(totalList);
                    finishRefresh();
                }
            }
        });
    };
    /**
     * Stops both the refresh and the load-more animation if the layout was bound.
     */
    private void finishRefresh(){
        if (refresh_layout!=null){
            refresh_layout.finishLoadmore();
            refresh_layout.finishRefresh();
        }
    }
}
