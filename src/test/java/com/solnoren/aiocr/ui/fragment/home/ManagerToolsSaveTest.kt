package com.solnoren.aiocr.ui.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeMenuBinder
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.frame.base.BetterBaseActivity
import common.adapter.base.GenericItemAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A tool tapped on the tools manager joins the common tools, and saving stores the new list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManagerToolsSaveTest {

    class HostActivity : BetterBaseActivity() {
        override fun createFragment() = ManagerToolsFragment()
    }

    @Test
    fun tappedToolIsAddedAndSaved() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        // the user keeps one common tool, so the area has room for more
        AppSettings.homeToolsRecommends = arrayListOf(UIDataProvider.homeToolsRecommends.first())
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as GenericItemAdapter
        val recommend = (adapter.sources[1] as HomeMenuBinder).menuAdapter
        val section = adapter.sources[3] as NormalFunctionVm
        val tool = section.items.first { it !in recommend.items }

        section.onItemClick(tool, section.items.indexOf(tool), 3)
        assertTrue(recommend.items.contains(tool))

        activity.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(AppSettings.homeToolsRecommends.any { it.id == tool.id })
        assertTrue(activity.isFinishing)
    }
}
