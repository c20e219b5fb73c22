/*
 * Static wrapper around the greenDAO InspectionHasContentItemDao, which is taken from
 * myApplication's DaoSession when the class initializes. It offers load-all, a transactional
 * delete of a list, and insert-or-replace of either one item or a whole list.
 */
package com.soltebex.after_sale.net;

import com.soltebex.common.bean.temp.InspectionHasContentItem;
import com.soltebex.myApplication;

import greendao.InspectionHasContentItemDao;

import java.util.List;

public class InspectionHasContentItemRepository {

    private static InspectionHasContentItemDao contentItemDao = myApplication.getDaoSession().getInspectionHasContentItemDao();



    public static List<InspectionHasContentItem> loadAll() {
        return contentItemDao.loadAll();
    }

    public static void deleteAll(List<InspectionHasContentItem> _list) {
        contentItemDao.deleteInTx(_list);
    }

    public static void saveOrUpdate(InspectionHasContentItem cardItem) {
        contentItemDao.insertOrReplaceInTx(cardItem);
    }

    public static void saveOrUpdate(List<InspectionHasContentItem> cardItem) {
        // Passing the list to one insertOrReplaceInTx call writes every item inside a single
        // transaction rather than one transaction per item.
        contentItemDao.insertOrReplaceInTx(cardItem);
    }


}
