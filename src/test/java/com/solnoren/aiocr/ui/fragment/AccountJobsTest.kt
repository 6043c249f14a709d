/*
 * Drives account flows through real activities against a MockWebServer, with the app's base URL
 * pointed at it. home installs a dispatcher that records each path with its body and answers by
 * substring match, stores the given user in AppSettings and starts MainActivity. start launches
 * whatever activity an intent names. One test follows the login route to the phone form, requests
 * an SMS code, submits it and checks the token and mobile that end up stored; the other opens
 * settings, checks the account deletion page's intent and logs out through the dialog.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.main.ui.databinding.TextTripleBinding
import app.ocr.data.source.local.AppSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.MainActivity
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** An anonymous VIP binds a phone by SMS; a user opens the account deletion page, logs out. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val server = MockWebServer()
    /**
     * This is a thread-safe list because the dispatcher adds to it on the server's thread while
     * the test reads it on its own thread.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * The base URL is saved so tearDown can restore the global value that home replaces.
     */
    private val baseUrl = AppUrl.appBaseUrl
    @After fun tearDown() { server.shutdown(); AppUrl.appBaseUrl = baseUrl }

    /**
     * Runs the main-looper tasks that fall due within one second of shadow time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Builds and sets up whichever activity class the intent names, so the test can follow any
     * started page without knowing its type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className)
        as Class<FragmentActivity>, intent).setup().get().also { idle() }

    private fun home(user: RCUser): MainActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Path and body are joined with "?" into one string, so a single contains check
                // can match form fields such as usertoken=anon.
                val call = (request.path + "?" + request.body.readUtf8()).also { requests.add(it) }
                val body = when {
                    call.contains("virtualactbind") -> """{"code":10000,"userinfo":{"usertoken":"tk6"}}"""
                    // The profile reply carries the bound mobile only when the request uses the
                    // new token tk6, that is, after the bind reply.
                    call.contains("memprofile") && call.contains("tk6") ->
                        """{"code":10000,"userinfo":{"usertoken":"tk6","bindmobile":"13500135000"}}"""
                    call.contains("smsverify") -> """{"code":10000,"message":"ok"}"""
                    else -> """{"code":404,"message":"?"}"""
                }
                return MockResponse().setBody(body)
            }
        }
        AppUrl.appBaseUrl = server.url("/").toString()
        AppSettings.allowedProtocol = true
        AppSettings.userPref = user
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * Checks the condition up to 600 times, idling and sleeping 100 ms whenever it is false. It
     * returns silently on timeout, so the assertions that follow catch a missed state.
     */
    private fun runUntil(done: () -> Boolean) = repeat(600) { if (!done()) { idle(); Thread.sleep(100) } }

    @Test
    fun anonymousVipBindsAPhoneBySmsCode() {
        val main = home(RCUser(usertoken = "anon", accounttype = "5", vip = listOf(RCVip("", 4_000_000_000))))
        RouterUtils.toLogin(main) // as after a paid order
        val login = start(shadowOf(main).nextStartedActivity)
        // The phone page may be started by the login page or by main, so both are checked.
        val phone = start(shadowOf(login).nextStartedActivity ?: shadowOf(main).nextStartedActivity)
        val form = phone.supportFragmentManager.fragments.filterIsInstance<RCPhoneLoginFragment>().single().binding

        form.etNumberSaf.setText("13500135000")
        // The sleep keeps the next tap from landing too soon after the previous one.
        Thread.sleep(600)
        Screen.tap(form.titleText)
        runUntil { !form.titleText.isEnabled }   // the code is sent: the resend countdown runs
        form.etSmsCodeSaf.setText("2468")
        Screen.tap(form.checkBox)
        // Waits again after ticking the check box, before the submit tap.
        Thread.sleep(600)
        Screen.tap(form.submitButton)
        // The phone page finishing marks the end of the bind flow.
        runUntil { phone.isFinishing }

        // The bind request must send the anonymous token anon.
        assertTrue(requests.any { it.contains("virtualactbind") && it.contains("usertoken=anon") })
        // The token and mobile come from the virtualactbind and memprofile replies of the
        // dispatcher.
        assertEquals("tk6", AppSettings.userPref.usertoken)
        assertEquals("13500135000", AppSettings.userPref.bindmobile)
    }

    @Test
    fun signedInUserOpensTheAccountDeletionPageAndLogsOut() {
        val main = home(RCUser(usertoken = "tk", username = "13500135000", accounttype = "1"))
        // Opens settings by its router path. The started intent is then taken from main's shadow.
        ARouter.getInstance().build("/app/Setting").navigation(main)
        val page = start(shadowOf(main).nextStartedActivity)
        Screen.tap(page.findViewById<View>(com.solnoren.frame.R.id.right_image_text_view))   // 注销账号
        runUntil { shadowOf(page).peekNextStartedActivity() != null }
        val web = shadowOf(page).nextStartedActivity
        // The deletion page opens as the Suggestion fragment, with a URL extra that ends in the
        // user's token.
        assertEquals("/app/Suggestion", web.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))
        assertTrue(web.getStringExtra("url")!!.endsWith("user/account_login_out.html?usertoken=tk"))

        Screen.tap(page.supportFragmentManager.fragments.filterIsInstance<RCSettingFragment>().single().binding.loginOutViewSet)
        idle()
        // The dialog's first child under its content view holds the TextTripleBinding.
        val dialog = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // Tapping secondText logs out. The stored token is cleared to empty and the settings page
        // finishes.
        Screen.tap(DataBindingUtil.findBinding<TextTripleBinding>(dialog)!!.secondText)
        assertEquals("", AppSettings.userPref.usertoken)
        assertTrue(page.isFinishing)
    }
}
