/*
 * Holds app-wide settings read from a multi-process MMKV store and tracks free-use counters for
 * OCR types. The cloud control switch, "is_cloud_control_open", decides which counter is read and
 * decremented: "<type>_free_times" when it is open and "<type>_home_free_times" when it is closed.
 * Name-based cloud counters are keyed by the name plus the cloud control version and count as 2
 * when missing. Image-count types are folded into ImageCount before a key is built, so they all
 * share one counter.
 */
package com.solnoren.aiocr.global

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.solnoren.aiocr.model.bean.RCOcrType
import com.hudun.sensors.utils.ChannelUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV

@SuppressLint("StaticFieldLeak")
object Config {
    /** Argument key of a route's first parameter ("paramOne", as RouterUtils passes it). */
    const val PARAM_ONE = "paramOne"

    /**
     * Multi-process mode lets other processes read and write the same values; MMKV implements
     * SharedPreferences, so callers use the standard interface.
     */
    val prefs: SharedPreferences by lazy {
        MMKV.mmkvWithID("SharedPreferences_Migrated_MMKV", MMKV.MULTI_PROCESS_MODE)
    }
    /**
     * These lazy values are read once per process and do not see later writes; the methods below
     * read the store on every call instead.
     */
    val version by lazy { prefs.getInt("cloud_control_version", -1) }
    val freeTimes by lazy { prefs.getInt("KEY_CLOUD_CONTROL_TIMES", 0) }
    val isOpen by lazy { prefs.getBoolean("is_cloud_control_open", false) }

    val ocrTypes =
        arrayOf(RCOcrType.OCR_CX, RCOcrType.UniversalRecognition, RCOcrType.ImageCount)

    /**
     * True for a VIP user or whenever the cloud switch is open, whatever the counters hold.
     */
    fun hasPaidAccess(): Boolean =
        AppSettings.getUserPref().isVip() ||
            prefs.getBoolean("is_cloud_control_open", false)

    /** Whether the signed-in user is a VIP. */
    fun isVip(): Boolean = AppSettings.getUserPref().isVip()

    /** Free mode: the cloud control has opened the paid functions to everyone. */
    fun isFreeMode(): Boolean = prefs.getBoolean("is_cloud_control_open", false)

    /**
     * Does nothing while the switch is closed. With name "scan" and version 3 the key is "scan-3";
     * a missing key counts as 2, so the first call stores 1 and the count stops at 0. commit
     * writes synchronously.
     */
    fun decrementCloudFreeTimes(name: String) {
        val isOpen = prefs.getBoolean("is_cloud_control_open", false)
        if (!isOpen) return
        val key = "$name-${prefs.getInt("cloud_control_version", -1)}"
        val times = prefs.getInt(key, 2)
        if (isOpen && times > 0) {
            prefs.edit().putInt(key, times - 1).commit()
        }
    }

    /**
     * For example, any type that isImageCount accepts reads "ImageCount_free_times" or
     * "ImageCount_home_free_times"; a missing key counts as 0.
     */
    fun hasFreeTimes(ocRCOcrType: RCOcrType): Boolean {
        var type2 = ocRCOcrType
        if (RCOcrType.isImageCount(type2)) type2 = RCOcrType.ImageCount
        return if (prefs.getBoolean("is_cloud_control_open", false)) {
            prefs.getInt("${type2.name}_free_times", 0) > 0
        } else {
            prefs.getInt("${type2.name}_home_free_times", 0) > 0
        }
    }

    fun isShowAiFunction() = prefs.getBoolean("is_show_ai_function", false)

    /**
     * Only the counter for the current switch state changes; KEY_FREE_INFO_CHANGED is posted only
     * when the home counter drops from 1 to 0.
     */
    fun decrementFreeTimes(ocRCOcrType: RCOcrType) {
        var type2 = ocRCOcrType
        if (RCOcrType.isImageCount(type2)) type2 = RCOcrType.ImageCount

        val isOpen = prefs.getBoolean("is_cloud_control_open", false)
        val key = "${type2.name}_free_times"
        val keyHome = "${type2.name}_home_free_times"
        var freeTimes = prefs.getInt(key, 0)
        var homeFreeTimes = prefs.getInt(keyHome, 0)
        if (isOpen) {
            if (freeTimes > 0) prefs.edit().putInt(key, --freeTimes).commit()
        } else {
            if (homeFreeTimes > 0) {
                prefs.edit().putInt(keyHome, --homeFreeTimes).commit()
                if (homeFreeTimes == 0) {
                    LiveEventBus.get<Any>("KEY_FREE_INFO_CHANGED").post(Any())
                }
            }
        }
    }

    fun getHomeFreeTimes(ocRCOcrType: RCOcrType): Int {
        val type2 = if (RCOcrType.isImageCount(ocRCOcrType)) RCOcrType.ImageCount else ocRCOcrType
        return prefs.getInt("${type2.name}_home_free_times", 0)
    }

    /**
     * Uses the same key and default of 2 as decrementCloudFreeTimes, and returns false whenever
     * the switch is closed.
     */
    fun hasCloudTimes(name: String): Boolean {
        if (!prefs.getBoolean("is_cloud_control_open", false)) return false
        val key = "$name-${prefs.getInt("cloud_control_version", -1)}"
        return prefs.getInt(key, 2) > 0
    }

    /**
     * Takes the channel from ChannelUtil, and falls back to the SENSORS_CHANNEL manifest metadata
     * only when that is empty. The string template turns a missing metadata key into the text
     * "null". With no context the channel is "", and the final match ignores case.
     */
    fun isHuaweiChannel(): Boolean {
        val channel = AppContextHolder.context?.let {
            var c = ChannelUtil.getChannel(it, "")
            if (c == "") {
                try {
                    val packageInfo = it.packageManager?.getApplicationInfo(
                        it.packageName,
                        PackageManager.GET_META_DATA
                    )
                    if (packageInfo != null) {
                        val bundle = packageInfo.metaData
                        if (bundle != null) {
                            c = "${bundle.getString("SENSORS_CHANNEL")}"
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            c
        } ?: ""
        return channel.contains("HuaWei", true)
    }
}
