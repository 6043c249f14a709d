/*
 * Takes one photo with the camera in its picture-to-Word mode and checks that the record saved for
 * it holds a Word file containing the printed words. The run starts from Home's tool, switches the
 * shooting page's mode picker, and follows each started intent to a built activity. The local
 * server does the conversion and is closed in tearDown, with the camera property and preferences
 * cleared.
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
import com.solnoren.aiocr.model.bean.*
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
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.zip.ZipFile
import javax.imageio.ImageIO
import com.solnoren.aiocr.ui.fragment.home.tapTool

/** J10: the camera's "拍图转Word": a printed page's photo becomes a Word file. */
@RunWith(RobolectricTestRunner::class)
@RConfig(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoToWordFromHomeTest {
    private val server = LocalServer()

    /**
     * Closes the server, forgets the camera's image path and clears preferences, so no free-use
     * count or photo reaches the next test.
     */
    @After
    fun tearDown() { server.close(); System.clearProperty(ImageFileDevice.PROPERTY); Config.prefs.edit().clear().commit() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Up to 1500 rounds of 200 ms looper time and a 20 ms sleep; returns the next started intent,
     * consuming it, or fails the test.
     */
    private fun nextStarted(from: Activity): Intent {
        repeat(1500) { idle(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
        throw AssertionError("no page opened")
    }

    @Test
    fun printedPageBecomesAWordFile() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        val photo = File(app.cacheDir, "page.png")
        // A plain white 1200×900 page with one bold 90-point line at baseline y 420.
        ImageIO.write(BufferedImage(1200, 900, BufferedImage.TYPE_INT_RGB).apply { createGraphics().apply {
            paint = Color.WHITE; fillRect(0, 0, 1200, 900); paint = Color.BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 90)
            drawString("MEETING NOTES", 120, 420) } }, "png", photo)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty(ImageFileDevice.PROPERTY, photo.absolutePath)
        AppSettings.allowedProtocol = true
        // The free use is stored under Image2Word's key, the mode the shot is taken in, not
        // CameraWords.
        Config.prefs.edit().putInt("Image2Word_home_free_times", 1).commit()

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        // The mode is chosen by its shown label, the string resource named by OCR_IMAGE2WORD's
        // funcName.
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_IMAGE2WORD.funcName))
        firstUseOk(shoot)
        // No next tap follows: in this mode the single shot leads straight to the crop page.
        Screen.tap(shoot.mDataBinding.btnCamera)

        // The 550 ms sleep after building keeps the crop tap clear of the 500 ms click gap.
        val crop = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(camera)).setup().get()
        idle()
        Thread.sleep(550)
        Screen.tap(crop.supportFragmentManager.fragments.filterIsInstance<CropOneFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single().mDataBinding.next)
        val toResult = nextStarted(crop)

        // The crop page sends this mode to the quick-transform result page.
        assertEquals("/app/quickTransformResult", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        val id = toResult.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.id
        val record = runBlocking { app.mLocalRepository.getRecordById(id, false) }!!
        // The stored record must carry the Word type, not the tool's CameraWords type.
        assertEquals(RCOcrType.Image2Word, record.ocrType)
        // A .docx file is a zip archive whose main text sits in word/document.xml. The two words
        // are checked separately because the XML may split them across elements.
        val text = ZipFile(record.firstResult!!.downloadFile!!).use { z -> z.getInputStream(z.getEntry("word/document.xml")).reader().readText() }
        assertTrue(text, text.contains("MEETING") && text.contains("NOTES"))
    }
}
