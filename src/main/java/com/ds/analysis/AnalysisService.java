package com.ds.analysis;

import android.content.Context;
import android.util.Log;

import com.ds.app.App;
import com.norrenia.lzcms.liveroom.util.AndroidUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's own event client. After startWithDefault, each custom event is posted as JSON with its
 * properties to the portal server of the app's session (EVENT_PATH), one at a time and in order on
 * a background thread. Property values keep numbers and booleans as they are and send anything
 * else, enums included, as its text. Events tracked before startWithDefault are dropped.
 */
public class AnalysisService {
    private static final String TAG = "AnalysisService";
    public static final String EVENT_PATH = "/public/analysis/events";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final ExecutorService sender = Executors.newSingleThreadExecutor();
    private static final OkHttpClient client = new OkHttpClient();
    private static Context context;
    private static String version = "";

    public static void startWithDefault(Context ctx) {
        context = ctx.getApplicationContext();
        version = AndroidUtil.getVersionName(context);
    }

    public static void trackCustomKVEvent(String eventId, Properties properties) {
        if (context == null) {
            Log.w(TAG, "not started, dropped " + eventId);
            return;
        }
        JSONObject event = new JSONObject();
        try {
            JSONObject values = new JSONObject();
            for (Map.Entry<Object, Object> entry : properties.entrySet()) {
                Object value = entry.getValue();
                values.put(String.valueOf(entry.getKey()),
                        value instanceof Number || value instanceof Boolean ? value : String.valueOf(value));
            }
            event.put("event", eventId);
            event.put("properties", values);
            event.put("app", context.getPackageName());
            event.put("version", version);
            event.put("platform", "android");
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        final String url = App.getInstance().getmSession().getPortalServerUrl() + EVENT_PATH;
        final String body = event.toString();
        sender.execute(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, body)).build();
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        Log.e(TAG, "event not accepted: " + response.code());
                    }
                } catch (IOException e) {
                    Log.e(TAG, "event not sent: " + e);
                }
            }
        });
    }
}
