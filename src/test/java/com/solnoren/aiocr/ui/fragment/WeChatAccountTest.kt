/*
 * Drives the app under Robolectric against a local MockWebServer to check the WeChat sign-in and
 * phone-binding paths that start from the Mine tab. Each test first calls phonePage, which
 * installs a dispatcher that logs every call into requests, points the app and its login client at
 * the server, stores the given user, and walks Main, Mine tab, avatar, login activity and phone
 * page. The test then taps controls and polls with runUntil until a toast appears or the activity
 * finishes. It asserts on the logged calls and on AppSettings.userPref, and tearDown puts back the
 * stored user and base URL.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.feature.account.LoginManager
import app.ocr.data.source.local.AppSettings
import lib.loginpay.login.net.ApiClient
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

/** Mine tab -> sign in with WeChat (not on this host); a WeChat account binds a phone from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class WeChatAccountTest {
    private val server = MockWebServer()
    /**
     * The dispatcher adds to this list on the server's own threads while the test thread reads it,
     * so the list must be safe for both.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Read when the test instance is built, before phonePage overwrites the base URL, so tearDown
     * can restore it.
     */
    private val baseUrl = AppUrl.appBaseUrl
    @After fun tearDown() { server.shutdown(); AppSettings.userPref = RCUser(); AppUrl.appBaseUrl = baseUrl }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Each round advances the main looper one second and sleeps 100 ms of real time so network
     * threads can progress. After 60 s it stops without failing, and the assertions after it
     * report the failure.
     */
    private fun runUntil(done: () -> Boolean) { val end = System.currentTimeMillis() + 60_000; while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(100) } }

    private fun fragments(a: FragmentActivity): List<Fragment> {
        // Lists a fragment before its children, recursing through child managers, so
        // filterIsInstance also finds fragments nested inside others.
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /**
     * Class.forName yields Class<*>, so the cast is unchecked. setup then moves the activity
     * through create, start and resume.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className)
        as Class<FragmentActivity>, intent).setup().get().also { idle() }

    /** Mine tab -> avatar -> one-key login, which finds no carrier number and opens the SMS page. */
    private fun phonePage(user: RCUser): RCPhoneLoginFragment {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Path and body are joined, so one substring check covers values sent in the URL
                // or the form body. For example, the bindaccount check below finds usertoken=wx-tk
                // in the body.
                val call = (request.path + "?" + request.body.readUtf8()).also { requests.add(it) }
                // The first matching branch wins. Only getUTCTime is matched ignoring case, and
                // its time is in whole seconds.
                val body = when {
                    call.contains("getUTCTime", true) -> """{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}"""
                    call.contains("getappid") -> """{"code":10000,"appid":"wx0123"}"""
                    // Reports the same token and a bound mobile, which the bind test later expects
                    // to find in userPref.
                    call.contains("memprofile") ->
                        """{"code":10000,"userinfo":{"usertoken":"wx-tk","accounttype":"3","bindmobile":"13500135000"}}"""
                    else -> """{"code":10000,"message":"ok"}"""
                }
                return MockResponse().setBody(body)
            }
        }
        // Must come before MainActivity is built so the app's calls go to this server.
        AppUrl.appBaseUrl = server.url("/").toString()
        ApiClient.instance = null; LoginManager.instance = null // the login library's client is made for this server, as on a fresh start
        AppSettings.allowedProtocol = true
        AppSettings.userPref = user
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTab(fragments(main).filterIsInstance<MainFragment>().single().binding.btnMine)
        idle()
        Screen.tap(fragments(main).filterIsInstance<HomeProfileFragment>().single().binding.ivAvatar)
        val login = start(shadowOf(main).nextStartedActivity)
        // The SMS page may be started from the login activity or, failing that, from main.
        val phone = start(shadowOf(login).nextStartedActivity ?: shadowOf(main).nextStartedActivity)
        return fragments(phone).filterIsInstance<RCPhoneLoginFragment>().single()
    }

    @Test
    fun weChatSignInEndsWithTheAppsMessage() {
        val page = phonePage(RCUser())
        Screen.tap(page.binding.checkBox)
        ShadowToast.reset() // only the sign-in's own message counts
        // Lets more than 500 ms of real time pass, past the click gate that drops taps closer
        // together than that.
        Thread.sleep(600)
        Screen.tap(page.binding.clearIcon)
        runUntil { ShadowToast.getTextOfLatestToast() != null }

        // The app id was fetched, so the sign-in got as far as the server before stopping on the
        // missing WeChat app.
        assertTrue(requests.any { it.contains("getappid") })
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast())
        assertFalse(AppSettings.userPref.isLogin)
        assertFalse(page.requireActivity().isFinishing)
    }

    @Test
    fun weChatAccountBindsAPhone() {
        // A stored token with account type 3 makes the page offer binding instead of login, as the
        // next assertion checks.
        val page = phonePage(RCUser(usertoken = "wx-tk", username = "wx1", accounttype = "3"))
        val form = page.binding
        assertEquals("绑定手机号", form.actionText.text.toString())
        form.etNumberSaf.setText("13500135000")
        Thread.sleep(600)
        Screen.tap(form.titleText)
        // The page reports that the code request went through only by disabling the send control.
        runUntil { !form.titleText.isEnabled }   // the code is sent: the resend countdown runs
        form.etSmsCodeSaf.setText("2468")
        Screen.tap(form.checkBox)
        Thread.sleep(600)
        Screen.tap(form.submitButton)
        runUntil { page.requireActivity().isFinishing }

        // The bind call must carry both the stored token and the typed number.
        assertTrue(requests.any { it.contains("bindaccount") && it.contains("usertoken=wx-tk") && it.contains("13500135000") })
        assertEquals("已成功绑定手机号", ShadowToast.getTextOfLatestToast())
        assertEquals("wx-tk", AppSettings.userPref.usertoken)
        assertEquals("13500135000", AppSettings.userPref.bindmobile)
    }
}
