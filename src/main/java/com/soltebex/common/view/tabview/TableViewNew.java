/*
 * A table view that holds a content column and a menu column, both filled from a
 * TabViewNewAdapter. init inflates the table layout once and keeps its two column containers. The
 * caller sets the adapter with setAdapter and then calls refreshView to build the rows. onMeasure
 * lets the view grow past its parent's size. onSizeChanged records the parent's size, which the
 * vertical scroll uses as the visible height; the horizontal scroll moves the inflated layout
 * between two stored edges.
 */
package com.soltebex.common.view.tabview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltebex.A8.dherss.R;

public class TableViewNew extends LinearLayout {


    private static final String TAG ="TableViewNew" ;
    /**
     * Parent size: first taken from the measure spec in onMeasure, then replaced by the parent's
     * measured size in onSizeChanged; verticalScroll treats parentHeight as the visible height.
     */
    private int parentWidth = 0;
    private int parentHeight = 0;

    /**
     * The content and menu columns found inside the inflated layout; refreshView clears and
     * refills both.
     */
    private ViewGroup llContent;
    private ViewGroup llMenu;

    private LayoutInflater mInflater;
    private TabViewNewAdapter mAdapter;

    public TableViewNew(Context context) {
        super(context);
        init(null, 0);
    }

    public TableViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public TableViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }



    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TableView, defStyle, 0);
        a.recycle();
        mInflater = LayoutInflater.from(getContext());
        // Inflated with attachToRoot false and then added with addView, so it becomes child 0, the
        // view that horizontalScroll moves.
        ViewGroup contentV = (ViewGroup) mInflater.inflate(com.a8.bone.user.R.layout.table_layout, this, false);
        llContent = contentV.findViewById(com.a8.bone.user.R.id.ll_table_content_new);
        llMenu = contentV.findViewById(com.a8.bone.user.R.id.ll_table_menu_new);
        addView(contentV);
    }

    int mLastX,mLastY;
    /**
     * Edges that bound horizontalScroll: the menu's left x and the content's right x at rest.
     */
    private int firstMenuLX;
    private int firstContentRX;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidth = 0;
        int measureHeight = 0;

        // (1 << 30) - 1 is the largest size a MeasureSpec can hold in its size bits, so with
        // AT_MOST the children measure to their full content size instead of being clipped to the
        // parent.
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                MeasureSpec.AT_MOST);
        int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec((1 << 30) - 1,
                MeasureSpec.AT_MOST);
        measureChildren(newWidthMeasureSpec, newHeightMeasureSpec);
        // Widths add up and the height is the tallest child; children of 300x500 and 200x400 give
        // 500x500.
        for (int i = 0; i < getChildCount(); i++) {
            View childV = getChildAt(i);
            measureWidth += childV.getMeasuredWidth();
            measureHeight = Math.max(measureHeight, childV.getMeasuredHeight());
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (getParent() != null) {
            parentWidth = ((ViewGroup)getParent()).getMeasuredWidth(); //获取父View的宽度
            parentHeight = ((ViewGroup)getParent()).getMeasuredHeight(); //获取父View的高度
        }
    }

    /**
     * 垂直滑动viewgroup
     * @param deltaY
     */
    private void verticalScroll(int deltaY) {
        // The step is cancelled, not clamped, if it would pass the top or the bottom. With
        // getScrollY() 0 and deltaY 10, 0 - 10 <= 0 and nothing moves. With height 2000,
        // parentHeight 800, getScrollY() 1190 and deltaY -20, 1190 + 20 + 800 >= 2000, so it is
        // cancelled too.
        int scrollY = -deltaY;
        if (getScrollY() - deltaY <= 0) {
            scrollY = 0;
        }
        Log.i(TAG, "verticalScroll: deltaY " + deltaY);
        Log.i(TAG, "verticalScroll: scrollY " + getScrollY() + " height " + getMeasuredHeight() + " screenH " + parentHeight);
        if (getScrollY() -  deltaY + parentHeight >= getMeasuredHeight()) {
            scrollY = 0;
        }
        scrollBy(0, scrollY);
    }

    /**
     * 横向滑动viewgroup
     *
     * @param deltaX
     */
    private void horizontalScroll(int deltaX) {
        // Shifts child 0 sideways by deltaX. If its left edge would reach 0 or more, it is pinned
        // at 0 with its right edge at firstContentRX. If its right edge would fall to firstMenuLX
        // or less, it is pinned there and keeps its measured width.
        View contentV = getChildAt(0);
        int l = contentV.getLeft() + deltaX;
        int t = contentV.getTop();
        int r = contentV.getRight() + deltaX;
        int b = contentV.getBottom();
        if (l >= 0) {    //当滑动的v在item左边时
            l = 0;
            r = firstContentRX;
        }
        if (r <= firstMenuLX) {  //当滑动的v在item右边时
            r = firstMenuLX;
            l = r - contentV.getMeasuredWidth();
        }
        contentV.layout(l, t, r, b);
    }

    public void setAdapter(TabViewNewAdapter mAdapter) {
        // Only stores the adapter; nothing is shown until refreshView runs.
        this.mAdapter = mAdapter;
    }

    public void refreshView() {
        if (mAdapter != null) {
            // Both columns are emptied first, so calling refreshView again rebuilds the rows and
            // does not add to them.
            llContent.removeAllViews();
            llMenu.removeAllViews();
            addContentTitle();
            addMenuTitle();
            // Content and menu views for the same index are added in the same pass; a null view is
            // skipped, so the two columns can end up with different lengths.
            for (int i = 0; i < mAdapter.getSize(); i++) {
                View contentView = mAdapter.getContentView(i, llContent);
                if (contentView != null) {
                    llContent.addView(contentView);
                }

                View menuView = mAdapter.getMenuView(i, llMenu);
                if (menuView !=null) {
                    llMenu.addView(mAdapter.getMenuView(i, llMenu));
                }
            }
        }
    }

    private void addMenuTitle() {
        // Title views are always asked for with position 0.
        View menuTitleView = mAdapter.getMenuTitleView(0, llMenu);
        if (menuTitleView != null) {
            llMenu.addView(menuTitleView);
        }else {
            //补充menu的title
            View contentTitleView = mAdapter.getContentTitleView(0, llContent);
            // With no menu title, an invisible spacer as tall as the content title keeps the menu
            // rows in line with the content rows.
            if (contentTitleView != null && contentTitleView.getVisibility() !=GONE) {//当选择了title
                // UNSPECIFIED specs give the title's natural height before any layout has
                // happened.
                int width = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                int height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                contentTitleView.measure(width, height);//继续测量
                TextView tv = new TextView(getContext());
                tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,contentTitleView.getMeasuredHeight()));
                tv.setText("");
                // INVISIBLE, not GONE, so the spacer still takes up its height.
                tv.setVisibility(View.INVISIBLE);
                llMenu.addView(tv);
            }
        }
    }

    private void addContentTitle() {
        View contentTitleView = mAdapter.getContentTitleView(0, llContent);
        if (contentTitleView != null) {
            llContent.addView(contentTitleView);
        }else {
            //如果没有设置
            View view = new View(getContext());
            view.setVisibility(GONE);
            llContent.addView(view);
        }
    }
}
