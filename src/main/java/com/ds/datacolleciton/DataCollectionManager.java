/*
 * Routes analytics events from one shared singleton to as many as three IDataCollection backends:
 * SCDataCollectionImpl, NewScDataCollectionImpl and DfsxDataCollectionImpl. One of the init
 * overloads chooses which backends exist by assigning fresh instances to the three fields. Every
 * event method then forwards its arguments unchanged to each non-null field, always in the order
 * old SC, new SC, Dfsx. A field left null drops its events silently, so event calls made before
 * any init do nothing.
 */
package com.ds.datacolleciton;

import android.content.Context;

import com.ds.datacolleciton.constant.Constants;

import java.util.Properties;

/**
 * Implements IDataCollection itself, so callers hold one object with the same methods as each
 * backend and need not know which backends are active.
 */
public class DataCollectionManager implements IDataCollection {
    /**
     * Created on the first getInstance call and shared by every caller afterwards; it is never
     * reset.
     */
    private static DataCollectionManager instance;
    /**
     * Old SC backend; null unless the last init created it.
     */
    private IDataCollection dataCollection = null;
    /**
     * New SC backend; only init(Context, Boolean) with true, or init(Context, DC_SDK_TYPE) with
     * OnlyNewSCCollectSDK, BothSCCollectSDK or AllCollectSDK, assigns it.
     */
    private IDataCollection dataCollectionNew = null;
    /**
     * Dfsx backend; init(Context, Boolean) never assigns it, so whatever an earlier init left here
     * survives that overload.
     */
    private IDataCollection dataCollectionDfsx = null;

    /**
     * Returns the same singleton as getInstance, but typed as the interface.
     */
    public static IDataCollection getDataCollection() {
        return DataCollectionManager.getInstance();
    }

    /**
     * Selects which backends init(Context, DC_SDK_TYPE) creates; the switch there matches the
     * constants themselves, not their numbers.
     */
    public enum DC_SDK_TYPE {
        OnlyOldSCCollectSDK(1),
        OnlyNewSCCollectSDK(2),
        BothSCCollectSDK(3),
        OnlyDsCollectSDK(4),
        BothOldSCAndDsSDK(5),
        AllCollectSDK(6);

        /**
         * Numeric code for the constant, used only by toString.
         */
        private int typeValue;

        DC_SDK_TYPE(int typeValue) {
            this.typeValue = typeValue;
        }

        /**
         * Returns the number instead of the constant name; for example,
         * BothSCCollectSDK.toString() yields "3".
         */
        public String toString() {
            return String.valueOf(this.typeValue);
        }
    }

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private DataCollectionManager() {
    }

    public static DataCollectionManager getInstance() {
        // The first check skips taking the lock once the instance exists.
        if (instance == null) {
            synchronized (DataCollectionManager.class) {
                // Rechecked under the lock, so a thread that waited while another thread created
                // the instance does not replace it with a second one.
                if (instance == null) {
                    instance = new DataCollectionManager();
                }
            }
        }
        return instance;
    }

    @Override
    public void init(Context context) {
        // All three fields are cleared first, so only the old SC and Dfsx backends remain
        // afterwards; this overload matches init with BothOldSCAndDsSDK.
        dataCollection = null;
        dataCollectionNew = null;
        dataCollectionDfsx = null;
        // Each backend is constructed and initialised with the same Context before the manager
        // forwards any event to it.
        dataCollection = new SCDataCollectionImpl();
        dataCollection.init(context);

        dataCollectionDfsx = new DfsxDataCollectionImpl();
        dataCollectionDfsx.init(context);
    }

    // When isNewSDK is true, the new SC SDK is initialised alongside the old one.
    public void init(Context context, Boolean isNewSDK) {
        // isNewSDK is a boxed Boolean, so passing null throws NullPointerException during
        // unboxing.
        if (isNewSDK) {
            dataCollection = new SCDataCollectionImpl();
            dataCollection.init(context);
            dataCollectionNew = new NewScDataCollectionImpl();
            dataCollectionNew.init(context);
        } else {
            dataCollection = new SCDataCollectionImpl();
            dataCollection.init(context);
            // Cleared explicitly, so a new SC backend from an earlier init(…, true) stops
            // receiving events after a later init(…, false).
            dataCollectionNew = null;
        }
    }

