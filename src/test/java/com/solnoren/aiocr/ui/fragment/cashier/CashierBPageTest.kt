/*
 * Drives the VIP cashier page the way a user reaches it: from Home's Mine tab, through the pay
 * button, into a ContainerActivity that hosts CashierBFragment. It checks the package list, the
 * pay flow, the back-press offer, the 红包 entry, the agreement link and the countdown. openVipPage
 * does the navigation that every test shares. Tests that pay call serveOrders before it, which
 * points AppUrl.appBaseUrl at a local MockWebServer and stores a user with a token. waitForToast
 * then polls until the payment's outcome shows as a toast. Each paying test expects an order to be
 * created, Alipay to answer 支付取消, and the user to stay without VIP.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.GoodsPriceBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.ui.dialog.RetainThreeYearsDialog
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The VIP page (/app/vip_b) opened from the Mine tab of Home. */
@RunWith(RobolectricTestRunner::class)
class CashierBPageTest {
    private val server = MockWebServer()
    /**
     * Captured when JUnit creates the instance for a test, before serveOrders repoints the app's
     * host, so tearDown can put it back. AppUrl.appBaseUrl is shared by every test in the process.
     */
    private val baseUrl = AppUrl.appBaseUrl

    @After
    fun tearDown() { server.shutdown(); AppUrl.appBaseUrl = baseUrl }   // later tests keep the app's own host

