/*
 * Returns a company's departments, fetching them from the network until one fetch succeeds and
 * reading the database after that. The first successful fetch with data saves the departments and
 * marks the company in validMap. Later calls for that company read the stored rows on the io
 * schedulers. saveDepartByCompanyId is also called by the department-and-member repository to
 * store departments.
 */
package com.soltebex.common.repository;

import a8.soltebex.com.precommon.utils.RxUtils;

import android.util.Log;

import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.net.CompanyNet;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.myApplication;

import greendao.DepartmentBeanDao;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DepartRepository {
    private static final String TAG = "DepartRepository";

    /**
     * A company maps to true only after a fetch was saved. This class never resets it, so the
     * database stays the source for as long as the static map lives.
     */
    private static Map<Integer, Boolean> validMap = new HashMap<>();

    private static DepartmentBeanDao departDao = myApplication.getDaoSession().getDepartmentBeanDao();

    public static Observable<Result<List<DepartmentBean>>> getDepartByCompanyIdObservable(int companyID) {
        // The branch is chosen when the method is called, not at subscription, so an observable
        // built before the save still uses the network.
        return validMap.get(companyID) != null && validMap.get(companyID) ? Observable.create((Observable.OnSubscribe<Result<List<DepartmentBean>>>) subscriber -> {
            Log.i(TAG, "saveDepartByCompanyId: all-->" + departDao.loadAll());
            List<DepartmentBean> departmentBeanList = departDao.queryBuilder()
                    .where(DepartmentBeanDao.Properties.CustomerId.eq(companyID))
                    .build()
                    .list();
            Result<List<DepartmentBean>> result = new Result<>();
            result.Code = 1;
            result.Message = "数据库获取成功";
            result.Data = departmentBeanList;
            subscriber.onNext(result);
        }).compose(RxUtils.applyIoSchedulers())
        :
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // The network result is parsed, and only a successful response with data is saved and
            // marks the company valid.
            subscriber.onNext(CompanyNet.getDepartment(companyID));
        })
                .map(s -> {
                    Result<List<DepartmentBean>> result = GsonUtils.parseListGsonData(s, DepartmentBean.class);
                    if (result != null && result.Code == 1 && result.Data != null) {
                        saveDepartByCompanyId(companyID, result.Data);
                        validMap.put(companyID, true);
                    }

                    return result;
                })
                .compose(RxUtils.applyIoSchedulers())
                .throttleFirst(1, TimeUnit.SECONDS);
    }


    /**
     * Deletes every stored department of the company and then inserts the new list, so departments
     * missing from it are removed. An empty list leaves the company with no departments.
     */
    public static void saveDepartByCompanyId(int companyId, List<DepartmentBean> newDepartList) {
        List<DepartmentBean> oldDeparts = departDao.queryBuilder().
                where(DepartmentBeanDao.Properties.CustomerId.eq(companyId)).
                build()
                .list();
        departDao.deleteInTx(oldDeparts);
        departDao.insertOrReplaceInTx(newDepartList);

    }


}
