/*
 * Forwards app events to Statistics2MainInit, but only after the SDK has been set up and uploading
 * is allowed; until then every reporting method returns without doing anything. init reads the
 * upload switch from shared preferences on the calling thread, then builds an SdkInitHelper and
 * starts the SDK on an RxJava io thread, so events sent right after init can be dropped. Numeric
 * ids are turned into strings, with 0 becoming empty, and enum arguments are mapped to the SDK's
 * numeric or string codes.
 */
package com.ds.datacolleciton;

import android.content.Context;

import com.ds.datacolleciton.constant.Constants;
import com.example.sdk2.statisticssdk.Statistics2MainInit;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Properties;

public class SCDataCollectionImpl implements IDataCollection {

    /**
     * Name of the shared-preferences file that holds the "data_collection_enable" switch.
     */
    public static final String FILE_NAME = "share_data";
    /**
     * Volatile because it is written on the io thread and read by the reporting methods on the
     * caller's thread; once true, nothing here sets it back.
     */
    private volatile boolean isInited = false;
    private String channelName = "huawei";
    /**
     * Created on the io thread; the reporting methods read it only after isInited is true.
     */
    private volatile SdkInitHelper helper = null;
    /**
     * Set by every startApp, also one made before the SDK setup has finished; stopApp measures its
     * duration from this value.
     */
    private long appStartTime = 0l;
    /**
     * Read only in initSDK, so a later change to the preference has no effect until init runs
     * again.
     */
    private boolean isAllowUpload = false;

    public SCDataCollectionImpl() {
    }


    @Override
    public void init(final Context ctx) {
        initSDK(ctx);

    }

    private void initSDK(Context ctx) {
        // The switch defaults to true, so uploading is on unless the key was stored as false.
        isAllowUpload = ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean("data_collection_enable", true);
        // SDK 在 io 线程中初始化，未获取到地区时不初始化
        Observable.just(ctx)
                .observeOn(Schedulers.io())
                .subscribe( new Consumer<Context>() {
                    @Override
                    public void accept(Context ctx) throws Exception {
                        helper = new SdkInitHelper(ctx);
                        // With no area, the SDK is not set up and isInited stays false, so every
                        // later event is dropped unless init is called again.
                        if (!helper.getAreaId().equals(SdkInitHelper.NO_AREA)){
                            // isInited is checked and set before SDKInit, so an init that runs
                            // after a successful setup skips it.
                            if (isAllowUpload && !isInited){
                                isInited = true;
                                Statistics2MainInit.SDKInit(ctx, helper.getAreaId(), helper.getVersion(),
                                        helper.getNetType(ctx), helper.getChannelName());
                            }
                        }
                    }
                });

    }

    @Override
    public void startApp(long userId) {
        // The start time is stored even when nothing is sent, so stopApp can still measure from it
        // once the SDK is ready.
        appStartTime = System.currentTimeMillis();
        if (isAllowUpload && isInited) {
            Statistics2MainInit.appStart(helper.getChannelName());
        }
    }

    @Override
    public void stopApp(long userId) {
        if (isAllowUpload && isInited) {
            long endTime = System.currentTimeMillis();
            // Elapsed milliseconds are cast to int and then divided, so 125,000 ms gives a
            // duration of 125. The start is passed in epoch seconds.
            int duration = (int) (endTime - appStartTime) / 1000;
            Statistics2MainInit.appStop((int) (appStartTime / 1000), duration);
        }
    }

    @Override
    public void login(long userId) {
        if (isAllowUpload && isInited){
            // Login and logout share one SDK call, told apart by 1 for login here and 2 in logOut.
            Statistics2MainInit.appLogin(longToString(userId),1);
        }
    }

    @Override
    public void updateUserInfo(long userId, String attr) {
    }

    @Override
    public void logOut(long userId) {
        if (isAllowUpload && isInited){
            Statistics2MainInit.appLogin(longToString(userId),2);
        }
    }

