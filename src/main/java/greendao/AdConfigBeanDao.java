/*
 * Maps AdConfigBean objects to rows of the AD_CONFIG_BEAN table for greenDAO's AbstractDao, which
 * calls these overrides when it inserts, loads and updates. One eight-column order ties everything
 * together: the ordinals in Properties, the CREATE TABLE list, the 1-based bind indexes and the
 * 0-based cursor offsets. A column added or moved must change in all four. The key is a nullable
 * Long: when it is left null, _id is bound as NULL on insert, SQLite picks a row id, and
 * updateKeyAfterInsert writes it back into the entity.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.AdConfigBean;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for AdConfigBean rows in AD_CONFIG_BEAN. Key column _id holds ID.
 */
public class AdConfigBeanDao extends AbstractDao<AdConfigBean, Long> {

    public static final String TABLENAME = "AD_CONFIG_BEAN";

    /**
     * Properties of entity AdConfigBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property PlatformName = new Property(1, String.class, "PlatformName", false, "PLATFORM_NAME");
        public final static Property PlatformLogo = new Property(2, String.class, "PlatformLogo", false, "PLATFORM_LOGO");
        public final static Property CustomerNo = new Property(3, String.class, "CustomerNo", false, "CUSTOMER_NO");
        public final static Property Remark = new Property(4, String.class, "Remark", false, "REMARK");
        /**
         * ConfigureId and CustomerId are primitive int, so their columns are NOT NULL and they are
         * bound on every insert.
         */
        public final static Property ConfigureId = new Property(5, int.class, "ConfigureId", false, "CONFIGURE_ID");
        public final static Property CustomerId = new Property(6, int.class, "CustomerId", false, "CUSTOMER_ID");
        public final static Property Time = new Property(7, String.class, "Time", false, "TIME");
    }


    public AdConfigBeanDao(DaoConfig config) {
        super(config);
    }

    public AdConfigBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing for an existing table, so it can run on
        // every schema setup; with false SQLite raises an error if the table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AD_CONFIG_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: ID
                "\"PLATFORM_NAME\" TEXT," + // 1: PlatformName
                "\"PLATFORM_LOGO\" TEXT," + // 2: PlatformLogo
                "\"CUSTOMER_NO\" TEXT," + // 3: CustomerNo
                "\"REMARK\" TEXT," + // 4: Remark
                "\"CONFIGURE_ID\" INTEGER NOT NULL," + // 5: ConfigureId
                "\"CUSTOMER_ID\" INTEGER NOT NULL," + // 6: CustomerId
                "\"TIME\" TEXT);"); // 7: Time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true lets this run when the table is already gone; with false SQLite reports an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_CONFIG_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AdConfigBean entity) {
        // Clearing first matters because the statement is reused: a null field is skipped below
        // and must bind as NULL, not as the previous entity's value.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }

        String PlatformNameValue = entity.getPlatformName();
        if (PlatformNameValue != null) {
            stmt.bindString(2, PlatformNameValue);
        }

        String PlatformLogoValue = entity.getPlatformLogo();
        if (PlatformLogoValue != null) {
            stmt.bindString(3, PlatformLogoValue);
        }

        String CustomerNoValue = entity.getCustomerNo();
        if (CustomerNoValue != null) {
            stmt.bindString(4, CustomerNoValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(5, RemarkValue);
        }
        // The bind index is the ordinal plus one: ConfigureId has ordinal 5 and goes to parameter
        // 6.
        stmt.bindLong(6, entity.getConfigureId());
        stmt.bindLong(7, entity.getCustomerId());

        String TimeValue = entity.getTime();
        if (TimeValue != null) {
            stmt.bindString(8, TimeValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AdConfigBean entity) {
        // Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement path;
        // the two must stay identical.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }

        String PlatformNameValue = entity.getPlatformName();
        if (PlatformNameValue != null) {
            stmt.bindString(2, PlatformNameValue);
        }

        String PlatformLogoValue = entity.getPlatformLogo();
        if (PlatformLogoValue != null) {
            stmt.bindString(3, PlatformLogoValue);
        }

        String CustomerNoValue = entity.getCustomerNo();
        if (CustomerNoValue != null) {
            stmt.bindString(4, CustomerNoValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(5, RemarkValue);
        }
        stmt.bindLong(6, entity.getConfigureId());
        stmt.bindLong(7, entity.getCustomerId());

        String TimeValue = entity.getTime();
        if (TimeValue != null) {
            stmt.bindString(8, TimeValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id comes back as null, matching the Long key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AdConfigBean readEntity(Cursor cursor, int offset) {
        AdConfigBean entity = new AdConfigBean();
        // Delegates to the three-argument form so both read paths fill the fields the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AdConfigBean entity, int offset) {
        // offset is where this entity's columns begin in the cursor row. Each column is read at
        // offset plus its ordinal, and NULL text or key columns become null.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPlatformName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlatformLogo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCustomerNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // The NOT NULL int columns are read without a null check.
        entity.setConfigureId(cursor.getInt(offset + 5));
        entity.setCustomerId(cursor.getInt(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(AdConfigBean entity, long rowId) {
        // rowId is the _id SQLite assigned or kept, since an INTEGER PRIMARY KEY column is the row
        // id.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AdConfigBean entity) {
        // Unlike hasKey, this accepts a null entity.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AdConfigBean entity) {
        // True only for entities whose ID was set or was written back after an insert.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Always true; AbstractDao reads it to know that entities of this type can have their
        // fields changed.
        return true;
    }

}
