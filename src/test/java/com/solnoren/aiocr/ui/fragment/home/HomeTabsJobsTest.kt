/*
 * Robolectric tests of the home screen's tabs after a first launch. In the Files tab, the sample
 * manual is listed and opened, renamed or deleted from its row menu; a preset folder is created;
 * and the list is sorted by name. A member with five documents gets the rating dialog. The Tools
 * and Home tabs start a tool. Most tests go through filesTab, which keeps the ActivityController
 * so a test can pause and resume the activity or read its started intents. Dialogs are reached
 * through shownDialog, and popups through shownBindings.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import androidx.viewpager.widget.ViewPager
import app.scan.main.data.config.AppConfig
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.ui.dialog.FileSortDialog
import com.solnoren.aiocr.ui.dialog.GoodCommentDialog
import app.main.ui.databinding.ImageOnlyBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import common.app.core.databinding.CreateFolderBinding
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import app.ocr.main.ui.adapter.GradeRecordViewHolder
import app.main.ui.databinding.TextTripleBinding
import app.ui.views.databinding.VmHomeItem1Binding
import app.main.ui.databinding.HomeMenuItemBinding4
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import app.main.ui.databinding.SearchInputBinding2
import org.robolectric.util.ReflectionHelpers
import common.core.app.databinding.BaseProfileBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Home's Files tab after the app's first start: the sample manual is listed there, opens, is renamed or deleted
 * from its menu; a folder is created and the list sorted.
 * The Home and Tools tabs open a tool from their entries. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsJobsTest {

    // A first start (the sample manual not yet saved), offline: the servers are a closed local port (the setting aiocr.server).
    @Before
    fun firstStartOffline() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppConfig.needUserManual = true
    }

    /**
     * Resets the stored user to a default RCUser after each test, so the member set in the rating
     * test is not seen later.
     */
    @After
    fun clear() { System.clearProperty("aiocr.server"); AppSettings.userPref = RCUser() }

    /** Runs the main looper (two seconds of app time) while the database threads answer, until [done]. */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
        // These 20 rounds always run, even when done() held at once. That is 20 × 100 ms of looper
        // time and 20 × 50 ms of real sleep, so each idle call takes at least a second of wall
        // time.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
    }

    /**
     * Set by each launch. Tests read started intents from it and pause and resume through it.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** Starts MainActivity, waits for the sample manual, then opens the Files tab (it reloads when it resumes). */
    private fun filesTab(): HomeFilesFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        idle { home.cropOneViewModel.userManualRecord.value != null }
        tapTab(home.binding.btnFile)
        val files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>().single()
        // fileTotal must be 1 and no child coroutine of the view model may still be running. This
        // way both the count and the list show only the sample manual before a test acts.
        idle { files.recordVm.recordList.isNotEmpty() && files.viewModel.fileTotal.value == 1 && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        // The Files tab is index 2 of the main pager.
        assertEquals(2, (home.binding.mainPager as ViewPager).currentItem)
        return files
    }

    @Test
    fun sampleManualIsListedInTheFilesTab() {
        val files = filesTab()
        assertEquals(listOf(RCOcrType.UserManual), files.recordVm.recordList.map { it.ocrType })
        // The subtitle text is passed as the message, so a failure prints what was shown. Only the
        // presence of the character 1 is checked.
        assertTrue(files.binding.subtitleText.text.toString(), files.binding.subtitleText.text.contains("1"))
    }

    @Test
    fun tappingADocumentOpensIt() {
        val files = filesTab()
        Screen.tap(firstRow(files).itemView)
        idle()
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        assertEquals("/app/ocrResult_V1800", next.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))
        // The record travels as the Parcelable paramOne, and its id must match the tapped row's
        // id.
        assertEquals(files.recordVm.recordList[0].id, next.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.id)
    }

    /**
     * The !! fails if the list has not laid out position 0.
     */
    private fun firstRow(files: HomeFilesFragment): RecyclerView.ViewHolder {
        val list = files.binding.firstList as RecyclerView
        return list.findViewHolderForAdapterPosition(0)!!
    }

    /** The binding of the dialog on top (the app's bottom dialogs wrap a plain Dialog). */
    private fun <T : ViewDataBinding> shownDialog(): T {
        // Takes the first child of the latest Dialog's content view. T is not checked at runtime
        // here, so a wrong type argument shows up as a ClassCastException where the binding is
        // used.
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        return DataBindingUtil.findBinding<T>(content.getChildAt(0))!!
    }

    /** The bindings in the windows the window manager holds (popups last). */
    private fun shownBindings(): List<ViewDataBinding> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val windows = ReflectionHelpers.getField<List<View>>(global, "mViews")
        // Depth-first: a view's own binding comes before its children's. Windows keep the window
        // manager's order, so the last match belongs to the newest window.
        fun all(view: View): List<ViewDataBinding> = listOfNotNull(DataBindingUtil.getBinding<ViewDataBinding>(view)) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        return windows.flatMap { all(it) }
    }

    @Test
    fun deletingADocumentFromItsMenu() {
        val files = filesTab()
        // The cast holds only while the list uses GradeRecordViewHolder, which is the layout the
        // tab starts with. Its badgeImage opens the row's menu.
        Screen.tap((firstRow(files) as GradeRecordViewHolder).mDataBinding.badgeImage)
        idle()
        Screen.tap(shownDialog<BaseProfileBinding>().btnDelete)
        idle()
        // In the confirmation dialog, secondText is the choice that leads to the delete.
        Screen.tap(shownDialog<TextTripleBinding>().secondText)
        // the count drops first; the list the delete queries again lands after it
        idle { files.viewModel.fileTotal.value == 0 && files.recordVm.recordList.isEmpty() }
        assertEquals(0, files.recordVm.recordList.size)
        assertEquals(0, files.viewModel.fileTotal.value)
    }

    @Test
    fun renamingADocumentFromItsMenu() {
        val files = filesTab()
        Screen.tap((firstRow(files) as GradeRecordViewHolder).mDataBinding.badgeImage)
        idle()
        Screen.tap(shownDialog<BaseProfileBinding>().btnRename)
        idle()
        // The rename input is searched across all windows rather than read from the latest Dialog,
        // and the newest match is used.
        val rename = shownBindings().filterIsInstance<SearchInputBinding2>().last()
        rename.content.setText("Notes")
        Screen.tap(rename.cancelText)
        idle()
        // The list is queried again explicitly before the wait for the new name in row 0.
        files.queryRecords()
        idle { files.recordVm.recordList.firstOrNull()?.recordName == "Notes" }
        assertEquals(listOf("Notes"), files.recordVm.recordList.map { it.recordName })
    }

    @Test
    fun creatingAPresetFolder() {
        val files = filesTab()
        Screen.tap(files.binding.menuButton)
        idle()
        // materialLibrary creates a folder with a preset name in one tap, with no name typed.
        Screen.tap(shownDialog<CreateFolderBinding>().materialLibrary)
        idle { files.recordVm.recordList.size == 2 }
        val folder = files.recordVm.recordList.single { it.recordType == RCRecordType.FOLDER }
        assertEquals("资料归纳库", folder.recordName)
    }

    /** Picks row [row] of the Files tab's sort dialog. */
    private fun sortBy(files: HomeFilesFragment, row: Int) {
        Screen.tap(files.binding.closeButton)
        idle()
        val rows = (files.childFragmentManager.findFragmentByTag("show_sort") as FileSortDialog).dataBinding.listView
        // Row numbers are positions in the sort dialog's list. The name orders are 4 and 5, as
        // used below.
        Screen.tap(rows.findViewHolderForAdapterPosition(row)!!.itemView)
        idle { files.viewModel.viewModelScope.coroutineContext.job.children.none() }   // the sorted query
    }

    @Test
    fun sortingTheDocumentsByName() {
        val files = filesTab()
        val home = files.parentFragment as MainFragment
        // a second document, saved as a photo's result is: 花种识别_..., after 文档导入用户手册 in code points, before it in pinyin
        home.cropOneViewModel.saveResult(RCOcrResultBean(ocrType = RCOcrType.FlowersRecognition,
            originalFile = files.recordVm.recordList[0].cover!!, isCropAll = true), true)
        idle { home.cropOneViewModel.recordData.value != null }
        // Here pause then resume is what makes the tab query again, since no queryRecords call is
        // made.
        controller.pause().resume()
        idle { files.recordVm.recordList.size == 2 && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        fun firstChars() = files.recordVm.recordList.map { it.recordName.first() }

        sortBy(files, 4)   // 文档名字（从A到Z）: hua, wen
        assertEquals(listOf('花', '文'), firstChars())
        sortBy(files, 5)   // 文档名字（从Z到A）
        assertEquals(listOf('文', '花'), firstChars())
    }

    @Test
    fun aMemberWithFiveDocumentsRatesTheAppWithFiveStars() {
        // A token and one membership whose expiry, in epoch seconds, lies 400 days ahead: 400 ×
        // 86400 = 34,560,000 s after now.
        AppSettings.userPref = RCUser(usertoken = "tk", vip = listOf(RCVip("", System.currentTimeMillis() / 1000 + 400 * 86400)))
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        closeUpgradeOffer(main)
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        idle { home.cropOneViewModel.userManualRecord.value != null }
        repeat(4) {   // four more documents: five with the sample manual
            home.cropOneViewModel.saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraWords,
                originalFile = home.cropOneViewModel.userManualRecord.value!!.cover!!, isCropAll = true), true)
            idle()
        }
        controller.pause().resume()   // the member leaves the main page and comes back
        // The rating dialog is a fragment tagged "comment". The wait needs it resumed, not only
        // added.
        idle { main.supportFragmentManager.findFragmentByTag("comment")?.isResumed == true }
        val rating = main.supportFragmentManager.findFragmentByTag("comment") as GoodCommentDialog
        val stars = rating.binding.recyclerView
        // Picking the last star must also mark every star before it.
        Screen.tap(stars.findViewHolderForAdapterPosition(4)!!.itemView)   // the fifth star
        assertTrue((0..4).all { DataBindingUtil.getBinding<ImageOnlyBinding>(stars.findViewHolderForAdapterPosition(it)!!.itemView)!!.previewImage.isSelected })
        // generateSequence drains started intents until the first null. any stops at the first
        // intent whose data is the market details URI for this package, so earlier starts are
        // skipped.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.any { it.data.toString() == "market://details?id=" + main.packageName })
        Screen.tap(rating.binding.leadingIcon)   // the close control
        idle()
        // isAdded false means the dialog fragment was removed after the close tap.
        assertFalse(rating.isAdded)
    }

    @Test
    fun openingAToolFromTheToolsTab() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnTools)
        idle()
        val tools = home.childFragmentManager.fragments.filterIsInstance<HomeToolsFragment>().single()
        val list = tools.binding.contentRecycler   // my common tools come first, then the categories
        // mapNotNull skips positions with no laid-out holder, so only rows on screen are searched
        // for the first HomeMenuItemBinding4.
        val tool = (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it) }
            .first { DataBindingUtil.getBinding<ViewDataBinding>(it.itemView) is HomeMenuItemBinding4 }.itemView   // a tool of a category
        val item = DataBindingUtil.getBinding<HomeMenuItemBinding4>(tool)!!
        // The tile's title must equal the string of its menu's nameRes.
        assertEquals(tools.getString(item.menu.nameRes), item.titleText.text.toString())
        Screen.tap(tool)
        idle()
        assertEquals(MainFunctionActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun openingAnEntryOfTheHomeTab() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        idle()
        val homeTab = home.childFragmentManager.fragments.filterIsInstance<HomeFragmentNew>().single()
        val list = homeTab.binding.homeList
        // Position 0 of the home list holds the entry buttons, and homeMenu1 must start
        // MainFunctionActivity.
        val entries = DataBindingUtil.getBinding<VmHomeItem1Binding>(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        Screen.tap(entries.homeMenu1)
        idle()
        assertEquals(MainFunctionActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
