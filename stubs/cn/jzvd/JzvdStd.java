// Stand-in for the JiaoZiVideoPlayer library (cn.jzvd 7.x API): a player view: the poster until startVideo, then the video plays in an
// android.widget.VideoView with its media controller. One player plays at a time; no full screen.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

public class JzvdStd extends FrameLayout {
    private static JzvdStd current;
    public ImageView posterImageView;
    private final VideoView videoView;
    private final TextView titleTextView;
    private String url;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        posterImageView = new ImageView(context);
        addView(posterImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        posterImageView.setOnClickListener(v -> startVideo());
    }

    public void setUp(String url, String title) {
        this.url = url;
        titleTextView.setText(title);
    }

    public void startVideo() {
        if (current != null && current != this) {
            current.release();
        }
        current = this;
        posterImageView.setVisibility(View.GONE);
        videoView.setMediaController(new MediaController(getContext()));
        videoView.setVideoPath(url);
        videoView.start();
    }

    private void release() {
        videoView.stopPlayback();
        posterImageView.setVisibility(View.VISIBLE);
    }

    /** There is no full-screen mode to leave, so the back press is never consumed. */
    public static boolean backPress() {
        return false;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
