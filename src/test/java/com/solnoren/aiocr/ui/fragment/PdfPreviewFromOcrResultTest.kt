/*
 * One test that exports a recognised VIN as a PDF preview and converts it there to Excel, on the
 * server set up by OcrFromHomeBase. It goes from the result page through the export dialog to the
 * preview and then the office page. It reads the produced xlsx to find the VIN.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.ItemDetailBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.activity.ContainerActivity
import lib.ocr.core.databinding.PdfPreviewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric.buildActivity
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipFile

/** Job 8: an OCR result exported as a PDF preview ("/app/pdfPreview"), converted there to Excel on the local server. */
class PdfPreviewFromOcrResultTest : OcrFromHomeBase() {

    @Test
    fun previewedPdfBecomesAnExcelSheet() {
        // A VIP user whose auth_value is one hour after now, in epoch seconds.
        AppSettings.userPref = RCUser(username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        // The text to recognise, which must come out again in the Excel sheet.
        val vin = "LSVAM4187C2184847"
        val result = resultPage(recognise(RCOcrType.OCR_VIN, vin))
        Thread.sleep(550) // taps closer than 500 ms are dropped
        Screen.tap(result.mDataBinding.llExport)
        idle()
        // The export choices are the first child of the latest dialog's content view, read through
        // its data binding.
        val panel = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        Thread.sleep(550)
        Screen.tap(DataBindingUtil.getBinding<ItemDetailBinding>(panel)!!.shapeCard) // PDF preview
        val preview = buildActivity(ContainerActivity::class.java, next(result.requireActivity())).setup().get()
        until { (preview.fragment as RCPDFPreviewFragment).bean.ocrResult.isNotEmpty() }   // the record's pages loaded
        Thread.sleep(550)
        Screen.tap(((preview.fragment as RCPDFPreviewFragment).mDataBinding as PdfPreviewBinding).vExcelPdfPreview)
        val office = buildActivity(ContainerActivity::class.java, next(preview)).setup().get().fragment as TbsFragment
        until { office.record?.firstResult?.downloadFile != null }
        assertEquals(RCOcrType.Pdf2Excel, office.record!!.ocrType)
        // An xlsx is a zip archive, and xl/sharedStrings.xml holds the sheet's cell text, so the
        // VIN should appear there.
        val sheet = ZipFile(File(office.record!!.firstResult!!.downloadFile!!)).use { it.getInputStream(it.getEntry("xl/sharedStrings.xml")).readBytes().decodeToString() }
        assertTrue(sheet, sheet.contains(vin))
    }
}
