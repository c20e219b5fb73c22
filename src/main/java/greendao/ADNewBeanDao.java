/*
 * Maps ADNewBean objects to rows of the ADNEW_BEAN SQLite table for greenDAO: it creates and drops
 * the table, binds an entity's fields into insert or update statements, and rebuilds entities from
 * cursors. One column order ties it together. The Properties ordinals, the CREATE TABLE columns,
 * the 1-based bind indices (ordinal plus one) and the cursor offsets must all agree, so adding or
 * moving a field means editing every one. The long _id key comes from the entity and is written
 * back after insert.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltebex.common.bean.ADNewBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ADNewBeanDao extends AbstractDao<ADNewBean, Long> {

    /**
     * Same name as the quoted table in createTable and dropTable; keep them equal.
     */
    public static final String TABLENAME = "ADNEW_BEAN";

    /**
     * Each Property pairs a column ordinal, Java type, property name, primary-key flag and column
     * name; only ID is flagged as key, and the ordinals equal the cursor offsets used in
     * readEntity.
     */
    public static class Properties {
        public final static Property ID = new Property(0, long.class, "ID", true, "_id");
        public final static Property BannerADId = new Property(1, int.class, "BannerADId", false, "BANNER_ADID");
        public final static Property FileName = new Property(2, String.class, "FileName", false, "FILE_NAME");
        public final static Property FileType = new Property(3, String.class, "FileType", false, "FILE_TYPE");
        public final static Property Describe = new Property(4, String.class, "Describe", false, "DESCRIBE");
        public final static Property Location = new Property(5, String.class, "Location", false, "LOCATION");
        public final static Property Url = new Property(6, String.class, "Url", false, "URL");
        public final static Property Title = new Property(7, String.class, "Title", false, "TITLE");
        public final static Property DateTime = new Property(8, String.class, "DateTime", false, "DATE_TIME");
        public final static Property IsInUsing = new Property(9, boolean.class, "IsInUsing", false, "IS_IN_USING");
        public final static Property FileUrl = new Property(10, String.class, "FileUrl", false, "FILE_URL");
        public final static Property CustomerId = new Property(11, int.class, "CustomerId", false, "CUSTOMER_ID");
        public final static Property IsLocalImage = new Property(12, boolean.class, "isLocalImage", false, "IS_LOCAL_IMAGE");
    }


    public ADNewBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ADNewBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so running it
        // where the table already exists does nothing; with false a second call fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields (key, ids, flags) get NOT NULL and booleans are stored as INTEGER 0 or
        // 1, while String fields are plain TEXT that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ADNEW_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: ID
                "\"BANNER_ADID\" INTEGER NOT NULL ," + // 1: BannerADId
                "\"FILE_NAME\" TEXT," + // 2: FileName
                "\"FILE_TYPE\" TEXT," + // 3: FileType
                "\"DESCRIBE\" TEXT," + // 4: Describe
                "\"LOCATION\" TEXT," + // 5: Location
                "\"URL\" TEXT," + // 6: Url
                "\"TITLE\" TEXT," + // 7: Title
                "\"DATE_TIME\" TEXT," + // 8: DateTime
                "\"IS_IN_USING\" INTEGER NOT NULL ," + // 9: IsInUsing
                "\"FILE_URL\" TEXT," + // 10: FileUrl
                "\"CUSTOMER_ID\" INTEGER NOT NULL ," + // 11: CustomerId
                "\"IS_LOCAL_IMAGE\" INTEGER NOT NULL );"); // 12: isLocalImage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // For ifExists true this yields DROP TABLE IF EXISTS "ADNEW_BEAN"; for false the plain
        // DROP TABLE fails if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ADNEW_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ADNewBean entity) {
        // Clearing first matters when the statement is reused: a String that is null below is
        // simply not bound, and only a cleared slot reads as NULL rather than as the previous
        // entity's value.
        stmt.clearBindings();
        // ID is a primitive long property, so the key is always bound explicitly rather than left
        // for SQLite to choose.
        stmt.bindLong(1, entity.getID());
        stmt.bindLong(2, entity.getBannerADId());
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(3, FileName);
        }
 
        String FileType = entity.getFileType();
        if (FileType != null) {
            stmt.bindString(4, FileType);
        }
 
        String Describe = entity.getDescribe();
        if (Describe != null) {
            stmt.bindString(5, Describe);
        }
 
        String Location = entity.getLocation();
        if (Location != null) {
            stmt.bindString(6, Location);
        }
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(7, Url);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(8, Title);
        }
 
        String DateTime = entity.getDateTime();
        if (DateTime != null) {
            stmt.bindString(9, DateTime);
        }
        // Booleans become 1L or 0L, matching the getShort(...) != 0 read in readEntity.
        stmt.bindLong(10, entity.getIsInUsing() ? 1L: 0L);
 
        String FileUrl = entity.getFileUrl();
        if (FileUrl != null) {
            stmt.bindString(11, FileUrl);
        }
        stmt.bindLong(12, entity.getCustomerId());
        stmt.bindLong(13, entity.getIsLocalImage() ? 1L: 0L);
    }

    /**
     * Same mapping for the android SQLiteStatement type; any change to the overload above must be
     * mirrored here.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ADNewBean entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getID());
        stmt.bindLong(2, entity.getBannerADId());
 
        String FileName = entity.getFileName();
        if (FileName != null) {
            stmt.bindString(3, FileName);
        }
 
        String FileType = entity.getFileType();
        if (FileType != null) {
            stmt.bindString(4, FileType);
        }
 
        String Describe = entity.getDescribe();
        if (Describe != null) {
            stmt.bindString(5, Describe);
        }
 
        String Location = entity.getLocation();
        if (Location != null) {
            stmt.bindString(6, Location);
        }
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(7, Url);
        }
 
        String Title = entity.getTitle();
        if (Title != null) {
            stmt.bindString(8, Title);
        }
 
        String DateTime = entity.getDateTime();
        if (DateTime != null) {
            stmt.bindString(9, DateTime);
        }
        stmt.bindLong(10, entity.getIsInUsing() ? 1L: 0L);
 
        String FileUrl = entity.getFileUrl();
        if (FileUrl != null) {
            stmt.bindString(11, FileUrl);
        }
        stmt.bindLong(12, entity.getCustomerId());
        stmt.bindLong(13, entity.getIsLocalImage() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset plus 0.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ADNewBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, and offset shifts the whole block, so with offset 3 ID
        // comes from column 3 and FileName from column 5; nullable text columns become null
        // instead of being read as strings.
        ADNewBean entity = new ADNewBean( //
            cursor.getLong(offset + 0), // ID
            cursor.getInt(offset + 1), // BannerADId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // FileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // FileType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Describe
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Location
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Title
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // DateTime
            cursor.getShort(offset + 9) != 0, // IsInUsing
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // FileUrl
            cursor.getInt(offset + 11), // CustomerId
            cursor.getShort(offset + 12) != 0 // isLocalImage
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ADNewBean entity, int offset) {
        // Overwrites every field of an existing object from the row, using the same offsets and
        // null handling as the constructing overload.
        entity.setID(cursor.getLong(offset + 0));
        entity.setBannerADId(cursor.getInt(offset + 1));
        entity.setFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescribe(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLocation(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsInUsing(cursor.getShort(offset + 9) != 0);
        entity.setFileUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCustomerId(cursor.getInt(offset + 11));
        entity.setIsLocalImage(cursor.getShort(offset + 12) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ADNewBean entity, long rowId) {
        // _id is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid, so the rowId
        // returned by insert is the stored key and is copied back into the entity.
        entity.setID(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ADNewBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ADNewBean entity) {
        // Every call throws UnsupportedOperationException, so code must not ask this DAO whether
        // an entity has a key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells greenDAO that rows of this type may be updated through this DAO.
        return true;
    }
    
}
