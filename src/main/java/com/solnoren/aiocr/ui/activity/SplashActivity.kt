/*
 * Splash screen that shows PrivacyDialog2 until the stored protocol flag is set. Once the flag is
 * set, toHome seeds one-time settings and starts a timed tracking task. A lifecycle coroutine then
 * opens MainActivity with no animation and finishes the splash 1200 ms later.
 */
package com.solnoren.aiocr.ui.activity

import ocr.app.ui.widget.listener.PrivacyDialog2
import app.ocr.data.source.local.AppSettings

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.lifecycleScope

import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.utils.Tracker

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity()
{
    override fun onCreateView(savedInstanceState: Bundle?) 
    {
        // A relaunch that only brought an existing task to the front closes the splash at once.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish(); return
        }
        if (AppSettings.allowedProtocol)
            toHome()
        else
        {
            val permissionDialog = PrivacyDialog2()
            permissionDialog.onAgree = { this@SplashActivity.finish() }
            // onAgree only closes the splash, while this handler stores the flag, starts Tracker
            // sensors and continues home.
            permissionDialog.onDisagree = {
                AppSettings.allowedProtocol = true
                Tracker.initSensors(this@SplashActivity.application)
                toHome()
            }
            permissionDialog.show(this)
        }
    }


    fun toHome() {
        // Zero means unset, so only the first launch time is stored.
        if (AppSettings.launchTime == 0L)
            AppSettings.launchTime = System.currentTimeMillis()
        // Runs once, because the flag is set only after every type's count is written.
        if (!AppSettings.isAddFreeTimes) {
            Config.ocrTypes.forEach {
                // Three OCR types start with one free use on the home page, the rest with none.
                val num =
                    if (it.ordinal == 17 || it.ordinal == 49
                        || it.ordinal == 99) 1 else 0
                // The key is the type name plus a suffix, so type X gets "X_home_free_times".
                Config.prefs.edit().putInt("${it.name}_home_free_times", num).apply()
            }
            AppSettings.isAddFreeTimes = true
        }
        Tracker.startTimedTask("应用程序启动时间")
        lifecycleScope
            .launch {
                AppUrl.loadUrls(this)
                startActivity(
                    Intent(
                        this@SplashActivity,
                        MainActivity::class.java
                    )
                )
                overridePendingTransition(0, 0)
                // The splash finishes after MainActivity has started, and lifecycleScope cancels
                // this wait if the activity is destroyed.
                delay(1200)
                this@SplashActivity.finish()
            }
    }
}
