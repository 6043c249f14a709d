/*
 * Drives an SMS login against a MockWebServer through one Retrofit client shared by the account
 * API and the server-time API. Three canned replies are queued in the order the calls consume
 * them: the server time fetched on the first repository call, the SMS send, then the login, whose
 * user holds a VIP entry ending 12 hours after local time. The test then checks the recorded
 * requests, the stored token and login state, and that VIP status is judged by the server's clock,
 * which runs a day ahead, rather than the device's.
 */
package com.solnoren.aiocr.model.bean

import app.core.data.network.api.AccountApi
import app.core.data.network.api.ServerTimeApi
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import base.network.http.interceptor.AppInterceptor
import com.solnoren.aiocr.model.repository.BaseRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** SMS-code login through the account API and BaseRepository; VIP state against server time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountLoginTest {
    private val server = MockWebServer()
    private lateinit var api: AccountApi
    private lateinit var repository: BaseRepository

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null // each test is a fresh app: no preferences of an earlier one
        val retrofit = Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(AppInterceptor()).build())
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        api = retrofit.create(AccountApi::class.java)
        // An empty anonymous subclass gives a working BaseRepository whose apiCall reaches the
        // mock server's time endpoint.
        repository = object : BaseRepository(retrofit.create(ServerTimeApi::class.java)) {}
    }

    @After
    fun tearDown() = server.shutdown()

    private fun json(body: String) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun smsLoginStoresTheUserAndServerTimeDecidesVip() = runBlocking {
        val localNow = System.currentTimeMillis() / 1000
        val serverNow = localNow + 24 * 3600 // the server's clock is one day ahead
        // Replies are served strictly in queue order, so the time reply must come first: the first
        // request recorded below is the time request.
        server.enqueue(json("""{"code":10000,"utctime":$serverNow}"""))
        server.enqueue(json("""{"code":10000,"message":"ok"}"""))
        // auth_value is a Unix time in seconds, 12 hours past local now and therefore 12 hours
        // before serverNow.
        server.enqueue(json("""{"code":10000,"userinfo":{"usertoken":"tk1","username":"13800138000",""" +
                """"accounttype":"1","vip":[{"auth_type":"vip","auth_value":${localNow + 12 * 3600}}]}}"""))

        repository.apiCall { api.verifySafSms("13800138000", "quicklogin", null) }
        val login = repository.apiCall { api.loginQuickSafe("13800138000", "1234", 1) }
        // Assigning value stores the user into AppSettings.userPref, which the token and VIP
        // assertions below read.
        val liveUser = RCLiveUser(AppSettings.userPref)
        liveUser.value = login.userinfo

        // takeRequest returns requests in arrival order: time, then SMS send, then login.
        assertEquals("/api/v4/getUTCTime", server.takeRequest().path)
        assertTrue(server.takeRequest().body.readUtf8().contains("account=13800138000"))
        assertTrue(server.takeRequest().body.readUtf8().contains("smscode=1234"))
        assertEquals("tk1", AppSettings.userPref.usertoken)
        assertEquals("13800138000", liveUser.value.username)
        assertTrue(liveUser.value.isRealLogin())
        // the VIP end lies 12 h after the local clock but 12 h before the server's clock
        assertFalse(AppSettings.userPref.isVip)
        assertEquals(VipType.NoVip, liveUser.value.vipType)

        // A new VIP end two days past server time is valid by both clocks; the stored preferences
        // then report a VIP of the Month type.
        liveUser.value = login.userinfo.copy(vip = listOf(RCVip("vip", serverNow + 2 * 24 * 3600)))
        assertTrue(AppSettings.userPref.isVip)
        assertEquals(VipType.Month, AppSettings.userPref.vipType)
    }
}
