/*
 * Shows a bottom confirmation dialog with a title and message, and routes taps on its buttons
 * through one click handler. The binding's click listener is set in init, so every click delivered
 * to onClick runs the matching optional callback, then closes the dialog and reports the click to
 * Sensors analytics. Callers assign onConfirm or onCancel before showing it full width.
 */
package ocr.app.ui.widget.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.main.ui.databinding.ConfirmDialogBinding
import app.base.views.dialog.BottomDialog
import com.solnoren.aiocr.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ConfirmDialog3(
    context: Context, title: String, content: String
) : BottomDialog<ConfirmDialogBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.view_confirm_dialog, null),
    true
), View.OnClickListener {

    var onConfirm: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    init {
        mDataBinding.setClickListener(this)
        mDataBinding.titleView.setText(title)
        mDataBinding.contentView.setText(content)
    }

    fun show() = showFullWidth()

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        when (v) {
            mDataBinding.cancelButton -> {
                onCancel?.invoke()
            }

            mDataBinding.confirmButton -> {
                onConfirm?.invoke()
            }
        }
        // This runs for any view routed here, including one matching neither button, so the dialog
        // closes after whichever callback ran.
        dismissSafely()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
