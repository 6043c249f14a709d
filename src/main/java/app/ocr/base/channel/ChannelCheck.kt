/*
 * Decides whether the install channel counts as tracked. The channel comes from ChannelUtil; if
 * that gives an empty string, it comes from the SENSORS_CHANNEL manifest meta-data; with no app
 * context it is "DouYin". Listed channels return true, and any other channel defers to a stored
 * preference matched against UtmSourceValue names.
 */
package app.ocr.base.channel

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings

import android.content.pm.PackageManager

import com.hudun.sensors.bean.UtmSourceValue
import com.hudun.sensors.utils.ChannelUtil

fun isTrackedChannel(): Boolean {
    // 获取推广渠道
    var channel = AppContextHolder.appContext?.let {
        ChannelUtil.getChannel(it, "")
    }
    if (channel == "") {
        val context = AppContextHolder.appContext
        try {
            val info = context?.packageManager
                ?.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metaData = info?.metaData
            if (metaData != null) {
                // A missing key gives the text "null" here rather than null, so the DouYin default
                // below does not apply.
                channel = metaData.getString("SENSORS_CHANNEL").toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }
    channel = channel ?: "DouYin"

    return if (channel.contains("TouTiao") ||
        channel == "DouYin" ||
        channel == "CPC" ||
        channel == "Hudun" ||
        channel == "KuaiShou"
    ) {
        true
    } else {
        val utmTheme = AppSettings.stringPreference3
        if (utmTheme == "no-set") {
            true
        } else {
            utmTheme in UtmSourceValue.values().map { it.toString() }
        }
    }
}
