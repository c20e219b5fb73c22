// Stand-in for Facebook Conceal (com.facebook.crypto): the name an encrypted value is bound to.
package com.facebook.crypto;

public class Entity {
    private final String name;

    private Entity(String name) {
        this.name = name;
    }

    public static Entity create(String name) {
        return new Entity(name);
    }
}
