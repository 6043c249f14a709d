/*
 * Checks cashier routes other than the Mine-tab path. Each open() points the app at a
 * MockWebServer that answers the two order steps, stores the given user, builds a fresh
 * MainActivity, navigates with ARouter and builds whatever activity the route started. One test
 * covers an unpaid lifetime order on /app/vip whose back press leads through RetainDialog to the
 * order cashier. Another checks the retain dialog on three more pages. A third checks the upgrade
 * dialogs that /app/vip_b shows members, chosen by how long their VIP has left. paths is never
 * cleared, so it grows across every open() in a test.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import com.solnoren.aiocr.Screen
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.NewUserVipPage
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ocr.data.source.local.AppSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.dialog.*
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

/** Cashier routes other than /app/vip_b, opened by the app's router. */
@RunWith(RobolectricTestRunner::class)
class CashierRoutesTest {
    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()
    private val baseUrl = AppUrl.appBaseUrl
    @After fun tearDown() { server.shutdown(); AppUrl.appBaseUrl = baseUrl }

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun fragments(a: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /**
     * Builds the activity class named in the started intent, loaded by name, then idles one second
     * of looper time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) = Robolectric.buildActivity(Class.forName(intent.component!!.className)
        as Class<FragmentActivity>, intent).setup().get().also { idle() }

    /**
     * The dispatcher is replaced on every call, so it belongs to the latest open(). The user
     * defaults to an account with only a token.
     */
    private fun open(path: String, user: RCUser = RCUser(usertoken = "tk")): FragmentActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = (request.path + "?" + request.body.readUtf8()).also { paths.add(it) }
                val body = when {
                    // Same two-step order replies as the pay tests; every other request gets code
                    // 404.
                    call.contains("payorderparm") -> """{"code":10000,"paypack":"pp"}"""
                    call.contains("payapporder") -> """{"code":10000,"orderno":"NO","paygateway":"ali"}"""
                    else -> """{"code":404,"message":"?"}"""
                }
                return MockResponse().setBody(body)
            }
        }
        AppUrl.appBaseUrl = server.url("/").toString()
        AppSettings.userPref = user
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two seconds of looper time for Home's start before navigating.
        idle(2000)
        ARouter.getInstance().build(path).navigation(main)
        // Under Robolectric, ARouter only records the start; launch builds the activity from it.
        return launch(shadowOf(main).nextStartedActivity)
    }

    /**
     * Polls up to 500 times, each round 100 ms of looper time plus a 100 ms sleep (about 50 s of
     * sleep at most). It returns without failing and leaves the outcome to the assertions.
     */
    private fun waitFor(done: () -> Boolean) = repeat(500) { if (!done()) { idle(100); Thread.sleep(100) } }

    @Test
    fun unpaidLifetimeOrderThenBackLeadsToOrderCashier() {
        val activity = open("/app/vip")
        val binding = fragments(activity).filterIsInstance<CashierFragment>().single().binding
        // After headerLayout and then tvTitle are tapped, the order sent is for packageid 1118 and
        // the toast reads 支付取消.
        Screen.tap(binding.headerLayout)
        Screen.tap(binding.tvTitle)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(paths.any { it.contains("packageid=1118") })
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        // The unpaid lifetime order sets AppSettings.flag.
        assertTrue(AppSettings.flag)

        activity.onBackPressed()
        // 1.5 s of looper time, so the retain dialog is shown and its text is filled in.
        idle(1500)
        val retain = fragments(activity).filterIsInstance<RetainDialog>().single()
        assertEquals("59", retain.binding.subtitleText.text.toString())
        Screen.tap(retain.binding.backButton)
        idle()

        // The retain dialog's back button started the order cashier, and the /app/vip activity is
        // finishing.
        val order = launch(shadowOf(activity).nextStartedActivity)
        assertTrue(fragments(order).any { it is OrderCashierFragment })
        assertTrue(activity.isFinishing)
        assertFalse(AppSettings.userPref.isVip)
    }

    @Test
    fun otherCashierPagesOfferRetainDialogOnBack() {
        // Each path gets a fresh MainActivity and route activity. The 02 check applies only where
        // a NewUserVipPage is in the tree; elsewhere forEach runs over an empty list.
        for (path in listOf("/app/vipNewUser", "/app/vipTwoYear", "/app/vipBlueForever")) {
            val activity = open(path)
            idle(1500)
            fragments(activity).filterIsInstance<NewUserVipPage>().forEach { assertEquals("02", it.binding.tvM.text.toString()) }
            activity.onBackPressed()
            idle()
            assertTrue(path, fragments(activity).any { it is RetainDialog })
        }
    }

    @Test
    fun monthAndYearMembersGetTheirUpgrade() {
        // VIP end times are in epoch seconds, like now.
        val now = System.currentTimeMillis() / 1000
        // A VIP entry ending 10 days out (now + 864000 s) makes /app/vip_b show
        // MonthUpgradeVipDialog.
        val month = open("/app/vip_b", RCUser(usertoken = "tk", vip = listOf(RCVip("", now + 10 * 86400))))
        val up = fragments(month).filterIsInstance<MonthUpgradeVipDialog>().single().binding
        Screen.tap(up.leftPanel)
        // leftPanel and then btnPay order packageid 1119; waitFor stops as soon as that request is
        // logged.
        Screen.tap(up.btnPay)
        waitFor { paths.any { it.contains("packageid=1119") } }
        assertTrue(paths.any { it.contains("packageid=1119") })
        // An entry ending 200 days out (now + 17280000 s) gets YearUpgradeVipDialog instead.
        val year = open("/app/vip_b", RCUser(usertoken = "tk", vip = listOf(RCVip("", now + 200 * 86400))))
        assertTrue(fragments(year).any { it is YearUpgradeVipDialog })
    }
}
