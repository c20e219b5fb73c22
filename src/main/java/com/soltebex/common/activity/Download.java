/*
 * Shows a server page in a WebView: onCreate loads BaseApi.ROOT_URL followed by
 * "Service/Download". The back key and the back button close the screen, but the key first steps
 * back through the WebView's history.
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

public class Download extends AutoLoginAppCompatAty {
    WebView mWebView;
    TextView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        mWebView = (WebView) findViewById(R.id.two_webView);

        initview();

        WebSettings setting = mWebView.getSettings();
        // Plugins are turned on for the loaded page.
        setting.setPluginState(WebSettings.PluginState.ON);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                lodurl(view, url);
                // Returning false lets the WebView load the clicked URL itself, inside this view,
                // instead of handing it to another app.
                return (false);
            }
        });
        mWebView.loadUrl(BaseApi.ROOT_URL + "Service/Download");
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

    private class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history, and only when there is nothing left to go back
        // to does it finish the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Other keys, and a back press that finishes the activity, return false, reporting the
        // event as not consumed.
        return false;
    }
}
