package app.ocr.data.source.local

import app.album.media.camera.CameraSize
import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.utils.Preference
import com.solnoren.album.camerax.CameraLightMode

// App settings, each one stored through a Preference delegate.
object AppSettings {

    // --- 基础信息类 ---
    var user_name by Preference("User_Name", "")
    var discount_day by Preference("DISCOUNT_DAY", "")
    /**
     * A Long defaulting to 0L, while discount_day and discount_exit_time beside it are strings.
     */
    var discount_mills by Preference("DISCOUNT_MILLS", 0L)
    var discount_exit_time by Preference("DISCOUNT_EXIT_TIME", "")
    var oaid_miit by Preference("OAID_MIIT", "")
    var basic_info by Preference("basic_info", "")
    var last_location by Preference("LAST_LOCATION", "")
    var lx_kf_show_time by Preference("LX_KF_SHOW_TIME", 0L)

    // --- 语言与主题 ---
    /** The OCR language; callers read and write an RCLangType. */
    var langType: RCLangType by Preference("LangType", RCLangType.CHN_ENG)
    var language_setting by Preference("LANGUAGE_SETTING", 0)
    /**
     * Light mode stays on until false is stored.
     */
    var mLightMode by Preference("IS_LIGHT_MODE", true) 

    // --- 水印相关 ---
    var brand_image by Preference("BRAND_IMAGE", "")
    var defWaterStyle by Preference("DEF_WATER_STYLE", 0)
    var lately_water_list by Preference("LATELY_WATER_List", "")

    // --- 自动功能开关 ---
    var autoRotate by Preference("AUTO_ROTATE", false)
    var autoRotateEnabled by Preference("AutoRotate", false)
    var isAddFreeTimes by Preference("IS_ADD_FREE_TIMES", false)
    var keepScreenOn by Preference("KeepScreenOn", false)
    /**
     * AUTO_SAVE holds a string while AutoSave below holds a boolean; the keys differ, so neither
     * overwrites the other.
     */
    var autoSave by Preference("AUTO_SAVE", "")
    var autoSaveEnabled by Preference("AutoSave", false)
    /**
     * Stored under the key "setting15", which does not match the property name, so searching by
     * the name will not find the key.
     */
    var isAutoTransfer by Preference("setting15", false)
    var isOpenCameraHighSize by Preference("IS_OPEN_CAMERA_HIGH_SIZE", false)

    // --- Excel相关 ---
    var excel_table_head_format by Preference("EXCEL_TABLE_HEAD_FORMAT", "")
    var excel_file_name_format by Preference("EXCEL_FILE_NAME_FORMAT", "")

    // --- 调试与日志 ---
    var enable_verbose_logging by Preference("enable_verbose_logging", false)
    var ocpc_string by Preference("OCPC_string", "")

    // --- 云控与弹窗 ---
    var cloud_control_resp_list by Preference("CLOUD_CONTROL_RESP_LIST", "")
    var dialog_content_list by Preference("dialog_content_list", "")
    var isFirstExcel by Preference("IS_FIRST_EXCEL", false)

    // --- 文字相关 ---
    var search_text by Preference("search_text", "youshobon")
    var font_size_value by Preference("font_size_value", 15.0f)

    // --- 其他杂项 ---
    var isSingleImage by Preference("is_single_image", false)
    var isfirstRecognize by Preference("isfirstRecognize", false)
    var hasFocused by Preference("hasFocused", false)
    var withUpdateInfo by Preference("with_update_info", 0)
    /**
     * The count is kept as a string defaulting to "0", so callers that need a number must parse
     * it.
     */
    var ocrLimit by Preference("ocr_limit", "0")
    var retryCount by Preference("retryCount", 0)
    var emProblem by Preference("IS_EM_PROBLEM", false)
    /**
     * Defaults to true, unlike isFirstExcel and isfirstRecognize, which default to false.
     */
    var firstInto by Preference("isFirstInto", true)

    var foreverPkg by Preference("FOREVERPKG", "")
    /**
     * Also a string defaulting to "0", not an Int, so it needs parsing before arithmetic.
     */
    var ocrTaxiNum by Preference("OCR_TAXI_NUM", "0")
    var countSetting by Preference("countSetting", false)

    // --- 相机相关 ---
    var camera_auto_take by Preference("camera_auto_take", "")

    // --- 图片格式 ---
    var photo_format by Preference("PHOTO_FORMAT", 0)

    var hi_ocr_ak by Preference("HI_OCR_AK", "")
    var hi_ocr_sk by Preference("HI_OCR_SK", "")
    var isYoudao by Preference("isYoudao", false)
    var setting27 by Preference("setting27", "")
    var cash_url by Preference("CASH_URL", "")
    var discount_start by Preference("DISCOUNT_START", 0L)
    var baidu_ak by Preference("BAIDU_AK", "")
    var enable_intercept_high_risk_domain by Preference("enable_intercept_high_risk_domain", false)
    var daily_intercept_count by Preference("daily_intercept_count", "")
    var show_settings_ad_not_complaint by Preference("SHOW_SETTINGS_AD_NOT_COMPLAINT", false)
    var total_invite_num by Preference("TOTAL_INVITE_NUM", "")
    var vipStatus by Preference("vipStatus", false)
    var cropModeFold by Preference("CropModeFold", false)
    var hi_ocr_id by Preference("HI_OCR_ID", "")
    var autoSaveExcel by Preference("autoSaveExcel", false)
    var cashLimit by Preference("CASH_LIMIT", "")
    var ifCash by Preference("IfCash", false)
    var baiduProjectId by Preference("baiduProjectId", "")
    var country_code by Preference("COUNTRY_CODE", "")
    var cropModePreview by Preference("CropModePreview", false)
    var setting65 by Preference("setting65", false)
    var select_gallery_image_limit by Preference("SELECT_GALLERY_IMAGE_LIMIT", 0)
    var defCropMode by Preference("DEF_CROP_MODE", false)
    var lastSubject by Preference("LAST_Subject", "")
    var is_sp_once by Preference("is_sp_once", false)
    var commonFunctions by Preference("COMMON_FUNCTIONS", "")
    var chat_history_max_count by Preference("CHAT_HISTORY_MAX_COUNT", 0)
    var imgage_capture_progress by Preference("IMAGE_CAPTURE_PROGRESS", false)
    var workTag by Preference("workTag", "")
    var ai_prompt_settlement by Preference("AI_PROMPT_SETTLEMENT", "")
    var cn_update_channel by Preference("CN_UPDATE_CHANNEL", "")
    var af_status by Preference("AF_STATUS", "")
    var term_setting by Preference("TermSetting", false)
    var is_excel_advanced by Preference("is_excel_advanced", false)
    var debug_setting by Preference("DebugSetting", false)

