/*
 * Downloads a file over HTTP on a background thread into a folder on external storage, and reports
 * the outcome through a Handler. downLoadPDF saves the caller's Context and Handler in static
 * fields and starts a thread that calls getFileFromServer, waits 200 ms, and posts message 2 to
 * the internal handler, which forwards 100 to the caller's Handler. Any exception posts -1
 * instead, which shows a failure toast. All state is static, so a second call replaces the
 * context, handler and file of the first.
 */
package com.soltebex.manager_service.net;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadPDF {
    /**
     * Set by each downLoadPDF call; the toast for message -1 uses whichever context was stored
     * last.
     */
    private static Context context;
    private static Handler ddhandle;
    /**
     * The instance holds no fields of its own; every piece of state lives in the static fields.
     */
    private static DownLoadPDF instance = null;
    private static File file;
    /**
     * Content length of the last connection; HttpURLConnection gives -1 when the server sends no
     * length.
     */
    public static int length;

    /**
     * Checks instance before and after taking the class lock, so the lock is only taken while
     * instance is still null.
     */
    public static DownLoadPDF getInstance() {
        if (instance == null) {
            synchronized (DownLoadPDF.class) {
                if (instance == null) {
                    instance = new DownLoadPDF();
                }
            }
        }
        return instance;
    }

    /**
     * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
     * first loads this class.
     */
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case -1:
                    Toast.makeText(context, "下载失败，请稍后再试！", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    // Message 100 is the only success signal the caller's Handler receives.
                    ddhandle.sendEmptyMessage(100);
                    break;
                default:
                    break;
            }
        }
    };

    public void downLoadPDF(final Context con, final String url, final String title, Handler ddhandler) {
        ddhandle = ddhandler;
        context = con;
        new Thread() {
            @Override
            public void run() {
                try {
                    file = getFileFromServer(url, title);
                    // The 200 ms pause runs after the download has finished and before success is
                    // reported.
                    sleep(200);
                    // The file is null only when storage was not mounted, and getFileFromServer
                    // has already posted -1 in that case.
                    if (file != null) {
                        handler.sendEmptyMessage(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(-1);
                }
            }
        }.start();
    }

    public static File getFileFromServer(String path, String title) throws Exception {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                // A connect that takes longer than 5000 ms throws, and the worker thread turns
                // that into message -1.
                conn.setConnectTimeout(5000);
                conn.setDoInput(true);
                conn.connect();
                length = conn.getContentLength();
                is = conn.getInputStream();
                // The directory is built from title, under the external storage directory,
                // and the file inside it is named title plus ".pdf".
                File filePath = new File(Environment.getExternalStorageDirectory(), title);
                if (!filePath.exists()) {
                    // An existing folder is reused, and FileOutputStream overwrites any file of
                    // the same name inside it.
                    filePath.mkdir();
                }
                File file = new File(filePath, title + ".pdf");
                fos = new FileOutputStream(file);
                BufferedInputStream bis = new BufferedInputStream(is);
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of stream, and len can be smaller than 1024 on any pass,
                // so only len bytes are written.
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    // Message 0 falls into the handler's default branch, so these per-chunk posts
                    // have no visible effect.
                    handler.sendEmptyMessage(0);
                }
                return file;
            } finally {
                // The output stream is closed first, and the nested finally still disconnects and
                // closes the input if that close throws.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    conn.disconnect();
                    if (is != null) {
                        is.close();
                    }
                }
            }
        } else {
            // Unmounted storage is reported as -1 here rather than by an exception.
            handler.sendEmptyMessage(-1);
            return null;
        }
    }
}
