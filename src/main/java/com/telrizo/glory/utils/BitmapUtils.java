/*
 * Produces a smaller JPEG copy of a picture file in the app's image cache, or writes a Bitmap to a
 * given path. decodePath first reads only the bounds, then picks a power-of-two sample size,
 * decodes, and writes through the shared write helper.
 */
package com.telrizo.glory.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telrizo.glory.GloryApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Scales the picture at path down to fit maxWidth x maxHeight and writes a JPEG copy; returns
     * the copy's path, or path itself when it cannot be decoded.
     */
    public static String decodePath(String path, int maxWidth, int maxHeight, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Halves until one more halving would put both sides below their limits, so each side ends
        // under twice its maximum. For example, 4000x3000 with limits of 1000x1000 gives sample 4
        // and a 1000x750 decode.
        while (options.outWidth / (sample * 2) >= maxWidth || options.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = FileUtil.getExpectFile("img_" + System.currentTimeMillis() + ".jpg", GloryApplication.CACHE_PATH + "/image/");
        if (!write(out.getAbsolutePath(), bitmap, quality)) {
            return path;
        }
        return out.getAbsolutePath();
    }

    public static void saveBitmap(String path, Bitmap bitmap) {
        write(path, bitmap, 100);
    }

    /**
     * Returns false on an I/O error or a failed compression, which lets decodePath fall back to
     * the original path.
     */
    private static boolean write(String path, Bitmap bitmap, int quality) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