    @Override
    public void pageInfoVisit(Constants.SOURCE_Content_TYPE type, long userId, long contentId,
                              String page, int duration, String cname, long ctime,
                              String name, Constants.STATUS status) {
        if (isAllowUpload && isInited) {
            // STATUS.TRUE is sent as "0" and any other value as "1"; newsInfoVisit uses the same
            // coding.
            String statu = status == Constants.STATUS.TRUE ? "0" : "1";
            Statistics2MainInit.pageInfoVisit(longToString(userId), longToString(contentId), page, duration, statu,
                    type.toString(), cname, name);
        }
    }

    @Override
    public void newsInfoVisit(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String page, String name, Constants.STATUS status, int type2) {
        if (isAllowUpload && isInited) {
            String statuss = status == Constants.STATUS.TRUE ? "0" : "1";
            Statistics2MainInit.newsInfoVisit(longToString(userId),longToString(contentId),page,"",statuss,"",type2,type.toString(),null,null,null);
        }
    }

    @Override
    public void collect(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, Constants.STATUS status) {
        if (isAllowUpload && isInited) {
            if (status == Constants.STATUS.TRUE) {
                Statistics2MainInit.newsInfoCollect(longToString(userId),longToString(contentId),name,type.toString(),true);
            } else {
                Statistics2MainInit.newsInfoCollect(longToString(userId),longToString(contentId),name,type.toString(),false);
            }
        }
    }

    @Override
    public void search(long userId, String name, Properties extraAttribute) {
        if (isAllowUpload && isInited){
            Statistics2MainInit.searchLog(longToString(userId),name);
        }
    }

    @Override
    public void newsVideoPlay(long userId, long contentId, String name, int type, Constants.STATUS status) {
        if (isAllowUpload && isInited) {
            Statistics2MainInit.newsVideoPlay(longToString(userId), longToString(contentId), name, type, status == Constants.STATUS.TRUE);
        }
    }

    @Override
    public void tvPlay(long userId, long contentId, String name, int type, Constants.STATUS status) {
        if (isAllowUpload && isInited) {
            // type is passed through with a fixed 1 after it, and status is not read.
            Statistics2MainInit.tvPlay(longToString(userId), longToString(contentId), name, type, 1);
        }
    }

    @Override
    public void paikePlay(long userId, long programId, String name, int type, int duration, Constants.STATUS status) {
    }

    @Override
    public void livePlay(long userId, long contentId, String name, int type, int watchTime, String event) {
        if (isAllowUpload && isInited) {
            Statistics2MainInit.livePlay(longToString(userId), longToString(contentId), name, type, 1, watchTime, event);
        }
    }

    @Override
    public void comment(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, String event) {
        if (isAllowUpload && isInited) {
            Statistics2MainInit.commentaryLog(longToString(userId), longToString(contentId), name, event, type.toString());
        }
    }

    @Override
    public void share(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, Constants.SHARE retweet) {
        if (isAllowUpload && isInited) {
            // The default case keeps this starting 3, so any channel not listed is reported like
            // friendship: wechat 0, weibo 1, QQ 2, friendship 3. These codes differ from the 1 to
            // 5 codes that NewScDataCollectionImpl sends.
            int share = 3;
            switch (retweet) {
                case wechat: {
                    share = 0;
                    break;
                }
                case weibo: {
                    share = 1;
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
                    break;
                }
            }
            Statistics2MainInit.shareLog(longToString(userId), longToString(contentId), name, share, type.toString());
        }
    }

    @Override
    public void thumbsUp(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, Constants.STATUS status) {
        if (isAllowUpload && isInited) {
            // STATUS.TRUE is sent as 1 and any other value as 2.
            Statistics2MainInit.thumbsUpLog(longToString(userId), longToString(contentId), name, status == Constants.STATUS.TRUE ? 1 : 2, type.toString());
        }
    }

    private String longToString(long id) {
        // A zero id becomes an empty string rather than "0", so calls with no user send no id;
        // negative ids are kept as digits with their sign.
        if (id == 0) {
            return "";
        }
        return String.valueOf(id);
    }

    /**
     * Left empty, like updateUserInfo and paikePlay, so these events are never forwarded to the
     * SDK.
     */
    @Override
    public void keyPositonClick(Constants.Key_Position_TYPE type, Constants.SOURCE_Content_TYPE contentype, long userId, long contentId, String name) {
    }

    @Override
    public void pushClick(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, String event) {
    }

    @Override
    public void publish(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, String event) {
    }
}
