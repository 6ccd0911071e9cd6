/*
 * Shows a "recommended reading" list under a content detail page, and stays hidden until a load
 * returns items. setContentEntry stores the entry and calls getData, which reads the entry's
 * fields map to choose a source. The source is either a fixed list of article ids fetched in one
 * multi-id request, or related content from contentCmsApi, which the replace button can request
 * again. Either way the result goes into the adapter, the view's visibility follows
 * CommonExtensionMethods.isValid, and a second components request fills extra data into the same
 * list objects before the adapter is redrawn.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrenia.cms.R;
import com.norrenia.cms.api.CmsApi;
import com.norrenia.cms.api.ContentCmsApi;
import com.norrenia.cms.entity.ComponentsBaseBean;
import com.norrenia.cms.repo.CmsComponentsRepo;
import com.norrenia.cms.ui.activity.details.detail.BlockType;
import com.norrenia.cms.ui.adapter.collection.CmsCollectionAdapter;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.modulecommon.cms.model.ContentCmsEntry;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

//推荐阅读
public class CmsContentRecommend extends NestedScrollView implements ICmsContentView {

    /**
     * textReplace is the "replace" button; it is visible only on the related-content path, where
     * pressing it reruns getData with the stored entry.
     */
    TextView textRecommend, textReplace;
    RecyclerView recyclerRecommend;
    CmsCollectionAdapter adapter;
    ContentCmsInfoEntry cmsInfoEntry;
    ContentCmsApi contentCmsApi;
    /**
     * Holds the subscription of the latest related-content request so onDetachedFromWindow can
     * dispose it; the configured-list request in requestConfigRecommendList is not kept here.
     */
    Disposable disposable;

    public CmsContentRecommend(Context context) {
        this(context, null);
    }

    public CmsContentRecommend(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsContentRecommend(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts GONE so nothing is shown until a request returns a list and the subscriber makes
        // it VISIBLE.
        setVisibility(View.GONE);
        setNestedScrollingEnabled(false);
        contentCmsApi = new ContentCmsApi(context);
        LayoutInflater.from(context).inflate(R.layout.layout_cms_content_recommend, this, true);

        textRecommend = findViewById(R.id.text_recommend);
        // The title font depends on the build variant: NANCHONG and YINGSHAN share one font, YAAN
        // and YIBIN each have their own, and every other build keeps the layout's font.
        if (AppBuildManager.getInstance().getBuildApk() == BuildApk.NANCHONG||
                AppBuildManager.getInstance().getBuildApk() == BuildApk.YINGSHAN) {
            textRecommend.setTypeface(ResourcesCompat.getFont(context, com.norrenia.core.R.font.fztysjw_font), Typeface.NORMAL);
        }else if (AppBuildManager.getInstance().getBuildApk() == BuildApk.YAAN) {
            textRecommend.setTypeface(ResourcesCompat.getFont(context, com.norrenia.core.R.font.yan_fzhtjw_font), Typeface.NORMAL);
        }else if (AppBuildManager.getInstance().getBuildApk() == BuildApk.YIBIN) {
            textRecommend.setTypeface(ResourcesCompat.getFont(context, com.norrenia.core.R.font.font_yibin_fzbys_j), Typeface.NORMAL);
        }
        textReplace = findViewById(R.id.text_replace);
        textReplace.setOnClickListener(v -> {
            getData();
        });
        recyclerRecommend = findViewById(R.id.recycler_recommend);
        recyclerRecommend.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CmsCollectionAdapter(context);
        recyclerRecommend.setAdapter(adapter);
    }

    @Override
    public void setContentEntry(@Nonnull ContentCmsInfoEntry cmsInfoEntry) {
        // Kept in a field because the replace button calls getData later without an argument.
        this.cmsInfoEntry = cmsInfoEntry;
        getData();
    }

    @Override
    public BlockType getType() {
        return BlockType.recommendList;
    }

    private void getData() {
        // getData does nothing until setContentEntry has stored an entry, so an early click on the
        // replace button is ignored.
        if (cmsInfoEntry == null)
            return;
        boolean isFetch = false;
        HashMap<String, Object> fieldsMap = cmsInfoEntry.getFieldsMap();

        // These defaults send the code to the else branch whenever either key is missing or the
        // fields map is empty.
        Double articleshow = 0d;
        ArrayList<Long> articleList = null;

        if (fieldsMap != null && fieldsMap.size() > 0 && fieldsMap.containsKey("article_show")
                && fieldsMap.containsKey("recommend_articles")) {
            // The casts expect article_show as a Double and recommend_articles as a list of
            // Doubles; each id is narrowed with longValue, so 12345.0 becomes 12345L.
            articleshow = (Double) fieldsMap.get("article_show");
            Object articles = fieldsMap.get("recommend_articles");
            ArrayList<Double> resultArr = (ArrayList<Double>) articles;
            if (resultArr != null && resultArr.size() > 0) {
                // Five is only the starting capacity; the loop adds every id in the source list.
                articleList = new ArrayList<>(5);
                for (int i = 0; i < resultArr.size(); i++) {
                    articleList.add(new Long(resultArr.get(i).longValue()));
                }
            }
        }
        // The configured path needs article_show above 0 and at least one id, for example
        // article_show 1.0 with ids [101, 102]; the replace button is hidden because this list is
        // fixed.
        if (articleshow > 0 && articleList != null && articleList.size() > 0) {
            isFetch = true;
            textReplace.setVisibility(View.GONE);
            requestConfigRecommendList(articleList);
        } else {
            // Related content is fetched unless system_article_show is present, non-null and
            // exactly 0. A null map, a missing key or a value of 1.0 all give isFetch true; 0.0
            // hides the whole view.
            isFetch = (fieldsMap != null && fieldsMap.containsKey("system_article_show") &&
                    fieldsMap.get("system_article_show") != null &&
                    (((Double) fieldsMap.get("system_article_show")).doubleValue() == 0)) ? false : true;
            if (isFetch) {
                textReplace.setVisibility(View.VISIBLE);
                // The API call sits inside map, so it runs only on subscription and under the
                // schedulers set by Transformer.switchSchedulers; video entries ask for "video"
                // relations and every other type asks for "default".
                disposable = Observable.just("")
                        .map(s -> contentCmsApi.getRelationContenList(cmsInfoEntry.getId(), "video".equals(cmsInfoEntry.getType()) ? "video" : "default"))
                        .compose(Transformer.switchSchedulers())
                        .subscribe(list -> {
                            // The adapter gets the new list before the components request, so
                            // items show at once; setComponentDataToContent then writes into those
                            // same objects, so notifyDataSetChanged is enough to redraw them.
                            adapter.update(list, false);
                            setVisibility(!CommonExtensionMethods.isValid(list) ? View.GONE : View.VISIBLE);
                            if (CommonExtensionMethods.isValid(list)) {
                                CmsComponentsRepo.getComponents(list).subscribe(new CommonObserver<ComponentsBaseBean>() {
                                    @Override
                                    protected void onSuccess(ComponentsBaseBean componentsBaseBean) {
                                        CmsComponentsRepo.setComponentDataToContent(componentsBaseBean, list);
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        }, Throwable::printStackTrace);
            } else {
                setVisibility(View.GONE);
            }
        }

    }

    /**
     * Joins the ids with commas, e.g. [101, 102, 103] gives "101,102,103"; the leading-comma case
     * is avoided by handling index 0 apart.
     */
    void requestConfigRecommendList(ArrayList<Long> idList) {
        String idStr = "";
        for (int i = 0; i < idList.size(); i++) {
            long id = idList.get(i).longValue();
            if (i == 0) {
                idStr += id;
            } else {
                idStr += "," + id;
            }
        }
        if (!TextUtils.isEmpty(idStr)) {
            CmsApi.getInstance().getContentListMulti(idStr).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<List<ContentCmsEntry>>() {
                @Override
                protected void onSuccess(List<ContentCmsEntry> list) {
                    // A null or empty response leaves the view as it was, so a view still GONE
                    // from construction stays hidden.
                    if (list != null && !list.isEmpty()) {
                        adapter.update(list, false);
                        setVisibility(!CommonExtensionMethods.isValid(list) ? View.GONE : View.VISIBLE);
                        if (CommonExtensionMethods.isValid(list)) {
                            CmsComponentsRepo.getComponents(list).subscribe(new CommonObserver<ComponentsBaseBean>() {
                                @Override
                                protected void onSuccess(ComponentsBaseBean componentsBaseBean) {
                                    CmsComponentsRepo.setComponentDataToContent(componentsBaseBean, list);
                                    adapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing stops the related-content callbacks from updating this view's adapter and
        // visibility after it has left the window.
        if (disposable != null)
            disposable.dispose();
    }
}
