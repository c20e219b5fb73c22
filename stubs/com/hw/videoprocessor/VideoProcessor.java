// Stand-in for the VideoProcessor library (com.hw.videoprocessor 1.x API): no transcoding; process() copies the input file to the output path.
package com.hw.videoprocessor;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {
    public static Processor processor(Context context) {
        return new Processor();
    }

    public static class Processor {
        private String input;
        private String output;

        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int width) {
            return this;
        }

        public Processor outHeight(int height) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor frameRate(int frameRate) {
            return this;
        }

        /**
         * Unlike the library, which re-encodes the video, this copies the bytes unchanged; the
         * size, bitrate and frame rate set above are ignored.
         */
        public void process() throws IOException {
            try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        }
    }
}