    public void init(Context context, DC_SDK_TYPE dtype) {
        // Resetting before the switch leaves only the backends the selected case creates. Earlier
        // instances are dropped without any further call on them.
        dataCollection = null;
        dataCollectionNew = null;
        dataCollectionDfsx = null;
        // A null dtype throws NullPointerException at the switch. By then all three fields are
        // already null, so every later event is dropped.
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
            // None of the six constants reaches this branch; it would leave all three fields null.
            default:
                break;
        }
    }

    @Override
    public void startApp(long userId) {
        // Fan-out pattern shared by every event method: old SC first, then new SC, then Dfsx. If
        // one backend throws, the backends after it in this order do not receive that call. For
        // example, after init with OnlyDsCollectSDK, startApp(42) reaches only the Dfsx backend.
        if (dataCollection != null) {
            dataCollection.startApp(userId);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.startApp(userId);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.startApp(userId);
        }
    }

    @Override
    public void stopApp(long userId) {
        // Same fan-out as startApp. stopApp does not clear or recreate any field, so events sent
        // after it still reach the same backends.
        if (dataCollection != null) {
            dataCollection.stopApp(userId);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.stopApp(userId);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.stopApp(userId);
        }
    }

    @Override
    public void login(long userId) {
        // The userId is passed through as given; the manager keeps no login state of its own and
        // does not check the value.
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
    public void updateUserInfo(long userId, String attr) {
        // attr is forwarded untouched, including null, and each backend interprets it on its own.
        if (dataCollection != null) {
            dataCollection.updateUserInfo(userId, attr);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.updateUserInfo(userId, attr);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.updateUserInfo(userId, attr);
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
    public void pageInfoVisit(Constants.SOURCE_Content_TYPE sourceType, long userId, long contentId, String pageName, int duration, String title, long programId, String programName, Constants.STATUS status) {
        // The nine page-visit arguments reach each active backend in the same order as received,
        // with no defaults filled in.
        if (dataCollection != null) {
            dataCollection.pageInfoVisit(sourceType, userId, contentId, pageName, duration, title, programId, programName, status);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.pageInfoVisit(sourceType, userId, contentId, pageName, duration, title, programId, programName, status);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.pageInfoVisit(sourceType, userId, contentId, pageName, duration, title, programId, programName, status);
        }
    }

    @Override
    public void newsInfoVisit(Constants.SOURCE_Content_TYPE sourceType, long userId, long contentId, String channelId, String channelName, Constants.STATUS status, int index) {
        // index and status are passed through unchecked; any range rules belong to the backends.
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
    public void collect(Constants.SOURCE_Content_TYPE souceType, long userId, long contentId, String name, Constants.STATUS isCollect) {
        // The parameter names souceType and isCollect are used as they stand; only their values
        // are forwarded, in the same argument order.
        if (dataCollection != null) {
            dataCollection.collect(souceType, userId, contentId, name, isCollect);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.collect(souceType, userId, contentId, name, isCollect);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.collect(souceType, userId, contentId, name, isCollect);
        }
    }

    @Override
    public void search(long userId, String keyword, Properties properties) {
        // The same Properties object reaches each active backend in turn, not a per-backend copy
        // made here.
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
    public void newsVideoPlay(long userId, long contentId, String name, int contentType, Constants.STATUS isContinue) {
        // contentType is an int here, unlike the enum used for content type in most other event
        // methods; it is forwarded as is.
        if (dataCollection != null) {
            dataCollection.newsVideoPlay(userId, contentId, name, contentType, isContinue);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.newsVideoPlay(userId, contentId, name, contentType, isContinue);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.newsVideoPlay(userId, contentId, name, contentType, isContinue);
        }
    }

    @Override
    public void tvPlay(long userId, long contentId, String name, int play_source, Constants.STATUS isContinue) {
        // play_source is forwarded as a raw int; its meaning is left to the backends.
        if (dataCollection != null) {
            dataCollection.tvPlay(userId, contentId, name, play_source, isContinue);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.tvPlay(userId, contentId, name, play_source, isContinue);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.tvPlay(userId, contentId, name, play_source, isContinue);
        }
    }

    @Override
    public void livePlay(long userId, long contentId, String name, int play_source, int played_duration, String event) {
        // played_duration and event are passed through unchanged; the manager does not track play
        // sessions between calls.
        if (dataCollection != null) {
            dataCollection.livePlay(userId, contentId, name, play_source, played_duration, event);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.livePlay(userId, contentId, name, play_source, played_duration, event);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.livePlay(userId, contentId, name, play_source, played_duration, event);
        }
    }

    @Override
    public void comment(Constants.SOURCE_Content_TYPE content_type, long userId, long contentId, String name, String action) {
        // The action string is not validated here, so an empty or null action reaches every active
        // backend.
        if (dataCollection != null) {
            dataCollection.comment(content_type, userId, contentId, name, action);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.comment(content_type, userId, contentId, name, action);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.comment(content_type, userId, contentId, name, action);
        }
    }

    @Override
    public void publish(Constants.SOURCE_Content_TYPE content_type, long userId, long contentId, String name, String action) {
        // publish forwards the same five arguments, in the same order, as comment.
        if (dataCollection != null) {
            dataCollection.publish(content_type, userId, contentId, name, action);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.publish(content_type, userId, contentId, name, action);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.publish(content_type, userId, contentId, name, action);
        }
    }

    @Override
    public void pushClick(Constants.SOURCE_Content_TYPE push_type, long userId, long contentId, String name, String action) {
        // push_type uses the same content-type enum as the other event methods.
        if (dataCollection != null) {
            dataCollection.pushClick(push_type, userId, contentId, name, action);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.pushClick(push_type, userId, contentId, name, action);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.pushClick(push_type, userId, contentId, name, action);
        }
    }

    @Override
    public void share(Constants.SOURCE_Content_TYPE sourceType, long userId, long contentId, String name, Constants.SHARE share) {
        // The SHARE value is forwarded as received; the manager does not map it to per-backend
        // codes.
        if (dataCollection != null) {
            dataCollection.share(sourceType, userId, contentId, name, share);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.share(sourceType, userId, contentId, name, share);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.share(sourceType, userId, contentId, name, share);
        }
    }

    @Override
    public void thumbsUp(Constants.SOURCE_Content_TYPE type, long userId, long contentId, String name, Constants.STATUS isLike) {
        // isLike is forwarded unchanged, and each active backend receives the same value.
        if (dataCollection != null) {
            dataCollection.thumbsUp(type, userId, contentId, name, isLike);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.thumbsUp(type, userId, contentId, name, isLike);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.thumbsUp(type, userId, contentId, name, isLike);
        }
    }

    @Override
    public void keyPositonClick(Constants.Key_Position_TYPE type, Constants.SOURCE_Content_TYPE contentType, long userId, long contentId, String name) {
        // The position type and content type are forwarded in their original order, position
        // first.
        if (dataCollection != null) {
            dataCollection.keyPositonClick(type, contentType, userId, contentId, name);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.keyPositonClick(type, contentType, userId, contentId, name);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.keyPositonClick(type, contentType, userId, contentId, name);
        }
    }

    @Override
    public void paikePlay(long userId, long contentId, String name, int playlong, int howlong, Constants.STATUS isStart) {
        // playlong, howlong and isStart pass through unchanged; no duration arithmetic happens in
        // the manager.
        if (dataCollection != null) {
            dataCollection.paikePlay(userId, contentId, name, playlong, howlong, isStart);
        }
        if (dataCollectionNew != null) {
            dataCollectionNew.paikePlay(userId, contentId, name, playlong, howlong, isStart);
        }
        if (dataCollectionDfsx != null) {
            dataCollectionDfsx.paikePlay(userId, contentId, name, playlong, howlong, isStart);
        }
    }
}
