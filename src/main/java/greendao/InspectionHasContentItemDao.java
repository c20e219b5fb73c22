/*
 * Maps InspectionHasContentItem objects to rows of the INSPECTION_HAS_CONTENT_ITEM SQLite table
 * through greenDAO's AbstractDao. createTable and dropTable manage the schema. The Properties
 * ordinals fix every column position: a field with ordinal n is bound at statement index n + 1 in
 * bindValues and read at cursor column offset + n in readEntity. On insert, bindValues fills a
 * prepared statement and updateKeyAfterInsert writes the new SQLite row id back into the entity.
 * Null id and text fields are left unbound, while int and boolean fields are always bound.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltebex.common.bean.temp.InspectionHasContentItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INSPECTION_HAS_CONTENT_ITEM".
*/
public class InspectionHasContentItemDao extends AbstractDao<InspectionHasContentItem, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell it out again
     * rather than using this constant.
     */
    public static final String TABLENAME = "INSPECTION_HAS_CONTENT_ITEM";

    /**
     * Properties of entity InspectionHasContentItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key, stored in column "_id"; its Long type allows null,
         * so SQLite can assign the id on insert.
         */
        public final static Property InspectionItemId = new Property(0, Long.class, "InspectionItemId", true, "_id");
        /**
         * Primitive int fields map to NOT NULL INTEGER columns and can never hold null; their
         * ordinals set both bind index and cursor offset.
         */
        public final static Property InspectionCardItemDataId = new Property(1, int.class, "InspectionCardItemDataId", false, "INSPECTION_CARD_ITEM_DATA_ID");
        public final static Property InspectionCardTestId = new Property(2, String.class, "InspectionCardTestId", false, "INSPECTION_CARD_TEST_ID");
        public final static Property Status = new Property(3, int.class, "Status", false, "STATUS");
        public final static Property StatusName = new Property(4, String.class, "StatusName", false, "STATUS_NAME");
        public final static Property InspectionItemContent = new Property(5, String.class, "InspectionItemContent", false, "INSPECTION_ITEM_CONTENT");
        public final static Property StatusRemark = new Property(6, String.class, "StatusRemark", false, "STATUS_REMARK");
        public final static Property InspectionClassiticationId = new Property(7, int.class, "InspectionClassiticationId", false, "INSPECTION_CLASSITICATION_ID");
        public final static Property InspectionItemType = new Property(8, int.class, "InspectionItemType", false, "INSPECTION_ITEM_TYPE");
        public final static Property Content = new Property(9, String.class, "Content", false, "CONTENT");
        /**
         * Stored as INTEGER, written as 1 or 0 by bindValues.
         */
        public final static Property IsUsing = new Property(10, boolean.class, "IsUsing", false, "IS_USING");
        public final static Property InspectionClassitication = new Property(11, String.class, "InspectionClassitication", false, "INSPECTION_CLASSITICATION");
    }


    public InspectionHasContentItemDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Takes the DaoSession in addition to the config.
     */
    public InspectionHasContentItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL reads "CREATE TABLE IF NOT EXISTS ...", so calling this on
        // a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the Properties ordinals. NOT NULL columns correspond to
        // primitive fields, and TEXT columns accept null.
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_HAS_CONTENT_ITEM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: InspectionItemId
                "\"INSPECTION_CARD_ITEM_DATA_ID\" INTEGER NOT NULL ," + // 1: InspectionCardItemDataId
                "\"INSPECTION_CARD_TEST_ID\" TEXT," + // 2: InspectionCardTestId
                "\"STATUS\" INTEGER NOT NULL ," + // 3: Status
                "\"STATUS_NAME\" TEXT," + // 4: StatusName
                "\"INSPECTION_ITEM_CONTENT\" TEXT," + // 5: InspectionItemContent
                "\"STATUS_REMARK\" TEXT," + // 6: StatusRemark
                "\"INSPECTION_CLASSITICATION_ID\" INTEGER NOT NULL ," + // 7: InspectionClassiticationId
                "\"INSPECTION_ITEM_TYPE\" INTEGER NOT NULL ," + // 8: InspectionItemType
                "\"CONTENT\" TEXT," + // 9: Content
                "\"IS_USING\" INTEGER NOT NULL ," + // 10: IsUsing
                "\"INSPECTION_CLASSITICATION\" TEXT);"); // 11: InspectionClassitication
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite reports an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_HAS_CONTENT_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InspectionHasContentItem entity) {
        // The statement is reused across entities. Clearing first makes every skipped null field
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long InspectionItemId = entity.getInspectionItemId();
        // A null id stays unbound, so NULL goes into the INTEGER PRIMARY KEY and SQLite picks the
        // next rowid.
        if (InspectionItemId != null) {
            stmt.bindLong(1, InspectionItemId);
        }
        // Bind indexes are 1-based. For example, InspectionCardItemDataId has ordinal 1 and is
        // bound at index 2.
        stmt.bindLong(2, entity.getInspectionCardItemDataId());
 
        String InspectionCardTestId = entity.getInspectionCardTestId();
        if (InspectionCardTestId != null) {
            stmt.bindString(3, InspectionCardTestId);
        }
        stmt.bindLong(4, entity.getStatus());
 
        String StatusName = entity.getStatusName();
        if (StatusName != null) {
            stmt.bindString(5, StatusName);
        }
 
        String InspectionItemContent = entity.getInspectionItemContent();
        if (InspectionItemContent != null) {
            stmt.bindString(6, InspectionItemContent);
        }
 
        String StatusRemark = entity.getStatusRemark();
        if (StatusRemark != null) {
            stmt.bindString(7, StatusRemark);
        }
        stmt.bindLong(8, entity.getInspectionClassiticationId());
        stmt.bindLong(9, entity.getInspectionItemType());
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(10, Content);
        }
        // The boolean is encoded as 1 or 0. readEntity turns any non-zero value back into true.
        stmt.bindLong(11, entity.getIsUsing() ? 1L: 0L);
 
        String InspectionClassitication = entity.getInspectionClassitication();
        if (InspectionClassitication != null) {
            stmt.bindString(12, InspectionClassitication);
        }
    }

    /**
     * This binds the same way as the DatabaseStatement overload but for the Android
     * SQLiteStatement. Both overloads must change together, or inserts would differ depending on
     * which statement type is in use.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InspectionHasContentItem entity) {
        // Cleared for the same reuse reason as in the other overload.
        stmt.clearBindings();
 
        Long InspectionItemId = entity.getInspectionItemId();
        if (InspectionItemId != null) {
            stmt.bindLong(1, InspectionItemId);
        }
        stmt.bindLong(2, entity.getInspectionCardItemDataId());
 
        String InspectionCardTestId = entity.getInspectionCardTestId();
        if (InspectionCardTestId != null) {
            stmt.bindString(3, InspectionCardTestId);
        }
        stmt.bindLong(4, entity.getStatus());
 
        String StatusName = entity.getStatusName();
        if (StatusName != null) {
            stmt.bindString(5, StatusName);
        }
 
        String InspectionItemContent = entity.getInspectionItemContent();
        if (InspectionItemContent != null) {
            stmt.bindString(6, InspectionItemContent);
        }
 
        String StatusRemark = entity.getStatusRemark();
        if (StatusRemark != null) {
            stmt.bindString(7, StatusRemark);
        }
        stmt.bindLong(8, entity.getInspectionClassiticationId());
        stmt.bindLong(9, entity.getInspectionItemType());
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(10, Content);
        }
        stmt.bindLong(11, entity.getIsUsing() ? 1L: 0L);
 
        String InspectionClassitication = entity.getInspectionClassitication();
        if (InspectionClassitication != null) {
            stmt.bindString(12, InspectionClassitication);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor. With offset 3, the id
        // is read from column 3; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public InspectionHasContentItem readEntity(Cursor cursor, int offset) {
        // Argument order must match the entity constructor's parameter order, which follows the
        // Properties ordinals. Primitive fields use getInt without a null check because their
        // columns are NOT NULL.
        InspectionHasContentItem entity = new InspectionHasContentItem( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // InspectionItemId
            cursor.getInt(offset + 1), // InspectionCardItemDataId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // InspectionCardTestId
            cursor.getInt(offset + 3), // Status
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // StatusName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // InspectionItemContent
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // StatusRemark
            cursor.getInt(offset + 7), // InspectionClassiticationId
            cursor.getInt(offset + 8), // InspectionItemType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Content
            cursor.getShort(offset + 10) != 0, // IsUsing
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // InspectionClassitication
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InspectionHasContentItem entity, int offset) {
        // This refills an existing entity in place rather than building a new one. It uses the
        // same offsets as the constructor path, so both readers must be edited together.
        entity.setInspectionItemId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInspectionCardItemDataId(cursor.getInt(offset + 1));
        entity.setInspectionCardTestId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setStatusName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInspectionItemContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatusRemark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setInspectionClassiticationId(cursor.getInt(offset + 7));
        entity.setInspectionItemType(cursor.getInt(offset + 8));
        entity.setContent(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // getShort(...) != 0 maps the stored 1/0 back to a boolean.
        entity.setIsUsing(cursor.getShort(offset + 10) != 0);
        entity.setInspectionClassitication(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(InspectionHasContentItem entity, long rowId) {
        // Because _id is an INTEGER PRIMARY KEY, it is the SQLite rowid. An entity inserted with a
        // null id that receives rowId 42 gets id 42, and 42 is returned as its key.
        entity.setInspectionItemId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(InspectionHasContentItem entity) {
        // A null entity yields a null key instead of dereferencing it.
        if(entity != null) {
            return entity.getInspectionItemId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InspectionHasContentItem entity) {
        // True once an id exists, whether set by the caller or by updateKeyAfterInsert after an
        // insert.
        return entity.getInspectionItemId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows greenDAO update operations on this entity type, keyed by the _id
        // column.
        return true;
    }
    
}
