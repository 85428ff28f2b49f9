/*
 * Hands out one shared Gson: getInstance lazily creates a single GsonAloneUtil under a lock, and
 * reGson builds its Gson on first use and returns that same object afterwards.
 */
package com.zalviren.doctoronline.utils;

import com.google.gson.Gson;

public class GsonAloneUtil {

    private static GsonAloneUtil instance = null;

    private Gson gson;

    public GsonAloneUtil() {

    }

    public static synchronized GsonAloneUtil getInstance() {
        if (instance == null) {
            instance = new GsonAloneUtil();
        }
        return instance;
    }

    public Gson reGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
