package app.ocr.data.source.local

import app.album.media.camera.CameraSize
import com.google.gson.reflect.TypeToken
import com.solnoren.aiocr.global.PackageForeverNormal
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.AiDouBaoList
import com.solnoren.aiocr.model.bean.BasicUserInfo
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCLoginType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.utils.Preference
import com.solnoren.aiocr.ui.dialog.WaterStyle
import com.solnoren.album.camerax.CameraLightMode
import android.graphics.Color

// App settings, each one stored through a Preference delegate.
object AppSettings {

    // --- 基础信息类 ---
    /** The account name (a phone number after an SMS login); RCPhoneLoginFragment reads it. */
    @JvmField val phoneNumberPreference = Preference("User_Name", "")
    var userName: String by phoneNumberPreference
    var discountDay by Preference("DISCOUNT_DAY", 0L)
    /**
     * A Long defaulting to 0L, while discount_day and discount_exit_time beside it are strings.
     */
    var discount_mills by Preference("DISCOUNT_MILLS", 0L)
    var discountExitTime by Preference("DISCOUNT_EXIT_TIME", 0L)
    /** The device OAID (OaidListener writes it; SecurityUtils shows it). */
    var serverUrl by Preference("OAID_MIIT", "")
    @JvmField val basicInfoPref = Preference("basic_info", BasicUserInfo())
    var basicInfo: BasicUserInfo by basicInfoPref
    var lastLocation by Preference("LAST_LOCATION", "")
    var lx_kf_show_time by Preference("LX_KF_SHOW_TIME", 0L)

    // --- 语言与主题 ---
    /** The OCR language; callers read and write an RCLangType. */
    var langType: RCLangType by Preference("LangType", RCLangType.CHN_ENG)
    /** The grade picked in PickerGradeDialog, e.g. "初二". */
    var languageCode by Preference("LANGUAGE_SETTING", "")
    /**
     * Light mode stays on until false is stored.
     */
    var mLightMode by Preference("IS_LIGHT_MODE", true) 

    // --- 水印相关 ---
    var brandImage by Preference("BRAND_IMAGE", "")
    var defWaterStyle by Preference("DEF_WATER_STYLE", 0)
    var latelyWaterList: ArrayList<WaterStyle> by Preference(
        "LATELY_WATER_List", arrayListOf(), object : TypeToken<ArrayList<WaterStyle>>() {}.type
    )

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
    var cloudControlRespList: List<Int> by Preference(
        "CLOUD_CONTROL_RESP_LIST", listOf(), object : TypeToken<List<Int>>() {}.type
    )
    var dialog_content_list by Preference("dialog_content_list", "")
    var isFirstExcel by Preference("IS_FIRST_EXCEL", false)

    // --- 文字相关 ---
    var homeSearchText by Preference("search_text", "youshobon")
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

    var foreverPkg: VipPackage by Preference("FOREVERPKG", PackageForeverNormal, VipPackage::class.java)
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
    var discountStart by Preference("DISCOUNT_START", 0L)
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
    var homeToolsRecommends: ArrayList<HomeMenu> by Preference(
        "COMMON_FUNCTIONS", arrayListOf(), object : TypeToken<ArrayList<HomeMenu>>() {}.type
    )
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
    var lastTerm: String by Preference("last_book_term", "")
    var lastPageIndex: Int by Preference("last_page_index", 30)
    var fontSize: Int by Preference("font_size", 15)

    // --- from AppSettings.4 ---
    var cameraLightMode: CameraLightMode by Preference("cameraLightMode", CameraLightMode.CLOSE)
    val stringPreference2: String by Preference("stringPreference2", "")
    /** The single free VIN recognition; 0 once it has been used. */
    var intPreference: Int by Preference("intPreference", 1)
    val stringPreference: String by Preference("stringPreference", "")
    /** The "save the OCR result" tip on the result pages stays until it is dismissed. */
    var booleanPref: Boolean by Preference("booleanPreference", false)
    val ocpcString: String by Preference("ocpcString", "")
    /** The utm/attribution source; "no-set" until one is stored. */
    var stringPreference3: String by Preference("stringPreference3", "no-set")

    // --- from AppSettings.5 ---
    var cachePath: String by Preference("cache_dir", "")
    var isAutoFocus: Boolean by Preference("autoFocus", true)
    var lastSyncTime: Long by Preference("discount_mills", -1L)
    /** 相机设置相关配置 */
    var cameraIndex: Int by Preference("camera_index", 0)
    var currentLanguage: String by Preference("language", "en")
    /** 是否启用图片数据. */
    var isEnableImageData: Boolean by Preference("enable_image", false)
    /** Front camera: the chosen size and the sizes it offers. */
    var frontSize: CameraSize by Preference("flagSetting", CameraSize(0, 0))
    var frontSizeList: ArrayList<CameraSize> by Preference(
        "cameraSizes", arrayListOf(), object : TypeToken<ArrayList<CameraSize>>() {}.type
    )
    /** Index into RCFilter.values() of the camera filter. */
    var cameraFilterIndex: Int by Preference("cameraFilterIndex", 0)
    var currentThemeName: String by Preference("theme_name", "white")

