/*
 * Builds OfdPreviewViewModel over a repository on an in-memory database and an OcrResultApi whose
 * every method throws, so the conversion must reach a record without calling that API. The preview
 * result points at a temporary PDF. convertOfd2Pdf runs, and the test waits until either a record
 * is posted or the failure callback fires. It then checks the record's name and reads the stored
 * record back from the repository. The database is closed in finally.
 */
package com.solnoren.aiocr.ui.docs

import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.fragment.OfdPreviewViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** OFD reader (J21): "to PDF" keeps the converted PDF of the preview as a record. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfdToPdfRecordTest {
    @Test
    fun convertedPreviewBecomesARecord() {
        val (db, repository) = freshRepository()
        try {
            // A dynamic proxy stands in for the API, throwing UnsupportedOperationException named
            // after whichever method is called.
            val api = java.lang.reflect.Proxy.newProxyInstance(
                OcrResultApi::class.java.classLoader, arrayOf(OcrResultApi::class.java)
            ) { _, m, _ -> throw UnsupportedOperationException(m.name) } as OcrResultApi
            val vm = OfdPreviewViewModel(repository, api)
            val pdf = File.createTempFile("invoice", ".pdf")
            vm.liveResult.value = RCOcrResultBean(recordId = "", ocrType = RCOcrType.OFD2PDF).apply {
                downloadFile = pdf.absolutePath
            }
            var failed = false
            vm.convertOfd2Pdf { failed = true }
            // Waits up to 60 s; if the failure callback fired instead, liveRecord stays null and
            // the !! on the next line fails the test.
            idleUntil { vm.liveRecord.value != null || failed }

            val record = vm.liveRecord.value!!
            // The record takes the file's name without ".pdf"; createTempFile adds a random part
            // after "invoice".
            assertEquals(pdf.nameWithoutExtension, record.recordName)
            val stored = runBlocking { repository.getRecordById(record.id) }!!
            assertEquals(RCOcrType.OFD2PDF, stored.ocrType)
            // The stored record has exactly one result, and that result points at the previewed
            // PDF.
            assertEquals(listOf(pdf.absolutePath), stored.ocrResult.map { it.downloadFile })
        } finally {
            // Closed in finally so the in-memory database is released even when an assert fails.
            db.close()
        }
    }
}
