package com.solnoren.aiocr.ui.fragment.trans

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.main.ui.databinding.FormEditBinding
import app.main.ui.databinding.SearchFieldBinding
import app.main.ui.databinding.VmHomeItem4Binding
import app.ocr.data.source.local.AppSettings
import com.alibaba.android.arouter.launcher.ARouter
import com.hd.trans.ui.activity.VoiceTranslateActivity
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.R
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.AIAnswerFragment
import com.solnoren.aiocr.ui.fragment.AiContentAddFragment
import com.solnoren.aiocr.ui.fragment.AIEfficiencyFragment
import com.solnoren.aiocr.ui.fragment.home.HomeFragmentNew
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers

/** AI chat, AI efficiency, AI writing helper, simultaneous interpretation, opened as a user does. */
class AiFromHomeTest : FromHomeBase() {
    private fun startAi() = startApp {
        if (it.contains("/ai/")) MockResponse().setBody("""{"code":10000,"output":"AI answer","status":"done"}""") else null
    }.also { AppSettings.userPref = RCUser(usertoken = "t", username = "u") }

    private fun tapHomeMore(tap: (VmHomeItem4Binding) -> View) = startAi().let { main ->
        val list = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeFragmentNew>().single().binding.homeList
        layOut(list, 6000)
        tap(DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(3)!!.itemView)!!).performClick()
        nextStarted(main)
    }

    @Test
    fun aiChatAnswersAQuestion() {
        val main = startAi()
        ARouter.getInstance().build("/app/AI_CHATGPT").navigation(main)
        val page = open(nextStarted(main)).page<AIAnswerFragment>()
        page.binding.selectionEditText.setText("What is OCR?")
        page.binding.closeIcon.performClick()
        waitFor("answer") { page.answerAdapter.dataList.last().output == "AI answer" }
        assertEquals("What is OCR?", page.answerAdapter.dataList[1].output)
        assertEquals(true, seen.any { it.startsWith("/api/v4/sub/ai/com/chat/sse prompt=What%20is%20OCR") })
    }

    @Test
    fun emailReplyFromHome() {
        val toPage = tapHomeMore { it.homeMore3 }
        assertEquals(RCOcrType.AiEmailReply, toPage.getSerializableExtra("paramTwo"))
        val ui = open(toPage).page<AIEfficiencyFragment>().mDataBinding
        assertEquals("邮件回复", ui.labelFive.text.toString())
        ui.inputOne.setText("会议改期")
        ui.btnSend.performClick()
        waitFor("email") { ui.clearIcon.text.toString() == "AI answer" }
    }

    @Test
    fun simultaneousInterpretationForVipsOnly() {
        val toSdk = tapHomeMore { it.homeMore13 }
        assertEquals(VoiceTranslateActivity::class.java.name, toSdk.component!!.className)
        val sdk = Robolectric.buildActivity(VoiceTranslateActivity::class.java, toSdk).setup().get()
        assertEquals(true, sdk.isFinishing)
        assertEquals("/app/vip_b", nextStarted(sdk).getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))

        vip()
        val vip = Robolectric.buildActivity(VoiceTranslateActivity::class.java, toSdk).setup().get()
        assertEquals("同声传译", vip.titleView.text.toString())
    }

    private fun vip() { AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = 4e9.toLong()))) }

    private fun <T> popup(type: Class<T>): T {
        fun find(v: View): Any? = DataBindingUtil.getBinding<ViewDataBinding>(v)?.takeIf(type::isInstance) ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        val wm = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return ReflectionHelpers.getField<List<View>>(wm, "mViews").reversed().firstNotNullOf { find(it) } as T
    }

    @Test
    fun aiSloganGoesIntoTheDraft() {
        val main = startAi()
        vip()
        RouterUtils.toHomeMenu(main, UIDataProvider.aiTools.last())
        val list = open(nextStarted(main))
        list.findViewById<View>(R.id.iv_add_content).performClick()
        val editor = open(nextStarted(list)).page<AiContentAddFragment>().mDataBinding
        editor.tvAiSlogn.performClick()
        popup(SearchFieldBinding::class.java).run { etSlognName.setText("店"); btnOpen.performClick() }
        idle()
        val result = popup(FormEditBinding::class.java)
        waitFor("slogan") { result.inputEdit.text.toString() == "AI answer" }
        result.btnSure.performClick()
        assertEquals("AI answer", editor.nameInput.text.toString())
    }
}
