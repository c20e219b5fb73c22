/*
 * Maps BannerListBean objects to the nine-column BANNER_LIST_BEAN table for greenDAO's
 * AbstractDao. The nullable Long ID lives in _id; when it is left null, it is filled from SQLite's
 * row id after insert. Besides the text and int columns, the table holds two booleans, IsUsing and
 * isLocalImage, stored as INTEGER 0 or 1 and turned back into boolean on read. The Properties
 * ordinals, CREATE TABLE, the bind indexes and the cursor offsets share one column order and must
 * change together.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.BannerListBean;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for BannerListBean rows in BANNER_LIST_BEAN. Key column _id holds ID.
 */
public class BannerListBeanDao extends AbstractDao<BannerListBean, Long> {

    public static final String TABLENAME = "BANNER_LIST_BEAN";

    /**
     * Properties of entity BannerListBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property BannerId = new Property(1, int.class, "BannerId", false, "BANNER_ID");
        public final static Property CustomerNo = new Property(2, String.class, "CustomerNo", false, "CUSTOMER_NO");
        public final static Property ImageUrl = new Property(3, String.class, "ImageUrl", false, "IMAGE_URL");
        public final static Property LinkUrl = new Property(4, String.class, "LinkUrl", false, "LINK_URL");
        /**
         * A boolean property; the table has no boolean type, so it is stored in an INTEGER column.
         */
        public final static Property IsUsing = new Property(5, boolean.class, "IsUsing", false, "IS_USING");
        public final static Property CustomerId = new Property(6, int.class, "CustomerId", false, "CUSTOMER_ID");
        public final static Property Title = new Property(7, String.class, "Title", false, "TITLE");
        /**
         * Also stored as 0 or 1 and NOT NULL, like IsUsing.
         */
        public final static Property IsLocalImage = new Property(8, boolean.class, "isLocalImage", false, "IS_LOCAL_IMAGE");
    }


    public BannerListBeanDao(DaoConfig config) {
        super(config);
    }

    public BannerListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The int and boolean columns are NOT NULL because their Java types are primitives; the
        // text columns and _id accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"BANNER_LIST_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: ID
                "\"BANNER_ID\" INTEGER NOT NULL," + // 1: BannerId
                "\"CUSTOMER_NO\" TEXT," + // 2: CustomerNo
                "\"IMAGE_URL\" TEXT," + // 3: ImageUrl
                "\"LINK_URL\" TEXT," + // 4: LinkUrl
                "\"IS_USING\" INTEGER NOT NULL," + // 5: IsUsing
                "\"CUSTOMER_ID\" INTEGER NOT NULL," + // 6: CustomerId
                "\"TITLE\" TEXT," + // 7: Title
                "\"IS_LOCAL_IMAGE\" INTEGER NOT NULL);"); // 8: isLocalImage
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS makes the drop succeed when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BANNER_LIST_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BannerListBean entity) {
        // Needed because the statement is reused: nullable fields skipped below must bind as NULL,
        // not as the previous entity's values.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }
        // BannerId is an int and is always bound, even when zero.
        stmt.bindLong(2, entity.getBannerId());

        String CustomerNoValue = entity.getCustomerNo();
        if (CustomerNoValue != null) {
            stmt.bindString(3, CustomerNoValue);
        }

        String ImageUrlValue = entity.getImageUrl();
        if (ImageUrlValue != null) {
            stmt.bindString(4, ImageUrlValue);
        }

        String LinkUrlValue = entity.getLinkUrl();
        if (LinkUrlValue != null) {
            stmt.bindString(5, LinkUrlValue);
        }
        // true binds 1 and false binds 0.
        stmt.bindLong(6, entity.getIsUsing() ? 1L : 0L);
        stmt.bindLong(7, entity.getCustomerId());

        String TitleValue = entity.getTitle();
        if (TitleValue != null) {
            stmt.bindString(8, TitleValue);
        }
        // Parameter 9 is the last column, ordinal 8.
        stmt.bindLong(9, entity.getIsLocalImage() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BannerListBean entity) {
        // Same bindings for Android's SQLiteStatement; any change must be made in both overloads.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }
        stmt.bindLong(2, entity.getBannerId());

        String CustomerNoValue = entity.getCustomerNo();
        if (CustomerNoValue != null) {
            stmt.bindString(3, CustomerNoValue);
        }

        String ImageUrlValue = entity.getImageUrl();
        if (ImageUrlValue != null) {
            stmt.bindString(4, ImageUrlValue);
        }

        String LinkUrlValue = entity.getLinkUrl();
        if (LinkUrlValue != null) {
            stmt.bindString(5, LinkUrlValue);
        }
        stmt.bindLong(6, entity.getIsUsing() ? 1L : 0L);
        stmt.bindLong(7, entity.getCustomerId());

        String TitleValue = entity.getTitle();
        if (TitleValue != null) {
            stmt.bindString(8, TitleValue);
        }
        stmt.bindLong(9, entity.getIsLocalImage() ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BannerListBean readEntity(Cursor cursor, int offset) {
        BannerListBean entity = new BannerListBean();
        // Shares the field reads with the overload that fills an existing entity.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BannerListBean entity, int offset) {
        // offset is the index of this entity's first column in the cursor row; each field is read
        // at offset plus its ordinal.
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBannerId(cursor.getInt(offset + 1));
        entity.setCustomerNo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLinkUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any nonzero stored value reads as true, so 1 becomes true and 0 false.
        entity.setIsUsing(cursor.getShort(offset + 5) != 0);
        entity.setCustomerId(cursor.getInt(offset + 6));
        entity.setTitle(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Same 0/1 decoding for isLocalImage at offset+8.
        entity.setIsLocalImage(cursor.getShort(offset + 8) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(BannerListBean entity, long rowId) {
        // Writes SQLite's row id into the entity, so a later update or delete finds the row.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BannerListBean entity) {
        // A null entity gives null instead of an exception.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BannerListBean entity) {
        // Throws on a null entity, since it calls getID directly.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
