/*
 * Full-width, non-focusable popup that lists seven puzzle layout modes in a horizontal
 * RecyclerView. The mode passed in starts out selected. Each tap moves selectedIndex, refreshes
 * only the old and new rows with a "select" payload, and then calls onModeSelected.
 * PuzzleTypeAdapter binds the icon, title and mark on a full bind, but only the mark on a payload
 * bind, so a selection change does not reset images or text.
 */
package ocr.app.ui.widget.listener

import app.ocr.base.adapter.AppBindingAdapter
import app.base.views.dialog.BaseBindingPopup as BindingPopup
import app.main.ui.databinding.ImageTextBinding2
import app.main.ui.databinding.RelativeBaseBinding
import common.adapter.base.GenericItemAdapter
import app.list.adapter.item.ItemActionListener
import core.common.android.view.ext.visibleIf
import com.solnoren.aiocr.ui.view.PuzzleLayout

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

class PuzzleTypePopup(context: AppCompatActivity, mode: PuzzleLayout.Mode) :
    BindingPopup<RelativeBaseBinding>(LayoutInflater.from(context).inflate(2131493311, null), false) {

    var activity: AppCompatActivity = context

    /**
     * The order of this list is the row order, and indexOf on it gives the starting selection.
     */
    val modes = listOf(
        PuzzleLayout.Mode.Mode2x1,
        PuzzleLayout.Mode.Mode1x2,
        PuzzleLayout.Mode.Mode2x2,
        PuzzleLayout.Mode.Mode2x3,
        PuzzleLayout.Mode.Mode3x2,
        PuzzleLayout.Mode.Mode3x3,
        PuzzleLayout.Mode.Mode8x1
    )
    /**
     * The caller sets this after construction. If it is left null, taps still move the highlight
     * but report nothing.
     */
    var onModeSelected: ((PuzzleLayout.Mode) -> Unit)? = null

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // Because both flags are false, the popup does not take input focus and is not dismissed
        // by outside touches.
        this.isFocusable = false
        this.isOutsideTouchable = false

        binding.rv.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val adapter = PuzzleTypeAdapter()
        binding.rv.adapter = GenericItemAdapter(adapter)

        // selectedIndex is set before setItems so that the first bind already shows the mark. A
        // mode not in modes gives -1, and then no row is marked.
        adapter.selectedIndex = modes.indexOf(mode)
        adapter.setItems(modes)

        adapter.setOnItemClick(object : ItemActionListener<Any> {
            override fun invoke(t: Any, position: Int, viewType: Int) {
                val mode = t as PuzzleLayout.Mode
                // The old index is captured before it is overwritten. For example, moving from 2
                // to 5 hides the mark on row 2 and shows it on row 5. Tapping the current row
                // refreshes that row twice.
                val lastIndex = adapter.selectedIndex
                adapter.selectedIndex = position
                adapter.refreshItem(lastIndex, "select")
                adapter.refreshItem(position, "select")
                // The listener is called only after the highlight has moved.
                onModeSelected?.invoke(mode)
            }
        })
    }

    class PuzzleTypeAdapter : AppBindingAdapter(2131492907) {

        /**
         * -1 means no row is selected, since no position can equal it.
         */
        var selectedIndex = -1

        override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, itemViewType: Int) {
            binding as ImageTextBinding2
            data as PuzzleLayout.Mode
            binding.mRightIcon.setImageResource(data.icon)
            binding.mLabel.setText(data.title)
            binding.mLeftIcon.visibleIf(selectedIndex == position)
        }

        /**
         * The payloads list is not read here; only the selection mark is updated.
         */
        override fun bindItemPayload(
            binding: ViewDataBinding,
            item: Any,
            position: Int,
            viewType: Int,
            payloads: List<Any>
        ) {
            binding as ImageTextBinding2
            item as PuzzleLayout.Mode
            binding.mLeftIcon.visibleIf(selectedIndex == position)
        }

    }

}
