/*
 * Maps PartBrand objects to and from rows of the PART_BRAND SQLite table for greenDAO's
 * AbstractDao. Property ordinals, the column order in createTable, the bind indices (ordinal + 1)
 * and the cursor columns (offset + ordinal) line up and must change together. The id is a
 * primitive long that is always bound on insert, so the row id comes from the entity rather than
 * being generated by SQLite.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltebex.common.bean.temp.PartBrand;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class PartBrandDao extends AbstractDao<PartBrand, Long> {

    public static final String TABLENAME = "PART_BRAND";

    /**
     * Properties of entity PartBrand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key is a primitive long and cannot be null; an entity whose id was never set
         * is stored with id 0.
         */
        public final static Property OrderPartBrandId = new Property(0, long.class, "OrderPartBrandId", true, "_id");
        public final static Property OrderPartNameId = new Property(1, int.class, "OrderPartNameId", false, "ORDER_PART_NAME_ID");
        public final static Property OrderPartBrandContent = new Property(2, String.class, "OrderPartBrandContent", false, "ORDER_PART_BRAND_CONTENT");
        public final static Property Status = new Property(3, int.class, "Status", false, "STATUS");
        public final static Property CreateUserId = new Property(4, int.class, "CreateUserId", false, "CREATE_USER_ID");
        public final static Property CreateTime = new Property(5, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property Remark = new Property(6, String.class, "Remark", false, "REMARK");
    }


    public PartBrandDao(DaoConfig config) {
        super(config);
    }

    public PartBrandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases SQLite's rowid and takes
        // whatever value is bound; a plain insert of an id that is already present fails the key
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"PART_BRAND\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: OrderPartBrandId
                "\"ORDER_PART_NAME_ID\" INTEGER NOT NULL ," + // 1: OrderPartNameId
                "\"ORDER_PART_BRAND_CONTENT\" TEXT," + // 2: OrderPartBrandContent
                "\"STATUS\" INTEGER NOT NULL ," + // 3: Status
                "\"CREATE_USER_ID\" INTEGER NOT NULL ," + // 4: CreateUserId
                "\"CREATE_TIME\" TEXT," + // 5: CreateTime
                "\"REMARK\" TEXT);"); // 6: Remark
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_BRAND\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PartBrand entity) {
        // Clearing first means the nullable text columns skipped below are bound as NULL rather
        // than keeping values from an earlier entity.
        stmt.clearBindings();
        // The id is bound unconditionally, so the value in the entity becomes the row's _id.
        stmt.bindLong(1, entity.getOrderPartBrandId());
        stmt.bindLong(2, entity.getOrderPartNameId());

        String OrderPartBrandContent = entity.getOrderPartBrandContent();
        if (OrderPartBrandContent != null) {
            stmt.bindString(3, OrderPartBrandContent);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCreateUserId());

        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(6, CreateTime);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(7, Remark);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, on SQLiteStatement; keep the two
     * identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PartBrand entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getOrderPartBrandId());
        stmt.bindLong(2, entity.getOrderPartNameId());

        String OrderPartBrandContent = entity.getOrderPartBrandContent();
        if (OrderPartBrandContent != null) {
            stmt.bindString(3, OrderPartBrandContent);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCreateUserId());

        String CreateTime = entity.getCreateTime();
        if (CreateTime != null) {
            stmt.bindString(6, CreateTime);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(7, Remark);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is made, since the column is NOT NULL and the key is a primitive long.
        return cursor.getLong(offset + 0);
    }

    @Override
    public PartBrand readEntity(Cursor cursor, int offset) {
        // Column offset + n feeds the constructor argument for ordinal n, so Status is read from
        // offset + 3; TEXT columns turn SQL NULL into null.
        PartBrand entity = new PartBrand(
                cursor.getLong(offset + 0), // OrderPartBrandId
                cursor.getInt(offset + 1), // OrderPartNameId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // OrderPartBrandContent
                cursor.getInt(offset + 3), // Status
                cursor.getInt(offset + 4), // CreateUserId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // CreateTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // Remark
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PartBrand entity, int offset) {
        entity.setOrderPartBrandId(cursor.getLong(offset + 0));
        entity.setOrderPartNameId(cursor.getInt(offset + 1));
        entity.setOrderPartBrandContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setCreateUserId(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(PartBrand entity, long rowId) {
        // Because the bound id serves as the rowid, rowId here equals the id already held by the
        // entity, so setting it again leaves the value unchanged.
        entity.setOrderPartBrandId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PartBrand entity) {
        if (entity != null) {
            return entity.getOrderPartBrandId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PartBrand entity) {
        // Always throws UnsupportedOperationException, so PartBrand offers no key-presence check.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class call updateKeyAfterInsert after each insert.
        return true;
    }

}
