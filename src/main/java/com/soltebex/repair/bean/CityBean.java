/*
 * Holds the province tree read from the city.json asset: each province has a list of cities and
 * each city a list of areas. The classes have no setters and no constructors taking values, so
 * this code only reads the fields through getters and never sets them.
 */
package com.soltebex.repair.bean;

import java.util.List;

/**
 * One province of the city.json asset, with its cities and each city's areas.
 */
public class CityBean {
    private String provinceName;
    private List<MallCityList> mallCityList;

    public String getProvinceName() {
        return provinceName;
    }

    public List<MallCityList> getMallCityList() {
        return mallCityList;
    }

    public static class MallCityList {
        private String cityName;
        private List<MallAreaList> mallAreaList;

        public String getCityName() {
            return cityName;
        }

        public List<MallAreaList> getMallAreaList() {
            return mallAreaList;
        }
    }

    public static class MallAreaList {
        private String areaName;

        public String getAreaName() {
            return areaName;
        }
    }
}
