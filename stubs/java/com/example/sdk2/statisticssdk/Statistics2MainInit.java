package com.example.sdk2.statisticssdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the old SC statistics SDK (com.example.sdk2.statisticssdk), which no registry
 * serves. It uploads nothing: every call is kept in {@link #events}, in order, as the method name
 * followed by its arguments, where a run can read what the app reported.
 */
public class Statistics2MainInit {

    public static final List<List<Object>> events = Collections.synchronizedList(new ArrayList<List<Object>>());

    private static void keep(Object... call) {
        events.add(Arrays.asList(call));
    }

    public static void SDKInit(Context ctx, String areaId, String version, String netType, String channel) {
        keep("SDKInit", areaId, version, netType, channel);
    }

    public static void appStart(String channel) {
        keep("appStart", channel);
    }

    public static void appStop(int startTime, int duration) {
        keep("appStop", startTime, duration);
    }

    public static void appLogin(String uid, int type) {
        keep("appLogin", uid, type);
    }

    public static void pageInfoVisit(String uid, String cid, String page, int duration, String status,
                                     String ctype, String cname, String name) {
        keep("pageInfoVisit", uid, cid, page, duration, status, ctype, cname, name);
    }

    public static void newsInfoVisit(String uid, String cid, String title, String keyname, String status,
                                     String page, int wtime, String ctype, String a, String b, String c) {
        keep("newsInfoVisit", uid, cid, title, keyname, status, page, wtime, ctype, a, b, c);
    }

    public static void newsInfoCollect(String uid, String cid, String name, String ctype, boolean collect) {
        keep("newsInfoCollect", uid, cid, name, ctype, collect);
    }

    public static void searchLog(String uid, String keyword) {
        keep("searchLog", uid, keyword);
    }

    public static void newsVideoPlay(String uid, String cid, String name, int ctime, boolean start) {
        keep("newsVideoPlay", uid, cid, name, ctime, start);
    }

    public static void tvPlay(String uid, String cid, String name, int ctime, int status) {
        keep("tvPlay", uid, cid, name, ctime, status);
    }

    public static void livePlay(String uid, String cid, String name, int type, int status, int watchTime, String event) {
        keep("livePlay", uid, cid, name, type, status, watchTime, event);
    }

    public static void commentaryLog(String uid, String cid, String name, String text, String ctype) {
        keep("commentaryLog", uid, cid, name, text, ctype);
    }

    public static void shareLog(String uid, String cid, String name, int way, String ctype) {
        keep("shareLog", uid, cid, name, way, ctype);
    }

    public static void thumbsUpLog(String uid, String cid, String name, int status, String ctype) {
        keep("thumbsUpLog", uid, cid, name, status, ctype);
    }
}
