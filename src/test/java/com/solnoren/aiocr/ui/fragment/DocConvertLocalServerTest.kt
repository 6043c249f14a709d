/*
 * Builds small PDFs with PDFBox and picks each one through a Home conversion entry served by an
 * in-process LocalServer. It then checks the converted file, the preview screens, and the
 * preview's title, share and home controls. Most tests go through converted, which waits for the
 * result page's record, and then viewed, which walks the check and decryption pages to the preview
 * activity. State is read straight from fragments, bindings and Robolectric shadows.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.*
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCOcrType.*
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.fragment.PickFromHome.open
import com.solnoren.aiocr.ui.fragment.PickFromHome.pickPdf
import com.solnoren.aiocr.ui.fragment.PickFromHome.until
import lib.ocr.app.databinding.FragmentQuickTransformResultBinding
import org.apache.pdfbox.pdmodel.*
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.zip.ZipFile

/** PDF conversions from their Home entries on the local server (PDFBox, POI): results hold the PDF's text; viewed, renamed. */
@RunWith(RobolectricTestRunner::class)
class DocConvertLocalServerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and end closes
     * exactly that one.
     */
    private val server = LocalServer()
    private val text = "Budget 2026"

    @After
    fun end() = server.close()

    /**
     * Writes a one-page PDF whose only content is the text field in 14 pt Helvetica, so each
     * text-based output can be checked by searching it for that string.
     */
    private fun textPdf(f: File) = PDDocument().use { d ->
        PDPageContentStream(d, PDPage().also { d.addPage(it) }).use { it.beginText(); it.setFont(PDType1Font.HELVETICA, 14f); it.showText(text); it.endText() }
        d.save(f)
    }

    /**
     * single throws when the activity holds none or several fragments of type T, which fails the
     * test before it reads the wrong page.
     */
    private inline fun <reified T> ContainerActivity.page() = supportFragmentManager.fragments.filterIsInstance<T>().single()
    /**
     * The conversion ends asynchronously, so this waits until the result page's view model holds
     * the record before returning the page.
     */
    private fun converted(type: RCOcrType, name: String, write: (File) -> Unit = ::textPdf) =
        pickPdf(type, name, write = write).first.page<QuickTransformResultFragment>().also { until { it.pdfViewModel.recordData.value != null } }

    private val QuickTransformResultFragment.ui get() = binding as FragmentQuickTransformResultBinding
    /**
     * Each !! fails the test if the conversion left no record, no first result or no download
     * path.
     */
    private fun QuickTransformResultFragment.file() = File(pdfViewModel.recordData.value!!.firstResult!!.downloadFile!!)
    /**
     * Office Open XML files are zip archives, so one entry can be read as UTF-8 text by its name.
     */
    private fun File.part(name: String) = ZipFile(this).use { it.getInputStream(it.getEntry(name)).readBytes().decodeToString() }

    /**
     * The check button opens the decryption page, and that page's button opens the preview
     * activity, which is returned.
     */
    private fun viewed(result: QuickTransformResultFragment): ContainerActivity {
        Thread.sleep(550) // taps closer than 500 ms are dropped
        Screen.tap(result.ui.tvCheck)
        val view = open(result.requireActivity()).first
        Thread.sleep(550)
        Screen.tap(view.page<QuickTransformResultDecryptionFragment>().binding.tvDecryption)
        return open(view).first
    }

    @Test
    fun pdfToExcelPptImagesAndTxt() {
        // The xlsx keeps cell strings in sharedStrings.xml and the pptx keeps the first slide's
        // text in slide1.xml, so the text found there has survived each conversion.
        assertTrue(converted(Pdf2Excel, "a.pdf").file().part("xl/sharedStrings.xml").contains(text))
        assertTrue(converted(Pdf2PPT, "b.pdf").file().part("ppt/slides/slide1.xml").contains(text))
        assertEquals(1, File(converted(Pdf2Image, "e.pdf").pdfViewModel.recordData.value!!.firstResult!!.unZipDir).list()!!.size) // its one page
        val txt = converted(Pdf2Txt, "c.pdf")
        assertEquals(text, txt.file().readText().trim())
        val office = viewed(txt) // office preview; no X5 core: "open with another app"
        val tbs = office.page<TbsFragment>()
        val page = tbs.mDataBinding as DetailPageBinding
        // Waits both for the fallback button and for the record's first result before the tap
        // below.
        until { page.viewOpenByOther.isVisible && tbs.record?.firstResult != null }
        // Clears FileProvider's static map of path setups, so the URI of the shared file is built
        // again from this test's app directories.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        Thread.sleep(550)
        Screen.tap(page.tvOpenOther)
        // The MIME type of the started intent shows that the txt result was handed to another app
        // as plain text.
        assertEquals("text/plain", shadowOf(office).nextStartedActivity.type)
    }

    @Test
    fun htmlResultRenamedAndShown() {
        val result = converted(Pdf2Html, "d.pdf")
        // The rename popup's binding is read from the latest popup window's content view.
        Screen.tap(result.ui.tvTitle) // rename
        // Sets the new name and taps the view bound as cancel; the title check below expects that
        // tap to apply the name.
        DataBindingUtil.getBinding<SearchInputBinding2>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
            .apply { content.setText("Budget") }.cancel.let { Screen.tap(it) }
        until { result.ui.tvTitle.text == "Budget" }
        val web = (viewed(result).page<Pdf2HtmlPreviewFragment>().dataBinding as ImageWebBinding)
        until { shadowOf(web.webView).lastLoadedUrl != null }
        assertTrue(File(shadowOf(web.webView).lastLoadedUrl.removePrefix("file://")).readText().contains(text))
        assertEquals("Budget", web.captionText.text.toString())
    }

    @Test
    fun htmlPreviewBarRenamesSharesAndGoesHome() { // 查看文档 → 打开文档: its title renames, its right icon shares, its left icon goes home
        val page = viewed(converted(Pdf2Html, "h.pdf"))
        val bar = page.page<Pdf2HtmlPreviewFragment>().dataBinding as ImageWebBinding
        until { bar.captionText.text.isNotEmpty() }
        Thread.sleep(550)
        Screen.tap(bar.captionText)
        // Waits for the rename popup to show before reading its binding.
        until { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        DataBindingUtil.getBinding<SearchInputBinding2>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
            .apply { content.setText("Notes") }.cancel.let { Screen.tap(it) }
        until { bar.captionText.text == "Notes" }
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        Screen.tap(bar.iconRight)
        // peek waits without consuming the intent, so nextStartedActivity below reads the same
        // share chooser.
        until { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(page).nextStartedActivity.action)
        Screen.tap(bar.iconLeft)
        until { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(com.solnoren.aiocr.ui.activity.MainActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun pdfOcrReadsTheScannedPage() { // the PDF's page, a picture of its text, read page by page on the server
        // The PDF holds no text, only a 1200 by 300 picture of black words on white, so the result
        // can hold the words only if the server ran OCR on the page.
        val page = pickPdf(PdfOcr, "scan.pdf", write = { f -> PDDocument().use { d ->
            val scan = java.awt.image.BufferedImage(1200, 300, java.awt.image.BufferedImage.TYPE_INT_RGB)
            scan.createGraphics().apply { paint = java.awt.Color.WHITE; fillRect(0, 0, 1200, 300); paint = java.awt.Color.BLACK
                font = java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 90); drawString("Scanned page 42", 60, 180) }
            // 570 by 142 points keeps roughly the picture's 4:1 shape.
            PDPageContentStream(d, PDPage().also { d.addPage(it) }).use { it.drawImage(org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory.createFromImage(d, scan), 20f, 500f, 570f, 142f) }
            d.save(f)
        } }).second
        // A PdfOcr pick goes straight to the OCR result route, and .second is the intent that
        // opens it.
        assertEquals("/app/ocrResult_V1800", page.getStringExtra("KEY_FRAGMENT_PATH"))
        val id = page.getParcelableExtra<com.solnoren.aiocr.model.bean.RCOcrRecordBean>("paramOne")!!.id
        val stored = kotlinx.coroutines.runBlocking { (RuntimeEnvironment.getApplication() as com.solnoren.aiocr.RecognizeApp).mLocalRepository.getRecordById(id) }!!
        // single requires exactly one result for the one-page PDF; the joined text is the failure
        // message and shows what was read instead.
        assertTrue(stored.ocrResult.joinToString { it.textContent }, stored.ocrResult.single().textContent.contains("Scanned page 42"))
    }

    @Test
    fun pdfToImagesShowsEachPageWhole() { // "view document": each page as the PDF has it, not cut to the screen's shape
        val preview = viewed(converted(Pdf2Image, "w.pdf")).page<Pdf2ImagePreviewFragment>()
        val list = preview.mDataBinding.recyclerView
        until { (PickFromHome.shownRow(list, 0) as android.widget.ImageView).drawable is android.graphics.drawable.BitmapDrawable }
        val image = (PickFromHome.shownRow(list, 0) as android.widget.ImageView).drawable
        // Decodes the first page image from the adapter's path list to get the page's own size.
        val page = android.graphics.BitmapFactory.decodeFile((list.adapter as Pdf2ImagePreviewFragment.ImageAdapter).paths[0])
        // A default PDPage is Letter size, 612 by 792 points, a ratio of about 0.77, so a view
        // that crops the page to the screen's shape would miss by far more than 0.02.
        assertEquals(page.width / page.height.toFloat(), image.intrinsicWidth / image.intrinsicHeight.toFloat(), 0.02f)
    }

    @Test
    fun pdfToImagesShowsThePagesInOrder() { // 3 pages, each taller than the one before: shown 1, 2, 3
        // The pages are 300 points wide and 100, 200 and 300 points tall, so the rendered heights
        // rise with the page number.
        val pages = viewed(converted(Pdf2Image, "pdf.pdf", { f -> PDDocument().use { d ->
            for (i in 1..3) d.addPage(PDPage(org.apache.pdfbox.pdmodel.common.PDRectangle(300f, 100f * i))); d.save(f) } }))
            .page<Pdf2ImagePreviewFragment>().mDataBinding.recyclerView.adapter as Pdf2ImagePreviewFragment.ImageAdapter
        until { pages.paths.size == 3 }
        val heights = pages.paths.map { android.graphics.BitmapFactory.decodeFile(it).height }
        // The heights equal their sorted copy only when the pages are in order; an order of 2, 1,
        // 3 would differ.
        assertEquals(heights.sorted(), heights)
    }
}
