/*
 * Lets the user pick companies and, through them, users. It loads a company list in one of three
 * modes. Tapping a company opens CompanyMemberChoseActivity for that company, passing the current
 * selection along. The chosen users live in mListSend, which the horizontal strip displays and
 * which each picker result replaces in place, and the confirm button returns it to the caller as
 * "choselist". The static startActivity overloads write the extras that initIntentData reads back,
 * so that step must run in onCreate before the action bar, the list and the load are set up.
 */
package com.soltebex.common.activity;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.a8.bone.user.R;
import com.jakewharton.rxbinding.view.RxView;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.adapter.CompanyMemberChoseRCYAdapter;
import com.soltebex.common.adapter.DispatchCompanyAdapter;
import com.soltebex.common.bean.DispatchCompany;
import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.Company;
import com.soltebex.common.bean.company.UpperAndLowerLevelsofCompany;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.net.CompanyNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class AllCompanyDispatchActivity extends AutoLoginAppCompatAty {

    private static final String TAG = "AllCompanyDispatchActiv";

    /**
     * Intent extra keys; KEY_FILTER_LIST is also reused as the key when the filter ids are
     * forwarded to the member picker.
     */
    private static final String KEY_LIST = "spareParts";
    private static final String KEY_REQUEST = "request_code";
    private static final String KEY_SHOW_TYPE = "show_type";
    private static final String KEY_FILTER_LIST = "filter_list";

    /**
     * The current user selection; init turns a null one into an empty list, and rcvAdapter holds
     * this same instance, so afterwards it is only cleared and refilled, never reassigned.
     */
    private ArrayList<UserInfo> mListSend;

    private List<DispatchCompany> mData;

    @BindView(R.id.lv_company)
    ListView lvCompany;

    private DispatchCompanyAdapter mAdapter;

    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rcv_chose)
    RecyclerView rcvChose;
    private CompanyMemberChoseRCYAdapter rcvAdapter;

    /**
     * Request code supplied by the caller, reused for the member picker so onActivityResult can
     * match its result; it defaults to -1 when absent, and Android delivers no result for a
     * negative request code.
     */
    int requestCode;

    /**
     * User ids forwarded to the member picker under KEY_FILTER_LIST; only the last startActivity
     * overload sets this extra.
     */
    private ArrayList<Integer> removeAppointUserIds;

    public static final String COMPANY_MODE = "company_mode";
    /**
     * 0：所有公司
     * 1：下级子公司
     */
    private int companyMode;

    public static final String DISPATCH_MODE = "dispatch_mode";
    /**
     * Stays true when the DISPATCH_MODE extra is missing; it picks the picker title and is passed
     * on as "dispatch".
     */
    private boolean isDispatch = true;

    /**
     * Defaults to 23 when absent; 22 hides the confirm button and switches the picker title, and
     * the value is passed to the picker as "adaptertype".
     */
    private int showType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_company_dispatch);
        ButterKnife.bind(this);
        // Must run first, because the following steps read showType, companyMode, isDispatch and
        // mListSend.
        initIntentData();
        initActionBar();
        init();
        initData();
    }

    private void initActionBar() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.ok));
        tvRight.setBackgroundColor(Color.TRANSPARENT);
        // Show type 22 hides the confirm button, leaving only the back arrow.
        if (showType == 22) {        // 公司列表模式，不显示确定按钮
            tvTitleBar.setText(R.string.title_company_list);
            tvRight.setVisibility(View.GONE);
        } else {
            tvTitleBar.setText(R.string.select_company_list);
        }
        tvTitleBar.setText(R.string.select_company_list);
        // throttleFirst lets the first click through and drops further clicks for one second, so a
        // quick double tap cannot run finish or setResult twice.
        RxView.clicks(tvLeft)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> finish());

        RxView.clicks(tvRight)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    //设置要返回的选中的列表
                    Intent intent = new Intent();
                    // Returns the whole current selection as RESULT_OK; it is an empty list if
                    // nothing was picked.
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("choselist", mListSend);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                });
    }

    private void initIntentData() {
        requestCode = getIntent().getIntExtra(KEY_REQUEST, -1);
        mListSend = getIntent().getParcelableArrayListExtra(KEY_LIST);
        showType = getIntent().getIntExtra(KEY_SHOW_TYPE, 23);

        removeAppointUserIds = getIntent().getIntegerArrayListExtra(KEY_FILTER_LIST);

        companyMode = getIntent().getIntExtra(COMPANY_MODE, 0);
        isDispatch = getIntent().getBooleanExtra(DISPATCH_MODE, true);
    }

    private void init() {
        // Backing list of mAdapter; initData fills it in place.
        mData = new ArrayList<>();
        if (mListSend == null) {
            mListSend = new ArrayList<>();
        }
        mAdapter = new DispatchCompanyAdapter(mData, getBaseContext());
        lvCompany.setAdapter(mAdapter);
        lvCompany.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getBaseContext(), CompanyMemberChoseActivity.class);
            // In list mode or when not dispatching, the picker is titled as a user list; otherwise
            // it is titled for choosing a service engineer.
            if (showType == 22 || !isDispatch) {
                intent.putExtra("title", getString(R.string.user_list));
            } else {
                intent.putExtra("title", getString(R.string.select_service_engineer));
            }
            intent.putExtra("dispatch", isDispatch);

            intent.putExtra("adaptertype", showType);

            // position indexes mData directly, matching the adapter's row order, and the tapped
            // company's id tells the picker whose members to show.
            intent.putExtra("customer_id", mData.get(position).getId());

            // The filter ids are forwarded only when there is at least one.
            if (removeAppointUserIds != null && removeAppointUserIds.size() != 0) {
                intent.putIntegerArrayListExtra(KEY_FILTER_LIST, removeAppointUserIds);
            }

            // The current selection goes along so the picker starts from it; the picker's result
            // comes back in onActivityResult.
            intent.putParcelableArrayListExtra("choselist", mListSend);
            startActivityForResult(intent, requestCode);
        });

        // Horizontal strip showing the chosen users held in mListSend.
        rcvChose.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvAdapter = new CompanyMemberChoseRCYAdapter(mListSend, this, position -> {

        });
        rcvChose.setAdapter(rcvAdapter);
    }

    private void initData() {
        // The dialog is closed in both the success and the error callback.
        showMyDialog(false, getString(R.string.loading));
        Observable<Result<List<DispatchCompany>>> observable;
        // Mode 0 loads all dispatch companies, mode 1 the child customers returned by
        // getUpperAndLowerlevelsOfCompany, and any other value the group customers of the
        // signed-in user's company; each branch ends as a Result holding a DispatchCompany list.
        if (companyMode == 0) {
            // The network call runs inside create, when the chain is subscribed, not when the
            // observable is built.
            observable = Observable.<String>create(subscriber -> {
                String result = CompanyNet.getAllDispatchCompany();
                subscriber.onNext(result);
            }).map(s -> {
                return GsonUtils.parseListGsonData(s, DispatchCompany.class);
            });
        } else if (companyMode == 1) {
            observable = Observable.<String>create(subscriber -> {
                String result = CompanyNet.getUpperAndLowerlevelsOfCompany(0);
                subscriber.onNext(result);
            }).map(s -> {
                return GsonUtils.parseGsonData(s, UpperAndLowerLevelsofCompany.class);
            }).map(argResult -> {
                // Converts the child companies into DispatchCompany rows. If Code is not 1 or Data
                // is null, the list stays empty, but Code and Message are still copied so the
                // subscriber sees the failure.
                List<DispatchCompany> tmpList = new ArrayList<>();
                if (argResult.Code == 1 && argResult.Data != null) {
                    List<Company> childList = argResult.Data.getChildCustomers();
                    for (int i = 0; i < childList.size(); i++) {
                        Company company = childList.get(i);
                        DispatchCompany dispatchCompany = new DispatchCompany();
                        // The Long id is cast to int, so only its low 32 bits are kept.
                        dispatchCompany.setId((int) company.getID().longValue());
                        dispatchCompany.setCompanyName(company.getCompanyName());
                        dispatchCompany.setCommonCompany(company.isCommonCompany());
                        tmpList.add(dispatchCompany);
                    }
                }
                Result<List<DispatchCompany>> result = new Result<List<DispatchCompany>>();
                result.Code = argResult.Code;
                result.Message = argResult.Message;
                result.Data = tmpList;
                return result;
            });
        } else {
            observable = Observable.<String>create(subscriber -> {
                String result = CompanyNet.getGroupCustomers(AppGlobal.userInfo.getCustomerKeyID());
                subscriber.onNext(result);
            }).map(s -> {
                return GsonUtils.parseListGsonData(s, DispatchCompany.class);
            });
        }
        // bindUntilEvent ends the subscription on DESTROY, so the callbacks do not touch the views
        // of a destroyed activity.
        observable.compose(RxUtils.applyIoSchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> {
                    // Only Code 1 replaces the rows; a null result or any other code leaves the
                    // previous rows shown.
                    if (result != null && result.Code == 1) {
                        List<DispatchCompany> data = result.Data;
                        mData.clear();
                        mData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }
                    cancelProgressDialog();
                }, throwable -> {
                    throwable.printStackTrace();
                    cancelProgressDialog();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG, "onActivityResult: requestCode-->" + requestCode);
        // Only results for this screen's request code that came back as RESULT_OK change the
        // selection; a cancelled picker leaves it as it was.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            LogUtils.i(TAG, "onActivityResult: data-->" + data);
            List<UserInfo> list = data.getParcelableArrayListExtra("choselist");
            LogUtils.i(TAG, "onActivityResult: spareParts-->" + list);
            // A missing list clears the selection; otherwise the selection is replaced. Clearing
            // and refilling the same instance keeps rcvAdapter, which holds mListSend, in step.
            if (list == null) {
                mListSend.clear();
            } else {
                mListSend.clear();
                mListSend.addAll(list);
            }
            rcvAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every overload casts the list to ArrayList, so callers must pass an ArrayList or null, since
     * any other List type throws ClassCastException; this one leaves companyMode at 0 and
     * isDispatch at true.
     */
    public static void startActivity(Activity activity, int requestCode, List<UserInfo> list, int showType) {
        Intent intent = new Intent(activity, AllCompanyDispatchActivity.class);
        intent.putParcelableArrayListExtra(KEY_LIST, (ArrayList<? extends Parcelable>) list);
        intent.putExtra(KEY_REQUEST, requestCode);
        intent.putExtra(KEY_SHOW_TYPE, showType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the overload above, but with an explicit company mode and dispatch flag.
     */
    public static void startActivity(Activity activity, int requestCode, List<UserInfo> list, int showType, int companyMode, boolean isDispatch) {
        Intent intent = new Intent(activity, AllCompanyDispatchActivity.class);
        intent.putParcelableArrayListExtra(KEY_LIST, (ArrayList<? extends Parcelable>) list);
        intent.putExtra(KEY_REQUEST, requestCode);
        intent.putExtra(KEY_SHOW_TYPE, showType);
        intent.putExtra(COMPANY_MODE, companyMode);
        intent.putExtra(DISPATCH_MODE, isDispatch);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started from a Fragment, so the result goes to that fragment's onActivityResult.
     */
    public static void startActivity(Fragment fragment, int requestCode, List<UserInfo> list, int showType, int companyMode, boolean isDispatch) {
        Intent intent = new Intent(fragment.getContext(), AllCompanyDispatchActivity.class);
        intent.putParcelableArrayListExtra(KEY_LIST, (ArrayList<? extends Parcelable>) list);
        intent.putExtra(KEY_REQUEST, requestCode);
        intent.putExtra(KEY_SHOW_TYPE, showType);
        intent.putExtra(COMPANY_MODE, companyMode);
        intent.putExtra(DISPATCH_MODE, isDispatch);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Also passes user ids for the picker to filter out; type is stored as the show type.
     */
    public static void startActivity(Activity activity, int requestCode, List<UserInfo> list, int type, ArrayList<Integer> removeAppointUserIds) {
        Intent intent = new Intent(activity, AllCompanyDispatchActivity.class);
        intent.putParcelableArrayListExtra(KEY_LIST, (ArrayList<? extends Parcelable>) list);
        intent.putExtra(KEY_REQUEST, requestCode);
        intent.putExtra(KEY_SHOW_TYPE, type);
        intent.putIntegerArrayListExtra(KEY_FILTER_LIST, removeAppointUserIds);
        activity.startActivityForResult(intent, requestCode);
    }

}
