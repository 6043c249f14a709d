/*
 * A non-cancelable dialog that shows the tip string given to it. It uses a width ratio of 1.0,
 * returns -1 from getGravity and sets the dim amount to 0, so the screen behind is not darkened.
 */
package ocr.app.ui.widget.listener

import android.os.Bundle
import android.view.View
import app.base.views.dialog.MonthDialogBase
import app.main.ui.databinding.ProgressTextBinding2

class TipDialog(val tip: String) : MonthDialogBase<ProgressTextBinding2>(2131493294) {

    override fun isDialogCancelable(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tip is applied each time the view is created.
        binding.messageText.setText(tip)
    }

    override fun getWidthRatio(): Float {
        return 1.0f
    }

    override fun getGravity(): Int {
        return -1
    }

    override fun getDimAmount(): Float {
        return 0f
    }
}
