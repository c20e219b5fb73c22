/*
 * Shows a company's departments as expandable groups with their members as children, plus a flat
 * list of members found by name search. onCreate reads the type from the arguments, onCreateView
 * binds views and requests a refresh, and onActivityCreated builds the lists, registers listeners,
 * creates the search adapter and loads data from the local database. Pull-to-refresh calls
 * getData, which picks a network query by type; the local and network loads feed one shared
 * observer, which rebuilds the group and child lists through initView. Typing in the search box
 * hides the expandable list and fills searchList from a greenDAO query on UserInfo display names.
 */
package com.soltebex.common.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltebex.VersionController;
import com.soltebex.common.adapter.CompanyListAdapter;
import com.soltebex.common.adapter.CompanyMemberSearchAdapter;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentAndMemberBean;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.repository.DepartAndUserRepository;
import com.soltebex.myApplication;

import greendao.UserInfoDao;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;

public class DepartUserListFragment extends Fragment {


    /**
     * Argument key for the type that picks both the network query in getData and the search
     * adapter constructor in initAdapter.
     */
    public static final String ADAPTERTYPE = "companyType";
    @BindView(R.id.id_ed_Search)
    EditText idEdSearch;
    @BindView(R.id.btn_clear_edit)
    ImageButton btnClearEdit;
    @BindView(R.id.exlv_companycontacts)
    ExpandableListView exlvCompanycontacts;
    @BindView(R.id.lv_companycontacts)
    ListView lvCompanycontacts;
    @BindView(R.id.activity_company_member_click)
    LinearLayout activityCompanyMemberClick;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private Activity activity;
    private static final String TAG = "DepartUserListFragment";
    /**
     * Handled values are 22 to 25; stays 0 if the fragment has no arguments bundle at all.
     */
    public int Type;
    ArrayList<UserInfo> searchList;
    /**
     * Index-aligned with listgroup: entry i holds the members of department i, which the child
     * click listener relies on.
     */
    ArrayList<List<UserInfo>> listchildrean;
    List<DepartmentBean> listgroup;
    CompanyListAdapter adapter;
    CompanyMemberSearchAdapter companyMemberSearchAdapter;

    Unbinder unbinder;

    /**
     * Stores the type in the arguments bundle so onCreate can read it back when the fragment is
     * recreated.
     */
    public static DepartUserListFragment newInstance(int type) {
        DepartUserListFragment fragment = new DepartUserListFragment();
        Bundle args = new Bundle();
        args.putInt(ADAPTERTYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    public DepartUserListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Falls back to 22 when the bundle lacks the key.
            Type = getArguments().getInt(ADAPTERTYPE, 22);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_depart_user_list, container, false);
        // Binding must come before any use of refreshLayout or the other bound views; the Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        refreshLayout.autoRefresh();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity is kept for Toasts and adapter construction.
        activity = getActivity();
        // init must run first because initEvent and initAdapter use searchList, and the data load
        // needs the adapters' lists to exist.
        init();
        initEvent();
        initAdapter();
        initDataFromDb();

    }

