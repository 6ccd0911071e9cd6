package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for the PtrFrameLayout of ultra-ptr's load-more fork (in.srain.cube.views.ptr), which
 * no registry serves: Maven Central's ultra-ptr 1.0.11 has no {@link Mode}. A vertical layout with a
 * progress header above the content view added to it. In REFRESH mode, dragging down by 60 dp
 * while the handler allows it shows the header and calls onRefreshBegin; refreshComplete() hides
 * it again.
 */
public class PtrFrameLayout extends LinearLayout {

    public enum Mode {
        REFRESH
    }

    private final View header;
    private PtrHandler handler;
    private Mode mode;
    private boolean refreshing;

    private final int touchSlop;
    private final int triggerHeight;
    private float downY;
    private boolean pulling;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerHeight = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new ProgressBar(context);
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        handler = ptrHandler;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void autoRefresh() {
        if (refreshing || handler == null || mode != Mode.REFRESH) {
            return;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        handler.onRefreshBegin(this);
    }

    /**
     * Hides the header at once. Ultra-ptr instead scrolls the header back up with an animation.
     */
    public void refreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
    }

    private View getContent() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private boolean track(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && !refreshing && dy > touchSlop && handler != null
                        && handler.checkCanDoRefresh(this, getContent(), header)) {
                    pulling = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean far = pulling && event.getActionMasked() == MotionEvent.ACTION_UP && dy >= triggerHeight;
                pulling = false;
                if (far) {
                    autoRefresh();
                }
                return far;
        }
        return pulling;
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
