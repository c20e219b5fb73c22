/*
 * Checks that the video player screen, started with a file path and a thumbnail bitmap as extras,
 * gives that path to its VideoView, starts playback, and finishes when its close control is
 * tapped. A StubServer is started before each test and stopped after it.
 */
package com.soltebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.a8.bone.user.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;

import server.StubServer;

/** Job 28: a video played from a file, as the order screens hand it to the player (url and thumbnail). */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppHost.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Depth-first search for the first VideoView, because the videoplayer id may name a container
     * rather than the VideoView itself. Returns null when the tree holds none.
     */
    private static VideoView videoView(View view) {
        if (view instanceof VideoView) return (VideoView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                VideoView found = videoView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void videoFileIsPlayed() throws Exception {
        // The file sits in the app's cache dir. The asserts below check only the path the player
        // receives, so a few written bytes are enough for the file to exist.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "repair.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // As OrderDetailVideoAdapter.ShowPlayImageOrVedio starts it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerAct.class);
        intent.putExtra("video_url", video.getPath());
        intent.putExtra("bitmap", Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888));
        Activity player = AppHost.run(AppHost.start(intent), 500);

        // ShadowVideoView records the path it was given and its last playback call, so the play
        // state can be checked without any media being decoded.
        ShadowVideoView shadow = shadowOf(videoView(player.findViewById(R.id.videoplayer)));
        assertEquals(video.getPath(), shadow.getVideoPath());
        assertEquals(ShadowVideoView.START, shadow.getCurrentVideoState());

        player.findViewById(R.id.close).performClick();
        // isFinishing turns true as soon as finish() is called, so this confirms the close control
        // ends the screen.
        assertTrue(player.isFinishing());
    }
}
