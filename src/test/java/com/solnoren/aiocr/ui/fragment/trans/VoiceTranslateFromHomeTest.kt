/*
 * Opens the voice translate activity from the home translate tools, supplies speech through a
 * system property that the recognition component reads, and checks the heard text, the translated
 * text and the query sent to quick-translate. Each test answers only that path. The @After hook
 * removes the property so no speech carries into the next test.
 */
package com.solnoren.aiocr.ui.fragment.trans

import com.solnoren.aiocr.Screen
import app.ocr.data.source.local.AppSettings
import com.hd.trans.network.component.HdRecognitionComponent
import com.hd.trans.ui.activity.VoiceTranslateActivity
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.fragment.home.tapTool
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Voice dialogue translation from the translate tools: speech heard by the recogniser is translated and shown. */
class VoiceTranslateFromHomeTest : FromHomeBase() {
    @After
    fun noSpeech() { System.clearProperty(HdRecognitionComponent.SPEECH_PROPERTY) }

    @Test
    fun spokenEnglishIsTranslated() {
        val main = startApp { if (it == "/api/v4/quickfanyi") MockResponse().setBody("""{"code":10000,"txtcontent":"你好，世界"}""") else null }
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = 4e9.toLong())))
        tapTool(main, UIDataProvider.homeTransTools.first { it.ocrType == RCOcrType.VoiceTranslate })
        val sdk = Robolectric.buildActivity(VoiceTranslateActivity::class.java, nextStarted(main)).setup().get()
        // The dialogue mode shows the title 对话翻译.
        assertEquals("对话翻译", sdk.titleView.text.toString())
        // The first tap runs with no speech property set, and the status must read 未检测到麦克风 ("no
        // microphone detected").
        Screen.tap(sdk.fromEnglish)
        idle()
        assertEquals("未检测到麦克风", sdk.statusView.text.toString())

        // With the property set, a second tap on the same button gets "Hello world" as the heard
        // text.
        System.setProperty(HdRecognitionComponent.SPEECH_PROPERTY, "Hello world")
        Screen.tap(sdk.fromEnglish)
        waitFor("translation") { sdk.resultView.text.toString() == "你好，世界" }
        assertEquals("Hello world", sdk.originView.text.toString())
        val asked = seen.single { it.startsWith("/api/v4/quickfanyi") }
        // The query goes from en to zh with the heard text, its space encoded as %20; the whole
        // path serves as the failure message.
        assertTrue(asked, asked.contains("fanyifrom=en&fanyito=zh&fanyicon=Hello%20world"))
    }

    @Test
    fun interpretationSpeakButtonTranslates() {
        val main = startApp { if (it == "/api/v4/quickfanyi") MockResponse().setBody("""{"code":10000,"txtcontent":"Hello world"}""") else null }
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = 4e9.toLong())))
        // The property is set before the activity opens, so the first tap on fromChinese already
        // hears it.
        System.setProperty(HdRecognitionComponent.SPEECH_PROPERTY, "你好世界")
        tapTool(main, UIDataProvider.homeTransTools.first { it.ocrType == RCOcrType.SimultaneousInterpretation })
        val sdk = Robolectric.buildActivity(VoiceTranslateActivity::class.java, nextStarted(main)).setup().get()
        // Simultaneous interpretation uses the same activity, with its own title and a start label
        // on the Chinese button.
        assertEquals("同声传译" to "开始同传", sdk.titleView.text.toString() to sdk.fromChinese.text.toString())
        Screen.tap(sdk.fromChinese)
        waitFor("translation") { sdk.resultView.text.toString() == "Hello world" }
        assertEquals("你好世界", sdk.originView.text.toString())
        val asked = seen.single { it.startsWith("/api/v4/quickfanyi") }
        // Only the start of the percent-encoded query text is checked.
        assertTrue(asked, asked.contains("fanyifrom=zh&fanyito=en&fanyicon=%E4%BD%A0"))
    }
}
