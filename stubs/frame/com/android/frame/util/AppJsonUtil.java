/*
 * Stand-in for AppJsonUtil of the outside com.android.frame library, which no registry serves:
 * only the members that this app calls. It reads the server's answers,
 * {"code":200,"message":"...","data":{...}}, with gson.
 */
package com.android.frame.util;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

public class AppJsonUtil {
    private static final Gson gson = new Gson();

    /**
     * The answer's data, as an object of the given class.
     */
    public static <T> T getObject(String json, Class<T> cls) {
        return gson.fromJson(JsonParser.parseString(json).getAsJsonObject().get("data"), cls);
    }

    /**
     * The answer's code and message.
     */
    public static ResultInfo getResultInfo(String json) {
        return gson.fromJson(json, ResultInfo.class);
    }

    public static class ResultInfo {
        private int code;
        private String message;

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
