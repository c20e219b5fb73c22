/*
 * Fetches the price list, then builds a tabbed pager around it, and shows a plain message dialog
 * from the tv_guanli button. onCreate finds the views, attaches the click listeners and starts the
 * request. Only a non-empty response creates the fragments and the adapter, so the tabs and pager
 * stay empty until then. The parsed prices reach the fragments as a Parcelable list under "list",
 * and onNewIntent selects a tab from the "xufei" extra when the activity is reached again.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.base.TitleFragmentAdapter;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.wangka.bean.PriceBean;
import com.soltebex.wangka.bean.base.WKResult;
import com.soltebex.wangka.common.URL;
import com.soltebex.wangka.fragment.DaoqishebeiFragment;
import com.soltebex.wangka.fragment.DingdanFragment;
import com.soltebex.wangka.fragment.XufeiFragment;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class WangkaguanliActivity extends AutoLoginAppCompatAty {

    ImageView iv_emp, iv_left;
    RelativeLayout relativeLayout;
    TabLayout tab_wangka;
    ViewPager vp_wangka;
    TextView tvtitle, tv_guanli;
    /**
     * getData replaces this with the parsed result; it starts empty, so a failed request leaves it
     * with no entries.
     */
    List<PriceBean> priceList = new ArrayList<>();
    TitleFragmentAdapter fragmentadapter;
    /**
     * 续费
     */
    XufeiFragment xufeiFragment;
    /**
     * 到期设备
     */
    DaoqishebeiFragment daoqishebeiFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wangkaguanli);
        initView();
        setListen();
        getData();
    }

    void getData() {
        // The progress dialog opened here is closed in both the error and the response callbacks.
        showMyDialogById(true, R.string.loading);
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.GETPRICE);
        Log.i("aaa", "获取数据");
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("aaa", "aaaa" + e.getMessage());
                cancelProgressDialog();
                Toast.makeText(WangkaguanliActivity.this, getString(R.string.string_wlyc), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("aaa", response);
                WKResult<List<PriceBean>> result = GsonUtils.parseListGsonData2(response, PriceBean.class);
                cancelProgressDialog();
                priceList = result.ListData;
                // An empty price list shows the iv_emp placeholder and a toast instead of building
                // any tabs.
                if (priceList.size() > 0) {
                    addFragment();
                } else {
                    iv_emp.setVisibility(View.VISIBLE);
                    Toast.makeText(WangkaguanliActivity.this, getString(R.string.string_mysj), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Calling setIntent first makes getIntent return the new Intent, so the new extra is read
        // and not the one from launch. Example: 200 from PaySuccessActivity asks for the tab at
        // index 2 and 100 for index 1; addFragment builds only the first tab, so a tab that is
        // not there, or a missing extra (-1), leaves the selection unchanged.
        int xufei = getIntent().getIntExtra("xufei", -1);
        TabLayout.Tab tab = null;
        if (xufei == 100) {
            tab = tab_wangka.getTabAt(1);
        } else if (xufei == 200) {
            tab = tab_wangka.getTabAt(2);
        }
        if (tab != null) {
            tab.select();
        }
    }

    private void initView() {
        iv_emp = findViewById(R.id.iv_emp);
        relativeLayout = findViewById(R.id.rl);
        tab_wangka = findViewById(R.id.tab_wangka);
        vp_wangka = findViewById(R.id.vp_wangka);
        iv_left = findViewById(R.id.tv_left);
        tvtitle = findViewById(R.id.tv_title);
        tv_guanli = findViewById(R.id.tv_guanli);
        tvtitle.setText(getString(R.string.string_wlwkgl));
    }

    private void setListen() {
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_guanli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(WangkaguanliActivity.this).setTitle("")
                        .setMessage(getString(R.string.string_kfdh))
                        .setPositiveButton(getString(R.string.string_tv_certain), null);
                builder.create().show();

            }
        });
    }

    /**
     * Filled only by addFragment; both lists are handed to TitleFragmentAdapter together.
     */
    private List<Fragment> list_fragments = new ArrayList<>();
    private List<String> list_title = new ArrayList<>();

    private void addFragment() {
        list_title.add(getString(R.string.string_daoqishebei));

        /**
         * 订单
         */
        DingdanFragment dingdanFragment = new DingdanFragment();
        /**
         * 续费
         */
        xufeiFragment = new XufeiFragment();
        /**
         * 到期设备
         */
        daoqishebeiFragment = new DaoqishebeiFragment();
        // The same Bundle object becomes the arguments of both fragments, so they read the same
        // "list" of prices.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) priceList);
        daoqishebeiFragment.setArguments(bundle);
        xufeiFragment.setArguments(bundle);
        list_fragments.add(daoqishebeiFragment);
        fragmentadapter = new TitleFragmentAdapter(getSupportFragmentManager(), list_fragments, list_title);
        // Keeps up to 4 pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        vp_wangka.setOffscreenPageLimit(4);
        vp_wangka.setAdapter(fragmentadapter);
        // setupWithViewPager builds the tabs from the adapter's pages, which is why it runs after
        // setAdapter.
        tab_wangka.setupWithViewPager(vp_wangka);
        tab_wangka.setTabMode(TabLayout.MODE_FIXED);
        getIntent().getIntExtra("xufei", -1);
    }
}
