/*
 * Builds a search and filter header around a content area, with a hint bar that shows the current
 * condition. The host calls initFragment with a FragmentManager and three fragments. The result
 * fragment is added into llCenterContent at once, while tapping llSearch or llFilter adds or
 * reshows the matching fragment in the fl_content container. Queries and filter beans come back
 * through listeners, which update the hint bar and forward to the result fragment. The view passes
 * itself as IHide so the search and filter fragments can call hide or showSearch, and
 * clearAndReset resets all three fragments and collapses the header.
 */
package com.soltebex.common.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.soltebex.common.utils.ActivityUtils;

public class FilterView extends LinearLayout implements IHide {


    /**
     * Null until initFragment runs, and until then both header click handlers do nothing.
     */
    private FragmentManager fm;
    private SearchFragment searchFragment;

    //筛选界面

    //筛选结果的view
    private BtnFilterFragment btnFilterFragment;


    /**
     * Created in inflateView before initView wires the listeners, since every listener reads its
     * fields.
     */
    private ViewHolder holder;
    private View view;
    private ResultFragment resultFragment;

    public FilterView(Context context) {
        super(context);
        init(null, 0);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public FilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    /**
     * 初始化视图
     *
     * @param attrs
     * @param defStyle
     */
    private void init(AttributeSet attrs, int defStyle) {
        inflateView();
        initView();
    }

    /**
     * 引入布局
     */
    private void inflateView() {
        // With this view as root and attach set, the layout becomes a child and the returned view
        // is this FilterView itself, so the holder binds against the whole tree.
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_filter, this);
        holder = new ViewHolder(view);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        holder.llFilter.setOnClickListener(v -> {
            if (fm != null && btnFilterFragment != null) {
                // isAdded chooses between the two ActivityUtils calls: add into fl_content on the
                // first tap, show on later taps.
                if (!btnFilterFragment.isAdded()) {
                    ActivityUtils.addFragmentToActivity(fm, btnFilterFragment, R.id.fl_content);
                } else {
                    ActivityUtils.showFragmentToActivity(fm, btnFilterFragment);
                }
            }
        });
        holder.llSearch.setOnClickListener(v -> {
            if (fm != null && searchFragment != null) {
                if (!searchFragment.isAdded()) {
                    ActivityUtils.addFragmentToActivity(fm, searchFragment, R.id.fl_content);
                } else {
                    // The search fragment is reset before it is shown again, so a reopened search
                    // starts empty; the filter branch above keeps its earlier state.
                    searchFragment.resetView();
                    ActivityUtils.showFragmentToActivity(fm, searchFragment);
                }
            }
        });
        holder.ivClearFilter.setOnClickListener(v -> {
            clearAndReset();
        });
    }

    /**
     * 清除筛选条件
     */
    public void clearAndReset() {
        // Each step is null-checked, so this can run before initFragment and then only collapses
        // the header through hide.
        if (holder != null) {
            holder.llFilterHint.setVisibility(GONE);
        }
        if (btnFilterFragment != null) {
            btnFilterFragment.resetView();
        }
        if (searchFragment != null) {
            searchFragment.resetView();
        }
        if (resultFragment != null) {
            resultFragment.resetView();
            // The scroll callback is only set from outside through setScrollCallback; when
            // present, scrollDown runs after the result fragment is reset.
            if (resultFragment.getScrollCallback() != null) {
                resultFragment.scrollCallback.scrollDown();
            }
        }
        //若滑动处于展开状态，则缩进
        hide();
    }

