package com.soltebex.common.bean.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * The server's envelope: Code (1 is success), Message, IsSuccess; subclasses add Data.
 */
public class BaseResult {
    public int Code;
    public String Message;
    public boolean IsSuccess;

    /**
     * The parameterised type raw&lt;args&gt;, so Gson can fill a generic envelope's Data with the
     * right class.
     */
    protected static ParameterizedType type(final Class raw, final Type... args) {
        return new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return args;
            }

            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }

            @Override
            public String toString() {
                return raw.getName() + Arrays.toString(args);
            }
        };
    }
}
