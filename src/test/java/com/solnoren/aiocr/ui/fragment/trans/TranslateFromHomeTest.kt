/*
 * Runs translation and AI tools from the home tool entries against a MockWebServer whose
 * dispatcher answers by path and records every path it sees. setUp points the app's hosts at the
 * server through a system property and AppUrl.loadUrls. tearDown clears the property, the user and
 * the preference keys, then puts back the host values this instance captured when it was built.
 * Each test builds MainActivity, taps a tool, builds a ContainerActivity from the intent that tap
 * started, and drives the page while polling the main looper.
 */
package com.solnoren.aiocr.ui.fragment.trans

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.TextTranslateFragment
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.ui.fragment.AiContentAddFragment
import com.solnoren.aiocr.ui.fragment.AIEfficiencyFragment
import com.solnoren.aiocr.model.bean.RCUser
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RConfig
import java.time.Duration

/** Translation and AI jobs as the user reaches them: from home's tool entries, against a local server. */
@RunWith(RobolectricTestRunner::class)
@RConfig(qualifiers = "w360dp-h720dp-xhdpi")
class TranslateFromHomeTest {
    private val server = MockWebServer()
    /**
     * Request paths in arrival order; read by the weekly-report assertion and printed when a wait
     * times out.
     */
    private val paths = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                paths.add(request.path ?: "")
                // The body is cloned so that logging it leaves the recorded request's body unread.
                System.err.println("SERVER " + request.path + " " + request.body.clone().readUtf8())
                // Branches are tried in order and fanyi is matched anywhere in the path, so
                // /api/v4/quickfanyi with its query gets the translation body; any unknown path
                // gets a bare code 10000.
                return when {
                    request.path!!.startsWith("/health") -> MockResponse().setHeader("x-machineid", "20-201")
                    // Seconds, not milliseconds: 12_345 ms since the epoch gives 12.
                    request.path!!.contains("getUTCTime", true) -> MockResponse().setBody("""{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}""")   // the server's clock
                    request.path!!.contains("/ai/com/chat") -> MockResponse().setHeader("Content-Type", "application/json")
                        .setBody("""{"code":10000,"output":"本周完成用户调研","message":"","status":"done"}""")
                    request.path!!.contains("fanyi") -> MockResponse().setBody("""{"code":10000,"txtcontent":"你好，世界"}""")
                    else -> MockResponse().setBody("""{"code":10000}""")
                }
            }
        }
        server.start()
        // The server's root URL goes into a system property before loadUrls runs; tearDown clears
        // it again.
        System.setProperty("aiocr.server", server.url("/").toString())
        runBlocking { AppUrl.loadUrls(this) } // as the splash screen does at start
        Config.prefs.edit().putBoolean("is_show_ai_function", true).commit()   // as a cloud-control answer stores it: the Tools tab lists the AI tools
    }

    /**
     * Evaluated when JUnit builds the test instance, which happens before setUp, so these are the
     * host values from before loadUrls.
     */
    private val hosts = AppUrl.run { listOf(appBaseUrl, h5BaseUrl, kuaishouApiUrl, iconvertApiUrl, certificateUrl) }

    @After
    fun tearDown() {
        System.clearProperty("aiocr.server")
        // The user and both preference keys are reset so the next test does not inherit them.
        AppSettings.userPref = RCUser()
        Config.prefs.edit().remove("is_cloud_control_open").remove("is_show_ai_function").commit()
        server.shutdown()
        AppUrl.apply { appBaseUrl = hosts[0]; h5BaseUrl = hosts[1]; kuaishouApiUrl = hosts[2]; iconvertApiUrl = hosts[3]; certificateUrl = hosts[4] }   // no host of a stopped server stays
    }

    /**
     * Advances the paused main looper by one second of its own clock, running every task due in
     * that time, so short delays pass without waiting in real time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Polls for up to 60 s of wall time, idling the looper each round, for the next activity
     * started from activity; nextStartedActivity removes the intent it returns, so each call
     * yields a new one.
     */
    private fun nextStarted(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < deadline) {
            idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        while (!done()) {
            // The failure names what was awaited and lists every path the server saw.
            if (System.currentTimeMillis() > deadline) throw AssertionError("$what never came; server saw $paths")
            idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun textTranslationFromTheTranslateTools() {
        // Both settings are in place before MainActivity is built.
        AppSettings.allowedProtocol = true
        Config.prefs.edit().putBoolean("is_cloud_control_open", true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapTool(main, UIDataProvider.homeTransTools.first())
        val toTranslate = nextStarted(main)
        // The tool tap goes through ContainerActivity, which names the page class in
        // KEY_FRAGMENT_NAME.
        assertEquals(TextTranslateFragment::class.java.name, toTranslate.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_NAME))
        // Robolectric only records started activities, so the container is built by hand from that
        // intent.
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, toTranslate).setup().get()
        idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<TextTranslateFragment>().single()
        page.binding.etOrigin.setText("Hello, world")
        Screen.tap(page.binding.btnTranslate)
        // Waits for any result text, then checks that it equals the fanyi branch's answer.
        waitFor("translation") { page.binding.tvResult.text.isNotEmpty() }
        assertEquals("你好，世界", page.binding.tvResult.text.toString())
    }

    @Test
    fun aiWritingFromTheAiTools() {
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapTool(main, UIDataProvider.aiTools.last())
        val list = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get()
        idle()
        // The list page opened by the last AI tool must be the container's only fragment.
        val page = list.supportFragmentManager.fragments.single()
        Screen.tap(page.requireView().findViewById<android.view.View>(com.solnoren.aiocr.R.id.iv_add_content))
        val toAdd = nextStarted(list)
        assertEquals(AiContentAddFragment::class.java.name, toAdd.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_NAME))
        val add = Robolectric.buildActivity(ContainerActivity::class.java, toAdd).setup().get()
        idle()
        val editor = add.supportFragmentManager.fragments.filterIsInstance<AiContentAddFragment>().single().requireView()
        editor.findViewById<EditText>(com.solnoren.aiocr.R.id.et_title).setText("Weekly plan")
        Screen.tap(editor.findViewById<android.view.View>(com.solnoren.aiocr.R.id.iv_sure))
        idle()
        // The title confirmed with iv_sure is stored in AppSettings.aiDouBaoList, which must hold
        // exactly this one entry.
        assertEquals(listOf("Weekly plan"), AppSettings.aiDouBaoList.aiList.map { it.aiTitle })
    }

    @Test
    fun aiWeeklyReportFromTheAiTools() {
        AppSettings.allowedProtocol = true
        // The weekly report runs with a token set on the user.
        AppSettings.userPref = RCUser(usertoken = "tok")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The tool is chosen by ocrType, so the test does not depend on its position in aiTools.
        tapTool(main, UIDataProvider.aiTools.first { it.ocrType == com.solnoren.aiocr.model.bean.RCOcrType.AiWeekly })
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val ui = screen.supportFragmentManager.fragments.filterIsInstance<AIEfficiencyFragment>().single().mDataBinding
        ui.inputOne.setText("用户调研")
        Screen.tap(ui.btnSend)
        // The chat branch's output text is expected in clearIcon.
        waitFor("the report") { ui.clearIcon.text.toString() == "本周完成用户调研" }
        // The chat call goes to the sub path, which the dispatcher matches by /ai/com/chat.
        assertEquals(true, paths.any { it.startsWith("/api/v4/sub/ai/com/chat") })
    }
}
