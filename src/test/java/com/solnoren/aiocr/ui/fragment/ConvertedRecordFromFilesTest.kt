package com.solnoren.aiocr.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.PickFromHome.open
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.row
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import com.solnoren.aiocr.ui.fragment.home.HomeFilesFragment
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import org.apache.pdfbox.pdmodel.*
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/** A PDF converted to Word on the local server, then tapped in the Files tab: it reopens on its result page (it opened the OCR result page). */
@RunWith(RobolectricTestRunner::class)
class ConvertedRecordFromFilesTest {

    @Test
    fun convertedWordReopensOnItsResultPage() = LocalServer().use {
        pickPdf(RCOcrType.Pdf2Word, "memo.pdf") { f ->
            PDDocument().use { d ->
                PDPageContentStream(d, PDPage().also { d.addPage(it) }).use { it.beginText(); it.setFont(PDType1Font.HELVETICA, 14f); it.showText("Budget 2026"); it.endText() }
                d.save(f)
            }
        }.first.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultFragment>().single().also { until { it.pdfViewModel.recordData.value != null } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments[0] as MainFragment
        home.binding.btnFile.performClick()
        val files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>()[0]
        until { files.recordVm.recordList.any { it.ocrType == RCOcrType.Pdf2Word } && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        row(files.binding.firstList as RecyclerView, files.recordVm.recordList.indexOfFirst { it.ocrType == RCOcrType.Pdf2Word }).performClick()
        val (page, intent) = open(main)
        assertEquals("/app/quickTransformResult", intent.getStringExtra("KEY_FRAGMENT_PATH"))
        val result = page.supportFragmentManager.fragments.filterIsInstance<QuickTransformResultFragment>().single()
        until { result.pdfViewModel.recordData.value != null }
        XWPFDocument(File(result.pdfViewModel.recordData.value!!.firstResult!!.downloadFile!!).inputStream()).use { doc ->
            assertEquals("Budget 2026", doc.paragraphs.joinToString("\n") { it.text }.trim())
        }
    }
}
