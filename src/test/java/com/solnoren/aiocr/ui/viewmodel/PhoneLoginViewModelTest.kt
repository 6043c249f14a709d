/*
 * Runs LoginViewModel's phone login against a MockWebServer through the real UserRepositoryImpl,
 * which uses a Retrofit built on the server's URL. The dispatcher answers the server time, SMS
 * verify and quick login paths with success JSON, and it records each request's path and body. The
 * test sends a code and waits for the countdown callback, then logs in and waits for the activity
 * to finish. Finally it checks the requests' parameters, the live user, the saved settings and the
 * login type.
 */
package com.solnoren.aiocr.ui.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.data.network.api.AccountApi
import app.core.data.network.api.ServerTimeApi
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCLoginType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.repository.impl.UserRepositoryImpl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The phone login screen's view model: send the SMS code, then log in with it; the user is stored and the page closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneLoginViewModelTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server; tearDown
     * shuts it down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Checks done on the test thread and idles the main looper between checks, so callbacks posted
     * there can run. After 60 s it stops without failing and leaves the assertions to report.
     */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun smsCodeThenLoginStoresTheUserAndClosesThePage() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        // Thread-safe, because the dispatcher runs on the server's threads while the test thread
        // reads the list.
        val requests = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                // Each entry is the path, then "?", then the body text, so body fields such as
                // smscode=4321 can be matched with contains.
                requests.add(path + "?" + request.body.readUtf8())
                val body = when {
                    // The reply's time is in seconds: the current wall clock in milliseconds
                    // divided by 1000.
                    path.contains("getUTCTime") -> """{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}"""
                    path.contains("safsmsverify") -> """{"code":10000,"message":"ok"}"""
                    path.contains("safloginquick") -> """{"code":10000,"userinfo":{"usertoken":"tk9","username":"13900139000","accounttype":"1"}}"""
                    else -> """{"code":404,"message":"?"}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        val repository = UserRepositoryImpl(retrofit.create(AccountApi::class.java), retrofit.create(ServerTimeApi::class.java))
        // Starts empty; after login the test expects the token from the reply to be in user.value.
        val user = RCLiveUser(RCUser())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val vm = LoginViewModel(activity, repository, user)

        var countdownStarted = false
        // The wait below polls the flag that this callback sets.
        vm.sendSmsCode("13900139000", "") { countdownStarted = true }
        runUntil { countdownStarted }
        assertTrue(requests.any { it.contains("safsmsverify") && it.contains("13900139000") })

        vm.phoneLogin("13900139000", "4321", "")
        // The wait ends when the activity is finishing, which the test expects once login has
        // succeeded.
        runUntil { activity.isFinishing }

        assertTrue(requests.any { it.contains("safloginquick") && it.contains("smscode=4321") })
        // The token "tk9" from the login reply must reach the live user and the saved user
        // preference, and the login type must be PHONE.
        assertEquals("tk9", user.value.usertoken)
        assertEquals("tk9", AppSettings.userPref.usertoken)
        assertEquals(RCLoginType.PHONE, AppSettings.loginType)
        assertTrue(activity.isFinishing)
    }
}
