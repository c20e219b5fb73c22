/*
 * Holds a genset's basic description: image URL, manufacturer, name, type number, standard, model
 * number and generator serial number. All seven fields are package-private Strings with plain
 * getters and setters and no checks, and the class is Serializable, so the whole object can travel
 * inside a Bundle or Intent.
 */
package com.soltebex.genset.bean;

import java.io.Serializable;

public class Baseinfo implements Serializable {

    /**
     * Kept as a raw string; nothing here checks that it is a valid URL.
     */
    String ImgUrl;
    String Manufacture;
    String Name;
    String TypeNumber;
    String Standard;
    String ModelNumber;
    String GeneratorSerialNumber;

    public String getGeneratorSerialNumber() {
        return GeneratorSerialNumber;
    }

    public void setGeneratorSerialNumber(String generatorSerialNumber) {
        GeneratorSerialNumber = generatorSerialNumber;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getTypeNumber() {
        return TypeNumber;
    }

    public void setTypeNumber(String typeNumber) {
        TypeNumber = typeNumber;
    }

    public String getModelNumber() {
        return ModelNumber;
    }

    public void setModelNumber(String modelNumber) {
        ModelNumber = modelNumber;
    }

    public String getStandard() {
        return Standard;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }

    public String getManufacture() {
        return Manufacture;
    }

    public void setManufacture(String manufacture) {
        Manufacture = manufacture;
    }
}
