/*
 * Shows a web statistics page for one genset inside a WebView. actStart puts the genset id and
 * name into the intent, and init reads them back to set the title. initWebView builds the page URL
 * from BaseApi.ROOT_URL, that id and a language code, then loads it behind a loading dialog that
 * the chrome client closes once progress reaches 100. The back key first steps back through the
 * WebView's history and closes the screen only when there is none.
 */
package com.soltebex.genset.activity;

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
import com.soltebex.myApplication;
import com.soltebex.wangka.view.Util;

/**
 * << 云流量页面统计 >>
 */
@SuppressLint("SetJavaScriptEnabled")
public class GensetCloudFlowStatisticWebAct extends AutoLoginAppCompatAty {
    private static final String TAG = "GensetCloudFlowStatisticWebAct";
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_btn_change_params_record)
    TextView tvBtnChangeParamsRecord;
    @BindView(R.id.common_title_RL)
    RelativeLayout commonTitleRL;
    @BindView(R.id.web_view_remote_change_params)
    WebView webViewRemoteChangeParams;

    /**
     * Stays 0 when the intent carries no extras, and is sent as generatorId in the page URL.
     */
    private int gensetID;
    private String gentsetName;

    /**
     * The extra keys written here must match the ones init reads back, "bind_genset_id" and
     * "bind_genset_name".
     */
    public static void actStart(Context context, int gensetID, String gensetName) {
        Intent intent = new Intent(context, GensetCloudFlowStatisticWebAct.class);
        intent.putExtra("bind_genset_id", gensetID);
        intent.putExtra("bind_genset_name", gensetName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_remote_change_params_web);
        // Binding must come first because init writes to tvName and initWebView uses the bound
        // WebView.
        ButterKnife.bind(this);
        init();
        // Runs after init because the URL it builds needs the gensetID that init reads from the
        // intent.
        initWebView();
    }

    /**
     * 初始化
     */
    private void init() {
        Bundle lastDat = getIntent().getExtras();
        if (lastDat != null) {
            gensetID = lastDat.getInt("bind_genset_id");
            gentsetName = lastDat.getString("bind_genset_name");
        }
        // A missing or empty name shows only the title string, while a name such as "G1" shows
        // "G1-" followed by that string.
        if (TextUtils.isEmpty(gentsetName)) {
            tvName.setText(getString(R.string.string_ylltj));
        } else {
            tvName.setText(gentsetName + "-" + getString(R.string.string_ylltj));
        }
        // The record button is hidden, and onViewClicked acts only on tv_back in any case.
        tvBtnChangeParamsRecord.setVisibility(View.GONE);

        LogUtils.i(TAG, "========alarmDescribe========" + gentsetName + "==gensetID===" + gensetID);
    }

    @OnClick({R.id.tv_back, R.id.tv_btn_change_params_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    /**
     * 实体键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With page history, back is consumed to go one page back; with none, the screen finishes.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewRemoteChangeParams.canGoBack()) {
            webViewRemoteChangeParams.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return false;
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        //支持js
        webViewRemoteChangeParams.getSettings().setJavaScriptEnabled(true);
        webViewRemoteChangeParams.getSettings();
        //以概览模式加载页面，内容缩小到适合屏幕宽度
        webViewRemoteChangeParams.getSettings().setLoadWithOverviewMode(true);
        //设置WebView推荐使用的窗口，使用html的“viewport”标签或者使用wideviewport 特性的页面
        webViewRemoteChangeParams.getSettings().setUseWideViewPort(true);
        webViewRemoteChangeParams.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上

        webViewRemoteChangeParams.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG, "====url===" + url);
                lodurl(view, url);
                // Returning false lets the WebView load the requested URL itself.
                return false;
            }
        });

        webViewRemoteChangeParams.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The dialog shown before loadUrl is closed only at full progress, so it stays up
                // while the page is loading.
                if (newProgress == 100) {
                    cancelProgressDialog();//等加载完之后再取消等待框
                }
            }
        });

        int language = Util.getYuyan(myApplication.LANG);
        String lan = "&lang=" + language;
        // For example, gensetID 12 and a language value of 1 give ROOT_URL followed by
        // "Genset/GensetAppFlow?generatorId=12&lang=1".
        String url = BaseApi.ROOT_URL + "Genset/GensetAppFlow?generatorId=" + gensetID + lan;
        LogUtils.i(TAG, "====url===" + url);
        // The dialog is shown before loading starts so that the progress callback has a dialog to
        // cancel.
        showMyDialog(false, getString(R.string.loading));
        webViewRemoteChangeParams.loadUrl(url);
    }

    public void lodurl(final WebView webView, final String url) {
        new Thread(() -> webView.loadUrl(url));
    }
}
