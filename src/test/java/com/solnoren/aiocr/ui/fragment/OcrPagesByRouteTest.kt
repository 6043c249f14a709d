package com.solnoren.aiocr.ui.fragment

import android.os.Looper
import android.view.*
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.*
import app.ocr.main.ui.fragment.*
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.*
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.model.bean.RCOcrType.*
import com.solnoren.aiocr.ui.activity.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

/** OCR pages no button opens, reached by their routes from the running app, on saved records. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrPagesByRouteTest {
    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp

    private fun idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) }
    private fun waitFor(done: () -> Boolean) { repeat(500) { if (!done()) idle() } }

    private fun photo(name: String) = File(app.cacheDir, "$name.png").also { // a white page
        ImageIO.write(BufferedImage(600, 800, 1).apply { createGraphics().run { color = Color.WHITE; fillRect(99, 99, 400, 600) } }, "png", it)
    }.path

    private fun record(id: String) = runBlocking { app.mLocalRepository.getRecordById(id, false) }!!
    private fun saved(type: RCOcrType, vararg pages: RCOcrResultBean): RCOcrRecordBean {
        val record = RCOcrRecordBean("Scan", type, parentId = "")
        pages.forEachIndexed { i, p -> p.recordId = record.id; p.sortIndex = i }
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages) }
        return record(record.id)
    }

    private fun open(path: String, extras: Postcard.() -> Postcard): ContainerActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        ARouter.getInstance().build(path).extras().navigation(main)
        return Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().also { idle() }
    }
    private fun tap(v: View) { Thread.sleep(550); v.performClick(); idle() } // the app drops taps < 500 ms apart

    @Test
    fun fullImagePreviewPages() {
        val record = saved(CameraScan, *(1..3).map { RCOcrResultBean(originalFile = photo("p$it")) }.toTypedArray())
        val screen = open("/app/MultipleFullImagePreview") { withParcelableArrayList("list", ArrayList(record.ocrResult)).withInt("index", 1) }
        val binding = (screen.fragment as MultipleFullImagePreviewActivity).binding as ViewPagerBinding
        assertEquals("2/3", binding.tabTitle.text.toString())
        binding.viewPager.currentItem = 2
        assertEquals("3/3", binding.tabTitle.text.toString())
        tap(binding.viewPager.getChildAt(0))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cropTicketSavesTheCrop() {
        val record = saved(PapersIdForeground, *listOf("front", "back").map { RCOcrResultBean(originalFile = photo(it), isCropAll = false) }.toTypedArray())
        val screen = open("/app/cropTicket") { withParcelable("paramOne", record) }
        val binding = (screen.fragment as RCCropTicketFragment).mDataBinding
        waitFor { binding.cropTicketCrop.bitmap != null }
        tap(binding.dividerView)   // whole picture
        tap(binding.shadowView)    // save
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals(listOf(true, false), record(record.id).ocrResult.map { it.isCropAll })
    }

    @Test
    fun idListOpensACard() {
        val card = RCOcrRecordBean("ID card", PapersIdForeground, parentId = "").apply {
            a4Image.info = linkedMapOf("NAME" to "JOHN", "SEX" to "M", "NATION" to "UK")
        }
        runBlocking { app.mLocalRepository.saveRecord(card, true, true) }
        saved(CameraScan, RCOcrResultBean(originalFile = photo("doc")))
        val screen = open("/app/idList") { withSerializable("ocrType", PapersIdForeground) }
        val list = screen.fragment as RCIDListFragment
        waitFor { list.idVM.itemCount == 1 }
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("NAME:JOHN", DataBindingUtil.getBinding<IdCardItemBinding>(row)!!.tvTitle1.text.toString())
        tap(row)
        val ticket = shadowOf(screen).nextStartedActivity
        assertEquals("/app/ticket", ticket.getStringExtra("KEY_FRAGMENT_PATH"))
        assertEquals(card.id, ticket.getParcelableExtra<RCOcrRecordBean>("paramOne")?.id)
    }

    @Test
    fun checkTextKeepsTheBoxedWords() {
        val words = listOf("Hello ", "world").map { RCWordsPosition(words = it) }
        val record = saved(CameraWords, photo("text").let { RCOcrResultBean(originalFile = it, cropFile = it, wordsPosition = words) })
        val screen = open("/app/checkText") { withParcelable("paramOne", record).withStringArrayList("idList", arrayListOf(record.ocrResult[0].id)) }
        val page = screen.fragment as RCCheckTextFragment
        val box = { page.childFragmentManager.fragments.filterIsInstance<BoxChoseFragment>().firstOrNull() }
        waitFor { box()?.binding?.boxImage?.isAllSelected() == true }
        tap(page.binding.leftLabel)   // clear
        box()!!.getOcrResultBean().wordsPosition[1].selected = true   // box line 2
        tap(page.binding.rightLabel)
        waitFor { screen.isFinishing }
        assertEquals("world", record(record.id).ocrResult[0].textContent)
    }

    @Test
    fun oldResultPageSavesAnEdit() {
        val record = saved(CameraWords, RCOcrResultBean(originalFile = photo("words")).apply {
            textContent = "Recognised text"; langType = RCLangType.CHN; taskTag = "t0" })
        val screen = open("/app/ocrResult") { withParcelable("paramOne", record.asLite()).withStringArrayList("listIds", arrayListOf(record.ocrResult[0].id)) }
        val result = screen.fragment as OCRResultPreViewFragment
        waitFor { result.currentWordsFragment?.view != null }
        val text = result.currentWordsFragment!!.mDataBinding.txtResultItem
        assertEquals("Recognised text", text.text.toString())
        text.setText("Edited text")
        screen.onBackPressed().also { idle() }
        val ask = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        tap(DataBindingUtil.getBinding<TextTripleBinding>(ask)!!.firstText)
        waitFor { screen.isFinishing }
        assertEquals("Edited text", record(record.id).ocrResult[0].textContent)
    }
}
