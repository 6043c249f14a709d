package com.solnoren.aiocr.ui.fragment.home

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.main.ui.databinding.HomeMenuItemBinding4
import com.solnoren.aiocr.model.bean.HomeMenu
import app.base.views.dialog.MonthDialogBase
import app.main.ui.databinding.ControlPanelBinding
import lib.base.app.databinding.DialogYearUpgradeVipBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Taps a tab of the main screen (MainFragment) and lets its page slide in. The pager slides over the frames a phone
 * draws; Robolectric draws none, so once the slide's time has passed the pager gets the frame that ends it. */
fun tapTab(tab: View) {
    Screen.tap(tab)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    tab.rootView.findViewById<View>(R.id.mainPager).computeScroll()
}

/** Closes the upgrade offer that the main screen shows a Month or Year member on start, by its close button (the offer
 * then shrinks away), as such a user does before going on. */
fun closeUpgradeOffer(main: FragmentActivity) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    val offer = main.supportFragmentManager.fragments.filterIsInstance<MonthDialogBase<*>>()
        .single { it is MonthUpgradeVipDialog || it is YearUpgradeVipDialog }
    Screen.tap(offer.requireBinding().let { (it as? ControlPanelBinding)?.btnClose ?: (it as DialogYearUpgradeVipBinding).btnClose })
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    check(!offer.isAdded) { "the upgrade offer is still open" }
}

/** Opens a tool as a user does from the main screen: the Tools tab, scrolled down to the tool's tile in its category, a
 * tap on the tile. The tile is found by the tool's menu id and name (the tools list shows each tool of UIDataProvider's
 * categories; the document translations share one id). */
fun tapTool(main: FragmentActivity, menu: HomeMenu) {
    val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
    tapTab(home.binding.btnTools)
    val list = home.childFragmentManager.fragments.filterIsInstance<HomeToolsFragment>().single().binding.contentRecycler
    val tile = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { at ->
        list.scrollToPosition(at); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        list.findViewHolderForAdapterPosition(at)?.itemView?.takeIf {
            (DataBindingUtil.getBinding<ViewDataBinding>(it) as? HomeMenuItemBinding4)?.menu?.let { it.id == menu.id && it.nameRes == menu.nameRes } == true }
    } ?: error("no tile of ${main.getString(menu.nameRes)} in the Tools tab")
    Screen.tap(tile)
}
