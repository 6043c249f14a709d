/*
 * A popup holding an inflated layout that is as wide as its content. It does not take focus, and
 * touches outside it may dismiss it.
 */
package ocr.app.ui.widget.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.main.ui.databinding.PlainBinding2
import app.base.views.dialog.BaseBindingPopup

class TipPopupWindow(context: AppCompatActivity) :
    BaseBindingPopup<PlainBinding2>(LayoutInflater.from(context).inflate(2131493642, null), false) {
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Because the popup is not focusable, the activity under it keeps key input.
        isFocusable = false
        isOutsideTouchable = true

    }


}
