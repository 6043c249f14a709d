/*
 * List item that binds an OCR record into a nested RecyclerView of ticket fields. On bind it
 * reuses the ContentItemVm cached in the RecyclerView's tag or creates and caches one, then copies
 * the record's a4Image.info_2 into tickets and either submits them or sets an empty-state status.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.RecyclerViewBinding
import app.ocr.base.adapter.BaseBindingItem
import common.adapter.base.GenericItemAdapter
import app.list.adapter.item.ItemVm
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCTicketInfo

class PagesContentVm(
        private val block: () -> Unit = {}
) : BaseBindingItem(2131493766) {

    // Shared across binds: cleared and refilled by each bindData, so it holds only the last bound
    // record's fields.
    val tickets = ArrayList<RCTicketInfo>()

    override fun bindData(dataBinding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        dataBinding.run {
            (this as RecyclerViewBinding).run {
                // The tag makes layout manager and adapter setup run once per RecyclerView; a
                // recycled view keeps its existing adapter.
                val adapter = if (recyclerView.tag != null) {
                    recyclerView.tag as ContentItemVm
                } else {
                    ContentItemVm(block).apply {
                        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                        recyclerView.adapter = GenericItemAdapter(this)
                        recyclerView.tag = this
                    }
                }

                data as RCOcrRecordBean

                tickets.clear()
                tickets.addAll(data.a4Image.info_2)

                // With no fields, a record whose a4Image.isOcr is true gets status 0; otherwise
                // status -1 with an empty message.
                if (tickets.isNotEmpty()) {
                    adapter.submitData(tickets)
                } else {
                    if (data.a4Image.isOcr) {
                        adapter.setStatus(0)
                    } else {
                        adapter.updateStatus(-1, "")
                    }
                }
            }
        }
    }

    /** Shows [record]'s recognised fields as the one row of this source. */
    fun setRecord(record: RCOcrRecordBean) = setData(listOf(record))
}
