/*
 * Fixed integer ids for bindable variables and observable properties. The binding classes compare
 * these ids to decide which variable was set or which property of a bound object changed. Values
 * run from 0 to 102 with no gaps, in ASCII order of the names, so each id belongs to exactly one
 * name.
 */
package com.soltebex.A8.dherss;

public class BR {
  /**
   * Id 0 means the whole object changed rather than one property.
   * ActivityAddBaseInfoBinding.onChangeInfo treats it like a new info and sets bit 0x1, which is
   * in every read mask, so every shown property is read again.
   */
  public static final int _all = 0;

  public static final int aTSModel = 1;

  public static final int airFilterModel = 2;

  public static final int airFilterQuantityStr = 3;

  public static final int altitudeStr = 4;

  public static final int baseStationAddress = 5;

  public static final int baseStationName = 6;

  public static final int baseStationNumber = 7;

  public static final int brand = 8;

  public static final int collectorBrand = 9;

  public static final int collectorConfigId = 10;

  /**
   * onChangeInfo maps this id to bit 0x8, which refreshes both tvControl and tvControlTypeNomber
   * because both show this one property.
   */
  public static final int collectorConfigName = 11;

  /**
   * Mapped to bit 0x10, which refreshes only tvControlBrand (mask 0x211).
   */
  public static final int collectorControlBrand = 12;

  public static final int collectorManufactureDate = 13;

  public static final int collectorManufacturer = 14;

  public static final int collectorModel = 15;

  public static final int collectorSerial = 16;

  public static final int collectorStandard = 17;

  /**
   * Mapped to bit 0x4. tvCollectortoken both shows this value and writes edits back through
   * setCollectorToken.
   */
  public static final int collectorToken = 18;

  public static final int configModel = 19;

  public static final int control = 20;

  public static final int controllerBrand = 21;

  public static final int controllerManufactureDate = 22;

  public static final int controllerManufacturer = 23;

  public static final int controllerModel = 24;

  public static final int controllerSerial = 25;

  public static final int controllerStandard = 26;

  public static final int controllerTypeStr = 27;

  public static final int data = 28;

  public static final int dieselFilterModel = 29;

  public static final int dieselFilterQuantityStr = 30;

  /**
   * Matched in onChangeInfo to set bit 0x2, which refreshes only tvDisplayname (mask 0x203).
   */
  public static final int displayName = 31;

  public static final int edit = 32;

  public static final int editName = 33;

  public static final int endDate = 34;

  public static final int engineBrand = 35;

  public static final int engineManufactureDate = 36;

  public static final int engineManufacturer = 37;

  public static final int engineModel = 38;

  public static final int engineOil = 39;

  public static final int engineOilCapacityStr = 40;

  public static final int engineSerial = 41;

  public static final int engineStandard = 42;

  public static final int generatorBrand = 43;

  public static final int generatorManufactureDate = 44;

  public static final int generatorManufacturer = 45;

  public static final int generatorModel = 46;

  public static final int generatorSerial = 47;

  public static final int generatorSetClientName = 48;

  public static final int generatorSetClientNumber = 49;

  /**
   * Mapped to bit 0x20. Its only view in the form is tvAgency, which shows the value but writes
   * nothing back.
   */
  public static final int generatorSetOfficeName = 50;

  public static final int generatorStandard = 51;

  public static final int gensetCustomerName = 52;

  public static final int gensetUserName = 53;

  public static final int gensetUserPhone = 54;

  public static final int hasPermission = 55;

  /**
   * The only variable id that ActivityAddBaseInfoBinding.setVariable accepts; any other id makes
   * it return false.
   */
  public static final int info = 56;

  public static final int inspectionCardNumber = 57;

  /**
   * Mapped to bit 0x100, which refreshes tvInstallationSite; that view also writes edits back
   * through setInstallationSite.
   */
  public static final int installationSite = 58;

  public static final int isEdit = 59;

  /**
   * Mapped to bit 0x80 for tvLatitude. Like longitudeStr (bit 0x40), it is display-only in the
   * form.
   */
  public static final int latitudeStr = 60;

  public static final int longitudeStr = 61;

  public static final int maintenCustomerName = 62;

  public static final int maintenUserName = 63;

  public static final int maintenUserPhone = 64;

  public static final int manufactureDate = 65;

  public static final int manufacturer = 66;

  public static final int model = 67;

  public static final int name = 68;

  public static final int no = 69;

  public static final int oilFilterModel = 70;

  public static final int oilFilterQuantityStr = 71;

  public static final int oilFilterSideModel = 72;

  public static final int oilFilterSideQuantityStr = 73;

  public static final int powerFactor = 74;

  public static final int powerSection = 75;

  public static final int programmableSensor3Name = 76;

  public static final int programmableSensor4Name = 77;

  public static final int programmableSensor4Unit = 78;

  public static final int programmableSensor5Name = 79;

  public static final int programmableSensor5Unit = 80;

  public static final int programmableSensors = 81;

  public static final int ratedCurrent = 82;

  public static final int ratedFrequency = 83;

  public static final int ratedPower = 84;

  public static final int ratedPowerStr = 85;

  public static final int ratedSpeedStr = 86;

  public static final int ratedVoltage = 87;

  public static final int runHourTotal = 88;

  public static final int runMinuteTotal = 89;

  public static final int serial = 90;

  public static final int show = 91;

  public static final int showProgrammableSensor4 = 92;

  public static final int showProgrammableSensor5 = 93;

  public static final int standard = 94;

  public static final int startDate = 95;

  public static final int statusName = 96;

  public static final int temperatureStr = 97;

  public static final int totalRunTime = 98;

  public static final int unit = 99;

  public static final int voltageTypeStr = 100;

  public static final int waterFilterModel = 101;

  public static final int waterFilterQuantityStr = 102;
}
