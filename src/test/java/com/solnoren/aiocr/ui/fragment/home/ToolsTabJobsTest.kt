/*
 * Each test opens MainActivity's Tools tab, with the server property on a closed local port, and
 * checks one job of HomeToolsFragment. The common tools at the top must follow
 * AppSettings.homeToolsRecommends after the tools manager returns. A double tap on the top bar
 * must scroll back to the first section, recycled tiles must keep their own names, and the search
 * page must find tools by name. Robolectric only records the pages the tab starts, so nextStarted
 * takes each intent and the test builds ContainerActivity with it.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import common.adapter.base.AdapterSource
import org.robolectric.util.ReflectionHelpers
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.HomeMenuItemBinding2
import app.main.ui.databinding.HomeMenuItemBinding4
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.UIDataProvider
import common.adapter.base.GenericItemAdapter
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import kotlinx.coroutines.job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers.getField
import java.time.Duration

/** The Tools tab: my common tools head the list and follow the tools manager; the search opens a tool found by name. */
@RunWith(RobolectricTestRunner::class)
class ToolsTabJobsTest {

    @After
    fun clear() { System.clearProperty("aiocr.server") }

    private fun toolsTab(): HomeToolsFragment {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnTools)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The 550 ms wait puts the first tap of each test past the app's 500 ms click gate after
        // the tab switch.
        Thread.sleep(550)
        return home.childFragmentManager.fragments.filterIsInstance<HomeToolsFragment>().single()
    }

    /**
     * Returns the binding of the row at adapter position 0, and throws a NullPointerException if
     * that row is not laid out.
     */
    private fun firstRow(list: RecyclerView): ViewDataBinding {
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
    }

    @Test
    fun aToolPickedOnTheManagerJoinsMyCommonTools() {
        // Only one common tool, so it is row 0 and a tool added by the manager becomes row 1.
        AppSettings.homeToolsRecommends = arrayListOf(UIDataProvider.homeToolsRecommendsDefault.first())
        val tools = toolsTab()
        assertEquals(AppSettings.homeToolsRecommends[0].id, (firstRow(tools.resultBinding.contentRecycler) as HomeMenuItemBinding2).menu.id)
        Screen.tap(tools.resultBinding.btnManager)
        val toManager = nextStarted(tools.requireActivity())
        assertEquals("/app/MANAGER_TOOLS", toManager.getStringExtra(KEY_FRAGMENT_PATH))
        val manager = Robolectric.buildActivity(ContainerActivity::class.java, toManager).setup().get()
        val grid = manager.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = grid.adapter as GenericItemAdapter
        val section = adapter.sources[3] as NormalFunctionVm
        val tool = section.items.first { it.id != AppSettings.homeToolsRecommends[0].id }
        // startOf, called by reflection, gives the first row of the section in the manager's
        // single list; adding the tool's index gives the tool's own row.
        val at = ReflectionHelpers.callInstanceMethod<Int>(adapter, "startOf", ReflectionHelpers.ClassParameter.from(AdapterSource::class.java, section)) +
            section.items.indexOf(tool)   // the tool's row in the page's one list
        grid.scrollToPosition(at); shadowOf(Looper.getMainLooper()).idle()   // the user scrolls to it
        Screen.tap(grid.findViewHolderForAdapterPosition(at)!!.itemView)
        // Waits out the click gate between the tile tap and the save.
        Thread.sleep(550)
        Screen.tap(manager.findViewById<View>(R.id.btn_save))
        // The manager runs as a separate activity here, so the test itself delivers RESULT_OK for
        // the manager request to the Tools tab's activity.
        shadowOf(tools.requireActivity()).receiveResult(toManager, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))   // the list is laid out again on the next frame
        // firstRow is called only for its null check, so rows are laid out before row 1 is read.
        val list = tools.resultBinding.contentRecycler.also { firstRow(it) }
        assertEquals(tool.id, DataBindingUtil.getBinding<HomeMenuItemBinding2>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!.menu.id)
    }

    @Test
    fun toolsSavedOnTheManagerShowWhenHomeComesBack() {   // the result comes after the home restarts, before it resumes
        AppSettings.homeToolsRecommends = arrayListOf(UIDataProvider.homeToolsRecommendsDefault.first())
        val tools = toolsTab()
        Screen.tap(tools.resultBinding.btnManager)
        val toManager = nextStarted(tools.requireActivity())
        // The activity's controller is read from its shadow by reflection, so home can be paused
        // and stopped as if the manager covered it.
        val home = getField<ActivityController<*>>(shadowOf(tools.requireActivity()), "controller").pause().stop()
        val tool = UIDataProvider.homeToolsRecommendsDefault[1]
        AppSettings.homeToolsRecommends = arrayListOf(tool)   // as the manager's save leaves it
        home.restart()
        // The result is delivered after restart but before resume, and the tab must still show the
        // saved tool once it resumes.
        shadowOf(tools.requireActivity()).receiveResult(toManager, Activity.RESULT_OK, null)
        home.resume(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(tool.id, (firstRow(tools.resultBinding.contentRecycler) as HomeMenuItemBinding2).menu.id)
    }

    @Test
    fun aDoubleClickOnTheTopBarGoesBackToTheFirstSection() {
        val tools = toolsTab()
        // scrollPosition is the adapter row where the first section starts; scrolling 8 rows
        // further stays inside that section, so the selected title stays 0.
        val first = tools.menuTitleVmList[0].scrollPosition
        tools.contentLayoutManager.scrollToPositionWithOffset(first + 8, 0)   // down into the first section
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, tools.menuToolsVm.selectedPosition)
        // Two taps in a row count as a double click, which must scroll the list back to the first
        // section's start row.
        Screen.tap(tools.resultBinding.llTop); Screen.tap(tools.resultBinding.llTop)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(first, tools.contentLayoutManager.findFirstVisibleItemPosition())
    }

    @Test
    fun tilesScrolledAwayAndBackShowTheirOwnTools() {
        val list = toolsTab().binding.contentRecycler
        val wrong = mutableListOf<String>()
        val end = list.adapter!!.itemCount - 1
        // Visits every sixth position: with 40 items that is 0, 6, …, 36, then 39, 33, …, 3, so
        // tiles are recycled on the way down and rebound on the way back.
        for (at in (0..end step 6) + (end downTo 0 step 6)) {   // down to the end and back up
            list.scrollToPosition(at); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            for (tile in (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? HomeMenuItemBinding4 })
                // A tile is wrong when its shown title differs from its bound menu's name; every
                // wrong title is collected, so a single failure lists them all.
                if (tile.titleText.text.toString() != list.context.getString(tile.menu.nameRes)) wrong += tile.titleText.text.toString()
        }
        assertEquals(emptyList<String>(), wrong)
    }

    /**
     * Checks the condition before each round, so a condition that is already true returns at once;
     * the timeout counts wall time, not looper time.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
        }
    }

    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept in next in the
        // same call that tests it.
        waitFor { shadowOf(from).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    @Test
    fun aToolFoundByNameOpens() {
        val tools = toolsTab()
        Screen.tap(tools.resultBinding.btnSearch)
        val page = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(tools.requireActivity())).setup().get()
        val search = page.supportFragmentManager.fragments.filterIsInstance<ToolsSearchFragment>().single()
        // The query is typed only once the view model has no running child coroutines, so its
        // startup work cannot race the search.
        waitFor { search.searchViewModel.viewModelScope.coroutineContext.job.children.none() }
        search.mDataBinding.etSearch.setText("生成二维")
        waitFor { search.searchViewModel.searchResults.value.orEmpty().isNotEmpty() }
        waitFor { search.mDataBinding.gridView.findViewHolderForAdapterPosition(0) != null }   // the list shows its rows on a later frame
        // Waits out the click gate before tapping the first result.
        Thread.sleep(550)
        Screen.tap(firstRow(search.mDataBinding.gridView).root)
        // The top result for this query must be the tool on the createQRCode route.
        assertEquals("/app/createQRCode", nextStarted(page).getStringExtra(KEY_FRAGMENT_PATH))
    }

    @Test
    fun searchingChineseListsTheTranslationTools() {
        val tools = toolsTab()
        Screen.tap(tools.resultBinding.btnSearch)
        val page = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(tools.requireActivity())).setup().get()
        val search = page.supportFragmentManager.fragments.filterIsInstance<ToolsSearchFragment>().single()
        waitFor { search.searchViewModel.viewModelScope.coroutineContext.job.children.none() }
        search.mDataBinding.etSearch.setText("翻译")
        waitFor { search.searchViewModel.searchResults.value.orEmpty().isNotEmpty() }
        val names = search.searchViewModel.searchResults.value!!.map { it.text }
        // containsAll lets other matches appear too, and the message prints the whole list if the
        // check fails.
        assertTrue(names.toString(), names.containsAll(listOf("拍照翻译", "文本翻译", "Word翻译", "对话翻译", "音频翻译", "视频翻译")))
    }
}
