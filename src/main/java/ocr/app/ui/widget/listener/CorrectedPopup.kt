/*
 * Popup that shows debugCount formatted into a string resource, with its width set to wrap the
 * content.
 */
package ocr.app.ui.widget.listener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import scanner.app.main.databinding.CorrectedBinding
import app.base.views.dialog.BaseBindingPopup

class CorrectedPopup (context: AppCompatActivity, debugCount: Int) : BaseBindingPopup<CorrectedBinding>(
    LayoutInflater.from(context).inflate(2131493634, null), true
) {

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.countText.text = context.getString(2131821250, debugCount)
    }
}
