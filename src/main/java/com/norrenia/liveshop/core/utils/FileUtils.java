package com.norrenia.liveshop.core.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves pictures into the app's picture folder.
 */
public class FileUtils {

    /**
     * Saves the bitmap as a JPEG under the file name; answers its path, or "" when it failed.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return "";
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return "";
            }
        } catch (IOException e) {
            return "";
        }
        return file.getAbsolutePath();
    }
}
