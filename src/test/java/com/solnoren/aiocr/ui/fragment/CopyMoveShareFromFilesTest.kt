/*
 * Drives the Files tab of MainActivity under Robolectric through real taps. idle pumps the main
 * looper until a condition holds or 20 s pass. open checks the next started intent's route and
 * builds its host. rowOf scrolls a record's row into view, and menuOf opens that row's badge menu
 * dialog. The first test shares a document, moves it into a newly created folder through the
 * folder page's last tool entry, then copies the manual record into that folder, checking the
 * folder in the repository after each step. The second copies the only record at the top level and
 * expects two listed.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.*
import androidx.databinding.*
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.RecyclerViewBinding2
import app.ocr.main.ui.adapter.GradeRecordViewHolder
import app.scan.main.data.config.AppConfig
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.fragment.home.*
import com.solnoren.aiocr.ui.vm.RecordVm
import common.adapter.base.GenericItemAdapter
import androidx.fragment.app.*
import common.core.app.databinding.BaseProfileBinding
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.time.Duration

/** Files tab: share a document, fill an empty folder with it (it leaves the tab's top level), copy another one into it. */
@RunWith(RobolectricTestRunner::class)
class CopyMoveShareFromFilesTest {

    /**
     * Pumps the main looper in 100 ms steps with short real sleeps, stopping once done returns
     * true or after 20 seconds. A timeout passes silently, so the assertions that follow are what
     * fail. The default done ends after one pass.
     */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) } while (!done() && System.currentTimeMillis() < end)
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // a user taps slower than the 500 ms click gate
    }

    /**
     * Waits for an activity started from from, asserts that its KEY_FRAGMENT_PATH equals path,
     * builds host with that intent and returns its single fragment of type F. With zero or several
     * such fragments, single() throws.
     */
    private inline fun <reified F : Fragment> open(from: Activity, path: String, host: Class<out Activity> = ContainerActivity::class.java): F {
        idle { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("$path not opened")
        assertEquals(path, intent.getStringExtra(KEY_FRAGMENT_PATH))
        val page = Robolectric.buildActivity(host, intent).setup().get() as FragmentActivity
        idle()
        return page.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /**
     * Looks up the record by id in the RecordVm list behind the adapter's first source and waits
     * until it appears. It then uses that list index as the adapter position to get the bound row
     * view, which assumes the adapter shows the list in the same order from position zero.
     */
    private fun rowOf(list: RecyclerView, record: RCOcrRecordBean): View {
        val shown = ((list.adapter as GenericItemAdapter).sources[0] as RecordVm).recordList
        idle { shown.any { it.id == record.id } }
        val at = shown.indexOfFirst { it.id == record.id }
        list.scrollToPosition(at); idle()   // the user scrolls to it
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /**
     * Taps the row's badge image and returns the binding of the last showing dialog whose content
     * root is a BaseProfileBinding; last() throws if no such dialog opened.
     */
    private fun menuOf(files: HomeFilesFragment, record: RCOcrRecordBean): BaseProfileBinding {
        val list = files.binding.firstList as RecyclerView
        Screen.tap((list.getChildViewHolder(rowOf(list, record)) as GradeRecordViewHolder).mDataBinding.badgeImage)
        idle()
        return ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { DataBindingUtil.findBinding<ViewDataBinding>(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as? BaseProfileBinding }.last()
    }

    @Test
    fun shareFillAFolderAndCopyIntoIt() {
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear() // FileProvider keeps the folders of the test that used it first
        // With the user manual enabled, the home view model publishes userManualRecord, which is
        // awaited below and whose cover is reused for the saved document.
        AppConfig.needUserManual = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>()[0]
        idle { home.cropOneViewModel.userManualRecord.value != null }
        tapTab(home.binding.btnFile)
        val files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>()[0]
        // the tab's first queries land before the folder is made, or one of them lists it besides its own insert
        idle { files.recordVm.recordList.size == 1 && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        // Creating the folder adds the second top-level record; the test later finds it only by
        // its FOLDER record type, not by name.
        files.viewModel.createFolder("\u8d44\u6599\u5f52\u7eb3\u5e93", 1)
        idle { files.recordVm.recordList.size == 2 }
        // A CameraWords result built on the manual record's cover is saved as a new document,
        // which becomes the third record once the tab reloads.
        home.cropOneViewModel.saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraWords,
            originalFile = home.cropOneViewModel.userManualRecord.value!!.cover!!, isCropAll = true), true)
        idle { home.cropOneViewModel.recordData.value != null }
        // Pausing and resuming the activity is what makes the tab reload here; the wait expects
        // the folder, the document and the manual.
        controller.pause().resume()
        idle { files.recordVm.recordList.size == 3 }
        val list = files.recordVm.recordList
        val folder = list.single { it.recordType == RCRecordType.FOLDER }
        val doc = list.single { it.ocrType == RCOcrType.CameraWords && it != folder }
        val manual = list.single { it.ocrType == RCOcrType.UserManual }
        // Reads the folder's children straight from the repository, blocking, so folder contents
        // are checked without opening the folder page.
        fun inFolder() = runBlocking { files.viewModel.repository.queryRecord(folder.id) }.map { it.recordName }

        // Sharing must launch a chooser intent. nextStartedActivity consumes it, so the later open
        // sees only the folder page's start.
        Screen.tap(menuOf(files, doc).btnShare)
        idle { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        // the empty preset folder's last entry adds files
        Screen.tap(rowOf(files.binding.firstList as RecyclerView, folder))
        // The folder page's first adapter item holds a nested RecyclerView of tools, and the tap
        // goes to that inner list's last item.
        val folderPage = open<RCFolderFragment>(main, "/app/idPage")
        val tools = DataBindingUtil.getBinding<RecyclerViewBinding2>(
            folderPage.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!.recyclerView
        Screen.tap(tools.findViewHolderForAdapterPosition(tools.adapter!!.itemCount - 1)!!.itemView)
        // On the move page the document row is picked and confirmed; the activity finishing marks
        // the move as done before the repository is read.
        val move = open<ManagerMoveFileToFolderFragment>(folderPage.requireActivity(), "/app/MANAGER_FILE_MOVE")
        Screen.tap(rowOf(move.binding.recyclerView, doc))
        Screen.tap(move.binding.moveButton)
        idle { move.requireActivity().isFinishing }
        assertEquals(listOf(doc.recordName), inFolder())
        folderPage.requireActivity().finish()
        controller.pause().resume()   // back on the Files tab, the moved document has left the top level
        idle { files.recordVm.recordList.size == 2 }
        // After the move, only the folder and the manual remain at the top level.
        assertEquals(setOf(folder.id, manual.id), files.recordVm.recordList.map { it.id }.toSet())

        Screen.tap(menuOf(files, manual).btnCopy)
        // Copy opens in ContainerDialogActivity rather than ContainerActivity, so open is given
        // that host.
        val page = open<RCCopyAndMoveRecordFragment>(main, "/app/copyAndMove", ContainerDialogActivity::class.java)
        // Choosing the folder row sets the copy target; confirming then puts the manual under it,
        // so the folder ends up holding both names.
        Screen.tap(rowOf(page.mDataBinding.recyclerView, folder))
        idle()
        Screen.tap(page.mDataBinding.confirmButton)
        idle { page.requireActivity().isFinishing }
        assertEquals(setOf(doc.recordName, manual.recordName), inFolder().toSet())
    }

    @Test
    fun copiedAtTheTopLevelIsListedThere() {
        AppConfig.needUserManual = true
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>()[0]
        idle { home.cropOneViewModel.userManualRecord.value != null }
        Screen.tap(home.binding.btnFile)
        val files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>()[0]
        val pager = home.binding.mainPager as View
        val screen = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1440, android.graphics.Bitmap.Config.ARGB_8888))
        idle { pager.rootView.draw(screen); files.recordVm.recordList.size == 1 && files.viewModel.viewModelScope.coroutineContext.job.children.none() && pager.scrollX == 2 * pager.width }   // drawn as the screen would: the tab slides in
        val list = files.binding.firstList as RecyclerView
        // Position 0 is the only record at this point, because the list was awaited at size 1.
        Screen.tap((list.findViewHolderForAdapterPosition(0) as GradeRecordViewHolder).mDataBinding.badgeImage); idle()
        Screen.tap(ShadowDialog.getShownDialogs().filter { it.isShowing }.firstNotNullOf { DataBindingUtil.findBinding<ViewDataBinding>(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as? BaseProfileBinding }.btnCopy)
        val page = open<RCCopyAndMoveRecordFragment>(controller.get(), "/app/copyAndMove", ContainerDialogActivity::class.java)
        Screen.tap(page.mDataBinding.confirmButton)   // 粘贴, at the top level
        idle { page.requireActivity().isFinishing }
        controller.pause().resume()
        idle { files.recordVm.recordList.size == 2 }
        // Repeats the awaited condition as an assertion, since idle returns silently when its
        // deadline passes.
        assertEquals(2, files.recordVm.recordList.size)
    }
}
