/*
 * After every text change, enables one view and selects another whenever the edited text is
 * non-empty.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.FormPageBinding
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

class InputTextWatcher(val binding:FormPageBinding) :TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable stringifies to "null", which is not empty, so both flags become true
        // then.
        binding.subtitleText.isEnabled =   !TextUtils.isEmpty(editable.toString())
        binding.helpText.isSelected =   !TextUtils.isEmpty(editable.toString())
    }
}
