/*
 * Lists maintenance reminder entries that the calling activity hands over in its intent as a
 * GeneratorBaoYang under "baoyanglist", and shows an error image when there are none. Tapping an
 * entry starts MaintenanceMsgDetListActivity with that entry under "lGeneratorset", the key
 * MaintenanceMsgDetListFrag reads. The class also carries a paged loading path. refreshData resets
 * paging, shows the host's progress dialog and calls initData, whose callbacks append parsed
 * entries to mGensetList, adjust pageno and stop the animations through finishRefresh.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.soltebex.common.activity.base.AutoLoginAppCompatAty;
import com.soltebex.common.help.LanguageHelp;
import com.soltebex.common.help.WrapLinearLayoutManager;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.CustomPopWindow;
import com.soltebex.genset.bean.GeneratorBaoYang;
import com.soltebex.genset.net.GeneratorsetlistNet;
import com.soltebex.repair.activity.MaintenanceMsgDetListActivity;
import com.soltebex.user.adapter.RlvGensetTixingAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;
import rx.functions.Action1;

import static android.content.Context.MODE_PRIVATE;

public class MaintenanceMsgListFrag extends Fragment {
    private final static String TAG = "GensetListUserNewFrag";

    @BindView(R.id.rv_genset)
    RecyclerView rvGenset;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created only by initAdapter, which onCreateView calls only when the handed-over list has
     * entries, so it stays null otherwise.
     */
    private RlvGensetTixingAdapter adapter;
    /**
     * Starts as an empty list, but onCreateView replaces it with the list from the intent extra,
     * which can be null. The adapter is built over whichever instance is current at that point.
     */
    private List<GeneratorBaoYang.ListData> mGensetList = new ArrayList<>();
    private WrapLinearLayoutManager mLayoutManager;
    /**
     * Set from the response's getPageSize on each accepted response.
     */
    private int totalItemCount;
    /**
     * Page counter for initData. refreshData sets it to 1, and a rejected response or an error
     * lowers it by one.
     */
    int pageno = 1;
    final int pagesize = 20;

    private boolean mIsFirst = true;
    private boolean mIsVisibleToUser;
    Unbinder unbinder;
    String language;
    ClassicsHeader Refresh_Header;
    private CustomPopWindow popGensetDetailWindow;
    ImageView mImageBgErr;

    public static MaintenanceMsgListFrag newInstance() {
        MaintenanceMsgListFrag fragment = new MaintenanceMsgListFrag();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_maintenance_msg_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        SharedPreferences preferences = getActivity().getSharedPreferences("language", MODE_PRIVATE);
        language = preferences.getString("language", "ch");
        Refresh_Header = new ClassicsHeader(getActivity());
        refreshLayout.setRefreshHeader(Refresh_Header);
        // show_err is looked up here rather than bound by ButterKnife, so onDestroyView releases
        // it separately.
        mImageBgErr = (ImageView) view.findViewById(R.id.show_err);
        // The list is handed over by the calling activity instead of being loaded here
        GeneratorBaoYang baoyang = (GeneratorBaoYang) getActivity().getIntent().getSerializableExtra("baoyanglist");
        Log.e("==========list=======", new Gson().toJson(baoyang));
        // An extra whose getListData is null leaves mGensetList null, which the check below treats
        // like an empty list.
        if (baoyang != null) {
            mGensetList = baoyang.getListData();
        }

        LanguageHelp.initHeaderLanguage(Refresh_Header, language);
        // With no entries, no adapter is created and only the error image is shown.
        if (mGensetList == null || mGensetList.size() == 0) {
            mImageBgErr.setVisibility(View.VISIBLE);
        } else {
            initAdapter();
        }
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
        adapter = new RlvGensetTixingAdapter(mGensetList, getActivity());
        adapter.setHasHead(false);
        rvGenset.setAdapter(adapter);
        mLayoutManager = new WrapLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        Log.e("==========list=======", new Gson().toJson(mGensetList));
        adapter.setOnGensetItemClickListener(position -> {
            // The position indexes mGensetList directly, the same list the adapter displays.
            GeneratorBaoYang.ListData lGeneratorset = mGensetList.get(position);
            if (lGeneratorset != null) {
                Intent intent = new Intent(getActivity(), MaintenanceMsgDetListActivity.class);
                // MaintenanceMsgDetListFrag reads this entry back from its activity's intent under
                // the same key.
                intent.putExtra("lGeneratorset", lGeneratorset);
                startActivity(intent);
            }
        });
        rvGenset.setLayoutManager(mLayoutManager);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mImageBgErr is not part of the ButterKnife binding, so it is cleared here by hand.
        unbinder.unbind();
        mImageBgErr = null;
    }


    private void initData() {
        Log.e("==================", "======initData=====");
        // An empty response completes with no item, and any other response is emitted once.
        // Because the source does not complete after emitting, debounce delivers that item one
        // second later.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                String str = GeneratorsetlistNet.getGeneratorTixingList();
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
                // The dialog is dismissed before the early return below, so it closes even when
                // the views are already gone.
                cancleDialog();
                Log.e("==================", "===========" + resultListData);
                if (resultListData != null) {
                    if (refreshLayout == null) {
                        return;
                    }
                    // On the first page, the old entries are dropped and the pull-to-refresh
                    // animation ends before new ones are added. Later pages append.
                    if (pageno == 1) {
                        mGensetList.clear();
                        refreshLayout.finishRefresh();
                    }
                    GeneratorBaoYang baoYang = new Gson().fromJson(resultListData, GeneratorBaoYang.class);
                    if (baoYang != null && baoYang.getCode() == 1 && baoYang.getListData() != null) {
                        mGensetList.addAll(baoYang.getListData());
                        totalItemCount = baoYang.getPageSize();
                        refreshLayout.finishLoadmore(true);
                        if (pageno == 1) {
                            resetCurrentPosition(0);
                        }
                    } else {
                        // A rejected response marks load-more as finished and gives the page back.
                        // After a rejected first page, pageno is 0 until refreshData sets it to 1
                        // again.
                        refreshLayout.setLoadmoreFinished(true);
                        refreshLayout.finishLoadmore(true);
                        if (pageno == 1) {
                            resetCurrentPosition(0);
                        }
                        pageno -= 1;
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // A null item on the first page still empties the list.
                    if (pageno == 1) {
                        mGensetList.clear();
                        adapter.notifyDataSetChanged();
                    }
                }

                finishRefresh();

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // An error gives the page back the same way, so a failed page 3 leaves pageno at
                // 2.
                pageno--;
                finishRefresh();
                cancleDialog();
                adapter.notifyDataSetChanged();
                throwable.printStackTrace();
            }
        }, new Action0() {
            @Override
            public void call() {
                finishRefresh();
                cancleDialog();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void cancleDialog() {

        // Exceptions from the cast or the call are swallowed, so a missing or differently typed
        // host cannot crash the callbacks.
        try {
            ((AutoLoginAppCompatAty) getActivity()).cancelProgressDialog();
        } catch (Exception e) {
        }

    }

    /**
     * Ends both the load-more and the refresh animations, since initData serves both gestures, and
     * then updates the error image's visibility.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadmore();
            refreshLayout.finishRefresh();
            if (mGensetList == null && mGensetList.size() == 0) {
                mImageBgErr.setVisibility(View.VISIBLE);
            } else {
                mImageBgErr.setVisibility(View.GONE);
            }
        }
    }


    private void refreshData() {
        ((AutoLoginAppCompatAty) getActivity()).showMyDialogById(false, R.string.loading);
        // Resets to page 1 and re-enables load-more, which a rejected response may have turned
        // off. The cast above is unguarded, so the host must be an AutoLoginAppCompatAty.
        pageno = 1;
        refreshLayout.setLoadmoreFinished(false);
        mGensetList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        initData();
    }


    /**
     * Clamps the target to the last row. With 3 entries, a request for 7 scrolls to index 2; an
     * empty list skips scrolling.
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
