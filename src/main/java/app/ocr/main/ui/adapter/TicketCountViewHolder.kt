/*
 * Shows a single title line that inserts the record's childSize into the ticket_office string
 * resource.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.TitleOnlyBinding

import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.fenvalix.adapter.vh.BaseDbViewHolder

class TicketCountViewHolder(parent: ViewGroup) : BaseDbViewHolder<RCOcrRecordBean, TitleOnlyBinding>(R.layout.title_only, parent) {

    override fun onBindData(data: RCOcrRecordBean, position: Int, dataType: Int) {
        // The format text is read through the view's own context and filled with childSize using
        // the default locale.
        mDataBinding.tvText.text =
            String.format(mDataBinding.tvText.context.getString(R.string.ticket_office), data.childSize)
    }
}
