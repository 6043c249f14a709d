/*
 * Formats epoch-millisecond timestamps and durations into display strings. The timestamp methods
 * use lazily built SimpleDateFormat instances shared by every caller of this object. The two
 * countdown methods skip those formatters and derive each field by integer division, padding parts
 * by hand.
 */
package com.solnoren.aiocr.utils

import android.annotation.SuppressLint

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Formatters capture the default locale once, on first use, so a later locale change does not
 * reach them.
 */
@SuppressLint("ConstantLocale")
object DateUtils {
    
    private val ymdFormat by lazy { SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()) }

    private val ymdnmFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    }

    private val countdownFormat by lazy {
        SimpleDateFormat("mm:ss:SS", Locale.getDefault())
    }

    val mSdfDate by lazy {
        SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
    }
    val mSdfWeek by lazy {
        SimpleDateFormat("EEE", Locale.CHINA)
    }
    private val mSdfTime by lazy { SimpleDateFormat("HH:mm", Locale.CHINA) }
    private val mSdfDateWeek by lazy { SimpleDateFormat("yyyy.MM.dd EEE", Locale.CHINA) }

    private val countdownFormatHour by lazy {
        SimpleDateFormat("HH:mm:ss:SS", Locale.getDefault())
    }

    /**
     * 获取当前日期字符串，格式: yyyy/MM/dd
     */
    fun getCurrentDate(): String = ymdFormat.format(System.currentTimeMillis())

    /**
     * 获取当前时间
     *
     * @return
     */
    fun getCurrentTime(): String = mSdfTime.format(System.currentTimeMillis())

    /**
     * 时间格式化，yyyy/MM/dd HH:mm
     */
    fun formatDateTime(time: Long): String = ymdnmFormat.format(time)

    fun formatDateWeek(time: Long): String {
        // Expands a 周 prefix in the CHINA weekday abbreviation to 星期.
        return mSdfDateWeek.format(time).replace("周", "星期")
    }

    /**
     * 时间格式化，yyyy/MM/dd
     */
    fun formatDate(time: Long): String = ymdFormat.format(time)

    /**
     *
     * 倒计时格式化 mm:ss:
     */
    fun formatCountdown(millisecond: Long): String {
        val seconds = millisecond / 1000
        val second = seconds % 60
        // Minutes are not wrapped at 60, so 3,725,000 ms gives 62:05:0.
        val minute = seconds / 60
        val m = millisecond % 1000
        val builder = StringBuilder()
        if (minute < 10) {
            builder.append("0").append(minute).append(":")
        } else {
            builder.append(minute).append(":")
        }
        if (second < 10) {
            builder.append("0").append(second).append(":")
        } else {
            builder.append(second).append(":")
        }
        // Milliseconds are appended unpadded, so 65,007 ms gives 01:05:7 while 65,700 ms gives
        // 01:05:700.
        builder.append(m)
        return builder.toString()
    }

    /**
     * 时间转化 HH:mm:ss:SSS
     */
    fun formatHourCountdown(millisecond: Long): String {
        val seconds = millisecond / 1000
        val second = seconds % 60
        // The remainder by 3600 keeps minutes within 0 to 59, since hours take the rest; hours
        // themselves grow without limit.
        val minute = seconds % 3600 / 60
        val hour = seconds / 3600
        val m = millisecond % 1000
        val builder = StringBuilder()

        if (hour < 10) {
            builder.append("0").append(hour).append(":")
        } else {
            builder.append(hour).append(":")
        }

        if (minute < 10) {
            builder.append("0").append(minute).append(":")
        } else {
            builder.append(minute).append(":")
        }

        if (second < 10) {
            builder.append("0").append(second).append(":")
        } else {
            builder.append(second).append(":")
        }

        // Milliseconds are padded to three digits, so 3,723,045 ms gives 01:02:03:045.
        builder.append(String.format("%03d", m))
        return builder.toString()
    }

}
