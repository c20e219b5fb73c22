/*
 * Maps NotePContent objects to rows of the NOTE_PCONTENT SQLite table through greenDAO's
 * AbstractDao, which calls the hooks here when it inserts, loads and updates. Properties fixes one
 * ordinal per column. createTable lays the columns out in that order, both bindValues methods bind
 * each ordinal to statement parameter ordinal + 1, and both readEntity methods read it from cursor
 * column offset + ordinal. The localId column is the key: it is left unbound when null so SQLite
 * assigns a row id, which updateKeyAfterInsert then writes back. Adding, removing or reordering a
 * column means changing all of these places together.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltebex.common.bean.temp.NotePContent;
import com.soltebex.common.converter.ListStringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "NOTE_PCONTENT".
*/
public class NotePContentDao extends AbstractDao<NotePContent, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, which spell it out instead of
     * using this constant.
     */
    public static final String TABLENAME = "NOTE_PCONTENT";

    /**
     * Properties of entity NotePContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, property name, primary-key flag and column name;
         * the ordinal is also the column's position in createTable and in every cursor read.
         * LocalId is the only primary key and is stored in the "_id" column as a nullable Long.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * Primitive types here (int, boolean, long) pair with NOT NULL columns, while reference
         * types (Long, String) pair with nullable columns.
         */
        public final static Property ID = new Property(1, int.class, "ID", false, "ID");
        public final static Property Content = new Property(2, String.class, "Content", false, "CONTENT");
        public final static Property Project = new Property(3, String.class, "Project", false, "PROJECT");
        public final static Property StartTime = new Property(4, String.class, "StartTime", false, "START_TIME");
        public final static Property EndTime = new Property(5, String.class, "EndTime", false, "END_TIME");
        public final static Property WorkTime = new Property(6, String.class, "WorkTime", false, "WORK_TIME");
        /**
         * Boolean properties are stored as INTEGER 1 or 0.
         */
        public final static Property IsAdditional = new Property(7, boolean.class, "IsAdditional", false, "IS_ADDITIONAL");
        public final static Property SubmitTime = new Property(8, String.class, "SubmitTime", false, "SUBMIT_TIME");
        public final static Property SaveTimestamp = new Property(9, String.class, "SaveTimestamp", false, "SAVE_TIMESTAMP");
        public final static Property UserId = new Property(10, int.class, "UserId", false, "USER_ID");
        public final static Property CompanyProjectId = new Property(11, int.class, "CompanyProjectId", false, "COMPANY_PROJECT_ID");
        public final static Property CompanyProjectName = new Property(12, String.class, "CompanyProjectName", false, "COMPANY_PROJECT_NAME");
        public final static Property CompanyOtherProjectName = new Property(13, String.class, "CompanyOtherProjectName", false, "COMPANY_OTHER_PROJECT_NAME");
        public final static Property UserName = new Property(14, String.class, "UserName", false, "USER_NAME");
        public final static Property HeaderUrl = new Property(15, String.class, "HeaderUrl", false, "HEADER_URL");
        public final static Property CopyForUserNames = new Property(16, String.class, "CopyForUserNames", false, "COPY_FOR_USER_NAMES");
        public final static Property IsConflict = new Property(17, boolean.class, "isConflict", false, "IS_CONFLICT");
        public final static Property CompanyOtherProjectId = new Property(18, int.class, "CompanyOtherProjectId", false, "COMPANY_OTHER_PROJECT_ID");
        public final static Property IsPass = new Property(19, boolean.class, "isPass", false, "IS_PASS");
        public final static Property CopyForUserIds = new Property(20, String.class, "CopyForUserIds", false, "COPY_FOR_USER_IDS");
        /**
         * SaveUserId is a long, so it is bound with bindLong and read back with getLong rather
         * than getInt.
         */
        public final static Property SaveUserId = new Property(21, long.class, "saveUserId", false, "SAVE_USER_ID");
        public final static Property LocalImageUrlArray = new Property(22, String.class, "localImageUrlArray", false, "LOCAL_IMAGE_URL_ARRAY");
    }

    /**
     * One converter instance is shared by both bindValues methods and both readEntity methods to
     * turn the CopyForUserNames list into one TEXT value and back; no other property goes through
     * a converter.
     */
    private final ListStringConverter CopyForUserNamesConverter = new ListStringConverter();

    /**
     * Passes only the table configuration to AbstractDao; the overload below also hands a
     * DaoSession to the base class.
     */
    public NotePContentDao(DaoConfig config) {
        super(config);
    }
    
    public NotePContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "NOTE_PCONTENT"
        // (...), so calling it when the table already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order, and the trailing comments give each one's Properties
        // ordinal. AUTOINCREMENT on _id makes SQLite hand out increasing row ids and not reuse
        // those of deleted rows. The NOT NULL columns are exactly those backed by primitive Java
        // fields.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE_PCONTENT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" INTEGER NOT NULL ," + // 1: ID
                "\"CONTENT\" TEXT," + // 2: Content
                "\"PROJECT\" TEXT," + // 3: Project
                "\"START_TIME\" TEXT," + // 4: StartTime
                "\"END_TIME\" TEXT," + // 5: EndTime
                "\"WORK_TIME\" TEXT," + // 6: WorkTime
                "\"IS_ADDITIONAL\" INTEGER NOT NULL ," + // 7: IsAdditional
                "\"SUBMIT_TIME\" TEXT," + // 8: SubmitTime
                "\"SAVE_TIMESTAMP\" TEXT," + // 9: SaveTimestamp
                "\"USER_ID\" INTEGER NOT NULL ," + // 10: UserId
                "\"COMPANY_PROJECT_ID\" INTEGER NOT NULL ," + // 11: CompanyProjectId
                "\"COMPANY_PROJECT_NAME\" TEXT," + // 12: CompanyProjectName
                "\"COMPANY_OTHER_PROJECT_NAME\" TEXT," + // 13: CompanyOtherProjectName
                "\"USER_NAME\" TEXT," + // 14: UserName
                "\"HEADER_URL\" TEXT," + // 15: HeaderUrl
                "\"COPY_FOR_USER_NAMES\" TEXT," + // 16: CopyForUserNames
                "\"IS_CONFLICT\" INTEGER NOT NULL ," + // 17: isConflict
                "\"COMPANY_OTHER_PROJECT_ID\" INTEGER NOT NULL ," + // 18: CompanyOtherProjectId
                "\"IS_PASS\" INTEGER NOT NULL ," + // 19: isPass
                "\"COPY_FOR_USER_IDS\" TEXT," + // 20: CopyForUserIds
                "\"SAVE_USER_ID\" INTEGER NOT NULL ," + // 21: saveUserId
                "\"LOCAL_IMAGE_URL_ARRAY\" TEXT);"); // 22: localImageUrlArray
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails if the table is absent; with true, as in DROP
        // TABLE IF EXISTS "NOTE_PCONTENT", it is then a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE_PCONTENT\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity through greenDAO's Database wrapper; parameter n
     * holds the property with ordinal n - 1, so the order must match createTable and Properties,
     * and it must stay in step with the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, NotePContent entity) {
        // A statement may be reused, and a null field is handled by simply not binding it, so
        // without clearing first a value left from the previous entity would be written instead of
        // NULL.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        // A null localId leaves parameter 1 NULL, which for an INTEGER PRIMARY KEY column makes
        // SQLite pick a new row id on insert.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        // Primitive fields are bound unconditionally because they can never be null, matching
        // their NOT NULL columns.
        stmt.bindLong(2, entity.getID());
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(3, Content);
        }
 
        String Project = entity.getProject();
        if (Project != null) {
            stmt.bindString(4, Project);
        }
 
        String StartTime = entity.getStartTime();
        if (StartTime != null) {
            stmt.bindString(5, StartTime);
        }
 
        String EndTime = entity.getEndTime();
        if (EndTime != null) {
            stmt.bindString(6, EndTime);
        }
 
        String WorkTime = entity.getWorkTime();
        if (WorkTime != null) {
            stmt.bindString(7, WorkTime);
        }
        // true binds 1 and false binds 0; IsConflict and IsPass below follow the same rule.
        stmt.bindLong(8, entity.getIsAdditional() ? 1L: 0L);
 
        String SubmitTime = entity.getSubmitTime();
        if (SubmitTime != null) {
            stmt.bindString(9, SubmitTime);
        }
 
        String SaveTimestamp = entity.getSaveTimestamp();
        if (SaveTimestamp != null) {
            stmt.bindString(10, SaveTimestamp);
        }
        stmt.bindLong(11, entity.getUserId());
        stmt.bindLong(12, entity.getCompanyProjectId());
 
        String CompanyProjectName = entity.getCompanyProjectName();
        if (CompanyProjectName != null) {
            stmt.bindString(13, CompanyProjectName);
        }
 
        String CompanyOtherProjectName = entity.getCompanyOtherProjectName();
        if (CompanyOtherProjectName != null) {
            stmt.bindString(14, CompanyOtherProjectName);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(15, UserName);
        }
 
        String HeaderUrl = entity.getHeaderUrl();
        if (HeaderUrl != null) {
            stmt.bindString(16, HeaderUrl);
        }
 
        // The list is stored as the single string produced by the converter; a null list stays
        // NULL in the column, and readEntity turns that NULL back into null without calling the
        // converter.
        List<String> CopyForUserNames = entity.getCopyForUserNames();
        if (CopyForUserNames != null) {
            stmt.bindString(17, CopyForUserNamesConverter.convertToDatabaseValue(CopyForUserNames));
        }
        stmt.bindLong(18, entity.getIsConflict() ? 1L: 0L);
        stmt.bindLong(19, entity.getCompanyOtherProjectId());
        stmt.bindLong(20, entity.getIsPass() ? 1L: 0L);
 
        String CopyForUserIds = entity.getCopyForUserIds();
        if (CopyForUserIds != null) {
            stmt.bindString(21, CopyForUserIds);
        }
        // Parameter 22 holds ordinal 21, SaveUserId; the last parameter, 23, is
        // LOCAL_IMAGE_URL_ARRAY at ordinal 22.
        stmt.bindLong(22, entity.getSaveUserId());
 
        String localImageUrlArray = entity.getLocalImageUrlArray();
        if (localImageUrlArray != null) {
            stmt.bindString(23, localImageUrlArray);
        }
    }

    /**
     * Same bindings as the DatabaseStatement version above, for a plain Android SQLiteStatement;
     * any change to one method has to be made in the other, or rows written through the two paths
     * will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NotePContent entity) {
        // Same reason as above: unbound parameters must read as NULL, not as leftovers from an
        // earlier entity.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getID());
 
        String Content = entity.getContent();
        if (Content != null) {
            stmt.bindString(3, Content);
        }
 
        String Project = entity.getProject();
        if (Project != null) {
            stmt.bindString(4, Project);
        }
 
        String StartTime = entity.getStartTime();
        if (StartTime != null) {
            stmt.bindString(5, StartTime);
        }
 
        String EndTime = entity.getEndTime();
        if (EndTime != null) {
            stmt.bindString(6, EndTime);
        }
 
        String WorkTime = entity.getWorkTime();
        if (WorkTime != null) {
            stmt.bindString(7, WorkTime);
        }
        stmt.bindLong(8, entity.getIsAdditional() ? 1L: 0L);
 
        String SubmitTime = entity.getSubmitTime();
        if (SubmitTime != null) {
            stmt.bindString(9, SubmitTime);
        }
 
        String SaveTimestamp = entity.getSaveTimestamp();
        if (SaveTimestamp != null) {
            stmt.bindString(10, SaveTimestamp);
        }
        stmt.bindLong(11, entity.getUserId());
        stmt.bindLong(12, entity.getCompanyProjectId());
 
        String CompanyProjectName = entity.getCompanyProjectName();
        if (CompanyProjectName != null) {
            stmt.bindString(13, CompanyProjectName);
        }
 
        String CompanyOtherProjectName = entity.getCompanyOtherProjectName();
        if (CompanyOtherProjectName != null) {
            stmt.bindString(14, CompanyOtherProjectName);
        }
 
        String UserName = entity.getUserName();
        if (UserName != null) {
            stmt.bindString(15, UserName);
        }
 
        String HeaderUrl = entity.getHeaderUrl();
        if (HeaderUrl != null) {
            stmt.bindString(16, HeaderUrl);
        }
 
        // Uses the same shared converter as the DatabaseStatement overload, so both paths write
        // the list identically.
        List<String> CopyForUserNames = entity.getCopyForUserNames();
        if (CopyForUserNames != null) {
            stmt.bindString(17, CopyForUserNamesConverter.convertToDatabaseValue(CopyForUserNames));
        }
        stmt.bindLong(18, entity.getIsConflict() ? 1L: 0L);
        stmt.bindLong(19, entity.getCompanyOtherProjectId());
        stmt.bindLong(20, entity.getIsPass() ? 1L: 0L);
 
        String CopyForUserIds = entity.getCopyForUserIds();
        if (CopyForUserIds != null) {
            stmt.bindString(21, CopyForUserIds);
        }
        stmt.bindLong(22, entity.getSaveUserId());
 
        String localImageUrlArray = entity.getLocalImageUrlArray();
        if (localImageUrlArray != null) {
            stmt.bindString(23, localImageUrlArray);
        }
    }

    /**
     * The key sits in the first column of the entity's block, at offset + 0; a NULL there yields
     * null rather than 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public NotePContent readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the columns starting at offset, so its columns can sit after
        // others in a wider row. Nullable columns are checked with isNull and come back as null;
        // primitive columns are read directly. A boolean column counts as true for any non-zero
        // value, so a stored 2 reads as true. Argument order must match the NotePContent
        // constructor's parameter order.
        NotePContent entity = new NotePContent(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getInt(offset + 1), // ID
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Project
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // StartTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // EndTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // WorkTime
            cursor.getShort(offset + 7) != 0, // IsAdditional
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // SubmitTime
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // SaveTimestamp
            cursor.getInt(offset + 10), // UserId
            cursor.getInt(offset + 11), // CompanyProjectId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // CompanyProjectName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // CompanyOtherProjectName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // UserName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // HeaderUrl
            cursor.isNull(offset + 16) ? null : CopyForUserNamesConverter.convertToEntityProperty(cursor.getString(offset + 16)), // CopyForUserNames
            cursor.getShort(offset + 17) != 0, // isConflict
            cursor.getInt(offset + 18), // CompanyOtherProjectId
            cursor.getShort(offset + 19) != 0, // isPass
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // CopyForUserIds
            cursor.getLong(offset + 21), // saveUserId
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // localImageUrlArray
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, NotePContent entity, int offset) {
        // Overwrites every field of an existing entity from the same columns as the
        // constructor-based readEntity, with identical null and boolean rules, so both read paths
        // must be edited together.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID(cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProject(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEndTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWorkTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsAdditional(cursor.getShort(offset + 7) != 0);
        entity.setSubmitTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSaveTimestamp(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUserId(cursor.getInt(offset + 10));
        entity.setCompanyProjectId(cursor.getInt(offset + 11));
        entity.setCompanyProjectName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCompanyOtherProjectName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHeaderUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // A NULL column sets the list to null without calling the converter; otherwise the stored
        // string is decoded back into a list.
        entity.setCopyForUserNames(cursor.isNull(offset + 16) ? null : CopyForUserNamesConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setIsConflict(cursor.getShort(offset + 17) != 0);
        entity.setCompanyOtherProjectId(cursor.getInt(offset + 18));
        entity.setIsPass(cursor.getShort(offset + 19) != 0);
        entity.setCopyForUserIds(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // With offset 0 this reads column 21; with offset 5, column 26.
        entity.setSaveUserId(cursor.getLong(offset + 21));
        entity.setLocalImageUrlArray(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(NotePContent entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it in localId makes later getKey and
        // hasKey calls see the entity as saved, and it is also returned as the key.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(NotePContent entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(NotePContent entity) {
        // An entity counts as having a key once localId is non-null, for example after
        // updateKeyAfterInsert has run.
        return entity.getLocalId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Reports to AbstractDao that NotePContent objects can be changed after creation; the
        // setter-based readEntity and updateKeyAfterInsert above both modify entities in place.
        return true;
    }
    
}
