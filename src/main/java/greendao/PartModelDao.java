/*
 * Stores PartModel objects as rows of the PART_MODEL SQLite table by supplying the hooks that
 * greenDAO's AbstractDao calls. Writes go through bindValues, which puts each field in the
 * statement slot one past its property ordinal. Reads go through readKey and readEntity, which
 * take the same fields from a cursor starting at a given column offset. The Properties ordinals,
 * the column order in createTable, the bind slots and the cursor offsets must stay aligned, so a
 * column change touches all of them.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.temp.PartModel;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for PartModel rows in PART_MODEL. Key column _id holds OrderPartModelAndNormId.
 */
public class PartModelDao extends AbstractDao<PartModel, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell the name out
     * instead of using this constant.
     */
    public static final String TABLENAME = "PART_MODEL";

    /**
     * Properties of entity PartModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Ordinal 0 means bind slot 1 and cursor column offset+0. The long.class type means the
         * key can never be null.
         */
        public final static Property OrderPartModelAndNormId = new Property(0, long.class, "OrderPartModelAndNormId", true, "_id");
        public final static Property OrderPartBrandId = new Property(1, int.class, "OrderPartBrandId", false, "ORDER_PART_BRAND_ID");
        public final static Property OrderPartModelAndNormContent = new Property(2, String.class, "OrderPartModelAndNormContent", false, "ORDER_PART_MODEL_AND_NORM_CONTENT");
        public final static Property Status = new Property(3, int.class, "Status", false, "STATUS");
        public final static Property CreateUserId = new Property(4, int.class, "CreateUserId", false, "CREATE_USER_ID");
        public final static Property CreateTime = new Property(5, String.class, "CreateTime", false, "CREATE_TIME");
        public final static Property Remark = new Property(6, String.class, "Remark", false, "REMARK");
        public final static Property OrderPartModelAndNormRecommendCost = new Property(7, double.class, "OrderPartModelAndNormRecommendCost", false, "ORDER_PART_MODEL_AND_NORM_RECOMMEND_COST");
    }


    public PartModelDao(DaoConfig config) {
        super(config);
    }

    public PartModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the statement has no guard, so SQLite rejects it if PART_MODEL
        // already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"PART_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: OrderPartModelAndNormId
                "\"ORDER_PART_BRAND_ID\" INTEGER NOT NULL," + // 1: OrderPartBrandId
                "\"ORDER_PART_MODEL_AND_NORM_CONTENT\" TEXT," + // 2: OrderPartModelAndNormContent
                "\"STATUS\" INTEGER NOT NULL," + // 3: Status
                "\"CREATE_USER_ID\" INTEGER NOT NULL," + // 4: CreateUserId
                "\"CREATE_TIME\" TEXT," + // 5: CreateTime
                "\"REMARK\" TEXT," + // 6: Remark
                "\"ORDER_PART_MODEL_AND_NORM_RECOMMEND_COST\" REAL NOT NULL);"); // 7: OrderPartModelAndNormRecommendCost
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PART_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PartModel entity) {
        // A statement keeps its bound values between uses, so every slot is reset to NULL first.
        // Without this, a null content, time or remark skipped below would leave the previous
        // entity's text in that slot.
        stmt.clearBindings();
        // The key is bound unconditionally. Because _id is INTEGER PRIMARY KEY, this value becomes
        // the SQLite row id.
        stmt.bindLong(1, entity.getOrderPartModelAndNormId());
        stmt.bindLong(2, entity.getOrderPartBrandId());

        String OrderPartModelAndNormContentValue = entity.getOrderPartModelAndNormContent();
        // A null string is left unbound and so is stored as NULL in its TEXT column.
        if (OrderPartModelAndNormContentValue != null) {
            stmt.bindString(3, OrderPartModelAndNormContentValue);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCreateUserId());

        String CreateTimeValue = entity.getCreateTime();
        if (CreateTimeValue != null) {
            stmt.bindString(6, CreateTimeValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(7, RemarkValue);
        }
        // The cost is a primitive double, so it is always bound into the REAL NOT NULL column at
        // slot 8, the last of eight.
        stmt.bindDouble(8, entity.getOrderPartModelAndNormRecommendCost());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PartModel entity) {
        // This overload does the same mapping for Android's SQLiteStatement. Both overloads must
        // bind identical slots, or rows written through the two paths would differ.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getOrderPartModelAndNormId());
        stmt.bindLong(2, entity.getOrderPartBrandId());

        String OrderPartModelAndNormContentValue = entity.getOrderPartModelAndNormContent();
        if (OrderPartModelAndNormContentValue != null) {
            stmt.bindString(3, OrderPartModelAndNormContentValue);
        }
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getCreateUserId());

        String CreateTimeValue = entity.getCreateTime();
        if (CreateTimeValue != null) {
            stmt.bindString(6, CreateTimeValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(7, RemarkValue);
        }
        stmt.bindDouble(8, entity.getOrderPartModelAndNormRecommendCost());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Column offset+0 is _id, which is declared NOT NULL, so it is read without an isNull
        // check.
        return cursor.getLong(offset + 0);
    }

    @Override
    public PartModel readEntity(Cursor cursor, int offset) {
        PartModel entity = new PartModel();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PartModel entity, int offset) {
        entity.setOrderPartModelAndNormId(cursor.getLong(offset + 0));
        entity.setOrderPartBrandId(cursor.getInt(offset + 1));
        // Nullable TEXT columns are tested with isNull first, so a SQL NULL comes back as a Java
        // null.
        entity.setOrderPartModelAndNormContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setCreateUserId(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // With offset 0 the cost is read from column 7. If two columns of another table come
        // first, the offset is 2 and the cost comes from column 9.
        entity.setOrderPartModelAndNormRecommendCost(cursor.getDouble(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(PartModel entity, long rowId) {
        // Copies the row id from the insert back onto the entity. With _id as INTEGER PRIMARY KEY,
        // the row id and _id are the same value.
        entity.setOrderPartModelAndNormId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PartModel entity) {
        if (entity != null) {
            return entity.getOrderPartModelAndNormId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PartModel entity) {
        // A primitive key always holds a number, so a new entity can't be told apart from a stored
        // one. The method throws UnsupportedOperationException instead of answering.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
