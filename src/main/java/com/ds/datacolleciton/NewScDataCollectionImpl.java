/*
 * Turns app events (start, exit, login, user update, logout, page visit, video, radio and live
 * playback, comment, collect, search, share, like and key-position click) into JSON property
 * objects and hands each one to the KJSCAPI tracker under one of a few event names. Each call to
 * track is followed at once by a call to flush. init must run first, because it stores the Context
 * that getAppId reads and creates the tracker that every other method calls. A positive user id is
 * sent as a shortened MD5 string under "uid". One field, tvPlayStartTime, is shared by
 * newsVideoPlay and tvPlay to measure watch time from a start call to a stop call.
 */
package com.ds.datacolleciton;

import android.content.Context;

import com.ds.datacolleciton.constant.Constants;
import com.ds.datacolleciton.utils.DateUtils;
import com.ds.datacolleciton.utils.MD5Util;
import com.ds.datacolleciton.utils.SecretUtil;
import com.kjsc.collection.kjscCore.KJSCAPI;
import com.kjsc.collection.kjscUtil.KJSCLog;

import java.util.Properties;

import org.json.JSONException;
import org.json.JSONObject;

public class NewScDataCollectionImpl implements IDataCollection {


    /**
     * Null until init runs; every reporting method dereferences it, so calling one before init
     * throws NullPointerException.
     */
    private KJSCAPI kjscApi = null;
    /**
     * Mark for the current playback, in epoch milliseconds. It is first set at construction, so a
     * stop with no earlier start measures from when this object was built. newsVideoPlay and
     * tvPlay both read and reset it, so a start in one is paired with a stop in the other.
     */
    private long tvPlayStartTime = System.currentTimeMillis();
    /**
     * Kept from init so that getAppId can reach the app resources; null before init.
     */
    private Context context;

    public NewScDataCollectionImpl() {
    }

    @Override
    public void init(Context ctx) {
        context = ctx;
        KJSCLog.setLevel(2);
        // The tracker is looked up with the id from the app's string resources, which is why
        // context must be stored on the line above first.
        kjscApi = KJSCAPI.getInstance(ctx, getAppId());
    }

    public String getAppId() {
        // Works only after init has stored the context; before that, context is null.
        return context.getResources().getString(R.string.kjscapi_id);

    }


