/*
 * Shows a list of videos in a vertical pager, one FullVideoFragment per page, and passes play and
 * pause between pages as the selection changes. The adapter records its live fragments by
 * position, so the page-change listener can reach both the page leaving view and the one arriving.
 * Extras written by start() are read in onCreate and read again by getFloatDataBean().
 */
package com.norrenia.procamera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrenia.core.base.mvp.activity.BaseMvpActivity;
import com.norrenia.core.base.mvp.presenter.BasePresenter;
import com.norrenia.modulecommon.procamera.model.ContentModel;
import com.norrenia.modulecommon.procamera.model.FloatViewVideoBean;
import com.norrenia.procamera.R;
import com.norrenia.procamera.ui.fragment.FullVideoFragment;
import com.norrenia.procamera.ui.widget.VerticalViewPager;

import java.util.ArrayList;

/**
 * Short videos one page each, swiped up and down. The page in view plays; the one swiped away
 * pauses and rewinds. The list, where it came from (type, theme, activity, fromType) and the
 * playback position of the first page come in the extras, and go back into the floating window's
 * bean so that it can reopen the pager where it was.
 */
public class PagerActivity extends BaseMvpActivity<BasePresenter> {
    public static final String KEY_TYPE = "type";
    public static final String KEY_THEME_ID = "themeId";
    public static final String KEY_ACTIVITY_NAME = "activityName";
    public static final String KEY_POSITION = "position";
    public static final String KEY_CONTENT_LIST = "contentModelList";
    public static final String KEY_FROM_TYPE = "fromType";
    public static final String KEY_CURRENT_POSITION = "currentPosition";
    /**
     * start() does not put this extra, so an activity opened through start() reads false for every
     * page.
     */
    public static final String KEY_USER_CONTENT = "isUserContent";

    private VerticalViewPager viewPager;
    private ArrayList<ContentModel> contentModelList;
    /**
     * Fragments the adapter has instantiated, keyed by page position; instantiateItem adds them
     * and destroyItem removes them, so a page outside the pager's kept range returns null.
     */
    private final SparseArray<FullVideoFragment> pages = new SparseArray<>();
    private int startPosition;
    /**
     * The page that last came into view; onPageSelected reads it to pause the page being left
     * before replacing it.
     */
    private int selected;
    /**
     * Resume point in ms for the page at startPosition, taken from the extra.
     */
    private int currentVideoPosition;

    public static void start(Context context, int type, long themeId, String activityName, int position,
                             ArrayList<ContentModel> contentModelList, int fromType, int currentPosition) {
        Intent intent = new Intent(context, PagerActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_THEME_ID, themeId);
        intent.putExtra(KEY_ACTIVITY_NAME, activityName);
        intent.putExtra(KEY_POSITION, position);
        // The list goes in as a Serializable ArrayList, so every ContentModel in it has to be
        // serializable for the extra to be written.
        intent.putExtra(KEY_CONTENT_LIST, contentModelList);
        intent.putExtra(KEY_FROM_TYPE, fromType);
        intent.putExtra(KEY_CURRENT_POSITION, currentPosition);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentModelList = (ArrayList<ContentModel>) getIntent().getSerializableExtra(KEY_CONTENT_LIST);
        // A missing list becomes empty, so getCount() returns 0 and the pager shows nothing.
        if (contentModelList == null) contentModelList = new ArrayList<>();
        startPosition = getIntent().getIntExtra(KEY_POSITION, 0);
        currentVideoPosition = getIntent().getIntExtra(KEY_CURRENT_POSITION, 0);
        boolean isUserContent = getIntent().getBooleanExtra(KEY_USER_CONTENT, false);

        viewPager = new VerticalViewPager(this);
        // FragmentStatePagerAdapter adds its fragments to the container by id, and a pager built
        // in code has none until one is set here.
        viewPager.setId(R.id.paike_pager);
        setContentView(viewPager);
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the setUserVisibleHint calls on the fragments,
        // instead of limiting only the current page to RESUMED.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Every page gets the same isUserContent flag.
                return FullVideoFragment.newInstance(contentModelList.get(position), isUserContent);
            }

            @Override
            public int getCount() {
                return contentModelList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FullVideoFragment page = (FullVideoFragment) super.instantiateItem(container, position);
                // super may hand back a fragment restored from saved state instead of a new one
                // from getItem, and recording it here covers both cases.
                pages.put(position, page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removed before super destroys the fragment, so the listener never reaches a
                // fragment that is being removed.
                pages.remove(position);
                super.destroyItem(container, position, object);
            }
        });
        // Set without animation and before the listener is added, so the jump neither pauses nor
        // starts a page. selected takes the pager's actual item, which the pager clamps to the
        // list: a startPosition of 9 with 5 videos gives 4.
        viewPager.setCurrentItem(startPosition, false);
        selected = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The old page pauses before the new one plays; swiping from 2 to 3 pauses
                // pages[2] and starts pages[3]. Either lookup may be null if that fragment is not
                // instantiated.
                FullVideoFragment left = pages.get(selected);
                if (left != null) left.pause();
                selected = position;
                FullVideoFragment shown = pages.get(position);
                if (shown != null) shown.startPlay();
            }
        });
    }

    /** Full screen stops the paging, so turning the phone does not swipe to another video. */
    @Override
    public void setSwipeState(boolean enable) {
        super.setSwipeState(enable);
        viewPager.setSwipeEnabled(enable);
    }

    /** The floating window's way back here: this list, at the page in view. */
    public FloatViewVideoBean getFloatDataBean() {
        FloatViewVideoBean bean = new FloatViewVideoBean();
        bean.setFloatType(0);
        bean.setType(getIntent().getIntExtra(KEY_TYPE, 0));
        bean.setThemeId(getIntent().getLongExtra(KEY_THEME_ID, 0));
        bean.setActivityName(getIntent().getStringExtra(KEY_ACTIVITY_NAME));
        // The page in view now, not the starting one, so reopening from the floating window lands
        // on the video being watched.
        bean.setPosition(viewPager.getCurrentItem());
        bean.setContentModelList(contentModelList);
        bean.setFromType(getIntent().getIntExtra(KEY_FROM_TYPE, 0));
        return bean;
    }

    /** Where the first page's video resumes, in ms; the other pages start from the beginning. */
    public int getCurrentVideoPosition() {
        // Started at page 2 with 15000, this returns 15000 while page 2 is in view, including
        // after swiping away and back, and returns 0 on page 3.
        return viewPager.getCurrentItem() == startPosition ? currentVideoPosition : 0;
    }
}
