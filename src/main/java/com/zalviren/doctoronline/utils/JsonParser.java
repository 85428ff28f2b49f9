/*
 * Joins the recognised words of an iFlytek dictation result into one string, taking the first
 * candidate of each word in order.
 */
package com.zalviren.doctoronline.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 讯飞听写结果解析
 */
public class JsonParser {

    /**
     * 听写结果 {"ws":[{"cw":[{"w":"词"}]}]}：每个词取第一个候选，依次拼接
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONObject joResult = new JSONObject(json);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (JSONException e) {
            // On malformed input the words joined so far are kept; for example, if the third entry
            // lacks cw, the first two words are returned. A string that is not JSON gives an empty
            // result.
            LogCatUtil.e("JsonParser", "parseIatResult:" + e);
        }
        return ret.toString();
    }
}
