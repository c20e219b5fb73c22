/*
 * Shows a paged list of messages filtered by a type taken from the fragment arguments, with
 * pull-to-refresh and load-more. A pull resets page to 1 and a load-more raises it, and both then
 * call initData, which posts a signed request for that page with the type filter. The callback
 * replaces the adapter contents for page 1 and appends for later pages. It steps page back after a
 * failure beyond the first page, and in both outcomes it ends the refresh and load-more
 * animations. page is the state shared by the listeners and the callback.
 */
package com.soltebex.user.activity;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.bean.base.Result;
import com.soltebex.user.bean.MessageDetBean;
import com.soltebex.wangka.adapter.MsgAdapter;
import com.soltebex.wangka.common.URL;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class MsgListFragment extends Fragment implements OnRefreshListener,OnRefreshLoadmoreListener {

    RecyclerView mRecyclerView;

    MsgAdapter msgAdapter;
    SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number: onRefresh resets it, onLoadmore raises it before the request, and a
     * failed later page lowers it again so the next load-more asks for the same page.
     */
    int page=1;
    /**
     * Sent as SearchType; it stays 0 if the fragment was created without arguments.
     */
    int  typeId;

    /**
     * The type is kept in the arguments, so it survives recreation of the fragment and is read
     * back in onCreate.
     */
    public static MsgListFragment newInstanceFrag(int type) {
        MsgListFragment fragment = new MsgListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate( @Nullable  Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeId=getArguments().getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_msg_activity, container, false);
        mRecyclerView  = view.findViewById(R.id.rv_zxzx);
        msgAdapter  = new MsgAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        mRecyclerView.setAdapter(msgAdapter);
        refreshLayout  = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new WaterDropHeader(getContext()));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadmoreListener(this);
        // Starts the header animation; it is stopped by finishRefresh in the request callback.
        refreshLayout.autoRefresh();
        initData();
        return view;
    }
    private void initData() {
        // page and a fixed page size of 20 go into the signed url, and the filters go in the
        // posted map; for example, after a refresh and two load-mores the request asks for page 3.
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.MESSAGELISTBYTYPE, new Param("page", page), new Param("pageSize", "20"));
        // the signed url carries the session, so only the base address is logged
        Log.e("==============",typeId+"=========url111======="+URL.MESSAGELISTBYTYPE);
        Map<String, String> map = new HashMap<String, String>();
        // The type is sent as text, for example 2 becomes "2", and the content search is sent
        // empty.
        map.put("SearchType",typeId+"");
        map.put("SearchPushContent","");
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<Result<MessageDetBean>>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                // Undoes the increment made by onLoadmore so that a retry asks for the same page;
                // page 1 is never decremented, so page stays at least 1.
                if (page > 1) {
                    page--;
                }
                // Both are finished because the request may have come from either gesture.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();
            }
            @Override
            public void onResponse(Result<MessageDetBean> response) {
                Log.e("==============","=========response======="+new Gson().toJson(response));
                if (response.IsSuccess) {
                    MessageDetBean msgList=response.Data;
                    // A success with null Data or a null list leaves the adapter unchanged.
                    if(msgList!=null&&msgList.getData()!=null){
                        List<MessageDetBean.Data> data=msgList.getData();
                        // Page 1 replaces the list, so a refresh drops the pages loaded earlier;
                        // later pages are appended.
                        if(page==1){
                            msgAdapter.setData(data);
                        }else{
                            msgAdapter.addData(data);
                        }
                    }
                } else if (page > 1) {
                    page--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadmore();

            }
        }, map);
    }
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page=1;
        initData();
    }
    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Raised before the request so that initData builds the url with the next number, for
        // example going from 1 to 2.
        page+=1;
        initData();
    }
}
