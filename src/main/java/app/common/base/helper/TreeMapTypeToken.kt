/*
 * Gives Gson the generic TreeMap<String, Any> type, which erasure would lose.
 */
package app.common.base.helper

import com.google.gson.reflect.TypeToken

import java.util.TreeMap

class TreeMapTypeToken : TypeToken<TreeMap<String, Any>>()
