/*
 * Runs the camera text-recognition path end to end, with a local server doing the recognition.
 * Each test draws printed words with AWT, points the camera at the picture through the
 * ImageFileDevice system property, or feeds files through the album callback, then taps through
 * Home, the shooting page, crop and result. Each page is built with Robolectric from the intent
 * the previous page started, found by nextStarted. The results are checked in the stored record,
 * the result page's list, or the intent sent on to AI writing. tearDown closes the server and
 * clears the camera property and preferences, so no test sees another's free uses or photo.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.camera.core.impl.ImageFileDevice
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RConfig
import org.robolectric.annotation.GraphicsMode
import java.awt.*
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.album.AlbumHelper

/** J1: Home's "拍图取字", a shot of a printed page, crop, recognise: Tesseract on the local server reads its words. */
@RunWith(RobolectricTestRunner::class)
@RConfig(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoOcrLocalServerTest {
    /**
     * One server per test instance; JUnit builds a new instance for each test method, and tearDown
     * closes it.
     */
    private val server = LocalServer()

    @After
    fun tearDown() {
        server.close()
        // Removes the camera image path so a later test cannot shoot an old picture.
        System.clearProperty(ImageFileDevice.PROPERTY)
        // commit() writes synchronously, so the cleared free-use count is gone before the next
        // test starts.
        Config.prefs.edit().clear().commit()
    }

    /**
     * 200 ms of virtual time per step: short enough to poll often, long enough to move posted work
     * forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Polls up to 1500 rounds, each advancing the looper 200 ms and sleeping 20 ms, for at least
     * about 30 s of wall clock. It returns the first intent the activity started, consuming it, or
     * fails the test.
     */
    private fun nextStarted(from: Activity): Intent {
        repeat(1500) { idle(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
        throw AssertionError("no page was opened")
    }

    @Test
    fun printedWordsComeBackFromThePhoto() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        // a sheet of paper with two printed lines on a dark desk
        val photo = File(app.cacheDir, "printed.png")
        // Draws a 1200×900 dark background with a white sheet from (100,80) to (1100,820). Both
        // text baselines, y 380 and 560, sit inside the sheet.
        val scene = BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB)
        scene.createGraphics().apply {
            paint = Color.DARK_GRAY; fillRect(0, 0, 1200, 900); paint = Color.WHITE; fillRect(100, 80, 1000, 740)
            // A 90-point bold sans-serif keeps the letters large and clean for Tesseract.
            paint = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 90)
            drawString("HELLO WORLD", 200, 380); drawString("OPEN BOOK", 240, 560)
        }
        ImageIO.write(scene, "png", photo)
        // Granted up front so the shooting page opens its camera without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The camera takes its frames from the image file named by this property.
        System.setProperty(ImageFileDevice.PROPERTY, photo.absolutePath)
        AppSettings.allowedProtocol = true
        // Without a free use, the tool would not go on to the shooting page; the key is prefixed
        // with the tool's type.
        Config.prefs.edit().putInt("CameraWords_home_free_times", 1).commit()   // a new user's free use (given at the splash page)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        // single() fails if the shooting page shows more or fewer than one MainFunctionFragment.
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        Screen.tap(shoot.mDataBinding.btnCamera)
        // Keeps idling while no shot is stored, up to 1500 rounds; once a result arrives, the
        // remaining rounds do nothing.
        repeat(1500) { if (shoot.pageHelper!!.results.isEmpty()) { idle(); Thread.sleep(20) } }
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(shoot.mDataBinding.btnNext)

        // The crop page is a ContainerActivity built from the intent the shooting page started
        // after next.
        val crop = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(camera)).setup().get()
        idle()
        Thread.sleep(550)
        // The crop button lives in an inner fragment hosted by CropOneFragment, so the child
        // fragment manager is searched.
        Screen.tap(crop.supportFragmentManager.fragments.filterIsInstance<CropOneFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single().mDataBinding.next)
        val toResult = nextStarted(crop)

        assertEquals("/app/ocrResult_V1800", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        // The record travels in the intent as a Parcelable under paramOne; only its id is used,
        // and the record is read back from storage.
        val id = toResult.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.id
        // The repository call suspends, so runBlocking waits for it. single() requires exactly one
        // result page, and uppercase() makes the check ignore the letter case Tesseract reports.
        val text = runBlocking { app.mLocalRepository.getRecordById(id, false) }!!.ocrResult.single().textContent.uppercase()
        // The recognised text is the failure message, so a bad read shows what came back.
        assertTrue(text, text.contains("HELLO WORLD") && text.contains("OPEN BOOK"))
    }

    @Test
    fun twoPhotosShowEachPagesText() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        // Two sheets, each with one phrase on baseline y 480, one file per phrase.
        val sheets = listOf("HELLO WORLD", "OPEN BOOK").map { words ->
            File(app.cacheDir, "$words.png").also {
                val scene = BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB)
                scene.createGraphics().apply {
                    paint = Color.DARK_GRAY; fillRect(0, 0, 1200, 900); paint = Color.WHITE; fillRect(100, 80, 1000, 740)
                    paint = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 90); drawString(words, 200, 480)
                }
                ImageIO.write(scene, "png", it)
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        AppSettings.allowedProtocol = true
        Config.prefs.edit().putInt("CameraWords_home_free_times", 1).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        sheets.forEachIndexed { i, sheet ->   // two shots in a row
            System.setProperty(ImageFileDevice.PROPERTY, sheet.absolutePath)
            Screen.tap(shoot.mDataBinding.btnCamera)
            // Waits while the count still equals i, that is, until the i-th shot adds its result.
            repeat(1500) { if (shoot.pageHelper!!.results.size == i) { idle(); Thread.sleep(20) } }
            // Keeps the next tap more than 500 ms after this one.
            Thread.sleep(550)
        }
        Screen.tap(shoot.mDataBinding.btnNext)
        val crop = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(camera)).setup().get()
        idle()
        Thread.sleep(550)
        backOnPopups()
        // Two shots open CropMoreFragment, and its action starts recognition for all of them.
        Screen.tap(crop.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>().single().mDataBinding.layoutAction)
        val page = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(crop)).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<OCRResultPreViewV1800Fragment>().single()
        // Up to 3000 rounds, until both pages are recognised and the shown page's text fragment
        // has a view to read.
        repeat(3000) { if (page.resultsWithOcr.size < 2 || page.currentWordsFragment?.view == null) { idle(); Thread.sleep(20) } }
        val texts = page.resultsWithOcr.map { it.textContent.uppercase() }
        // resultsWithOcr keeps shot order: the first entry holds the first sheet's words.
        assertTrue("$texts", texts.size == 2 && texts[0].contains("HELLO WORLD") && texts[1].contains("OPEN BOOK"))
        // The page shown first is page 1, so its input box holds the first sheet's text.
        assertTrue(page.currentWordsFragment!!.mDataBinding.inputText.text.toString().uppercase().contains("HELLO WORLD"))
    }

    @Test
    fun aiWritingTakesTheShownPagesText() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        // A 70-point font drawn from x 150 keeps the longer phrases on the white sheet; .path
        // yields the path strings the album callback takes.
        val sheets = listOf("SILVER MAPLE ROAD", "SECOND PAGE HERE").map { words ->
            File(app.cacheDir, "$words.png").also {
                val scene = BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB)
                scene.createGraphics().apply {
                    paint = Color.DARK_GRAY; fillRect(0, 0, 1200, 900); paint = Color.WHITE; fillRect(100, 80, 1000, 740)
                    paint = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 70); drawString(words, 150, 480)
                }
                ImageIO.write(scene, "png", it)
            }.path
        }
        AppSettings.allowedProtocol = true
        Config.prefs.edit().putInt("CameraWords_home_free_times", 1).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        // The album button starts an activity; its intent is consumed below but not built.
        Screen.tap(shoot.mDataBinding.btnAlbum)
        nextStarted(camera)
        val album = Robolectric.buildActivity(Activity::class.java).setup().get()   // the album: both photos picked, 导入
        // pickCallback is set while the album is open; it gets an activity and the picked paths,
        // here both sheets in order.
        AlbumHelper.pickCallback!!(album, ArrayList(sheets))
        album.finish()   // it stays open after 导入 until closed
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnNext)
        val crop = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(camera)).setup().get()
        idle()
        Thread.sleep(550)
        backOnPopups()
        Screen.tap(crop.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>().single().mDataBinding.layoutAction)
        val result = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(crop)).setup().get()
        val page = result.supportFragmentManager.fragments.filterIsInstance<OCRResultPreViewV1800Fragment>().single()
        repeat(3000) { if (page.resultsWithOcr.size < 2 || page.currentWordsFragment?.view == null) { idle(); Thread.sleep(20) } }
        // Moves the pager to the second page without animation; the text sent to AI writing must
        // come from this shown page.
        page.mDataBinding.vpWords.setCurrentItem(1, false)   // a swipe to 2/2 (Robolectric draws no frames for a smooth scroll)
        idle()
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.ivGoAi)   // AI创作
        // AI writing is started with the shown page's text under photosText.
        val text = nextStarted(result).getStringExtra("photosText")!!.uppercase()
        // Only the second page's words may be sent, not the first page's.
        assertTrue(text, text.contains("SECOND PAGE") && !text.contains("SILVER MAPLE"))
    }
}
