/*
 * Keeps the tools page's title menu in step with its content list. While fragment.smoothScroll is
 * set, each scroll event finds the last title whose scrollPosition is at or before the first
 * visible content item and selects it.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.ui.fragment.home.HomeToolsFragment
import app.ocr.main.ui.adapter.BadgeItemBinder

class ToolsScrollListener(private val fragment: HomeToolsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A drag or a stop turns syncing back on. Settling does not, so if smoothScroll is false
        // it stays false during a fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            fragment.smoothScroll = true
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!fragment.smoothScroll) return

        val firstVisiblePositionDefault = fragment.contentLayoutManager.findFirstVisibleItemPosition()
        var selectedIndex = 0
        // Example: titles at positions 0, 5 and 12 with item 7 first visible. At j=2, 12 > 7, so
        // index 1 is chosen. If no title starts past the first visible item, the last title is
        // chosen.
        for (j in 0..<fragment.menuTitleVmList.size) {
            val badge: BadgeItemBinder = fragment.menuTitleVmList[j]
            if (badge.scrollPosition > firstVisiblePositionDefault) {
                selectedIndex = j - 1
                break
            }
            selectedIndex = j
        }
        // Index -1 comes up when the first title already starts past the first visible item, and
        // it is clamped to 0.
        if (selectedIndex < 0) {
            selectedIndex = 0
        } else if (selectedIndex >= fragment.menuTitleVmList.size) {
            selectedIndex = fragment.menuTitleVmList.size - 1
        }

        fragment.selectMenuItem(selectedIndex, -1)
    }
}
