/*
 * Activity that searches generator sets by display name and shows the results as a paged list with
 * pull-to-refresh and a per-user keyword history kept in greenDAO. A search can start from the
 * keyboard's search action, the toolbar search item or a tap on a history entry. Each of these
 * puts the name into the shared params map and calls refreshData, which resets paging and calls
 * initData. initData fetches one page off the main thread, parses it and appends it to
 * mGensetList. Scrolling near the end bumps pageno and calls initData again. The mIsGetting flag
 * keeps only one request running at a time.
 */
package com.soltebex.manager_service.act;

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
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.activity.MoreSearchActivity;
import com.soltebex.genset.adapter.RvSearchAdapter;
import com.soltebex.genset.bean.Generatorset;
import com.soltebex.genset.bean.SearchHistory;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.manager_service.adapter.RlvBackEquipmentGensetManagerAdapter;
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

/**
 * The launching intent's "type" extra fixes the server-side filter for the whole life of the
 * screen; only the display name changes between searches.
 */
public class ManagerBackGensetSearchAct extends AutoLoginAppCompatAty {


    private static final String TAG = "ManagerBackGensetSearchAct";

    @BindView(R.id.toolbar)
     Toolbar toolbar;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.swipe_genset)
    SwipeRefreshLayout swipeGenset;
    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    /**
     * Intent extra key whose int value picks the filter: 0 for none, 1 for alarm, 2 for
     * maintenance.
     */
    private static final String TYPE_SEARCH = "type";
    private RvSearchAdapter mSearchAdapter;
    private int type;
    /**
     * Query parameters sent with every page request; the filter flags are set once in initIntent,
     * and "DisplayName" is overwritten on each submitted search.
     */
    Map<String, String> params = new HashMap<>();
    /**
     * One-based page number, reset to 1 by refreshData, incremented by the scroll listener and
     * decremented when a page comes back empty.
     */
    int pageno = 1;
    final int pagesize = 20;
    private RlvBackEquipmentGensetManagerAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Total count reported by the server; the scroll listener uses its own local count instead of
     * this field.
     */
    private int totalItemCount;
    /**
     * True while a request is in flight; initData sets it and the result callbacks clear it.
     */
    private boolean mIsGetting;
    /**
     * True only while page 1 is loading; the list's touch listener returns it, so touches are
     * consumed during a fresh search.
     */
    private boolean mIsRefreshing;
    private Subscription mSubscription;
    private List<Generatorset> mGensetList = new ArrayList<>();
    /**
     * Keywords shown in the history list, filled in reverse of the database query order.
     */
    private List<String> historys = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genset_search);
        ButterKnife.bind(this);
        // initAdapter must run before initHistoryData, because initHistoryData notifies
        // mSearchAdapter and would fail on a null adapter.
        initIntent();
        initActionBar();
        initEvent();
        initAdapter();
        initHistoryData();
    }

    /**
     * Loads the current user's saved keywords and appends them from last to first. Nothing is
     * cleared here, so callers that reload, such as the focus listener, clear historys first.
     */
    private void initHistoryData() {
        List<SearchHistory> searchHistories = myApplication
                .getDaoSession()
                .getSearchHistoryDao()
                .queryBuilder()
                .where(SearchHistoryDao.Properties.Userid.eq(AppGlobal.userInfo.getID()))
                .list();

        if (searchHistories != null) {
            for (int i = searchHistories.size() - 1; i >= 0; i--) {
                historys.add(searchHistories.get(i).getKeywrod());
            }
            mSearchAdapter.notifyDataSetChanged();
        }

    }

    private void initIntent() {
        type = getIntent().getIntExtra(TYPE_SEARCH, 0);
        // Any type other than 0, 1 or 2 leaves params unchanged, which is the same as no filter.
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
        adapter = new RlvBackEquipmentGensetManagerAdapter(mGensetList, this);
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
                // This local shadows the totalItemCount field and counts the items already in the
                // adapter.
                int totalItemCount = linearLayoutManager.getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                // load the next page once the list is scrolled near its end
                if (!mIsGetting && !TextUtils.isEmpty(OAViewUtils.getText(etSearch))
                        && totalItemCount <= (lastVisibleItemPosition + 3)) {
                    // With 20 items at positions 0 to 19, the check passes once position 17 is the
                    // last visible one (20 <= 17 + 3), so page 2 is requested. pageno is bumped
                    // before the call, and only while the search box has text.
                    pageno++;
                    initData();
                }
            }
        });
        // A history tap fills the box and runs a fresh search. Clear empties the list and deletes
        // all of this user's rows in one transaction.
        mSearchAdapter = new RvSearchAdapter(historys, new RvSearchAdapter.IListener() {
            @Override
            public void normalItemClick(String s) {
                etSearch.setText(s);
                params.put("DisplayName", s);
                refreshData();
            }

            @Override
            public void clearItemClick() {
                historys.clear();
                mSearchAdapter.notifyDataSetChanged();
                SearchHistoryDao dao = myApplication.getDaoSession().getSearchHistoryDao();
                dao.deleteInTx(dao.queryBuilder().where(SearchHistoryDao.Properties.Userid.eq(AppGlobal.userInfo.getID())).list());
            }
        });
        rvHistory.setAdapter(mSearchAdapter);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mSearchAdapter.notifyDataSetChanged();
    }

    private void initEvent() {

        // Returning false lets the editor go on with its default handling of the action.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String name = OAViewUtils.getText(v);
                params.put("DisplayName", name);

                refreshData();
            }
            return false;
        });
        // Each time the box gains focus, history is reloaded from the database and shown; losing
        // focus hides it.
        RxView.focusChanges(etSearch).subscribe(aBoolean -> {
            if (aBoolean) {
                historys.clear();
                initHistoryData();
                rvHistory.setVisibility(View.VISIBLE);
            } else rvHistory.setVisibility(View.GONE);
        });
        swipeGenset.setColorSchemeResources(
                R.color.accent_color,
                R.color.sign_office,
                R.color.task_office,
                R.color.approval_office);
        // Pull-to-refresh reuses the current params, so DisplayName comes from the last submitted
        // search rather than the current text.
        swipeGenset.setOnRefreshListener(this::refreshData);
        RxTextView.textChanges(etSearch).subscribe(charSequence -> {
            if (TextUtils.isEmpty(charSequence)) {
                ivDelete.setVisibility(View.GONE);
            } else {
                ivDelete.setVisibility(View.VISIBLE);
            }
        });
        // Clearing the text also hides this button through the text-change subscription above.
        RxView.clicks(ivDelete).subscribe(aVoid -> {
            etSearch.setText("");
        });
        // Returning true consumes the touch, so the list can't be scrolled or tapped while page 1
        // replaces the old results.
        rvGenset.setOnTouchListener((v, event) -> {
            return mIsRefreshing;
        });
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
            case R.id.action_search:
                String name = OAViewUtils.getText(etSearch);
                params.put("DisplayName", name);

                refreshData();
                break;
            // The filter is passed as "True"/"False" strings under lowercase keys, mirroring the
            // int type used here.
            case R.id.action_search_more:
                Intent intent = new Intent(ManagerBackGensetSearchAct.this, MoreSearchActivity.class);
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
     * Clearing mGensetList before the request means the swipe indicator shows over an empty list
     * until page 1 arrives.
     */
    private void refreshData() {
        if (mSubscription != null)
            mSubscription.unsubscribe();
        mIsGetting = false;
        mIsRefreshing = false;
        pageno = 1;
        swipeGenset.setRefreshing(true);
        mGensetList.clear();
        initData();
    }

    private void initData() {
        // The empty-text check stops both new searches and further paging, and it turns off any
        // spinner refreshData started.
        if (TextUtils.isEmpty(OAViewUtils.getText(etSearch))) {
            Toast.makeText(this, R.string.please_input_genset_name, Toast.LENGTH_SHORT).show();
            swipeGenset.setRefreshing(false);
        } else if (!mIsGetting) {
            mIsGetting = true;
            if (pageno == 1)
                mIsRefreshing = true;
            // Dropping focus from the box fires the focus listener, which hides the history list,
            // and the keyboard is closed as well.
            resetViewFocusable();
            // The keyword is stored before the request is sent, so it reaches history whether or
            // not the search succeeds.
            saveSearchKeyword();
            mSubscription = Observable.create(subscriber -> {
                // The blocking network call runs inside the Observable; RxUtils.applySchedulers is
                // composed further down to move it off the main thread. An empty response
                // is reported as an error, so the error callback below resets the state.
                String result = GeneratorsetlistNet.getGeneratorList(pageno, pagesize, params);
                LogUtils.i(result);
                if (TextUtils.isEmpty(result))
                    subscriber.onError(new IllegalStateException("Empty response"));
                else
                    subscriber.onNext(result);

            })
                    .map(s -> GsonUtils.parsePageListGsonData((String) s, Generatorset.class))
                    .debounce(1, TimeUnit.SECONDS)

                    .compose(RxUtils.applySchedulers())
                    .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe((Result<PageData<Generatorset>> resultListData) -> {
                        // Only a response with Code 1 updates the list; other codes only clear
                        // the busy flags and the spinner.
                        if (resultListData != null && resultListData.Code == 1) {
                            LogUtils.i(resultListData.toString());
                            swipeGenset.setRefreshing(false);
                            // Page 1 clears the list again because the scroll listener could have
                            // appended items since refreshData cleared it.
                            if (pageno == 1)
                                mGensetList.clear();
                            if (resultListData.Data == null || resultListData.Data.Data.size() == 0) {
                                // An empty page undoes the scroll's increment, so the next scroll
                                // asks for the same page again. Example: pageno 3 returns nothing,
                                // becomes 2, and the next trigger requests 3 again.
                                pageno--;
                            } else {
                                mGensetList.addAll(resultListData.Data.Data);
                                totalItemCount = resultListData.Data.TotalItemCount;
                            }

                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            mIsGetting = false;
                            mIsRefreshing = false;
                        } else {
                            mIsGetting = false;
                            mIsRefreshing = false;
                            swipeGenset.setRefreshing(false);
                        }
                    }, (Throwable throwable) -> {
                        // On failure both flags are reset so later scrolls or searches can start a
                        // new request.
                        mIsGetting = false;
                        mIsRefreshing = false;
                        swipeGenset.setRefreshing(false);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        throwable.printStackTrace();
                    });
        }
    }

    /**
     * Saves the box's text as a history row for the current user. The in-memory list is checked
     * first, then the database is queried for the same keyword and user, so a keyword already
     * stored is not saved twice.
     */
    private void saveSearchKeyword() {
        String keyword = OAViewUtils.getText(etSearch);
        if (!historys.contains(keyword)) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setUserid(AppGlobal.userInfo.getID());
            searchHistory.setKeywrod(OAViewUtils.getText(etSearch));
            QueryBuilder<SearchHistory> qb = myApplication.getDaoSession().getSearchHistoryDao().queryBuilder();
            qb.where(SearchHistoryDao.Properties.Keywrod.eq(searchHistory.getKeywrod()),
                    SearchHistoryDao.Properties.Userid.eq(AppGlobal.userInfo.getID()));
            List<SearchHistory> searchHistories = qb.list();
            if (searchHistories.size() == 0)
                myApplication.getDaoSession().getSearchHistoryDao().save(searchHistory);
        }
    }

    private void resetViewFocusable() {
        // setFocusable(false) clears the current focus; setFocusableInTouchMode(true) makes the
        // box focusable again so a later tap can focus it.
        hideInput();
        etSearch.setFocusable(false);
        etSearch.setFocusableInTouchMode(true);
    }

    private void hideInput() {
        // Hides the soft keyboard using the search box as its anchor.
        InputUtils.hideInput(etSearch, getBaseContext());
    }
}
