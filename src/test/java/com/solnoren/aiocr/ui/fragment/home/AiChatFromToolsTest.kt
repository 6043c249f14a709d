package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.main.ui.databinding.HomeMenuItemBinding4
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.ui.fragment.AIAnswerFragment
import com.solnoren.aiocr.ui.fragment.trans.FromHomeBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The AI chat opens from its tile in the Tools tab's AI section (shown while cloud control allows the AI functions). */
class AiChatFromToolsTest : FromHomeBase() {
    private val urls = AppUrl.run { listOf(appBaseUrl, h5BaseUrl, kuaishouApiUrl, iconvertApiUrl, certificateUrl) }

    @After // startApp pointed them at its server, which is closed after the test
    fun restoreUrls() { AppUrl.apply { appBaseUrl = urls[0]; h5BaseUrl = urls[1]; kuaishouApiUrl = urls[2]; iconvertApiUrl = urls[3]; certificateUrl = urls[4] } }

    @Test
    fun aiChatTileOpensTheChat() {
        Config.prefs.edit().putBoolean("is_show_ai_function", true).commit()   // as a cloud-control answer stored it
        val main = startApp { path -> if (path.contains("getUTCTime", true)) okhttp3.mockwebserver.MockResponse()
            .setBody("""{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}""") else null }   // the server's clock
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnTools)
        idle()
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeToolsFragment>().single().binding.contentRecycler
        val tile = (0 until list.adapter!!.itemCount).firstNotNullOf { pos ->   // the user scrolls down to it
            list.scrollToPosition(pos); idle()
            (list.findViewHolderForAdapterPosition(pos)?.itemView?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } as? HomeMenuItemBinding4)
                ?.takeIf { it.menu?.ocrType == RCOcrType.AiQuestions } }
        assertEquals("AI Q&A", tile.titleText.text.toString())
        Screen.tap(tile.root)
        val toPage = nextStarted(main)
        assertEquals("/app/AI_CHATGPT", toPage.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))
        open(toPage).page<AIAnswerFragment>()
    }
}
