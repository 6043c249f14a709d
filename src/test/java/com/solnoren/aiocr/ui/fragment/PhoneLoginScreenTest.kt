/*
 * Walks from MainActivity's Mine tab through the one-key login page to the SMS form and signs in
 * against a MockWebServer. The dispatcher logs each request with its body and answers by path:
 * server time, a login reply with a user record, and a plain success for everything else.
 * Activities are built by hand from the intents each page starts, and the form is driven through
 * its bound views. The test ends by checking the stored token, the login type and that the dialog
 * activity is finishing.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCLoginType
import com.solnoren.aiocr.ui.activity.ContainerDialogActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment
import com.solnoren.aiocr.ui.fragment.home.MainFragment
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
import java.util.concurrent.CopyOnWriteArrayList

/** Mine tab -> sign in: the one-key page falls back to SMS login; phone + code log in, the user is stored and the page closes. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginScreenTest {
    private val server = MockWebServer()
    /**
     * Filled from MockWebServer's threads while the test reads it, so it must be a thread-safe
     * list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    /**
     * Read at construction, before the test swaps in the mock server's URL, so tearDown can
     * restore it.
     */
    private val baseUrl = AppUrl.appBaseUrl

    @After
    fun tearDown() { server.shutdown(); AppUrl.appBaseUrl = baseUrl }

    /**
     * Each idle step advances one second of virtual time, enough for one tick of a per-second
     * countdown.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Bounded polling: up to 60 s wall clock, alternating looper time with a short real sleep so
     * server replies can arrive. A timeout does not fail here; the next assertion does.
     */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!done() && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Flattens the fragment tree depth first, parents before children, so a fragment nested in a
     * tab or container is found by type.
     */
    private fun allFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    @Test
    fun mineTabSignInBySmsCode() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A null path is treated as empty so the contains() checks below cannot throw.
                val path = request.path ?: ""
                requests.add(path + "?" + request.body.readUtf8())
                val body = when {
                    // Server time is the current Unix time in seconds, matched case-insensitively.
                    // A time taken from the clock keeps any client check of time skew satisfied.
                    path.contains("getUTCTime", true) -> """{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}"""
                    // The one login reply that carries a user record; its token is what the test
                    // later expects in AppSettings.
                    path.contains("safloginquick") ->
                        """{"code":10000,"userinfo":{"usertoken":"tk5","username":"13500135000","nickname":"13500135000","accounttype":"1"}}"""
                    else -> """{"code":10000,"message":"ok"}"""
                }
                // Every reply is sent as JSON with the same x-machineid header.
                return MockResponse().setHeader("Content-Type", "application/json").setHeader("x-machineid", "20-201").setBody(body)
            }
        }
        AppSettings.allowedProtocol = true
        AppUrl.appBaseUrl = server.url("/").toString()

        // allowedProtocol and the base URL are set first, because the activity's startup may
        // already read them.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = allFragments(main).filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnMine)
        idle()
        val mine = allFragments(main).filterIsInstance<HomeProfileFragment>().single()
        Screen.tap(mine.binding.ivAvatar)
        idle()
        // The avatar tap asks MainActivity to start the login page; reading nextStartedActivity
        // consumes that intent.
        val loginIntent = shadowOf(main).nextStartedActivity
        val login = Robolectric.buildActivity(Class.forName(loginIntent.component!!.className) as Class<FragmentActivity>, loginIntent).setup().get()
        idle()
        // The SMS page may be launched by the login page or by MainActivity, so the login page is
        // checked first and MainActivity second.
        val phoneIntent = shadowOf(login).nextStartedActivity ?: shadowOf(main).nextStartedActivity
        assertEquals(ContainerDialogActivity::class.java.name, phoneIntent.component!!.className)
        // Built with the same intent so the container reads which fragment to host from its
        // extras.
        val container = Robolectric.buildActivity(ContainerDialogActivity::class.java, phoneIntent).setup().get()
        idle()
        val page = allFragments(container).filterIsInstance<RCPhoneLoginFragment>().single()
        val form = page.binding

        form.etNumberSaf.setText("13500135000")
        Thread.sleep(600)
        Screen.tap(form.titleText)
        // Tapping titleText requests a code; the test takes the view turning disabled as the sign
        // that the send succeeded and a countdown began.
        runUntil { !form.titleText.isEnabled }   // the code is sent: the resend countdown runs
        // The entry joins path and body, so this finds either SMS endpoint and checks the phone
        // number was sent.
        assertTrue(requests.any { it.contains("smsverify") && it.contains("13500135000") })

        form.etSmsCodeSaf.setText("2468")
        // The checkbox is ticked before submitting, with no delay, since 600 ms have passed since
        // the last click.
        Screen.tap(form.checkBox)
        Thread.sleep(600) // the app takes one click per 500 ms (wall clock)
        Screen.tap(form.submitButton)
        // The page finishing is the signal that login completed; up to 60 s of polling.
        runUntil { container.isFinishing }

        // The SMS code typed above must appear in the login body as smscode=2468.
        assertTrue(requests.any { it.contains("loginquick") && it.contains("smscode=2468") })
        // The token comes from the mock login reply, proving the app stored the returned user.
        assertEquals("tk5", AppSettings.userPref.usertoken)
        assertEquals(RCLoginType.PHONE, AppSettings.loginType)
        assertTrue(container.isFinishing)
    }
}
