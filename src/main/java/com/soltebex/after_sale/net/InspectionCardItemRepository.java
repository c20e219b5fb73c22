/*
 * Static helpers over the greenDAO InspectionCardItemDao, which is fetched once from
 * myApplication's DaoSession. They can load every stored card, delete a given list in one
 * transaction, or insert-or-replace a single card in a transaction.
 */
package com.soltebex.after_sale.net;

import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.myApplication;

import greendao.InspectionCardItemDao;

import java.util.List;

public class InspectionCardItemRepository {

    /**
     * Runs when the class is initialized, so myApplication's DaoSession must already exist before
     * any method here is first called.
     */
    private static InspectionCardItemDao cardItemDao = myApplication.getDaoSession().getInspectionCardItemDao();



    public static List<InspectionCardItem> loadAll() {
        return cardItemDao.loadAll();
    }

    public static void deleteAll(List<InspectionCardItem> _list) {
        cardItemDao.deleteInTx(_list);
    }

    public static void saveOrUpdate(InspectionCardItem cardItem) {
        cardItemDao.insertOrReplaceInTx(cardItem);
    }


}
