/*
 * Maps SearchHistory objects to rows of the SEARCH_HISTORY table for greenDAO's AbstractDao. The
 * base class calls bindValues to write an object into a prepared insert or update statement, and
 * readKey or readEntity to rebuild one from a cursor row. Column order is spelled out four times:
 * the Properties ordinals, the CREATE TABLE list, the 1-based bind indices and the 0-based cursor
 * offsets, and all four must agree. When the id is null, SQLite assigns the row id on insert, and
 * updateKeyAfterInsert copies it back into the object.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.genset.bean.SearchHistory;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for SearchHistory rows in SEARCH_HISTORY. Key column _id holds id.
 */
public class SearchHistoryDao extends AbstractDao<SearchHistory, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY";

    /**
     * Properties of entity SearchHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset used for this column in readEntity and one less than its
         * bind index; the true flag marks it as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, long.class, "userid", false, "USERID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        /**
         * Ordinal 3 gives cursor offset+3 and statement index 4, matching the KEYWROD column,
         * which is the last one in the CREATE TABLE list.
         */
        public final static Property Keywrod = new Property(3, String.class, "keywrod", false, "KEYWROD");
    }


    public SearchHistoryDao(DaoConfig config) {
        super(config);
    }

    public SearchHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false the CREATE statement fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"USERID\" INTEGER NOT NULL," + // 1: userid
                "\"TYPE\" INTEGER NOT NULL," + // 2: type
                "\"KEYWROD\" TEXT);"); // 3: keywrod
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistory entity) {
        // Clearing first means a parameter skipped below, such as a null id or keyword, is sent as
        // SQL NULL and does not keep a value bound for an earlier entity.
        stmt.clearBindings();

        Long idValue = entity.getId();
        if (idValue != null) {
            // A null id is left unbound, so the INTEGER PRIMARY KEY column receives NULL and
            // SQLite picks a fresh row id.
            stmt.bindLong(1, idValue);
        }
        // userid and type are primitives stored in NOT NULL columns, so they are always bound.
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getType());

        String keywrodValue = entity.getKeywrod();
        if (keywrodValue != null) {
            stmt.bindString(4, keywrodValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistory entity) {
        // Binds the same values as the DatabaseStatement overload, so a column change must be made
        // in both.
        stmt.clearBindings();

        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }
        stmt.bindLong(2, entity.getUserid());
        stmt.bindLong(3, entity.getType());

        String keywrodValue = entity.getKeywrod();
        if (keywrodValue != null) {
            stmt.bindString(4, keywrodValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistory readEntity(Cursor cursor, int offset) {
        SearchHistory entity = new SearchHistory();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistory entity, int offset) {
        // Only the nullable columns are checked with isNull; USERID and TYPE are NOT NULL and are
        // read directly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setKeywrod(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistory entity, long rowId) {
        // rowId is the id SQLite returned for the insert. Writing it back makes hasKey true, so
        // later updates and deletes can find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistory entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistory entity) {
        // Unlike getKey, this dereferences the entity, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
