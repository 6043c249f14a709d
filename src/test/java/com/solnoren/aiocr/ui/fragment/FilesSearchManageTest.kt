/*
 * Sets up the Home Files tab with the user manual record and one CameraWords document made from
 * its cover. One test searches for the document by a name prefix; the other deletes it in manage
 * mode. filesTab sets main, which open and next use to find started intents, so filesTab must run
 * first. The delete is confirmed in a dialog and runs on a coroutine, so the test waits for the
 * manage activity to finish and the record to be gone before reloading.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.*
import app.scan.main.data.config.AppConfig
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.fragment.home.*
import com.solnoren.aiocr.ui.vm.RecordVm
import common.adapter.base.GenericItemAdapter
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.time.Duration

/** Files tab: search by name; delete in manage mode. */
@RunWith(RobolectricTestRunner::class)
class FilesSearchManageTest {

    /**
     * Steps the main looper 100 ms at a time, with 30 ms real pauses, until done holds or 20
     * seconds pass. It then resets the static click time so the next tap is not dropped.
     */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) } while (!done() && System.currentTimeMillis() < end)
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)
    }

    /**
     * Waits for the next intent started from from and consumes it.
     */
    private fun next(from: Activity) = shadowOf(from).run { idle { peekNextStartedActivity() != null }; nextStartedActivity }

    /**
     * Checks the fragment path of the next intent from main, builds it in host and returns its
     * first fragment; the cast fails if that fragment is not F.
     */
    private inline fun <reified F> open(path: String, host: Class<out Activity> = ContainerActivity::class.java): F {
        val intent = next(main)
        assertEquals(path, intent.getStringExtra(KEY_FRAGMENT_PATH))
        val page = Robolectric.buildActivity(host, intent).setup().get() as FragmentActivity
        idle()
        return page.supportFragmentManager.fragments[0] as F
    }

    /**
     * Scrolls first so the row's holder exists before its item view is taken.
     */
    private fun row(list: RecyclerView, i: Int) = list.apply { scrollToPosition(i); idle() }   // the user scrolls to it
        .findViewHolderForAdapterPosition(i)!!.itemView

    /**
     * The record list behind the adapter's first source, used to map ids to positions.
     */
    private fun shown(list: RecyclerView) = ((list.adapter as GenericItemAdapter).sources[0] as RecordVm).recordList

    private lateinit var main: MainActivity
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var files: HomeFilesFragment
    private fun rows() = files.recordVm.recordList

    private fun filesTab(): RCOcrRecordBean {
        AppConfig.needUserManual = true
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        val home = main.supportFragmentManager.fragments[0] as MainFragment
        idle { home.cropOneViewModel.userManualRecord.value != null }
        tapTab(home.binding.btnFile)
        files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>()[0]
        idle { rows().size == 1 && files.viewModel.viewModelScope.coroutineContext.job.children.none() }
        val crop = home.cropOneViewModel
        crop.saveResult(RCOcrResultBean(ocrType = RCOcrType.CameraWords, originalFile = crop.userManualRecord.value!!.cover!!, isCropAll = true), true)
        idle { crop.recordData.value != null }
        // Pause and resume reload the tab, so the new document shows as the second row.
        controller.pause().resume()
        idle { rows().size == 2 }
        return rows().single { it.ocrType == RCOcrType.CameraWords }
    }

    @Test
    fun searchByNameOpensADocument() {
        val doc = filesTab()
        Screen.tap(files.binding.titleText)
        val search = open<RCSearchFragment>("/app/SearchRecord")
        val list = search.binding.recyclerView
        // The first four characters of the name are meant to match only this document, as the id
        // check below requires.
        search.binding.etSearch.setText(doc.recordName.take(4))
        idle { shown(list).isNotEmpty() }
        assertEquals(listOf(doc.id), shown(list).map { it.id })
        Screen.tap(row(list, 0))
        // Tapping the hit opens the OCR result route.
        assertEquals("/app/ocrResult_V1800", next(search.requireActivity()).getStringExtra(KEY_FRAGMENT_PATH))
    }

    @Test
    fun manageModeDeletesTheSelected() {
        val doc = filesTab()
        Screen.tap(files.binding.backButton)
        // Manage mode opens in the dialog-styled container.
        val manage = open<RCManagerRecordFragment>("/app/ManagerRecord", ContainerDialogActivity::class.java)
        val panel = manage.mDataBinding as MenuPanelBinding
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(row(panel.itemList, shown(panel.itemList).indexOfFirst { it.id == doc.id }))
        idle()
        Thread.sleep(550)
        // secondRow is the delete action, and it opens a confirmation dialog.
        Screen.tap(panel.secondRow)
        idle()
        // The dialog's own layout is the first child of its content frame, and its binding is
        // looked up from that view.
        val confirm = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        Thread.sleep(550)
        // secondText confirms the delete.
        Screen.tap(DataBindingUtil.findBinding<TextTripleBinding>(confirm)!!.secondText)
        idle { manage.requireActivity().isFinishing && runBlocking { files.viewModel.repository.getRecordById(doc.id) } == null } // deleted on a coroutine
        controller.pause().resume()
        idle { rows().size == 1 }
        // After the reload only the user manual record remains.
        assertEquals(listOf(RCOcrType.UserManual), rows().map { it.ocrType })
    }
}
