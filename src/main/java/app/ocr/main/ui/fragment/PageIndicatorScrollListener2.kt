/*
 * Turns the list's scroll position into a page number, writing it both to the fragment's
 * currentIndex and to the counter label on every scroll event.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.MainTabBinding
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.ui.fragment.QuickTransformResultDecryptionFragment
import com.solnoren.aiocr.utils.ScrollControlLinerLayoutManager

class PageIndicatorScrollListener2(val fragment: QuickTransformResultDecryptionFragment,val binding: MainTabBinding) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast throws if the fragment's layoutManager is not a
        // ScrollControlLinerLayoutManager.
        val manager = fragment.layoutManager as ScrollControlLinerLayoutManager
        // 获取完全可见的第一个item的位置
        fragment.currentIndex = manager.findFirstCompletelyVisibleItemPosition()
        // 如果完全可见的第一个item的位置为-1，则获取可见的第一个item的位置
        if (fragment.currentIndex == -1) {
            fragment.currentIndex = manager.findFirstVisibleItemPosition()
        }
        // 如果当前位置大于等于总页数，则将当前位置设置为最后一页
        if (fragment.currentIndex >= fragment.previewVM.pageCount()) {
            // With 4 pages, a position of 4 or more is clamped to 3 and the label shows 4/4; an
            // empty list leaves -1 and the label shows 0 over the page count.
            fragment.currentIndex = fragment.previewVM.pageCount() - 1
        }
        // 设置页码文本
        binding.priceText.text = "${fragment.currentIndex + 1}/${fragment.previewVM.pageCount()}"
    }


}
