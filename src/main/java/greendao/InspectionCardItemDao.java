/*
 * Stores InspectionCardItem objects in one SQLite table of forty-one columns through greenDAO's
 * AbstractDao, which calls into this class: createTable and dropTable manage the schema, the two
 * bindValues overloads copy fields into a prepared insert or update, and readKey and readEntity
 * rebuild keys and entities from cursor rows. One ListStringConverter instance turns the image URL
 * list into a single text value when binding and back into a list when reading. Each column's
 * ordinal must line up across Properties, the CREATE TABLE text, the one-based bind indices and
 * the offset-based cursor reads.
 */
package greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.soltebex.common.bean.InspectionCardItem;
import com.soltebex.common.converter.ListStringConverter;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for InspectionCardItem rows in INSPECTION_CARD_ITEM. Key column _id holds id.
 */
public class InspectionCardItemDao extends AbstractDao<InspectionCardItem, Long> {

    /**
     * Also spelled out as a literal in createTable and dropTable; a rename has to touch all three
     * places.
     */
    public static final String TABLENAME = "INSPECTION_CARD_ITEM";

    /**
     * Properties of entity InspectionCardItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, entity property name, primary-key flag and column
         * name. The ordinal is the column's position, used as offset + ordinal when reading and as
         * ordinal + 1 when binding. Only this property is the primary key, mapped to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property InspectionNumber = new Property(1, String.class, "InspectionNumber", false, "INSPECTION_NUMBER");
        /**
         * A primitive long, so its column is NOT NULL and the value is always bound, even when it
         * is 0.
         */
        public final static Property InspectionUserId = new Property(2, long.class, "InspectionUserId", false, "INSPECTION_USER_ID");
        public final static Property InspectionTime = new Property(3, String.class, "InspectionTime", false, "INSPECTION_TIME");
        public final static Property CustomerSignature = new Property(4, String.class, "CustomerSignature", false, "CUSTOMER_SIGNATURE");
        /**
         * The property is named Second, but the entity accessors used for it in bindValues and
         * readEntity are getCustomerSignature2 and setCustomerSignature2.
         */
        public final static Property CustomerSignatureSecond = new Property(5, String.class, "CustomerSignatureSecond", false, "CUSTOMER_SIGNATURE_SECOND");
        public final static Property WaterTemperatureKongzai = new Property(6, String.class, "WaterTemperatureKongzai", false, "WATER_TEMPERATURE_KONGZAI");
        public final static Property WaterTemperatureDaizai = new Property(7, String.class, "WaterTemperatureDaizai", false, "WATER_TEMPERATURE_DAIZAI");
        public final static Property OilPressureKongzai = new Property(8, String.class, "OilPressureKongzai", false, "OIL_PRESSURE_KONGZAI");
        public final static Property OilPressureDaizai = new Property(9, String.class, "OilPressureDaizai", false, "OIL_PRESSURE_DAIZAI");
        public final static Property SpeedKongzai = new Property(10, String.class, "SpeedKongzai", false, "SPEED_KONGZAI");
        public final static Property SpeedDaizai = new Property(11, String.class, "SpeedDaizai", false, "SPEED_DAIZAI");
        public final static Property VoltageKongzai = new Property(12, String.class, "VoltageKongzai", false, "VOLTAGE_KONGZAI");
        public final static Property VoltageDaizai = new Property(13, String.class, "VoltageDaizai", false, "VOLTAGE_DAIZAI");
        /**
         * The property names keep their underscore, while the column names drop the case, as in
         * Current_Ia to CURRENT_IA.
         */
        public final static Property Current_Ia = new Property(14, String.class, "Current_Ia", false, "CURRENT_IA");
        public final static Property Current_Ib = new Property(15, String.class, "Current_Ib", false, "CURRENT_IB");
        public final static Property Current_Ic = new Property(16, String.class, "Current_Ic", false, "CURRENT_IC");
        public final static Property ChargingVoltage = new Property(17, String.class, "ChargingVoltage", false, "CHARGING_VOLTAGE");
        public final static Property AtsDelay = new Property(18, String.class, "AtsDelay", false, "ATS_DELAY");
        public final static Property SpeedAlarm = new Property(19, String.class, "SpeedAlarm", false, "SPEED_ALARM");
        public final static Property WaterTemperatureAlarm = new Property(20, String.class, "WaterTemperatureAlarm", false, "WATER_TEMPERATURE_ALARM");
        public final static Property AutoStartStop = new Property(21, String.class, "AutoStartStop", false, "AUTO_START_STOP");
        public final static Property EmergencyShutdownAlarm = new Property(22, String.class, "EmergencyShutdownAlarm", false, "EMERGENCY_SHUTDOWN_ALARM");
        public final static Property LowSpeedAlarm = new Property(23, String.class, "LowSpeedAlarm", false, "LOW_SPEED_ALARM");
        public final static Property LowOilPressureAlarm = new Property(24, String.class, "LowOilPressureAlarm", false, "LOW_OIL_PRESSURE_ALARM");
        public final static Property InspectionUserName = new Property(25, String.class, "InspectionUserName", false, "INSPECTION_USER_NAME");
        public final static Property RunningTime = new Property(26, String.class, "RunningTime", false, "RUNNING_TIME");
        public final static Property ItemIds = new Property(27, String.class, "itemIds", false, "ITEM_IDS");
        public final static Property DataValues = new Property(28, String.class, "dataValues", false, "DATA_VALUES");
        public final static Property ReasonValues = new Property(29, String.class, "reasonValues", false, "REASON_VALUES");
        /**
         * These three running-time values sit in separate text columns, and this DAO stores each
         * one as it is without combining them.
         */
        public final static Property RunningTimeForHour = new Property(30, String.class, "RunningTimeForHour", false, "RUNNING_TIME_FOR_HOUR");
        public final static Property RunningTimeForMinute = new Property(31, String.class, "RunningTimeForMinute", false, "RUNNING_TIME_FOR_MINUTE");
        public final static Property RunningTimeForHourMinute = new Property(32, String.class, "RunningTimeForHourMinute", false, "RUNNING_TIME_FOR_HOUR_MINUTE");
        /**
         * Declared with String, the column's stored type, while the entity holds a List<String>;
         * the converter field bridges the two when binding and reading.
         */
        public final static Property InspectionCardDataImageUrlArrays = new Property(33, String.class, "InspectionCardDataImageUrlArrays", false, "INSPECTION_CARD_DATA_IMAGE_URL_ARRAYS");
        public final static Property InspectionCardDataImageUrl = new Property(34, String.class, "InspectionCardDataImageUrl", false, "INSPECTION_CARD_DATA_IMAGE_URL");
        /**
         * A boolean field kept in an INTEGER NOT NULL column as 1 or 0.
         */
        public final static Property IsUpload = new Property(35, boolean.class, "isUpload", false, "IS_UPLOAD");
        /**
         * Held as TEXT, so any ORDER BY on this column sorts by string comparison, not by time.
         */
        public final static Property CreateTime = new Property(36, String.class, "createTime", false, "CREATE_TIME");
        public final static Property InspectionCardTestId = new Property(37, String.class, "inspectionCardTestId", false, "INSPECTION_CARD_TEST_ID");
        public final static Property Address = new Property(38, String.class, "Address", false, "ADDRESS");
        /**
         * Latitude and Longitude are primitive doubles in REAL NOT NULL columns, so both are
         * always bound, whatever value the bean holds.
         */
        public final static Property Latitude = new Property(39, double.class, "Latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(40, double.class, "Longitude", false, "LONGITUDE");
    }

