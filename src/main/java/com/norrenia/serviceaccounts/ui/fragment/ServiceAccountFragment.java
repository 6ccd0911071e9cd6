/*
 * Shows every cached column in a three-column grid, with a follow toggle on each cell and no
 * network paging. The list is read once from ColumnCacheManager in onActivityCreated.
 * Pull-to-refresh, load-more and auto refresh are all turned off. Later changes arrive one column
 * at a time through onColumnUpdate. Follow taps go to the presenter, and a successful result is
 * broadcast through RxBusNotifyManager with the column id.
 */
package com.norrenia.serviceaccounts.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.R2;
import com.norrenia.serviceaccounts.adapter.AccountAdapter;
import com.norrenia.serviceaccounts.base.contact.ServiceAccountContact;
import com.norrenia.serviceaccounts.dagger2.component.DaggerUIComponent;
import com.norrenia.serviceaccounts.dagger2.module.UIModule;
import com.norrenia.serviceaccounts.manager.ColumnCacheManager;
import com.norrenia.serviceaccounts.manager.RxBusNotifyManager;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;
import com.norrenia.serviceaccounts.presenter.ServiceAccountPresenter;
import com.norrenia.serviceaccounts.ui.activity.ServiceAccountContentListActivity;
import com.norrenia.serviceaccounts.view.recycler.DefaultItemAnimator;

import java.util.List;

import javax.inject.Inject;

public class ServiceAccountFragment extends RefreshFragment<ServiceAccountPresenter> implements ServiceAccountContact.View {
    @BindView(R2.id.grid_recycler)
    RecyclerView        mGridRecycler;
    @Inject
    AccountAdapter mAccountAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.service_account_fragment;
    }

    @Override
    protected void initView(View view) {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mGridRecycler.setLayoutManager(layoutManager);
        // A new adapter replaces the injected value before the grid uses it, so the click and
        // follow listeners below are set on this instance.
        mAccountAdapter = new AccountAdapter();
        mGridRecycler.setItemAnimator(new DefaultItemAnimator());
        mGridRecycler.setAdapter(mAccountAdapter);
        mAccountAdapter.setItemClickListener((position, columnResponse) -> {
            ServiceAccountContentListActivity.startAccountListActivity(getContext(), columnResponse.getId());
        });

        mAccountAdapter.setFollowChangeListener((position, followed) -> {
            // The requested state is the inverse of the cell's stored isFollow flag, not the
            // followed argument. A missing item sends no request.
            ColumnResponse columnResponse = mAccountAdapter.getItem(position);
            if (columnResponse != null) {
                mPresenter.followColumn(columnResponse.getId(), position, !columnResponse.isFollow());
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Refresh and load are switched off before the cache is read. The cached list then goes
        // straight to onSuccess, which hands it to the adapter with false as the second argument.
        mRefreshLoader.setRefreshAndLoadEnable(false, false);
        List<ColumnResponse> columns = ColumnCacheManager.getAllColumns();
        onSuccess(columns);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every cell on each resume so the grid shows the adapter's current item state.
        mAccountAdapter.notifyDataSetChanged();
    }

    @Override
    protected void inject() {
        DaggerUIComponent.builder().uIModule(new UIModule()).build().inject(this);
    }

    @Override
    protected int findRefreshLayoutId() {
        return R.id.refresh_layout;
    }

    @Override
    public void onSuccess(List<ColumnResponse> columns) {
        mAccountAdapter.update(columns,false);
    }

    @Override
    protected boolean canAutoRefresh() {
        return false;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onFollowComplete(long id, int status, boolean checkResult, NoBodyResponse response) {
        if(checkResult){
            RxBusNotifyManager.notifyColumnChanged(id);
        }
    }

    @Override
    public void onColumnUpdate(ColumnResponse column) {
        mAccountAdapter.updateColumn(column);
    }
}
