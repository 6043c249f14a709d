/*
 * List item that binds a ticket field as a title label and an editable value, attaching a focus
 * listener that carries this item and its onFocusChange callback.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.EditBindingBase
import app.ocr.base.adapter.BaseBindingItem
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.solnoren.aiocr.model.bean.RCTicketInfo

class TicketEditItem(
        val onFocusChange: (position: Int, editText: EditText) -> Unit
) : BaseBindingItem(2131493726) {

    override fun bindItem(dataBinding: ViewDataBinding, data: Any, position: Int, extra: Int) {
        dataBinding.run {
            (this as EditBindingBase).run {
                data as RCTicketInfo
                tvName.text = data.title
                etValue.setText(data.content)
                // A new listener replaces the previous one on every bind, so a recycled EditText
                // follows only its current ticket; the listener receives extra rather than
                // position.
                etValue.onFocusChangeListener = EditTextFocusListener(this@TicketEditItem, extra, this, data)
            }
        }
    }
}
