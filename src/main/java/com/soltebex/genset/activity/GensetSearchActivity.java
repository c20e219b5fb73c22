/*
 * Searches generator sets by display name, optionally narrowed to alarm or overdue-maintenance
 * sets by the launching intent, and pages the results into a pull-to-refresh list. Every way of
 * starting a search (keyboard search key, toolbar action, tapping a history entry, pulling to
 * refresh) writes DisplayName into params and calls refreshData, which resets to page 1 before
 * initData saves the keyword to the user's stored history and fetches off the main thread.
 * Scrolling near the end raises pageno and calls initData again. mIsGetting keeps one request in
 * flight, and mIsRefreshing blocks touches on the list while page 1 loads.
 */
package com.soltebex.genset.activity;

import a8.soltebex.com.precommon.utils.InputUtils;
import a8.soltebex.com.precommon.utils.OAViewUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.bean.base.PageData;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.adapter.RvGensetUserNewAdapter;
import com.soltebex.genset.adapter.RvSearchAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.SearchHistory;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.myApplication;
import com.trello.rxlifecycle.android.ActivityEvent;

import greendao.SearchHistoryDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscription;

public class GensetSearchActivity extends AutoLoginAppCompatAty {
    private static final String TAG = "GensetSearchActivity";
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.swipe_genset)
    SwipeRefreshLayout swipeGenset;
    @BindView(R.id.toolbar)
    android.support.v7.widget.Toolbar toolbar;

    private RvGensetUserNewAdapter adapter;
    /**
     * Query parameters sent with every page request: the filter key is set once in initIntent,
     * while DisplayName is overwritten on each new search and kept for later pages.
     */
    Map<String, String> params = new HashMap<>();
    //0 全部设备，1报警设备，2维保超期设备
    private static final String TYPE_SEARCH = "type";
    private int type;

    /**
     * One-based number of the page being requested; the scroll listener raises it before loading,
     * and an empty reply lowers it back.
     */
    int pageno = 1;
    final int pagesize = 20;
    /**
     * True from the start of a request until its success or error callback; both initData and the
     * scroll listener check it so requests never overlap.
     */
    private boolean mIsGetting;
    /**
     * True only while page 1 is loading; the touch listener on rvGenset returns it, so touches are
     * consumed during that load.
     */
    private boolean mIsRefreshing;
    private Subscription mSubscription;
    private List<Generatorset> mGensetList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the server's total count; the scroll listener uses its own local count instead.
     */
    private int totalItemCount;
    private RvSearchAdapter mSearchAdapter;
    /**
     * Keywords shown in rvHistory, newest first; shared with mSearchAdapter, so every change must
     * be followed by a notify.
     */
    private List<String> historys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genset_search);
        ButterKnife.bind(this);
        initIntent();
        initActionBar();
        initEvent();
        initAdapter();
        initHistoryData();
    }

    /**
     * Appends without clearing, so callers clear historys first; needs mSearchAdapter to exist,
     * which is why onCreate runs it after initAdapter.
     */
    private void initHistoryData() {
        List<SearchHistory> searchHistories = myApplication.getDaoSession().getSearchHistoryDao().queryBuilder()
                .where(SearchHistoryDao.Properties.Userid.eq(AppGlobal.userInfo.getID()))
                .list();
        if (searchHistories != null) {
            // Rows come back in query order, so walking backwards puts the last stored keyword at
            // the top.
            for (int i = searchHistories.size() - 1; i >= 0; i--) {//倒序添加历史记录
                historys.add(searchHistories.get(i).getKeywrod());
            }
            mSearchAdapter.notifyDataSetChanged();
        }
    }

    private void initIntent() {
        type = getIntent().getIntExtra(TYPE_SEARCH, 0); //0 全部设备，1报警设备，2维保超期设备
        // Types other than 1 and 2 add no filter, so they behave like 0.
        switch (type) {
            case 0:
                params.clear();
                break;
            case 1:
                params.put("IsAlarm", "true");
                break;
            case 2:
                params.put("IsMaintenance", "true");
                break;
        }
    }

    private void initAdapter() {
        adapter = new RvGensetUserNewAdapter(mGensetList, this);
        adapter.setHasHead(false);
        rvGenset.setAdapter(adapter);
        linearLayoutManager = new LinearLayoutManager(this);
        rvGenset.setLayoutManager(linearLayoutManager);
        rvGenset.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load-more check: with 20 items and the last visible index at 17, 20 <= 17 + 3
                // holds, so the next page is requested.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                if (!mIsGetting && totalItemCount <= (lastVisibleItemPosition + 3)
                        && !TextUtils.isEmpty(OAViewUtils.getText(etSearch))) {
                    pageno++;
                    initData();
                }
            }
        });

        // Tapping a history entry copies it into the box and searches it from page 1.
        mSearchAdapter = new RvSearchAdapter(historys, new RvSearchAdapter.IListener() {
            @Override
            public void normalItemClick(String s) {
                etSearch.setText(s);
                params.put("DisplayName", s);
                refreshData();
            }

            @Override
            public void clearItemClick() {
                // Clears the shown list and then deletes all of this user's stored rows in one
                // transaction.
                historys.clear();
                mSearchAdapter.notifyDataSetChanged();
                SearchHistoryDao searchHistoryDao = myApplication.getDaoSession().getSearchHistoryDao();
                searchHistoryDao.deleteInTx(searchHistoryDao.queryBuilder()
                        .where(SearchHistoryDao.Properties.Userid.eq(AppGlobal.userInfo.getID()))
                        .list());
            }
        });
        rvHistory.setAdapter(mSearchAdapter);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter.notifyDataSetChanged();
    }

    private void initEvent() {
        // Only the keyboard's search action triggers a search; returning false lets the editor's
        // default handling continue.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String name = OAViewUtils.getText(v);
                params.put("DisplayName", name);
                refreshData();
            }
            return false;
        });

        // Gaining focus reloads the history from the database so keywords saved since the last
        // load appear; losing focus hides the list.
        RxView.focusChanges(etSearch)
                .subscribe(aBoolean -> {
                    if (aBoolean) { //获得焦点
                        historys.clear();
                        initHistoryData();
                        rvHistory.setVisibility(View.VISIBLE);
                    } else {
                        rvHistory.setVisibility(View.GONE);
                    }
                });

        swipeGenset.setColorSchemeResources(
                R.color.accent_color,
                R.color.sign_office,
                R.color.task_office,
                R.color.approval_office);
        swipeGenset.setOnRefreshListener(this::refreshData);

        // The delete icon is visible only while the box has text.
        RxTextView.textChanges(etSearch).subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence)) {//输入框没有内容没有显示
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        });

        RxView.clicks(ivDelete).subscribe(aVoid -> etSearch.setText(""));

        rvGenset.setOnTouchListener((v, event) -> mIsRefreshing);
    }

    private void initActionBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search_genset, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            // Same search path as the keyboard search action.
            case R.id.action_search:
                String name = OAViewUtils.getText(etSearch);
                params.put("DisplayName", name);
                refreshData();
                break;
            case R.id.action_search_more:
                Intent intent = new Intent(this, MoreSearchActivity.class);
                // MoreSearchActivity receives the filter as "True"/"False" strings matching type;
                // other type values send no extras.
                switch (type) {
                    case 0:
                        intent.putExtra("isalarm", "False");
                        intent.putExtra("ismaintenance", "False");
                        break;
                    case 1:
                        intent.putExtra("isalarm", "True");
                        intent.putExtra("ismaintenance", "False");
                        break;
                    case 2:
                        intent.putExtra("isalarm", "False");
                        intent.putExtra("ismaintenance", "True");
                        break;
                }
                startActivity(intent);
                break;
        }
        return true;
    }


    /**
     * Drops any request in flight and clears the list before fetching, notifying the adapter.
     */
    private void refreshData() {
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mIsGetting = false;
        mIsRefreshing = false;
        pageno = 1;
        swipeGenset.setRefreshing(true);
        mGensetList.clear();
        adapter.notifyDataSetChanged();
        initData();
    }

    private void initData() {
        // An empty box sends no request; the spinner is stopped so a pull-to-refresh does not stay
        // spinning.
        if (TextUtils.isEmpty(OAViewUtils.getText(etSearch))) {
            Toast.makeText(this, R.string.please_input_genset_name, Toast.LENGTH_SHORT).show();
            swipeGenset.setRefreshing(false);
        } else if (!mIsGetting) {
            mIsGetting = true;
            if (pageno == 1) {
                mIsRefreshing = true;
            }
            // Drops focus from the box before loading so the keyboard and the history list hide
            // while results show.
            resetViewFocusable();
            saveSearchKeyword();
            // The network call runs when the chain is subscribed; an empty response completes
            // without emitting, which the completion callback below handles.
            mSubscription = Observable.create(subscriber -> {
                String response = GeneratorsetlistNet.getGeneratorList(pageno, pagesize, params);
                LogUtils.i(response);
                if (TextUtils.isEmpty(response)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(response);
                }
            }).map(s -> GsonUtils.parsePageListGsonData((String) s, Generatorset.class))
                    .debounce(1, TimeUnit.SECONDS)
                    .compose(RxUtils.applySchedulers())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe((resultListData) -> {
                        // A null result or a Code other than 1 is a failure: the flags and spinner
                        // are reset and the list is left as it was.
                        if (resultListData == null || resultListData.Code != 1) {
                            mIsGetting = false;
                            mIsRefreshing = false;
                            swipeGenset.setRefreshing(false);
                            return;
                        }

                        LogUtils.i(resultListData.toString());

                        swipeGenset.setRefreshing(false);
                        // Clears again so page 1 replaces whatever the list holds when the reply
                        // lands.
                        if (pageno == 1) {
                            mGensetList.clear();
                        }

                        // An empty page undoes the increment: with pages 1–3 loaded, a scroll asks
                        // for 4, gets nothing and returns to 3, so the next scroll asks for 4
                        // again.
                        if (resultListData.Data == null
                                || ((PageData<Generatorset>) resultListData.Data).Data.size() == 0) {
                            pageno--;
                        } else {
                            mGensetList.addAll(((PageData<Generatorset>) resultListData.Data).Data);
                            totalItemCount = ((PageData<Generatorset>) resultListData.Data).TotalItemCount;
                        }
                        adapter.notifyDataSetChanged();
                        mIsGetting = false;
                        mIsRefreshing = false;
                    }, throwable -> {
                        // The flags are reset so a later scroll or refresh can retry.
                        mIsGetting = false;
                        mIsRefreshing = false;
                        swipeGenset.setRefreshing(false);
                        adapter.notifyDataSetChanged();
                        throwable.printStackTrace();
                    }, () -> {
                        mIsGetting = false;
                        mIsRefreshing = false;
                        swipeGenset.setRefreshing(false);
                    });
        }
    }

    private void saveSearchKeyword() {
        //保存搜索记录
        String keyword = OAViewUtils.getText(etSearch);
        // The in-memory check skips keywords already shown; the database query below also blocks a
        // duplicate row for this user when historys does not hold every stored keyword.
        if (!historys.contains(keyword)) { //不保存已经存在的历史记录
            SearchHistory searchHistory = new SearchHistory();//搜索历史
            searchHistory.setUserid(AppGlobal.userInfo.getID());
            searchHistory.setKeywrod(OAViewUtils.getText(etSearch));
            QueryBuilder<SearchHistory> qb = myApplication.getDaoSession().getSearchHistoryDao().queryBuilder();
            qb.where(SearchHistoryDao.Properties.Keywrod.eq(searchHistory.getKeywrod()), SearchHistoryDao.Properties
                    .Userid.eq(AppGlobal.userInfo.getID()));
            List<SearchHistory> searchHistories = qb.list();
            if (searchHistories.size() == 0) {
                myApplication.getDaoSession().getSearchHistoryDao().save(searchHistory);
            }
        }
    }

    /**
     * Making the box unfocusable drops its focus, which fires the focus listener that hides the
     * history; setting focusable in touch mode afterwards lets a tap focus it again.
     */
    private void resetViewFocusable() {
        hideInput();
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(true);
    }

    private void hideInput() {
        InputUtils.hideInput(etSearch, getBaseContext());
    }
}
