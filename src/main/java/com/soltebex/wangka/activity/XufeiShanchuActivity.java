/*
 * Shows the renewal list with a check flag on every item and a select-all control, loaded from the
 * XUFEILIST endpoint. onCreate looks up the views, attaches the adapter and sets the click
 * listeners. onStart shows a loading dialog, loads the list and attaches the refresh and load-more
 * handlers, so the list reloads each time the screen becomes visible. shanchu, the adapter
 * callback, recomputes the select-all state from the items' flags, and the checkout button only
 * gathers the checked items.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.soltebex.wangka.adapter.XufeiShanchuAdapter;
import com.soltebex.wangka.bean.XufeiListBean;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class XufeiShanchuActivity extends AutoLoginAppCompatAty implements XufeiShanchuAdapter.CallBackShanchu {
    SmartRefreshLayout refresh_layout;
    RecyclerView rv_order;
    XufeiShanchuAdapter adapter;//订单列表适配器
    /**
     * The same instance is kept for the whole screen: it is only changed with clear and addAll, so
     * the adapter and this list stay the same object.
     */
    List<XufeiListBean> daoqiBeanList = new ArrayList<>();
    RelativeLayout rl_quanxuan;
    RadioButton rb_quanxuan;
    /**
     * Mirrors the select-all button: flipped by taps on rl_quanxuan and recomputed from the items
     * in shanchu.
     */
    boolean isChecked = false;//判断全选标

    TextView tv_jiesuan;
    int pageIndex = 1;
    ImageView iv_left;
    TextView tvtitle;
    TextView tv_guanli;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xufeishanchu);
        initView();
        adapter = new XufeiShanchuAdapter(daoqiBeanList, this);
        rv_order.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Passes 1, the value of DividerItemDecoration.VERTICAL, to draw a divider between rows.
        rv_order.addItemDecoration(new DividerItemDecoration(this, 1));
        rv_order.setAdapter(adapter);
        setListen();
    }

    /**
     * more = true appends the response to the list; false replaces the list's contents with it.
     */
    void getData(final boolean more) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.XUFEILIST);
        Log.i("aaa", "获取数据");
        OkHttpUtils.post().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("aaa", "aaaa" + e.getMessage());
                cancelProgressDialog();
                finishRefresh();
                Toast.makeText(XufeiShanchuActivity.this, getString(R.string.string_wlyc), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("aaa", response);
                WKResult<List<XufeiListBean>> result = GsonUtils.parseListGsonData2(response, XufeiListBean.class);

                // The loading dialog is closed here and in onError, along with finishRefresh's
                // indicators.
                cancelProgressDialog();
                // An empty response disables load-more, so further scrolling does not fire another
                // request.
                if (result.ListData.size() == 0) {
                    refresh_layout.setEnableLoadmore(false);
                }
                if (more) {
                    daoqiBeanList.addAll(result.ListData);
                } else {
                    // Clearing and refilling, rather than assigning a new list, keeps the instance
                    // the adapter was built with.
                    daoqiBeanList.clear();
                    daoqiBeanList.addAll(result.ListData);
                }
                adapter.setData(daoqiBeanList);
                finishRefresh();

            }
        });
    }

    void setListen() {
        rl_quanxuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int m = 0;
                // When select-all is on, every item's flag is cleared. Otherwise every item is
                // checked. The adapter is then told to redraw every row.
                if (isChecked) {
                    isChecked = false;
                    rb_quanxuan.setChecked(false);
                    for (XufeiListBean bean : daoqiBeanList) {
                        bean.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                    for (XufeiListBean bean : daoqiBeanList) {
                        if (bean.isChecked) {
                            m += 100;
                        }
                    }
                } else {
                    isChecked = true;
                    rb_quanxuan.setChecked(true);
                    for (XufeiListBean bean : daoqiBeanList) {
                        bean.setChecked(true);
                    }
                    adapter.notifyDataSetChanged();
                    for (XufeiListBean bean : daoqiBeanList) {
                        if (bean.isChecked) {
                            m += 100;
                        }
                    }

                }
            }
        });


        tv_jiesuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only checked items are gathered. With none checked, a toast asks the user to
                // choose.
                List<XufeiListBean> jiesuanList = new ArrayList<>();
                for (XufeiListBean bean : daoqiBeanList) {
                    if (bean.isChecked) {
                        jiesuanList.add(bean);
                    }
                }
                if (jiesuanList.size() == 0) {
                    Toast.makeText(XufeiShanchuActivity.this, getString(R.string.string_qingxuanze), Toast.LENGTH_LONG).show();
                }

            }
        });
        tv_guanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tv_guanli button simply closes this screen.
                XufeiShanchuActivity.this.finish();
            }
        });

    }

    private void initView() {
        refresh_layout = findViewById(R.id.refresh_layout);
        rv_order = findViewById(R.id.rv_order);
        rl_quanxuan = findViewById(R.id.rl_quanxuan);
        rb_quanxuan = findViewById(R.id.rb_quanxuan);
        tv_jiesuan = findViewById(R.id.tv_jiesuan);
        refresh_layout.setEnableLoadmore(false);
        iv_left = findViewById(R.id.tv_left);
        tvtitle = findViewById(R.id.tv_title);
        tvtitle.setText(getString(R.string.string_xfsc));
        tv_guanli = findViewById(R.id.tv_guanli);

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the activity becomes visible, so coming back to it shows the
        // dialog, reloads the list from scratch and registers the listener again.
        showMyDialogById(true, R.string.loading);
        getData(false);
        refresh_layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageIndex++;
                getData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新
                pageIndex = 1;
                // A refresh goes back to page 1 and turns load-more off until new data arrives.
                refresh_layout.setEnableLoadmore(false);
                getData(false);
            }
        });
    }

    @Override
    public void shanchu() {
        //删除后更新数据
        int m = 0;
        for (XufeiListBean bean : daoqiBeanList) {
            if (bean.isChecked) {
                m += (bean.getPosition() + 1) * 100;
            }
        }
        // Select-all ends true only if every item is checked: the first unchecked item sets it
        // false and stops the loop. Example: checked, unchecked, checked gives false at the second
        // item. An empty list leaves the previous value.
        for (XufeiListBean bean : daoqiBeanList) {
            if (!bean.isChecked) {
                isChecked = false;
                break;
            }
            isChecked = true;
        }
        rb_quanxuan.setChecked(isChecked);

    }

    //刷新结束方法
    private void finishRefresh() {
        // Ends both animations, since either one may have started the request.
        if (refresh_layout != null) {
            refresh_layout.finishLoadmore();
            refresh_layout.finishRefresh();
        }
    }
}
