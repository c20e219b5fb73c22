/*
 * Shows a server statistics page in a WebView with JavaScript enabled. Links stay inside the view,
 * and Back steps through the page history before it closes the screen.
 */
package com.soltebex.common.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.BaseApi;

/**
 * 统计
 */
public class Statistics extends AutoLoginAppCompatAty {
    WebView mWebView;
    TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is set, so it comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);

        mWebView = (WebView) findViewById(R.id.two_webView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mWebView.loadUrl(BaseApi.ROOT_URL+"Report/RunData");
        mWebView.setWebViewClient(new HelloWebViewClient());

        initview();
    }

    private void initview() {
        back=(TextView)findViewById(R.id.list_back_btn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //Web视图
    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    //设置回退
    //覆盖Activity类的onKeyDown(int keyCoder,KeyEvent event)方法
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history. When there is no history left, it finishes the
        // activity. The method returns false in that case and for all other keys.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) { //表示按返回键 时的操作
            mWebView.goBack();   //后退

            return true;    //已处理
        }
        if (keyCode == KeyEvent.KEYCODE_BACK){//表示按返回键 时的操作
            finish();
        }
        return false;
    }
}
