/*
 * Opens the server root address from BaseApi in a full-screen WebView with JavaScript enabled and
 * overlay scrollbars. A back label closes the screen, and the Back key walks the page history
 * before closing. Link clicks go through an anonymous WebViewClient, which calls lodurl and then
 * returns false, so the WebView loads the link itself.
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
import com.soltebex.common.common.BaseApi;

public class PushMessger extends AutoLoginAppCompatAty {

    WebView mWebView;
    TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This has to come before super.onCreate and setContentView, because window features
        // cannot be requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_managment);
        mWebView = (WebView) findViewById(R.id.two_webView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        initview();
        mWebView.getSettings();
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // 网页加载数据
                lodurl(view,url);
                // Returning false tells the WebView to go on loading the link itself instead of
                // treating it as already handled.
                return false;// 返回false
            }
        });
        mWebView.loadUrl(BaseApi.ROOT_URL);


    }
    public void lodurl(final WebView webView, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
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
        // Back goes back one page and consumes the key when history exists. Otherwise Back
        // finishes the screen, and every path except the first returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();// 返回前一个页面
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }




    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;

        }
    }
}
