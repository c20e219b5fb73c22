/*
 * Lets the user pick company members from department-grouped lists or a name search, and returns
 * the picked users to the caller. Intent extras set the mode (Type), the preselected users, ids to
 * hide and the customer whose staff is loaded. Both the local cache load and the network refresh
 * feed the same observer, and each successful result clears and rebuilds the parallel department
 * and member lists behind the expandable adapter. The search list is built from those member
 * lists. One shared choselist is handed to all three adapters and is what setResult returns.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.CompanyMemberChoseRCYAdapter;
import com.soltebex.common.adapter.CompanyMemberListChoseAdapter;
import com.soltebex.common.adapter.CompanyMemberSearchChoseAdapter;
import com.soltebex.common.adapter.GvMemberSelectAdapter;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentAndMemberBean;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.repository.DepartAndUserRepository;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.ProgressDialogUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

public class CompanyMemberChoseActivity extends AutoLoginAppCompatAty {
    /**
     * Keys of the intent extras read in initIntentData; LIST is also the key under which the
     * result bundle carries the chosen users.
     */
    public static final String LIST = "choselist";
    public static final String ADAPTERTYPE = "adaptertype";
    public static final String HAVEAPPLICATION = "haveaplication";
    public static final String REMOVE_MYSELF = "remove_myself";
    public static final String DISPATCH = "dispatch";
    public static final String TITLE = "title";
    public static final String KEY_FILTER = "isFilter";
    public static final String KEY_FILTER_LIST = "filter_list";
    public static final String KEY_CUSTOMER_ID = "customer_id";
    public static final String POSITION = "position";

    public boolean haveapplication = false;
    public UserInfo application;

    /**
     * Mode flag; 25 is also the default when the ADAPTERTYPE extra is absent, and several branches
     * below switch on 25 or 22.
     */
    int Type = 25;

    boolean removeMySelf = false;
    /**
     * Ids of users to hide from every department list and to drop from choselist; used only when
     * isFilter is true.
     */
    private ArrayList<Integer> filterList;
    private GvMemberSelectAdapter gvMemberSelectAdapter;
    private boolean isDispatch;
    private String title;
    private boolean isFilter;
    private int customerId;
    /**
     * Stays -1 unless Type is 25, when it is read from the intent and passed to both list
     * adapters.
     */
    private int position = -1;

    @BindView(R.id.exlv_companycontacts)
    ExpandableListView exlvCompanycontacts;
    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_companycontacts)
    ListView lvCompanycontacts;
    @BindView(R.id.id_ed_Search)
    EditText idEdSearch;
    @BindView(R.id.rcv_chose)
    RecyclerView rcvChose;

    private CompanyMemberChoseRCYAdapter rcvAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Shared by the grouped adapter, the search adapter and the chip row, so a pick in one list is
     * seen by the others after a notify.
     */
    private ArrayList<UserInfo> choselist;
    /**
     * listgroup and listchildrean run in parallel: the members at index i of listchildrean belong
     * to the department at index i of listgroup.
     */
    List<DepartmentBean> listgroup;
    List<List<UserInfo>> listchildrean;
    CompanyMemberListChoseAdapter adapter;
    CompanyMemberSearchChoseAdapter companyMemberSearchChoseAdapter;

    /**
     * Backing list of the search adapter; it is cleared and refilled in place so the adapter keeps
     * the same list object.
     */
    ArrayList<UserInfo> searchList;
    private ProgressDialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_member_chose);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because it writes to tvTitleBar and rcvChose, and
        // before init, which reads Type, position and choselist.
        initIntentData();

        init();

        refreshLayout.setEnableLoadmore(false);
        // Pulling down, or the autoRefresh on the next line, loads departments from the network
        // through initData.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> initData());
        refreshLayout.autoRefresh();

        // Reads the local copy with the same observer, so whichever result arrives last decides
        // the lists shown.
        initDataFromLocal();

    }

    private void initIntentData() {

        Intent intent = this.getIntent();
        Type = intent.getIntExtra(ADAPTERTYPE, 25);
        removeMySelf = intent.getBooleanExtra(REMOVE_MYSELF, false);
        isDispatch = intent.getBooleanExtra(DISPATCH, false);
        choselist = intent.getParcelableArrayListExtra(LIST);
        // An absent extra becomes an empty list, so the adapters and the returned bundle never get
        // null.
        if (choselist == null) {
            choselist = new ArrayList<>();
        }
        title = intent.getStringExtra(TITLE);

        if (title != null) {
            tvTitleBar.setText(title);
        }

        // In both of these modes the chip row and the OK button are hidden.
        if (Type == 25) {
            position = intent.getIntExtra(POSITION, -1);
            rcvChose.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        } else if (Type == 22) {
            //分配留言的gridview
            rcvChose.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }

        haveapplication = intent.getBooleanExtra(HAVEAPPLICATION, false);
        if (haveapplication) {
            // Built from only the submitter id; initView removes it from each department when Type
            // is 25.
            application = new UserInfo(AppGlobal.submitterId);
        }
        filterList = intent.getIntegerArrayListExtra(KEY_FILTER_LIST);
        LogUtils.i(TAG, "initIntentData: filter -- > " + filterList);
        // A null or empty filter list leaves isFilter false, so filter() never reads a null
        // filterList.
        if (filterList != null && filterList.size() != 0) {
            isFilter = true;
        }
        // Falls back to the signed-in user's customer id when the caller gives none.
        customerId = intent.getIntExtra(KEY_CUSTOMER_ID, AppGlobal.userInfo.getCustomerKeyID());
    }

    private void init() {

        tvRight.setText(R.string.ok);
        tvRight.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
        tvRight.setTextColor(0xffffffff);
        tvRight.setBackgroundColor(Color.TRANSPARENT);

        listgroup = new ArrayList<>();
        listchildrean = new ArrayList<>();

        searchList = new ArrayList<>();
        // With Type 25 the adapter gets setResult as its callback and can end the screen itself;
        // otherwise the callback rebuilds the chip-row adapter so it shows the changed choselist.
        if (Type == 25) {
            companyMemberSearchChoseAdapter = new CompanyMemberSearchChoseAdapter(searchList, this, choselist,
                    Type, position, this::setResult);
        } else {
            companyMemberSearchChoseAdapter = new CompanyMemberSearchChoseAdapter(searchList, this, choselist,
                    Type, () -> {
                rcvAdapter = new CompanyMemberChoseRCYAdapter(choselist, this, position1 -> notifyChoseListChange());
                rcvChose.setAdapter(rcvAdapter);

            });
        }

        lvCompanycontacts.setAdapter(companyMemberSearchChoseAdapter);

        companyMemberSearchChoseAdapter.setDispatch(isDispatch);
        rcvChose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Removing a chip refreshes both member lists so their check marks match choselist.
        rcvAdapter = new CompanyMemberChoseRCYAdapter(choselist, this, position -> notifyChoseListChange());
        rcvChose.setAdapter(rcvAdapter);

        idEdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty query brings back the grouped list.
                if (idEdSearch.getText().toString().equals("")) {
                    lvCompanycontacts.setVisibility(View.GONE);
                    exlvCompanycontacts.setVisibility(View.VISIBLE);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    lvCompanycontacts.setVisibility(View.VISIBLE);
                    exlvCompanycontacts.setVisibility(View.GONE);

                    // Case-sensitive substring match on display name: "an" matches "Joanna" but
                    // not "Ann". Someone in two departments is listed twice.
                    List<UserInfo> baseModeList = new ArrayList<>();
                    for (int i = 0; i < listchildrean.size(); i++) {
                        List<UserInfo> childList = listchildrean.get(i);
                        if (childList != null) {
                            for (int j = 0; j < childList.size(); j++) {
                                UserInfo tmpUserInfo = childList.get(j);
                                if (tmpUserInfo.getDisplayName().contains(s.toString())) {
                                    baseModeList.add(tmpUserInfo);
                                }
                            }
                        }
                    }
                    if (removeMySelf) {
                        // List.remove(Object) drops only the first entry equal to the current
                        // user.
                        baseModeList.remove(AppGlobal.userInfo);
                    }
                    // With no matches the grouped list stays visible instead of an empty result
                    // list.
                    if (baseModeList.size() == 0) {
                        exlvCompanycontacts.setVisibility(View.VISIBLE);
                        lvCompanycontacts.setVisibility(View.GONE);
                    }

                    searchList.clear();
                    searchList.addAll(baseModeList);
                    // In mode 25 the current user is dropped from results even when removeMySelf
                    // is false.
                    if (Type == 25) {
                        if (searchList.contains(AppGlobal.userInfo)) {
                            searchList.remove(AppGlobal.userInfo);
                        }
                    }
                    companyMemberSearchChoseAdapter.notifyDataSetChanged();

                }

            }
        });

    }

    /**
     * Called from chip removal; refreshes both adapters that show selection state.
     */
    private void notifyChoseListChange() {
        adapter.notifyDataSetChanged();
        companyMemberSearchChoseAdapter.notifyDataSetChanged();
    }

    /**
     * The subscription is cut when the activity is destroyed, so a late response does not touch
     * released views.
     */
    private void initData() {
        DepartAndUserRepository.getDepartAndUserObservable(customerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(observer);
    }

    /**
     * Changes each department's user list in place and appends to listchildrean and listgroup, so
     * callers must clear those first, as onNext does. The adapter is made once and holds those
     * same lists, so later loads only need a notify.
     */
    private void initView(List<DepartmentAndMemberBean> bean) {
        for (DepartmentAndMemberBean department : bean) {
            List<UserInfo> listuser = department.getUserProfiles();
            if (haveapplication) {
                if (Type == 25) {
                    if (listuser.contains(application)) {
                        listuser.remove(application);
                    }
                }


            }

            if (removeMySelf) {
                listuser.remove(AppGlobal.userInfo);
            }

            // Also removes the filtered ids from choselist.
            filter(listuser);

            listchildrean.add(listuser);

            DepartmentBean departmentBean = department.getDepartment();
            listgroup.add(departmentBean);

        }

        if (adapter == null) {
            if (Type == 25) {
                adapter = new CompanyMemberListChoseAdapter(listgroup, listchildrean, choselist, this, Type,
                        position, this::setResult);
            } else {
                adapter = new CompanyMemberListChoseAdapter(listgroup, listchildrean, choselist, this, Type,
                        () -> {
                    rcvAdapter = new CompanyMemberChoseRCYAdapter(choselist, this, position -> notifyChoseListChange());
                    rcvChose.setAdapter(rcvAdapter);

                });
            }
            exlvCompanycontacts.setAdapter(adapter);

            adapter.setDispatch(isDispatch);
        } else {
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Shared by the local and network loads. Every path stops the refresh spinner; a Code other
     * than 1 starts another network refresh.
     */
    private Observer<Result<List<DepartmentAndMemberBean>>> observer = new Observer<Result<List<DepartmentAndMemberBean>>>() {
        @Override
        public void onCompleted() {
            refreshLayout.finishRefresh();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            refreshLayout.finishRefresh();
        }

        @Override
        public void onNext(Result<List<DepartmentAndMemberBean>> listResult) {
            refreshLayout.finishRefresh();
            if (listResult.Code == 1) {
                // The lists are cleared, not replaced, when they exist, because the adapter keeps
                // references to them.
                if (listchildrean == null) {
                    listchildrean = new ArrayList<>();
                } else {
                    listchildrean.clear();
                }
                if (listgroup == null) {
                    listgroup = new ArrayList<>();
                } else {
                    listgroup.clear();
                }
                initView(listResult.Data);
            } else {
                refreshLayout.autoRefresh();
            }
        }
    };

    private void initDataFromLocal() {
        DepartAndUserRepository.getDepartAndUserFormLocalObservable(customerId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(observer);
    }

    /**
     * Each id is wrapped in a new UserInfo and removed by equals, so it works only as far as
     * UserInfo equality matches a user built from an id alone. For filterList [7, 9], users 7 and
     * 9 leave this department and choselist.
     */
    private void filter(List<UserInfo> listuser) {
        if (isFilter) {
            for (int i = 0; i < filterList.size(); i++) {
                listuser.remove(new UserInfo(filterList.get(i).intValue()));
                if (choselist != null) {
                    choselist.remove(new UserInfo(filterList.get(i).intValue()));
                }
            }
        }
    }

    /**
     * The left icon cancels and the right "OK" text returns the picks.
     */
    @OnClick({R.id.tv_right, R.id.tv_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                this.setResultAndFinsh();
                break;
            case R.id.tv_right:
                setResult();
                break;
            default:
                break;
        }
    }

    /**
     * Returns RESULT_OK with choselist under LIST, then closes the screen.
     */
    public void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(LIST, choselist);
        intent.putExtras(bundle);
        CompanyMemberChoseActivity.this.setResult(Activity.RESULT_OK, intent);
        CompanyMemberChoseActivity.this.finish();
    }

    /**
     * Result code 0 equals Activity.RESULT_CANCELED, and no list is attached.
     */
    private void setResultAndFinsh() {
        Intent intent = new Intent();
        CompanyMemberChoseActivity.this.setResult(0, intent);
        CompanyMemberChoseActivity.this.finish();
    }
}
