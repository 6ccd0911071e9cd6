/*
 * Drives the live room screen from the live-shop API. initData loads the show, and setEntity maps
 * its state and enabled plugins onto the bound fields. Entering the room, done by the base model,
 * starts a two-second message poll whose results handleMessage applies one by one. Effects only
 * the screen can carry out go out through the events in uc, and taps come in through the
 * BindingCommands. Stale answers are dropped by comparing the show id, entity or room id captured
 * at request time with the current one, and updateStartTime must be called once a second for the
 * countdowns to advance.
 */
package com.norrenia.liveshop.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.norrenia.core.exception.ApiException;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.core.utils.ToastUtils;
import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.core.rx.RxBus;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.business.FloatGiftViewManager;
import com.norrenia.liveshop.business.LottieViewManager;
import com.norrenia.liveshop.core.binding.command.BindingCommand;
import com.norrenia.liveshop.core.bus.event.SingleLiveEvent;
import com.norrenia.liveshop.entity.EnterRoomBean;
import com.norrenia.liveshop.entity.InteractionLocalListInfoBean;
import com.norrenia.liveshop.entity.NoticePostBean;
import com.norrenia.liveshop.entity.PlaybackFileBean;
import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;
import com.norrenia.liveshop.entity.message.FansGroupMessage;
import com.norrenia.liveshop.entity.message.GiftMessage;
import com.norrenia.liveshop.entity.message.OpenFortuneBagMessage;
import com.norrenia.liveshop.entity.message.RoomMessage;
import com.norrenia.liveshop.ui.Constant;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The live room: the show (entity) and what the screen shows of it, the chat, praise, follow,
 * lottery, commodities and interactions, fed by the live-shop API. The room's messages are
 * fetched every two seconds once it is entered; each kind acts on the fields or fires a uc event
 * for the screen.
 */
public class LiveRoomViewModel extends BaseLiveRoomModel {

    /**
     * Used both as the first delay and as the period of the poll, so the first timed fetch follows
     * two seconds after the immediate one in onEnterRoom.
     */
    private static final int POLL_SECONDS = 2;
    /**
     * Cap on kept chat lines; the oldest are cut after each fetch.
     */
    private static final int MAX_MESSAGES = 200;
    /**
     * Seconds the center notice and the clear-screen hint stay up.
     */
    private static final int NOTICE_SECONDS = 5;
    /**
     * Like NOTICE_SECONDS, this counts calls to updateStartTime, so it only runs down while the
     * screen keeps calling it.
     */
    private static final int CLEAR_HINT_SECONDS = 3;

    /**
     * The loaded show; null until the first detail answer, which checkState and updateStartTime
     * both allow for.
     */
    public final ObservableField<LiveInfoDetailBean> entity = new ObservableField<>();
    /**
     * The address to play directly; null before a show starts and while a recording is played as a
     * list of parts.
     */
    public final ObservableField<String> playAddress = new ObservableField<>();
    /**
     * Holds the preview cover only for state 1 with a cover; otherwise it is an empty string,
     * never null.
     */
    public final ObservableField<String> previewCoverUrl = new ObservableField<>("");
    /**
     * Countdown text, rewritten only while the show's state is 1.
     */
    public final ObservableField<String> startTime = new ObservableField<>("");
    public final ObservableField<String> centerNoticeText = new ObservableField<>("");
    public final ObservableField<String> etMessageText = new ObservableField<>("");
    /**
     * Praise count, set from the enter answer, from praise messages and from the answer to the
     * viewer's own praise.
     */
    public final ObservableField<Integer> lickCount = new ObservableField<>(0);
    public final ObservableField<Integer> commodityNum = new ObservableField<>(0);
    /**
     * Commodity of the floating card, taken from the latest commodity message; commodity-off only
     * hides the card and keeps the value, so its taps still work on it.
     */
    public final ObservableField<CommodityDetailsBean> commodity = new ObservableField<>();
    /**
     * Raised by a center-notice message and lowered by the countdown in updateStartTime.
     */
    public final ObservableField<Boolean> isShowCenterNotice = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowWxgroup = new ObservableField<>(false);
    public final ObservableField<Boolean> commodityIsVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> bigPlayImageVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowClearHint = new ObservableField<>(false);
    public final ObservableField<Boolean> lotteryIsVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> isSubscription = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowChat = new ObservableField<>(false);
    public final ObservableField<Boolean> isPlayPraiseAnimation = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowBooster = new ObservableField<>(false);
    /**
     * True only while a recording is played as a list of parts, as set in loadPlaybacks.
     */
    public final ObservableField<Boolean> videoSeekSwitch = new ObservableField<>(false);
    /**
     * Bound only by the delivery room's layout.
     */
    public final ObservableField<Boolean> isShowSendGift = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowIntro = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowRedPacketLottery = new ObservableField<>(false);