    /**
     * Goes Home -> Mine -> pay button, builds the activity that the pay button asked for, and
     * returns the one CashierBFragment it hosts. single() fails the test if the page is missing or
     * appears twice.
     */
    private fun openVipPage(): CashierBFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Advances the main looper two seconds so Home finishes its start-up work before its
        // fragments are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnMine)
        val mine = home.childFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single()
        Screen.tap(mine.binding.btnPay)
        // Each call to nextStartedActivity pops one recorded intent, and the sequence stops at
        // null. So this skips other started pages and throws NoSuchElementException if none asked
        // for /app/vip_b.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH) == "/app/vip_b" }
        // Robolectric only records the start, so the intent is built into a real ContainerActivity
        // here.
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // Runs posted work so the container has attached its fragment before it is searched.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<CashierBFragment>().single()
        return page
    }

    @Test
    fun vipPageListsThePackages() {
        val list: RecyclerView = openVipPage().binding.rvPackage
        assertEquals(4, list.adapter!!.itemCount)
        // childCount counts only laid-out rows; the title list must hold four, so all four rows
        // are laid out and child order matches adapter order.
        val titles = (0 until list.childCount).map {
            DataBindingUtil.getBinding<GoodsPriceBinding>(list.getChildAt(it))!!.valueText.text.toString()
        }
        // Lifetime comes first, then 12, 3 and 1 months; row 2 is the 3个月 package that the payment
        // test selects.
        assertEquals(listOf("终身", "12个月", "3个月", "1个月"), titles)
    }

    /** The app's server as a local stand-in: it records each request and creates the order. */
    private fun serveOrders(): List<String> {
        // Thread-safe list: MockWebServer dispatches on its own threads while the test reads the
        // list on the main thread.
        val paths = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                // Path and body are joined with '?' so that one contains() call finds a parameter
                // whether the app sent it in the query or in a form body, e.g. packageid=1300.
                paths.add(path + "?" + request.body.readUtf8())
                val body = when {
                    // Server time is reported in seconds, 100 seconds ahead of the local clock.
                    path.contains("getUTCTime") -> """{"code":10000,"utctime":${System.currentTimeMillis() / 1000 + 100}}"""
                    // CashierOrderTest checks that the paypack from this reply is sent back in the
                    // payapporder request; the order reply carries the gateway arguments handed to
                    // Alipay.
                    path.contains("payorderparm") -> """{"code":10000,"paypack":"pp-3"}"""
                    path.contains("payapporder") -> """{"code":10000,"orderno":"NO-3","paygateway":"alipay-args"}"""
                    else -> """{"code":404,"message":"?"}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        // Every app request now goes to this server until tearDown restores the saved host.
        AppUrl.appBaseUrl = server.url("/").toString()
        // Stored before openVipPage builds any activity, so the page reads this user.
        AppSettings.userPref = RCUser(usertoken = "tk", username = "13800138000", accounttype = "1")
        // The list is returned live and keeps filling as later requests arrive.
        return paths
    }

    /**
     * Polls for up to 60 seconds of wall-clock time. Replies come in on network threads, so the
     * main looper is idled each round, with a 10 ms sleep between rounds. On timeout it returns
     * quietly and leaves the toast assertion to fail.
     */
    private fun waitForToast() {
        val end = System.currentTimeMillis() + 60000
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun choosingThreeMonthsAndPayingWithAlipayEndsUnpaid() {
        val paths = serveOrders()
        val page = openVipPage()

        // Row 2 is the 3个月 package; Alipay is picked before the pay button.
        Screen.tap(page.binding.rvPackage.getChildAt(2))
        Screen.tap(page.binding.packageList.payAliLayout)
        Screen.tap(page.binding.rlPay)
        waitForToast()

        assertEquals("-50元", page.binding.countText.text.toString())
        // packageid=1300 is the id the test expects the 3个月 row to order.
        assertTrue(paths.any { it.contains("payorderparm") && it.contains("packageid=1300") })
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertFalse(AppSettings.userPref.isVip)
        // A cancelled payment keeps the cashier open instead of finishing its activity.
        assertFalse(page.requireActivity().isFinishing)
    }

    @Test
    fun thirdBackPressOffersThreeYearsAndPayingItWithAlipayEndsUnpaid() {
        val paths = serveOrders()
        val page = openVipPage()

        // Each back press is idled on its own, so any dialog it opens is attached before the next
        // press. The third press shows the three-years offer.
        repeat(3) {
            page.requireActivity().onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val offer = page.childFragmentManager.fragments.filterIsInstance<RetainThreeYearsDialog>().single()
        // Tapping the offer's toolbar and then its back button leads to an order for packageid
        // 1301 and to Alipay's cancellation toast.
        Screen.tap(offer.requireBinding().toolbar)
        Screen.tap(offer.requireBinding().backButton)
        waitForToast()

        assertTrue(paths.any { it.contains("payorderparm") && it.contains("packageid=1301") })
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast())
        assertFalse(AppSettings.userPref.isVip)
        assertFalse(page.requireActivity().isFinishing)
    }

    @Test
    fun redPacketEntryCanBeTappedAfterItSlidesAside() {
        AppSettings.isTriggerThreeCashier = true   // offered the three-years price before: the page shows the 红包 entry
        val page = openVipPage()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))   // past the entry's slide
        // A positive translationX shows the entry has moved sideways.
        assertTrue(page.binding.llRed.translationX > 0)
        Thread.sleep(550)
        Screen.tap(page.binding.llRed)

        // Waits up to 10 seconds of wall-clock time for the offer, idling the looper without
        // sleeping, since the dialog is added by posted work.
        val end = System.currentTimeMillis() + 10000
        fun offered() = page.childFragmentManager.fragments.any { it is RetainThreeYearsDialog }
        while (!offered() && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertTrue(offered())
    }

    @Test
    fun redPacketEntryIsClosedByItsIcon() {
        AppSettings.isTriggerThreeCashier = true   // the page shows the 红包 entry
        val page = openVipPage()
        Screen.tap(page.binding.llRed)   // the entry, slid aside, comes back with its offer
        Screen.tap(page.childFragmentManager.fragments.filterIsInstance<RetainThreeYearsDialog>().single().requireBinding().footerLayout)   // 关闭
        assertNotNull(page.binding.ivRedClose.drawable)   // the entry's close icon shows
        Screen.tap(page.binding.ivRedClose)
        // isShown is false once the entry or any of its parents is not visible.
        assertFalse(page.binding.llRed.isShown)
    }

    @Test
    fun agreementLinkOpensTheVipAgreement() {
        val page = openVipPage()

        Screen.tap(page.binding.btnVipAgreement)

        // Drains the intents recorded on the application until one asks for /app/Suggestion;
        // throws if none does.
        val opened = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .first { it.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH) == "/app/Suggestion" }
        // The agreement page's url must carry this app's packageId parameter.
        assertTrue(opened.getStringExtra("url")!!.contains("packageId=app.aisbwhyffxy"))
    }

    @Test
    fun discountCountdownShowsTheHoursMinutesAndSecondsLeft() {
        val page = openVipPage()

        // Lets the countdown tick for 1.5 s of looper time before reading it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))

        val countdown = page.binding.packageList
        // Hours and minutes are expected at 23 and 59. The seconds move during the wait, so they
        // are only matched as two digits from 00 to 59.
        assertEquals("23", countdown.priceValueText.text.toString())
        assertEquals("59", countdown.priceSubtitleText.text.toString())
        assertTrue(countdown.priceUnitText.text.matches(Regex("[0-5][0-9]")))
    }
}
