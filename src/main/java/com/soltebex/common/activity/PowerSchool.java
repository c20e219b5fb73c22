/*
 * Shows a fixed school web page in a full-screen WebView with JavaScript on, and keeps link
 * navigation inside that view through HelloWebViewClient. The Back key steps back through the page
 * history and closes the screen only when no history is left, while the on-screen back label
 * closes it at once.
 */
package com.soltebex.common.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;

public class PowerSchool extends AutoLoginAppCompatAty {

    WebView mWebView;
    TextView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate and setContentView, because window features cannot
        // be requested once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_school);
        mWebView = (WebView) findViewById(R.id.two_webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("http://www.school-site.example/default.htm");
        mWebView.setWebViewClient(new HelloWebViewClient());

        initview();
    }
    private void initview() {
        back = (TextView) findViewById(R.id.list_back_btn);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with history goes back one page and consumes the key. Back without history finishes
        // the screen, and any other key returns false so it is not consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * WebViewClient主要帮助WebView处理各种通知、请求事件的
     *
     */
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps clicked links in this
            // WebView instead of handing them to another app.
            view.loadUrl(url);
            return true;
        }
    }
}
