/*
 * Holds one collector configuration record as plain fields, each with a getter and setter, whose
 * names mirror the keys of the sample JSON above. Values are stored exactly as given: nothing
 * parses, validates or links them to other beans.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;

public class GensentContonlTypeBean implements Serializable {

    /**
     * CollectorConfigId : 36
     * CollectorConfigName : BE201
     * CreateTime : 2011-11-11
     * Baudrate : 1
     * ModelBusAddress : 1
     * Brand : BE201
     * ModelType : 一二级峰谷菱正之星启停机遥控
     * Token : 1
     * Version : 1
     * FunctionCode : 1
     * UserId : 1
     * UserName : 1
     */

    private int CollectorConfigId;
    private String CollectorConfigName;
    /**
     * Kept as text; no date parsing happens here.
     */
    private String CreateTime;
    /**
     * Baudrate is an int while ModelBusAddress is a String, so the two are read as different types
     * even though both show 1 in the sample.
     */
    private int Baudrate;
    private String ModelBusAddress;
    private String Brand;
    private String ModelType;
    /**
     * Token, Version, ModelType and UserName are free-form strings, null until set.
     */
    private String Token;
    private String Version;
    /**
     * FunctionCode and UserId are ints and stay 0 when never set.
     */
    private int FunctionCode;
    private int UserId;
    private String UserName;

    public int getCollectorConfigId() {
        return CollectorConfigId;
    }

    public void setCollectorConfigId(int CollectorConfigId) {
        this.CollectorConfigId = CollectorConfigId;
    }

    public String getCollectorConfigName() {
        return CollectorConfigName;
    }

    public void setCollectorConfigName(String CollectorConfigName) {
        this.CollectorConfigName = CollectorConfigName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public int getBaudrate() {
        return Baudrate;
    }

    public void setBaudrate(int Baudrate) {
        this.Baudrate = Baudrate;
    }

    public String getModelBusAddress() {
        return ModelBusAddress;
    }

    public void setModelBusAddress(String ModelBusAddress) {
        this.ModelBusAddress = ModelBusAddress;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String Brand) {
        this.Brand = Brand;
    }

    public String getModelType() {
        return ModelType;
    }

    public void setModelType(String ModelType) {
        this.ModelType = ModelType;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public int getFunctionCode() {
        return FunctionCode;
    }

    public void setFunctionCode(int FunctionCode) {
        this.FunctionCode = FunctionCode;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int UserId) {
        this.UserId = UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
