/*
 * A long press on any sign puts the adapter into edit mode and refreshes every item from 0 to the
 * list size. Returning true then consumes the event.
 */
package app.ocr.main.ui.fragment

import app.recycler.adapter.listener.OnItemLongClickListener
import com.solnoren.aiocr.model.bean.RCSign
import com.solnoren.aiocr.ui.fragment.RCSetSignFragment

class SignSelectListener(val adapter: RCSetSignFragment.SignAdapter) :
    OnItemLongClickListener<RCSign> {
    override fun onItemLongClick(data : RCSign, position: Int, extra: Int): Boolean {
        adapter.isEditMode = true
        adapter.refreshRange(0, adapter.dataList.size)
        return true
    }
}
