package com.solnoren.aiocr

import android.os.Looper
import androidx.viewpager.widget.ViewPager
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.activity.SplashActivity
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import ocr.app.ui.widget.listener.PrivacyDialog2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A new user opens the app, agrees to the terms and reaches Home; the next start asks no more. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun agreeAndReachHomeWithItsTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog2>().single()
        dialog.binding.agreeButton.performClick()
        idle()
        assertTrue(AppSettings.allowedProtocol)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        assertEquals(4, (home.binding.mainPager as ViewPager).adapter!!.count)
    }

    @Test
    fun storedConsentSkipsTheDialog() {
        AppSettings.allowedProtocol = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        assertTrue(splash.supportFragmentManager.fragments.none { it is PrivacyDialog2 })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
