package com.dalvelia.android.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the web API's replies.
 */
public final class CJSON {
    /**
     * The key of a list reply's rows.
     */
    public static final String RESULTS = "results";

    private CJSON() {
    }

    /**
     * The rows under {@value #RESULTS}; an empty list when there are none.
     */
    public static <T> List<T> getResultsArray(JSONObject json, Class<T> clazz) {
        JSONArray array = json == null ? null : json.getJSONArray(RESULTS);
        return array == null ? new ArrayList<T>() : array.toJavaList(clazz);
    }

    /**
     * The object the text holds, or null when the text is not one.
     */
    public static <T> T parseObject(String text, Class<T> clazz) {
        try {
            return JSON.parseObject(text, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
