package com.solnoren.aiocr.utils

import android.content.Context
import android.content.SharedPreferences
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the app's default SharedPreferences under [key]. Long, String, Int, Boolean and
 * Float are stored as such; any other type is stored as JSON (give [type] for generic types such as
 * lists). An absent key reads [defaultValue].
 */
class Preference<T>(
    val key: String,
    val defaultValue: T,
    private val type: Type? = null
) : ReadWriteProperty<Any?, T> {

    val sharedPreferences: SharedPreferences
        // The cached store is kept only for the context it was opened from (a new application
        // object, as each Robolectric test has, opens its own).
        get() = AppContextHolder.prefs?.takeIf { prefsContext === AppContextHolder.context }
            ?: AppContextHolder.context.getSharedPreferences(
                AppContextHolder.context.packageName + "_preferences", Context.MODE_PRIVATE
            ).also { AppContextHolder.prefs = it; prefsContext = AppContextHolder.context }

    /** The same store, under the names the decompiled readers use. */
    val prefs: SharedPreferences get() = sharedPreferences
    val preferences: SharedPreferences get() = sharedPreferences

    val gson: Gson get() = Companion.gson

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = set(value)

    @Suppress("UNCHECKED_CAST")
    fun get(): T {
        val prefs = sharedPreferences
        return when (val d: Any? = defaultValue) {
            is Long -> prefs.getLong(key, d)
            is String -> prefs.getString(key, d)
            is Int -> prefs.getInt(key, d)
            is Boolean -> prefs.getBoolean(key, d)
            is Float -> prefs.getFloat(key, d)
            else -> {
                val json = prefs.getString(key, null)
                if (json == null) d else gson.fromJson<Any?>(json, type ?: d?.javaClass ?: Any::class.java)
            }
        } as T
    }

    fun set(value: T) {
        val editor = sharedPreferences.edit()
        when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    companion object {
        private val gson = Gson()
        private var prefsContext: Context? = null
    }
}
