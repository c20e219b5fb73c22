/*
 * Lets greenDAO store a list of fault description beans in one text column by writing the list as
 * JSON and reading it back with Gson.
 */
package com.soltebex.order_service.conveter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltebex.order_service.bean.OrderPartFaultProjectListBean;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ListFaultDescribleConverter implements PropertyConverter<List<OrderPartFaultProjectListBean>, String> {

    @Override
    public  List<OrderPartFaultProjectListBean> convertToEntityProperty(String databaseValue) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // OrderPartFaultProjectListBean objects instead of generic maps.
        Type dataListType = new TypeToken<List<OrderPartFaultProjectListBean>>() {
        }.getType();

        // A null column value gives back a null list.
        List<OrderPartFaultProjectListBean> tempList = gson.fromJson(databaseValue,dataListType);

        return tempList;
    }

    @Override
    public String convertToDatabaseValue(List<OrderPartFaultProjectListBean> entityProperty) {
        Gson gson = new Gson();
        // A null list is written as the text "null", which reads back as null.
        String  str=  gson.toJson(entityProperty);

        return str;
    }
}
