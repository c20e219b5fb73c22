package a8.soltebex.com.precommon.utils;

/**
 * Enum constant from its ordinal, as stored in bundles and parcels.
 */
public class EnumUtils {
    public static <T extends Enum<T>> T valueOf(Class<T> type, int ordinal) {
        return type.getEnumConstants()[ordinal];
    }
}
