/*
 * Content-width popup that sets its count text from a string resource once, in init.
 */
package ocr.app.ui.widget.listener

import app.base.views.dialog.BaseBindingPopup as BindingPopup
import scanner.app.main.databinding.CorrectedBinding as PopCorrectedBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

class TipPopup(context: AppCompatActivity) :
    // 2131493634 is R.layout.pop_corrected
    BindingPopup<PopCorrectedBinding>(LayoutInflater.from(context).inflate(2131493634, null), true) {

    var activity: AppCompatActivity = context

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        // The text is resolved through the held activity, so it follows that activity's resources
        // and locale.
        binding.countText.text = activity.getString(2131821705)
    }

}
