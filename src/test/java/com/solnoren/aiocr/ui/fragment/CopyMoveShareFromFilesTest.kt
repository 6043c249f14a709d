package com.solnoren.aiocr.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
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
import common.app.core.databinding.CreateFolderBinding
import common.core.app.databinding.BaseProfileBinding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** From the Files tab: share a document, fill an empty folder with it, copy another document into that folder. */
@RunWith(RobolectricTestRunner::class)
class CopyMoveShareFromFilesTest {

    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < end)
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) }
    }

    /** The page [from] opened (its route checked), started as the app would. */
    private fun <A : Activity> open(from: Activity, path: String, host: Class<A>): A {
        var intent: Intent? = null
        idle { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        assertEquals(path, intent!!.getStringExtra(KEY_FRAGMENT_PATH))
        return Robolectric.buildActivity(host, intent).setup().get().also { idle() }
    }

    private fun laidOut(list: RecyclerView) = list.apply {
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
    }

    private fun rowOf(list: RecyclerView, record: RCOcrRecordBean): View {
        val shown = ((laidOut(list).adapter as GenericItemAdapter).sources[0] as RecordVm).recordList
        return list.findViewHolderForAdapterPosition(shown.indexOfFirst { it.id == record.id })!!.itemView
    }

    private inline fun <reified T : ViewDataBinding> shownDialog(): T = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .mapNotNull { DataBindingUtil.findBinding<ViewDataBinding>(it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as? T }.last()

    private fun menuOf(files: HomeFilesFragment, record: RCOcrRecordBean): BaseProfileBinding {
        (laidOut(files.binding.firstList as RecyclerView).getChildViewHolder(rowOf(files.binding.firstList as RecyclerView, record))
            as GradeRecordViewHolder).mDataBinding.badgeImage.performClick()
        idle()
        return shownDialog()
    }

    @Test
    fun shareFillAFolderAndCopyIntoIt() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppConfig.needUserManual = true
        // the click gate's last time is left from an earlier test's clock
        ReflectionHelpers.setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        idle { home.cropOneViewModel.userManualRecord.value != null }
        home.binding.btnFile.performClick()
        val files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>().single()
        idle { files.recordVm.recordList.size == 1 }
        files.binding.menuButton.performClick()
        idle()
        shownDialog<CreateFolderBinding>().materialLibrary.performClick()
        idle { files.recordVm.recordList.size == 2 }
        home.cropOneViewModel.saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraWords,
            originalFile = home.cropOneViewModel.userManualRecord.value!!.cover!!, isCropAll = true), true)
        idle { home.cropOneViewModel.recordData.value != null }
        controller.pause().resume()
        idle { files.recordVm.recordList.size == 3 }
        val list = files.recordVm.recordList
        val doc = list.single { it.ocrType == RCOcrType.CameraWords && it.recordType == RCRecordType.FILE }
        val manual = list.single { it.ocrType == RCOcrType.UserManual }
        val folder = list.single { it.recordType == RCRecordType.FOLDER }
        fun inFolder() = runBlocking { files.viewModel.repository.queryRecord(folder.id) }.map { it.recordName }

        menuOf(files, doc).btnShare.performClick()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)

        // the preset folder's empty page: its last entry adds existing files
        rowOf(files.binding.firstList as RecyclerView, folder).performClick()
        val folderPage = open(main, "/app/idPage", ContainerActivity::class.java)
            .supportFragmentManager.fragments.filterIsInstance<RCFolderFragment>().single()
        val tools = laidOut(DataBindingUtil.getBinding<RecyclerViewBinding2>(
            laidOut(folderPage.mDataBinding.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView)!!.recyclerView)
        tools.findViewHolderForAdapterPosition(tools.adapter!!.itemCount - 1)!!.itemView.performClick()
        val fill = open(folderPage.requireActivity(), "/app/MANAGER_FILE_MOVE", ContainerActivity::class.java)
        val move = fill.supportFragmentManager.fragments.filterIsInstance<ManagerMoveFileToFolderFragment>().single()
        rowOf(move.binding.recyclerView, doc).performClick()
        move.binding.moveButton.performClick()
        idle { fill.isFinishing }
        assertEquals(listOf(doc.recordName), inFolder())

        menuOf(files, manual).btnCopy.performClick()
        val copy = open(main, "/app/copyAndMove", ContainerDialogActivity::class.java)
        val page = copy.supportFragmentManager.fragments.filterIsInstance<RCCopyAndMoveRecordFragment>().single()
        rowOf(page.mDataBinding.recyclerView, folder).performClick()
        idle()
        page.mDataBinding.confirmButton.performClick()
        idle { copy.isFinishing }
        assertEquals(setOf(doc.recordName, manual.recordName), inFolder().toSet())
        System.clearProperty("aiocr.server")
    }
}
