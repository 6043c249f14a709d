/*
 * Keeps a CustomSpecFragment's dpi in step with a text field. After each edit it toggles the
 * field's firstIcon, stores the parsed number and asks the fragment to revalidate.
 */
package app.ocr.main.ui.fragment.identification

import app.main.ui.databinding.EditFormBinding6
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

/**
 * 描述：DPI输入框的监听器
 */
class DpiWatcher(val binding: EditFormBinding6, val state: CustomSpecFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val input = s.toString()
        ViewVisibilityUtils.setVisible(binding.firstIcon,!TextUtils.isEmpty(input))
        // Empty text is stored as 0 instead of being parsed, so clearing the field resets dpi.
        state.dpi = if (TextUtils.isEmpty(input)) 0 else input.toInt()
        CustomSpecFragment.validateInputs(state)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
