/*
 * Serves a company's departments with their members from the network, an in-memory map or the
 * local database. getDepartAndUserObservable picks the source from the isDirty flag and the cached
 * list. A successful unfiltered network result clears the flag and fills the map and the two
 * shared group and children lists. saveToDb then writes those lists through DepartRepository and
 * the user table. A database read rebuilds the same map and lists from stored departments and
 * their users. All state is static and shared by every caller and every company.
 */
package com.soltebex.common.repository;

import a8.soltebex.com.precommon.net.OkHttpClientManager;
import a8.soltebex.com.precommon.net.Param;
import a8.soltebex.com.precommon.utils.NetworkUtils;
import a8.soltebex.com.precommon.utils.RxUtils;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.soltebex.common.bean.UserInfo;
import com.soltebex.common.bean.base.Result;
import com.soltebex.common.bean.company.DepartmentAndMemberBean;
import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.common.common.InterfaceDate;
import com.soltebex.common.utils.GsonUtils;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.myApplication;

import greendao.DepartmentBeanDao;
import greendao.UserInfoDao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class DepartAndUserRepository {
    private static final String TAG = "DepartAndUserRepository";
    /**
     * Maps a company id to its list of departments with members. An entry may be an empty list
     * after a database read that found nothing.
     */
    private static HashMap<Integer, List<DepartmentAndMemberBean>> departmentAndUserMap = new HashMap<>();
    /**
     * groupList and childrenList are index-aligned: entry i of childrenList holds the users of
     * department i in groupList. Both hold only the company loaded most recently, and saveToDb
     * reads them, so they must be filled for the same company first.
     */
    private static List<DepartmentBean> groupList = new ArrayList<>();
    private static List<List<UserInfo>> childrenList = new ArrayList<>();
    private static UserInfoDao userInfoDao = myApplication.getDaoSession().getUserInfoDao();
    private static DepartmentBeanDao departDao = myApplication.getDaoSession().getDepartmentBeanDao();
    /**
     * Starts true, so the first request goes to the network. Only a successful unfiltered fetch
     * clears it, and one flag covers all companies.
     */
    private static boolean isDirty = true;//是否需要重新请求网络

    /**
     * "-1" is the marker for no type filter.
     */
    public static Observable<Result<List<DepartmentAndMemberBean>>> getDepartAndUserObservable(int companyId) {
        return getDepartAndUserObservable(companyId, "-1");
    }

    /**
     * The network is used when the flag is dirty or when the map has no non-empty list for the
     * company. Otherwise the cached full list is returned and the type is not used.
     */
    public static Observable<Result<List<DepartmentAndMemberBean>>> getDepartAndUserObservable(int companyId, String type) {
        return isDirty() ?
                ("-1".equals(type) ? getDepartAndUserFormNetObservable(companyId) : getDepartAndUserFormNetObservable(companyId, type)) :
                departmentAndUserMap.get(companyId) != null && departmentAndUserMap.get(companyId).size() != 0 ?
                        getDepartAndUserFormLocalObservable(companyId) :
                        ("-1".equals(type) ? getDepartAndUserFormNetObservable(companyId) : getDepartAndUserFormNetObservable(companyId, type));
    }

    @NonNull
    public static Observable<Result<List<DepartmentAndMemberBean>>> getDepartAndUserFormLocalObservable(int companyId) {
        // Neither branch applies schedulers, so each runs on the subscribing thread and emits one
        // Code 1 result. The second branch reads the database at subscription time, which also
        // repopulates the map and the shared lists.
        return departmentAndUserMap != null && departmentAndUserMap.get(companyId) != null ? Observable.create(subscriber -> {
            Result<List<DepartmentAndMemberBean>> result = new Result<>();
            result.Code = 1;
            result.Data = departmentAndUserMap.get(companyId);
            result.Message = "缓存中的数据";
            subscriber.onNext(result);
        }) : Observable.create(subscriber -> {
            getDepartAndUserFormDb(companyId);
            Result<List<DepartmentAndMemberBean>> result = new Result<>();
            result.Code = 1;
            result.Data = departmentAndUserMap.get(companyId);
            result.Message = "数据库中的数据，并保存到缓存中数据";
            subscriber.onNext(result);
        });
    }

    /**
     * A failed or empty response completes the stream with no item. Only an unfiltered result
     * with Code 1 marks the cache fresh and is written to memory and the database.
     */
    public static Observable<Result<List<DepartmentAndMemberBean>>> getDepartAndUserFormNetObservable(int companyId, String type) {
        // An IOException during the fetch yields an empty string, so a network failure ends the
        // stream by completion with no item rather than with an error.
        return Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            String json = "";
            if ("-1".equals(type)) {
                json = getDepartAndUserFormNetStr(companyId);
            } else {
                json = getDepartAndUserFormNetStr(companyId, type);
            }
            if (TextUtils.isEmpty(json)) {
                subscriber.onCompleted();
            } else {
                subscriber.onNext(json);
            }

        })
                .map(s -> GsonUtils.parseListGsonData(s, DepartmentAndMemberBean.class))
                .map(listResult -> {
                    // Filtered results pass through unsaved, so they never replace the full list.
                    // The cache must be filled before saveToDb, which reads groupList and
                    // childrenList.
                    if (listResult.Code == 1 && "-1".equals(type)) {
                        //当前数据为最新
                        setDirty(false);
                        //保存到缓存
                        saveData2Cache(companyId, listResult);
                        //保存到数据库
                        saveToDb(companyId);
                    }
                    return listResult;
                })
                .compose(RxUtils.applySchedulers());
    }

    public static Observable<Result<List<DepartmentAndMemberBean>>> getDepartAndUserFormNetObservable(int companyId) {
        return getDepartAndUserFormNetObservable(companyId, "-1");
    }

    /**
     * Rebuilds the shared lists from the response and stores the list under the company id. Each
     * department's unread counts become the sums over its users: users with diary counts 2 and 3
     * give the department 5. Each department's user list must be non-null for the inner loop.
     */
    private static void saveData2Cache(int companyId, Result<List<DepartmentAndMemberBean>> listResult) {
        List<DepartmentAndMemberBean> list = listResult.Data;

        childrenList.clear();
        groupList.clear();
        for (DepartmentAndMemberBean departmentAndUser : list) {
            childrenList.add(departmentAndUser.getUserProfiles());

            //计算每个部门中的用户产生的红点数量
            int UnReadDiaryCount = 0, UnReadTaskCount = 0, UnReadSignCount = 0;

            for (UserInfo userinfo : departmentAndUser.getUserProfiles()) {
                UnReadDiaryCount += userinfo.getUnReadDiaryCount();
                UnReadTaskCount += userinfo.getUnReadTaskCount();
                UnReadSignCount += userinfo.getUnReadSignCount();
            }

            DepartmentBean departmentBean = departmentAndUser.getDepartment();
            departmentBean.setUnReadDiaryCount(UnReadDiaryCount);
            departmentBean.setUnReadSignCount(UnReadSignCount);
            departmentBean.setUnReadTaskCount(UnReadTaskCount);
            groupList.add(departmentBean);
        }
        departmentAndUserMap.put(companyId, list);
    }

    /**
     * 获取部门以及员工，并进行本地化
     */
    private static String getDepartAndUserFormNetStr(int companyId, String type) {
        // Builds a signed URL carrying customerId and the type filter. An IOException is printed
        // and an empty string returned, which the caller treats as no data.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetdepartandusersV2(),
                new Param("customerId", String.valueOf(companyId)),
                new Param("type", type));
        String result = "";
        try {
            result = OkHttpClientManager.getAsString(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取部门+人员按钮关系  全部人
     */
    private static String getDepartAndUserFormNetStr(int companyId) {
        // The same request without a type parameter, returning every member.
        String url = NetworkUtils.urlToolhasSesstionAndSign(InterfaceDate.getApiGetdepartandusersV2(),
                new Param("customerId", String.valueOf(companyId)));
        String result = "";
        try {
            result = OkHttpClientManager.getAsString(url);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * 从数据库获取
     */
    private static List<DepartmentAndMemberBean> getDepartAndUserFormDb(int companyId) {
        List<DepartmentAndMemberBean> departmentAndMemberBeanList = new ArrayList<>();
        LogUtils.i(TAG, "从数据库获取");
        // The map entry and childrenList are reset before the query, and groupList is replaced
        // outright by the query result.
        departmentAndUserMap.remove(companyId);
        childrenList.clear();

        groupList = departDao.queryBuilder().
                where(DepartmentBeanDao.Properties.CustomerId.eq(companyId)).
                list();
        if (groupList != null && groupList.size() != 0) {
            for (DepartmentBean groupbean : groupList) {
                Long id = groupbean.getID();
                // Members are matched by department ID, so there is one user query per department.
                List<UserInfo> tempList = userInfoDao.queryBuilder().
                        where(UserInfoDao.Properties.DepartmentID.eq(id)).list();
                childrenList.add(tempList);
                DepartmentAndMemberBean bean = new DepartmentAndMemberBean();
                bean.setDepartment(groupbean);
                bean.setUserProfiles(tempList);
                departmentAndMemberBeanList.add(bean);
            }
        }
        // The entry is stored even when it is empty, and getDepartAndUserObservable then goes to
        // the network for that company.
        departmentAndUserMap.put(companyId, departmentAndMemberBeanList);
        return departmentAndMemberBeanList;
    }


    /**
     * Replaces the company's stored departments and users with the contents of groupList and
     * childrenList. Users are deleted by CustomerKeyID before the inserts, so users missing from
     * the new response are removed.
     */
    private static void saveToDb(int companyId) {
        DepartRepository.saveDepartByCompanyId(companyId, groupList);
        //删除当前公司的员工信息
        userInfoDao.deleteInTx(userInfoDao.queryBuilder().
                where(UserInfoDao.Properties.CustomerKeyID.eq(companyId)).list());

        for (int i = 0; i < DepartAndUserRepository.childrenList.size(); i++) {
            userInfoDao.insertOrReplaceInTx(DepartAndUserRepository.childrenList.get(i));
        }

        Log.i(TAG, "saveToDb: userList" + userInfoDao.loadAll());
    }

    /**
     * Setting it to true sends the next read back to the network.
     */
    public static boolean isDirty() {
        return isDirty;
    }

    public static void setDirty(boolean dirty) {
        isDirty = dirty;
    }
}
