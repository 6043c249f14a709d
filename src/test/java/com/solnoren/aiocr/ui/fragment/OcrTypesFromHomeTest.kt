/*
 * Runs one Home entry per test through the camera recognition helpers of OcrFromHomeBase and
 * checks the saved record, the result page and its exports. Each test first takes the intent from
 * recognise. It then reads that intent's fragment path, loads the saved record with saved, or
 * opens the page with resultPage or buildActivity and drives it with taps. Exports go through an
 * export panel shown as a dialog and end in a chooser. The send intent wrapped in that chooser
 * carries the file's content URI, which the test opens and searches.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.ItemDetailBinding
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.activity.ContainerActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Robolectric.buildActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.util.zip.ZipInputStream

/** Jobs 2 (vertical text, handwriting), 3 (export as Word and TXT), 8 (VIN, dish, numbers), 9 (smart recognition), 10 (photo to Excel) from their Home entries. */
class OcrTypesFromHomeTest : OcrFromHomeBase() {

    @Test
    fun verticalTextIsReadByColumns() {
        // vertical = true with two strings gives two columns, and the record joins them in the
        // given order with a newline.
        val page = saved(recognise(RCOcrType.CameraWords, "床前明月光", "举头望明月", vertical = true, func = RCFuncBean.OCR_IMAGE_KNOWN_WORDS_VERTICAL))
        assertTrue(page.isVerticalWords)
        assertEquals("床前明月光\n举头望明月", page.txtContentLine)
    }

    @Test
    fun numbersAreListedOneALine() {   // the server answers jpg2numbers (isposition=0) with CRLF lines and no boxes
        // Built straight from the recognition intent rather than through resultPage, and cast to
        // NumberOcrFragment.
        val page = buildActivity(ContainerActivity::class.java, recognise(RCOcrType.NumberOcr, "4096", "2718")).setup().get().fragment as NumberOcrFragment
        until { page.binding.subtitleText.text.isNotEmpty() }
        // Each line is numbered from 1 with the 、 mark and ends in \n, the last line included.
        assertEquals("1、4096\n2、2718\n", page.binding.subtitleText.text.toString())
        Thread.sleep(550)
        Screen.tap(page.binding.btnCopy)   // the page copies the numbered list
        val clipboard = app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals("1、4096\n2、2718\n", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun handwritingIsRead() {
        val toResult = recognise(RCOcrType.HandWriteOcr, "HELLO WORLD")
        assertEquals("/app/ocrResult_V1800", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        // trim lets the record's text carry surrounding whitespace.
        assertEquals("HELLO WORLD", saved(toResult).textContent.trim())
    }

    @Test
    fun photoOfATableBecomesAnExcelFile() {
        val toResult = recognise(RCOcrType.Image2Excel, "PRICE 42")
        assertEquals("/app/quickTransformResult", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        // An .xlsx file is a ZIP whose cell strings live in xl/sharedStrings.xml; if that entry is
        // missing, getInputStream fails.
        java.util.zip.ZipFile(saved(toResult).downloadFile!!).use { z ->
            assertTrue(z.getInputStream(z.getEntry("xl/sharedStrings.xml")).reader().readText().contains("PRICE"))
        }
    }

    @Test
    fun smartRecognitionShowsTheTagsOfThePhoto() {
        val toResult = recognise(RCOcrType.UniversalRecognition, "OBJECT")
        val tags = saved(toResult).newObjectRecognitionResult
        val words = resultPage(toResult).currentWordsFragment!!.mDataBinding
        assertEquals(tags.maxBy { it.confidence }.value, words.titleText.text.toString())
        assertEquals(View.VISIBLE, words.llObject.visibility)
    }

    @Test
    fun vinIsReadAndExportedAsWord() {
        // FileProvider keeps its path strategies in a static cache; clearing it lets the shared
        // file's URI resolve against this test's directories.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val vin = "LSVAM4187C2184847"
        val toResult = recognise(RCOcrType.OCR_VIN, vin)
        assertEquals(vin, saved(toResult).textContent)
        val page = resultPage(toResult)
        assertEquals(vin, page.currentWordsFragment!!.mDataBinding.inputText.text.toString())
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.llExport)
        idle()
        // The export panel is the latest dialog, and the first child of its content view holds the
        // ItemDetailBinding.
        val panel = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        Thread.sleep(550)
        Screen.tap(DataBindingUtil.getBinding<ItemDetailBinding>(panel)!!.bottomLayout)   // Word
        // The started intent is a chooser, and the send intent inside it carries the file as
        // EXTRA_STREAM.
        val send = next(page.requireActivity()).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // A .docx file is a ZIP; entries are skipped until word/document.xml, and running out of
        // entries fails on the null entry.
        ZipInputStream(app.contentResolver.openInputStream(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!).use { zip ->
            while (zip.nextEntry!!.name != "word/document.xml") continue
            // readBytes reads only the current entry, the document body.
            assertTrue(zip.readBytes().decodeToString().contains(vin))
        }
    }

    @Test
    fun textIsExportedAsTxt() {
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        val page = resultPage(recognise(RCOcrType.OCR_VIN, "LSVAM4187C2184847"))   // a VIN: its export needs no VIP
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.llExport)
        idle()
        val panel = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        Thread.sleep(550)
        // mainLayout is the TXT row, where bottomLayout was the Word row.
        Screen.tap(DataBindingUtil.getBinding<ItemDetailBinding>(panel)!!.mainLayout)   // TXT
        val file = next(page.requireActivity()).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(file.path!!.endsWith(".txt"))
        assertEquals("LSVAM4187C2184847", app.contentResolver.openInputStream(file)!!.reader().readText().trim())
    }

    @Test
    fun dishPhotoShowsItsNameAndItsEncyclopediaPage() {
        val page = resultPage(recognise(RCOcrType.OCR_CAI_PIN, "ROAST DUCK"))
        val words = page.currentWordsFragment!!.mDataBinding
        assertEquals("ROAST DUCK", words.subtitleText.text.toString())
        assertEquals(View.VISIBLE, words.llObject.visibility)
        // pictures of the dish from the image search, which the local server draws from the name
        val urls = androidx.lifecycle.ViewModelProvider(page.currentWordsFragment!!)[ImageViewV1800Model::class.java].imageUrls
        // The model is looked up with the words fragment as owner, so it is the instance that
        // fragment stores. The wait needs both the URLs and the shown banner.
        until { !urls.value.isNullOrEmpty() && words.llBanner.visibility == View.VISIBLE }
        // Each URL must point at the loopback server and carry the dish's first word in q,
        // whatever encoding of the space follows it.
        assertTrue(urls.value!!.isNotEmpty() && urls.value!!.all { it.startsWith("http://127.0.0.1:") && it.contains("q=ROAST") })
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.ivBaiKe)   // the encyclopedia page of the dish
        assertEquals("https://baike.baidu.com/item/ROAST DUCK", next(page.requireActivity()).getStringExtra("url"))
    }
}
