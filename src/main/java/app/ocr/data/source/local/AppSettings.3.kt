package app.ocr.data.source.local

import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.utils.Preference

object AppSettings {
    /**
     * Every property below throws UninitializedPropertyAccessException until its preference is
     * assigned.
     */
    lateinit var langTypePreference: Preference<RCLangType>
    lateinit var storedCountPreference: Preference<Int>
    lateinit var featureEnabledPreference: Preference<Boolean>
    lateinit var storedModePreference: Preference<Int>
    lateinit var autoSaveEnabledPreference: Preference<Boolean>
    lateinit var optionEnabledPreference: Preference<Boolean>
    lateinit var autoCaptureEnabledPreference: Preference<Boolean>
    lateinit var storedTextPreference: Preference<String>
    lateinit var storedIndexPreference: Preference<Int>

    var langType: RCLangType
        get() = read(langTypePreference)
        set(value) {
            langTypePreference.setValue(::langType, value)
        }

    val storedCount: Int
        get() = read(storedCountPreference)

    val featureEnabled: Boolean
        get() = read(featureEnabledPreference)

    val storedMode: Int
        get() = read(storedModePreference)

    /**
     * 自动保存
     */
    var autoSaveEnabled: Boolean
        get() = read(autoSaveEnabledPreference)
        set(value) {
            autoSaveEnabledPreference.setValue(::autoSaveEnabled, value)
        }

    val optionEnabled: Boolean
        get() = read(optionEnabledPreference)

    var autoCaptureEnabled: Boolean
        get() = read(autoCaptureEnabledPreference)
        set(value) {
            autoCaptureEnabledPreference.setValue(::autoCaptureEnabled, value)
        }

    val storedText: String
        get() = read(storedTextPreference)

    var storedIndex: Int
        get() = read(storedIndexPreference)
        set(value) {
            storedIndexPreference.setValue(::storedIndex, value)
        }

    // Picks the SharedPreferences getter by the type of the default value; other types are kept as JSON.
    private inline fun <reified T> read(preference: Preference<T>): T {
        // The getter is chosen by the default's runtime type, so a null default always falls to
        // the JSON branch.
        val value: Any? = when (val defaultValue: Any? = preference.defaultValue) {
            is Long -> preference.sharedPreferences.getLong(preference.key, defaultValue)
            is String -> preference.sharedPreferences.getString(preference.key, defaultValue)
            is Int -> preference.sharedPreferences.getInt(preference.key, defaultValue)
            is Boolean -> preference.sharedPreferences.getBoolean(preference.key, defaultValue)
            is Float -> preference.sharedPreferences.getFloat(preference.key, defaultValue)
            else -> if (!preference.sharedPreferences.contains(preference.key)) {
                // A missing key returns the default as is, with no JSON round trip.
                defaultValue
            } else {
                // The key exists here, so the stored string is returned and the serialized default
                // is never used.
                val json = preference.sharedPreferences.getString(preference.key, preference.gson.toJson(defaultValue))
                // TypeToken<T> keeps the full generic type because `read` is inline and reified,
                // so Gson can rebuild values such as RCLangType.
                preference.gson.fromJson<T>(json!!, object : TypeToken<T>() {}.type)
            }
        }
        return value as T
    }
}
