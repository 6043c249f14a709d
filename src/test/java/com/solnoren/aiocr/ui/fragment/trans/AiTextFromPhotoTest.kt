/*
 * Drives the AI writing draft editor to take text from an image in two ways. One test picks a PNG
 * through AlbumHelper's pick callback, crops it and confirms the /api/v4/quickocr result. The
 * other shoots through ImageFileDevice, which reads the file named by a system property. Both
 * enter through the last AI tool tile, the content list's add button and the draft editor. Both
 * check the isFromAi flag on the intent started after the crop or camera page.
 */
package com.solnoren.aiocr.ui.fragment.trans

import com.solnoren.aiocr.Screen
import android.Manifest
import android.graphics.Bitmap
import androidx.camera.core.impl.ImageFileDevice
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.view.View
import com.solnoren.album.AlbumHelper
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.fragment.*
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import java.io.File

/** AI writing: "import and extract text" takes a photo from the album, recognises it and puts the text into the draft. */
class AiTextFromPhotoTest : FromHomeBase() {
    override val aiTools = true
    @Test
    fun photoTextGoesIntoTheDraft() {
        // crop pages of earlier tests still listen on the app-wide bus: start these two events afresh
        ReflectionHelpers.getField<MutableMap<String, *>>(LiveEventBusCore.get(), "bus").keys.removeAll(listOf("isFromAiText", "aiConntent"))
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "note.png")
        // A blank 60×80 PNG is enough, because the recognised text comes from the server's answer
        // and not from the pixels.
        photo.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // One free use of the camera-words feature is stored before the app starts.
        Config.prefs.edit().putInt("CameraWords_home_free_times", 1).commit()
        val main = startApp {
            if (it == "/api/v4/quickocr") MockResponse().setBody("""{"code":10000,"tasktag":"t1","txtcontent":"Hello world","smartText":"Hello world"}""") else null
        }
        tapTool(main, UIDataProvider.aiTools.last())
        val list = open(nextStarted(main))
        Screen.tap(list.findViewById<View>(R.id.iv_add_content))
        val editor = open(nextStarted(list))
        val draft = editor.page<AiContentAddFragment>().mDataBinding
        Screen.tap(draft.tvImportWords)
        nextStarted(editor) // the album
        // The album page is not driven; its pick callback is called directly, with the editor as
        // caller and the photo path as the only pick.
        AlbumHelper.pickCallback!!(editor, arrayListOf(photo.path))
        val crop = open(nextStarted(editor))
        Thread.sleep(550) // taps < 0.5 s apart are ignored
        // The next button lives in the crop page's single RCInnerCropOneFragment child, not in the
        // crop fragment itself.
        Screen.tap(crop.page<CropOneFragment>().childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single().mDataBinding.next)
        val toResult = nextStarted(crop)
        assertEquals(true, toResult.getBooleanExtra("isFromAi", false))
        val result = open(toResult).page<OCRResultPreViewV1800Fragment>()
        // btnSure is tapped only once currentWordsFragment is set on the result page.
        waitFor("the words") { result.currentWordsFragment != null }
        Thread.sleep(550)
        Screen.tap(result.mDataBinding.btnSure)
        idle()
        // The text from the server must land in the draft's name field. trim drops any surrounding
        // whitespace, and the crop page must be finishing by then.
        assertEquals("Hello world", draft.nameInput.text.toString().trim())
        assertEquals(true, crop.isFinishing)
    }

    @Test
    fun cameraShotGoesToTheCropPageAsAiText() {
        val app = RuntimeEnvironment.getApplication()
        // Camera permission is granted before the app starts, so the camera page opens without a
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scene = File(app.cacheDir, "page.png")
        scene.outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // ImageFileDevice reads the shot from this path; tearDown clears the property again.
        System.setProperty(ImageFileDevice.PROPERTY, scene.absolutePath)
        val main = startApp()
        tapTool(main, UIDataProvider.aiTools.last())
        val list = open(nextStarted(main))
        Screen.tap(list.findViewById<View>(R.id.iv_add_content))
        val editor = open(nextStarted(list))
        Screen.tap(editor.page<AiContentAddFragment>().mDataBinding.tvCameraWords)
        // The camera intent is built as MainFunctionActivity directly, because open only builds
        // ContainerActivity.
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(editor)).setup().get()
        idle()
        val page = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        Screen.tap(page.mDataBinding.tvSure) // the first use's demo stands in place of the shutter until closed
        Screen.tap(page.mDataBinding.btnCamera)
        // next is tapped only after pageHelper holds at least one result from the shot.
        waitFor("the shot") { page.pageHelper!!.results.isNotEmpty() }
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.btnNext)
        assertEquals(true, nextStarted(camera).getBooleanExtra("isFromAi", false))
    }
}
