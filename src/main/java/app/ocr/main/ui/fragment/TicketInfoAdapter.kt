/*
 * Adapter that lists editable ticket fields as title and content pairs and writes each edit
 * straight back into its RCTicketInfo. It attaches itself to ItemAdapter when constructed, returns
 * an ItemViewHolder from its item-holder hook, and returns a ButtonViewHolder from its failure
 * hook, whose button calls clickBlock.
 */
package app.ocr.main.ui.fragment

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.core.main.databinding.FailItemBinding
import app.core.main.databinding.TicketItemBinding
import app.core.base.adapter.DbBaseAdapter
import common.adapter.base.ItemAdapter
import common.adapter.core.data.EmptyItemData
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.model.bean.RCTicketInfo
import com.hd.rectificationlib.R
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.vh.BaseDbViewHolder

class TicketInfoAdapter(
    val clickBlock: () -> Unit = {  }
) : DbBaseAdapter(2131493782) {

    init {
        ItemAdapter.attach(this)
    }

    // Read once per adapter from the app context; only the last row gets this bottom margin.
    val bottomPadding =
        AppContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.q108)

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData>? {
        return ItemViewHolder(parent)
    }

    override fun onBindData(binding: ViewDataBinding,  data: Any?,  position: Int,  extra: Int) {
        val itemBinding = binding as TicketItemBinding
        val ticketInfo = data as RCTicketInfo
        itemBinding.title.text = "${ticketInfo.title}:"
        itemBinding.content.setText(ticketInfo.content)
        val layoutParams = itemBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Every other row is reset to 0 because a recycled view may still carry the last-row
        // margin. For example, with 5 items position 4 gets bottomPadding and positions 0 to 3 get
        // 0.
        if (position == itemCount - 1) {
            layoutParams.bottomMargin = bottomPadding
        } else {
            layoutParams.bottomMargin = 0
        }
        itemBinding.root.layoutParams = layoutParams
        // Each edit changes the bound RCTicketInfo in place, so reading the list after editing
        // returns the typed values.
        itemBinding.content.setOnEditChange { ticketInfo.content = it }
    }

    override fun onCreateFailHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData>? {
        return ButtonViewHolder(parent)
    }

    class ItemViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder<EmptyItemData>(2131493704, parent) {

        override fun onBindData(data: EmptyItemData,  position: Int,  extra: Int) {
        }
    }

    inner class ButtonViewHolder(
        parent: ViewGroup
    ) : BaseDbViewHolder<EmptyItemData, FailItemBinding>(2131493705, parent) {

        override fun onBindData(data: EmptyItemData,  position: Int,  extra: Int) {
            val failBinding = mDataBinding
            // The fail button's click goes through setOnSafeClick and ends by running clickBlock.
            AppContextHolder.setOnSafeClick(
                failBinding.btnOcr,
                { clickBlock() }
            )
        }
    }
}
