/*
 * Maps DepartmentBean objects to rows of the DEPARTMENT_BEAN table and back, for use through the
 * greenDAO base class. createTable and dropTable manage the schema; the two bindValues overloads
 * write an entity's fields into statement slots, and the readEntity/readKey methods read cursor
 * columns back. Column order, Property ordinals, bind slots and cursor offsets all follow one
 * fixed sequence of eight columns, and every method depends on it. A row id assigned on insert is
 * copied back into the entity's ID.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltebex.common.bean.company.DepartmentBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DEPARTMENT_BEAN".
*/
public class DepartmentBeanDao extends AbstractDao<DepartmentBean, Long> {

    /**
     * The SQL in createTable and dropTable writes this name out literally instead of using the
     * constant, so a rename has to change all three.
     */
    public static final String TABLENAME = "DEPARTMENT_BEAN";

    /**
     * Properties of entity DepartmentBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is this column's place in the cursor (offset + 0) and, plus one, its bind
         * slot; the true flag marks it as the primary key, stored in the "_id" column.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
        public final static Property No = new Property(2, String.class, "No", false, "NO");
        public final static Property Leader = new Property(3, String.class, "Leader", false, "LEADER");
        /**
         * CustomerId and IsUsing are primitives, so their columns are NOT NULL and are always
         * bound, while the Long and String properties may be null.
         */
        public final static Property CustomerId = new Property(4, int.class, "CustomerId", false, "CUSTOMER_ID");
        public final static Property IsUsing = new Property(5, boolean.class, "IsUsing", false, "IS_USING");
        public final static Property CompanyNo = new Property(6, String.class, "CompanyNo", false, "COMPANY_NO");
        public final static Property CompanyName = new Property(7, String.class, "CompanyName", false, "COMPANY_NAME");
    }


    public DepartmentBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DepartmentBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement leaves an existing table in place instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here has to match the Property ordinals, the bind slots and the
        // readEntity offsets; reordering one without the others would put values in the wrong
        // fields.
        db.execSQL("CREATE TABLE " + constraint + "\"DEPARTMENT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: ID
                "\"NAME\" TEXT," + // 1: Name
                "\"NO\" TEXT," + // 2: No
                "\"LEADER\" TEXT," + // 3: Leader
                "\"CUSTOMER_ID\" INTEGER NOT NULL ," + // 4: CustomerId
                "\"IS_USING\" INTEGER NOT NULL ," + // 5: IsUsing
                "\"COMPANY_NO\" TEXT," + // 6: CompanyNo
                "\"COMPANY_NAME\" TEXT);"); // 7: CompanyName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that isn't there raises an error from the
        // database.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPARTMENT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DepartmentBean entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        // A null ID leaves _id unbound, so SQLite assigns the next row id to this INTEGER PRIMARY
        // KEY, and updateKeyAfterInsert then stores it in the entity.
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
 
        String No = entity.getNo();
        if (No != null) {
            stmt.bindString(3, No);
        }
 
        String Leader = entity.getLeader();
        if (Leader != null) {
            stmt.bindString(4, Leader);
        }
        stmt.bindLong(5, entity.getCustomerId());
        // The boolean is stored as 1 or 0; the read side treats any non-zero value as true.
        stmt.bindLong(6, entity.getIsUsing() ? 1L: 0L);
 
        String CompanyNo = entity.getCompanyNo();
        if (CompanyNo != null) {
            stmt.bindString(7, CompanyNo);
        }
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(8, CompanyName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DepartmentBean entity) {
        stmt.clearBindings();
 
        Long ID = entity.getID();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
 
        String No = entity.getNo();
        if (No != null) {
            stmt.bindString(3, No);
        }
 
        String Leader = entity.getLeader();
        if (Leader != null) {
            stmt.bindString(4, Leader);
        }
        stmt.bindLong(5, entity.getCustomerId());
        stmt.bindLong(6, entity.getIsUsing() ? 1L: 0L);
 
        String CompanyNo = entity.getCompanyNo();
        if (CompanyNo != null) {
            stmt.bindString(7, CompanyNo);
        }
 
        String CompanyName = entity.getCompanyName();
        if (CompanyName != null) {
            stmt.bindString(8, CompanyName);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public DepartmentBean readEntity(Cursor cursor, int offset) {
        DepartmentBean entity = new DepartmentBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // ID
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // No
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Leader
            cursor.getInt(offset + 4), // CustomerId
            cursor.getShort(offset + 5) != 0, // IsUsing
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // CompanyNo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // CompanyName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DepartmentBean entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLeader(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomerId(cursor.getInt(offset + 4));
        entity.setIsUsing(cursor.getShort(offset + 5) != 0);
        entity.setCompanyNo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompanyName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(DepartmentBean entity, long rowId) {
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(DepartmentBean entity) {
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(DepartmentBean entity) {
        return entity.getID() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
