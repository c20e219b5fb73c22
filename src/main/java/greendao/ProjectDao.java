/*
 * Stores Project objects, each an ID and a name, in the two-column PROJECT table through
 * greenDAO's AbstractDao hooks. The ID is a nullable Long. When it is null at insert time it is
 * left unbound, so SQLite picks the row id, updateKeyAfterInsert stores that id on the entity, and
 * hasKey then reports true.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.temp.Project;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Project rows in PROJECT. Key column _id holds ID.
 */
public class ProjectDao extends AbstractDao<Project, Long> {

    public static final String TABLENAME = "PROJECT";

    /**
     * Properties of entity Project.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Long key, so null stands for a project without an id yet. hasKey, readKey and
         * readEntity all allow for null.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
    }


    public ProjectDao(DaoConfig config) {
        super(config);
    }

    public ProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id has no NOT NULL, so inserting NULL lets SQLite assign a new row id.
        db.execSQL("CREATE TABLE " + constraint + "\"PROJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: ID
                "\"NAME\" TEXT);"); // 1: Name
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PROJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Project entity) {
        // Cleared first so that a skipped null slot can't hold the previous project's value.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        // A null ID stays unbound, which means NULL, so SQLite chooses the key on insert.
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }

        String NameValue = entity.getName();
        if (NameValue != null) {
            stmt.bindString(2, NameValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Project entity) {
        // Same mapping for Android's SQLiteStatement; keep both overloads in step.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }

        String NameValue = entity.getName();
        if (NameValue != null) {
            stmt.bindString(2, NameValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column may be NULL in the cursor, so it is tested and returned as a null Long in
        // that case.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Project readEntity(Cursor cursor, int offset) {
        Project entity = new Project();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Project entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(Project entity, long rowId) {
        // Copies the row id onto the entity, so a project inserted with a null ID has its ID set
        // afterwards.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Project entity) {
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Project entity) {
        // Returns true once ID is non-null. A null entity is not checked, so passing one throws
        // NullPointerException.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
