/*
 * Stores PartName objects as rows of the PART_NAME SQLite table through the hooks greenDAO's
 * AbstractDao calls: bindValues writes a row, and readKey and readEntity read one back from a
 * cursor. Each property's ordinal sets both its statement slot (ordinal plus one) and its cursor
 * column (offset plus ordinal), so Properties, createTable and these methods must change together.
 * The key is a primitive long and is always written from the entity.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.temp.PartName;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for PartName rows in PART_NAME. Key column _id holds OrderPartNameId.
 */
public class PartNameDao extends AbstractDao<PartName, Long> {

    /**
     * Kept equal to the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "PART_NAME";

    /**
     * Properties of entity PartName.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primitive long key maps to _id. Ordinal 0 is slot 1 on write and column offset+0 on
         * read.
         */
        public final static Property OrderPartNameId = new Property(0, long.class, "OrderPartNameId", true, "_id");
        public final static Property OrderPartNameContent = new Property(1, String.class, "OrderPartNameContent", false, "ORDER_PART_NAME_CONTENT");
        public final static Property Status = new Property(2, int.class, "Status", false, "STATUS");
        public final static Property CreateUserId = new Property(3, int.class, "CreateUserId", false, "CREATE_USER_ID");
        public final static Property CreateTime = new Property(4, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property Remark = new Property(5, String.class, "Remark", false, "REMARK");
    }


    public PartNameDao(DaoConfig config) {
        super(config);
    }

    public PartNameDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When false, CREATE TABLE has no guard, and SQLite rejects it if PART_NAME already
        // exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PART_NAME\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: OrderPartNameId
                "\"ORDER_PART_NAME_CONTENT\" TEXT," + // 1: OrderPartNameContent
                "\"STATUS\" INTEGER NOT NULL," + // 2: Status
                "\"CREATE_USER_ID\" INTEGER NOT NULL," + // 3: CreateUserId
                "\"CREATE_TIME\" TEXT," + // 4: CreateTime
                "\"REMARK\" TEXT);"); // 5: Remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_NAME\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PartName entity) {
        // A reused statement keeps its earlier values, so the slots are reset to NULL first.
        // Otherwise any null field skipped below would keep the last entity's text.
        stmt.clearBindings();
        // Bound unconditionally. As INTEGER PRIMARY KEY, this value is the row id.
        stmt.bindLong(1, entity.getOrderPartNameId());

        String OrderPartNameContentValue = entity.getOrderPartNameContent();
        // A null content is not bound and so is stored as NULL; CreateTime and Remark follow the
        // same rule.
        if (OrderPartNameContentValue != null) {
            stmt.bindString(2, OrderPartNameContentValue);
        }
        // Status has ordinal 2 and goes to slot 3. Int fields are always bound, into NOT NULL
        // columns.
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getCreateUserId());

        String CreateTimeValue = entity.getCreateTime();
        if (CreateTimeValue != null) {
            stmt.bindString(5, CreateTimeValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(6, RemarkValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PartName entity) {
        // This is the Android SQLiteStatement version and matches the DatabaseStatement one slot
        // for slot; keep the two in step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getOrderPartNameId());

        String OrderPartNameContentValue = entity.getOrderPartNameContent();
        if (OrderPartNameContentValue != null) {
            stmt.bindString(2, OrderPartNameContentValue);
        }
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getCreateUserId());

        String CreateTimeValue = entity.getCreateTime();
        if (CreateTimeValue != null) {
            stmt.bindString(5, CreateTimeValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(6, RemarkValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is NOT NULL, so no isNull check is needed.
        return cursor.getLong(offset + 0);
    }

    @Override
    public PartName readEntity(Cursor cursor, int offset) {
        PartName entity = new PartName();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PartName entity, int offset) {
        entity.setOrderPartNameId(cursor.getLong(offset + 0));
        // isNull is tested first so a SQL NULL becomes a Java null instead of going through
        // getString.
        entity.setOrderPartNameContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setCreateUserId(cursor.getInt(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // With offset 0 the remark comes from column 5; with offset 4 it comes from column 9.
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(PartName entity, long rowId) {
        // Writes the row id reported for the insert back onto the entity.
        entity.setOrderPartNameId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PartName entity) {
        if (entity != null) {
            return entity.getOrderPartNameId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PartName entity) {
        // A primitive long always holds a value, so there is no null to test. The method throws
        // UnsupportedOperationException rather than answer.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that stored PartName rows may be updated in place.
        return true;
    }

}
