/*
 * Drives PhoneLoginActivity end to end against a MockWebServer. The test points AppUrl.appBaseUrl
 * at the server and drops the ApiClient and LoginManager singletons so they are rebuilt for that
 * URL. It then types a phone, taps send, types a code and taps login. The dispatcher records every
 * request and answers by path. The assertions check the recorded requests, the button states, the
 * stored user and login type, the LoginResultListener calls and that the activity finishes.
 * tearDown puts the shared statics back so later tests do not see this test's server, singletons
 * or listener.
 */
package sdk.login.core.ui.callback

import com.solnoren.aiocr.Screen
import android.os.Looper
import android.view.View
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.feature.account.LoginManager
import app.feature.account.storage.LoginHistory
import com.bravotra.loginandpaylib.config.LoginType
import com.bravotra.loginandpaylib.ui.activity.LoginBaseActivity
import com.bravotra.loginandpaylib.ui.activity.LoginResultListener
import com.bravotra.loginandpaylib.ui.activity.PhoneLoginActivity
import com.solnoren.aiocr.di.AppUrl
import lib.loginpay.login.net.ApiClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** The login library's phone screen: type the phone, send the code, log in; the user is stored and the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhoneLoginActivityTest {
    private val server = MockWebServer()
    private var savedBaseUrl = ""

    @After
    fun tearDown() {
        ApiClient.instance = null
        LoginManager.instance = null
        LoginBaseActivity.loginListener = null
        AppUrl.appBaseUrl = savedBaseUrl
        server.shutdown()
    }

    @Test
    fun phoneAndSmsCodeLogInAndCloseTheScreen() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        // The dispatcher runs on MockWebServer's own threads while the asserts read on the test
        // thread, hence a thread-safe list. Each entry is the path, "?", then the form body, so a
        // phone number or code can be found with contains.
        val requests = CopyOnWriteArrayList<String>()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path ?: ""
                requests.add(path + "?" + request.body.readUtf8())
                // Answers are chosen by path suffix, and success uses code 10000 with isSuccess
                // true. Any other path still gets HTTP 200, but with a JSON failure body.
                val body = when {
                    path.endsWith("safsmsverify") -> """{"code":10000,"isSuccess":true}"""
                    path.endsWith("safloginquick") ->
                        """{"code":10000,"isSuccess":true,"userinfo":{"usertoken":"tk7","username":"13700137000","accounttype":1}}"""
                    else -> """{"code":404,"isSuccess":false}"""
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(body)
            }
        }
        savedBaseUrl = AppUrl.appBaseUrl
        AppUrl.appBaseUrl = server.url("/").toString()
        // Dropping these instances after changing the base URL lets getInstance() build them anew
        // for the mock server.
        ApiClient.instance = null
        LoginManager.instance = null
        LoginManager.getInstance().init(RuntimeEnvironment.getApplication())
        val results = mutableListOf<String>()
        LoginBaseActivity.loginListener = object : LoginResultListener {
            override fun notifyResult(type: LoginType, success: Boolean) { results.add("$type:$success") }
            override fun notifyCancel(type: LoginType) { results.add("$type:cancel") }
        }
        val activity = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        val b = activity.binding

        b.phoneEdit.setText("13700137000")
        assertTrue(b.sendCodeButton.isEnabled)
        assertEquals(View.VISIBLE, b.clearPhoneButton.visibility)
        Screen.tap(b.sendCodeButton)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(requests.any { it.contains("safsmsverify") && it.contains("13700137000") })
        // After a successful send, the button is disabled and shows the resend label instead of
        // staying tappable.
        assertFalse(b.sendCodeButton.isEnabled)
        assertTrue(b.sendCodeButton.text.toString().startsWith("重新发送"))

        b.smsEdit.setText("5678")
        assertTrue(b.loginButton.isEnabled)
        Screen.tap(b.loginButton)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(requests.any { it.contains("safloginquick") && it.contains("5678") })
        assertEquals("tk7", LoginManager.getInstance().userInfo.value!!.usertoken)
        assertEquals(LoginType.PHONE, LoginHistory.getLastLoginMsg().loginType)
        // Exactly one callback is expected, a success for PHONE; a cancel or a second result would
        // fail here.
        assertEquals(listOf("PHONE:true"), results)
        assertTrue(activity.isFinishing)
    }
}
