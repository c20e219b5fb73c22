/*
 * Shows a PDF, named by a url and title in the launching intent, as a vertical stack of page
 * images. The file is looked up in a fixed directory on external storage by the last path segment
 * of its url. A cached file is rendered at once; otherwise download fetches it on a background
 * observable and it is rendered when the result arrives. download and showPages are static so
 * other screens can reuse them.
 */
package com.soltebex.manager_service.act;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.utils.LogUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

// 显示PDF文档
public class ManagerPDFShowAct extends AutoLoginAppCompatAty {
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.ll_pdf_pages)
    LinearLayout llPdfPages;

    private String pdfUrl;
    private String pdfName;
    private String fileName;
    private static final String TAG = "ManagerPDFShowAct";
    /**
     * Cache directory for downloaded PDFs; each file is named after the last path segment of its
     * url, so two urls ending in the same name share one file.
     */
    private String absolutePathFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.fu.bone.manager/pdf/";

    /**
     * The extra keys written here are the ones getIntentData reads back.
     */
    public static void start(Context context, String pdfurl, String pdfName) {
        Intent intent = new Intent(context, ManagerPDFShowAct.class);
        intent.putExtra("pdf_url", pdfurl);
        intent.putExtra("pdf_name", pdfName);
        context.startActivity(intent);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_manager_show_pdf);
        ButterKnife.bind(this);
        // Binding must come first because a cached PDF is rendered into llPdfPages inside
        // getIntentData; initActionBar then titles the bar with the pdfName read there.
        getIntentData();
        initActionBar();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            pdfUrl = intent.getStringExtra("pdf_url");
            pdfName = intent.getStringExtra("pdf_name");
        }
        if (!TextUtils.isEmpty(pdfUrl)) {
            // The text after the last slash becomes the file name, so a url ending in
            // /docs/manual.pdf gives manual.pdf; a url with no slash, or with only a leading one,
            // leaves fileName null, and nothing is shown or fetched.
            int lastIndexOf = pdfUrl.lastIndexOf("/");
            if (lastIndexOf > 0) {
                fileName = pdfUrl.substring(lastIndexOf + 1);
                File currentFile = new File(absolutePathFile + fileName);
                if (currentFile.exists()) {
                    showPdf(currentFile);
                } else {
                    downLoadPdf(pdfUrl, fileName); // 下载pdf文件
                }
            }
        }
        LogUtils.i(TAG, "==pdfUrl==" + pdfUrl + "==pdfName==" + pdfName + "==fileName==" + fileName);
    }

    private void initActionBar() {
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(pdfName);
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }


    /**
     * 下载pdf文件，并显示
     */
    private void downLoadPdf(String downLoadUrl, String fileName) {
        // The dialog is closed at the start of the result and the error handlers below.
        showMyDialog(false, getString(R.string.loading));
        // Creates the cache directory on first use so the download has somewhere to write.
        File filePath = new File(absolutePathFile);
        if (!filePath.exists()) {
            filePath.mkdirs();
        }
        // The synchronous download runs inside the observable and emits the saved path, or an
        // empty string when it fails.
        rx.Observable.create((rx.Observable.OnSubscribe<String>) subscriber -> {
            subscriber.onNext(download(downLoadUrl, new File(absolutePathFile + fileName)));
        })
                .compose(RxUtils.applyIoSchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    cancelProgressDialog();
                    // An empty result and a returned path whose file does not exist both end in
                    // the same failure toast.
                    if (!TextUtils.isEmpty(result)) {
                        File file = new File(result);
                        if (file.exists()) {
                            showPdf(file);
                            LogUtils.i(TAG, "=========下载成功=========");
                        } else {
                            Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                            LogUtils.i(TAG, "=========下载失败=========");
                        }
                    } else {
                        LogUtils.i(TAG, "=========下载失败=========");
                        Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    LogUtils.i(TAG, "=========下载失败=========");
                    Toast.makeText(this, "下载失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Shows each page of the file, rendered by Android's PdfRenderer, one image a page.
     */
    private void showPdf(File file) {
        showPages(this, llPdfPages, file);
    }

    /**
     * Downloads url into file through the app's client; returns the file's path, or "" when the download fails. The PDF
     * screens of the manager and the engineer both use it.
     */
    public static String download(String url, File file) {
        Request request = new Request.Builder().url(url).build();
        // The file is written only from a successful answer; a failed one leaves no file behind to be reused.
        try (Response response = OkHttpClientManager.getInstance().getmOkHttpClient().newCall(request).execute()) {
            if (response.isSuccessful()) {
                try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                    sink.writeAll(response.body().source());
                }
                return file.getAbsolutePath();
            } else {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Removes a partly written file so the existence check in getIntentData does not later
            // treat a truncated PDF as cached.
            file.delete();
            return "";
        }
    }

    /** Shows each page of the file in pages, rendered by Android's PdfRenderer, one image a page. */
    public static void showPages(Context context, LinearLayout pages, File file) {
        // Clearing first makes a repeated call replace the pages instead of appending to them.
        pages.removeAllViews();
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            // Each page is closed before the next one is opened, because the renderer allows only
            // one open page at a time.
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // Page sizes are in points, so an A4 page of 595 by 842 gives 500,990 pixels,
                    // about 2 MB at four bytes each, and every page's bitmap stays held by its
                    // image view.
                    Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                    // The renderer leaves unpainted areas transparent, so the bitmap is filled
                    // white first to give the page a paper background.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView image = new ImageView(context);
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, "打开失败", Toast.LENGTH_SHORT).show();
        }
    }
}
