package com.ds.datacolleciton;

import android.content.Context;

import com.ds.datacolleciton.constant.Constants;

import java.util.Properties;

/**
 * Fans every tracking call out to up to three collectors: old SC, new SC and Dfsx. A slot left
 * null by the chosen init overload is skipped, so events reach only the collectors that were
 * initialised.
 */
public class DataCollectionManager implements IDataCollection {
    private static DataCollectionManager instance;
    private IDataCollection dataCollection = null;
    private IDataCollection dataCollectionNew = null;
    private IDataCollection dataCollectionDfsx = null;

    /**
     * Returns the same singleton as getInstance(), typed as the interface so callers do not depend
     * on the manager class.
     */
    public static IDataCollection getDataCollection() {
        return DataCollectionManager.getInstance();
    }

    public enum DC_SDK_TYPE {
        OnlyOldSCCollectSDK(1),
        OnlyNewSCCollectSDK(2),
        BothSCCollectSDK(3),
        OnlyDsCollectSDK(4),
        BothOldSCAndDsSDK(5),
        AllCollectSDK(6);

        private int typeValue;

        DC_SDK_TYPE(int typeValue) {
            this.typeValue = typeValue;
        }

        /**
         * Yields the numeric code, not the constant name. For example, BothSCCollectSDK prints as
         * "3", and string concatenation gives that number too.
         */
        public String toString() {
            return String.valueOf(this.typeValue);
        }
    }

    private DataCollectionManager() {
    }

