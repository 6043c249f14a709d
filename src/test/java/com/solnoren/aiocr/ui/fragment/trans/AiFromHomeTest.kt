/*
 * Opens AI tools the way a user does, by tapping tiles built from the UIDataProvider lists on the
 * home screen. The mock server answers any /ai/ path with a finished "AI answer". Each test
 * follows the intents that one page starts and builds them in ContainerActivity, or in
 * VoiceTranslateActivity for interpretation. Dialog contents are found by popup, which walks every
 * window root held by WindowManagerGlobal for a binding of the wanted class.
 */
package com.solnoren.aiocr.ui.fragment.trans

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.main.ui.databinding.FormEditBinding
import app.main.ui.databinding.SearchFieldBinding
import app.ocr.data.source.local.AppSettings
import com.hd.trans.ui.activity.VoiceTranslateActivity
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.R
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.fragment.AIAnswerFragment
import com.solnoren.aiocr.ui.fragment.AiContentAddFragment
import com.solnoren.aiocr.ui.fragment.AIEfficiencyFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers

/** AI chat, AI efficiency, AI writing helper, simultaneous interpretation, opened as a user does. */
class AiFromHomeTest : FromHomeBase() {
    override val aiTools = true
    /**
     * The user is stored only after startApp returns, so the main screen is built without a login
     * while every later page sees one.
     */
    private fun startAi() = startApp {
        if (it.contains("/ai/")) MockResponse().setBody("""{"code":10000,"output":"AI answer","status":"done"}""") else null
    }.also { AppSettings.userPref = RCUser(usertoken = "t", username = "u") }

    /** Enters by a tap on the tile of [type] in the Tools tab. */
    private fun openTool(type: RCOcrType, tools: List<HomeMenu>) = startAi().let { main ->
        tapTool(main, tools.first { it.ocrType == type })
        // Returns the intent the tile started without opening it, so callers can check its extras
        // first.
        nextStarted(main)
    }

    @Test
    fun aiChatAnswersAQuestion() {
        val page = open(openTool(RCOcrType.AiQuestions, UIDataProvider.aiTools)).page<AIAnswerFragment>()
        page.binding.selectionEditText.setText("What is OCR?")
        Screen.tap(page.binding.closeIcon)
        // Waits until the last list entry holds the server's output; index 1 is then expected to
        // hold the typed question.
        waitFor("answer") { page.answerAdapter.dataList.last().output == "AI answer" }
        assertEquals("What is OCR?", page.answerAdapter.dataList[1].output)
        // The entry is path, space, body, so the prompt appears URL-encoded right after the path.
        assertEquals(true, seen.any { it.startsWith("/api/v4/sub/ai/com/chat/sse prompt=What%20is%20OCR") })
    }

    @Test
    fun emailReplyFromHome() {
        val toPage = openTool(RCOcrType.AiEmailReply, UIDataProvider.aiTools)
        assertEquals(RCOcrType.AiEmailReply, toPage.getSerializableExtra("paramTwo"))
        val ui = open(toPage).page<AIEfficiencyFragment>().mDataBinding
        assertEquals("邮件回复", ui.labelFive.text.toString())
        ui.inputOne.setText("会议改期")
        Screen.tap(ui.btnSend)
        waitFor("email") { ui.clearIcon.text.toString() == "AI answer" }
    }

    @Test
    fun simultaneousInterpretationForVipsOnly() {
        val toSdk = openTool(RCOcrType.SimultaneousInterpretation, UIDataProvider.homeTransTools)
        assertEquals(VoiceTranslateActivity::class.java.name, toSdk.component!!.className)
        val sdk = Robolectric.buildActivity(VoiceTranslateActivity::class.java, toSdk).setup().get()
        // Without VIP rights the page finishes at once and starts the page at the VIP path
        // instead.
        assertEquals(true, sdk.isFinishing)
        assertEquals("/app/vip_b", nextStarted(sdk).getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))

        vip()
        // Built again from the same intent after vip(), the page stays open and shows its title.
        val vip = Robolectric.buildActivity(VoiceTranslateActivity::class.java, toSdk).setup().get()
        assertEquals("同声传译", vip.titleView.text.toString())
    }

    /**
     * Stores a logged-in user with one RCVip record in AppSettings.userPref, read by every page
     * built afterwards.
     */
    private fun vip() { AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = 4e9.toLong()))) }

    private fun <T> popup(type: Class<T>): T {
        // Depth-first search returning the first data binding of the requested class on a view or
        // any descendant, or null.
        fun find(v: View): Any? = DataBindingUtil.getBinding<ViewDataBinding>(v)?.takeIf(type::isInstance) ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { find(it) }
        val wm = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        // Window roots are searched newest first, so the topmost dialog wins when older windows
        // hold the same binding type; firstNotNullOf throws if no window holds one.
        return ReflectionHelpers.getField<List<View>>(wm, "mViews").reversed().firstNotNullOf { find(it) } as T
    }

    @Test
    fun aiSloganGoesIntoTheDraft() {
        val main = startAi()
        vip()
        // The last AI tool tile leads to the content list that holds the add button.
        tapTool(main, UIDataProvider.aiTools.last())
        val list = open(nextStarted(main))
        Screen.tap(list.findViewById<View>(R.id.iv_add_content))
        val editor = open(nextStarted(list)).page<AiContentAddFragment>().mDataBinding
        Screen.tap(editor.tvAiSlogn)
        popup(SearchFieldBinding::class.java).run { etSlognName.setText("店"); Screen.tap(btnOpen) }
        // Runs the main looper so that the first dialog's tap is handled before the result dialog
        // is searched for.
        idle()
        val result = popup(FormEditBinding::class.java)
        waitFor("slogan") { result.inputEdit.text.toString() == "AI answer" }
        // Confirming the result dialog must copy its text into the draft's name field.
        Screen.tap(result.btnSure)
        assertEquals("AI answer", editor.nameInput.text.toString())
    }
}
