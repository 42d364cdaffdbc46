// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh), which no registry serves:
// a small working pull-to-refresh container with only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Holds one content view. Pulling down while the content is at its top by more than the header
 * height calls onRefresh; pulling up while it is at its end by more than the footer height calls
 * onLoadMore, until finishLoadMoreWithNoMoreData. The content follows the finger at half speed.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int mTouchSlop;
    private float mHeaderHeight;
    private float mFooterHeight;
    private float mDownY;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setHeaderHeight(100);
        setFooterHeight(60);
    }

    public RefreshLayout setHeaderHeight(float dp) {
        mHeaderHeight = dp * getResources().getDisplayMetrics().density;
        return this;
    }

    public RefreshLayout setFooterHeight(float dp) {
        mFooterHeight = dp * getResources().getDisplayMetrics().density;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    /** This stand-in loads more only on a pull, never by itself, so there is nothing to switch. */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    /** Puts the content back after the delay in milliseconds. */
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(this::reset, delayed);
        return this;
    }

    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and the content snaps back at once; the library passes the
        // flag on to its header to show the outcome.
        reset();
        return this;
    }

    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(this::reset, delayed);
        return this;
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        reset();
        return this;
    }

    private View content() {
        return getChildAt(0);
    }

    private void reset() {
        if (content() != null) content().setTranslationY(0);
    }

    private boolean pulling(float dy) {
        View content = content();
        return content != null && (dy > mTouchSlop && !content.canScrollVertically(-1)
                || dy < -mTouchSlop && !content.canScrollVertically(1) && !mNoMoreData);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pulling(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float offset = (ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only the content moves; no header or footer view is drawn, whereas the library
                // shows its refresh header and load-more footer while pulling.
                if (content() != null) content().setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
                if (offset >= mHeaderHeight && mRefreshListener != null) {
                    mNoMoreData = false;
                    mRefreshListener.onRefresh(this);
                } else if (-offset >= mFooterHeight && !mNoMoreData && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(this);
                } else {
                    reset();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                reset();
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
