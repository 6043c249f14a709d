/*
 * Drives LoginManager.checkLoginToken with a stored token that the server rejects. setUp points
 * AppUrl.appBaseUrl at a MockWebServer and clears the cached ApiClient.instance. tearDown clears
 * the instance again and restores the saved base URL, so later tests do not reach the mock. Two
 * replies are queued in order: the token check fails with 11001, then the virtual account
 * registration succeeds. result is read straight after checkLoginToken with no waiting, so the
 * test expects the callback to have run by the time the call returns.
 */
package app.feature.account

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.feature.account.listener.LoginCallback
import app.feature.account.storage.LoginHistory
import com.bravotra.loginandpaylib.config.LoginType
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.di.AppUrl
import lib.loginpay.login.net.ApiClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A rejected stored token makes LoginManager.checkLoginToken fall back to a virtual account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginTokenCheckTest {
    private val server = MockWebServer()
    /**
     * Holds the base URL from before the test, for tearDown to put back.
     */
    private var savedBaseUrl = ""

    @Before
    fun setUp() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        savedBaseUrl = AppUrl.appBaseUrl
        AppUrl.appBaseUrl = server.url("/").toString()
        ApiClient.instance = null
    }

    @After
    fun tearDown() {
        ApiClient.instance = null
        AppUrl.appBaseUrl = savedBaseUrl
        server.shutdown()
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Test
    fun rejectedTokenRegistersAVirtualAccount() {
        // Answers the first request, /api/v4/checktoken, as a failure.
        server.enqueue(json("""{"code":11001,"isSuccess":false}"""))
        // Answers the second request, /api/v4/virtualactregister, with the new account's user
        // info.
        server.enqueue(json("""{"code":10000,"isSuccess":true,"userinfo":{"usertoken":"virt","username":"v1","accounttype":2}}"""))
        val manager = LoginManager()
        manager.init(RuntimeEnvironment.getApplication())
        // The stored token the check sends is "stale", and the first reply rejects it.
        AppSettings.userPref = RCUser(usertoken = "stale")   // the user the app signed in
        var result = ""
        manager.checkLoginToken(true, object : LoginCallback {
            override fun onSuccess() { result = "success" }
            override fun onFailure() { result = "failure" }
        })

        assertEquals("success", result)
        assertEquals("/api/v4/checktoken", server.takeRequest().path)
        assertEquals("/api/v4/virtualactregister", server.takeRequest().path)
        // userInfo now holds the virtual account from the second reply.
        assertEquals("virt", manager.userInfo.value!!.usertoken)
        // The login history records no login type for the virtual account.
        assertEquals(LoginType.NONE, LoginHistory.getLoginType())
    }
}
