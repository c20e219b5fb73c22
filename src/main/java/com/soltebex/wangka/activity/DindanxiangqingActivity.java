/*
 * Shows the detail lines of one order, with a footer holding its time and total. onCreate reads
 * the "id", "time" and "amount" extras. getData then posts a request whose URL is built by
 * NetworkUtils.urlToolhasSesstionAndSign with the id, and GsonUtils parses the response into a
 * WKResult whose ListData becomes the adapter data. The adapter and footer are created only when
 * that list is non-empty, so an empty result leaves the RecyclerView without an adapter. A network
 * error shows a toast and leaves the screen unchanged.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.wangka.adapter.DindanxiangqingAdapter;
import com.soltebex.wangka.bean.XufeidindanDetailBean;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.common.URL;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DindanxiangqingActivity extends AutoLoginAppCompatAty {

    ImageView iv_left;
    TextView tvtitle;
    RecyclerView rv_order;
    List<XufeidindanDetailBean> daoqiBeanList = new ArrayList<>();
    DindanxiangqingAdapter adapter;
    /**
     * Total passed in the "amount" extra, shown in the footer; -1 when the extra is absent.
     */
    double heji;

    /**
     * Order time from the "time" extra, shown as-is in the footer.
     */
    String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dindanxiangqing);
        initView();
        // A missing id extra falls back to -1, and getData still runs with it.
        int id = getIntent().getIntExtra("id", -1);
        time = getIntent().getStringExtra("time");
        heji = getIntent().getDoubleExtra("amount", -1);
        getData(id);
    }

    void getData(int id) {
        // The id travels as a string parameter; for example, 42 becomes "42".
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.DINDANXIANGQING, new Param("id", "" + id));
        Log.i("aaa", "dddd" + url);
        OkHttpUtils
                .post()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i("aaa", "aaaa" + e.getMessage());
                        Toast.makeText(DindanxiangqingActivity.this, getString(R.string.string_wlyc), Toast
                                .LENGTH_LONG).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.i("aaa", "bbbb");
                        Log.i("aaa", response);
                        WKResult<List<XufeidindanDetailBean>> result = GsonUtils.parseListGsonData2(response,
                                XufeidindanDetailBean.class);
                        // Replaces the initial empty list with the parsed one.
                        daoqiBeanList = result.ListData;

                        if (daoqiBeanList.size() > 0) {
                            adapter = new DindanxiangqingAdapter(daoqiBeanList, DindanxiangqingActivity.this);
                            rv_order.setAdapter(adapter);
                            // The footer is inflated without a parent and attached through the
                            // adapter, so it appears after the last detail row.
                            View footview = LayoutInflater.from(DindanxiangqingActivity.this).inflate(R.layout
                                    .item_dindanfoot_list, null);
                            TextView tv_time = footview.findViewById(R.id.tv_time);
                            TextView tv_heji = footview.findViewById(R.id.tv_heji);
                            tv_time.setText("" + time);
                            // The double prints with Java's default formatting; for example, 12.5
                            // shows as "¥12.5".
                            tv_heji.setText("¥" + heji);
                            adapter.addFooterView(footview);
                        }
                    }
                });

    }

    private void initView() {
        rv_order = findViewById(R.id.rv_order);
        // The layout manager is set up front so the list can lay out as soon as the response
        // supplies an adapter.
        rv_order.setLayoutManager(new LinearLayoutManager(this));
        iv_left = findViewById(R.id.tv_left);
        tvtitle = findViewById(R.id.tv_title);
        tvtitle.setText(getString(R.string.string_dindanxiangqing));
        // The left header icon only closes the screen; no result is returned.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DindanxiangqingActivity.this.finish();
            }
        });
    }
}