    /**
     * One converter per DAO, shared by both bindValues overloads and readEntity; within this class
     * it is the only place the image URL list is turned into text and back.
     */
    private final ListStringConverter InspectionCardDataImageUrlArraysConverter = new ListStringConverter();

    /**
     * Both constructors pass the configuration to AbstractDao; the second also hands over the
     * DaoSession.
     */
    public InspectionCardItemDao(DaoConfig config) {
        super(config);
    }

    public InspectionCardItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes a repeated call harmless; with false, an existing table makes execSQL
        // fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here fixes the ordinals. INSPECTION_USER_ID, IS_UPLOAD, LATITUDE and
        // LONGITUDE are the only NOT NULL columns, and they match the primitive fields that
        // bindValues binds unconditionally.
        db.execSQL("CREATE TABLE " + constraint + "\"INSPECTION_CARD_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"INSPECTION_NUMBER\" TEXT," + // 1: InspectionNumber
                "\"INSPECTION_USER_ID\" INTEGER NOT NULL," + // 2: InspectionUserId
                "\"INSPECTION_TIME\" TEXT," + // 3: InspectionTime
                "\"CUSTOMER_SIGNATURE\" TEXT," + // 4: CustomerSignature
                "\"CUSTOMER_SIGNATURE_SECOND\" TEXT," + // 5: CustomerSignatureSecond
                "\"WATER_TEMPERATURE_KONGZAI\" TEXT," + // 6: WaterTemperatureKongzai
                "\"WATER_TEMPERATURE_DAIZAI\" TEXT," + // 7: WaterTemperatureDaizai
                "\"OIL_PRESSURE_KONGZAI\" TEXT," + // 8: OilPressureKongzai
                "\"OIL_PRESSURE_DAIZAI\" TEXT," + // 9: OilPressureDaizai
                "\"SPEED_KONGZAI\" TEXT," + // 10: SpeedKongzai
                "\"SPEED_DAIZAI\" TEXT," + // 11: SpeedDaizai
                "\"VOLTAGE_KONGZAI\" TEXT," + // 12: VoltageKongzai
                "\"VOLTAGE_DAIZAI\" TEXT," + // 13: VoltageDaizai
                "\"CURRENT_IA\" TEXT," + // 14: Current_Ia
                "\"CURRENT_IB\" TEXT," + // 15: Current_Ib
                "\"CURRENT_IC\" TEXT," + // 16: Current_Ic
                "\"CHARGING_VOLTAGE\" TEXT," + // 17: ChargingVoltage
                "\"ATS_DELAY\" TEXT," + // 18: AtsDelay
                "\"SPEED_ALARM\" TEXT," + // 19: SpeedAlarm
                "\"WATER_TEMPERATURE_ALARM\" TEXT," + // 20: WaterTemperatureAlarm
                "\"AUTO_START_STOP\" TEXT," + // 21: AutoStartStop
                "\"EMERGENCY_SHUTDOWN_ALARM\" TEXT," + // 22: EmergencyShutdownAlarm
                "\"LOW_SPEED_ALARM\" TEXT," + // 23: LowSpeedAlarm
                "\"LOW_OIL_PRESSURE_ALARM\" TEXT," + // 24: LowOilPressureAlarm
                "\"INSPECTION_USER_NAME\" TEXT," + // 25: InspectionUserName
                "\"RUNNING_TIME\" TEXT," + // 26: RunningTime
                "\"ITEM_IDS\" TEXT," + // 27: itemIds
                "\"DATA_VALUES\" TEXT," + // 28: dataValues
                "\"REASON_VALUES\" TEXT," + // 29: reasonValues
                "\"RUNNING_TIME_FOR_HOUR\" TEXT," + // 30: RunningTimeForHour
                "\"RUNNING_TIME_FOR_MINUTE\" TEXT," + // 31: RunningTimeForMinute
                "\"RUNNING_TIME_FOR_HOUR_MINUTE\" TEXT," + // 32: RunningTimeForHourMinute
                "\"INSPECTION_CARD_DATA_IMAGE_URL_ARRAYS\" TEXT," + // 33: InspectionCardDataImageUrlArrays
                "\"INSPECTION_CARD_DATA_IMAGE_URL\" TEXT," + // 34: InspectionCardDataImageUrl
                "\"IS_UPLOAD\" INTEGER NOT NULL," + // 35: isUpload
                "\"CREATE_TIME\" TEXT," + // 36: createTime
                "\"INSPECTION_CARD_TEST_ID\" TEXT," + // 37: inspectionCardTestId
                "\"ADDRESS\" TEXT," + // 38: Address
                "\"LATITUDE\" REAL NOT NULL," + // 39: Latitude
                "\"LONGITUDE\" REAL NOT NULL);"); // 40: Longitude
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; otherwise dropping an absent table raises
        // an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSPECTION_CARD_ITEM\"";
        db.execSQL(sql);
    }

    /**
     * clearBindings resets all forty-one parameters to NULL, so a null field is just skipped and
     * stored as NULL; without the reset, a reused statement would carry over the previous entity's
     * value. The parameter index is ordinal + 1, so InspectionNumber, ordinal 1, binds to
     * parameter 2. A null id leaves parameter 1 NULL, and SQLite picks the row id.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InspectionCardItem entity) {
        stmt.clearBindings();

        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }

        String InspectionNumberValue = entity.getInspectionNumber();
        if (InspectionNumberValue != null) {
            stmt.bindString(2, InspectionNumberValue);
        }
        // InspectionUserId is a primitive long with no null case, which matches its NOT NULL
        // column.
        stmt.bindLong(3, entity.getInspectionUserId());

        String InspectionTimeValue = entity.getInspectionTime();
        if (InspectionTimeValue != null) {
            stmt.bindString(4, InspectionTimeValue);
        }

        String CustomerSignatureValue = entity.getCustomerSignature();
        if (CustomerSignatureValue != null) {
            stmt.bindString(5, CustomerSignatureValue);
        }

        // Bound to CUSTOMER_SIGNATURE_SECOND, parameter 6, even though the getter is named
        // getCustomerSignature2.
        String CustomerSignatureSecondValue = entity.getCustomerSignature2();
        if (CustomerSignatureSecondValue != null) {
            stmt.bindString(6, CustomerSignatureSecondValue);
        }

        String WaterTemperatureKongzaiValue = entity.getWaterTemperatureKongzai();
        if (WaterTemperatureKongzaiValue != null) {
            stmt.bindString(7, WaterTemperatureKongzaiValue);
        }

        String WaterTemperatureDaizaiValue = entity.getWaterTemperatureDaizai();
        if (WaterTemperatureDaizaiValue != null) {
            stmt.bindString(8, WaterTemperatureDaizaiValue);
        }

        String OilPressureKongzaiValue = entity.getOilPressureKongzai();
        if (OilPressureKongzaiValue != null) {
            stmt.bindString(9, OilPressureKongzaiValue);
        }

        String OilPressureDaizaiValue = entity.getOilPressureDaizai();
        if (OilPressureDaizaiValue != null) {
            stmt.bindString(10, OilPressureDaizaiValue);
        }

        String SpeedKongzaiValue = entity.getSpeedKongzai();
        if (SpeedKongzaiValue != null) {
            stmt.bindString(11, SpeedKongzaiValue);
        }

        String SpeedDaizaiValue = entity.getSpeedDaizai();
        if (SpeedDaizaiValue != null) {
            stmt.bindString(12, SpeedDaizaiValue);
        }

        String VoltageKongzaiValue = entity.getVoltageKongzai();
        if (VoltageKongzaiValue != null) {
            stmt.bindString(13, VoltageKongzaiValue);
        }

        String VoltageDaizaiValue = entity.getVoltageDaizai();
        if (VoltageDaizaiValue != null) {
            stmt.bindString(14, VoltageDaizaiValue);
        }

        String Current_IaValue = entity.getCurrent_Ia();
        if (Current_IaValue != null) {
            stmt.bindString(15, Current_IaValue);
        }

        String Current_IbValue = entity.getCurrent_Ib();
        if (Current_IbValue != null) {
            stmt.bindString(16, Current_IbValue);
        }

        String Current_IcValue = entity.getCurrent_Ic();
        if (Current_IcValue != null) {
            stmt.bindString(17, Current_IcValue);
        }

        String ChargingVoltageValue = entity.getChargingVoltage();
        if (ChargingVoltageValue != null) {
            stmt.bindString(18, ChargingVoltageValue);
        }

        String AtsDelayValue = entity.getAtsDelay();
        if (AtsDelayValue != null) {
            stmt.bindString(19, AtsDelayValue);
        }

        String SpeedAlarmValue = entity.getSpeedAlarm();
        if (SpeedAlarmValue != null) {
            stmt.bindString(20, SpeedAlarmValue);
        }

        String WaterTemperatureAlarmValue = entity.getWaterTemperatureAlarm();
        if (WaterTemperatureAlarmValue != null) {
            stmt.bindString(21, WaterTemperatureAlarmValue);
        }

        String AutoStartStopValue = entity.getAutoStartStop();
        if (AutoStartStopValue != null) {
            stmt.bindString(22, AutoStartStopValue);
        }

        String EmergencyShutdownAlarmValue = entity.getEmergencyShutdownAlarm();
        if (EmergencyShutdownAlarmValue != null) {
            stmt.bindString(23, EmergencyShutdownAlarmValue);
        }

        String LowSpeedAlarmValue = entity.getLowSpeedAlarm();
        if (LowSpeedAlarmValue != null) {
            stmt.bindString(24, LowSpeedAlarmValue);
        }

        String LowOilPressureAlarmValue = entity.getLowOilPressureAlarm();
        if (LowOilPressureAlarmValue != null) {
            stmt.bindString(25, LowOilPressureAlarmValue);
        }

        String InspectionUserNameValue = entity.getInspectionUserName();
        if (InspectionUserNameValue != null) {
            stmt.bindString(26, InspectionUserNameValue);
        }

        String RunningTimeValue = entity.getRunningTime();
        if (RunningTimeValue != null) {
            stmt.bindString(27, RunningTimeValue);
        }

        // itemIds, dataValues and reasonValues are stored exactly as the bean's strings; this DAO
        // does no splitting or joining on them.
        String itemIdsValue = entity.getItemIds();
        if (itemIdsValue != null) {
            stmt.bindString(28, itemIdsValue);
        }

        String dataValuesValue = entity.getDataValues();
        if (dataValuesValue != null) {
            stmt.bindString(29, dataValuesValue);
        }

        String reasonValuesValue = entity.getReasonValues();
        if (reasonValuesValue != null) {
            stmt.bindString(30, reasonValuesValue);
        }

        String RunningTimeForHourValue = entity.getRunningTimeForHour();
        if (RunningTimeForHourValue != null) {
            stmt.bindString(31, RunningTimeForHourValue);
        }

        String RunningTimeForMinuteValue = entity.getRunningTimeForMinute();
        if (RunningTimeForMinuteValue != null) {
            stmt.bindString(32, RunningTimeForMinuteValue);
        }

        String RunningTimeForHourMinuteValue = entity.getRunningTimeForHourMinute();
        if (RunningTimeForHourMinuteValue != null) {
            stmt.bindString(33, RunningTimeForHourMinuteValue);
        }

        // The list is converted only when it is non-null, so an empty list still goes through the
        // converter. A null list is stored as NULL, which readEntity maps back to null without
        // calling the converter.
        List<String> InspectionCardDataImageUrlArraysValue = entity.getInspectionCardDataImageUrlArrays();
        if (InspectionCardDataImageUrlArraysValue != null) {
            stmt.bindString(34, InspectionCardDataImageUrlArraysConverter.convertToDatabaseValue(InspectionCardDataImageUrlArraysValue));
        }

        // This single URL column is separate from the list column above and is bound as plain
        // text.
        String InspectionCardDataImageUrlValue = entity.getInspectionCardDataImageUrl();
        if (InspectionCardDataImageUrlValue != null) {
            stmt.bindString(35, InspectionCardDataImageUrlValue);
        }
        // Stores true as 1L and false as 0L; readEntity reverses this with getShort != 0.
        stmt.bindLong(36, entity.isUpload() ? 1L : 0L);

        String createTimeValue = entity.getCreateTime();
        if (createTimeValue != null) {
            stmt.bindString(37, createTimeValue);
        }

        // Stored as TEXT, unlike the integer _id key.
        String inspectionCardTestIdValue = entity.getInspectionCardTestId();
        if (inspectionCardTestIdValue != null) {
            stmt.bindString(38, inspectionCardTestIdValue);
        }

        String AddressValue = entity.getAddress();
        if (AddressValue != null) {
            stmt.bindString(39, AddressValue);
        }
        // The coordinates are bound unconditionally with bindDouble to parameters 40 and 41, which
        // are ordinals 39 and 40.
        stmt.bindDouble(40, entity.getLatitude());
        stmt.bindDouble(41, entity.getLongitude());
    }

    /**
     * Mirror of the DatabaseStatement overload for the raw Android SQLiteStatement, with the same
     * parameter numbering; a column added to one overload must be added at the same index in the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InspectionCardItem entity) {
        stmt.clearBindings();

        Long idValue = entity.getId();
        if (idValue != null) {
            stmt.bindLong(1, idValue);
        }

        String InspectionNumberValue = entity.getInspectionNumber();
        if (InspectionNumberValue != null) {
            stmt.bindString(2, InspectionNumberValue);
        }
        stmt.bindLong(3, entity.getInspectionUserId());

        String InspectionTimeValue = entity.getInspectionTime();
        if (InspectionTimeValue != null) {
            stmt.bindString(4, InspectionTimeValue);
        }

        String CustomerSignatureValue = entity.getCustomerSignature();
        if (CustomerSignatureValue != null) {
            stmt.bindString(5, CustomerSignatureValue);
        }

        String CustomerSignatureSecondValue = entity.getCustomerSignature2();
        if (CustomerSignatureSecondValue != null) {
            stmt.bindString(6, CustomerSignatureSecondValue);
        }

        String WaterTemperatureKongzaiValue = entity.getWaterTemperatureKongzai();
        if (WaterTemperatureKongzaiValue != null) {
            stmt.bindString(7, WaterTemperatureKongzaiValue);
        }

        String WaterTemperatureDaizaiValue = entity.getWaterTemperatureDaizai();
        if (WaterTemperatureDaizaiValue != null) {
            stmt.bindString(8, WaterTemperatureDaizaiValue);
        }

        String OilPressureKongzaiValue = entity.getOilPressureKongzai();
        if (OilPressureKongzaiValue != null) {
            stmt.bindString(9, OilPressureKongzaiValue);
        }

        String OilPressureDaizaiValue = entity.getOilPressureDaizai();
        if (OilPressureDaizaiValue != null) {
            stmt.bindString(10, OilPressureDaizaiValue);
        }

        String SpeedKongzaiValue = entity.getSpeedKongzai();
        if (SpeedKongzaiValue != null) {
            stmt.bindString(11, SpeedKongzaiValue);
        }

        String SpeedDaizaiValue = entity.getSpeedDaizai();
        if (SpeedDaizaiValue != null) {
            stmt.bindString(12, SpeedDaizaiValue);
        }

        String VoltageKongzaiValue = entity.getVoltageKongzai();
        if (VoltageKongzaiValue != null) {
            stmt.bindString(13, VoltageKongzaiValue);
        }

        String VoltageDaizaiValue = entity.getVoltageDaizai();
        if (VoltageDaizaiValue != null) {
            stmt.bindString(14, VoltageDaizaiValue);
        }

        String Current_IaValue = entity.getCurrent_Ia();
        if (Current_IaValue != null) {
            stmt.bindString(15, Current_IaValue);
        }

        String Current_IbValue = entity.getCurrent_Ib();
        if (Current_IbValue != null) {
            stmt.bindString(16, Current_IbValue);
        }

        String Current_IcValue = entity.getCurrent_Ic();
        if (Current_IcValue != null) {
            stmt.bindString(17, Current_IcValue);
        }

        String ChargingVoltageValue = entity.getChargingVoltage();
        if (ChargingVoltageValue != null) {
            stmt.bindString(18, ChargingVoltageValue);
        }

        String AtsDelayValue = entity.getAtsDelay();
        if (AtsDelayValue != null) {
            stmt.bindString(19, AtsDelayValue);
        }

        String SpeedAlarmValue = entity.getSpeedAlarm();
        if (SpeedAlarmValue != null) {
            stmt.bindString(20, SpeedAlarmValue);
        }

        String WaterTemperatureAlarmValue = entity.getWaterTemperatureAlarm();
        if (WaterTemperatureAlarmValue != null) {
            stmt.bindString(21, WaterTemperatureAlarmValue);
        }

        String AutoStartStopValue = entity.getAutoStartStop();
        if (AutoStartStopValue != null) {
            stmt.bindString(22, AutoStartStopValue);
        }

        String EmergencyShutdownAlarmValue = entity.getEmergencyShutdownAlarm();
        if (EmergencyShutdownAlarmValue != null) {
            stmt.bindString(23, EmergencyShutdownAlarmValue);
        }

        String LowSpeedAlarmValue = entity.getLowSpeedAlarm();
        if (LowSpeedAlarmValue != null) {
            stmt.bindString(24, LowSpeedAlarmValue);
        }

        String LowOilPressureAlarmValue = entity.getLowOilPressureAlarm();
        if (LowOilPressureAlarmValue != null) {
            stmt.bindString(25, LowOilPressureAlarmValue);
        }

        String InspectionUserNameValue = entity.getInspectionUserName();
        if (InspectionUserNameValue != null) {
            stmt.bindString(26, InspectionUserNameValue);
        }

        String RunningTimeValue = entity.getRunningTime();
        if (RunningTimeValue != null) {
            stmt.bindString(27, RunningTimeValue);
        }

        String itemIdsValue = entity.getItemIds();
        if (itemIdsValue != null) {
            stmt.bindString(28, itemIdsValue);
        }

        String dataValuesValue = entity.getDataValues();
        if (dataValuesValue != null) {
            stmt.bindString(29, dataValuesValue);
        }

        String reasonValuesValue = entity.getReasonValues();
        if (reasonValuesValue != null) {
            stmt.bindString(30, reasonValuesValue);
        }

        String RunningTimeForHourValue = entity.getRunningTimeForHour();
        if (RunningTimeForHourValue != null) {
            stmt.bindString(31, RunningTimeForHourValue);
        }

        String RunningTimeForMinuteValue = entity.getRunningTimeForMinute();
        if (RunningTimeForMinuteValue != null) {
            stmt.bindString(32, RunningTimeForMinuteValue);
        }

        String RunningTimeForHourMinuteValue = entity.getRunningTimeForHourMinute();
        if (RunningTimeForHourMinuteValue != null) {
            stmt.bindString(33, RunningTimeForHourMinuteValue);
        }

        List<String> InspectionCardDataImageUrlArraysValue = entity.getInspectionCardDataImageUrlArrays();
        if (InspectionCardDataImageUrlArraysValue != null) {
            // Uses the same shared converter instance as the DatabaseStatement path, so both paths
            // store identical text for a given list.
            stmt.bindString(34, InspectionCardDataImageUrlArraysConverter.convertToDatabaseValue(InspectionCardDataImageUrlArraysValue));
        }

        String InspectionCardDataImageUrlValue = entity.getInspectionCardDataImageUrl();
        if (InspectionCardDataImageUrlValue != null) {
            stmt.bindString(35, InspectionCardDataImageUrlValue);
        }
        // Traced through: isUpload() true binds 1, and readEntity later reads getShort as 1, which
        // is != 0, so the bean comes back as true.
        stmt.bindLong(36, entity.isUpload() ? 1L : 0L);

        String createTimeValue = entity.getCreateTime();
        if (createTimeValue != null) {
            stmt.bindString(37, createTimeValue);
        }

        String inspectionCardTestIdValue = entity.getInspectionCardTestId();
        if (inspectionCardTestIdValue != null) {
            stmt.bindString(38, inspectionCardTestIdValue);
        }

        String AddressValue = entity.getAddress();
        if (AddressValue != null) {
            stmt.bindString(39, AddressValue);
        }
        // Latitude is bound before longitude; swapping the two indices would exchange the stored
        // coordinates without any error, because both are doubles.
        stmt.bindDouble(40, entity.getLatitude());
        stmt.bindDouble(41, entity.getLongitude());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is ordinal 0, so it is read at offset directly; NULL gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public InspectionCardItem readEntity(Cursor cursor, int offset) {
        // Creates a fresh bean and fills it through the three-argument readEntity.
        InspectionCardItem entity = new InspectionCardItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, InspectionCardItem entity, int offset) {
        // Every column is read at offset + ordinal: with offset 0, ADDRESS comes from column 38,
        // and with offset 10 it comes from column 48. Nullable text columns are checked with
        // isNull first, so SQL NULL becomes Java null instead of going through getString.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setInspectionNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Read straight into the primitive setter with no isNull check, because the column is NOT
        // NULL.
        entity.setInspectionUserId(cursor.getLong(offset + 2));
        entity.setInspectionTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCustomerSignature(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // CUSTOMER_SIGNATURE_SECOND goes to setCustomerSignature2, the counterpart of the getter
        // used when binding.
        entity.setCustomerSignature2(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWaterTemperatureKongzai(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWaterTemperatureDaizai(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOilPressureKongzai(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOilPressureDaizai(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSpeedKongzai(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSpeedDaizai(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setVoltageKongzai(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setVoltageDaizai(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCurrent_Ia(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCurrent_Ib(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCurrent_Ic(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setChargingVoltage(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAtsDelay(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSpeedAlarm(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setWaterTemperatureAlarm(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAutoStartStop(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setEmergencyShutdownAlarm(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLowSpeedAlarm(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLowOilPressureAlarm(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setInspectionUserName(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setRunningTime(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // Read back verbatim, the same way they were bound, with no parsing here.
        entity.setItemIds(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setDataValues(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setReasonValues(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRunningTimeForHour(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setRunningTimeForMinute(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setRunningTimeForHourMinute(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        // The converter runs only on non-NULL text; a NULL column leaves the list null.
        entity.setInspectionCardDataImageUrlArrays(cursor.isNull(offset + 33) ? null : InspectionCardDataImageUrlArraysConverter.convertToEntityProperty(cursor.getString(offset + 33)));
        entity.setInspectionCardDataImageUrl(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // Any nonzero stored value counts as true, not only 1.
        entity.setUpload(cursor.getShort(offset + 35) != 0);
        entity.setCreateTime(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setInspectionCardTestId(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setAddress(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // Both coordinates are read directly, since their NOT NULL columns need no isNull check.
        entity.setLatitude(cursor.getDouble(offset + 39));
        entity.setLongitude(cursor.getDouble(offset + 40));
    }

    @Override
    protected final Long updateKeyAfterInsert(InspectionCardItem entity, long rowId) {
        // After an insert, the base DAO passes the row id here; once it is stored in id, getKey
        // and hasKey report it from then on.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(InspectionCardItem entity) {
        // A null entity gives a null key instead of an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InspectionCardItem entity) {
        // Dereferences entity, so it must not be null. Returns false while id is null and true
        // once updateKeyAfterInsert or a caller has set it.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // A constant true marks these entities as changeable in place, which includes having their
        // key set after an insert.
        return true;
    }

}
