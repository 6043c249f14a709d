/*
 * Robolectric tests of three home image tools, each run on a generated JPEG picked through the
 * album callback. `run` opens the tool, feeds it the source, taps the chosen option and starts the
 * job. It returns the source and the single file reported to the media scanner. The tests then
 * check the written file's size, dimensions or extension. `vipUser` installs a user with a VIP
 * entry and a server property before each test, and the property is cleared after.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.ui.fragment.PickFromHome.tapToolOnStart
import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import app.main.ui.databinding.SettingsFormBinding2
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.album.AlbumHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File
import java.time.Duration
import kotlin.random.Random

/** Batch compress and batch resize from the home image tools: the option tapped decides the written file. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressResizeFromHomeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun vipUser() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        // The VIP entry's `auth_value` is in epoch seconds, one hour ahead of now. At
        // 1,700,000,000,000 ms it is 1,700,003,600.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
    }

    @After
    fun clear() { System.clearProperty("aiocr.server") }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    /**
     * Idles 300 ms per round for up to 3000 rounds and returns the first start it consumes;
     * otherwise it fails the test.
     */
    private fun nextStarted(from: Activity): Intent {
        repeat(3000) { idle(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
        throw AssertionError("no page was opened")
    }

    /** Opens tool [id] on a noisy [w]x[h] JPEG, taps option [option] and starts; gives the source and the written file. */
    private fun run(id: Int, w: Int, h: Int, option: Int): Pair<File, File> {
        // A fixed seed gives the same noise each run. Noise compresses poorly, so the source JPEG
        // at quality 95 is large enough to show a size drop.
        val rnd = Random(7)
        val src = File(app.cacheDir, "in.jpg").apply { outputStream().use {
            // OR-ing 255 shl 24 forces every pixel's alpha to fully opaque.
            Bitmap.createBitmap(IntArray(w * h) { rnd.nextInt() or (255 shl 24) }, w, h, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapToolOnStart(main, UIDataProvider.imageTools.first { it.id == id })
        // Consumes the album intent; the pick is then delivered straight through `pickCallback`
        // with the source path.
        nextStarted(main)
        AlbumHelper.pickCallback!!(Robolectric.buildActivity(Activity::class.java).setup().get(), arrayListOf(src.path))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get().also { idle() }
        val tool = page.supportFragmentManager.fragments.filterIsInstance<ImageConvertFragment>().single()
        // Waits until the tool page has loaded the picked image before tapping an option.
        repeat(3000) { if (tool.imageVm.images.isEmpty()) { idle(); Thread.sleep(20) } }
        Thread.sleep(550); Screen.tap(tool.requireView().findViewById<View>(option))
        Thread.sleep(550); Screen.tap((tool.binding as SettingsFormBinding2).titleText)
        assertEquals("/app/imageConvertResult", nextStarted(page).getStringExtra("KEY_FRAGMENT_PATH"))
        // `single()` requires exactly one file to have been reported to the media scanner.
        return src to File(ShadowMediaScannerConnection.getSavedPaths().single())
    }

    @Test
    fun compressAtTheSmallestSettingWritesASmallerJpeg() {
        val (src, out) = run(R.id.home_tpys, 200, 150, R.id.rb_narrow)
        assertEquals("jpg", out.extension)
        // The output must be under half the source's byte size; the message shows both sizes on
        // failure.
        assertTrue("${out.length()} < ${src.length()}", out.length() * 2 < src.length())
    }

    @Test
    fun resizeToHalfWritesHalfTheSides() {
        val (_, out) = run(R.id.home_tpccxg, 80, 60, R.id.rb_50)
        val size = BitmapFactory.decodeFile(out.path).let { it.width to it.height }
        // An 80x60 source at the half option must decode as 40x30.
        assertEquals(40 to 30, size)
    }

    @Test
    fun convertToTheTappedFormat() {
        assertEquals("bmp", run(R.id.home_wntpzh, 80, 60, R.id.rb_bmp).second.extension)
    }
}
