/*
 * Looks up customers by id string in the app's greenDAO customer table and appends each one it
 * finds to the caller's list, which is also the returned list.
 */
package com.soltebex.oa.utils;

import android.text.TextUtils;

import com.soltebex.common.bean.temp.Customer;
import com.soltebex.common.utils.LogUtils;
import com.soltebex.myApplication;

import greendao.CustomerDao;

import java.util.List;

public class CustomerUtils {
    /**
     * 获取客户列表
     */
    public static List<Customer> getCustomers(List<Customer> customerList, String[] customerIds){
        CustomerDao customerDao = myApplication.getDaoSession().getCustomerDao();
        // Empty ids are skipped and ids with no row are dropped; a non-numeric id makes
        // Long.valueOf throw NumberFormatException out of the method.
        for (int i = 0; i < customerIds.length; i++) {
            if(!TextUtils.isEmpty(customerIds[i])){
                Customer tempUserInfo = customerDao.load(Long.valueOf(customerIds[i]));
                if (tempUserInfo != null) {
                    customerList.add(tempUserInfo);
                }
            }
        }
        LogUtils.i("123", "customerList---" + customerList);
        return customerList;
    }
}
