/*
 * Fetches agency generator-set lists and controller brand and type lists from the server as RxJava
 * Observables, and keeps agency records in a local greenDAO table. getGensetAgencyList downloads
 * the list, parses it and writes its Data into the table through saveOrUpdate before passing the
 * result on. searchLocalData, loadAll and getDataFromDb then read that same table through the
 * shared static agencyDao. Each network Observable does its blocking request inside
 * Observable.create, so the request runs on subscription and on the threads that RxUtils sets.
 */
package com.soltebex.genset.net;

import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;

import com.soltebex.common.bean.ControlBrandBean;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.genset.bean.AgencyGenset;
import com.soltebex.genset.bean.GensentContonlTypeBean;
import com.soltebex.myApplication;

import greendao.AgencyGensetDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;

public class AgencyGensetRepository extends BaseRepository {
    private static final String TAG = "AgencyGensetRepository";
    /**
     * One DAO, taken from the application's DAO session when this class loads, serves every read
     * and write here, so that session must exist before the class is first used.
     */
    private static AgencyGensetDao agencyDao = myApplication.getDaoSession().getAgencyGensetDao();

    /**
     * The URL is built and signed when this method is called, but the GET only runs when someone
     * subscribes, and each new subscription repeats the request.
     */
    public static Observable<Result<List<AgencyGenset>>> getGensetAgencyList() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetAllGeneratorSetOfficeInUsing());
        Observable<String> observable = Observable.create(subscriber -> {
            String json = getAsString(url);
            subscriber.onNext(json);
        });
        Observable<Result<List<AgencyGenset>>> observable1 = observable.map(s -> GsonUtils.parseListGsonData(s, AgencyGenset.class));
        return observable1
                .map(listResult -> {
                    // Rows are written before the subscriber sees the result, using
                    // insert-or-replace, so downloading again overwrites rows with matching keys
                    // instead of adding duplicates.
                    saveOrUpdate(listResult.Data);
                    return listResult;
                })
                .compose(RxUtils.applySchedulers());
    }

    /**
     * A null or empty name returns every stored row. Otherwise the name is wrapped in % for a LIKE
     * match anywhere in the office name, so "North" matches "Far North Office".
     */
    public static List<AgencyGenset> searchLocalData(String orgName) {
        List<AgencyGenset> result;
        if (TextUtils.isEmpty(orgName)) {
            result = agencyDao.loadAll();
        } else {
            QueryBuilder<AgencyGenset> queryBuilder = agencyDao.queryBuilder();
            queryBuilder.where(AgencyGensetDao.Properties.GeneratorSetOfficeName.like("%" + orgName + "%"));
            result = queryBuilder.list();
        }
        return result;
    }

    public static Observable<Result<List<AgencyGenset>>> getDataFromDb() {
        // Wraps the local table in the same Result shape the network calls emit, with Code 1 and a
        // fixed message, so a subscriber can handle cached and downloaded lists alike.
        return Observable.create((Observable.OnSubscribe<Result<List<AgencyGenset>>>) subscriber -> {
            Result<List<AgencyGenset>> result = new Result<>();
            result.Code = 1;
            result.Data = loadAll();
            result.Message = "数据库中的数据";
            subscriber.onNext(result);
        })
                .compose(RxUtils.applyIoSchedulers());
    }

    public static List<AgencyGenset> loadAll() {
        return agencyDao.loadAll();
    }

    public static void deleteAll(List<AgencyGenset> _list) {
        agencyDao.deleteInTx(_list);
    }

    public static void saveOrUpdate(AgencyGenset cardItem) {
        agencyDao.insertOrReplaceInTx(cardItem);
    }

    /**
     * The whole list is written in one transaction, with the same replace-on-key rule as the
     * single-item overload.
     */
    public static void saveOrUpdate(List<AgencyGenset> cardItems) {
        agencyDao.insertOrReplaceInTx(cardItems);
    }

    /**
     * Uses the same deferred GET as the agency list, but the parsed brand result is not stored
     * locally, and the raw reply is logged together with its URL.
     */
    public static Observable<Result<ControlBrandBean>> getControlBrandList() {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetControlBrand());


        Observable<String> observable = Observable.create(subscriber -> {
            String json = getAsString(url);
            LogUtils.d(TAG, "=======getControlBrandList====url============" + url + "======asString=====" + json);

            subscriber.onNext(json);
        });
        return observable
                .map(s -> GsonUtils.parseGsonData(s, ControlBrandBean.class))
                .compose(RxUtils.applySchedulers());

    }


    public static Observable<Result<List<GensentContonlTypeBean>>> getControlTypeList(String controlBran) {
        // Each call gets its own map, so the Brand posted is the one set here.
        final Map<String, String> brandParms = new HashMap<>();
        brandParms.put("Brand", controlBran);
        final String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetControlType());


        Observable<String> observable = Observable.create(subscriber -> {

            // Unlike the brand list, this is a POST, and the brand goes in the parameter map
            // rather than in the signed URL.
            String json = postAsString(url,brandParms);
            LogUtils.d(TAG, "=======getControlTypeList====url============" + url + "======asString=====" + json);

            subscriber.onNext(json);
        });
        return observable
                .map(s -> GsonUtils.parseListGsonData(s, GensentContonlTypeBean.class))
                .compose(RxUtils.applySchedulers());
    }

}
