/*
 * Runs a discount countdown that lasts at most one day and publishes the remaining time as text
 * over LiveEventBus. The remaining milliseconds are kept in AppSettings.lastSyncTime, so the count
 * survives pauses. startCountDown resumes from that value on the same day, less the time spent
 * away since the last exit. On a new day it restarts a full day. pauseCountDown charges the time
 * run since the last start and records the exit time. The two calls are meant to alternate, with
 * start first.
 */
package app.common.base.helper

import android.os.CountDownTimer
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.utils.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ocr.data.source.local.AppSettings

object DiscountTimer {
    var countDownTimer: CountDownTimer? = null

    /** Hours, minutes and seconds left, as the last tick formatted them. */
    var finalHourStr = ""
    var finalMinuteStr = ""
    var finalSecondStr = ""

    fun startCountDown() {
        // Cancels any earlier timer so only one timer posts ticks.
        countDownTimer?.cancel()
        val setting = AppSettings.instance
        val MILLISECOND_PER_DAY = 24 * 60 * 60 * 1000L
        val discountDay = AppSettings.discountDay
        // A discountDay from an earlier day falls to the else branch and resets the count.
        val todayTime = if (LocalHelper.isSameDay(discountDay, System.currentTimeMillis())) {
            if (setting.discountExitTime != 0L) {
                // Time away since the last pause: with 5,000,000 ms stored and an exit 60,000 ms
                // ago, the count resumes at 4,940,000 ms.
                val l = (System.currentTimeMillis() - setting.discountExitTime)
                setting.lastSyncTime = setting.lastSyncTime - l
            }
            setting.lastSyncTime
        } else {
            AppSettings.discountDay = System.currentTimeMillis()
            // A full day is 86,400,000 ms.
            setting.lastSyncTime = MILLISECOND_PER_DAY
            MILLISECOND_PER_DAY
        }

        // Ticks every 100 ms, so the published text refreshes several times per displayed second.
        countDownTimer = object : CountDownTimer(todayTime, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                // Indexes 0 to 2 expect the formatted text to have exactly three colon-separated
                // parts.
                DateUtils.formatHourCountdown(millisUntilFinished).split(":").let {
                    finalHourStr = it[0]
                    finalMinuteStr = it[1]
                    finalSecondStr = it[2]
                }
                LiveEventBus.get<RCEvent.DiscountCountDown>("KEY_DISCOUNT_COUNT_DOWN")
                    .post(
                        RCEvent.DiscountCountDown(
                            DateUtils.formatHourCountdown(millisUntilFinished),
                        ),
                    )
            }

            override fun onFinish() {
            }
        }
        countDownTimer?.start()
        // pauseCountDown measures elapsed running time from this stamp.
        AppSettings.discountStart = System.currentTimeMillis()
    }

    /** [pauseCountDown] under the name the pages leaving the countdown use. */
    fun stopCountDown() = pauseCountDown()

    fun pauseCountDown() {
        val currentTime = System.currentTimeMillis()
        val setting = AppSettings.instance
        // Running time since the last start; subtracting it stores what is left at the moment of
        // pausing.
        val l = currentTime - AppSettings.discountStart
        setting.lastSyncTime = setting.lastSyncTime - l
        AppSettings.discountExitTime = System.currentTimeMillis()
        countDownTimer?.cancel()
    }
}
