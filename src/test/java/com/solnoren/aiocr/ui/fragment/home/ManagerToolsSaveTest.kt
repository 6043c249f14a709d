/*
 * Drives the tools manager page inside a bare host activity. The test reads the page's one list as
 * a GenericItemAdapter whose sources hold the common-tools area (source 1) and a tool section
 * (source 3). It taps a common tool to drop it, taps a section tool to add it, then saves. The
 * save is checked through AppSettings.homeToolsRecommends and the activity finishing.
 * AppContextHolder is filled before the activity is built, so anything the page reads from it
 * during setup already sees the test application.
 */
package com.solnoren.aiocr.ui.fragment.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeMenuBinder
import com.solnoren.aiocr.R
import com.solnoren.aiocr.Screen
import com.solnoren.frame.base.BetterBaseActivity
import common.adapter.base.GenericItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A new user's full common tools: a tapped one (its remove icon) leaves them, a tapped tool joins them, saving stores them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManagerToolsSaveTest {

    /**
     * Gives BetterBaseActivity the ManagerToolsFragment to show, so Robolectric can build the page
     * straight away without a route.
     */
    class HostActivity : BetterBaseActivity() {
        override fun createFragment() = ManagerToolsFragment()
    }

    @Test
    fun aCommonToolIsRemovedAnotherAddedAndSaved() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as GenericItemAdapter
        // Source 1 of the page's adapter is the common-tools area, and its menuAdapter holds the
        // current common tools; a new user starts with the area full.
        val recommend = (adapter.sources[1] as HomeMenuBinder).menuAdapter
        assertEquals(15, recommend.items.size)   // the area's cap
        val removed = recommend.items.first()
        // Position 1 of the outer list is the common-tools row, itself a nested RecyclerView; its
        // item 0 is the first common tool, so this tap should remove recommend.items.first().
        Screen.tap((list.findViewHolderForAdapterPosition(1)!!.itemView as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(removed !in recommend.items)

        val section = adapter.sources[3] as NormalFunctionVm
        // Takes the first tool of section 3 that is not already common; the area was full and has
        // just lost one tool, so there is room for it.
        val tool = section.items.first { it !in recommend.items }
        // section.offset plus the tool's index gives its row in the outer list; scrolling and
        // idling lay that row out, so the lookup on the next line finds a view holder.
        list.scrollToPosition(section.offset + section.items.indexOf(tool)); shadowOf(Looper.getMainLooper()).idle()   // scrolled to it
        Screen.tap(list.findViewHolderForAdapterPosition(section.offset + section.items.indexOf(tool))!!.itemView)
        assertTrue(tool in recommend.items)

        // The 550 ms wait puts the save tap past the app's click gate after the earlier taps; the
        // stored tools are then compared by id, not by object.
        Thread.sleep(550); Screen.tap(activity.findViewById<View>(R.id.btn_save))
        assertTrue(AppSettings.homeToolsRecommends.any { it.id == tool.id } && AppSettings.homeToolsRecommends.none { it.id == removed.id })
        assertTrue(activity.isFinishing)
    }
}
