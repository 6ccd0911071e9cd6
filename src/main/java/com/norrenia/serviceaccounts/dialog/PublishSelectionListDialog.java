/*
 * Shows a bottom-anchored dialog that lists columns grouped by type and reports which column the
 * user taps. onActivityCreated reads the column map from ColumnCacheManager on an io thread.
 * bindData then runs on the main thread and builds one header-plus-rows ItemSection per map entry
 * before attaching the SectionedRecyclerViewAdapter. The title travels through the arguments
 * bundle, while the item and close listeners are plain fields read only at click time. The load
 * subscription is disposed in onDestroy, so its result is no longer delivered after the dialog is
 * destroyed.
 */
package com.norrenia.serviceaccounts.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrenia.core.common.view.CircleImageView;
import com.norrenia.core.img.ImageManager;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.R2;
import com.norrenia.serviceaccounts.manager.ColumnCacheManager;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PublishSelectionListDialog extends BaseDialog {

    public static final String TAG = "PublishSelectionListDialog";
    /**
     * Argument-bundle key shared by setTitle, which writes the title, and onActivityCreated, which
     * reads it back.
     */
    private static final String KEY_TITLE = "key_title";

    /**
     * PublishSelectionListDialog_ViewBinding assigns these fields directly and nulls them in
     * unbind, so they must stay visible to that class.
     */
    @BindView(R2.id.close)
    ImageView mClose;
    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Optional callback that onClick runs before dismiss; when it is null, the close view just
     * closes the dialog.
     */
    private View.OnClickListener mCloseListener;

    /**
     * Created anew in each onActivityCreated and attached to the RecyclerView only after bindData
     * has added every section.
     */
    private SectionedRecyclerViewAdapter mSimpleAdapter;
    /**
     * Each ItemSection reads this field when a row is clicked, so setting it after the list is
     * bound still takes effect.
     */
    private OnItemClickListener mItemClickListener;
    /**
     * Null until onActivityCreated subscribes; onDestroy checks it before disposing.
     */
    private Disposable disposable;

    @Override
    protected int getContentId() {
        return R.layout.selection_item_recycler_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Anchors the dialog window to the bottom edge of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        String title = getSafeArgument().getString(KEY_TITLE);
        // When the argument is missing, mTitle keeps whatever text the layout gives it.
        if (title != null) {
            mTitle.setText(title);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setLayoutManager(manager);
        mSimpleAdapter = new SectionedRecyclerViewAdapter();

        // An exception thrown by the cache read dismisses the dialog instead of leaving an empty
        // list. If getColumnsByType returns null, RxJava 2 reports a NullPointerException to the
        // same error consumer, which also dismisses.
        disposable = Observable.create(new ObservableOnSubscribe<Map<Integer, List<ColumnResponse>>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<Integer, List<ColumnResponse>>> emitter) throws Exception {
                emitter.onNext(ColumnCacheManager.getColumnsByType());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Map<Integer, List<ColumnResponse>>>() {
                    @Override
                    public void accept(Map<Integer, List<ColumnResponse>> map) throws Exception {
                        bindData(map);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismiss();
                    }
                });
    }

    /**
     * Builds one section per entry in the map's iteration order and gives each a running index (0,
     * 1, 2, and so on). The item listener later receives that index as its type, not the entry's
     * key. For example, if the key-2 entry comes first and the key-0 entry second, rows under the
     * key-0 header report 1. Keys other than 0, 1 and 2 get an empty header title.
     */
    private void bindData(Map<Integer, List<ColumnResponse>> map) {
        int index = 0;
        String title;
        for (Map.Entry<Integer, List<ColumnResponse>> entry : map.entrySet()) {
            // column type: 2 = baoliao, 0 = normal, 1 = wenzhen
            if (entry.getKey() == 2)
                title = getString(R.string.title_baoliao);
            else if (entry.getKey() == 0)
                title = getString(R.string.title_normal);
            else if (entry.getKey() == 1)
                title = getString(R.string.title_wenzhegn);
            else
                title = "";
            ItemSection section = new ItemSection();
            section.addList(title, index, entry.getValue());
            index++;
            mSimpleAdapter.addSection(section);
        }
        mRecyclerView.setAdapter(mSimpleAdapter);
    }

    @OnClick({R2.id.close})
    public void onClick(View v) {
        if (v.getId() == R.id.close) {
            // The close listener runs while the dialog is still showing, before dismiss.
            if (mCloseListener != null) {
                mCloseListener.onClick(v);
            }
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onActivityCreated never ran before destruction.
        if (disposable != null)
            disposable.dispose();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setTitle(String title) {
        // Stores the title in the arguments under KEY_TITLE; onActivityCreated shows it in mTitle.
        getSafeArgument().putString(KEY_TITLE, title);
    }

    /**
     * One section: a header showing mTitle, then one row per column with its name and icon.
     * addList must run before the section is added to the adapter, because getContentItemsTotal
     * sizes the section from mList.
     */
    private class ItemSection extends Section {

        private List<ColumnResponse> mList = new ArrayList<>();
        private String mTitle;
        /**
         * This section's position among the map entries, forwarded to the item listener as its
         * type argument.
         */
        private int mIndex;

        ItemSection() {
            super(SectionParameters.builder()
                    .itemResourceId(R.layout.simple_choose_circle_item)
                    .headerResourceId(R.layout.simple_choose_publish_item_header)
                    .build());
        }

        /**
         * Replaces rather than appends. A null or empty list leaves the section with zero rows, so
         * only its header is shown.
         */
        private void addList(String title, int index, List<ColumnResponse> list) {
            mTitle = title;
            mIndex = index;
            mList.clear();
            if (list != null && !list.isEmpty()) {
                mList.addAll(list);
            }
        }

        @Override
        public int getContentItemsTotal() {
            return mList.size();
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new ItemHolder(view);
        }

        /**
         * position counts from the start of this section, not the whole adapter, so it indexes
         * mList directly. A recycled row view gets a fresh click listener capturing the new
         * response and position.
         */
        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ColumnResponse response = mList.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;
            itemHolder.mTitle.setText(response.getName());
            ImageManager.getImageLoader().loadImage(itemHolder.mHeadImage, response.getColumnIconUrl());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(response, mIndex, position);
                    }
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new HeaderHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            super.onBindHeaderViewHolder(holder);
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.mTitle.setText(mTitle);
        }
    }

    /**
     * Looks up the header's title view once, so binding doesn't search the view tree on every
     * bind.
     */
    private static class HeaderHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;

        private HeaderHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.title);
        }
    }

    private static class ItemHolder extends RecyclerView.ViewHolder {

        private CircleImageView mHeadImage;
        private TextView mTitle;

        public ItemHolder(View itemView) {
            super(itemView);
            mHeadImage = itemView.findViewById(R.id.circle_head);
            mTitle = itemView.findViewById(R.id.title);
        }
    }

    /**
     * type carries the section index assigned in bindData, and position is the row within that
     * section.
     */
    public interface OnItemClickListener {
        void onItemClick(ColumnResponse response, int type, int position);
    }

    public void setOnCloseListener(View.OnClickListener l) {
        mCloseListener = l;
    }
}
