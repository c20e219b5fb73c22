/*
 * Lists paged articles for one category, passed as the "type" extra, with search, pull-to-refresh
 * and load-more. The type picks the title in initView and is sent with the typed search text as
 * POST parameters, while the page number and a page size of 20 go in the URL. getData's flag
 * decides whether a response page is appended to the shared list or replaces it; the list is then
 * handed to the adapter. pageno is the state shared between the refresh listener and getData.
 * Load-more is switched off once the server's total count falls below pageno times 20.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.InputUtils;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.wangka.adapter.FaxianAdapter;
import com.soltebex.wangka.bean.FaXianBean;
import com.soltebex.wangka.common.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

public class FaxianDetailActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.et_search_custom)
    EditText mEtSearchCustom;
    @BindView(R.id.iv_btn_search_clear)
    ImageView mIvBtnSearchClear;
    @BindView(R.id.iv_btn_search)
    ImageView mIvBtnSearch;
    @BindView(R.id.rv_faxian)
    RecyclerView rvFaxian;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page to request next; it starts at 1, and onLoadmore increments it before calling getData.
     */
    int pageno = 1;
    /**
     * Overwritten from the intent in onCreate before initView switches on it, so the "1" default
     * never reaches the title choice.
     */
    String type = "1";
    FaxianAdapter adapter;
    /**
     * List shared with the adapter; getData either appends to it or replaces it.
     */
    List<FaXianBean.DataBeanX.DataBean> list = new ArrayList<>();
    FaXianBean bean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faxiandetail);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        initView();
        hideInput();
        getData(true);
    }

    /**
     * gengduo true appends the response page to list, false makes it the whole list.
     */
    void getData(final boolean gengduo) {
        // A progress dialog is shown for every request, including refresh and load-more; both
        // callbacks cancel it.
        showMyDialogById(true, R.string.loading);
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.FAXIANDETAIL, new Param("page", String.valueOf
                (pageno)), new Param("pagesize", String.valueOf(20)));
        Map<String, String> params = new HashMap<>();
        params.put("TYPE", type);
        // The search text is read at request time, so refresh and load-more keep the current
        // filter.
        params.put("SearchContent", mEtSearchCustom.getText().toString().trim());
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();
                finishRefresh();
                cancelProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                Log.i("ggg", response);
                Gson gson = new Gson();
                bean = gson.fromJson(response, FaXianBean.class);
                List<FaXianBean.DataBeanX.DataBean> curlist = bean.getData().getData();
                // For example, with a total of 45: on pageno 2, 45 < 40 is false, so load-more
                // stays on; on pageno 3, 45 < 60 disables it.
                if (bean.getData().getTotalItemCount() < pageno * 20) {
                    //数据不满一页，没有更多数据
                    refreshLayout.setEnableLoadmore(false);
                }
                if (gengduo) {//加载更多
                    list.addAll(curlist);
                } else {//下拉刷新
                    list.clear();
                    // Clearing first empties the list the adapter was built with; setData below
                    // then gives the adapter this page's list object, which later load-more calls
                    // append to.
                    list = curlist;
                }
                // One method stops both indicators, whichever gesture started the request.
                finishRefresh();
                cancelProgressDialog();
                adapter.setData(list);
            }
        }, params);
    }

    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }

    private void initView() {

        // Each known type picks its title string; any other value leaves the layout's title
        // unchanged.
        switch (type) {
            case "1":
                tvTitle.setText(getString(R.string.string_yfl));
                break;
            case "3":
                tvTitle.setText(getString(R.string.string_syzn));
                break;
            case "7":
                tvTitle.setText(getString(R.string.string_khal));
                break;
            case "5":
                tvTitle.setText(getString(R.string.string_lxwm));
                break;
            case "2":
                tvTitle.setText(getString(R.string.string_ycp));
                break;
            case "6":
                tvTitle.setText(getString(R.string.string_zxzx));
                break;
            default:
                break;
        }

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageno++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets pageno to 1, re-enables load-more that an earlier short page may
                // have turned off, and replaces the list.
                pageno = 1;
                refreshLayout.setEnableLoadmore(true);
                getData(false);
            }
        });
        // The adapter receives the shared list and the type, and is attached before the first
        // response arrives.
        adapter = new FaxianAdapter(list, this, type);
        rvFaxian.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvFaxian.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        rvFaxian.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_left, R.id.iv_btn_search, R.id.iv_btn_search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.iv_btn_search:
                // Search uses the replace path from the first page with the text now in the
                // field.
                pageno = 1;
                getData(false);
                break;
            case R.id.iv_btn_search_clear:
                // Clearing only empties the field; the shown results stay until the next request.
                mEtSearchCustom.getText().clear();
                break;
            default:
                break;
        }
    }

    private void hideInput() {
        // Hides the soft keyboard for the search field when the screen opens.
        InputUtils.hideInput(mEtSearchCustom, this);
    }
}
