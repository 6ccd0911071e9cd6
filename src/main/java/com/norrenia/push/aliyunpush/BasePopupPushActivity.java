package com.norrenia.push.aliyunpush;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Opened when a notification that came through a phone maker's push channel is tapped. The push
 * service hands the notification over in the intent's extras: {@link #KEY_TITLE},
 * {@link #KEY_SUMMARY} and {@link #KEY_EXT}, a JSON object of strings whose {@link #EXT_URL} is
 * the page the notification leads to. With the app running the page opens over it; otherwise the
 * app is started first and the page opens on top. The activity then closes.
 */
public abstract class BasePopupPushActivity extends Activity {

    public static final String KEY_TITLE = "title";
    public static final String KEY_SUMMARY = "summary";
    public static final String KEY_EXT = "ext";
    public static final String EXT_URL = "url";

    /**
     * Whether the app already runs an activity of its own.
     */
    public abstract boolean isAppAlive();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Asked before super.onCreate: from there on the app counts this activity as its own.
        boolean alive = isAppAlive();
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        onSysNoticeOpened(intent.getStringExtra(KEY_TITLE), intent.getStringExtra(KEY_SUMMARY),
                parseExt(intent.getStringExtra(KEY_EXT)), alive);
        finish();
    }

    private void onSysNoticeOpened(String title, String summary, Map<String, String> ext, boolean alive) {
        Intent target = null;
        String url = ext.get(EXT_URL);
        if (!TextUtils.isEmpty(url)) {
            target = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .putExtra(KEY_TITLE, title)
                    .putExtra(KEY_SUMMARY, summary);
            for (Map.Entry<String, String> entry : ext.entrySet()) {
                target.putExtra(entry.getKey(), entry.getValue());
            }
        }
        Intent launch = alive ? null : getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivities(target == null ? new Intent[]{launch} : new Intent[]{launch, target});
        } else if (target != null) {
            startActivity(target);
        }
    }

    private static Map<String, String> parseExt(String json) {
        Map<String, String> ext = new HashMap<>();
        if (TextUtils.isEmpty(json)) {
            return ext;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                ext.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return ext;
    }
}
