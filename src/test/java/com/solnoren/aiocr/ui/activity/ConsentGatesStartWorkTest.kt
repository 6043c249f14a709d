/*
 * Points the app at a MockWebServer through the aiocr.server system property, opens
 * SplashActivity, and checks that before the consent dialog is agreed no request was made, no
 * analytics tracker exists and no OAID_MIIT preference is stored. After agree, the MainActivity
 * that the splash started is built, and the test waits until every name in work has turned up in a
 * request path. tearDown clears the property, stops the server and puts back the AppUrl hosts
 * captured at construction.
 */
package com.solnoren.aiocr.ui.activity

import com.solnoren.aiocr.Screen
import android.os.Looper
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.hudun.sensors.SensorsTrackerFactory
import ocr.app.ui.widget.listener.PrivacyDialog2
import okhttp3.mockwebserver.*
import com.solnoren.aiocr.di.AppUrl
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.*
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** First run: cloud control, server time, A/B group, utm source, analytics and OAID wait for the consent dialog's "agree". */
@RunWith(RobolectricTestRunner::class)
class ConsentGatesStartWorkTest {
    private val server = MockWebServer()
    /**
     * Thread-safe list: the dispatcher appends from the server thread while the test reads it on
     * the main one.
     */
    private val asked = CopyOnWriteArrayList<String>()
    /**
     * Path fragments that must each appear in some request after consent; they are matched with
     * contains.
     */
    private val work = listOf("getUTCTime", "control.json", "hd_ab", "get_utm_source")

    /**
     * Captured when the test instance is built, before any app code runs, for tearDown to restore.
     */
    private val hosts = AppUrl.run { listOf(appBaseUrl, h5BaseUrl, kuaishouApiUrl, iconvertApiUrl, certificateUrl) }

    @After
    fun tearDown() {
        System.clearProperty("aiocr.server")
        server.shutdown()
        AppUrl.apply { appBaseUrl = hosts[0]; h5BaseUrl = hosts[1]; kuaishouApiUrl = hosts[2]; iconvertApiUrl = hosts[3]; certificateUrl = hosts[4] }   // no host of a stopped server stays
    }

    /**
     * Advances the main looper 200 ms and sleeps 20 ms per pass until done() holds or 30 s pass;
     * being do-while, it always runs at least one pass.
     */
    private fun idle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < end)
    }

    /**
     * Reads the private static tracker by reflection; null means none has been made yet.
     */
    private fun tracker() = getStaticField<Any?>(SensorsTrackerFactory::class.java, "tracker")

    @Test
    fun startWorkWaitsForConsent() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                asked += request.path!!
                // The /health probe gets only an x-machineid header; every other path gets code
                // 10000.
                return if (request.path!!.startsWith("/health")) MockResponse().setHeader("x-machineid", "20-201")
                else MockResponse().setBody("""{"code":10000}""")
            }
        }
        server.start()
        System.setProperty("aiocr.server", server.url("/").toString())
        setStaticField(SensorsTrackerFactory::class.java, "tracker", null)   // an earlier test's app made one

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // About three seconds of wall time, so start-up work not held back by consent would
        // already have sent requests.
        val start = System.currentTimeMillis() + 3000
        idle { System.currentTimeMillis() > start }
        // single() fails unless exactly one consent dialog is present.
        val consent = splash.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog2>().single()
        assertEquals(emptyList<String>(), asked)
        assertNull(tracker())
        assertFalse(AppContextHolder.prefs!!.contains("OAID_MIIT"))

        Screen.tap(consent.binding.agreeButton)
        idle { shadowOf(splash).peekNextStartedActivity() != null }
        // Robolectric does not launch started activities, so MainActivity is built from the intent
        // the splash started.
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        idle { work.all { w -> asked.any { it.contains(w) } } }
        // Comparing the filtered list with work itself names the missing entries when it fails.
        assertEquals(work, work.filter { w -> asked.any { it.contains(w) } })
        assertNotNull(tracker())
        assertTrue(AppContextHolder.prefs!!.contains("OAID_MIIT"))   // the OAID lookup ran (this host has none: "")
    }
}
