/*
 * Bottom dialog built from the two-label layout; tapping its title text hands the dialog and the
 * caller's block to ConfirmClickListener.
 */
package ocr.app.ui.widget.listener

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.base.views.dialog.BottomDialog
import app.main.ui.databinding.TextOnlyBinding
import com.solnoren.aiocr.R

class ConfirmDialog(activity: AppCompatActivity, block: () -> Unit) :
    BottomDialog<TextOnlyBinding>(activity, LayoutInflater.from(activity).inflate(R.layout.bottom_dialog_two_label, null), false) {

    init {
        // Only titleText gets a click handler here; no other view in the layout is wired by this
        // class.
        mDataBinding.titleText.setOnClickListener(ConfirmClickListener(this, block))
    }

}
