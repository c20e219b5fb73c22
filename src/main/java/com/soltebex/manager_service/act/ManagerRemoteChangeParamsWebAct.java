/*
 * Shows a remote parameter page for one genset in a WebView. The id and name come from the
 * launching intent, and the name titles the header. The page url is the API root plus the genset
 * id and a language code. JavaScript is on, links load inside the same view, and the back key
 * walks the page history before it leaves the screen.
 */
package com.soltebex.manager_service.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.Util;

// 远程调参
@SuppressLint("SetJavaScriptEnabled")
public class ManagerRemoteChangeParamsWebAct extends AutoLoginAppCompatAty {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.common_title_RL)
    RelativeLayout commonTitleRL;
    @BindView(R.id.web_view_remote_change_params)
    WebView webViewRemoteChangeParams;

    /**
     * Stays 0 when the intent carries no id, because getInt defaults to 0, and is then sent as
     * gid=0.
     */
    private int gensetID; // 机组ID
    private String gentsetName; // 机组名称
    private static final String TAG = "ManagerRemoteChangeParamsWebAct";

    public ManagerRemoteChangeParamsWebAct() {
    }

    public static void actStart(Context context, int gensetID, String gensetName) {
        Intent intent = new Intent(context, ManagerRemoteChangeParamsWebAct.class);
        intent.putExtra("genset_id", gensetID);
        intent.putExtra("genset_name", gensetName);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.act_remote_change_params_web);
        ButterKnife.bind(this);
        init();
        initWebView();
    }

    private void init() {
        Bundle lastDat = this.getIntent().getExtras();
        if (lastDat != null) {
            this.gensetID = lastDat.getInt("genset_id");
            this.gentsetName = lastDat.getString("genset_name");
        }
        // An empty name gives the plain title; a name such as G1 gives G1-远程调参.
        if (TextUtils.isEmpty(this.gentsetName)) {
            this.tvName.setText("远程调参");
        } else {
            this.tvName.setText(this.gentsetName + "-远程调参");
        }
        LogUtils.i(TAG, "========alarmDescribe========" + this.gentsetName + "==gensetID===" + this.gensetID);
    }

    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            default:
                break;
        }
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        // Back first steps through the WebView history and is consumed; only when there is no
        // history does it close the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webViewRemoteChangeParams.canGoBack())) {
            this.webViewRemoteChangeParams.goBack();
            consumed = true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.finish();
            }
            consumed = false;
        }
        return consumed;
    }

    private void initWebView() {
        this.webViewRemoteChangeParams.getSettings().setJavaScriptEnabled(true);
        this.webViewRemoteChangeParams.getSettings();
        // Together these two settings lay the page out at its wide viewport width and then zoom
        // out so that it fits the screen width.
        this.webViewRemoteChangeParams.getSettings().setLoadWithOverviewMode(true);
        this.webViewRemoteChangeParams.getSettings().setUseWideViewPort(true);
        this.webViewRemoteChangeParams.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        this.webViewRemoteChangeParams.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG, "====url===" + url);
                lodurl(view, url);
                // Returning false lets the WebView load the url itself, so links open inside this
                // screen.
                return false;
            }
        });
        this.webViewRemoteChangeParams.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
            }
        });
        // The code from Util.getYuyan is appended as lang, so for gensetID 12 the query reads
        // gid=12&lang= followed by that code.
        int yuyan = Util.getYuyan(myApplication.LANG);
        String langs = "&lang=" + yuyan;
        String url = BaseApi.ROOT_URL + "GeneratorSet/AlarmHistoryCurve?gid=" + gensetID + langs;
        LogUtils.i(TAG, "====url===" + url);
        this.webViewRemoteChangeParams.loadUrl(url);
    }

    /**
     * Called from the client above with each url the page navigates to.
     */
    public void lodurl(final WebView webView, final String url) {
        new Thread(() -> webView.loadUrl(url));
    }
}
