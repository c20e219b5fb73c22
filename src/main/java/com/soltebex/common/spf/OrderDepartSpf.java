/*
 * Preference file and one key per order department: design, purchase, quality, manufacture,
 * logistic and after-sale.
 */
package com.soltebex.common.spf;

public class OrderDepartSpf {
    public static final String FILE_ORDER_DEPART = "file_order_depart";
    public static final String DESIGN = "design";
    public static final String PURCHASE = "purchase";
    public static final String QUALITY = "quality";
    public static final String MANUFACTURE = "manufacture";
    public static final String LOGISTIC = "logistic";
    public static final String AFTER_SALE = "after_sale";
}
