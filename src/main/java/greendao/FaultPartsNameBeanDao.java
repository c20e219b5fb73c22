/*
 * Maps FaultPartsNameBean objects to the FAULT_PARTS_NAME_BEAN table for greenDAO. Scalar fields
 * go in their own columns. The list of OrderPartFaultProjectListBean items is turned into JSON
 * text with Gson on the way in and parsed back on the way out. bindValues and readEntity are the
 * only places that conversion happens, and both rely on one column order shared with Properties
 * and createTable. updateKeyAfterInsert copies SQLite's row id into the entity after an insert.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.order_service.bean.FaultPartsNameBean;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;


/**
 * DAO for FaultPartsNameBean rows in FAULT_PARTS_NAME_BEAN. Key column _id holds ID.
 */
public class FaultPartsNameBeanDao extends AbstractDao<FaultPartsNameBean, Long> {

    public static final String TABLENAME = "FAULT_PARTS_NAME_BEAN";

    /** List columns are stored as JSON text. */
    private static final Gson GSON = new Gson();

    /**
     * Properties of entity FaultPartsNameBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property ID = new Property(0, Long.class, "ID", true, "_id");
        public final static Property RepairSheetId = new Property(1, int.class, "RepairSheetId", false, "REPAIR_SHEET_ID");
        public final static Property OrderPartNameId = new Property(2, int.class, "OrderPartNameId", false, "ORDER_PART_NAME_ID");
        public final static Property OrderPartNameContent = new Property(3, String.class, "OrderPartNameContent", false, "ORDER_PART_NAME_CONTENT");
        /**
         * The entity property is named isFaultPartsChoose in lower case; the column is
         * IS_FAULT_PARTS_CHOOSE.
         */
        public final static Property IsFaultPartsChoose = new Property(4, boolean.class, "isFaultPartsChoose", false, "IS_FAULT_PARTS_CHOOSE");
        /**
         * Typed String.class because the column holds JSON text, so query conditions on it compare
         * against that text, not against list items.
         */
        public final static Property OrderPartFaultProjectList = new Property(5, String.class, "OrderPartFaultProjectList", false, "ORDER_PART_FAULT_PROJECT_LIST");
    }


    public FaultPartsNameBeanDao(DaoConfig config) {
        super(config);
    }

    public FaultPartsNameBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ORDER_PART_FAULT_PROJECT_LIST is a nullable TEXT column, so a null list and an empty
        // list are stored differently.
        db.execSQL("CREATE TABLE " + constraint + "\"FAULT_PARTS_NAME_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: ID
                "\"REPAIR_SHEET_ID\" INTEGER NOT NULL," + // 1: RepairSheetId
                "\"ORDER_PART_NAME_ID\" INTEGER NOT NULL," + // 2: OrderPartNameId
                "\"ORDER_PART_NAME_CONTENT\" TEXT," + // 3: OrderPartNameContent
                "\"IS_FAULT_PARTS_CHOOSE\" INTEGER NOT NULL," + // 4: isFaultPartsChoose
                "\"ORDER_PART_FAULT_PROJECT_LIST\" TEXT);"); // 5: OrderPartFaultProjectList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FAULT_PARTS_NAME_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FaultPartsNameBean entity) {
        // Clears the reused statement so that a null list or null name on this entity is stored as
        // NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }
        stmt.bindLong(2, entity.getRepairSheetId());
        stmt.bindLong(3, entity.getOrderPartNameId());

        String OrderPartNameContentValue = entity.getOrderPartNameContent();
        if (OrderPartNameContentValue != null) {
            stmt.bindString(4, OrderPartNameContentValue);
        }
        // true becomes 1, false 0.
        stmt.bindLong(5, entity.isFaultPartsChoose() ? 1L : 0L);

        List<OrderPartFaultProjectListBean> OrderPartFaultProjectListValue = entity.getOrderPartFaultProjectList();
        if (OrderPartFaultProjectListValue != null) {
            // A non-null list is written as its JSON text: an empty list becomes "[]", while a
            // null list skips this bind and stays NULL. Reading back keeps the two apart.
            stmt.bindString(6, GSON.toJson(OrderPartFaultProjectListValue));
        }
    }

    /**
     * Carries the same bindings, including the JSON conversion, for Android's SQLiteStatement;
     * keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FaultPartsNameBean entity) {
        stmt.clearBindings();

        Long IDValue = entity.getID();
        if (IDValue != null) {
            stmt.bindLong(1, IDValue);
        }
        stmt.bindLong(2, entity.getRepairSheetId());
        stmt.bindLong(3, entity.getOrderPartNameId());

        String OrderPartNameContentValue = entity.getOrderPartNameContent();
        if (OrderPartNameContentValue != null) {
            stmt.bindString(4, OrderPartNameContentValue);
        }
        stmt.bindLong(5, entity.isFaultPartsChoose() ? 1L : 0L);

        List<OrderPartFaultProjectListBean> OrderPartFaultProjectListValue = entity.getOrderPartFaultProjectList();
        if (OrderPartFaultProjectListValue != null) {
            stmt.bindString(6, GSON.toJson(OrderPartFaultProjectListValue));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset + 0 is _id, the first of this entity's six columns in the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public FaultPartsNameBean readEntity(Cursor cursor, int offset) {
        // Starts from a new empty bean and fills it through the three-argument readEntity.
        FaultPartsNameBean entity = new FaultPartsNameBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, FaultPartsNameBean entity, int offset) {
        entity.setID(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRepairSheetId(cursor.getInt(offset + 1));
        entity.setOrderPartNameId(cursor.getInt(offset + 2));
        entity.setOrderPartNameContent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Any nonzero stored value becomes true.
        entity.setFaultPartsChoose(cursor.getShort(offset + 4) != 0);
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds OrderPartFaultProjectListBean objects rather than generic maps. A NULL column
        // gives a null list, and "[]" gives an empty list.
        entity.setOrderPartFaultProjectList(cursor.isNull(offset + 5) ? null : GSON.fromJson(cursor.getString(offset + 5), new TypeToken<List<OrderPartFaultProjectListBean>>() {
        }.getType()));
    }

    @Override
    protected final Long updateKeyAfterInsert(FaultPartsNameBean entity, long rowId) {
        // Stores the SQLite row id, which equals _id in this table, so later updates target this
        // row.
        entity.setID(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FaultPartsNameBean entity) {
        // Returns null for a null entity instead of throwing.
        if (entity != null) {
            return entity.getID();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FaultPartsNameBean entity) {
        // Calls getID on entity directly, so the argument must not be null.
        return entity.getID() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the base class that fields of these beans may be set after creation, such as the
        // ID after an insert.
        return true;
    }

}
