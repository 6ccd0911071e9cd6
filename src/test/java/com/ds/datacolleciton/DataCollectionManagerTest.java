/*
 * Tests the collectors that DataCollectionManager drives. Each call on the shared IDataCollection
 * is checked against up to three outputs: the old SC SDK's recorded calls
 * (Statistics2MainInit.events), the new SC SDK's events (KJSCAPI.events), and the JSON events
 * AnalysisService posts to the StubServer. The helpers sc, kjsc and sent each return only what
 * arrived since their last call and then move past it. setUp waits for the app's start and the old
 * SDK's asynchronous init, then clears all three outputs. The init overloads choose which
 * collectors are active, and tests that swap the RxJava io scheduler rely on tearDown to reset it.
 */
package com.ds.datacolleciton;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.ds.analysis.AnalysisService;
import com.ds.app.App;
import com.ds.app.TestApp;
import com.ds.datacolleciton.DataCollectionManager.DC_SDK_TYPE;
import com.ds.datacolleciton.constant.Constants.Key_Position_TYPE;
import com.ds.datacolleciton.constant.Constants.SHARE;
import com.ds.datacolleciton.constant.Constants.SOURCE_Content_TYPE;
import com.ds.datacolleciton.constant.Constants.STATUS;
import com.ds.server.StubServer;
import com.example.sdk2.statisticssdk.Statistics2MainInit;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kjsc.collection.kjscCore.KJSCAPI;
import com.kjsc.collection.kjscUtil.KJSCLog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The collectors as App.onCreate starts them (all three), read off the stand-in server (what
 * AnalysisService posted) and the two SDK stand-ins' records.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionManagerTest {
    /**
     * The uid values expected from the new SC collector: events for user 5 carry MD5_5 and events
     * for user 42 carry MD5_42, while the server's events carry the plain number.
     */
    private static final String MD5_5 = "e4da3b7fbbce2345d7772b0674a318d";
    private static final String MD5_42 = "a1d0c6e83f027327d8461063f4ac58a";

    private App app;
    private IDataCollection dc;
    /**
     * The SDKInit call made by the app's own start, kept so the first test can check its arguments
     * after the events are cleared.
     */
    private List<Object> appSdkInit;
    /**
     * How many server events sent() has already consumed. setUp sets it to the count received
     * during start-up, so those events are skipped.
     */
    private int seen;

    @Before
    public void setUp() throws Exception {
        app = (App) RuntimeEnvironment.getApplication();
        TestApp.awaitStart();
        // the app's own init sets up the old SC SDK on an io thread: wait for it, then start clean
        long deadline = System.currentTimeMillis() + 5000;
        // Polls for up to 5 s. The event list is copied before scanning because the init adds to
        // it from an io thread.
        while (appSdkInit == null) {
            assertTrue("timed out waiting for the app's SC SDK init", System.currentTimeMillis() < deadline);
            for (List<Object> call : new ArrayList<>(Statistics2MainInit.events)) {
                if (call.get(0).equals("SDKInit")) appSdkInit = call;
            }
            Thread.sleep(20);
        }
        // Clearing after the init means each test sees only the calls it makes itself.
        Statistics2MainInit.events.clear();
        KJSCAPI.events.clear();
        seen = TestApp.server.received(AnalysisService.EVENT_PATH).size();
        // Fetched once. Later init calls in a test still change what calls through this same
        // object reach, so it follows whichever collectors the manager holds at the time.
        dc = DataCollectionManager.getDataCollection();
    }

    @After
    public void tearDown() {
        // An io scheduler handler set by a test would otherwise stay in place for later tests in
        // the same JVM.
        RxJavaPlugins.reset();
    }

    @Test
    public void appStartsAllCollectorsAndEachInitOverloadPicksItsOwn() throws Exception {
        assertEquals(asList("SDKInit", "999999", "1.0.0", "mobile", "official"), appSdkInit);
        assertEquals(app.getString(R.string.kjscapi_id), KJSCAPI.appId);
        // The app's start sets KJSCLog.level to 2.
        assertEquals(2, KJSCLog.level);
        dc.startApp(0);
        // startApp(0) is made with user 0, so no uid appears in the new SC or server properties.
        // appAndAccountEvents shows the same event with uid when the user is 42.
        assertEquals(asList(asList("appStart", "official")), sc());
        assertEquals(asList(ev("app_start_quit", "{etype:'启动'}")), kjsc());
        assertEquals(asList(ev("app_start_quit", "{etype:'启动'}")), sent());

        // On the trampoline, the old SC set-up started by the init runs inside the init call, so
        // its SDKInit is recorded before the login.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // OnlyOldSCCollectSDK leaves only the old SC active, so the new SC and server outputs stay
        // empty after the login.
        DataCollectionManager.getInstance().init(app, DC_SDK_TYPE.OnlyOldSCCollectSDK);
        dc.login(42);
        // The old SC records a login as appLogin with the id as text and 1; a logout records the
        // same call with 2.
        assertEquals(asList(asList("SDKInit", "999999", "1.0.0", "mobile", "official"),
                asList("appLogin", "42", 1)), sc());
        assertEquals(asList(), kjsc());
        assertEquals(asList(), sent());

        // the Boolean overload adds the new SC collector and leaves the (now empty) Dfsx slot alone
        DataCollectionManager.getInstance().init(app, true);
        dc.logOut(42);
        // The logout is read as the second old SC call made since this init.
        assertEquals(asList("appLogin", "42", 2), sc().get(1));
        assertEquals(asList(ev("app_userinfo", "{event:'注销',uid:'" + MD5_42 + "'}")), kjsc());
        assertEquals(asList(), sent());

        // The no-argument init keeps the old SC and the server collector but not the new SC, so
        // the login reaches sc() and sent() while kjsc() stays empty.
        DataCollectionManager.getInstance().init(app);
        dc.login(42);
        assertEquals(asList("appLogin", "42", 1), sc().get(1));
        assertEquals(asList(), kjsc());
        assertEquals(asList(ev("app_userinfo", "{event:'登录',uid:42}")), sent());
    }

    @Test
    public void oldScStaysSilentWhenDisabledOrWithoutArea() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The old SC reads data_collection_enable from its preference file when it is initialised,
        // so set to false it records neither the start nor the login.
        app.getSharedPreferences(SCDataCollectionImpl.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("data_collection_enable", false).commit();
        DataCollectionManager.getInstance().init(app, DC_SDK_TYPE.OnlyOldSCCollectSDK);
        dc.startApp(42);
        dc.login(42);
        assertEquals(asList(), sc());

        app.getSharedPreferences(SCDataCollectionImpl.FILE_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean("data_collection_enable", true).commit();
        // In the second case collection is enabled, but the manifest meta-data SC_AREA_ID is
        // changed in Robolectric's package info to NO_AREA before the re-init, which again leaves
        // the old SC silent.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("SC_AREA_ID", SdkInitHelper.NO_AREA);
        DataCollectionManager.getInstance().init(app, DC_SDK_TYPE.OnlyOldSCCollectSDK);
        dc.startApp(42);
        dc.login(42);
        assertEquals(asList(), sc());
    }

    @Test
    public void aStartMadeBeforeTheOldScSetUpEndsStillTimesTheStop() {
        // A TestScheduler holds the io work until triggerActions. startApp runs while the old SC
        // set-up is still pending, and stopApp must still report the start recorded at that
        // moment.
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        DataCollectionManager.getInstance().init(app, DC_SDK_TYPE.OnlyOldSCCollectSDK);
        long beforeStart = System.currentTimeMillis();
        dc.startApp(42);
        io.triggerActions();
        dc.stopApp(42);

        List<Object> stop = sc().get(1);
        assertEquals("appStop", stop.get(0));
        // The stop's second value is the start time in whole seconds, so it is at least
        // beforeStart / 1000.
        assertTrue((Integer) stop.get(1) >= beforeStart / 1000);
        // The duration is in whole seconds; the stop follows the start at once, so it is 0.
        assertEquals(0, stop.get(2));
    }

    @Test
    public void appAndAccountEvents() throws Exception {
        // The timestamps bracket each event. For example, a start at 1000.9 s since the epoch is
        // recorded as 1000, which lies between beforeStart / 1000 and afterStart / 1000.
        long beforeStart = System.currentTimeMillis();
        dc.startApp(42);
        long afterStart = System.currentTimeMillis();
        dc.login(42);
        dc.updateUserInfo(42, "nick");
        // With id 0 the old SC writes an empty string, as in appLogin "" 2 for logOut(0), and the
        // new SC and server leave uid out. updateUserInfo produces no old SC call.
        dc.updateUserInfo(0, "");
        dc.logOut(0);
        dc.stopApp(42);
        long afterStop = System.currentTimeMillis();

        List<List<Object>> sc = sc();
        assertEquals(asList(asList("appStart", "official"), asList("appLogin", "42", 1), asList("appLogin", "", 2)),
                sc.subList(0, 3));
        assertEquals("appStop", sc.get(3).get(0));
        int startSec = (Integer) sc.get(3).get(1);
        assertTrue(startSec >= beforeStart / 1000 && startSec <= afterStart / 1000);
        int duration = (Integer) sc.get(3).get(2);
        assertTrue(duration >= 0 && duration <= (afterStop - beforeStart) / 1000);
        // The new SC and the server name the same account events differently: the login is '注册' in
        // one and '登录' in the other.
        assertEquals(asList(ev("app_start_quit", "{etype:'启动',uid:'" + MD5_42 + "'}"),
                ev("app_userinfo", "{event:'注册',uid:'" + MD5_42 + "'}"),
                ev("app_userinfo", "{event:'更新',att:'nick',uid:'" + MD5_42 + "'}"),
                ev("app_userinfo", "{event:'更新'}"),
                ev("app_userinfo", "{event:'注销'}"),
                ev("app_start_quit", "{etype:'退出',uid:'" + MD5_42 + "'}")), kjsc());
        assertEquals(asList(ev("app_start_quit", "{etype:'启动',uid:42}"),
                ev("app_userinfo", "{event:'登录',uid:42}"),
                ev("app_userinfo", "{event:'信息更新',att:'nick',uid:42}"),
                ev("app_userinfo", "{event:'信息更新'}"),
                ev("app_userinfo", "{event:'退出登录'}"),
                ev("app_start_quit", "{etype:'退出',uid:42}")), sent());
    }

    @Test
    public void pageAndNewsVisits() throws Exception {
        // The old SC records all four calls, with STATUS.TRUE as "0", STATUS.FALSE as "1" and id 0
        // as "". The new SC and the server get only the two page visits with a non-zero duration;
        // the third visit has a duration of 0 and the news visit does not reach them.
        dc.pageInfoVisit(SOURCE_Content_TYPE.CMS_News, 5, 9, "home", 30, "t", 7, "prog", STATUS.TRUE);
        dc.pageInfoVisit(SOURCE_Content_TYPE.Channel, 0, 3, "list", 12, "t2", 0, "", STATUS.FALSE);
        dc.pageInfoVisit(SOURCE_Content_TYPE.Channel, 5, 3, "list", 0, "t2", 0, "", STATUS.TRUE);
        dc.newsInfoVisit(SOURCE_Content_TYPE.CMS_Video, 0, 9, "title", "kw", STATUS.TRUE, 40);

        assertEquals(asList(asList("pageInfoVisit", "5", "9", "home", 30, "0", "新闻", "t", "prog"),
                asList("pageInfoVisit", "", "3", "list", 12, "1", "栏目", "t2", ""),
                asList("pageInfoVisit", "5", "3", "list", 0, "0", "栏目", "t2", ""),
                asList("newsInfoVisit", "", "9", "title", "", "0", "", 40, "视频", null, null, null)), sc());
        List<JsonObject> kjsc = kjsc();
        assertEquals(2, kjsc.size());
        // span returns the seconds between start_time and end_time, which equal the duration
        // argument, 30 here, and removes both so the rest can be compared.
        assertEquals(30, span(kjsc.get(0)));
        assertEquals(ev("app_browsing", "{pagetype:1,uid:'" + MD5_5 + "',programid:'7',program_name:'prog',"
                + "page:'新闻详情页',cid:9,ctype:'栏目'}"), kjsc.get(0));
        assertEquals(12, span(kjsc.get(1)));
        assertEquals(ev("app_browsing", "{pagetype:1,programid:'0',program_name:'',page:'list',cid:3,ctype:'新闻'}"),
                kjsc.get(1));
        List<JsonObject> sent = sent();
        assertEquals(2, sent.size());
        assertEquals(30, span(sent.get(0)));
        assertEquals(ev("app_browsing", "{pagetype:1,uid:5,programid:'7',program_name:'prog',"
                + "page:'新闻详情页',cid:9,ctype:'栏目'}"), sent.get(0));
        assertEquals(12, span(sent.get(1)));
        // For the second visit the server leaves out programid and program_name, which the new SC
        // keeps as '0' and ''.
        assertEquals(ev("app_browsing", "{pagetype:1,page:'list',cid:3,ctype:'新闻'}"), sent.get(1));
    }

    @Test
    public void interactionEvents() throws Exception {
        Properties extra = new Properties();
        extra.put("from", "home");
        // The old SC records collect, search, comment, the three shares and the like, but not
        // publish, push click or key position click. The new SC leaves out publish and push click.
        dc.collect(SOURCE_Content_TYPE.CMS_News, 5, 9, "x", STATUS.TRUE);
        dc.search(0, "春节", extra);
        dc.comment(SOURCE_Content_TYPE.Channel, 5, 9, "x", "好");
        dc.publish(SOURCE_Content_TYPE.CMS_Video, 5, 9, "x", "p");
        dc.pushClick(SOURCE_Content_TYPE.CMS_News, 0, 9, null, "k");
        dc.share(SOURCE_Content_TYPE.CMS_Video, 5, 9, "x", SHARE.wechat);
        dc.share(SOURCE_Content_TYPE.CMS_Video, 5, 9, "x", SHARE.weibo);
        dc.share(SOURCE_Content_TYPE.CMS_Video, 5, 9, "x", SHARE.other);
        dc.thumbsUp(SOURCE_Content_TYPE.Social_Intercourse, 5, 9, "x", STATUS.FALSE);
        dc.keyPositonClick(Key_Position_TYPE.Banner, SOURCE_Content_TYPE.CMS_News, 5, 9, "头条");

        // Share kinds map to 0, 1 and 3 in the old SC, and to retweet 1, 4 and 5 in the other two
        // outputs.
        assertEquals(asList(asList("newsInfoCollect", "5", "9", "x", "新闻", true),
                asList("searchLog", "", "春节"),
                asList("commentaryLog", "5", "9", "x", "好", "栏目"),
                asList("shareLog", "5", "9", "x", 0, "视频"),
                asList("shareLog", "5", "9", "x", 1, "视频"),
                asList("shareLog", "5", "9", "x", 3, "视频"),
                asList("thumbsUpLog", "5", "9", "x", 2, "社交")), sc());
        String uid = "uid:'" + MD5_5 + "'";
        // The new SC's keyword and title are not the plain text that the server receives, and its
        // search event carries no from property.
        assertEquals(asList(ev("app_click", "{ctype:'栏目',cid:9," + uid + ",event:'收藏'}"),
                ev("app_click", "{event:'搜索',keyword:'5pil6IqC'}"),
                ev("app_click", "{ctype:'新闻',cid:9," + uid + ",event:'发布评论',keyword:'5aW9'}"),
                ev("app_click", "{ctype:'视频',cid:9," + uid + ",event:'转发',retweet:1}"),
                ev("app_click", "{ctype:'视频',cid:9," + uid + ",event:'转发',retweet:4}"),
                ev("app_click", "{ctype:'视频',cid:9," + uid + ",event:'转发',retweet:5}"),
                ev("app_click", "{ctype:'社交',cid:9," + uid + ",event:'取消点赞'}"),
                ev("app_imppos_click", "{" + uid + ",event_type:'Banner',ctype:'新闻',cid:9,title:'5aS05p2h'}")),
                kjsc());
        assertEquals(asList(ev("app_click", "{ctype:'栏目',cid:9,uid:5,event:'收藏'}"),
                ev("app_click", "{event:'搜索',keyword:'春节',from:'home'}"),
                ev("app_click", "{ctype:'新闻',cid:9,uid:5,event:'发布评论',keyword:'好'}"),
                ev("app_click", "{ctype:'视频',cid:9,uid:5,event:'发布',keyword:'p'}"),
                ev("app_click", "{ctype:'栏目',cid:9,event:'push消息',keyword:'k'}"),
                ev("app_click", "{ctype:'视频',cid:9,uid:5,event:'转发',retweet:1}"),
                ev("app_click", "{ctype:'视频',cid:9,uid:5,event:'转发',retweet:4}"),
                ev("app_click", "{ctype:'视频',cid:9,uid:5,event:'转发',retweet:5}"),
                ev("app_click", "{ctype:'社交',cid:9," + uid + ",event:'取消点赞'}"),
                ev("app_imppos_click", "{uid:5,event_type:'Banner',ctype:'新闻',cid:9,title:'头条'}")), sent());
    }

    @Test
    public void playbackEventsShareOneTimer() throws Exception {
        long beforeStart = System.currentTimeMillis();
        // The news video start begins a timer that the later playback events share. The sleep of
        // 1100 ms makes least at least 1, so the stop's wtime must be non-zero.
        dc.newsVideoPlay(5, 9, " 片名 ", 100, STATUS.TRUE);
        long afterStart = System.currentTimeMillis();
        Thread.sleep(1100);
        // the stop is measured from the news video's start
        long beforeStop = System.currentTimeMillis();
        dc.tvPlay(0, 3, "电台", 0, STATUS.FALSE);
        long afterStop = System.currentTimeMillis();
        // wtime counts whole seconds from the news video start to the radio stop. It must lie
        // between the shortest possible gap, least, and the longest, most, measured from the
        // surrounding timestamps.
        long least = (beforeStop - afterStart) / 1000;
        long most = (afterStop - beforeStart) / 1000;
        // The first livePlay is recorded as a start and the second as a stop. The new SC and the
        // server report ctime 0 for both, while the old SC keeps 30 and 60.
        dc.livePlay(5, 4, "直播", 30, 0, null);
        dc.livePlay(5, 4, "直播", 60, 0, null);
        // The paike calls reach only the server: a start, then a stop carrying the given 15 as
        // wtime.
        dc.paikePlay(5, 8, "拍", 0, 120, STATUS.TRUE);
        dc.paikePlay(0, 8, "拍", 15, 120, STATUS.FALSE);

        assertEquals(asList(asList("newsVideoPlay", "5", "9", " 片名 ", 100, true),
                asList("tvPlay", "", "3", "电台", 0, 1),
                asList("livePlay", "5", "4", "直播", 30, 1, 0, null),
                asList("livePlay", "5", "4", "直播", 60, 1, 0, null)), sc());
        String uid = "uid:'" + MD5_5 + "'";
        List<JsonObject> kjsc = kjsc();
        int wtime = wtime(kjsc.get(1));
        assertTrue(wtime >= least && wtime <= most);
        assertEquals(asList(ev("app_video", "{vtype:'视频',cname:'54mH5ZCN'," + uid + ",ctime:100,wtime:0,event:'开始播放',cid:'9'}"),
                ev("app_video", "{vtype:'广播电台',cname:'55S15Y+w',cid:'3',event:'停止播放',ctime:0}"),
                ev("app_video", "{vtype:'电视直播',cname:'55u05pKt'," + uid + ",ctime:0,wtime:0,event:'开始播放',cid:'4'}"),
                ev("app_video", "{vtype:'电视直播',cname:'55u05pKt'," + uid + ",ctime:0,wtime:0,event:'停止播放',cid:'4'}")),
                kjsc);
        List<JsonObject> sent = sent();
        wtime = wtime(sent.get(1));
        assertTrue(wtime >= least && wtime <= most);
        assertEquals(asList(ev("app_video", "{vtype:'视频',cname:'54mH5ZCN',uid:5,ctime:100,wtime:0,event:'开始播放',cid:'9'}"),
                ev("app_video", "{vtype:'广播电台',cname:'55S15Y+w',cid:'3',event:'停止播放',ctime:0}"),
                ev("app_video", "{vtype:'电视直播',cname:'55u05pKt'," + uid + ",ctime:0,wtime:0,event:'开始播放',cid:'4'}"),
                ev("app_video", "{vtype:'电视直播',cname:'55u05pKt'," + uid + ",ctime:0,wtime:0,event:'停止播放',cid:'4'}"),
                ev("app_video", "{vtype:'拍客',cname:'拍',cid:'8',uid:5,event:'开始播放',ctime:120,wtime:0}"),
                ev("app_video", "{vtype:'拍客',cname:'拍',cid:'8',event:'停止播放',ctime:120,wtime:15}")), sent);
    }

    /**
     * Builds each expected event in the same {event, properties} shape used by all three outputs.
     * Gson's parseString is lenient, so the single-quoted, unquoted-key text here parses.
     * JsonObject equality ignores member order.
     */
    private static JsonObject ev(String name, String properties) {
        JsonObject event = new JsonObject();
        event.addProperty("event", name);
        event.add("properties", JsonParser.parseString(properties));
        return event;
    }

    /** The SC SDK's calls since the last look. */
    private static List<List<Object>> sc() {
        // The list is copied before it is cleared, so the next call sees only later calls.
        List<List<Object>> calls = new ArrayList<>(Statistics2MainInit.events);
        Statistics2MainInit.events.clear();
        return calls;
    }

    /** The new SC SDK's flushed events since the last look. */
    private static List<JsonObject> kjsc() {
        List<JsonObject> result = new ArrayList<>();
        for (KJSCAPI.Event e : KJSCAPI.events) {
            // The properties go through ev as well, so they compare with the expected events in
            // the same shape.
            result.add(ev(e.name, e.properties.toString()));
        }
        KJSCAPI.events.clear();
        return result;
    }

    /**
     * The events the stand-in server received since the last look: a marker event is tracked
     * last, and as AnalysisService sends in order, everything before it has arrived with it.
     */
    private List<JsonObject> sent() throws InterruptedException {
        AnalysisService.trackCustomKVEvent("end", new Properties());
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            List<StubServer.Request> got = TestApp.server.received(AnalysisService.EVENT_PATH);
            // Scans only events past seen. For example, with seen 4 and the marker at 7, it
            // returns events 4 to 6 and sets seen to 8, so the marker itself is never returned.
            for (int i = seen; i < got.size(); i++) {
                if (got.get(i).json().getAsJsonObject().get("event").getAsString().equals("end")) {
                    List<JsonObject> result = new ArrayList<>();
                    for (StubServer.Request r : got.subList(seen, i)) {
                        JsonObject body = r.json().getAsJsonObject();
                        result.add(ev(body.get("event").getAsString(), body.get("properties").toString()));
                    }
                    seen = i + 1;
                    return result;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the server got no marker event");
    }

    /** Removes start_time and end_time and gives the seconds between them. */
    private static long span(JsonObject event) throws Exception {
        JsonObject p = event.getAsJsonObject("properties");
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // The format has whole-second resolution; an end of ...000030 and a start of ...000000
        // give 30. Removing both fields lets the rest of the event be compared with equals.
        long start = format.parse(p.remove("start_time").getAsString()).getTime();
        long end = format.parse(p.remove("end_time").getAsString()).getTime();
        return (end - start) / 1000;
    }

    /** Removes wtime and gives its value. */
    private static int wtime(JsonObject event) {
        // wtime depends on wall-clock time, so it is removed and checked against a range rather
        // than compared exactly.
        return event.getAsJsonObject("properties").remove("wtime").getAsInt();
    }
}
