/*
 * Runs MainActivity against a MockWebServer that answers the profile call only when the call
 * carries the user's token. The signed-in user opens the cashier from the Mine tab. Coming back
 * from it, even cancelled, must fetch the profile again, after which the nickname changes from the
 * stored username to the server's nickname and the avatar drawable is replaced. AppUrl's base URL
 * is swapped for the server's and restored after each test, together with the stored user.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.os.Looper
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.ui.activity.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Back from the cashier opened on the Mine tab, the user is fetched again and shown with the avatar. */
@RunWith(RobolectricTestRunner::class)
class MineRefreshTest {
    private val server = MockWebServer()
    private val baseUrl = AppUrl.appBaseUrl
    /**
     * An inline PNG data URI used as head_portrait, so the picture comes with the profile reply
     * itself.
     */
    private val avatar = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEElEQVR4nGP4z8AARAwQCgAf7gP9i18U1AAAAABJRU5ErkJggg=="

    /**
     * Shuts the server down and puts back the base URL and an empty user, so later tests do not
     * talk to a dead server.
     */
    @After
    fun clear() { server.shutdown(); AppUrl.appBaseUrl = baseUrl; AppSettings.userPref = RCUser() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun returningFromTheCashierRefreshesTheUser() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Joining path and body lets the match find memprofile and the token wherever the
                // request puts them; any other call gets an error body with code 404.
                val call = request.path + "?" + request.body.readUtf8()
                return MockResponse().setBody(if (call.contains("memprofile") && call.contains("tok"))
                    """{"code":10000,"userinfo":{"usertoken":"tok","username":"13500135000","nickname":"Ann","uid":"42","head_portrait":"$avatar"}}"""
                else """{"code":404,"message":"?"}""")
            }
        }
        AppUrl.appBaseUrl = server.url("/").toString()
        AppSettings.allowedProtocol = true
        // The stored user has no nickname, so before the refresh the nickname view shows the
        // username.
        AppSettings.userPref = RCUser(usertoken = "tok", username = "13500135000", uid = "42")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnMine)
        idle()
        val mine = home.childFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single()
        assertEquals("13500135000", mine.binding.tvNickname.text.toString())

        // Keeps the drawable from before the refresh; the loop below waits for it to be replaced
        // by identity, not by content.
        val placeholder = mine.binding.ivAvatar.drawable
        Screen.tap(mine.binding.btnPay)
        val cashier = shadowOf(main).nextStartedActivityForResult
        // The cashier must be started for a result with this request code; answering it, even with
        // RESULT_CANCELED, is what leads to the refresh.
        assertEquals(0x07D0, cashier.requestCode)
        shadowOf(main).receiveResult(cashier.intent, Activity.RESULT_CANCELED, null)
        // Waits up to 600 rounds of a 1 s looper step and a 100 ms sleep; once the drawable has
        // changed, the remaining rounds do nothing.
        repeat(600) { if (mine.binding.ivAvatar.drawable === placeholder) { idle(); Thread.sleep(100) } }
        assertEquals("Ann", mine.binding.tvNickname.text.toString())
        assertNotSame(placeholder, mine.binding.ivAvatar.drawable)   // the account's picture replaced the default one
    }
}
