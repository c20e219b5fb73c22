/*
 * Persists RepairCard objects in the 57-column REPAIR_CARD table through greenDAO's AbstractDao
 * hooks. bindValues writes each field into slot ordinal+1, and readEntity reads it back from
 * cursor column offset+ordinal. This means Properties ordinals 0 to 56, the createTable column
 * order, both bind overloads and readEntity must stay aligned. A null id is not bound, so SQLite
 * picks a row id, and updateKeyAfterInsert stores it on the entity. Booleans are kept as 0 or 1
 * integers, and the one list field passes through a ListStringConverter to and from a single TEXT
 * column.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.temp.RepairCard;
import com.soltebex.common.converter.ListStringConverter;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for RepairCard rows in REPAIR_CARD. Key column _id holds id.
 */
public class RepairCardDao extends AbstractDao<RepairCard, Long> {

    /**
     * Must equal the quoted name written out in createTable and dropTable.
     */
    public static final String TABLENAME = "REPAIR_CARD";

    /**
     * Properties of entity RepairCard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Java property is named "id" and maps to column _id. As a Long it may be null, which
         * marks a card with no key yet. hasKey relies on that null, and on insert it is what lets
         * SQLite assign the row id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InspectionCardNumber = new Property(1, String.class, "InspectionCardNumber", false, "INSPECTION_CARD_NUMBER");
        /**
         * This is a Long rather than a long, so this column and CreateUserId at ordinal 4 accept
         * NULL. The int ids, such as GeneratorSetId at ordinal 3, are declared INTEGER NOT NULL
         * instead.
         */
        public final static Property InspectionCardId = new Property(2, Long.class, "InspectionCardId", false, "INSPECTION_CARD_ID");
        public final static Property GeneratorSetId = new Property(3, int.class, "GeneratorSetId", false, "GENERATOR_SET_ID");
        public final static Property CreateUserId = new Property(4, Long.class, "CreateUserId", false, "CREATE_USER_ID");
        public final static Property CreateTime = new Property(5, String.class, "CreateTime", false, "CREATE_TIME");
        /**
         * Type, ApprovalStatus and ApprovalUserId are primitive ints. createTable marks their
         * columns NOT NULL, bindValues binds them with no null test, and readEntity reads them
         * with getInt directly.
         */
        public final static Property Type = new Property(6, int.class, "Type", false, "TYPE");
        public final static Property ApprovalStatus = new Property(7, int.class, "ApprovalStatus", false, "APPROVAL_STATUS");
        public final static Property ApprovalUserId = new Property(8, int.class, "ApprovalUserId", false, "APPROVAL_USER_ID");
        public final static Property ApprovalTime = new Property(9, String.class, "ApprovalTime", false, "APPROVAL_TIME");
        public final static Property Remark = new Property(10, String.class, "Remark", false, "REMARK");
        public final static Property Suggest = new Property(11, String.class, "Suggest", false, "SUGGEST");
        public final static Property EngineOil = new Property(12, String.class, "EngineOil", false, "ENGINE_OIL");
        public final static Property EngineOilCapacity = new Property(13, String.class, "EngineOilCapacity", false, "ENGINE_OIL_CAPACITY");
        public final static Property EngineOilReplacementDate = new Property(14, String.class, "EngineOilReplacementDate", false, "ENGINE_OIL_REPLACEMENT_DATE");
        /**
         * Each filter kind takes three ordinals in the same order: model text, int quantity, and
         * replacement date held as text. The air filter uses 15 to 17, oil filter 18 to 20, side
         * oil filter 21 to 23, diesel 24 to 26 and water 27 to 29. Inserting a group here would
         * shift every later ordinal, bind slot and cursor column.
         */
        public final static Property AirFilterModel = new Property(15, String.class, "AirFilterModel", false, "AIR_FILTER_MODEL");
        public final static Property AirFilterQuantity = new Property(16, int.class, "AirFilterQuantity", false, "AIR_FILTER_QUANTITY");
        public final static Property AirFilterReplacementDate = new Property(17, String.class, "AirFilterReplacementDate", false, "AIR_FILTER_REPLACEMENT_DATE");
        public final static Property OilFilterModel = new Property(18, String.class, "OilFilterModel", false, "OIL_FILTER_MODEL");
        public final static Property OilFilterQuantity = new Property(19, int.class, "OilFilterQuantity", false, "OIL_FILTER_QUANTITY");
        public final static Property OilFilterReplacementDate = new Property(20, String.class, "OilFilterReplacementDate", false, "OIL_FILTER_REPLACEMENT_DATE");
        public final static Property OilFilterSideModel = new Property(21, String.class, "OilFilterSideModel", false, "OIL_FILTER_SIDE_MODEL");
        public final static Property OilFilterSideQuantity = new Property(22, int.class, "OilFilterSideQuantity", false, "OIL_FILTER_SIDE_QUANTITY");
        public final static Property OilFilterSideReplacementDate = new Property(23, String.class, "OilFilterSideReplacementDate", false, "OIL_FILTER_SIDE_REPLACEMENT_DATE");
        public final static Property DieselFilterModel = new Property(24, String.class, "DieselFilterModel", false, "DIESEL_FILTER_MODEL");
        public final static Property DieselFilterQuantity = new Property(25, int.class, "DieselFilterQuantity", false, "DIESEL_FILTER_QUANTITY");
        public final static Property DieselFilterReplacementDate = new Property(26, String.class, "DieselFilterReplacementDate", false, "DIESEL_FILTER_REPLACEMENT_DATE");
        public final static Property WaterFilterModel = new Property(27, String.class, "WaterFilterModel", false, "WATER_FILTER_MODEL");
        public final static Property WaterFilterQuantity = new Property(28, int.class, "WaterFilterQuantity", false, "WATER_FILTER_QUANTITY");
        public final static Property WaterFilterReplacementDate = new Property(29, String.class, "WaterFilterReplacementDate", false, "WATER_FILTER_REPLACEMENT_DATE");
        public final static Property InspectionCardTestIdFirst = new Property(30, String.class, "InspectionCardTestIdFirst", false, "INSPECTION_CARD_TEST_ID_FIRST");
        public final static Property InspectionCardTestIdSecond = new Property(31, String.class, "InspectionCardTestIdSecond", false, "INSPECTION_CARD_TEST_ID_SECOND");
        public final static Property InspectionCardTestIdThird = new Property(32, String.class, "InspectionCardTestIdThird", false, "INSPECTION_CARD_TEST_ID_THIRD");
        public final static Property InspectionCardTestIdFourth = new Property(33, String.class, "InspectionCardTestIdFourth", false, "INSPECTION_CARD_TEST_ID_FOURTH");
        /**
         * First to Fourth are booleans kept in INTEGER NOT NULL columns as 1 or 0. They come right
         * after the four InspectionCardTestId strings at ordinals 30 to 33.
         */
        public final static Property First = new Property(34, boolean.class, "First", false, "FIRST");
        public final static Property Second = new Property(35, boolean.class, "Second", false, "SECOND");
        public final static Property Third = new Property(36, boolean.class, "Third", false, "THIRD");
        public final static Property Fourth = new Property(37, boolean.class, "Fourth", false, "FOURTH");
        public final static Property GeneratorSetName = new Property(38, String.class, "GeneratorSetName", false, "GENERATOR_SET_NAME");
        public final static Property CreateUserName = new Property(39, String.class, "CreateUserName", false, "CREATE_USER_NAME");
        public final static Property GensetPhenomenon = new Property(40, String.class, "GensetPhenomenon", false, "GENSET_PHENOMENON");
        public final static Property GensetReason = new Property(41, String.class, "GensetReason", false, "GENSET_REASON");
        public final static Property GensetSolution = new Property(42, String.class, "GensetSolution", false, "GENSET_SOLUTION");
        public final static Property AfterRepairAccessories = new Property(43, String.class, "AfterRepairAccessories", false, "AFTER_REPAIR_ACCESSORIES");
        public final static Property AfterRepairSituation = new Property(44, String.class, "AfterRepairSituation", false, "AFTER_REPAIR_SITUATION");
        public final static Property CustomerFeedback = new Property(45, String.class, "CustomerFeedback", false, "CUSTOMER_FEEDBACK");
        public final static Property CustomerSignature = new Property(46, String.class, "CustomerSignature", false, "CUSTOMER_SIGNATURE");
        public final static Property Evaluation = new Property(47, int.class, "Evaluation", false, "EVALUATION");
        public final static Property EvaluationRemark = new Property(48, String.class, "EvaluationRemark", false, "EVALUATION_REMARK");
        public final static Property InspectionCardReplacementParts = new Property(49, String.class, "InspectionCardReplacementParts", false, "INSPECTION_CARD_REPLACEMENT_PARTS");
        public final static Property MaintenanceRecordId = new Property(50, int.class, "MaintenanceRecordId", false, "MAINTENANCE_RECORD_ID");
        /**
         * The property name is the lowercase "isUpload" while the column is IS_UPLOAD, and the
         * entity accessors are isUpload and setUpload. It is stored as 1 or 0 like the other
         * booleans.
         */
        public final static Property IsUpload = new Property(51, boolean.class, "isUpload", false, "IS_UPLOAD");
        public final static Property Address = new Property(52, String.class, "Address", false, "ADDRESS");
        /**
         * Latitude and Longitude are primitive doubles in REAL NOT NULL columns, so both are
         * written for every card.
         */
        public final static Property Latitude = new Property(53, double.class, "Latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(54, double.class, "Longitude", false, "LONGITUDE");
        public final static Property InspectionCardImageUrl = new Property(55, String.class, "InspectionCardImageUrl", false, "INSPECTION_CARD_IMAGE_URL");
        /**
         * Declared with String.class because that is the column's type. The entity holds a
         * List<String>, which InspectionCardImageUrlArraysConverter turns into one string for
         * storage and back again on reading.
         */
        public final static Property InspectionCardImageUrlArrays = new Property(56, String.class, "InspectionCardImageUrlArrays", false, "INSPECTION_CARD_IMAGE_URL_ARRAYS");
    }

