/*
 * Lays out a two-part table: a wide content panel, with a fixed column panel placed to its right,
 * whose rows come from a TabViewAdapter. Both panels are inflated once in init, and their inner
 * row containers are kept. refreshView clears and refills those containers from the adapter, so it
 * must be called after setAdapter and after every data change. Measuring lets the children take
 * their natural size, and layout pins the column to the parent's right edge when the pair would be
 * wider than the screen. Drags slide the content panel sideways under the column or scroll the
 * whole view vertically, with clamping at both ends.
 */
package com.soltebex.common.view.tabview;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.TextView;

import com.soltebex.A8.dherss.R;

public class TableView extends ViewGroup {

    private TabViewAdapter mAdapter;

    private final static String TAG = "TableView";
    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    /**
     * The parent's size, reread in onLayout and onSizeChanged. It is used to place the fixed
     * column and to stop vertical scrolling at the bottom.
     */
    private int parentWidth = 0, parentHeight = 0;
    private LayoutInflater mInflater;

    /**
     * The row containers inside the two panels. refreshView empties and refills them.
     */
    private ViewGroup llMenu, llContent;

    private int firstContentRX;   // 布局时内容区域的右边界
    private int firstMenuLX;   // 布局时固定列的左边界


    public TableView(Context context) {
        super(context);
        init(null, 0);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TableView, defStyle, 0);

        // No attribute values are read, so the array is recycled at once.
        a.recycle();
        mScroller = new Scroller(getContext());
        mVelocityTracker = VelocityTracker.obtain();
        mInflater = LayoutInflater.from(getContext());
        ViewGroup contentV = (ViewGroup) mInflater.inflate(com.a8.bone.user.R.layout.content_item, this, false);
        ViewGroup menuV = (ViewGroup) mInflater.inflate(com.a8.bone.user.R.layout.menu_item, this, false);

        llContent = (ViewGroup) contentV.findViewById(com.a8.bone.user.R.id.ll_content);
        llMenu = (ViewGroup) menuV.findViewById(com.a8.bone.user.R.id.ll_menu);


