/*
 * Shows an error test report as a web page. start passes a report id and a title through the
 * Intent, and onCreate reads them, puts the title in the header and loads the report URL built
 * from the id into a WebView. A loading dialog opened just before the load is closed by the chrome
 * client when progress reaches 100. The back key first steps back through the WebView's history
 * and closes the screen only when there is no page left to go back to.
 */
package com.soltebex.manager_service.act;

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

@SuppressLint("SetJavaScriptEnabled")
public class ManagerErrorTestReportWebAct extends AutoLoginAppCompatAty {

    private static final String TAG = "ManagerErrorTestReportWebAct";
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.web_view_error_test_report)
    WebView webViewErrorTestReport;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private int clouTestReportId;
    private String pdfName;

    /**
     * The int argument is stored under error_test_report_id, the same key getIntentData reads back
     * into clouTestReportId.
     */
    public static void start(Context context, int pdfurl, String pdfName) {
        Intent starter = new Intent(context, ManagerErrorTestReportWebAct.class);
        starter.putExtra("error_test_report_id", pdfurl);
        starter.putExtra("pdf_name", pdfName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_error_test_report_web);
        // Binding must follow setContentView. getIntentData must run before initActionBar and
        // initWebView, because both read the fields it fills.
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
        if (intent != null) {
            // A missing extra leaves the id at 0, so the request URL then ends in 0; pdfName
            // becomes null, which shows an empty title.
            clouTestReportId = intent.getIntExtra("error_test_report_id", 0);
            pdfName = intent.getStringExtra("pdf_name");
        }

        LogUtils.i(TAG, "==clouTestReportId==" + clouTestReportId + "==pdfName==" + pdfName);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed = false;
        // Returns true only when the WebView had a page to go back to, which consumes the key. A
        // back press with no history finishes the activity and still returns false, and other keys
        // are not consumed either.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (this.webViewErrorTestReport.canGoBack())) {
            this.webViewErrorTestReport.goBack();
            consumed = true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
            }
        }
        return consumed;
    }

    private void initWebView() {
        webViewErrorTestReport.getSettings().setJavaScriptEnabled(true);//可用js
        webViewErrorTestReport.getSettings();
        webViewErrorTestReport.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webViewErrorTestReport.getSettings().setUseWideViewPort(true);
        webViewErrorTestReport.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webViewErrorTestReport.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.i(TAG, "====url===" + url);
                lodurl(view, url);
                // Returning false lets the WebView load the clicked link itself.
                return false;
            }
        });
        webViewErrorTestReport.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogUtils.i(TAG, "====newProgress===" + newProgress);
                // Progress reports can arrive many times and only the value 100 closes the dialog,
                // so a load that never completes leaves the dialog open.
                if (newProgress == 100) {
                    cancelProgressDialog();
                }
            }
        });

        // The id is appended as decimal text to the base API string; for example, id 42 gives the
        // base followed by 42.
        String url = InterfaceDate.getWebErrorTestReportApi() + clouTestReportId;
        LogUtils.i(TAG, "====url===" + url);
        showMyDialog(false, getString(R.string.loading));
        webViewErrorTestReport.loadUrl(url);

    }

    public void lodurl(final WebView view, final String url) {
        new Thread(() -> {
            view.loadUrl(url);

        });
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

}
