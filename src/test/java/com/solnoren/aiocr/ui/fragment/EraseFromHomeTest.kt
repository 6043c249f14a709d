/*
 * Runs the handwriting erase end to end with the helpers of OcrFromHomeBase. In the first test a
 * shot is recognised and saved, the result page is opened from the route intent, and its save
 * button copies the erased image into the photo folder. The second test starts from the Home tool
 * tile, taps the demo sample in the camera, and follows the crop page to the result route.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import app.main.ui.databinding.CardBindingBase2
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J25: the erase tile's shot goes through crop and the server's handwriting erase to the erase result page, which saves it. */
class EraseFromHomeTest : OcrFromHomeBase() {
    @Test
    fun shotPageIsErasedAndSaved() {
        val toResult = recognise(RCOcrType.ErasePage, "HOMEWORK")
        assertEquals("/app/ERASE_PAGE_RESULT", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        // erased is the result saved for that intent; a non-empty download file shows that the
        // server returned an image.
        val erased = saved(toResult)
        assertTrue(File(erased.downloadFile!!).length() > 0)
        val page = buildActivity(ContainerActivity::class.java, toResult).setup().get().fragment as ErasePageResultFragment
        // Idles up to 3000 times until the pager shows one page, after which the remaining passes
        // do nothing; a timeout does not fail here but in the assertion below.
        repeat(3000) { if (page.mDataBinding.pageView.adapter?.itemCount != 1) idle() }
        assertEquals(erased.downloadFile, page.record!!.ocrResult.single().displayImage) // the server's erased page
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.saveButton)
        val gallery = File(FileUtils.getPhotoDir())
        // The same bounded wait, this time for a file to appear in the photo folder.
        repeat(3000) { if ((gallery.list()?.size ?: 0) == 0) idle() }
        // single fails if the save wrote more than one file, and the matching length ties the copy
        // to the erased page.
        assertEquals(File(erased.downloadFile!!).length(), gallery.listFiles()!!.single().length())
    }

    /** The erase camera's free trial: its demo sample is erased although no free use is left (no paywall). */
    @Test
    fun freeTrialSampleIsErasedWithoutFreeUse() {
        // The permission and the accepted protocol let the camera tool open without a request or
        // prompt.
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        val main = buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Finds the erase tile by its type across both tool lists and taps it on Home.
        tapTool(main, (UIDataProvider.getocrTools() + UIDataProvider.getbaseTools()).first { it.ocrType == RCOcrType.ErasePage })
        val camera = buildActivity(MainFunctionActivity::class.java, next(main)).setup().get()
        idle()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        Screen.tap(((shoot.pageHelper as ErasePageCameraHelper).mErasePageFragment.mDataBinding as CardBindingBase2).btnDemo)
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnExampleTake) // shoots the demo sample
        val crop = buildActivity(ContainerActivity::class.java, next(camera)).setup().get().fragment as CropMoreFragment
        assertTrue(crop.isErasePageDemo)
        Thread.sleep(550)
        Screen.tap(crop.mDataBinding.layoutAction)
        // The crop action starts the result route directly from the crop activity.
        val toResult = next(crop.requireActivity())
        assertEquals("/app/ERASE_PAGE_RESULT", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        assertTrue(File(saved(toResult).downloadFile!!).length() > 0)
    }
}
