/*
 * Covers three start-up paths. Refusing the terms on SplashActivity must take two taps and then
 * quit. Each dynamic launcher shortcut must open its tool. A document shared through
 * SaveReceiveActivity must pass through the splash and MainActivity and end in the import offer.
 * The helpers work together: idle moves the looper clock and lets background threads run, next
 * polls idle until the given activity starts something, and consent idles two seconds and then
 * takes the single PrivacyDialog2. Before each test the server property is set to a loopback port;
 * after each test it is cleared.
 */
package com.solnoren.aiocr.ui.activity

import com.solnoren.aiocr.Screen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.os.Looper
import android.view.*
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.ToolbarBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.receive.SaveReceiveActivity
import ocr.app.ui.widget.listener.PrivacyDialog2
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Refusing the terms quits; each launcher shortcut opens its tool; a file shared on a first run ends in the import offer. */
@RunWith(RobolectricTestRunner::class)
class ShellStartJobsTest {

    @Before fun offline() { System.setProperty("aiocr.server", "http://127.0.0.1:9") }
    @After fun clear() { System.clearProperty("aiocr.server") }

    /**
     * idleFor runs main-thread posts due within ms of looper time; the 20 ms real sleep lets
     * background threads catch up.
     */
    private fun idle(ms: Long = 200) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); Thread.sleep(20) }

    private fun next(from: Activity): Intent {
        val end = System.currentTimeMillis() + 60_000
        // nextStartedActivity removes the intent it returns, so each intent is handed out once;
        // after 60 s with none started, the helper fails the test.
        while (System.currentTimeMillis() < end) { idle(); shadowOf(from).nextStartedActivity?.let { return it } }
        throw AssertionError("nothing was started")
    }

    /**
     * single() fails if no consent dialog is showing, or if more than one is.
     */
    private fun consent(splash: SplashActivity) = splash.also { idle(2000) }.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog2>().single()

    @Test
    fun refusingTheTermsTwiceQuits() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val exit = consent(splash).binding.exitButton
        // The first tap on exit must not finish the splash.
        Screen.tap(exit)
        assertFalse(splash.isFinishing)
        // The 550 ms wait keeps the second tap from being dropped for being too close to the
        // first; the other tests note that the app ignores taps less than 500 ms apart.
        Thread.sleep(550)
        Screen.tap(exit)
        idle()
        assertTrue(splash.isFinishing)
        // Quitting leaves the terms unaccepted and starts no other activity.
        assertFalse(AppSettings.allowedProtocol)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun eachLauncherShortcutOpensItsTool() {
        // With the terms already accepted, MainActivity starts straight away, which is what
        // publishes the dynamic shortcuts read next.
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each shortcut's intent launches a fresh MainActivity, and the test records the simple
        // class name of what it opens plus its ocrType extra; an absent extra prints as "null", as
        // in "RCAlbumActivity null". The expected list follows the order of dynamicShortcuts.
        val opened = main.getSystemService(ShortcutManager::class.java).dynamicShortcuts.map { shortcut ->
            next(Robolectric.buildActivity(MainActivity::class.java, shortcut.intent).setup().get())
                .run { component!!.className.substringAfterLast('.') + " " + getSerializableExtra("ocrType") }
        }
        assertEquals(listOf("RCAlbumActivity null", "MainFunctionActivity CameraScan", "MainFunctionActivity ImageCount"), opened)
    }

    @Test
    fun aDocumentSharedOnAFirstRunEndsInTheImportOffer() {
        val app = RuntimeEnvironment.getApplication()
        // Storage read and write permissions are granted up front, so the shared file can be read
        // without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val shared = Uri.fromFile(File(app.cacheDir, "notes.docx").apply { writeText("PK shared") })
        // A SEND intent carrying the file's URI in EXTRA_STREAM, as another app's share would.
        val receive = Robolectric.buildActivity(SaveReceiveActivity::class.java, Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, shared)).setup().get()
        // The splash is built from the intent the receive screen started, so the share travels on
        // through it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, next(receive)).setup().get()
        Screen.tap(consent(splash).binding.agreeButton)
        // MainActivity is built from the intent the splash started once the terms were agreed.
        val main = Robolectric.buildActivity(MainActivity::class.java, next(splash)).setup().get()
        // The offer is the latest dialog; its content view's first child carries the
        // ToolbarBinding whose container is tapped.
        val offer = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        Screen.tap(DataBindingUtil.findBinding<ToolbarBinding>(offer)!!.container)
        val tool = next(main)
        // The offer leads to the scanFile route with Word2Pdf as its second parameter.
        assertEquals("/app/scanFile", tool.getStringExtra(KEY_FRAGMENT_PATH))
        assertEquals(RCOcrType.Word2Pdf, tool.getSerializableExtra("paramTwo"))
    }
}
