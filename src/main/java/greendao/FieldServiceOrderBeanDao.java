/*
 * Maps FieldServiceOrderBean objects to rows of one SQLite table through greenDAO's AbstractDao,
 * which calls the methods here: createTable and dropTable manage the schema, the two bindValues
 * overloads copy an entity's fields into an insert or update statement, and readKey and readEntity
 * turn a cursor row back into a key or an entity. Each column has one ordinal that must agree
 * across Properties, the CREATE TABLE text, the bind indices (ordinal + 1) and the cursor reads
 * (offset + ordinal). After an insert, updateKeyAfterInsert writes the new row id into the
 * entity's ID, which getKey and hasKey then report.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.order_service.bean.FieldServiceOrderBean;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for FieldServiceOrderBean rows in FIELD_SERVICE_ORDER_BEAN. Key column _id holds ID.
 */
public class FieldServiceOrderBeanDao extends AbstractDao<FieldServiceOrderBean, Long> {

    /**
     * The same name is also written as a literal in createTable and dropTable, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "FIELD_SERVICE_ORDER_BEAN";

    /**
     * Properties of entity FieldServiceOrderBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the column ordinal, the Java type, the entity property name, a
         * primary-key flag and the column name; only ID has the flag set, and it maps to the _id
         * column.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * A primitive int, so its column is declared NOT NULL and the value is always bound and
         * read without a null check.
         */
        public final static Property RepairSheetId = new Property(1, int.class, "RepairSheetId", false, "REPAIR_SHEET_ID");
        public final static Property RepairContent = new Property(2, String.class, "RepairContent", false, "REPAIR_CONTENT");
        public final static Property BreakDownParts = new Property(3, String.class, "breakDownParts", false, "BREAK_DOWN_PARTS");
        public final static Property BreakDownPhenomenon = new Property(4, String.class, "breakDownPhenomenon", false, "BREAK_DOWN_PHENOMENON");
        public final static Property MListPicPanorma = new Property(5, String.class, "mListPicPanorma", false, "M_LIST_PIC_PANORMA");
        public final static Property MListPicBefore = new Property(6, String.class, "mListPicBefore", false, "M_LIST_PIC_BEFORE");
        public final static Property MListPicAfter = new Property(7, String.class, "mListPicAfter", false, "M_LIST_PIC_AFTER");
        public final static Property MListVideoBefore = new Property(8, String.class, "mListVideoBefore", false, "M_LIST_VIDEO_BEFORE");
        public final static Property MListVideoAfter = new Property(9, String.class, "mListVideoAfter", false, "M_LIST_VIDEO_AFTER");
    }


    /**
     * Both constructors hand the configuration to AbstractDao; the second also passes the
     * DaoSession along.
     */
    public FieldServiceOrderBeanDao(DaoConfig config) {
        super(config);
    }

    public FieldServiceOrderBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // over an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"FIELD_SERVICE_ORDER_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: ID
                "\"REPAIR_SHEET_ID\" INTEGER NOT NULL," + // 1: RepairSheetId
                "\"REPAIR_CONTENT\" TEXT," + // 2: RepairContent
                "\"BREAK_DOWN_PARTS\" TEXT," + // 3: breakDownParts
                "\"BREAK_DOWN_PHENOMENON\" TEXT," + // 4: breakDownPhenomenon
                "\"M_LIST_PIC_PANORMA\" TEXT," + // 5: mListPicPanorma
                "\"M_LIST_PIC_BEFORE\" TEXT," + // 6: mListPicBefore
                "\"M_LIST_PIC_AFTER\" TEXT," + // 7: mListPicAfter
                "\"M_LIST_VIDEO_BEFORE\" TEXT," + // 8: mListVideoBefore
                "\"M_LIST_VIDEO_AFTER\" TEXT);"); // 9: mListVideoAfter
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FIELD_SERVICE_ORDER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings first resets every parameter to NULL, so a null field is simply left unbound
     * and is stored as NULL; without the reset, a reused statement would keep the previous
     * entity's value in that slot. Parameter indices are one-based, one past the Properties
     * ordinal: RepairContent, ordinal 2, goes to parameter 3. A null ID leaves parameter 1 NULL,
     * and SQLite then assigns a row id to the INTEGER PRIMARY KEY column.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FieldServiceOrderBean entity) {
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }
        stmt.bindLong(2, entity.getRepairSheetId());

        String RepairContentValue = entity.getRepairContent();
        if (RepairContentValue != null) {
            stmt.bindString(3, RepairContentValue);
        }

        String breakDownPartsValue = entity.getBreakDownParts();
        if (breakDownPartsValue != null) {
            stmt.bindString(4, breakDownPartsValue);
        }

        String breakDownPhenomenonValue = entity.getBreakDownPhenomenon();
        if (breakDownPhenomenonValue != null) {
            stmt.bindString(5, breakDownPhenomenonValue);
        }

        String mListPicPanormaValue = entity.getMListPicPanorma();
        if (mListPicPanormaValue != null) {
            stmt.bindString(6, mListPicPanormaValue);
        }

        String mListPicBeforeValue = entity.getMListPicBefore();
        if (mListPicBeforeValue != null) {
            stmt.bindString(7, mListPicBeforeValue);
        }

        String mListPicAfterValue = entity.getMListPicAfter();
        if (mListPicAfterValue != null) {
            stmt.bindString(8, mListPicAfterValue);
        }

        String mListVideoBeforeValue = entity.getMListVideoBefore();
        if (mListVideoBeforeValue != null) {
            stmt.bindString(9, mListVideoBeforeValue);
        }

        String mListVideoAfterValue = entity.getMListVideoAfter();
        if (mListVideoAfterValue != null) {
            stmt.bindString(10, mListVideoAfterValue);
        }
    }

    /**
     * Same binding in the same parameter order for the plain Android SQLiteStatement; any column
     * change must be mirrored here and in the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FieldServiceOrderBean entity) {
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }
        stmt.bindLong(2, entity.getRepairSheetId());

        String RepairContentValue = entity.getRepairContent();
        if (RepairContentValue != null) {
            stmt.bindString(3, RepairContentValue);
        }

        String breakDownPartsValue = entity.getBreakDownParts();
        if (breakDownPartsValue != null) {
            stmt.bindString(4, breakDownPartsValue);
        }

        String breakDownPhenomenonValue = entity.getBreakDownPhenomenon();
        if (breakDownPhenomenonValue != null) {
            stmt.bindString(5, breakDownPhenomenonValue);
        }

        String mListPicPanormaValue = entity.getMListPicPanorma();
        if (mListPicPanormaValue != null) {
            stmt.bindString(6, mListPicPanormaValue);
        }

        String mListPicBeforeValue = entity.getMListPicBefore();
        if (mListPicBeforeValue != null) {
            stmt.bindString(7, mListPicBeforeValue);
        }

        String mListPicAfterValue = entity.getMListPicAfter();
        if (mListPicAfterValue != null) {
            stmt.bindString(8, mListPicAfterValue);
        }

        String mListVideoBeforeValue = entity.getMListVideoBefore();
        if (mListVideoBeforeValue != null) {
            stmt.bindString(9, mListVideoBeforeValue);
        }

        String mListVideoAfterValue = entity.getMListVideoAfter();
        if (mListVideoAfterValue != null) {
            stmt.bindString(10, mListVideoAfterValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is ordinal 0, so it is read at offset itself; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FieldServiceOrderBean readEntity(Cursor cursor, int offset) {
        // Builds an empty bean and lets the three-argument readEntity fill it from the current
        // row.
        FieldServiceOrderBean entity = new FieldServiceOrderBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FieldServiceOrderBean entity, int offset) {
        // Columns are read at offset + ordinal, so a caller can place this entity's columns
        // anywhere in a wider row; with offset 5, RepairContent is read from column 7.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // No isNull check is needed because REPAIR_SHEET_ID is a NOT NULL column.
        entity.setRepairSheetId(cursor.getInt(offset + 1));
        entity.setRepairContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBreakDownParts(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBreakDownPhenomenon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMListPicPanorma(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMListPicBefore(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMListPicAfter(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMListVideoBefore(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMListVideoAfter(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(FieldServiceOrderBean entity, long rowId) {
        // The base DAO passes the inserted row's id here, and it is stored as the entity's ID, so
        // for rowId 42 getID() then returns 42.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FieldServiceOrderBean entity) {
        // A null entity gives a null key rather than an exception.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FieldServiceOrderBean entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; a bean whose ID is
        // still null gives false.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant true tells the base DAO that these entities may be changed in place, such as
        // having their key set after an insert.
        return true;
    }

}
