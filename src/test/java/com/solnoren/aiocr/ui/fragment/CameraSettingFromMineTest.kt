package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.fragment.home.tapTab
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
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
    fun clear() { System.clearProperty("aiocr.server"); AppSettings.isAutoOpenOcr = false }

    private fun nextStarted(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }

    @Test
    fun autoOpenSwitchOpensTheCameraOnNextStart() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnMine)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = home.childFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single().binding.itemList as RecyclerView
        Screen.tap(list.findViewHolderForAdapterPosition(7)!!.itemView)
        val page = nextStarted(main)
        assertEquals("/app/CAMERA_SETTING", page.getStringExtra(KEY_FRAGMENT_PATH))
        val settings = Robolectric.buildActivity(ContainerActivity::class.java, page).setup().get()
            .supportFragmentManager.fragments.filterIsInstance<CameraSettingFragment>().single()
        Screen.tap(settings.mDataBinding.firstSwitch)
        assertTrue(AppSettings.isAutoOpenOcr)

        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(MainFunctionActivity::class.java.name, nextStarted(again).component!!.className)    // /app/ocr
    }
}
