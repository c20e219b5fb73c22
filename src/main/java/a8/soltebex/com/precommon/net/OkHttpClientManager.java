package a8.soltebex.com.precommon.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client: one OkHttpClient for the process, blocking calls (getAsString,
 * postAsString, post, postFileAsString, downloadFile, the JSON posts) and asynchronous ones
 * (getAsyn, postAsyn) whose ResultCallback runs on the main thread with the body parsed into the
 * callback's type.
 */
public class OkHttpClientManager {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType STREAM = MediaType.parse("application/octet-stream");
    private static OkHttpClientManager mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery;
    private final Gson mGson = new Gson();

    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        mDelivery = new Handler(Looper.getMainLooper());
    }

    /** Builds the client; called once from the Application. */
    public static void init(Context context) {
        getInstance();
    }

    public static synchronized OkHttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpClientManager();
        }
        return mInstance;
    }

    public OkHttpClient getmOkHttpClient() {
        return mOkHttpClient;
    }

    // ---------------- blocking ----------------

    public static String getAsString(String url) throws IOException {
        return execute(new Request.Builder().url(url).build()).body().string();
    }

    /** A POST with an empty form body. */
    public static Response post(String url) throws IOException {
        return execute(formRequest(url, new FormBody.Builder().build()));
    }

    public static Response post(String url, Map<String, String> params) throws IOException {
        return execute(formRequest(url, form(params)));
    }

    public static String postAsString(String url, Param... params) throws IOException {
        FormBody.Builder builder = new FormBody.Builder();
        for (Param param : params) {
            builder.add(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        return execute(formRequest(url, builder.build())).body().string();
    }

    public static String postAsString(String url, Map<String, String> params) throws IOException {
        return post(url, params).body().string();
    }

    /** Multipart POST: the form fields first, then each file under the field "file". */
    public static String postFileAsString(String url, List<File> files, Map<String, String> params) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        if (files != null) {
            for (File file : files) {
                addFile(builder, "file", file);
            }
        }
        return execute(formRequest(url, builder.build())).body().string();
    }

    /** Posts a shop cancel/complete JSON body; the response text, or "" when the call fails. */
    public static String shopCancel(String url, String json) {
        return postJsonAsString(url, json);
    }

    /** Posts a shop appeal JSON body; the response text, or "" when the call fails. */
    public static String shopAppeal(String url, String json) {
        return postJsonAsString(url, json);
    }

    private static String postJsonAsString(String url, String json) {
        try {
            return execute(formRequest(url, RequestBody.create(JSON, json))).body().string();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Downloads url into destDir, named by the last path segment of the url. Returns the file's
     * path, or "" when the download fails.
     */
    public static String downloadFile(String url, String destDir) {
        String name = url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        File dir = new File(destDir);
        dir.mkdirs();
        File file = new File(dir, name);
        try {
            Response response = execute(new Request.Builder().url(url).build());
            if (!response.isSuccessful()) {
                response.close();
                return "";
            }
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return "";
        }
    }

    // ---------------- asynchronous ----------------

    public static void getAsyn(String url, ResultCallback<?> callback) {
        getInstance().deliver(new Request.Builder().url(url).build(), callback, true);
    }

    public static void postAsyn(String url, ResultCallback<?> callback) {
        postAsyn(url, callback, (Map<String, String>) null);
    }

    public static void postAsyn(String url, ResultCallback<?> callback, Map<String, String> params) {
        getInstance().deliver(formRequest(url, form(params)), callback, true);
    }

    /** Uploads one file as the multipart field fileKey, with the params as form fields. */
    public static void postAsyn(String url, ResultCallback<?> callback, File file, String fileKey, Param... params) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Param param : params) {
            builder.addFormDataPart(param.getKey(), param.getValue() == null ? "" : param.getValue());
        }
        addFile(builder, fileKey, file);
        getInstance().deliver(formRequest(url, builder.build()), callback, true);
    }

    /** Uploads files[i] as the multipart field fileKeys[i], with the params as form fields. */
    public static void postAsyn(String url, ResultCallback<?> callback, File[] files, String[] fileKeys, Map<String, String> params) throws IOException {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        for (int i = 0; i < files.length; i++) {
            addFile(builder, fileKeys[i], files[i]);
        }
        getInstance().deliver(formRequest(url, builder.build()), callback, true);
    }

    /** Uploads the files each under the field "file" (as postFileAsString), with the params as form fields. */
    public static void postAsyn(String url, ResultCallback<?> callback, List<File> files, Map<String, String> params) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(STREAM, file));
                }
            }
        }
        getInstance().deliver(formRequest(url, builder.build()), callback, true);
    }

    /** A file that can't be read fails the call before anything is sent. */
    private static void addFile(MultipartBody.Builder builder, String key, File file) throws IOException {
        if (!file.isFile()) {
            throw new java.io.FileNotFoundException(file.getPath());
        }
        builder.addFormDataPart(key, file.getName(), RequestBody.create(STREAM, file));
    }

    /** Sends a request the caller built; the body is handed on whatever the HTTP status. */
    public static void postAsynNoCheck(Request request, ResultCallback<?> callback) {
        getInstance().deliver(request, callback, false);
    }

    private static Response execute(Request request) throws IOException {
        return getInstance().mOkHttpClient.newCall(request).execute();
    }

    private static Request formRequest(String url, RequestBody body) {
        return new Request.Builder().url(url).post(body).build();
    }

    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return builder.build();
    }

    /**
     * Runs the call; with checkStatus a non-2xx answer goes to onError. The body is handed over as
     * text for ResultCallback<String>, else parsed by Gson into the callback's type.
     */
    @SuppressWarnings("unchecked")
    private void deliver(final Request request, final ResultCallback callback, final boolean checkStatus) {
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(request, e, callback);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (checkStatus && !response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code() + " for " + request.url());
                    }
                    String body = response.body().string();
                    final Object result = callback.mType == String.class ? body : mGson.fromJson(body, callback.mType);
                    mDelivery.post(() -> callback.onResponse(result));
                } catch (Exception e) {
                    postError(request, e, callback);
                }
            }
        });
    }

    private void postError(Request request, Exception e, ResultCallback<?> callback) {
        mDelivery.post(() -> callback.onError(request, e));
    }

    /**
     * Result of an asynchronous call, on the main thread. T is read from the subclass's type
     * argument: String gets the raw body, any other type the body parsed by Gson.
     */
    public static abstract class ResultCallback<T> {
        final Type mType;

        public ResultCallback() {
            Type superclass = getClass().getGenericSuperclass();
            mType = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
