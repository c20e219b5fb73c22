/*
 * Holds a response envelope with a numeric code, a message, a success flag and a Data payload. The
 * payload carries a record id, two flags and a nested GensetBean that describes a generator set.
 * The generator set holds identity text, rated electrical values, and separate serial, brand,
 * model, standard, manufacturer and date fields for the generator and for the engine. Every class
 * here implements Serializable, so the whole tree can go through Java serialization as one object,
 * and a nested class left out of that would make writing fail.
 */
package com.soltebex.wangka.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * renaming a field makes older serialized copies fail to read back.
 */
public class BangdingBean implements Serializable {
    /**
     * Code and IsSuccess are separate values and nothing here ties one to the other, so callers
     * decide which one marks success.
     */
    private int Code;
    private String Message;
    /**
     * Stays null until set, so callers reading getData must handle a response that came without a
     * payload.
     */
    private DataBean Data;
    private boolean IsSuccess;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    /**
     * Getter for IsSuccess; the doubled prefix comes from the field name already starting with Is.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    /**
     * Being static, it holds no hidden reference to the outer object, so serializing it alone does
     * not drag the envelope along.
     */
    public static class DataBean implements Serializable {
        private int id;
        /**
         * Null unless set, and the generator set details live only here.
         */
        private GensetBean genset;
        /**
         * Two independent flags, and nothing here keeps them exclusive, so both can be true or
         * both false at once.
         */
        private boolean isCustomer;
        private boolean isUser;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public GensetBean getGenset() {
            return genset;
        }

        public void setGenset(GensetBean genset) {
            this.genset = genset;
        }

        public boolean isIsCustomer() {
            return isCustomer;
        }

        public void setIsCustomer(boolean isCustomer) {
            this.isCustomer = isCustomer;
        }

        public boolean isIsUser() {
            return isUser;
        }

        public void setIsUser(boolean isUser) {
            this.isUser = isUser;
        }

        /**
         * A plain holder for one generator set: no field is checked or derived from another, so
         * each value is exactly what was stored.
         */
        public static class GensetBean implements Serializable {
            /**
             * Numeric fields default to 0 or 0.0 when never set, which can't be told apart from a
             * real zero.
             */
            private int GeneratorSetId;
            private String Serial;
            private String DisplayName;
            private String Brand;
            private String Model;
            private String Standard;
            /**
             * RatedSpeed holds only whole numbers, while the other rated values are doubles and
             * keep fractions.
             */
            private int RatedSpeed;
            private double RatedFrequency;
            private double RatedVoltage;
            private double RatedCurrent;
            private double RatedPower;
            private double PowerFactor;
            /**
             * The Generator fields and the Engine fields form two sets with the same six parts.
             * Set each side on its own, because no value is copied from Serial, Brand, Model or
             * Standard above.
             */
            private String GeneratorSerial;
            private String GeneratorBrand;
            private String GeneratorModel;
            private String GeneratorStandard;
            private String GeneratorManufacturer;
            /**
             * Dates are raw strings with no parsing here, so their format is whatever the source
             * supplied, and comparing them needs parsing first.
             */
            private String GeneratorManufactureDate;
            private String EngineSerial;
            private String EngineBrand;
            private String EngineModel;
            private String EngineStandard;
            private String EngineManufacturer;
            private String EngineManufactureDate;

            public int getGeneratorSetId() {
                return GeneratorSetId;
            }

            /**
             * Setters assign straight to the capitalized field; the parameter differs only in
             * case, so no this qualifier is needed.
             */
            public void setGeneratorSetId(int generatorSetId) {
                GeneratorSetId = generatorSetId;
            }

            public String getSerial() {
                return Serial;
            }

            public void setSerial(String serial) {
                Serial = serial;
            }

            public String getDisplayName() {
                return DisplayName;
            }

            public void setDisplayName(String displayName) {
                DisplayName = displayName;
            }

            public String getBrand() {
                return Brand;
            }

            public void setBrand(String brand) {
                Brand = brand;
            }

            public String getModel() {
                return Model;
            }

            public void setModel(String model) {
                Model = model;
            }

            public String getStandard() {
                return Standard;
            }

            public void setStandard(String standard) {
                Standard = standard;
            }

            public int getRatedSpeed() {
                return RatedSpeed;
            }

            public void setRatedSpeed(int ratedSpeed) {
                RatedSpeed = ratedSpeed;
            }

            public double getRatedFrequency() {
                return RatedFrequency;
            }

            public void setRatedFrequency(double ratedFrequency) {
                RatedFrequency = ratedFrequency;
            }

            public double getRatedVoltage() {
                return RatedVoltage;
            }

            public void setRatedVoltage(double ratedVoltage) {
                RatedVoltage = ratedVoltage;
            }

            public double getRatedCurrent() {
                return RatedCurrent;
            }

            public void setRatedCurrent(double ratedCurrent) {
                RatedCurrent = ratedCurrent;
            }

            public double getRatedPower() {
                return RatedPower;
            }

            public void setRatedPower(double ratedPower) {
                RatedPower = ratedPower;
            }

            public double getPowerFactor() {
                return PowerFactor;
            }

            public void setPowerFactor(double powerFactor) {
                PowerFactor = powerFactor;
            }

            public String getGeneratorSerial() {
                return GeneratorSerial;
            }

            public void setGeneratorSerial(String generatorSerial) {
                GeneratorSerial = generatorSerial;
            }

            public String getGeneratorBrand() {
                return GeneratorBrand;
            }

            public void setGeneratorBrand(String generatorBrand) {
                GeneratorBrand = generatorBrand;
            }

            public String getGeneratorModel() {
                return GeneratorModel;
            }

            public void setGeneratorModel(String generatorModel) {
                GeneratorModel = generatorModel;
            }

            public String getGeneratorStandard() {
                return GeneratorStandard;
            }

            public void setGeneratorStandard(String generatorStandard) {
                GeneratorStandard = generatorStandard;
            }

            public String getGeneratorManufacturer() {
                return GeneratorManufacturer;
            }

            public void setGeneratorManufacturer(String generatorManufacturer) {
                GeneratorManufacturer = generatorManufacturer;
            }

            public String getGeneratorManufactureDate() {
                return GeneratorManufactureDate;
            }

            public void setGeneratorManufactureDate(String generatorManufactureDate) {
                GeneratorManufactureDate = generatorManufactureDate;
            }

            public String getEngineSerial() {
                return EngineSerial;
            }

            public void setEngineSerial(String engineSerial) {
                EngineSerial = engineSerial;
            }

            public String getEngineBrand() {
                return EngineBrand;
            }

            public void setEngineBrand(String engineBrand) {
                EngineBrand = engineBrand;
            }

            public String getEngineModel() {
                return EngineModel;
            }

            public void setEngineModel(String engineModel) {
                EngineModel = engineModel;
            }

            public String getEngineStandard() {
                return EngineStandard;
            }

            public void setEngineStandard(String engineStandard) {
                EngineStandard = engineStandard;
            }

            public String getEngineManufacturer() {
                return EngineManufacturer;
            }

            public void setEngineManufacturer(String engineManufacturer) {
                EngineManufacturer = engineManufacturer;
            }

            public String getEngineManufactureDate() {
                return EngineManufactureDate;
            }

            public void setEngineManufactureDate(String engineManufactureDate) {
                EngineManufactureDate = engineManufactureDate;
            }
        }
    }
}
