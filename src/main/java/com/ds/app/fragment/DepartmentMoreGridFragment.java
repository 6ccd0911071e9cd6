/*
 * Builds a two-level department listing under one key. A key passed in at creation selects a list
 * of column entries. Each entry whose own machine code selects a non-empty child list becomes a
 * titled section. The outer list stacks these sections vertically, and each section shows its
 * children in a five-column grid. Tapping a grid cell opens a top-bar activity hosting
 * HeadLinePtrFragment for that child. Data is read synchronously from ColumnBasicListManager both
 * when the view is created and on every pull-to-refresh, and each read rebuilds the adapters from
 * scratch.
 */
package com.ds.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrenia.liveshop.core.utils.CollectionUtil;
import com.norrenia.core.img.ImageManager;
import com.norrenia.pullrefresh.BasePullRefreshFragment;
import com.ds.app.R;
import com.ds.app.act.DzTopBarActivity;
import com.ds.app.business.ColumnBasicListManager;
import com.ds.app.model.ColumnCmsEntry;
import com.ds.app.model.MoreDepartBean;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DepartmentMoreGridFragment extends BasePullRefreshFragment {
    /**
     * Lookup key for the top-level entries. It is read from the arguments by doBundle and stays
     * null when the fragment has no arguments.
     */
    private String mKey;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        doBundle();
        initData();
    }

    /**
     * Factory that stores the key under "key" in the arguments, where doBundle later reads it
     * back.
     */
    public static DepartmentMoreGridFragment newInstance(String key){
        DepartmentMoreGridFragment fragment = new DepartmentMoreGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);

        fragment.setArguments(bundle);
        return fragment;
    }

    protected RecyclerView recyclerView;

    @Override
    public View getPullRefreshContentView() {
        // Outer vertical list. initData sets its adapter, so this view has to exist before
        // initData runs.
        recyclerView = new RecyclerView(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return recyclerView;
    }

    /**
     * Backs the outer adapter. initData clears and refills it on each load, so the sections never
     * pile up across refreshes.
     */
    private List<MoreDepartBean> departList = new ArrayList<>();

    @Override
    protected PtrFrameLayout.Mode getRefreshMode() {

            // Only pull-down refresh is offered; nothing here loads further pages.
            return PtrFrameLayout.Mode.REFRESH;

    }

    /**
     * Rebuilds the sections and installs a fresh outer adapter, then ends the refresh animation
     * and shows the empty view when no section survived.
     */
    public void initData() {
        departList.clear();
        List<ColumnCmsEntry> dllList =  ColumnBasicListManager.getInstance().findDllListByKey(mKey);
        if(dllList!=null&&dllList.size()>0){
            for(ColumnCmsEntry entry :dllList){
                    if(entry!=null){
                        // Second-level lookup that uses the entry's machine code as the key. For
                        // example, a key with 3 entries, one of which has no children, yields 2
                        // sections.
                        List<ColumnCmsEntry> dllListByKey =  ColumnBasicListManager.getInstance().findDllListByKey(entry.getMachine_code());
                        // Entries with a null or empty child list get no section, so an empty
                        // header never appears.
                        if(dllListByKey==null||dllListByKey.size()<1){
                            continue;
                        }
                        MoreDepartBean moreDepartBean = new MoreDepartBean();
                        moreDepartBean.setTitle(entry.getName());
                        moreDepartBean.setGridLis(dllListByKey);
                        Log.e("dllListByKey", dllListByKey.size()+"size");

                        departList.add(moreDepartBean);
                    }
            }
        }

        // A new adapter is built on every call, so the nested adapters are re-created from the
        // current departList each time.
        BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<MoreDepartBean, BaseViewHolder>(R.layout.depart_item_layout, departList) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, MoreDepartBean item) {
                helper.setText(R.id.tv_inner_depart_title, item.getTitle());
                RecyclerView innerRecyclerView = helper.getView(R.id.recycler_inner_depart);
                // The grid is rebuilt whenever a row is bound, with 5 cells per row laid out
                // vertically, so 12 children fill 3 rows.
                innerRecyclerView.setLayoutManager(new GridLayoutManager(DepartmentMoreGridFragment.this.getContext(), 5, LinearLayoutManager.VERTICAL, false));
                BaseQuickAdapter detailAdapter = new BaseQuickAdapter<ColumnCmsEntry, BaseViewHolder>(R.layout.depart_detail_item_layout, item.getGridLis()) {

                    @Override
                    protected void convert(@NonNull BaseViewHolder helper, ColumnCmsEntry item) {
                        ImageView iconView = helper.getView(R.id.iv_depart_detail_item);
                        // Null children are still given a cell but are left unfilled, so positions
                        // stay aligned with the data list.
                        if (item != null) {
                            ImageManager.getImageLoader().loadImage(iconView, item.getIcon_url());
                            helper.setText(R.id.tv_depart_detail_title, item.getName());
                        }
                    }
                };
                // The clicked child is read back by position from this section's own data. The
                // opened screen gets title type 0 with the child's name, and the child's id under
                // "id".
                detailAdapter.setOnItemClickListener((adapter, view, position) -> {
                    ColumnCmsEntry cmsEntry = (ColumnCmsEntry) detailAdapter.getData().get(position);
                    Bundle bundle = DzTopBarActivity.getTitleBundle(0, cmsEntry.getName());
                    bundle.putLong("id", cmsEntry.getId());
                    DzTopBarActivity.start(getActivity(), HeadLinePtrFragment.class.getName(), new Intent().putExtras(bundle));
                });
                innerRecyclerView.setAdapter(detailAdapter);
            }
        };

        recyclerView.setAdapter(baseQuickAdapter);

        // Ends any running pull-to-refresh before the empty state is updated. This path is shared
        // by the first load and by refreshes.
        onRefreshComplete();
        showEmptyView(CollectionUtil.isEmpty(departList));
    }

    private void doBundle() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            // Falls back to an empty key when the arguments lack "key".
            mKey = bundle.getString("key","");
        }
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh re-reads the data synchronously, so the refresh ends within this call.
        initData();
    }
}
