/*
 * Maps Diary objects to rows of the ten-column DIARY table for greenDAO. bindValues writes an
 * entity into insert and update statements. The three boolean fields become 1 or 0 and null text
 * fields become SQL NULL. readEntity reverses this from a cursor row that begins at the given
 * offset. After an insert, updateKeyAfterInsert stores SQLite's row id as the entity's ID. The
 * Properties ordinals, the CREATE TABLE order, the parameter numbers and the cursor positions all
 * follow one column sequence and have to change together.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.oa.bean.Diary;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Diary rows in DIARY. Key column _id holds ID.
 */
public class DiaryDao extends AbstractDao<Diary, Long> {

    /**
     * Also spelled out literally in createTable and dropTable; renaming the table means changing
     * all three.
     */
    public static final String TABLENAME = "DIARY";

    /**
     * Properties of entity Diary.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property Time = new Property(1, String.class, "Time", false, "TIME");
        /**
         * Stored as an INTEGER 1 or 0; the NOT NULL column means every row has a value.
         */
        public final static Property IsAdditional = new Property(2, boolean.class, "IsAdditional", false, "IS_ADDITIONAL");
        public final static Property UserId = new Property(3, int.class, "UserId", false, "USER_ID");
        public final static Property Content = new Property(4, String.class, "Content", false, "CONTENT");
        public final static Property DisplayName = new Property(5, String.class, "DisplayName", false, "DISPLAY_NAME");
        /**
         * The entity property is named logoUrl in lower case while the column is LOGO_URL; query
         * builders use the column name from here.
         */
        public final static Property LogoUrl = new Property(6, String.class, "logoUrl", false, "LOGO_URL");
        public final static Property IsCheck = new Property(7, boolean.class, "IsCheck", false, "IS_CHECK");
        /**
         * Ordinal 8, so statement parameter 9 and cursor position offset + 8.
         */
        public final static Property IsExistUnreadComment = new Property(8, boolean.class, "IsExistUnreadComment", false, "IS_EXIST_UNREAD_COMMENT");
        public final static Property SubmitTime = new Property(9, String.class, "SubmitTime", false, "SUBMIT_TIME");
    }


    public DiaryDao(DaoConfig config) {
        super(config);
    }

    public DiaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Text columns such as TIME and SUBMIT_TIME are nullable, while the boolean and USER_ID
        // columns are NOT NULL because their entity fields are primitives.
        db.execSQL("CREATE TABLE " + constraint + "\"DIARY\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: ID
                "\"TIME\" TEXT," + // 1: Time
                "\"IS_ADDITIONAL\" INTEGER NOT NULL," + // 2: IsAdditional
                "\"USER_ID\" INTEGER NOT NULL," + // 3: UserId
                "\"CONTENT\" TEXT," + // 4: Content
                "\"DISPLAY_NAME\" TEXT," + // 5: DisplayName
                "\"LOGO_URL\" TEXT," + // 6: logoUrl
                "\"IS_CHECK\" INTEGER NOT NULL," + // 7: IsCheck
                "\"IS_EXIST_UNREAD_COMMENT\" INTEGER NOT NULL," + // 8: IsExistUnreadComment
                "\"SUBMIT_TIME\" TEXT);"); // 9: SubmitTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DIARY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Diary entity) {
        // A reused statement keeps earlier values until cleared. Without this, a Diary with null
        // Content would be saved with the previous diary's content.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }

        String TimeValue = entity.getTime();
        if (TimeValue != null) {
            stmt.bindString(2, TimeValue);
        }
        // The parameter number is the ordinal plus one: IsAdditional has ordinal 2, so it binds at
        // 3.
        stmt.bindLong(3, entity.isAdditional() ? 1L : 0L);
        // The int user id widens to long for bindLong, without loss.
        stmt.bindLong(4, entity.getUserId());

        String ContentValue = entity.getContent();
        if (ContentValue != null) {
            stmt.bindString(5, ContentValue);
        }

        String DisplayNameValue = entity.getDisplayName();
        if (DisplayNameValue != null) {
            stmt.bindString(6, DisplayNameValue);
        }

        String logoUrlValue = entity.getLogoUrl();
        if (logoUrlValue != null) {
            stmt.bindString(7, logoUrlValue);
        }
        // For a diary with IsCheck true and IsExistUnreadComment false, this binds 1 at parameter
        // 8 and the next line binds 0 at parameter 9.
        stmt.bindLong(8, entity.isCheck() ? 1L : 0L);
        stmt.bindLong(9, entity.isExistUnreadComment() ? 1L : 0L);

        String SubmitTimeValue = entity.getSubmitTime();
        if (SubmitTimeValue != null) {
            stmt.bindString(10, SubmitTimeValue);
        }
    }

    /**
     * Duplicates the DatabaseStatement binding for Android's SQLiteStatement; any column change
     * must be made in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Diary entity) {
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }

        String TimeValue = entity.getTime();
        if (TimeValue != null) {
            stmt.bindString(2, TimeValue);
        }
        stmt.bindLong(3, entity.isAdditional() ? 1L : 0L);
        stmt.bindLong(4, entity.getUserId());

        String ContentValue = entity.getContent();
        if (ContentValue != null) {
            stmt.bindString(5, ContentValue);
        }

        String DisplayNameValue = entity.getDisplayName();
        if (DisplayNameValue != null) {
            stmt.bindString(6, DisplayNameValue);
        }

        String logoUrlValue = entity.getLogoUrl();
        if (logoUrlValue != null) {
            stmt.bindString(7, logoUrlValue);
        }
        stmt.bindLong(8, entity.isCheck() ? 1L : 0L);
        stmt.bindLong(9, entity.isExistUnreadComment() ? 1L : 0L);

        String SubmitTimeValue = entity.getSubmitTime();
        if (SubmitTimeValue != null) {
            stmt.bindString(10, SubmitTimeValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Gives null rather than 0 for a NULL _id, because Cursor.getLong returns 0 in that case.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Diary readEntity(Cursor cursor, int offset) {
        // Creates an empty Diary and fills every field through the overload below.
        Diary entity = new Diary();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Diary entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Any nonzero value reads as true, so the 1 or 0 written by bindValues comes back as the
        // same boolean.
        entity.setAdditional(cursor.getShort(offset + 2) != 0);
        // USER_ID is NOT NULL, so there is no isNull test; getInt narrows the stored integer back
        // to the field's int.
        entity.setUserId(cursor.getInt(offset + 3));
        entity.setContent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLogoUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCheck(cursor.getShort(offset + 7) != 0);
        entity.setExistUnreadComment(cursor.getShort(offset + 8) != 0);
        // SUBMIT_TIME is text and nullable, so a NULL column gives a null field.
        entity.setSubmitTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(Diary entity, long rowId) {
        // rowId equals _id here because _id is an INTEGER PRIMARY KEY, so the entity's ID now
        // matches its row.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Diary entity) {
        // A null entity yields a null key instead of an exception.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Diary entity) {
        // Requires a non-null entity; a null ID gives false.
        return entity.getID() != null;
    }

    /**
     * Returning true tells the base class it may set fields on the entity objects, as
     * updateKeyAfterInsert does with the ID.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
