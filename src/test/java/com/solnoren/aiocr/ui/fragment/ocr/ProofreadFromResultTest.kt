/*
 * Checks that text edited on the proofreading page is written back to the stored record. The test
 * saves one record with one page to the app's local repository and opens its result page through
 * RouterUtils. It then taps the compose entry to start the proofreading activity, edits the page
 * text and saves. Finally it reads the record back. Each page is opened by building the started
 * intent as a ContainerActivity.
 */
package com.solnoren.aiocr.ui.fragment.ocr

import com.solnoren.aiocr.R
import com.solnoren.aiocr.Screen
import android.app.Activity
import android.os.Looper
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** J3: the result page's "排版" opens the proofreading page (/app/CHECK_OCR_TEXT); the text edited there is saved. */
@RunWith(RobolectricTestRunner::class)
class ProofreadFromResultTest {

    @After
    fun clear() { System.clearProperty("aiocr.server") }

    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp

    /**
     * Polls done against a 60 s wall-clock limit, running 200 ms of looper time and sleeping 20 ms
     * each round, and fails with the name of whatever never arrived.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("no $what")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
        }
    }

    @Test
    fun proofreadTextIsSaved() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        val record = RCOcrRecordBean("合同", RCOcrType.CameraScan, parentId = "")
        // The page is tied to the record through recordId and starts with the text that the
        // proofreading page must show.
        val page = RCOcrResultBean(recordId = record.id).apply { textContent = "原来的文字"; langType = RCLangType.CHN; taskTag = "t0" }
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, page) }
        record.ocrResult = listOf(page)
        // The result page is launched from a bare Activity, and its intent is read from the
        // application shadow's queue of started activities.
        RouterUtils.navigateToOcrResult(Robolectric.buildActivity(Activity::class.java).setup().get(), record, 0, listOf(page.id))
        val result = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get().fragment as OCRResultPreViewV1800Fragment
        // The result text is ready once the current words fragment has a view.
        waitFor("result text") { result.currentWordsFragment?.view != null }

        Thread.sleep(550)
        Screen.tap(result.mDataBinding.llCompose)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals("/app/CHECK_OCR_TEXT", intent.getStringExtra(KEY_FRAGMENT_PATH))
        val proof = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        val parent = proof.fragment as CheckOcrTextParentFragment
        var check: CheckOcrTextFragment? = null
        // Looks up the child fragment again each round, until its editor shows the saved text.
        waitFor("page text") {
            check = parent.childFragmentManager.fragments.filterIsInstance<CheckOcrTextFragment>().firstOrNull()
            check?.mDataBinding?.selectionEdit?.text.toString() == "原来的文字"
        }
        Screen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))   // the page's first-visit tip
        check!!.mDataBinding.selectionEdit.setText("校对后的文字")
        Thread.sleep(550)
        Screen.tap(parent.mDataBinding.btnSave)
        waitFor("page closed") { proof.isFinishing }
        // Saving must finish the page with RESULT_OK; only after that is the record read back from
        // the repository.
        assertEquals(Activity.RESULT_OK, shadowOf(proof).resultCode)
        val saved = runBlocking { app.mLocalRepository.getRecordById(record.id, false) }!!
        assertEquals("校对后的文字", saved.ocrResult[0].textContent)
    }
}
