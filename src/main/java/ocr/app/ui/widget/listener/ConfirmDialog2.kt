/*
 * A bottom dialog showing one text view. Clicks on valueText go to a DismissDialogClickListener
 * built with this dialog.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.view.LayoutInflater
import app.main.ui.databinding.SingleTextBinding3
import app.base.views.dialog.BottomDialog

class ConfirmDialog2(context: Context) : BottomDialog<SingleTextBinding3>(
    context,
    LayoutInflater.from(context).inflate(2131493253, null),
    false
) {

    init {
        mDataBinding.valueText.setOnClickListener(DismissDialogClickListener(this))
    }
}
