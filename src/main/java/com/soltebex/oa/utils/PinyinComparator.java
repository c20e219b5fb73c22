/*
 * Orders Contact or Project items by the upper-cased pinyin of their names. Names that don't parse
 * as integers come first, in string order, and names that do parse come after them, in numeric
 * order.
 */
package com.soltebex.oa.utils;

import com.soltebex.common.bean.temp.Contact;
import com.soltebex.common.bean.temp.Project;
import com.soltebex.common.utils.PingYinUtil;
import com.soltebex.oa.bean.BaseMode;

import java.util.Comparator;

/**
 * 按名称拼音排序
 */
public class PinyinComparator implements Comparator<BaseMode> {
    @Override
    public int compare(BaseMode mAddressBean, BaseMode mAddressBean1) {
        String data1;
        String data2;
        // The first argument's type picks the cast for both, so a list mixing Contact and Project
        // throws ClassCastException; any other BaseMode is cast to Project.
        if (mAddressBean instanceof Contact) {
            data1 = PingYinUtil.getPingYin(((Contact) mAddressBean).getName()).toUpperCase();
            data2 = PingYinUtil.getPingYin(((Contact) mAddressBean1).getName()).toUpperCase();
        } else {
            data1 = PingYinUtil.getPingYin(((Project) mAddressBean).getName()).toUpperCase();
            data2 = PingYinUtil.getPingYin(((Project) mAddressBean1).getName()).toUpperCase();
        }
        try {
            // Numeric comparison puts "3" before "12", where string order would put "12" first.
            Integer data3 = Integer.parseInt(data1);
            try {
                Integer data4 = Integer.parseInt(data2);
                return data3.compareTo(data4);
            } catch (Exception e) {
                // The first name is numeric and the second isn't, so the first sorts after.
                return 1;
            }
        } catch (Exception e) {
            try {
                Integer.parseInt(data2);
                return -1;
            } catch (Exception e1) {
                return data1.compareTo(data2);
            }
        }
    }
}
