package com.solnoren.aiocr.ui.dialog

import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCCompressSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Choosing deep compression in the PDF compress dialog, while original size is in force, hands
 * level 2 to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfCompressDialogTest {

    @Test
    fun chosenLevelGoesToCaller() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        var level = -1
        val dialog = PdfCompressDialog(RuntimeEnvironment.getApplication(), RCCompressSize()) { level = it }
        dialog.checkedId = R.id.rb_1
        dialog.binding.executePendingBindings()

        dialog.binding.thirdRadio.performClick()

        assertEquals(2, level)
    }
}
