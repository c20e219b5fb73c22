// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.0.x API): a layout holding its content view; a pull down at the top, or autoRefresh, refreshes and a pull
// up at the end loads more, calling the listeners and showing the header or footer until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreater;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreater headerCreater;
    private static DefaultRefreshFooterCreater footerCreater;

    private View content;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean loadmoreFinished;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        headerCreater = creater;
    }

    public static void setDefaultRefreshFooterCreater(DefaultRefreshFooterCreater creater) {
        footerCreater = creater;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            content = getChildAt(0);
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader.getView();
        header.setVisibility(refreshing ? VISIBLE : GONE);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        // Only the first color is used, and only as the layout's background; the library passes
        // these colors to the header and footer instead.
        setBackgroundColor(ContextCompat.getColor(getContext(), colorIds[0]));
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadmore(boolean enabled) {
        enableLoadmore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        refreshListener = listener;
        loadmoreListener = listener;
        return this;
    }

    /** Shows the header and calls the refresh listener on the next pass of the main loop. */
    @Override
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        if (header == null) {
            setRefreshHeader(headerCreater != null ? headerCreater.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext()));
        }
        // The header just turns visible; the library's autoRefresh animates it sliding into view
        // before refreshing.
        header.setVisibility(VISIBLE);
        handler.post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // As the library does (it posts its finish), a call from another thread ends on the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::finishRefresh);
            return this;
        }
        refreshing = false;
        if (header != null) {
            header.setVisibility(GONE);
        }
        return this;
    }

    private void autoLoadmore() {
        loading = true;
        if (footer == null) {
            RefreshFooter refreshFooter = footerCreater != null ? footerCreater.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            footer = refreshFooter.getView();
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        footer.setVisibility(VISIBLE);
        handler.post(() -> loadmoreListener.onLoadmore(this));
    }

    @Override
    public RefreshLayout finishLoadmore() {
        loading = false;
        if (footer != null) {
            footer.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadmore(boolean success) {
        // The success flag is ignored, so a failed load looks like a finished one; the library
        // shows its failure text when this is false.
        return finishLoadmore();
    }

    /** Watches each drag: down at the top of the content refreshes, up at its end loads more. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loading) {
            float dy = event.getY() - downY;
            // A move past the touch slop starts the refresh at once and the content is not pulled
            // along; the library's layout drags the header into view and refreshes only when
            // released far enough.
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                autoRefresh();
            } else if (dy < -touchSlop && enableLoadmore && !loadmoreFinished && loadmoreListener != null
                    && (content == null || !content.canScrollVertically(1))) {
                autoLoadmore();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
