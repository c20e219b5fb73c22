/*
 * Sets up the greenDAO schema at version 1 over one SQLite database. The static createAllTables
 * and dropAllTables call every listed DAO's createTable or dropTable with the same flag. The
 * constructor registers those same DAO classes with the base class, which collects a configuration
 * per class in daoConfigMap. Each newSession call hands that map and the database to a new
 * DaoSession, so sessions opened from one master share the database. OpenHelper ties creation to
 * Android's open-helper lifecycle by building all tables when the database file is new.
 */
package greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs, creates and drops their tables, and opens
 * sessions (DaoSession) over one database.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to OpenHelper's super call, so the helper and the
     * master agree on the version.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // A DAO missing from this list gets no table on a new database, even if it is registered
        // in the constructor; this list, dropAllTables and the constructor must name the same
        // DAOs.
        ADNewBeanDao.createTable(db, ifNotExists);
        AdConfigBeanDao.createTable(db, ifNotExists);
        BannerListBeanDao.createTable(db, ifNotExists);
        InspectionCardItemDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        CompanyDao.createTable(db, ifNotExists);
        DepartmentBeanDao.createTable(db, ifNotExists);
        CommentDao.createTable(db, ifNotExists);
        ContactDao.createTable(db, ifNotExists);
        CustomerDao.createTable(db, ifNotExists);
        InspectionHasContentItemDao.createTable(db, ifNotExists);
        NotePContentDao.createTable(db, ifNotExists);
        NoteProjectDao.createTable(db, ifNotExists);
        PartBrandDao.createTable(db, ifNotExists);
        PartModelDao.createTable(db, ifNotExists);
        PartNameDao.createTable(db, ifNotExists);
        ProjectDao.createTable(db, ifNotExists);
        RepairCardDao.createTable(db, ifNotExists);
        SparePartDao.createTable(db, ifNotExists);
        AgencyGensetDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        DiaryDao.createTable(db, ifNotExists);
        FaultPartsNameBeanDao.createTable(db, ifNotExists);
        FieldServiceOrderBeanDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, dropping stops with an SQL error at the first table that is absent,
        // leaving the tables after it in place.
        ADNewBeanDao.dropTable(db, ifExists);
        AdConfigBeanDao.dropTable(db, ifExists);
        BannerListBeanDao.dropTable(db, ifExists);
        InspectionCardItemDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        CompanyDao.dropTable(db, ifExists);
        DepartmentBeanDao.dropTable(db, ifExists);
        CommentDao.dropTable(db, ifExists);
        ContactDao.dropTable(db, ifExists);
        CustomerDao.dropTable(db, ifExists);
        InspectionHasContentItemDao.dropTable(db, ifExists);
        NotePContentDao.dropTable(db, ifExists);
        NoteProjectDao.dropTable(db, ifExists);
        PartBrandDao.dropTable(db, ifExists);
        PartModelDao.dropTable(db, ifExists);
        PartNameDao.dropTable(db, ifExists);
        ProjectDao.dropTable(db, ifExists);
        RepairCardDao.dropTable(db, ifExists);
        SparePartDao.dropTable(db, ifExists);
        AgencyGensetDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        DiaryDao.dropTable(db, ifExists);
        FaultPartsNameBeanDao.dropTable(db, ifExists);
        FieldServiceOrderBeanDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the Android database in greenDAO's StandardDatabase so that all work goes through
        // the Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the version; the registrations below depend on that state.
        super(db, SCHEMA_VERSION);
        // Each registration adds an entry to daoConfigMap keyed by the DAO class; a session can
        // only serve DAOs registered here.
        registerDaoClass(ADNewBeanDao.class);
        registerDaoClass(AdConfigBeanDao.class);
        registerDaoClass(BannerListBeanDao.class);
        registerDaoClass(InspectionCardItemDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(CompanyDao.class);
        registerDaoClass(DepartmentBeanDao.class);
        registerDaoClass(CommentDao.class);
        registerDaoClass(ContactDao.class);
        registerDaoClass(CustomerDao.class);
        registerDaoClass(InspectionHasContentItemDao.class);
        registerDaoClass(NotePContentDao.class);
        registerDaoClass(NoteProjectDao.class);
        registerDaoClass(PartBrandDao.class);
        registerDaoClass(PartModelDao.class);
        registerDaoClass(PartNameDao.class);
        registerDaoClass(ProjectDao.class);
        registerDaoClass(RepairCardDao.class);
        registerDaoClass(SparePartDao.class);
        registerDaoClass(AgencyGensetDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(DiaryDao.class);
        registerDaoClass(FaultPartsNameBeanDao.class);
        registerDaoClass(FieldServiceOrderBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // IdentityScopeType.Session makes the session cache loaded entities, so loading the same
        // row twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope; IdentityScopeType.None turns off the
        // per-session entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        /**
         * The database name and cursor factory pass straight to DatabaseOpenHelper, together with
         * SCHEMA_VERSION.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database file is first created, so ifNotExists false is
            // acceptable here: no table can exist yet.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
}
