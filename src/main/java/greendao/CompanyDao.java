/*
 * Maps Company objects to rows of the COMPANY SQLite table through greenDAO's AbstractDao, which
 * calls the methods here. bindValues copies an entity's fields into a prepared insert or update
 * statement. readKey and readEntity copy a cursor row back into an entity, and
 * updateKeyAfterInsert stores the new row id in it. Four things must agree: the Properties
 * ordinals, the CREATE TABLE column order, the statement parameter numbers (ordinal plus one) and
 * the cursor positions (offset plus ordinal). Adding or moving a column therefore means editing
 * every method together.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.company.Company;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Company rows in COMPANY. Key column _id holds ID.
 */
public class CompanyDao extends AbstractDao<Company, Long> {

    /**
     * Must match the table name spelled out in createTable and dropTable, which use the literal
     * text rather than this constant.
     */
    public static final String TABLENAME = "COMPANY";

    /**
     * Properties of entity Company.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: the column's position in a cursor row, and one less
         * than its statement parameter number.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property ParentCustomerId = new Property(1, int.class, "ParentCustomerId", false, "PARENT_CUSTOMER_ID");
        /**
         * Declared boolean but kept in an INTEGER column as 1 or 0; see bindValues and readEntity.
         */
        public final static Property IsCommonCompany = new Property(2, boolean.class, "IsCommonCompany", false, "IS_COMMON_COMPANY");
        public final static Property CompanyName = new Property(3, String.class, "CompanyName", false, "COMPANY_NAME");
    }


    public CompanyDao(DaoConfig config) {
        super(config);
    }

    public CompanyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS, SQLite raises an error when COMPANY already exists, so pass true
        // whenever the table may be present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMPANY\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: ID
                "\"PARENT_CUSTOMER_ID\" INTEGER NOT NULL," + // 1: ParentCustomerId
                "\"IS_COMMON_COMPANY\" INTEGER NOT NULL," + // 2: IsCommonCompany
                "\"COMPANY_NAME\" TEXT);"); // 3: CompanyName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMPANY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Company entity) {
        // The statement is reused across entities, so old bindings are cleared first. Any
        // parameter left unbound below then goes in as SQL NULL, and a NULL _id in an INTEGER
        // PRIMARY KEY column lets SQLite choose the row id.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }
        stmt.bindLong(2, entity.getParentCustomerId());
        // true is stored as 1 and false as 0 in IS_COMMON_COMPANY.
        stmt.bindLong(3, entity.isCommonCompany() ? 1L : 0L);

        String CompanyNameValue = entity.getCompanyName();
        if (CompanyNameValue != null) {
            stmt.bindString(4, CompanyNameValue);
        }
    }

    /**
     * Binds exactly as the DatabaseStatement overload does, but for the plain Android statement
     * type; keep the two in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Company entity) {
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }
        stmt.bindLong(2, entity.getParentCustomerId());
        stmt.bindLong(3, entity.isCommonCompany() ? 1L : 0L);

        String CompanyNameValue = entity.getCompanyName();
        if (CompanyNameValue != null) {
            stmt.bindString(4, CompanyNameValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Company readEntity(Cursor cursor, int offset) {
        Company entity = new Company();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Company entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setParentCustomerId(cursor.getInt(offset + 1));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false. The NOT NULL
        // primitive columns are read without an isNull check.
        entity.setCommonCompany(cursor.getShort(offset + 2) != 0);
        entity.setCompanyName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Company entity, long rowId) {
        // rowId is the value SQLite assigned, which for an INTEGER PRIMARY KEY column is the _id
        // itself, so the entity now carries its own key.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Company entity) {
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Company entity) {
        // Dereferences entity, so unlike getKey it needs a non-null argument; it returns false
        // while ID is still null.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
