/*
 * Robolectric tests that drive the Files tab through taps: a sort order kept across a new
 * activity, filtering by a tag picked in the expanded tag popup, cycling the list layouts,
 * creating and renaming folders, and reaching a row's menu where the floating icon sits. Every
 * test starts with filesTab. It launches MainActivity, opens the tab and stores the
 * HomeFilesFragment in files, so rows and row only work after it has run. Waits go through idle,
 * which pumps the main looper until a condition holds. Popups are found with shown, which searches
 * the view tree of every open window, newest first.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.R
import com.solnoren.aiocr.Screen
import android.os.Looper
import android.view.*
import androidx.core.view.children
import androidx.databinding.*
import androidx.lifecycle.*
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.*
import app.scan.main.data.config.AppConfig
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.dialog.FileSortDialog
import common.app.core.databinding.CreateFolderBinding
import kotlinx.coroutines.job
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.*
import java.time.Duration

/** Files tab: the sort kept over a restart; list/grid/content layouts; unique folder names; folder rename; a row's menu reachable beside the floating welfare icon. */
@RunWith(RobolectricTestRunner::class)
class FilesTabJobsTest {

    /**
     * Runs before every test. It points the aiocr.server property at a local address and asks for
     * the sample manual, so the default wait in filesTab expects that one row.
     */
    @Before fun offline() { System.setProperty("aiocr.server", "http://127.0.0.1:9"); AppConfig.needUserManual = true }
    @After fun clear() { System.clearProperty("aiocr.server") }

