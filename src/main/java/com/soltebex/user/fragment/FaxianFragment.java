/*
 * Builds a discovery page from two lists, which are filled from the same paged endpoint with
 * different TYPE codes, and an image banner. onCreateView binds the views, creates both adapters
 * and then fires the three requests, whose replies update an adapter or the banner when they
 * arrive. Tapping an entry point opens FaxianDetailActivity with a type code chosen by the tapped
 * view. The banner request is held as a Subscription and released in onDestroyView along with the
 * view bindings.
 */
package com.soltebex.user.fragment;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.a8.bone.user.R;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.soltebex.common.bean.ADBanner;
import com.soltebex.common.common.BaseApi;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.wangka.activity.FaxianDetailActivity;
import com.soltebex.wangka.adapter.FaxianAdapter;
import com.soltebex.wangka.bean.FaXianBean;
import com.soltebex.wangka.common.URL;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import rx.Observable;
import rx.Subscription;

public class FaxianFragment extends Fragment {
    View view;
    @BindView(R.id.rl_khal)
    RelativeLayout rlKhal;
    @BindView(R.id.rv_zxzx)
    RecyclerView rv_zxzx;
    @BindView(R.id.rl_shiyongzhinan)
    RelativeLayout rlShiyongzhinan;
    @BindView(R.id.tv_gduo)
    TextView tv_gduo;
    @BindView(R.id.rv_ycp)
    RecyclerView rv_ycp;
    @BindView(R.id.rl_lxwm)
    RelativeLayout rlLxwm;
    @BindView(R.id.rl_yunfenlei)
    RelativeLayout rlYunfenlei;
    @BindView(R.id.vp_banner)
    Banner vp_banner;
    Unbinder unbinder;
    /**
     * adapter holds the type "2" list shown vertically in rv_ycp; zxAdapter holds the type "6"
     * list shown horizontally in rv_zxzx.
     */
    FaxianAdapter adapter;
    FaxianAdapter zxAdapter;
    List<FaXianBean.DataBeanX.DataBean> list = new ArrayList<>();
    List<FaXianBean.DataBeanX.DataBean> zxlist = new ArrayList<>();
    /**
     * Last product response, overwritten by each getData reply.
     */
    FaXianBean bean;
    /** The banner request; released in onDestroyView so its reply never reaches an unbound banner. */
    private Subscription bannerSubscription;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_faxian, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        getZixun();//资讯
        getData();
        getAD();
        return view;
    }

    /**
     * Must run before getData and getZixun, whose replies call setData on these adapters.
     */
    void initView() {
        adapter = new FaxianAdapter<FaXianBean.DataBeanX.DataBean>(list, getContext(), "2");
        zxAdapter = new FaxianAdapter<FaXianBean.DataBeanX.DataBean>(zxlist, getContext(), "6");
        rv_ycp.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv_ycp.setAdapter(adapter);
        rv_ycp.setFocusable(false);
        rv_zxzx.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_zxzx.setAdapter(zxAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound and the banner reply is cut off here; the two list requests are not
        // held, so their replies can still reach the adapters.
        unbinder.unbind();
        if (bannerSubscription != null) {
            bannerSubscription.unsubscribe();
        }

    }

    //轮播图
    void getAD() {
        // Fetches the latest banner list, parses it as ADBanner items and, on success, hands full
        // image addresses to the banner; scheduling is left to RxUtils.applySchedulers.
        bannerSubscription = Observable.create(subscriber -> {
            String url = InterfaceDate.getGetLastAppBannerAd();
            String resultStr = "";
            try {
                resultStr = OkHttpClientManager.postAsString(url);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // An IOException still emits the empty string, so parsing runs on it instead of the
            // error path.
            subscriber.onNext(resultStr);
        })
                .map(s -> GsonUtils.parseListGsonData((String) s, ADBanner.class))
                .compose(RxUtils.applySchedulers())
                .subscribe(result ->
                        {
                            // Only code 1 with data starts the banner; otherwise it stays as laid
                            // out.
                            if (result.Code == 1 && result.Data != null) {
                                List<String> textList = new ArrayList<>();
                                for (int i = 0; i < result.Data.size(); i++) {
                                    // Each item's file path is joined to BaseApi.ROOT_URL to form
                                    // the image address.
                                    String title = BaseApi.ROOT_URL + result.Data.get(i).getFileUrl();
                                    if (title != null)
                                        textList.add(title);

                                }
                                // The loader is set before the images and start, so the banner can
                                // load each path through Glide.
                                vp_banner.setImageLoader(new GlideImageLoader());
                                vp_banner.setImages(textList);
                                vp_banner.start();
                            }
                        }
                        , Throwable::printStackTrace);
    }

    /**
     * Banner calls displayImage for each slide, and Glide loads whatever path object it is given
     * into the slide's ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @OnClick({R.id.iv_yfl, R.id.tv_gduo, R.id.rl_khal, R.id.iv_ygn, R.id.rl_shiyongzhinan, R.id.rl_lxwm, R.id.tv_gduozixun})
    public void onViewClicked(View view) {
        // One intent serves all taps and the switch only picks the type extra; tv_gduo and iv_ygn
        // both send "2", the same TYPE the product list uses.
        Intent intent = new Intent(getActivity(), FaxianDetailActivity.class);
        switch (view.getId()) {
            case R.id.iv_yfl:
                intent.putExtra("type", "1");
                break;
            case R.id.iv_ygn:
                intent.putExtra("type", "2");
                break;

            case R.id.tv_gduo:
                intent.putExtra("type", "2");
                break;

            case R.id.tv_gduozixun:
                intent.putExtra("type", "6");
                break;

            case R.id.rl_khal:
                intent.putExtra("type", "7");
                break;
            case R.id.rl_shiyongzhinan:
                intent.putExtra("type", "3");
                break;

            case R.id.rl_lxwm:
                intent.putExtra("type", "5");
                break;
        }


        startActivity(intent);
    }


    //发现产品显示
    void getData() {
        // Page 1 with up to 20 items is signed into the URL, while TYPE "2" goes as a form
        // parameter.
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.FAXIANDETAIL, new Param("page", 1), new Param("pagesize", String.valueOf(20)));
        Map<String, String> params = new HashMap<>();
        params.put("TYPE", "2");
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();

            }

            @Override
            public void onResponse(String response) {
                Log.i("ggg", response);
                Gson gson = new Gson();
                bean = gson.fromJson(response, FaXianBean.class);
                List<FaXianBean.DataBeanX.DataBean> curlist = bean.getData().getData();

                if (bean.getCode() == 1) {
                    // Pads a short list by repeating its first item up to 4 entries; e.g. [a, b]
                    // becomes [a, b, a, a], while an empty list stays empty and 4 or more stay as
                    // they are.
                    while (curlist.size() > 0&&curlist.size() < 4) {
                        curlist.add(curlist.get(0));
                    }
                    adapter.setData(curlist);
                }
            }
        }, params);
    }

    /**
     * Same request as getData but with TYPE "6", filling the horizontal news list.
     */
    void getZixun() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(URL.FAXIANDETAIL, new Param("page", 1), new Param("pagesize", String.valueOf(20)));
        Map<String, String> params = new HashMap<>();
        params.put("TYPE", "6");
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                e.printStackTrace();

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                FaXianBean bean = gson.fromJson(response, FaXianBean.class);

                if (bean.getCode() == 1) {
                    List<FaXianBean.DataBeanX.DataBean> curlist = bean.getData().getData();
                    // Pads to 6 the same way, e.g. a single item becomes six copies of it.
                    while (curlist.size() > 0&&curlist.size() < 6) {
                        curlist.add(curlist.get(0));
                    }
                    zxAdapter.setData(curlist);
                }
            }
        }, params);
    }


    /**
     * Gives every item a left and bottom gap of space pixels, except that even layout positions
     * (0, 2, 4 and so on) get no left gap.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;

            outRect.bottom = space;
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.left = 0;
            }
        }

    }
}
