package shared.app.main.ui.translate

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import shared.app.main.databinding.FragmentTextTranslateBinding

/** Enables the translate button of the text translation page while the input holds text. */
class InputTextWatcher(val binding: FragmentTextTranslateBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        binding.btnTranslate.isEnabled = !TextUtils.isEmpty(editable.toString())
    }
}
