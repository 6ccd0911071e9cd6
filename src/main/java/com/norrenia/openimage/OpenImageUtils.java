/*
 * Opens image viewers from comma-separated URL strings or varargs. The first URL decides the
 * route. One that starts with "/" goes to ShowWebImageActivity as one joined string. Any other
 * goes to the ImageTrans viewer as a list, built with the project's loader, progress bar and
 * adapter. A private helper saves a remote image under a "download" folder on external storage
 * from a background task, then asks the media scanner to index the file.
 */
package com.norrenia.openimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.norrenia.adapter.MyImageLoad;
import com.norrenia.adapter.MyImageTransAdapter;
import com.norrenia.adapter.MyProgressBarGet;
import com.norrenia.core.img.ImageManager;
import com.norrenia.core.img.ImageUtil;
import com.norrenia.imagetrans.ImageTrans;
import com.norrenia.imagetrans.listener.SourceImageViewGet;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class OpenImageUtils {


    /**
     * The activity receives the raw comma-joined string and the start index as the "image_urls"
     * and "position" extras.
     */
    public static void openLocalImage(Context context, String imageUrls, int pos) {
        Intent intent = new Intent();
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("position", pos);
        intent.setClass(context, ShowWebImageActivity.class);
        context.startActivity(intent);
    }

    public static void openImage(Context context, String imageUrls, int pos) {
        if (!TextUtils.isEmpty(imageUrls)) {
            // A leading "/" also covers "//", so any string starting with a slash counts as local.
            // An empty or null string does nothing.
            if (imageUrls.startsWith("//") || imageUrls.startsWith("/")) {
                OpenImageUtils.openLocalImage(context, imageUrls, pos);
            } else {
                // split drops trailing empty pieces: "a.jpg,b.jpg," gives a 2-item list.
                OpenImageUtils.open(context, Arrays.asList(imageUrls.split(",")), pos);
            }
        }
    }

    public static void openImage(Context context, int pos, String... imageUrls) {
        if (imageUrls == null || imageUrls.length == 0) {
            return;
        }
        String imageUrl = imageUrls[0];
        // Only the first element is checked; the rest follow the same route whatever they hold.
        if (imageUrl.startsWith("//") || imageUrl.startsWith("/")) {
            // Joins with commas: {"/a","/b","/c"} gives "/a,/b,/c". A single {"/a"} gives "/a,"
            // with a trailing comma.
            String allUrl = imageUrl + ",";
            for (int i = 1; i < imageUrls.length; i++) {
                allUrl += imageUrls[i];
                if (i != imageUrls.length - 1) {
                    allUrl += ",";
                }
            }
            OpenImageUtils.openLocalImage(context, allUrl, pos);
        } else {
            // Arrays.asList returns a fixed-size list backed by the varargs array.
            OpenImageUtils.open(context, Arrays.<String>asList(imageUrls), pos);
        }
    }

    public static void open(Context context, List<String> urls, int nowIndex) {
        // nowIndex selects the page the viewer opens on.
        ImageTrans.with(context)
                .setImageList(urls)
                .setSourceImageView(new SourceImageViewGet() {
                    @Override
                    public ImageView getImageView(int position) {

                        return null;
                    }
                })
                .setImageLoad(new MyImageLoad())
                .setNowIndex(nowIndex)
                .setProgressBar(new MyProgressBarGet())
                .setAdapter(new MyImageTransAdapter())
                .setDownLister()
                .show();
    }

    private static void downLoadIamge(final Context context, final String saveImageUrl) {
        if (TextUtils.isEmpty(saveImageUrl)) {
            return;
        }
        int params = saveImageUrl.lastIndexOf("?");
        if (params == -1) {
            params = saveImageUrl.length();
        }
        String fileName = saveImageUrl.substring(saveImageUrl.lastIndexOf("/") + 1, params);
        Log.e("TAG", "fileName == " + fileName);
        // Only this root folder is checked and created.
        String path = Environment.getExternalStorageDirectory().getPath() + "/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        final String saveFilePath = path + "download/" + fileName;
        // The bitmap fetch and the file write run off the main thread. Any exception is printed,
        // and the task then reports false.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    Bitmap bitmap = ImageManager.getImageLoader().getResourceType(context, Bitmap.class, saveImageUrl);
                    ImageUtil.saveBitmapToFile(bitmap, saveFilePath);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean result) {
                // onPostExecute runs on the main thread, so the Toast and the broadcast can use
                // the context directly.
                Toast.makeText(context, "图片保存到 " + saveFilePath, Toast.LENGTH_SHORT).show();
                //发送广播通知系统图库更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(saveFilePath))));
            }
        }.execute();
    }


}