    /**
     * Newest first: the list is laid out reversed, so the newest sits at the bottom.
     */
    public final ObservableList<LiveRoomMessageItemViewModel> messageObservableList = new ObservableArrayList<>();
    public final ItemBinding<LiveRoomMessageItemViewModel> messageItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_live_room_messge);
    public final ObservableList<QuickWordsItemViewModel> quickWordsObservableList = new ObservableArrayList<>();
    public final ItemBinding<QuickWordsItemViewModel> quickWordsItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_live_room_quickwords);

    /**
     * The running lottery; 0 when none.
     */
    public long lotteryId;

    /**
     * The one-shot events this model sends to the screen.
     */
    public final UIChangeObservable uc = new UIChangeObservable();

    public BindingCommand shareClick = new BindingCommand(() -> uc.showSharePopu.call());
    public BindingCommand redpacketClick = new BindingCommand(() -> uc.showRedPacketList.call());
    public BindingCommand redPakcetClick = new BindingCommand(() -> uc.routePublishRedPacket.call());
    /**
     * A null value asks for the list without scrolling to any commodity.
     */
    public BindingCommand shopsClick = new BindingCommand(() -> uc.showCommodityList.setValue(null));
    public BindingCommand floatShopClick = new BindingCommand(() -> {
        if (commodity.get() != null) {
            uc.goPurchaseMessage.setValue(commodity.get());
        }
    });
    public BindingCommand lotteryClick = new BindingCommand(this::joinLottery);
    public BindingCommand praiseClick = new BindingCommand(this::praise);
    /**
     * The argument becomes the type sent with subscriptionSuccess: 2 from this button, 1 from the
     * top one.
     */
    public BindingCommand subscriptionClick = new BindingCommand(() -> onSubscriptionClick(2));
    public BindingCommand topSubscriptionClick = new BindingCommand(() -> onSubscriptionClick(1));
    public BindingCommand sendMessageClick = new BindingCommand(this::sendMessage);
    public BindingCommand tvMessageClick = new BindingCommand(() -> uc.showSendMessageEt.call());
    public BindingCommand closeClick = new BindingCommand(this::finish);
    public BindingCommand wxGroupClick = new BindingCommand(this::loadFansGroup);
    public BindingCommand giftClick = new BindingCommand(() -> uc.showGiftPanel.call());
    public BindingCommand introClick = new BindingCommand(() -> uc.showIntroPopu.call());
    /**
     * The floating card opens the commodity list at its commodity.
     */
    public BindingCommand floatShopDetailClick = new BindingCommand(() -> {
        if (commodity.get() != null) {
            // The id goes out as a string because the commodity list matches rows by text.
            uc.showCommodityList.setValue(String.valueOf(commodity.get().getId()));
        }
    });

    /**
     * Enabled plugin keys, rebuilt from each detail in setEntity and changed by plugin-on and
     * plugin-off messages; applyPlugins derives the visibility flags from this set.
     */
    private final Set<String> plugins = new HashSet<>();
    /**
     * Seconds left for the center notice; 0 means no countdown is running. It is atomic because
     * handleMessage sets it while updateStartTime, driven by the screen's timer, decrements it.
     */
    private final AtomicInteger noticeSecondsLeft = new AtomicInteger();
    private final AtomicInteger clearHintSecondsLeft = new AtomicInteger();
    /**
     * Highest message id seen in this room, sent with every fetch; reset to 0 on leaving a room.
     */
    private long lastMessageId;
    /**
     * True while a fetch is out, so a tick during a slow request does not start a second one.
     */
    private boolean loadingMessages;
    /**
     * The running poll; kept so onLeaveRoom can stop it and a re-entered room is polled once, not
     * twice.
     */
    private Disposable polling;

    /**
     * Subscribes for the model's lifetime to payment answers from the bus. ERR_OK becomes true for
     * showPayResultDialog, and any other code becomes false.
     */
    public LiveRoomViewModel(@NonNull Application application) {
        super(application);
        // The answer of a WeChat payment made from the room (a commodity bought on its page).
        addSubscribe(com.norrenia.payinntegration.business.RxBus.getInstance().toObserverable(PayResp.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> uc.showPayResultDialog.setValue(resp.errCode == BaseResp.ErrCode.ERR_OK)));
    }

    /**
     * Void events are fired with call(), the others with setValue(), always on the thread this
     * model runs its callbacks on.
     */
    public static class UIChangeObservable {
        /**
         * 1 after following the host, 2 after subscribing to a show that has not started.
         */
        public final SingleLiveEvent<Integer> subscriptionSuccess = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> unSubscriptionHint = new SingleLiveEvent<>();
        /**
         * true jumps to the newest message, false scrolls there.
         */
        public final SingleLiveEvent<Boolean> autoMoveToTop = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showSendMessageEt = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> setEtQuickMessage = new SingleLiveEvent<>();
        /**
         * The commodity to show first, or null for the list as it is.
         */
        public final SingleLiveEvent<String> showCommodityList = new SingleLiveEvent<>();
        public final SingleLiveEvent<Boolean> showPayResultDialog = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> addPlugin = new SingleLiveEvent<>();
        public final SingleLiveEvent<String> removePlugin = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> newRedPacket = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showRedPacketList = new SingleLiveEvent<>();
        public final SingleLiveEvent<CommodityDetailsBean> goPurchaseMessage = new SingleLiveEvent<>();
        /**
         * true when a lottery starts, false when it ends.
         */
        public final SingleLiveEvent<Boolean> showLotteryPopu = new SingleLiveEvent<>();
        public final SingleLiveEvent<FansGroupMessage> showFansGroupPopu = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showGiftPanel = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> autoPraiseBubble = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showPraiseBubble = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showSharePopu = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> routePublishRedPacket = new SingleLiveEvent<>();
        /**
         * true while the show is running, so the overlay can be swiped away.
         */
        public final SingleLiveEvent<Boolean> isOpenClear = new SingleLiveEvent<>();
        public final SingleLiveEvent<NoticePostBean> addTopScrollNotice = new SingleLiveEvent<>();
        /**
         * The lottery conditions not met yet, or null when none is left.
         */
        public final SingleLiveEvent<ArrayList<String>> goLottery = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showFollowPopu = new SingleLiveEvent<>();
        public final SingleLiveEvent<List<PlaybackFileBean>> playbackVideoList = new SingleLiveEvent<>();
        public final SingleLiveEvent<List<InteractionLocalListInfoBean>> interactionInfo = new SingleLiveEvent<>();
        public final SingleLiveEvent<ArrayList<InteractionLocalListInfoBean>> interactionInfoShowPop = new SingleLiveEvent<>();
        /**
         * Carries the id from an interaction-end message, so the screen can close that
         * interaction's popup.
         */
        public final SingleLiveEvent<Long> removeInteractionInfoShowPop = new SingleLiveEvent<>();
        public final SingleLiveEvent<LiveInfoDetailBean> setLiveRoomBg = new SingleLiveEvent<>();
        public final SingleLiveEvent<Void> showIntroPopu = new SingleLiveEvent<>();
        public final SingleLiveEvent<OpenFortuneBagMessage> openFortuneBag = new SingleLiveEvent<>();
    }

    /**
     * Loads the show and shows it by its state: the preview cover for 1, the stream for 2, the
     * recorded parts (or the recording's address) for 3. An unknown show closes the screen.
     */
    public void initData(String showId) {
        // showId must be a decimal number; anything else throws NumberFormatException before any
        // request is made.
        final long id = Long.parseLong(showId);
        // Set before the request, so a later initData for another show marks this answer as stale.
        this.showId = id;
        ApiHelper.getLiveShopApi().getShowDetail(showId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<LiveInfoDetailBean>() {
                    @Override
                    protected void onSuccess(LiveInfoDetailBean bean) {
                        // Drops the answer if another show was requested meanwhile.
                        if (id == LiveRoomViewModel.this.showId) {
                            setEntity(bean);
                        }
                    }

                    @Override
                    protected void onFailed(ApiException e) {
                        // Only a 404 closes the screen; other failures leave it as it is.
                        if (e.getCode() == 404) {
                            finish();
                        }
                    }
                });
    }

    private void setEntity(LiveInfoDetailBean bean) {
        // Cleared first, so the set mirrors this detail alone; keys added by earlier plugin-on
        // messages are dropped too.
        plugins.clear();
        if (bean.getAdvance_config() != null && bean.getAdvance_config().getEnable_plugins() != null) {
            plugins.addAll(bean.getAdvance_config().getEnable_plugins());
        }
        entity.set(bean);
        // For example, a state 1 show with a cover URL shows it. A state 1 show without one, or
        // any other state, gets an empty string.
        previewCoverUrl.set(bean.getState() == 1 && bean.getPreview_cover_url() != null ? bean.getPreview_cover_url() : "");
        videoSeekSwitch.set(false);
        // State 2 plays the live address at once. State 3 waits for loadPlaybacks. Any other state
        // has nothing to play.
        if (bean.getState() == 2) {
            playAddress.set(bean.getPlay_url());
        } else if (bean.getState() == 3) {
            loadPlaybacks(bean);
        } else {
            playAddress.set(null);
        }
        applyPlugins();
        // The overlay can be cleared for every state except 1, the not-yet-started preview.
        uc.isOpenClear.setValue(bean.getState() != 1);
        if (bean.getState() != 1) {
            // The hint is offered only when the overlay can be cleared, and showClearHintOnce
            // limits it to one appearance per app data.
            showClearHintOnce();
        }
        uc.setLiveRoomBg.setValue(bean);
        // Refreshes the countdown text at once instead of waiting up to a second for the next
        // timer call.
        updateStartTime();
    }

    /**
     * Each call derives every flag from the whole set again, so the order of plugin-on and
     * plugin-off messages does not matter. Each call also fires either addPlugin or removePlugin
     * for "red-packet", even when nothing changed.
     */
    private void applyPlugins() {
        isShowChat.set(plugins.contains(Constant.PLUGIN_CHAT));
        isShowBooster.set(plugins.contains(Constant.PLUGIN_INVITATION));
        isShowWxgroup.set(plugins.contains(Constant.PLUGIN_FANS_GROUP));
        // The gift button is hidden in the review version.
        isShowSendGift.set(plugins.contains(Constant.SEND_GIFT) && !AppApiManager.getInstance().isReviewVersion());
        isShowIntro.set(plugins.contains(Constant.PLUGIN_INTRO));
        isShowRedPacketLottery.set(plugins.contains(Constant.PLUGIN_RED_PACKET_LOTTERY));
        if (plugins.contains("red-packet")) {
            uc.addPlugin.setValue("red-packet");
        } else {
            uc.removePlugin.setValue("red-packet");
        }
    }

    private void loadPlaybacks(final LiveInfoDetailBean bean) {
        ApiHelper.getLiveShopApi().getPlaybacks(bean.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<PlaybackFileBean>>() {
                    @Override
                    protected void onSuccess(List<PlaybackFileBean> files) {
                        // A reference check: if setEntity stored a newer detail in the meantime,
                        // this answer belongs to an old one and is ignored.
                        if (bean != entity.get()) {
                            return;
                        }
                        // An empty list falls back to the show's own play_url. One or more files
                        // clear the address, turn seeking on and hand the list to the screen.
                        if (files.isEmpty()) {
                            playAddress.set(bean.getPlay_url());
                        } else {
                            playAddress.set(null);
                            videoSeekSwitch.set(true);
                            uc.playbackVideoList.setValue(files);
                        }
                    }
                });
    }

    private void showClearHintOnce() {
        // The flag lives in the "live_shop" preferences file, so it survives app restarts and
        // spans all shows.
        SharedPreferences preferences = getApplication().getSharedPreferences("live_shop", Context.MODE_PRIVATE);
        if (!preferences.getBoolean("clear_hint_shown", false)) {
            // The flag is saved before the hint is shown, so the hint appears at most once even if
            // the screen closes before the countdown ends.
            preferences.edit().putBoolean("clear_hint_shown", true).apply();
            clearHintSecondsLeft.set(CLEAR_HINT_SECONDS);
            isShowClearHint.set(true);
        }
    }

    @Override
    protected void onLeaveRoom() {
        // polling is null before the first entry.
        if (polling != null) {
            polling.dispose();
        }
        // Restarting the cursor at 0 makes the new room's fetches start from scratch.
        lastMessageId = 0;
        // Cleared so the new room can fetch even while a request for the old room is still out;
        // that request's answer fails the room check in loadMessages.
        loadingMessages = false;
        lotteryId = 0;
        lotteryIsVisible.set(false);
        commodityIsVisible.set(false);
        messageObservableList.clear();
        quickWordsObservableList.clear();
    }

    @Override
    protected void onEnterRoom(EnterRoomBean bean) {
        // These starting values come from the enter answer; polling keeps lickCount current
        // afterwards.
        isSubscription.set(bean.isSubscribed());
        lickCount.set(bean.getPraise_count());
        commodityNum.set(bean.getCommodity_count());
        loadQuickWords();
        // Fetches once right away, then on every tick of the interval below.
        loadMessages();
        polling = Observable.interval(POLL_SECONDS, POLL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> loadMessages());
        // Also registered with the base model's subscriptions, next to the separate handle kept in
        // polling for onLeaveRoom.
        addSubscribe(polling);
    }

    private void loadQuickWords() {
        ApiHelper.getLiveShopApi().getQuickWords(roomId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<String>>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(List<String> words) {
                        // The quick words are replaced, not appended, on each load.
                        quickWordsObservableList.clear();
                        for (String word : words) {
                            quickWordsObservableList.add(new QuickWordsItemViewModel(LiveRoomViewModel.this, word));
                        }
                    }
                });
    }

    private void loadMessages() {
        // The room is captured so the answer can be matched against the room that is current when
        // it arrives.
        final String room = roomId;
        // Nothing is fetched before a room is entered or while a fetch is already out.
        if (TextUtils.isEmpty(room) || loadingMessages) {
            return;
        }
        loadingMessages = true;
        ApiHelper.getLiveShopApi().getMessages(room, lastMessageId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<RoomMessage>>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(List<RoomMessage> messages) {
                        // Answers for a room that was left are ignored.
                        if (!room.equals(roomId)) {
                            return;
                        }
                        loadingMessages = false;
                        boolean chat = false;
                        for (RoomMessage message : messages) {
                            // Math.max keeps the cursor from moving back if ids arrive out of
                            // order: ids 7, 5, 9 leave it at 9.
                            lastMessageId = Math.max(lastMessageId, message.getId());
                            // The |= keeps the flag true once any message in the batch is a chat
                            // line.
                            chat |= handleMessage(message);
                        }
                        // The newest lines sit at index 0, so removing from the end drops the
                        // oldest: 203 lines lose their last 3.
                        while (messageObservableList.size() > MAX_MESSAGES) {
                            messageObservableList.remove(messageObservableList.size() - 1);
                        }
                        // Only new chat lines trigger the smooth scroll to the newest message.
                        if (chat) {
                            uc.autoMoveToTop.setValue(false);
                        }
                    }

                    @Override
                    protected void onFailed(ApiException e) {
                        loadingMessages = false;
                    }
                });
    }

    /**
     * Acts on one room message; true when it was a chat message added to the list.
     */
    private boolean handleMessage(RoomMessage message) {
        // A null type is turned into an empty string first, because a switch on a null String
        // throws NullPointerException; the empty string falls to the default case.
        String type = message.getType() == null ? "" : message.getType();
        switch (type) {
            case "chat":
                // Index 0 holds the newest line, matching the reversed layout of the list.
                messageObservableList.add(0, new LiveRoomMessageItemViewModel(message.getNickname(), message.getString("content")));
                return true;
            case "praise":
                // A missing or unparseable count sets the counter to 0.
                lickCount.set(parseInt(message.getString("count")));
                uc.autoPraiseBubble.call();
                break;
            case "notice":
                NoticePostBean notice = message.getData(NoticePostBean.class);
                uc.addTopScrollNotice.setValue(notice);
                // The notice also goes to the app-wide bus for any other subscriber.
                RxBus.getInstance().post(notice);
                break;
            case "center-notice":
                centerNoticeText.set(message.getString("content"));
                // Restarts the five-second countdown, so a newer notice replaces the text and gets
                // its full time.
                noticeSecondsLeft.set(NOTICE_SECONDS);
                isShowCenterNotice.set(true);
                break;
            case "plugin-on":
                // The set is updated before applyPlugins runs, so the flags already reflect this
                // message when the event fires.
                plugins.add(message.getString("plugin"));
                applyPlugins();
                uc.addPlugin.setValue(message.getString("plugin"));
                break;
            case "plugin-off":
                plugins.remove(message.getString("plugin"));
                applyPlugins();
                uc.removePlugin.setValue(message.getString("plugin"));
                break;
            case "red-packet":
                uc.newRedPacket.call();
                break;
            case "fans-group":
                uc.showFansGroupPopu.setValue(message.getData(FansGroupMessage.class));
                break;
            case "follow":
                // The follow prompt appears only when the viewer does not follow yet; a null flag
                // counts as not following.
                if (!Boolean.TRUE.equals(isSubscription.get())) {
                    uc.showFollowPopu.call();
                }
                break;
            case "lottery":
                // A missing or bad id parses to 0, which joinLottery treats as no lottery,
                // although the lottery button is still shown.
                lotteryId = parseInt(message.getString("lottery_id"));
                lotteryIsVisible.set(true);
                uc.showLotteryPopu.setValue(true);
                break;
            case "lottery-end":
                lotteryId = 0;
                lotteryIsVisible.set(false);
                uc.showLotteryPopu.setValue(false);
                break;
            case "commodity":
                commodity.set(message.getData(CommodityDetailsBean.class));
                commodityIsVisible.set(true);
                break;
            case "commodity-off":
                commodityIsVisible.set(false);
                break;
            case "gift":
                GiftMessage gift = message.getData(GiftMessage.class);
                FloatGiftViewManager.getInstance().addGift(gift);
                // Every gift goes to the floating list, and big ones also get an animation.
                if (gift.isBig()) {
                    LottieViewManager.getInstance().addAnimation(gift);
                }
                break;
            case "interaction":
                // The single interaction is wrapped in a list because the popup event carries an
                // ArrayList.
                ArrayList<InteractionLocalListInfoBean> list = new ArrayList<>();
                list.add(message.getData(InteractionLocalListInfoBean.class));
                uc.interactionInfoShowPop.setValue(list);
                break;
            case "interaction-end":
                // A missing or bad id parses to 0.
                uc.removeInteractionInfoShowPop.setValue((long) parseInt(message.getString("id")));
                break;
            case "fortune-bag-open":
                uc.openFortuneBag.setValue(message.getData(OpenFortuneBagMessage.class));
                break;
            case "state":
                // A state change reloads the detail, which goes through setEntity again and
                // re-applies the state, plugins and player.
                initData(String.valueOf(showId));
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Returns 0 for null as well as for non-numeric text, since Integer.parseInt throws
     * NumberFormatException for both.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Sends the typed message; an empty one is refused with a toast. Once sent, the box is
     * emptied and the list jumps to it.
     */
    private void sendMessage() {
        // The text is trimmed, so a message of only spaces is refused like an empty one.
        String content = etMessageText.get() == null ? "" : etMessageText.get().trim();
        if (content.isEmpty()) {
            ToastUtils.showToast("请输入聊天内容");
            return;
        }
        // Before a room is entered, the tap does nothing and the text stays in the box.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        ApiHelper.getLiveShopApi().sendMessage(roomId, content)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<RoomMessage>() {
                    @Override
                    protected void onSuccess(RoomMessage message) {
                        etMessageText.set("");
                        // Fetches at once so the sent line shows up; if a fetch is already out,
                        // this call is skipped and the next tick picks the line up.
                        loadMessages();
                        uc.autoMoveToTop.setValue(true);
                    }
                });
    }

    private void praise() {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // Setting false and then true makes the binding see a change even when the flag is already
        // true, because ObservableField only notifies on a new value.
        isPlayPraiseAnimation.set(false);
        isPlayPraiseAnimation.set(true);
        // The bubble shows right away, and the count is updated when the server answers.
        uc.showPraiseBubble.call();
        ApiHelper.getLiveShopApi().praise(roomId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Integer>() {
                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(Integer count) {
                        lickCount.set(count);
                    }
                });
    }

    private void onSubscriptionClick(int type) {
        // When the viewer already follows, this only fires the hint; from here setIsSubscription
        // is called only while not following.
        if (Boolean.TRUE.equals(isSubscription.get())) {
            uc.unSubscriptionHint.call();
        } else {
            setIsSubscription(type);
        }
    }

    /**
     * Follows the show when not followed, and stops following it when followed. type tells the
     * success dialog: 1 follow, 2 subscribe.
     */
    public void setIsSubscription(final int type) {
        // The current flag decides the call: true unsubscribes, false or null subscribes.
        boolean subscribed = Boolean.TRUE.equals(isSubscription.get());
        (subscribed ? ApiHelper.getLiveShopApi().unSubscribe(showId) : ApiHelper.getLiveShopApi().subscribe(showId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Boolean>() {
                    @Override
                    protected void onSuccess(Boolean now) {
                        // The flag takes the server's answer, and the success event fires only
                        // when that answer is true.
                        isSubscription.set(now);
                        if (now) {
                            uc.subscriptionSuccess.setValue(type);
                        }
                    }
                });
    }

    /**
     * Asks which conditions of the running lottery are still open: none opens the lottery, any
     * lists them.
     */
    public void joinLottery() {
        // lotteryId 0 means no running lottery, as set by lottery-end, by onLeaveRoom or by an
        // unparseable id.
        if (lotteryId == 0) {
            ToastUtils.showToast("暂无抽奖");
            return;
        }
        ApiHelper.getLiveShopApi().getLotteryConditions(lotteryId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<String>>() {
                    @Override
                    protected void onSuccess(List<String> conditions) {
                        // The list is copied because the event carries an ArrayList.
                        uc.goLottery.setValue(conditions.isEmpty() ? null : new ArrayList<>(conditions));
                    }
                });
    }

    private void loadFansGroup() {
        ApiHelper.getLiveShopApi().getFansGroup(showId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<FansGroupMessage>() {
                    @Override
                    protected void onSuccess(FansGroupMessage group) {
                        uc.showFansGroupPopu.setValue(group);
                    }
                });
    }

    /**
     * Each of these five wrappers passes the server's type key and the name used in the empty
     * toast.
     */
    public void getQuestionaires() {
        getInteractions("questionnaires", "问卷");
    }

    public void getQas() {
        getInteractions("qas", "问答");
    }

    public void getVotes() {
        getInteractions("votes", "投票");
    }

    public void getChains() {
        getInteractions("chains", "接力");
    }

    public void getSignups() {
        getInteractions("signups", "报名");
    }

    /**
     * One running interaction opens at once; several are listed; none is told with a toast.
     */
    private void getInteractions(String type, final String name) {
        ApiHelper.getLiveShopApi().getInteractions(type, showId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<InteractionLocalListInfoBean>>() {
                    @Override
                    protected void onSuccess(List<InteractionLocalListInfoBean> list) {
                        // For example, a list of 0 items shows a toast with the name, 1 item opens
                        // it directly, and 3 items open the chooser popup.
                        if (list.isEmpty()) {
                            ToastUtils.showToast("暂无" + name);
                        } else if (list.size() == 1) {
                            uc.interactionInfo.setValue(list);
                        } else {
                            uc.interactionInfoShowPop.setValue(new ArrayList<>(list));
                        }
                    }
                });
    }

    /**
     * False while no detail is loaded.
     */
    public boolean checkState(int state) {
        return entity.get() != null && entity.get().getState() == state;
    }

    /**
     * Called every second from the screen's timer thread: counts down to the start of a show
     * not started yet, and takes down the center notice and the clear hint when their time is up.
     */
    public void updateStartTime() {
        LiveInfoDetailBean bean = entity.get();
        if (bean != null && bean.getState() == 1) {
            // start_time is compared in whole seconds, which is why the current time is divided by
            // 1000.
            long left = bean.getStart_time() - System.currentTimeMillis() / 1000;
            // For example, 3725 seconds left gives 3725/3600 = 1 hour, 3725/60%60 = 2 minutes and
            // 3725%60 = 5 seconds, shown as 01:02:05. Zero or less shows the about-to-start text.
            startTime.set(left > 0 ? String.format(Locale.CHINA, "距离开播 %02d:%02d:%02d",
                    left / 3600, left / 60 % 60, left % 60) : "即将开播");
        }
        // The get() > 0 check keeps an idle counter at 0. The notice hides on the call that brings
        // the counter from 1 to 0, which is the fifth call after a set to 5.
        if (noticeSecondsLeft.get() > 0 && noticeSecondsLeft.decrementAndGet() == 0) {
            isShowCenterNotice.set(false);
        }
        // The clear hint counts down the same way: it hides on the third call after
        // showClearHintOnce sets the counter to 3.
        if (clearHintSecondsLeft.get() > 0 && clearHintSecondsLeft.decrementAndGet() == 0) {
            isShowClearHint.set(false);
        }
    }
}