    /**
     * One converter per DAO instance, shared by both bindValues overloads and readEntity. This way
     * the text written and the text parsed are handled by the same object. Only ordinal 56 passes
     * through it.
     */
    private final ListStringConverter InspectionCardImageUrlArraysConverter = new ListStringConverter();

    public RepairCardDao(DaoConfig config) {
        super(config);
    }

    public RepairCardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns appear in ordinal order, 0 to 56. _id is INTEGER PRIMARY KEY without NOT NULL,
        // so an insert that leaves it NULL gets a new row id from SQLite. Primitive properties get
        // NOT NULL, while Long, String and the converted list columns allow NULL. Booleans become
        // INTEGER and doubles become REAL.
        db.execSQL("CREATE TABLE " + constraint + "\"REPAIR_CARD\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"INSPECTION_CARD_NUMBER\" TEXT," + // 1: InspectionCardNumber
                "\"INSPECTION_CARD_ID\" INTEGER," + // 2: InspectionCardId
                "\"GENERATOR_SET_ID\" INTEGER NOT NULL," + // 3: GeneratorSetId
                "\"CREATE_USER_ID\" INTEGER," + // 4: CreateUserId
                "\"CREATE_TIME\" TEXT," + // 5: CreateTime
                "\"TYPE\" INTEGER NOT NULL," + // 6: Type
                "\"APPROVAL_STATUS\" INTEGER NOT NULL," + // 7: ApprovalStatus
                "\"APPROVAL_USER_ID\" INTEGER NOT NULL," + // 8: ApprovalUserId
                "\"APPROVAL_TIME\" TEXT," + // 9: ApprovalTime
                "\"REMARK\" TEXT," + // 10: Remark
                "\"SUGGEST\" TEXT," + // 11: Suggest
                "\"ENGINE_OIL\" TEXT," + // 12: EngineOil
                "\"ENGINE_OIL_CAPACITY\" TEXT," + // 13: EngineOilCapacity
                "\"ENGINE_OIL_REPLACEMENT_DATE\" TEXT," + // 14: EngineOilReplacementDate
                "\"AIR_FILTER_MODEL\" TEXT," + // 15: AirFilterModel
                "\"AIR_FILTER_QUANTITY\" INTEGER NOT NULL," + // 16: AirFilterQuantity
                "\"AIR_FILTER_REPLACEMENT_DATE\" TEXT," + // 17: AirFilterReplacementDate
                "\"OIL_FILTER_MODEL\" TEXT," + // 18: OilFilterModel
                "\"OIL_FILTER_QUANTITY\" INTEGER NOT NULL," + // 19: OilFilterQuantity
                "\"OIL_FILTER_REPLACEMENT_DATE\" TEXT," + // 20: OilFilterReplacementDate
                "\"OIL_FILTER_SIDE_MODEL\" TEXT," + // 21: OilFilterSideModel
                "\"OIL_FILTER_SIDE_QUANTITY\" INTEGER NOT NULL," + // 22: OilFilterSideQuantity
                "\"OIL_FILTER_SIDE_REPLACEMENT_DATE\" TEXT," + // 23: OilFilterSideReplacementDate
                "\"DIESEL_FILTER_MODEL\" TEXT," + // 24: DieselFilterModel
                "\"DIESEL_FILTER_QUANTITY\" INTEGER NOT NULL," + // 25: DieselFilterQuantity
                "\"DIESEL_FILTER_REPLACEMENT_DATE\" TEXT," + // 26: DieselFilterReplacementDate
                "\"WATER_FILTER_MODEL\" TEXT," + // 27: WaterFilterModel
                "\"WATER_FILTER_QUANTITY\" INTEGER NOT NULL," + // 28: WaterFilterQuantity
                "\"WATER_FILTER_REPLACEMENT_DATE\" TEXT," + // 29: WaterFilterReplacementDate
                "\"INSPECTION_CARD_TEST_ID_FIRST\" TEXT," + // 30: InspectionCardTestIdFirst
                "\"INSPECTION_CARD_TEST_ID_SECOND\" TEXT," + // 31: InspectionCardTestIdSecond
                "\"INSPECTION_CARD_TEST_ID_THIRD\" TEXT," + // 32: InspectionCardTestIdThird
                "\"INSPECTION_CARD_TEST_ID_FOURTH\" TEXT," + // 33: InspectionCardTestIdFourth
                "\"FIRST\" INTEGER NOT NULL," + // 34: First
                "\"SECOND\" INTEGER NOT NULL," + // 35: Second
                "\"THIRD\" INTEGER NOT NULL," + // 36: Third
                "\"FOURTH\" INTEGER NOT NULL," + // 37: Fourth
                "\"GENERATOR_SET_NAME\" TEXT," + // 38: GeneratorSetName
                "\"CREATE_USER_NAME\" TEXT," + // 39: CreateUserName
                "\"GENSET_PHENOMENON\" TEXT," + // 40: GensetPhenomenon
                "\"GENSET_REASON\" TEXT," + // 41: GensetReason
                "\"GENSET_SOLUTION\" TEXT," + // 42: GensetSolution
                "\"AFTER_REPAIR_ACCESSORIES\" TEXT," + // 43: AfterRepairAccessories
                "\"AFTER_REPAIR_SITUATION\" TEXT," + // 44: AfterRepairSituation
                "\"CUSTOMER_FEEDBACK\" TEXT," + // 45: CustomerFeedback
                "\"CUSTOMER_SIGNATURE\" TEXT," + // 46: CustomerSignature
                "\"EVALUATION\" INTEGER NOT NULL," + // 47: Evaluation
                "\"EVALUATION_REMARK\" TEXT," + // 48: EvaluationRemark
                "\"INSPECTION_CARD_REPLACEMENT_PARTS\" TEXT," + // 49: InspectionCardReplacementParts
                "\"MAINTENANCE_RECORD_ID\" INTEGER NOT NULL," + // 50: MaintenanceRecordId
                "\"IS_UPLOAD\" INTEGER NOT NULL," + // 51: isUpload
                "\"ADDRESS\" TEXT," + // 52: Address
                "\"LATITUDE\" REAL NOT NULL," + // 53: Latitude
                "\"LONGITUDE\" REAL NOT NULL," + // 54: Longitude
                "\"INSPECTION_CARD_IMAGE_URL\" TEXT," + // 55: InspectionCardImageUrl
                "\"INSPECTION_CARD_IMAGE_URL_ARRAYS\" TEXT);"); // 56: InspectionCardImageUrlArrays
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite rejects the drop when REPAIR_CARD is absent, so pass true when
        // the table may not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REPAIR_CARD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RepairCard entity) {
        // All 57 slots are reset to NULL first because a reused statement keeps its old values.
        // Without this, any nullable field skipped below would carry the previous card's data into
        // this row.
        stmt.clearBindings();

