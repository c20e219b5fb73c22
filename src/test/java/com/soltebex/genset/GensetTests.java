package com.soltebex.genset;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.soltebex.AppHost;
import com.soltebex.common.activity.LoginActivity;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.robolectric.RuntimeEnvironment;

import server.GensetStore;
import server.StubServer;

/** Helpers of the genset tests (jobs 12-19): the owner logged in on the main screen. */
public final class GensetTests {

    private GensetTests() {
    }

    /**
     * Runs what the main looper holds, as the app would before the next test: ButterKnife takes
     * clicks again only once its posted re-enable has run, and that flag outlives a test.
     */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the stand-in holds now. */
    public static JsonObject store(StubServer server) {
        return GensetStore.of(server);
    }

    /**
     * A list's row as its adapter binds it (the row the user reads; the host's small window may leave a list no room
     * to lay its rows out).
     */
    @SuppressWarnings("unchecked")
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The text of a view of a list's row. */
    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** What the stand-in serves at the address a WebView loaded, as the WebView asks for it (its spaces escaped). */
    public static byte[] served(WebView view) throws IOException {
        return served(shadowOf(view).getLastLoadedUrl());
    }

    public static byte[] served(String url) throws IOException {
        try (InputStream in = new URL(url.replace(" ", "%20")).openStream()) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) all.write(buffer, 0, n);
            return all.toByteArray();
        }
    }

    /** Logs the seeded owner in from the login screen and returns the main screen reached. */
    public static Activity mainScreen() throws Exception {
        Activity login = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        return AppHost.run(AppHost.logIn(login, "owner", "owner123"), 5000);
    }
}
