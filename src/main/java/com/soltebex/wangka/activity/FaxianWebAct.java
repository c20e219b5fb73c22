/*
 * Shows one web page. Banner, repair and scan callers pass "adv" with the page's "url"; the
 * discovery list passes the article's id as "bind_genset_id" and its page is loaded from the server.
 * "bind_genset_name" is the title. Links open inside the WebView, and back steps through its history.
 */
package com.soltebex.wangka.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.BaseApi;

public class FaxianWebAct extends AutoLoginAppCompatAty {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_statistic_web);
        findViewById(R.id.ll_time).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("bind_genset_name"));
        findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.web_view_statistic);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient());
        String url;
        if (getIntent().getStringExtra("adv") != null) {
            url = getIntent().getStringExtra("url");
        } else {
            url = BaseApi.ROOT_URL + "GensetPush/ProductAppNewsDetail?newsId=" + getIntent().getIntExtra("bind_genset_id", 0);
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
