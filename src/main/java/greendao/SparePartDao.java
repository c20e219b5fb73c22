/*
 * Maps SparePart objects to rows of the SPARE_PART table for greenDAO's AbstractDao. bindValues
 * fills a prepared statement from an object, and readEntity fills an object from a cursor row
 * starting at a given column offset. The Properties ordinals, the CREATE TABLE column order, the
 * bind indices (ordinal + 1) and the cursor offsets (offset + ordinal) describe the same six
 * columns and must be changed together. Every column except the quantity may hold NULL, so each
 * nullable value is bound only when present and read back as null when the cell is NULL.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.temp.SparePart;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for SparePart rows in SPARE_PART. Key column _id holds id.
 */
public class SparePartDao extends AbstractDao<SparePart, Long> {

    public static final String TABLENAME = "SPARE_PART";

    /**
     * Properties of entity SparePart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Boxed Long rather than long, so a spare part with no inspection card is stored as NULL
         * in INSPECTION_CARD_ID. No foreign-key constraint is declared for this column in
         * createTable.
         */
        public final static Property InspectionCardId = new Property(1, Long.class, "InspectionCardId", false, "INSPECTION_CARD_ID");
        public final static Property ReplacementPartName = new Property(2, String.class, "ReplacementPartName", false, "REPLACEMENT_PART_NAME");
        public final static Property ReplacementPartModel = new Property(3, String.class, "ReplacementPartModel", false, "REPLACEMENT_PART_MODEL");
        public final static Property WarehouseNumber = new Property(4, String.class, "WarehouseNumber", false, "WAREHOUSE_NUMBER");
        /**
         * Ordinal 5 is the only primitive besides the key's position, which is why its column is
         * the only NOT NULL one. It is read at cursor offset+5 and bound at index 6.
         */
        public final static Property ReplacementPartQuantity = new Property(5, int.class, "ReplacementPartQuantity", false, "REPLACEMENT_PART_QUANTITY");
    }


    public SparePartDao(DaoConfig config) {
        super(config);
    }

    public SparePartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false and SPARE_PART already exists, execSQL fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SPARE_PART\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"INSPECTION_CARD_ID\" INTEGER," + // 1: InspectionCardId
                "\"REPLACEMENT_PART_NAME\" TEXT," + // 2: ReplacementPartName
                "\"REPLACEMENT_PART_MODEL\" TEXT," + // 3: ReplacementPartModel
                "\"WAREHOUSE_NUMBER\" TEXT," + // 4: WarehouseNumber
                "\"REPLACEMENT_PART_QUANTITY\" INTEGER NOT NULL);"); // 5: ReplacementPartQuantity
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails; with true it does nothing in that
        // case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPARE_PART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SparePart entity) {
        // Unbound parameters become SQL NULL after clearing, which is how each null field below
        // reaches its column.
        stmt.clearBindings();

        Long idValue = entity.getId();
        if (idValue != null) {
            // Skipped when null, so SQLite fills _id with a new row id on insert.
            stmt.bindLong(1, idValue);
        }

        Long InspectionCardIdValue = entity.getInspectionCardId();
        if (InspectionCardIdValue != null) {
            // Example: a part with InspectionCardId 7 binds 7 at index 2, while one with null
            // leaves index 2 unbound and the row stores NULL.
            stmt.bindLong(2, InspectionCardIdValue);
        }

        String ReplacementPartNameValue = entity.getReplacementPartName();
        if (ReplacementPartNameValue != null) {
            stmt.bindString(3, ReplacementPartNameValue);
        }

        String ReplacementPartModelValue = entity.getReplacementPartModel();
        if (ReplacementPartModelValue != null) {
            stmt.bindString(4, ReplacementPartModelValue);
        }

        String WarehouseNumberValue = entity.getWarehouseNumber();
        if (WarehouseNumberValue != null) {
            stmt.bindString(5, WarehouseNumberValue);
        }
        // The int quantity has no null state and is always bound; 0 is stored as 0, not NULL.
        stmt.bindLong(6, entity.getReplacementPartQuantity());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SparePart entity) {
        // Mirrors the DatabaseStatement overload index by index; both must stay in step with the
        // column list.
        stmt.clearBindings();

        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }

        Long InspectionCardIdValue = entity.getInspectionCardId();
        if (InspectionCardIdValue != null) {
            stmt.bindLong(2, InspectionCardIdValue);
        }

        String ReplacementPartNameValue = entity.getReplacementPartName();
        if (ReplacementPartNameValue != null) {
            stmt.bindString(3, ReplacementPartNameValue);
        }

        String ReplacementPartModelValue = entity.getReplacementPartModel();
        if (ReplacementPartModelValue != null) {
            stmt.bindString(4, ReplacementPartModelValue);
        }

        String WarehouseNumberValue = entity.getWarehouseNumber();
        if (WarehouseNumberValue != null) {
            stmt.bindString(5, WarehouseNumberValue);
        }
        stmt.bindLong(6, entity.getReplacementPartQuantity());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL _id rather than the 0 that getLong would give.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SparePart readEntity(Cursor cursor, int offset) {
        SparePart entity = new SparePart();
        // Delegates to the three-argument overload, so the column mapping lives in one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SparePart entity, int offset) {
        // offset is where this entity's columns begin in the row. Example: if a query puts two
        // other columns first, offset is 2 and _id is read from column 2.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInspectionCardId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setReplacementPartName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReplacementPartModel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setWarehouseNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // REPLACEMENT_PART_QUANTITY is NOT NULL, so no isNull check is made before getInt.
        entity.setReplacementPartQuantity(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(SparePart entity, long rowId) {
        // Copies the id SQLite assigned back into the object and returns it as the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SparePart entity) {
        if (entity != null) {
            // A null result here also means the entity has not been inserted yet.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SparePart entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true reports to the base class that entities of this type are mutable; the
        // setters used in updateKeyAfterInsert and readEntity bear that out.
        return true;
    }

}
