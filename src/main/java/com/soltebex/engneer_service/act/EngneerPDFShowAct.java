package com.soltebex.engneer_service.act;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import com.soltebex.manager_service.act.ManagerPDFShowAct;

import java.io.File;

import rx.Observable;
import rx.Subscription;

/**
 * Shows a PDF given by URL and title, downloading it into a fixed external storage folder when no
 * local copy exists.
 */
public class EngneerPDFShowAct extends AutoLoginAppCompatAty {


    private static final String TAG = "EngneerPDFShowAct";
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.ll_pdf_pages)
    LinearLayout llPdfPages;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_right1)
    TextView tvRight1;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    private String pdfUrl;
    private String pdfName;
    /**
     * Local copies live under one folder keyed only by the last URL segment, so two URLs ending in
     * the same name share one file.
     */
    private String absolutePathFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.fu.bone.engneer/pdf/";
    private String fileName;
    private Subscription downloadSubscription;

    /**
     * Both extras are read back in getIntentData; a null URL skips the download and a null name
     * leaves the title empty.
     */
    public static void start(Context context,String pdfurl,String pdfName){
        Intent intent = new Intent(context, EngneerPDFShowAct.class);
        intent.putExtra("pdf_url",pdfurl);
        intent.putExtra("pdf_name",pdfName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_engneer_show_pdf);
        // Views must be bound before initActionBar touches them.
        ButterKnife.bind(this);
        getIntentData();
        initActionBar();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if(intent!=null){
            pdfUrl = intent.getStringExtra("pdf_url");
            pdfName = intent.getStringExtra("pdf_name");
        }
        if(!TextUtils.isEmpty(pdfUrl)){
            // The name is the text after the last slash; with no slash, or one only at position 0,
            // no file name is taken and nothing is downloaded.
            int index = pdfUrl.lastIndexOf("/");
            if(index>0){
                fileName = pdfUrl.substring(index +1);
                // An existing file counts as downloaded, with no check of its size or contents.
                File file = new File(absolutePathFile + fileName);
                if(!file.exists()){
                    //如果文件不存在，就下载，
                    downLoadPdf(pdfUrl,fileName);
                } else {
                    showPdf(file);
                }
            }
        }
        LogUtils.i(TAG,"==pdfUrl=="+pdfUrl+"==pdfName=="+pdfName+"==fileName=="+fileName);

    }

    private void initActionBar() {
        tvRight.setVisibility(View.GONE);
        tvTitleBar.setText(pdfName);
    }

    @OnClick(R.id.tv_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        if (downloadSubscription != null) {
            downloadSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 下载pdf文件
     */
    private void downLoadPdf(String downLoadUrl,String fileName) {
        // The progress dialog is closed in both the success and the error callbacks.
        showMyDialog(false,getString(R.string.loading));
        //第一步是先创建文件夹
        File path = new File(absolutePathFile);
        // mkdirs creates any missing parent folders; its result is not checked, so a failure shows
        // up later as a missing file.
        if (!path.exists()) {
            path.mkdirs();
        }

        downloadSubscription = Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            subscriber.onNext(ManagerPDFShowAct.download(downLoadUrl, new File(absolutePathFile + fileName)));
        })
                .compose(RxUtils.applyIoSchedulers())
                .subscribe(result -> {
                    cancelProgressDialog();
                    // An empty result and a result path with no file on disk are both reported as
                    // a failed download.
                    if (!TextUtils.isEmpty(result)) {
                        File file = new File(result);
                        if (file.exists()) {
                            showPdf(file);
                            LogUtils.i(TAG,"=========下载成功=========");

                        } else {
                            Toast.makeText(EngneerPDFShowAct.this, "下载失败", Toast.LENGTH_SHORT).show();
                            LogUtils.i(TAG,"=========下载失败=========");
                        }
                    } else {
                        LogUtils.i(TAG, "=========下载失败=========");
                        Toast.makeText(EngneerPDFShowAct.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                }, (Throwable throwable) -> {
                    cancelProgressDialog();
                    throwable.printStackTrace();
                    LogUtils.i(TAG,"=========下载失败=========");
                    Toast.makeText(EngneerPDFShowAct.this, "下载失败", Toast.LENGTH_SHORT).show();

                });
    }

    /**
     * Shows each page of the file, rendered by Android's PdfRenderer, one image a page.
     */
    private void showPdf(File file) {
        ManagerPDFShowAct.showPages(this, llPdfPages, file);
    }
}
