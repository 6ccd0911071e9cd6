package com.ds.datacolleciton;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

/**
 * Collects the values the old SC SDK is initialised with. The area id and the channel come from
 * the manifest's meta-data SC_AREA_ID and SC_CHANNEL; without an area the helper reports
 * "no_area", and SCDataCollectionImpl then leaves the SDK uninitialised.
 */
public class SdkInitHelper {
    public static final String NO_AREA = "no_area";

    private String areaId = NO_AREA;
    private String channelName = "";
    private String version = "";

    public SdkInitHelper(Context ctx) {
        PackageManager pm = ctx.getPackageManager();
        try {
            Bundle meta = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // 数字形式的 meta-data 会被解析成 Integer，统一转成字符串
            if (meta != null && meta.get("SC_AREA_ID") != null) {
                areaId = String.valueOf(meta.get("SC_AREA_ID"));
            }
            if (meta != null && meta.get("SC_CHANNEL") != null) {
                channelName = String.valueOf(meta.get("SC_CHANNEL"));
            }
            version = pm.getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public String getAreaId() {
        return areaId;
    }

    public String getVersion() {
        return version;
    }

    /**
     * "wifi", "mobile", or "none" without a connection.
     */
    public String getNetType(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "none";
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public String getChannelName() {
        return channelName;
    }
}
