/*
 * Updates the sign page's position label once the list stops scrolling: the fragment's
 * currentPosition is set from the layout manager and shown as one-based "n/total" text.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.SignPageBinding as FragmentSetSignBinding

import androidx.recyclerview.widget.RecyclerView

import com.solnoren.aiocr.ui.fragment.RCSetSignFragment

class SignScrollListener(private val fragment: RCSetSignFragment, private val binding: FragmentSetSignBinding) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so this runs after the scroll has settled and not
        // on every frame.
        if (newState == 0) {
            val linearLayoutManager =  fragment.layoutManager()
            fragment.currentPosition= linearLayoutManager.findFirstCompletelyVisibleItemPosition()
            // No fully visible item: fall back to the first partly visible one
            if (fragment.currentPosition == -1) {
                fragment.currentPosition = linearLayoutManager.findFirstVisibleItemPosition()
            }
            // Clamps to the last item: with 5 items, position 5 becomes 4 and is shown as "5/5".
            if (fragment.currentPosition >= fragment.signAdapter().itemSize()) {
                fragment.currentPosition = fragment.signAdapter().itemSize() - 1
            }
            binding.hintText.setText((fragment.currentPosition + 1).toString() + "/" + fragment.signAdapter().itemSize())
        }
    }
}
