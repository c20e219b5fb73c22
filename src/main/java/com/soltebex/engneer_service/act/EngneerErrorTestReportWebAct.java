/*
 * Displays a test report page in a WebView under a title passed by the caller. start() puts a
 * report id and a name into the Intent; onCreate binds the views, reads both extras, hides the
 * right title-bar item, shows the name and loads the URL formed from the id. A loading dialog
 * stays up from loadUrl until progress reaches 100. The back key steps through page history before
 * finishing the activity.
 */
package com.soltebex.engneer_service.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.LogUtils;

/**
 * EngneerErrorTestReportWebAct类
 * 故障检测报告页面
 */
@SuppressLint("SetJavaScriptEnabled")
public class EngneerErrorTestReportWebAct extends AutoLoginAppCompatAty {
    private static final String TAG = "EngneerErrorTestReportWebAct";

    /**
     * Id from the "error_test_report_id" extra, defaulting to 0 when missing; it forms the tail of
     * the loaded URL.
     */
    private int clouTestReportId;
    private String pdfName;

    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.web_view_error_test_report)
    WebView webViewErrorTestReport;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Launch helper whose extra keys must match those read in getIntentData().
     */
    public static void start(Context context, int testReportId, String pdfName) {
        Intent intent = new Intent(context, EngneerErrorTestReportWebAct.class);
        intent.putExtra("error_test_report_id", testReportId);
        intent.putExtra("pdf_name", pdfName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_error_test_report_web);
        // Binding precedes the init calls because each of them touches bound views; getIntentData
        // goes first as the title and URL need its values.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
        initWebView();
    }

    private void initActionBar() {
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(pdfName);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (null != intent) {
            clouTestReportId = intent.getIntExtra("error_test_report_id", 0);
            pdfName = intent.getStringExtra("pdf_name");
        }
        LogUtils.i(TAG, "==clouTestReportId==" + clouTestReportId + "==pdfName==" + pdfName);
    }

    /**
     * Back with history moves the WebView back and returns true; back without history finishes and
     * returns false; other keys return false and skip super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webViewErrorTestReport.canGoBack()) {
            webViewErrorTestReport.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        webViewErrorTestReport.getSettings().setJavaScriptEnabled(true);
        webViewErrorTestReport.getSettings();
        webViewErrorTestReport.getSettings().setLoadWithOverviewMode(true);
        webViewErrorTestReport.getSettings().setUseWideViewPort(true);
        webViewErrorTestReport.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewErrorTestReport.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG, "====url===" + url);
                lodurl(view, url);
                // Returning false leaves navigation to the WebView, which loads the url itself.
                return false;
            }
        });
        webViewErrorTestReport.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.i(TAG, "====newProgress===" + newProgress);  //网页加载进度
                // The dialog opened before loadUrl closes only at progress 100.
                if (newProgress == 100) {
                    cancelProgressDialog();
                }
            }
        });
        // Base URL from InterfaceDate.getWebErrorTestReportApi() plus the id as text, so id 7
        // yields the base followed by "7".
        String url = InterfaceDate.getWebErrorTestReportApi() + clouTestReportId;
        LogUtils.i(TAG, "====url===" + url);
        showMyDialog(false, getString(R.string.loading));
        webViewErrorTestReport.loadUrl(url);
    }

    /**
     * 创建加载地址的线程（线程不会被启动）
     *
     * @param view WevView
     * @param url  String
     */
    public void lodurl(final WebView view, final String url) {
        new Thread(() -> view.loadUrl(url));
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }
}
