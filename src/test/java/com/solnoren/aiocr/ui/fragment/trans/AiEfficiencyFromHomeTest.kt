package com.solnoren.aiocr.ui.fragment.trans

import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.VmHomeItem4Binding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.ui.fragment.AIEfficiencyFragment
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Home's AI weekly report, video script and travel plan entries: the answer is shown, the typed need is kept per tool. */
class AiEfficiencyFromHomeTest : FromHomeBase() {
    @Test
    fun weeklyVideoScriptAndTravelPlanFromHome() {
        val main = startApp { if (it.contains("/ai/")) MockResponse().setBody("""{"code":10000,"output":"AI plan","status":"done"}""") else null }
        AppSettings.userPref = RCUser(usertoken = "t", username = "u")
        val list = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFragmentNew>().single().binding.homeList
        layOut(list, 6000)
        val more = DataBindingUtil.getBinding<VmHomeItem4Binding>(list.findViewHolderForAdapterPosition(3)!!.itemView)!!
        val tiles = listOf(Triple(more.homeMore1, RCOcrType.AiWeekly, "心得体会"),
            Triple(more.homeMore2, RCOcrType.AiVideoScript, "短视频创作计划"), Triple(more.homeMore4, RCOcrType.AiTravel, "旅游计划"))
        for ((tile, type, prefix) in tiles) {
            Thread.sleep(550) // taps < 0.5 s apart are ignored
            tile.performClick()
            val toPage = nextStarted(main)
            assertEquals(type, toPage.getSerializableExtra("paramTwo"))
            val ui = open(toPage).page<AIEfficiencyFragment>().mDataBinding
            assertEquals(type.des, ui.labelFive.text.toString())
            ui.inputOne.setText("云南5日")
            ui.btnSend.performClick()
            waitFor("answer") { ui.clearIcon.text.toString() == "AI plan" }
            val asked = seen.last { it.startsWith("/api/v4/sub/ai/com/chat/sse") }
            assertTrue(asked, java.net.URLDecoder.decode(asked, "UTF-8").contains(prefix + "，云南5日"))
            assertEquals("云南5日", open(toPage).page<AIEfficiencyFragment>().mDataBinding.inputOne.text.toString())
        }
        assertEquals("", AppSettings.emailPrompt)
    }
}
