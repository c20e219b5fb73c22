/*
 * Shows the detail entries for one generator record that the host activity passes in its intent
 * under "lGeneratorset". refreshData shows the host's progress dialog, empties the shared list and
 * calls initData. initData fetches a JSON string for the record's type through an Rx pipeline,
 * parses it with Gson into GeneratorBaoYang and copies the entries into mGensetList, the same list
 * object the adapter reads. View creation and pull-to-refresh both load through refreshData. Two
 * buttons open the settings screen or the add-maintenance screen for the same record, and
 * onDestroyView cancels the pending request before the ButterKnife bindings are cleared.
 */
package com.soltebex.repair.fragment;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.help.LanguageHelp;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.genset.bean.GeneratorBaoYang;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.repair.activity.GenerSettingActivity;
import com.soltebex.user.adapter.RlvGensetTixingDetAdapter;
import com.soltebex.usermaintenance.act.UserAddGensetMaintenanceAct;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;

import static android.content.Context.MODE_PRIVATE;

public class MaintenanceMsgDetListFrag extends Fragment {
    private final static String TAG = "GensetListUserNewFrag";

    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private RlvGensetTixingDetAdapter adapter;
    /**
     * Shared with the adapter by reference, so it is only changed in place with clear and addAll.
     * Assigning a new list here would leave the adapter showing the old one.
     */
    private List<GeneratorBaoYang.ListData> mGensetList = new ArrayList<>();
    private WrapLinearLayoutManager mLayoutManager;

    private boolean mIsFirst = true;
    private boolean mIsVisibleToUser;
    Unbinder unbinder;
    private Subscription mSubscription;
    String language;
    ClassicsHeader Refresh_Header;
    @BindView(R.id.show_err)
    ImageView showErr;
    @BindView(R.id.show_list)
    RelativeLayout showList;
    private CustomPopWindow popGensetDetailWindow;

