/*
 * Builds a ListView with a ListViewAdapter as the pull-refresh content, reads the column id once
 * the view exists and loads page one. load fetches a page through ContentCmsApi on an io thread
 * and fills in each entry's showType. Then, on the main thread, it records the page, decides
 * whether more pages exist and hands the rows to the adapter. mLoading and mHasMore, shared with
 * the scroll listener, keep paging from asking twice or past the end.
 */
package com.ds.app.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ds.app.adapter.ListViewAdapter;
import com.ds.app.business.ContentCmsApi;
import com.ds.app.business.NewsDatailHelper;
import com.ds.app.model.ContentCmsEntry;
import com.norrenia.pullrefresh.BasePullRefreshFragment;

import java.util.ArrayList;

import in.srain.cube.views.ptr.PtrFrameLayout;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A column's content list (argument "id", the column id), page by page: pull down reloads the
 * first page, scrolling to the last row loads the next one, a row opens its detail.
 */
public class HeadLinePtrFragment extends BasePullRefreshFragment {

    private long mColumnId;
    private ListView mListView;
    private ListViewAdapter mAdapter;
    private ContentCmsApi mContentCmsApi;
    /**
     * The last page loaded successfully; 0 until the first answer.
     */
    private int mPage;
    private boolean mLoading;
    private boolean mHasMore = true;

    @Override
    public View getPullRefreshContentView() {
        mListView = new ListView(getContext());
        mAdapter = new ListViewAdapter(getContext());
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) ->
                new NewsDatailHelper(getActivity()).goDetail(mAdapter.getData().get(position)));
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires as soon as the last row is on screen. mLoading stops the many onScroll
                // calls from starting the same page again, and an empty list never pages.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && mHasMore && !mLoading) {
                    load(mPage + 1);
                }
            }
        });
        return mListView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the column id is 0.
        mColumnId = getArguments() == null ? 0 : getArguments().getLong("id");
        mContentCmsApi = new ContentCmsApi(getContext());
        load(1);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        load(1);
    }

    private void load(final int page) {
        mLoading = true;
        Observable.fromCallable(() -> mContentCmsApi.getContentEntry(mColumnId, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ArrayList<ContentCmsEntry> list) -> {
                    for (ContentCmsEntry entry : list) {
                        entry.setShowType(mContentCmsApi.getShowModeType(entry.getList_item_mode(), entry.getType()));
                    }
                    // The page counts only after success; after an error mPage stays, so the next
                    // scroll asks for the same page again.
                    mPage = page;
                    // A full page of 10 rows means more may follow; 7 rows end the paging.
                    mHasMore = list.size() >= ContentCmsApi.PAGE_SIZE;
                    // Page 1, from the start or a pull-down, replaces the rows; later pages
                    // append.
                    mAdapter.update(list, page > 1);
                    finishLoad();
                }, e -> finishLoad());
    }

    private void finishLoad() {
        // The answer can arrive after the view is gone; then no view is touched.
        if (getView() == null) {
            return;
        }
        mLoading = false;
        onRefreshComplete();
        showEmptyView(mAdapter.getCount() == 0);
    }
}