        // The order matters: index 0 is the content panel and index 1 is the fixed column, and
        // onLayout and horizontalScroll fetch them by index. The column is added last, so it is
        // drawn over the content where the two overlap.
        addView(contentV);
        addView(menuV);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);


        // Children are measured with a very large AT_MOST bound so each panel takes its full
        // natural size. Integer.MAX_VALUE >> 1 still fits in the 30 size bits of a MeasureSpec.
        // With panels 900 and 200 wide, the table measures 1100 wide, and it is as tall as the
        // taller panel.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 1, MeasureSpec.AT_MOST);
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 1, MeasureSpec.AT_MOST);
        measureChildren(newWidthMeasureSpec, newHeightMeasureSpec);

        for (int i = 0; i < this.getChildCount(); i++) {
            View childV = getChildAt(i);
            width += childV.getMeasuredWidth();
            height = Math.max(height, childV.getMeasuredHeight());
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The parent size is read again here, because onMeasure recorded only the spec passed to
        // this view.
        if (this.getParent() != null) {
            parentWidth = ((ViewGroup) getParent()).getMeasuredWidth();
            parentHeight = ((ViewGroup) getParent()).getMeasuredHeight();
        }
        ViewGroup contentV = (ViewGroup) getChildAt(0);
        ViewGroup menuV = (ViewGroup) getChildAt(1);

        int contentVWidth = contentV.getMeasuredWidth();
        int menuVWidth = menuV.getMeasuredWidth();

        // Content starts at 0 and the fixed column directly after it, unless that would run past
        // the screen width.
        firstContentRX = firstMenuLX = contentVWidth;
        contentV.layout(0, 0, firstMenuLX, getMeasuredHeight());
        // For example, with content 900, column 200 and screen and parent both 1080 wide, 1100 is
        // over 1080. The column then sits at 880 to 1080 and covers the content's last 20 pixels.
        // With content 600, the column sits at 600 to 800.
        if (firstMenuLX + menuV.getMeasuredWidth() > ScreenUtils.getDefaultWidth(getContext())) {
            firstMenuLX = parentWidth - menuVWidth;
            menuV.layout(firstMenuLX, 0, parentWidth, getMeasuredHeight());
        } else {
            menuV.layout(firstMenuLX, 0, firstMenuLX + menuVWidth, getMeasuredHeight());
        }


    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.getParent() != null) {
            parentWidth = ((ViewGroup) getParent()).getMeasuredWidth();
            parentHeight = ((ViewGroup) getParent()).getMeasuredHeight();
        }
    }

    /**
     * The touch position from the previous event, which each move is measured against.
     */
    int mLastX, mLastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mVelocityTracker.addMovement(event);
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any running scroller animation, so nothing keeps moving under
                // the finger.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = x - mLastX;
                int deltaY = y - mLastY;

                if (Math.abs(deltaX) > Math.abs(deltaY)) //如果X轴位移大于Y轴位移，则认为是横向滑动
                {
                    // This holds only when the column was pinned to the parent's right edge with a
                    // gap after the content. The content then fits fully, and the drag is left to
                    // the default handling.
                    if (firstContentRX < firstMenuLX) return super.onTouchEvent(event);

                    horizontalScroll(deltaX);

                } else {
                    verticalScroll(deltaY);
                }


                break;
            case MotionEvent.ACTION_UP:
                break;

        }
        // The position is saved for every action, including DOWN, so the first MOVE delta is
        // measured from the touch-down point.
        mLastX = x;
        mLastY = y;

        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    private void verticalScroll(int deltaY) {
        int scrollY = -deltaY;

        // Dragging down (positive deltaY) scrolls toward the top. A step that would take scrollY
        // below 0 is dropped.
        if (getScrollY() - deltaY <= 0) scrollY = 0;
        Log.i(TAG, "verticalScroll: deltaY " + deltaY);
        Log.i(TAG, "verticalScroll: scrollY " + getScrollY() + " height " + getMeasuredHeight() + " screenH " + parentHeight);
        // A step is also dropped when the bottom of the visible area would reach the content
        // height. With height 2000, parent 800 and scrollY 1150, a drag of -60 gives 1210 + 800 =
        // 2010, so nothing moves. The step is rejected, not shortened. If the content is no taller
        // than the parent, this view never scrolls vertically.
        if (getScrollY() - deltaY + parentHeight >= getMeasuredHeight()) {
            scrollY = 0;

        }

        scrollBy(0, scrollY);
    }

    private void horizontalScroll(int deltaX) {

        View contentV = getChildAt(0);

        int l = contentV.getLeft(), t = contentV.getTop(), r = contentV.getRight();
        int b = contentV.getBottom();


        l += deltaX;
        r += deltaX;

        // Left clamp: the content can't start right of 0. For example, l = -10 with deltaX 30
        // gives 20, which is reset to 0 to firstContentRX.
        if (l >= 0) {
            l = 0;
            r = firstContentRX;
        }
        // Right clamp: the content's right edge can't pass the column's left edge. With width 900
        // and firstMenuLX 880, r is reset to 880 and l to -20, so l always stays between -20 and
        // 0.
        if (r <= firstMenuLX) {

            r = firstMenuLX;
            l = r - contentV.getMeasuredWidth();
        }

        // Only the content panel is moved; the column and this view's scroll offset stay as they
        // are. The next onLayout puts the panel back at 0.
        contentV.layout(l, t, r, b);
    }


    @Override
    public void computeScroll() {
        // While the scroller is running, each frame jumps to its current offset and asks for
        // another frame until the animation ends.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();/**强制view刷新，此方法会间接调用computeScroll*/
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tracker is recreated only after detaching has released it, so it is back in place
        // before the next touch.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The tracker is recycled here and obtained again when the view is re-attached.
        mVelocityTracker.recycle();
        mVelocityTracker = null;
        super.onDetachedFromWindow();
    }

    /**
     * Only stores the adapter; no rows appear until refreshView is called.
     */
    public void setAdapter(TabViewAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }


    public void refreshView() {
        if (mAdapter != null) {
            // Both containers are emptied first so each refresh rebuilds everything. The titles
            // are added before the rows, so they sit at the top of each container.
            llContent.removeAllViews();
            llMenu.removeAllViews();
            addContentTitle();
            addMenuTitle();
            // Rows are added in adapter order, and a null row view is skipped. This means the two
            // panels can end up with different row counts.
            for (int i = 0; i < mAdapter.getSize(); i++) {

                View contentView = mAdapter.getContentView(i, llContent);
                if (null != contentView) {
                    llContent.addView(contentView);
                }

                View menuView = mAdapter.getMenuView(i, llMenu);
                if (menuView != null) {
                    llMenu.addView(mAdapter.getMenuView(i, llMenu));
                }

            }
        }


    }

    /**
     * 添加固定列title
     */
    private void addMenuTitle() {
        // Title views are always requested with position 0.
        View view = mAdapter.getMenuTitleView(0, llMenu);
        if (view != null) {
            llMenu.addView(view);
        } else {
            // When there is no column title, an invisible spacer as tall as the content title is
            // added so the rows in both panels stay aligned. A missing or GONE content title gets
            // no spacer.
            View contentTitleView = mAdapter.getContentTitleView(0, llContent);
            // 占位
            if (contentTitleView != null && contentTitleView.getVisibility() != GONE) {
                // UNSPECIFIED specs let the title report its natural height, which the spacer then
                // copies.
                int width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                contentTitleView.measure(width, height);

                TextView tv = new TextView(getContext());
                tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, contentTitleView.getMeasuredHeight()));
                tv.setText("");
                tv.setVisibility(INVISIBLE);
                llMenu.addView(tv);
            }


        }
    }

    /**
     * 添加内容区域title
     */
    private void addContentTitle() {
        View view = mAdapter.getContentTitleView(0, llContent);
        if (view != null) {
            llContent.addView(view);
        } else {
            // The GONE placeholder takes up no space. It still fills the title slot, so the first
            // row sits at index 1 whether or not a title exists.
            View placeholder = new View(getContext());
            placeholder.setVisibility(GONE);
            llContent.addView(placeholder);
        }
    }


}
