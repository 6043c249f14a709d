/*
 * On every scroll, recomputes the fragment's selectedTab from its layout manager and writes a
 * one-based label, built from selectedTab and previewVM's page count, into the result binding's
 * tvPageIndex.
 */
package app.ocr.main.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.ui.fragment.QuickTransformResultFragment
import com.solnoren.aiocr.utils.ScrollControlLinerLayoutManager
import lib.ocr.app.databinding.FragmentQuickTransformResultBinding

// Keeps the "current/total" page indicator in step with the list position.
class PageIndicatorScrollListener(val fragment:QuickTransformResultFragment, val itemBinding: FragmentQuickTransformResultBinding):
    RecyclerView.OnScrollListener(){

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.run {
            val gm=mLayoutManager
            // Prefers the first fully visible item; when none is fully visible (NO_POSITION),
            // falls back to the first partly visible one.
            selectedTab=gm.findFirstCompletelyVisibleItemPosition().let {
                if(it==RecyclerView.NO_POSITION)
                    gm.findFirstVisibleItemPosition()
                else
                    it
            }
            // Clamps to the last page, e.g. position 5 with 5 pages becomes 4 and the label reads
            // 5/5.
            if(selectedTab>=previewVM.getPageCount()){
                selectedTab=previewVM.getPageCount()-1
            }
            itemBinding.tvPageIndex.text="${selectedTab+1}/${previewVM.getPageCount()}"
        }
    }
}