    /**
     * Pumps the main looper 100 ms at a time, with a 30 ms real sleep, until done() holds or 20 s
     * of wall time pass. It always runs at least one round. A timeout does not fail here, so the
     * assertion that follows reports it.
     */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) } while (!done() && System.currentTimeMillis() < end)
        // The static lastClickTime is reset after every wait, so the next tap in a test is not
        // compared with the time of an earlier tap.
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)
    }

    /**
     * A second filesTab call in the same test points this at the new activity's fragment.
     */
    private lateinit var files: HomeFilesFragment
    private fun rows() = files.recordVm.recordList

    /**
     * firstStart is read before the launch, so the wait for the sample manual only happens when
     * the flag was set. The wait after the tab tap needs exactly count rows and no child coroutine
     * left in the view model. sortSurvivesARestart passes 2: the manual plus one saved result.
     */
    private fun filesTab(count: Int = 1): MainFragment {
        val firstStart = AppConfig.needUserManual
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager.fragments[0] as MainFragment
        idle { !firstStart || home.cropOneViewModel.userManualRecord.value != null }
        tapTab(home.binding.btnFile)
        files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>()[0]
        idle { rows().size == count && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        return home
    }

    /**
     * Scrolling first makes the RecyclerView bind a holder for position i. The !! fails if none is
     * bound.
     */
    private fun row(i: Int) = (files.binding.firstList as RecyclerView).apply { scrollToPosition(i); idle() }   // the user scrolls to it
        .findViewHolderForAdapterPosition(i)!!

    /**
     * A lazy depth-first walk that yields a view and then each of its descendants.
     */
    private fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) } ?: emptySequence())

    /**
     * mViews holds the root view of each open window. The list is reversed so the newest window is
     * searched first. first() throws when no binding of type T is shown.
     */
    private inline fun <reified T : ViewDataBinding> shown(): T {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return getField<List<View>>(global, "mViews").reversed().asSequence().flatMap { all(it) }
            .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) }.filterIsInstance<T>().first()
    }

    @Test
    fun sortSurvivesARestart() {
        val home = filesTab()
        home.cropOneViewModel.run {
            // Saves a second record from the manual's cover image, so there are two rows to order.
            saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraWords, originalFile = userManualRecord.value!!.cover!!, isCropAll = true), true)
            idle { recordData.value != null }
        }
        files.queryRecords()
        idle { rows().size == 2 }
        // closeButton opens the sort dialog, which is then looked up by its fragment tag
        // show_sort.
        Screen.tap(files.binding.closeButton)
        idle()
        Screen.tap((files.childFragmentManager.findFragmentByTag("show_sort") as FileSortDialog).dataBinding.listView
            .findViewHolderForAdapterPosition(3)!!.itemView)   // oldest first
        idle()
        // The expected order comes from createTime, not from the screen. It is compared with the
        // list that filesTab(2) shows in a newly launched MainActivity.
        val oldestFirst = rows().sortedBy { it.createTime }.map { it.id }
        filesTab(2)
        assertEquals(oldestFirst, rows().map { it.id })
    }

    @Test
    fun aTagPickedInTheExpandedTagListFiltersTheFiles() {
        val home = filesTab()
        home.cropOneViewModel.run {
            saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraWords, originalFile = userManualRecord.value!!.cover!!, isCropAll = true), true)
            idle { recordData.value != null }
        }
        // The OCR types are queried too, and the wait needs CameraWords among them, so a
        // CameraWords tag can be expected in the popup.
        files.queryRecords(); files.viewModel.queryAllOcrType()
        idle { rows().size == 2 && files.viewModel.ocrTypes.value.orEmpty().any { it.ocrType == RCOcrType.CameraWords } }
        Screen.tap(files.binding.imageView); idle()   // the tag row's expand icon
        val pop = shown<ImageRecyclerBinding>()
        // Only the popup's laid-out children are searched. Each of them must carry a
        // TitleBindingBase3, or the !! fails.
        val tag = pop.recyclerView.children.map { DataBindingUtil.getBinding<TitleBindingBase3>(it)!!.tagButton }
            .first { it.text == RCOcrType.CameraWords.des }
        Screen.tap(tag)
        idle { rows().size == 1 && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertEquals(listOf(RCOcrType.CameraWords), rows().map { it.ocrType })
        assertEquals(false, pop.root.isAttachedToWindow)   // the popup closed
    }

    @Test
    fun theLastTagOfALongTagListCanBeScrolledToAndPicked() {
        val home = filesTab()
        home.cropOneViewModel.run {
            // Saves one record for each of the first 45 OCR types. Each save is waited on until
            // recordData reports its type, so saves do not overlap. Together with the manual this
            // gives the 46 rows waited for below.
            RCOcrType.values().take(45).forEach { saveResult(RCOcrResultBean(ocrType = it, originalFile = userManualRecord.value!!.cover!!, isCropAll = true), true); idle { recordData.value?.ocrType == it } }
        }
        files.queryRecords(); files.viewModel.queryAllOcrType()
        idle { rows().size == 46 }
        Screen.tap(files.binding.imageView); idle()   // the tag row's expand icon
        val pop = shown<ImageRecyclerBinding>()
        // The popup's last adapter position is scrolled into view so that its holder exists before
        // it is read.
        val last = (pop.recyclerView.adapter!!.itemCount - 1).also { pop.recyclerView.scrollToPosition(it); idle() }   // the user scrolls to the end
        val tag = DataBindingUtil.getBinding<TitleBindingBase3>(pop.recyclerView.findViewHolderForAdapterPosition(last)!!.itemView)!!.tagButton
        // The tag text is mapped back to its type through des. The first type with that text is
        // taken.
        val type = RCOcrType.values().first { it.des == tag.text }
        Screen.tap(tag)
        idle { rows().size == 1 && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertEquals(listOf(type), rows().map { it.ocrType })
    }

    @Test
    fun listGridAndContentLayouts() {
        filesTab()
        // Without braces the if covers only the tap, so idle and the holder read run on every
        // pass. Row 0 is read once before any tap and then after each of three editButton taps.
        // The fourth name equals the first, so three taps cycle back to the first layout.
        val holders = (0..3).map { if (it > 0) Screen.tap(files.binding.editButton); idle(); row(0).javaClass.simpleName }
        assertEquals(listOf("Grade", "Ocr", "File", "Grade").map { it + "RecordViewHolder" }, holders)
    }

    @Test
    fun foldersGetUniqueNamesAndRenamed() {
        filesTab()
        // Each pass adds one folder with the default name. menuButton opens the create dialog and
        // createButton opens the name input. After cancel is tapped, the wait expects count rows:
        // 2, then 3, counting the manual.
        for (count in 2..3) {
            Screen.tap(files.binding.menuButton); idle()
            Screen.tap(shown<CreateFolderBinding>().createButton); idle()
            Screen.tap(shown<SearchInputBinding2>().cancel); idle { rows().size == count }
        }
        val name = "新建文件夹"
        fun folders() = rows().filter { it.recordType == RCRecordType.FOLDER }.map { it.recordName }.sorted()
        // The second folder created with the same default name gets the suffix 1.
        assertEquals(listOf(name, name + "1"), folders())
        // secondImage in the first folder's header row opens that row's menu. The actionView in
        // the DetailTextBinding then opens the name input.
        Screen.tap(DataBindingUtil.getBinding<HeaderItemBinding>(row(rows().indexOfFirst { it.recordName == name }).itemView)!!.secondImage)
        idle()
        Screen.tap(shown<DetailTextBinding>().actionView); idle()
        shown<SearchInputBinding2>().run { content.setText("Trips"); Screen.tap(cancel) }
        idle { folders().contains("Trips") }
        // Only the folder that was picked is renamed. The other folder keeps its suffixed name.
        assertEquals(listOf(name + "1", "Trips").sorted(), folders())
    }

    @Test
    fun aRowsMenuStaysReachableWhereTheWelfareIconFloats() {
        val home = filesTab()
        home.cropOneViewModel.run {
            repeat(7) { saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraWords, originalFile = userManualRecord.value!!.cover!!, isCropAll = true), true); idle { recordData.value != null } }
        }
        files.queryRecords()
        idle { rows().size == 8 }
        // The top from getLocationInWindow plus half the height.
        fun centreY(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height / 2
        val icon = home.binding.homeAnim2.also { assertEquals(true, it.isShown) }
        val list = files.binding.firstList as RecyclerView
        // Finds the shown menu button among laid-out rows whose centre is nearest the icon's. It
        // is recomputed after the scroll because the visible rows change. minBy throws when no row
        // shows a button.
        fun nearest() = list.children.mapNotNull { it.findViewById<View>(R.id.btn_menu)?.takeIf { button -> button.isShown } }.minBy { Math.abs(centreY(it) - centreY(icon)) }
        // A button centred at 900 with the icon at 700 gives scrollBy(0, 200), which moves the
        // button up to 700.
        list.scrollBy(0, centreY(nearest()) - centreY(icon)); idle()   // the user scrolls a row's menu button level with the icon
        // The window count before the tap is the baseline for the menu opening.
        val windows = Screen.windows().size
        Screen.tap(nearest()); idle()
        assertEquals(windows + 1, Screen.windows().size)   // the row's menu opened
    }

    @Test
    fun eachLayoutShowsItsColumns() {
        val pager = filesTab().binding.mainPager as View
        // Each wait round draws the root view into this 720 by 1440 bitmap. The wait ends once the
        // pager has scrolled two page widths, which is index 2, where the Files tab sits.
        val screen = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1440, android.graphics.Bitmap.Config.ARGB_8888))
        idle { pager.rootView.draw(screen); pager.scrollX == 2 * pager.width }   // drawn as the screen would: the tab slides in
        val list = files.binding.firstList as RecyclerView
        // Columns are the list width divided by item 0's width, as whole numbers: a 720 wide list
        // with 360 wide items counts 2. Here the braces keep idle inside the if, so the first
        // reading is taken with no tap.
        val columns = (0..2).map { if (it > 0) { Screen.tap(files.binding.editButton); idle() }; list.width / list.findViewHolderForAdapterPosition(0)!!.itemView.width }
        assertEquals(listOf(1, 2, 1), columns)   // list, grid, content
    }
}
