/*
 * Process-wide settings: showRedPacket lives only in memory, the other vars are delegated to
 * Preference under the keys and defaults shown, and user reads AppSettings.userPref anew on each
 * access.
 */
package app.scan.main.data.config

import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.utils.Preference

/**
 * 首页悬浮窗与首次启动的配置：红包悬浮窗的显示状态（仅本次运行），第二个红包的关闭时间与展示次数、
 * 用户手册是否待生成（保存在偏好设置中）。
 */
object AppConfig {

    /** 升级红包悬浮窗是否允许显示；关闭后 30 秒内为 false */
    var showRedPacket = true

    var showRp2 by Preference("SHOW_RP2", true)

    var rp2CloseTime by Preference("RP2_CLOSE_TIME", 0L)

    var rp2ShowCount by Preference("RP2_SHOW_COUNT", 0)

    /** 首次启动时生成示例用户手册，生成后置为 false */
    var needUserManual by Preference("NEED_USER_MANUAL", true)

    /** 当前保存的用户 */
    val user: RCUser
        get() = AppSettings.userPref
}
