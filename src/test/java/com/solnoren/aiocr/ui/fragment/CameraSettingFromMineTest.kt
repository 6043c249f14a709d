/*
 * Opens camera settings from the Mine tab and checks two preferences held in AppSettings.
 * openSettings taps the eighth row of the profile list, checks the router path on the started
 * intent and builds the ContainerActivity it names; nextStarted idles the main looper until an
 * activity is started. One test turns on auto-open and checks that a fresh MainActivity starts
 * MainFunctionActivity. The other picks a filter row in the dialog, confirms it, and checks the
 * stored index and the label.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.main.ui.databinding.ListHeaderBinding
import app.ocr.main.databinding.FilterItemBinding
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J13: Mine → camera settings; "open the camera on start" is kept, and the next start of the app opens the camera. */
@RunWith(RobolectricTestRunner::class)
class CameraSettingFromMineTest {

    @After
    fun clear() { System.clearProperty("aiocr.server"); AppSettings.isAutoOpenOcr = false; AppSettings.cameraFilterIndex = 0 }

    private fun nextStarted(activity: Activity): Intent {
        // Polls for up to 20 seconds, idling 200 ms of looper time each round, and fails if no
        // activity was started.
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }

    private fun openSettings(main: MainActivity): CameraSettingFragment {
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnMine)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The list sits in HomeProfileFragment, a child of MainFragment, which is shown once the
        // Mine tab is tapped.
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single().binding.itemList as RecyclerView
        // The row at position 7 must lead to CAMERA_SETTING, as the assertion below checks.
        Screen.tap(list.findViewHolderForAdapterPosition(7)!!.itemView)
        val page = nextStarted(main)
        assertEquals("/app/CAMERA_SETTING", page.getStringExtra(KEY_FRAGMENT_PATH))
        return Robolectric.buildActivity(ContainerActivity::class.java, page).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<CameraSettingFragment>().single()
    }

    @Test
    fun autoOpenSwitchOpensTheCameraOnNextStart() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        val settings = openSettings(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        Screen.tap(settings.mDataBinding.firstSwitch)
        // The setting must already be stored right after the switch tap.
        assertTrue(AppSettings.isAutoOpenOcr)

        // A second MainActivity reads the stored flag and must start the camera page.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(MainFunctionActivity::class.java.name, nextStarted(again).component!!.className)    // /app/ocr
    }

    @Test
    fun filterPickedInTheDialogIsKept() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        // Starting from index 0 makes the change to 2 visible.
        AppSettings.cameraFilterIndex = 0
        val settings = openSettings(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        Screen.tap(settings.mDataBinding.btnFilter)
        val dialog = ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.content)
        // The first child of the dialog's content holds a ListHeaderBinding whose listView shows
        // the filters.
        val rows = DataBindingUtil.findBinding<ListHeaderBinding>((dialog as ViewGroup).getChildAt(0))!!.listView
        Thread.sleep(550); Screen.tap(rows.findViewHolderForAdapterPosition(2)!!.itemView)   // 增亮
        val mark = DataBindingUtil.getBinding<FilterItemBinding>(rows.findViewHolderForAdapterPosition(2)!!.itemView)!!.selectMark
        // The tapped row's mark must be selected, have a drawable, and be shown with a non-zero
        // width.
        assertTrue(mark.isSelected && mark.drawable != null && mark.isShown && mark.width > 0)
        // Confirms with the one view whose text matches the dialog's confirm label; single() fails
        // if there is not exactly one.
        Thread.sleep(550); Screen.tap(ArrayList<View>().also { dialog.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single())
        // Index 2 is the row tapped above, and the page label shows that row's name.
        assertEquals(2, AppSettings.cameraFilterIndex)
        assertEquals("增亮", settings.mDataBinding.labelText.text.toString())
    }
}
