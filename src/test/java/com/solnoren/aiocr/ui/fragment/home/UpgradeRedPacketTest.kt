/*
 * Checks which upgrade dialog the home page's red-packet entry opens, depending on how long the
 * signed-in user's one membership has left. tapRedPacket sets up the user and the server property,
 * then starts the main activity and closes the offer shown at start. It then taps the entry and
 * returns the dialogs that are added afterwards. Each test compares that list with exactly one
 * dialog class.
 */
package com.solnoren.aiocr.ui.fragment.home

import com.solnoren.aiocr.Screen
import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home's red packet offers a Month member the two-year upgrade and a Year member the lifetime upgrade. */
@RunWith(RobolectricTestRunner::class)
class UpgradeRedPacketTest {
    /**
     * Resets the server property and the stored user, so the next test does not start as a member.
     */
    @After
    fun clear() { System.clearProperty("aiocr.server"); AppSettings.userPref = RCUser() }

    private fun tapRedPacket(daysLeft: Long): List<DialogFragment> {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        // The membership ends daysLeft days from now, counted in epoch seconds: 10 days adds
        // 864,000 s and 200 days adds 17,280,000 s.
        AppSettings.userPref = RCUser(usertoken = "tk", vip = listOf(RCVip("1", System.currentTimeMillis() / 1000 + daysLeft * 86400)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        closeUpgradeOffer(main)   // the one shown on start
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        assertTrue(home.binding.llRp.isShown)
        Thread.sleep(550)
        Screen.tap(home.binding.llRp)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // Only dialogs that are still added are counted, so a dialog that was shown and then
        // removed would not appear in the list.
        return main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.isAdded }
    }

    @Test
    fun monthMemberIsOfferedTwoYears() {
        assertEquals(listOf(MonthUpgradeVipDialog::class.java), tapRedPacket(10).map { it.javaClass })
    }

    @Test
    fun yearMemberIsOfferedLifetime() {
        assertEquals(listOf(YearUpgradeVipDialog::class.java), tapRedPacket(200).map { it.javaClass })
    }
}
