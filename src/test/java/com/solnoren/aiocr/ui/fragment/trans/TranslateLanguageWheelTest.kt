/*
 * Opens text translation from home, taps the target-language label to bring up the wheel, turns
 * the wheel to French and confirms, then checks the view model's target language.
 */
package com.solnoren.aiocr.ui.fragment.trans

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.dialog.TranslateLanguageWheel
import com.solnoren.aiocr.ui.fragment.TextTranslateFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** Text translation: the target language is picked on the language wheel (view_translate_language_wheel). */
class TranslateLanguageWheelTest : FromHomeBase() {
    @Test
    fun targetLanguageIsPickedOnTheWheel() {
        val main = startApp()
        tapTool(main, UIDataProvider.homeTransTools.first())
        val screen = open(nextStarted(main))
        val page = screen.page<TextTranslateFragment>()
        Screen.tap(page.binding.tvTargetLang)
        idle()
        val wheel = screen.page<TranslateLanguageWheel>().dataBinding
        // The wheel is moved by index, so FR's place in getTranLangTypeList(false) must match the
        // wheel's own row order.
        val fr = UIDataProvider.getTranLangTypeList(false).indexOf(RCTranLangType.FR)
        wheel.wheel.setSelectedItemPosition(fr)
        Thread.sleep(550) // taps < 0.5 s apart are ignored
        Screen.tap(wheel.tvConfirm)
        idle()
        // The view model is read after idle lets the confirm tap reach it.
        assertEquals(RCTranLangType.FR, page.viewModel.currentTargetLang())
    }
}
