/*
 * Runs two Robolectric checks: values written through AppSettings read back with their types, and
 * a page built from BetterBaseActivity and BetterBaseFragment shows its title bar and body, then
 * finishes when the bar's left item is tapped. setUp points AppContextHolder at the test
 * application before each test, so settings and views use that context.
 */
package com.solnoren.frame.base

import com.solnoren.aiocr.Screen
import android.os.Bundle
import android.view.ViewStub
import app.base.views.widget.title.TopBarItem
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.frame.views.title.CstTopBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** AppSettings keeps typed values; a BetterBaseFragment shows its title bar and body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrameStateTest {

    @Before
    fun setUp() {
        // Must run before any AppSettings call, since the settings are read and written through
        // this holder.
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null // each test is a fresh app: no preferences of an earlier one
    }

    @Test
    fun settingsKeepTypedValues() {
        AppSettings.setTimeoutMillis(5000L)
        // The value stored by setTimeoutMillis comes back through timeOffset unchanged.
        assertEquals(5000L, AppSettings.timeOffset())
        val end = System.currentTimeMillis() / 1000 + 3600
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = end)))
        assertEquals("u", AppSettings.getUserPref().username)
        assertTrue(AppSettings.userPref.isVip)
        AppSettings.showAreaMeasureAnim = false
        assertFalse(AppSettings.showAreaMeasureAnim)
        // This key is never written here, so its default value comes back.
        assertEquals("no-set", AppSettings.stringPreference3)
    }

    @Test
    fun fragmentShowsTitleAndBody() {
        // setup() takes the activity through create, start and resume, so the fragment's view
        // exists for requireView.
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val root = activity.fragment!!.requireView()
        // The title bar is the first child of titleContainer.
        val bar = root.findViewById<android.view.ViewGroup>(R.id.titleContainer).getChildAt(0) as CstTopBar
        assertEquals("标题", bar.middleTextView.text.toString())
        assertTrue(root.findViewById<android.view.View?>(R.id.progressBar) != null)
        Screen.tap(bar.leftImageTextView)
        assertTrue(activity.isFinishing)
    }

    class HostActivity : BetterBaseActivity() {
        override fun createFragment() = BodyFragment()
    }

    class BodyFragment : BetterBaseFragment() {
        override fun createTitleConfig() = TopBarItem(2131623975, null, 0, "标题", null, null, 0, null, 0, null, null) // the back icon of the app's pages

        override fun initViewStub(viewStub: ViewStub?, savedInstanceState: Bundle?) {
            // The layout must be set before inflate, which replaces the stub in the tree.
            viewStub!!.layoutResource = R.layout.better_view_loading
            viewStub.inflate()
        }
    }
}
