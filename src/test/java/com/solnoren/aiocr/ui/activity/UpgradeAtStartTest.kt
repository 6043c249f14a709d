package com.solnoren.aiocr.ui.activity

import android.os.Looper
import androidx.fragment.app.DialogFragment
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** At the start of the app a Month member is offered the two-year upgrade, a Year member lifetime, others nothing. */
@RunWith(RobolectricTestRunner::class)
class UpgradeAtStartTest {
    @After
    fun clear() { System.clearProperty("aiocr.server"); AppSettings.userPref = RCUser() }

    private fun dialogsAtStart(daysLeft: Long): List<Class<*>> {
        System.setProperty("aiocr.server", "http://127.0.0.1:9")
        AppSettings.allowedProtocol = true
        AppSettings.stringPreference3 = "" // the install's source was looked up on an earlier start
        AppSettings.userPref = RCUser(usertoken = "tk", vip = listOf(RCVip("1", System.currentTimeMillis() / 1000 + daysLeft * 86400)))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        return main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().filter { it.isAdded }.map { it.javaClass }
    }

    @Test
    fun onlyMonthAndYearMembersAreOfferedAnUpgrade() {
        assertEquals(listOf(MonthUpgradeVipDialog::class.java), dialogsAtStart(10))
        assertEquals(listOf(YearUpgradeVipDialog::class.java), dialogsAtStart(200))
        assertEquals(emptyList<Class<*>>(), dialogsAtStart(20 * 365))
        assertEquals(emptyList<Class<*>>(), dialogsAtStart(-1))
    }
}