    var cashier_JsonConfig_Num by Preference("cashier_JsonConfig_Num", false)
    var cashier_JsonConfig_Date by Preference("cashier_JsonConfig_Date", false)
    var exit_JsonConfig by Preference("exit_JsonConfig", false)
    var AI114 by Preference("AI114", "")
    var AI115 by Preference("AI115", "")
    var foreverLight by Preference("foreverLight", false)

    // --- 隐私协议 ---
    /**
     * The user accepted the privacy terms (SplashActivity writes it; RecognizeApp and
     * SplashActivity read it before starting tracking and login).
     */
    var allowedProtocol by Preference("allowed_protocol", false)
    /** Time of the first launch; 0 until SplashActivity stores it. */
    var launchTime by Preference("launch_time", 0L)

    // --- from AppSettings.2 ---
    var pagesFlagged: Boolean by Preference("is_pages_flagged", false)
    var clearTimeWeb: Long by Preference("last_time_history_cleared_in_ms_web", 0L)
    var brandInfoClickCntWeb: Int by Preference("brand_info_click_count_web", 1000)
    var lastPageIndexFlagged: Boolean by Preference("is_last_page_flagged", false)
    var lastChapterTitle: String by Preference("last_chapter_title", "")
    var lastBookId: Int by Preference("last_book_id", 0)
    var trackingId: String by Preference("tracking_id", "")
    var shouldAskForSubject: Boolean by Preference("should_ask_for_subject", true)
    var showInstructionsWeb: Boolean by Preference("WEB_VERSION_HELP_ALREADY_SHOWN", true)
    var vipType: String by Preference("account_type_web_value", "")
    var pages: Int by Preference("max_pages", 10)
    var okdHosts: String by Preference("okd_hosts_web_value", "")
    var brandingLabel: String by Preference("branding", "")
    var vipLimitedTimeStartWeb: Long by Preference("start_time_vip_limited_time_web", 0L)
    var vipLimitedTimeEndWeb: Long by Preference("limited_time_vip_end_time_web", 0L)
    var albumNoPermissionTime: Int by Preference("album_no_permission_time", 0)
    var isBrandInfoClicked: Boolean by Preference("is_brand_info_clicked", false)
    var lastFilledSubject: String by Preference("last_filled_subject", "")
    var lastBookTerm: String by Preference("last_book_term", "")
    var lastPageIndex: Int by Preference("last_page_index", 30)
    var fontSize: Int by Preference("font_size", 15)

    // --- from AppSettings.4 ---
    val oaidMiit: Long by Preference("oaidMiit", 0L)
    var cameraLightMode: CameraLightMode by Preference("cameraLightMode", CameraLightMode.CLOSE)
    val stringPreference2: String by Preference("stringPreference2", "")
    var intPreference: Int by Preference("intPreference", 0)
    val longPreference2: Long by Preference("longPreference2", 0L)
    val longPreference: Long by Preference("longPreference", 0L)
    val stringPreference: String by Preference("stringPreference", "")
    var booleanPreference: Boolean by Preference("booleanPreference", false)
    val ocpcString: String by Preference("ocpcString", "")
    var stringPreference3: String by Preference("stringPreference3", "")

    // --- from AppSettings.5 ---
    var cachePath: String by Preference("cache_dir", "")
    var isAutoFocus: Boolean by Preference("autoFocus", true)
    var lastSyncTime: Long by Preference("discount_mills", -1L)
    /** 相机设置相关配置 */
    var cameraIndex: Int by Preference("camera_index", 0)
    var currentLanguage: String by Preference("language", "en")
    /** 是否启用图片数据. */
    var isEnableImageData: Boolean by Preference("enable_image", false)
    var selectedSize: CameraSize by Preference("flagSetting", CameraSize(0, 0))
    var cachedCameraSizes: ArrayList<CameraSize> by Preference(
        "cameraSizes", arrayListOf(), object : TypeToken<ArrayList<CameraSize>>() {}.type
    )
    var cameraFilterIndex: Int by Preference("cameraFilterIndex", 0)
    var currentThemeName: String by Preference("theme_name", "white")

    // --- from AppSettings.6 ---
    var rcUser: RCUser? by Preference("setting02", null, RCUser::class.java)
    var isDark: Boolean by Preference("setting04", false)
    var setting03: String by Preference("setting03", "")
    var setting28: Float by Preference("setting28", 0f)
    var cameraSize: CameraSize? by Preference("cameraSize", null, CameraSize::class.java)
    var isTitleDup: Boolean by Preference("setting50", true)
}
