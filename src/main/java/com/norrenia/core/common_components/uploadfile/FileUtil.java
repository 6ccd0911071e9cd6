package com.norrenia.core.common_components.uploadfile;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files the app writes for uploads and shares.
 */
public class FileUtil {

    /**
     * Saves the app's icon as a PNG in the cache folder (a share thumbnail); answers its path, or
     * null when it could not be written.
     */
    public static String saveDrawableToLocal(Context context) {
        Drawable drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        File file = new File(context.getCacheDir(), "share_thumb.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }
}
