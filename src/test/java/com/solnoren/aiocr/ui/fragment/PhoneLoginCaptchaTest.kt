/*
 * Drives the SMS sign-in form, reached from MainActivity through the Mine tab's avatar, against a
 * MockWebServer that answers by path and logs each request with its body. Activities are built
 * with Robolectric in the order the app starts them: next() turns the pending intent into a live
 * activity, and fragments() finds the form's fragment inside it. The server URL goes into
 * AppUrl.appBaseUrl before any activity is built. Every wait advances the main looper while the
 * server replies on its own threads, and tearDown restores the stored user and the base URL.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Mine tab -> SMS login: the server asks for the image captcha, the code goes out with the typed image code, and a
 * wrong SMS code shows the server's message and leaves the user signed out. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginCaptchaTest {
    private val server = MockWebServer()
    /**
     * Written by the server's dispatcher threads and read by the test thread, so a copy-on-write
     * list is used. Each entry is the path, a "?" and the form body, so a body field can be
     * matched with contains().
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * Captured when the class is built, before the test points AppUrl at the mock server, so
     * tearDown can put the real URL back.
     */
    private val baseUrl = AppUrl.appBaseUrl
    @After fun tearDown() { server.shutdown(); AppSettings.userPref = RCUser(); AppUrl.appBaseUrl = baseUrl }

    /**
     * Advances the main looper 500 ms of virtual time, running posted work and due timers such as
     * a resend countdown tick.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    /**
     * Polls for up to 60 s of wall clock, letting the main looper run and the server thread
     * answer. It never fails on timeout: the assertions that follow report a wait that ran out.
     */
    private fun runUntil(done: () -> Boolean) { val end = System.currentTimeMillis() + 60_000; while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) } }
    /**
     * Sleeps 550 ms of real time first, because the app ignores a click within 500 ms of the
     * previous one on the wall clock.
     */
    private fun tap(v: View) { Thread.sleep(550); Screen.tap(v) }

    /**
     * Lists every fragment in the activity, depth first, each parent before its children, so
     * fragments hosted inside other fragments (tabs, dialog content) are found too.
     */
    private fun fragments(a: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /**
     * The class loaded by name from the intent is only known to be an Activity, so the cast to
     * Class<FragmentActivity> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private fun next(vararg from: FragmentActivity): FragmentActivity {
        // Takes the first activity, in argument order, that has an unconsumed started intent;
        // reading it consumes it. Throws NoSuchElementException when none of them started
        // anything.
        val intent = from.firstNotNullOf { shadowOf(it).nextStartedActivity }
        // setup() runs create, start and resume with the real intent, so the new page reads its
        // extras as it would on a device.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
            .setup().get().also { idle() }
    }

    @Test
    fun imageCaptchaThenWrongSmsCodeShowsTheServersMessage() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The body is read once here, because reading the buffer drains it.
                val call = (request.path + "?" + request.body.readUtf8()).also { calls.add(it) }
                // Matching is by substring of path plus body, and the first branch that matches
                // wins; an unknown call gets code 404 so it cannot pass for success.
                return MockResponse().setBody(when {
                    // The SMS request to /safsmsverify is refused with code 10061. The test
                    // expects this refusal to make the form show the image-code row and fetch
                    // /imgverify.
                    call.contains("/safsmsverify") -> """{"code":10061,"message":"请输入图形验证码"}"""
                    // The image comes back as a data: URL in the message field; the form must
                    // decode it into the ImageView for the wait below to end.
                    call.contains("/imgverify") -> """{"code":10000,"message":"data:image/png;base64,$PNG"}"""
                    call.contains("/smsverify") -> """{"code":10000,"message":"短信发送成功"}"""
                    // Also matches any path that merely contains "loginquick", so the submit
                    // request lands here whatever prefix it carries.
                    call.contains("loginquick") -> """{"code":28003,"message":"短信验证码错误或已过期"}"""
                    else -> """{"code":404,"message":"?"}"""
                })
            }
        }
        // Must be set before MainActivity is built, so every network client the app creates uses
        // the mock server.
        AppUrl.appBaseUrl = server.url("/").toString()
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        // single() fails fast if the tab host is missing or doubled.
        tapTab(fragments(main).filterIsInstance<MainFragment>().single().binding.btnMine)
        idle()
        // The avatar is tapped with no 550 ms wait because no click has happened on the wall clock
        // close before it.
        Screen.tap(fragments(main).filterIsInstance<HomeProfileFragment>().single().binding.ivAvatar)
        // The avatar opens a login activity first; the phone form is started afterwards by either
        // that activity or MainActivity, hence both are passed to the next call in that order.
        val login = next(main)
        val form = fragments(next(login, main)).filterIsInstance<RCPhoneLoginFragment>().single().binding

        form.etNumberSaf.setText("13500135000")
        // The first request for a code: the server answers 10061, so the wait below ends only once
        // the image has arrived and been drawn.
        tap(form.titleText)
        runUntil { form.imageView.drawable != null }
        assertEquals(View.VISIBLE, form.rlImgCodeLogin.visibility)
        assertNotNull(form.imageView.drawable)

        form.etImgCodeSaf.setText("AB12")
        tap(form.titleText)
        // This toast carries the server's message from the successful /smsverify reply, so it only
        // appears after the code was sent with the image code.
        runUntil { ShadowToast.getTextOfLatestToast() == "短信发送成功" }
        // The image code typed above must travel in the request body as imgcode=AB12.
        assertTrue(calls.any { it.contains("/smsverify") && it.contains("imgcode=AB12") })

        form.etSmsCodeSaf.setText("1111")
        Screen.tap(form.checkBox)
        // Clears the earlier toasts so the wait below only sees one raised by the submit.
        ShadowToast.reset()
        tap(form.submitButton)
        // The login call answers code 28003; the form is expected to toast the server's own
        // message text unchanged.
        runUntil { ShadowToast.getTextOfLatestToast() == "短信验证码错误或已过期" }
        assertEquals("短信验证码错误或已过期", ShadowToast.getTextOfLatestToast())
        // The failed login must leave no token in the stored user, which tearDown also resets.
        assertEquals("", AppSettings.userPref.usertoken)
    }

    private companion object {
        /**
         * The base64 image body served by /imgverify, embedded in the data: URL above.
         */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
    }
}
