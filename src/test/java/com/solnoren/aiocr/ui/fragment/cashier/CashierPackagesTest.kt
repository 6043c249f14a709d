/*
 * Reaches /app/vip_b from Home's Mine tab as a user does, with a MockWebServer that accepts every
 * /api/v4/pay call, and runs one long scenario. Three packages are ordered by WeChat and the
 * lifetime package by Alipay. Then the back-press retain dialog leads to the order cashier, which
 * is paid both ways as well. Helpers space the taps, wait for toasts and flatten the fragment
 * tree. Every request is logged as path?body into paths, which paid() searches. Each WeChat
 * payment is expected to end with 没有安装微信 and each Alipay payment with 支付取消, and the user stays
 * without VIP.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.main.ui.databinding.CashierBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.dialog.*
import com.solnoren.aiocr.ui.fragment.home.*
import okhttp3.mockwebserver.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Mine tab -> /app/vip_b: packages by WeChat (not installed) or Alipay (cancelled); an unpaid lifetime order -> order cashier. */
@RunWith(RobolectricTestRunner::class)
class CashierPackagesTest {
    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()
    private val baseUrl = AppUrl.appBaseUrl
    /**
     * Resets the stored user and the app's host, both of which outlive this test.
     */
    @After fun tearDown() { server.shutdown(); AppSettings.userPref = RCUser(); AppUrl.appBaseUrl = baseUrl }

    /**
     * Advances the main looper's clock by ms and runs whatever falls due.
     */
    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Sleeps 550 ms of wall-clock time before each tap so that taps are spaced apart, then idles
     * 300 ms of looper time for the tap's effects.
     */
    private fun tap(v: View) { Thread.sleep(550); Screen.tap(v); idle(300) }
    /**
     * Makes two checks: some logged call names packageid=pkg, and the latest payapporder call has
     * payway, then non-word characters, then the digit. That matches payway=1 as well as
     * "payway":1. last() throws if no payapporder call was logged. paths is cleared only once, so
     * the package check also sees earlier orders.
     */
    private fun paid(pkg: Int, way: Int) = paths.any { it.contains("packageid=$pkg") } && paths.last { it.contains("payapporder") }.contains(Regex("payway\\W+$way"))
    /**
     * Clears earlier toasts and taps, then polls up to 500 rounds (a 100 ms looper idle plus a 100
     * ms sleep, about 50 s of sleep at most). Returns null if no toast came.
     */
    private fun toastAfter(v: View): String? {
        ShadowToast.reset(); tap(v)
        repeat(500) { if (ShadowToast.getTextOfLatestToast() == null) { idle(100); Thread.sleep(100) } }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Lists every fragment depth-first, each parent before its children, so dialogs held by child
     * fragment managers are found too.
     */
    private fun fragments(a: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private fun vipPage(user: RCUser): FragmentActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = (request.path + "?" + request.body.readUtf8()).also { paths.add(it) }
                // Only /api/v4/pay calls succeed. The one body carries both paypack and orderno,
                // so it answers either order step.
                return MockResponse().setBody(if (!call.contains("/api/v4/pay")) """{"code":404}"""
                    else """{"code":10000,"paypack":"pp","orderno":"NO"}""")
            }
        }
        AppUrl.appBaseUrl = server.url("/").toString()
        // Set before MainActivity is built, so the app reads them from the start.
        AppSettings.allowedProtocol = true
        AppSettings.userPref = user
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(2000) }
        tapTab(fragments(main).filterIsInstance<MainFragment>().single().binding.btnMine)
        idle()
        Screen.tap(fragments(main).filterIsInstance<HomeProfileFragment>().single().binding.btnPay)
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH) == "/app/vip_b" }
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun packagesPayWaysAndTheUnpaidOrderCashier() {
        val activity = vipPage(RCUser(usertoken = "tk"))
        // A user with a token but no VIP entries gets no upgrade dialog.
        assertTrue(fragments(activity).none { it is MonthUpgradeVipDialog || it is YearUpgradeVipDialog })
        val page = fragments(activity).filterIsInstance<CashierBFragment>().single().binding
        // Adapter position to package id: 1 -> 1119, 3 -> 1120, 0 -> 1118. Row 0 stays selected
        // afterward, so the Alipay order below is for 1118 again.
        for ((index, pkg) in listOf(1 to 1119, 3 to 1120, 0 to 1118)) {
            tap(page.rvPackage.findViewHolderForAdapterPosition(index)!!.itemView)
            tap(page.packageList.payWxLayout)
            assertEquals("没有安装微信", toastAfter(page.rlPay))
            assertTrue("$pkg", paid(pkg, 1))
        }
        tap(page.packageList.payAliLayout)
        assertEquals("支付取消", toastAfter(page.rlPay))
        // The unpaid Alipay order for 1118 sets AppSettings.flag.
        assertTrue(paid(1118, 2) && AppSettings.flag)

        // The back press shows RetainDialog; its back button starts OrderCashierActivity, which is
        // built below from that recorded intent.
        activity.onBackPressed()
        idle()
        tap(fragments(activity).filterIsInstance<RetainDialog>().single().binding.backButton)
        val order = Robolectric.buildActivity(OrderCashierActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        idle()
        // The fragment's binding is reached through a general type, hence the cast to
        // CashierBinding.
        val cashier = fragments(order).filterIsInstance<OrderCashierFragment>().single().binding as CashierBinding
        // Cleared so the checks below see only this cashier's calls.
        paths.clear()
        tap(cashier.layoutAli)
        assertEquals("支付取消", toastAfter(cashier.btnPay))
        // The order cashier keeps package 1118 and sends orderprice=88.
        assertTrue(paid(1118, 2) && paths.any { it.contains("orderprice=88") })
        tap(cashier.layoutWechat)
        assertEquals("没有安装微信", toastAfter(cashier.btnPay))
        assertTrue(paid(1118, 1))
        assertFalse(AppSettings.userPref.isVip)
    }
}
