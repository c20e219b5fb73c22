/*
 * Static access to stored RepairCard rows through the RepairCardDao from myApplication's
 * DaoSession: load all, delete a list in one transaction, insert-or-replace one card with a log
 * line, and look a card up by id.
 */
package com.soltebex.after_sale.net;

import android.util.Log;

import com.soltebex.common.bean.temp.RepairCard;
import com.soltebex.myApplication;

import greendao.RepairCardDao;

import java.util.List;

public class RepairCardRepository {
    private static final String TAG = "RepairCardRepository";
    private static RepairCardDao repairCardDao = myApplication.getDaoSession().getRepairCardDao();

    public static List<RepairCard> loadAll() {
        return repairCardDao.loadAll();
    }

    public static void deleteAll(List<RepairCard> _list) {
        repairCardDao.deleteInTx(_list);
    }

    public static void saveOrUpdate(RepairCard repairCard) {

        Log.i(TAG, "dataAll-- sava -- " + repairCard);
        // Unlike deleteAll, this single-row write is not wrapped in an explicit transaction.
        repairCardDao.insertOrReplace(repairCard);
    }

    public static RepairCard findById(long id) {
        // greenDAO's unique() returns null when no row has this id, and RepairUploadIntentService
        // checks for that before using the card.
        return repairCardDao.queryBuilder().where(RepairCardDao.Properties.Id.eq(id)).build().unique();
    }


}
