/*
 * Opens four cashier routes through ARouter from a running MainActivity, each in its own activity,
 * and pays on each with the pay way the page starts on or the one the test picks. The shared
 * MockWebServer answers /api/v4/pay calls with success. payWith clears paths before each payment,
 * so ordered() judges only that payment's requests. The WeChat orders end with 没有安装微信 and leave
 * AppSettings.flag false. The blue lifetime page, paid with Alipay, sets the flag, and no step
 * makes the user VIP.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import com.solnoren.aiocr.Screen
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.BlueForeverVipFragment
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ocr.main.databinding.FragmentCashierTwoYearBinding
import app.main.ui.databinding.SettingsBaseBinding2
import app.ocr.data.source.local.AppSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.ui.activity.MainActivity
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

/** /app/vip, the new-user, two-year and blue lifetime pages, opened by the app's router: the chosen package is ordered with
 * the chosen pay way and stays unpaid (WeChat is not installed, Alipay cancels); the unpaid lifetime order arms the reminder. */
@RunWith(RobolectricTestRunner::class)
class CashierPagesPayTest {
    private val server = MockWebServer()
    private val paths = CopyOnWriteArrayList<String>()
    private val baseUrl = AppUrl.appBaseUrl
    /**
     * Restores every shared setting the test changes: the user, the flag and the host.
     */
    @After fun tearDown() { server.shutdown(); AppSettings.userPref = RCUser(); AppSettings.flag = false; AppUrl.appBaseUrl = baseUrl }

    private fun idle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Sleeps 550 ms of wall-clock time before tapping, then idles 300 ms of looper time.
     */
    private fun tap(v: View) { Thread.sleep(550); Screen.tap(v); idle(300) }
    /**
     * Both conditions use any(); because payWith clears the log first, they only see one payment.
     * payway\W+1 matches payway=1 or "payway":1.
     */
    private fun ordered(pkg: Int, way: Int) = paths.any { it.contains("packageid=$pkg") } &&
        paths.any { it.contains("payapporder") && it.contains(Regex("payway\\W+$way")) }
    /**
     * Resets the toasts and the request log, taps, then polls up to 500 rounds of a 100 ms idle
     * plus a 100 ms sleep. Returns null if no toast came.
     */
    private fun payWith(v: View): String? {
        ShadowToast.reset(); paths.clear(); tap(v)
        repeat(500) { if (ShadowToast.getTextOfLatestToast() == null) { idle(100); Thread.sleep(100) } }
        return ShadowToast.getTextOfLatestToast()
    }

    private fun fragments(a: FragmentActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /**
     * ARouter records the start instead of launching. The intent's component class is loaded by
     * name and built, and the cast is unchecked because the class is only known at run time.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(main: MainActivity, path: String): List<Fragment> {
        ARouter.getInstance().build(path).navigation(main)
        val intent = shadowOf(main).nextStartedActivity
        return fragments(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent)
            .setup().get().also { idle() })
    }

    @Test
    fun eachPageOrdersItsPackageUnpaid() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val call = (request.path + "?" + request.body.readUtf8()).also { paths.add(it) }
                return MockResponse().setBody(if (!call.contains("/api/v4/pay")) """{"code":404}"""
                    else """{"code":10000,"paypack":"pp","orderno":"NO","paygateway":"ali"}""")
            }
        }
        AppUrl.appBaseUrl = server.url("/").toString()
        AppSettings.userPref = RCUser(usertoken = "tk")
        // Starts false, so the final check shows that the blue page's order set it.
        AppSettings.flag = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(2000) }

        val vip = open(main, "/app/vip").filterIsInstance<CashierFragment>().single().binding
        // Rows 1 and 2 of /app/vip order 1119 and 1120. Tapping tvTitle pays, and with no pay way
        // picked the order carries payway 1.
        for ((index, pkg) in listOf(1 to 1119, 2 to 1120)) {
            tap(vip.list.findViewHolderForAdapterPosition(index)!!.itemView)
            assertEquals("没有安装微信", payWith(vip.tvTitle))
            assertTrue("$pkg", ordered(pkg, 1))
        }
        // These pages are found by their base type, and their bindings are cast to each layout's
        // class to reach btnPay.
        val newUser = open(main, "/app/vipNewUser").filterIsInstance<BaseCashierFragment<*>>().single().binding as SettingsBaseBinding2
        assertEquals("没有安装微信", payWith(newUser.btnPay))
        assertTrue(ordered(1118, 1))
        val twoYear = open(main, "/app/vipTwoYear").filterIsInstance<BaseCashierFragment<*>>().single().binding as FragmentCashierTwoYearBinding
        assertEquals("没有安装微信", payWith(twoYear.btnPay))
        assertTrue(ordered(1119, 1))
        // The WeChat orders above leave the flag unset.
        assertFalse(AppSettings.flag)

        val blue = open(main, "/app/vipBlueForever").filterIsInstance<BlueForeverVipFragment>().single().binding
        // leftLayout is tapped before submitting; the order then goes out with payway 2 and ends
        // in Alipay's cancellation.
        tap(blue.leftLayout)
        assertEquals("支付取消", payWith(blue.submitText))
        assertTrue(ordered(1118, 2) && AppSettings.flag)
        assertFalse(AppSettings.userPref.isVip)
    }
}
