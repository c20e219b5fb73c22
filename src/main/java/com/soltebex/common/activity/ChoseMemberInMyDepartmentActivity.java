/*
 * Shows the members of the signed-in user's department in an expandable list grouped by
 * department, and returns the members chosen there. initdata opens a progress dialog and starts
 * the load through ContactsNet, handing it handler. The handler's message closes the dialog,
 * clears the group and child lists and lets initView refill them for the adapter. The confirm
 * button, or the adapter through its callback, calls setResult, which returns choselist as
 * RESULT_OK under LIST, while the back arrow returns RESULT_CANCELED.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.ScreenUtils;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.a8.bone.user.R;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.CompanyMemberListChoseAdapter;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.company.DepartmentAndMemberBean;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.ContactsNet;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.utils.ProgressDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChoseMemberInMyDepartmentActivity extends AutoLoginAppCompatAty {

    @BindView(R.id.tv_left)
    ImageView tv_left;
    @BindView(R.id.tv_title_bar)
    TextView tv_title_bar;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.lin_search)
    LinearLayout lin_search;
    @BindView(R.id.id_ed_Search)
    EditText id_ed_Search;
    @BindView(R.id.exlv_companycontacts)
    ExpandableListView exlv_companycontacts;
    CompanyMemberListChoseAdapter adapter;
    /**
     * groupList and childList are parallel: entry i of childList holds the members of the
     * department at entry i of groupList. The adapter keeps these same instances, so they are
     * cleared and refilled rather than replaced.
     */
    List<DepartmentBean> groupList;
    List<List<UserInfo>> childList;

    private ProgressDialogUtils dialogUtils;
    private Dialog loadDialog;
    /**
     * Selection handed to the adapter and returned by setResult.
     */
    private ArrayList<UserInfo> choselist;

    public static final String LIST = "choselist";
    public static final String TITLE = "title";
    public static final String DISPATCH = "dispatch";
    public boolean isDispatch;
    private String title;

    /**
     * Passed to the adapter as its position argument and left at -1.
     */
    private int position = -1;

    public UserInfo application;

    public static final String KEY_FILTER = "isFilter";
    public static final String KEY_FILTER_LIST = "filter_list";

    private ArrayList<Integer> filterList;

    private boolean isFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_member_chose);
        ButterKnife.bind(this);
        initGetIntent();
        init();
        initdata();
    }

    private void initGetIntent() {
        Intent intent = getIntent();
        choselist = intent.getParcelableArrayListExtra(LIST);
        isDispatch = intent.getBooleanExtra(DISPATCH, false);
        if (choselist == null) {
            choselist = new ArrayList<>();
        }
        title = intent.getStringExtra(TITLE);
        // Without a title extra the title bar keeps the layout's text.
        if (title != null) {
            tv_title_bar.setText(title);
        }

        filterList = intent.getIntegerArrayListExtra(KEY_FILTER_LIST);
        LogUtils.i(TAG, "initGetIntent: filter -- > " + filterList);
        // isFilter is set only for a non-empty filter list and is never reset to false.
        if (filterList != null && filterList.size() != 0) {
            isFilter = true;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the loading dialog when the screen pauses, so it does not stay up after the user
        // leaves.
        ProgressDialogUtils.cancelDialog(loadDialog);
    }

    private void init() {
        tv_right.setText(getString(R.string.ok));
        // 8 dp is converted to pixels for the right padding of the confirm text.
        tv_right.setPadding(0, 0, ScreenUtils.dip2px(this, 8), 0);
        tv_right.setTextColor(Color.WHITE);
        tv_right.setBackgroundColor(Color.TRANSPARENT);
        id_ed_Search.setVisibility(View.GONE);
        lin_search.setVisibility(View.GONE);
        groupList = new ArrayList<>();
        childList = new ArrayList<>();
        choselist = new ArrayList<>();
    }


    private void initdata() {
        dialogUtils = new ProgressDialogUtils();
        loadDialog = dialogUtils.getProgressDialogShow(this, getString(R.string.loading));
        // The data arrives later as a message on handler, which closes the dialog and fills the
        // list.
        ContactsNet.getContactsFromCompanyMyDepartment(handler, AppGlobal.userInfo.getCustomerKeyID());
    }

    /**
     * 获取CompanyMemberListChoseAdapter对象，并将数据传递给adapter
     */
    private void initView(List<DepartmentAndMemberBean> bean) {
        // Appends each department and its members at the same index in both lists, so both lists
        // must be emptied first, as the handler does.
        for (DepartmentAndMemberBean department : bean) {
            //获取子项
            List<UserInfo> listuser = department.getUserProfiles();
            childList.add(listuser);
            //获取父项
            DepartmentBean departmentBean = department.getDepartment();
            groupList.add(departmentBean);

        }
        // The adapter is built once, with these lists, choselist and setResult as its callback,
        // and the first group is expanded; later loads only refresh it.
        if (adapter == null) {
            adapter = new CompanyMemberListChoseAdapter(
                    groupList, childList, choselist, this, 25,
                    position, this::setResult);
            exlv_companycontacts.setAdapter(adapter);
            adapter.setDispatch(isDispatch);
            exlv_companycontacts.expandGroup(0);
        } else {
            adapter.setDispatch(isDispatch);
            adapter.notifyDataSetChanged();
        }
    }


    public void setResult(){
        //设置要返回的选中的列表
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(LIST, choselist);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }


    private void setResultAndFinsh() {
        // The back arrow returns RESULT_CANCELED with an empty intent and no selection.
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                setResultAndFinsh();
                break;
            case R.id.tv_right:
                setResult();
                break;
            default:
                break;
        }
    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 本部门成员加载完成
                case 21892:
                    ProgressDialogUtils.cancelDialog(loadDialog);
                    // msg.obj is cast unchecked to the department list; each list is created if
                    // null, otherwise cleared in place, before initView refills them.
                    List<DepartmentAndMemberBean> bean = (List<DepartmentAndMemberBean>) msg.obj;

                    if (childList == null) {
                        childList = new ArrayList<>();
                    } else {
                        childList.clear();
                    }
                    if (groupList == null) {
                        groupList = new ArrayList<>();
                    } else {
                        groupList.clear();
                    }
                    initView(bean);
                    break;
                default:
                    break;
            }
        }
    };
}
