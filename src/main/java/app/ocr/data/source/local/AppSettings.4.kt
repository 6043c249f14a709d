package app.ocr.data.source.local

import com.solnoren.aiocr.utils.Preference
import com.solnoren.album.camerax.CameraLightMode

// Settings kept in SharedPreferences. Each property is read through Preference, which picks the
// SharedPreferences getter from the type of the default value (Long, String, Int, Boolean, Float).
// For any other type it parses the stored JSON with Gson, or returns the default when the key is missing.
object AppSettings {
    /**
     * Declared val, so this object never writes the key; 0L is returned while it is unset.
     */
    val oaidMiit: Long by Preference("oaidMiit", 0L)
    /**
     * CameraLightMode is none of the listed primitive types, so it is stored and parsed as JSON
     * through Gson; OFF comes back until a value is saved.
     */
    var cameraLightMode: CameraLightMode by Preference("cameraLightMode", CameraLightMode.OFF)
    val autoRotate: Boolean by Preference("autoRotate", true)
    val stringPreference2: String by Preference("stringPreference2", "")
    var intPreference: Int by Preference("intPreference", 0)
    val longPreference2: Long by Preference("longPreference2", 0L)
    val longPreference: Long by Preference("longPreference", 0L)
    val stringPreference: String by Preference("stringPreference", "")
    var booleanPreference: Boolean by Preference("booleanPreference", false)
    val isOpenCameraHighSize: Boolean by Preference("isOpenCameraHighSize", true)
    val ocpcString: String by Preference("ocpcString", "")
    var stringPreference3: String by Preference("stringPreference3", "")
}
