/*
 * Lets the user pick a company and then one or more of its departments, returning the choice to
 * the caller through setResult. onCreate reads the Intent extras, builds the title bar and the
 * department adapter, then loads the company list. When companies arrive the list is filled and
 * the first entry is selected automatically. Each company click fetches that company's departments
 * into mDepartmentList, which DepartmentAdapter shows. In single-select mode a department pick
 * ends the screen at once; otherwise the OK button in the title bar does.
 */
package com.soltebex.common.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.DepartmentAdapter;
import com.soltebex.common.adapter.UpperAndLowerLevelsCompanyAdapter;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.Company;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.bean.company.UpperAndLowerLevelsofCompany;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.repository.DepartRepository;
import com.soltebex.common.repository.UpperAndLowerCompanyRepository;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class SelectCompanyActivity extends AutoLoginAppCompatAty {
  /**
   * Extra keys read from the starting Intent; the result extras are written with the same literal
   * strings as KEY_DEPARTMENT_LIST and KEY_DEPARTMENT.
   */
  public static final String TYPE_STR = "companyType";
  public static final String KEY_DEPARTMENT_LIST = "Department_list";
  public static final String KEY_DEPARTMENT = "Department";
  public static final String TYPE_SELECT = "selectType";
  public static final String TITLE = "title";
  @BindView(R.id.activity_select_company)
  LinearLayout activitySelectCompany;
  @BindView(R.id.tv_left)
  ImageView tvLeft;
  @BindView(R.id.tv_title_bar)
  TextView tvTitleBar;
  @BindView(R.id.tv_right)
  TextView tvRight;
  @BindView(R.id.lv_company)
  ListView lvCompany;
  @BindView(R.id.lv_department)
  ListView lvDepartment;
  @BindView(R.id.tv_name)
  TextView tvCompanyName;
  @BindView(R.id.progressBar)
  ProgressBar progressBar;
  /**
   * Written by lvCompanyItemClick and read by getDepartmentData, so it always names the company
   * clicked most recently.
   */
  long companyID;
  /**
   * Kept so that the next company click can cancel a department request that is still running.
   */
  Subscription departmentSubscription = null;
  Result<UpperAndLowerLevelsofCompany> mCompanyList = null;
  List<String> mCompanyNameList = null;
  List<DepartmentBean> mDepartmentList = null;
  DepartmentAdapter mDepartmentAdapter = null;
  List<String> mDepartmentNameList = null;
  UpperAndLowerLevelsCompanyAdapter mCompanyAdapter = null;
  /**
   * Upper section: only the user's own company; lower section: the parent company first, then the
   * child companies.
   */
  List<Company> mUppCompanyList = null;
  List<Company> mLowerCompanyList = null;
  /**
   * Shared with DepartmentAdapter, and both result Intents are built from it, so it starts with
   * any preselected departments.
   */
  private ArrayList<DepartmentBean> selectDepartments;
  private TYPE companyType;
  private String title;
  /**
   * 单选的type 为1
   */
  private int selectType = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_select_company);
    ButterKnife.bind(this);
    // Both lists must exist before initIntent fills selectDepartments and init hands them to the
    // adapter.
    selectDepartments = new ArrayList<>();

    mDepartmentList = new ArrayList();
    // Order matters: initActionBar reads title and selectType, and init reads companyType, all set
    // by initIntent.
    initIntent();
    initActionBar();
    init();
    getCompanyData();
  }

  private void initIntent() {
    // A missing extra gives null, which matches no branch in initlvcompany, so the company list
    // stays empty.
    this.companyType = (TYPE) getIntent().getSerializableExtra(TYPE_STR);
    selectType = getIntent().getIntExtra(TYPE_SELECT, 1);
    ArrayList<DepartmentBean> tmpList = getIntent().getParcelableArrayListExtra(KEY_DEPARTMENT_LIST);
    // Preselections from the list extra and from the single extra are merged into one list.
    if (tmpList != null) {
      selectDepartments.addAll(tmpList);
    }
    DepartmentBean tmpDepart = getIntent().getParcelableExtra(KEY_DEPARTMENT);
    if (tmpDepart != null) {
      selectDepartments.add(tmpDepart);
    }
    title = getIntent().getStringExtra(TITLE);

  }

  private void initActionBar() {

    if (TextUtils.isEmpty(title)) {
      tvTitleBar.setText(R.string.select_company_depart);
    } else {
      tvTitleBar.setText(title);
    }

    // Only multi-select shows the OK button, because single-select finishes from the adapter
    // callback.
    if (selectType == 1) {
      tvRight.setVisibility(View.GONE);
    } else {
      tvRight.setVisibility(View.VISIBLE);
      tvRight.setBackgroundResource(R.color.transparent);
      tvRight.setText(R.string.ok);
    }

    // throttleFirst lets through one back click per second, so a double tap calls finish only
    // once.
    RxView.clicks(tvLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
      finish();
    });

    tvRight.setOnClickListener(v -> {
      // mDepartmentAdapter is created in init, after this listener is set, but before any click
      // can arrive.
      if (mDepartmentAdapter.getType() != 1) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // With nothing selected the result is still RESULT_OK, but its Intent carries no
        // department list.
        if (selectDepartments.size() != 0) {
          bundle.putParcelableArrayList("Department_list", selectDepartments);
        }
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
      }
    });

  }

  public void init() {

    if (companyType == TYPE.SELF) {
      lvCompany.setVisibility(View.GONE);
    }

    mDepartmentAdapter = new DepartmentAdapter(mDepartmentList, this, selectDepartments, selectType,
      () -> {
        mDepartmentAdapter.notifyDataSetChanged();
        if (1 == mDepartmentAdapter.getType()) {
          Intent intent = new Intent();
          Bundle bundle = new Bundle();
          if (selectDepartments.size() != 0) {

            // Only the last entry of selectDepartments is returned, even if preselected entries
            // remain in the list.
            bundle.putParcelable("Department", selectDepartments.get(selectDepartments.size() - 1));
          }
          intent.putExtras(bundle);
          setResult(RESULT_OK, intent);
          finish();
        }

      });
    lvDepartment.setAdapter(mDepartmentAdapter);

    lvCompany.setOnItemClickListener((parent, view, position, id) -> {
      lvCompanyItemClick(position);

    });
  }

  public void lvCompanyItemClick(int position) {
    // Header rows of the adapter are ignored.
    if (position != mCompanyAdapter.title_Upp_Position && position != mCompanyAdapter.title_Lower_Position) {
      // Cancelling stops a slower reply for the previous company from filling the list after this
      // one.
      if (departmentSubscription != null) departmentSubscription.unsubscribe();
      // Rows before the lower header map to the upper list at position - 1. Lower rows subtract
      // the header position and one more: with title_Lower_Position 2, position 3 maps to
      // mLowerCompanyList index 0.
      if (position < mCompanyAdapter.title_Lower_Position) {
        companyID = mUppCompanyList.get(position - 1).getID();
        tvCompanyName.setText(mUppCompanyList.get(position - 1).getCompanyName());
        if (tvCompanyName.getVisibility() == View.GONE) {
          tvCompanyName.setVisibility(View.VISIBLE);
        }
      } else if (mCompanyAdapter.have_title_Lower) {
        companyID = mLowerCompanyList.get(position - mCompanyAdapter.title_Lower_Position - 1).getID();
        tvCompanyName.setText(mLowerCompanyList.get(position - mCompanyAdapter.title_Lower_Position - 1).getCompanyName());
        if (tvCompanyName.getVisibility() == View.GONE) {
          tvCompanyName.setVisibility(View.VISIBLE);
        }
      } else {
        companyID = mUppCompanyList.get(position - 1).getID();
        tvCompanyName.setText(mUppCompanyList.get(position - 1).getCompanyName());
        if (tvCompanyName.getVisibility() == View.GONE) {
          tvCompanyName.setVisibility(View.VISIBLE);
        }
      }
      startlvanimation();
      progressBar.setVisibility(View.VISIBLE);
      getDepartmentData();
    }
  }

  private void startlvanimation() {
    ObjectAnimator animator = ObjectAnimator.ofFloat(lvDepartment, "Alpha", 0F, 1F);
    animator.setDuration(1000);
    animator.start();
  }

  /**
   * 获取公司数据
   */
  private void getCompanyData() {
    UpperAndLowerCompanyRepository.getUpperAndLowerCompany().compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
      // Code 1 means success. bindUntilEvent(DESTROY) stops delivery once the activity is
      // destroyed, and errors are only printed.
      if (result.Code == 1) {
        initlvcompany(result.Data);
      } else
        Toast.makeText(SelectCompanyActivity.this, result.Message, Toast.LENGTH_SHORT).show();
    }, Throwable::printStackTrace);
  }

  /**
   * 初始化公司列表 1.单独的公司, 有的话必须有 2.的父公司 3.子公司
   */
  private void initlvcompany(UpperAndLowerLevelsofCompany upperAndLowerLevelsofCompany) {
    if (upperAndLowerLevelsofCompany != null) {
      mUppCompanyList = new ArrayList<>();
      mLowerCompanyList = new ArrayList<>();
      // All fills both sections, SELF only the upper one, and OTHER only the lower one.
      if (companyType == TYPE.All) {
        addSelfCompany(upperAndLowerLevelsofCompany);
        addOtherCompany(upperAndLowerLevelsofCompany);
      } else if (companyType == TYPE.SELF) {
        addSelfCompany(upperAndLowerLevelsofCompany);
      } else if (companyType == TYPE.OTHER) {
        addOtherCompany(upperAndLowerLevelsofCompany);
      }

      mCompanyAdapter = new UpperAndLowerLevelsCompanyAdapter(mUppCompanyList, mLowerCompanyList, SelectCompanyActivity.this);

      lvCompany.setAdapter(mCompanyAdapter);
      // Row 1, the first row after the top header, is clicked in code so departments load without
      // user action.
      if (mUppCompanyList.size() + mLowerCompanyList.size() != 0) {
        lvCompanyItemClick(1);
      }
    }
  }

  private void addOtherCompany(UpperAndLowerLevelsofCompany upperAndLowerLevelsofCompany) {
    mLowerCompanyList.addAll(upperAndLowerLevelsofCompany.getChildCustomers());
    if (upperAndLowerLevelsofCompany.getParentCustomer() != null) {
      // Inserted at index 0 after the children: children [B, C] with parent A give [A, B, C].
      mLowerCompanyList.add(0, upperAndLowerLevelsofCompany.getParentCustomer());
    }
  }

  private void addSelfCompany(UpperAndLowerLevelsofCompany upperAndLowerLevelsofCompany) {
    if (upperAndLowerLevelsofCompany.getSelfCustomer() != null) mUppCompanyList.add(upperAndLowerLevelsofCompany.getSelfCustomer());
  }

  public void getDepartmentData() {
    // Old departments are cleared before the request, so a stale list is not shown while loading.
    mDepartmentList.clear();
    mDepartmentAdapter.notifyDataSetChanged();
    departmentSubscription =
      DepartRepository.getDepartByCompanyIdObservable((int) companyID).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(result -> {
        if (result.Code == 1) {
          List<DepartmentBean> departmentBeanList = result.Data;
          if (companyType == TYPE.All) {
            // In All mode the user's own department is removed. The match relies on DepartmentBean
            // equality for a bean built here from the ID alone.
            DepartmentBean myDepartment = new DepartmentBean(Long.valueOf(AppGlobal.userInfo.getDepartmentID()));
            if (departmentBeanList.contains(myDepartment)) {
              departmentBeanList.remove(myDepartment);
            }
          }
          // The progress bar is hidden on success, failure and error alike.
          progressBar.setVisibility(View.GONE);
          mDepartmentList.clear();
          mDepartmentList.addAll(departmentBeanList);
          mDepartmentAdapter.notifyDataSetChanged();
        } else {
          progressBar.setVisibility(View.GONE);
          Toast.makeText(SelectCompanyActivity.this, result.Message, Toast.LENGTH_SHORT).show();
        }
      }, throwable -> {
        throwable.printStackTrace();
        progressBar.setVisibility(View.GONE);
      });
  }

  /**
   * All shows own and related companies, SELF only the own company with the company list hidden,
   * and OTHER only parent and child companies.
   */
  public enum TYPE {All, SELF, OTHER}

}
