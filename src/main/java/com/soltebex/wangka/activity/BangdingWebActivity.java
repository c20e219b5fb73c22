/*
 * Shows a web page for one generator set identified by the "id" intent extra. onCreate binds views
 * with ButterKnife, reads the id in init, then initWebView enables JavaScript and a wide viewport
 * and loads a URL built from BaseApi.ROOT_URL and that id. init must run first, or the URL carries
 * "gid=null". The back key walks the WebView history before closing the activity, while the left
 * header icon closes it directly.
 */
package com.soltebex.wangka.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;

public class BangdingWebActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "AlarmHistoryDetailWebAct";

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;

    private String id;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    private Generatorset genset;
    @BindView(R.id.web_view_statistic)
    WebView webViewStatistic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_statistic_web);
        ButterKnife.bind(this);
        init();
        initWebView();
    }

    private void init() {
        // Without extras, neither the id nor the title is set.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            id = extras.getString("id");
            tvTitle.setText("绑定机组");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key first consumes web history; the activity finishes only when there is no
        // page to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewStatistic.canGoBack()) {   //表示按返回键 时的操作
            webViewStatistic.goBack(); //后退
            return true;    //已处理
        }

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        // Every key except a handled history step returns false, leaving it to default handling.
        return false;

    }

    private void initWebView() {
        webViewStatistic.getSettings().setJavaScriptEnabled(true);// 设置WebView加载动态页面
        webViewStatistic.getSettings();
        webViewStatistic.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webViewStatistic.getSettings().setUseWideViewPort(true);

        webViewStatistic.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewStatistic.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each link is logged and passed to lodurl; returning false lets the WebView load
                // the link itself.
                LogUtils.i(TAG, "====url===" + url);
                lodurl(view, url);
                return false;
            }
        });
        webViewStatistic.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        // For example, id "12" gives ROOT_URL + "Genset/GensetTokenQrCode?gid=12".
        String url = BaseApi.ROOT_URL
                + "Genset/GensetTokenQrCode?" + "gid=" + id;
        LogUtils.i(TAG, "====url===" + url);
        webViewStatistic.loadUrl(url);
    }

    // The thread is created but never started
    public void lodurl(final WebView webView, final String url) {
        new Thread(() -> webView.loadUrl(url) );
    }
    @OnClick({R.id.tv_left})
    public void onViewClicked() {
        finish();
    }
}
