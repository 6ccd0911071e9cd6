/*
 * Declares the service's HTTP endpoints for Retrofit, which ServiceClient turns into an
 * implementation bound to the current host. Each method returns an Observable that performs the
 * request when subscribed and emits the decoded body once. Paths have no leading slash, so
 * Retrofit resolves them against the base URL's path. Paired POST and DELETE methods on one path
 * set or clear a state (follow, like, collect), and the request managers pick between them with a
 * boolean.
 */
package com.norrenia.serviceaccounts.net.requestmanager;

import com.norrenia.serviceaccounts.net.request.PublishReply;
import com.norrenia.serviceaccounts.net.request.PublishTopic;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.AnnouncementResponse;
import com.norrenia.serviceaccounts.net.response.AttachmentsResponse;
import com.norrenia.serviceaccounts.net.response.BaseListResponse;
import com.norrenia.serviceaccounts.net.response.ChoiceColumnResponse;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;
import com.norrenia.serviceaccounts.net.response.Reply;
import com.norrenia.serviceaccounts.net.response.UserInfo;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The service-account HTTP API, relative to the service host.
 */
interface ServiceApi {

    /**
     * Its followedAuthors list is what ServiceMainPresenter loads into UserStateCacheManager.
     */
    @GET("user/info")
    Observable<UserInfo> getUserInfo();

    @GET("columns")
    Observable<BaseListResponse<ColumnResponse>> getAllColumns();

    @GET("columns/choice")
    Observable<BaseListResponse<ChoiceColumnResponse>> getChoiceColumns();

    @GET("columns/{id}")
    Observable<ColumnResponse> getColumn(@Path("id") long id);

    /**
     * Sets the follow, and the DELETE below on the same path clears it. Both answer with an empty
     * NoBodyResponse.
     */
    @POST("columns/{id}/follow")
    Observable<NoBodyResponse> followColumn(@Path("id") long id);

    @DELETE("columns/{id}/follow")
    Observable<NoBodyResponse> unfollowColumn(@Path("id") long id);

    @GET("announcements")
    Observable<AnnouncementResponse> getAnnouncements();

    /**
     * columnId 0 lists the topics of every column.
     */
    @GET("topics")
    Observable<AllRecommendResponse> getTopics(@Query("column_id") long columnId, @Query("page") int page,
                                               @Query("size") int size, @Query("sort") String sort);

    /**
     * Unlike getTopics, this answers with a plain list page whose items are topics. Page, size and
     * sort go as query parameters.
     */
    @GET("users/{id}/topics")
    Observable<BaseListResponse<AllRecommendResponse.Commend>> getUserTopics(@Path("id") long userId, @Query("page") int page,
                                                                              @Query("size") int size, @Query("sort") String sort);

    @GET("topics/{id}")
    Observable<AllRecommendResponse.Commend> getTopic(@Path("id") long id);

    /**
     * The Gson converter serializes the body with lower-case underscore names, so PublishTopic's
     * columnId goes out as column_id.
     */
    @POST("topics")
    Observable<AllRecommendResponse.Commend> publishTopic(@Body PublishTopic topic);

    @POST("topics/{id}/like")
    Observable<NoBodyResponse> likeTopic(@Path("id") long id);

    @DELETE("topics/{id}/like")
    Observable<NoBodyResponse> unlikeTopic(@Path("id") long id);

    @POST("topics/{id}/collect")
    Observable<NoBodyResponse> collectTopic(@Path("id") long id);

    @DELETE("topics/{id}/collect")
    Observable<NoBodyResponse> uncollectTopic(@Path("id") long id);

    @POST("topics/{id}/report")
    Observable<NoBodyResponse> reportTopic(@Path("id") long id);

    /**
     * Pages one topic's replies, and no sort parameter is sent.
     */
    @GET("topics/{id}/replies")
    Observable<BaseListResponse<Reply>> getReplies(@Path("id") long topicId, @Query("page") int page, @Query("size") int size);

    /**
     * The answer is the stored reply, and its id is what TopicPresenter passes on to the view.
     */
    @POST("topics/{id}/replies")
    Observable<Reply> publishReply(@Path("id") long topicId, @Body PublishReply reply);

    @POST("replies/{id}/like")
    Observable<NoBodyResponse> likeReply(@Path("id") long id);

    @DELETE("replies/{id}/like")
    Observable<NoBodyResponse> unlikeReply(@Path("id") long id);

    /**
     * Follows an author, and the DELETE below on the same path unfollows. Neither touches the
     * local follow set.
     */
    @POST("authors/{id}/follow")
    Observable<NoBodyResponse> followAuthor(@Path("id") long id);

    @DELETE("authors/{id}/follow")
    Observable<NoBodyResponse> unfollowAuthor(@Path("id") long id);

    /**
     * ids: comma-separated attachment ids.
     */
    @GET("attachments")
    Observable<BaseListResponse<AttachmentsResponse>> getAttachments(@Query("ids") String ids);
}
