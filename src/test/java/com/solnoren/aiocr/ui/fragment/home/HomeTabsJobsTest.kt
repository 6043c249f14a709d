package com.solnoren.aiocr.ui.fragment.home

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.scan.main.data.config.AppConfig
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import app.ocr.main.ui.adapter.GradeRecordViewHolder
import app.main.ui.databinding.TextTripleBinding
import common.core.app.databinding.BaseProfileBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Home's Files tab after the app's first start: the sample manual is listed there, opens, and can be deleted. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsJobsTest {

    // A first start (the sample manual not yet saved), offline: the servers are a closed local port (the setting aiocr.server).
    @Before
    fun firstStartOffline() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppConfig.needUserManual = true
    }

    @After
    fun clear() { System.clearProperty("aiocr.server") }

    /** Runs the main looper (two seconds of app time) while the database threads answer, until [done]. */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < end)
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10) }
    }

    private lateinit var controller: ActivityController<MainActivity>

    /** Starts MainActivity, waits for the sample manual, then opens the Files tab (it reloads when it resumes). */
    private fun filesTab(): HomeFilesFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        idle { home.cropOneViewModel.userManualRecord.value != null }
        home.binding.btnFile.performClick()
        val files = home.childFragmentManager.fragments.filterIsInstance<HomeFilesFragment>().single()
        idle { files.recordVm.recordList.isNotEmpty() }
        assertEquals(2, (home.binding.mainPager as ViewPager).currentItem)
        return files
    }

    @Test
    fun sampleManualIsListedInTheFilesTab() {
        val files = filesTab()
        assertEquals(listOf(RCOcrType.UserManual), files.recordVm.recordList.map { it.ocrType })
        assertTrue(files.binding.subtitleText.text.toString(), files.binding.subtitleText.text.contains("1"))
    }

    @Test
    fun tappingADocumentOpensIt() {
        val files = filesTab()
        firstRow(files).itemView.performClick()
        idle()
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, next.component!!.className)
        assertEquals("/app/ocrResult_V1800", next.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))
        assertEquals(files.recordVm.recordList[0].id, next.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.id)
    }

    private fun firstRow(files: HomeFilesFragment): RecyclerView.ViewHolder {
        val list = files.binding.firstList as RecyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return list.findViewHolderForAdapterPosition(0)!!
    }

    /** The binding of the dialog on top (the app's bottom dialogs wrap a plain Dialog). */
    private fun <T : ViewDataBinding> shownDialog(): T {
        val content = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)
        return DataBindingUtil.findBinding<T>(content.getChildAt(0))!!
    }

    @Test
    fun deletingADocumentFromItsMenu() {
        val files = filesTab()
        (firstRow(files) as GradeRecordViewHolder).mDataBinding.badgeImage.performClick()
        idle()
        shownDialog<BaseProfileBinding>().btnDelete.performClick()
        idle()
        shownDialog<TextTripleBinding>().secondText.performClick()
        idle { files.viewModel.fileTotal.value == 0 }
        assertEquals(0, files.recordVm.recordList.size)
        assertEquals(0, files.viewModel.fileTotal.value)
    }
}
