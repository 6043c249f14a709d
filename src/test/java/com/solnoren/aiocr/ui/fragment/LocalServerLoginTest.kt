package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.os.Looper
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
    private val server = LocalServer()

    @After
    fun tearDown() {
        server.close()
        AppSettings.userPref = RCUser()
        Config.prefs.edit().clear().commit()
    }

    private fun runUntil(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 60000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < end)
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun next(from: FragmentActivity): FragmentActivity {
        var intent = shadowOf(from).nextStartedActivity
        runUntil { intent != null || shadowOf(from).nextStartedActivity.also { intent = it } != null }
        return Robolectric.buildActivity(Class.forName(intent!!.component!!.className) as Class<FragmentActivity>, intent).setup().get()
    }

    @Test
    fun smsCodeFromTheServerLogsIn() {
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runUntil { fragments(main).any { it is MainFragment } }
        tapTab(fragments(main).filterIsInstance<MainFragment>().single().binding.btnMine)
        runUntil()
        Screen.tap(fragments(main).filterIsInstance<HomeProfileFragment>().single().binding.ivAvatar)
        val login = next(main)
        val phone = next(login) // one-key login finds no carrier number here: the SMS page
        val form = fragments(phone).filterIsInstance<RCPhoneLoginFragment>().single().binding

        form.etNumberSaf.setText("13600136000")
        Thread.sleep(600)
        Screen.tap(form.titleText)
        var code = ""
        runUntil { server.call("test/sms?account=13600136000").substringAfter("\"smscode\":\"").substringBefore('"').also { code = it }.isNotEmpty() }
        runUntil { !form.titleText.isEnabled }   // the app has the answer: the resend countdown runs
        form.etSmsCodeSaf.setText(code)
        Screen.tap(form.checkBox)
        Thread.sleep(600)
        Screen.tap(form.submitButton)
        runUntil { phone.isFinishing }

        val user = AppSettings.userPref
        assertTrue(phone.isFinishing)
        assertEquals("13600136000", user.username)
        assertTrue(user.usertoken, user.usertoken.matches(Regex("[0-9a-f]{32}")))
        assertTrue(!user.isVip) // no order was paid
    }
}
