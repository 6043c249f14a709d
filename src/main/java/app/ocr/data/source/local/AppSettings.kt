package app.ocr.data.source.local

import com.solnoren.aiocr.utils.Preference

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
    var langType by Preference("LangType", 0)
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
}
