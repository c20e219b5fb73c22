/*
 * Maps NoteProject objects to and from rows of the NOTE_PROJECT SQLite table for greenDAO's
 * AbstractDao, which runs inserts, updates and queries and calls back into this class. Properties
 * fixes each field's ordinal and column name. createTable lays the columns out in that same order,
 * bindValues writes a field to parameter ordinal + 1, and both readEntity methods read it from
 * cursor column offset + ordinal, so all four must change together. The key is a nullable Long:
 * when it is left null on insert, SQLite assigns the row id and updateKeyAfterInsert copies it
 * back into the entity.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.soltebex.common.bean.temp.NoteProject;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class NoteProjectDao extends AbstractDao<NoteProject, Long> {

    /**
     * Table name used by greenDAO; it must match the quoted literal in createTable and dropTable,
     * which repeat the name rather than reading this constant.
     */
    public static final String TABLENAME = "NOTE_PROJECT";

    /**
     * Properties of entity NoteProject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, flagged by the fourth argument true, and maps to SQLite's
         * _id column; its type is boxed Long so that null can mean the entity has not been
         * inserted yet.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * Primitive-typed properties such as this one back NOT NULL columns and are always bound,
         * so an unset field is stored as 0 rather than NULL.
         */
        public final static Property SaveUserId = new Property(1, long.class, "saveUserId", false, "SAVE_USER_ID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property OACompanyProjectId = new Property(3, int.class, "OACompanyProjectId", false, "OACOMPANY_PROJECT_ID");
        public final static Property Name = new Property(4, String.class, "Name", false, "NAME");
        public final static Property AbbreviationName = new Property(5, String.class, "AbbreviationName", false, "ABBREVIATION_NAME");
        public final static Property Intro = new Property(6, String.class, "Intro", false, "INTRO");
        /**
         * A boolean kept in an INTEGER column as 1 or 0; bindValues and readEntity do the
         * conversion.
         */
        public final static Property IsUsing = new Property(7, boolean.class, "IsUsing", false, "IS_USING");
        public final static Property StartDateTime = new Property(8, String.class, "StartDateTime", false, "START_DATE_TIME");
        public final static Property EndDateTime = new Property(9, String.class, "EndDateTime", false, "END_DATE_TIME");
        public final static Property Remark = new Property(10, String.class, "Remark", false, "REMARK");
        public final static Property CustomerId = new Property(11, int.class, "CustomerId", false, "CUSTOMER_ID");
        public final static Property OACompanyProjectNum = new Property(12, String.class, "OACompanyProjectNum", false, "OACOMPANY_PROJECT_NUM");
        public final static Property OACompanyOtherProjectId = new Property(13, int.class, "OACompanyOtherProjectId", false, "OACOMPANY_OTHER_PROJECT_ID");
        public final static Property OACompanyProjectTypeName = new Property(14, String.class, "OACompanyProjectTypeName", false, "OACOMPANY_PROJECT_TYPE_NAME");
        public final static Property OACompanyProjectTypeNameById = new Property(15, String.class, "OACompanyProjectTypeNameById", false, "OACOMPANY_PROJECT_TYPE_NAME_BY_ID");
        public final static Property PrincipalNameById = new Property(16, String.class, "PrincipalNameById", false, "PRINCIPAL_NAME_BY_ID");
        public final static Property OACompanyProjectModelAndNorm = new Property(17, String.class, "OACompanyProjectModelAndNorm", false, "OACOMPANY_PROJECT_MODEL_AND_NORM");
        public final static Property OACompanyProjectSortNameById = new Property(18, String.class, "OACompanyProjectSortNameById", false, "OACOMPANY_PROJECT_SORT_NAME_BY_ID");
    }


    /**
     * Builds the DAO from a DaoConfig, which carries the database and table metadata; the second
     * constructor also takes the owning DaoSession.
     */
    public NoteProjectDao(DaoConfig config) {
        super(config);
    }

    public NoteProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "NOTE_PROJECT" and
        // does nothing when the table already exists; with false, SQLite raises an error if the
        // table exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on _id makes SQLite hand out ids that are not reused after rows are
        // deleted; columns for primitive fields are NOT NULL, while TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTE_PROJECT\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"SAVE_USER_ID\" INTEGER NOT NULL ," + // 1: saveUserId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"OACOMPANY_PROJECT_ID\" INTEGER NOT NULL ," + // 3: OACompanyProjectId
                "\"NAME\" TEXT," + // 4: Name
                "\"ABBREVIATION_NAME\" TEXT," + // 5: AbbreviationName
                "\"INTRO\" TEXT," + // 6: Intro
                "\"IS_USING\" INTEGER NOT NULL ," + // 7: IsUsing
                "\"START_DATE_TIME\" TEXT," + // 8: StartDateTime
                "\"END_DATE_TIME\" TEXT," + // 9: EndDateTime
                "\"REMARK\" TEXT," + // 10: Remark
                "\"CUSTOMER_ID\" INTEGER NOT NULL ," + // 11: CustomerId
                "\"OACOMPANY_PROJECT_NUM\" TEXT," + // 12: OACompanyProjectNum
                "\"OACOMPANY_OTHER_PROJECT_ID\" INTEGER NOT NULL ," + // 13: OACompanyOtherProjectId
                "\"OACOMPANY_PROJECT_TYPE_NAME\" TEXT," + // 14: OACompanyProjectTypeName
                "\"OACOMPANY_PROJECT_TYPE_NAME_BY_ID\" TEXT," + // 15: OACompanyProjectTypeNameById
                "\"PRINCIPAL_NAME_BY_ID\" TEXT," + // 16: PrincipalNameById
                "\"OACOMPANY_PROJECT_MODEL_AND_NORM\" TEXT," + // 17: OACompanyProjectModelAndNorm
                "\"OACOMPANY_PROJECT_SORT_NAME_BY_ID\" TEXT);"); // 18: OACompanyProjectSortNameById
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error; with
        // true it does nothing. In either case all rows of an existing table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTE_PROJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoteProject entity) {
        // Statements are reused across entities, so the old parameters are cleared first; a field
        // skipped below because it is null is then bound as SQL NULL instead of keeping the
        // previous entity's value.
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        // A null localId leaves parameter 1 as NULL, so on insert SQLite generates the id, which
        // updateKeyAfterInsert then stores in the entity.
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        // These three NOT NULL columns come from primitive getters and are bound on every call.
        stmt.bindLong(2, entity.getSaveUserId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getOACompanyProjectId());

        // Parameter indices are 1-based, one above the property ordinal: Name has ordinal 4 and
        // binds to index 5.
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(5, Name);
        }

        String AbbreviationName = entity.getAbbreviationName();
        if (AbbreviationName != null) {
            stmt.bindString(6, AbbreviationName);
        }

        String Intro = entity.getIntro();
        if (Intro != null) {
            stmt.bindString(7, Intro);
        }
        // True binds 1 and false binds 0; readEntity turns any nonzero value back into true.
        stmt.bindLong(8, entity.getIsUsing() ? 1L : 0L);

        String StartDateTime = entity.getStartDateTime();
        if (StartDateTime != null) {
            stmt.bindString(9, StartDateTime);
        }

        String EndDateTime = entity.getEndDateTime();
        if (EndDateTime != null) {
            stmt.bindString(10, EndDateTime);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(11, Remark);
        }
        stmt.bindLong(12, entity.getCustomerId());

        String OACompanyProjectNum = entity.getOACompanyProjectNum();
        if (OACompanyProjectNum != null) {
            stmt.bindString(13, OACompanyProjectNum);
        }
        stmt.bindLong(14, entity.getOACompanyOtherProjectId());

        String OACompanyProjectTypeName = entity.getOACompanyProjectTypeName();
        if (OACompanyProjectTypeName != null) {
            stmt.bindString(15, OACompanyProjectTypeName);
        }

        String OACompanyProjectTypeNameById = entity.getOACompanyProjectTypeNameById();
        if (OACompanyProjectTypeNameById != null) {
            stmt.bindString(16, OACompanyProjectTypeNameById);
        }

        String PrincipalNameById = entity.getPrincipalNameById();
        if (PrincipalNameById != null) {
            stmt.bindString(17, PrincipalNameById);
        }

        String OACompanyProjectModelAndNorm = entity.getOACompanyProjectModelAndNorm();
        if (OACompanyProjectModelAndNorm != null) {
            stmt.bindString(18, OACompanyProjectModelAndNorm);
        }

        String OACompanyProjectSortNameById = entity.getOACompanyProjectSortNameById();
        if (OACompanyProjectSortNameById != null) {
            stmt.bindString(19, OACompanyProjectSortNameById);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on Android's SQLiteStatement;
     * the two overloads must stay in step, index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NoteProject entity) {
        stmt.clearBindings();

        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getSaveUserId());
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getOACompanyProjectId());

        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(5, Name);
        }

        String AbbreviationName = entity.getAbbreviationName();
        if (AbbreviationName != null) {
            stmt.bindString(6, AbbreviationName);
        }

        String Intro = entity.getIntro();
        if (Intro != null) {
            stmt.bindString(7, Intro);
        }
        stmt.bindLong(8, entity.getIsUsing() ? 1L : 0L);

        String StartDateTime = entity.getStartDateTime();
        if (StartDateTime != null) {
            stmt.bindString(9, StartDateTime);
        }

        String EndDateTime = entity.getEndDateTime();
        if (EndDateTime != null) {
            stmt.bindString(10, EndDateTime);
        }

        String Remark = entity.getRemark();
        if (Remark != null) {
            stmt.bindString(11, Remark);
        }
        stmt.bindLong(12, entity.getCustomerId());

        String OACompanyProjectNum = entity.getOACompanyProjectNum();
        if (OACompanyProjectNum != null) {
            stmt.bindString(13, OACompanyProjectNum);
        }
        stmt.bindLong(14, entity.getOACompanyOtherProjectId());

        String OACompanyProjectTypeName = entity.getOACompanyProjectTypeName();
        if (OACompanyProjectTypeName != null) {
            stmt.bindString(15, OACompanyProjectTypeName);
        }

        String OACompanyProjectTypeNameById = entity.getOACompanyProjectTypeNameById();
        if (OACompanyProjectTypeNameById != null) {
            stmt.bindString(16, OACompanyProjectTypeNameById);
        }

        String PrincipalNameById = entity.getPrincipalNameById();
        if (PrincipalNameById != null) {
            stmt.bindString(17, PrincipalNameById);
        }

        String OACompanyProjectModelAndNorm = entity.getOACompanyProjectModelAndNorm();
        if (OACompanyProjectModelAndNorm != null) {
            stmt.bindString(18, OACompanyProjectModelAndNorm);
        }

        String OACompanyProjectSortNameById = entity.getOACompanyProjectSortNameById();
        if (OACompanyProjectSortNameById != null) {
            stmt.bindString(19, OACompanyProjectSortNameById);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset and returns null when that column holds SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NoteProject readEntity(Cursor cursor, int offset) {
        // Columns are read starting at offset, so an entity can be taken from a cursor that
        // carries other columns first. Column offset + n holds the property with ordinal n, so
        // Name is at offset + 4. Nullable columns are checked with isNull first, so that SQL NULL
        // becomes null in the entity.
        NoteProject entity = new NoteProject(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
                cursor.getLong(offset + 1), // saveUserId
                cursor.getInt(offset + 2), // type
                cursor.getInt(offset + 3), // OACompanyProjectId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // AbbreviationName
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Intro
                cursor.getShort(offset + 7) != 0, // IsUsing
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // StartDateTime
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // EndDateTime
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Remark
                cursor.getInt(offset + 11), // CustomerId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // OACompanyProjectNum
                cursor.getInt(offset + 13), // OACompanyOtherProjectId
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // OACompanyProjectTypeName
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // OACompanyProjectTypeNameById
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // PrincipalNameById
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // OACompanyProjectModelAndNorm
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // OACompanyProjectSortNameById
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NoteProject entity, int offset) {
        // Refills an existing entity in place using the same column-to-field mapping as the
        // constructor-based readEntity; every field is overwritten, including the key.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSaveUserId(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setOACompanyProjectId(cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAbbreviationName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIntro(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // IS_USING comes back as a number; any nonzero value reads as true.
        entity.setIsUsing(cursor.getShort(offset + 7) != 0);
        entity.setStartDateTime(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEndDateTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCustomerId(cursor.getInt(offset + 11));
        entity.setOACompanyProjectNum(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOACompanyOtherProjectId(cursor.getInt(offset + 13));
        entity.setOACompanyProjectTypeName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOACompanyProjectTypeNameById(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setPrincipalNameById(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setOACompanyProjectModelAndNorm(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOACompanyProjectSortNameById(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    @Override
    protected final Long updateKeyAfterInsert(NoteProject entity, long rowId) {
        // rowId is the id SQLite gave the inserted row; storing it lets later updates and deletes
        // of the same object find its row.
        entity.setLocalId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NoteProject entity) {
        // A null entity yields null instead of throwing; an entity that has not been inserted also
        // yields null.
        if (entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoteProject entity) {
        // Requires a non-null entity, unlike getKey; a null localId means the entity has no row
        // yet.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write the generated key into the entity after insert,
        // through updateKeyAfterInsert.
        return true;
    }

}
