/*
 * Gathers the parameters of one request in put order and turns them into one JSON object text.
 * Every static and instance form ends in toJsonText, which builds a Gson JsonObject and converts
 * each value with toElement.
 */
package com.zalronix.xiaofang.net;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one request, in the order they were put. The Api classes call it under several
 * names; every one of them gives the same JSON object text of the values put so far.
 */
public class RequestParams {

    private static final Gson GSON = new Gson();

    /**
     * A LinkedHashMap keeps put order in the output; putting a key again replaces its value but
     * keeps its first position.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * A null value is not dropped: it is written as an explicit JSON null member.
     */
    public void put(String key, Object value) {
        values.put(key, value);
    }

    public static String encode(RequestParams params) {
        return params.toJsonText();
    }

    public static String buildContent(RequestParams params) {
        return params.toJsonText();
    }

    public static String toRequestString(RequestParams params) {
        return params.toJsonText();
    }

    public static String toRequestJson(RequestParams params) {
        return params.toJsonText();
    }

    public static String sign(RequestParams params) {
        return params.toJsonText();
    }

    public static String serialize(RequestParams params) {
        return params.toJsonText();
    }

    public static String toJson(RequestParams params) {
        return params.toJsonText();
    }

    public static String toJsonString(RequestParams params) {
        return params.toJsonText();
    }

    public String buildDataContent() {
        return toJsonText();
    }

    public String build() {
        return toJsonText();
    }

    public String execute() {
        return toJsonText();
    }

    /**
     * Example: put("a", 1) then put("b", "x") gives {"a":1,"b":"x"}; with nothing put the text is
     * {}.
     */
    private String toJsonText() {
        JsonObject json = new JsonObject();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            json.add(entry.getKey(), toElement(entry.getValue()));
        }
        return json.toString();
    }

    /**
     * org.json arrays and objects (AnswerList, LearnTime) go in as the JSON they hold.
     */
    private static JsonElement toElement(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        } else if (value instanceof JSONArray || value instanceof JSONObject) {
            // The org.json text is parsed back, so a JSONArray [1,2] lands as a nested array
            // "k":[1,2] rather than as a quoted string.
            return JsonParser.parseString(value.toString());
        } else if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        } else if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        } else if (value instanceof CharSequence) {
            return new JsonPrimitive(value.toString());
        }
        // Any other object is converted by Gson from its fields.
        return GSON.toJsonTree(value);
    }
}