    private void init() {
        listchildrean = new ArrayList<>();
        listgroup = new ArrayList<>();
        searchList = new ArrayList<>();
        // A new view gets a new adapter over the new lists.
        adapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Shared by the local load and every network refresh; each callback ends the refresh
     * animation.
     */
    private Observer<Result<List<DepartmentAndMemberBean>>> observer = new Observer<Result<List<DepartmentAndMemberBean>>>() {
        @Override
        public void onCompleted() {
            finishRefresh();
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            finishRefresh();
        }

        @Override
        public void onNext(Result<List<DepartmentAndMemberBean>> listResult) {
            // Called before the code check, so the spinner stops even on a failed response.
            finishRefresh();

            // Code 1 is taken as success; any other code shows the response's message.
            if (listResult.Code == 1) {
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
                // Any code other than 1 leaves the current lists and adapter untouched.
                Toast.makeText(activity, listResult.Message, Toast.LENGTH_SHORT).show();
            }

        }
    };


    /**
     * Loads the stored departments and members for the current customer key through the same
     * observer as the network path.
     */
    private void initDataFromDb() {
        //从本地数据库加载
        DepartAndUserRepository.getDepartAndUserFormLocalObservable(AppGlobal.userInfo.getCustomerKeyID())
                .subscribe(observer);
    }

    private void finishRefresh() {
        // refreshLayout is null after the view is unbound, so a result arriving after
        // onDestroyView skips the call.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Chooses the network query by type: 24 passes "1", 22 passes "33" when
     * VersionController.isNoteProject is set and "2" otherwise, and any other type, such as 23,
     * uses the overload without that argument.
     */
    private void getData() {
        Observable<Result<List<DepartmentAndMemberBean>>> observable = null;
        if (Type == 24) {
            observable = DepartAndUserRepository.getDepartAndUserFormNetObservable(
                    AppGlobal.userInfo.getCustomerKeyID(), "1");
        } else if (Type == 22) {
            if (VersionController.isNoteProject) {
                observable = DepartAndUserRepository.getDepartAndUserFormNetObservable(
                        AppGlobal.userInfo.getCustomerKeyID(), "33");
            } else {
                observable = DepartAndUserRepository.getDepartAndUserFormNetObservable(
                        AppGlobal.userInfo.getCustomerKeyID(), "2");
            }
        } else {
            observable = DepartAndUserRepository.getDepartAndUserFormNetObservable(AppGlobal.userInfo.getCustomerKeyID());
        }
        // Every branch above assigns observable, so it is not null here.
        observable.subscribe(observer);
    }


    /**
     * Rebuilds listgroup and listchildrean in place from the response; a null list leaves both as
     * they were.
     */
    private void initView(List<DepartmentAndMemberBean> bean) {
        if (bean != null) {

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

            // Group order follows the response order, keeping listgroup and listchildrean aligned
            // by index.
            for (DepartmentAndMemberBean department : bean) {
                listchildrean.add(department.getUserProfiles());

                int UnReadDiaryCount = 0;
                int UnReadTaskCount = 0;
                int UnReadSignCount = 0;
                // Sums each member's unread counts into the department, e.g. members with 2 and 3
                // unread diaries give the department 5.
                for (UserInfo userinfo : department.getUserProfiles()) {
                    UnReadDiaryCount += userinfo.getUnReadDiaryCount();
                    UnReadTaskCount += userinfo.getUnReadTaskCount();
                    UnReadSignCount += userinfo.getUnReadSignCount();
                }
                // The department bean from the response is updated in place and then added as the
                // group.
                DepartmentBean departmentBean = department.getDepartment();
                departmentBean.setUnReadDiaryCount(UnReadDiaryCount);
                departmentBean.setUnReadSignCount(UnReadSignCount);
                departmentBean.setUnReadTaskCount(UnReadTaskCount);
                listgroup.add(departmentBean);
            }
            // The adapter is created once a view; later loads just notify it, relying on listgroup
            // and listchildrean keeping the same list instances.
            if (adapter == null) {
                // Created with the type so the adapter can render rows for this mode.
                adapter = new CompanyListAdapter(listgroup, listchildrean, activity, Type);
                exlvCompanycontacts.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void initEvent() {
        // Only pull-to-refresh is used; paging is turned off.
        refreshLayout.setEnableLoadmore(false);
        // Each pull reloads from the network through getData.
        refreshLayout.setOnRefreshListener(refreshlayout -> getData());
        /**
         * 展开组员工信息
         */
        exlvCompanycontacts.setOnChildClickListener((expandableListView, view, groupPosition, childPosition, id) -> {
            // groupPosition indexes listchildrean because its order matches listgroup.
            UserInfo bean = listchildrean.get(groupPosition).get(childPosition);
            userInfoItemClick(bean);
            // Returning false reports the click as not handled to the ExpandableListView.
            return false;
        });


        idEdSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box shows the department tree again; any text switches to the flat
                // search results.
                if (idEdSearch.getText().toString().equals("")) {
                    lvCompanycontacts.setVisibility(View.GONE);
                    exlvCompanycontacts.setVisibility(View.VISIBLE);
                } else {
                    lvCompanycontacts.setVisibility(View.VISIBLE);
                    exlvCompanycontacts.setVisibility(View.GONE);


                    // Substring match on DisplayName; % and _ typed by the user act as LIKE
                    // wildcards because the text is inserted as is.
                    List<UserInfo> baseModeList = myApplication.getDaoSession().getUserInfoDao().queryBuilder()
                            .where(UserInfoDao.Properties.DisplayName.like("%" + s.toString() + "%"))
                            .list();
                    // searchList is refilled in place because the search adapter holds this same
                    // list instance.
                    searchList.clear();
                    searchList.addAll(baseModeList);
                    companyMemberSearchAdapter.notifyDataSetChanged();

                }
            }
        });


        lvCompanycontacts.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes searchList, the list the search adapter displays.
            UserInfo bean = searchList.get(position);
            userInfoItemClick(bean);
        });
    }


    private void initAdapter() {

        // Type 22 uses the constructor without a type argument; 23, 24 and 25 pass the type
        // through.
        switch (Type) {
            case 22:
                companyMemberSearchAdapter =
                        new CompanyMemberSearchAdapter(searchList, activity);
                break;

            case 23:
                companyMemberSearchAdapter =
                        new CompanyMemberSearchAdapter(searchList, activity, 23);
                break;
            case 24:
                companyMemberSearchAdapter =
                        new CompanyMemberSearchAdapter(searchList, activity, 24);
                break;

            case 25:
                companyMemberSearchAdapter =
                        new CompanyMemberSearchAdapter(searchList, activity, 25);
                break;
            default:
                break;
        }

        lvCompanycontacts.setAdapter(companyMemberSearchAdapter);
    }


    /**
     * Both the department tree and the search list route the selected member here.
     */
    private void userInfoItemClick(UserInfo bean) {
    }


}
