package player.util

import cn.jzvd.JZUtils

/** Play time labels of the players: milliseconds as "mm:ss" (or "hh:mm:ss"). */
object TimeUtils {
    @JvmStatic
    fun formatTime(timeMs: Long): String = JZUtils.stringForTime(timeMs)
}
