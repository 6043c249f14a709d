package app.ocr.data.source.local

import com.solnoren.aiocr.utils.Preference

/**
 * Settings kept in SharedPreferences. Each property delegates to a [Preference],
 * whose getter falls back to the given default when nothing is stored.
 */
object AppSettings {

    /**
     * The quoted keys are what persist, not the property names; changing a key string makes later
     * reads return the default and orphans the old value.
     */
    var pagesFlagged: Boolean by Preference("is_pages_flagged", false)
    /**
     * Milliseconds, per its key; reads 0 until first written.
     */
    var clearTimeWeb: Long by Preference("last_time_history_cleared_in_ms_web", 0L)
    /**
     * Reads 1000, not 0, until a value is first stored.
     */
    var brandInfoClickCntWeb: Int by Preference("brand_info_click_count_web", 1000)
    var lastPageIndexFlagged: Boolean by Preference("is_last_page_flagged", false)
    var lastChapterTitle: String by Preference("last_chapter_title", "")
    var lastBookId: Int by Preference("last_book_id", 0)
    var trackingId: String by Preference("tracking_id", "")
    var shouldAskForSubject: Boolean by Preference("should_ask_for_subject", true)
    /**
     * The key text differs from the property name; leave it as is so values already saved keep
     * being read.
     */
    var showInstructionsWeb: Boolean by Preference("WEB_VERSION_HELP_ALREADY_SHOWN", true)
    var vipType: String by Preference("account_type_web_value", "")
    var pages: Int by Preference("max_pages", 10)
    var okdHosts: String by Preference("okd_hosts_web_value", "")
    var autoRotate: Boolean by Preference("auto_rotate_web_value", true)
    var brandingLabel: String by Preference("branding", "")
    var vipLimitedTimeStartWeb: Long by Preference("start_time_vip_limited_time_web", 0L)
    var vipLimitedTimeEndWeb: Long by Preference("limited_time_vip_end_time_web", 0L)
    var albumNoPermissionTime: Int by Preference("album_no_permission_time", 0)
    var isBrandInfoClicked: Boolean by Preference("is_brand_info_clicked", false)
    var lastFilledSubject: String by Preference("last_filled_subject", "")
    var lastBookTerm: String by Preference("last_book_term", "")
    /**
     * Reads 30 until first saved.
     */
    var lastPageIndex: Int by Preference("last_page_index", 30)
    var fontSize: Int by Preference("font_size", 15)
}
