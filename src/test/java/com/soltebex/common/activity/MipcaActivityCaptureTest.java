/*
 * Feeds scan results straight into MipcaActivityCapture.handleDecode instead of reading a camera,
 * then checks where each code leads. A collector code scanned from Home's bind button returns to
 * Home and opens the bind form with the serial. A genset code opens ScanResults and then its
 * details. Unusable codes keep the scanner open. A stub server runs around each test, and the
 * media player shadow is given sound info so the scanner's beep can load.
 */
package com.soltebex.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a8.bone.user.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.soltebex.AppHost;
import com.soltebex.common.view.TitleEditView;
import com.soltebex.genset.GensetTests;
import com.soltebex.genset.activity.AddBaseInfoNewActivity;
import com.soltebex.genset.activity.GensetRealstatusChangeAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** Job 13: codes read by the scanner (the decode result its handler hands over). */
@RunWith(RobolectricTestRunner.class)
public class MipcaActivityCaptureTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
        // The scanner loads its beep (res/raw) on resume, which a device's media framework plays;
        // Robolectric's player has to be told the sound's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stopServer() {
        GensetTests.settle();
        server.stop();
    }

    /**
     * Builds a QR_CODE Result with only the text set; every call here passes null as the second
     * handleDecode argument.
     */
    private static void decoded(Activity scanner, String text) {
        ((MipcaActivityCapture) scanner).handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
    }

    @Test
    public void collectorCodeScannedFromHomeOpensTheBindFormWithItsToken() throws Exception {
        Activity home = GensetTests.mainScreen();
        home.findViewById(R.id.iv_bangding).performClick();
        // Robolectric records activity starts instead of performing them, so the scanner is
        // started by hand from the intent Home asked a result for.
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).getNextStartedActivity();
        Activity scanner = AppHost.start(asked.intent);
        decoded(scanner, "http://example.com/Collector?SerialNumber=FPSS00090009&Type=1");

        assertTrue(scanner.isFinishing());
        // The scanner's result code and intent are handed back to Home by hand, since Robolectric
        // does not route activity results itself; Home then opens the bind form.
        shadowOf(home).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Activity form = AppHost.run(home, 1000);
        assertTrue(form instanceof AddBaseInfoNewActivity);
        // The form shows the SerialNumber query value of the scanned URL.
        assertEquals("FPSS00090009", ((TitleEditView) form.findViewById(R.id.tv_collectortoken_new)).getText());
    }

    private Activity scannedGenset(String code) throws Exception {
        GensetTests.mainScreen();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MipcaActivityCapture.class);
        // Mode 0 is set explicitly here; the first scanner in codesItCannotUseKeepTheScannerOpen
        // is started without this extra.
        intent.putExtra("scanning_state", 0);
        Activity scanner = AppHost.start(intent);
        decoded(scanner, code);
        // Runs the looper for up to 1.5 s, so the lookup for the scanned gid can finish and its
        // screen come to the front.
        return AppHost.run(scanner, 1500);
    }

    @Test
    public void gensetCodeFindsTheGensetAndOpensIt() throws Exception {
        // The gid 103 is looked up, and its serial GS-103 must appear among the results' texts.
        Activity results = scannedGenset("http://example.com/Genset?gid=103&Identification=Y&GensetName=Warehouse%20G3&SerialNO=GS-103");
        assertTrue(results instanceof ScanResults);
        assertTrue(AppHost.texts(results).contains("GS-103"));

        results.findViewById(R.id.more_details_btn).performClick();
        Intent next = shadowOf(results).getNextStartedActivity();
        assertEquals(GensetRealstatusChangeAct.class.getName(), next.getComponent().getClassName());
        // Details open the real-status screen, keyed by the scanned gid.
        assertEquals(103, next.getIntExtra("service_genset_id", 0));
    }

    @Test
    public void codeOfNoGensetShowsTheAppsMessage() throws Exception {
        // The gid 999 matches no genset, so the results have nothing to open.
        Activity results = scannedGenset("http://example.com/Genset?gid=999&Identification=Y");
        results.findViewById(R.id.more_details_btn).performClick();
        // ButterKnife takes clicks again once the main looper has run.
        AppHost.run(results, 200);

        assertEquals(results.getString(R.string.Yet_to_obtain_valid_data), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(results).getNextStartedActivity());
    }

    @Test
    public void codesItCannotUseKeepTheScannerOpen() throws Exception {
        GensetTests.mainScreen();
        Activity scanner = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MipcaActivityCapture.class));
        // A Genset URL with no query parameters at all does not finish the scanner.
        decoded(scanner, "http://example.com/Genset?");
        assertFalse(scanner.isFinishing());

        // A collector's code is asked for (mode 2); a plain text is none.
        Activity collector = AppHost.start(new Intent(RuntimeEnvironment.getApplication(), MipcaActivityCapture.class)
                .putExtra("scanning_state", 2));
        // Plain text in collector mode 2 is turned down with the captures toast, and the scanner
        // stays open.
        decoded(collector, "GS-103");
        assertFalse(collector.isFinishing());
        assertEquals(collector.getString(R.string.captures), ShadowToast.getTextOfLatestToast());
    }
}
