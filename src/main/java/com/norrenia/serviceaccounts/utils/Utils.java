package com.norrenia.serviceaccounts.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norrenia.serviceaccounts.net.response.AttachmentsResponse;

import java.util.List;

public class Utils {

    /**
     * Shows the tapped attachment full screen in the device's viewer. position and urls (the
     * grid's image urls gathered so far) do not always line up, so the attachment's own url is
     * the one opened.
     */
    public static void openFullMediaActivity(Context context, AttachmentsResponse attachment, int position, List<String> urls) {
        if (context == null || attachment == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(attachment.getUrl()), attachment.getType() == 2 ? "video/*" : "image/*");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Counts from ten thousand on read as 万 with one decimal: 12345 gives 1.2万.
     */
    public static String formatReplayCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.CHINA, "%.1f万", count / 10000f);
    }
}
