package app.ocr.data.source.local

import app.main.album.bean.CameraSize
import com.solnoren.aiocr.utils.Preference

// Typed values kept in SharedPreferences through Preference delegates.
object AppSettings {
    var cachePath: String by Preference("cache_dir", "")

    var isAutoFocus: Boolean by Preference("autoFocus", true)

    /**
     * Stored under "discount_mills"; it reads -1 until a time is written, and renaming the key
     * would lose saved values.
     */
    var lastSyncTime: Long by Preference("discount_mills", -1L)

    /**
     * 相机设置相关配置
     */
    var cameraIndex: Int by Preference("camera_index", 0)

    var currentLanguage: String by Preference("language", "en")

    /**
     * 是否启用图片数据.
     */
    var isEnableImageData: Boolean by Preference("enable_image", false)

    /**
     * Reads CameraSize(0, 0) until a size has been saved.
     */
    var selectedSize: CameraSize by Preference("flagSetting", CameraSize(0, 0))

    var cachedCameraSizes: ArrayList<CameraSize> by Preference("cameraSizes", arrayListOf<CameraSize>())

    var cameraFilterIndex: Int by Preference("cameraFilterIndex", 0)

    var currentThemeName: String by Preference("theme_name", "white")
}
