/*
 * Drives the remote parameter pages from the genset hub to the change record. servicePopupOf goes
 * from a Home status count to the first genset's hub and taps child 5 of its service grid, whose
 * popup holds the remote-change entry. Robolectric's WebView does not fetch pages, so the test
 * fetches the URL it was given with HttpURLConnection. It then posts the page's form by hand and
 * searches the record page for the new row. After each test GensetTests.settle runs before the
 * server stops.
 */
package com.soltebex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.a8.bone.user.R;
import com.google.gson.JsonObject;
import com.soltebex.AppHost;
import com.soltebex.genset.GensetMoreHost;
import com.soltebex.genset.GensetTests;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.GensetMoreCalls;
import server.StubServer;

/**
 * Job 24 from the start: the genset hub's service popup opens the remote parameter page; the page (fetched
 * from the stand-in as the WebView would) posts a change with its form, and the record page lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteChangeParamsPagesTest {

    private StubServer server;
    /**
     * Set by servicePopupOf so a test can run the activity that the popup's entry starts from the
     * hub.
     */
    private Activity hub;

    @Before
    public void startServer() throws Exception {
        server = GensetMoreHost.startServer();
    }

    @After
    public void stopServer() {
        GensetTests.settle();
        server.stop();
    }

    /** The hub of the first genset of a status (Home's count, then the list), and its service entry (type 5) tapped. */
    private PopupWindow servicePopupOf(int countId) throws Exception {
        Activity home = GensetMoreHost.mainScreen();
        home.findViewById(countId).performClick();
        // Each AppHost.run returns the screen that the previous tap started.
        Activity list = AppHost.run(home, 3000);
        ((RecyclerView) list.findViewById(R.id.rv_genset)).getChildAt(0).performClick();
        hub = AppHost.run(list, 2000);
        ((RecyclerView) hub.findViewById(R.id.re_recy)).getChildAt(5).findViewById(R.id.item_icon_img).performClick();
        // A short run lets the popup show, so it is the application's latest popup when read.
        AppHost.run(hub, 300);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String loadedUrl(Activity screen) {
        // The WebView's shadow records the last URL passed to loadUrl; that URL is what the tests
        // fetch.
        return shadowOf((WebView) screen.findViewById(R.id.web_view_remote_change_params)).getLastLoadedUrl();
    }

    private static String get(String url) throws Exception {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    /** Posts the page's form (its action, resolved against the page's address) with these fields. */
    private static String postForm(String pageUrl, String page, String fields) throws Exception {
        // The action is read from the form with id "change"; the assertion fails with the whole
        // page as its message if the markup differs.
        Matcher action = Pattern.compile("<form id=\"change\" method=\"post\" action=\"([^\"]+)\"").matcher(page);
        assertTrue(page, action.find());
        // The page HTML-escapes the action, so "&amp;" turns into "&" before the action is
        // resolved against the page's address, keeping a relative action on the same host.
        HttpURLConnection post = (HttpURLConnection) new URL(new URL(pageUrl), action.group(1).replace("&amp;", "&")).openConnection();
        post.setRequestMethod("POST");
        // setDoOutput lets the connection send a body; the fields must arrive already URL-encoded,
        // such as spaces as "+".
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(fields.getBytes(StandardCharsets.UTF_8));
        }
        return read(post);
    }

    private static String read(HttpURLConnection connection) throws Exception {
        // Every response must be 200 and HTML, so a failed call stops here instead of in a text
        // check.
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType(), connection.getContentType().startsWith("text/html"));
        try (InputStream in = connection.getInputStream()) {
            // With the \A delimiter, Scanner returns the whole stream as one token.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Test
    public void changeIsPostedAndShowsInTheRecord() throws Exception {
        PopupWindow popup = servicePopupOf(R.id.ll_yunxing);
        View entry = popup.getContentView().findViewById(R.id.tv_remote_change_params);
        // For the first genset of the ll_yunxing count, the entry is visible.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        Activity change = AppHost.run(hub, 1500);
        assertTrue(change instanceof UserRemoteChangeParamsWebAct);
        assertEquals("Dock gate G1-" + change.getString(R.string.string_genset_detail_remote_change_params),
                ((TextView) change.findViewById(R.id.tv_name)).getText().toString());

        String pageUrl = loadedUrl(change);
        String page = get(pageUrl);
        // The page shows P01, Start delay, at its current 5 s.
        assertTrue(page, page.contains("<td>Start delay</td><td>5 s</td>"));
        // Posting Value=8 for P01 gives a reply that both confirms the send and lists the new
        // value.
        String sent = postForm(pageUrl, page, "ParamNo=P01&Value=8&Remark=Slow+mains+return");
        assertTrue(sent, sent.contains("Sent: Start delay 5 to 8 s."));
        assertTrue(sent, sent.contains("<td>Start delay</td><td>8 s</td>"));

        change.findViewById(R.id.tv_btn_change_params_record).performClick();
        Activity record = AppHost.run(change, 1500);
        assertTrue(record instanceof RemoteChangeParamsRecordWebAct);
        Matcher link = Pattern.compile("<a href=\"([^\"]+)\">Change record</a>").matcher(page);
        assertTrue(link.find());
        // The record screen must load the page's "Change record" link, resolved against the page
        // address.
        assertEquals(new URL(new URL(pageUrl), link.group(1)).toString(), loadedUrl(record));
        String sheets = get(loadedUrl(record));
        // A result greater than 0 shows the row was found, and placing it before the
        // cooling-run-time row shows the newer sheet listed first.
        int posted = sheets.indexOf("<td>Start delay</td><td>5 s</td><td>8 s</td><td>Sent</td><td>Slow mains return</td>");
        assertTrue(sheets, posted > 0);
        assertTrue(sheets, posted < sheets.indexOf("<td>Cooling run time</td><td>120 s</td><td>60 s</td>"));
        // The posted sheet is stored at index 1 of remoteParamSheets with genset 101 and P01.
        JsonObject kept = GensetMoreCalls.stored(server, "remoteParamSheets").get(1).getAsJsonObject();
        assertEquals(101, kept.get("GensetID").getAsInt());
        assertEquals("P01", kept.get("ParamNo").getAsString());
    }

    @Test
    public void screenWithoutGensetIdAsksForGensetZero() throws Exception {
        Activity main = GensetMoreHost.mainScreen();
        // With no extras, the title has no genset-name prefix and the page URL asks for gid=0.
        main.startActivity(new Intent(main, UserRemoteChangeParamsWebAct.class));
        Activity change = AppHost.run(main, 1500);

        assertEquals(change.getString(R.string.string_genset_detail_remote_change_params),
                ((TextView) change.findViewById(R.id.tv_name)).getText().toString());
        assertTrue(loadedUrl(change), loadedUrl(change).contains("RemoteParamsAdd?gid=0&add=0"));
    }

    @Test
    public void gensetWithoutRemoteTuningHidesTheEntry() throws Exception {
        PopupWindow popup = servicePopupOf(R.id.ll_tingji);

        // For the first genset of the ll_tingji count, the entry is GONE.
        assertEquals(View.GONE, popup.getContentView().findViewById(R.id.tv_remote_change_params).getVisibility());
    }
}
