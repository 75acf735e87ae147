/*
 * Decodes an image file in two passes. A bounds-only decode reads the image size, then a full
 * decode at a power-of-two sample size keeps the result within a pixel budget. An unreadable file,
 * or one whose size cannot be read, gives null.
 */
package com.belrozo.annotate;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

public class ZMBitmapFactory {

    public static Bitmap decodeFile(Context context, String path, int maxArea, boolean mutable, boolean preferRgb565) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // Example: a 4000 × 3000 image with maxArea 2 000 000 needs sample size 4. At sample 2,
        // 2000 × 1500 = 3 000 000 is too many; at sample 4, 1000 × 750 = 750 000 fits. The long
        // cast keeps large products from overflowing int.
        options.inSampleSize = 1;
        // Halve the sides until the decoded image holds at most maxArea pixels.
        while ((long) (options.outWidth / options.inSampleSize) * (options.outHeight / options.inSampleSize) > maxArea) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inMutable = mutable;
        options.inPreferredConfig = preferRgb565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        return decode(path, options);
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        try (FileInputStream stream = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
