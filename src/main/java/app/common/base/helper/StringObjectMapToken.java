/*
 * Gson type token for parsing JSON into a string-keyed TreeMap of objects.
 */
package app.common.base.helper;

import com.google.gson.reflect.TypeToken;

import java.util.TreeMap;

public class StringObjectMapToken extends TypeToken<TreeMap<String, Object>> {
    // 无需额外成员，仅用于类型指定
}
