/*
 * Drives the real Home screen with the user manual turned on, so the Files tab starts with the
 * manual record. The test adds a folder and a CameraWords document made from the manual's cover,
 * then reloads the list. One test opens the document from its row and checks the stored read flag;
 * the other moves it into the folder through manage mode and the copy-and-move page.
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
import app.ocr.main.ui.adapter.GradeRecordViewHolder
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.time.Duration

/** Files tab: an opened document is marked read (no "new" mark); manage mode moves into a folder. */
@RunWith(RobolectricTestRunner::class)
class FilesOpenReadMoveTest {

    /**
     * Advances the main looper 100 ms at a time, with a 30 ms real pause for background threads,
     * until done holds or 20 seconds pass; a timeout is left for the caller's assertion to catch.
     */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) } while (!done() && System.currentTimeMillis() < end)
        // Resetting the static last click time lets the app's tap throttle accept the next tap.
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)
    }

    /**
     * Takes the next intent started from from, checks its fragment path, builds it in a
     * ContainerDialogActivity and returns that activity's one fragment of type F.
     */
    private inline fun <reified F : Fragment> open(from: Activity, path: String): F {
        idle { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(path, intent.getStringExtra(KEY_FRAGMENT_PATH))
        val page = Robolectric.buildActivity(ContainerDialogActivity::class.java, intent).setup().get().also { idle() }
        return page.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    private fun rowOf(list: RecyclerView, record: RCOcrRecordBean): RecyclerView.ViewHolder {
        // Finds the record's position by id in the list behind the adapter's first source, since
        // positions shift as the list reloads.
        val shown = ((list.adapter as GenericItemAdapter).sources[0] as RecordVm).recordList
        idle { shown.any { it.id == record.id } }
        val at = shown.indexOfFirst { it.id == record.id }
        list.scrollToPosition(at); idle()   // the user scrolls to it
        // A holder exists only for laid-out rows, hence the scroll; !! fails if the row is still
        // not bound.
        return list.findViewHolderForAdapterPosition(at)!!
    }

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var files: HomeFilesFragment
    private fun rows() = files.recordVm.recordList
    private fun stored(id: String) = runBlocking { files.viewModel.repository.getRecordById(id)!! }

    private fun filesTab(): RCOcrRecordBean {
        AppConfig.needUserManual = true
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments[0] as MainFragment
        // Waits for the user manual record, which the document below is made from.
        idle { home.cropOneViewModel.userManualRecord.value != null }
        tapTab(home.binding.btnFile)
        files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>()[0]
        // Also waits for every child coroutine of the view model's scope to end, so a late load
        // cannot overwrite the list.
        idle { rows().size == 1 && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        files.viewModel.createFolder("Trips", 1)
        idle { rows().size == 2 }
        home.cropOneViewModel.run {
            // Saving a CameraWords result whose image is the manual's cover makes a new file
            // record.
            saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraWords, originalFile = userManualRecord.value!!.cover!!, isCropAll = true), true)
            idle { recordData.value != null }
        }
        // Pausing and resuming the activity reloads the Files tab, bringing the count to the
        // manual, the folder and the document.
        controller.pause().resume()
        idle { rows().size == 3 }
        return rows().single { it.ocrType == RCOcrType.CameraWords && it.recordType == RCRecordType.FILE }
    }

    @Test
    fun openedDocumentIsMarkedRead() {
        val doc = filesTab()
        val list = files.binding.firstList as RecyclerView
        Screen.tap(rowOf(list, doc).itemView)
        idle { stored(doc.id).isRead }
        assertTrue(stored(doc.id).isRead)
        // A hidden editButton is the row's read state; the wait covers the row being rebound.
        idle { !(rowOf(list, doc) as GradeRecordViewHolder).mDataBinding.editButton.isShown } // the row is rebound after the write
        assertFalse((rowOf(list, doc) as GradeRecordViewHolder).mDataBinding.editButton.isShown)
    }

    @Test
    fun manageModeMovesIntoAFolder() {
        val doc = filesTab()
        val folder = rows().single { it.recordType == RCRecordType.FOLDER }
        Screen.tap(files.binding.backButton)
        val manage = open<RCManagerRecordFragment>(controller.get(), "/app/ManagerRecord")
        val panel = manage.mDataBinding as MenuPanelBinding
        Screen.tap(rowOf(panel.itemList, doc).itemView)
        idle()
        // thirdRow opens the copy-and-move page for the selected record.
        Screen.tap(panel.thirdRow)
        val move = open<RCCopyAndMoveRecordFragment>(manage.requireActivity(), "/app/copyAndMove")
        Screen.tap(rowOf(move.mDataBinding.recyclerView, folder).itemView)
        idle()
        Screen.tap(move.mDataBinding.confirmButton)
        // Confirming finishes the move page, after which the parent id is read from storage.
        idle { move.requireActivity().isFinishing }
        assertEquals(folder.id, stored(doc.id).parentId)
        controller.pause().resume()
        // After the reload the document is gone from the top level, leaving the manual and the
        // folder.
        idle { rows().size == 2 }
        assertFalse(rows().any { it.id == doc.id })
    }
}
