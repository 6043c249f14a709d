/*
 * Builds MainActivity with a given RCUser stored in AppSettings, switches to the Mine tab and
 * reads HomeProfileFragment's bound views. A member first has to dismiss the upgrade offer shown
 * on start, while a new user gets none. After each test the server property is cleared and the
 * stored user is reset to an empty RCUser.
 */
package com.solnoren.aiocr.ui.fragment.home

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Mine tab shows who is signed in and until when they are a member; a long press copies the UID. */
@RunWith(RobolectricTestRunner::class)
class MineAccountStateTest {

    @After
    fun clear() { System.clearProperty("aiocr.server"); AppSettings.userPref = RCUser() }

    private fun mineTab(user: RCUser): HomeProfileFragment {
        // A closed local port, so nothing the tab fetches reaches a real server.
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        AppSettings.userPref = user
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Only a member is shown the upgrade offer on start, and closeUpgradeOffer fails unless
        // exactly one offer is open, so other users skip it.
        if (user.isVip) closeUpgradeOffer(main)
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        tapTab(home.binding.btnMine)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return home.childFragmentManager.fragments.filterIsInstance<HomeProfileFragment>().single()
    }

    @Test
    fun memberSeesNameUidAndEndDateAndCopiesTheUid() {
        // Membership ends 400 days from now in epoch seconds (86400 per day), so the user counts
        // as a member and vipDate is non-empty.
        val end = System.currentTimeMillis() / 1000 + 400 * 86400
        val mine = mineTab(RCUser(usertoken = "tok", username = "13500135000", uid = "42", vip = listOf(RCVip("", end))))
        assertEquals("13500135000", mine.binding.tvNickname.text.toString())
        assertEquals("UID: 42", mine.binding.tvId.text.toString())
        // The expected text comes from vipDate itself, so the check does not depend on the date
        // format or the time zone.
        val date = AppSettings.userPref.vipDate
        assertTrue(date, date.isNotEmpty())
        assertEquals(date, mine.binding.tvVipTime.text.toString())

        // A long press on the UID row must put the bare uid, without the "UID: " label, on the
        // clipboard and show a toast.
        mine.binding.tvId.performLongClick()
        val clip = (mine.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("42", clip.getItemAt(0).text.toString())
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun newUserSeesNotSignedInAndNotAMember() {
        // An empty RCUser has no token and no membership, so both rows fall back to their resource
        // strings.
        val mine = mineTab(RCUser())
        assertEquals(mine.getString(com.solnoren.aiocr.R.string.profile_not_logged_in), mine.binding.tvNickname.text.toString())
        assertEquals(mine.getString(com.solnoren.aiocr.R.string.profile_not_vip), mine.binding.tvVipTime.text.toString())
    }
}
