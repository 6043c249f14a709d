/*
 * Drives the app under Robolectric against a LocalServer running in the test JVM, checking SMS
 * sign-in, account deletion, and a member's state after a restart. Each test calls signIn, which
 * opens MainActivity, taps through the Mine tab to the login and SMS pages, reads the code back
 * from the server's test/sms endpoint, and submits the form. Every page is opened through open, so
 * tearDown can destroy it and then reset the shared singletons and preferences. runUntil and next
 * pump the main looper and poll until a condition holds or a started page appears; next consumes
 * the page start it returns.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.os.Looper
import android.view.View
import app.feature.account.LoginManager
import lib.loginpay.login.net.ApiClient
import java.net.HttpURLConnection
import java.net.URL
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Mine tab -> sign in against the stand-in server: the code it sent by SMS logs the number in with a real token. */
@RunWith(RobolectricTestRunner::class)
class LocalServerLoginTest {
    /**
     * One server per test instance; tearDown closes it.
     */
    private val server = LocalServer()

    /** The pages a test opened: closed after it, so none of them answers the next test's events (the JVM is shared). */
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()
    /**
     * setup() runs the activity through create, start and resume before get() returns it; the
     * controller is kept for tearDown.
     */
    private fun <T : android.app.Activity> open(controller: org.robolectric.android.controller.ActivityController<T>) =
        controller.also { opened += it }.setup().get()

    @After
    fun tearDown() {
        // Destroys pages newest first, so a page goes before the page that started it; runCatching
        // keeps one failing page from skipping the other pages and the resets below.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        server.close()
        // The login library's client and the login manager are process-wide singletons, so
        // clearing them makes the next test build fresh ones.
        ApiClient.instance = null
        LoginManager.instance = null
        AppSettings.userPref = RCUser()
        // commit() writes the cleared preferences synchronously, before the next test starts.
        Config.prefs.edit().clear().commit()
    }

    /**
     * Advances the main looper's clock 500 ms per pass and sleeps 20 ms of real time so background
     * work can finish, until done holds or 60 s pass. It never fails on timeout; the caller's next
     * check does. The default condition makes it a single pass.
     */
    private fun runUntil(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 60000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < end)
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Depth-first, each fragment listed before its child fragments.
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun next(from: FragmentActivity): FragmentActivity {
        // nextStartedActivity removes the intent it returns, so each page start is handed out
        // once; the loop keeps polling while none has been started.
        var intent = shadowOf(from).nextStartedActivity
        runUntil { intent != null || shadowOf(from).nextStartedActivity.also { intent = it } != null }
        // The class comes from the intent's component and the same intent is passed in, so the new
        // page sees its extras; !! fails if no page started within runUntil's 60 s.
        return open(Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<FragmentActivity>, intent))
    }

    /** Starts the app and signs [number] in from the Mine tab by the code the server sent; the SMS page. */
    private fun signIn(number: String): Pair<FragmentActivity, FragmentActivity> {
        AppSettings.allowedProtocol = true
        val main = open(Robolectric.buildActivity(MainActivity::class.java))
        // MainFragment is attached asynchronously, so wait for it before reading its binding.
        runUntil { fragments(main).any { it is MainFragment } }
        tapTab(fragments(main).filterIsInstance<MainFragment>().single().binding.btnMine)
        runUntil()
        Screen.tap(fragments(main).filterIsInstance<HomeProfileFragment>().single().binding.ivAvatar)
        val login = next(main)
        val phone = next(login) // one-key login finds no carrier number here: the SMS page
        val form = fragments(phone).filterIsInstance<RCPhoneLoginFragment>().single().binding

        form.etNumberSaf.setText(number)
        // Waits past the app's tap spacing so the next tap is not dropped.
        Thread.sleep(600)
        Screen.tap(form.titleText)
        var code = ""
        // Polls the server until its reply holds a non-empty smscode value: for a reply containing
        // "smscode":"1234", code becomes 1234.
        runUntil { server.call("test/sms?account=$number").substringAfter("\"smscode\":\"").substringBefore('"').also { code = it }.isNotEmpty() }
        runUntil { !form.titleText.isEnabled }   // the app has the answer: the resend countdown runs
        form.etSmsCodeSaf.setText(code)
        Screen.tap(form.checkBox)
        Thread.sleep(600)
        Screen.tap(form.submitButton)
        // The SMS page finishing marks the end of the sign-in.
        runUntil { phone.isFinishing }
        return main to phone
    }

    @Test
    fun smsCodeFromTheServerLogsIn() {
        val phone = signIn("13600136000").second
        val user = AppSettings.userPref
        assertTrue(phone.isFinishing)
        assertEquals("13600136000", user.username)
        // A 32-character lower-case hex token; the token itself is the failure message.
        assertTrue(user.usertoken, user.usertoken.matches(Regex("[0-9a-f]{32}")))
        assertTrue(!user.isVip) // no order was paid
    }

    /**
     * Sends a POST with an empty body and throws IllegalStateException unless the reply code is
     * 200.
     */
    private fun post(url: String) = check((URL(url).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; outputStream.close(); responseCode } == 200)

    /**
     * single() throws unless exactly one profile fragment is attached.
     */
    private fun mine(main: FragmentActivity) = fragments(main).filterIsInstance<HomeProfileFragment>().single()

    @Test
    fun aDeletedAccountEndsAtTheNextTokenCheck() {
        ApiClient.instance = null   // the login library's client, on this server
        val main = signIn("13600136001").first
        val token = AppSettings.userPref.usertoken
        Screen.tap(mine(main).binding.itemList.findViewHolderForAdapterPosition(0)!!.itemView)   // Settings
        val settings = next(main)
        Screen.tap(settings.findViewById<View>(com.solnoren.frame.R.id.right_image_text_view))   // 注销账号
        // peek leaves the intent in place so nextStartedActivity below can take it.
        runUntil { shadowOf(settings).peekNextStartedActivity() != null }
        post(shadowOf(settings).nextStartedActivity.getStringExtra("url")!!)   // the deletion page's 确认注销
        Thread.sleep(600); Screen.tap(settings.findViewById<View>(com.solnoren.frame.R.id.left_view))   // back
        Thread.sleep(600)
        Screen.tap(mine(main).binding.btnPay)   // the VIP page checks the token
        next(main)
        // Both parts must hold: the token is replaced, and the profile label has caught up with
        // the stored user, so the asserts below don't read the label before it refreshes.
        runUntil { AppSettings.userPref.usertoken != token && mine(main).binding.tvNickname.text.toString() == AppSettings.userPref.getNickName() }
        assertEquals("5", AppSettings.userPref.accounttype)   // the anonymous account the dead token ends in
        assertEquals(AppSettings.userPref.getNickName(), mine(main).binding.tvNickname.text.toString())
    }

    @Test
    fun aMembersStateIsFreshAfterARestart() {
        ApiClient.instance = null
        signIn("13600136002")
        post(server.url + "test/mark-paid?account=13600136002")   // an order paid elsewhere
        // A second MainActivity starts while the first is still open; both are closed in tearDown.
        val main = open(Robolectric.buildActivity(MainActivity::class.java))   // the app started again
        runUntil { AppSettings.userPref.isVip }
        tapTab(fragments(main).filterIsInstance<MainFragment>().single().binding.btnMine)
        // The label is compared with the stored vipDate, so the check holds whatever date the
        // server set.
        runUntil { mine(main).binding.tvVipTime.text.toString() == AppSettings.userPref.vipDate }
        assertEquals(AppSettings.userPref.vipDate, mine(main).binding.tvVipTime.text.toString())
    }
}
