// Stand-in for the Baidu Map SDK (com.baidu.mapapi, v4/v5 API): the address found for a point (none here: the point is kept, the address parts are empty).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final LatLng location;
    private String address;
    private final AddressComponent addressDetail = new AddressComponent();

    ReverseGeoCodeResult(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
    }
}
