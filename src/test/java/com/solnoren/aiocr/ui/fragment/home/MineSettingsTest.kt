/*
 * Reaches RCSettingFragment the way a user does: MainActivity, then the Mine tab, then the first
 * of its eight functions, then the ContainerActivity built from the started intent. Every test
 * starts with a signed-in stored user and the server property on a closed local port, and both are
 * reset afterwards. One test flips the cache-limit switch and opens the user agreement, a bundled
 * asset page. The other opens the account-cancel page and logs out through the confirm dialog,
 * then checks the stored token, the fragment's user and that Settings finishes.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.main.ui.databinding.TextTripleBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.RCSettingFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Mine tab's functions open Settings; from there a legal page, the cache-limit switch and log out. */
@RunWith(RobolectricTestRunner::class)
class MineSettingsTest {

    // Offline: the servers are a closed local port, so the legal pages fall back to the app's own copy.
    @Before
    fun setUp() {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        // A signed-in user, with a non-empty token and an account type, so Settings shows the
        // account-cancel button and the log-out row.
        AppSettings.userPref = RCUser(usertoken = "tok", uid = "7", accounttype = "1")
    }

    @After
    fun clear() { System.clearProperty("aiocr.server"); AppSettings.userPref = RCUser() }

    /**
     * Pumps the looper in 500 ms steps for up to 20 s of wall time and returns the first started
     * intent.
     */
    private fun nextStarted(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 20000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }

    /** Opens the Mine tab, taps its first function (Settings) and opens the page it starts. */
    private fun settings(): RCSettingFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnMine)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val mine = home.childFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single()
        val list = mine.binding.itemList as RecyclerView
        // A count other than eight means the list has changed, and position 0 may no longer be
        // Settings.
        assertEquals(8, list.adapter!!.itemCount)
        Screen.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val toSettings = nextStarted(main)
        assertEquals("/app/Setting", toSettings.getStringExtra(KEY_FRAGMENT_PATH))
        // Robolectric only records the start, so the intent is built into a ContainerActivity
        // here.
        val screen = Robolectric.buildActivity(ContainerActivity::class.java, toSettings).setup().get()
        return screen.supportFragmentManager.fragments.filterIsInstance<RCSettingFragment>().single()
    }

    @Test
    fun userAgreementAndCacheLimitFromSettings() {
        val page = settings()
        Screen.tap(page.binding.switchView)
        // One tap turns the limit on, so this passes only if it was off before the tap.
        assertTrue(AppSettings.cacheLimit)
        Screen.tap(page.binding.rowLayout)
        val agreement = nextStarted(page.requireActivity())
        assertEquals("/app/AGREE_WEB", agreement.getStringExtra(KEY_FRAGMENT_PATH))
        // The agreement route carries a bundled asset page, so it opens without the network.
        assertEquals("file:///android_asset/web/inituser.html", agreement.getStringExtra("url"))
    }

    @Test
    fun cancelPageAndLogOutFromSettings() {
        val page = settings()
        // a signed-in user's top bar offers the account-cancel page
        Screen.tap(page.requireView().findViewById<View>(com.solnoren.frame.R.id.right_image_text_view))
        val cancel = nextStarted(page.requireActivity())
        assertEquals("/app/Suggestion", cancel.getStringExtra(KEY_FRAGMENT_PATH))
        // The cancel page's url is the server property's base with the stored token appended as
        // usertoken.
        assertEquals("http://127.0.0.1:9/user/account_login_out.html?usertoken=tok", cancel.getStringExtra("url"))
        assertEquals(View.VISIBLE, page.binding.loginOutViewSet.visibility)
        Screen.tap(page.binding.loginOutViewSet)
        shadowOf(Looper.getMainLooper()).idle()
        // The log-out row opens a confirm dialog; the content view of each shown dialog is
        // searched for a TextTripleBinding, and the last one found is taken, with its secondText
        // as the confirm.
        Screen.tap(ShadowDialog.getShownDialogs().mapNotNull { DataBindingUtil.findBinding<ViewDataBinding>(
            it.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)) }
            .filterIsInstance<TextTripleBinding>().last().secondText)
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming clears the fragment's live user and the stored token, then closes Settings.
        assertFalse(page.liveUser.value.isLogin)
        assertEquals("", AppSettings.userPref.usertoken)
        assertTrue(page.requireActivity().isFinishing)
    }
}