    /**
     * 初始化Fragment
     *
     * @param fm
     * @param searchFragment
     * @param btnFilterFragment
     * @param resultFragment
     */
    public void initFragment(FragmentManager fm, SearchFragment searchFragment, BtnFilterFragment btnFilterFragment,
                             ResultFragment resultFragment) {
        // A null search or filter fragment leaves its header button inert and gets no listener
        // below.
        this.fm = fm;
        this.searchFragment = searchFragment;
        this.btnFilterFragment = btnFilterFragment;
        this.resultFragment = resultFragment;

        //初始化结果区域
        if (resultFragment != null) {
            // The result fragment goes into llCenterContent inside this view, while the search and
            // filter fragments only go into fl_content when tapped.
            ActivityUtils.addFragmentToActivity(fm, resultFragment, R.id.ll_center_content);
        }

        //初始化搜索区域
        if (this.searchFragment != null) {
            // Registering this view lets the search fragment call back into hide and showSearch.
            this.searchFragment.setHideFilterCallback(this);
            this.searchFragment.setOnSearchListener(query -> {
                // Search and filter share one hint bar, so the latest callback overwrites the
                // other's text. For the query abc the bar shows the search label followed by abc;
                // an empty or null query hides the bar.
                if (!TextUtils.isEmpty(query)) {
                    holder.llFilterHint.setVisibility(VISIBLE);
                    holder.tvFilterText.setText("搜索条件：" + query);
                } else {
                    holder.llFilterHint.setVisibility(GONE);
                    holder.tvFilterText.setText("");
                }
                //搜索监听
                if (resultFragment != null) {
                    // The query is forwarded even when empty, so the result fragment also sees a
                    // cleared search.
                    resultFragment.search(query);
                }
            });
        }
        //初始化筛选区域
        if (this.btnFilterFragment != null) {
            this.btnFilterFragment.setiHide(this);
            this.btnFilterFragment.setOnFilterListener(filterBean -> {

                // Same hint handling as for search, driven by the bean's message; a bean with an
                // empty message still reaches the filter call below.
                if (!TextUtils.isEmpty(filterBean.getMessage())) {
                    holder.llFilterHint.setVisibility(VISIBLE);
                    holder.tvFilterText.setText("筛选条件：" + filterBean.getMessage());
                } else {
                    holder.llFilterHint.setVisibility(GONE);
                    holder.tvFilterText.setText("");
                }
                // This needs a non-null resultFragment.
                resultFragment.filter(filterBean);
            });
        }
    }

    /**
     * 获取标题高度
     *
     * @return
     */
    public int getTitleHeight() {
        // getHeight returns 0 until the button bar has been laid out.
        return holder.llBtnFilter.getHeight();
    }

    /**
     * 获取头部按钮区域的view
     *
     * @return
     */
    public View getBtnView() {
        return holder.llBtnFilter;
    }

    /**
     * 返回内容结果区域的View
     *
     * @return
     */
    public View getContentView() {
        return holder.llCenterContent;
    }

    /**
     * 返回筛选条件内容的View
     *
     * @return
     */
    public View getFilterHintView() {
        return holder.llFilterHint;
    }

    /**
     * Shows the button bar again, hides the viewSearchHeight spacer and hides both overlay
     * fragments; the result fragment is left as it is.
     */
    @Override
    public void hide() {
        holder.llBtnFilter.setVisibility(VISIBLE);
        holder.viewSearchHeight.setVisibility(GONE);
        removeFilterFragment();
    }

    /**
     * The reverse of hide for the header only: it swaps the button bar for the spacer and touches
     * no fragment.
     */
    @Override
    public void showSearch() {
        holder.llBtnFilter.setVisibility(GONE);
        holder.viewSearchHeight.setVisibility(VISIBLE);
    }

    /**
     * 删除筛选的Fragment
     */
    public void removeFilterFragment() {
        // Each non-null fragment is passed to hideFragmentToActivity together with the fm stored
        // by initFragment.
        if (btnFilterFragment != null) {
            ActivityUtils.hideFragmentToActivity(fm, btnFilterFragment);
        }
        if (searchFragment != null) {
            ActivityUtils.hideFragmentToActivity(fm, searchFragment);
        }
    }

    /**
     * The field names and ids must match those assigned in FilterView$ViewHolder_ViewBinding; the
     * fields are package-private so that class can set them.
     */
    static class ViewHolder {
        @BindView(R.id.ll_search)
        LinearLayout llSearch;
        @BindView(R.id.ll_filter)
        LinearLayout llFilter;

