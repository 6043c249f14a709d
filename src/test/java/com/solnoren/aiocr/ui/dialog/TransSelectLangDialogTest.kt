/*
 * Shows TransSelectLangDialog with English preset, picks Japanese from the source list and French
 * from the target list, and checks that the callback fires only on confirm, with both choices. Row
 * indexes come from the same UIDataProvider lists the dialog's lists are expected to show, so a
 * change in either list's order is followed automatically.
 */
package com.solnoren.aiocr.ui.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.UIDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * In the translation language dialog the caller gets both chosen languages only on confirm.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransSelectLangDialogTest {

    /** Scrolls [list] to [position] as a finger would and taps that row. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // Scrolling only asks for a layout; idling the main looper lets it happen, so the row has
        // a view holder when it is looked up. The !! fails the test if it still has none.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        Screen.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    @Test
    fun confirmReportsTheChosenSourceAndTargetLanguages() {
        // Each test sets the application context itself and clears the held preferences before
        // building the activity.
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        var chosen: Pair<RCLangType, RCTranLangType>? = null
        val dialog = TransSelectLangDialog(langBean = RCTranLangType.EN, true) { source, target ->
            chosen = source to target
        }
        // The idle that follows lets the dialog's views be created before its binding is read.
        dialog.show(activity)
        shadowOf(Looper.getMainLooper()).idle()
        val ui = dialog.dataBinding

        // The source label is tapped before its list so the list is the one in use when its row is
        // tapped; the same goes for the target label.
        Screen.tap(ui.tvBefore)
        tapRow(ui.rvBefore, UIDataProvider.getLangTypeList().indexOf(RCLangType.JAP))
        Screen.tap(ui.tvAfter)
        // The target index comes from getTranLangTypeList(false), so it matches the dialog only
        // while the dialog uses that same list.
        tapRow(ui.rvAfter, UIDataProvider.getTranLangTypeList(false).indexOf(RCTranLangType.FR))
        // Picking rows alone must not call back.
        assertNull(chosen)

        Screen.tap(ui.btnConfirm)

        assertEquals(RCLangType.JAP to RCTranLangType.FR, chosen)
    }
}
