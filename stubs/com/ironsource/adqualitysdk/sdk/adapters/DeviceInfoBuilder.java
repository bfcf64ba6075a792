/* Stand-in for a part of the ironSource ad quality SDK (an ad service, not rebuilt here): builds and reads the JSON that the SDK passes around. */
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoBuilder {
    public interface ObjectFactory {
        Object create(JSONObject object, String key);
    }

    public interface ArrayItemFactory {
        Object create(JSONArray array, int index);
    }

    public static JSONObject build(String model, String brand, long timestamp, String osVersion) {
        try {
            return new JSONObject().put("model", model).put("brand", brand).put("timestamp", timestamp).put("osVersion", osVersion);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> parseMap(JSONObject object, ObjectFactory factory) {
        Map<String, T> map = new HashMap<>();
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, (T) factory.create(object, key));
            }
        }
        return map;
    }

    public static List<Object> parseArray(JSONArray array, ArrayItemFactory factory) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(factory.create(array, i));
        }
        return list;
    }

    public static Map<String, Object> toMap(JSONObject object) {
        return object == null ? null : parseMap(object, JSONObject::opt);
    }

    public static List<String> parseList(JSONObject object, String key, List<String> fallback) {
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            return fallback;
        }
        List<String> list = new ArrayList<>();
        for (Object item : parseArray(array, JSONArray::opt)) {
            list.add(String.valueOf(item));
        }
        return list;
    }
}
