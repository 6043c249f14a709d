/*
 * Shows a record's child count in the first text field of the base_text_pair layout.
 */
package app.ocr.main.ui.adapter

import app.main.ui.databinding.BaseTextPairBinding

import android.view.ViewGroup

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.fenvalix.adapter.vh.BaseDbViewHolder

class ChildCountViewHolder(parent: ViewGroup) :
    BaseDbViewHolder<Any?, BaseTextPairBinding>(R.layout.base_text_pair, parent) {

    override fun onBindData(data: Any?, position: Int, startPosition: Int) {
        // Only RCOcrRecordBean items may reach this holder; any other value, null included, makes
        // this cast throw.
        data as RCOcrRecordBean

        mDataBinding.firstText.text = data.childSize.toString()
    }
}
