/*
 * Checks that sharing translated text as .txt writes a file named from the title and extension,
 * under an HDOCRFiles/Share/ path, with the text as its contents. The view model gets an API proxy
 * that throws on any call, and the share callback hands back the written file's path.
 */
package com.solnoren.aiocr.ui.docs

import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.ui.fragment.TextTranslateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** Text translation (J34): "share as .txt" writes the translated text into a new share file. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextTranslateShareTest {
    @Test
    fun shareWritesTheTextFile() {
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear() // FileProvider keeps the folders of the test that used it first
        val (db, repository) = freshRepository()
        try {
            val vm = TextTranslateViewModel(repository, NO_SERVER, db.getTranslateCollectDao())
            var shared: String? = null
            // share reports the path through its callback. The title "translation" plus ".txt"
            // gives the file name translation.txt.
            vm.share("translation", "Hello, world", ".txt") { shared = it }
            idleUntil { shared != null }
            val file = File(shared!!)
            assertEquals("translation.txt", file.name)
            assertTrue(file.path.contains("HDOCRFiles/Share/"))
            assertEquals("Hello, world", file.readText())
        } finally {
            db.close()
        }
    }

    /**
     * Every method of the proxy throws UnsupportedOperationException named after the method, so
     * any API use during sharing fails the test.
     */
    private companion object {
        /** Sharing never reaches the server. */
        val NO_SERVER: OcrResultApi = java.lang.reflect.Proxy.newProxyInstance(
            OcrResultApi::class.java.classLoader, arrayOf(OcrResultApi::class.java)
        ) { _, m, _ -> throw UnsupportedOperationException(m.name) } as OcrResultApi
    }
}
