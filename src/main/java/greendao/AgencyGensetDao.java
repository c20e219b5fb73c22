/*
 * Maps AgencyGenset objects to the four-column AGENCY_GENSET table for greenDAO's AbstractDao.
 * GeneratorSetOfficeId is the nullable Long key stored in _id: when it is null on insert, SQLite
 * chooses the id and updateKeyAfterInsert copies it back. The column order is shared by the
 * Properties ordinals, CREATE TABLE, the bind indexes (ordinal plus one) and the cursor offsets,
 * and must change in all of them together.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.genset.bean.AgencyGenset;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for AgencyGenset rows in AGENCY_GENSET. Key column _id holds GeneratorSetOfficeId.
 */
public class AgencyGensetDao extends AbstractDao<AgencyGenset, Long> {

    public static final String TABLENAME = "AGENCY_GENSET";

    /**
     * Properties of entity AgencyGenset.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key property; queries on it compare against the _id column, not a column
         * named after the field.
         */
        public final static Property GeneratorSetOfficeId = new Property(0, Long.class, "GeneratorSetOfficeId", true, "_id");
        public final static Property GeneratorSetOfficeName = new Property(1, String.class, "GeneratorSetOfficeName", false, "GENERATOR_SET_OFFICE_NAME");
        /**
         * CustomerId and Status are primitive int, hence NOT NULL in the table and bound on every
         * insert.
         */
        public final static Property CustomerId = new Property(2, int.class, "CustomerId", false, "CUSTOMER_ID");
        public final static Property Status = new Property(3, int.class, "Status", false, "STATUS");
    }


    public AgencyGensetDao(DaoConfig config) {
        super(config);
    }

    public AgencyGensetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation harmless; without it an existing table is an
        // error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"AGENCY_GENSET\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: GeneratorSetOfficeId
                "\"GENERATOR_SET_OFFICE_NAME\" TEXT," + // 1: GeneratorSetOfficeName
                "\"CUSTOMER_ID\" INTEGER NOT NULL," + // 2: CustomerId
                "\"STATUS\" INTEGER NOT NULL);"); // 3: Status
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping a missing table harmless.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AGENCY_GENSET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AgencyGenset entity) {
        // Clears values left from the previous use of this statement, so a null name ends up as
        // NULL rather than an old value.
        stmt.clearBindings();

        Long GeneratorSetOfficeIdValue = entity.getGeneratorSetOfficeId();
        if (GeneratorSetOfficeIdValue != null) {
            stmt.bindLong(1, GeneratorSetOfficeIdValue);
        }

        String GeneratorSetOfficeNameValue = entity.getGeneratorSetOfficeName();
        if (GeneratorSetOfficeNameValue != null) {
            stmt.bindString(2, GeneratorSetOfficeNameValue);
        }
        // Status has ordinal 3 and so binds to parameter 4.
        stmt.bindLong(3, entity.getCustomerId());
        stmt.bindLong(4, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AgencyGenset entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; keep both in step.
        stmt.clearBindings();

        Long GeneratorSetOfficeIdValue = entity.getGeneratorSetOfficeId();
        if (GeneratorSetOfficeIdValue != null) {
            stmt.bindLong(1, GeneratorSetOfficeIdValue);
        }

        String GeneratorSetOfficeNameValue = entity.getGeneratorSetOfficeName();
        if (GeneratorSetOfficeNameValue != null) {
            stmt.bindString(2, GeneratorSetOfficeNameValue);
        }
        stmt.bindLong(3, entity.getCustomerId());
        stmt.bindLong(4, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public AgencyGenset readEntity(Cursor cursor, int offset) {
        AgencyGenset entity = new AgencyGenset();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AgencyGenset entity, int offset) {
        // Reads columns at offset+0 to offset+3 in table order; offset lets the columns start
        // later in a joined cursor row.
        entity.setGeneratorSetOfficeId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGeneratorSetOfficeName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomerId(cursor.getInt(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(AgencyGenset entity, long rowId) {
        // Stores the row id so the entity can later be updated or deleted by key.
        entity.setGeneratorSetOfficeId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(AgencyGenset entity) {
        if (entity != null) {
            // Returns null for an unsaved entity with no id as well as for a null entity.
            return entity.getGeneratorSetOfficeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AgencyGenset entity) {
        // Expects a non-null entity.
        return entity.getGeneratorSetOfficeId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
