/*
 * Shows an advertising banner carousel above two cards and chooses one of two banner sources from
 * VersionController.isA8Public. When that flag is set, logins that are not person logins read a
 * locally stored ad config for the saved "xuhao" value into adBannerA8List. Otherwise the banner
 * list is fetched over HTTP into adBannerList, and its titles are copied into textList for the
 * hint view. onCreateView binds views and builds the adapter, onActivityCreated starts the first
 * load, onResume reloads while the active list is still empty, and onDestroyView cancels the HTTP
 * load and unbinds. Each load refills, in place, the list the adapter was built from and then
 * notifies that adapter.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.jude.rollviewpager.RollPagerView;
import com.soltebex.VersionController;
import com.soltebex.common.activity.LoginActivity;
import com.soltebex.common.adapter.BannerA8Adapter;
import com.soltebex.common.adapter.BannerAdapter;
import com.soltebex.common.bean.ADBanner;
import com.soltebex.common.bean.AdConfigBean;
import com.soltebex.common.bean.BannerListBean;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.AppGlobal;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.repository.PersonalAdRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.common.view.BannerHintView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

public class ApplicationManagerFragment extends Fragment {

    private final static String TAG = "ApplicationManagerFragment";
    @BindView(R.id.vp_banner)
    RollPagerView vpBanner;

    Button btnCancel;
    Button btnCustomer;
    Button btnLinkman;

    /**
     * Loads clear and refill these lists in place and never reassign them, so the adapters created
     * from them in initAdapter are the ones that get notified.
     */
    private List<ADBanner> adBannerList = new ArrayList<>();
    private List<BannerListBean> adBannerA8List = new ArrayList<>();

    private BannerAdapter mAdaterBanner;
    private BannerA8Adapter bannerA8Adapter;

    Unbinder unbinder;
    @BindView(R.id.cv_oa)
    CardView cvOa;
    @BindView(R.id.cv_safe_monitor)
    CardView cvSafeMonitor;
    Intent intent;
    private SharedPreferences spUser;
    //广告观察者
    private Observer<Result<AdConfigBean>> personalAdObserver = new Observer<Result<AdConfigBean>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            vpBanner.setVisibility(View.GONE);
        }

        @Override
        public void onNext(Result<AdConfigBean> result) {

            if (result.Code == 1) {
                AdConfigBean adConfigBean = result.Data;
                if (adConfigBean != null) {
                    String customerNo = adConfigBean.getCustomerNo();
                    List<BannerListBean> bannerList = adConfigBean.getBannerList();

                    //根据客户号和广告信息进行相应展示内容
                    if (!TextUtils.isEmpty(customerNo)) {
                        //如果接受广告，则进行展示
                        if (isReceiveAd) {
                            // Cleared first so a reload replaces the earlier banners; when the new
                            // list is empty, the adapter is still notified of the now empty list.
                            adBannerA8List.clear();

                            if (bannerList != null && bannerList.size() > 0) {
                                vpBanner.setVisibility(View.VISIBLE);
                                adBannerA8List.addAll(bannerList);
                            } else {
                                vpBanner.setVisibility(View.GONE);
                            }

                            //更新适配器
                            if (bannerA8Adapter != null) {
                                bannerA8Adapter.notifyDataSetChanged();
                            }
                        } else {
                            //表示不接受显示广告，隐藏banner
                            vpBanner.setVisibility(View.GONE);
                        }

                    } else {
                        //未获取到客户号及相关的广告信息
                        vpBanner.setVisibility(View.GONE);
                    }

                } else {
                    vpBanner.setVisibility(View.GONE);
                }

            } else {
                //获取失败，隐藏banner并提示
                vpBanner.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "获取本地广告轮播失败！", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Read from preferences in getLocalAdData before subscribing, and checked by
     * personalAdObserver when a config arrives.
     */
    private boolean isReceiveAd;


    private void getLocalAdData() {
        //根据本地保存的用户信息加载banner广告
        spUser = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
        String xuhao = spUser.getString("xuhao", null);
        // Missing preferences default to a person login, so unless "isPersonLogin" was saved as
        // false the banner is hidden and nothing is loaded; isReceiveAd defaults to true.
        boolean isPersonLogin = spUser.getBoolean("isPersonLogin", true);
        isReceiveAd = spUser.getBoolean("isReceiveAd", true);

        if (!isPersonLogin) {
            PersonalAdRepository.getPersonalAsFormLocalObservable(xuhao)
                    .subscribe(personalAdObserver);
        } else {
            //个人登录，则隐藏banner
            vpBanner.setVisibility(View.GONE);
        }

    }


    /**
     * Given to the BannerHintView in initAdapter; initBannerAdData rebuilds its contents from each
     * fetched list and skips null titles, so it can hold fewer entries than adBannerList.
     */
    private List<String> textList = new ArrayList<>();

    /**
     * Holds the HTTP banner load so a newer load or onDestroyView can cancel it; postAdClickTimes
     * keeps no such handle.
     */
    private Subscription bannerSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_application_manager, container, false);
        // Views must be bound before initAdapter, which uses vpBanner and cvOa.
        unbinder = ButterKnife.bind(this, view);
        initAdapter();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first load starts here, once the host activity exists, because getLocalAdData needs
        // getActivity() to open its preferences.
        if (VersionController.isA8Public) {
            getLocalAdData();
        } else {
            initBannerAdData();
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        menu.clear();
        super.onPrepareOptionsMenu(menu);
    }


    private void initAdapter() {
        if (VersionController.isA8Public) {
            bannerA8Adapter = new BannerA8Adapter(vpBanner, adBannerA8List);
            vpBanner.setAdapter(bannerA8Adapter);
            vpBanner.setOnItemClickListener(i -> {
                String webUrl = adBannerA8List.get(i).getLinkUrl();
                if (!TextUtils.isEmpty(webUrl)) {
                    if (!webUrl.contains("http")){
                        webUrl = "http://" + webUrl;
                    }
                    start2AdWebView(webUrl);
                }

            });
        } else {
            mAdaterBanner = new BannerAdapter(vpBanner, adBannerList);
            vpBanner.setAdapter(mAdaterBanner);
            vpBanner.setOnItemClickListener(i -> {
                String webUrl = adBannerList.get(i).getUrl();
                // The click is reported before the URL check, so banners without a link are still
                // counted.
                postAdClickTimes(adBannerList.get(i).getBannerADId());
                if (!TextUtils.isEmpty(webUrl)) {
                    if (!webUrl.contains("http")) {
                        webUrl = "http://" + webUrl;
                    }
                    start2AdWebView(webUrl);
                }
            });

        }

        // Built with textList, which initBannerAdData fills only later.
        vpBanner.setHintView(new BannerHintView(getActivity(), 0xffffff00, 0xffffffff, textList));

        // The cv_oa card is hidden in both modes, whichever banner source is used.
        cvOa.setVisibility(View.GONE);
    }


    private void initBannerAdData() {
        // A load still in flight (onActivityCreated, then onResume) is dropped for this one.
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
        }
        bannerSubscription = Observable.create(subscriber -> {
            String url = InterfaceDate.getGetLastAppBannerAd();
            // If the request throws, this empty string is still emitted and handed to the parser,
            // so the subscriber gets whatever that parse yields rather than an error.
            String resultStr = "";
            try {
                resultStr = OkHttpClientManager.postAsString(url);
            } catch (IOException e) {
                e.printStackTrace();
            }

            LogUtils.d(TAG, "=====initBannerAdData=======resultStr====" + resultStr);
            subscriber.onNext(resultStr);
        })
                .map(s -> GsonUtils.parseListGsonData((String) s, ADBanner.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result -> {
                            // Only a Code of 1 with non-null data changes anything; any other
                            // result leaves the current banners and titles as they are.
                            if (result.Code == 1 && result.Data != null) {
                                // An empty list hides the carousel, and the clearing below still
                                // runs so the earlier banners are removed.
                                if (result.Data.size() == 0) {
                                    vpBanner.setVisibility(View.GONE);
                                }
                                // Cleared before refilling, as the titles below are, so a reload
                                // replaces the banners instead of adding them again.
                                adBannerList.clear();
                                adBannerList.addAll(result.Data);
                                mAdaterBanner.notifyDataSetChanged();

                                textList.clear();
                                for (int i = 0; i < result.Data.size(); i++) {
                                    String title = result.Data.get(i).getTitle();
                                    if (title != null) {
                                        // Titles are rebuilt from this result, so a reload
                                        // replaces them.
                                        textList.add(title);
                                    }
                                }
                            }

                        }, Throwable::printStackTrace
                );

    }

    /**
     * Reports a banner click with its id and the current user's ID, and only logs the response. A
     * failed request emits nothing, so the click is not retried, and because the subscription is
     * not stored, onDestroyView does not cancel it.
     */
    private void postAdClickTimes(int bannerADId) {
        Observable.create(subscriber -> {
            try {
                String resultStr = OkHttpClientManager.postAsString(InterfaceDate.getAddAppBannerAdClick(),
                        new Param("BannerADId", bannerADId),
                        new Param("UserId", AppGlobal.userInfo.getID() + "")
                );

                subscriber.onNext(resultStr);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).compose(RxUtils.applySchedulers())
                .subscribe(s -> LogUtils.i(TAG, "s-->" + s), Throwable::printStackTrace);
    }

    @OnClick({R.id.cv_oa, R.id.cv_safe_monitor})
    public void onViewClicked(View view) {
        // In experience mode, both cards go to LoginActivity's experience start instead of any
        // card action.
        if (AppGlobal.isExperience) {
            LoginActivity.actionExperienceStart(getActivity());

        } else {

            switch (view.getId()) {
                default:
                    break;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled before unbinding so the load's callback cannot run against views that
        // ButterKnife has released.
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    /**
     * Opens the URL with whichever app handles ACTION_VIEW for it; FLAG_ACTIVITY_NEW_TASK starts
     * that activity as a new task.
     */
    private void start2AdWebView(String webUrl) {
        Uri uri = Uri.parse(webUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (VersionController.isA8Public) {
            // Reloads only while the active list is empty, so an earlier failed or empty load is
            // retried on each resume. Right after onActivityCreated the first load may still be
            // pending, which initBannerAdData handles by cancelling it.
            if (adBannerA8List.size() == 0) {
                getLocalAdData();
            }
        } else {
            if (adBannerList.size() == 0) {
                initBannerAdData();
            }
        }
    }
}
