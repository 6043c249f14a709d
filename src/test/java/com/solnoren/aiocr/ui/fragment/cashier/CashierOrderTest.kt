/*
 * Places a VIP order straight through CashierViewModel, without any page, against a local
 * MockWebServer reached through its own Retrofit client. The view model calls payorderparm and
 * then payapporder, passes the gateway arguments to Alipay, and reports the cancelled result
 * through its toast LiveData, which the test polls. The test then checks the package id sent, that
 * the paypack from the first reply reaches the second request, and that neither the stored user
 * nor the live user became VIP.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.data.network.api.AccountApi
import app.core.data.network.api.ServerTimeApi
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.repository.impl.UserRepositoryImpl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CopyOnWriteArrayList

/** A VIP order placed through the cashier's view model: the order is created, Alipay answers unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CashierOrderTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun yearOrderWithAlipayLeavesTheUserWithoutVip() {
        // With a plain Application set in @Config, the context holder is filled in here by hand,
        // and its prefs cleared, before the view model is built.
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val paths = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                // The body is appended after '?' so that contains() also sees form parameters.
                paths.add(path + "?" + request.body.readUtf8())
                val body = when {
                    path.contains("getUTCTime") -> """{"code":10000,"utctime":${System.currentTimeMillis() / 1000 + 100}}"""
                    path.contains("payorderparm") -> """{"code":10000,"paypack":"pp-1"}"""
                    path.contains("payapporder") -> """{"code":10000,"orderno":"NO-1","paygateway":"alipay-args"}"""
                    else -> """{"code":404,"message":"?"}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        // Retrofit points straight at this server, so AppUrl is left untouched and needs no
        // restoring.
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        val repository = UserRepositoryImpl(retrofit.create(AccountApi::class.java), retrofit.create(ServerTimeApi::class.java))
        // The live user handed to the view model is checked at the end along with AppSettings.
        val user = RCLiveUser(RCUser(usertoken = "tk", username = "13800138000", accounttype = "1"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = CashierViewModel(activity, repository, user)
        vm.setOnPayResult(activity)
        // Set before startPay, so the order is placed with Alipay.
        vm.setPayWay(RCPayWay.ALI)

        // 1119 is the package id that the payapporder-preceding payorderparm request must carry.
        vm.startPay(VipPackage(1119, 98f, 198f), "页面收银台")
        val end = System.currentTimeMillis() + 60000
        // Waits up to 60 s of wall-clock time, idling the main looper so that replies posted from
        // network threads are delivered, until the toast LiveData holds a value.
        while (vm.toast.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        assertTrue(paths.any { it.contains("payorderparm") && it.contains("packageid=1119") })
        // pp-1 is the paypack from the payorderparm reply, so this shows the second call carries
        // the first call's result.
        assertTrue(paths.any { it.contains("payapporder") && it.contains("pp-1") })
        assertTrue(vm.toast.value == "支付取消")
        assertFalse(AppSettings.userPref.isVip)
        assertFalse(user.value.isVip)
    }
}
