/*
 * Walks three AI efficiency tools from the Tools tab within one app run. For each tool it taps the
 * tile, checks the type extra and the page label, sends a need, and waits for the finished answer
 * that the mock server gives to any path containing /ai/. It then checks that the recorded chat
 * request starts with the tool's prefix, joined to the need by a full-width comma. Finally it
 * reopens the same intent to see the typed need restored for that tool.
 */
package com.solnoren.aiocr.ui.fragment.trans

import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.fragment.AIEfficiencyFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home's AI weekly report, video script and travel plan entries: the answer is shown, the typed need is kept per tool. */
class AiEfficiencyFromHomeTest : FromHomeBase() {
    override val aiTools = true
    @Test
    fun weeklyVideoScriptAndTravelPlanFromHome() {
        val main = startApp { if (it.contains("/ai/")) MockResponse().setBody("""{"code":10000,"output":"AI plan","status":"done"}""") else null }
        AppSettings.userPref = RCUser(usertoken = "t", username = "u")
        // Each pair holds a tool type and the text its chat request is expected to begin with.
        val tools = listOf(RCOcrType.AiWeekly to "心得体会", RCOcrType.AiVideoScript to "短视频创作计划", RCOcrType.AiTravel to "旅游计划")
        for ((type, prefix) in tools) {
            Thread.sleep(550) // taps < 0.5 s apart are ignored
            tapTool(main, UIDataProvider.aiTools.first { it.ocrType == type })
            val toPage = nextStarted(main)
            // The intent is checked before opening: the tool type travels in the paramTwo extra.
            assertEquals(type, toPage.getSerializableExtra("paramTwo"))
            val page = open(toPage)
            val ui = page.page<AIEfficiencyFragment>().mDataBinding
            assertEquals(type.des, ui.labelFive.text.toString())
            ui.inputOne.setText("云南5日")
            Screen.tap(ui.btnSend)
            waitFor("answer") { ui.clearIcon.text.toString() == "AI plan" }
            val asked = seen.last { it.startsWith("/api/v4/sub/ai/com/chat/sse") }
            // Each recorded entry is the path plus the URL-encoded body, so it is decoded before
            // looking for the prefix, for example the second prefix followed by "，云南5日".
            assertTrue(asked, java.net.URLDecoder.decode(asked, "UTF-8").contains(prefix + "，云南5日"))
            page.finish()   // back to the Tools tab
            // Reopening the same intent must show the last need typed for this tool, not an empty
            // field.
            val again = open(toPage)
            assertEquals("云南5日", again.page<AIEfficiencyFragment>().mDataBinding.inputOne.text.toString())
            again.finish()
        }
        // Running these tools leaves the email prompt setting empty.
        assertEquals("", AppSettings.emailPrompt)
    }
}
