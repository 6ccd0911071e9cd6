/*
 * Declares the short-video server's Retrofit endpoints as RxJava Observables, relative to the base
 * address that PaikeApiManager supplies. Each toggle (like, favorite, follow) is one path: POST
 * sets it and DELETE clears it. Action answers stay raw JsonElement, while reads are decoded by
 * Gson into the entity types.
 */
package com.norrenia.procamera.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrenia.modulecommon.procamera.model.ContentModeInfo;
import com.norrenia.procamera.entity.PaikeComment;
import com.norrenia.procamera.entity.PaikeConfigBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The short-video ("paike") server, at the session's paike address. Requests carry the signed-in
 * user's token; the answers of the actions are the changed state as JSON.
 */
public interface PaikeApi {

    @GET("settings")
    Observable<PaikeConfigBean> getSettings();

    /**
     * isUserContent is sent as a query parameter, so id 7 with true requests
     * contents/7?is_user_content=true.
     */
    @GET("contents/{id}")
    Observable<ContentModeInfo> getContent(@Path("id") long id, @Query("is_user_content") boolean isUserContent);

    @DELETE("contents/{id}")
    Observable<JsonElement> deleteContent(@Path("id") long id);

    @POST("contents/{id}/like")
    Observable<JsonElement> like(@Path("id") long id);

    @DELETE("contents/{id}/like")
    Observable<JsonElement> unlike(@Path("id") long id);

    @POST("contents/{id}/favorite")
    Observable<JsonElement> favorite(@Path("id") long id);

    @DELETE("contents/{id}/favorite")
    Observable<JsonElement> unfavorite(@Path("id") long id);

    @POST("contents/{id}/share")
    Observable<JsonElement> share(@Path("id") long id);

    /**
     * page and size are query parameters; CommendPopupwindow asks from page 1 upward, 20 at a
     * time, and treats a shorter answer as the last page.
     */
    @GET("contents/{id}/comments")
    Observable<List<PaikeComment>> getComments(@Path("id") long id, @Query("page") int page, @Query("size") int size);

    /** Body: {"content": text}. */
    @POST("contents/{id}/comments")
    Observable<PaikeComment> publishComment(@Path("id") long id, @Body JsonObject body);

    /**
     * The {id} slot here takes a user id, not a content id, and the same holds for unfollow.
     */
    @POST("users/{id}/follow")
    Observable<JsonElement> follow(@Path("id") long userId);

    @DELETE("users/{id}/follow")
    Observable<JsonElement> unfollow(@Path("id") long userId);
}
