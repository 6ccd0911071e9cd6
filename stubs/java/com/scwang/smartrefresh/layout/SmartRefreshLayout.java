package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves.
 * A vertical layout around one content view: dragging down while the content is at its top
 * refreshes, dragging up while it is at its end loads more, each once the drag passes 60 dp. The
 * refresh header, when one is set, sits above the content and shows from the start of a refresh
 * until the delay its onFinish asks for has passed after finishRefresh().
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private RefreshHeader refreshHeader;
    private View headerView;
    private RefreshState state = RefreshState.None;

    private final int touchSlop;
    private final int triggerHeight;
    private float downY;
    /** 1 while dragging down to refresh, -1 while dragging up to load more, else 0. */
    private int pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (headerView != null) {
            removeView(headerView);
        }
        refreshHeader = header;
        headerView = header.getView();
        headerView.setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        addView(headerView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onInitialized(() -> this, triggerHeight, triggerHeight * 2);
        return this;
    }

    public RefreshState getState() {
        return state;
    }

    public boolean autoRefresh() {
        if (state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return false;
        }
        setState(RefreshState.Refreshing);
        if (refreshHeader != null) {
            headerView.setVisibility(VISIBLE);
            refreshHeader.onStartAnimator(this, triggerHeight, triggerHeight * 2);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        return true;
    }

    public boolean autoLoadMore() {
        if (state == RefreshState.Refreshing || state == RefreshState.Loading) {
            return false;
        }
        setState(RefreshState.Loading);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state != RefreshState.Refreshing) {
            return this;
        }
        int delay = refreshHeader == null ? 0 : refreshHeader.onFinish(this, true);
        setState(RefreshState.RefreshFinish);
        postDelayed(() -> {
            if (headerView != null) {
                headerView.setVisibility(GONE);
            }
            setState(RefreshState.None);
        }, delay);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
        }
        return this;
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        state = newState;
        if (refreshHeader != null && oldState != newState) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /** Follows a gesture; true once it is a pull this layout handles. */
    private boolean track(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                View content = getContent();
                if (pulling == 0 && state == RefreshState.None && content != null) {
                    if (dy > touchSlop && refreshListener != null && !content.canScrollVertically(-1)) {
                        pulling = 1;
                        setState(RefreshState.PullDownToRefresh);
                    } else if (dy < -touchSlop && loadMoreListener != null && !content.canScrollVertically(1)) {
                        pulling = -1;
                        setState(RefreshState.PullUpToLoad);
                    }
                }
                if (pulling > 0 && refreshHeader != null) {
                    refreshHeader.onMoving(true, dy / triggerHeight, (int) dy, triggerHeight, triggerHeight * 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int pull = pulling;
                pulling = 0;
                if (pull == 0) {
                    break;
                }
                setState(RefreshState.None);
                boolean far = event.getActionMasked() == MotionEvent.ACTION_UP && pull * dy >= triggerHeight;
                if (pull > 0 && far) {
                    if (refreshHeader != null) {
                        refreshHeader.onReleased(this, triggerHeight, triggerHeight * 2);
                    }
                    autoRefresh();
                } else if (far) {
                    autoLoadMore();
                }
                return true;
        }
        return pulling != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }
}
