/*
 * Shows a generator set's lock status and a paged list of its lock records, and lets the user ask
 * to lock or unlock it through SuojiDialog. onCreate reads the "token", "GeneratorSetId" and "st"
 * extras first, because the dialog and both requests need GeneratorSetId. getData fetches the
 * status and repaints the header from the type/status pair, and a Handler repeats that call every
 * 3 seconds until onDestroy clears it. getList posts a query for page pageIndex and either
 * replaces or extends the shared list that the adapter shows; pull-to-refresh and load-more both
 * call it.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.utils.NetworkUtils;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.wangka.adapter.SuojiAdapter;
import com.soltebex.wangka.bean.SuojiListBean;
import com.soltebex.wangka.bean.SuojizhuangtaiBean;
import com.soltebex.wangka.common.URL;
import com.soltebex.wangka.dialog.SuojiDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class SuojiActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_suojitype)
    TextView tvSuojitype;
    @BindView(R.id.tv_suoji)
    TextView tvSuoji;
    @BindView(R.id.tv_jiesuo)
    TextView tvJiesuo;
    @BindView(R.id.rv_rec)
    RecyclerView rvRec;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;


    /**
     * Created once in onCreate with this activity and the generator set ID; the lock and unlock
     * buttons both reuse this one instance.
     */
    SuojiDialog suojiDialog;

    SuojiAdapter adapter;

    String token = "", GeneratorSetId = "";
    /**
     * Holds the last status that getData received; the button handlers read it, and it stays null
     * until the first status arrives.
     */
    SuojizhuangtaiBean bean;
    /**
     * Set to true after a locked or locking status and to false after an unlocked status; the
     * unlocking branch leaves it unchanged.
     */
    boolean isuosji = false;
    /**
     * Records shown by the adapter. Page 1 replaces this reference, and later pages append to the
     * list it points to.
     */
    List<SuojiListBean.DataBeanX.DataBean> list = new ArrayList<>();

    /**
     * One-based page number sent by getList. Load-more increments it before sending the request,
     * and refresh resets it to 1.
     */
    int pageIndex = 1;
    int st;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suoji);
        ButterKnife.bind(this);
        token = getIntent().getStringExtra("token");
        GeneratorSetId = getIntent().getStringExtra("GeneratorSetId");
        suojiDialog = new SuojiDialog(this, R.style.dateDialog, GeneratorSetId, this);
        // Holds -1 when the "st" extra is absent.
        st= getIntent().getIntExtra("st",-1);
        //初始化数据

        getData();
        initView();
        getList();

        // Starts the polling loop: the first repeat of getData comes 3 seconds after the immediate
        // call above.
        handler.sendEmptyMessageDelayed(1, 3000);

    }


    // 每 3 秒轮询一次锁的状态
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The next message is queued before fetching, so polling continues every 3 seconds
            // whether or not this request succeeds, until onDestroy removes all pending messages.
            handler.sendEmptyMessageDelayed(1, 3000);
            getData();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending message breaks the self-rescheduling chain; without this call the
        // Handler would keep calling getData after the screen has closed.
        handler.removeCallbacksAndMessages(null);
    }

    void initView() {
        adapter = new SuojiAdapter<SuojiListBean.DataBeanX.DataBean>(list, this);
        rvRec.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRec.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageIndex++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the list and turns load-more back on, because an earlier short
                // result in getList may have turned it off.
                list.clear();
                pageIndex = 1;
                refreshLayout.setEnableLoadmore(true);
                getList();
            }
        });
    }

    /**
     * 获取锁列表
     */
    void getList() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.GetLockRecords) + "&page=" + pageIndex;
        // Keys are written without quotes and the generator set ID is inserted as a bare value.
        // The date range is left empty, and Type "-1" is sent as the filter.
        String content = "{model: {DateStart: \"\", DateEnd: \"\", Type: \"-1\", GeneratorSetId: " + GeneratorSetId + "}}";
        Log.i("aaa", content);
        OkHttpUtils.postString().url(url).content(content).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("bbb", "异常" + e.getMessage());
                cancelProgressDialog();
                // Ends both the refresh and load-more indicators so the user can pull again after
                // a failed request.
                finishRefresh();
                Toast.makeText(SuojiActivity.this, getString(R.string.string_wlyc), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("bbb", response);
                finishRefresh();
                Gson gson = new Gson();
                SuojiListBean suojiListBean = gson.fromJson(response, SuojiListBean.class);
                if (suojiListBean.getCode() == 1) {
                    List<Integer> pages = suojiListBean.getData().getPages();
                    // Fewer than two entries in pages is treated as a single page, so load-more is
                    // turned off; only onRefresh turns it back on.
                    if (pages.size() < 2) {
                        refreshLayout.setEnableLoadmore(false);
                    }
                    List<SuojiListBean.DataBeanX.DataBean> data = suojiListBean.getData().getData();
                    if (data != null) {
                        // Example: for page 1 the list reference is replaced by the parsed rows,
                        // and for page 3 the parsed rows are appended to those already shown. In
                        // both cases the adapter is given the current list.
                        if (pageIndex != 1) {
                            list.addAll(data);
                        } else {
                            list = data;
                        }
                        adapter.setData(list);
                    }
                }
            }
        });
    }

    /**
     * 获取解锁状态数据
     */
    public void getData() {
        // content is only logged. The status request is a GET that carries the generator set ID in
        // its query string.
        String content = "";
        Log.i("aaa", content);
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.GetLockGenSetStatus) + "&generatorId=" + GeneratorSetId;
        Log.i("bbb", url);
        OkHttpUtils.get().url(url).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("bbb", "异常" + e.getMessage());
                cancelProgressDialog();
                Toast.makeText(SuojiActivity.this, "网络异常", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("bbb", response);
                cancelProgressDialog();
                Gson gson = new Gson();
                SuojizhuangtaiBean reply = gson.fromJson(response, SuojizhuangtaiBean.class);
                // A refused request (an ended session) carries no status: the screen and the last
                // status stay as they were.
                if (reply.getData() == null) {
                    return;
                }
                bean = reply;
                // Following the inline notes, type 1 means the locked side and type 0 the unlocked
                // side; status 1 means that state is reached and 0 that it is still in progress.
                // Each branch sets the background, the label and the icons of both buttons. Any
                // other pair leaves the screen as it was.
                if (bean.getData().getType() == 0 && bean.getData().getStatus() == 1) {//已解锁
                    isuosji = false;
                    ivBg.setBackgroundResource(R.drawable.suojibgon);
                    tvSuojitype.setText(R.string.string_jzjs);
                    tvSuojitype.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.suojion), null, null, null);
                    tvSuoji.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.suojiguan), null, null);
                    tvJiesuo.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.suojikaioff), null, null);

                } else if (bean.getData().getType() == 1 && bean.getData().getStatus() == 1) {//已锁机
                    isuosji = true;
                    ivBg.setBackgroundResource(R.drawable.suojibgoff);
                    tvSuojitype.setText(R.string.string_jzsd);
                    tvSuojitype.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.suojioff), null, null, null);
                    tvSuoji.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.suojiguanoff), null, null);
                    tvJiesuo.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.suojikai), null, null);

                } else if (bean.getData().getType() == 1 && bean.getData().getStatus() == 0) {//锁机中
                    isuosji = true;
                    ivBg.setBackgroundResource(R.drawable.suojibgoff);
                    tvSuojitype.setText(R.string.string_jzsdz);
                    tvSuojitype.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.suojioff), null, null, null);
                    tvSuoji.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.suojiguan), null, null);
                    tvJiesuo.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.suojikai), null, null);
                } else if (bean.getData().getType() == 0 && bean.getData().getStatus() == 0) {//解锁中
                    ivBg.setBackgroundResource(R.drawable.suojibgon);
                    tvSuojitype.setText(R.string.string_jzjsz);
                    tvSuojitype.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.suojion), null, null, null);
                    tvSuoji.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.suojiguan), null, null);
                    tvJiesuo.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.drawable.suojikai), null, null);

                }
            }
        });
    }

    @OnClick({R.id.tv_left,R.id.tv_suoji, R.id.tv_jiesuo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.tv_suoji:
                // A lock tap is ignored when the machine is already locked; otherwise, and while no
                // status has arrived, the dialog opens and is set to type 1, the same code getData
                // uses for the locked side.
                if (bean != null && bean.getData().getType() == 1 && bean.getData().getStatus() == 1) {
                    return;
                }
                suojiDialog.show();
                suojiDialog.setType(1);
                break;
            case R.id.tv_jiesuo:
                // An unlock tap is ignored when the machine is already unlocked; otherwise, and
                // while no status has arrived, the dialog opens and is set to type 0.
                if (bean != null && bean.getData().getType() == 0 && bean.getData().getStatus() == 1)
                    return;
                suojiDialog.show();
                suojiDialog.setType(0);
                break;
        }
    }
    /**
     * Stops both indicators together, because getList serves refresh and load-more alike and the
     * caller does not track which one started the request.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
        }
    }
}
