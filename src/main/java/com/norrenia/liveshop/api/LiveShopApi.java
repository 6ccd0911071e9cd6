package com.norrenia.liveshop.api;

import com.norrenia.liveshop.entity.BoosterBean;
import com.norrenia.liveshop.entity.EnterRoomBean;
import com.norrenia.liveshop.entity.GiftBean;
import com.norrenia.liveshop.entity.InteractionLocalListInfoBean;
import com.norrenia.liveshop.entity.InteractionLotteryDetailBean;
import com.norrenia.liveshop.entity.LotteryParticipationDetailBean;
import com.norrenia.liveshop.entity.PlaybackFileBean;
import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;
import com.norrenia.liveshop.entity.message.FansGroupMessage;
import com.norrenia.liveshop.entity.message.RoomMessage;
import com.norrenia.modulecommon.liveshop.model.LiveInfoDetailBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The live-shop API, relative to the session's live address; interactions and commodities under
 * its interaction and eshop paths (see Constant).
 */
public interface LiveShopApi {

    @GET("shows/{id}")
    Observable<LiveInfoDetailBean> getShowDetail(@Path("id") String showId);

    /**
     * A show with a password answers 403 to a wrong one.
     */
    @FormUrlEncoded
    @POST("shows/{id}/enter")
    Observable<EnterRoomBean> enterRoom(@Path("id") long showId, @Field("password") String password);

    @GET("shows/{id}/playbacks")
    Observable<List<PlaybackFileBean>> getPlaybacks(@Path("id") long showId);

    @GET("shows/{id}/fans-group")
    Observable<FansGroupMessage> getFansGroup(@Path("id") long showId);

    @POST("shows/{id}/subscription")
    Observable<Boolean> subscribe(@Path("id") long showId);

    @DELETE("shows/{id}/subscription")
    Observable<Boolean> unSubscribe(@Path("id") long showId);

    @GET("shows/{id}/boosters")
    Observable<List<BoosterBean>> getBoosters(@Path("id") long showId);

    /**
     * The room's messages after the given id, oldest first.
     */
    @GET("rooms/{roomId}/messages")
    Observable<List<RoomMessage>> getMessages(@Path("roomId") String roomId, @Query("after") long afterId);

    @FormUrlEncoded
    @POST("rooms/{roomId}/messages")
    Observable<RoomMessage> sendMessage(@Path("roomId") String roomId, @Field("content") String content);

    @GET("rooms/{roomId}/quick-words")
    Observable<List<String>> getQuickWords(@Path("roomId") String roomId);

    /**
     * Answers the room's praise count after this one.
     */
    @POST("rooms/{roomId}/praise")
    Observable<Integer> praise(@Path("roomId") String roomId);

    @POST("rooms/{roomId}/share")
    Observable<String> shareLiveShow(@Path("roomId") String roomId);

    /**
     * Reports a show or a short video (type: its ReportType) with the reason the user chose.
     */
    @FormUrlEncoded
    @POST("reports")
    Observable<String> report(@Field("type") String type, @Field("target_id") long targetId, @Field("title") String title,
                              @Field("module") String module, @Field("reason") String reason);

    @GET("gifts")
    Observable<List<GiftBean>> getGifts();

    /**
     * The viewer's coin balance.
     */
    @GET("wallet")
    Observable<Integer> getBalance();

    /**
     * Answers the balance left; 402 when it does not cover the gift.
     */
    @FormUrlEncoded
    @POST("rooms/{roomId}/gifts")
    Observable<Integer> sendGift(@Path("roomId") String roomId, @Field("gift_id") long giftId);

    /**
     * The conditions of a lottery the viewer has not met yet ("chat", "follow", "invitation").
     */
    @GET("interaction/lotteries/{id}/conditions")
    Observable<List<String>> getLotteryConditions(@Path("id") long lotteryId);

    /**
     * A lottery (a fortune bag among them) as the viewer sees it.
     */
    @GET("interaction/lotteries/{id}")
    Observable<InteractionLotteryDetailBean> getLotteryDetail(@Path("id") long lotteryId);

    /**
     * What the viewer won in a drawn lottery; 404 when they did not win.
     */
    @GET("interaction/lotteries/{id}/participation")
    Observable<LotteryParticipationDetailBean> getLotteryParticipation(@Path("id") long lotteryId);

    /**
     * type: questionnaires, qas, votes, chains or signups.
     */
    @GET("interaction/{type}")
    Observable<List<InteractionLocalListInfoBean>> getInteractions(@Path("type") String type, @Query("show_id") long showId);

    @GET("eshop/shows/{id}/commodities")
    Observable<List<CommodityDetailsBean>> getCommodities(@Path("id") long showId);
}
