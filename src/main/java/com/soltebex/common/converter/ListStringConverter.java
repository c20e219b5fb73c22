/*
 * Converts a List<String> entity property to a JSON string for greenDAO storage and back, using
 * Gson for both directions.
 */
package com.soltebex.common.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ListStringConverter implements PropertyConverter<List<String> , String> {

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        Gson gson = new Gson();
        // An anonymous TypeToken subclass keeps the generic List<String> type, which a plain class
        // literal would lose.
        Type dataListType = new TypeToken<List<String>>() {
        }.getType();
        return gson.fromJson(databaseValue, dataListType);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        Gson gson=new Gson();
        return gson.toJson(entityProperty);
    }
}