    // --- from AppSettings.6 ---
    /** The signed-in user (an empty RCUser when signed out). */
    var userPref: RCUser by Preference("setting02", RCUser())
    var isDark: Boolean by Preference("setting04", false)
    var setting03: String by Preference("setting03", "")
    var setting28: Float by Preference("setting28", 0f)
    var cameraSize: CameraSize? by Preference("cameraSize", null, CameraSize::class.java)
    var isTitleDup: Boolean by Preference("setting50", true)

    // --- members the callers read or write ---
    /** Lets Kotlin and Java callers reach the object as `AppSettings.instance`. */
    @JvmField val instance: AppSettings = this

    @JvmName("userPrefOf")
    fun getUserPref(): RCUser = userPref

    /** Server time minus local time in ms (BaseRepository stores it; every VIP check adds it). */
    var timeOffset: Long by Preference("timeOffset", 0L)
    fun timeOffset(): Long = timeOffset
    fun setTimeoutMillis(millis: Long) {
        timeOffset = millis
    }

    var loginType: RCLoginType by Preference("loginType", RCLoginType.NONE)
    /** Records how the user signed in (the login pages show it as "last login"). */
    fun boolSetting(type: RCLoginType) {
        loginType = type
    }
    /** Cached WeChat app id (LoginViewModel), also the day the scan-file share tip was shown. */
    var dayTimeOfShowScanFileShare: String by Preference("dayTimeOfShowScanFileShare", "")

    // --- membership and cashier ---
    /** The A/B cashier group from the server ("A" until one is stored). */
    var abCashierSku: String by Preference("abCashierSku", "A")
    /** The day an unpaid lifetime order was left (checked against today's date). */
    var accountName: String by Preference("accountName", "")
    /** An unpaid lifetime order is pending. */
    var flag: Boolean by Preference("flag", false)
    /** Back presses on the B cashier. */
    var retryLimit: Int by Preference("retryLimit", 0)
    var isTriggerThreeCashier: Boolean by Preference("isTriggerThreeCashier", false)
    /** Free saves used on the certificate page. */
    var abTest: Int by Preference("abTest", 0)
    /** The single free licence-plate recognition; 0 once it has been used. */
    var previewLimit: Int by Preference("previewLimit", 1)
    var booleanSetting: Boolean by Preference("booleanSetting", false)

    // --- camera ---
    var autoCrop: Boolean by Preference("autoCrop", false)
    var autoTakePhoto: Boolean by Preference("autoTakePhoto", false)
    /** Back camera: the chosen size and the sizes it offers. */
    var backSize: CameraSize by Preference("backSize", CameraSize(0, 0))
    var backSizeList: ArrayList<CameraSize> by Preference(
        "backSizeList", arrayListOf(), object : TypeToken<ArrayList<CameraSize>>() {}.type
    )
    /** Preview and photo sizes chosen on the camera settings page. */
    var previewSize: CameraSize by Preference("previewSize", CameraSize(0, 0))
    var previewSizes: ArrayList<CameraSize> by Preference(
        "previewSizes", arrayListOf(), object : TypeToken<ArrayList<CameraSize>>() {}.type
    )
    var captureSize: CameraSize by Preference("captureSize", CameraSize(0, 0))
    var cameraSizes: ArrayList<CameraSize> by Preference(
        "captureSizes", arrayListOf(), object : TypeToken<ArrayList<CameraSize>>() {}.type
    )
    /** 0 follows the sensor, 1 fixes landscape, 2 fixes portrait. */
    var orientationMode: Int by Preference("orientationMode", 0)
    /** Self-timer in steps of 3 s. */
    var delayLevel: Int by Preference("delayLevel", 0)
    var gridLineVisible: Boolean by Preference("gridLineVisible", false)
    var multiPhotoGuideShown: Boolean by Preference("multiPhotoGuideShown", false)
    /** Open the camera when the app starts. */
    var isAutoOpenOcr: Boolean by Preference("isAutoOpenOcr", false)
    var isGuideShown: Boolean by Preference("isGuideShown", false)
    var showCropMoreGuide: Boolean by Preference("showCropMoreGuide", true)

