package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric.buildActivity
import java.io.File

/** J25: the erase tile's shot goes through crop and the server's handwriting erase to the erase result page, which saves it. */
class EraseFromHomeTest : OcrFromHomeBase() {
    @Test
    fun shotPageIsErasedAndSaved() {
        val toResult = recognise(RCOcrType.ErasePage, "HOMEWORK")
        assertEquals("/app/ERASE_PAGE_RESULT", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        val erased = saved(toResult)
        assertTrue(File(erased.downloadFile!!).length() > 0)
        val page = buildActivity(ContainerActivity::class.java, toResult).setup().get().fragment as ErasePageResultFragment
        repeat(500) { if (page.mDataBinding.pageView.adapter?.itemCount != 1) idle() }
        assertEquals(erased.downloadFile, page.record!!.ocrResult.single().displayImage) // the server's erased page
        Thread.sleep(550)
        page.mDataBinding.saveButton.performClick()
        val gallery = File(FileUtils.getPhotoDir())
        repeat(500) { if ((gallery.list()?.size ?: 0) == 0) idle() }
        assertEquals(File(erased.downloadFile!!).length(), gallery.listFiles()!!.single().length())
    }
}
