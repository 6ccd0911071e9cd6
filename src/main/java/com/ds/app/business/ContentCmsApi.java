package com.ds.app.business;

import android.content.Context;

import com.ds.app.App;
import com.ds.app.model.ContentCmsEntry;
import com.ds.app.model.ContentCmsInfoEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrenia.core.common.Util.JsonCreater;
import com.norrenia.core.exception.ApiException;
import com.norrenia.core.network.HttpParameters;
import com.norrenia.core.network.HttpUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The CMS content API at the session's cms address (a column's contents page by page, one
 * content's detail) and the ad-click report at its ad address. The get methods block: call them
 * on an io thread.
 */
public class ContentCmsApi {

    //列表样式 showType
    public static final int SHOW_NORMAL = 1;
    public static final int SHOW_BIG_IMAGE = 2;
    public static final int SHOW_GROUP_IMAGE = 4;
    public static final int SHOW_TEXT = 5;

    public static final int PAGE_SIZE = 10;

    private static final Gson gson = new Gson();

    private final Context mContext;

    public ContentCmsApi(Context context) {
        mContext = context;
    }

    /**
     * @param page 第几页, 从 1 开始
     */
    public ArrayList<ContentCmsEntry> getContentEntry(long columnId, int page) throws ApiException {
        HttpParameters params = new HttpParameters();
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(PAGE_SIZE));
        JSONArray data = getJson(App.getInstance().getmSession().getContentcmsServerUrl() + "/columns/" + columnId + "/contents", params)
                .optJSONArray("data");
        return gson.fromJson(data == null ? "[]" : data.toString(), new TypeToken<ArrayList<ContentCmsEntry>>() {
        }.getType());
    }

    public ContentCmsInfoEntry getEnteyFromJson(long id) throws ApiException {
        JSONObject json = getJson(App.getInstance().getmSession().getContentcmsServerUrl() + "/contents/" + id, null);
        return gson.fromJson(json.toString(), ContentCmsInfoEntry.class);
    }

    /**
     * list_item_mode 1 小图, 2 大图, 3 三图, 4 无图; 其它值: 视频按大图, 其余按小图.
     */
    public int getShowModeType(int listItemMode, String type) {
        switch (listItemMode) {
            case 1:
                return SHOW_NORMAL;
            case 2:
                return SHOW_BIG_IMAGE;
            case 3:
                return SHOW_GROUP_IMAGE;
            case 4:
                return SHOW_TEXT;
            default:
                return "video".equals(type) ? SHOW_BIG_IMAGE : SHOW_NORMAL;
        }
    }

    /**
     * Reports the click on an ad shown at a place in the background; a failed report is dropped.
     */
    public void onADClickNetRequest(long adId, long showId, int place) {
        HttpParameters params = new HttpParameters();
        params.put("show_id", String.valueOf(showId));
        params.put("place", String.valueOf(place));
        String url = App.getInstance().getmSession().getAdServerUrl() + "/ads/" + adId + "/click";
        Observable.just(url).subscribeOn(Schedulers.io())
                .subscribe(u -> HttpUtil.executeGet(u, params, App.getInstance().getCurrentToken()), Throwable::printStackTrace);
    }

    static JSONObject getJson(String url, HttpParameters params) throws ApiException {
        String res = HttpUtil.executeGet(url, params, App.getInstance().getCurrentToken());
        if (res == null) {
            throw new ApiException("request failed: " + url);
        }
        return JsonCreater.jsonParseString(res);
    }
}
