package com.lanvano.railcomcloudplatform.data.local;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;

public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Parses a JSON array and appends each element, as an instance of clazz, to list.
     */
    public static <T> void jsonArrayToList(String json, List<T> list, Class<T> clazz) {
        for (JsonElement element : new JsonParser().parse(json).getAsJsonArray()) {
            list.add(GSON.fromJson(element, clazz));
        }
    }
}
