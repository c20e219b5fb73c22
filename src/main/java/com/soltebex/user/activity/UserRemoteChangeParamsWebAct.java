/*
 * Shows a web page for changing one genset's parameters remotely and offers a button that opens
 * the change-record screen for the same genset. actStart passes the genset id and name as intent
 * extras. onCreate binds the views, then init reads those extras into fields and sets the title,
 * then initWebView builds the page URL from the id and loads it behind a loading dialog. The back
 * key first walks back through the web history and only closes the activity when there is none
 * left.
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
 * @ClassName UserRemoteChangeParamsWebAct
 * @Description 远程改参
 */

@SuppressLint("SetJavaScriptEnabled")
public class UserRemoteChangeParamsWebAct extends AutoLoginAppCompatAty {
    /**
     * Log tag for this screen's LogUtils output.
     */
    private static final String TAG = "UserRemoteChangeParamsWebAct";
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_btn_change_params_record)
    TextView tvBtnChangeParamsRecord;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.common_title_RL)
    RelativeLayout commonTitleRL;
    @BindView(R.id.web_view_remote_change_params)
    WebView webViewRemoteChangeParams;

    //机组id
    private int gensetID;
    // 机组名称
    private String gentsetName;

    /**
     * Use this instead of building the intent by hand: the extra keys written here must match the
     * ones init reads.
     */
    public static void actStart(Context context, int bind_genset_id, String gentsetName) {
        Intent intent = new Intent(context, UserRemoteChangeParamsWebAct.class);
        intent.putExtra("bind_genset_id", bind_genset_id);
        intent.putExtra("bind_genset_name", gentsetName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the annotated
        // views up in it.
        setContentView(R.layout.act_remote_change_params_web);
        ButterKnife.bind(this);

        // init must run before initWebView because the page URL uses the gensetID that init reads.
        init();
        initWebView();
    }

    private void init() {
        Bundle extras = getIntent().getExtras();
        // With no extras, gensetID keeps its default of 0 and the name stays null, so the page is
        // requested with gid=0.
        if (extras != null) {
            gensetID = extras.getInt("bind_genset_id");
            gentsetName = extras.getString("bind_genset_name");
        }

        // An empty or null name shows only the fixed title; otherwise the name is prefixed, so
        // "G1" gives "G1-" followed by that title.
        if(TextUtils.isEmpty(gentsetName)){
            tvName.setText(R.string.string_genset_detail_remote_change_params);
        }else {
            tvName.setText(gentsetName+"-" + getString(R.string.string_genset_detail_remote_change_params));
        }

        LogUtils.i(TAG ,"========alarmDescribe========" + gentsetName + "==gensetID===" + gensetID);
    }

    @OnClick({R.id.tv_back, R.id.tv_btn_change_params_record})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch; any other id falls through and
        // does nothing.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_btn_change_params_record:
                //改参记录
                RemoteChangeParamsRecordWebAct.actStart(this,gensetID, gentsetName);
                break;
        }
    }


    //改写物理的返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with web history goes one page back and consumes the key, so the activity stays
        // open.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewRemoteChangeParams.canGoBack()) {
            webViewRemoteChangeParams.goBack();
            return true;
        }
        // With no history left, back closes the screen; the method still returns false, and
        // super.onKeyDown is never called for any key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * 控件初始化
     */
    private void initWebView() {
        // JavaScript is turned on because the remote page needs it.
        webViewRemoteChangeParams.getSettings().setJavaScriptEnabled(true);
        webViewRemoteChangeParams.getSettings();
        // These two settings together size the page to the screen width instead of showing it at
        // its full layout width.
        webViewRemoteChangeParams.getSettings().setLoadWithOverviewMode(true);
        webViewRemoteChangeParams.getSettings().setUseWideViewPort(true);
        webViewRemoteChangeParams.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webViewRemoteChangeParams.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG , "====url===" + url);
                lodurl(view,  url);
                // Returning false lets the WebView load the clicked link itself, inside this view.
                return false;
            }

        });

        //Web视图
        webViewRemoteChangeParams.setWebChromeClient(new WebChromeClient(){
            // The loading dialog shown before loadUrl is dismissed only when progress reports 100,
            // so it stays up until a page load reaches that point.
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    cancelProgressDialog();
                }
            }

        });

        // The language code comes from the app-wide LANG setting and is appended as the lang query
        // parameter.
        int yuyan = Util.getYuyan(myApplication.LANG);
        String langParam = "&lang=" + yuyan;
        // For gensetID 12 this builds ROOT_URL + "Intelligent/RemoteParamsAdd?gid=12&add=0&lang="
        // followed by the language code.
        String url = BaseApi.ROOT_URL + "Intelligent/RemoteParamsAdd?gid=" + gensetID + "&add=0" + langParam;

        LogUtils.i(TAG ,"====url===" + url);
        // The dialog is shown before loading starts so that onProgressChanged has one to cancel.
        showMyDialog(false , getString(R.string.loading));
        webViewRemoteChangeParams.loadUrl(url);
    }

    /**
     * 创建加载URL的线程（线程未启动）
     */
    public void lodurl(final WebView webView, final String url) {
        final Thread loadUrl = new Thread() {
            public void run() {
                webView.loadUrl(url);
            }
        };
    }

}
