/*
 * Shows the company service page in a WebView, with a back button that closes the screen. The
 * hardware back key steps back through the page history first.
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

public class CustomerService extends AutoLoginAppCompatAty {

    WebView mWebView;
    TextView back;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs before
        // setContentView.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customeserice);
        mWebView = (WebView) findViewById(R.id.two_webView);

        initview();
        WebSettings setting = mWebView.getSettings();
        // Enables plugins in the page's settings.
        setting.setPluginState(WebSettings.PluginState.ON);
        mWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Returning false lets the WebView load the clicked link itself.
        mWebView.setWebViewClient(new WebViewClient() {
                                      @Override
                                      public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                          lodurl(view, url);
                                          return false;
                                      }


                                  });

        // Start page: the service path under the current API root.
        mWebView.loadUrl(BaseApi.ROOT_URL+"Service/Company");
    }

    // The thread is created but never started
    public void lodurl(WebView webView,String url)
    {
        Thread thread = new Thread(new Runnable() {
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


    // Web视图
    private class HelloWebViewClient extends WebViewClient {
        /**
         * Loads each link in the same view and returns true to mark it handled.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous page while there is one; with no history it closes the screen
        // and still returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }
}
