package com.soltebex;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * The app's database helper: on a schema upgrade the tables are dropped and made again (the data
 * there is a cache of what the server holds).
 */
public class MySQLiteOpenHelper extends DaoMaster.OpenHelper {

    public MySQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
