/*
 * Reads and writes a company's personal advertising: an ad config and its banner list, kept in two
 * database tables keyed by customer number. Network observables fetch the config or the banner
 * list, and select, delete, add and edit entries through signed URLs, with responses parsed by
 * GsonUtils into Result objects. deleteAndSaveToDb stores a fetched config by replacing the
 * company's banner and config rows. getPersonalAsFormLocalObservable rebuilds the config from
 * those rows and attaches only the banners in use. getAsString and postAsString come from
 * BaseRepository.
 */
package com.soltebex.common.repository;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.support.annotation.NonNull;

import com.soltebex.common.bean.AdConfigBean;
import com.soltebex.common.bean.BannerListBean;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.myApplication;

import greendao.AdConfigBeanDao;
import greendao.BannerListBeanDao;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class PersonalAdRepository extends BaseRepository {
    private static final String TAG = "PersonalAdRepository";

    /**
     * Holds the last banner query result and is overwritten by each getPersonalAd call.
     */
    private static List<BannerListBean> aDNewBeanList = new ArrayList<>();
    /**
     * Staging list for the banners being inserted, cleared and refilled on each save.
     */
    private static List<BannerListBean> aDNewBeanListSave = new ArrayList<>();
    private static AdConfigBeanDao adConfigBeanDao = myApplication.getDaoSession().getAdConfigBeanDao();
    private static BannerListBeanDao bannerListBeanDao = myApplication.getDaoSession().getBannerListBeanDao();

    /**
     * 从数据库获取
     */
    @NonNull
    public static Observable<Result<AdConfigBean>> getPersonalAsFormLocalObservable(String companyId) {
        LogUtils.d(TAG, "=======getPersonalAsFormLocalObservable=========companyId===========" + companyId);
        // Emits one Code 1 result even when nothing is stored, in which case Data is null. Banners
        // are attached only when a config row exists. No schedulers are applied, so this runs on
        // the subscribing thread.
        return Observable.create(subscriber -> {

            AdConfigBean adConfig = getAdConfig(companyId);
            if (adConfig != null) {
                List<BannerListBean> bannerList = getPersonalAd(companyId);
                if (bannerList != null) {
                    adConfig.setBannerList(bannerList);
                }
            }

            Result<AdConfigBean> result = new Result<>();
            result.Code = 1;
            result.Data = adConfig;
            result.Message = "数据库中的个人广告数据";
            subscriber.onNext(result);
        });
    }


    /**
     * Returns a new list of the company's banners with IsUsing true, or an empty list when none
     * match, so callers can change it without touching aDNewBeanList.
     */
    private static List<BannerListBean> getPersonalAd(String companyId) {
        List<BannerListBean> bannerList = new ArrayList<>();
        LogUtils.i(TAG, "从数据库获取");
        aDNewBeanList = bannerListBeanDao.queryBuilder().
                where(BannerListBeanDao.Properties.CustomerNo.eq(companyId), BannerListBeanDao.Properties.IsUsing.eq(true)).list();
        if (aDNewBeanList != null && aDNewBeanList.size() != 0) {
            bannerList.addAll(aDNewBeanList);
        }
        LogUtils.d(TAG, "===========getPersonalAd========departmentAndMemberBeanList===" + bannerList.size());
        return bannerList;
    }

    /**
     * When several config rows share the customer number, the first one the query returns is used.
     * When there are none, the result is null.
     */
    private static AdConfigBean getAdConfig(String companyId) {
        List<AdConfigBean> adConfigList = new ArrayList<>();
        LogUtils.i(TAG, "从数据库获取===companyId====" + companyId);
        List<AdConfigBean> adConfigBeans = adConfigBeanDao.queryBuilder().
                where(AdConfigBeanDao.Properties.CustomerNo.eq(companyId)).list();
        if (adConfigBeans != null && adConfigBeans.size() > 0) {
            adConfigList.addAll(adConfigBeans);
        }
        LogUtils.d(TAG, "===========getAdConfig========departmentAndMemberBeanList===" + adConfigList.size());
        return adConfigList.size() > 0 ? adConfigList.get(0) : null;
    }

    @NonNull
    public static Observable<Result> getPostAdObservable(String companyNo, File file, String url, String adTitle) {
        return Observable.create(subscriber -> {
            Result result = new Result();
            result.Code = 1;
            result.Message = "数据库中的个人广告数据";
            subscriber.onNext(result);
        });
    }

    public static Observable<Result<Result>> getSelectObservable(int selectAdId, boolean isSelect) {
        // The URL is signed when the method is called, not when it is subscribed. isSelect is sent
        // as the text "true" or "false".
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiPostSelectAd(),
                new Param("isUsing", "" + isSelect),
                new Param("id", selectAdId));
        LogUtils.d(TAG, "======url====" + url);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = getAsString(url);

            LogUtils.d(TAG, "======jsonStr==========" + jsonStr);
            subscriber.onNext(jsonStr);
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }


    /**
     * 从网络获取个人广告配置
     */
    @NonNull
    public static Observable<Result<AdConfigBean>> getPersonalAdNetObservable(String companyNo) {
        // The response is parsed as a single AdConfigBean result and nothing is stored here.
        // deleteAndSaveToDb is the method that stores a config.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetConfigerAd(),
                new Param("customerNo", companyNo));
        // An IOException is delivered to the subscriber as an error.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String resultStr = "";
            try {
                resultStr = OkHttpClientManager.getAsString(url);
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(e);
                return;
            }
            LogUtils.d(TAG, "======url==========" + url + "=============resultStr========" + resultStr);

            subscriber.onNext(resultStr);
        }).map(s -> GsonUtils.parseGsonData(s, AdConfigBean.class))
                .compose(RxUtils.applySchedulers());
    }


    /**
     * Replaces everything stored for the config's customer number. All banners for that number are
     * deleted, whether in use or not, and then the new banners are inserted. The config rows are
     * then deleted and the new config is inserted, so one config remains. Banners live in their
     * own table, and the local read attaches them again.
     */
    public static void deleteAndSaveToDb(AdConfigBean adNewBeans) {

        adNewBeans.getCustomerId();
        String customerNo = adNewBeans.getCustomerNo();
        List<BannerListBean> bannerList = adNewBeans.getBannerList();


        List<BannerListBean> bannerListBeans = bannerListBeanDao.queryBuilder().where(BannerListBeanDao.Properties.CustomerNo.eq(customerNo)).list();
        bannerListBeanDao.deleteInTx(bannerListBeans);
        // Copying into the staging list means a null banner list inserts an empty list.
        aDNewBeanListSave.clear();
        if (bannerList != null) {
            aDNewBeanListSave.addAll(bannerList);
        }
        LogUtils.i(TAG, "saveToDb: bannerListBeans============" + bannerListBeans.size() + "=========customerNo====="
                + customerNo + "=====bannerList===" + (bannerList == null ? 0 : bannerList.size())
                + "=========aDNewBeanListSave====" + aDNewBeanListSave.size());
        bannerListBeanDao.insertOrReplaceInTx(aDNewBeanListSave);

        List<AdConfigBean> adConfigBeans = adConfigBeanDao.queryBuilder().where(AdConfigBeanDao.Properties.CustomerNo.eq(customerNo)).list();
        LogUtils.i(TAG, "saveToDb: adConfigBeans============" + adConfigBeans.size());
        adConfigBeanDao.deleteInTx(adConfigBeans);
        adConfigBeanDao.insertOrReplace(adNewBeans);
        LogUtils.i(TAG, "saveToDb: bannerListBeanDao============" + adConfigBeanDao.loadAll() + "=========customerNo====="
                + customerNo);
    }

    @NonNull
    public static Observable<Result<List<BannerListBean>>> getPersonalAdObservable(String companyNo) {
        // Requests the banner list for the customer number and parses it as a list result. The
        // response is not stored here.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetPersonalAd(),
                new Param("customerNo", companyNo)); //获取当前用户的个人广告列表
        // A failed request is delivered to the subscriber as an error.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String resultStr = "";
            try {
                resultStr = OkHttpClientManager.getAsString(url);
            } catch (IOException e) {
                e.printStackTrace();
                subscriber.onError(e);
                return;
            }
            LogUtils.d(TAG, "======url=====getPersonalAdObservable=====" + url + "=============resultStr========" + resultStr);

            subscriber.onNext(resultStr);
        }).map(s -> GsonUtils.parseListGsonData(s, BannerListBean.class))
                .compose(RxUtils.applySchedulers());
    }

    /**
     * 添加平台配置名称/备注
     */
    public static Observable<Result<Result>> getAddConfigNoPicObservable(String customNo, String configRemark, String configName) {
        // The form body is built once when the method is called and captured by the lambda, so
        // every subscription posts the same CustomerNo, PlatformName and Remark.
        Map<String, String> params = new HashMap<>();

        // No extra query parameters are added, so the data travels only in the POST body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiAddConfig());// 无图片的情况
        //post参数设置
        params.put("CustomerNo", customNo);
        params.put("PlatformName", configName);
        params.put("Remark", configRemark);
        LogUtils.d(TAG, "======url====" + url);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {

            String jsonStr = postAsString(url, params);

            LogUtils.d(TAG, "======jsonStr======getAddConfigNoPicObservable===========" + jsonStr + "===========params===" + params);
            subscriber.onNext(jsonStr);
        })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());


    }

    /**
     * 编辑平台配置名称/备注
     */
    public static Observable<Result<Result>> getEditConfigNoPicObservable(int configId, String customNo, String configRemark, String configName) {
        Map<String, String> params = new HashMap<>();

        // Unlike the add call, the edited config's id goes in the URL, while the same three fields
        // go in the body.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiEditConfig(),
                new Param("id", configId));// 无图片的情况
        //post参数设置
        params.put("CustomerNo", customNo);
        params.put("PlatformName", configName);
        params.put("Remark", configRemark);
        LogUtils.d(TAG, "======url====" + url);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = postAsString(url, params);
            LogUtils.d(TAG, "======jsonStr======getEditConfigNoPicObservable===========" + jsonStr + "===========params===" + params);
            subscriber.onNext(jsonStr);
        })
                .map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());


    }

    /**
     * 删除广告
     */
    public static Observable<Result<Result>> getDeleteAdObservable(int selectAdId) {
        // The ad id goes in the signed URL of a GET request, and the parsed Result reports the
        // outcome.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiDeleteAd(),
                new Param("id", selectAdId));

        LogUtils.d(TAG, "======url====" + url);
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String jsonStr = getAsString(url);

            LogUtils.d(TAG, "======jsonStr==========" + jsonStr);
            subscriber.onNext(jsonStr);
        }).map(s -> GsonUtils.parseGsonData(s, Result.class))
                .compose(RxUtils.applyIoSchedulers());
    }

}
