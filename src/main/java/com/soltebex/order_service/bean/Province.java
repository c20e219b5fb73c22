/*
 * Pairs a name with a list of strings in public fields; toString prints both and shows null for
 * any field left unset.
 */
package com.soltebex.order_service.bean;

import java.util.List;

public class Province {
    public String name;
    public List<String> array;

    @Override
    public String toString() {
        return "Province{" +
                "name='" + name + '\'' +
                ", array=" + array +
                '}';
    }
}
