/*
 * Tests the preview view model's print request on its own. A SpecApi double records each path it
 * is asked for and answers with a derived print path. The test then checks the request, the
 * published result path and that loading ends as false. The plain Application config keeps the
 * app's own Application class out of the run.
 */
package com.solnoren.aiocr.ui.fragment.identification

import android.os.Looper
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.remote.SpecApi
import com.solnoren.aiocr.model.bean.SpecResp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ID-photo preview asks the ID-photo service for the print sheet of the finished photo. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class IdPhotoPrintTest {

    /** The ID-photo service: the print sheet of a photo is stored beside it. */
    class PrintService : SpecApi {
        /**
         * Paths passed to readSpec, in call order.
         */
        val asked = ArrayList<String>()
        override suspend fun uploadSpecImage(path: String, sppString: String, tmd: String, width: Int, bookRentYears: Int, count: Int): String? = null
        override suspend fun fetchSpec(path: Int?): SpecResp? = null
        override suspend fun buildSpecUrl(env: String, sppString: String, tmd: String, name: String, bookRentYears: Int, count: Int): String? = null
        /**
         * The only method this test relies on; the others return null. For example,
         * /photos/blue_one_inch.jpg becomes /photos/blue_one_inch_print.jpg.
         */
        override suspend fun readSpec(path: String): String? {
            asked.add(path)
            return path.removeSuffix(".jpg") + "_print.jpg"
        }
    }

    @Test
    fun previewGetsThePrintSheet() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val service = PrintService()
        val viewModel = IdPhotoPreviewFragment.IdPhotoPreviewViewModel(service)

        viewModel.makePrintIdPhoto("/photos/blue_one_inch.jpg")
        // Running the main looper lets the view model's work publish its result before the asserts
        // run.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("/photos/blue_one_inch.jpg"), service.asked)
        assertEquals("/photos/blue_one_inch_print.jpg", viewModel.resultPath.value)
        assertEquals(false, viewModel.loading.value)
    }
}
