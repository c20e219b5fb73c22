/*
 * Shrinks a photo file in two decodes. The first reads only the size. A power-of-two sample factor
 * is then doubled until the longer side divided by it is 1280 or less, and the second decode runs
 * at that factor. The bitmap is written at quality 80 in the set format into the destination
 * folder, which is the app cache unless setDestinationDirectoryPath was called. Both setters
 * return this, so they chain before compressToFile.
 */
package com.soltebex.wangka.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Makes a smaller copy of a photo: scaled down to at most 1280 px on its longer side and saved in
 * the chosen format and folder under the same name.
 */
public class Compressor {
    private static final int MAX_SIDE = 1280;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private String destinationDirectoryPath;

    public Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getAbsolutePath();
    }

    public Compressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public Compressor setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    public File compressToFile(String imagePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = 1;
        // Example: a 4000x3000 photo gives 4000, then 2000, then 1000, so inSampleSize ends at 4
        // and the bitmap is about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // A file the decoder cannot read ends here as an IOException instead of a null bitmap.
        if (bitmap == null) {
            throw new IOException("cannot decode " + imagePath);
        }
        File dir = new File(destinationDirectoryPath);
        dir.mkdirs();
        // A file of the same name already in that folder is overwritten.
        File file = new File(dir, new File(imagePath).getName());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(compressFormat, 80, out);
        }
        return file;
    }
}
