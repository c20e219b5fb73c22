/*
 * Caches part brands per part name id in a local greenDAO table and fetches them from the server.
 * getDataFormNet downloads the list, parses it and writes it into the table before emitting it, so
 * later getDataFromDb and searchLocalData calls read that cached copy. All methods share the one
 * static PartBrandDao.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.PartBrand;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.myApplication;

import greendao.PartBrandDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;

public class PartBrandRepository extends BaseRepository {
    private static final String TAG = "PartBrandRepository";
    /**
     * Resolved once at class load from the application's DaoSession, so that session must exist
     * before this class is first used.
     */
    private static PartBrandDao partBrandDao = myApplication.getDaoSession().getPartBrandDao();

    /**
     * 从数据库缓存中查找数据
     *
     * @param words 关键字
     * @return 查询结果
     */

    public static List<PartBrand> searchLocalData(String words,int orderPartNameId) {
        List<PartBrand> list;
        // An empty or null keyword lists every cached brand for the part name. Otherwise the
        // content must contain the keyword: "ab" becomes the LIKE pattern "%ab%", and any % or _
        // typed by the user acts as a wildcard.
        if (TextUtils.isEmpty(words)) {
            QueryBuilder<PartBrand> queryBuilder = partBrandDao.queryBuilder();
            queryBuilder.where(PartBrandDao.Properties.OrderPartNameId.eq(orderPartNameId));
            list= queryBuilder.list();
        } else {
            QueryBuilder<PartBrand> queryBuilder = partBrandDao.queryBuilder();
            // greenDAO joins the conditions passed to where with AND, so a match must also belong
            // to orderPartNameId.
            queryBuilder.where(PartBrandDao.Properties.OrderPartBrandContent.like("%" + words + "%"),
                    PartBrandDao.Properties.OrderPartNameId.eq(orderPartNameId));
             list=queryBuilder.list();
        }
        return list;
    }

    /**
     * 从数据库中获取数据
     */
    public static Observable<Result<List<PartBrand>>> getDataFromDb(int orderPartNameId) {
        return Observable.create(new Observable.OnSubscribe<Result<List<PartBrand>>>() {
            @Override
            public void call(Subscriber<? super Result<List<PartBrand>>> subscriber) {
                Result<List<PartBrand>> result = new Result<>();
                // Code 1 and a fixed message mark a result built from the local table rather than
                // from the server.
                result.Code = 1;
                result.Data = partBrandDao.queryBuilder().where(PartBrandDao.Properties.OrderPartNameId.eq(orderPartNameId)).list();
                result.Message = "数据库中的数据";
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).compose(RxUtils.<Result<List<PartBrand>>>applyIoSchedulers());
    }

    /**
     * 从网络中获取数据并缓存到数据库
     */
    public static Observable<Result<List<PartBrand>>> getDataFormNet(int orderPartNameId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderPartBrandByIdList()
                , new Param("OrderPartNameId", orderPartNameId));
        return Observable.create((Subscriber<? super String> subscriber) -> {
                subscriber.onNext(getAsString(url));
                subscriber.onCompleted();
            })
                .map(s -> GsonUtils.<PartBrand>parseListGsonData(s, PartBrand.class))
                .map(listResult -> {
                    // The parsed list is written to the table inside the chain, before it reaches
                    // the subscriber.
                    saveData2Db(listResult.Data);
                    return listResult;
                }).compose(RxUtils.<Result<List<PartBrand>>>applyIoSchedulers());
    }


    public static void saveData2Db(List<PartBrand> partBrands) {
        // Inserts all rows in one transaction and replaces any row with the same key, so a
        // repeated download updates rows rather than duplicating them.
        partBrandDao.insertOrReplaceInTx(partBrands);
    }

    /**
     * 从数据库中删除指定数据
     *
     * @param item 要删除的数据
     * @return 是否删除
     */
    public static boolean deleteDatabaseFromId(PartBrand item) {
        partBrandDao.delete(item);
        return true;
    }

}
