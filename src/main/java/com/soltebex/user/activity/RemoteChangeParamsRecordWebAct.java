/*
 * Shows a web page of remote parameter records for one genset inside a WebView, with a title built
 * from the genset name. actStart puts the genset id and name into the Intent, and init reads them
 * back and sets the title. initWebView then configures the WebView, builds the page URL from the
 * id and loads it behind a loading dialog, which the chrome client dismisses at full progress. The
 * back key steps through the WebView history before closing the screen.
 */
package com.soltebex.user.activity;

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

@SuppressLint("SetJavaScriptEnabled")
public class RemoteChangeParamsRecordWebAct extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.common_title_RL)
    RelativeLayout commonTitleRL;
    @BindView(R.id.web_view_remote_change_params)
    WebView webViewRemoteChangeParams;
    @BindView(R.id.tv_btn_change_params_record)
    TextView tvBtnChangeParamsRecord;

    private static final String TAG = "RemoteChangeParamsRecordWebAct";
    /**
     * Genset name from the launch Intent; it stays null when there are no extras, which gives the
     * plain title.
     */
    private String gentsetName;
    /**
     * Genset id from the launch Intent; it stays 0 when extras are absent, so the page is then
     * requested with gid=0.
     */
    private int gensetID;


    /**
     * The extra keys written here must match those read in init, or the id and name arrive as
     * their defaults.
     */
    public static void actStart(Context context, int gensetID, String gensetName) {
        Intent intent = new Intent(context, RemoteChangeParamsRecordWebAct.class);
        intent.putExtra("bind_genset_id", gensetID);
        intent.putExtra("bind_genset_name", gensetName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_remote_change_params_web);
        ButterKnife.bind(this);
        init();
        initWebView();
    }

    private void init() {

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            gensetID = extras.getInt("bind_genset_id");
            gentsetName = extras.getString("bind_genset_name");

        }
        // An empty or missing name shows only the fixed label; a name such as Unit1 becomes Unit1,
        // a hyphen, then the label.
        if (TextUtils.isEmpty(gentsetName)) {
            tvName.setText("远程调参");

        } else {
            tvName.setText(gentsetName+"-远程调参");
        }

        // The record button is hidden, so on this screen only the back button can trigger
        // onViewClicked.
        tvBtnChangeParamsRecord.setVisibility(View.GONE);

        LogUtils.i(TAG, "========alarmDescribe========" + gentsetName + "==gensetID===" + gensetID);

    }

    @OnClick({R.id.tv_back, R.id.tv_btn_change_params_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_btn_change_params_record:

                break;
        }
    }

    //返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while the WebView has history, so each press steps one page back; with
        // no history the activity finishes. Every path except stepping back returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewRemoteChangeParams.canGoBack()) {
            webViewRemoteChangeParams.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            //关闭当前界面
            finish();
        }
        return false;
    }

    private void initWebView() {
        webViewRemoteChangeParams.getSettings().setJavaScriptEnabled(true);
        webViewRemoteChangeParams.getSettings();
        webViewRemoteChangeParams.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webViewRemoteChangeParams.getSettings().setUseWideViewPort(true);//设置将图片调整到适合webview的大小
        webViewRemoteChangeParams.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);//设置滚动条的样式
        // Returning false from shouldOverrideUrlLoading lets the WebView load the clicked link
        // itself rather than handing it to another app.
        webViewRemoteChangeParams.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG, "====url===" + url);
                //重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边。
                lodurl(view, url);
                return false;
            }

        });
        webViewRemoteChangeParams.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only the final progress value of 100 closes the loading dialog that was opened
                // before loadUrl.
                if (newProgress == 100) {
                    cancelProgressDialog();
                }
            }

        });
        // With gensetID 42 this yields ROOT_URL followed by Services/RemoteParamsSheets?gid=42.
        String url = BaseApi.ROOT_URL + "Services/RemoteParamsSheets?gid=" + gensetID;
        LogUtils.i(TAG, "====url===" + url);
        // The dialog is shown before loadUrl so that the completion callback in the chrome client
        // has a dialog to dismiss.
        showMyDialog(false, getString(R.string.loading));
        webViewRemoteChangeParams.loadUrl(url);
    }

    public void lodurl(final WebView webView, final String url) {
        new Thread() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        };
    }
}
