/*
 * Maps Contact objects to rows of the CONTACT table for greenDAO. Eight columns run in one fixed
 * order: the _id key, five nullable text fields, the required OACOMPANY_ID number and a nullable
 * company name. bindValues writes that order into insert and update statements, and readEntity
 * reads it back from a cursor starting at a caller-given offset. After an insert,
 * updateKeyAfterInsert puts the database row id into the entity. getKey and hasKey let the base
 * class tell stored entities from new ones.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.temp.Contact;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Contact rows in CONTACT. Key column _id holds ID.
 */
public class ContactDao extends AbstractDao<Contact, Long> {

    /**
     * Matches the name written into the CREATE and DROP statements below.
     */
    public static final String TABLENAME = "CONTACT";

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
        public final static Property Phone = new Property(2, String.class, "Phone", false, "PHONE");
        public final static Property Email = new Property(3, String.class, "Email", false, "EMAIL");
        public final static Property Position = new Property(4, String.class, "Position", false, "POSITION");
        public final static Property Remark = new Property(5, String.class, "Remark", false, "REMARK");
        /**
         * A primitive long, so the column is NOT NULL and every contact carries a value, 0 when
         * never set.
         */
        public final static Property OACompanyId = new Property(6, long.class, "OACompanyId", false, "OACOMPANY_ID");
        /**
         * Ordinal 7 is the last column; its statement parameter is 8 and its cursor position is
         * offset plus 7.
         */
        public final static Property CompanyName = new Property(7, String.class, "CompanyName", false, "COMPANY_NAME");
    }


    public ContactDao(DaoConfig config) {
        super(config);
    }

    public ContactDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing false makes creation fail if CONTACT exists, which surfaces a schema mismatch
        // instead of silently keeping an older table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: ID
                "\"NAME\" TEXT," + // 1: Name
                "\"PHONE\" TEXT," + // 2: Phone
                "\"EMAIL\" TEXT," + // 3: Email
                "\"POSITION\" TEXT," + // 4: Position
                "\"REMARK\" TEXT," + // 5: Remark
                "\"OACOMPANY_ID\" INTEGER NOT NULL," + // 6: OACompanyId
                "\"COMPANY_NAME\" TEXT);"); // 7: CompanyName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Contact entity) {
        // Clearing first matters because greenDAO reuses the compiled statement: a text field that
        // is null on this contact must not inherit the previous contact's value. It stays unbound,
        // which SQLite stores as NULL.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            // Parameter numbers are 1-based while property ordinals are 0-based, so ID at ordinal
            // 0 binds to parameter 1.
            stmt.bindLong(1, IDValue);
        }

        String NameValue = entity.getName();
        if (NameValue != null) {
            stmt.bindString(2, NameValue);
        }

        String PhoneValue = entity.getPhone();
        if (PhoneValue != null) {
            stmt.bindString(3, PhoneValue);
        }

        String EmailValue = entity.getEmail();
        if (EmailValue != null) {
            stmt.bindString(4, EmailValue);
        }

        String PositionValue = entity.getPosition();
        if (PositionValue != null) {
            stmt.bindString(5, PositionValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(6, RemarkValue);
        }
        // Bound without a null test, because a primitive long always has a value.
        stmt.bindLong(7, entity.getOACompanyId());

        String CompanyNameValue = entity.getCompanyName();
        if (CompanyNameValue != null) {
            stmt.bindString(8, CompanyNameValue);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload parameter for parameter; a change to one must be
     * copied to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Contact entity) {
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }

        String NameValue = entity.getName();
        if (NameValue != null) {
            stmt.bindString(2, NameValue);
        }

        String PhoneValue = entity.getPhone();
        if (PhoneValue != null) {
            stmt.bindString(3, PhoneValue);
        }

        String EmailValue = entity.getEmail();
        if (EmailValue != null) {
            stmt.bindString(4, EmailValue);
        }

        String PositionValue = entity.getPosition();
        if (PositionValue != null) {
            stmt.bindString(5, PositionValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(6, RemarkValue);
        }
        stmt.bindLong(7, entity.getOACompanyId());

        String CompanyNameValue = entity.getCompanyName();
        if (CompanyNameValue != null) {
            stmt.bindString(8, CompanyNameValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is where this entity's _id sits in the row. The offset lets the entity's
        // columns begin later in a cursor that also carries other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        // Builds a fresh Contact and fills it through the three-argument readEntity, so the column
        // mapping lives in one place.
        Contact entity = new Contact();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        // Each nullable column is tested with isNull before reading, so a NULL NAME yields a null
        // field rather than an empty string.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Read without an isNull check because the column is NOT NULL.
        entity.setOACompanyId(cursor.getLong(offset + 6));
        entity.setCompanyName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Contact entity, long rowId) {
        // SQLite's returned rowId equals _id for an INTEGER PRIMARY KEY table, so writing it back
        // lets a later update find this row.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Contact entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Contact entity) {
        // Requires a non-null entity; true once ID is set, by the caller or by
        // updateKeyAfterInsert.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