    /**
     * APP启动
     * （终端用户启动APP应用）
     * {"etype"：”启动”}
     */
    @Override
    public void startApp(long userId) {
        // Sends "app_start_quit" with etype "启动"; stopApp sends the same event name, so the two
        // are told apart only by etype.
        JSONObject properties = new JSONObject();

        try {
            properties.put("etype", "启动");
            // Ids of zero or below count as no user and no uid is sent; every method in this class
            // uses the same check.
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_start_quit", properties);
        // Each method calls flush right after its own track, so every single event is followed by
        // its own flush.
        kjscApi.flush();
    }

    /**
     * APP退出
     * （终端用户退出APP应用）
     * {"etype"：”退出”}
     */
    @Override
    public void stopApp(long userId) {
        // Mirror of startApp with etype "退出"; it uses the same event name and the same uid rule.
        JSONObject properties = new JSONObject();

        try {
            properties.put("etype", "退出");
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_start_quit", properties);
        kjscApi.flush();
    }


    /**
     * 用户登录
     * （终端用户登录）
     *
     * @param userId 用户id
     */
    @Override
    public void login(long userId) {
        // Reports under "app_userinfo" with the "event" key, which it shares with updateUserInfo
        // and logOut; the value sent here is "注册".
        JSONObject properties = new JSONObject();
        try {
            properties.put("event", "注册");

            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_userinfo", properties);
        kjscApi.flush();
    }

    /**
     * 用户信息更新
     *
     * @param userId
     * @param attr   用户属性
     */
    @Override
    public void updateUserInfo(long userId, String attr) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("event", "更新");
            // The attribute is added only when it is non-null and non-empty; otherwise the event
            // carries only event and uid.
            if (attr != null && attr.length() > 0) {
                properties.put("att", attr);
            }
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_userinfo", properties);
        kjscApi.flush();

    }

    /**
     * 用户注销
     *
     * @param userId 用户id
     */
    @Override
    public void logOut(long userId) {
        JSONObject properties = new JSONObject();
        try {
            // Same "app_userinfo" event as login and updateUserInfo, told apart by the event value
            // "注销".
            properties.put("event", "注销");
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_userinfo", properties);
        kjscApi.flush();

    }

    /**
     * 页面内容访问
     * 用户进入页面产生的行为（可以是banner内容，新闻列表内容，栏目列表内容）
     * 停留时间不大于0时不上报
     *
     * @param type
     * @param userId    用户id （可选）
     * @param contentId cid
     * @param page      页面名称
     * @param duration  停留时间（单位:秒）
     * @param cname     未使用
     * @param ctime     节目id
     * @param name      节目名称
     * @param status    未使用
     */

    @Override
    public void pageInfoVisit(Constants.SOURCE_Content_TYPE type, long userId,
                              long contentId,
                              String page, int duration, String cname,
                              long ctime, String name, Constants.STATUS status) {
        // Builds an "app_browsing" record; the cname and status parameters are not read here.
        JSONObject properties = new JSONObject();
        try {

            properties.put("pagetype", 1);
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }

            // ctime is sent as the programid string. name is sent as program_name unencoded,
            // unlike names in the playback and click methods, which go through base64.
            properties.put("programid",String.valueOf(ctime));
            properties.put("program_name",name);

            properties.put("page", page);
            properties.put("cid", contentId);

            // CMS_News and Channel are swapped before being sent as ctype. News also replaces page
            // with "新闻详情页", and CMS_Video gets the same page text but keeps its type. Any other
            // type keeps both the given page and type. The same swap is done in comment, collect,
            // share and thumbsUp, but not in keyPositonClick.
            if (type == Constants.SOURCE_Content_TYPE.CMS_News) {
                type = Constants.SOURCE_Content_TYPE.Channel;
                properties.put("page", "新闻详情页");
            } else if (type == Constants.SOURCE_Content_TYPE.Channel) {
                type = Constants.SOURCE_Content_TYPE.CMS_News;
            }
            else if (type == Constants.SOURCE_Content_TYPE.CMS_Video) {
                properties.put("page", "新闻详情页");
            }
            properties.put("ctype", type);
            // This return sits inside the try and comes before track, so a visit with zero or
            // negative duration is never reported at all.
            if (duration <= 0) {
                return;
            }

            long now = System.currentTimeMillis();
            // The start time is rebuilt from now minus the dwell time. With duration 90 and now at
            // 12:00:00, start_time is 11:58:30 and end_time is 12:00:00, both in yyyyMMddHHmmss
            // form.
            String start_time = DateUtils.dateFormat(now - duration * 1000, "yyyyMMddHHmmss");
            String end_time = DateUtils.dateFormat(now, "yyyyMMddHHmmss");
            properties.put("start_time", start_time);
            properties.put("end_time", end_time);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        kjscApi.track("app_browsing", properties);
        kjscApi.flush();
    }

    /**
     * 新闻播放
     * (功能节目是点播的视频，比如新闻的视频，除了直播的节目)
     * {"vtype":"视频","cname":"内容名称","event":"开始播放/停止播放"}
     *
     * @param userId   用户id （可选）
     * @param contentId contentId
     * @param name      内容名称
     * @param type      ctime
     * @param status    TRUE为开始播放，否则为停止播放
     */

    @Override
    public void newsVideoPlay(long userId, long contentId, String name, int type, Constants.STATUS status) {
        // Sends an "app_video" event with vtype "视频", and the type argument is sent as ctime. name
        // must not be null, since trim is called on it before base64 encoding and JSONException is
        // the only exception caught.
        JSONObject properties = new JSONObject();
        try {
            properties.put("vtype", "视频");
            properties.put("cname", SecretUtil.base64Encode(name.trim()));
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
            properties.put("ctime", type);

            // A start stores now in the shared mark and reports wtime 0. Any other status reports
            // the seconds since the last start or stop and then resets the mark, so two stops in a
            // row report the gap between them.
            if (status == Constants.STATUS.TRUE) {
                tvPlayStartTime = System.currentTimeMillis();
                properties.put("wtime", 0);
                properties.put("event", "开始播放");
            } else {
                // The cast applies to the millisecond difference, and the division by 1000 comes
                // after it: 65,400 ms since the mark gives wtime 65, with the remainder dropped.
                int playTime = (int) (System.currentTimeMillis() - tvPlayStartTime) / 1000;
                tvPlayStartTime = System.currentTimeMillis();
                properties.put("wtime", playTime);
                properties.put("event", "停止播放");
            }
            // cid is sent as a string and only for positive ids, while the browse and click events
            // send cid as a number every time.
            if (contentId > 0) {
                properties.put("cid", String.valueOf(contentId));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        kjscApi.track("app_video", properties);
        kjscApi.flush();

    }

    /**
     * 电视频道播放
     * (点播的节目)
     * {" vtype ":" 广播电台","cname":"内容名称”,"event":"开始播放”}
     *
     * @param userId   用户id （可选）
     * @param contentId contentId
     * @param name      内容名称
     * @param type      未使用
     * @param status    TRUE为开始播放，否则为停止播放
     */
    @Override
    public void tvPlay(long userId, long contentId, String name, int type, Constants.STATUS status) {
        // Same "app_video" shape as newsVideoPlay, but vtype is "广播电台", ctime is always 0, name is
        // not trimmed and the type argument is not read.
        JSONObject properties = new JSONObject();
        try {

            properties.put("vtype", "广播电台");
            properties.put("cname", SecretUtil.base64Encode(name));
            if (contentId > 0) {
                properties.put("cid", String.valueOf(contentId));
            }

            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
            if (status == Constants.STATUS.TRUE) {
                tvPlayStartTime = System.currentTimeMillis();
                properties.put("event", "开始播放");
                properties.put("ctime", 0);
                properties.put("wtime", 0);
            } else {

                properties.put("event", "停止播放");
                // Reads the same shared mark as newsVideoPlay, so a tvPlay stop after a
                // newsVideoPlay start reports the time since that start.
                int playTime = (int) (System.currentTimeMillis() - tvPlayStartTime) / 1000;
                tvPlayStartTime = System.currentTimeMillis();
                properties.put("ctime", 0);
                properties.put("wtime", playTime);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_video", properties);
        kjscApi.flush();

    }

    /**
     * 电视直播频道播放
     * {"vtype":"电视直播","cname":"内容名称","event":"开始播放"}
     */
    @Override
    public void livePlay(long userId, long contentId, String name, int type, int watchTime, String event) {
        // Reports live viewing with ctime and wtime fixed at 0. watchTime and event are not read,
        // and the choice between start and stop comes from type alone.
        JSONObject properties = new JSONObject();
        try {
            properties.put("vtype", "电视直播");
            properties.put("cname", SecretUtil.base64Encode(name));

            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
            properties.put("ctime", 0);
            properties.put("wtime", 0);
            // A type below 60 is reported as a start and 60 or more as a stop: type 30 gives
            // "开始播放" and type 60 gives "停止播放".
            if (type < 60) {
                properties.put("event", "开始播放");
            } else {
                properties.put("event", "停止播放");

            }
            if (contentId > 0) {
                properties.put("cid", String.valueOf(contentId));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_video", properties);
        kjscApi.flush();

    }


    /**
     * 评论
     *  {"ctype":"Banner","cid":1,"uid":"...","event":"发布评论","keyword":"评论信息"}
     * 内容可以是栏目、视频、新闻、推送消息等
     *
     * @param type
     * @param userId     用户id （可选）
     * @param contentId  contentId
     * @param name       内容名称（可选）
     * @param event      评论信息
     */
    @Override
    public void comment(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name,
                        String event) {
        // Sends "app_click" with the fixed event "发布评论". The comment text arrives in the event
        // argument and goes out base64-encoded as keyword, while name is not read.
        JSONObject properties = new JSONObject();
        try {
            if (type == Constants.SOURCE_Content_TYPE.CMS_News) {
                type = Constants.SOURCE_Content_TYPE.Channel;
            } else if (type == Constants.SOURCE_Content_TYPE.Channel) {
                type = Constants.SOURCE_Content_TYPE.CMS_News;
            }
            properties.put("ctype", type);
            properties.put("cid", contentId);
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
            properties.put("event", "发布评论");
            properties.put("keyword", SecretUtil.base64Encode(event));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_click", properties);
        kjscApi.flush();

    }

    /**
     * 收藏
     *
     * @param type
     * @param userId    用户id （可选）
     * @param contentId contentId
     * @param name
     * @param status    TRUE为收藏，否则为取消收藏
     */
    @Override
    public void collect(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, Constants.STATUS status) {

        // Uses the same ctype swap and numeric cid as comment. STATUS.TRUE gives "收藏" and any
        // other value gives "取消收藏"; name is not read.
        JSONObject properties = new JSONObject();
        try {
            if (type == Constants.SOURCE_Content_TYPE.CMS_News) {
                type = Constants.SOURCE_Content_TYPE.Channel;
            } else if (type == Constants.SOURCE_Content_TYPE.Channel) {
                type = Constants.SOURCE_Content_TYPE.CMS_News;
            }
            properties.put("ctype", type);
            properties.put("cid", contentId);
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
            if (status == Constants.STATUS.TRUE) {
                properties.put("event", "收藏");
            } else {
                properties.put("event", "取消收藏");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_click", properties);
        kjscApi.flush();
    }

    /**
     * {"uid":"...","keyword":"搜索关键字","event":"搜索"}
     * @param userId   用户id （可选）
     * @param name
     * @param args 不做解析
     */
    @Override
    public void search(long userId, String name, Properties args) {
        // Sends "app_click" with event "搜索". keyword carries the base64-encoded name, and args is
        // not read.
        JSONObject properties = new JSONObject();
        try {
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
            properties.put("event", "搜索");
            properties.put("keyword", SecretUtil.base64Encode(name));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_click", properties);
        kjscApi.flush();
    }

    /**
     * {"ctype":"栏目","cid":1,"uid":"...","event":"转发","retweet":"1/2/3/4/5"}
     * 1,微信; 2,QQ; 3,朋友圈; 4,微博; 5,其他
     * 内容可以是栏目、视频、新闻等
     * @param type
     * @param userId    用户id （可选）
     * @param contentId contentId
     * @param name      内容名称（可选）
     * @param retweet   分享渠道
     */
    @Override
    public void share(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, Constants.SHARE retweet) {
        JSONObject properties = new JSONObject();
        try {
            if (type == Constants.SOURCE_Content_TYPE.CMS_News) {
                type = Constants.SOURCE_Content_TYPE.Channel;
            } else if (type == Constants.SOURCE_Content_TYPE.Channel) {
                type = Constants.SOURCE_Content_TYPE.CMS_News;
            }

            properties.put("ctype", type);
            properties.put("cid", contentId);
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
            properties.put("event", "转发");

            // The starting 4 never survives, because each enum value hits a case or the default:
            // wechat gives 1, QQ 2, friendship 3, weibo 4 and anything else 5.
            int share = 4;
            switch (retweet) {
                case wechat: {
                    share = 1;
                    break;
                }
                case weibo: {
                    share = 4;
                    break;
                }
                case QQ: {
                    share = 2;
                    break;
                }
                case friendship: {
                    share = 3;
                    break;
                }
                default: {
                    share = 5;
                    break;
                }
            }
            properties.put("retweet", share);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_click", properties);
        kjscApi.flush();
    }

    /**
     * {"ctype":"新闻","cid":1,"uid":"...","event":"点赞/取消点赞"}
     *
     * 内容可以是栏目、视频、新闻等
     *
     * @param type
     * @param userId
     * @param contentId
     * @param name
     * @param status
     */
    @Override
    public void thumbsUp(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, Constants.STATUS status) {
        // Same app_click shape and ctype swap as collect. STATUS.TRUE gives "点赞" and any other
        // value gives "取消点赞"; name is not read.
        JSONObject properties = new JSONObject();
        try {

            if (type == Constants.SOURCE_Content_TYPE.CMS_News) {
                type = Constants.SOURCE_Content_TYPE.Channel;
            } else if (type == Constants.SOURCE_Content_TYPE.Channel) {
                type = Constants.SOURCE_Content_TYPE.CMS_News;
            }

            properties.put("ctype", type);
            properties.put("cid", contentId);
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
            if (status == Constants.STATUS.TRUE) {
                properties.put("event", "点赞");
            } else {
                properties.put("event", "取消点赞");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_click", properties);
        kjscApi.flush();
    }

    @Override
    public void keyPositonClick(Constants.Key_Position_TYPE type, Constants.SOURCE_Content_TYPE contentType, long userId, long programId, String name) {
        // Sends "app_imppos_click" with both enums put in directly as event_type and ctype,
        // programId as a numeric cid and the base64-encoded name as title; no ctype swap is done
        // here.
        JSONObject properties = new JSONObject();
        try {
            if (userId > 0) {
                String userIdMD5 = MD5Util.EncoderByMd5(String.valueOf(userId));
                //通过MD5加密基于32位
                if (userIdMD5 != null && userIdMD5.length() > 31) {
                    properties.put("uid", userIdMD5.substring(0, 31));
                }
            }
            properties.put("event_type", type);
            properties.put("ctype", contentType);
            properties.put("cid", programId);
            properties.put("title", SecretUtil.base64Encode(name));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        kjscApi.track("app_imppos_click", properties);
        kjscApi.flush();
    }

    /**
     * Left empty, as are paikePlay, pushClick and publish, so those calls produce no event from
     * this class.
     */
    @Override
    public void newsInfoVisit(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String page, String name, Constants.STATUS status, int type2) {
        //不需要实现
    }

    @Override
    public void paikePlay(long userId, long programId, String name, int type, int duration, Constants.STATUS status) {
        //不需要实现
    }

    @Override
    public void pushClick(Constants.SOURCE_Content_TYPE contentType, long userId, long contentId, String name, String event) {
        //不需要实现
    }

    @Override
    public void publish(Constants.SOURCE_Content_TYPE contentType, long userId, long programId, String name, String event) {
       //不需要实现
    }

}
