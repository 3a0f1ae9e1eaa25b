/*
 * One shared Gson for the whole app, with helpers that parse JSON into a class or a TypeToken
 * type and write objects back to JSON. Parsing a null or blank string (or a JSON null) gives null.
 */
package com.zensalin.libcore.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;


public class JsonUtil {

    public static final Gson gson = new GsonBuilder()
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create();

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return gson.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        if (json == null || json.trim().isEmpty()) {
            return null;
        }
        return gson.fromJson(json, typeToken.getType());
    }

    public static <T> T fromJson(JsonElement json, TypeToken<T> typeToken) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        return gson.fromJson(json, typeToken.getType());
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
