/*
 * Checks DocumentUploadViewModel's default language pair, then swaps it through the view model's
 * own setters in the same steps the page uses.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCTranLangType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Document translation: the page's two languages start at Chinese to English and are swapped as the page does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DocumentUploadViewModelTest {
    @Test
    fun languagesStartZhToEnAndSwap() {
        val vm = DocumentUploadViewModel()
        assertEquals(RCTranLangType.ZH, vm.preTranslateType.value)
        assertEquals(RCTranLangType.EN, vm.postTranslateType.value)
        // UploadDocumentFragment.swapLanguage
        val source = vm.preTranslateType.value
        // The source is set through chooseSourceLang and the target by writing mPostTranslateType
        // directly; the old source is saved first because the first step overwrites it.
        vm.chooseSourceLang(vm.postTranslateType.value!!)
        vm.mPostTranslateType.value = source!!
        assertEquals(RCTranLangType.EN, vm.preTranslateType.value)
        assertEquals(RCTranLangType.ZH, vm.postTranslateType.value)
    }
}