        @BindView(R.id.tv_filter_text)
        TextView tvFilterText;
        @BindView(R.id.iv_clear_filter)
        ImageView ivClearFilter;
        @BindView(R.id.ll_filter_hint)
        LinearLayout llFilterHint;
        @BindView(R.id.ll_btn_filter)
        LinearLayout llBtnFilter;
        @BindView(R.id.ll_center_content)
        LinearLayout llCenterContent;
        @BindView(R.id.view_search_height)
        View viewSearchHeight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 控制搜索布局或者筛选布局展示，内容的滑动宿主需要实现{@link IHide}接口，hide方法用于关闭搜索布局或者内容筛选布局
     */
    public abstract static class SearchFragment extends Fragment {
        /**
         * Protected so subclasses can report a query through it; FilterView sets it in
         * initFragment.
         */
        protected OnSearchListener onSearchListener;
        /**
         * Receives this FilterView from initFragment, which lets the fragment collapse or expand
         * the header.
         */
        protected IHide hideFilterCallback;

        public IHide getHideFilterCallback() {
            return hideFilterCallback;
        }

        /**
         * 搜索布局反过来控制内容滑动的回调
         *
         * @param hideFilterCallback
         */
        public void setHideFilterCallback(IHide hideFilterCallback) {
            this.hideFilterCallback = hideFilterCallback;
        }

        public OnSearchListener getOnSearchListener() {
            return onSearchListener;
        }

        public void setOnSearchListener(OnSearchListener onSearchListener) {
            this.onSearchListener = onSearchListener;
        }

        /**
         * 还原View
         */
        public abstract void resetView();
    }

    /**
     * 控制筛选布局或者筛选布局展示，内容的滑动宿主需要实现{@link IHide}接口，hide方法用于关闭搜索布局或者内容筛选布局
     */
    public abstract static class BtnFilterFragment extends Fragment {
        protected OnFilterListener onFilterListener;
        protected IHide iHide;

        public IHide getiHide() {
            return iHide;
        }

        /**
         * 筛选布局反过来控制内容滑动的回调
         *
         * @param iHide
         */
        public void setiHide(IHide iHide) {
            this.iHide = iHide;
        }

        public OnFilterListener getOnFilterListener() {
            return onFilterListener;
        }

        public void setOnFilterListener(OnFilterListener onFilterListener) {
            this.onFilterListener = onFilterListener;
        }

        /**
         * 还原View
         */
        public abstract void resetView();
    }

    /**
     * 承载搜索和筛选布局出来的中间结果内容布局
     */
    public abstract static class ResultFragment<T extends FilterBean> extends Fragment implements OnFilterResult<T> {

        protected IHide iHide;
        /**
         * FilterView reads this in clearAndReset and calls scrollDown on it when it is non-null.
         */
        protected ScrollCallback scrollCallback;
        protected OnFilterListener onFilterListener;

        public IHide getiHide() {
            return iHide;
        }

        public void setiHide(IHide iHide) {
            this.iHide = iHide;
        }

        public ScrollCallback getScrollCallback() {
            return scrollCallback;
        }

        public void setScrollCallback(ScrollCallback scrollCallback) {
            this.scrollCallback = scrollCallback;
        }

        public OnFilterListener getOnFilterListener() {
            return onFilterListener;
        }

        public void setOnFilterListener(OnFilterListener onFilterListener) {
            this.onFilterListener = onFilterListener;
        }

        /**
         * 还原View
         */
        public abstract void resetView();
    }

    /**
     * 筛选结果监听
     *
     * @param <T>
     */
    public interface OnFilterResult<T extends FilterBean> {

        /**
         * FilterView calls this with each bean that the filter fragment's listener delivers.
         */
        void filter(T filterBean);

        /**
         * Called with every search query, including empty ones.
         */
        void search(String s);
    }

    /**
     * 筛选监听
     */
    public interface OnFilterListener {
        /**
         * FilterView's listener updates the hint bar and then passes the bean to the result
         * fragment.
         */
        void onFilter(FilterBean filterBean);
    }

    /**
     * 搜索监听
     */
    public interface OnSearchListener {
        /**
         * FilterView's listener updates the hint bar and then passes the query to the result
         * fragment.
         */
        void onSearch(String s);
    }
}
