/*
 * Drives the gated online-translation tool end to end under Robolectric. MainActivity starts, a
 * tap on the first translate tool launches a ContainerActivity, and that activity holds exactly
 * one TextTranslateFragment. Preferences are seeded with cloud control on and a count of 1 under
 * 在线翻译--1. The first translate tap must spend that count without starting any page. A second tap,
 * made after the click spacing, must start a page whose fragment path extra is /app/vip_b.
 * tearDown removes both preference keys and the server property so later tests start clean.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Looper
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A gated tool (online translation, from the translate tools): a non-VIP spends the last free use, then is sent to /app/vip_b. */
@RunWith(RobolectricTestRunner::class)
class TranslateGateTest {
    @After
    fun tearDown() {
        Config.prefs.edit().remove("is_cloud_control_open").remove("在线翻译--1").commit()
        System.clearProperty("aiocr.server")
    }

    /**
     * Advances the main looper clock by one second, running everything queued within that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun lastFreeUseTranslatesThenTheVipPageOpens() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Seeded only after MainActivity has been set up and idled, just before the tool is
        // tapped.
        Config.prefs.edit().putBoolean("is_cloud_control_open", true).putInt("在线翻译--1", 1).commit()
        tapTool(main, UIDataProvider.homeTransTools.first())
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().single()

        page.binding.etOrigin.setText("Hello")
        Screen.tap(page.binding.btnTranslate)
        idle()
        // After one tap the seeded use is gone: hasCloudTimes reports none left, and no page was
        // started from the screen.
        assertFalse(Config.hasCloudTimes("在线翻译"))
        assertEquals(null, shadowOf(screen).nextStartedActivity)

        Thread.sleep(600) // one click per 500 ms
        Screen.tap(page.binding.btnTranslate)
        idle()
        assertEquals("/app/vip_b", shadowOf(screen).nextStartedActivity.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))
    }
}