        // A null id is left unbound, so the insert writes NULL into _id and SQLite chooses the row
        // id. updateKeyAfterInsert then copies that id onto the entity.
        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }

        String InspectionCardNumberValue = entity.getInspectionCardNumber();
        if (InspectionCardNumberValue != null) {
            stmt.bindString(2, InspectionCardNumberValue);
        }

        // Nullable Long columns follow the same rule as strings: the value is bound when present,
        // and otherwise the cleared NULL stays.
        Long InspectionCardIdValue = entity.getInspectionCardId();
        if (InspectionCardIdValue != null) {
            stmt.bindLong(3, InspectionCardIdValue);
        }
        // Slot numbers run one ahead of ordinals, so GeneratorSetId at ordinal 3 goes to slot 4.
        // Primitive ints are bound unconditionally.
        stmt.bindLong(4, entity.getGeneratorSetId());

        Long CreateUserIdValue = entity.getCreateUserId();
        if (CreateUserIdValue != null) {
            stmt.bindLong(5, CreateUserIdValue);
        }

        String CreateTimeValue = entity.getCreateTime();
        if (CreateTimeValue != null) {
            stmt.bindString(6, CreateTimeValue);
        }
        // Type (ordinal 6) goes to slot 7. The three ints here fill slots 7 to 9 with no gap.
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getApprovalStatus());
        stmt.bindLong(9, entity.getApprovalUserId());

        String ApprovalTimeValue = entity.getApprovalTime();
        if (ApprovalTimeValue != null) {
            stmt.bindString(10, ApprovalTimeValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(11, RemarkValue);
        }

        String SuggestValue = entity.getSuggest();
        if (SuggestValue != null) {
            stmt.bindString(12, SuggestValue);
        }

        String EngineOilValue = entity.getEngineOil();
        if (EngineOilValue != null) {
            stmt.bindString(13, EngineOilValue);
        }

        String EngineOilCapacityValue = entity.getEngineOilCapacity();
        if (EngineOilCapacityValue != null) {
            stmt.bindString(14, EngineOilCapacityValue);
        }

        String EngineOilReplacementDateValue = entity.getEngineOilReplacementDate();
        if (EngineOilReplacementDateValue != null) {
            stmt.bindString(15, EngineOilReplacementDateValue);
        }

        String AirFilterModelValue = entity.getAirFilterModel();
        if (AirFilterModelValue != null) {
            stmt.bindString(16, AirFilterModelValue);
        }
        // Slot 17 holds the air filter quantity, between its model in slot 16 and its date in slot
        // 18. The same three-slot pattern repeats for each filter through slot 30.
        stmt.bindLong(17, entity.getAirFilterQuantity());

        String AirFilterReplacementDateValue = entity.getAirFilterReplacementDate();
        if (AirFilterReplacementDateValue != null) {
            stmt.bindString(18, AirFilterReplacementDateValue);
        }

        String OilFilterModelValue = entity.getOilFilterModel();
        if (OilFilterModelValue != null) {
            stmt.bindString(19, OilFilterModelValue);
        }
        stmt.bindLong(20, entity.getOilFilterQuantity());

        String OilFilterReplacementDateValue = entity.getOilFilterReplacementDate();
        if (OilFilterReplacementDateValue != null) {
            stmt.bindString(21, OilFilterReplacementDateValue);
        }

        String OilFilterSideModelValue = entity.getOilFilterSideModel();
        if (OilFilterSideModelValue != null) {
            stmt.bindString(22, OilFilterSideModelValue);
        }
        stmt.bindLong(23, entity.getOilFilterSideQuantity());

        String OilFilterSideReplacementDateValue = entity.getOilFilterSideReplacementDate();
        if (OilFilterSideReplacementDateValue != null) {
            stmt.bindString(24, OilFilterSideReplacementDateValue);
        }

        String DieselFilterModelValue = entity.getDieselFilterModel();
        if (DieselFilterModelValue != null) {
            stmt.bindString(25, DieselFilterModelValue);
        }
        stmt.bindLong(26, entity.getDieselFilterQuantity());

        String DieselFilterReplacementDateValue = entity.getDieselFilterReplacementDate();
        if (DieselFilterReplacementDateValue != null) {
            stmt.bindString(27, DieselFilterReplacementDateValue);
        }

        String WaterFilterModelValue = entity.getWaterFilterModel();
        if (WaterFilterModelValue != null) {
            stmt.bindString(28, WaterFilterModelValue);
        }
        stmt.bindLong(29, entity.getWaterFilterQuantity());

        String WaterFilterReplacementDateValue = entity.getWaterFilterReplacementDate();
        if (WaterFilterReplacementDateValue != null) {
            stmt.bindString(30, WaterFilterReplacementDateValue);
        }

        String InspectionCardTestIdFirstValue = entity.getInspectionCardTestIdFirst();
        if (InspectionCardTestIdFirstValue != null) {
            stmt.bindString(31, InspectionCardTestIdFirstValue);
        }

        String InspectionCardTestIdSecondValue = entity.getInspectionCardTestIdSecond();
        if (InspectionCardTestIdSecondValue != null) {
            stmt.bindString(32, InspectionCardTestIdSecondValue);
        }

        String InspectionCardTestIdThirdValue = entity.getInspectionCardTestIdThird();
        if (InspectionCardTestIdThirdValue != null) {
            stmt.bindString(33, InspectionCardTestIdThirdValue);
        }

        String InspectionCardTestIdFourthValue = entity.getInspectionCardTestIdFourth();
        if (InspectionCardTestIdFourthValue != null) {
            stmt.bindString(34, InspectionCardTestIdFourthValue);
        }
        // Booleans are stored as 1 for true and 0 for false. Slots 35 to 38 carry ordinals 34 to
        // 37.
        stmt.bindLong(35, entity.isFirst() ? 1L : 0L);
        stmt.bindLong(36, entity.isSecond() ? 1L : 0L);
        stmt.bindLong(37, entity.isThird() ? 1L : 0L);
        stmt.bindLong(38, entity.isFourth() ? 1L : 0L);

        String GeneratorSetNameValue = entity.getGeneratorSetName();
        if (GeneratorSetNameValue != null) {
            stmt.bindString(39, GeneratorSetNameValue);
        }

        String CreateUserNameValue = entity.getCreateUserName();
        if (CreateUserNameValue != null) {
            stmt.bindString(40, CreateUserNameValue);
        }

        String GensetPhenomenonValue = entity.getGensetPhenomenon();
        if (GensetPhenomenonValue != null) {
            stmt.bindString(41, GensetPhenomenonValue);
        }

        String GensetReasonValue = entity.getGensetReason();
        if (GensetReasonValue != null) {
            stmt.bindString(42, GensetReasonValue);
        }

        String GensetSolutionValue = entity.getGensetSolution();
        if (GensetSolutionValue != null) {
            stmt.bindString(43, GensetSolutionValue);
        }

        String AfterRepairAccessoriesValue = entity.getAfterRepairAccessories();
        if (AfterRepairAccessoriesValue != null) {
            stmt.bindString(44, AfterRepairAccessoriesValue);
        }

        String AfterRepairSituationValue = entity.getAfterRepairSituation();
        if (AfterRepairSituationValue != null) {
            stmt.bindString(45, AfterRepairSituationValue);
        }

        String CustomerFeedbackValue = entity.getCustomerFeedback();
        if (CustomerFeedbackValue != null) {
            stmt.bindString(46, CustomerFeedbackValue);
        }

        String CustomerSignatureValue = entity.getCustomerSignature();
        if (CustomerSignatureValue != null) {
            stmt.bindString(47, CustomerSignatureValue);
        }
        // Evaluation is a primitive int and is always bound into slot 48. The surrounding fields
        // are nullable text.
        stmt.bindLong(48, entity.getEvaluation());

        String EvaluationRemarkValue = entity.getEvaluationRemark();
        if (EvaluationRemarkValue != null) {
            stmt.bindString(49, EvaluationRemarkValue);
        }

        String InspectionCardReplacementPartsValue = entity.getInspectionCardReplacementParts();
        if (InspectionCardReplacementPartsValue != null) {
            stmt.bindString(50, InspectionCardReplacementPartsValue);
        }
        // MaintenanceRecordId and isUpload are primitive and fill slots 51 and 52 on every write.
        stmt.bindLong(51, entity.getMaintenanceRecordId());
        stmt.bindLong(52, entity.isUpload() ? 1L : 0L);

        String AddressValue = entity.getAddress();
        if (AddressValue != null) {
            stmt.bindString(53, AddressValue);
        }
        // The coordinates use bindDouble into the REAL columns at slots 54 and 55.
        stmt.bindDouble(54, entity.getLatitude());
        stmt.bindDouble(55, entity.getLongitude());

        String InspectionCardImageUrlValue = entity.getInspectionCardImageUrl();
        if (InspectionCardImageUrlValue != null) {
            stmt.bindString(56, InspectionCardImageUrlValue);
        }

        // The list is converted only when non-null, so the converter never receives null, and a
        // null list leaves slot 57 NULL. An empty list is still passed to the converter and stored
        // as the text it returns.
        List<String> InspectionCardImageUrlArraysValue = entity.getInspectionCardImageUrlArrays();
        if (InspectionCardImageUrlArraysValue != null) {
            stmt.bindString(57, InspectionCardImageUrlArraysConverter.convertToDatabaseValue(InspectionCardImageUrlArraysValue));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RepairCard entity) {
        // Mirrors the DatabaseStatement overload slot for slot, for Android's SQLiteStatement. A
        // change to one overload must be made to the other, or rows written on the two paths would
        // differ.
        stmt.clearBindings();

        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }

        String InspectionCardNumberValue = entity.getInspectionCardNumber();
        if (InspectionCardNumberValue != null) {
            stmt.bindString(2, InspectionCardNumberValue);
        }

        Long InspectionCardIdValue = entity.getInspectionCardId();
        if (InspectionCardIdValue != null) {
            stmt.bindLong(3, InspectionCardIdValue);
        }
        stmt.bindLong(4, entity.getGeneratorSetId());

        Long CreateUserIdValue = entity.getCreateUserId();
        if (CreateUserIdValue != null) {
            stmt.bindLong(5, CreateUserIdValue);
        }

        String CreateTimeValue = entity.getCreateTime();
        if (CreateTimeValue != null) {
            stmt.bindString(6, CreateTimeValue);
        }
        stmt.bindLong(7, entity.getType());
        stmt.bindLong(8, entity.getApprovalStatus());
        stmt.bindLong(9, entity.getApprovalUserId());

        String ApprovalTimeValue = entity.getApprovalTime();
        if (ApprovalTimeValue != null) {
            stmt.bindString(10, ApprovalTimeValue);
        }

        String RemarkValue = entity.getRemark();
        if (RemarkValue != null) {
            stmt.bindString(11, RemarkValue);
        }

        String SuggestValue = entity.getSuggest();
        if (SuggestValue != null) {
            stmt.bindString(12, SuggestValue);
        }

        String EngineOilValue = entity.getEngineOil();
        if (EngineOilValue != null) {
            stmt.bindString(13, EngineOilValue);
        }

        String EngineOilCapacityValue = entity.getEngineOilCapacity();
        if (EngineOilCapacityValue != null) {
            stmt.bindString(14, EngineOilCapacityValue);
        }

        String EngineOilReplacementDateValue = entity.getEngineOilReplacementDate();
        if (EngineOilReplacementDateValue != null) {
            stmt.bindString(15, EngineOilReplacementDateValue);
        }

        String AirFilterModelValue = entity.getAirFilterModel();
        if (AirFilterModelValue != null) {
            stmt.bindString(16, AirFilterModelValue);
        }
        stmt.bindLong(17, entity.getAirFilterQuantity());

        String AirFilterReplacementDateValue = entity.getAirFilterReplacementDate();
        if (AirFilterReplacementDateValue != null) {
            stmt.bindString(18, AirFilterReplacementDateValue);
        }

        String OilFilterModelValue = entity.getOilFilterModel();
        if (OilFilterModelValue != null) {
            stmt.bindString(19, OilFilterModelValue);
        }
        stmt.bindLong(20, entity.getOilFilterQuantity());

        String OilFilterReplacementDateValue = entity.getOilFilterReplacementDate();
        if (OilFilterReplacementDateValue != null) {
            stmt.bindString(21, OilFilterReplacementDateValue);
        }

        String OilFilterSideModelValue = entity.getOilFilterSideModel();
        if (OilFilterSideModelValue != null) {
            stmt.bindString(22, OilFilterSideModelValue);
        }
        stmt.bindLong(23, entity.getOilFilterSideQuantity());

        String OilFilterSideReplacementDateValue = entity.getOilFilterSideReplacementDate();
        if (OilFilterSideReplacementDateValue != null) {
            stmt.bindString(24, OilFilterSideReplacementDateValue);
        }

        String DieselFilterModelValue = entity.getDieselFilterModel();
        if (DieselFilterModelValue != null) {
            stmt.bindString(25, DieselFilterModelValue);
        }
        stmt.bindLong(26, entity.getDieselFilterQuantity());

        String DieselFilterReplacementDateValue = entity.getDieselFilterReplacementDate();
        if (DieselFilterReplacementDateValue != null) {
            stmt.bindString(27, DieselFilterReplacementDateValue);
        }

        String WaterFilterModelValue = entity.getWaterFilterModel();
        if (WaterFilterModelValue != null) {
            stmt.bindString(28, WaterFilterModelValue);
        }
        stmt.bindLong(29, entity.getWaterFilterQuantity());

        String WaterFilterReplacementDateValue = entity.getWaterFilterReplacementDate();
        if (WaterFilterReplacementDateValue != null) {
            stmt.bindString(30, WaterFilterReplacementDateValue);
        }

        String InspectionCardTestIdFirstValue = entity.getInspectionCardTestIdFirst();
        if (InspectionCardTestIdFirstValue != null) {
            stmt.bindString(31, InspectionCardTestIdFirstValue);
        }

        String InspectionCardTestIdSecondValue = entity.getInspectionCardTestIdSecond();
        if (InspectionCardTestIdSecondValue != null) {
            stmt.bindString(32, InspectionCardTestIdSecondValue);
        }

        String InspectionCardTestIdThirdValue = entity.getInspectionCardTestIdThird();
        if (InspectionCardTestIdThirdValue != null) {
            stmt.bindString(33, InspectionCardTestIdThirdValue);
        }

        String InspectionCardTestIdFourthValue = entity.getInspectionCardTestIdFourth();
        if (InspectionCardTestIdFourthValue != null) {
            stmt.bindString(34, InspectionCardTestIdFourthValue);
        }
        stmt.bindLong(35, entity.isFirst() ? 1L : 0L);
        stmt.bindLong(36, entity.isSecond() ? 1L : 0L);
        stmt.bindLong(37, entity.isThird() ? 1L : 0L);
        stmt.bindLong(38, entity.isFourth() ? 1L : 0L);

        String GeneratorSetNameValue = entity.getGeneratorSetName();
        if (GeneratorSetNameValue != null) {
            stmt.bindString(39, GeneratorSetNameValue);
        }

        String CreateUserNameValue = entity.getCreateUserName();
        if (CreateUserNameValue != null) {
            stmt.bindString(40, CreateUserNameValue);
        }

        String GensetPhenomenonValue = entity.getGensetPhenomenon();
        if (GensetPhenomenonValue != null) {
            stmt.bindString(41, GensetPhenomenonValue);
        }

        String GensetReasonValue = entity.getGensetReason();
        if (GensetReasonValue != null) {
            stmt.bindString(42, GensetReasonValue);
        }

        String GensetSolutionValue = entity.getGensetSolution();
        if (GensetSolutionValue != null) {
            stmt.bindString(43, GensetSolutionValue);
        }

        String AfterRepairAccessoriesValue = entity.getAfterRepairAccessories();
        if (AfterRepairAccessoriesValue != null) {
            stmt.bindString(44, AfterRepairAccessoriesValue);
        }

        String AfterRepairSituationValue = entity.getAfterRepairSituation();
        if (AfterRepairSituationValue != null) {
            stmt.bindString(45, AfterRepairSituationValue);
        }

        String CustomerFeedbackValue = entity.getCustomerFeedback();
        if (CustomerFeedbackValue != null) {
            stmt.bindString(46, CustomerFeedbackValue);
        }

        String CustomerSignatureValue = entity.getCustomerSignature();
        if (CustomerSignatureValue != null) {
            stmt.bindString(47, CustomerSignatureValue);
        }
        stmt.bindLong(48, entity.getEvaluation());

        String EvaluationRemarkValue = entity.getEvaluationRemark();
        if (EvaluationRemarkValue != null) {
            stmt.bindString(49, EvaluationRemarkValue);
        }

        String InspectionCardReplacementPartsValue = entity.getInspectionCardReplacementParts();
        if (InspectionCardReplacementPartsValue != null) {
            stmt.bindString(50, InspectionCardReplacementPartsValue);
        }
        stmt.bindLong(51, entity.getMaintenanceRecordId());
        stmt.bindLong(52, entity.isUpload() ? 1L : 0L);

        String AddressValue = entity.getAddress();
        if (AddressValue != null) {
            stmt.bindString(53, AddressValue);
        }
        stmt.bindDouble(54, entity.getLatitude());
        stmt.bindDouble(55, entity.getLongitude());

        String InspectionCardImageUrlValue = entity.getInspectionCardImageUrl();
        if (InspectionCardImageUrlValue != null) {
            stmt.bindString(56, InspectionCardImageUrlValue);
        }

        List<String> InspectionCardImageUrlArraysValue = entity.getInspectionCardImageUrlArrays();
        if (InspectionCardImageUrlArraysValue != null) {
            // Uses the same converter instance as the other overload, so both paths store the same
            // text for equal lists.
            stmt.bindString(57, InspectionCardImageUrlArraysConverter.convertToDatabaseValue(InspectionCardImageUrlArraysValue));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // _id may be NULL in a cursor row, so it is tested before reading and returned as a null
        // Long in that case.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RepairCard readEntity(Cursor cursor, int offset) {
        RepairCard entity = new RepairCard();
        // Builds an empty RepairCard and fills it through the three-argument readEntity, so there
        // is one column mapping for both reads.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RepairCard entity, int offset) {
        // Each property sits at column offset+ordinal. With offset 0, the id comes from column 0
        // and the image list from column 56. If three columns of another table come first, the
        // offset is 3 and those two come from columns 3 and 59.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInspectionCardNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInspectionCardId(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        // Columns for primitive properties are NOT NULL, so they are read directly without an
        // isNull test.
        entity.setGeneratorSetId(cursor.getInt(offset + 3));
        entity.setCreateUserId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setType(cursor.getInt(offset + 6));
        entity.setApprovalStatus(cursor.getInt(offset + 7));
        entity.setApprovalUserId(cursor.getInt(offset + 8));
        entity.setApprovalTime(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRemark(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSuggest(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEngineOil(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEngineOilCapacity(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setEngineOilReplacementDate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAirFilterModel(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // The quantities at offsets 16, 19, 22, 25 and 28 are read with getInt, matching the
        // bindLong writes in slots 17, 20, 23, 26 and 29.
        entity.setAirFilterQuantity(cursor.getInt(offset + 16));
        entity.setAirFilterReplacementDate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOilFilterModel(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setOilFilterQuantity(cursor.getInt(offset + 19));
        entity.setOilFilterReplacementDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOilFilterSideModel(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setOilFilterSideQuantity(cursor.getInt(offset + 22));
        entity.setOilFilterSideReplacementDate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDieselFilterModel(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setDieselFilterQuantity(cursor.getInt(offset + 25));
        entity.setDieselFilterReplacementDate(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setWaterFilterModel(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setWaterFilterQuantity(cursor.getInt(offset + 28));
        entity.setWaterFilterReplacementDate(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setInspectionCardTestIdFirst(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setInspectionCardTestIdSecond(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setInspectionCardTestIdThird(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setInspectionCardTestIdFourth(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        // Any nonzero value reads as true: 1 gives true and 0 gives false, matching the 1 or 0
        // that bindValues writes.
        entity.setFirst(cursor.getShort(offset + 34) != 0);
        entity.setSecond(cursor.getShort(offset + 35) != 0);
        entity.setThird(cursor.getShort(offset + 36) != 0);
        entity.setFourth(cursor.getShort(offset + 37) != 0);
        entity.setGeneratorSetName(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setCreateUserName(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setGensetPhenomenon(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setGensetReason(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setGensetSolution(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setAfterRepairAccessories(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setAfterRepairSituation(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setCustomerFeedback(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setCustomerSignature(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
        entity.setEvaluation(cursor.getInt(offset + 47));
        entity.setEvaluationRemark(cursor.isNull(offset + 48) ? null : cursor.getString(offset + 48));
        entity.setInspectionCardReplacementParts(cursor.isNull(offset + 49) ? null : cursor.getString(offset + 49));
        entity.setMaintenanceRecordId(cursor.getInt(offset + 50));
        // isUpload is read the same way, from offset+51, and passed to setUpload.
        entity.setUpload(cursor.getShort(offset + 51) != 0);
        entity.setAddress(cursor.isNull(offset + 52) ? null : cursor.getString(offset + 52));
        // Doubles are read straight from the REAL NOT NULL columns at offset+53 and offset+54.
        entity.setLatitude(cursor.getDouble(offset + 53));
        entity.setLongitude(cursor.getDouble(offset + 54));
        entity.setInspectionCardImageUrl(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        // isNull is tested before conversion, so a NULL column yields a null list and the
        // converter only receives non-null text.
        entity.setInspectionCardImageUrlArrays(cursor.isNull(offset + 56) ? null : InspectionCardImageUrlArraysConverter.convertToEntityProperty(cursor.getString(offset + 56)));
    }

    @Override
    protected final Long updateKeyAfterInsert(RepairCard entity, long rowId) {
        // Copies the row id reported after insert onto the card. For a card inserted with a null
        // id this is the value SQLite chose, and from then on hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RepairCard entity) {
        if (entity != null) {
            // Returns null both for a null entity and for a card whose id is still null.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RepairCard entity) {
        // Returns true once the id is set, whether by the caller or by updateKeyAfterInsert.
        // Unlike getKey, it does not handle a null argument, which throws NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that RepairCard rows may be updated in place.
        return true;
    }

}
