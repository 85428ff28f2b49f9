/*
 * Decides whether a string, collection, map or other object holds usable content.
 */
package com.zalviren.doctoronline.utils;

import java.util.Collection;
import java.util.Map;

/**
 * 判空
 */
public class ValidateUtils {

    /**
     * 非 null 且去掉首尾空白后不为空
     */
    public static boolean isValidate(String str) {
        // A string of only whitespace is invalid: "  " trims to length 0.
        return str != null && str.trim().length() > 0;
    }

    /**
     * 非 null；集合、Map 还需不为空
     */
    public static boolean isValidate(Object object) {
        if (object == null) {
            return false;
        }
        // A string passed as Object is routed to the String overload, so it gets the same trim
        // check.
        if (object instanceof String) {
            return isValidate((String) object);
        }
        if (object instanceof Collection) {
            return !((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return !((Map<?, ?>) object).isEmpty();
        }
        // Any other non-null object counts as valid, including an empty array.
        return true;
    }
}
