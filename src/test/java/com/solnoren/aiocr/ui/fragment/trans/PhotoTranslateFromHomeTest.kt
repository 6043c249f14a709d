/*
 * Checks camera translation from a home tile through the camera page, the crop page and the
 * translation result. The camera reads a blank PNG through ImageFileDevice. The server answers
 * recognition with "Hello world" and translation with a fixed Chinese text. The test also checks
 * that the single free use stored before start has been used up.
 */
package com.solnoren.aiocr.ui.fragment.trans

import com.solnoren.aiocr.Screen
import android.Manifest
import android.graphics.Bitmap
import androidx.camera.core.impl.ImageFileDevice
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.fragment.*
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Photo translation: the translate tools' camera entry, crop, recognise (one free use), translate. */
class PhotoTranslateFromHomeTest : FromHomeBase() {
    @Test
    fun photoIsRecognisedAndTranslated() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // One free use is stored before start, and the last assertion expects the count to have
        // dropped to 0.
        Config.prefs.edit().putInt("CameraTranslate_home_free_times", 1).commit()
        val scene = File(app.cacheDir, "sign.png")
        scene.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        System.setProperty(ImageFileDevice.PROPERTY, scene.absolutePath)
        val main = startApp {
            when (it) {
                "/api/v4/quickocr" -> MockResponse().setBody("""{"code":10000,"tasktag":"t1","txtcontent":"Hello world","smartText":"Hello world"}""")
                "/api/v4/quickfanyi" -> MockResponse().setBody("""{"code":10000,"txtcontent":"你好，世界"}""")
                else -> null
            }
        }
        // Index 1 of homeTransTools is used as the camera translation tile, so the test depends on
        // that order.
        tapTool(main, UIDataProvider.homeTransTools[1])
        // The camera intent is built as MainFunctionActivity directly, since open only builds
        // ContainerActivity.
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        Screen.tap(camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single().mDataBinding.btnCamera)
        val crop = open(nextStarted(camera))
        Thread.sleep(550) // the app drops taps closer than 500 ms
        // The next button sits in the single RCInnerCropOneFragment child of the
        // RCCropTranFragment page.
        Screen.tap(crop.page<RCCropTranFragment>().childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single().mDataBinding.next)
        val shown = open(nextStarted(crop)).page<RCTranslationResultFragment>()
        waitFor("the translation") { shown.mDataBinding.translateEdit.text.isNotEmpty() }
        // trim drops any whitespace around the recognised text before it is compared.
        assertEquals("Hello world", shown.mDataBinding.originEdit.text.toString().trim())
        assertEquals("你好，世界", shown.mDataBinding.translateEdit.text.toString())
        // A missing key also reads as 0 here, because 0 is the default passed to getInt.
        assertEquals(0, Config.prefs.getInt("CameraTranslate_home_free_times", 0))
    }
}
