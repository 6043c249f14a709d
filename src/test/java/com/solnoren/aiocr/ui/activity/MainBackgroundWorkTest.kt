/*
 * Starts MainActivity under Robolectric against a MockWebServer that answers its start-up
 * requests, then checks what the activity stored from each answer and which screen it opened. A
 * second test instead stores five records for a VIP user and waits for the dialog tagged
 * "comment". Both tests share process-wide state: the "aiocr.server" system property, the mutable
 * hosts in AppUrl and AppSettings. tearDown puts the property and hosts back. The server must be
 * started before its URL is read, and the property set before AppUrl.loadUrls runs, which in turn
 * runs before the activity is built.
 */
package com.solnoren.aiocr.ui.activity

import android.os.Looper
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.ui.dialog.GoodCommentDialog
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The work MainActivity starts: server time, cloud control, A/B cashier group, utm source, auto-open of the OCR camera; the rate-us prompt. */
@RunWith(RobolectricTestRunner::class)
class MainBackgroundWorkTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server; only the first
     * test starts it.
     */
    private val server = MockWebServer()

    /**
     * Read when the instance is built, before any test changes AppUrl, so tearDown can write the
     * five hosts back by index in this same order.
     */
    private val hosts = AppUrl.run { listOf(appBaseUrl, h5BaseUrl, kuaishouApiUrl, iconvertApiUrl, certificateUrl) }

    @After
    fun tearDown() {
        System.clearProperty("aiocr.server")
        server.shutdown()
        AppUrl.apply { appBaseUrl = hosts[0]; h5BaseUrl = hosts[1]; kuaishouApiUrl = hosts[2]; iconvertApiUrl = hosts[3]; certificateUrl = hosts[4] }   // no host of a stopped server stays
    }

    @Test
    fun startWorkReachesTheServersAndOpensTheCamera() {
        val now = System.currentTimeMillis() / 1000
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Requests under /health get only an x-machineid header and an empty body; every
                // other request gets a JSON body chosen by its path.
                if (request.path!!.startsWith("/health")) return MockResponse().setHeader("x-machineid", "20-201")
                return MockResponse().setBody(when {
                    // The server clock is put one hour ahead, so the stored offset should come to
                    // about 3600 s, or 3 600 000 ms; the loop and the assert accept 3 590 000 to 3
                    // 610 000 ms to allow for whole-second truncation and request time.
                    request.path!!.contains("getUTCTime") -> """{"code":10000,"utctime":${now + 3600}}"""
                    // is_open true is checked later as is_cloud_control_open, and free_times 3 as
                    // CameraWords_free_times.
                    request.path!!.contains("control.json") -> """{"channels":[""],"versions":["1.9.2.0"],"free_times":3,
                        "is_open":true,"isShowAiFunction":true,"isShowAiAssistantFunction":false,"cloud_version":7,"cloudcontrol":[]}"""
                    request.path!!.contains("hd_ab") -> """{"code":10000,"ab_task_name":"B"}"""
                    request.path!!.contains("get_utm_source") -> """{"code":10000,"source":"kuaishou"}"""
                    else -> """{"code":10000}"""
                })
            }
        }
        server.start()
        System.setProperty("aiocr.server", server.url("/").toString())
        runBlocking { AppUrl.loadUrls(this) } // as the splash screen does
        AppSettings.allowedProtocol = true
        AppSettings.isAutoOpenOcr = true   // a lifetime member: Month and Year members get their upgrade offer instead
        // The VIP ends 20 × 365 days from now, the case treated as lifetime in UpgradeAtStartTest,
        // where 20 × 365 days left gives no upgrade dialog.
        AppSettings.userPref = RCUser(usertoken = "tok", vip = listOf(RCVip("1", now + 20L * 365 * 24 * 3600)))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Polls for up to 60 s of wall time; the loop exits as soon as the camera intent, the
        // source, the cashier group, the time offset and the free-times count are all in place.
        val deadline = System.currentTimeMillis() + 60000
        var opened: android.content.Intent? = null
        // the camera opens on the user's VIP state; the four answers come on their own coroutines: wait for all
        while ((opened == null || AppSettings.stringPreference3 != "kuaishou" || AppSettings.abCashierSku != "B" || AppSettings.timeOffset() < 3590_000L
                || Config.prefs.getInt("CameraWords_free_times", 0) != 3) && System.currentTimeMillis() < deadline) {
            // idleFor advances the looper clock by 500 ms so delayed main-thread posts run, and
            // the real sleep lets the network coroutines make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(20)
            // nextStartedActivity removes the intent it returns, so the first one found is kept
            // with ?: and is not overwritten by a later null.
            opened = opened ?: shadowOf(main).nextStartedActivity
        }
        assertEquals(MainFunctionActivity::class.java.name, opened!!.component!!.className)
        // Checked again outside the loop because the loop also stops at the deadline with any
        // condition unmet.
        assertTrue(AppSettings.timeOffset() in 3590_000L..3610_000L)
        assertTrue(Config.prefs.getBoolean("is_cloud_control_open", false))
        assertEquals(3, Config.prefs.getInt("CameraWords_free_times", 0))
        assertEquals("B", AppSettings.abCashierSku)
        assertEquals("kuaishou", AppSettings.stringPreference3)
    }

    @Test
    fun aMemberWithFiveDocumentsIsAskedToRateTheApp() {
        // Points the app at a loopback port with no mock server behind it, so this test gets no
        // server answers.
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        // Membership ends 200 days from now, the Year case in UpgradeAtStartTest.
        AppSettings.userPref = RCUser(usertoken = "tok", vip = listOf(RCVip("1", System.currentTimeMillis() / 1000 + 200L * 24 * 3600)))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Stores five records through the activity's own repository, after setup, so the first
        // resume ran with none stored.
        runBlocking { controller.get().mainViewModel.mLocalRepository.saveRecords(*Array(5) { RCOcrRecordBean(recordName = "d$it") }) }
        // Pausing and resuming runs the activity's resume step again, now with the five records
        // stored.
        controller.pause().resume()
        val deadline = System.currentTimeMillis() + 60000
        // Waits up to 60 s for a fragment tagged "comment", moving the looper clock 200 ms per
        // pass.
        while (controller.get().supportFragmentManager.findFragmentByTag("comment") == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
        }
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("comment") is GoodCommentDialog)
    }
}
