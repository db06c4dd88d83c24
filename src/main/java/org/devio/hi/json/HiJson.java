/*
 * Wraps a parsed org.json value, either an object or an array, so callers can walk nested data by
 * chaining get calls with keys or indexes and then read the result with value or count. Every
 * failure is printed and swallowed. Lookups that miss, or hit the wrong kind of value, fall back
 * to the current wrapper, and reads fall back to null or zero.
 */
package org.devio.hi.json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：json解析, 极简单使用
 */
@SuppressWarnings({"unchecked"})
public class HiJson {
    // Holds a JSONObject or JSONArray. It stays null if parsing the string failed, so every later
    // call then returns null, 0 or this.
    private Object target;


    public HiJson(String json) {
        // Only a leading bracket selects array parsing, so text with whitespace before the bracket
        // goes to the object parser.
        if (json.startsWith("[")) {
            try {
                target = new JSONArray(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                target = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public HiJson(JSONObject json) {
        target = json;
    }

    public HiJson(JSONArray json) {
        target = json;
    }


    /**
     * 获取最原始的解析对象(JSONObject或JSONArray)
     */
    public <T> T value() {
        try {
            // Unchecked cast, so a wrong T surfaces as a ClassCastException at the caller's
            // assignment, not inside this try.
            return (T) target;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取Object对象
     *
     * @param key json的key
     */
    public <T> T value(String key) {
        try {
            if (!(target instanceof JSONObject)) {
                return null;
            }
            // A missing key throws JSONException, which is caught below and gives null.
            return (T) ((JSONObject) target).get(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public HiJson get(String key) {
        try {
            if (!(target instanceof JSONObject)) {
                return this;
            }
            // A leaf such as a number falls through to return this, so get("a") on {"a":1} returns
            // the same wrapper.
            Object item = ((JSONObject) target).get(key);
            if (item instanceof JSONObject) {
                return new HiJson((JSONObject) item);
            }
            if (item instanceof JSONArray) {
                return new HiJson((JSONArray) item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public HiJson get(int index) {
        try {
            if (!(target instanceof JSONArray)) {
                return this;
            }
            // An out-of-range index throws and is caught, so get(5) on a two-item array returns
            // the array's own wrapper.
            Object item = ((JSONArray) target).get(index);
            if (item instanceof JSONObject) {
                return new HiJson((JSONObject) item);
            }
            if (item instanceof JSONArray) {
                return new HiJson((JSONArray) item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 获取数组长度, 非数组返回0
     */
    public int count() {

        try {
            if (!(target instanceof JSONArray)) {
                return 0;
            }
            // Counts top-level items only, not nested ones.
            return ((JSONArray) target).length();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