    // --- one-time tips and guides ---
    var notificationsEnabled: Boolean by Preference("notificationsEnabled", true)
    var isAutoCapture: Boolean by Preference("isAutoCapture", true)
    var isFilterTips: Boolean by Preference("isFilterTips", true)
    var isFirstImageCount: Boolean by Preference("isFirstImageCount", true)
    var isSplitLongPressTipShow: Boolean by Preference("isSplitLongPressTipShow", true)
    var showErrorGuide: Boolean by Preference("showErrorGuide", true)
    var firstEdit: Boolean by Preference("firstEdit", true)
    var FIRST_ENTER_CHECK_OCR: Boolean by Preference("FIRST_ENTER_CHECK_OCR", true)
    var isFirstUseOcrFunction: Boolean by Preference("isFirstUseOcrFunction", true)
    var isAreaGuideShow2: Boolean by Preference("isAreaGuideShow2", true)
    var isAreaGuideShow4: Boolean by Preference("isAreaGuideShow4", true)
    var isAreaGuideShow5: Boolean by Preference("isAreaGuideShow5", true)
    var isAreaMeasureEnabled: Boolean by Preference("isAreaMeasureEnabled", true)
    var showAreaMeasureAnim: Boolean
        @JvmName("shouldShowAreaMeasureTip") get() = showAreaMeasureAnimPref.get()
        set(value) = showAreaMeasureAnimPref.set(value)
    private val showAreaMeasureAnimPref = Preference("showAreaMeasureAnim", true)
    var showAreaMeasureAutoAnim: Boolean
        @JvmName("shouldShowMeasureTip") get() = showAreaMeasureAutoAnimPref.get()
        set(value) = showAreaMeasureAutoAnimPref.set(value)
    private val showAreaMeasureAutoAnimPref = Preference("showAreaMeasureAutoAnim", true)
    var showOtherOcrDemo: Boolean by Preference("showOtherOcrDemo", true)
    var showCameraScanDemo: Boolean by Preference("showCameraScanDemo", true)
    var showExcelDemo: Boolean by Preference("showExcelDemo", true)
    var showImage2WordDemo: Boolean by Preference("showImage2WordDemo", true)
    var showKnownWordDemo: Boolean by Preference("showKnownWordDemo", true)
    var showUniversalDemo: Boolean by Preference("showUniversalDemo", true)
    var showPlantsDemo: Boolean by Preference("showPlantsDemo", true)
    var showAreaMeasureDemo: Boolean by Preference("showAreaMeasureDemo", true)
    var nextPageTipShown: Boolean by Preference("nextPageTipShown", false)
    var isGoodCommentShown: Boolean by Preference("isGoodCommentShown", false)
    @JvmField val showGuidePreference = Preference("showGuide", true)

    // --- OCR result pages ---
    var isVibrateEnabled: Boolean by Preference("isVibrateEnabled", false)
    var isDarkModeEnabled: Boolean by Preference("isDarkModeEnabled", false)
    var isTbsSdkInit: Boolean by Preference("isTbsSdkInit", false)

    // --- home, tools, AI ---
    var homeToolsRecommendsInitialized: Boolean by Preference("homeToolsRecommendsInitialized", false)
    var aiDouBaoList: AiDouBaoList by Preference("aiDouBaoList", AiDouBaoList(arrayListOf()))
    /** The saved inputs of the AI writing pages (video, e-mail, travel, weekly report). */
    var videoPrompt: String by Preference("videoPrompt", "")
    var emailPrompt: String by Preference("emailPrompt", "")
    var travelPrompt: String by Preference("travelPrompt", "")
    var weeklyPrompt: String by Preference("weeklyPrompt", "")
    var deviceId: String by Preference("deviceId", "")

    // --- watermarks ---
    var waterStyle: WaterStyle by Preference("waterStyle", WaterStyle.values()[0])
    var watermarkText: String by Preference("watermarkText", "")
    var watermarkAlpha: Float by Preference("watermarkAlpha", 0.3f)
    var watermarkSize: Float by Preference("watermarkSize", 14f)
    /** The watermark text colour. */
    var autoFocus: Int by Preference("watermarkColor", Color.BLACK)
    var headImage: String by Preference("headImage", "")
    var historyLocations: ArrayList<String> by Preference(
        "historyLocations", arrayListOf(), object : TypeToken<ArrayList<String>>() {}.type
    )

    // --- switches of the settings pages ---
    var cacheLimit: Boolean by Preference("cacheLimit", false)
    var setting47: Boolean by Preference("setting47", false)
    var switchSetting: Boolean by Preference("switchSetting", false)
    var hintHide: Boolean by Preference("hintHide", false)
    var featureDisabled: Boolean by Preference("featureDisabled", false)
    var enabledSetting: Boolean by Preference("enabledSetting", false)
    var toggleSetting: Boolean by Preference("toggleSetting", false)
}
