package app.ocr.data.source.local

import app.core.camera.data.CameraSize
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.utils.Preference

// Settings kept in SharedPreferences; values that are not Long, String, Int,
// Boolean or Float are stored as JSON.
object AppSettings {

    /**
     * The default is null although the property type is non-null.
     */
    var rcUser: RCUser by Preference("setting02", null)

    var isDark: Boolean by Preference("setting04", false)

    var countSetting: Long by Preference("countSetting", 0L)

    var setting03: String by Preference("setting03", "")

    var setting28: Float by Preference("setting28", null)

    var cameraSize: CameraSize by Preference("cameraSize", null)

    /**
     * The stored key is "setting50", not the property name; changing that string leaves earlier
     * saved values unread.
     */
    var isTitleDup: Boolean by Preference("setting50", true)
}
