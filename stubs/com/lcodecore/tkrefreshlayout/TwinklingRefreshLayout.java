// Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a FrameLayout around one
// content view. Pulling the content down past the header's height at its top (or up at its end)
// starts a refresh (or a load-more), as do startRefresh()/startLoadMore(); the refresh listener is
// told, and finishRefreshing()/finishLoadmore() end them.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    private final float mHeadHeight;
    private final float mMaxHeadHeight;
    private final int mTouchSlop;
    private IHeaderView mHeaderView;
    private RefreshListenerAdapter mRefreshListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private float mDownY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // These are fixed at 60 and 120 dp here; the library reads both heights from its
        // tr_head_height and tr_max_head_height attributes, which this stub ignores.
        mHeadHeight = 60 * density;
        mMaxHeadHeight = 120 * density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(IHeaderView headerView) {
        if (mHeaderView != null) {
            removeView(mHeaderView.getView());
        }
        mHeaderView = headerView;
        View view = headerView.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, (int) mHeadHeight));
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        mRefreshListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
    }

    public void startRefresh() {
        if (!mEnableRefresh || mRefreshing) {
            return;
        }
        mRefreshing = true;
        showHeader(mHeadHeight);
        if (mHeaderView != null) {
            mHeaderView.startAnim(mMaxHeadHeight, mHeadHeight);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mHeaderView == null) {
            showHeader(0);
        } else {
            mHeaderView.onFinish(new OnAnimEndListener() {
                @Override
                public void onAnimEnd() {
                    showHeader(0);
                    mHeaderView.reset();
                }
            });
        }
        if (mRefreshListener != null) {
            mRefreshListener.onFinishRefresh();
        }
    }

    public void startLoadMore() {
        if (!mEnableLoadmore || mLoadingMore) {
            return;
        }
        // Load-more has no footer view here: nothing is drawn and the content does not move, while
        // the library shows its bottom view during loading.
        mLoadingMore = true;
        if (mRefreshListener != null) {
            mRefreshListener.onLoadMore(this);
        }
    }

    public void finishLoadmore() {
        if (!mLoadingMore) {
            return;
        }
        mLoadingMore = false;
        if (mRefreshListener != null) {
            mRefreshListener.onFinishLoadMore();
        }
    }

    /**
     * The first child that is not the header.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (mHeaderView == null || getChildAt(i) != mHeaderView.getView()) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Shows the header over the top offset and moves the content below it; 0 hides the header.
     */
    private void showHeader(float offset) {
        if (mHeaderView != null) {
            mHeaderView.getView().setVisibility(offset > 0 ? VISIBLE : GONE);
            mHeaderView.getView().setTranslationY(Math.min(offset, mHeadHeight) - mHeadHeight);
        }
        View content = getContentView();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || mRefreshing || mLoadingMore) {
            return false;
        }
        float dy = ev.getY() - mDownY;
        View content = getContentView();
        if (content == null) {
            return false;
        }
        return (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1))
                || (dy < -mTouchSlop && mEnableLoadmore && !content.canScrollVertically(1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - mDownY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dy > 0 && mEnableRefresh && !mRefreshing) {
                    showHeader(Math.min(dy, mMaxHeadHeight));
                    if (mHeaderView != null) {
                        // Only the header is told of the pull here; the library also reports the
                        // pull progress to the refresh listener.
                        mHeaderView.onPullingDown(dy / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dy > 0 && mEnableRefresh && !mRefreshing) {
                    if (mHeaderView != null) {
                        mHeaderView.onPullReleasing(dy / mHeadHeight, mMaxHeadHeight, mHeadHeight);
                    }
                    if (dy >= mHeadHeight && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else {
                        showHeader(0);
                    }
                } else if (dy < -mTouchSlop && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    startLoadMore();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
