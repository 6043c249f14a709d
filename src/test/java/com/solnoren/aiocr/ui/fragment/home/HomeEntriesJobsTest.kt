/*
 * Robolectric tests for home screen entries that lead to other activities: importing a photo for
 * OCR, the scan launcher shortcut, the latest documents list, and a tool kit page opened by its
 * route. Each test launches MainActivity, acts through taps or direct calls, and reads the started
 * intents in order through nextStarted. nextStarted consumes each intent it returns.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import app.scan.main.data.config.AppConfig
import app.ui.views.databinding.VmHomeItem1Binding
import app.ui.views.databinding.VmHomeItem3Binding
import androidx.databinding.DataBindingUtil
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.ToolsOrRecommendAppFragment
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import com.solnoren.album.AlbumHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home: import image OCR, a launcher shortcut, the three latest documents; a tool kit's page. */
@RunWith(RobolectricTestRunner::class)
class HomeEntriesJobsTest {

    @Before fun offline() { System.setProperty("aiocr.server", "http://127.0.0.1:9") }

    /**
     * The album's pick callback is static on AlbumHelper. It is cleared so that one test's
     * callback cannot reach the next test.
     */
    @After fun clear() { System.clearProperty("aiocr.server"); AlbumHelper.pickCallback = null }

    /**
     * Checks done() before pumping, so it returns at once when the condition already holds. Each
     * round runs 200 ms of looper time. After 20 s of wall time the test fails with "timed out".
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20)
        }
    }

    /**
     * nextStartedActivity removes the intent it returns, so two calls give two successive starts.
     * importImageOcrReadsThePickedPhoto relies on this to read the album start and then the crop
     * page.
     */
    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        waitFor { shadowOf(from).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    private fun homeTab(main: MainActivity) = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        .childFragmentManager.fragments.filterIsInstance<HomeFragmentNew>().single()

    /**
     * In these tests, position 0 of homeList binds VmHomeItem1Binding and position 2 binds
     * VmHomeItem3Binding. The !! fails if the holder is not laid out.
     */
    private fun section(home: HomeFragmentNew, position: Int) =
        home.binding.homeList.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun importImageOcrReadsThePickedPhoto() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.tap(DataBindingUtil.getBinding<VmHomeItem1Binding>(section(homeTab(main), 0))!!.homeMenu2)
        assertTrue(nextStarted(main).component!!.className.endsWith("RCAlbumActivity"))
        // Calls the pick callback directly with a plain activity and one path, as if the album had
        // returned a pick. The next start must be the crop route, with CameraWords as paramTwo.
        AlbumHelper.pickCallback!!(Robolectric.buildActivity(Activity::class.java).setup().get(), arrayListOf("/sdcard/a.jpg"))
        val crop = nextStarted(main)
        assertEquals("/app/cropOne", crop.getStringExtra(KEY_FRAGMENT_PATH))
        assertEquals(RCOcrType.CameraWords, crop.getSerializableExtra("paramTwo"))
    }

    @Test
    fun scanShortcutOpensTheScanCamera() {
        // The toTarget extra alone, with no tap, must start the scan camera.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("toTarget", "SHORT_CUT_IMAGE_SCAN")).setup().get()
        val camera = nextStarted(main)
        assertEquals(MainFunctionActivity::class.java.name, camera.component!!.className)
        assertEquals(RCOcrType.CameraScan, camera.getSerializableExtra("ocrType"))
    }

    @Test
    fun theSampleManualIsAmongTheLatestDocuments() {
        // The sample manual is requested here because @Before in this class does not set the flag.
        // The wait then lasts until the latest records include it.
        AppConfig.needUserManual = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = homeTab(main)
        waitFor { home.home2ViewModel.threeRecordList.value.orEmpty().isNotEmpty() }
        val records = DataBindingUtil.getBinding<VmHomeItem3Binding>(section(home, 2))!!
        assertEquals(home.home2ViewModel.threeRecordList.value!![0].recordName, records.tvRecord1.text.toString())
        Screen.tap(records.tvRecord1)
        assertEquals("/app/ocrResult_V1800", nextStarted(main).getStringExtra(KEY_FRAGMENT_PATH))
    }

    @Test
    fun aToolKitOpensItsPage() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the tool kits (UIDataProvider.recommends) have no tile on any tab: the kit is opened by its route
        RouterUtils.toHomeMenu(main, UIDataProvider.recommends.first { it.id == R.id.home_smgjb })
        // The captured intent is launched in a real ContainerActivity so that the kit's fragment
        // and its grid are built.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(main)).setup().get()
        val grid = page.supportFragmentManager.fragments.filterIsInstance<ToolsOrRecommendAppFragment>().single().mDataBinding.recyclerView
        Screen.tap(grid.findViewHolderForAdapterPosition(1)!!.itemView)   // first tool
        assertEquals(MainFunctionActivity::class.java.name, nextStarted(page).component!!.className)
    }
}
