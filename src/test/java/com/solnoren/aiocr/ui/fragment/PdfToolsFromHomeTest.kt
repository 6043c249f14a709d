package com.solnoren.aiocr.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.SearchListBinding3
import app.main.ui.databinding.ToolbarPanelBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.pdf.PdfSplitFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/** Home's PDF tools: a PDF on the phone is picked in "/app/searchPDF" and the tool runs on it to its result. */
@RunWith(RobolectricTestRunner::class)
class PdfToolsFromHomeTest {

    private fun until(done: () -> Boolean) = repeat(300) { if (!done()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(50) } }

    private fun open(from: Activity): Pair<ContainerActivity, Intent> {
        until { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity ?: error("no page was opened")
        return Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get() to intent
    }

    private fun row(list: RecyclerView, position: Int): View {
        val spec = View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec)
        list.layout(0, 0, 720, 720)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens [type]'s tool from home as a VIP user with a three-page PDF on the phone, and taps that PDF. */
    private fun pickPdf(type: RCOcrType): Pair<ContainerActivity, Intent> {
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ShadowEnvironment.addExternalDir("sdcard") // the volume the all-files permission is asked for
        val pdf = File(Environment.getExternalStorageDirectory(), "Download/contract.pdf").apply { parentFile!!.mkdirs() }
        PDDocument().use { doc -> repeat(3) { doc.addPage(PDPage()) }; doc.save(pdf) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        RouterUtils.toHomeMenu(main, UIDataProvider.homeToolsPdf().first { it.ocrType == type })
        val picker = open(main).first
        val list = (picker.supportFragmentManager.fragments.filterIsInstance<RCSearchPDFFragment>().single().mDataBinding as SearchListBinding3).recyclerView
        until { list.adapter!!.itemCount > 0 }
        row(list, 0).performClick()
        return open(picker)
    }

    /** The record the converter page hands to the result page. */
    private fun converted(converter: Activity): RCOcrRecordBean = open(converter).second.getParcelableExtra("paramOne")!!

    @Test
    fun splitGivesTheChosenPages() {
        val split = pickPdf(RCOcrType.PdfSplit).first
        val binding = split.supportFragmentManager.fragments.filterIsInstance<PdfSplitFragment>().single().mDataBinding as ToolbarPanelBinding
        until { binding.recyclerView.adapter!!.itemCount == 3 }
        row(binding.recyclerView, 1).performClick() // page 2 left out
        binding.subtitleView.performClick()
        val (converter, intent) = open(split)
        assertEquals(arrayListOf(1, 3), intent.getIntegerArrayListExtra("pageNumbers"))
        PDDocument.load(File(converted(converter).firstResult!!.downloadFile!!)).use { assertEquals(2, it.numberOfPages) }
    }

    @Test
    fun extractImagesGivesOnePicturePerPage() {
        val record = converted(pickPdf(RCOcrType.PdfExtractImage).first)
        assertEquals(3, record.ocrResult.count { File(it.downloadFile!!).length() > 0 })
    }

    @Test
    fun watermarkOpensThePagesInTheEditor() {
        val (editor, intent) = pickPdf(RCOcrType.PdfWatermark)
        assertEquals(3, intent.getParcelableExtra<RCOcrRecordBean>("record")!!.childSize)
        assertEquals(1, editor.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().size)
    }
}
