/*
 * Finds the first department assigned to a sub-order for a given department type. getCompanyDepart
 * maps each DepartType value to one of the sub-order's joined-department lists and returns element
 * 0 of that list. AFTER_SALE reads the on-site list and LOGISTIC reads the logistics list. When
 * the sub-order is null, or the matching list is null or empty, it returns a newly constructed
 * DepartmentBean instead of null. Callers therefore have to tell an empty bean apart from a real
 * department themselves.
 */
package com.soltebex.order_form2.utils;

import com.soltebex.common.bean.company.DepartmentBean;
import com.soltebex.order_form2.bean.SubOrder;

/**
 * 子订单帮助类
 */

public class SubOrderHelp {
    /**
     * Each of the six constants has its own case in getCompanyDepart's switch.
     */
    public enum DepartType {
        DESIGN, PURCHASE, MANUFACTURE, QUALITY, LOGISTIC, AFTER_SALE
    }

    /**
     * 想取得科室的 相关信息
     *
     * @param subOrder 子订单
     * @param type     科室类型
     * @return 科室
     */
    public static DepartmentBean getCompanyDepart(SubOrder subOrder, DepartType type) {
        // Fallback result, created fresh on every call, so callers never share or receive null for
        // the empty cases.
        DepartmentBean departmentBean = new DepartmentBean();
        if (subOrder != null) {
            // A null type throws NullPointerException here, because switching on an enum calls
            // ordinal(). This only happens when subOrder is non-null.
            switch (type) {
                case DESIGN:
                    if (subOrder.getJoinDepartListForDepartmentForDesign() != null && subOrder.getJoinDepartListForDepartmentForDesign().size() > 0) {
                        // Only the first department is used and any further entries are ignored.
                        // Example: a design list of [A, B] yields A.
                        departmentBean = subOrder.getJoinDepartListForDepartmentForDesign().get(0);
                    }
                    break;
                case PURCHASE:
                    if (subOrder.getJoinDepartListForDepartmentForPurchase() != null && subOrder.getJoinDepartListForDepartmentForPurchase().size() > 0) {
                        departmentBean = subOrder.getJoinDepartListForDepartmentForPurchase().get(0);
                    }
                    break;
                case QUALITY:
                    if (subOrder.getJoinDepartListForDepartmentForQuality() != null && subOrder.getJoinDepartListForDepartmentForQuality().size() > 0) {
                        departmentBean = subOrder.getJoinDepartListForDepartmentForQuality().get(0);
                    }
                    break;
                case MANUFACTURE:
                    if (subOrder.getJoinDepartListForDepartmentForManufacture() != null && subOrder.getJoinDepartListForDepartmentForManufacture().size() > 0) {
                        departmentBean = subOrder.getJoinDepartListForDepartmentForManufacture().get(0);
                    }
                    break;
                case LOGISTIC:
                    if (subOrder.getJoinDepartListForLogistics() != null && subOrder.getJoinDepartListForLogistics().size() > 0) {
                        departmentBean = subOrder.getJoinDepartListForLogistics().get(0);
                    }
                    break;
                case AFTER_SALE:
                    if (subOrder.getJoinDepartListForOnSite() != null && subOrder.getJoinDepartListForOnSite().size() > 0) {
                        departmentBean = subOrder.getJoinDepartListForOnSite().get(0);
                    }
                    break;
            }
        }
        return departmentBean;
    }

}
