/*
 * Shared Robolectric harness for the home-entry tests. startApp points the app's URLs at a
 * MockWebServer through the aiocr.server property and AppUrl.loadUrls, then builds MainActivity.
 * Every request is logged in seen as path plus body. Tests step through pages with nextStarted and
 * open, and poll for results with waitFor. tearDown undoes the user, the preferences, the draft
 * list, the server and the AppUrl hosts, because these live for the whole process and would
 * otherwise carry into the next test.
 */
package com.solnoren.aiocr.ui.fragment.trans

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.camera.core.impl.ImageFileDevice
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RConfig
import java.time.Duration

/** Starts the app against a local server answering [answer] (else code 10000); page helpers. */
@RunWith(RobolectricTestRunner::class)
@RConfig(qualifiers = "w360dp-h720dp-xhdpi")
abstract class FromHomeBase {
    val server = MockWebServer()
    /**
     * Each entry is the path without its query, a space and the UTF-8 body. The dispatcher adds
     * entries from the server's thread.
     */
    val seen = mutableListOf<String>()
    /** The Tools tab lists the AI tools (cloud control allows the AI functions). */
    open val aiTools = false

    fun startApp(answer: (String) -> MockResponse? = { null }): MainActivity {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // The query string is dropped, so answer sees /api/v4/quickocr for
                // /api/v4/quickocr?x=1.
                val path = request.path!!.substringBefore('?')
                seen.add(path + " " + request.body.readUtf8())
                // The /health and getUTCTime answers are checked before answer, so a test cannot
                // override them.
                return if (path == "/health") MockResponse().setHeader("x-machineid", "20-201")
                else if (path.contains("getUTCTime", true)) MockResponse().setBody("""{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}""")   // the server's clock (none reads as 1970: every user a month member)
                else answer(path) ?: MockResponse().setBody("""{"code":10000}""")
            }
        }
        server.start()
        if (aiTools) Config.prefs.edit().putBoolean("is_show_ai_function", true).commit()   // as a cloud-control answer stores it
        // The server URL is set before AppUrl.loadUrls runs, and MainActivity is built only after
        // both.
        System.setProperty("aiocr.server", server.url("/").toString())
        runBlocking { AppUrl.loadUrls(this) }
        AppSettings.allowedProtocol = true
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * The hosts are read when the test instance is created, before any startApp, so tearDown can
     * put the previous hosts back.
     */
    private val hosts = AppUrl.run { listOf(appBaseUrl, h5BaseUrl, kuaishouApiUrl, iconvertApiUrl, certificateUrl) }

    @After
    fun tearDown() {
        System.clearProperty("aiocr.server")
        System.clearProperty(ImageFileDevice.PROPERTY)
        AppSettings.userPref = RCUser()
        // with nothing stored the settings hand out their default draft list itself: empty it for the next test
        android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit().clear().commit()
        AppSettings.aiDouBaoList.aiList.clear()
        Config.prefs.edit().clear().commit()
        server.shutdown()
        AppUrl.apply { appBaseUrl = hosts[0]; h5BaseUrl = hosts[1]; kuaishouApiUrl = hosts[2]; iconvertApiUrl = hosts[3]; certificateUrl = hosts[4] }   // no host of a stopped server stays
    }

    /**
     * Runs main-looper tasks that fall due within the next 500 ms of simulated time.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    fun waitFor(what: String, done: () -> Boolean) {
        // Gives up after 60 s of wall time, and the error lists every request seen so far.
        val end = System.currentTimeMillis() + 60000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what; server saw $seen")
            // Each round runs the looper and then sleeps 20 ms, giving background threads time to
            // post their results.
            idle(); Thread.sleep(20)
        }
    }

    fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity takes the intent off the queue, so it is kept in next while polling,
        // and each intent is returned only once.
        waitFor("a new page") { shadowOf(from).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    /**
     * Page intents are built in ContainerActivity; intents for other activities are built by the
     * tests themselves.
     */
    fun open(intent: Intent): ContainerActivity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get().also { idle() }

    /**
     * single throws if no fragment, or more than one fragment, of type T is attached.
     */
    inline fun <reified T> ContainerActivity.page(): T = supportFragmentManager.fragments.filterIsInstance<T>().single()

    /**
     * Measures and lays out the view at exactly 720 px wide and the given height, 1280 unless
     * another height is passed.
     */
    fun layOut(view: View, height: Int = 1280) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, height)
    }
}
