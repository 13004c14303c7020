package com.obberel.salesupport;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Temp files for camera photos. They live in the cache dir, where the upload code looks for them.
 */
public class BitmapUtils {

    public static File createTempImageFile(Context context, String prefix) throws IOException {
        return File.createTempFile(prefix + "_" + System.currentTimeMillis() + "_", ".jpg", context.getCacheDir());
    }

    public static boolean deleteImageFile(Context context, String path) {
        return new File(path).delete();
    }
}
