/*
 * Maps Comment objects to the COMMENT table for greenDAO's AbstractDao. Unlike the other DAOs
 * here, its key ID is a primitive long, so _id is declared NOT NULL and is bound on every insert.
 * Whatever getID returns, including 0, is written as the key, and ids chosen by the caller are
 * stored as they are. The column order is shared by the Properties ordinals, CREATE TABLE, the
 * bind indexes and the cursor offsets, and must change in all of them together.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.temp.Comment;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for Comment rows in COMMENT. Key column _id holds ID.
 */
public class CommentDao extends AbstractDao<Comment, Long> {

    public static final String TABLENAME = "COMMENT";

    /**
     * Properties of entity Comment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * long.class marks a key that cannot be null, which is why hasKey cannot answer per
         * entity.
         */
        public final static Property ID = new Property(0, long.class, "ID", true, "_id");
        public final static Property Content = new Property(1, String.class, "Content", false, "CONTENT");
        public final static Property Time = new Property(2, String.class, "Time", false, "TIME");
        public final static Property OAWorkDiaryId = new Property(3, int.class, "OAWorkDiaryId", false, "OAWORK_DIARY_ID");
        public final static Property ReceiverId = new Property(4, int.class, "ReceiverId", false, "RECEIVER_ID");
        public final static Property UserId = new Property(5, int.class, "UserId", false, "USER_ID");
        public final static Property WriterName = new Property(6, String.class, "WriterName", false, "WRITER_NAME");
        public final static Property ReceiverName = new Property(7, String.class, "ReceiverName", false, "RECEIVER_NAME");
    }


    public CommentDao(DaoConfig config) {
        super(config);
    }

    public CommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY NOT NULL, so an insert always supplies the key; a second row
        // with the same ID fails as a constraint violation unless the insert replaces.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL," + // 0: ID
                "\"CONTENT\" TEXT," + // 1: Content
                "\"TIME\" TEXT," + // 2: Time
                "\"OAWORK_DIARY_ID\" INTEGER NOT NULL," + // 3: OAWorkDiaryId
                "\"RECEIVER_ID\" INTEGER NOT NULL," + // 4: ReceiverId
                "\"USER_ID\" INTEGER NOT NULL," + // 5: UserId
                "\"WRITER_NAME\" TEXT," + // 6: WriterName
                "\"RECEIVER_NAME\" TEXT);"); // 7: ReceiverName
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes dropping an absent table harmless.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Comment entity) {
        // Clears the previous use's values so skipped null strings bind as NULL.
        stmt.clearBindings();
        // The key is bound unconditionally; a primitive long has no null case.
        stmt.bindLong(1, entity.getID());

        String ContentValue = entity.getContent();
        if (ContentValue != null) {
            stmt.bindString(2, ContentValue);
        }

        String TimeValue = entity.getTime();
        if (TimeValue != null) {
            stmt.bindString(3, TimeValue);
        }
        // Three int columns, parameters 4 to 6 for ordinals 3 to 5.
        stmt.bindLong(4, entity.getOAWorkDiaryId());
        stmt.bindLong(5, entity.getReceiverId());
        stmt.bindLong(6, entity.getUserId());

        String WriterNameValue = entity.getWriterName();
        if (WriterNameValue != null) {
            stmt.bindString(7, WriterNameValue);
        }

        String ReceiverNameValue = entity.getReceiverName();
        if (ReceiverNameValue != null) {
            stmt.bindString(8, ReceiverNameValue);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Comment entity) {
        // Mirror of the DatabaseStatement overload for Android's SQLiteStatement; both must stay
        // identical.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getID());

        String ContentValue = entity.getContent();
        if (ContentValue != null) {
            stmt.bindString(2, ContentValue);
        }

        String TimeValue = entity.getTime();
        if (TimeValue != null) {
            stmt.bindString(3, TimeValue);
        }
        stmt.bindLong(4, entity.getOAWorkDiaryId());
        stmt.bindLong(5, entity.getReceiverId());
        stmt.bindLong(6, entity.getUserId());

        String WriterNameValue = entity.getWriterName();
        if (WriterNameValue != null) {
            stmt.bindString(7, WriterNameValue);
        }

        String ReceiverNameValue = entity.getReceiverName();
        if (ReceiverNameValue != null) {
            stmt.bindString(8, ReceiverNameValue);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check: the column is NOT NULL, so the stored long is the key.
        return cursor.getLong(offset + 0);
    }

    @Override
    public Comment readEntity(Cursor cursor, int offset) {
        Comment entity = new Comment();
        // Delegates so both read paths fill the fields the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Comment entity, int offset) {
        // Columns are read at offset plus ordinal; offset is where this entity's columns start in
        // the cursor row.
        entity.setID(cursor.getLong(offset + 0));
        entity.setContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOAWorkDiaryId(cursor.getInt(offset + 3));
        entity.setReceiverId(cursor.getInt(offset + 4));
        entity.setUserId(cursor.getInt(offset + 5));
        entity.setWriterName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReceiverName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Comment entity, long rowId) {
        // For an INTEGER PRIMARY KEY the row id equals the bound _id, so this leaves a caller-set
        // ID unchanged.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Comment entity) {
        if (entity != null) {
            // Boxes the primitive ID; the result is null only for a null entity.
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Comment entity) {
        // Every call throws UnsupportedOperationException, so code must not ask this DAO whether
        // an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
