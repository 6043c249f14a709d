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
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A new user opens the app, agrees to the terms and reaches Home; the next start asks no more. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** Runs the main looper for two seconds of app time, then until [done] (the server probes run on I/O threads). */
    private fun idle(done: () -> Boolean = { true }) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    // The servers are a closed local port (the setting aiocr.server), so the probes fail at once, offline.
    @Before
    fun noNetwork() { System.setProperty("aiocr.server", "http://127.0.0.1:9") }

    @After
    fun clear() { System.clearProperty("aiocr.server") }

    @Test
    fun agreeAndReachHomeWithItsTabs() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val dialog = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog2>().single()
        Screen.tap(dialog.binding.agreeButton)
        idle { shadowOf(splash).peekNextStartedActivity() != null }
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
        idle { shadowOf(splash).peekNextStartedActivity() != null }
        assertTrue(splash.supportFragmentManager.fragments.none { it is PrivacyDialog2 })
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
