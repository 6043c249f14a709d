package com.solnoren.aiocr.ui.fragment

import android.content.ClipboardManager
import android.content.Context
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric.buildActivity

/** J5: Home's "数字识别": a photo of digits, crop, the local server reads them; the number result page shows and copies them. */
class NumberOcrFromHomeTest : OcrFromHomeBase() {

    @Test
    fun digitsAreReadShownAndCopied() {
        val toResult = recognise(RCOcrType.NumberOcr, "13812345678")
        assertEquals("/app/OCR_NUMBER_RESULT", toResult.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))
        val page = buildActivity(ContainerActivity::class.java, toResult).setup().get().fragment as NumberOcrFragment
        repeat(500) { if (page.binding.subtitleText.text.isEmpty()) idle() }
        assertEquals("1、13812345678\n", page.binding.subtitleText.text.toString())
        Thread.sleep(550)
        page.binding.btnCopy.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("1、13812345678\n", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
