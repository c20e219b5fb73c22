/*
 * Grows and shrinks a header at list position 0 as the user drags down at the top. A release past
 * the threshold starts a refresh and holds the header open; a shorter drag collapses it.
 * mPullRefreshing and mPullLoading keep each callback to one call until stopRefresh or
 * stopLoadMore clears them, and a refresh also blocks load-more. The list registers itself as its
 * own scroll listener and forwards events to the listener the caller sets.
 */
package com.soltebex.common.view.pullToRefrsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.a8.bone.user.R;

/**
 * A ListView with pull-to-refresh and load-more. Its refresh header is list position 0; pulling the
 * header down past its threshold and releasing calls onRefresh. When load-more is enabled a footer
 * follows the rows: tapping it, or pulling up at the end of the list, calls onLoadMore. The
 * callbacks run once until stopRefresh / stopLoadMore.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Finger travel is divided by this before it grows the header, so a 108-pixel drag opens it by
     * 60 pixels.
     */
    private static final float OFFSET_RADIO = 1.8f;

    private final int threshold;
    private final TextView headerHint;
    private final TextView headerTime;
    private final LinearLayout headerContent;
    private TextView footerView;
    private IXListViewListener mListViewListener;
    private OnScrollListener mScrollListener;
    private boolean mEnablePullLoad;
    private boolean mPullRefreshing;
    private boolean mPullLoading;
    private float mLastY = -1;
    private float mPullUp;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60dp in pixels, so 120 at density 2. The refresh trigger is this height, the load-more
        // trigger is half of it, and the footer padding is a quarter.
        threshold = (int) (60 * getResources().getDisplayMetrics().density);
        LinearLayout header = new LinearLayout(context);
        headerContent = new LinearLayout(context);
        headerContent.setOrientation(LinearLayout.VERTICAL);
        headerContent.setGravity(Gravity.CENTER);
        headerHint = new TextView(context);
        headerHint.setText(R.string.xlistview_header_hint_normal);
        headerTime = new TextView(context);
        headerTime.setVisibility(GONE);
        headerContent.addView(headerHint);
        headerContent.addView(headerTime);
        // Height 0 keeps the header content out of sight until a pull grows it.
        header.addView(headerContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(header);
        // super is needed because this class's own setOnScrollListener only stores the caller's
        // listener.
        super.setOnScrollListener(this);
    }

    public void setXListViewListener(IXListViewListener listener) {
        mListViewListener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable && footerView == null) {
            footerView = new TextView(getContext());
            footerView.setGravity(Gravity.CENTER);
            int padding = threshold / 4;
            footerView.setPadding(0, padding, 0, padding);
            footerView.setText(R.string.xlistview_footer_hint_normal);
            footerView.setOnClickListener(v -> startLoadMore());
            addFooterView(footerView);
        }
        if (footerView != null) {
            // Disabling hides the footer but leaves it in the list.
            footerView.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    public void setRefreshTime(String time) {
        headerTime.setText(getResources().getString(R.string.xlistview_header_last_time, time));
        headerTime.setVisibility(VISIBLE);
    }

    public void stopRefresh() {
        mPullRefreshing = false;
        headerHint.setText(R.string.xlistview_header_hint_normal);
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        mPullLoading = false;
        if (footerView != null) {
            footerView.setText(R.string.xlistview_footer_hint_normal);
        }
    }

    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    private int getHeaderHeight() {
        return headerContent.getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContent.getLayoutParams();
        // Clamped at 0, so upward drags can close the header but never make the height negative.
        lp.height = Math.max(0, height);
        headerContent.setLayoutParams(lp);
    }

    private void startLoadMore() {
        // Taps and pulls share this guard, so onLoadMore runs once until stopLoadMore, and not at
        // all during a refresh.
        if (mEnablePullLoad && !mPullLoading && !mPullRefreshing) {
            mPullLoading = true;
            footerView.setText(R.string.xlistview_footer_hint_loading);
            if (mListViewListener != null) {
                mListViewListener.onLoadMore();
            }
        }
    }

    private void startRefresh() {
        mPullRefreshing = true;
        headerHint.setText(R.string.refreshing);
        // The header stays open at the threshold height while the refresh runs.
        setHeaderHeight(threshold);
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                mPullUp = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                // A move with no recorded start begins from the current point, giving a delta of
                // 0.
                if (mLastY == -1) {
                    mLastY = ev.getRawY();
                }
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // At the top, and when not refreshing, a downward drag or any drag while the
                // header is open resizes it. With a threshold of 120, a 240-pixel drag opens 133
                // and shows the ready hint. Returning true skips super, so the rows do not scroll
                // meanwhile.
                if (!mPullRefreshing && getFirstVisiblePosition() == 0 && (getHeaderHeight() > 0 || deltaY > 0)) {
                    setHeaderHeight(getHeaderHeight() + (int) (deltaY / OFFSET_RADIO));
                    headerHint.setText(getHeaderHeight() > threshold
                            ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
                    // Keeps the list pinned at the header while it grows.
                    setSelection(0);
                    return true;
                }
                // Upward travel is summed only while the last row is visible.
                if (getLastVisiblePosition() == getCount() - 1 && deltaY < 0) {
                    mPullUp -= deltaY;
                }
                break;
            // Every other action, up and cancel included, ends the drag and decides what the
            // release does.
            default:
                mLastY = -1;
                if (!mPullRefreshing && getHeaderHeight() > 0) {
                    if (getHeaderHeight() > threshold) {
                        startRefresh();
                    } else {
                        setHeaderHeight(0);
                    }
                }
                // Load-more needs upward travel of more than half the threshold in one gesture.
                if (mPullUp > threshold / 2f) {
                    startLoadMore();
                }
                mPullUp = 0;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mScrollListener != null) {
            mScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mScrollListener != null) {
            mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            // OnXScrollListener implementations also get onXScrolling on every scroll.
            if (mScrollListener instanceof OnXScrollListener) {
                ((OnXScrollListener) mScrollListener).onXScrolling(this);
            }
        }
    }

    /**
     * A scroll listener that is also told whenever the list moves.
     */
    public interface OnXScrollListener extends OnScrollListener {
        void onXScrolling(View view);
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
