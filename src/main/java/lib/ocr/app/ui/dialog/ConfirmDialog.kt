/*
 * Bottom confirmation dialog built from the view_confirm_dialog layout. The constructor hides the
 * title, sets the message and button texts, and registers this dialog as the binding's click
 * listener, so both buttons come back to onClick.
 */
package lib.ocr.app.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import app.base.views.dialog.BottomDialog
import app.main.ui.databinding.ConfirmDialogBinding
import com.solnoren.aiocr.R

/**
 * Asks the user to confirm [messageResId]; the confirm button runs [onConfirm], the cancel button
 * [onCancel]. Either button closes the dialog.
 */
class ConfirmDialog(
    context: Context,
    @StringRes messageResId: Int,
    @StringRes confirmTextResId: Int = 0,
    @StringRes cancelTextResId: Int = R.string.cancel
) : BottomDialog<ConfirmDialogBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.view_confirm_dialog, null),
    true
) {

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        mDataBinding.setClickListener(this)
        mDataBinding.titleView.visibility = View.GONE
        mDataBinding.contentView.setText(messageResId)
        // The default of 0 keeps the confirm label the layout already gives the button.
        if (confirmTextResId != 0) mDataBinding.confirmButton.setText(confirmTextResId)
        mDataBinding.cancelButton.setText(cancelTextResId)
    }

    fun show() = showFullWidth()

    override fun onClick(v: View?) {
        // A null callback is skipped, so the button still closes the dialog.
        when (v) {
            mDataBinding.cancelButton -> onCancel?.invoke()
            mDataBinding.confirmButton -> onConfirm?.invoke()
        }
        // Runs after whichever callback fired, and also for any other view passed to onClick.
        dismissSafely()
    }
}
