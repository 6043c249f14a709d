/*
 * View holder for simple_text that shows the ticket_office string formatted with the record's
 * childSize.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.SimpleTextBinding

import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.fenvalix.adapter.vh.BaseDbViewHolder

class TicketCountViewHolder2(parent: ViewGroup) : BaseDbViewHolder<Any?, SimpleTextBinding>(R.layout.simple_text, parent) {
    override fun onBindData(data: Any?, position: Int, num: Int) {
        // The bare cast smart-casts data for the rest of the method and throws on null or a
        // non-record; format then fills the string's placeholder with the Int child count.
        data as RCOcrRecordBean
        mDataBinding.textView.text = mDataBinding.textView.context.getString(R.string.ticket_office)
            .format(data.childSize)
    }
}
