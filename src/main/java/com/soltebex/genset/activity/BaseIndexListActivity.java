/*
 * Shows a searchable, letter-indexed list of items of type T with pull-to-refresh, and leaves the
 * data sources and the adapter to subclasses. onCreate binds the views, calls setAdapter, and
 * wires the search box and the side bar. It then loads local data and starts a network refresh.
 * Both sources feed the one shared observer, which refills mList and pushes it to the adapter
 * through notifyDataChanged. Typing in the search box skips the observer and refills mList from
 * getLocalDataByContent. Subclasses must assign the adapter field in setAdapter, because the side
 * bar and notifyDataChanged both read it.
 */
package com.soltebex.genset.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.SideBar;
import com.soltebex.genset.adapter.BaseIndexListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;

public abstract class BaseIndexListActivity<T> extends AutoLoginAppCompatAty {
    /**
     * These intent extra keys are public for callers; this class never reads them itself.
     */
    public static final String REQUEST_CODE = "requestCode";
    public static final String SELECT_LIST = "spareParts";

    /**
     * This is the list the adapter shows. Every load path clears and refills this same instance
     * instead of replacing it.
     */
    protected List<T> mList = new ArrayList<>();
    @BindView(R.id.lvContent)
    protected SwipeMenuListView lvContent;
    @BindView(R.id.sideBar)
    protected SideBar sideBar;
    @BindView(R.id.refresh_layout)
    protected SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.id_ed_Search)
    protected EditText idEdSearch;

    protected BaseIndexListAdapter<T> adapter;

    /**
     * Read from the "OrderPartNameId" intent extra, with 0 when it is absent; only subclasses use
     * it.
     */
    protected int orderPartNameId;

    @BindView(R.id.btn_clear_edit)
    protected ImageButton btnClearEdit;

    protected List<T> selectList = new ArrayList<>();//已经选中的配件

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView lookups have nothing to
        // find.
        setContentView(R.layout.activity_customer_list);
        ButterKnife.bind(this);
        orderPartNameId = getIntent().getIntExtra("OrderPartNameId", 0);
        initActionBar();
        // setAdapter runs before any load result or side bar touch can reach the adapter.
        setAdapter();
        initEvent();
        // Local data fills the list first. autoRefresh then shows the refresh animation and fires
        // the listener, which loads from the network and replaces the local rows when the result
        // arrives.
        getDataLocalAndRefreshView();
        // Load-more is off, so the list is only ever replaced as a whole.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            getDataNetAndRefreshView();
        });
        refreshLayout.autoRefresh();
    }

    private void initEvent() {
        idEdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the subclass returns null, mList is emptied but notifyDataChanged is
                // skipped, so the adapter keeps its previous rows.
                List<T> tList = getLocalDataByContent(s.toString());
                mList.clear();
                if (tList != null) {
                    mList.addAll(tList);
                    LogUtils.i(TAG, "mList" + mList);
                    notifyDataChanged(mList);
                }
            }
        });
        sideBar.setListView(lvContent);
        sideBar.setOnTouchingLetterChangedListener((s, textIndex) -> {
            // The adapter maps the touched letter and its index to a row position, and the list
            // jumps there.
            int index = adapter.getSelectIndex(s, textIndex);
            lvContent.setSelection(index);
        });
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Local and network loads both subscribe this one observer, so whichever result arrives last
     * decides what is shown.
     */
    Observer<Result<List<T>>> observer = new Observer<Result<List<T>>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            // On failure mList and the adapter stay as they were; only the refresh indicator
            // stops.
            e.printStackTrace();
            finishRefresh();
        }

        @Override
        public void onNext(Result<List<T>> result) {
            finishRefresh();
            mList.clear();
            // Only Code 1 with non-null Data counts as success. Any other result still clears
            // mList and notifies, so the screen shows an empty list.
            if (result.Code == 1 && result.Data != null) {
                mList.addAll(result.Data);
            }
            notifyDataChanged(mList);
        }

    };

    public abstract void setAdapter();

    protected abstract List<T> getLocalDataByContent(String content);


    /**
     * When the observer calls this, list is mList itself, so the copy is skipped; clearing first
     * would empty the source. mSections is cleared before addData so the adapter's sections are
     * built again for the new rows.
     */
    public void notifyDataChanged(List<T> list) {
        if (adapter == null) {
            setAdapter();
        }
        if (mList != list) {
            mList.clear();
            mList.addAll(list);
        }
        adapter.mSections.clear();
        adapter.addData(list);
    }

    protected void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    protected abstract Observable<Result<List<T>>> getDataNet();

    /**
     * No scheduler is set here, so the work runs on whatever threads the subclass's Observable
     * specifies.
     */
    public void getDataNetAndRefreshView() {
        if (getDataNet() != null) {
            getDataNet().subscribe(observer);
        }
    }

    protected abstract Observable<Result<List<T>>> getDataFormLocal();

    public void getDataLocalAndRefreshView() {
        if (getDataFormLocal() != null) {
            getDataFormLocal().subscribe(observer);
        }
    }

}
