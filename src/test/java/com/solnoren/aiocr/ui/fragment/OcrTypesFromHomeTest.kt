package com.solnoren.aiocr.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.camera.core.impl.ImageFileDevice
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordConstant
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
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
import javax.imageio.ImageIO

/** Jobs 2, 8, 9: a photo of each kind from its Home entry through the camera, crop and the local server to the saved record. */
@RunWith(RobolectricTestRunner::class)
@RConfig(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrTypesFromHomeTest {
    private val server = LocalServer()
    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp

    @After
    fun tearDown() {
        server.close()
        System.clearProperty(ImageFileDevice.PROPERTY)
        Config.prefs.edit().clear().commit()
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun nextStarted(from: Activity): Intent {
        repeat(1500) { idle(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
        throw AssertionError("no page was opened")
    }

    /** A white sheet on a dark desk with [texts] on it: lines, or columns from the right when [vertical]. */
    private fun photo(vararg texts: String, vertical: Boolean = false): File {
        val scene = BufferedImage(1000, 1000, BufferedImage.TYPE_INT_RGB)
        scene.createGraphics().apply {
            paint = Color.DARK_GRAY; fillRect(0, 0, 1000, 1000); paint = Color.WHITE; fillRect(80, 80, 840, 840)
            paint = Color.BLACK; font = Font(if (vertical) "Droid Sans Fallback" else Font.SANS_SERIF, Font.BOLD, 60)
            texts.forEachIndexed { i, s ->
                if (vertical) s.forEachIndexed { j, c -> drawString("$c", 600 - i * 200, 250 + j * 110) }
                else drawString(s, 150, 400 + i * 150)
            }
        }
        return File(app.cacheDir, "photo.png").also { ImageIO.write(scene, "png", it) }
    }

    /** Opens [type]'s Home entry, picks [func] in the camera if given, shoots [image] and recognises it. */
    private fun recognise(type: RCOcrType, image: File, func: RCFuncBean? = null): Pair<Intent, RCOcrRecordBean> {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty(ImageFileDevice.PROPERTY, image.absolutePath)
        AppSettings.allowedProtocol = true
        Config.prefs.edit().putInt("${type.name}_home_free_times", 1).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        RouterUtils.toHomeMenu(main, UIDataProvider.getocrTools().first { it.ocrType == type })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        if (func != null) {
            val picker = shoot.mDataBinding.pickerView
            picker.measure(720 or (1 shl 30), 100 or (1 shl 30)); picker.layout(0, 0, 720, 100)
            (0 until picker.childCount).map { picker.getChildAt(it) as TextView }.first { it.text == shoot.getString(func.funcName) }.performClick()
            idle()
            Thread.sleep(550) // the app drops taps closer than 500 ms
        }
        shoot.mDataBinding.btnCamera.performClick()
        // a shot goes on at once, or waits in the row until "next"
        repeat(1500) { if (shoot.pageHelper!!.results.isEmpty() && shadowOf(camera).peekNextStartedActivity() == null) { idle(); Thread.sleep(20) } }
        if (shoot.pageHelper!!.results.isNotEmpty()) {
            Thread.sleep(550)
            shoot.mDataBinding.btnNext.performClick()
        }
        val toCrop = nextStarted(camera)
        val crop = Robolectric.buildActivity(ContainerActivity::class.java, toCrop).setup().get()
        idle()
        Thread.sleep(550)
        crop.supportFragmentManager.fragments.filterIsInstance<CropOneFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single().mDataBinding.next.performClick()
        val toResult = nextStarted(crop)
        val id = toResult.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.id
        return toResult to runBlocking { app.mLocalRepository.getRecordById(id, false) }!!
    }

    @Test
    fun verticalTextIsReadByColumns() {
        val (_, record) = recognise(RCOcrType.CameraWords, photo("床前明月光", "举头望明月", vertical = true), RCFuncBean.OCR_IMAGE_KNOWN_WORDS_VERTICAL)
        val page = record.ocrResult.single()
        assertTrue(page.isVerticalWords)
        assertEquals("床前明月光\n举头望明月", page.txtContentLine)
    }

    /** The result page the app opened, once its first page shows. */
    private fun resultPage(toResult: Intent): RCOcrWordsV1800Fragment {
        val page = Robolectric.buildActivity(ContainerActivity::class.java, toResult).setup().get().fragment as OCRResultPreViewV1800Fragment
        repeat(500) { if (page.currentWordsFragment?.view == null) { idle(); Thread.sleep(20) } }
        return page.currentWordsFragment!!
    }

    @Test
    fun smartRecognitionShowsTheTagsOfThePhoto() {
        val (toResult, record) = recognise(RCOcrType.UniversalRecognition, photo("OBJECT"))
        val tags = record.ocrResult.single().newObjectRecognitionResult
        assertTrue(tags.isNotEmpty())
        val words = resultPage(toResult).mDataBinding
        assertEquals(tags.maxBy { it.confidence }.value, words.titleText.text.toString())
        assertEquals(android.view.View.VISIBLE, words.llObject.visibility)
    }

    @Test
    fun vinIsRead() {
        val (toResult, record) = recognise(RCOcrType.OCR_VIN, photo("LSVAM4187C2184847"))
        assertEquals("LSVAM4187C2184847", record.ocrResult.single().textContent)
        assertEquals("LSVAM4187C2184847", resultPage(toResult).mDataBinding.inputText.text.toString())
    }
}
