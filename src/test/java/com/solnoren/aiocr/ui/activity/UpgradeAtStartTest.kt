/*
 * Checks the upgrade offer MainActivity shows at start, which depends on how many days of VIP the
 * signed-in user has left. dialogsAtStart sets the user and settings, builds the activity, idles
 * one second and returns the dialog fragments still added. The second test also points
 * AppUrl.appBaseUrl at a MockWebServer that accepts only pay orders. It picks the Ali pay option,
 * pays, waits for a toast, then reads the order body the app sent. clear() resets the server
 * property, the user and the base URL after each test.
 */
package com.solnoren.aiocr.ui.activity

import com.solnoren.aiocr.Screen
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog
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
import java.util.concurrent.TimeUnit

/** At the start of the app a Month member is offered the two-year upgrade, a Year member lifetime (a three-month member
 * at ¥20), others nothing; the upgrade order stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class UpgradeAtStartTest {
    /**
     * Read before any test runs, so clear() can restore it after the order test points it at the
     * mock server.
     */
    private val baseUrl = AppUrl.appBaseUrl
    @After
    fun clear() { System.clearProperty("aiocr.server"); AppSettings.userPref = RCUser(); AppUrl.appBaseUrl = baseUrl }

    /**
     * Moves the looper clock by ms, running posts due in that time; 1000 ms is the default.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun dialogsAtStart(daysLeft: Long): List<DialogFragment> {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        AppSettings.stringPreference3 = "" // the install's source was looked up on an earlier start
        // The VIP ends daysLeft × 86 400 s from now; for example, 10 days is 864 000 s.
        AppSettings.userPref = RCUser(usertoken = "tk", vip = listOf(RCVip("1", System.currentTimeMillis() / 1000 + daysLeft * 86400)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Only dialogs still added count, so one that was shown and then dismissed is not
        // returned.
        return main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.isAdded }
    }

    @Test
    fun onlyMonthAndYearMembersAreOfferedAnUpgrade() {
        // 10 days left gives the Month offer, 200 days the Year offer, 20 × 365 days (lifetime)
        // none, and an expiry one day in the past none.
        assertEquals(listOf(MonthUpgradeVipDialog::class.java), dialogsAtStart(10).map { it.javaClass })
        assertEquals(listOf(YearUpgradeVipDialog::class.java), dialogsAtStart(200).map { it.javaClass })
        assertEquals(emptyList<Any>(), dialogsAtStart(20 * 365))
        assertEquals(emptyList<Any>(), dialogsAtStart(-1))
    }

    @Test
    fun threeMonthMemberOrdersTheLifetimeUpgradeUnpaid() = MockWebServer().use { server ->
        server.dispatcher = object : Dispatcher() {
            // Only paths containing /api/v4/pay get an order; every other request gets code 404 in
            // its body.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(if (!request.path!!.contains("/api/v4/pay"))
                """{"code":404}""" else """{"code":10000,"paypack":"pp","orderno":"NO","paygateway":"ali"}""")
        }
        // Set before dialogsAtStart builds the activity, so the dialog's requests reach this
        // server.
        AppUrl.appBaseUrl = server.url("/").toString()
        // 60 days left falls in the Year case; single() fails if any other dialog is also showing.
        val dialog = dialogsAtStart(60).single() as YearUpgradeVipDialog
        // Each wait of 550 ms keeps a tap from landing within 500 ms of the previous one.
        Thread.sleep(550)
        Screen.tap(dialog.dataBinding.aliPay)
        Thread.sleep(550)
        Screen.tap(dialog.dataBinding.btnPay)
        // Up to 500 rounds of 100 ms of looper time plus 100 ms of real time; once a toast exists,
        // the remaining rounds do nothing.
        repeat(500) { if (ShadowToast.getTextOfLatestToast() == null) { idle(100); Thread.sleep(100) } }
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        // Takes recorded requests one at a time, each with a 1 s timeout, until one body contains
        // packageid; a timeout yields null, which ends the sequence and makes first() throw.
        val order = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.map { it.body.readUtf8() }.first { "packageid" in it }
        // The order body is shown as the failure message if the price or package check fails.
        assertTrue(order, order.contains("orderprice=20") && order.contains("packageid=1118"))
        // After the unpaid order, the user must not be both VIP and lifetime.
        assertFalse(AppSettings.userPref.isVip && AppSettings.userPref.isForEver)
    }
}
