/*
 * Shows a paged, pull-to-refresh list of WKXingxiBean records fetched from URL.WKXINGXI. The user
 * checks items one at a time through the adapter or all at once, and the checked items and their
 * total go to JiesuanActivity. getData loads one page of 20 and either replaces or extends
 * daoqiBeanList, which the adapter shares, while pageIndex tracks the page. Check state lives on
 * the beans themselves; jisuanjinge reprices each checked bean from priceBeanList by the bean's
 * position, stores the sum in money and syncs the select-all button. The price list must be in the
 * fragment arguments under "list" before the view is created.
 */
package com.soltebex.wangka.fragment;

import a8.soltebex.com.precommon.net.Param;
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
import com.soltebex.wangka.adapter.DaoqiAdapter;
import com.soltebex.wangka.bean.PriceBean;
import com.soltebex.wangka.bean.WKXingxiBean;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DaoqishebeiFragment extends Fragment implements DaoqiAdapter.CallBackPrice {
    SmartRefreshLayout refresh_layout;
    RecyclerView rv_order;
    DaoqiAdapter adapter;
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
    List<WKXingxiBean> daoqiBeanList = new ArrayList<>();
    /**
     * Select-all state: the select-all row flips it, and jisuanjinge sets it to true only when
     * every loaded bean is checked.
     */
    boolean isChecked=false;
    /**
     * 1-based page number sent as pageIndex; onRefresh, onStart and shuaxin reset it to 1.
     */
    int pageIndex = 1;
    /**
     * Total of the checked beans' prices as last computed; checkout receives it as the "money"
     * extra.
     */
    double money=0d;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_daoqishebei, container, false);
        // getArguments() must be non-null here and should carry the price list under "list", since
        // the adapter and jisuanjinge index into it.
        priceBeanList = getArguments().getParcelableArrayList("list");
        initView();
        // The adapter gets the very same daoqiBeanList and priceBeanList instances, plus this
        // fragment as its price callback.
        adapter = new DaoqiAdapter(daoqiBeanList, getActivity(), this, priceBeanList);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rv_order.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        rv_order.setAdapter(adapter);
        setListen();
        ((AutoLoginAppCompatAty)getActivity()).showMyDialogById(true,R.string.loading);
        return view;
    }
    /**
     * Reloads from page 1 and replaces the whole list rather than appending.
     */
    public void shuaxin(){
        pageIndex=1;
        getData(false);
    }
    void getData(boolean more){
        // Requests page pageIndex with 20 rows; NetworkUtils adds the session and signature to the
        // URL.
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.WKXINGXI,new Param("pageIndex",""+pageIndex),new Param("pageSize","20"));
        Log.i("aaa", "dddd" + url);
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("aaa", "aaaa" + e.getMessage());
                if (more){
                    pageIndex--;
                }
                finishRefresh();
                // The callback can arrive after the fragment is detached, and getActivity() and
                // getString need an attached fragment.
                if (isAdded()){
                    ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
                    Toast.makeText(getContext(),getString(R.string.string_wlyc),Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onResponse(String response, int id) {
                Log.i("aaa",  response);
                WKResult<List<WKXingxiBean>> beanWKResult = GsonUtils.parseListGsonData2(response, WKXingxiBean.class);
                if (isAdded()) {
                    ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
                }
                // An empty page is taken as the end of the data, so load-more stays off until
                // onRefresh turns it back on.
                if (beanWKResult.ListData.size() == 0){
                    refresh_layout.setEnableLoadmore(false);
                }
                // Load-more appends the new page; a refresh clears first, so page 1 replaces
                // everything shown.
                if (more){
                    daoqiBeanList.addAll(beanWKResult.ListData);
                }else {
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
                    for (WKXingxiBean wk : daoqiBeanList){
                        wk.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    double m = 0d;
                    for (WKXingxiBean wk : daoqiBeanList){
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
                    for (WKXingxiBean wk : daoqiBeanList){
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
                List<WKXingxiBean> jiesuanList = new ArrayList<>();
                for(WKXingxiBean wkXingxiBean : daoqiBeanList){
                    if (wkXingxiBean.isChecked){
                        jiesuanList.add(wkXingxiBean);
                    }
                }
                if (jiesuanList.size()!=0){
                    for(WKXingxiBean wkXingxiBean : jiesuanList){
                        // If any checked bean lacks a customer date or end date, the click is
                        // dropped with no checkout and no message.
                        if (wkXingxiBean.getCustomerDate()==null ||wkXingxiBean.getCustomerEndDate()==null){
                            return;
                        }
                    }
                    // "list" carries the checked beans as a Serializable ArrayList and "money" the
                    // total from the last jisuanjinge or select-all.
                    intent.putExtra("list", (Serializable) jiesuanList);
                    intent.putExtra("money", money);
                    startActivity(intent);
                }else {
                    // Nothing is checked, so only a toast is shown.
                    Toast.makeText(getContext(),getString(R.string.string_qingxuanze),Toast.LENGTH_LONG).show();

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
    }

    ;

    @Override
    public void onStart() {
        super.onStart();
        // The listener is set in onStart, so each start registers it again, shows the loading
        // dialog and reloads page 1.
        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageIndex is advanced before the request and rolled back on error, so a
                // failed load-more is retried on the next attempt.
                pageIndex++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex=1;
                // Refresh turns load-more back on, since an empty page may have switched it off.
                refresh_layout.setEnableLoadmore(true);
                getData(false);
            }
        });
        ((AutoLoginAppCompatAty)getActivity()).showMyDialogById(true,R.string.loading);
        pageIndex=1;
        getData(false);
    }

    @Override
    public void jisuanjinge() {
        double m = 0d;
        for (WKXingxiBean w:daoqiBeanList){
            if (w.isChecked){
                double price = priceBeanList.get(w.getPosition()).getPriceAmount();
                w.setAmount(price);
                m+=price;
            }
        }
        // isChecked ends true only if every bean is checked, because the first unchecked bean sets
        // it false and stops the loop. With an empty list the loop never runs, so isChecked keeps
        // its previous value.
        for (WKXingxiBean w:daoqiBeanList){
            if (!w.isChecked){
                isChecked=false;
                break;
            }else {
                isChecked=true;
            }
        }
        rb_quanxuan.setChecked(isChecked);
        money=m;
        tv_heji.setText("¥"+m);
    }
    /**
     * Ends both the refresh and the load-more animation, whichever is running; it does nothing if
     * the layout was never bound.
     */
    private void finishRefresh(){
        if (refresh_layout!=null){
            refresh_layout.finishLoadmore();
            refresh_layout.finishRefresh();
        }
    }

}