    public static MaintenanceMsgDetListFrag newInstance() {
        MaintenanceMsgDetListFrag fragment = new MaintenanceMsgDetListFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Set in onCreateView from the intent. It can be null, and initData reports an error when it
     * is.
     */
    GeneratorBaoYang.ListData lGeneratorset;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_maintenance_msg_list_des, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The language comes from the "language" preferences file, falling back to "ch", and is
        // used only to localize the refresh header text.
        SharedPreferences preferences = getActivity().getSharedPreferences("language", MODE_PRIVATE);
        language = preferences.getString("language", "ch");

        // getSerializableExtra returns null when the activity was started without this extra.
        lGeneratorset = (GeneratorBaoYang.ListData) getActivity().getIntent().getSerializableExtra("lGeneratorset");
        Refresh_Header = new ClassicsHeader(getActivity());
        refreshLayout.setRefreshHeader(Refresh_Header);
        // Only pull-to-refresh is enabled, because the entries are loaded as a single page with no
        // load-more step.
        refreshLayout.setEnableLoadmore(false);
        LanguageHelp.initHeaderLanguage(Refresh_Header, language);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshData();
            }
        });
        // initAdapter runs before the first load because the request callbacks call
        // adapter.notifyDataSetChanged without a null check.
        initAdapter();
        refreshData();
        view.findViewById(R.id.cancel_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the settings screen with the same record, passing it on even when it is
                // null.
                getActivity().startActivity(new Intent(getActivity(), GenerSettingActivity.class).putExtra("lGeneratorset", lGeneratorset));
            }
        });
        view.findViewById(R.id.send_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a record there is no type to pass, so the tap does nothing.
                if (lGeneratorset != null) {
                    UserAddGensetMaintenanceAct.start(getActivity(), lGeneratorset.getType());
                }
            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    private void initAdapter() {
        // The adapter is given mGensetList itself, so clearing or filling that list and then
        // calling notifyDataSetChanged updates what is shown.
        adapter = new RlvGensetTixingDetAdapter(mGensetList, getActivity());
        adapter.setHasHead(false);
        rvGenset.setAdapter(adapter);
        mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

        // Items in the detail list are not clickable
        adapter.setOnGensetItemClickListener(position -> {
        });
        rvGenset.setLayoutManager(mLayoutManager);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing first stops the callbacks from touching views that unbind is about to set
        // to null.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    private void initData() {
        // A missing record fails through onError, an empty response completes without an item, and
        // any other response is emitted once. Because the source does not complete after emitting,
        // debounce holds that item for one second before passing it on.
        mSubscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                if (lGeneratorset == null) {
                    subscriber.onError(new IllegalStateException("lGeneratorset"));
                    return;
                }
                String str = GeneratorsetlistNet.getGeneratorTixingDetList(lGeneratorset.getType());
                LogUtils.i(TAG, str);
                if (TextUtils.isEmpty(str)) {
                    subscriber.onCompleted();
                } else {
                    subscriber.onNext(str);
                }
            }
        }).debounce(1, TimeUnit.SECONDS).compose(RxUtils.applySchedulers()).subscribe(new Action1<String>() {
            @Override
            public void call(String resultListData) {
                // refreshLayout is null once the bindings have been cleared, so a late result is
                // dropped without touching any view.
                if (resultListData != null) {
                    if (refreshLayout == null) {
                        return;
                    }
                    GeneratorBaoYang baoYang = new Gson().fromJson(resultListData, GeneratorBaoYang.class);

                    // No parse result, a code other than 1, or no entries all show the error image
                    // in place of the list. mGensetList then stays as refreshData left it, which
                    // is empty.
                    if (baoYang == null || baoYang.getCode() != 1 || baoYang.getListData() == null || baoYang.getListData().size() == 0) {
                        showList.setVisibility(View.GONE);
                        showErr.setVisibility(View.VISIBLE);
                    } else {
                        showList.setVisibility(View.VISIBLE);
                        showErr.setVisibility(View.GONE);
                        mGensetList.clear();
                        mGensetList.addAll(baoYang.getListData());
                    }
                }
                adapter.notifyDataSetChanged();
                finishRefresh();
                cancleDialog();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Reached for a missing record or an exception in the pipeline. The error image
                // replaces the list, and the list itself stays empty.
                showList.setVisibility(View.GONE);
                showErr.setVisibility(View.VISIBLE);
                finishRefresh();
                cancleDialog();
                adapter.notifyDataSetChanged();
                throwable.printStackTrace();
            }
        }, new Action0() {
            @Override
            public void call() {
                // Completion without an item comes from an empty response. The visibility of the
                // list and the error image is left as it was.
                finishRefresh();
                cancleDialog();
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The cast and call are wrapped so that a host that is not an AutoLoginAppCompatAty, or no
     * activity at all, cannot crash the request callbacks. Any such exception is ignored.
     */
    private void cancleDialog() {

        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }

    }

    /**
     * Null-checked because request callbacks can call this after the bindings were cleared.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }


    /**
     * Unlike cancleDialog, this cast is unguarded, so the host activity must be an
     * AutoLoginAppCompatAty. The list is emptied before the request, so a failed or empty response
     * leaves no entries shown.
     */
    private void refreshData() {
        ((AutoLoginAppCompatAty) getActivity()).showMyDialogById(false, R.string.loading);
        mGensetList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        initData();
    }


    /**
     * Scrolls to the requested row, clamped to the last row. With 5 entries, a request for 8
     * scrolls to index 4; with no entries nothing happens.
     */
    public void resetCurrentPosition(int firstVisibleItemPosition) {
        if (mGensetList.size() == 0) {
            return;
        }
        if (firstVisibleItemPosition < mGensetList.size()) {
            rvGenset.smoothScrollToPosition(firstVisibleItemPosition);
        } else {
            rvGenset.smoothScrollToPosition(mGensetList.size() - 1);
        }
    }


}
