/*
 * Keeps the full list of part names in a local greenDAO table, not scoped by any parent id.
 * getDataFormNet fetches every part name from the server and stores the list before emitting it.
 * getDataFromDb and searchLocalData read the stored rows through the shared static PartNameDao.
 */
package com.soltebex.order_form2.repository;

import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.text.TextUtils;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.temp.PartName;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.net.base.BaseRepository;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.myApplication;

import greendao.PartNameDao;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PartNameRepository extends BaseRepository {
    private static final String TAG = "PartNameRepository";
    /**
     * Taken from the application's DaoSession when the class loads.
     */
    private static PartNameDao partNameDao = myApplication.getDaoSession().getPartNameDao();

    /**
     * 从数据库缓存中查找数据
     *
     * @param words 关键字
     * @return 查询结果
     */
    public static List<PartName> searchLocalData(String words) {
        // With no keyword, every stored name is loaded. Otherwise only names whose content
        // contains the keyword, matched as a LIKE "%keyword%" pattern, are returned.
        if (TextUtils.isEmpty(words)) {
            return partNameDao.loadAll();
        } else {
            return partNameDao.queryBuilder().where(PartNameDao.Properties.OrderPartNameContent.like("%" + words.toString() + "%")
            ).list();
        }
    }

    /**
     * 从数据库中获取数据
     */
    public static Observable<Result<List<PartName>>> getDataFromDb() {
        return Observable.create(new Observable.OnSubscribe<Result<List<PartName>>>() {
            @Override
            public void call(Subscriber<? super Result<List<PartName>>> subscriber) {
                Result<List<PartName>> result = new Result<>();
                // Code 1 with a fixed message marks a result read from the local table.
                result.Code = 1;
                result.Data = partNameDao.loadAll();
                result.Message = "数据库中的数据";
                subscriber.onNext(result);
            }
        }).compose(RxUtils.<Result<List<PartName>>>applyIoSchedulers());
    }

    /**
     * 从网络中获取数据并缓存到数据库
     */
    public static Observable<Result<List<PartName>>> getDataFormNet() {
        // The request carries only session and signature, since all part names are fetched at
        // once.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getGetAllOrderPartNameList());
        return Observable.create((Subscriber<? super String> subscriber) ->
                subscriber.onNext(getAsString(url)))
                .map(s -> GsonUtils.<PartName>parseListGsonData(s, PartName.class))
                .map(listResult -> {
                    // The list is written to the table before it reaches subscribers.
                    saveData2Db(listResult.Data);
                    return listResult;
                }).compose(RxUtils.<Result<List<PartName>>>applyIoSchedulers());
    }


    public static void saveData2Db(List<PartName> partInfos) {
        // Inserts or replaces rows by key in one transaction.
        partNameDao.insertOrReplaceInTx(partInfos);
    }

    /**
     * 从数据库中删除指定数据
     *
     * @param item 要删除的数据
     * @return 是否删除
     */
    public static boolean deleteDatabaseFromId(PartName item) {
        partNameDao.delete(item);
        return true;
    }

}
