/*
 * Two-row popup menu. A tap on the top row goes to ConfirmDismissClickListener and a tap on the
 * bottom row to ConfirmDialogClickListener, both given this popup. The optional firstAction and
 * secondAction lambdas are public vars, so callers can set them after construction.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.hd.rectificationlib.R

import app.main.ui.databinding.TwoLinearBinding
import app.base.views.dialog.BaseBindingPopup

class ScanMenuPopup(
    context: Context,
    var firstAction : (() -> Unit)? = null,
    var secondAction : (() -> Unit)? = null
) :
    BaseBindingPopup<TwoLinearBinding>(
        LayoutInflater.from(context).inflate(2131493315, null), true
    ) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Width comes from a dimension resource and height wraps the content.
        width = context.resources.getDimensionPixelOffset(R.dimen.q318)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.topLayout.setOnClickListener(ConfirmDismissClickListener(this))
        binding.bottomLayout.setOnClickListener(ConfirmDialogClickListener(this))
    }

}
