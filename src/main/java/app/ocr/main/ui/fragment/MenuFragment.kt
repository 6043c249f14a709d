/*
 * Shows the menus passed in the arguments as a horizontal, snapping list, highlights the starting
 * item and hands taps to a MenuBarItemSelect listener. initView reads the menus and
 * selectedPosition that readArguments filled in.
 */
package app.ocr.main.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.Menu
import com.solnoren.aiocr.ui.fragment.MenuBarItemSelect as MenuFragmentInitViewListener
import app.main.ui.databinding.RecyclerListBinding4
import app.ocr.base.fragment.BaseBindingFragment
import app.base.views.widget.StartSnapScroller

class MenuFragment : BaseBindingFragment<ViewDataBinding>() {
    @JvmField
    var menus = arrayListOf<Menu>()
    @JvmField
    var selectedPosition: Int = 0
    /**
     * Receives the tapped menu and its position; null until set.
     */
    @JvmField
    var onItemClickListener: ((Menu, position: Int) -> Unit)? = null
    
    override fun getLayoutId() = R.layout.recycler_list4

    override fun readArguments(args: Bundle) {
        // A missing "paramOne" list falls back to empty, and a missing "paramTwo" leaves the
        // selection at 0.
        menus = args.getParcelableArrayList("paramOne") ?: arrayListOf()
        selectedPosition = args.getInt("paramTwo")
    }

    override fun initView(dataBinding: ViewDataBinding) {
        val binding = dataBinding as RecyclerListBinding4
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = layoutManager
        val adapter = MenuAdapter()
        adapter.menus.clear()
        adapter.menus.addAll(menus)
        adapter.notifyItemRangeChanged(0, adapter.menus.size)
        binding.recyclerView.adapter = adapter
        // Attach a snap helper to the list
        androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(binding.recyclerView)

        // Select the initial item and scroll to it when it lies beyond the first few
        if (selectedPosition < adapter.menus.size && adapter.menus[selectedPosition]!= null) {
            // The old and new positions are both refreshed, so the previous highlight clears and
            // the new one shows.
            val previousPosition = adapter.selectedPosition
            adapter.selectedPosition = selectedPosition
            adapter.notifyItemChanged(selectedPosition)
            adapter.notifyItemChanged(previousPosition)
            // Positions 0 to 4 are left in place, while position 6, for example, starts a smooth
            // scroll to it.
            if (selectedPosition > 4) {
                val smoothScroller = StartSnapScroller(activity).apply { targetPosition = selectedPosition }
                layoutManager.startSmoothScroll(smoothScroller)
            }
        }

        // The click handler is set only after the initial selection, through the alias
        // MenuFragmentInitViewListener for MenuBarItemSelect.
        adapter.onItemClick = MenuFragmentInitViewListener(this, adapter)
    }

    override fun isSwipeEnabled() = false

    /** The bar lies over the camera: no status-bar spacer or background of its own. */
    override fun isStatusBarEnabled() = false
}
