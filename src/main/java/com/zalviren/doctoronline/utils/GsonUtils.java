/*
 * Reads single values out of a JSON object string, and converts between JSON and objects with one
 * shared Gson taken from GsonAloneUtil. Every value getter parses the whole string through
 * getElement. getElement yields null for bad JSON, a non-object root, a missing key or a JSON
 * null. Each getter then turns null or a conversion failure into its own default of "", 0 or false
 * instead of throwing. The bean converters likewise log the error and return null.
 */
package com.zalviren.doctoronline.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * json 读取与转换，共用 GsonAloneUtil 的 Gson
 */
public class GsonUtils {

    /**
     * Public and mutable, so any caller can replace the Gson that every method here uses.
     */
    public static Gson gson = GsonAloneUtil.getInstance().reGson();

    /**
     * 取 json 对象中 key 的值；对象、数组返回其 json 字符串，不存在或解析失败返回 ""
     */
    public static String getStringFromJSON(String json, String key) {
        JsonElement element = getElement(json, key);
        if (element == null) {
            return "";
        }
        // A JSON string comes back without its quotes, while an object or array comes back as
        // compact JSON text. For example, {"a":{"b":1}} with key a gives {"b":1}.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    /**
     * 不存在或解析失败返回 0
     */
    public static int getIntFromJSON(String json, String key) {
        JsonElement element = getElement(json, key);
        try {
            // getAsInt on a string primitive such as "12" parses it. On "abc" or an object it
            // throws, and that becomes 0.
            return element == null ? 0 : element.getAsInt();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 取 json 中 objKey 对象里 key 的值
     */
    public static int getIntFromJSON(String json, String objKey, String key) {
        // This works because getStringFromJSON returns a nested object as JSON text, which is
        // parsed again. For example, {"data":{"count":3}} with data and count gives 3.
        return getIntFromJSON(getStringFromJSON(json, objKey), key);
    }

    /**
     * 不存在或解析失败返回 0
     */
    public static long getLongFromJSON(String json, String key) {
        JsonElement element = getElement(json, key);
        try {
            return element == null ? 0 : element.getAsLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * 不存在或解析失败返回 false
     */
    public static boolean getBooleanFromJSON(String json, String key) {
        JsonElement element = getElement(json, key);
        try {
            // A string primitive is parsed as text, so "TRUE" counts as true, while a number such
            // as 1 reads as false.
            return element != null && element.getAsBoolean();
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * 解析失败返回 null
     */
    public static <T> T jsonToBean(String json, Class<T> clz) {
        try {
            // Gson's JsonSyntaxException is a RuntimeException, so malformed JSON is logged and
            // turned into null.
            return gson.fromJson(json, clz);
        } catch (RuntimeException e) {
            LogCatUtil.e("GsonUtils", "jsonToBean:" + e);
            return null;
        }
    }

    /**
     * @param type 如 new TypeToken<List<X>>(){}.getType()，解析失败返回 null
     */
    public static <T> List<T> jsonToBeanList(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            LogCatUtil.e("GsonUtils", "jsonToBeanList:" + e);
            return null;
        }
    }

    public static String serializedToJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * json 对象中 key 对应的元素，没有或为 null 时返回 null
     */
    private static JsonElement getElement(String json, String key) {
        try {
            // Fully qualified because this package has its own JsonParser class.
            JsonObject object = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
            JsonElement element = object.get(key);
            return element == null || element.isJsonNull() ? null : element;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
