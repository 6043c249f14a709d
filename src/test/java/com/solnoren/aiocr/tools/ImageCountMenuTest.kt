/*
 * Opens ImageCountMaskFragment for RebarCount in ContainerActivity and checks that a tap on the
 * third row of its menu list moves the badge from row 0 to row 2 and sets
 * ImageCountConfig.modelBean. AppSettings.isFirstImageCount and modelBean are shared state, so
 * both are reset before launch. Rows are found by layout position among the attached view holders,
 * so a row must be scrolled into view before it can be read.
 */
package com.solnoren.aiocr.tools

import android.os.Bundle
import android.view.View
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.BaseAvatarBinding
import app.ocr.main.ui.fragment.MenuAdapter
import app.ocr.data.source.local.AppSettings
import com.app.main.databinding.FragmentImageCountMaskBinding
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.ImageCountConfig
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.docs.idleUntil
import com.solnoren.aiocr.ui.fragment.scancount.ImageCountMaskFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Counting menu: a tapped counting type takes the highlight and selects its counting model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ImageCountMenuTest {

    @Test
    fun tappedTypeIsHighlightedAndItsModelSelected() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        AppSettings.isFirstImageCount = false
        ImageCountConfig.modelBean = null
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val menu = ImageCountMaskFragment()
        // The counting type is passed under the literal key paramOne.
        menu.arguments = Bundle().apply { putSerializable("paramOne", RCOcrType.RebarCount) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, menu).commitNow()
        val list = (menu.mDataBinding as FragmentImageCountMaskBinding).rvLayout
        idleUntil { list.childCount > 0 }
        // Returns the binding of the attached holder at layout position i, or throws listing the
        // visible positions, e.g. "row 2 not shown: [0, 1]".
        fun row(i: Int): BaseAvatarBinding {
            val rows = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) as MenuAdapter.MenuViewHolder }
            return rows.firstOrNull { it.layoutPosition == i }?.dataBinding ?: error("row $i not shown: ${rows.map { it.layoutPosition }}")
        }
        // scrollToPosition only requests a layout, so the wait polls until the holder for position
        // i exists and is shown.
        fun swipeTo(i: Int) { list.scrollToPosition(i); idleUntil { (list.findViewHolderForAdapterPosition(i)?.itemView?.isShown) == true } }
        assertEquals(View.VISIBLE, row(0).badge.visibility)

        // the third type counts round objects with the general round model
        list.itemAnimator = null
        // With the item animator removed just above, badge changes apply without waiting for an
        // animation.
        swipeTo(2)
        Screen.tap(row(2).root)
        // Waits for both the model choice and the badge, as the two need not update together.
        idleUntil { ImageCountConfig.modelBean != null && row(2).badge.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, row(2).badge.visibility)
        // Row 0 has to be back in view before row(0) can find it; its badge must then be hidden.
        swipeTo(0)
        assertEquals(false, row(0).badge.visibility == View.VISIBLE)
        assertEquals("\u901a\u7528\u5706\u5f62", ImageCountConfig.modelBean!!.name)
    }
}
