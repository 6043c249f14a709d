package app.ocr.data.source.local

import app.core.model.scan.ScanMode
import app.util.ext.prefs.PrefUtils
import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.ui.dialog.WaterStyle
import com.solnoren.aiocr.utils.Preference
import com.solnoren.album.camerax.CameraLightMode
import kotlin.reflect.KProperty

// Settings kept in shared preferences. Each getter reads its value by the type of the
// preference's default value and falls back to Gson for any other type.
object AppSettings {

    /**
     * Each setter passes a fixed slot of this array (1, 13, 37, 65, 99) as the property for
     * setValue. The array must hold at least 100 entries in the same order, or setValue gets the
     * wrong property or throws ArrayIndexOutOfBoundsException.
     */
    lateinit var delegatedProperties: Array<KProperty<Any?>>

    /**
     * All of these are lateinit, so reading or writing one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var setting01: Preference
    lateinit var setting02: Preference
    lateinit var setting03: Preference
    lateinit var setting04: Preference
    lateinit var setting05: Preference
    lateinit var setting06: Preference
    lateinit var setting07: Preference
    lateinit var setting08: Preference
    lateinit var cameraLightModePreference: Preference
    lateinit var setting10: Preference
    lateinit var setting11: Preference
    lateinit var setting12: Preference
    lateinit var setting13: Preference
    lateinit var setting14: Preference
    lateinit var setting15: Preference
    lateinit var setting16: Preference
    lateinit var setting17: Preference
    lateinit var scanModePreference: Preference
    lateinit var setting19: Preference
    lateinit var setting20: Preference
    lateinit var setting21: Preference
    lateinit var setting22: Preference
    lateinit var setting23: Preference
    lateinit var waterStylePreference: Preference
    lateinit var setting25: Preference
    lateinit var setting26: Preference
    lateinit var setting27: Preference
    lateinit var setting28: Preference
    lateinit var setting29: Preference
    lateinit var setting30: Preference

    /**
     * Reads setting28 by the runtime type of its default value. The other getters below repeat
     * this dispatch with their own return type.
     */
    fun isSetting28Enabled(): Boolean {
        val preference = setting28
        val value = preference.defaultValue
        // The branch depends on the default's runtime type, not on the return type. For a Boolean
        // result, only the Boolean branch and the two non-primitive branches can succeed. The
        // Long, String, Int and Float branches end in a cast that throws ClassCastException.
        return if (value is Long) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getLongPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is String) {
            preference.sharedPreferences.getString(preference.key, preference.defaultValue as String) as Boolean
        } else if (value is Int) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getIntPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is Boolean) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getBooleanPref(preference.defaultValue as Boolean, preferences, key)
        } else if (value is Float) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getFloatPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (!preference.sharedPreferences.contains(preference.key)) {
            preference.defaultValue as Boolean
        } else {
            // A value present under the key is stored as JSON text. The default's JSON is only the
            // fallback argument to getString, since the key was just found.
            val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(preference.defaultValue))
            // The anonymous TypeToken subclass keeps the generic type at runtime so Gson knows
            // what to build.
            preference.gson.fromJson(json!!, object : TypeToken<Boolean>() {}.type)
        }
    }

    fun setSetting13Enabled(flag: Boolean) {
        // Slot 37 must be the property that setting13 backs. Moving entries in delegatedProperties
        // silently changes which property is written.
        setting13.setValue(delegatedProperties[37], flag)
    }

    fun setSetting30Value(value: Int) {
        // Slot 99 is the highest index used here and sets the minimum size of delegatedProperties.
        setting30.setValue(delegatedProperties[99], value)
    }

    /**
     * Same dispatch as isSetting28Enabled, applied to setting07.
     */
    fun isSetting07Enabled(): Boolean {
        val preference = setting07
        val value = preference.defaultValue
        return if (value is Long) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getLongPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is String) {
            preference.sharedPreferences.getString(preference.key, preference.defaultValue as String) as Boolean
        } else if (value is Int) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getIntPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is Boolean) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getBooleanPref(preference.defaultValue as Boolean, preferences, key)
        } else if (value is Float) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getFloatPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (!preference.sharedPreferences.contains(preference.key)) {
            preference.defaultValue as Boolean
        } else {
            val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(preference.defaultValue))
            preference.gson.fromJson(json!!, object : TypeToken<Boolean>() {}.type)
        }
    }

    /**
     * A WaterStyle default is not a primitive, so it reaches the last two branches. An absent key
     * returns the default instance, and a present key is parsed from its stored JSON. The
     * primitive branches would throw ClassCastException on their cast.
     */
    fun getWaterStyle(): WaterStyle {
        val preference = waterStylePreference
        val value = preference.defaultValue
        return if (value is Long) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getLongPref(preference.defaultValue as Number, preferences, key) as WaterStyle
        } else if (value is String) {
            preference.sharedPreferences.getString(preference.key, preference.defaultValue as String) as WaterStyle
        } else if (value is Int) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getIntPref(preference.defaultValue as Number, preferences, key) as WaterStyle
        } else if (value is Boolean) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getBooleanPref(preference.defaultValue as Boolean, preferences, key) as WaterStyle
        } else if (value is Float) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getFloatPref(preference.defaultValue as Number, preferences, key) as WaterStyle
        } else if (!preference.sharedPreferences.contains(preference.key)) {
            preference.defaultValue as WaterStyle
        } else {
            val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(preference.defaultValue))
            preference.gson.fromJson(json!!, object : TypeToken<WaterStyle>() {}.type)
        }
    }

    fun setUser(user: RCUser) {
        // Slot 1 is passed with the user. How setValue stores an RCUser is up to Preference.
        setting02.setValue(delegatedProperties[1], user)
    }

    fun setScanMode(mode: ScanMode) {
        // Slot 65 must match the property backing scanModePreference.
        scanModePreference.setValue(delegatedProperties[65], mode)
    }

    /**
     * With a String default, the String branch reads the value directly through getString, never
     * through Gson. Any other primitive default makes the cast to String throw ClassCastException.
     */
    fun getSetting29Value(): String {
        val preference = setting29
        val value = preference.defaultValue
        return if (value is Long) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getLongPref(preference.defaultValue as Number, preferences, key) as String
        } else if (value is String) {
            preference.sharedPreferences.getString(preference.key, preference.defaultValue as String) as String
        } else if (value is Int) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getIntPref(preference.defaultValue as Number, preferences, key) as String
        } else if (value is Boolean) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getBooleanPref(preference.defaultValue as Boolean, preferences, key) as String
        } else if (value is Float) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getFloatPref(preference.defaultValue as Number, preferences, key) as String
        } else if (!preference.sharedPreferences.contains(preference.key)) {
            preference.defaultValue as String
        } else {
            val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(preference.defaultValue))
            preference.gson.fromJson(json!!, object : TypeToken<String>() {}.type)
        }
    }

    /**
     * Same dispatch as isSetting28Enabled, applied to setting20.
     */
    fun isSetting20Enabled(): Boolean {
        val preference = setting20
        val value = preference.defaultValue
        return if (value is Long) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getLongPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is String) {
            preference.sharedPreferences.getString(preference.key, preference.defaultValue as String) as Boolean
        } else if (value is Int) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getIntPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is Boolean) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getBooleanPref(preference.defaultValue as Boolean, preferences, key)
        } else if (value is Float) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getFloatPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (!preference.sharedPreferences.contains(preference.key)) {
            preference.defaultValue as Boolean
        } else {
            val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(preference.defaultValue))
            preference.gson.fromJson(json!!, object : TypeToken<Boolean>() {}.type)
        }
    }

    fun setCameraLightMode(mode: CameraLightMode) {
        // Slot 13 must match the property backing cameraLightModePreference.
        cameraLightModePreference.setValue(delegatedProperties[13], mode)
    }

    /**
     * Same dispatch as isSetting28Enabled, applied to setting14.
     */
    fun isSetting14Enabled(): Boolean {
        val preference = setting14
        val value = preference.defaultValue
        return if (value is Long) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getLongPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is String) {
            preference.sharedPreferences.getString(preference.key, preference.defaultValue as String) as Boolean
        } else if (value is Int) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getIntPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is Boolean) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getBooleanPref(preference.defaultValue as Boolean, preferences, key)
        } else if (value is Float) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getFloatPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (!preference.sharedPreferences.contains(preference.key)) {
            preference.defaultValue as Boolean
        } else {
            val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(preference.defaultValue))
            preference.gson.fromJson(json!!, object : TypeToken<Boolean>() {}.type)
        }
    }

    /**
     * Same dispatch as isSetting28Enabled, applied to setting16.
     */
    fun isSetting16Enabled(): Boolean {
        val preference = setting16
        val value = preference.defaultValue
        return if (value is Long) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getLongPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is String) {
            preference.sharedPreferences.getString(preference.key, preference.defaultValue as String) as Boolean
        } else if (value is Int) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getIntPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (value is Boolean) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getBooleanPref(preference.defaultValue as Boolean, preferences, key)
        } else if (value is Float) {
            val preferences = preference.sharedPreferences
            val key = preference.key
            PrefUtils.getFloatPref(preference.defaultValue as Number, preferences, key) as Boolean
        } else if (!preference.sharedPreferences.contains(preference.key)) {
            preference.defaultValue as Boolean
        } else {
            val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(preference.defaultValue))
            preference.gson.fromJson(json!!, object : TypeToken<Boolean>() {}.type)
        }
    }
}
