/*
 * Robolectric tests that walk from the home screen's Files tab into a folder. The test builds a
 * folder and moves a new document into it through the view model and repository, then drives the
 * UI by tapping rows. Each started page is checked by its route extra and then built as a real
 * host activity. The `idle` helper pumps the main looper until a condition holds. Every wait ends
 * by zeroing the static `lastClickTime`, so the next tap is not measured against an earlier one.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.app.Activity
import android.os.Looper
import androidx.fragment.app.*
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.MenuPanelBinding
import app.scan.main.data.config.AppConfig
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.fragment.home.*
import com.solnoren.aiocr.ui.vm.RecordVm
import common.adapter.base.GenericItemAdapter
import kotlinx.coroutines.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.time.Duration

/** A folder opened from the Files tab: a document in it opens and is marked read; "manage" lists the folder's documents. */
@RunWith(RobolectricTestRunner::class)
class FolderPageJobsTest {

    /**
     * Both values are static, so they outlive the test instance and must be reset after each test.
     */
    @After   // as closing the folder and manage pages does (new records would land in the folder)
    fun closePages() { RCRecordConstant.CURRENT_PARENT_ID = ""; RCManagerRecordFragment.allRecords.clear() }

    /**
     * With the default condition this runs a single 100 ms step. Otherwise it keeps stepping until
     * `done` holds or 20 s pass, and it does not fail on timeout, leaving that to the caller's
     * next assertion.
     */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) } while (!done() && System.currentTimeMillis() < end)
        // Zeroed by reflection after every wait so that a tap right after idling is not timed
        // against the previous tap.
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)
    }

    /**
     * Waits for a queued activity start, then consumes it, because `nextStartedActivity` removes
     * it from the queue. The `!!` throws if none came within 20 s.
     */
    private fun next(from: Activity) = shadowOf(from).run { idle { peekNextStartedActivity() != null }; nextStartedActivity!! }

    /**
     * Checks the route the intent carries, builds the host activity through its full lifecycle,
     * and returns its only fragment of type `F`. `single()` throws on none or more than one.
     */
    private inline fun <reified F : Fragment> open(from: Activity, path: String, host: Class<out FragmentActivity>): F {
        val intent = next(from)
        assertEquals(path, intent.getStringExtra(KEY_FRAGMENT_PATH))
        val page = Robolectric.buildActivity(host, intent).setup().get().also { idle() }
        return page.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * The casts assume the adapter's first source is the `RecordVm` whose list backs the rows.
     */
    private fun shown(list: RecyclerView) = ((list.adapter as GenericItemAdapter).sources[0] as RecordVm).recordList

    /**
     * Waits until the record's id is listed, then scrolls to its position. Off-screen positions
     * have no bound view holder, so `findViewHolderForAdapterPosition` would return null without
     * the scroll.
     */
    private fun rowOf(list: RecyclerView, record: RCOcrRecordBean) = list.run {
        idle { shown(list).any { it.id == record.id } }
        val at = shown(list).indexOfFirst { it.id == record.id }
        scrollToPosition(at); idle()   // the user scrolls to it
        findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun folderOpensAndManagesItsDocuments() {
        // With this set, home produces a manual record, which is the one Files entry awaited
        // below, before the folder makes two.
        AppConfig.needUserManual = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments[0] as MainFragment
        idle { home.cropOneViewModel.userManualRecord.value != null }
        tapTab(home.binding.btnFile)
        val files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>()[0]
        // Also waits for the view model's scope to have no running child jobs, so `createFolder`
        // does not overlap the initial load.
        idle { files.recordVm.recordList.size == 1 && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        files.viewModel.createFolder("Trips", 1)
        idle { files.recordVm.recordList.size == 2 }
        val folder = files.recordVm.recordList.single { it.recordType == RCRecordType.FOLDER }
        home.cropOneViewModel.run {   // a new photo document, unread
            saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraWords, originalFile = userManualRecord.value!!.cover!!, isCropAll = true), true)
            idle { recordData.value != null }
        }
        val doc = home.cropOneViewModel.recordData.value!!
        files.viewModel.moveRecord(folder, listOf(doc))
        // The repository is read inside `runBlocking` on each poll until the folder holds a child.
        idle { runBlocking { files.viewModel.repository.queryRecord(folder.id) }.isNotEmpty() }

        // Reloads the Files list before its folder row is tapped.
        files.queryRecords()
        Screen.tap(rowOf(files.binding.firstList as RecyclerView, folder))
        val page = open<RCFolderFragment>(main, "/app/idPage", ContainerActivity::class.java)
        Screen.tap(rowOf(page.mDataBinding.recyclerView, doc))
        // Only the route of the started result page is checked; that page is not built.
        assertEquals("/app/ocrResult_V1800", next(page.requireActivity()).getStringExtra(KEY_FRAGMENT_PATH))
        idle { runBlocking { files.viewModel.repository.getRecordById(doc.id)!!.isRead } }
        assertTrue(runBlocking { files.viewModel.repository.getRecordById(doc.id)!!.isRead })

        Screen.tap(page.binding.manageButton)
        val manage = open<RCManagerRecordFragment>(page.requireActivity(), "/app/ManagerRecord", ContainerDialogActivity::class.java)
        // The managed list must hold exactly the moved document, nothing else from the repository.
        assertEquals(listOf(doc.id), shown((manage.mDataBinding as MenuPanelBinding).itemList).map { it.id })
    }
}
