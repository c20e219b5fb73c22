/*
 * Maps UserInfo objects to rows of the USER_INFO table for greenDAO's AbstractDao, with 33 columns
 * in one fixed order. bindValues writes an object into a prepared statement at indices 1 to 33,
 * and readEntity rebuilds it from cursor columns offset + 0 to offset + 32. Strings and the key
 * are nullable and are bound only when non-null. ints are bound as they are, and booleans are
 * stored as INTEGER 1 or 0 and read back as true for any nonzero value. The Properties ordinals,
 * the CREATE TABLE list, both bindValues overloads and readEntity must change together, or values
 * land in the wrong columns.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.UserInfo;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for UserInfo rows in USER_INFO. Key column _id holds ID.
 */
public class UserInfoDao extends AbstractDao<UserInfo, Long> {

    public static final String TABLENAME = "USER_INFO";

    /**
     * Properties of entity UserInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key's Java property name is ID, not id; getKey, hasKey and updateKeyAfterInsert go
         * through getID and setID accordingly.
         */
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        /**
         * UserID is a String column, separate from the numeric _id key; a null UserID is stored as
         * NULL.
         */
        public final static Property UserID = new Property(1, String.class, "UserID", false, "USER_ID");
        /**
         * int maps to an INTEGER NOT NULL column, so this value is always bound and never read
         * back as null.
         */
        public final static Property CustomerKeyID = new Property(2, int.class, "CustomerKeyID", false, "CUSTOMER_KEY_ID");
        public final static Property CompanyName = new Property(3, String.class, "CompanyName", false, "COMPANY_NAME");
        public final static Property CompanyNo = new Property(4, String.class, "CompanyNo", false, "COMPANY_NO");
        public final static Property DisplayName = new Property(5, String.class, "DisplayName", false, "DISPLAY_NAME");
        public final static Property Phone = new Property(6, String.class, "Phone", false, "PHONE");
        public final static Property Email = new Property(7, String.class, "Email", false, "EMAIL");
        public final static Property Sex = new Property(8, String.class, "Sex", false, "SEX");
        public final static Property Birthday = new Property(9, String.class, "Birthday", false, "BIRTHDAY");
        public final static Property HeadImgUrl = new Property(10, String.class, "HeadImgUrl", false, "HEAD_IMG_URL");
        public final static Property DepartmentID = new Property(11, int.class, "DepartmentID", false, "DEPARTMENT_ID");
        public final static Property DepartmentName = new Property(12, String.class, "DepartmentName", false, "DEPARTMENT_NAME");
        public final static Property ShopMD5 = new Property(13, String.class, "ShopMD5", false, "SHOP_MD5");
        /**
         * First of the boolean properties. Ordinal 14 gives bind index 15 and cursor offset+14,
         * and the value is stored as 1 or 0 in an INTEGER NOT NULL column.
         */
        public final static Property IsAccept = new Property(14, boolean.class, "IsAccept", false, "IS_ACCEPT");
        public final static Property IsAgree = new Property(15, boolean.class, "IsAgree", false, "IS_AGREE");
        public final static Property IsStation = new Property(16, boolean.class, "IsStation", false, "IS_STATION");
        public final static Property IsManager = new Property(17, boolean.class, "IsManager", false, "IS_MANAGER");
        public final static Property IsAdminRole = new Property(18, boolean.class, "IsAdminRole", false, "IS_ADMIN_ROLE");
        public final static Property IsAppGenset = new Property(19, boolean.class, "IsAppGenset", false, "IS_APP_GENSET");
        public final static Property IsAddRepairSheet = new Property(20, boolean.class, "IsAddRepairSheet", false, "IS_ADD_REPAIR_SHEET");
        public final static Property IsOrderClerk = new Property(21, boolean.class, "IsOrderClerk", false, "IS_ORDER_CLERK");
        public final static Property IsOrderAdmin = new Property(22, boolean.class, "IsOrderAdmin", false, "IS_ORDER_ADMIN");
        public final static Property IsOrderDepartmentManager = new Property(23, boolean.class, "IsOrderDepartmentManager", false, "IS_ORDER_DEPARTMENT_MANAGER");
        public final static Property IsFriend = new Property(24, boolean.class, "IsFriend", false, "IS_FRIEND");
        /**
         * After the run of booleans at ordinals 14 to 24, ordinals 25 to 28 are ints again and are
         * bound directly, not as 1 or 0.
         */
        public final static Property DistanceAccountMethod = new Property(25, int.class, "DistanceAccountMethod", false, "DISTANCE_ACCOUNT_METHOD");
        public final static Property UnReadDiaryCount = new Property(26, int.class, "UnReadDiaryCount", false, "UN_READ_DIARY_COUNT");
        public final static Property UnReadSignCount = new Property(27, int.class, "UnReadSignCount", false, "UN_READ_SIGN_COUNT");
        public final static Property UnReadTaskCount = new Property(28, int.class, "UnReadTaskCount", false, "UN_READ_TASK_COUNT");
        /**
         * Ordinals 29 to 32 are booleans again, with getters named isNotOpen… and setters named
         * setNotOpen… in readEntity.
         */
        public final static Property IsNotOpenSigninPush = new Property(29, boolean.class, "IsNotOpenSigninPush", false, "IS_NOT_OPEN_SIGNIN_PUSH");
        public final static Property IsNotOpenWorkPush = new Property(30, boolean.class, "IsNotOpenWorkPush", false, "IS_NOT_OPEN_WORK_PUSH");
        public final static Property IsNotOpenApprovalPush = new Property(31, boolean.class, "IsNotOpenApprovalPush", false, "IS_NOT_OPEN_APPROVAL_PUSH");
        public final static Property IsNotOpenDiaryPush = new Property(32, boolean.class, "IsNotOpenDiaryPush", false, "IS_NOT_OPEN_DIARY_PUSH");
    }


    public UserInfoDao(DaoConfig config) {
        super(config);
    }

    public UserInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists false makes the CREATE fail on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Booleans get the INTEGER type, since SQLite has no separate boolean type; NOT NULL
        // matches the Java primitives, which always bind a value.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: ID
                "\"USER_ID\" TEXT," + // 1: UserID
                "\"CUSTOMER_KEY_ID\" INTEGER NOT NULL," + // 2: CustomerKeyID
                "\"COMPANY_NAME\" TEXT," + // 3: CompanyName
                "\"COMPANY_NO\" TEXT," + // 4: CompanyNo
                "\"DISPLAY_NAME\" TEXT," + // 5: DisplayName
                "\"PHONE\" TEXT," + // 6: Phone
                "\"EMAIL\" TEXT," + // 7: Email
                "\"SEX\" TEXT," + // 8: Sex
                "\"BIRTHDAY\" TEXT," + // 9: Birthday
                "\"HEAD_IMG_URL\" TEXT," + // 10: HeadImgUrl
                "\"DEPARTMENT_ID\" INTEGER NOT NULL," + // 11: DepartmentID
                "\"DEPARTMENT_NAME\" TEXT," + // 12: DepartmentName
                "\"SHOP_MD5\" TEXT," + // 13: ShopMD5
                "\"IS_ACCEPT\" INTEGER NOT NULL," + // 14: IsAccept
                "\"IS_AGREE\" INTEGER NOT NULL," + // 15: IsAgree
                "\"IS_STATION\" INTEGER NOT NULL," + // 16: IsStation
                "\"IS_MANAGER\" INTEGER NOT NULL," + // 17: IsManager
                "\"IS_ADMIN_ROLE\" INTEGER NOT NULL," + // 18: IsAdminRole
                "\"IS_APP_GENSET\" INTEGER NOT NULL," + // 19: IsAppGenset
                "\"IS_ADD_REPAIR_SHEET\" INTEGER NOT NULL," + // 20: IsAddRepairSheet
                "\"IS_ORDER_CLERK\" INTEGER NOT NULL," + // 21: IsOrderClerk
                "\"IS_ORDER_ADMIN\" INTEGER NOT NULL," + // 22: IsOrderAdmin
                "\"IS_ORDER_DEPARTMENT_MANAGER\" INTEGER NOT NULL," + // 23: IsOrderDepartmentManager
                "\"IS_FRIEND\" INTEGER NOT NULL," + // 24: IsFriend
                "\"DISTANCE_ACCOUNT_METHOD\" INTEGER NOT NULL," + // 25: DistanceAccountMethod
                "\"UN_READ_DIARY_COUNT\" INTEGER NOT NULL," + // 26: UnReadDiaryCount
                "\"UN_READ_SIGN_COUNT\" INTEGER NOT NULL," + // 27: UnReadSignCount
                "\"UN_READ_TASK_COUNT\" INTEGER NOT NULL," + // 28: UnReadTaskCount
                "\"IS_NOT_OPEN_SIGNIN_PUSH\" INTEGER NOT NULL," + // 29: IsNotOpenSigninPush
                "\"IS_NOT_OPEN_WORK_PUSH\" INTEGER NOT NULL," + // 30: IsNotOpenWorkPush
                "\"IS_NOT_OPEN_APPROVAL_PUSH\" INTEGER NOT NULL," + // 31: IsNotOpenApprovalPush
                "\"IS_NOT_OPEN_DIARY_PUSH\" INTEGER NOT NULL);"); // 32: IsNotOpenDiaryPush
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping deletes every stored row; with ifExists false, a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfo entity) {
        // After clearing, each String left unbound below is inserted as SQL NULL and does not
        // carry over from an earlier entity.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            // A null ID leaves index 1 unbound, so SQLite assigns the row id on insert and
            // updateKeyAfterInsert stores it.
            stmt.bindLong(1, IDValue);
        }

        String UserIDValue = entity.getUserID();
        if (UserIDValue != null) {
            stmt.bindString(2, UserIDValue);
        }
        // getCustomerKeyID returns an int, so index 3 is always set and a missing value can only
        // appear as 0.
        stmt.bindLong(3, entity.getCustomerKeyID());

        String CompanyNameValue = entity.getCompanyName();
        if (CompanyNameValue != null) {
            stmt.bindString(4, CompanyNameValue);
        }

        String CompanyNoValue = entity.getCompanyNo();
        if (CompanyNoValue != null) {
            stmt.bindString(5, CompanyNoValue);
        }

        String DisplayNameValue = entity.getDisplayName();
        if (DisplayNameValue != null) {
            stmt.bindString(6, DisplayNameValue);
        }

        String PhoneValue = entity.getPhone();
        if (PhoneValue != null) {
            stmt.bindString(7, PhoneValue);
        }

        String EmailValue = entity.getEmail();
        if (EmailValue != null) {
            stmt.bindString(8, EmailValue);
        }

        String SexValue = entity.getSex();
        if (SexValue != null) {
            stmt.bindString(9, SexValue);
        }

        String BirthdayValue = entity.getBirthday();
        if (BirthdayValue != null) {
            stmt.bindString(10, BirthdayValue);
        }

        String HeadImgUrlValue = entity.getHeadImgUrl();
        if (HeadImgUrlValue != null) {
            stmt.bindString(11, HeadImgUrlValue);
        }
        // Index 12 is DEPARTMENT_ID, ordinal 11; it sits between two nullable strings and, as an
        // int, is always bound.
        stmt.bindLong(12, entity.getDepartmentID());

        String DepartmentNameValue = entity.getDepartmentName();
        if (DepartmentNameValue != null) {
            stmt.bindString(13, DepartmentNameValue);
        }

        String ShopMD5Value = entity.getShopMD5();
        if (ShopMD5Value != null) {
            stmt.bindString(14, ShopMD5Value);
        }
        // Example: isAccept() true binds 1 at index 15 and false binds 0. readEntity maps any
        // nonzero value back to true.
        stmt.bindLong(15, entity.isAccept() ? 1L : 0L);
        stmt.bindLong(16, entity.isAgree() ? 1L : 0L);
        stmt.bindLong(17, entity.isStation() ? 1L : 0L);
        stmt.bindLong(18, entity.isManager() ? 1L : 0L);
        stmt.bindLong(19, entity.isAdminRole() ? 1L : 0L);
        stmt.bindLong(20, entity.isAppGenset() ? 1L : 0L);
        stmt.bindLong(21, entity.isAddRepairSheet() ? 1L : 0L);
        stmt.bindLong(22, entity.isOrderClerk() ? 1L : 0L);
        stmt.bindLong(23, entity.isOrderAdmin() ? 1L : 0L);
        stmt.bindLong(24, entity.isOrderDepartmentManager() ? 1L : 0L);
        stmt.bindLong(25, entity.isFriend() ? 1L : 0L);
        // Index 26 is ordinal 25, the first int after the booleans. Its value is stored as the
        // number itself, not reduced to 1 or 0.
        stmt.bindLong(26, entity.getDistanceAccountMethod());
        stmt.bindLong(27, entity.getUnReadDiaryCount());
        stmt.bindLong(28, entity.getUnReadSignCount());
        stmt.bindLong(29, entity.getUnReadTaskCount());
        // Resumes 1/0 encoding for the four push flags at indices 30 to 33.
        stmt.bindLong(30, entity.isNotOpenSigninPush() ? 1L : 0L);
        stmt.bindLong(31, entity.isNotOpenWorkPush() ? 1L : 0L);
        stmt.bindLong(32, entity.isNotOpenApprovalPush() ? 1L : 0L);
        // Index 33 is the last placeholder and matches the 33rd column, IS_NOT_OPEN_DIARY_PUSH.
        stmt.bindLong(33, entity.isNotOpenDiaryPush() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfo entity) {
        // Same binding sequence as the DatabaseStatement overload. An edit to one overload without
        // the other makes the two statement kinds write different rows.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }

        String UserIDValue = entity.getUserID();
        if (UserIDValue != null) {
            stmt.bindString(2, UserIDValue);
        }
        stmt.bindLong(3, entity.getCustomerKeyID());

        String CompanyNameValue = entity.getCompanyName();
        if (CompanyNameValue != null) {
            stmt.bindString(4, CompanyNameValue);
        }

        String CompanyNoValue = entity.getCompanyNo();
        if (CompanyNoValue != null) {
            stmt.bindString(5, CompanyNoValue);
        }

        String DisplayNameValue = entity.getDisplayName();
        if (DisplayNameValue != null) {
            stmt.bindString(6, DisplayNameValue);
        }

        String PhoneValue = entity.getPhone();
        if (PhoneValue != null) {
            stmt.bindString(7, PhoneValue);
        }

        String EmailValue = entity.getEmail();
        if (EmailValue != null) {
            stmt.bindString(8, EmailValue);
        }

        String SexValue = entity.getSex();
        if (SexValue != null) {
            stmt.bindString(9, SexValue);
        }

        String BirthdayValue = entity.getBirthday();
        if (BirthdayValue != null) {
            stmt.bindString(10, BirthdayValue);
        }

        String HeadImgUrlValue = entity.getHeadImgUrl();
        if (HeadImgUrlValue != null) {
            stmt.bindString(11, HeadImgUrlValue);
        }
        stmt.bindLong(12, entity.getDepartmentID());

        String DepartmentNameValue = entity.getDepartmentName();
        if (DepartmentNameValue != null) {
            stmt.bindString(13, DepartmentNameValue);
        }

        String ShopMD5Value = entity.getShopMD5();
        if (ShopMD5Value != null) {
            stmt.bindString(14, ShopMD5Value);
        }
        stmt.bindLong(15, entity.isAccept() ? 1L : 0L);
        stmt.bindLong(16, entity.isAgree() ? 1L : 0L);
        stmt.bindLong(17, entity.isStation() ? 1L : 0L);
        stmt.bindLong(18, entity.isManager() ? 1L : 0L);
        stmt.bindLong(19, entity.isAdminRole() ? 1L : 0L);
        stmt.bindLong(20, entity.isAppGenset() ? 1L : 0L);
        stmt.bindLong(21, entity.isAddRepairSheet() ? 1L : 0L);
        stmt.bindLong(22, entity.isOrderClerk() ? 1L : 0L);
        stmt.bindLong(23, entity.isOrderAdmin() ? 1L : 0L);
        stmt.bindLong(24, entity.isOrderDepartmentManager() ? 1L : 0L);
        stmt.bindLong(25, entity.isFriend() ? 1L : 0L);
        stmt.bindLong(26, entity.getDistanceAccountMethod());
        stmt.bindLong(27, entity.getUnReadDiaryCount());
        stmt.bindLong(28, entity.getUnReadSignCount());
        stmt.bindLong(29, entity.getUnReadTaskCount());
        stmt.bindLong(30, entity.isNotOpenSigninPush() ? 1L : 0L);
        stmt.bindLong(31, entity.isNotOpenWorkPush() ? 1L : 0L);
        stmt.bindLong(32, entity.isNotOpenApprovalPush() ? 1L : 0L);
        stmt.bindLong(33, entity.isNotOpenDiaryPush() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id is the first column of this entity, at offset + 0; a NULL cell gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfo readEntity(Cursor cursor, int offset) {
        // Builds a fresh UserInfo and fills it through the three-argument readEntity, which holds
        // the only column mapping.
        UserInfo entity = new UserInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfo entity, int offset) {
        // offset shifts every column index. Example: with offset 5, _id is read from column 5 and
        // IS_ACCEPT from column 19.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserID(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NOT NULL columns are read without an isNull check. For ints and booleans this mirrors
        // bindValues, which always binds them.
        entity.setCustomerKeyID(cursor.getInt(offset + 2));
        entity.setCompanyName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCompanyNo(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDisplayName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhone(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setEmail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSex(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBirthday(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setHeadImgUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDepartmentID(cursor.getInt(offset + 11));
        entity.setDepartmentName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setShopMD5(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // getShort reads the stored 1 or 0, and comparing with 0 turns it back into a boolean; a
        // stored 2 would also read as true.
        entity.setIsAccept(cursor.getShort(offset + 14) != 0);
        entity.setIsAgree(cursor.getShort(offset + 15) != 0);
        entity.setIsStation(cursor.getShort(offset + 16) != 0);
        entity.setIsManager(cursor.getShort(offset + 17) != 0);
        entity.setIsAdminRole(cursor.getShort(offset + 18) != 0);
        entity.setIsAppGenset(cursor.getShort(offset + 19) != 0);
        entity.setIsAddRepairSheet(cursor.getShort(offset + 20) != 0);
        entity.setIsOrderClerk(cursor.getShort(offset + 21) != 0);
        entity.setIsOrderAdmin(cursor.getShort(offset + 22) != 0);
        entity.setIsOrderDepartmentManager(cursor.getShort(offset + 23) != 0);
        entity.setIsFriend(cursor.getShort(offset + 24) != 0);
        // Ordinal 25 is read with getInt, not getShort, because it holds a count or code, not a
        // flag.
        entity.setDistanceAccountMethod(cursor.getInt(offset + 25));
        entity.setUnReadDiaryCount(cursor.getInt(offset + 26));
        entity.setUnReadSignCount(cursor.getInt(offset + 27));
        entity.setUnReadTaskCount(cursor.getInt(offset + 28));
        // Getter and setter names differ here: bindValues uses isNotOpenSigninPush, and this uses
        // setNotOpenSigninPush.
        entity.setNotOpenSigninPush(cursor.getShort(offset + 29) != 0);
        entity.setNotOpenWorkPush(cursor.getShort(offset + 30) != 0);
        entity.setNotOpenApprovalPush(cursor.getShort(offset + 31) != 0);
        // offset + 32 is the last column this entity reads, so a row must have at least offset +
        // 33 columns.
        entity.setNotOpenDiaryPush(cursor.getShort(offset + 32) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserInfo entity, long rowId) {
        // Writes the SQLite row id into ID so the object now has a key and can be updated or
        // deleted.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfo entity) {
        if (entity != null) {
            // A null ID means the object has no key yet, which is the case before its first
            // insert.
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfo entity) {
        // Unlike getKey, a null entity throws NullPointerException here.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true reports that UserInfo objects are mutable, which the setter calls in readEntity and
        // updateKeyAfterInsert rely on.
        return true;
    }

}
