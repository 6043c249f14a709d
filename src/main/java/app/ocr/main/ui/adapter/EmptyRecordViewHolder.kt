/*
 * View holder on the base_text layout whose binding ignores its data and only wires a single click
 * on the text to run an OpenOcrAction built from this holder.
 */
package app.ocr.main.ui.adapter

import core.common.android.view.ext.onSingleClick
import app.main.ui.databinding.BaseTextBinding

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.solnoren.aiocr.R
import com.fenvalix.adapter.vh.BaseDbViewHolder
import com.solnoren.aiocr.ui.vm.OpenOcrAction

class EmptyRecordViewHolder(
    container: ViewGroup,
    var activity: AppCompatActivity
) : BaseDbViewHolder<Any?, BaseTextBinding>(R.layout.base_text,container) {
    override fun onBindData(data: Any?, position: Int, num: Int) {
        // The listener is set again on every bind, so a recycled holder keeps a single handler.
        mDataBinding.textValue.onSingleClick{
            OpenOcrAction(this)()
        }
    }
}