    /**
     * Lazily creates the single instance. The lock is taken only while instance is still null, and
     * the second check stops two racing threads from each building one.
     */
    public static DataCollectionManager getInstance() {
        if (instance == null) {
            synchronized (DataCollectionManager.class) {
                if (instance == null) {
                    instance = new DataCollectionManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // Clearing all three slots first means a repeated init drops the new SC collector.
        // Afterwards only old SC and Dfsx receive events, the same set as BothOldSCAndDsSDK.
        dataCollection = null;
        dataCollectionNew = null;
        dataCollectionDfsx = null;
        dataCollection = new SCDataCollectionImpl();
        dataCollection.init(context);

        dataCollectionDfsx = new DfsxDataCollectionImpl();
        dataCollectionDfsx.init(context);
    }

    // When isNewSDK is true, the new SC SDK is initialised alongside the old one.
    public void init(Context context, Boolean isNewSDK) {
        // isNewSDK is unboxed here, so a null Boolean throws NullPointerException. This overload
        // never touches dataCollectionDfsx, so a Dfsx collector set up by an earlier init keeps
        // receiving events.
        if (isNewSDK) {
            dataCollection = new SCDataCollectionImpl();
            dataCollection.init(context);
            dataCollectionNew = new NewScDataCollectionImpl();
            dataCollectionNew.init(context);
        } else {
            dataCollection = new SCDataCollectionImpl();
            dataCollection.init(context);
            // Cleared so that switching from new-SDK mode back to old-only stops forwarding to the
            // new SC collector.
            dataCollectionNew = null;
        }
    }

    /**
     * Selects exactly the collectors named by dtype. A null dtype throws NullPointerException at
     * the switch, before any collector is created.
     */
    public void init(Context context, DC_SDK_TYPE dtype) {
        // Reset before the switch so that collectors from an earlier init never stay active
        // alongside the newly chosen set.
        dataCollection = null;
        dataCollectionNew = null;
        dataCollectionDfsx = null;
        switch (dtype) {
            case OnlyOldSCCollectSDK:
                dataCollection = new SCDataCollectionImpl();
                dataCollection.init(context);
                break;
            case OnlyNewSCCollectSDK:
                dataCollectionNew = new NewScDataCollectionImpl();
                dataCollectionNew.init(context);
                break;
            case BothSCCollectSDK:
                dataCollection = new SCDataCollectionImpl();
                dataCollection.init(context);
                dataCollectionNew = new NewScDataCollectionImpl();
                dataCollectionNew.init(context);
                break;
            case OnlyDsCollectSDK:
                dataCollectionDfsx = new DfsxDataCollectionImpl();
                dataCollectionDfsx.init(context);
                break;
            case BothOldSCAndDsSDK:
                dataCollection = new SCDataCollectionImpl();
                dataCollection.init(context);
                dataCollectionDfsx = new DfsxDataCollectionImpl();
                dataCollectionDfsx.init(context);
                break;
            case AllCollectSDK:
                dataCollection = new SCDataCollectionImpl();
                dataCollection.init(context);
                dataCollectionNew = new NewScDataCollectionImpl();
                dataCollectionNew.init(context);
                dataCollectionDfsx = new DfsxDataCollectionImpl();
                dataCollectionDfsx.init(context);
                break;
            // Unreachable with the six current constants; it leaves all three slots null, so every
            // later call does nothing.
            default:
                break;
        }
    }

    /**
     * Every forwarding method calls the collectors in the same order: old SC, new SC, then Dfsx.
     * If one collector throws, the ones after it miss that event. Before any init call all slots
     * are null, and the call is silently dropped.
     */
    @Override
    public void startApp(long dateTime) {
        // Each slot is checked separately because any combination of the three may be active,
        // depending on the init overload and DC_SDK_TYPE used.
        if (dataCollection != null) {
            dataCollection.startApp(dateTime);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.startApp(dateTime);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.startApp(dateTime);
        }
    }

    @Override
    public void stopApp(long dateTime) {
        if (dataCollection != null) {
            dataCollection.stopApp(dateTime);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.stopApp(dateTime);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.stopApp(dateTime);
        }
    }

    @Override
    public void login(long userId) {
        if (dataCollection != null) {
            dataCollection.login(userId);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.login(userId);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.login(userId);
        }
    }

    @Override
    public void updateUserInfo(long type, String additional) {
        if (dataCollection != null) {
            dataCollection.updateUserInfo(type, additional);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.updateUserInfo(type, additional);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.updateUserInfo(type, additional);
        }
    }

    @Override
    public void logOut(long userId) {
        if (dataCollection != null) {
            dataCollection.logOut(userId);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.logOut(userId);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.logOut(userId);
        }
    }

    @Override
    public void pageInfoVisit(Constants.SOURCE_Content_TYPE sourceType, long userId, long contentid, String content_name, int index, String pageDescription, long dateTime, String pageUrl, Constants.STATUS status) {
        if (dataCollection != null) {
            dataCollection.pageInfoVisit(sourceType, userId, contentid, content_name, index, pageDescription, dateTime, pageUrl, status);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.pageInfoVisit(sourceType, userId, contentid, content_name, index, pageDescription, dateTime, pageUrl, status);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.pageInfoVisit(sourceType, userId, contentid, content_name, index, pageDescription, dateTime, pageUrl, status);
        }
    }

    @Override
    public void newsInfoVisit(Constants.SOURCE_Content_TYPE sourceType, long userId, long contentId, String channelId, String channelName, Constants.STATUS status, int index) {
        if (dataCollection != null) {
            dataCollection.newsInfoVisit(sourceType, userId, contentId, channelId, channelName, status, index);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.newsInfoVisit(sourceType, userId, contentId, channelId, channelName, status, index);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.newsInfoVisit(sourceType, userId, contentId, channelId, channelName, status, index);
        }
    }

    @Override
    public void collect(Constants.SOURCE_Content_TYPE souceType, long userId, long time, String name, Constants.STATUS isCollect) {
        if (dataCollection != null) {
            dataCollection.collect(souceType, userId, time, name, isCollect);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.collect(souceType, userId, time, name, isCollect);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.collect(souceType, userId, time, name, isCollect);
        }
    }

    @Override
    public void search(long userId, String keyword, Properties properties) {
        if (dataCollection != null) {
            dataCollection.search(userId, keyword, properties);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.search(userId, keyword, properties);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.search(userId, keyword, properties);
        }
    }

    @Override
    public void newsVideoPlay(long playId, long startTime, String contentId, int contentType, Constants.STATUS isContinue) {
        if (dataCollection != null) {
            dataCollection.newsVideoPlay(playId, startTime, contentId, contentType, isContinue);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.newsVideoPlay(playId, startTime, contentId, contentType, isContinue);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.newsVideoPlay(playId, startTime, contentId, contentType, isContinue);
        }
    }

    @Override
    public void tvPlay(long playId, long playTime, String channelId, int play_source, Constants.STATUS isContinue) {
        if (dataCollection != null) {
            dataCollection.tvPlay(playId, playTime, channelId, play_source, isContinue);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.tvPlay(playId, playTime, channelId, play_source, isContinue);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.tvPlay(playId, playTime, channelId, play_source, isContinue);
        }
    }

    @Override
    public void livePlay(long playId, long playTime, String channelId, int play_source, int played_duration, String userId) {
        if (dataCollection != null) {
            dataCollection.livePlay(playId, playTime, channelId, play_source, played_duration, userId);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.livePlay(playId, playTime, channelId, play_source, played_duration, userId);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.livePlay(playId, playTime, channelId, play_source, played_duration, userId);
        }
    }

    @Override
    public void comment(Constants.SOURCE_Content_TYPE content_type, long userId, long time, String postId, String action) {
        if (dataCollection != null) {
            dataCollection.comment(content_type, userId, time, postId, action);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.comment(content_type, userId, time, postId, action);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.comment(content_type, userId, time, postId, action);
        }
    }

    @Override
    public void publish(Constants.SOURCE_Content_TYPE content_type, long userId, long dateTime, String postId, String action) {
        if (dataCollection != null) {
            dataCollection.publish(content_type, userId, dateTime, postId, action);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.publish(content_type, userId, dateTime, postId, action);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.publish(content_type, userId, dateTime, postId, action);
        }
    }

    @Override
    public void pushClick(Constants.SOURCE_Content_TYPE push_type, long userId, long time, String postId, String action) {
        if (dataCollection != null) {
            dataCollection.pushClick(push_type, userId, time, postId, action);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.pushClick(push_type, userId, time, postId, action);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.pushClick(push_type, userId, time, postId, action);
        }
    }

    @Override
    public void share(Constants.SOURCE_Content_TYPE sourceType, long userId, long time, String contentId, Constants.SHARE share) {
        if (dataCollection != null) {
            dataCollection.share(sourceType, userId, time, contentId, share);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.share(sourceType, userId, time, contentId, share);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.share(sourceType, userId, time, contentId, share);
        }
    }

    @Override
    public void thumbsUp(Constants.SOURCE_Content_TYPE type, long userId, long time, String postId, Constants.STATUS isLike) {
        if (dataCollection != null) {
            dataCollection.thumbsUp(type, userId, time, postId, isLike);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.thumbsUp(type, userId, time, postId, isLike);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.thumbsUp(type, userId, time, postId, isLike);
        }
    }

    @Override
    public void keyPositonClick(Constants.Key_Position_TYPE type, Constants.SOURCE_Content_TYPE coren_type, long userId, long time, String coreid) {
        if (dataCollection != null) {
            dataCollection.keyPositonClick(type, coren_type, userId, time, coreid);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.keyPositonClick(type, coren_type, userId, time, coreid);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.keyPositonClick(type, coren_type, userId, time, coreid);
        }
    }

    @Override
    public void paikePlay(long userId, long time, String id, int playlong, int howlong, Constants.STATUS isStart) {
        if (dataCollection != null) {
            dataCollection.paikePlay(userId, time, id, playlong, howlong, isStart);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.paikePlay(userId, time, id, playlong, howlong, isStart);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.paikePlay(userId, time, id, playlong, howlong, isStart);
        }
    }
}
