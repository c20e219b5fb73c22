/*
 * Shows XufeiListBean records from URL.XUFEILIST with per-item and select-all checking and a
 * running price total. It starts JiesuanActivity with the checked items, the total and type 2.
 * getData shows the loading dialog, loads the list and either replaces or extends daoqiBeanList,
 * which the adapter shares. Check state lives on the beans; jisuanjinge reprices each checked bean
 * from priceBeanList by its position, stores the sum in money and syncs the select-all button. The
 * price list must be in the fragment arguments under "list", and onStart runs the first fetch.
 */
package com.soltebex.wangka.fragment;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Intent;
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
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.wangka.activity.JiesuanActivity;
import com.soltebex.wangka.adapter.XufeiAdapter;
import com.soltebex.wangka.bean.PriceBean;
import com.soltebex.wangka.bean.XufeiListBean;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class XufeiFragment extends Fragment implements XufeiAdapter.CallBackPrice {
    SmartRefreshLayout refresh_layout;
    RecyclerView rv_order;
    XufeiAdapter adapter;
    RelativeLayout rl_quanxuan;
    RadioButton rb_quanxuan;
    View view;
    /**
     * Price table from the arguments, indexed by each bean's getPosition(), so every stored
     * position must be within its bounds or the lookup throws.
     */
    List<PriceBean> priceBeanList;
    TextView tv_heji;
    TextView tv_jiesuan;
    List<XufeiListBean> daoqiBeanList = new ArrayList<>();
    /**
     * Select-all state: the select-all row flips it, and jisuanjinge sets it to true only when
     * every loaded bean is checked.
     */
    boolean isChecked=false;
    int pageIndex = 1;
    /**
     * Total of the checked beans' prices as last computed; checkout receives it as the "money"
     * extra.
     */
    double money=0d;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_xufei, container, false);
        // getArguments() must be non-null here and should carry the price list under "list", since
        // the adapter and jisuanjinge index into it.
        priceBeanList = getArguments().getParcelableArrayList("list");
        initView();
        // The adapter gets the very same daoqiBeanList and priceBeanList instances, plus this
        // fragment as its price callback.
        adapter = new XufeiAdapter(daoqiBeanList, getActivity(), this, priceBeanList);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rv_order.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        rv_order.setAdapter(adapter);
        setListen();
        return view;
    }
    void getData(boolean more){
        ((AutoLoginAppCompatAty) getActivity()).showMyDialogById(true, R.string.loading);
        // No Param values are passed, so the request carries no page number and every call asks
        // for the same list.
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.XUFEILIST);
         OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                finishRefresh();
                if (isAdded()){
                ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
                Toast.makeText(getContext(),getString(R.string.string_wlyc),Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onResponse(String response, int id) {
                Log.i("aaa", response);
                WKResult<List<XufeiListBean>> beanWKResult = GsonUtils.parseListGsonData2(response, XufeiListBean.class);
                if (isAdded()){
                    ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
                }
                // An empty response switches load-more off.
                if (beanWKResult.ListData.size() == 0){
                    refresh_layout.setEnableLoadmore(false);
                }
                // With more set the response is appended; otherwise it replaces the list.
                if (more) {
                    daoqiBeanList.addAll(beanWKResult.ListData);
                } else {
                    daoqiBeanList.clear();
                    daoqiBeanList.addAll(beanWKResult.ListData);
                }
                adapter.setData(daoqiBeanList);
                finishRefresh();
            }
        });
    }
    void setListen(){
        rl_quanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselect branch: every bean is unchecked first, so the loop below finds none
                // checked and the label always ends as ¥0.0 with money 0.
                if (isChecked){
                    isChecked=false;
                    rb_quanxuan.setChecked(false);
                        for (XufeiListBean wk : daoqiBeanList){
                        wk.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    double m = 0d;
                    for (XufeiListBean wk : daoqiBeanList){
                        if (wk.isChecked){
                            double price = priceBeanList.get(wk.getPosition()).getPriceAmount();
                            wk.setAmount(price);
                            m+=price;
                        }
                    }
                    money = m;
                    tv_heji.setText("¥"+m);
                }else{
                    isChecked=true;
                    rb_quanxuan.setChecked(true);
                    for (XufeiListBean wk : daoqiBeanList){
                        wk.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                    // Select all: jisuanjinge sums each item's own price.
                    jisuanjinge();
                }
            }
        });
        tv_jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the checked beans in list order for checkout.
                Intent intent = new Intent(getActivity(), JiesuanActivity.class);
                List<XufeiListBean> jiesuanList = new ArrayList<>();
                for(XufeiListBean wkXingxiBean : daoqiBeanList){
                    if (wkXingxiBean.isChecked){
                        jiesuanList.add(wkXingxiBean);
                    }
                }
                if (jiesuanList.size()!=0){
                    // type 2, the checked beans as a Serializable ArrayList and the current total
                    // go to JiesuanActivity; no date check runs before checkout here.
                    intent.putExtra("type", 2);
                    intent.putExtra("list", (Serializable) jiesuanList);
                    intent.putExtra("money", money);
                    startActivity(intent);
                }else {
                    // The toast needs an attached fragment for getContext and getString.
                    if (isAdded()){
                    Toast.makeText(getContext(),getString(R.string.string_qingxuanze),Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
    private void initView() {
        refresh_layout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        rv_order = (RecyclerView) view.findViewById(R.id.rv_order);
        rl_quanxuan = (RelativeLayout) view.findViewById(R.id.rl_quanxuan);
        rb_quanxuan = (RadioButton) view.findViewById(R.id.rb_quanxuan);
        tv_heji = (TextView) view.findViewById(R.id.tv_heji);
        tv_jiesuan = (TextView) view.findViewById(R.id.tv_jiesuan);
        // Load-more starts off here, and onRefresh switches it off again.
        refresh_layout.setEnableLoadmore(false);
    };

    @Override
    public void onStart() {
        super.onStart();
        // The first fetch starts on each start before the listener is set; its response does not
        // depend on the listener.
        getData(false);
        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageIndex++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex=1;
                refresh_layout.setEnableLoadmore(false);
                getData(false);
            }
        });
    }

    /**
     * Called by the adapter when a checkbox changes and by select-all. Example: two checked beans
     * whose positions map to prices 30 and 50 give m = 80 and the label ¥80.0.
     */
    @Override
    public void jisuanjinge() {
        double m = 0d;
        for (XufeiListBean w:daoqiBeanList){
            if (w.isChecked){
                double price = priceBeanList.get(w.getPosition()).getPriceAmount();
                w.setAmount(price);
                m+=price;
            }
        }
        // isChecked ends true only if every bean is checked, because the first unchecked bean sets
        // it false and stops the loop; on an empty list it keeps its previous value.
        for (XufeiListBean w:daoqiBeanList){
            if (!w.isChecked){
                isChecked=false;
                break;
            }else {
                isChecked=true;
            }
        }

        rb_quanxuan.setChecked(isChecked);

        tv_heji.setText("¥"+m);
        money=m;
    }

    @Override
    public void shuaxin() {
        getData(false);
    }

    /**
     * Stops both the refresh and the load-more animation if the layout was bound.
     */
    private void finishRefresh() {
        if (refresh_layout != null) {
            refresh_layout.finishLoadmore();
            refresh_layout.finishRefresh();
        }
    }
}
