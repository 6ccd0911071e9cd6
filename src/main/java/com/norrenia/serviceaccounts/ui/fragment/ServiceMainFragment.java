/*
 * Hosts two tabs, the hot feed and the service account grid, in a ViewPager with a tab strip. Both
 * tab fragments are created once in initView. They are handed to a FragmentStatePagerAdapter on
 * the child fragment manager, which returns those same instances by position. User info is
 * requested once the activity is created, and all columns are requested on every resume.
 */
package com.norrenia.serviceaccounts.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.R2;
import com.norrenia.serviceaccounts.base.contact.MainPageContact;
import com.norrenia.serviceaccounts.dagger2.component.DaggerUIComponent;
import com.norrenia.serviceaccounts.dagger2.module.UIModule;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;
import com.norrenia.serviceaccounts.presenter.ServiceMainPresenter;
import com.norrenia.serviceaccounts.view.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class ServiceMainFragment extends BaseFragment<ServiceMainPresenter> implements MainPageContact.IServiceMainPage {

    public static final String TAG = "ServiceMainFragment";

    @BindView(R2.id.viewpager)
    ViewPager mViewPager;
    @BindView(R2.id.tabs)
    PagerSlidingTabStrip fragmentTabLayout;

    @Override
    protected void inject() {
        DaggerUIComponent.builder().uIModule(new UIModule()).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.service_account_main_layout;
    }

    @Override
    protected void initView(View view) {
        // The order tabs are added sets the page order: the hot feed is page 0 and the account
        // grid is page 1. Neither tab passes arguments.
        List<MainTabViewPageAdapter.Tab> tabs = new ArrayList<>();
        MainTabViewPageAdapter.Tab hotTab = new MainTabViewPageAdapter.Tab(getString(R.string.title_main_tab_hot), new HotMessageFragment(), null);
        MainTabViewPageAdapter.Tab accountTab = new MainTabViewPageAdapter.Tab(getString(R.string.title_main_tab_account), new ServiceAccountFragment(), null);
        tabs.add(hotTab);
        tabs.add(accountTab);
        MainTabViewPageAdapter adapter = new MainTabViewPageAdapter(getChildFragmentManager(), tabs);
        mViewPager.setAdapter(adapter);
        // The strip is bound only after the pager has been given its adapter.
        fragmentTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter.getUserInfo(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestAllColumn();
    }

    @Override
    public void onSuccess(List<ColumnResponse> list) {

    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Serves a fixed list of pre-built fragments. The page count and page titles come straight
     * from that list.
     */
    private static class MainTabViewPageAdapter extends FragmentStatePagerAdapter {
        private List<Tab> mTabs = new ArrayList<>();

        public MainTabViewPageAdapter(@NonNull FragmentManager fm, List<Tab> tabs) {
            super(fm);
            setFragments(tabs);
        }

        public void setFragments(List<Tab> tabs) {
            // The list is cleared and then copied, so a null or empty input gives zero pages. The
            // pager is then told the data changed.
            mTabs.clear();
            if (tabs != null && !tabs.isEmpty()) {
                mTabs.addAll(tabs);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the fragment stored in the tab rather than building a new one, so each
            // position always maps to the same fragment object.
            return mTabs.get(position).mFragment;
        }

        @Override
        public int getCount() {
            return mTabs.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTabs.get(position).mTitle;
        }

        /**
         * Pairs a title with its fragment. A non-null bundle becomes the fragment's arguments at
         * construction; a null one leaves any existing arguments in place.
         */
        private static class Tab {
            private String       mTitle;
            private BaseFragment mFragment;
            private Bundle       mBundle;

            public Tab(String title, BaseFragment fragment, Bundle bundle) {
                mTitle = title;
                mFragment = fragment;
                if (bundle != null) {
                    mFragment.setArguments(bundle);
                }
            }
        }

    }

}
