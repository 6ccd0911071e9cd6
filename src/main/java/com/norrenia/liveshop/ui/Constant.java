/*
 * Shared constants for live-room lists, API base paths, lottery conditions and plugin keys. Some
 * keys share values (list types 2 and 3 each have two names; "invitation" and "interaction" each
 * appear twice), so lookups by value cannot tell those names apart.
 */
package com.norrenia.liveshop.ui;

public class Constant {
    //活动列表类型
    public static final int LIVE_TYPE_MINE = 1;   //我的活动
    /**
     * Has the same value as LIVE_TYPE_ACTIVI, so a switch cannot carry both as case labels.
     */
    public static final int LIVE_TYPE_ING = 2;  //进行中
    /**
     * Has the same value as LIVE_TYPE_TVIMG.
     */
    public static final int LIVE_TYPE_ED = 3;       //已结束
    public static final int LIVE_TYPE_TVIMG = 3;
    public static final int LIVE_TYPE_SHOP = 4;//电商直播活动列表
    public static final int LIVE_TYPE_ACTIVI = 2;

    public static final String BASE_URL_ESHOP = "eshop";
    public static final String BASE_URL_INTERACTION = "interaction";
    public static final String BASE_URL_LIVE = "live";
    public static final String BASE_URL_GENERAL = "";

    //福袋条件：关注、邀请、聊天
    public static final String LOTTERY_CONDITION_FOLLOW = "follow";
    public static final String LOTTERY_CONDITION_INVITATION = "invitation";
    public static final String LOTTERY_CONDITION_CHAT = "chat";

    //视频横屏高度
    public static final int VIDEO_HORIZONTAL_SCREEN_HEIGHT = 212;

    public static final int LIVE_STATE_NO=1;

    public static final String PLUGIN_FANS_GROUP = "fans-group";
    public static final String PLUGIN_INVITATION = "invitation";
    public static final String PLUGIN_RED_PACKET_LOTTERY = "red-packet-lottery";
    public static final String PLUGIN_INTERACTION = "interaction";
    public static final String PLUGIN_AD = "ad";
    public static final String PLUGIN_CHAT = "chat";
    public static final String PLUGIN_COMMODITY = "commodity";
    public static final String PLUGIN_LOTTERY = "lottery";
    public static final String PLUGIN_VOTE = "vote";
    public static final String PLUGIN_IMAGE_TEXT = "image-text";
    public static final String PLUGIN_VIDEO = "video";
    public static final String PLUGIN_INTRO = "intro";
    public static final String SEND_GIFT = "send-gift";


    /**
     * A comma-separated list of names. BottomViewAdapter filters against its own literal with the
     * same eight names in a different order; order does not matter for that membership test.
     */
    public static final String ENBALE_PLUGINS = "fortune-bag,lottery,vote,questionnaire,signup,qa,red-packet,chain";
}
