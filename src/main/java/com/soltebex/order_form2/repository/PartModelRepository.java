/*
 * Caches part models and specifications per brand id in a local greenDAO table and fills it from
 * the server. getDataFormNet downloads, parses and stores the list before emitting it.
 * getDataFromDb and searchLocalData then read that stored copy through the one static
 * PartModelDao.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.PartModel;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.myApplication;

import greendao.PartModelDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;

public class PartModelRepository extends BaseRepository {
    private static final String TAG = "PartModelRepository";
    /**
     * Taken from the application's DaoSession when the class loads, so the session must already
     * exist.
     */
    private static PartModelDao partModelDao = myApplication.getDaoSession().getPartModelDao();

    /**
     * 从数据库缓存中查找数据
     *
     * @param words 关键字
     * @return 查询结果
     */
    public static List<PartModel> searchLocalData(String words, int OrderPartBrandId) {
        // One builder serves both branches, and each branch adds its own conditions before list
        // runs the query.
        QueryBuilder<PartModel> queryBuilder = partModelDao.queryBuilder();
        List<PartModel> list;
        // With no keyword, every cached model for the brand is returned. Otherwise the
        // model-and-norm text must contain the keyword ("x1" gives "%x1%"), and the brand
        // condition is ANDed in.
        if (TextUtils.isEmpty(words)) {
            queryBuilder.where(PartModelDao.Properties.OrderPartBrandId.eq(OrderPartBrandId));
            list = queryBuilder.list();

        } else {
            queryBuilder.where(PartModelDao.Properties.OrderPartModelAndNormContent.like("%" + words.toString() + "%"),
                    PartModelDao.Properties.OrderPartBrandId.eq(OrderPartBrandId));
            list = queryBuilder.list();
        }
        return list;
    }

    /**
     * 从数据库中获取数据
     */
    public static Observable<Result<List<PartModel>>> getDataFromDb(int OrderPartBrandId) {
        return Observable.create(new Observable.OnSubscribe<Result<List<PartModel>>>() {
            @Override
            public void call(Subscriber<? super Result<List<PartModel>>> subscriber) {
                Result<List<PartModel>> result = new Result<>();
                // Code 1 and a fixed message tag this as a result read from the local table.
                result.Code = 1;
                result.Data = partModelDao.queryBuilder().where(PartModelDao.Properties.OrderPartBrandId.eq(OrderPartBrandId)).list();
                result.Message = "数据库中的数据";
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        }).compose(RxUtils.<Result<List<PartModel>>>applyIoSchedulers());
    }

    /**
     * 从网络中获取数据并缓存到数据库
     */
    public static Observable<Result<List<PartModel>>> getDataFormNet(int OrderPartBrandId) {
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetOrderPartModelAndNormByIdList()
                , new Param("OrderPartBrandId", OrderPartBrandId));
        return Observable.create((Subscriber<? super String> subscriber) -> {
                subscriber.onNext(getAsString(url));
                subscriber.onCompleted();
        })
                .map(s -> GsonUtils.<PartModel>parseListGsonData(s, PartModel.class))
                .map(listResult -> {
                    // Storing happens in the chain before emission, so subscribers see the list
                    // only after it is in the table.
                    saveData2Db(listResult.Data);
                    return listResult;
                }).compose(RxUtils.<Result<List<PartModel>>>applyIoSchedulers());
    }


    public static void saveData2Db(List<PartModel> partBrands) {
        // Runs in one transaction, and rows whose key already exists are replaced.
        partModelDao.insertOrReplaceInTx(partBrands);
    }

    /**
     * 从数据库中删除指定数据
     *
     * @param item 要删除的数据
     * @return 是否删除
     */
    public static boolean deleteDatabaseFromId(PartModel item) {
        partModelDao.delete(item);
        return true;
    }

}
