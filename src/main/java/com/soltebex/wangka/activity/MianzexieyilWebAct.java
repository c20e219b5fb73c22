/*
 * Loads a web page into the WebView on this screen, using the title and query values taken from
 * the launching Intent's extras. onCreate binds the views, then init copies the extras into
 * fields, then initWebView builds the URL from those fields and loads it, so init must run before
 * initWebView. The hardware back key steps back through the WebView's page history and closes the
 * activity only when there is no earlier page. The left header icon always closes the activity.
 */
package com.soltebex.wangka.activity;

import a8.soltebex.com.precommon.utils.DateUtils;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.myApplication;
import com.soltebex.wangka.view.Util;

public class MianzexieyilWebAct extends AppCompatActivity {
    private static final String TAG = "AlarmHistoryDetailWebAct";

    private String alarmDescribe;
    private int gensetID;
    private String formatMinStart;
    private String formatMinEnd;
    private Generatorset genset;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.web_view_statistic)
    WebView webViewStatistic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_statistic_web);
        // ButterKnife.bind has to run before init, because init writes to tvTitle and ll_time, and
        // those fields are null until they are bound.
        ButterKnife.bind(this);
        init();
        initWebView();
    }


    private void init() {
        // With no extras, every field keeps its default: gensetID stays 0 and both time strings
        // stay null, so initWebView builds the URL with gid=0 and Time=null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String startTime = extras.getString("startTime");
            String endTime = extras.getString("endTime");
            alarmDescribe = extras.getString("alarmDescribe");
            String name = extras.getString("name");
            tvTitle.setText(name);
            // getInt returns 0 when the "genset_id" key is absent.
            gensetID = extras.getInt("genset_id");
            formatMinStart = DateUtils.getFormatSecond(startTime);
            formatMinEnd = DateUtils.getFormatSecond(endTime);
            // A "mianze" extra equal to 1 hides the time row; when the key is absent it reads as 0
            // and the row stays visible.
            if (extras.getInt("mianze")==1) {
                ll_time.setVisibility(View.GONE);
            }
        }
        LogUtils.i(TAG, "========alarmDescribe========" + alarmDescribe + "==gensetID===" + gensetID + "===formatMinStart==" + formatMinStart + "====formatMinEnd===" + formatMinEnd);
    }

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    //退出
    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    //点击浏览器的返回键，返回上一层网页，而不是退出activity
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open while the WebView walks
        // back through its history one page per press.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewStatistic.canGoBack()) {
            webViewStatistic.goBack();
            return true;
        }
        // A back press with no page history closes the screen here; the false return then leaves
        // the key event unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;

    }

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    private void initWebView() {

        WebSettings mWebSettings = webViewStatistic.getSettings();
        // JavaScript is turned on before any URL is loaded, so scripts on the very first page run.
        mWebSettings.setJavaScriptEnabled(true);

        //设置支持webview适配屏幕
        webViewStatistic.getSettings();
        // Overview mode together with a wide viewport lays the page out at its declared width and
        // then zooms out so the whole width fits the screen.
        webViewStatistic.getSettings().setLoadWithOverviewMode(true);
        webViewStatistic.getSettings().setUseWideViewPort(true);
        webViewStatistic.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewStatistic.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG, "====url===" + url);
                lodurl(view, url);
                // Returning false lets the WebView load the new URL itself, so links open inside
                // this screen rather than being handed to another app.
                return false;
            }
        });
        webViewStatistic.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
        String url;
        // A gensetID of 999 selects a fixed page instead of the per-genset curve page.
        if (gensetID == 999) {
            url = "http://www.cloud-platform.example/Intelligent/ProcotolPlatform";

        } else {
            int yuyan = Util.getYuyan(myApplication.LANG);
            String host = "&lang=" + yuyan;
            // Example: gensetID 12 with start value S gives ROOT_URL +
            // "Genset/AlarmHistoryCurve?gid=12&Time=S&lang=N", where N comes from Util.getYuyan.
            // formatMinEnd is only logged and does not appear in the URL.
            url = BaseApi.ROOT_URL + "Genset/AlarmHistoryCurve?gid=" + gensetID + "&Time=" + formatMinStart + host;
        }
        LogUtils.i(TAG, "====url===" + url);
        webViewStatistic.loadUrl(url);
    }


    public void lodurl(final WebView webView, final String url) {
        new Thread(() -> webView.loadUrl(url));
    }
}
